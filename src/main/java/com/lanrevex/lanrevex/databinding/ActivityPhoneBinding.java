/*
 * Typed view holder for the phone-update layout: two FrameLayout containers and a step-counter
 * TextView, with a bindable UpdatePhoneViewModel slot. The static inflate and bind entry points
 * resolve R.layout.activity_phone and return the ActivityPhoneBindingImpl subclass, which fills
 * these fields and writes the step text.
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
import com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final FrameLayout vError;

  /**
   * Read by getViewModel; written only by the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected UpdatePhoneViewModel mViewModel;

  /**
   * The fields receive views already located and cast by the subclass constructor;
   * _localFieldCount is 1 there, for the currentStep LiveData.
   */
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TextView tvSteps, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.tvSteps = tvSteps;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);

  @Nullable
  public UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id fixes which binding class is created.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  /**
   * Binds to an already inflated view, which must be the root of activity_phone.
   */
  public static ActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_phone);
  }
}
