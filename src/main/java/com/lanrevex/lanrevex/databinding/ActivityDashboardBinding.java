/*
 * Declares the dashboard binding with final handles to the app bar, drawer, error container,
 * navigation view, both tab items, the tab layout and the RTL view pager. It also holds a bindable
 * view model and navigation callback that subclasses store and push into the layout. Static
 * inflate and bind helpers tie instances to R.layout.activity_dashboard, and the shorter overloads
 * supply the default binding component. The views are set once in the constructor, while the two
 * bindable fields change only through the abstract setters.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager;
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TabItem tabFirst;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabSecond;

  @NonNull
  public final RtlViewPager viewPager;

  @Bindable
  protected DashBoardViewModel mViewModel;

  @Bindable
  protected NavigationActionListener mCallback;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the dashboard
   * implementation passes 0.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, DrawerLayout drawerLayout, FrameLayout errorView, NavigationView navView,
      TabItem tabFirst, TabLayout tabLayout, TabItem tabSecond, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.navView = navView;
    this.tabFirst = tabFirst;
    this.tabLayout = tabLayout;
    this.tabSecond = tabSecond;
    this.viewPager = viewPager;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind.
   * Null is accepted and is forwarded to the nav-drawer binding unchanged.
   */
  public abstract void setViewModel(@Nullable DashBoardViewModel viewModel);

  @Nullable
  public DashBoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stored and then forwarded to the nav-drawer binding as its listener on the next pass; null is
   * accepted.
   */
  public abstract void setCallback(@Nullable NavigationActionListener callback);

  @Nullable
  public NavigationActionListener getCallback() {
    return mCallback;
  }

  /**
   * Follows LayoutInflater's rules: with a null root, no parent layout params are applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding that belongs to
    // R.layout.activity_dashboard.
    return (ActivityDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return (ActivityDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_dashboard, such as an activity's content view.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to the dashboard
    // type.
    return (ActivityDashboardBinding)ViewDataBinding.bind(component, view, R.layout.activity_dashboard);
  }
}
