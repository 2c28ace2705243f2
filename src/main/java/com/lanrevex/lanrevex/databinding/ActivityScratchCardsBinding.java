/*
 * Declares the view references and the two bindable variables, a ScratchCardsNavigator callback
 * and a ScratchCardsViewModel, for the activity_scratch_cards layout. Static factories either
 * inflate that layout or bind an existing view to it. Subclasses supply the two setters, and the
 * getters return the protected fields. Each factory that takes no component uses DataBindingUtil's
 * default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsNavigator;
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsViewModel;

public abstract class ActivityScratchCardsBinding extends ViewDataBinding {
  @NonNull
  public final View constraintEighth;

  @NonNull
  public final View constraintFifth;

  @NonNull
  public final View constraintFirst;

  @NonNull
  public final View constraintFourth;

  @NonNull
  public final View constraintSecond;

  @NonNull
  public final View constraintSeventh;

  @NonNull
  public final View constraintSixth;

  @NonNull
  public final View constraintThird;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final RecyclerView rvScratchCards;

  @NonNull
  public final ConstraintLayout shimmerLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvH002130;

  @NonNull
  public final TextView tvInviteSubmit;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected ScratchCardsNavigator callback;

  @Bindable
  protected ScratchCardsViewModel viewModel;

  /**
   * Stores the views handed in by the subclass. _localFieldCount tells the base class how many
   * observable fields the subclass will track.
   */
  protected ActivityScratchCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View constraintEighth, View constraintFifth, View constraintFirst, View constraintFourth,
      View constraintSecond, View constraintSeventh, View constraintSixth, View constraintThird,
      FrameLayout frameView, RecyclerView rvScratchCards, ConstraintLayout shimmerLayout,
      LinearLayout topView, TextView tvH002130, TextView tvInviteSubmit, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintEighth = constraintEighth;
    this.constraintFifth = constraintFifth;
    this.constraintFirst = constraintFirst;
    this.constraintFourth = constraintFourth;
    this.constraintSecond = constraintSecond;
    this.constraintSeventh = constraintSeventh;
    this.constraintSixth = constraintSixth;
    this.constraintThird = constraintThird;
    this.frameView = frameView;
    this.rvScratchCards = rvScratchCards;
    this.shimmerLayout = shimmerLayout;
    this.topView = topView;
    this.tvH002130 = tvH002130;
    this.tvInviteSubmit = tvInviteSubmit;
    this.vError = vError;
  }

  /**
   * This setter is abstract, so how a new callback reaches the views depends on the subclass.
   * getCallback only returns the protected field.
   */
  public abstract void setCallback(@Nullable ScratchCardsNavigator callback);

  @Nullable
  public ScratchCardsNavigator getCallback() {
    return callback;
  }

  /**
   * As with the callback, the subclass decides how a new view model is applied. getViewModel
   * returns whatever was last stored in the field.
   */
  public abstract void setViewModel(@Nullable ScratchCardsViewModel viewModel);

  @Nullable
  public ScratchCardsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityScratchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through, so layout params come from root. Whether the view is also
    // added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScratchCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scratch_cards, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScratchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scratch_cards, root, attachToRoot, component);
  }

  public static ActivityScratchCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given so the lookup returns this layout's binding. The cast relies on the
    // view having been inflated from activity_scratch_cards.
    return (ActivityScratchCardsBinding)bind(component, view, R.layout.activity_scratch_cards);
  }
}
