/*
 * Holds references to the views with ids in the activity_saved_cards layout, among them the
 * rvSavedCards list and the tvAddNew and tvEmptyPostDescription text views. It also carries a
 * bindable SavedCardsNavigator callback and SavedCardsViewModel. The concrete subclass implements
 * both setters; the getters return the stored values, null until set. Short inflate and bind forms
 * add DataBindingUtil's default component and forward to the component-taking forms, which target
 * R.layout.activity_saved_cards.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator;
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsViewModel;

public abstract class ActivitySavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Named linearLayout but typed ConstraintLayout, so LinearLayout-specific calls don't apply to
   * it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final FrameLayout vError;

  /**
   * Both variables stay null until the subclass's setters run; the getters below return them as
   * stored.
   */
  @Bindable
  protected SavedCardsNavigator callback;

  @Bindable
  protected SavedCardsViewModel viewModel;

  /**
   * Takes views already found in the tree and only assigns them; the subclass must pass them in
   * this order, since the two TextViews share a type and a swap would still compile.
   */
  protected ActivitySavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayout linearLayout,
      RecyclerView rvSavedCards, TextView tvAddNew, TextView tvEmptyPostDescription,
      FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout = linearLayout;
    this.rvSavedCards = rvSavedCards;
    this.tvAddNew = tvAddNew;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.vError = vError;
  }

  public abstract void setCallback(@Nullable SavedCardsNavigator callback);

  @Nullable
  public SavedCardsNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable SavedCardsViewModel viewModel);

  @Nullable
  public SavedCardsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_saved_cards instead of inflating a new one.
   */
  public static ActivitySavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented short inflate call ends here; inflateInternal inflates
   * R.layout.activity_saved_cards and returns its binding as this type.
   */
  @Deprecated
  @NonNull
  public static ActivitySavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedCardsBinding>inflateInternal(inflater, R.layout.activity_saved_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedCardsBinding>inflateInternal(inflater, R.layout.activity_saved_cards, null, false, component);
  }

  /**
   * The cast holds because the binding found for an activity_saved_cards view is a subclass of
   * this class.
   */
  @Deprecated
  public static ActivitySavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySavedCardsBinding)bind(component, view, R.layout.activity_saved_cards);
  }
}
