/*
 * Gives typed access to four views of the activity_name layout and one bindable
 * UpdateNameViewModel. The four views are the title input, its TextInputLayout, the message text
 * and the error frame. inflate and bind create the binding from that layout resource. The abstract
 * setViewModel is implemented by ActivityNameBindingImpl below, which stores the model in the
 * protected field and schedules a rebind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameViewModel;

public abstract class ActivityNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvNameMessage;

  @NonNull
  public final FrameLayout vError;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected UpdateNameViewModel viewModel;

  /**
   * The base class receives the component, the root and the local field count. The four views
   * follow in field order; the subclass passes binding slots 1, 4, 2 and 5 here.
   */
  protected ActivityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etTitle, TextInputLayout tilTitle, TextView tvNameMessage, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.tilTitle = tilTitle;
    this.tvNameMessage = tvNameMessage;
    this.vError = vError;
  }

  /**
   * ActivityNameBindingImpl implements this by storing the model, marking it dirty and requesting
   * a rebind, so views change on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable UpdateNameViewModel viewModel);

  @Nullable
  public UpdateNameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the activity_name layout id, either here
    // or in the detached variant below.
    return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, null, false, component);
  }

  public static ActivityNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and its result is cast to this binding type.
    return (ActivityNameBinding)bind(component, view, R.layout.activity_name);
  }
}
