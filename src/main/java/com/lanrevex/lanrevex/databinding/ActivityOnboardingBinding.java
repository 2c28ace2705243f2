/*
 * Holds typed references to the activity_onboarding views: the pager, tab indicator, bottom bar,
 * login and sign-up buttons and the language label. It also holds the OnBoardingViewModel and
 * OnBoardingNavigator that the layout binds. Instances come from inflate or bind through
 * ViewDataBinding, and the abstract setters are filled in by the concrete binding, which keeps the
 * label text and click routing current.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager;
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingNavigator;
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSignUp;

  /**
   * layoutRoot is the root ConstraintLayout of the layout, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvLanguage;

  /**
   * The pager is the app's RtlViewPager, not a plain ViewPager, so anything it does differently
   * from the standard pager applies when adapters or listeners are set on it.
   */
  @NonNull
  public final RtlViewPager viewPager;

  @Bindable
  protected OnBoardingViewModel mViewModel;

  @Bindable
  protected OnBoardingNavigator mCallback;

  /**
   * The views arrive in field order after the component, root and count of observed fields used by
   * ViewDataBinding.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView btnLogin, TextView btnSignUp, ConstraintLayout layoutRoot,
      TabLayout tabIndicator, TextView tvLanguage, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.layoutRoot = layoutRoot;
    this.tabIndicator = tabIndicator;
    this.tvLanguage = tvLanguage;
    this.viewPager = viewPager;
  }

  public abstract void setCallback(@Nullable OnBoardingNavigator callback);

  @Nullable
  public OnBoardingNavigator getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

  @Nullable
  public OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_onboarding with the default component; root supplies layout params and
   * becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component, reached from the non-deprecated overloads with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_onboarding; the cast in the next overload relies
   * on that layout.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
