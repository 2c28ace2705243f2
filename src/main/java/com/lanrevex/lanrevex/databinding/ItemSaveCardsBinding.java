/*
 * Base binding type for the item_save_cards row. It holds four views and three bindable variables:
 * a SavedCard, a SavedCardsNavigator callback and a selection-enabled flag. The getters read the
 * fields directly, while the setters are abstract so the implementation can mark dirty bits and
 * schedule a rebind. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_save_cards, and the default component is used when none is given.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.SavedCard;
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator;

public abstract class ItemSaveCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWallets;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivRightDelete;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * Protected so the implementation's setters and executeBindings can reach it. Assign it through
   * setItem, or the views are not refreshed.
   */
  @Bindable
  protected SavedCard mItem;

  /**
   * The implementation reads this only at click time, to call onSelectCard or onClickDeleteCard.
   */
  @Bindable
  protected SavedCardsNavigator mCallback;

  /**
   * A boxed flag. The implementation unboxes it with safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsSelectionEnabled;

  /**
   * The implementation passes the views already cast from its mapped bindings array.
   */
  protected ItemSaveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWallets, ImageView ivPaymentIcon, ImageView ivRightDelete,
      TextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWallets = itemWallets;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivRightDelete = ivRightDelete;
    this.tvPaymentName = tvPaymentName;
  }

  public abstract void setItem(@Nullable SavedCard item);

  @Nullable
  public SavedCard getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable SavedCardsNavigator callback);

  @Nullable
  public SavedCardsNavigator getCallback() {
    return mCallback;
  }

  /**
   * Abstract like the other setters, so the change marks its own dirty bit in the implementation.
   */
  public abstract void setIsSelectionEnabled(@Nullable Boolean isSelectionEnabled);

  @Nullable
  public Boolean getIsSelectionEnabled() {
    return mIsSelectionEnabled;
  }

  @NonNull
  public static ItemSaveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSaveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_save_cards and returns its binding. attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ItemSaveCardsBinding>inflateInternal(inflater, R.layout.item_save_cards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSaveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ItemSaveCardsBinding>inflateInternal(inflater, R.layout.item_save_cards, null, false, component);
  }

  public static ItemSaveCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_save_cards and casts the result to this type.
    return (ItemSaveCardsBinding)bind(component, view, R.layout.item_save_cards);
  }
}
