/*
 * Declares the typed view holder for the activity_contact_us layout. Its named child views are
 * exposed as final fields, and two @Bindable fields hold a ContactUsNavigator callback and a
 * ContactUsViewModel for the layout's expressions. Instances come from the static inflate or bind
 * methods, which go through ViewDataBinding with the default or a supplied binding component. The
 * subclass returned there implements the two abstract setters.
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsNavigator;
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView tvAdminNumber;

  @NonNull
  public final TextView tvAdminText;

  @NonNull
  public final TextView tvSoftware;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSupportNumber;

  @NonNull
  public final FrameLayout vError;

  @NonNull
  public final View viewRate;

  /**
   * Written only through the subclass's setCallback; getCallback returns null until then.
   */
  @Bindable
  protected ContactUsNavigator mCallback;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * Views arrive already found in the inflated hierarchy and are annotated non-null; viewRate is
   * typed as a plain View.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactText, TextView tvAdminNumber, TextView tvAdminText, TextView tvSoftware,
      TextView tvSupport, TextView tvSupportNumber, FrameLayout vError, View viewRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactText = contactText;
    this.tvAdminNumber = tvAdminNumber;
    this.tvAdminText = tvAdminText;
    this.tvSoftware = tvSoftware;
    this.tvSupport = tvSupport;
    this.tvSupportNumber = tvSupportNumber;
    this.vError = vError;
    this.viewRate = viewRate;
  }

  /**
   * Abstract so the concrete binding can store the navigator and schedule a rebind.
   */
  public abstract void setCallback(@Nullable ContactUsNavigator callback);

  @Nullable
  public ContactUsNavigator getCallback() {
    return mCallback;
  }

  /**
   * Abstract for the same reason as setCallback, applied to the view model.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from activity_contact_us.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_us);
  }
}
