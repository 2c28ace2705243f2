/*
 * Holds typed references to the admin-alerts screen's views, plus a single bindable view model.
 * Those views are a constraint layout, an empty-state container and its title, a frame layout, an
 * HzSwipeRefreshLayout and a RecyclerView. A concrete subclass finds the views, passes them to the
 * constructor and implements setViewModel, while getViewModel reads the protected field. The
 * inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.activity_admin_alerts, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsViewModel;

public abstract class ActivityAdminAlertsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View emptyTicketsContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HzSwipeRefreshLayout nsvBody;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvEmptyTicketsTitle;

  /**
   * This layout binds only a view model; unlike the bank-account and address bindings, it has no
   * callback variable.
   */
  @Bindable
  protected AdminAlertsViewModel mViewModel;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding, and each view is stored
   * once as a final field.
   */
  protected ActivityAdminAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, View emptyTicketsContainer,
      FrameLayout frameLayout, HzSwipeRefreshLayout nsvBody, RecyclerView rvTickets,
      TextView tvEmptyTicketsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyTicketsContainer = emptyTicketsContainer;
    this.frameLayout = frameLayout;
    this.nsvBody = nsvBody;
    this.rvTickets = rvTickets;
    this.tvEmptyTicketsTitle = tvEmptyTicketsTitle;
  }

  public abstract void setViewModel(@Nullable AdminAlertsViewModel viewModel);

  @Nullable
  public AdminAlertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdminAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdminAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_admin_alerts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdminAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_admin_alerts, root, attachToRoot, component);
  }

  public static ActivityAdminAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_admin_alerts layout.
    return (ActivityAdminAlertsBinding)ViewDataBinding.bind(component, view, R.layout.activity_admin_alerts);
  }
}
