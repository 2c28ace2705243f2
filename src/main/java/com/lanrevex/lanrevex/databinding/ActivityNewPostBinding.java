/*
 * Holds typed references to the views of the activity_new_post layout, plus the two variables that
 * layout binds: a NewPostViewModel and a NewPostNavigator. Callers get an instance from a static
 * inflate overload, which inflates the layout, or from bind, which attaches to an already inflated
 * view. Both paths go through ViewDataBinding, which builds the concrete subclass and passes the
 * located views into the constructor. The view fields are final and set once. The two variables
 * stay null until the subclass setters store them, and the getters return whatever was last
 * stored.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.post.add.NewPostNavigator;
import com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel;

public abstract class ActivityNewPostBinding extends ViewDataBinding {

  /**
   * The seven container fields are exposed only as View, so callers get View methods such as
   * visibility and click handling without a cast, and nothing more.
   */
  @NonNull
  public final View containerCategories;

  @NonNull
  public final View containerCurrency;

  @NonNull
  public final View containerJobTerm;

  @NonNull
  public final View containerLocation;

  @NonNull
  public final View containerPaymentMethod;

  @NonNull
  public final View containerRate;

  @NonNull
  public final View containerStartDate;

  /**
   * Four editable inputs for the post; the binding has no accessor for their typed text, so code
   * that needs the text reads it through these references.
   */
  @NonNull
  public final TextInputEditText etBudget;

  @NonNull
  public final TextInputEditText etCategories;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final HorizontalScrollView nsvAttachments;

  /**
   * The attachment list is handed over as a bare RecyclerView; this class assigns no adapter or
   * layout manager, so its owner has to supply both before any item is shown.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputLayout tilBudget;

  @NonNull
  public final TextInputLayout tilCategories;

  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Typed as ConstraintLayout, unlike the other til fields which are TextInputLayout, so
   * TextInputLayout calls such as setError or setHint are not available on it.
   */
  @NonNull
  public final ConstraintLayout tilExpiryDate;

  @NonNull
  public final TextInputLayout tilJobTerm;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilPaymentMethod;

  @NonNull
  public final TextInputLayout tilRate;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvCancelDelete;

  @NonNull
  public final TextView tvCurrencyError;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvLabelPostAttachments;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected NewPostViewModel mViewModel;

  @Bindable
  protected NewPostNavigator mCallback;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * count of observable fields the subclass tracks. The rest are the located views in the same
   * positional order as the fields, so swapping two arguments of the same type would compile and
   * bind the wrong view.
   */
  protected ActivityNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerCategories, View containerCurrency, View containerJobTerm,
      View containerLocation, View containerPaymentMethod, View containerRate,
      View containerStartDate, TextInputEditText etBudget, TextInputEditText etCategories,
      TextInputEditText etDescription, TextInputEditText etTitle, ImageView ivAdd, ImageView ivArrow,
      ImageView ivFlag, HorizontalScrollView nsvAttachments, RecyclerView rvAttachments,
      TextInputLayout tilBudget, TextInputLayout tilCategories, TextInputLayout tilDescription,
      ConstraintLayout tilExpiryDate, TextInputLayout tilJobTerm, TextInputLayout tilLocation,
      TextInputLayout tilPaymentMethod, TextInputLayout tilRate, TextInputLayout tilStartDate,
      TextInputLayout tilTitle, TextView tvCancelDelete, TextView tvCurrencyError, TextView tvDelete,
      TextView tvDisclaimer, TextView tvLabelPostAttachments, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCategories = containerCategories;
    this.containerCurrency = containerCurrency;
    this.containerJobTerm = containerJobTerm;
    this.containerLocation = containerLocation;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerRate = containerRate;
    this.containerStartDate = containerStartDate;
    this.etBudget = etBudget;
    this.etCategories = etCategories;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.nsvAttachments = nsvAttachments;
    this.rvAttachments = rvAttachments;
    this.tilBudget = tilBudget;
    this.tilCategories = tilCategories;
    this.tilDescription = tilDescription;
    this.tilExpiryDate = tilExpiryDate;
    this.tilJobTerm = tilJobTerm;
    this.tilLocation = tilLocation;
    this.tilPaymentMethod = tilPaymentMethod;
    this.tilRate = tilRate;
    this.tilStartDate = tilStartDate;
    this.tilTitle = tilTitle;
    this.tvCancelDelete = tvCancelDelete;
    this.tvCurrencyError = tvCurrencyError;
    this.tvDelete = tvDelete;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLabelPostAttachments = tvLabelPostAttachments;
    this.vError = vError;
  }

  /**
   * Abstract so the concrete binding can store the navigator, flag it dirty and request a rebind;
   * null is accepted and clears the navigator.
   */
  public abstract void setCallback(@Nullable NewPostNavigator callback);

  @Nullable
  public NewPostNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable NewPostViewModel viewModel);

  @Nullable
  public NewPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout params to the inflated view and
   * becomes its parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the non-deprecated overloads delegate here or to the next
   * overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, null, false, component);
  }

  /**
   * Attaches to a view hierarchy that was already inflated from activity_new_post, using the
   * default component.
   */
  public static ActivityNewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is told the layout id, and the cast relies on the view having come from
    // activity_new_post.
    return (ActivityNewPostBinding)bind(component, view, R.layout.activity_new_post);
  }
}
