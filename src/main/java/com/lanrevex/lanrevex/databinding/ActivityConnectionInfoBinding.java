/*
 * Declares the typed binding for the connection info layout: six text views for follower, favorite
 * and blocked labels and values, plus a bindable ConnectionInfoViewModel. The static bind and
 * inflate methods create bindings for the activity_connection_info layout, and the overloads
 * without a component pass DataBindingUtil's default component. The subclass supplies setViewModel
 * and the binding logic. The view fields are set once in the constructor.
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
import com.lanrevex.lanrevex.ui.main.account.connections.info.ConnectionInfoViewModel;

public abstract class ActivityConnectionInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBlocked;
    
    @NonNull
    public final TextView tvFavorites;
    
    @NonNull
    public final TextView tvFollowers;
    
    @NonNull
    public final TextView tvLabelBlocked;
    
    @NonNull
    public final TextView tvLabelFavorites;
    
    @NonNull
    public final TextView tvLabelFollowers;
    
    /**
     * Marked bindable; it is written only by the subclass's setViewModel and read back through
     * getViewModel.
     */
    @Bindable
    protected ConnectionInfoViewModel viewModel;
    
    /**
     * The int is the count of observable local fields passed to ViewDataBinding, and the views are
     * supplied by the subclass from its mapped slots.
     */
    protected ActivityConnectionInfoBinding(final Object o, final View view, final int n, final TextView tvBlocked, final TextView tvFavorites, final TextView tvFollowers, final TextView tvLabelBlocked, final TextView tvLabelFavorites, final TextView tvLabelFollowers) {
        super(o, view, n);
        this.tvBlocked = tvBlocked;
        this.tvFavorites = tvFavorites;
        this.tvFollowers = tvFollowers;
        this.tvLabelBlocked = tvLabelBlocked;
        this.tvLabelFavorites = tvLabelFavorites;
        this.tvLabelFollowers = tvLabelFollowers;
    }
    
    public static ActivityConnectionInfoBinding bind(@NonNull final View view) {
        // Wraps an already inflated view of this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityConnectionInfoBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The returned binding is cast to this type because the layout ID identifies the
        // activity_connection_info layout.
        return (ActivityConnectionInfoBinding) ViewDataBinding.bind(o, view, R.layout.activity_connection_info);
    }
    
    @NonNull
    public static ActivityConnectionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityConnectionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The parent and attach flag are passed straight to the inflater, with the default
        // component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityConnectionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // All inflate overloads end here or in the two-argument form below.
        return (ActivityConnectionInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connection_info, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ActivityConnectionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Same as the overload above with a null parent and no attach.
        return (ActivityConnectionInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connection_info, null, false, o);
    }
    
    @Nullable
    public ConnectionInfoViewModel getViewModel() {
        return this.viewModel;
    }
    
    /**
     * Implementations decide whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable final ConnectionInfoViewModel p0);
}
