/*
 * Declares the typed binding for the inbox screen. It holds public final references to its
 * containers, two progress bars, the inbox RecyclerView, several text views and an empty-state
 * view, plus bindable view model and navigator variables. Callers get an instance through the
 * static inflate or bind methods, which use the data binding runtime with the activity_inbox
 * layout. They then assign the variables through setters that a concrete subclass provides. The
 * getters return whatever was last stored, which is null until a setter runs.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.inbox.InboxNavigator;
import com.lanrevex.lanrevex.ui.main.inbox.InboxViewModel;

public abstract class ActivityInboxBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor from views the runtime has already
   * located, so callers can use it right after inflate or bind.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View emptyPostContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout nsvBody;

  @NonNull
  public final HzProgressBar pbTransfer;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final TextView tvEmptyPostTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected InboxViewModel viewModel;

  @Bindable
  protected InboxNavigator callback;

  /**
   * The view arguments come in the alphabetical order of the field names. A subclass must pass
   * them in exactly this order, because several share a type and a swapped pair would still
   * compile.
   */
  protected ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ConstraintLayout constraintLayout, View emptyPostContainer,
      FrameLayout frameLayout, ConstraintLayout nsvBody, HzProgressBar pbTransfer,
      HzProgressBar progressBar, RecyclerView rvInbox, TextView tvCount,
      TextView tvEmptyPostDescription, TextView tvEmptyPostTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.constraintLayout = constraintLayout;
    this.emptyPostContainer = emptyPostContainer;
    this.frameLayout = frameLayout;
    this.nsvBody = nsvBody;
    this.pbTransfer = pbTransfer;
    this.progressBar = progressBar;
    this.rvInbox = rvInbox;
    this.tvCount = tvCount;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.tvEmptyPostTitle = tvEmptyPostTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a parent with attachToRoot false lets the root take layout parameters from that parent
   * without being added to it.
   */
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_inbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_inbox, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_inbox instead of inflating a new one.
   */
  public static ActivityInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInboxBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.activity_inbox);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public InboxViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable InboxViewModel viewModel);

  @Nullable
  public InboxNavigator getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable InboxNavigator callback);
}
