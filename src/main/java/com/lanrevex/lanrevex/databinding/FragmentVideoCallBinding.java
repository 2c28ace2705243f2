/*
 * Holds typed references to the views of the video call layout and offers static ways to bind or
 * inflate it. The constructor receives each view already located by a subclass and stores it in a
 * final public field. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_video_call, using DataBindingUtil's default component
 * when none is passed.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {

    /**
     * Each view field is final, assigned once in the constructor, and declared non-null.
     */
    @NonNull
    public final CustomCallControlsView callControls;

    @NonNull
    public final View callInfoView;

    @NonNull
    public final TextView callStatusView;

    @NonNull
    public final TextView connectionStatusView;

    @NonNull
    public final FrameLayout containerMinimize;

    @NonNull
    public final ConstraintLayout containerTopControls;

    @NonNull
    public final FrameLayout floatingView;

    @NonNull
    public final FrameLayout frameMaxView;

    @NonNull
    public final FrameLayout frameMinView;

    @NonNull
    public final ImageView ivMinimize;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView muteMaxView;

    @NonNull
    public final ImageView muteMinView;

    @NonNull
    public final CircleImageView profileMaxView;

    @NonNull
    public final ImageView profileMinView;

    @NonNull
    public final LinearLayout statusView;

    @NonNull
    public final SurfaceViewRenderer surfaceMaxView;

    @NonNull
    public final SurfaceViewRenderer surfaceMinView;

    /**
     * The binding component, root and count of observed local fields go straight to
     * ViewDataBinding. The views follow in the same alphabetical order as the fields, so a
     * subclass must pass them in that order.
     */
    protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCallControlsView callControls
        , View callInfoView
        , TextView callStatusView
        , TextView connectionStatusView
        , FrameLayout containerMinimize
        , ConstraintLayout containerTopControls
        , FrameLayout floatingView
        , FrameLayout frameMaxView
        , FrameLayout frameMinView
        , ImageView ivMinimize
        , ConstraintLayout layoutRoot
        , ImageView muteMaxView
        , ImageView muteMinView
        , CircleImageView profileMaxView
        , ImageView profileMinView
        , LinearLayout statusView
        , SurfaceViewRenderer surfaceMaxView
        , SurfaceViewRenderer surfaceMinView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callControls = callControls;
        this.callInfoView = callInfoView;
        this.callStatusView = callStatusView;
        this.connectionStatusView = connectionStatusView;
        this.containerMinimize = containerMinimize;
        this.containerTopControls = containerTopControls;
        this.floatingView = floatingView;
        this.frameMaxView = frameMaxView;
        this.frameMinView = frameMinView;
        this.ivMinimize = ivMinimize;
        this.layoutRoot = layoutRoot;
        this.muteMaxView = muteMaxView;
        this.muteMinView = muteMinView;
        this.profileMaxView = profileMaxView;
        this.profileMinView = profileMinView;
        this.statusView = statusView;
        this.surfaceMaxView = surfaceMaxView;
        this.surfaceMinView = surfaceMinView;
    }

    /**
     * Binds an already inflated fragment_video_call hierarchy using an explicitly supplied
     * component, casting the result to this type.
     */
    @Deprecated
    public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
    }

    /**
     * Same as the two-argument form, with the component taken from DataBindingUtil.
     */
    public static FragmentVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are handed through to the inflation, which decides whether the new
     * hierarchy is added to root.
     */
    @Deprecated
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the hierarchy is created unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument overload with DataBindingUtil's default component, giving an
     * unattached hierarchy.
     */
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
