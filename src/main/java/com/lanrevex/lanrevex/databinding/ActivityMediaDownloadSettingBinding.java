/*
 * Declares the typed binding for the activity_media_download_setting layout: final references to
 * five dividers, ten text views and an error container, plus two bindable variables, a
 * MediaDownloadNavigator and a MediaDownloadViewModel. Subclasses supply the views through the
 * constructor and implement both setters. Callers get an instance from the static inflate and bind
 * factories, which defer to ViewDataBinding with this layout's resource id. The forms without a
 * component argument use DataBindingUtil's default component.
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
import com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadViewModel;

public abstract class ActivityMediaDownloadSettingBinding extends ViewDataBinding {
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
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioValue;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDocumentValue;

  @NonNull
  public final TextView tvMediaAutoDownloadHeader;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPhotosValue;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoValue;

  @NonNull
  public final FrameLayout vError;

  /**
   * Navigator for this screen; stored by the subclass's setCallback and returned by getCallback.
   */
  @Bindable
  protected MediaDownloadNavigator mCallback;

  /**
   * View model for this screen; written through the abstract setViewModel and returned by
   * getViewModel.
   */
  @Bindable
  protected MediaDownloadViewModel mViewModel;

  /**
   * Takes each view already found in the inflated tree and keeps it in a final field, so these
   * references do not change after construction; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityMediaDownloadSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, View divider3, View divider4,
      View divider5, TextView tvAudio, TextView tvAudioValue, TextView tvDocument,
      TextView tvDocumentValue, TextView tvMediaAutoDownloadHeader, TextView tvMediaTitle,
      TextView tvPhotos, TextView tvPhotosValue, TextView tvVideo, TextView tvVideoValue,
      FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.tvAudio = tvAudio;
    this.tvAudioValue = tvAudioValue;
    this.tvDocument = tvDocument;
    this.tvDocumentValue = tvDocumentValue;
    this.tvMediaAutoDownloadHeader = tvMediaAutoDownloadHeader;
    this.tvMediaTitle = tvMediaTitle;
    this.tvPhotos = tvPhotos;
    this.tvPhotosValue = tvPhotosValue;
    this.tvVideo = tvVideo;
    this.tvVideoValue = tvVideoValue;
    this.vError = vError;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new navigator marks anything
   * dirty.
   */
  public abstract void setCallback(@Nullable MediaDownloadNavigator callback);

  @Nullable
  public MediaDownloadNavigator getCallback() {
    return mCallback;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new view model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MediaDownloadViewModel viewModel);

  @Nullable
  public MediaDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMediaDownloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate forms end here or in the form below, each passing this layout's resource id.
    return ViewDataBinding.<ActivityMediaDownloadSettingBinding>inflateInternal(inflater, R.layout.activity_media_download_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMediaDownloadSettingBinding>inflateInternal(inflater, R.layout.activity_media_download_setting, null, false, component);
  }

  public static ActivityMediaDownloadSettingBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaDownloadSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view, using this layout's resource id.
    return (ActivityMediaDownloadSettingBinding)bind(component, view, R.layout.activity_media_download_setting);
  }
}
