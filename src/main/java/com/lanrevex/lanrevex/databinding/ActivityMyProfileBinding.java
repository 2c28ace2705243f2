/*
 * Holds typed references to the views of the activity_my_profile layout, plus two bindable
 * variables: a MyProfileNavigator callback and a MyProfileViewModel. It builds on ViewDataBinding.
 * The static inflate methods create the layout through ViewDataBinding.inflateInternal, and the
 * bind methods attach to a view tree that already holds it. Because this class is abstract, what
 * they return is always an instance of a concrete subclass. That subclass implements the two
 * setters and stores each value in the protected field its getter reads. The view fields are fixed
 * once in the constructor and are never reassigned.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.SeeMoreTextView;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setCallback and setViewModel have no body here. The concrete binding that
 * inflate or bind returns supplies them, so any logic that pushes these variables into the views
 * lives in that subclass.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * Each public view field below is final and is assigned exactly once by the constructor from the
   * view passed for it. Callers can therefore read these fields directly instead of looking views
   * up by id. The NonNull marks state that every one is expected to be supplied.
   */
  @NonNull
  public final View containerBusinessDetail;

  @NonNull
  public final View containerPortfolio;

  @NonNull
  public final View containerPosterDetails;

  @NonNull
  public final View containerRating;

  @NonNull
  public final View containerSavedPlaces;

  @NonNull
  public final View containerSummery;

  @NonNull
  public final View dividerPoserDetails;

  @NonNull
  public final ImageView editPicture;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etWebsiteAddress;

  @NonNull
  public final FrameLayout fmMapView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HorizontalScrollView hsvAttachments;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final CircleImageView ivPosterProfile;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgProfileType;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView savedPlaces;

  @NonNull
  public final View separatorCompletedTransactions;

  @NonNull
  public final View separatorOverallRating;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputLayout tilWebsiteAddress;

  @NonNull
  public final TextView tvAddNewPortfolio;

  @NonNull
  public final TextView tvCancelPortfolio;

  @NonNull
  public final TextView tvCompletedTransactions;

  @NonNull
  public final TextView tvCountryId;

  @NonNull
  public final TextView tvEditPortfolio;

  @NonNull
  public final TextView tvEmptyReviews;

  @NonNull
  public final TextView tvLabelCompletedTransactions;

  @NonNull
  public final TextView tvLabelOverallRating;

  @NonNull
  public final TextView tvLabelPeopleReviews;

  @NonNull
  public final TextView tvLabelProfileType;

  @NonNull
  public final TextView tvLabelRating;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPortfolioTitle;

  @NonNull
  public final TextView tvSavedNewAddress;

  @NonNull
  public final TextView tvSavedPlacesTitle;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final SeeMoreTextView tvSummary;

  @NonNull
  public final TextView tvSummaryPlaceholder;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTitleAbout;

  @NonNull
  public final TextView tvTitleBusinessDetail;

  @NonNull
  public final TextView tvTitlePhoneNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewUnderLine;

  /**
   * Navigator last stored by the subclass's setCallback. It is protected so that implementation
   * can write it, and Bindable marks it as an observable property of this binding.
   */
  @Bindable
  protected MyProfileNavigator callback;

  /**
   * View model last stored by the subclass's setViewModel, read back by getViewModel. Bindable
   * marks it as an observable property just like callback.
   */
  @Bindable
  protected MyProfileViewModel viewModel;

  /**
   * Takes the binding component, the root view and the count of local observable fields that
   * ViewDataBinding needs, followed by one view per public field in declaration order. Many
   * parameters share the type View or TextView, so a swapped argument still compiles and silently
   * points a field at the wrong view. Callers must keep this exact order.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerBusinessDetail, View containerPortfolio, View containerPosterDetails,
      View containerRating, View containerSavedPlaces, View containerSummery,
      View dividerPoserDetails, ImageView editPicture, TextView email, TextInputEditText etAddress,
      TextInputEditText etBusinessName, AppCompatEditText etPhoneNumber,
      TextInputEditText etWebsiteAddress, FrameLayout fmMapView, FrameLayout frameLayout,
      HorizontalScrollView hsvAttachments, ImageView ivAdd, ImageView ivCountryImage,
      ImageView ivDropDown, CircleImageView ivPosterProfile, ImageView mapImageView,
      NestedScrollView nsvBody, HzProgressBar progressBar, RadioButton rbBusiness,
      RadioButton rbPersonal, RadioGroup rgProfileType, RecyclerView rvAddress,
      RecyclerView rvAttachments, RecyclerView rvReviews, TextView savedPlaces,
      View separatorCompletedTransactions, View separatorOverallRating,
      TextInputLayout tilAddress, TextInputLayout tilBusinessName,
      TextInputLayout tilWebsiteAddress, TextView tvAddNewPortfolio, TextView tvCancelPortfolio,
      TextView tvCompletedTransactions, TextView tvCountryId, TextView tvEditPortfolio,
      TextView tvEmptyReviews, TextView tvLabelCompletedTransactions, TextView tvLabelOverallRating,
      TextView tvLabelPeopleReviews, TextView tvLabelProfileType, TextView tvLabelRating,
      TextView tvOverallRating, TextView tvPhoneNumber, TextView tvPortfolioTitle,
      TextView tvSavedNewAddress, TextView tvSavedPlacesTitle, TextView tvShowMore,
      SeeMoreTextView tvSummary, TextView tvSummaryPlaceholder, TextView tvSummaryTitle,
      TextView tvTitleAbout, TextView tvTitleBusinessDetail, TextView tvTitlePhoneNo,
      TextView tvUserName, FrameLayout vError, View view, View viewPhone, View viewUnderLine) {
    // Java requires the base constructor to run before any field is assigned. ViewDataBinding
    // keeps the component, the root and the number of local fields it may observe.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on each parameter is copied into the field of the same name. The order matches the
    // parameter list, so adding a view means adding it in both places.
    this.containerBusinessDetail = containerBusinessDetail;
    this.containerPortfolio = containerPortfolio;
    this.containerPosterDetails = containerPosterDetails;
    this.containerRating = containerRating;
    this.containerSavedPlaces = containerSavedPlaces;
    this.containerSummery = containerSummery;
    this.dividerPoserDetails = dividerPoserDetails;
    this.editPicture = editPicture;
    this.email = email;
    this.etAddress = etAddress;
    this.etBusinessName = etBusinessName;
    this.etPhoneNumber = etPhoneNumber;
    this.etWebsiteAddress = etWebsiteAddress;
    this.fmMapView = fmMapView;
    this.frameLayout = frameLayout;
    this.hsvAttachments = hsvAttachments;
    this.ivAdd = ivAdd;
    this.ivCountryImage = ivCountryImage;
    this.ivDropDown = ivDropDown;
    this.ivPosterProfile = ivPosterProfile;
    this.mapImageView = mapImageView;
    this.nsvBody = nsvBody;
    this.progressBar = progressBar;
    this.rbBusiness = rbBusiness;
    this.rbPersonal = rbPersonal;
    this.rgProfileType = rgProfileType;
    this.rvAddress = rvAddress;
    this.rvAttachments = rvAttachments;
    this.rvReviews = rvReviews;
    this.savedPlaces = savedPlaces;
    this.separatorCompletedTransactions = separatorCompletedTransactions;
    this.separatorOverallRating = separatorOverallRating;
    this.tilAddress = tilAddress;
    this.tilBusinessName = tilBusinessName;
    this.tilWebsiteAddress = tilWebsiteAddress;
    this.tvAddNewPortfolio = tvAddNewPortfolio;
    this.tvCancelPortfolio = tvCancelPortfolio;
    this.tvCompletedTransactions = tvCompletedTransactions;
    this.tvCountryId = tvCountryId;
    this.tvEditPortfolio = tvEditPortfolio;
    this.tvEmptyReviews = tvEmptyReviews;
    this.tvLabelCompletedTransactions = tvLabelCompletedTransactions;
    this.tvLabelOverallRating = tvLabelOverallRating;
    this.tvLabelPeopleReviews = tvLabelPeopleReviews;
    this.tvLabelProfileType = tvLabelProfileType;
    this.tvLabelRating = tvLabelRating;
    this.tvOverallRating = tvOverallRating;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPortfolioTitle = tvPortfolioTitle;
    this.tvSavedNewAddress = tvSavedNewAddress;
    this.tvSavedPlacesTitle = tvSavedPlacesTitle;
    this.tvShowMore = tvShowMore;
    this.tvSummary = tvSummary;
    this.tvSummaryPlaceholder = tvSummaryPlaceholder;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTitleAbout = tvTitleAbout;
    this.tvTitleBusinessDetail = tvTitleBusinessDetail;
    this.tvTitlePhoneNo = tvTitlePhoneNo;
    this.tvUserName = tvUserName;
    this.vError = vError;
    this.view = view;
    this.viewPhone = viewPhone;
    this.viewUnderLine = viewUnderLine;
  }

  /**
   * Implemented by the concrete binding. getCallback only reflects whatever that implementation
   * stored in the callback field, and null is an accepted value.
   */
  public abstract void setCallback(@Nullable MyProfileNavigator callback);

  /**
   * Returns the stored navigator, which is null until a setter has stored a non-null value.
   */
  @Nullable
  public MyProfileNavigator getCallback() {
    return callback;
  }

  /**
   * Implemented by the concrete binding. getViewModel only reflects what that implementation wrote
   * to the viewModel field.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  /**
   * Returns the stored view model, which is null until one has been set.
   */
  @Nullable
  public MyProfileViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates activity_my_profile into root using the default binding component from
   * DataBindingUtil. With attachToRoot false, root only supplies layout parameters and the new
   * view stays detached.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The three-argument inflate above routes
   * here, and both pass the layout resource id to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, using the default component. The binding's root view is not
   * attached to anything until the caller adds it.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart taking an explicit component; the single-argument inflate routes here.
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means nothing is attached and no parent layout
    // parameters apply to the root.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  /**
   * Binds to a view tree that already contains activity_my_profile, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; bind(view) delegates to it.
   */
  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on the layout resource id, and its result is cast to this type before
    // returning.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
