/*
 * Exposes typed views of the outgoing video call layout, including a WebRTC SurfaceViewRenderer
 * and the nested binding of an included box layout. The static inflate overloads build the
 * fragment_outgoing_video_call tree, and bind wraps an existing one; both use the default binding
 * component unless one is given. The concrete subclass supplies all references to the constructor,
 * which also registers the nested binding as contained in this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Abstract so that only the concrete subclass collects the views; callers use only this type.
 */
public abstract class FragmentOutgoingVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final View btnMinimize;

  @NonNull
  public final CustomCallControlsView callControls;

  @NonNull
  public final View callInfoView;

  @NonNull
  public final SurfaceViewRenderer localRenderView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvUserBusy;

  /**
   * A binding for the included layout, not a view; its own fields reach the views inside the
   * include.
   */
  @NonNull
  public final LayoutBoxViewBinding viewVideoRequest;

  /**
   * Every field is assigned once and is final afterwards; the local field count is passed to the
   * base class unchanged.
   */
  protected FragmentOutgoingVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnMinimize, CustomCallControlsView callControls, View callInfoView,
      SurfaceViewRenderer localRenderView, ConstraintLayout mainView, TextView tvUserBusy,
      LayoutBoxViewBinding viewVideoRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinimize = btnMinimize;
    this.callControls = callControls;
    this.callInfoView = callInfoView;
    this.localRenderView = localRenderView;
    this.mainView = mainView;
    this.tvUserBusy = tvUserBusy;
    this.viewVideoRequest = viewVideoRequest;
    // Must follow the field assignment, because it registers the included binding that was just
    // stored as a child of this one.
    setContainedBinding(this.viewVideoRequest);
  }

  @NonNull
  public static FragmentOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to that parent; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, and null is passed through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outgoing_video_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outgoing_video_call, null, false, component);
  }

  public static FragmentOutgoingVideoCallBinding bind(@NonNull View view) {
    // The view should be the root of fragment_outgoing_video_call, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutgoingVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutgoingVideoCallBinding)bind(component, view, R.layout.fragment_outgoing_video_call);
  }
}
