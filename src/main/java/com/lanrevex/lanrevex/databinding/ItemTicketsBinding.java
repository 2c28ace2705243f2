/*
 * Typed holder for the item_tickets row. It exposes eight views as final fields, and it carries a
 * Ticket item and a TicketsAdapter.TicketAdapterListener callback as bindable variables. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_tickets layout id. The concrete subclass implements the abstract setters and refreshes the
 * views from the item.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Ticket;
import com.lanrevex.lanrevex.ui.main.support.tickets.adapter.TicketsAdapter;

public abstract class ItemTicketsBinding extends ViewDataBinding {
  /**
   * Located by view id and handed to callers. The subclass writes nothing to it.
   */
  @NonNull
  public final View dividerPoserDetails;

  /**
   * Also located by view id only; no value is bound to it.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProfilePicture;

  /**
   * A CheckBox despite its prefix. The subclass sets both its visibility and its checked state.
   */
  @NonNull
  public final CheckBox ivSelectionStatus;

  /**
   * Shows the formatted unread count.
   */
  @NonNull
  public final TextView textAdminNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stays null until setItem. The getter returns it unchanged.
   */
  @Bindable
  protected Ticket item;

  /**
   * Read by the subclass only when the row is clicked or long-pressed.
   */
  @Bindable
  protected TicketsAdapter.TicketAdapterListener callback;

  /**
   * All eight views arrive already located, in the same order as the fields.
   */
  protected ItemTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPoserDetails, ImageView ivArrow, ImageView ivProfilePicture, CheckBox ivSelectionStatus,
      TextView textAdminNumber, TextView tvDate, TextView tvPostTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPoserDetails = dividerPoserDetails;
    this.ivArrow = ivArrow;
    this.ivProfilePicture = ivProfilePicture;
    this.ivSelectionStatus = ivSelectionStatus;
    this.textAdminNumber = textAdminNumber;
    this.tvDate = tvDate;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind.
   */
  public abstract void setItem(@Nullable Ticket item);

  @Nullable
  public Ticket getItem() {
    return item;
  }

  public abstract void setCallback(@Nullable TicketsAdapter.TicketAdapterListener callback);

  @Nullable
  public TicketsAdapter.TicketAdapterListener getCallback() {
    return callback;
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params only.
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, null, false, component);
  }

  public static ItemTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tickets.
    return (ItemTicketsBinding)bind(component, view, R.layout.item_tickets);
  }
}
