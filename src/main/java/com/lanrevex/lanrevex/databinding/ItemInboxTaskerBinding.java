/*
 * Holds direct references to the views of the item_inbox_tasker row and two bindable variables:
 * the CombineModel being shown and the InboxAdapter.InboxAdapterListener that receives row events.
 * A concrete subclass supplies setItem and setCallback, which store those variables and schedule a
 * refresh; the getters here only read them back. Each static factory ends at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout resource. The
 * shorter overloads fill in the default binding component from DataBindingUtil, so callers get an
 * instance whose view fields are already set.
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
import com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter;
import com.lanrevex.lanrevex.xmpp.model.CombineModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInboxTaskerBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPoserDetails;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final ImageView ivProfilePictureOverlay;

  @NonNull
  public final CheckBox ivSelectionStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivVideoMiss;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceMiss;

  @NonNull
  public final TextView textAdminNumber;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTextMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvVideoMiss;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceMiss;

  /**
   * Row data read by the subclass when it fills the views; it stays null until setItem runs, so
   * getItem returns null before then.
   */
  @Bindable
  protected CombineModel mItem;

  /**
   * Listener for row events, null until setCallback runs; it is held apart from mItem, so either
   * one can be replaced without touching the other.
   */
  @Bindable
  protected InboxAdapter.InboxAdapterListener mCallback;

  /**
   * Receives views that have already been located, one per parameter, and only stores them; the
   * binding component, root view and count of observed local fields go straight to
   * ViewDataBinding. Each view field is final and marked non-null, so each argument must be a real
   * view from the inflated layout.
   */
  protected ItemInboxTaskerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPoserDetails, ImageView ivArrow, ImageView ivAudio, ImageView ivDocument,
      ImageView ivLocation, ImageView ivOnlineStatus, ImageView ivPicture,
      CircleImageView ivProfilePicture, ImageView ivProfilePictureOverlay,
      CheckBox ivSelectionStatus, ImageView ivVideo, ImageView ivVideoCall,
      ImageView ivVideoMiss, ImageView ivVoice, ImageView ivVoiceMiss, TextView textAdminNumber,
      TextView tvAudio, TextView tvDate, TextView tvDocument, TextView tvLiveStatus,
      TextView tvLocation, TextView tvPicture, TextView tvPostTitle, TextView tvTextMsg,
      TextView tvUserName, TextView tvVideo, TextView tvVideoCall, TextView tvVideoMiss,
      TextView tvVoice, TextView tvVoiceMiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPoserDetails = dividerPoserDetails;
    this.ivArrow = ivArrow;
    this.ivAudio = ivAudio;
    this.ivDocument = ivDocument;
    this.ivLocation = ivLocation;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivPicture = ivPicture;
    this.ivProfilePicture = ivProfilePicture;
    this.ivProfilePictureOverlay = ivProfilePictureOverlay;
    this.ivSelectionStatus = ivSelectionStatus;
    this.ivVideo = ivVideo;
    this.ivVideoCall = ivVideoCall;
    this.ivVideoMiss = ivVideoMiss;
    this.ivVoice = ivVoice;
    this.ivVoiceMiss = ivVoiceMiss;
    this.textAdminNumber = textAdminNumber;
    this.tvAudio = tvAudio;
    this.tvDate = tvDate;
    this.tvDocument = tvDocument;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLocation = tvLocation;
    this.tvPicture = tvPicture;
    this.tvPostTitle = tvPostTitle;
    this.tvTextMsg = tvTextMsg;
    this.tvUserName = tvUserName;
    this.tvVideo = tvVideo;
    this.tvVideoCall = tvVideoCall;
    this.tvVideoMiss = tvVideoMiss;
    this.tvVoice = tvVoice;
    this.tvVoiceMiss = tvVoiceMiss;
  }

  /**
   * The concrete subclass both stores the value in mItem and arranges for the views to be
   * refreshed; a null item is accepted.
   */
  public abstract void setItem(@Nullable CombineModel item);

  @Nullable
  public CombineModel getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable InboxAdapter.InboxAdapterListener callback);

  @Nullable
  public InboxAdapter.InboxAdapterListener getCallback() {
    return mCallback;
  }

  /**
   * Inflates with the default binding component; attachToRoot has the usual LayoutInflater meaning
   * and adds the row to root only when true.
   */
  @NonNull
  public static ItemInboxTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the component overload passes a null root and attachToRoot false,
   * so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemInboxTaskerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a root ends here, and the layout id is fixed, so the
   * returned binding always matches item_inbox_tasker.
   */
  @Deprecated
  @NonNull
  public static ItemInboxTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInboxTaskerBinding>inflateInternal(inflater, R.layout.item_inbox_tasker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInboxTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInboxTaskerBinding>inflateInternal(inflater, R.layout.item_inbox_tasker, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_inbox_tasker, using the default component.
   */
  public static ItemInboxTaskerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxTaskerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInboxTaskerBinding)bind(component, view, R.layout.item_inbox_tasker);
  }
}
