/*
 * Declares typed references to the activity_social_platforms layout (a container, six
 * SocialPlatformView widgets and an error frame) and one bindable SocialPlatformsViewModel. Static
 * factories inflate or bind that layout by id through ViewDataBinding, and a concrete subclass
 * fills the fields and implements setViewModel. Callers assign the view model after obtaining the
 * binding, and getViewModel returns the last stored value.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView;
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsViewModel;

public abstract class ActivitySocialPlatformsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SocialPlatformView spv0;

  @NonNull
  public final SocialPlatformView spv1;

  @NonNull
  public final SocialPlatformView spv2;

  @NonNull
  public final SocialPlatformView spv3;

  @NonNull
  public final SocialPlatformView spv4;

  @NonNull
  public final SocialPlatformView spv5;

  @NonNull
  public final FrameLayout vError;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SocialPlatformsViewModel mViewModel;

  /**
   * Views arrive already located, so the argument order must match the order in which the subclass
   * supplies them.
   */
  protected ActivitySocialPlatformsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, SocialPlatformView spv0,
      SocialPlatformView spv1, SocialPlatformView spv2, SocialPlatformView spv3,
      SocialPlatformView spv4, SocialPlatformView spv5, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.spv0 = spv0;
    this.spv1 = spv1;
    this.spv2 = spv2;
    this.spv3 = spv3;
    this.spv4 = spv4;
    this.spv5 = spv5;
    this.vError = vError;
  }

  /**
   * Abstract; the subclass decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable SocialPlatformsViewModel viewModel);

  @Nullable
  public SocialPlatformsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the library's default binding component.
   */
  @NonNull
  public static ActivitySocialPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialPlatformsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_platforms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialPlatformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySocialPlatformsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_platforms, null, false, component);
  }

  public static ActivitySocialPlatformsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for an existing view; the view must come from
   * activity_social_platforms, or the cast fails.
   */
  @Deprecated
  public static ActivitySocialPlatformsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialPlatformsBinding)bind(component, view, R.layout.activity_social_platforms);
  }
}
