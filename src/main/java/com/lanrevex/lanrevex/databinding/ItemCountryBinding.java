/*
 * Declares the view fields and bindable variables for the item_country layout, which has a flag
 * image and two texts for the country name and code, plus static entry points that inflate or bind
 * that layout. The overloads without a component supply DataBindingUtil's default one. The
 * deprecated overloads call inflateInternal or ViewDataBinding.bind with R.layout.item_country.
 * Storing callback and item and scheduling a rebind is left to the subclass setters.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Protected so the subclass setters can assign it; the getter returns whatever was last
   * assigned, or null before any assignment.
   */
  @Bindable
  protected ItemClickListener callback;

  @Bindable
  protected Country item;

  /**
   * The views arrive already cast by the subclass from its mapped array, and each is kept in a
   * final field.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, TextView tvCountry, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  public abstract void setItem(@Nullable Country item);

  @Nullable
  public Country getItem() {
    return item;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent; attachToRoot decides whether the new view is added to that
    // parent or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_country, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_country, null, false, _bindingComponent);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Looks up or creates the binding for a view already inflated from item_country, then casts it
    // to this type.
    return (ItemCountryBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_country);
  }
}
