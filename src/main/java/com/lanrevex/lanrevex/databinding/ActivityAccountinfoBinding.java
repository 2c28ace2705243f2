/*
 * Wraps the views of the activity_accountinfo layout for the account-info screen, with one final
 * field per view and two bindable variables: an AccountInfoNavigator callback and an
 * AccountInfoViewModel. The constructor only stores the views a subclass passes in. The setters
 * are abstract, so the subclass decides how a new callback or view model schedules a refresh. The
 * static inflate and bind methods are the way in: every inflate overload ends in inflateInternal
 * with R.layout.activity_accountinfo, and bind wraps a view that is already inflated; both use
 * DataBindingUtil's default component when none is given.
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
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator;
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoViewModel;

public abstract class ActivityAccountinfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference read
   * from it stays the same for the life of the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Switch switchTwoStepVerify;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailUpdate;

  @NonNull
  public final TextView tvHintEmail;

  @NonNull
  public final TextView tvHintEmailFocused;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvHintNameFocused;

  @NonNull
  public final TextView tvHintPassFocused;

  @NonNull
  public final TextView tvHintPassword;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvHintPhoneFocused;

  @NonNull
  public final TextView tvLinked;

  @NonNull
  public final TextView tvLinkedUpdate;

  @NonNull
  public final TextView tvLogProcess;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUpdate;

  @NonNull
  public final TextView tvPassUpdate;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneUpdate;

  /**
   * vError is the only field typed as FrameLayout, so callers can add or remove children on it
   * without casting.
   */
  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewLinkedAccount;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewPhone;

  /**
   * Written only through the subclass setters; getCallback returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected AccountInfoNavigator callback;

  /**
   * Same contract as callback: stored by the subclass's setViewModel and read back by
   * getViewModel, possibly as null.
   */
  @Bindable
  protected AccountInfoViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will track. The
   * views are stored by position, so a caller must pass them in exactly this parameter order or
   * fields get the wrong view.
   */
  protected ActivityAccountinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider1, View divider2, View divider3, Switch switchTwoStepVerify,
      TextView tvAccount, TextView tvEmail, TextView tvEmailUpdate, TextView tvHintEmail,
      TextView tvHintEmailFocused, TextView tvHintName, TextView tvHintNameFocused,
      TextView tvHintPassFocused, TextView tvHintPassword, TextView tvHintPhone,
      TextView tvHintPhoneFocused, TextView tvLinked, TextView tvLinkedUpdate,
      TextView tvLogProcess, TextView tvLogout, TextView tvName, TextView tvNameUpdate,
      TextView tvPassUpdate, TextView tvPassword, TextView tvPhone, TextView tvPhoneUpdate,
      FrameLayout vError, View view, View view4, View viewEmail, View viewLinkedAccount,
      View viewName, View viewPassword, View viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.switchTwoStepVerify = switchTwoStepVerify;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
    this.tvEmailUpdate = tvEmailUpdate;
    this.tvHintEmail = tvHintEmail;
    this.tvHintEmailFocused = tvHintEmailFocused;
    this.tvHintName = tvHintName;
    this.tvHintNameFocused = tvHintNameFocused;
    this.tvHintPassFocused = tvHintPassFocused;
    this.tvHintPassword = tvHintPassword;
    this.tvHintPhone = tvHintPhone;
    this.tvHintPhoneFocused = tvHintPhoneFocused;
    this.tvLinked = tvLinked;
    this.tvLinkedUpdate = tvLinkedUpdate;
    this.tvLogProcess = tvLogProcess;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvNameUpdate = tvNameUpdate;
    this.tvPassUpdate = tvPassUpdate;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPhoneUpdate = tvPhoneUpdate;
    this.vError = vError;
    this.view = view;
    this.view4 = view4;
    this.viewEmail = viewEmail;
    this.viewLinkedAccount = viewLinkedAccount;
    this.viewName = viewName;
    this.viewPassword = viewPassword;
    this.viewPhone = viewPhone;
  }

  /**
   * Abstract so the implementation can mark its own dirty state and request a refresh, instead of
   * only storing the value.
   */
  public abstract void setCallback(@Nullable AccountInfoNavigator callback);

  @Nullable
  public AccountInfoNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true. A null root is allowed and gives an
   * unparented view.
   */
  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the deprecated overload with the default component, so the result always has a
   * null root and is not attached.
   */
  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned binding's root view has no parent until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountinfoBinding>inflateInternal(inflater, R.layout.activity_accountinfo, null, false, component);
  }

  /**
   * The full form: every other inflate overload ends here or in the overload above, with the
   * layout fixed to activity_accountinfo.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountinfoBinding>inflateInternal(inflater, R.layout.activity_accountinfo, root, attachToRoot, component);
  }

  /**
   * Use this when the hierarchy was already inflated from activity_accountinfo; the view must come
   * from that layout for the cast below to hold.
   */
  public static ActivityAccountinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, and the cast narrows it to this
    // type.
    return (ActivityAccountinfoBinding)bind(component, view, R.layout.activity_accountinfo);
  }
}
