/*
 * Declares the abstract binding for the expanded invite-tasker row. Public final fields hold the
 * layout's views. Three @Bindable fields hold the navigator, the tasker item and the selection
 * flag, while subclasses provide the setters that store them and refresh the views. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.item_invite_tasker_expanded
 * and cast the result, so callers get this type directly. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList;
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemInviteTaskerExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageButton btnInvite;

  @NonNull
  public final View containerBottom;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final View overlay;

  @NonNull
  public final View overlayTop;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInvited;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTasks;

  @NonNull
  public final View vDeleted;

  @NonNull
  public final View view1;

  @Bindable
  protected InviteTaskersNavigator mCallback;

  @Bindable
  protected InviteTaskerResponseList.Tasker mItem;

  @Bindable
  protected Boolean mSelectionEnabled;

  /**
   * The subclass constructor passes in every view it has already located; each is stored once in a
   * final field. _localFieldCount is handed to ViewDataBinding, which tracks that many observable
   * fields.
   */
  protected ItemInviteTaskerExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, ImageButton btnInvite, View containerBottom,
      RoundedImageView ivProfile, ImageView ivTag, FrameLayout layoutRoot, View overlay,
      View overlayTop, TextView tvDistance, TextView tvInvited, TextView tvName, TextView tvRating,
      TextView tvTasks, View vDeleted, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnInvite = btnInvite;
    this.containerBottom = containerBottom;
    this.ivProfile = ivProfile;
    this.ivTag = ivTag;
    this.layoutRoot = layoutRoot;
    this.overlay = overlay;
    this.overlayTop = overlayTop;
    this.tvDistance = tvDistance;
    this.tvInvited = tvInvited;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvTasks = tvTasks;
    this.vDeleted = vDeleted;
    this.view1 = view1;
  }

  @Nullable
  public InviteTaskersNavigator getCallback() {
    return mCallback;
  }

  /**
   * Each getter returns the protected field directly. Changing a value with view refresh goes
   * through the abstract setter, which the concrete binding implements.
   */
  public abstract void setCallback(@Nullable InviteTaskersNavigator callback);

  @Nullable
  public InviteTaskerResponseList.Tasker getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable InviteTaskerResponseList.Tasker item);

  @Nullable
  public Boolean getSelectionEnabled() {
    return mSelectionEnabled;
  }

  public abstract void setSelectionEnabled(@Nullable Boolean selectionEnabled);

  @NonNull
  public static ItemInviteTaskerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteTaskerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated row is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteTaskerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding registered for this layout is a subclass of this type; any
    // other type fails with ClassCastException.
    return (ItemInviteTaskerExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_tasker_expanded, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemInviteTaskerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row gets no parent layout parameters
    // until it is added to a container.
    return (ItemInviteTaskerExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_tasker_expanded, null, false, dataBindingComponent);
  }

  public static ItemInviteTaskerExpandedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteTaskerExpandedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the component, the view and the layout id to ViewDataBinding.bind, then casts the
    // result to this type.
    return (ItemInviteTaskerExpandedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_invite_tasker_expanded);
  }
}
