/*
 * Typed view holder for the invitation screen layout. It exposes that layout's views as final
 * fields and keeps the callback and view model variables, which the getters only return. Static
 * inflate and bind factories all end in ViewDataBinding's internal inflate or bind for
 * R.layout.activity_invitation. The two setters are abstract, so the binding object that inflate
 * or bind returns supplies them.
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
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationNavigator;
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationViewModel;

/**
 * Holds references only, and every field is fixed once the constructor runs; all value-to-view
 * updating lives in the implementing class.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {

  @NonNull
  public final View emptyInvitationContainer;

  @NonNull
  public final HzSwipeRefreshLayout nsvBody;

  @NonNull
  public final RecyclerView rvInvitation;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvEmptyInvitationDescription;

  @NonNull
  public final TextView tvEmptyInvitationTitle;

  @NonNull
  public final TextView tvLabelInbox;

  @NonNull
  public final FrameLayout vError;

  /**
   * Stays null until setCallback runs, and getCallback returns it as is.
   */
  @Bindable
  protected InvitationNavigator mCallback;

  @Bindable
  protected InvitationViewModel mViewModel;

  /**
   * The view arguments arrive in the order the implementing class takes them from its bindings
   * array, and _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyInvitationContainer, HzSwipeRefreshLayout nsvBody, RecyclerView rvInvitation,
      View separator, TextView tvEmptyInvitationDescription, TextView tvEmptyInvitationTitle,
      TextView tvLabelInbox, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInvitationContainer = emptyInvitationContainer;
    this.nsvBody = nsvBody;
    this.rvInvitation = rvInvitation;
    this.separator = separator;
    this.tvEmptyInvitationDescription = tvEmptyInvitationDescription;
    this.tvEmptyInvitationTitle = tvEmptyInvitationTitle;
    this.tvLabelInbox = tvLabelInbox;
    this.vError = vError;
  }

  public abstract void setCallback(@Nullable InvitationNavigator callback);

  @Nullable
  public InvitationNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

  @Nullable
  public InvitationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params, and
    // the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root tag are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, bindingComponent);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from activity_invitation, since bind looks up
    // the binding for that layout id.
    return (ActivityInvitationBinding)bind(bindingComponent, view, R.layout.activity_invitation);
  }
}
