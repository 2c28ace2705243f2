/*
 * Typed access to the views of the user profile layout, activity_user_profile, plus slots for its
 * view model and navigator callback. Callers get an instance in one of two ways: by inflating the
 * layout through one of the inflate overloads, or by wrapping an already inflated root with bind.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. A concrete subclass passes each view to the constructor and implements setViewModel and
 * setCallback, whose stored values the getters return.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.SeeMoreTextView;
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileNavigator;
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final View containerAbout;

  @NonNull
  public final View containerBusiness;

  @NonNull
  public final View containerPortfolio;

  @NonNull
  public final View containerPosterDetails;

  @NonNull
  public final View containerRating;

  @NonNull
  public final View dividerPoserDetails;

  /**
   * A CircleImageView from the de.hdodenhof library, which extends ImageView, so code that accepts
   * an ImageView can take it.
   */
  @NonNull
  public final CircleImageView ivPosterProfile;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView rvPortfolio;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorCompletedTransactions;

  @NonNull
  public final View separatorOverallRating;

  @NonNull
  public final TextView tvBusinessLocation;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvBusinessTitle;

  @NonNull
  public final TextView tvBusinessWebsite;

  @NonNull
  public final TextView tvCompletedTransactions;

  @NonNull
  public final TextView tvEmptyPortfolio;

  @NonNull
  public final TextView tvEmptyReviews;

  @NonNull
  public final TextView tvEmptySummary;

  @NonNull
  public final TextView tvLabelAbout;

  @NonNull
  public final TextView tvLabelBusinessProfile;

  @NonNull
  public final TextView tvLabelCompletedTransactions;

  @NonNull
  public final TextView tvLabelOverallRating;

  @NonNull
  public final TextView tvLabelPeopleReviews;

  @NonNull
  public final TextView tvLabelPortfolio;

  @NonNull
  public final TextView tvLabelProfileType;

  @NonNull
  public final TextView tvLabelRating;

  @NonNull
  public final TextView tvLabelSummary;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvPosterLocation;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvPosterRating;

  @NonNull
  public final TextView tvProfileType;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Typed as the project's SeeMoreTextView rather than TextView, so callers reach that widget's
   * own methods without a cast.
   */
  @NonNull
  public final SeeMoreTextView tvSummary;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * Navigator passed through setCallback, kept the same way as mViewModel and null until set.
   */
  @Bindable
  protected UserProfileNavigator mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding. The view arguments must arrive in the same order as the fields they fill,
   * because the body copies them one for one without checks.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerAbout, View containerBusiness, View containerPortfolio,
      View containerPosterDetails, View containerRating, View dividerPoserDetails,
      CircleImageView ivPosterProfile, ConstraintLayout layoutMain, RecyclerView rvPortfolio,
      RecyclerView rvReviews, NestedScrollView scrollView, View separatorCompletedTransactions,
      View separatorOverallRating, TextView tvBusinessLocation, TextView tvBusinessPhone,
      TextView tvBusinessTitle, TextView tvBusinessWebsite, TextView tvCompletedTransactions,
      TextView tvEmptyPortfolio, TextView tvEmptyReviews, TextView tvEmptySummary,
      TextView tvLabelAbout, TextView tvLabelBusinessProfile, TextView tvLabelCompletedTransactions,
      TextView tvLabelOverallRating, TextView tvLabelPeopleReviews, TextView tvLabelPortfolio,
      TextView tvLabelProfileType, TextView tvLabelRating, TextView tvLabelSummary,
      TextView tvOverallRating, TextView tvPosterLocation, TextView tvPosterName,
      TextView tvPosterRating, TextView tvProfileType, TextView tvShowMore,
      SeeMoreTextView tvSummary, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAbout = containerAbout;
    this.containerBusiness = containerBusiness;
    this.containerPortfolio = containerPortfolio;
    this.containerPosterDetails = containerPosterDetails;
    this.containerRating = containerRating;
    this.dividerPoserDetails = dividerPoserDetails;
    this.ivPosterProfile = ivPosterProfile;
    this.layoutMain = layoutMain;
    this.rvPortfolio = rvPortfolio;
    this.rvReviews = rvReviews;
    this.scrollView = scrollView;
    this.separatorCompletedTransactions = separatorCompletedTransactions;
    this.separatorOverallRating = separatorOverallRating;
    this.tvBusinessLocation = tvBusinessLocation;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvBusinessWebsite = tvBusinessWebsite;
    this.tvCompletedTransactions = tvCompletedTransactions;
    this.tvEmptyPortfolio = tvEmptyPortfolio;
    this.tvEmptyReviews = tvEmptyReviews;
    this.tvEmptySummary = tvEmptySummary;
    this.tvLabelAbout = tvLabelAbout;
    this.tvLabelBusinessProfile = tvLabelBusinessProfile;
    this.tvLabelCompletedTransactions = tvLabelCompletedTransactions;
    this.tvLabelOverallRating = tvLabelOverallRating;
    this.tvLabelPeopleReviews = tvLabelPeopleReviews;
    this.tvLabelPortfolio = tvLabelPortfolio;
    this.tvLabelProfileType = tvLabelProfileType;
    this.tvLabelRating = tvLabelRating;
    this.tvLabelSummary = tvLabelSummary;
    this.tvOverallRating = tvOverallRating;
    this.tvPosterLocation = tvPosterLocation;
    this.tvPosterName = tvPosterName;
    this.tvPosterRating = tvPosterRating;
    this.tvProfileType = tvProfileType;
    this.tvShowMore = tvShowMore;
    this.tvSummary = tvSummary;
    this.vError = vError;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable UserProfileNavigator callback);

  @Nullable
  public UserProfileNavigator getCallback() {
    return mCallback;
  }

  /**
   * Inflates with no parent and the default component that DataBindingUtil holds, so the root's
   * layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflated layout takes its layout parameters from root; with
   * attachToRoot true, it is also added to root as a child.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here: inflateInternal inflates activity_user_profile and returns
    // its binding typed as this class.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, expected to be the root of activity_user_profile, using
   * the default component.
   */
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; it uses the same
    // layout id as the inflate methods.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
