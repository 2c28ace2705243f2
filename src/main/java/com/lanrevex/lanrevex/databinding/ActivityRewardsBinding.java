/*
 * Holds references to the views with ids in the activity_rewards layout together with two bindable
 * variables, a MyRewardsNavigator callback and a MyRewardsViewModel. Subclasses implement both
 * setters; this class only stores the values, and the getters give null until a setter runs. The
 * short inflate and bind factories add DataBindingUtil's default component and forward to the
 * component-taking forms, which work against R.layout.activity_rewards.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.reward.MyRewardsNavigator;
import com.lanrevex.lanrevex.ui.main.reward.MyRewardsViewModel;

public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvAmountSecond;

  @NonNull
  public final TextView tvAmountThird;

  @NonNull
  public final TextView tvInviteMsg;

  @NonNull
  public final TextView tvInviteMsgSecond;

  @NonNull
  public final TextView tvInviteMsgThird;

  @NonNull
  public final TextView tvInviteSubmit;

  @NonNull
  public final TextView tvInviteWork;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberSecond;

  @NonNull
  public final TextView tvNumberThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * Click handling in ActivityRewardsBindingImpl reads this field when a click arrives; while it
   * is null, clicks are ignored.
   */
  @Bindable
  protected MyRewardsNavigator callback;

  /**
   * Stored for the layout; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyRewardsViewModel viewModel;

  /**
   * Only assigns the views it is handed; the subclass must pass them in this parameter order,
   * since many share the TextView type and a swap would still compile.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerBottom, CoordinatorLayout coordinatorLayout, ImageView ivRewards,
      NestedScrollView nestedScroll, TextView tvAmountSecond, TextView tvAmountThird,
      TextView tvInviteMsg, TextView tvInviteMsgSecond, TextView tvInviteMsgThird,
      TextView tvInviteSubmit, TextView tvInviteWork, TextView tvNumber, TextView tvNumberSecond,
      TextView tvNumberThird, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottom = containerBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.ivRewards = ivRewards;
    this.nestedScroll = nestedScroll;
    this.tvAmountSecond = tvAmountSecond;
    this.tvAmountThird = tvAmountThird;
    this.tvInviteMsg = tvInviteMsg;
    this.tvInviteMsgSecond = tvInviteMsgSecond;
    this.tvInviteMsgThird = tvInviteMsgThird;
    this.tvInviteSubmit = tvInviteSubmit;
    this.tvInviteWork = tvInviteWork;
    this.tvNumber = tvNumber;
    this.tvNumberSecond = tvNumberSecond;
    this.tvNumberThird = tvNumberThird;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which records the change, raises a property change and schedules
   * a rebind.
   */
  public abstract void setCallback(@Nullable MyRewardsNavigator callback);

  @Nullable
  public MyRewardsNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable MyRewardsViewModel viewModel);

  @Nullable
  public MyRewardsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, passing the default component.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_rewards instead of inflating a new one.
   */
  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented short inflate call ends here; inflateInternal inflates
   * R.layout.activity_rewards and returns its binding as this type.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  /**
   * The cast holds because the binding found for an activity_rewards view is a subclass of this
   * class.
   */
  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
