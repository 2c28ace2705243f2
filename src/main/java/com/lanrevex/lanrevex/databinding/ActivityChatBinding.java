/*
 * Binds the activity_chat layout to 19 typed view references and two bindable variables, a
 * ChatNavigator callback and a ChatViewModel. The views range from the app bar and toolbar through
 * the chat list and input to the action, status and error views. The inflate overloads build the
 * tree from R.layout.activity_chat, and the bind overloads attach to an existing one. Each short
 * overload adds DataBindingUtil's default component and forwards to the deprecated form. Both
 * variables are read through plain getters but written only through abstract setters.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.chat.ChatNavigator;
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final FrameLayout containerActions;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivProfilePictureOverlay;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AVLoadingIndicatorView syncProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActionPay;

  @NonNull
  public final TextView tvActionWallet;

  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvSelectionCount;

  @NonNull
  public final TextView tvSessionInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final ImageView vStatus;

  /**
   * Null until setCallback is called. getCallback returns it as it is, with no fallback.
   */
  @Bindable
  protected ChatNavigator callback;

  @Bindable
  protected ChatViewModel viewModel;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ChatInputView chatInput, FrameLayout containerActions,
      FrameLayout frameView, ImageView ivBack, CircleImageView ivProfile,
      ImageView ivProfilePictureOverlay, RecyclerView rvChat, AVLoadingIndicatorView syncProgress,
      Toolbar toolbar, TextView tvActionPay, TextView tvActionWallet, TextView tvHeaderDate,
      TextView tvSelectionCount, TextView tvSessionInfo, TextView tvSubtitle, TextView tvTitle,
      FrameLayout vError, ImageView vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.chatInput = chatInput;
    this.containerActions = containerActions;
    this.frameView = frameView;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.ivProfilePictureOverlay = ivProfilePictureOverlay;
    this.rvChat = rvChat;
    this.syncProgress = syncProgress;
    this.toolbar = toolbar;
    this.tvActionPay = tvActionPay;
    this.tvActionWallet = tvActionWallet;
    this.tvHeaderDate = tvHeaderDate;
    this.tvSelectionCount = tvSelectionCount;
    this.tvSessionInfo = tvSessionInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vError = vError;
    this.vStatus = vStatus;
  }

  /**
   * Left abstract. getCallback only reads the protected field, so whatever a new navigator should
   * trigger has to happen in the implementing setter.
   */
  public abstract void setCallback(@Nullable ChatNavigator callback);

  @Nullable
  public ChatNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root itself, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
