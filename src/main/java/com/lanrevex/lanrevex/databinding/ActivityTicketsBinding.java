/*
 * Declares the abstract binding for the activity_tickets layout. It holds final references to the
 * layout's views and keeps a TicketsViewModel in a bindable field that subclasses fill through
 * setViewModel. Its static inflate and bind factories all route into ViewDataBinding with
 * R.layout.activity_tickets.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsViewModel;

public abstract class ActivityTicketsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View emptyTicketsContainer;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final HzSwipeRefreshLayout nsvBody;
    @NonNull
    public final RecyclerView rvTickets;
    @NonNull
    public final TextView tvEmptyTicketsTitle;
    /**
     * Assigned only through the subclass's setViewModel; getViewModel returns null until one is
     * set.
     */
    @Bindable
    protected TicketsViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the view
     * arguments come from the subclass's mapped bindings array.
     */
    protected ActivityTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, View emptyTicketsContainer, FrameLayout frameLayout,
        HzSwipeRefreshLayout nsvBody, RecyclerView rvTickets, TextView tvEmptyTicketsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.emptyTicketsContainer = emptyTicketsContainer;
        this.frameLayout = frameLayout;
        this.nsvBody = nsvBody;
        this.rvTickets = rvTickets;
        this.tvEmptyTicketsTitle = tvEmptyTicketsTitle;
    }

    public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

    @Nullable
    public TicketsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the one taking only an inflater pass the default DataBindingComponent
        // to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tickets, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tickets, root, attachToRoot, component);
    }

    public static ActivityTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_tickets layout for this cast to hold.
        return (ActivityTicketsBinding)ViewDataBinding.bind(component, view, R.layout.activity_tickets);
    }
}
