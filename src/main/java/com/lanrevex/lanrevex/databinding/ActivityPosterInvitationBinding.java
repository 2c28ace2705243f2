/*
 * Base binding for the poster-invitation screen layout. It holds the switch, the header text and
 * the error container from that layout, plus two bindable variables: a view model and a navigator
 * callback. Subclasses must implement both setters so that new values reach the views. The static
 * inflate and bind overloads build an instance for the activity_poster_invitation layout, and the
 * non-deprecated ones use the default binding component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationNavigator;
import com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationViewModel;

public abstract class ActivityPosterInvitationBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchPosterInvitation;

  @NonNull
  public final TextView tvPosterInvitationHeader;

  @NonNull
  public final FrameLayout vError;

  /**
   * Assigned only through the abstract setViewModel, whose implementation also schedules a rebind;
   * getViewModel returns the last value set, which may be null.
   */
  @Bindable
  protected PosterInvitationViewModel viewModel;

  /**
   * Holds the receiver for switch toggles; the subclass reads it at toggle time, so it may be null
   * or replaced at any point.
   */
  @Bindable
  protected PosterInvitationNavigator callback;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is 1 for this
   * layout; the view arguments are stored unchanged in the final fields.
   */
  protected ActivityPosterInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchPosterInvitation, TextView tvPosterInvitationHeader, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPosterInvitation = switchPosterInvitation;
    this.tvPosterInvitationHeader = tvPosterInvitationHeader;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable PosterInvitationViewModel viewModel);

  public abstract void setCallback(@Nullable PosterInvitationNavigator callback);

  @Nullable
  public PosterInvitationNavigator getCallback() {
    return callback;
  }

  @Nullable
  public PosterInvitationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPosterInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one; attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPosterInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityPosterInvitationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_invitation, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPosterInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate path ends here or in the two-argument overload, and both fix the layout to
    // activity_poster_invitation before casting the result.
    return (ActivityPosterInvitationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_invitation, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPosterInvitationBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterInvitationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityPosterInvitationBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_poster_invitation);
  }
}
