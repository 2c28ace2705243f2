/*
 * Typed handle for one review row bound to a PublicReview, plus the factories for
 * list_people_review. The item lives in mItem, which the concrete subclass's setItem writes and
 * getItem reads back. The inflate overloads and bind all pass R.layout.list_people_review to the
 * data binding library; the short ones first fill in DataBindingUtil's default component.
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.PublicReview;

/**
 * Abstract binding for list_people_review, one row of PublicReviewAdapter, bound to a PublicReview.
 */
public abstract class ListPeopleReviewBinding extends ViewDataBinding {
  @Bindable
  protected PublicReview mItem;

  /**
   * Holds no view fields; the row's views stay private to the subclass.
   */
  protected ListPeopleReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item and schedules a rebind; the views change on that later pass.
   */
  public abstract void setItem(@Nullable PublicReview item);

  @Nullable
  public PublicReview getItem() {
    return mItem;
  }

  /**
   * A non-null root gives the row its parent's layout params; attachToRoot also adds the row to
   * root.
   */
  @NonNull
  public static ListPeopleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPeopleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPeopleReviewBinding>inflateInternal(inflater, R.layout.list_people_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListPeopleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPeopleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPeopleReviewBinding>inflateInternal(inflater, R.layout.list_people_review, null, false, component);
  }

  public static ListPeopleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPeopleReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPeopleReviewBinding)bind(component, view, R.layout.list_people_review);
  }
}
