/*
 * Declares the abstract binding for the activity_bank_account layout. It holds final references to
 * its CoordinatorLayout, RecyclerView, TextView and error FrameLayout, plus a bindable
 * BankAccountViewModel. Callers get an instance through the static inflate or bind methods. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which inflate or bind against R.layout.activity_bank_account. Setting the
 * view model is left to a concrete subclass through setViewModel.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountViewModel;

public abstract class ActivityBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView rvBankList;
    @NonNull
    public final TextView tvAddNew;
    @NonNull
    public final FrameLayout vError;
    /**
     * Exposed through getViewModel, and null until a view model is set.
     */
    @Bindable
    protected BankAccountViewModel viewModel;

    /**
     * Views are passed in alphabetical order by field name. All four parameter types differ, so a
     * swapped argument fails to compile.
     */
    protected ActivityBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, RecyclerView rvBankList, TextView tvAddNew, FrameLayout vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.rvBankList = rvBankList;
        this.tvAddNew = tvAddNew;
        this.vError = vError;
    }

    public abstract void setViewModel(@Nullable BankAccountViewModel viewModel);

    @Nullable
    public BankAccountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_bank_account with the given parent and attach flag and
        // returns the binding typed as this class.
        return ViewDataBinding.<ActivityBankAccountBinding>inflateInternal(inflater, R.layout.activity_bank_account
            , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation as the four-argument form, but with no parent and without attaching.
        return ViewDataBinding.<ActivityBankAccountBinding>inflateInternal(inflater, R.layout.activity_bank_account
            , null, false, component);
    }

    @Deprecated
    public static ActivityBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the inherited bind result, which is typed as ViewDataBinding, to this class.
        return (ActivityBankAccountBinding)bind(component, view, R.layout.activity_bank_account);
    }
}
