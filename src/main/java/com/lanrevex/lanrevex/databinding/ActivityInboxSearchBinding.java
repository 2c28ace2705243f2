/*
 * Declares the typed binding for the activity_inbox_search layout: four view references plus a
 * bindable SearchInboxViewModel whose setter the subclass implements. Static inflate and bind
 * factories turn a LayoutInflater or an inflated view into this type, either with the default
 * binding component or with one supplied by the caller, by calling ViewDataBinding with this
 * layout's resource id.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrevex.lanrevex.ui.main.inbox.search.SearchInboxViewModel;

public abstract class ActivityInboxSearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rvInbox;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected SearchInboxViewModel mViewModel;
    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the view references
     * arrive already resolved from the mapped layout.
     */
    protected ActivityInboxSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, EditText etSearch, RecyclerView rvInbox, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.rvInbox = rvInbox;
        this.toolbar = toolbar;
    }

    @Nullable
    public SearchInboxViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SearchInboxViewModel ViewModel);
    /**
     * The overloads without a component use DataBindingUtil's default component and delegate to
     * the deprecated variants, which do the actual inflation.
     */
    @NonNull
    public static ActivityInboxSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInboxSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInboxSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_inbox_search is mapped to this binding type.
        return (ActivityInboxSearchBinding) androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_inbox_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityInboxSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInboxSearchBinding) androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_inbox_search, null, false, component);
    }

    /**
     * bind wraps a view already inflated from activity_inbox_search instead of inflating a new
     * one.
     */
    public static ActivityInboxSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInboxSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInboxSearchBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.activity_inbox_search);
    }
}
