/*
 * Base binding for the privacy settings layout. It exposes the header, row and divider views, the
 * error container, a PrivacyViewModel and a PrivacyNavigator as bindable variables. The setters
 * are abstract, so the concrete subclass decides how each variable change reaches the views. The
 * static inflate and bind overloads create the binding for activity_privacy, and the
 * non-deprecated ones fill in the default binding component.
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyViewModel;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  /**
   * The twelve dividers are stored only as plain views; nothing here binds data to them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView tvChatHeader;

  /**
   * This and the other row TextViews whose names start with tv are the clickable entries; the
   * subclass gives each one its own click source id.
   */
  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDeleteHeader;

  @NonNull
  public final TextView tvDoNotDistrub;

  @NonNull
  public final TextView tvHistoryHeader;

  @NonNull
  public final TextView tvHistoryRetention;

  @NonNull
  public final TextView tvMediaAutoDownload;

  @NonNull
  public final TextView tvNotificationHeader;

  @NonNull
  public final TextView tvPostNotification;

  @NonNull
  public final TextView tvPosterInvitation;

  @NonNull
  public final TextView tvReadReceipts;

  @NonNull
  public final TextView tvSearchNotification;

  /**
   * Error container from the layout, exposed so the screen can show or hide it directly.
   */
  @NonNull
  public final FrameLayout vError;

  /**
   * Read back unchanged by getViewModel; the subclass setter only stores the reference.
   */
  @Bindable
  protected PrivacyViewModel viewModel;

  /**
   * Receiver for every row click; it is read at click time, so changing it needs no view update.
   */
  @Bindable
  protected PrivacyNavigator callback;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; for this layout it is 0, because no
   * observable field is watched.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider10, View divider11, View divider12, View divider2, View divider3,
      View divider4, View divider5, View divider6, View divider7, View divider8, View divider9,
      TextView tvChatHeader, TextView tvDeleteAccount, TextView tvDeleteHeader,
      TextView tvDoNotDistrub, TextView tvHistoryHeader, TextView tvHistoryRetention,
      TextView tvMediaAutoDownload, TextView tvNotificationHeader, TextView tvPostNotification,
      TextView tvPosterInvitation, TextView tvReadReceipts, TextView tvSearchNotification,
      FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.tvChatHeader = tvChatHeader;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDeleteHeader = tvDeleteHeader;
    this.tvDoNotDistrub = tvDoNotDistrub;
    this.tvHistoryHeader = tvHistoryHeader;
    this.tvHistoryRetention = tvHistoryRetention;
    this.tvMediaAutoDownload = tvMediaAutoDownload;
    this.tvNotificationHeader = tvNotificationHeader;
    this.tvPostNotification = tvPostNotification;
    this.tvPosterInvitation = tvPosterInvitation;
    this.tvReadReceipts = tvReadReceipts;
    this.tvSearchNotification = tvSearchNotification;
    this.vError = vError;
  }

  /**
   * Implementations decide whether a new view model causes a rebind; the subclass here only stores
   * it.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  /**
   * The subclass stores the navigator, flags a change and requests a rebind.
   */
  public abstract void setCallback(@Nullable PrivacyNavigator callback);

  @Nullable
  public PrivacyNavigator getCallback() {
    return callback;
  }

  @Nullable
  public PrivacyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both deprecated inflate overloads fix the layout to activity_privacy and cast the result of
    // inflateInternal.
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Uses the layout id to build the concrete binding for that view.
    return (ActivityPrivacyBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_privacy);
  }
}
