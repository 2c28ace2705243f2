/*
 * Abstract base for a bank-account row binding that holds a BankAccount item, an ItemClickListener
 * callback and five views. The views are the itemWallets ConstraintLayout, three ImageViews and
 * the tvPaymentName TextView. Subclasses implement both setters, and the getters return the stored
 * fields. The static inflate overloads create the row from the item_bank_accounts layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.BankAccount;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemBankAccountsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setCallback; the subclass reads it when a click arrives, not while
     * binding views.
     */
    @Bindable
    protected ItemClickListener mCallback;
    /**
     * Written by the subclass's setItem; its nested bank account supplies the row's icon, text and
     * default marker.
     */
    @Bindable
    protected BankAccount mItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemWallets;
    @NonNull
    public final android.widget.ImageView ivDefaultOption;
    @NonNull
    public final android.widget.ImageView ivPaymentIcon;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    @NonNull
    public final android.widget.TextView tvPaymentName;

    /**
     * Views arrive already located and cast by the subclass; this constructor only stores them and
     * forwards the rest to ViewDataBinding.
     */
    protected ItemBankAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemWallets
        , android.widget.ImageView ivDefaultOption
        , android.widget.ImageView ivPaymentIcon
        , android.widget.ImageView ivRightIcon
        , android.widget.TextView tvPaymentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWallets = itemWallets;
        this.ivDefaultOption = ivDefaultOption;
        this.ivPaymentIcon = ivPaymentIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvPaymentName = tvPaymentName;
    }
    public abstract void setCallback(@Nullable ItemClickListener callback);
    @Nullable
    public ItemClickListener getCallback() {
        return mCallback;
    }
    public abstract void setItem(@Nullable BankAccount item);
    @Nullable
    public BankAccount getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBankAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBankAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded, so the row joins root only when attachToRoot is
        // true.
        return (ItemBankAccountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_accounts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBankAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated row is not attached to any
        // ViewGroup.
        return (ItemBankAccountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_accounts, null, false, bindingComponent);
    }
    public static ItemBankAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBankAccountsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from item_bank_accounts.
        return (ItemBankAccountsBinding)bind(bindingComponent, view, R.layout.item_bank_accounts);
    }
}
