/*
 * Declares typed view references and a single bindable view model for the transactions list
 * layout, and leaves the setter to a concrete subclass. The static bind and inflate methods pass
 * R.layout.activity_transactions and, unless a component is given, the default binding component
 * to the data-binding library, then cast the result to this type.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsViewModel;

/**
 * ActivityTransactionsBindingImpl below extends this class, supplies these views from its mapped
 * view array and implements setViewModel.
 */
public abstract class ActivityTransactionsBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor from the matching argument.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout nsvBody;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final TextView tvTransactions;

  @NonNull
  public final FrameLayout vError;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until set.
   */
  @Bindable
  protected TransactionsViewModel viewModel;

  /**
   * The seven views arrive in field order after the component, the root and the count of observed
   * local fields.
   */
  protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayout linearLayout,
      SwipeRefreshLayout nsvBody, RecyclerView rvTransactions, TextView tvEmptyPostDescription,
      TextView tvTransactions, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout = linearLayout;
    this.nsvBody = nsvBody;
    this.rvTransactions = rvTransactions;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.tvTransactions = tvTransactions;
    this.vError = vError;
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ActivityTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_transactions.
    return (ActivityTransactionsBinding) bind(component, view, R.layout.activity_transactions);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransactionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_transactions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return (ActivityTransactionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_transactions, null, false, component);
  }

  /**
   * The subclass stores the value, marks its view-model bit dirty, notifies the change and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionsViewModel transactionsViewModel);

  @Nullable
  public TransactionsViewModel getViewModel() {
    return viewModel;
  }
}
