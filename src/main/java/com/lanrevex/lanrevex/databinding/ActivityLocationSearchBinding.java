/*
 * Declares the binding type for the activity_location_search layout and exposes its nine named
 * views. These are three RecyclerViews (rvLocations, rvSavedLocations, rvSearchHistory), the
 * containers containerEmptySearchResult and containerFavLocations, the TextViews tvLocationMap and
 * tvSaveNewPlace, a Guideline and the vError FrameLayout. It holds two @Bindable variables, a
 * LocationSearchNavigator callback and a LocationSearchViewModel, which are set through abstract
 * setters that a subclass implements. Instances come from inflate, which builds the view tree from
 * the layout resource, or from bind, which wraps an existing tree. Overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchNavigator;
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchViewModel;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final View containerEmptySearchResult;

  @NonNull
  public final View containerFavLocations;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final RecyclerView rvSavedLocations;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvLocationMap;

  @NonNull
  public final TextView tvSaveNewPlace;

  @NonNull
  public final FrameLayout vError;

  /**
   * Navigator that receives the map and add-address clicks. While it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected LocationSearchNavigator mCallback;

  @Bindable
  protected LocationSearchViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array. _localFieldCount tells
   * ViewDataBinding how many observed values to reserve slots for.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerEmptySearchResult, View containerFavLocations,
      Guideline guideline, RecyclerView rvLocations, RecyclerView rvSavedLocations,
      RecyclerView rvSearchHistory, TextView tvLocationMap, TextView tvSaveNewPlace,
      FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmptySearchResult = containerEmptySearchResult;
    this.containerFavLocations = containerFavLocations;
    this.guideline = guideline;
    this.rvLocations = rvLocations;
    this.rvSavedLocations = rvSavedLocations;
    this.rvSearchHistory = rvSearchHistory;
    this.tvLocationMap = tvLocationMap;
    this.tvSaveNewPlace = tvSaveNewPlace;
    this.vError = vError;
  }

  /**
   * The subclass setter marks the binding dirty and schedules a rebind. The getter just returns
   * the last stored value.
   */
  public abstract void setCallback(@Nullable LocationSearchNavigator callback);

  @Nullable
  public LocationSearchNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

  @Nullable
  public LocationSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, LayoutInflater adds the root to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, parent, attachToParent, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityLocationSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_location_search);
  }
}
