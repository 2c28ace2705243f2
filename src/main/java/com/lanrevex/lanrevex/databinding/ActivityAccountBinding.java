/*
 * Abstract binding for the activity_account layout: it exposes the frame layout and the three row
 * text views, and it holds the navigator and view model variables. Subclasses implement the
 * abstract setters and apply the values to views. The inflate and bind overloads that take no
 * component delegate to the ones using DataBindingUtil.getDefaultComponent(). Those overloads
 * resolve the concrete binding for R.layout.activity_account and cast it to this type, so callers
 * always receive an ActivityAccountBinding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.AccountNavigator;
import com.lanrevex.lanrevex.ui.main.account.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {

    /**
     * The setCallback and setViewModel implementations assign these fields; the getters here
     * return them unchanged, and either one is null until a setter runs.
     */
    @Bindable
    protected AccountNavigator mCallback;
    @Bindable
    protected AccountViewModel mViewModel;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView historyView;
    @NonNull
    public final TextView tvConnections;
    @NonNull
    public final TextView tvProfile;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The four views arrive already looked up from the inflated layout.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout frameLayout, TextView historyView, TextView tvConnections, TextView tvProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.historyView = historyView;
        this.tvConnections = tvConnections;
        this.tvProfile = tvProfile;
    }

    public abstract void setCallback(@Nullable AccountNavigator callback);

    @Nullable
    public AccountNavigator getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Inflation is attached to root only when attachToRoot is true; otherwise root serves only
        // as a parent for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should be the root of an
        // activity_account layout.
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountBinding)inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityAccountBinding)inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }
}
