/*
 * Gives typed, final handles to the views of the transaction details layout and holds two bindable
 * variables, a TransactionDetailsViewModel and a TransactionDetailsNavigator callback, for a
 * concrete subclass to bind into those views. Callers get an instance through the static bind or
 * inflate methods. Each of them ends in the data-binding library with the layout
 * R.layout.activity_transaction_details and, unless a component is passed, the default binding
 * component. The setters are abstract, so the subclass stores the variables and schedules the
 * rebind, while the getters only return the protected fields.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsNavigator;
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no binding logic of its own; it fixes the fields and accessors for this layout, and the
 * concrete subclass supplies the views and implements the two setters.
 */
public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the matching argument, so
   * the reference cannot change after construction; the annotation lets callers use it without a
   * null check.
   */
  @NonNull
  public final View containerPoster;

  @NonNull
  public final View containerPosterDetails;

  @NonNull
  public final View containerReferredProfile;

  @NonNull
  public final View dividerPoser;

  @NonNull
  public final View dividerPoserDetails;

  @NonNull
  public final View dividerRefferredDetails;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final CircleImageView ivPoster;

  @NonNull
  public final CircleImageView ivPosterProfile;

  @NonNull
  public final CircleImageView ivRefferredProfile;

  @NonNull
  public final ImageView ivTransactionIcon;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final TextView tasks;

  @NonNull
  public final FrameLayout transactionError;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountServer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentto;

  @NonNull
  public final TextView tvPaymenttype;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPosterLocation;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvPosterRating;

  @NonNull
  public final TextView tvPostoverview;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReferredLocation;

  @NonNull
  public final TextView tvReferredName;

  @NonNull
  public final TextView tvReferredProfile;

  @NonNull
  public final TextView tvReferredRating;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTransactionStatusField;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferto;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeServer;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletDeductedAmount;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewSourceList;

  @NonNull
  public final View viewTransferFrom;

  /**
   * This class never assigns this field itself; the subclass's setViewModel writes it, and
   * getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected TransactionDetailsViewModel mViewModel;

  /**
   * Holds the navigator passed to setCallback; like mViewModel it is only written outside this
   * class, so getCallback returns null until a callback is set.
   */
  @Bindable
  protected TransactionDetailsNavigator mCallback;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then every
   * view reference; the subclass must pass the views in exactly this order, because each argument
   * is stored in the field at the same position.
   */
  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerPoster, View containerPosterDetails,
      View containerReferredProfile, View dividerPoser, View dividerPoserDetails,
      View dividerRefferredDetails, ImageView ivArrowRight, CircleImageView ivPoster,
      CircleImageView ivPosterProfile, CircleImageView ivRefferredProfile,
      ImageView ivTransactionIcon, AppCompatImageView paymentIcon, TextView tasks,
      FrameLayout transactionError, TextView tvAmount, TextView tvAmountServer, TextView tvBalance,
      TextView tvDate, TextView tvLocation, TextView tvName, TextView tvPaymentto,
      TextView tvPaymenttype, TextView tvPost, TextView tvPostDate, TextView tvPoster,
      TextView tvPosterLocation, TextView tvPosterName, TextView tvPosterRating,
      TextView tvPostoverview, TextView tvRate, TextView tvReferredLocation,
      TextView tvReferredName, TextView tvReferredProfile, TextView tvReferredRating,
      TextView tvTransaction, TextView tvTransactionId, TextView tvTransactionStatus,
      TextView tvTransactionStatusField, TextView tvTransfer, TextView tvTransferto,
      TextView tvType, TextView tvTypeServer, TextView tvWallet, TextView tvWalletAmount,
      TextView tvWalletDeductedAmount, View view, View view1, View view2, View view4, View view5,
      View viewSourceList, View viewTransferFrom) {
    // Hands the component, the root and the observed-field count to ViewDataBinding, which sizes
    // its per-field observer slots from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPoster = containerPoster;
    this.containerPosterDetails = containerPosterDetails;
    this.containerReferredProfile = containerReferredProfile;
    this.dividerPoser = dividerPoser;
    this.dividerPoserDetails = dividerPoserDetails;
    this.dividerRefferredDetails = dividerRefferredDetails;
    this.ivArrowRight = ivArrowRight;
    this.ivPoster = ivPoster;
    this.ivPosterProfile = ivPosterProfile;
    this.ivRefferredProfile = ivRefferredProfile;
    this.ivTransactionIcon = ivTransactionIcon;
    this.paymentIcon = paymentIcon;
    this.tasks = tasks;
    this.transactionError = transactionError;
    this.tvAmount = tvAmount;
    this.tvAmountServer = tvAmountServer;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPaymentto = tvPaymentto;
    this.tvPaymenttype = tvPaymenttype;
    this.tvPost = tvPost;
    this.tvPostDate = tvPostDate;
    this.tvPoster = tvPoster;
    this.tvPosterLocation = tvPosterLocation;
    this.tvPosterName = tvPosterName;
    this.tvPosterRating = tvPosterRating;
    this.tvPostoverview = tvPostoverview;
    this.tvRate = tvRate;
    this.tvReferredLocation = tvReferredLocation;
    this.tvReferredName = tvReferredName;
    this.tvReferredProfile = tvReferredProfile;
    this.tvReferredRating = tvReferredRating;
    this.tvTransaction = tvTransaction;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTransactionStatusField = tvTransactionStatusField;
    this.tvTransfer = tvTransfer;
    this.tvTransferto = tvTransferto;
    this.tvType = tvType;
    this.tvTypeServer = tvTypeServer;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletDeductedAmount = tvWalletDeductedAmount;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.viewSourceList = viewSourceList;
    this.viewTransferFrom = viewTransferFrom;
  }

  /**
   * Binds a view that is already inflated, using the default component set through
   * DataBindingUtil, which may be null if none was set.
   */
  public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by the layout id and casts it; the cast relies on the view
    // having been inflated from activity_transaction_details.
    return (ActivityTransactionDetailsBinding) bind(component, view,
        R.layout.activity_transaction_details);
  }

  /**
   * Inflates the layout with no parent by delegating to the component overload with the default
   * component.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below; inflateInternal inflates the
    // layout and returns its binding, which is cast to this type.
    return (ActivityTransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_transaction_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned root is not
    // added to any view group.
    return (ActivityTransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_transaction_details, null, false, component);
  }

  /**
   * Abstract so the concrete binding can store the callback and request a rebind; null is
   * accepted.
   */
  public abstract void setCallback(@Nullable TransactionDetailsNavigator transactionDetailsNavigator);

  public abstract void setViewModel(@Nullable TransactionDetailsViewModel transactionDetailsViewModel);

  /**
   * Returns whatever the subclass last stored, without starting any binding pass.
   */
  @Nullable
  public TransactionDetailsNavigator getCallback() {
    return mCallback;
  }

  @Nullable
  public TransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
