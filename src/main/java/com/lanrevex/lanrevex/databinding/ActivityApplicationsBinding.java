/*
 * Declares the binding type for the activity_applications layout: final references to its views
 * plus a bindable ApplicationsViewModel. It also offers static inflate and bind factories that
 * return instances of this type. Setting the view model is left to a concrete subclass, which also
 * decides what the view model drives.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsViewModel;

public abstract class ActivityApplicationsBinding extends ViewDataBinding {
    @NonNull
    public final View constraintEighth;
    @NonNull
    public final View constraintFifth;
    @NonNull
    public final View constraintFirst;
    @NonNull
    public final View constraintFourth;
    @NonNull
    public final View constraintSecond;
    @NonNull
    public final View constraintSeventh;
    @NonNull
    public final View constraintSixth;
    @NonNull
    public final View constraintThird;
    @NonNull
    public final ImageView ivEmptyPost;
    @NonNull
    public final HzSwipeRefreshLayout nsvBody;
    @NonNull
    public final RecyclerView rvApplications;
    @NonNull
    public final TextView tvEmptyPostDescription;
    @NonNull
    public final TextView tvEmptyPostTitle;
    @NonNull
    public final FrameLayout vError;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected ApplicationsViewModel mViewModel;

    protected ActivityApplicationsBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintEighth, View constraintFifth, View constraintFirst, View constraintFourth, View constraintSecond, View constraintSeventh, View constraintSixth, View constraintThird, ImageView ivEmptyPost, HzSwipeRefreshLayout nsvBody, RecyclerView rvApplications, TextView tvEmptyPostDescription, TextView tvEmptyPostTitle, FrameLayout vError) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintEighth = constraintEighth;
        this.constraintFifth = constraintFifth;
        this.constraintFirst = constraintFirst;
        this.constraintFourth = constraintFourth;
        this.constraintSecond = constraintSecond;
        this.constraintSeventh = constraintSeventh;
        this.constraintSixth = constraintSixth;
        this.constraintThird = constraintThird;
        this.ivEmptyPost = ivEmptyPost;
        this.nsvBody = nsvBody;
        this.rvApplications = rvApplications;
        this.tvEmptyPostDescription = tvEmptyPostDescription;
        this.tvEmptyPostTitle = tvEmptyPostTitle;
        this.vError = vError;
    }

    public abstract void setViewModel(@Nullable ApplicationsViewModel ViewModel);

    @Nullable
    public ApplicationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflating R.layout.activity_applications through the data binding
        // library yields a binding of this type. attachToRoot decides whether the new view is
        // added to root.
        return (ActivityApplicationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_applications, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivityApplicationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_applications, null, false, component);
    }
    public static ActivityApplicationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplicationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, which must be the root of the activity_applications
        // layout for the cast to hold.
        return (ActivityApplicationsBinding)ViewDataBinding.bind(component, view, R.layout.activity_applications);
    }
}
