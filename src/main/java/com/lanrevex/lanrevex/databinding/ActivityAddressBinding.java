/*
 * Holds typed references to the address screen's name field, its two input layouts, the delete
 * text and the error container, plus a bindable view model and a bindable navigator. A concrete
 * subclass locates the views, passes them to the constructor and implements the two setters, while
 * the getters only read the protected fields. The static inflate and bind overloads resolve
 * through ViewDataBinding with R.layout.activity_address, and the non-deprecated ones use
 * DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressNavigator;
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAddressName;

  @NonNull
  public final TextInputLayout tilAddressLocation;

  @NonNull
  public final TextInputLayout tilAddressName;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final FrameLayout vError;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * In ActivityAddressBindingImpl the click handlers read this field at the moment of each click,
   * so replacing it affects the next click.
   */
  @Bindable
  protected AddressNavigator mCallback;

  /**
   * Each view is kept as a final field in parameter order. ActivityAddressBindingImpl passes 3 as
   * the local field count, one for each LiveData value it observes.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etAddressName, TextInputLayout tilAddressLocation,
      TextInputLayout tilAddressName, TextView tvDeleteAddress, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressName = etAddressName;
    this.tilAddressLocation = tilAddressLocation;
    this.tilAddressName = tilAddressName;
    this.tvDeleteAddress = tvDeleteAddress;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable AddressNavigator callback);

  @Nullable
  public AddressNavigator getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_address layout.
    return (ActivityAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_address);
  }
}
