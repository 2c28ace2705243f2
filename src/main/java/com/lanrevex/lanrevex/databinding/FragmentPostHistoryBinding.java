/*
 * Declares the binding for the fragment_post_history layout: a RecyclerView for the history list,
 * an empty-state TextView, an error FrameLayout and a PostHistoryViewModel variable. A subclass
 * implements setViewModel, and getViewModel returns whatever sits in mViewModel. The static
 * factories inflate or bind that layout, and the short overloads supply DataBindingUtil's default
 * component before delegating to the component-taking versions.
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
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryViewModel;

public abstract class FragmentPostHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @Bindable
  protected PostHistoryViewModel mViewModel;

  @NonNull
  public final FrameLayout vError;

  protected FragmentPostHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory, TextView tvEmptyPostDescription, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable PostHistoryViewModel viewModel);

  @Nullable
  public PostHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only when attachToRoot is true, and casts the binding
    // that ViewDataBinding created for it.
    return (FragmentPostHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return (FragmentPostHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_history, null, false, component);
  }

  @Deprecated
  public static FragmentPostHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (FragmentPostHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_post_history);
  }
}
