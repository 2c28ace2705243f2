/*
 * Declares the view references and the view model holder for the summary layout, and its subclass
 * implements setViewModel and does the binding. Each static inflate and bind overload casts the
 * library result to this type for the activity_summary layout. The overloads without a component
 * pass the default component, and the others are marked deprecated. Callers read the text input,
 * its wrapping layout, the child container and the error frame straight from the public fields the
 * constructor fills.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryViewModel;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout childRoot;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etSummary;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tnputSummary;
    @NonNull
    public final android.widget.FrameLayout vError;
    /**
     * Set only through a subclass's setViewModel. getViewModel returns whatever was last stored,
     * or null before that.
     */
    @Bindable
    protected SummaryViewModel mViewModel;

    protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout childRoot
        , com.google.android.material.textfield.TextInputEditText etSummary
        , com.google.android.material.textfield.TextInputLayout tnputSummary
        , android.widget.FrameLayout vError
    ) {
        // The base class receives the observable field count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.childRoot = childRoot;
        this.etSummary = etSummary;
        this.tnputSummary = tnputSummary;
        this.vError = vError;
    }
    public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

    @Nullable
    public SummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySummaryBinding)ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view comes back detached and the caller
        // must add it to a hierarchy.
        return (ActivitySummaryBinding)ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_summary, null, false, component);
    }
    public static ActivitySummaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_summary.
        return (ActivitySummaryBinding)ViewDataBinding.bind(component, view, com.lanrevex.lanrevex.R.layout.activity_summary);
    }
}
