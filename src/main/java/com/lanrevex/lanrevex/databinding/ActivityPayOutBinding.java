/*
 * Holds typed references to the views of the activity_pay_out layout, together with a bindable
 * PayOutViewModel, and provides factory methods to inflate or bind it. The non-deprecated inflate
 * and bind overloads fetch DataBindingUtil's default component and hand off to the deprecated
 * overloads, which pass R.layout.activity_pay_out to the library's inflateInternal or bind. A
 * concrete subclass provides setViewModel and passes every view through the protected constructor;
 * this class only stores those views and returns mViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.payout.PayOutViewModel;

public abstract class ActivityPayOutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier follows the outer edge of the views it references, so anything
   * constrained to it shifts as those views resize or hide.
   */
  @NonNull
  public final Barrier barrierSplitUp;

  @NonNull
  public final ImageView btnPaypal;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final TextView btnTransfer;

  /**
   * containerBankAccount and containerPaypalId are typed as plain View, so anything beyond View
   * methods needs a cast.
   */
  @NonNull
  public final View containerBankAccount;

  @NonNull
  public final View containerPaypalId;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBankAccount;

  @NonNull
  public final TextInputEditText etPaypalId;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final Group groupSplitUp;

  /**
   * grpBankAccount and grpPaypalId are ConstraintLayout Groups, so setting the visibility of
   * either one shows or hides all of that group's referenced views together.
   */
  @NonNull
  public final Group grpBankAccount;

  @NonNull
  public final Group grpPaypalId;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivHelpProcessingFees;

  @NonNull
  public final TextInputLayout tilFrom;

  /**
   * Despite its prefix, tvAmount holds a TextInputLayout, not a TextView; tilFrom is the layout's
   * other TextInputLayout.
   */
  @NonNull
  public final TextInputLayout tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvErrorPaypalId;

  @NonNull
  public final TextView tvInvalidAmount;

  @NonNull
  public final TextView tvLabelBankAccount;

  @NonNull
  public final TextView tvLabelPaymentTo;

  @NonNull
  public final TextView tvLabelPaypalId;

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
  public final TextView tvSelectBankAccount;

  @NonNull
  public final TextView tvSeparatorPaymentTo;

  @NonNull
  public final TextView tvSeparatorProcessingFees;

  @NonNull
  public final TextView tvSeparatorTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View underlineBankAccount;

  @NonNull
  public final View vBalanceUnderline;

  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View vUnderline;

  @Bindable
  protected PayOutViewModel mViewModel;

  /**
   * Views are assigned by position, so the subclass must pass them in exactly this order. Many
   * parameters share TextView, View or TextInputEditText types, so swapping two of the same type
   * compiles but binds the wrong widget.
   */
  protected ActivityPayOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSplitUp, ImageView btnPaypal, TextView btnReview, TextView btnTransfer,
      View containerBankAccount, View containerPaypalId, TextInputEditText etAmount,
      TextInputEditText etBankAccount, TextInputEditText etPaypalId, TextInputEditText etTitle,
      Group groupSplitUp, Group grpBankAccount, Group grpPaypalId, ImageView ivFlag,
      AppCompatImageView ivHelpProcessingFees, TextInputLayout tilFrom, TextInputLayout tvAmount,
      TextView tvCurrency, TextView tvErrorPaypalId, TextView tvInvalidAmount,
      TextView tvLabelBankAccount, TextView tvLabelPaymentTo, TextView tvLabelPaypalId,
      TextView tvLabelProcessingFees, TextView tvLabelTotal, TextView tvPaymentDescription,
      TextView tvPaymentTo, TextView tvProcessingFees, TextView tvSelectBankAccount,
      TextView tvSeparatorPaymentTo, TextView tvSeparatorProcessingFees,
      TextView tvSeparatorTotal, TextView tvTotal, View underlineBankAccount, View vBalanceUnderline,
      FrameLayout vError, View vUnderline) {
    // _localFieldCount sizes the base class's table of observed fields; it is set before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSplitUp = barrierSplitUp;
    this.btnPaypal = btnPaypal;
    this.btnReview = btnReview;
    this.btnTransfer = btnTransfer;
    this.containerBankAccount = containerBankAccount;
    this.containerPaypalId = containerPaypalId;
    this.etAmount = etAmount;
    this.etBankAccount = etBankAccount;
    this.etPaypalId = etPaypalId;
    this.etTitle = etTitle;
    this.groupSplitUp = groupSplitUp;
    this.grpBankAccount = grpBankAccount;
    this.grpPaypalId = grpPaypalId;
    this.ivFlag = ivFlag;
    this.ivHelpProcessingFees = ivHelpProcessingFees;
    this.tilFrom = tilFrom;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvErrorPaypalId = tvErrorPaypalId;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvLabelBankAccount = tvLabelBankAccount;
    this.tvLabelPaymentTo = tvLabelPaymentTo;
    this.tvLabelPaypalId = tvLabelPaypalId;
    this.tvLabelProcessingFees = tvLabelProcessingFees;
    this.tvLabelTotal = tvLabelTotal;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentTo = tvPaymentTo;
    this.tvProcessingFees = tvProcessingFees;
    this.tvSelectBankAccount = tvSelectBankAccount;
    this.tvSeparatorPaymentTo = tvSeparatorPaymentTo;
    this.tvSeparatorProcessingFees = tvSeparatorProcessingFees;
    this.tvSeparatorTotal = tvSeparatorTotal;
    this.tvTotal = tvTotal;
    this.underlineBankAccount = underlineBankAccount;
    this.vBalanceUnderline = vBalanceUnderline;
    this.vError = vError;
    this.vUnderline = vUnderline;
  }

  /**
   * The subclass implements this to store the model in mViewModel and request a rebind, as the
   * password binding's setViewModel does with its own field.
   */
  public abstract void setViewModel(@Nullable PayOutViewModel viewModel);

  @Nullable
  public PayOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view comes back detached, and the caller must attach it; its
    // layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayOutBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_pay_out; the deprecated overload passes
    // that layout id so the library builds the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the binding returned is
    // still for the layout's own root view.
    return ViewDataBinding.<ActivityPayOutBinding>inflateInternal(inflater, R.layout.activity_pay_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOutBinding>inflateInternal(inflater, R.layout.activity_pay_out, null, false, component);
  }

  @Deprecated
  public static ActivityPayOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this class.
    return (ActivityPayOutBinding)bind(component, view, R.layout.activity_pay_out);
  }
}
