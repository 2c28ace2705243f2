/*
 * Declares the binding for the activity_supported_bank layout. It holds public handles to a
 * preferred bank list, a supported bank list, two label texts and an error frame, plus the
 * BankListViewModel bound to them. The static inflate and bind overloads build or attach an
 * instance through ViewDataBinding, using the default binding component unless one is passed.
 * setViewModel is abstract, so how the model reaches the views is up to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListViewModel;

public abstract class ActivitySupportedBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPreferredBankList;

  @NonNull
  public final RecyclerView rvSupportedBankList;

  @NonNull
  public final TextView tvLabelInbox;

  @NonNull
  public final TextView tvLabelOtherBanks;

  @NonNull
  public final FrameLayout vError;

  /**
   * Holds null until a subclass's setViewModel stores a model; getViewModel only returns it.
   */
  @Bindable
  protected BankListViewModel mViewModel;

  /**
   * The subclass supplies the views it found and the number of observable slots it uses; each view
   * is stored exactly as given.
   */
  protected ActivitySupportedBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPreferredBankList, RecyclerView rvSupportedBankList,
      TextView tvLabelInbox, TextView tvLabelOtherBanks, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPreferredBankList = rvPreferredBankList;
    this.rvSupportedBankList = rvSupportedBankList;
    this.tvLabelInbox = tvLabelInbox;
    this.tvLabelOtherBanks = tvLabelOtherBanks;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable BankListViewModel viewModel);

  @Nullable
  public BankListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivitySupportedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivitySupportedBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySupportedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null, in which case no custom component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_supported_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySupportedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_supported_bank, null, false, component);
  }

  public static ActivitySupportedBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_supported_bank layout.
   */
  @Deprecated
  public static ActivitySupportedBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportedBankBinding)ViewDataBinding.bind(component, view, R.layout.activity_supported_bank);
  }
}
