/*
 * Abstract binding for fragment_onboarding_info that holds four views and one bindable OnBoard
 * variable. The views are a Guideline, the info ImageView and two TextViews. The constructor only
 * stores the views handed to it, while a subclass supplies them from its bindings array and
 * implements setOnBoard. The static overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which bind or inflate R.layout.fragment_onboarding_info
 * and cast the result.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.OnBoard;

public abstract class FragmentOnboardingInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnBoard onBoard;

  protected FragmentOnboardingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivInfo, TextView tvDescription, TextView tvTitle) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivInfo = ivInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public static FragmentOnboardingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOnboardingInfoBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_info);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentOnboardingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return (FragmentOnboardingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_info, null, false, bindingComponent);
  }

  /**
   * Subclasses store the value in onBoard and schedule a rebind of the views that depend on it.
   */
  public abstract void setOnBoard(@Nullable OnBoard onBoard);

  @Nullable
  public OnBoard getOnBoard() {
    return onBoard;
  }
}
