/*
 * Declares the view references and the two bindable variables for a search-history card laid out
 * in item_search_history. It also provides the static inflate and bind entry points, which hand
 * that layout id to ViewDataBinding and cast the result to this type. A concrete subclass receives
 * the mapped views through the protected constructor and implements setItem and setCallback. Those
 * setters store mItem and mCallback, which the getters here return.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAction1;

    @NonNull
    public final android.widget.TextView btnAction2;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glCenterVertical;

    @NonNull
    public final android.widget.ImageView ivSettings;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvCategories;

    @NonNull
    public final android.view.View tvDot;

    @NonNull
    public final android.widget.TextView tvFrequency;

    @NonNull
    public final android.widget.TextView tvLocation;

  // variables
    @Bindable
    protected com.lanrevex.lanrevex.data.model.Search mItem;
  @Bindable
    protected com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryAdapter.SearchActionListener mCallback;

  /**
   * The subclass passes each view already cast to its declared type. The arguments are assigned to
   * the final fields in this same order.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnAction1
      , android.widget.TextView btnAction2
      , androidx.constraintlayout.widget.Guideline glCenterVertical
      , android.widget.ImageView ivSettings
      , android.widget.TextView textView2
      , android.widget.TextView tvAmount
      , android.widget.TextView tvCategories
      , android.view.View tvDot
      , android.widget.TextView tvFrequency
      , android.widget.TextView tvLocation
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.glCenterVertical = glCenterVertical;
    this.ivSettings = ivSettings;
    this.textView2 = textView2;
    this.tvAmount = tvAmount;
    this.tvCategories = tvCategories;
    this.tvDot = tvDot;
    this.tvFrequency = tvFrequency;
    this.tvLocation = tvLocation;
  }
  /**
   * Implementations store the item and schedule a rebind of the card's views.
   */
  public abstract void setItem(@Nullable com.lanrevex.lanrevex.data.model.Search Item);
    @Nullable
    public com.lanrevex.lanrevex.data.model.Search getItem() {
        return mItem;
    }
  /**
   * The stored listener is the history adapter's SearchActionListener, which receives the card's
   * click actions.
   */
  public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryAdapter.SearchActionListener Callback);
    @Nullable
    public com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryAdapter.SearchActionListener getCallback() {
        return mCallback;
    }
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingUtil component and delegates to the overload below, which
      // inflates item_search_history.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout into root when attachToRoot is true. The cast assumes
      // the layout yields this binding type.
      return (ItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_search_history, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, through the overload below.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent and false for attaching, so the caller adds the view itself.
      return (ItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_search_history, null, false, component);
  }
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against item_search_history. The cast assumes the view came from that layout.
    return (ItemSearchHistoryBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.item_search_history);
  }
}
