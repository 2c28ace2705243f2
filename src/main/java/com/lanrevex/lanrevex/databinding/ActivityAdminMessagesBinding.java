/*
 * Declares the view and the bindable view model that the admin messages screen's binding exposes.
 * Static inflate and bind factories create a concrete binding for the activity_admin_messages
 * layout through ViewDataBinding and DataBindingUtil, and the constructor only stores the
 * RecyclerView it is handed.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesViewModel;

public abstract class ActivityAdminMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Set only through the subclass's setViewModel, and returned by getViewModel exactly as stored,
   * possibly null.
   */
  @Bindable
  protected AdminMessagesViewModel mViewModel;

  protected ActivityAdminMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessages = rvMessages;
  }

  public abstract void setViewModel(@Nullable AdminMessagesViewModel viewModel);

  @Nullable
  public AdminMessagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and does not attach the inflated view to any parent.
   */
  @NonNull
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, inflating the fixed layout resource.
    return ViewDataBinding.<ActivityAdminMessagesBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_admin_messages, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view of this layout that is already inflated, using the default component.
   */
  public static ActivityAdminMessagesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminMessagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAdminMessagesBinding)bind(bindingComponent, view, com.lanrevex.lanrevex.R.layout.activity_admin_messages);
  }
}
