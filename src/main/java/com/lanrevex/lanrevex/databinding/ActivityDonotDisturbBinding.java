/*
 * Declares the do-not-disturb settings binding with final handles to three dividers, two switches,
 * a header, four further text views and an error container. It also holds a bindable view model
 * and navigator callback. Subclasses supply the views through the constructor and implement the
 * two setters, and the getters return whatever was last stored, which may be null. Static inflate
 * and bind methods tie instances to R.layout.activity_donot_disturb, and the short overloads use
 * the default binding component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbViewModel;

public abstract class ActivityDonotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider5;

  @NonNull
  public final Switch switchAlways;

  @NonNull
  public final Switch switchScheduled;

  @NonNull
  public final TextView tvDoNotDistrubHeader;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvFormValue;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final FrameLayout vError;

  /**
   * Bindable, so a subclass setter can store it and notify listeners under its property id.
   */
  @Bindable
  protected DoNotDisturbViewModel mViewModel;

  /**
   * Bindable like the view model and null until a setter stores a value.
   */
  @Bindable
  protected DoNotDisturbNavigator mCallback;

  /**
   * Each view argument is stored once here; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityDonotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, View divider5, Switch switchAlways, Switch switchScheduled,
      TextView tvDoNotDistrubHeader, TextView tvForm, TextView tvFormValue, TextView tvTo,
      TextView tvToValue, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider5 = divider5;
    this.switchAlways = switchAlways;
    this.switchScheduled = switchScheduled;
    this.tvDoNotDistrubHeader = tvDoNotDistrubHeader;
    this.tvForm = tvForm;
    this.tvFormValue = tvFormValue;
    this.tvTo = tvTo;
    this.tvToValue = tvToValue;
    this.vError = vError;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable DoNotDisturbViewModel viewModel);

  @Nullable
  public DoNotDisturbViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the navigator for the layout's bindings; null is allowed.
   */
  public abstract void setCallback(@Nullable DoNotDisturbNavigator callback);

  @Nullable
  public DoNotDisturbNavigator getCallback() {
    return mCallback;
  }

  /**
   * Follows LayoutInflater's attach rules; a null root means no parent layout params and no
   * attachment.
   */
  @NonNull
  public static ActivityDonotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDonotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding that belongs to this layout id.
    return (ActivityDonotDisturbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_donot_disturb, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDonotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityDonotDisturbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_donot_disturb, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_donot_disturb.
   */
  public static ActivityDonotDisturbBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the given view and casts it to this type.
    return (ActivityDonotDisturbBinding)ViewDataBinding.bind(component, view, R.layout.activity_donot_disturb);
  }
}
