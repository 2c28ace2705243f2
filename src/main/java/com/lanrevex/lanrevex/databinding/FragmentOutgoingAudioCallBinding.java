/*
 * Gives typed access to the nine views of the outgoing audio call layout and the static ways to
 * obtain that binding. The inflate overloads build the view tree from the
 * fragment_outgoing_audio_call resource, while bind wraps a tree that already exists. All of them
 * end in the library's inflateInternal or bind, using DataBindingUtil's default component unless a
 * component is passed. A concrete subclass fills the final fields once in its constructor, so
 * callers read views from the fields instead of looking them up by id.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only the concrete subclass decides how the view references are collected;
 * callers work against this type.
 */
public abstract class FragmentOutgoingAudioCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerCallerPic;

  @NonNull
  public final FrameLayout containerMinimize;

  @NonNull
  public final CustomCallControlsView controls;

  @NonNull
  public final CircleImageView ivCallerPic;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vCallPicBg;

  /**
   * Each view field is assigned once here and is final afterwards; the local field count goes
   * straight to the base class unchanged.
   */
  protected FragmentOutgoingAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerCallerPic, FrameLayout containerMinimize, CustomCallControlsView controls,
      CircleImageView ivCallerPic, ImageView ivMinimize, ConstraintLayout layoutRoot, TextView tvCallerName,
      TextView tvInfo, View vCallPicBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCallerPic = containerCallerPic;
    this.containerMinimize = containerMinimize;
    this.controls = controls;
    this.ivCallerPic = ivCallerPic;
    this.ivMinimize = ivMinimize;
    this.layoutRoot = layoutRoot;
    this.tvCallerName = tvCallerName;
    this.tvInfo = tvInfo;
    this.vCallPicBg = vCallPicBg;
  }

  @NonNull
  public static FragmentOutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that parent; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, and null is passed through as is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outgoing_audio_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outgoing_audio_call, null, false, component);
  }

  public static FragmentOutgoingAudioCallBinding bind(@NonNull View view) {
    // The view should be the root of fragment_outgoing_audio_call, since the library looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutgoingAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutgoingAudioCallBinding)bind(component, view, R.layout.fragment_outgoing_audio_call);
  }
}
