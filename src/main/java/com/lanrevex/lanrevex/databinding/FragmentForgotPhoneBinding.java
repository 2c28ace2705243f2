/*
 * Declares the typed binding for the fragment_forgot_phone layout. It holds final references to an
 * AppCompatEditText, two ImageViews, a ConstraintLayout, two TextViews and a plain View. It also
 * has two bindable variables, a PhoneNumberNavigator callback and a ForgotPasswordViewModel. bind
 * and inflate resolve the layout through the overloads that take a binding component and cast the
 * result to this type. A concrete subclass implements both setters, while the getters return the
 * stored fields directly.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel;
import com.lanrevex.lanrevex.ui.main.auth.forgot.steps.PhoneNumberNavigator;

public abstract class FragmentForgotPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final TextView tvCountryId;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final View viewUnderline;

  /**
   * Navigator callback available to the layout's expressions; it is null until a subclass assigns
   * it in setCallback.
   */
  @Bindable
  protected PhoneNumberNavigator mCallback;

  /**
   * Uses the same ForgotPasswordViewModel type as the password binding, so one model instance can
   * be handed to both bindings.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Views come in already resolved from the layout and are stored once; _localFieldCount is
   * forwarded so the base class can size its observer slots.
   */
  protected FragmentForgotPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPhoneNumber, ImageView ivCountryImage, ImageView ivDropDown,
      ConstraintLayout layoutPhone, TextView tvCountryId, TextView tvPhoneMessage,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryImage = ivCountryImage;
    this.ivDropDown = ivDropDown;
    this.layoutPhone = layoutPhone;
    this.tvCountryId = tvCountryId;
    this.tvPhoneMessage = tvPhoneMessage;
    this.viewUnderline = viewUnderline;
  }

  public static FragmentForgotPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPhoneBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view was inflated from fragment_forgot_phone.
    return (FragmentForgotPhoneBinding)bind(_bindingComponent, view, R.layout.fragment_forgot_phone);
  }

  @NonNull
  public static FragmentForgotPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentForgotPhoneBinding)inflateInternal(inflater, R.layout.fragment_forgot_phone, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching; the caller must attach the returned root
    // itself.
    return (FragmentForgotPhoneBinding)inflateInternal(inflater, R.layout.fragment_forgot_phone, null, false, _bindingComponent);
  }

  /**
   * Abstract here; the concrete binding decides how a new callback is stored and rebound, while
   * getCallback only returns mCallback.
   */
  public abstract void setCallback(@Nullable PhoneNumberNavigator callback);

  @Nullable
  public PhoneNumberNavigator getCallback() {
    return mCallback;
  }

  /**
   * Abstract like setCallback; getViewModel only returns mViewModel and never triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }
}
