/*
 * Binds the activity_password layout to an UpdatePasswordViewModel and exposes the layout's
 * fragment container, step text and error container as typed views. Callers get an instance from
 * an inflate overload, which loads the layout, or a bind overload, which wraps a view that is
 * already inflated. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which do the work.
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final FrameLayout vError;

  /**
   * Unlike the payment bindings' mViewModel, this field is named viewModel. The subclass stores
   * into it in setViewModel, and getViewModel returns null until then.
   */
  @Bindable
  protected UpdatePasswordViewModel viewModel;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order. The two
   * FrameLayouts share a type, so swapping them would still compile but bind the wrong container.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TextView tvSteps, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.tvSteps = tvSteps;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, so the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
