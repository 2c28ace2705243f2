/*
 * Holds typed references to the views of R.layout.activity_rate, plus the RatingViewModel and
 * RatingNavigator last given to it, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Callers get an instance from inflate or bind and then pass
 * a view model and a navigator through the abstract setters. A concrete subclass implements those
 * setters to push values into the views. The getters only return the values the setters stored.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.rating.RatingNavigator;
import com.lanrevex.lanrevex.ui.main.rating.RatingViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRateBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText etReview;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CircleImageView profileIcon;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ScaleRatingBar ratingbar;

  @NonNull
  public final TextInputLayout textinputReview;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * Holds the navigator last passed to setCallback. It is read back through getCallback.
   */
  @Bindable
  protected RatingNavigator mCallback;

  /**
   * The caller locates the views in the inflated hierarchy and passes them in. _localFieldCount is
   * the number of observable sources the subclass may register.
   */
  protected ActivityRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextInputEditText etReview, NestedScrollView nestedScroll,
      CircleImageView profileIcon, TextView profileName, TextView rateText, ScaleRatingBar ratingbar,
      TextInputLayout textinputReview, TextView tvRating, TextView tvSubmit, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.etReview = etReview;
    this.nestedScroll = nestedScroll;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.rateText = rateText;
    this.ratingbar = ratingbar;
    this.textinputReview = textinputReview;
    this.tvRating = tvRating;
    this.tvSubmit = tvSubmit;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable RatingViewModel viewModel);

  @Nullable
  public RatingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable RatingNavigator callback);

  @Nullable
  public RatingNavigator getCallback() {
    return mCallback;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads use the fixed activity_rate layout id, so the binding
    // returned always matches this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate, null, false, component);
  }

  /**
   * Wraps an existing view using the default component. The cast in the two-argument form relies
   * on the view having been inflated from activity_rate.
   */
  public static ActivityRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRateBinding)bind(component, view, R.layout.activity_rate);
  }
}
