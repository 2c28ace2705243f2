/*
 * Declares the typed handle for the video trimmer fragment's layout: one VideoTrimmerView field
 * that the constructor sets, plus static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_video_trimmer, and both bind
 * overloads end in the library's bind with that same layout ID, which decides the binding instance
 * that comes back.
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
import com.lanrevex.lanrevex.ui.main.media.trimmer.VideoTrimmerView;

public abstract class FragmentVideoTrimmerBinding extends ViewDataBinding {
    @NonNull
    public final VideoTrimmerView videoTrimmerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentVideoTrimmerBindingImpl passes 0.
     */
    protected FragmentVideoTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrevex.lanrevex.ui.main.media.trimmer.VideoTrimmerView videoTrimmerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoTrimmerView = videoTrimmerView;
    }
    /**
     * The overloads without a component supply DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static FragmentVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root is detached and
        // the caller must add it to a parent.
        return (FragmentVideoTrimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_trimmer, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVideoTrimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_trimmer, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoTrimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoTrimmerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVideoTrimmerBinding)bind(bindingComponent, view, R.layout.fragment_video_trimmer);
    }

}
