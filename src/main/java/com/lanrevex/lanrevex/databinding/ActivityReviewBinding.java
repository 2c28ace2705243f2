/*
 * Declares the binding type for the activity_review layout. It holds the app-bar include, the
 * swipe-refresh container, the review list, the empty-state text and the error frame, plus the
 * bindable callback and view model. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_review and cast the result.
 * Setting the two variables is left abstract, so a subclass such as ActivityReviewBindingImpl
 * decides how each change reaches the views.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewNavigator;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewViewModel;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarBinding header;

  @NonNull
  public final HzSwipeRefreshLayout nsvBody;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final FrameLayout vError;

  /**
   * getCallback reads this field, while writes go through the abstract setCallback so that a
   * subclass can react to them.
   */
  @Bindable
  protected ReviewNavigator mCallback;

  @Bindable
  protected ReviewViewModel mViewModel;

  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding header, HzSwipeRefreshLayout nsvBody, RecyclerView rvReviews,
      TextView tvEmptyPostDescription, FrameLayout vError) {
    // localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Links the include to this binding so that its rebind requests are routed through this one.
    setContainedBinding(this.header);
    this.nsvBody = nsvBody;
    this.rvReviews = rvReviews;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.vError = vError;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil and delegates to the four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The result is cast, so the
    // layout must resolve to this binding type.
    return (ActivityReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view is added nowhere and gets no parent-derived
    // layout params.
    return (ActivityReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id lets the lookup pick the matching
    // implementation.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }

  /**
   * Gets the callback
   */
  @Nullable
  public ReviewNavigator getCallback() {
    return mCallback;
  }

  /**
   * Sets the value of callback
   *
   * @param callback to set
   */
  public abstract void setCallback(@Nullable ReviewNavigator callback);

  /**
   * Gets the viewModel
   */
  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the value of viewModel
   *
   * @param viewModel to set
   */
  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);
}
