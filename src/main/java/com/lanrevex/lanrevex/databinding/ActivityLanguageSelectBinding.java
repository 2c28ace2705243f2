/*
 * Declares the typed view holder for the language selection layout: it exposes the laid-out views
 * as final fields and holds the two bindable variables, a navigator callback and a view model,
 * whose setters the concrete subclass supplies. Callers get an instance either from the static
 * inflate overloads, which inflate activity_language_select, or from bind on a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectNavigator;
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectViewModel;

public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chkBox;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected LanguageSelectNavigator mCallback;

  @Bindable
  protected LanguageSelectViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observable slots the subclass will register.
   */
  protected ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton chkBox, ConstraintLayout header, HzProgressBar progressBar,
      RecyclerView rvLanguages, TextView tvLanguage, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.header = header;
    this.progressBar = progressBar;
    this.rvLanguages = rvLanguages;
    this.tvLanguage = tvLanguage;
    this.vError = vError;
  }

  /**
   * Abstract so that the subclass decides whether assigning the callback marks anything dirty and
   * schedules a rebind.
   */
  public abstract void setCallback(@Nullable LanguageSelectNavigator callback);

  @Nullable
  public LanguageSelectNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable LanguageSelectViewModel viewModel);

  @Nullable
  public LanguageSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the root's layout parameters are
    // not resolved against a container and the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
  }

  public static ActivityLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery choose the binding class for the view, and the
    // base-class result is then cast to this type.
    return (ActivityLanguageSelectBinding)bind(component, view, R.layout.activity_language_select);
  }
}
