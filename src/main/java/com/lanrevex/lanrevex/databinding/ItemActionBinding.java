/*
 * Declares the typed handle for one row of an action list: an icon ImageView, a title TextView
 * stored as ivTitle, and two bindable variables, an Action item and an
 * ActionSheetHelper.ActionListener callback. Subclasses implement the setters, and the getters
 * only return the stored fields. The static inflate and bind overloads all resolve through
 * R.layout.item_action.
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

public abstract class ItemActionBinding extends ViewDataBinding {
    /**
     * Set by setItem; the subclass reads it during executeBindings to fill the icon, the title and
     * their colors.
     */
    @Bindable
    protected com.lanrevex.lanrevex.data.model.Action mItem;
    /**
     * Stored by setCallback; the subclass does not request a rebind when it changes.
     */
    @Bindable
    protected com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper.ActionListener mCallback;
    @NonNull
    public final ImageView ivIcon;
    /**
     * A TextView despite the iv prefix, which is kept as named.
     */
    @NonNull
    public final TextView ivTitle;

    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView ivTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivTitle = ivTitle;
    }
    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_action, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_action, root, attachToRoot, bindingComponent);
    }
    public static ItemActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemActionBinding)bind(bindingComponent, view, R.layout.item_action);
    }


    /**
     * In ItemActionBindingImpl, variable id 25 routes here through setVariable.
     */
    public abstract void setItem(@Nullable com.lanrevex.lanrevex.data.model.Action item);

    @Nullable
    public com.lanrevex.lanrevex.data.model.Action getItem() {
        return mItem;
    }
    /**
     * In ItemActionBindingImpl, variable id 4 routes here through setVariable.
     */
    public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper.ActionListener callback);

    @Nullable
    public com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper.ActionListener getCallback() {
        return mCallback;
    }
}
