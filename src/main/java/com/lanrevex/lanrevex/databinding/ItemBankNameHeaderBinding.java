/*
 * Abstract base for a header binding with one TextView, tvLabelInbox, and a Bank item. A subclass
 * supplies the view to the constructor and implements setItem, and getItem returns the stored
 * field. The static inflate overloads build the binding from the item_bank_name_header layout
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.lanrevex.lanrevex.data.model.Bank;

public abstract class ItemBankNameHeaderBinding extends ViewDataBinding {

    /**
     * Written only through a subclass's setItem and returned unchanged by getItem.
     */
    @Bindable
    protected Bank mItem;

    @NonNull
    public final android.widget.TextView tvLabelInbox;

    /**
     * Stores the view the subclass has already located; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemBankNameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabelInbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelInbox = tvLabelInbox;
    }
    public abstract void setItem(@Nullable Bank item);
    @Nullable
    public Bank getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBankNameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBankNameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded, so the header joins root only when attachToRoot is
        // true.
        return (ItemBankNameHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_name_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBankNameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBankNameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated header is not added to any
        // ViewGroup.
        return (ItemBankNameHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_name_header, null, false, bindingComponent);
    }
    public static ItemBankNameHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBankNameHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from item_bank_name_header instead of inflating a new
        // one.
        return (ItemBankNameHeaderBinding)bind(bindingComponent, view, R.layout.item_bank_name_header);
    }
}
