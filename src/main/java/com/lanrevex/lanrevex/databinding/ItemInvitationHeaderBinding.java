/*
 * Abstract binding for the invitation header row: it holds the single label TextView and the
 * bindable Invitation, and leaves setItem to a subclass that performs the view updates. Every
 * static inflate and bind helper ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_invitation_header, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Invitation;

public abstract class ItemInvitationHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLabelInbox;


    /**
     * Protected so the subclass setter can assign it; getItem returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected Invitation item;

    protected ItemInvitationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabelInbox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelInbox = tvLabelInbox;
    }
    public abstract void setItem(@Nullable Invitation Item);

    @Nullable
    public Invitation getItem() {
        return item;
    }

    @NonNull
    public static ItemInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only add the default component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInvitationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemInvitationHeaderBinding>inflateInternal(inflater, R.layout.item_invitation_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemInvitationHeaderBinding>inflateInternal(inflater, R.layout.item_invitation_header, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemInvitationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from the header layout named here.
        return (ItemInvitationHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_invitation_header);
    }
}
