/*
 * Declares the typed view holder for the legal settings layout, exposing its container and the
 * terms, privacy and cookie text views as final fields, plus the bindable navigator callback and
 * view model whose setters the concrete subclass supplies. Instances come from the static inflate
 * overloads, which inflate activity_legal, or from bind on a view already inflated from it;
 * overloads without a component pass the default binding component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.settings.legal.LegalNavigator;
import com.lanrevex.lanrevex.ui.main.settings.legal.LegalViewModel;

public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvCookie;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsOfService;

  @Bindable
  protected LegalNavigator mCallback;

  @Bindable
  protected LegalViewModel mViewModel;

  /**
   * The subclass passes views it found in the inflated tree; _localFieldCount is the number of
   * observable slots it registers.
   */
  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, TextView tvCookie, TextView tvPrivacy,
      TextView tvTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.tvCookie = tvCookie;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * Abstract so the subclass decides whether a new callback marks anything dirty and schedules a
   * rebind.
   */
  public abstract void setCallback(@Nullable LegalNavigator callback);

  @Nullable
  public LegalNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable LegalViewModel viewModel);

  @Nullable
  public LegalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery pick the binding class for the view, and the result
    // is cast to this type.
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
