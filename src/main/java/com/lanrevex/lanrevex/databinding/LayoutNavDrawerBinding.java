/*
 * Binds the navigation drawer layout to code. It keeps final references to the drawer's text
 * views, containers and separator, plus two nested bindings for the header and the invitations
 * section. The listener and view model are bindable properties whose setters are abstract, so a
 * concrete subclass stores them and applies them to the views. The static inflate and bind methods
 * all resolve R.layout.layout_nav_drawer through ViewDataBinding and cast the result to this type.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

public abstract class LayoutNavDrawerBinding extends ViewDataBinding {
  @NonNull
  public final NavHeaderMainBinding containerNavHeader;

  @NonNull
  public final NavInvitationsBinding containerNavInvitations;

  @NonNull
  public final View containerNavMessages;

  @NonNull
  public final FrameLayout containerRewards;

  @NonNull
  public final View separatorNavMessages;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAdminMessages;

  @NonNull
  public final TextView tvAdminMessagesCount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSupportMessages;

  @NonNull
  public final TextView tvSupportMessagesCount;

  @NonNull
  public final TextView tvWallet;

  /**
   * Starts null. It is written only through the subclass's setListener and read back by
   * getListener, so callers must check for null before calling setListener.
   */
  @Bindable
  protected NavigationActionListener listener;

  @Bindable
  protected DashBoardViewModel viewModel;

  /**
   * Every view argument must come from the same inflated layout_nav_drawer hierarchy that _root
   * belongs to.
   */
  protected LayoutNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavHeaderMainBinding containerNavHeader, NavInvitationsBinding containerNavInvitations,
      View containerNavMessages, FrameLayout containerRewards, View separatorNavMessages,
      TextView tvAccount, TextView tvAdminMessages, TextView tvAdminMessagesCount, TextView tvHelp,
      TextView tvRewards, TextView tvSettings, TextView tvSupportMessages,
      TextView tvSupportMessagesCount, TextView tvWallet) {
    // The superclass is set up first so that the nested bindings below can be registered with an
    // initialised binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNavHeader = containerNavHeader;
    // Registers the header binding as part of this binding; the plain views below need no such
    // call.
    setContainedBinding(this.containerNavHeader);
    this.containerNavInvitations = containerNavInvitations;
    setContainedBinding(this.containerNavInvitations);
    this.containerNavMessages = containerNavMessages;
    this.containerRewards = containerRewards;
    this.separatorNavMessages = separatorNavMessages;
    this.tvAccount = tvAccount;
    this.tvAdminMessages = tvAdminMessages;
    this.tvAdminMessagesCount = tvAdminMessagesCount;
    this.tvHelp = tvHelp;
    this.tvRewards = tvRewards;
    this.tvSettings = tvSettings;
    this.tvSupportMessages = tvSupportMessages;
    this.tvSupportMessagesCount = tvSupportMessagesCount;
    this.tvWallet = tvWallet;
  }

  /**
   * The subclass stores the listener in the protected field and refreshes whatever the layout
   * binds to it.
   */
  public abstract void setListener(@Nullable NavigationActionListener listener);

  @Nullable
  public NavigationActionListener getListener() {
    return listener;
  }

  /**
   * The same contract as setListener applies to the view model; null is accepted.
   */
  public abstract void setViewModel(@Nullable DashBoardViewModel viewModel);

  @Nullable
  public DashBoardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload at 130, which inflates with no parent and attachToRoot
    // false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding class of layout_nav_drawer is this type or a subclass
    // of it.
    return (LayoutNavDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_drawer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutNavDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_drawer, null, false, component);
  }

  /**
   * Binds a view that is already inflated from layout_nav_drawer instead of inflating a new one.
   */
  public static LayoutNavDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavDrawerBinding) ViewDataBinding.bind(component, view, R.layout.layout_nav_drawer);
  }
}
