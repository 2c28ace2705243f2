/*
 * Declares the typed view holder for the activity_contact_support layout, built on the androidx
 * data binding library. It exposes the layout's named child views as final fields and keeps the
 * bound ContactSupportViewModel in a @Bindable field. Callers get an instance from the static
 * inflate or bind methods, which resolve the concrete subclass through ViewDataBinding. They then
 * call setViewModel, whose subclass implementation stores the model and schedules a rebind.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.support.ContactSupportViewModel;

public abstract class ActivityContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final FrameLayout vError;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever is stored here,
   * which is null until a model is set.
   */
  @Bindable
  protected ContactSupportViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputView chatInput, ConstraintLayout constraintLayout, Group group,
      RecyclerView rvMessages, TextView tvInfo, TextView tvMessage, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.constraintLayout = constraintLayout;
    this.group = group;
    this.rvMessages = rvMessages;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.vError = vError;
  }

  /**
   * Abstract so the concrete binding can both store the model and mark its views for rebinding.
   */
  public abstract void setViewModel(@Nullable ContactSupportViewModel viewModel);

  @Nullable
  public ContactSupportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated layout is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_support, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from activity_contact_support, and wraps it with
   * the default binding component.
   */
  public static ActivityContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactSupportBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_support);
  }
}
