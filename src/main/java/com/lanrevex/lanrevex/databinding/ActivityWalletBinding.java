/*
 * Typed access to the wallet layout, activity_wallet, holding final references to its image views,
 * text views, containers and spacer views, along with slots for a WalletActivityViewModel and a
 * WalletActivityNavigator. Callers obtain it in one of two ways: by inflating through one of the
 * inflate overloads, or by wrapping an inflated root with bind. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_wallet layout id. A
 * concrete subclass hands every view to the constructor and implements the two setters whose
 * values the getters return.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityNavigator;
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consExp;

  @NonNull
  public final ConstraintLayout expView;

  /**
   * ivBankIcon and the other ImageView fields are typed as ImageView, so drawables can be set on
   * them without a cast.
   */
  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivBankRightIcon;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivRegistrationIcon;

  @NonNull
  public final ImageView ivRegistrationRightIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivTransactionIcon;

  @NonNull
  public final ImageView ivTransactionRightIcon;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvCashable;

  @NonNull
  public final TextView tvCashableAmount;

  @NonNull
  public final TextView tvIndicative;

  @NonNull
  public final TextView tvMytransactions;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentProfile;

  @NonNull
  public final TextView tvPendingBalanceAmount;

  @NonNull
  public final TextView tvPendingText;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvVerifiedStatus;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletBalanceText;

  @NonNull
  public final TextView tvWalletCurrency;

  @NonNull
  public final TextView tvWalletDetails;

  @NonNull
  public final TextView tvWalletManager;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View vBottom;

  /**
   * vError is a FrameLayout rather than a plain View, so it can hold child views.
   */
  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View vExpBottom;

  @NonNull
  public final View vRegistrationBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTransactionBottom;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final View viewPaymentMethod;

  @NonNull
  public final View viewPending;

  @NonNull
  public final View viewRegistration;

  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * Navigator from setCallback, stored and read back the same way as mViewModel.
   */
  @Bindable
  protected WalletActivityNavigator mCallback;

  /**
   * Copies each view into the field of the same name. The argument order must match the subclass's
   * call, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consExp, ConstraintLayout expView, ImageView ivBankIcon,
      ImageView ivBankRightIcon, ImageView ivExpand, ImageView ivPaymentIcon,
      ImageView ivRegistrationIcon, ImageView ivRegistrationRightIcon, ImageView ivRightIcon,
      ImageView ivTransactionIcon, ImageView ivTransactionRightIcon, TextView tvAlipay,
      TextView tvBankNameLabel, TextView tvCashable, TextView tvCashableAmount,
      TextView tvIndicative, TextView tvMytransactions, TextView tvPaymentName,
      TextView tvPaymentProfile, TextView tvPendingBalanceAmount, TextView tvPendingText,
      TextView tvRegistration, TextView tvVerifiedStatus, TextView tvWalletAmount,
      TextView tvWalletBalance, TextView tvWalletBalanceText, TextView tvWalletCurrency,
      TextView tvWalletDetails, TextView tvWalletManager, TextView tvWechat, View vBottom,
      FrameLayout vError, View vExpBottom, View vRegistrationBottom, View vTop,
      View vTransactionBottom, ConstraintLayout view, View viewPaymentMethod, View viewPending,
      View viewRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consExp = consExp;
    this.expView = expView;
    this.ivBankIcon = ivBankIcon;
    this.ivBankRightIcon = ivBankRightIcon;
    this.ivExpand = ivExpand;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivRegistrationIcon = ivRegistrationIcon;
    this.ivRegistrationRightIcon = ivRegistrationRightIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivTransactionIcon = ivTransactionIcon;
    this.ivTransactionRightIcon = ivTransactionRightIcon;
    this.tvAlipay = tvAlipay;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvCashable = tvCashable;
    this.tvCashableAmount = tvCashableAmount;
    this.tvIndicative = tvIndicative;
    this.tvMytransactions = tvMytransactions;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentProfile = tvPaymentProfile;
    this.tvPendingBalanceAmount = tvPendingBalanceAmount;
    this.tvPendingText = tvPendingText;
    this.tvRegistration = tvRegistration;
    this.tvVerifiedStatus = tvVerifiedStatus;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceText = tvWalletBalanceText;
    this.tvWalletCurrency = tvWalletCurrency;
    this.tvWalletDetails = tvWalletDetails;
    this.tvWalletManager = tvWalletManager;
    this.tvWechat = tvWechat;
    this.vBottom = vBottom;
    this.vError = vError;
    this.vExpBottom = vExpBottom;
    this.vRegistrationBottom = vRegistrationBottom;
    this.vTop = vTop;
    this.vTransactionBottom = vTransactionBottom;
    this.view = view;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewPending = viewPending;
    this.viewRegistration = viewRegistration;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is allowed for the navigator too.
   */
  public abstract void setCallback(@Nullable WalletActivityNavigator callback);

  @Nullable
  public WalletActivityNavigator getCallback() {
    return mCallback;
  }

  /**
   * Inflates with no parent and the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout parameters, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where inflateInternal inflates activity_wallet and returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be the root of activity_wallet, using the default
   * component.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
