/*
 * Binds the activity_camera_preview layout to typed references of its frame container, its custom
 * progress bar, its toolbar and its recipient tag text view. The static inflate overloads build
 * the view tree from that layout id, and the bind overloads attach to a view already inflated from
 * it. Both paths end in the ViewDataBinding base, which picks the concrete subclass. Each short
 * overload fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one, so every path passes the same layout id.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecipientTag;

  /**
   * The views arrive already resolved and are stored exactly as given. _localFieldCount goes to
   * the base as the number of observable fields this binding tracks.
   */
  protected ActivityCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, HzProgressBar progressBar, Toolbar toolbar, TextView tvRecipientTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvRecipientTag = tvRecipientTag;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is added to no view group, so
    // the caller has to place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_preview, null, false, component);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_preview, root, attachToRoot, component);
  }

  public static ActivityCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraPreviewBinding)bind(component, view, R.layout.activity_camera_preview);
  }
}
