/*
 * Exposes the static factories for fragment_audio_call and adds no fields, variable slots or
 * setters beyond ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with R.layout.fragment_audio_call and receive the concrete subclass the
 * binding mapper holds for that layout.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Binding for fragment_audio_call. AudioCallFragment reaches its views through synthetic ids, so no
 * view fields or variables are declared.
 */
public abstract class FragmentAudioCallBinding extends ViewDataBinding {
  protected FragmentAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged: with true and a non-null root, the inflated view
    // is added to that parent.
    return ViewDataBinding.<FragmentAudioCallBinding>inflateInternal(inflater, R.layout.fragment_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioCallBinding>inflateInternal(inflater, R.layout.fragment_audio_call, null, false, component);
  }

  public static FragmentAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a FragmentAudioCallBinding subclass for this layout
    // id.
    return (FragmentAudioCallBinding)bind(component, view, R.layout.fragment_audio_call);
  }
}
