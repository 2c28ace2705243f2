/*
 * Declares the typed handle for the video view fragment's layout, exposing an ImageView named
 * selectMedia and a VideoPlayView. The constructor stores both views, and the static inflate and
 * bind overloads all resolve through R.layout.fragment_video_view, so the binding returned is tied
 * to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.VideoPlayView;

public abstract class FragmentVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectMedia;
    @NonNull
    public final VideoPlayView videoView;

    /**
     * Views arrive in alphabetical field order (selectMedia, then videoView), which the subclass
     * must follow when casting its slots.
     */
    protected FragmentVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView selectMedia
        , com.lanrevex.lanrevex.ui.common.widget.VideoPlayView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectMedia = selectMedia;
        this.videoView = videoView;
    }
    @NonNull
    public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any view
        // group.
        return (FragmentVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated, which must come from fragment_video_view for the
     * cast to succeed.
     */
    public static FragmentVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVideoViewBinding)bind(bindingComponent, view, R.layout.fragment_video_view);
    }

}
