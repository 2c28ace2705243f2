/*
 * Declares typed references to the four child views of the nav_invitations layout, plus four
 * bindable values: a click listener, an invitation count, an unread count and a user status.
 * Static inflate and bind methods hand the layout id to ViewDataBinding and cast the result to
 * this type. The concrete subclass implements the abstract setters. The getters return whatever
 * was last stored, which may be null because the three numbers are boxed Integers.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

public abstract class NavInvitationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvInvitationsCount;

  @NonNull
  public final TextView tvInvitationsDescription;

  @NonNull
  public final TextView tvLabelInvitations;

  /**
   * The subclass reads this when a click arrives. A null value means the click is ignored.
   */
  @Bindable
  protected NavigationActionListener listener;

  @Bindable
  protected Integer invitationCount;

  /**
   * Drives the count text and the row styling. The subclass reads null as 0.
   */
  @Bindable
  protected Integer unreadInvitationCount;

  /**
   * The subclass forwards a click only while this equals 1.
   */
  @Bindable
  protected Integer userStatus;

  public abstract void setInvitationCount(@Nullable Integer invitationCount);

  @Nullable
  public Integer getInvitationCount() {
    return invitationCount;
  }

  public abstract void setListener(@Nullable NavigationActionListener listener);

  @Nullable
  public NavigationActionListener getListener() {
    return listener;
  }

  @Nullable
  public Integer getUnreadInvitationCount() {
    return unreadInvitationCount;
  }
  public abstract void setUnreadInvitationCount(@Nullable Integer unreadInvitationCount);

  @Nullable
  public Integer getUserStatus() {
    return userStatus;
  }
  public abstract void setUserStatus(@Nullable Integer userStatus);

  /**
   * The layout root is not among these parameters. The subclass keeps it in a private field of its
   * own.
   */
  protected NavInvitationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView ivRightArrow, TextView tvInvitationsCount, TextView tvInvitationsDescription,
    TextView tvLabelInvitations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tvInvitationsCount = tvInvitationsCount;
    this.tvInvitationsDescription = tvInvitationsDescription;
    this.tvLabelInvitations = tvLabelInvitations;
  }

  @NonNull
  public static NavInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    return (NavInvitationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_invitations, root, attachToRoot, component);
  }

  @NonNull
  public static NavInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root to a hierarchy.
    return (NavInvitationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_invitations, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from nav_invitations rather than inflating one.
   */
  public static NavInvitationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavInvitationsBinding) ViewDataBinding.bind(component, view, R.layout.nav_invitations);
  }
}
