/*
 * Typed holder for the incoming video call layout: eight non-null view references, including a
 * WebRTC SurfaceViewRenderer and a ConstraintLayout Guideline, set once by the constructor. Static
 * bind and inflate overloads add the default component or a null parent where omitted. They all
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_incoming_video_call, and the runtime picks the concrete subclass from that
 * layout id. No binding variables are declared, so callers only read the view fields.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentIncomingVideoCallBinding extends  ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAnswerCall;
    @NonNull
    public final AppCompatButton btnDeclineCall;
    @NonNull
    public final View btnMinimize;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final SurfaceViewRenderer localRenderView;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final TextView txtVideoOffer;
    @NonNull
    public final View viewCallerInfo;
    /**
     * The subclass casts each view from its bindings array and passes it here with its local field
     * count; the fields are assigned without checks.
     */
    protected FragmentIncomingVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAnswerCall
        , AppCompatButton btnDeclineCall
        , View btnMinimize
        , Guideline guidelineTop
        , SurfaceViewRenderer localRenderView
        , ConstraintLayout mainView
        , TextView txtVideoOffer
        , View viewCallerInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnswerCall = btnAnswerCall;
        this.btnDeclineCall = btnDeclineCall;
        this.btnMinimize = btnMinimize;
        this.guidelineTop = guidelineTop;
        this.localRenderView = localRenderView;
        this.mainView = mainView;
        this.txtVideoOffer = txtVideoOffer;
        this.viewCallerInfo = viewCallerInfo;
    }
    //statics

    public static FragmentIncomingVideoCallBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIncomingVideoCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Variant with an explicit component; the cast assumes the runtime returns this layout's
        // binding.
        return (FragmentIncomingVideoCallBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_incoming_video_call);
    }

    @NonNull
    public static FragmentIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view joins root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false, so the returned view has no parent.
        return (FragmentIncomingVideoCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incoming_video_call, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Full form that the three-argument inflate delegates to.
        return (FragmentIncomingVideoCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incoming_video_call, root, attachToRoot, bindingComponent);
    }
}
