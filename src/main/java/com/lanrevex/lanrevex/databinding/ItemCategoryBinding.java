/*
 * Declares the view handles and the bindable Category for the item_category layout, plus the
 * static ways to obtain one. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overload that takes one. That overload either inflates
 * R.layout.item_category or binds an existing view, then casts the result to this type. The view
 * handles are fixed at construction; the Category is written only by a subclass's setItem and read
 * back through getItem.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.data.model.Category;

public abstract class ItemCategoryBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setItem stores a Category; getItem returns it as is.
     */
    @Bindable
    protected Category mItem;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout grpMain;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.view.View overlay;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvSelected;

    /**
     * Only stores the views the subclass looked up. They are final, so each handle points at the
     * same view for the binding's whole life.
     */
    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout grpMain, android.widget.ImageView ivIcon, android.view.View overlay, android.widget.TextView tvCategory, android.widget.TextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpMain = grpMain;
        this.ivIcon = ivIcon;
        this.overlay = overlay;
        this.tvCategory = tvCategory;
        this.tvSelected = tvSelected;
    }

    /**
     * ItemCategoryBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind, so the
     * views change later, not inside this call.
     */
    public abstract void setItem(@Nullable Category Item);

    @Nullable
    public Category getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCategoryBinding)inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (ItemCategoryBinding)inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_category, null, false, bindingComponent);
    }
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_category rather than inflating a new one.
        return (ItemCategoryBinding)bind(bindingComponent, view, com.lanrevex.lanrevex.R.layout.item_category);
    }
}
