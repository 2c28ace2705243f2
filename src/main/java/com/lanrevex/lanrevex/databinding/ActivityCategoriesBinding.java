/*
 * Binds the activity_categories layout to typed references of its category RecyclerView and three
 * count text views, plus a bindable CategoriesViewModel. Callers create it through the inflate
 * overloads or attach it to an existing view through bind. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_categories to the base. The view model is written only through the abstract
 * setViewModel, while getViewModel just returns the stored field.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.category.CategoriesViewModel;

public abstract class ActivityCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxSelect;

  @Bindable
  protected CategoriesViewModel viewModel;

  protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories, TextView tvCount, TextView tvMax, TextView tvMaxSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
    this.tvCount = tvCount;
    this.tvMax = tvMax;
    this.tvMaxSelect = tvMaxSelect;
  }

  public abstract void setViewModel(@Nullable CategoriesViewModel viewModel);

  @Nullable
  public CategoriesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_categories, null, false, component);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, component);
  }

  public static ActivityCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoriesBinding)bind(component, view, R.layout.activity_categories);
  }
}
