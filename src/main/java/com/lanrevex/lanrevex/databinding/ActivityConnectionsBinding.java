/*
 * Declares the typed binding for the connections layout: an app bar, a coordinator root, a tab
 * layout and an RtlViewPager, plus a bindable ConnectionsViewModel. The static bind and inflate
 * methods create bindings for the activity_connections layout, and the overloads without a
 * component use DataBindingUtil's default component. The subclass supplies setViewModel and the
 * binding logic. The view fields are set once in the constructor.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager;
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsViewModel;

public abstract class ActivityConnectionsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    
    @NonNull
    public final CoordinatorLayout layoutParent;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final RtlViewPager viewPager;
    
    /**
     * Written only by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected ConnectionsViewModel viewModel;
    
    /**
     * The int is the count of observable local fields; the views come from the subclass's mapped
     * slots.
     */
    protected ActivityConnectionsBinding(final Object o, final View view, final int n, final AppBarLayout appbar, final CoordinatorLayout layoutParent, final TabLayout tabLayout, final RtlViewPager viewPager) {
        super(o, view, n);
        this.appbar = appbar;
        this.layoutParent = layoutParent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    
    public static ActivityConnectionsBinding bind(@NonNull final View view) {
        // Wraps an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityConnectionsBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The cast holds because the layout ID identifies the activity_connections layout.
        return (ActivityConnectionsBinding) ViewDataBinding.bind(o, view, R.layout.activity_connections);
    }
    
    @NonNull
    public static ActivityConnectionsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityConnectionsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The parent and attach flag go straight to the inflater, with the default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityConnectionsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Every inflate overload ends here or in the two-argument form below.
        return (ActivityConnectionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connections, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ActivityConnectionsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Same as the overload above with a null parent and no attach.
        return (ActivityConnectionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connections, null, false, o);
    }
    
    @Nullable
    public ConnectionsViewModel getViewModel() {
        return this.viewModel;
    }
    
    /**
     * Implementations decide whether setting the view model causes a rebind.
     */
    public abstract void setViewModel(@Nullable final ConnectionsViewModel p0);
}
