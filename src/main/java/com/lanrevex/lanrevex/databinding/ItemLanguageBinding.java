/*
 * Declares the binding type for a language list row. It exposes a checkbox and a language label,
 * holds a Language item and an ItemClickListener callback, and offers static inflate and bind
 * entry points for layout item_language. The setters are abstract; ItemLanguageBindingImpl
 * implements them and turns them into view updates.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Language;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkBox;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Protected so the subclass setters can store the value. The getters return the last value set,
   * which is null until a setter runs.
   */
  @Bindable
  protected ItemClickListener mCallback;

  @Bindable
  protected Language mItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkBox, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.tvLanguage = tvLanguage;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable Language item);

  @Nullable
  public Language getItem() {
    return mItem;
  }

  /**
   * Overloads without a component delegate to the deprecated ones using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_language through ViewDataBinding. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_language and casts the result to this type.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
