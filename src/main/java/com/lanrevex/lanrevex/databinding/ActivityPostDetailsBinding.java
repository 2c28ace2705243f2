/*
 * Typed view holder for the post details layout. It exposes as public final fields the labels and
 * values for the post and its poster, a profile image, an attachments RecyclerView, a location
 * progress bar, and action-button and error containers, plus a bindable PostDetailsViewModel slot.
 * The static inflate and bind methods resolve R.layout.activity_post_details and defer to
 * ViewDataBinding, which creates the binding for that layout and passes each located view to the
 * constructor. Callers inflate or bind once, then read these fields and call setViewModel.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerActionButton;

  /**
   * This field and the two after it are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View containerPostDetails;

  @NonNull
  public final View containerPosterDetails;

  @NonNull
  public final View dividerPoserDetails;

  @NonNull
  public final ImageView ivArrowCategory;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivLocation;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivPosterProfile;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * HzProgressBar is the app's own widget from ui.common.widget.progress.
   */
  @NonNull
  public final HzProgressBar progressLocation;

  /**
   * Only the view is declared here, so any adapter and layout manager must be set by the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvJobTerm;

  /**
   * The tvLabel fields pair by name with value fields such as tvBudget and tvRate;
   * tvLabelPortfolio and tvNoLabelPortfolio have no matching value field.
   */
  @NonNull
  public final TextView tvLabelBudget;

  @NonNull
  public final TextView tvLabelCurrency;

  @NonNull
  public final TextView tvLabelJobTerm;

  @NonNull
  public final TextView tvLabelLocation;

  @NonNull
  public final TextView tvLabelPaymentMethod;

  @NonNull
  public final TextView tvLabelPortfolio;

  @NonNull
  public final TextView tvLabelPostCategories;

  @NonNull
  public final TextView tvLabelPostDescription;

  @NonNull
  public final TextView tvLabelPostDetails;

  @NonNull
  public final TextView tvLabelPostTitle;

  @NonNull
  public final TextView tvLabelPosterDetails;

  @NonNull
  public final TextView tvLabelPosterType;

  @NonNull
  public final TextView tvLabelRate;

  @NonNull
  public final TextView tvLabelStartDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoLabelPortfolio;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPostCategories;

  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvPosterLocation;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvPosterRating;

  @NonNull
  public final TextView tvPosterType;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final FrameLayout vError;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and gives null until a model
   * is set.
   */
  @Bindable
  protected PostDetailsViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields, so a caller that swaps two TextView
   * arguments still compiles but binds the wrong views.
   */
  protected ActivityPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerActionButton, View containerPostDetails, View containerPosterDetails,
      View dividerPoserDetails, ImageView ivArrowCategory, ImageView ivCurrency,
      ImageView ivLocation, CircleImageView ivPosterProfile, ImageView ivRightArrow,
      HzProgressBar progressLocation, RecyclerView rvAttachments, TextView tvBudget,
      TextView tvCurrency, TextView tvJobTerm, TextView tvLabelBudget, TextView tvLabelCurrency,
      TextView tvLabelJobTerm, TextView tvLabelLocation, TextView tvLabelPaymentMethod,
      TextView tvLabelPortfolio, TextView tvLabelPostCategories, TextView tvLabelPostDescription,
      TextView tvLabelPostDetails, TextView tvLabelPostTitle, TextView tvLabelPosterDetails,
      TextView tvLabelPosterType, TextView tvLabelRate, TextView tvLabelStartDate,
      TextView tvLocation, TextView tvNoLabelPortfolio, TextView tvPaymentMethod,
      TextView tvPostCategories, TextView tvPostDescription, TextView tvPostTitle,
      TextView tvPosterLocation, TextView tvPosterName, TextView tvPosterRating,
      TextView tvPosterType, TextView tvRate, TextView tvStartDate, FrameLayout vError) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerActionButton = containerActionButton;
    this.containerPostDetails = containerPostDetails;
    this.containerPosterDetails = containerPosterDetails;
    this.dividerPoserDetails = dividerPoserDetails;
    this.ivArrowCategory = ivArrowCategory;
    this.ivCurrency = ivCurrency;
    this.ivLocation = ivLocation;
    this.ivPosterProfile = ivPosterProfile;
    this.ivRightArrow = ivRightArrow;
    this.progressLocation = progressLocation;
    this.rvAttachments = rvAttachments;
    this.tvBudget = tvBudget;
    this.tvCurrency = tvCurrency;
    this.tvJobTerm = tvJobTerm;
    this.tvLabelBudget = tvLabelBudget;
    this.tvLabelCurrency = tvLabelCurrency;
    this.tvLabelJobTerm = tvLabelJobTerm;
    this.tvLabelLocation = tvLabelLocation;
    this.tvLabelPaymentMethod = tvLabelPaymentMethod;
    this.tvLabelPortfolio = tvLabelPortfolio;
    this.tvLabelPostCategories = tvLabelPostCategories;
    this.tvLabelPostDescription = tvLabelPostDescription;
    this.tvLabelPostDetails = tvLabelPostDetails;
    this.tvLabelPostTitle = tvLabelPostTitle;
    this.tvLabelPosterDetails = tvLabelPosterDetails;
    this.tvLabelPosterType = tvLabelPosterType;
    this.tvLabelRate = tvLabelRate;
    this.tvLabelStartDate = tvLabelStartDate;
    this.tvLocation = tvLocation;
    this.tvNoLabelPortfolio = tvNoLabelPortfolio;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPostCategories = tvPostCategories;
    this.tvPostDescription = tvPostDescription;
    this.tvPostTitle = tvPostTitle;
    this.tvPosterLocation = tvPosterLocation;
    this.tvPosterName = tvPosterName;
    this.tvPosterRating = tvPosterRating;
    this.tvPosterType = tvPosterType;
    this.tvRate = tvRate;
    this.tvStartDate = tvStartDate;
    this.vError = vError;
  }

  /**
   * Abstract so the concrete binding can mark its rebind flags when the model changes.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);

  @Nullable
  public PostDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.setDefaultComponent, if one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id R.layout.activity_post_details.
    return ViewDataBinding.<ActivityPostDetailsBinding>inflateInternal(inflater, R.layout.activity_post_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailsBinding>inflateInternal(inflater, R.layout.activity_post_details, null, false, component);
  }

  public static ActivityPostDetailsBinding bind(@NonNull View view) {
    // The view has to be the root of this layout, because ViewDataBinding.bind picks the binding
    // class by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because that layout id maps to this binding type.
    return (ActivityPostDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_post_details);
  }
}
