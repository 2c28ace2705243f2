/*
 * Declares the binding type for a linked-account row. It holds a single Switch view plus a
 * bindable SocialPlatform item and a LinkedAccountActionListener callback, and offers static
 * inflate and bind entry points for layout item_linked_account. The setters are abstract, so a
 * concrete subclass supplies the view updates.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.SocialPlatform;
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountAdapter;

public abstract class ItemLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchLink;

  /**
   * Unlike the other binding types, these fields have no m prefix. The getters return them as last
   * set, which is null until a setter runs.
   */
  @Bindable
  protected LinkedAccountAdapter.LinkedAccountActionListener callback;

  @Bindable
  protected SocialPlatform item;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and switchLink is the only
   * view exposed.
   */
  protected ItemLinkedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchLink = switchLink;
  }

  public abstract void setCallback(@Nullable LinkedAccountAdapter.LinkedAccountActionListener callback);

  @Nullable
  public LinkedAccountAdapter.LinkedAccountActionListener getCallback() {
    return callback;
  }

  public abstract void setItem(@Nullable SocialPlatform item);

  @Nullable
  public SocialPlatform getItem() {
    return item;
  }

  /**
   * Overloads without a component delegate to the deprecated ones using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLinkedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_linked_account through ViewDataBinding. With attachToRoot false, the view is
    // not added to root.
    return ViewDataBinding.<ItemLinkedAccountBinding>inflateInternal(inflater, R.layout.item_linked_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLinkedAccountBinding>inflateInternal(inflater, R.layout.item_linked_account, null, false, component);
  }

  @Deprecated
  public static ItemLinkedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_linked_account and casts the result to this type.
    return (ItemLinkedAccountBinding)bind(component, view, R.layout.item_linked_account);
  }
}
