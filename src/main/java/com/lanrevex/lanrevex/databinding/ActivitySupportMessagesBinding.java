/*
 * Declares the support messages screen's binding: public handles to its chat input, frame, message
 * list and session info text, plus the SupportMessagesViewModel it is bound to. The static inflate
 * and bind methods build an instance for the activity_support_messages layout through
 * ViewDataBinding, using the default binding component unless one is passed. setViewModel is left
 * to a subclass such as ActivitySupportMessagesBindingImpl.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesViewModel;

public abstract class ActivitySupportMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvSessionInfo;

  /**
   * Holds null until a subclass's setViewModel stores a model; getViewModel only returns it.
   */
  @Bindable
  protected SupportMessagesViewModel mViewModel;

  /**
   * Receives views that the subclass has already found, and _localFieldCount, the number of
   * observable slots the subclass uses.
   */
  protected ActivitySupportMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputView chatInput, FrameLayout frameLayout, RecyclerView rvMessages,
      TextView tvSessionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.frameLayout = frameLayout;
    this.rvMessages = rvMessages;
    this.tvSessionInfo = tvSessionInfo;
  }

  public abstract void setViewModel(@Nullable SupportMessagesViewModel viewModel);

  @Nullable
  public SupportMessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_support_messages, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_support_messages, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes the view is the root of an
   * activity_support_messages layout.
   */
  public static ActivitySupportMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupportMessagesBinding)ViewDataBinding.bind(component, view, R.layout.activity_support_messages);
  }
}
