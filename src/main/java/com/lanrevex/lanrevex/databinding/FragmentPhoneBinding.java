/*
 * Provides the typed handle for the phone-number layout. It holds final references to the layout's
 * phone input, its country display views, its message text and its underline view, plus the
 * bindable UpdatePhoneViewModel. The static factories inflate or bind R.layout.fragment_phone and
 * cast the result, so callers receive a concrete subclass that implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel;

public abstract class FragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final TextView tvCountryId;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final View viewUnderLine;

  @Bindable
  protected UpdatePhoneViewModel mViewModel;

  protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPhoneNumber, ImageView ivCountryImage, TextView tvCountryId,
      TextView tvPhoneMessage, View viewUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryImage = ivCountryImage;
    this.tvCountryId = tvCountryId;
    this.tvPhoneMessage = tvPhoneMessage;
    this.viewUnderLine = viewUnderLine;
  }

  /**
   * Implementations store the model in mViewModel. getViewModel only returns that field, so it is
   * null until a model is set.
   */
  public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);

  @Nullable
  public UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is never attached.
    return (FragmentPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
  }

  public static FragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one; the
    // cast assumes the view came from fragment_phone.
    return (FragmentPhoneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_phone);
  }
}
