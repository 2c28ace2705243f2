/*
 * Abstract base for a binding that holds an Avatar item and two ImageViews, checkbox and ivIcon,
 * which a subclass constructor supplies. Its static inflate and bind factories go through
 * ViewDataBinding for the item_avatar layout and cast the result to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component. Subclasses implement
 * setItem, and getItem returns the stored field.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.remote.response.Avatar;

public abstract class ItemAvatarBinding extends ViewDataBinding {

    @Bindable
    protected Avatar mItem;

    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ImageView ivIcon;

    /**
     * Receives views that the subclass has already located and cast; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkbox
        , ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
    }
    public abstract void setItem(@Nullable Avatar item);
    @Nullable
    public Avatar getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded, so the inflated view joins root only when
        // attachToRoot is true.
        return (ItemAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not added to any
        // ViewGroup.
        return (ItemAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar, null, false, bindingComponent);
    }
    public static ItemAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree inflated from item_avatar instead of inflating a new one.
        return (ItemAvatarBinding)bind(bindingComponent, view, R.layout.item_avatar);
    }
}
