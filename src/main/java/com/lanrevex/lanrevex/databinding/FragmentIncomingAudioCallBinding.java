/*
 * Typed holder for the incoming audio call layout: seven non-null view references set once by the
 * constructor, plus static bind and inflate factories. Every factory ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.fragment_incoming_audio_call, and uses
 * DataBindingUtil's default component when none is given. The data binding runtime picks the
 * concrete subclass from that layout id. No binding variables are declared, so callers only read
 * the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.PulsatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentIncomingAudioCallBinding extends  ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAnswerCall;
    @NonNull
    public final AppCompatButton btnDeclineCall;
    @NonNull
    public final CircleImageView ivCallerPic;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final PulsatorLayout pulsator;
    @NonNull
    public final TextView tvCallerName;
    @NonNull
    public final TextView tvInfo;
    /**
     * _localFieldCount is the number of observable slots the subclass needs. The views arrive
     * already cast by the subclass and are stored unchanged.
     */
    protected FragmentIncomingAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAnswerCall
        , AppCompatButton btnDeclineCall
        , CircleImageView ivCallerPic
        , ConstraintLayout layoutRoot
        , PulsatorLayout pulsator
        , TextView tvCallerName
        , TextView tvInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnswerCall = btnAnswerCall;
        this.btnDeclineCall = btnDeclineCall;
        this.ivCallerPic = ivCallerPic;
        this.layoutRoot = layoutRoot;
        this.pulsator = pulsator;
        this.tvCallerName = tvCallerName;
        this.tvInfo = tvInfo;
    }
    //statics

    public static FragmentIncomingAudioCallBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIncomingAudioCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Variant with an explicit component; the runtime resolves the binding class from the
        // layout id.
        return (FragmentIncomingAudioCallBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_incoming_audio_call);
    }

    @NonNull
    public static FragmentIncomingAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root still supplies layout
        // params when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIncomingAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIncomingAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false, so the returned view has no parent and no
        // parent-derived layout params.
        return (FragmentIncomingAudioCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incoming_audio_call, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentIncomingAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Full form that the three-argument inflate delegates to.
        return (FragmentIncomingAudioCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incoming_audio_call, root, attachToRoot, bindingComponent);
    }
}
