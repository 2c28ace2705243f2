/*
 * Typed view holder for the payment web view layout: fields for the coordinator root, a progress
 * indicator and the WebView, plus a bindable PaymentWebViewViewModel slot. Callers get an instance
 * through inflate or bind. Both pass the layout id to ViewDataBinding, which returns the concrete
 * ActivityPaymentWebViewBindingImpl. That subclass fills these fields and reacts when setViewModel
 * is called.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewViewModel;
import com.hmomeni.progresscircula.ProgressCircula;

public abstract class ActivityPaymentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout layoutParent;

  @NonNull
  public final ProgressCircula progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Held here so getViewModel can read it; only setViewModel in the subclass writes it and
   * schedules a rebind.
   */
  @Bindable
  protected PaymentWebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the loading LiveData.
   */
  protected ActivityPaymentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layoutParent, ProgressCircula progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PaymentWebViewViewModel viewModel);

  @Nullable
  public PaymentWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; with attachToRoot false the root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPaymentWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_web_view, null, false, component);
  }

  /**
   * The view must be the root of activity_payment_web_view, because ViewDataBinding.bind uses the
   * layout id to choose the binding class.
   */
  public static ActivityPaymentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_web_view);
  }
}
