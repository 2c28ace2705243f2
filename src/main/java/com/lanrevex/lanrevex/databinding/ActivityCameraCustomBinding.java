/*
 * Declares typed references for the activity_camera_custom layout, among them a CameraView,
 * ImageViews named capture, openGallery and rotateCamera, the timer and tip TextViews and a
 * Toolbar. It also holds two bindable variables, a CameraNavigator callback and a CameraViewModel.
 * The getters return whatever was last stored in the protected fields, while the setters are
 * abstract and left to the implementation. The inflate and bind factories all target
 * R.layout.activity_camera_custom and fall back to the default component when none is given.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.media.camera.CameraNavigator;
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewModel;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraCustomBinding extends ViewDataBinding {
  /**
   * The implementation reads this at click time rather than during executeBindings, so replacing
   * it takes effect on the next click.
   */
  @Bindable
  protected CameraNavigator mCallback;

  /**
   * Source of the LiveData that set the tip text, the timer text and the gallery icon in the
   * implementation.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final ImageView rotateCamera;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical order of the field names, so callers must pass the mapped views
   * in exactly this order.
   */
  protected ActivityCameraCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ImageView capture, TextView dotText, ConstraintLayout layoutRoot,
      ImageView openGallery, ImageView rotateCamera, LinearLayout timer, TextView timerText,
      TextView tipText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.capture = capture;
    this.dotText = dotText;
    this.layoutRoot = layoutRoot;
    this.openGallery = openGallery;
    this.rotateCamera = rotateCamera;
    this.timer = timer;
    this.timerText = timerText;
    this.tipText = tipText;
    this.toolbar = toolbar;
  }

  @Nullable
  public CameraNavigator getCallback() {
    return mCallback;
  }

  /**
   * Null until setViewModel stores a value; the shown implementation writes mViewModel directly.
   */
  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shown implementation stores the callback, marks its dirty bit and notifies property id 4.
   */
  public abstract void setCallback(@Nullable CameraNavigator callback);

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @NonNull
  public static ActivityCameraCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_custom, null, false, component);
  }

  public static ActivityCameraCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view using the camera layout id, then casts it.
    return (ActivityCameraCustomBinding)bind(component, view, R.layout.activity_camera_custom);
  }
}
