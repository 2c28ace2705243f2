/*
 * Exposes btn_invite from an inflated layout_invite_banner tree as a typed field. All inflate and
 * bind overloads pick a binding component and pass R.layout.layout_invite_banner to
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass, which fills btnInvite
 * through the protected constructor.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Binding for layout_invite_banner, the invite row of the post and search lists.
 */
public abstract class LayoutInviteBannerBinding extends ViewDataBinding {
  /**
   * The subclass sets this once from its mapped view array, and it is never reassigned, so a click
   * listener can be attached right after inflate or bind.
   */
  @NonNull
  public final Button btnInvite;

  protected LayoutInviteBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the button given here remains the one the binding refers to for its
    // whole life.
    this.btnInvite = btnInvite;
  }

  @NonNull
  public static LayoutInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the
    // caller adds the returned root itself.
    return ViewDataBinding.<LayoutInviteBannerBinding>inflateInternal(inflater, R.layout.layout_invite_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the banner's top view stay unresolved until a
    // parent adds it.
    return ViewDataBinding.<LayoutInviteBannerBinding>inflateInternal(inflater, R.layout.layout_invite_banner, null, false, component);
  }

  public static LayoutInviteBannerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_invite_banner, because the binding
    // class is chosen by that layout id.
    return (LayoutInviteBannerBinding)bind(component, view, R.layout.layout_invite_banner);
  }
}
