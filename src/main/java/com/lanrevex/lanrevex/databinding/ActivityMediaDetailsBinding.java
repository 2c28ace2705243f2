/*
 * Declares the typed binding for the activity_media_details layout: final references to its
 * empty-state text, its RecyclerView and its error container, plus a bindable
 * MediaDetailViewModel. The static inflate and bind factories all end in ViewDataBinding, which
 * inflates or binds the layout and returns the concrete subclass. The forms without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailViewModel;

public abstract class ActivityMediaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerviews;

  @NonNull
  public final FrameLayout vError;

  /**
   * Returned by getViewModel; subclasses write it through setViewModel.
   */
  @Bindable
  protected MediaDetailViewModel mViewModel;

  /**
   * Subclasses pass in views already located in the inflated tree; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ActivityMediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerviews, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerviews = recyclerviews;
    this.vError = vError;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new view model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MediaDetailViewModel viewModel);

  @Nullable
  public MediaDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, through the two-argument form with the default component.
   */
  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id; when attachToRoot is true the inflated tree is added to
    // root.
    return ViewDataBinding.<ActivityMediaDetailsBinding>inflateInternal(inflater, R.layout.activity_media_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMediaDetailsBinding>inflateInternal(inflater, R.layout.activity_media_details, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ActivityMediaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaDetailsBinding)bind(component, view, R.layout.activity_media_details);
  }
}
