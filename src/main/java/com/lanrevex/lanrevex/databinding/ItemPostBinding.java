/*
 * Declares the binding for item_post. It keeps final references to sixteen views: two action
 * controls, upload cancel and retry buttons, an upload progress bar, a vertical guideline, and
 * several labels and icons. It also holds two bindable variables, a Post and a
 * PostListAdapter.PostActionListener, whose setters a subclass supplies. Instances come from
 * inflating item_post through an inflate overload, or from calling bind on a view already inflated
 * from it. Callers then set the item and callback.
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
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction1;

  /**
   * Typed as a ConstraintLayout, unlike btnAction1, so code that handles both action controls
   * together has to use the View API.
   */
  @NonNull
  public final ConstraintLayout btnAction2;

  @NonNull
  public final TextView btnUploadCancel;

  @NonNull
  public final TextView btnUploadRetry;

  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final ImageView ivMuteChat;

  @NonNull
  public final ImageView ivPauseNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final MaterialProgressBar pbUpload;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as a plain View rather than a TextView, so it has no text methods.
   */
  @NonNull
  public final View tvDot;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvViews;

  /**
   * The variable fields here have no m prefix. getItem returns null until a subclass setter stores
   * a value.
   */
  @Bindable
  protected Post item;

  /**
   * Read back through getCallback. It stays null until setCallback is called through a subclass.
   */
  @Bindable
  protected PostListAdapter.PostActionListener callback;

  /**
   * Stores each view argument in the final field of the same name; the root view is not kept here.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction1, ConstraintLayout btnAction2, TextView btnUploadCancel,
      TextView btnUploadRetry, Guideline glCenterVertical, ImageView ivMuteChat,
      ImageView ivPauseNotification, ImageView ivSettings, MaterialProgressBar pbUpload,
      TextView textView2, TextView tvCategories, TextView tvDate, View tvDot,
      TextView tvFrequency, TextView tvInbox, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnUploadCancel = btnUploadCancel;
    this.btnUploadRetry = btnUploadRetry;
    this.glCenterVertical = glCenterVertical;
    this.ivMuteChat = ivMuteChat;
    this.ivPauseNotification = ivPauseNotification;
    this.ivSettings = ivSettings;
    this.pbUpload = pbUpload;
    this.textView2 = textView2;
    this.tvCategories = tvCategories;
    this.tvDate = tvDate;
    this.tvDot = tvDot;
    this.tvFrequency = tvFrequency;
    this.tvInbox = tvInbox;
    this.tvViews = tvViews;
  }

  public abstract void setItem(@Nullable Post item);

  @Nullable
  public Post getItem() {
    return item;
  }

  public abstract void setCallback(@Nullable PostListAdapter.PostActionListener callback);

  @Nullable
  public PostListAdapter.PostActionListener getCallback() {
    return callback;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply until
    // the row is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Lets the caller choose the binding component; there is no parent and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument overload, with an explicit component in place of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_post, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the item_post layout.
    return (ItemPostBinding)ViewDataBinding.bind(component, view, R.layout.item_post);
  }
}
