/*
 * Declares the binding for the application details screen. It holds public final fields for the
 * app bar, the toolbar, the back and profile images, the title and subtitle, the chat list and the
 * action button container, plus two bindable variables: a navigator callback and a view model. The
 * constructor only stores the views it is handed, and the static inflate and bind factories create
 * a concrete binding for activity_application_details.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsNavigator;
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityApplicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout containerActionButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Navigator for the screen, set through the subclass's setCallback and returned by getCallback
   * exactly as stored.
   */
  @Bindable
  protected ApplicationDetailsNavigator mCallback;

  /**
   * The field is spelled mViewmodel while the accessors say ViewModel; getViewModel returns this
   * field.
   */
  @Bindable
  protected ApplicationDetailsViewModel mViewmodel;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass will
   * watch; the views arrive here already mapped.
   */
  protected ActivityApplicationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout containerActionButton,
      FrameLayout frameLayout, ImageView ivBack, CircleImageView ivProfile, RecyclerView rvChat,
      Toolbar toolbar, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.containerActionButton = containerActionButton;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the callback schedules a
   * rebind.
   */
  public abstract void setCallback(@Nullable ApplicationDetailsNavigator callback);

  @Nullable
  public ApplicationDetailsNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable ApplicationDetailsViewModel viewModel);

  @Nullable
  public ApplicationDetailsViewModel getViewModel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, inflating the fixed activity_application_details layout
    // resource.
    return ViewDataBinding.<ActivityApplicationDetailsBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_application_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view of this layout that is already inflated, using the default component.
   */
  public static ActivityApplicationDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityApplicationDetailsBinding)bind(bindingComponent, view, com.lanrevex.lanrevex.R.layout.activity_application_details);
  }
}
