/*
 * Gives typed access to the rating dialog's title, rating bar and OK view, and creates bindings
 * for that layout. Every inflate overload and bind ends in the data binding library with
 * R.layout.layout_rating_dialog; the shorter overloads first fill in DataBindingUtil's default
 * component. The library builds the concrete subclass, whose constructor sets the three final view
 * fields once.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for layout_rating_dialog: title, rating bar and the OK action.
 */
public abstract class LayoutRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingbar;

  @NonNull
  public final TextView tvOkAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views the subclass has already looked up; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleRatingBar ratingbar, TextView tvOkAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingbar = ratingbar;
    this.tvOkAction = tvOkAction;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root supplies layout params for the new view; attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new root view has no parent layout
   * params.
   */
  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static LayoutRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRatingDialogBinding)bind(component, view, R.layout.layout_rating_dialog);
  }
}
