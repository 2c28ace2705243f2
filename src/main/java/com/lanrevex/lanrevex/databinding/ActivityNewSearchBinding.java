/*
 * Holds typed references to the views of the activity_new_search layout, plus a NewSearchViewModel
 * and a NewSearchNavigator that the layout binds. An instance comes from an inflate overload or
 * from bind, which both route to ViewDataBinding and then into the constructor with the located
 * views. Views are final and fixed at construction; the two variables start null and change only
 * through the abstract setters a subclass implements.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchNavigator;
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel;

public abstract class ActivityNewSearchBinding extends ViewDataBinding {

  /**
   * cl is the CoordinatorLayout of the screen, and nestedScroll is typed as a plain
   * android.widget.ScrollView, so code that needs NestedScrollView behaviour cannot get it through
   * this field.
   */
  @NonNull
  public final CoordinatorLayout cl;

  /**
   * Six filter containers exposed as plain View, each paired by name with a TextInputLayout
   * further down, for example containerRadius with tilRadius.
   */
  @NonNull
  public final View containerCategories;

  @NonNull
  public final View containerJobTerm;

  @NonNull
  public final View containerLocation;

  @NonNull
  public final View containerPaymentMethod;

  @NonNull
  public final View containerRadius;

  @NonNull
  public final View containerRate;

  /**
   * etKeywords is the only editable text field this binding exposes; the other filters appear only
   * as their TextInputLayout and container views.
   */
  @NonNull
  public final TextInputEditText etKeywords;

  @NonNull
  public final FrameLayout frameViewSearch;

  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final TextInputLayout tilCategories;

  @NonNull
  public final TextInputLayout tilJobTerm;

  @NonNull
  public final TextInputLayout tilKeywords;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilPaymentMethod;

  @NonNull
  public final TextInputLayout tilRadius;

  @NonNull
  public final TextInputLayout tilRate;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvKeyword;

  /**
   * The navigator field here is named callback rather than mCallback as in the sibling bindings,
   * so subclass code has to use that name.
   */
  @Bindable
  protected NewSearchViewModel mViewModel;

  @Bindable
  protected NewSearchNavigator callback;

  /**
   * Besides the component, root and observable-field count for ViewDataBinding, the views arrive
   * positionally in field order; two arguments of the same type in the wrong order would bind the
   * wrong view without any error.
   */
  protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, View containerCategories, View containerJobTerm, View containerLocation,
      View containerPaymentMethod, View containerRadius, View containerRate,
      TextInputEditText etKeywords, FrameLayout frameViewSearch, ScrollView nestedScroll,
      TextInputLayout tilCategories, TextInputLayout tilJobTerm, TextInputLayout tilKeywords,
      TextInputLayout tilLocation, TextInputLayout tilPaymentMethod, TextInputLayout tilRadius,
      TextInputLayout tilRate, TextView tvDisclaimer, TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.containerCategories = containerCategories;
    this.containerJobTerm = containerJobTerm;
    this.containerLocation = containerLocation;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerRadius = containerRadius;
    this.containerRate = containerRate;
    this.etKeywords = etKeywords;
    this.frameViewSearch = frameViewSearch;
    this.nestedScroll = nestedScroll;
    this.tilCategories = tilCategories;
    this.tilJobTerm = tilJobTerm;
    this.tilKeywords = tilKeywords;
    this.tilLocation = tilLocation;
    this.tilPaymentMethod = tilPaymentMethod;
    this.tilRadius = tilRadius;
    this.tilRate = tilRate;
    this.tvDisclaimer = tvDisclaimer;
    this.tvKeyword = tvKeyword;
  }

  /**
   * Implemented by the concrete binding so the new navigator is stored, marked dirty and pushed to
   * the layout; null is allowed.
   */
  public abstract void setCallback(@Nullable NewSearchNavigator callback);

  @Nullable
  public NewSearchNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable NewSearchViewModel viewModel);

  @Nullable
  public NewSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_new_search with the default DataBindingComponent; root gives layout params
   * and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; the returned root has no container layout params until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads all end here or in the next method, after supplying the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_new_search, such as one set with
   * setContentView; the cast in the next overload assumes that layout.
   */
  public static ActivityNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
  }
}
