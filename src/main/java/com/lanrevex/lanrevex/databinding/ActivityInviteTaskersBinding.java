/*
 * Declares the typed view references and the bindable view model for the activity_invite_taskers
 * layout. It also offers static ways to inflate that layout or to bind to a root that is already
 * inflated. Each view field is final and is set once by the constructor, from arguments that a
 * subclass supplies in a fixed order. The static methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given, and cast the
 * result to this type. Storing the view model and scheduling a rebind are left to the subclass
 * through setViewModel.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersViewModel;

public abstract class ActivityInviteTaskersBinding extends ViewDataBinding {
    /**
     * The constraint fields are typed as plain View, so callers get only View methods. The eight
     * without a suffix and the fourteen ending in 1 are twenty-two distinct views.
     */
    @NonNull
    public final View constraintEighth;
    @NonNull
    public final View constraintEighth1;
    @NonNull
    public final View constraintEleventh1;
    @NonNull
    public final View constraintFifth;
    @NonNull
    public final View constraintFifth1;
    @NonNull
    public final View constraintFirst;
    @NonNull
    public final View constraintFirst1;
    @NonNull
    public final View constraintForteenth1;
    @NonNull
    public final View constraintFourth;
    @NonNull
    public final View constraintFourth1;
    @NonNull
    public final View constraintNinth1;
    @NonNull
    public final View constraintSecond;
    @NonNull
    public final View constraintSecond1;
    @NonNull
    public final View constraintSeventh;
    @NonNull
    public final View constraintSeventh1;
    @NonNull
    public final View constraintSixth;
    @NonNull
    public final View constraintSixth1;
    @NonNull
    public final View constraintTenth1;
    @NonNull
    public final View constraintThird;
    @NonNull
    public final View constraintThird1;
    @NonNull
    public final View constraintThirteenth1;
    @NonNull
    public final View constraintTwelveth1;
    /**
     * emptyPostContainer, ivEmptyPost and the two tvEmptyPost text views form the empty-state
     * group, which ActivityInviteTaskersBindingImpl shows or hides together from one value.
     */
    @NonNull
    public final View emptyPostContainer;
    @NonNull
    public final ImageView ivEmptyPost;
    /**
     * Filled from binding slot 0, which holds the layout's root.
     */
    @NonNull
    public final CoordinatorLayout layoutParent;
    @NonNull
    public final RecyclerView rvTaskers;
    @NonNull
    public final TextView tvEmptyPostDescription;
    @NonNull
    public final TextView tvEmptyPostTitle;
    /**
     * Located by id, not by a bound expression; the binding logic in this document never changes
     * it.
     */
    @NonNull
    public final FrameLayout vError;
    @Bindable
    protected InviteTaskersViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register, and the
     * subclass passes 2. The view arguments must arrive in exactly this parameter order, because
     * each one is stored in the field of the same name.
     */
    protected ActivityInviteTaskersBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintEighth, View constraintEighth1,
                                           View constraintEleventh1, View constraintFifth, View constraintFifth1, View constraintFirst, View constraintFirst1, View constraintForteenth1,
                                           View constraintFourth, View constraintFourth1, View constraintNinth1, View constraintSecond, View constraintSecond1,
                                           View constraintSeventh, View constraintSeventh1, View constraintSixth, View constraintSixth1, View constraintTenth1, View constraintThird,
                                           View constraintThird1, View constraintThirteenth1, View constraintTwelveth1, View emptyPostContainer, ImageView ivEmptyPost,
                                           CoordinatorLayout layoutParent, RecyclerView rvTaskers, TextView tvEmptyPostDescription, TextView tvEmptyPostTitle, FrameLayout vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintEighth = constraintEighth;
        this.constraintEighth1 = constraintEighth1;
        this.constraintEleventh1 = constraintEleventh1;
        this.constraintFifth = constraintFifth;
        this.constraintFifth1 = constraintFifth1;
        this.constraintFirst = constraintFirst;
        this.constraintFirst1 = constraintFirst1;
        this.constraintForteenth1 = constraintForteenth1;
        this.constraintFourth = constraintFourth;
        this.constraintFourth1 = constraintFourth1;
        this.constraintNinth1 = constraintNinth1;
        this.constraintSecond = constraintSecond;
        this.constraintSecond1 = constraintSecond1;
        this.constraintSeventh = constraintSeventh;
        this.constraintSeventh1 = constraintSeventh1;
        this.constraintSixth = constraintSixth;
        this.constraintSixth1 = constraintSixth1;
        this.constraintTenth1 = constraintTenth1;
        this.constraintThird = constraintThird;
        this.constraintThird1 = constraintThird1;
        this.constraintThirteenth1 = constraintThirteenth1;
        this.constraintTwelveth1 = constraintTwelveth1;
        this.emptyPostContainer = emptyPostContainer;
        this.ivEmptyPost = ivEmptyPost;
        this.layoutParent = layoutParent;
        this.rvTaskers = rvTaskers;
        this.tvEmptyPostDescription = tvEmptyPostDescription;
        this.tvEmptyPostTitle = tvEmptyPostTitle;
        this.vError = vError;
    }

    /**
     * Uses the default component. As with LayoutInflater, attachToRoot decides whether the
     * inflated layout is added to root.
     */
    @NonNull
    public static ActivityInviteTaskersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so no parent's layout params are applied to the
     * root.
     */
    @NonNull
    public static ActivityInviteTaskersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as an Object; the no-parent overload above
     * delegates here.
     */
    @Deprecated
    @NonNull
    public static ActivityInviteTaskersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityInviteTaskersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_taskers, null, false,
                _bindingComponent);
    }

    /**
     * Deprecated form that both public inflate overloads with a parent end in; the layout id is
     * fixed to activity_invite_taskers.
     */
    @Deprecated
    @NonNull
    public static ActivityInviteTaskersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object _bindingComponent) {
        return (ActivityInviteTaskersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_taskers, root,
                attachToRoot, _bindingComponent);
    }

    /**
     * The view should be the root of an activity_invite_taskers layout, because the result is cast
     * to this type.
     */
    public static ActivityInviteTaskersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteTaskersBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityInviteTaskersBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_invite_taskers);
    }

    /**
     * Returns whatever was last passed to setViewModel, or null before the first call.
     */
    @Nullable
    public InviteTaskersViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The implementation in this document stores the model, sets its dirty bit, notifies listeners
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable InviteTaskersViewModel viewModel);
}
