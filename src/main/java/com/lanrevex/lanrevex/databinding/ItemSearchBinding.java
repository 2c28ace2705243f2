/*
 * Holds the view references and two bindable variables of the search item layout, with static
 * inflate and bind entry points for R.layout.item_search. The constructor stores thirteen views
 * resolved by a subclass, which must also implement the abstract setters. Getters return mItem and
 * mCallback as last assigned, or null before that. Unlike the scratch-card binding, these bindable
 * fields carry an m prefix, so a subclass must assign mItem and mCallback for the getters to see
 * them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Search;
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchAdapter;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction1;

  /**
   * btnAction2 is a ConstraintLayout, not a TextView like btnAction1, so text-setting code for one
   * cannot be reused on the other.
   */
  @NonNull
  public final ConstraintLayout btnAction2;

  /**
   * A Guideline only anchors constraints for other views and draws nothing itself.
   */
  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final ImageView ivMuteChat;

  @NonNull
  public final ImageView ivPauseNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategories;

  /**
   * Despite its tv prefix, tvDot is typed as a plain View, so TextView methods are not available
   * on it.
   */
  @NonNull
  public final View tvDot;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvLocation;

  /**
   * Protected so a subclass setter writes these fields directly; getCallback and getItem return
   * them unchanged.
   */
  @Bindable
  protected SearchAdapter.SearchActionListener mCallback;

  @Bindable
  protected Search mItem;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction1, ConstraintLayout btnAction2, Guideline glCenterVertical,
      ImageView ivMuteChat, ImageView ivPauseNotification, ImageView ivSettings, TextView textView2,
      TextView tvAmount, TextView tvCategories, View tvDot, TextView tvFrequency, TextView tvInbox,
      TextView tvLocation) {
    // The local field count from the subclass is passed through so ViewDataBinding sizes its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.glCenterVertical = glCenterVertical;
    this.ivMuteChat = ivMuteChat;
    this.ivPauseNotification = ivPauseNotification;
    this.ivSettings = ivSettings;
    this.textView2 = textView2;
    this.tvAmount = tvAmount;
    this.tvCategories = tvCategories;
    this.tvDot = tvDot;
    this.tvFrequency = tvFrequency;
    this.tvInbox = tvInbox;
    this.tvLocation = tvLocation;
  }

  public abstract void setCallback(@Nullable SearchAdapter.SearchActionListener callback);

  @Nullable
  public SearchAdapter.SearchActionListener getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable Search item);

  @Nullable
  public Search getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view; the two-argument overload casts what ViewDataBinding.bind
   * returns for R.layout.item_search to this type.
   */
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_search);
  }
}
