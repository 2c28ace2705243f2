/*
 * Holds typed references to the views of the activity_pay_in layout, together with a bindable
 * PayInViewModel, and provides the factory methods that create the binding. The inflate overloads
 * load the layout and the bind overloads wrap an existing view. The overloads that take no
 * component supply DataBindingUtil's default one and delegate to the deprecated overloads, which
 * call inflateInternal or bind with R.layout.activity_pay_in. A concrete subclass implements
 * setViewModel and passes every view in through the protected constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInViewModel;

public abstract class ActivityPayInBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so views
   * constrained to it move as those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierSplitUp;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final TextView btnPayWithWallet;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final TextView btnSelectPaymentMethod;

  @NonNull
  public final AppCompatCheckBox cbWalletBalance;

  @NonNull
  public final ConstraintLayout containerWallet;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so showing
   * or hiding groupSplitUp toggles all of them together.
   */
  @NonNull
  public final Group groupSplitUp;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivHelpProcessingFees;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvInvalidAmount;

  @NonNull
  public final TextView tvLabelPaymentTo;

  @NonNull
  public final TextView tvLabelProcessingFees;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPaymentTo;

  @NonNull
  public final TextView tvProcessingFees;

  @NonNull
  public final TextView tvSeparatorPaymentTo;

  @NonNull
  public final TextView tvSeparatorProcessingFees;

  @NonNull
  public final TextView tvSeparatorTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * vBalanceUnderline and vUnderline are typed as plain Views, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View vBalanceUnderline;

  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View vUnderline;

  @Bindable
  protected PayInViewModel mViewModel;

  /**
   * Views are assigned by position in the order listed, so the subclass must pass them in exactly
   * this order. Many share the TextView type, so a swap still compiles but binds the wrong widget.
   */
  protected ActivityPayInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSplitUp, ImageView btnPay, TextView btnPayWithWallet, TextView btnReview,
      TextView btnSelectPaymentMethod, AppCompatCheckBox cbWalletBalance,
      ConstraintLayout containerWallet, TextInputEditText etAmount, Group groupSplitUp,
      ImageView ivFlag, AppCompatImageView ivHelpProcessingFees, TextInputLayout tilAmount,
      TextView tvCurrency, TextView tvInvalidAmount, TextView tvLabelPaymentTo,
      TextView tvLabelProcessingFees, TextView tvLabelTotal, TextView tvPaymentDescription,
      TextView tvPaymentTo, TextView tvProcessingFees, TextView tvSeparatorPaymentTo,
      TextView tvSeparatorProcessingFees, TextView tvSeparatorTotal, TextView tvTotal,
      TextView tvWalletBalance, View vBalanceUnderline, FrameLayout vError, View vUnderline) {
    // _localFieldCount sizes the base class's table of observed fields; it is set before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSplitUp = barrierSplitUp;
    this.btnPay = btnPay;
    this.btnPayWithWallet = btnPayWithWallet;
    this.btnReview = btnReview;
    this.btnSelectPaymentMethod = btnSelectPaymentMethod;
    this.cbWalletBalance = cbWalletBalance;
    this.containerWallet = containerWallet;
    this.etAmount = etAmount;
    this.groupSplitUp = groupSplitUp;
    this.ivFlag = ivFlag;
    this.ivHelpProcessingFees = ivHelpProcessingFees;
    this.tilAmount = tilAmount;
    this.tvCurrency = tvCurrency;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvLabelPaymentTo = tvLabelPaymentTo;
    this.tvLabelProcessingFees = tvLabelProcessingFees;
    this.tvLabelTotal = tvLabelTotal;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentTo = tvPaymentTo;
    this.tvProcessingFees = tvProcessingFees;
    this.tvSeparatorPaymentTo = tvSeparatorPaymentTo;
    this.tvSeparatorProcessingFees = tvSeparatorProcessingFees;
    this.tvSeparatorTotal = tvSeparatorTotal;
    this.tvTotal = tvTotal;
    this.tvWalletBalance = tvWalletBalance;
    this.vBalanceUnderline = vBalanceUnderline;
    this.vError = vError;
    this.vUnderline = vUnderline;
  }

  /**
   * The subclass implements this to store the model in mViewModel and request a rebind, as the
   * password binding's setViewModel does with its own field.
   */
  public abstract void setViewModel(@Nullable PayInViewModel viewModel);

  @Nullable
  public PayInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view comes back detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view already inflated from activity_pay_in; the deprecated overload passes that
   * layout id so the library builds the matching binding.
   */
  public static ActivityPayInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInBinding>inflateInternal(inflater, R.layout.activity_pay_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInBinding>inflateInternal(inflater, R.layout.activity_pay_in, null, false, component);
  }

  @Deprecated
  public static ActivityPayInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this class.
    return (ActivityPayInBinding)bind(component, view, R.layout.activity_pay_in);
  }
}
