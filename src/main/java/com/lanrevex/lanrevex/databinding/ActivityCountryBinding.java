/*
 * Declares the binding type for the activity_country layout, holding the progress bar and country
 * list views plus navigator and view model fields that a concrete subclass sets through the
 * abstract setters. The static inflate and bind methods load or attach R.layout.activity_country
 * through ViewDataBinding and cast the result to this type. The shorter overloads fill in the
 * default binding component, and inflate(inflater) uses no parent and does not attach the view.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.country.CountrySelectNavigator;
import com.lanrevex.lanrevex.ui.main.country.CountrySelectViewModel;

public abstract class ActivityCountryBinding extends ViewDataBinding {
    @NonNull
    public final HzProgressBar progressBar;
    @NonNull
    public final RecyclerView rvCountry;
    /**
     * These fields are read back by the getters; only the subclass setters write them, and each
     * setter decides whether a change schedules a rebind.
     */
    @Bindable
    protected CountrySelectNavigator mCallback;
    @Bindable
    protected CountrySelectViewModel mViewModel;

    /**
     * Receives the view references the subclass took from its mapped bindings; _localFieldCount is
     * the number of observable fields it can track.
     */
    protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HzProgressBar progressBar, RecyclerView rvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvCountry = rvCountry;
    }
    public abstract void setCallback(@Nullable CountrySelectNavigator callback);
    @Nullable
    public CountrySelectNavigator getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable CountrySelectViewModel viewModel);
    @Nullable
    public CountrySelectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated forms take an explicit component; with attachToRoot true, the inflated
        // root is added to root.
        return (ActivityCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the root view itself.
        return (ActivityCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_country, null, false, _bindingComponent);
    }
    public static ActivityCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCountryBinding)bind(bindingComponent, view, R.layout.activity_country);
    }
}
