/*
 * Declares the view references and bindable state for a location row, namely an icon and two text
 * views plus a Location item and an ItemClickListener, along with static factories that build it
 * from the item_location layout. The setters are abstract, so a concrete subclass stores the value
 * and schedules the rebind. The getters only return the stored fields.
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
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ItemClickListener callback;

    @Bindable
    protected Location item;

    /**
     * The views are fixed at construction and never reassigned; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setCallback(@Nullable ItemClickListener callback);

    @Nullable
    public ItemClickListener getCallback() {
        return callback;
    }

    public abstract void setItem(@Nullable Location item);

    @Nullable
    public Location getItem() {
        return item;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument delegates to its deprecated counterpart with
        // the default binding component, so every creation path ends in inflateInternal or bind
        // with R.layout.item_location.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout attributes
        // are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location, null, false, component);
    }

    public static ItemLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from item_location; the result is cast to this type.
        return (ItemLocationBinding)bind(component, view, R.layout.item_location);
    }
}
