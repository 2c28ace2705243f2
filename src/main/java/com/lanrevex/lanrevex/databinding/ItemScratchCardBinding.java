/*
 * Declares the view references and the two bindable variables of the scratch-card item layout,
 * plus static entry points that inflate or bind R.layout.item_scratch_card through
 * ViewDataBinding. The eight view fields are assigned once in the constructor from views its
 * subclass resolves. The setters are abstract, so the subclass decides how a new item or callback
 * becomes view updates. Getters return whatever was last stored, or null before any setter runs.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.ScratchCard;
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsAdapter;

public abstract class ItemScratchCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final ConstraintLayout containerConstraint;

  @NonNull
  public final ImageView ivConfetti;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvScratchDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setters assign these fields directly and its executeBindings and
   * click handler read them.
   */
  @Bindable
  protected ScratchCardsAdapter.ScratchCardsAdapterListener callback;

  @Bindable
  protected ScratchCard item;

  protected ItemScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerCard, ConstraintLayout containerConstraint, ImageView ivConfetti,
      ImageView ivGift, TextView tvExpireDate, TextView tvRewardAmount, TextView tvScratchDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCard = containerCard;
    this.containerConstraint = containerConstraint;
    this.ivConfetti = ivConfetti;
    this.ivGift = ivGift;
    this.tvExpireDate = tvExpireDate;
    this.tvRewardAmount = tvRewardAmount;
    this.tvScratchDate = tvScratchDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(@Nullable ScratchCardsAdapter.ScratchCardsAdapterListener callback);

  @Nullable
  public ScratchCardsAdapter.ScratchCardsAdapterListener getCallback() {
    return callback;
  }

  public abstract void setItem(@Nullable ScratchCard item);

  @Nullable
  public ScratchCard getItem() {
    return item;
  }

  /**
   * Fills in the default DataBindingComponent from DataBindingUtil and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static ItemScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which is why the
   * single-argument overload needs no ViewGroup.
   */
  @Deprecated
  @NonNull
  public static ItemScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scratch_card, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_scratch_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view; the two-argument overload casts what ViewDataBinding.bind
   * returns for R.layout.item_scratch_card to this type.
   */
  public static ItemScratchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScratchCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemScratchCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_scratch_card);
  }
}
