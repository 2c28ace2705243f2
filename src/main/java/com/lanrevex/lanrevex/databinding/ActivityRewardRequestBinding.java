/*
 * Holds references to each view with an id in the activity_reward_request layout, plus a bindable
 * RewardRequestViewModel, so screen code can reach the amount, name and phone inputs and the fee
 * and total labels without lookups. The short inflate and bind factories fill in DataBindingUtil's
 * default component and forward to the component-taking forms. Those forms inflate or bind against
 * R.layout.activity_reward_request and return a concrete subclass. That subclass supplies
 * setViewModel; this class only stores the model and returns it from getViewModel.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel;

/**
 * Abstract with a protected constructor and a bodiless setViewModel, so instances come only from
 * the factories below, which return a subclass tied to this layout.
 */
public abstract class ActivityRewardRequestBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so its position
   * follows those views' sizes and visibility.
   */
  @NonNull
  public final Barrier barrierSplitUp;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final View containerCountry;

  @NonNull
  public final View containerTopView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * A ConstraintLayout Group applies a visibility change to each view it references at once, so
   * hiding it hides all of them together.
   */
  @NonNull
  public final Group groupSplitUp;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivHelpProcessingFees;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Despite the tv prefix this holds a TextInputLayout, not a TextView, so TextView calls don't
   * apply to it.
   */
  @NonNull
  public final TextInputLayout tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCountryId;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvInvalidAmount;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvLabelPaymentTo;

  @NonNull
  public final TextView tvLabelProcessingFees;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvNameMessage;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPaymentTo;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final TextView tvProcessingFees;

  @NonNull
  public final TextView tvSeparatorPaymentTo;

  @NonNull
  public final TextView tvSeparatorProcessingFees;

  @NonNull
  public final TextView tvSeparatorTotal;

  @NonNull
  public final TextView tvTitlePhoneNo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vBalanceUnderline;

  /**
   * A FrameLayout rather than a plain View, so unlike the View fields here it can hold child
   * views.
   */
  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View vUnderline;

  @NonNull
  public final View viewUnderline;

  @Bindable
  protected RewardRequestViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree and only stores them; _localFieldCount goes
   * to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityRewardRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSplitUp, TextView btnReview, TextView btnTransfer, View containerCountry,
      View containerTopView, TextInputEditText etAmount, TextInputEditText etName,
      AppCompatEditText etPhoneNumber, Group groupSplitUp, ImageView ivBalance,
      ImageView ivCountryImage, ImageView ivDropDown, ImageView ivFlag,
      AppCompatImageView ivHelpProcessingFees, TextInputLayout tilName, TextInputLayout tvAmount,
      TextView tvBalance, TextView tvCountryId, TextView tvCurrency, TextView tvInvalidAmount,
      TextView tvLabelBalance, TextView tvLabelPaymentTo, TextView tvLabelProcessingFees,
      TextView tvLabelTotal, TextView tvNameMessage, TextView tvPaymentDescription,
      TextView tvPaymentTo, TextView tvPhoneMessage, TextView tvProcessingFees,
      TextView tvSeparatorPaymentTo, TextView tvSeparatorProcessingFees, TextView tvSeparatorTotal,
      TextView tvTitlePhoneNo, TextView tvTotal, View vBalanceUnderline, FrameLayout vError,
      View vUnderline, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSplitUp = barrierSplitUp;
    this.btnReview = btnReview;
    this.btnTransfer = btnTransfer;
    this.containerCountry = containerCountry;
    this.containerTopView = containerTopView;
    this.etAmount = etAmount;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.groupSplitUp = groupSplitUp;
    this.ivBalance = ivBalance;
    this.ivCountryImage = ivCountryImage;
    this.ivDropDown = ivDropDown;
    this.ivFlag = ivFlag;
    this.ivHelpProcessingFees = ivHelpProcessingFees;
    this.tilName = tilName;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCountryId = tvCountryId;
    this.tvCurrency = tvCurrency;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvLabelBalance = tvLabelBalance;
    this.tvLabelPaymentTo = tvLabelPaymentTo;
    this.tvLabelProcessingFees = tvLabelProcessingFees;
    this.tvLabelTotal = tvLabelTotal;
    this.tvNameMessage = tvNameMessage;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentTo = tvPaymentTo;
    this.tvPhoneMessage = tvPhoneMessage;
    this.tvProcessingFees = tvProcessingFees;
    this.tvSeparatorPaymentTo = tvSeparatorPaymentTo;
    this.tvSeparatorProcessingFees = tvSeparatorProcessingFees;
    this.tvSeparatorTotal = tvSeparatorTotal;
    this.tvTitlePhoneNo = tvTitlePhoneNo;
    this.tvTotal = tvTotal;
    this.vBalanceUnderline = vBalanceUnderline;
    this.vError = vError;
    this.vUnderline = vUnderline;
    this.viewUnderline = viewUnderline;
  }

  /**
   * Left to the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RewardRequestViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null if none was set.
   */
  @Nullable
  public RewardRequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. The default component is passed on for component-provided binding adapters.
   */
  @NonNull
  public static ActivityRewardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityRewardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_reward_request instead of inflating a new
   * one.
   */
  public static ActivityRewardRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented short inflate call ends here; inflateInternal inflates
   * R.layout.activity_reward_request and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardRequestBinding>inflateInternal(inflater, R.layout.activity_reward_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRewardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardRequestBinding>inflateInternal(inflater, R.layout.activity_reward_request, null, false, component);
  }

  /**
   * The cast holds because the binding found for an activity_reward_request view is a subclass of
   * this class.
   */
  @Deprecated
  public static ActivityRewardRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardRequestBinding)bind(component, view, R.layout.activity_reward_request);
  }
}
