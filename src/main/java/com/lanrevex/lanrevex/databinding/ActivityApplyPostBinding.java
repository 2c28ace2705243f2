/*
 * Declares the binding for the activity_apply_post layout: public final fields hold the layout's
 * views, and two bindable variables, an ApplyPostNavigator callback and an ApplyPostViewModel, are
 * set through abstract setters and read through plain getters. The static inflate overloads
 * inflate that layout and return its binding, while bind builds a binding for a view that is
 * already inflated. Overloads that take no component use DataBindingUtil.getDefaultComponent. The
 * class is abstract and its constructor protected, so instances come through these factory
 * methods.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator;
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses must implement setCallback and setViewModel. The getters only return the protected
 * fields, so they return null until a setter assigns them.
 */
public abstract class ActivityApplyPostBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view passed in, and is declared
   * non-null.
   */
  @NonNull
  public final ImageView appBarImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout containerActionButton;

  @NonNull
  public final ConstraintLayout containerPostDetails;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final View dividerPoserDetails;

  @NonNull
  public final CircleImageView ivPosterProfile;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final View separatorProfileBottom;

  @NonNull
  public final View separatorProfileTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvPostAmount;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvPostDistance;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvPosterRating;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected ApplyPostNavigator callback;

  /**
   * Held the same way as callback. getViewModel returns whatever was last assigned, or null.
   */
  @Bindable
  protected ApplyPostViewModel viewModel;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields the concrete
   * binding tracks. The views follow in the same order as the fields they are assigned to.
   */
  protected ActivityApplyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appBarImage, AppBarLayout appbar, ChatInputView chatInput,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout containerActionButton,
      ConstraintLayout containerPostDetails, ConstraintLayout containerProfile,
      View dividerPoserDetails, CircleImageView ivPosterProfile, ImageView ivRightArrow,
      NestedScrollView nestedScrollView, RelativeLayout relative, RecyclerView rvChat,
      View separatorProfileBottom, View separatorProfileTop, Toolbar toolbar, TextView tvInfo1,
      TextView tvInfo2, TextView tvPostAmount, TextView tvPostDate, TextView tvPostDistance,
      TextView tvPostTitle, TextView tvPosterName, TextView tvPosterRating, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarImage = appBarImage;
    this.appbar = appbar;
    this.chatInput = chatInput;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerActionButton = containerActionButton;
    this.containerPostDetails = containerPostDetails;
    this.containerProfile = containerProfile;
    this.dividerPoserDetails = dividerPoserDetails;
    this.ivPosterProfile = ivPosterProfile;
    this.ivRightArrow = ivRightArrow;
    this.nestedScrollView = nestedScrollView;
    this.relative = relative;
    this.rvChat = rvChat;
    this.separatorProfileBottom = separatorProfileBottom;
    this.separatorProfileTop = separatorProfileTop;
    this.toolbar = toolbar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvPostAmount = tvPostAmount;
    this.tvPostDate = tvPostDate;
    this.tvPostDistance = tvPostDistance;
    this.tvPostTitle = tvPostTitle;
    this.tvPosterName = tvPosterName;
    this.tvPosterRating = tvPosterRating;
    this.vError = vError;
  }

  /**
   * Setting null is allowed, as the annotation states.
   */
  public abstract void setCallback(@Nullable ApplyPostNavigator callback);

  @Nullable
  public ApplyPostNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable ApplyPostViewModel viewModel);

  @Nullable
  public ApplyPostViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ActivityApplyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityApplyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the next overload are where the inflate calls end, passing the activity_apply_post
   * layout id and the given component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyPostBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_apply_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned binding's root view
    // itself.
    return ViewDataBinding.<ActivityApplyPostBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_apply_post, null, false, component);
  }

  /**
   * Uses the default component. The view is expected to be the root of an inflated
   * activity_apply_post layout.
   */
  public static ActivityApplyPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for that layout is built for the view. The cast narrows
    // the general ViewDataBinding result to this type.
    return (ActivityApplyPostBinding)ViewDataBinding.bind(component, view, com.lanrevex.lanrevex.R.layout.activity_apply_post);
  }
}
