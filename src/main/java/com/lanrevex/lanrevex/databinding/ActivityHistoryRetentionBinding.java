/*
 * Declares the typed binding for the history retention settings screen. It holds public final
 * references to two dividers, three text views and an error container, plus two bindable
 * variables: a view model and a navigator callback. Static inflate and bind methods create or
 * attach an instance through the data binding runtime using the activity_history_retention layout.
 * A concrete subclass supplies setViewModel and setCallback, and those setters decide whether a
 * change to a variable triggers a rebind.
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

import com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionViewModel;

public abstract class ActivityHistoryRetentionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvHistoryRetentionHeader;

  @NonNull
  public final FrameLayout vError;

  /**
   * Read by the getter below; writes go only through the subclass's setViewModel, which is where
   * dirty tracking happens.
   */
  @Bindable
  protected HistoryRetentionViewModel viewModel;

  @Bindable
  protected HistoryRetentionNavigator callback;

  /**
   * The subclass passes views the runtime has already looked up; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityHistoryRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, TextView tvDuration, TextView tvDurationValue,
      TextView tvHistoryRetentionHeader, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvHistoryRetentionHeader = tvHistoryRetentionHeader;
    this.vError = vError;
  }

  /**
   * The non-deprecated overloads take the default component from DataBindingUtil and delegate to
   * the overloads that accept it explicitly.
   */
  @NonNull
  public static ActivityHistoryRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryRetentionBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_history_retention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityHistoryRetentionBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_history_retention, null, false, component);
  }

  public static ActivityHistoryRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryRetentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_history_retention.
    return (ActivityHistoryRetentionBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.activity_history_retention);
  }

  @Nullable
  public HistoryRetentionViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable HistoryRetentionViewModel viewModel);

  @Nullable
  public HistoryRetentionNavigator getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable HistoryRetentionNavigator callback);
}
