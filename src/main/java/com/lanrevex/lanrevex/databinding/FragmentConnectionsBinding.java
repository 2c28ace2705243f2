/*
 * Base class for the fragment_connections binding. It holds the five view references and the
 * bindable BaseConnectionViewModel, and supplies the static inflate and bind factories. A concrete
 * subclass takes the views out of the mapped view array, hands them to the protected constructor,
 * and implements setViewModel, the only writer of mViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with
 * R.layout.fragment_connections.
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
import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel;

/**
 * Abstract binding for fragment_connections: the connection list, its label and empty text, and
 * the two snackbar containers, bound to a BaseConnectionViewModel.
 */
public abstract class FragmentConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSnackbarError;

  @NonNull
  public final TextView labelSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topSnackbarError;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @Bindable
  protected BaseConnectionViewModel mViewModel;

  /**
   * The subclass passes in views it has already resolved. Storing them in final fields fixes each
   * reference for the binding's life, and nothing here checks them for null.
   */
  protected FragmentConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSnackbarError, TextView labelSelect, RecyclerView recyclerView,
      FrameLayout topSnackbarError, TextView tvEmptyPostDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSnackbarError = bottomSnackbarError;
    this.labelSelect = labelSelect;
    this.recyclerView = recyclerView;
    this.topSnackbarError = topSnackbarError;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
  }

  /**
   * Implementations store the view model into mViewModel; until one is called, getViewModel
   * returns null.
   */
  public abstract void setViewModel(@Nullable BaseConnectionViewModel viewModel);

  @Nullable
  public BaseConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached, without layout
    // params from a container.
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, null, false, component);
  }

  public static FragmentConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree of this layout that is already inflated. The cast assumes the mapper's
    // result for this layout id is a FragmentConnectionsBinding.
    return (FragmentConnectionsBinding)bind(component, view, R.layout.fragment_connections);
  }
}
