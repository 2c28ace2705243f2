/*
 * Declares the binding for the help screen: final references to two divider views and the contact,
 * guide and rate-app text views, plus two bindable variables, a HelpNavigator callback and a
 * HelpViewModel, that only the concrete subclass assigns. The static inflate and bind overloads
 * all end at the activity_help layout, and the shorter ones fill in the default binding component.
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
import com.lanrevex.lanrevex.ui.main.help.HelpNavigator;
import com.lanrevex.lanrevex.ui.main.help.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView textContactUs;

    @NonNull
    public final TextView tvGuideToLanrevex;

    @NonNull
    public final TextView tvRateApp;

    /**
     * Set only through the subclass's setCallback, and click handling reads it at the moment of
     * each click, so it may be null, in which case clicks do nothing.
     */
    @Bindable
    protected HelpNavigator callback;

    @Bindable
    protected HelpViewModel viewModel;

    /**
     * Takes the views in the order divider, divider2, contact, guide, rate app; the subclass must
     * pass its binding slots in exactly this order.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View divider2,
            TextView textContactUs, TextView tvGuideToLanrevex, TextView tvRateApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.textContactUs = textContactUs;
        this.tvGuideToLanrevex = tvGuideToLanrevex;
        this.tvRateApp = tvRateApp;
    }

    public abstract void setCallback(@Nullable HelpNavigator callback);

    @Nullable
    public HelpNavigator getCallback() {
        return callback;
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);

    @Nullable
    public HelpViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_help view tree and casts the result to this type.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
