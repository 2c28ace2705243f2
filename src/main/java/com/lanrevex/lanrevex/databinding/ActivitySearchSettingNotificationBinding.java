/*
 * Defines the abstract binding for the activity_search_setting_notification layout: typed
 * references to its five dividers, four switches, header text and error frame, plus bindable
 * viewModel and callback fields. Generated subclasses implement the two setters and the binding
 * logic. The static inflate and bind overloads create an instance either by inflating the layout
 * or by attaching to an already inflated view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationViewModel;

public abstract class ActivitySearchSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final Switch switchAllAlerts;

  @NonNull
  public final Switch switchAllNotification;

  @NonNull
  public final Switch switchAudioCalls;

  @NonNull
  public final Switch switchVideoCalls;

  @NonNull
  public final TextView tvNotificationHeader;

  @NonNull
  public final FrameLayout vError;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns it unchanged and is
   * null until it is set.
   */
  @Bindable
  protected SearchNotificationViewModel viewModel;

  /**
   * Read back by getCallback and null until setCallback runs.
   */
  @Bindable
  protected SearchNotificationNavigator callback;

  /**
   * Each view comes from the subclass after layout mapping; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivitySearchSettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, View divider3, View divider4,
      View divider5, Switch switchAllAlerts, Switch switchAllNotification, Switch switchAudioCalls,
      Switch switchVideoCalls, TextView tvNotificationHeader, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.switchAllAlerts = switchAllAlerts;
    this.switchAllNotification = switchAllNotification;
    this.switchAudioCalls = switchAudioCalls;
    this.switchVideoCalls = switchVideoCalls;
    this.tvNotificationHeader = tvNotificationHeader;
    this.vError = vError;
  }

  /**
   * Implemented by the generated subclass, which also records the change and requests a rebind.
   */
  public abstract void setCallback(@Nullable SearchNotificationNavigator callback);

  @Nullable
  public SearchNotificationNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable SearchNotificationViewModel viewModel);

  @Nullable
  public SearchNotificationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivitySearchSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here to this type.
    return (ActivitySearchSettingNotificationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_search_setting_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivitySearchSettingNotificationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_search_setting_notification, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivitySearchSettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSettingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the library create the binding that matches this layout,
    // which is then cast to this type.
    return (ActivitySearchSettingNotificationBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_search_setting_notification);
  }
}
