/*
 * Declares the abstract binding for the item_chat_common_audio_left row layout. It exposes seven
 * views of that layout and two bindable inputs, the message item and a CommonChatClickListener.
 * The views are a seek bar, a play button, a custom progress bar, a record time text, a time text,
 * an overlay and view1. Instances come from inflate or bind on that one layout resource. setItem
 * and setCallback are implemented by the subclass, which fills the two texts and the overlay and
 * forwards taps.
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
import com.lanrevex.lanrevex.ui.main.support.report.adapter.CommonChatClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatCommonAudioLeftBinding extends ViewDataBinding {
  /**
   * The seek bar, play button and progress bar are only located by id; no binding method writes to
   * them, so anything that drives them happens outside these setters.
   */
  @NonNull
  public final AppCompatSeekBar audioProgress;

  @NonNull
  public final ImageButton ivPlayBackground;

  @NonNull
  public final View overlay;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTime;

  /**
   * view1 is one of the two views whose taps reach onClickItem; the overlay is the other.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected CommonChatClickListener callback;

  @Bindable
  protected MessageItem item;

  protected ItemChatCommonAudioLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar audioProgress, ImageButton ivPlayBackground,
      View overlay, HzProgressBar progressBar, TextView tvRecordTime, TextView tvTime, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProgress = audioProgress;
    this.ivPlayBackground = ivPlayBackground;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.tvRecordTime = tvRecordTime;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  public abstract void setCallback(@Nullable CommonChatClickListener callback);

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public CommonChatClickListener getCallback() {
    return callback;
  }

  @Nullable
  public MessageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemChatCommonAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatCommonAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate forms this carries no NonNull mark; it casts the result of
   * ViewDataBinding.bind for the given view and layout.
   */
  public static ItemChatCommonAudioLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCommonAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_common_audio_left, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatCommonAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_common_audio_left, null, false, component);
  }

  @Deprecated
  public static ItemChatCommonAudioLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatCommonAudioLeftBinding)bind(component, view, R.layout.item_chat_common_audio_left);
  }
}
