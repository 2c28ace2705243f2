/*
 * Abstract binding for the compact tasker invite row built from
 * R.layout.item_invite_tasker_compact. It stores the thirteen views handed to its constructor as
 * public final fields and declares three bindable variables (a navigator callback, a Tasker item
 * and a nullable selection flag) whose setters are abstract and left to a subclass. The static
 * inflate and bind helpers resolve to inflateInternal or ViewDataBinding.bind with this layout,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList;
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator;

public abstract class ItemInviteTaskerCompactBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageButton btnInvite;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvInvited;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTasks;

    @NonNull
    public final View vDeleted;

    @NonNull
    public final View view1;


    /**
     * Protected so subclass setters can assign it; getCallback returns the last value set,
     * possibly null.
     */
    @Bindable
    protected InviteTaskersNavigator mCallback;

    /**
     * Holds the row's Tasker; getItem returns the last value set, possibly null.
     */
    @Bindable
    protected InviteTaskerResponseList.Tasker mItem;

    /**
     * Boxed, so null is a third state beside true and false, and getSelectionEnabled can return
     * null.
     */
    @Bindable
    protected Boolean mSelectionEnabled;

    /**
     * Views arrive in a fixed parameter order that the subclass must match; each is stored as
     * given.
     */
    protected ItemInviteTaskerCompactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnDelete
        , ImageButton btnInvite
        , View dividerTop
        , ImageView ivProfile
        , FrameLayout layoutRoot
        , View overlay
        , TextView tvDistance
        , TextView tvInvited
        , TextView tvName
        , TextView tvRating
        , TextView tvTasks
        , View vDeleted
        , View view1
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnInvite = btnInvite;
        this.dividerTop = dividerTop;
        this.ivProfile = ivProfile;
        this.layoutRoot = layoutRoot;
        this.overlay = overlay;
        this.tvDistance = tvDistance;
        this.tvInvited = tvInvited;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.tvTasks = tvTasks;
        this.vDeleted = vDeleted;
        this.view1 = view1;
    }
    /**
     * Abstract so the subclass can record which variable changed and request a rebind.
     */
    public abstract void setCallback(@Nullable InviteTaskersNavigator Callback);

    @Nullable
    public InviteTaskersNavigator getCallback() {
        return mCallback;
    }
    public abstract void setItem(@Nullable InviteTaskerResponseList.Tasker Item);

    @Nullable
    public InviteTaskerResponseList.Tasker getItem() {
        return mItem;
    }
    public abstract void setSelectionEnabled(@Nullable Boolean SelectionEnabled);

    @Nullable
    public Boolean getSelectionEnabled() {
        return mSelectionEnabled;
    }

    @NonNull
    public static ItemInviteTaskerCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads add the default component and delegate to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteTaskerCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInviteTaskerCompactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInviteTaskerCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout under root, attached only when attachToRoot is true.
        return ViewDataBinding.<ItemInviteTaskerCompactBinding>inflateInternal(inflater, R.layout.item_invite_tasker_compact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemInviteTaskerCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemInviteTaskerCompactBinding>inflateInternal(inflater, R.layout.item_invite_tasker_compact, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemInviteTaskerCompactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast relies on that view coming from this layout.
        return (ItemInviteTaskerCompactBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_invite_tasker_compact);
    }
}
