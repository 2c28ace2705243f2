/*
 * Gives typed access to the map selection layout. It inflates or binds
 * R.layout.activity_map_select, keeps six views in public fields and holds a bindable
 * MapViewModel. The two-argument and one-argument inflate overloads, and the one-argument bind,
 * pass the default binding component to the deprecated overloads that do the work.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapViewModel;

public abstract class ActivityMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectLocation;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout vError;

  /**
   * Null until setViewModel runs; the subclass's setter also marks the binding dirty and asks for
   * a rebind.
   */
  @Bindable
  protected MapViewModel viewModel;

  /**
   * The caller has already looked up the views, and they are stored in the same order they are
   * passed.
   */
  protected ActivityMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelectLocation, FrameLayout fragment, TextView hintText,
      CoordinatorLayout mainView, Toolbar toolbar, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectLocation = btnSelectLocation;
    this.fragment = fragment;
    this.hintText = hintText;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only takes
    // part in the inflation without receiving the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for activity_map_select is this class or a subclass.
    return (ActivityMapSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMapSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_select, null, false, component);
  }

  public static ActivityMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_map_select.
    return (ActivityMapSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_map_select);
  }
}
