/*
 * Declares the binding type for the activity_linked_account layout. It exposes the layout's two
 * FrameLayouts, container and vError, and holds a LinkedAccountViewModel variable that a subclass
 * stores through setViewModel. Callers get an instance in one of two ways: inflate builds the view
 * tree from the layout resource, and bind wraps a tree that already exists. Each overload without
 * a component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountViewModel;

public abstract class ActivityLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected LinkedAccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots to reserve. The two views arrive already
   * cast by the subclass after it maps the inflated hierarchy.
   */
  protected ActivityLinkedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable LinkedAccountViewModel viewModel);

  @Nullable
  public LinkedAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_linked_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, LayoutInflater adds the root to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_linked_account, parent, attachToParent, component);
  }

  public static ActivityLinkedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityLinkedAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_linked_account);
  }
}
