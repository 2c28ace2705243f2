/*
 * Holds the view references and the two bindable variables, item and callback, for the
 * item_chat_audio_right layout. It also offers static inflate and bind factories that cast the
 * data binding library's result to this type. The setters are abstract so a subclass can mark
 * dirty state and schedule a rebind; the getters return whatever was last stored.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatAudioRightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar audioProgress;

  @NonNull
  public final View blockOverlay;

  @NonNull
  public final ImageButton ivPlayBackground;

  @NonNull
  public final View overlay;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final View progressbackground;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  @Bindable
  protected MessageItem mItem;

  @Bindable
  protected MessageClickListener mCallback;

  /**
   * Receives views the subclass has already located. Each argument must be the view for the
   * matching field; swapping two TextViews, such as tvStatus and tvTime, would compile but bind
   * the wrong text.
   */
  protected ItemChatAudioRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar audioProgress, View blockOverlay, ImageButton ivPlayBackground,
      View overlay, HzProgressBar progressBar, View progressbackground, TextView tvRecordTime,
      TextView tvStatus, TextView tvTime, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProgress = audioProgress;
    this.blockOverlay = blockOverlay;
    this.ivPlayBackground = ivPlayBackground;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvRecordTime = tvRecordTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable MessageItem Item);

  /**
   * Returns the last stored item, or null when none was set.
   */
  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable MessageClickListener Callback);

  @Nullable
  public MessageClickListener getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent is used only to supply
   * layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns a binding of this type for item_chat_audio_right; any
    // other result fails here.
    return (ItemChatAudioRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_audio_right, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChatAudioRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_audio_right, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view that was inflated from item_chat_audio_right, and uses the default binding
   * component.
   */
  public static ItemChatAudioRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioRightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemChatAudioRightBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_audio_right);
  }
}
