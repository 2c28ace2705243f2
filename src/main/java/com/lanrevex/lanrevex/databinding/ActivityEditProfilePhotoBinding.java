/*
 * Defines the typed view holder for the activity_edit_profile_photo layout: the zoomable profile
 * image, the error container and the bindable EditProfilePhotoViewModel. The static inflate and
 * bind methods produce instances, while the setter that stores the view model and triggers
 * rebinding is left to a subclass.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoViewModel;
import com.ortiz.touchview.TouchImageView;

public abstract class ActivityEditProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView ivProfile;

  @NonNull
  public final FrameLayout vError;

  /**
   * Read through getViewModel; the subclass's setViewModel is what assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected EditProfilePhotoViewModel mViewModel;

  protected ActivityEditProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView ivProfile, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable EditProfilePhotoViewModel viewModel);

  @Nullable
  public EditProfilePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the overload that inflates the layout
    // into the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityEditProfilePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile_photo, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityEditProfilePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile_photo, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an already-inflated view of activity_edit_profile_photo instead of inflating a new one,
   * using the default component.
   */
  public static ActivityEditProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfilePhotoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityEditProfilePhotoBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_edit_profile_photo);
  }
}
