/*
 * Declares the binding type for the scratch card layout: public final references to its sixteen
 * views, two bindable variables for the navigator callback and view model, and static factories
 * that inflate the layout or attach to an existing view of it. Overloads without a component
 * argument pass the default binding component and end in the deprecated variants. The setters are
 * abstract, so a subclass decides how a new value reaches the views, while the getters only return
 * the stored fields.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.scratchview.ScratchView;
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardNavigator;
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardViewModel;

public abstract class ActivityScratchCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final ImageView ivBetterLuck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivScratch;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final TextView tvBetterLuck;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInviteSubmit;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardMsg;

  @NonNull
  public final TextView tvScratchNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass setter can store it, and getCallback returns whatever was last stored,
   * null included.
   */
  @Bindable
  protected ScratchCardNavigator callback;

  @Bindable
  protected ScratchCardViewModel viewModel;

  /**
   * The view references arrive already resolved and are only stored; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected ActivityScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintView, ImageView ivBetterLuck,
      AppCompatImageView ivClose, ImageView ivScratch, ConstraintLayout layoutRoot,
      LottieAnimationView lottieAnimationView, ScratchView scratchView, TextView tvBetterLuck,
      TextView tvCongrats, TextView tvDate, TextView tvInviteSubmit, TextView tvRewardAmount,
      TextView tvRewardMsg, TextView tvScratchNow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintView = constraintView;
    this.ivBetterLuck = ivBetterLuck;
    this.ivClose = ivClose;
    this.ivScratch = ivScratch;
    this.layoutRoot = layoutRoot;
    this.lottieAnimationView = lottieAnimationView;
    this.scratchView = scratchView;
    this.tvBetterLuck = tvBetterLuck;
    this.tvCongrats = tvCongrats;
    this.tvDate = tvDate;
    this.tvInviteSubmit = tvInviteSubmit;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardMsg = tvRewardMsg;
    this.tvScratchNow = tvScratchNow;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: getCallback only returns the stored field, so any view refresh on change must come
   * from the subclass.
   */
  public abstract void setCallback(@Nullable ScratchCardNavigator callback);

  @Nullable
  public ScratchCardNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable ScratchCardViewModel viewModel);

  @Nullable
  public ScratchCardViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityScratchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout fixed to activity_scratch_card.
    return ViewDataBinding.<ActivityScratchCardBinding>inflateInternal(inflater, R.layout.activity_scratch_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityScratchCardBinding>inflateInternal(inflater, R.layout.activity_scratch_card, null, false, component);
  }

  @Deprecated
  public static ActivityScratchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (ActivityScratchCardBinding)bind(component, view, R.layout.activity_scratch_card);
  }
}
