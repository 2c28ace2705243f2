/*
 * Declares the view fields and the bindable item and callback for the post-history row layout, and
 * leaves setItem and setCallback to a concrete subclass. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_post_history. The non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryAdapter;

public abstract class ItemPostHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final TextView btnAction2;

  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View tvDot;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvViews;

  @Bindable
  protected Post mItem;

  @Bindable
  protected PostHistoryAdapter.PostActionListener mCallback;

  /**
   * The constructor only stores the views it is given. The caller decides which layout view goes
   * into each field.
   */
  protected ItemPostHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction1, TextView btnAction2, Guideline glCenterVertical, ImageView ivSettings,
      TextView textView2, TextView tvCategories, TextView tvDate, View tvDot, TextView tvFrequency,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.glCenterVertical = glCenterVertical;
    this.ivSettings = ivSettings;
    this.textView2 = textView2;
    this.tvCategories = tvCategories;
    this.tvDate = tvDate;
    this.tvDot = tvDot;
    this.tvFrequency = tvFrequency;
    this.tvViews = tvViews;
  }

  public abstract void setItem(@Nullable Post item);

  @Nullable
  public Post getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable PostHistoryAdapter.PostActionListener callback);

  @Nullable
  public PostHistoryAdapter.PostActionListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag are passed straight through, so with attachToRoot false the
    // row gets the parent's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPostHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post_history, null, false, component);
  }

  @Deprecated
  public static ItemPostHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from item_post_history.
    return (ItemPostHistoryBinding)bind(component, view, R.layout.item_post_history);
  }
}
