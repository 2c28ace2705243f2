/*
 * Holds typed references to the views of R.layout.activity_read_receipts, plus the
 * ReadReceiptsViewModel and ReadReceiptsNavigator last given to it, and offers static factories
 * that inflate that layout or wrap an existing view from it. A concrete subclass implements the
 * abstract setters to push these values into the views, and the getters return the stored values.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsViewModel;

public abstract class ActivityReadReceiptsBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and assigned once in the constructor.
   */
  @NonNull
  public final Switch switchReadReceipts;

  @NonNull
  public final TextView tvReadReceiptsHeader;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected ReadReceiptsViewModel mViewModel;

  /**
   * Holds the navigator last passed to setCallback.
   */
  @Bindable
  protected ReadReceiptsNavigator mCallback;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable sources the subclass may register.
   */
  protected ActivityReadReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchReadReceipts, TextView tvReadReceiptsHeader, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchReadReceipts = switchReadReceipts;
    this.tvReadReceiptsHeader = tvReadReceiptsHeader;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable ReadReceiptsViewModel viewModel);

  @Nullable
  public ReadReceiptsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ReadReceiptsNavigator callback);

  @Nullable
  public ReadReceiptsNavigator getCallback() {
    return mCallback;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityReadReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityReadReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads use the fixed activity_read_receipts layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_receipts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReadReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_receipts, null, false, component);
  }

  /**
   * Wraps an existing view using the default component. The cast in the two-argument form relies
   * on the view having been inflated from activity_read_receipts.
   */
  public static ActivityReadReceiptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadReceiptsBinding)bind(component, view, R.layout.activity_read_receipts);
  }
}
