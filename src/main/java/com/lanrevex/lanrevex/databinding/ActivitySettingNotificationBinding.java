/*
 * Declares the binding type for the activity_setting_notification layout. It holds final
 * references to the layout's dividers, four switches, header text and error container, plus a
 * post-notification view model and navigator as bindable variables. Instances come from the static
 * inflate and bind factories, which hand the layout id to ViewDataBinding and return the result as
 * this type. A subclass must implement the two abstract setters.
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
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationViewModel;

public abstract class ActivitySettingNotificationBinding extends ViewDataBinding {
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
   * Bindable variables that stay null until a subclass setter assigns them; the getters return
   * them as they are.
   */
  @Bindable
  protected PostNotificationViewModel viewModel;

  @Bindable
  protected PostNotificationNavigator callback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The view
   * arguments are stored without checks, so they must already have been found in the inflated
   * layout.
   */
  protected ActivitySettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, View divider3, View divider4,
      View divider5, Switch switchAllAlerts, Switch switchAllNotification,
      Switch switchAudioCalls, Switch switchVideoCalls, TextView tvNotificationHeader,
      FrameLayout vError) {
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

  public abstract void setViewModel(@Nullable PostNotificationViewModel viewModel);

  @Nullable
  public PostNotificationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setCallback(@Nullable PostNotificationNavigator callback);

  @Nullable
  public PostNotificationNavigator getCallback() {
    return callback;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_notification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id explicitly, so the binding created is the one registered for
    // activity_setting_notification.
    return (ActivitySettingNotificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting_notification);
  }
}
