/*
 * Declares the typed handle for one row of the admin alerts list, exposing eight views (a divider,
 * an arrow and a profile ImageView, a selection CheckBox and four TextViews) and two bindable
 * variables, an AdminAlert item and an AdminAdapter.AdminAdapterListener callback. The constructor
 * stores each view in the order given, and the setters are left abstract for a subclass to store
 * values and refresh views. Every static inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.item_admin_alerts, and both bind overloads reach the library's bind with that same
 * layout, so every instance is tied to that one layout.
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

public abstract class ItemAdminAlertsBinding extends ViewDataBinding {
    /**
     * The fields are named item and callback, without the m prefix used in ItemActionBinding, and
     * the getters below return them directly.
     */
    @Bindable
    protected com.lanrevex.lanrevex.data.model.AdminAlert item;
    @Bindable
    protected com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener callback;
    @NonNull
    public final View dividerPoserDetails;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivProfilePicture;
    /**
     * A CheckBox despite the iv prefix, which is kept as named.
     */
    @NonNull
    public final CheckBox ivSelectionStatus;
    @NonNull
    public final TextView textAdminNumber;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPostTitle;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters are in alphabetical order of field names, which a subclass must match when it
     * casts its mapped views.
     */
    protected ItemAdminAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerPoserDetails
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivProfilePicture
        , android.widget.CheckBox ivSelectionStatus
        , android.widget.TextView textAdminNumber
        , android.widget.TextView tvDate
        , android.widget.TextView tvPostTitle
        , android.widget.TextView tvUserName
        ) {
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
    @NonNull
    public static ItemAdminAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdminAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdminAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller receives a detached root and must
        // attach it, for example as a list row.
        return (ItemAdminAlertsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_admin_alerts, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemAdminAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAdminAlertsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_admin_alerts, root, attachToRoot, bindingComponent);
    }
    public static ItemAdminAlertsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; that view must come from item_admin_alerts for
        // the cast in the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdminAlertsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAdminAlertsBinding)bind(bindingComponent, view, R.layout.item_admin_alerts);
    }


    /**
     * Abstract, so storing the item and scheduling any rebind is up to the subclass.
     */
    public abstract void setItem(@Nullable com.lanrevex.lanrevex.data.model.AdminAlert item);

    @Nullable
    public com.lanrevex.lanrevex.data.model.AdminAlert getItem() {
        return item;
    }
    /**
     * Abstract, like setItem; getCallback returns whatever the subclass stored.
     */
    public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener callback);

    @Nullable
    public com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener getCallback() {
        return callback;
    }
}
