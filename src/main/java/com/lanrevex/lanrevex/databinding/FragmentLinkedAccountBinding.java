/*
 * Exposes the views of the fragment_linked_account layout as typed fields and holds a bindable
 * LinkedAccountViewModel for that layout. Every static inflate method ends in inflateInternal with
 * that layout id, and every bind method ends in the base bind, each casting the result back to
 * this type. Overloads without a component pass the default component from DataBindingUtil. The
 * subclass supplies setViewModel, so the subclass decides how the stored model gets set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountViewModel;

public abstract class FragmentLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvLabelDescription;

  @Bindable
  protected LinkedAccountViewModel viewModel;

  /**
   * The subclass resolves the views and passes them in this order, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected FragmentLinkedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccounts, TextView tvLabelDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccounts = rvAccounts;
    this.tvLabelDescription = tvLabelDescription;
  }

  @Nullable
  public LinkedAccountViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable LinkedAccountViewModel viewModel);

  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and no container layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLinkedAccountBinding)inflateInternal(inflater, R.layout.fragment_linked_account, null, false,
        component);
  }

  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the inflater adds the root to parent, and the binding is still
    // returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (FragmentLinkedAccountBinding)inflateInternal(inflater, R.layout.fragment_linked_account, parent,
        attachToParent, component);
  }

  public static FragmentLinkedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to produce for the view, and the cast
    // expects that binding to be this type.
    return (FragmentLinkedAccountBinding)bind(component, view, R.layout.fragment_linked_account);
  }
}
