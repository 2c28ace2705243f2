/*
 * Gives typed access to the view_video_call_camera layout. It holds non-null references to the
 * large and small WebRTC camera renderers, the floating small view, the large frame, the bubble
 * container, both profile images and both mute labels. Every static bind and inflate overload ends
 * in ViewDataBinding and passes this layout's id, so the data binding library creates the concrete
 * binding, which is then cast back to this type. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

import org.webrtc.SurfaceViewRenderer;

public abstract class ViewVideoCallCameraBinding extends ViewDataBinding {

    @NonNull
    public final SurfaceViewRenderer cameraMaxView;

    @NonNull
    public final SurfaceViewRenderer cameraMinView;

    @NonNull
    public final RelativeLayout floatingView;

    @NonNull
    public final FrameLayout frameMaxView;

    @NonNull
    public final ConstraintLayout layoutBubble;

    @NonNull
    public final ImageView profileMaxView;

    @NonNull
    public final ImageView profileMinView;

    @NonNull
    public final TextView tvMaxMute;

    @NonNull
    public final TextView tvMinMute;

    /**
     * The concrete subclass calls this once it has found every view; the fields are final, so
     * callers read them directly with no later lookups.
     */
    protected ViewVideoCallCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SurfaceViewRenderer cameraMaxView, SurfaceViewRenderer cameraMinView,
        RelativeLayout floatingView, FrameLayout frameMaxView, ConstraintLayout layoutBubble,
        ImageView profileMaxView, ImageView profileMinView, TextView tvMaxMute, TextView tvMinMute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraMaxView = cameraMaxView;
        this.cameraMinView = cameraMinView;
        this.floatingView = floatingView;
        this.frameMaxView = frameMaxView;
        this.layoutBubble = layoutBubble;
        this.profileMaxView = profileMaxView;
        this.profileMinView = profileMinView;
        this.tvMaxMute = tvMaxMute;
        this.tvMinMute = tvMinMute;
    }

    /**
     * Binds a view that was already inflated from this layout, using the process-wide default
     * binding component.
     */
    public static ViewVideoCallCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ViewVideoCallCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id to ViewDataBinding's bind, which uses the id to choose the concrete
     * binding class, and casts the result to this type.
     */
    @Deprecated
    public static ViewVideoCallCameraBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewVideoCallCameraBinding)bind(bindingComponent, view, R.layout.view_video_call_camera);
    }

    
    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
     * binding for the inflated root view.
     */
    @Deprecated
    @NonNull
    public static ViewVideoCallCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_call_camera, root, attachToRoot, bindingComponent);
    }

    
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ViewVideoCallCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_call_camera, null, false, bindingComponent);
    }
    @NonNull
    public static ViewVideoCallCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
