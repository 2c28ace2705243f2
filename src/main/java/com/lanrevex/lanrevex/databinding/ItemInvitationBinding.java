/*
 * Holds the views of the item_invitation row and two bindable variables: the Invitation shown and
 * the InvitationAdapter listener for row events. The setters are left to a concrete subclass and
 * the getters return the stored fields. Each factory inflates or binds against item_invitation and
 * uses DataBindingUtil's default component when none is passed.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Invitation;
import com.lanrevex.lanrevex.ui.main.invite.invitation.adapter.InvitationAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInvitationBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPoserDetails;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final CheckBox ivSelectionStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Returned unchanged by getItem; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected Invitation item;

  @Bindable
  protected InvitationAdapter.InvitationAdapterListener callback;

  /**
   * Only stores the eight views that the subclass hands over; dividerPoserDetails is typed just as
   * View, so any view type from the layout fits.
   */
  protected ItemInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPoserDetails, ImageView ivArrow, CircleImageView ivProfilePicture,
      CheckBox ivSelectionStatus, TextView tvDate, TextView tvInvitation, TextView tvPostTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPoserDetails = dividerPoserDetails;
    this.ivArrow = ivArrow;
    this.ivProfilePicture = ivProfilePicture;
    this.ivSelectionStatus = ivSelectionStatus;
    this.tvDate = tvDate;
    this.tvInvitation = tvInvitation;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable Invitation item);

  @Nullable
  public Invitation getItem() {
    return item;
  }

  public abstract void setCallback(@Nullable InvitationAdapter.InvitationAdapterListener callback);

  @Nullable
  public InvitationAdapter.InvitationAdapterListener getCallback() {
    return callback;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root at once.
   */
  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvitationBinding>inflateInternal(inflater, R.layout.item_invitation, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the row comes back unattached.
   */
  @Deprecated
  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvitationBinding>inflateInternal(inflater, R.layout.item_invitation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_invitation; the two-argument form casts the
   * result to this type.
   */
  public static ItemInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvitationBinding)bind(component, view, R.layout.item_invitation);
  }
}
