/*
 * Binds the activity_chat_report layout to nine typed views and two bindable variables, a
 * ChatReportNavigator callback and a ChatReportViewModel. The views are the chat input, two
 * constraint containers, the report icon, three report texts, the report list and an error frame.
 * Inflation and binding use the same overload chain as the other bindings. The short forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.activity_chat_report to the ViewDataBinding base.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportNavigator;
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportViewModel;

public abstract class ActivityChatReportBinding extends ViewDataBinding {
  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ConstraintLayout chatParent;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ConstraintLayout reportBox;

  @NonNull
  public final TextView reportedText;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvDetailTerms;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected ChatReportNavigator callback;

  @Bindable
  protected ChatReportViewModel viewModel;

  /**
   * Each view is stored exactly as passed, in parameter order. The base receives _localFieldCount
   * as the number of observed fields.
   */
  protected ActivityChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputView chatInput, ConstraintLayout chatParent, ImageView ivReport,
      ConstraintLayout reportBox, TextView reportedText, RecyclerView rvReport,
      TextView tvDetailTerms, TextView tvReport, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.chatParent = chatParent;
    this.ivReport = ivReport;
    this.reportBox = reportBox;
    this.reportedText = reportedText;
    this.rvReport = rvReport;
    this.tvDetailTerms = tvDetailTerms;
    this.tvReport = tvReport;
    this.vError = vError;
  }

  public abstract void setCallback(@Nullable ChatReportNavigator callback);

  @Nullable
  public ChatReportNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable ChatReportViewModel viewModel);

  @Nullable
  public ChatReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached, so the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_report, null, false, component);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_report, root, attachToRoot, component);
  }

  public static ActivityChatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting ViewDataBinding's bind result to this type only works for a view inflated from
    // R.layout.activity_chat_report.
    return (ActivityChatReportBinding)bind(component, view, R.layout.activity_chat_report);
  }
}
