/*
 * Typed view holder for the invite favourites layout. Final fields expose its coordinator root,
 * the list, two text views and the error container, and the view model sits in a bindable field
 * read through getViewModel. Static inflate and bind factories resolve
 * R.layout.activity_invite_favourites through ViewDataBinding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.invite.favorites.InviteFavouritesViewModel;

public abstract class ActivityInviteFavouritesBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout layoutParent;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final FrameLayout vError;

  /**
   * Null until setViewModel, which is abstract, is called on the binding instance.
   */
  @Bindable
  protected InviteFavouritesViewModel mViewModel;

  /**
   * Assigns each view once; _localFieldCount reserves the observable slots that the implementing
   * class tracks.
   */
  protected ActivityInviteFavouritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout layoutParent, RecyclerView rvFavourites,
      TextView tvEmptyPostDescription, TextView tvLabelTitle, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.rvFavourites = rvFavourites;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.tvLabelTitle = tvLabelTitle;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable InviteFavouritesViewModel viewModel);

  @Nullable
  public InviteFavouritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is attached nowhere and the layout's root params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the next method, with the default component unless
    // the caller passes one.
    return ViewDataBinding.<ActivityInviteFavouritesBinding>inflateInternal(inflater, R.layout.activity_invite_favourites, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInviteFavouritesBinding>inflateInternal(inflater, R.layout.activity_invite_favourites, root, attachToRoot, bindingComponent);
  }

  public static ActivityInviteFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFavouritesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_invite_favourites; a view from another layout
    // does not yield this type.
    return (ActivityInviteFavouritesBinding)bind(bindingComponent, view, R.layout.activity_invite_favourites);
  }
}
