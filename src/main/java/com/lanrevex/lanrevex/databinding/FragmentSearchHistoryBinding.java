/*
 * Exposes the three views of the fragment_search_history layout and its bindable search-history
 * view model as one typed object. The static bind and inflate overloads pass the layout id to the
 * base class and cast the result to this type. A subclass supplies setViewModel and writes the
 * protected field that getViewModel reads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryViewModel;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected SearchHistoryViewModel searchHistoryViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The three views arrive already located in the inflated hierarchy.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory, TextView tvEmptyPostDescription, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.vError = vError;
  }

  /**
   * Attaches to an already inflated view using the process-wide default binding component.
   */
  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this, stores the model in searchHistoryViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchHistoryViewModel viewModel);

  @Nullable
  public SearchHistoryViewModel getViewModel() {
    return searchHistoryViewModel;
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class producing the binding that belongs to this layout id.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchHistoryBinding)inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated hierarchy comes back detached.
    return (FragmentSearchHistoryBinding)inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }
}
