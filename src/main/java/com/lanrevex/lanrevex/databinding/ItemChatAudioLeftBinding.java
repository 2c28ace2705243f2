/*
 * Declares the view handles and two bindable values, a MessageClickListener and a MessageItem, for
 * the item_chat_audio_left layout. Its views include a seek bar, a play button, a progress bar,
 * time labels and several overlay views. Both values are written only by a subclass through
 * setCallback and setItem, and read back through their getters. Inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and delegate to the overload that takes
 * one, which inflates or binds R.layout.item_chat_audio_left and casts the result.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatAudioLeftBinding extends ViewDataBinding {

    /**
     * Listener the subclass stores through setCallback; null until set.
     */
    @Bindable
    protected MessageClickListener mCallback;
    /**
     * Message the subclass stores through setItem; null until set.
     */
    @Bindable
    protected MessageItem mItem;


    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar audioProgress;

    @NonNull
    public final android.view.View blockOverlay;

    @NonNull
    public final android.widget.ImageButton ivPlayBackground;

    @NonNull
    public final android.view.View overlay;

    @NonNull
    public final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar progressBar;

    @NonNull
    public final android.view.View progressbackground;

    @NonNull
    public final android.widget.TextView tvRecordTime;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View view1;

    /**
     * Takes nine views in a fixed order that a subclass must follow when passing its mapped views.
     * Each is stored once and never reassigned.
     */
    protected ItemChatAudioLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatSeekBar audioProgress, android.view.View blockOverlay, android.widget.ImageButton ivPlayBackground, android.view.View overlay, com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar progressBar, android.view.View progressbackground, android.widget.TextView tvRecordTime, android.widget.TextView tvTime, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioProgress = audioProgress;
        this.blockOverlay = blockOverlay;
        this.ivPlayBackground = ivPlayBackground;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.progressbackground = progressbackground;
        this.tvRecordTime = tvRecordTime;
        this.tvTime = tvTime;
        this.view1 = view1;
    }

    /**
     * A subclass must store the listener in mCallback for getCallback to return it.
     */
    public abstract void setCallback(@Nullable MessageClickListener Callback);

    @Nullable
    public MessageClickListener getCallback() {
        return mCallback;
    }

    /**
     * A subclass must store the message in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable MessageItem Item);

    @Nullable
    public MessageItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the returned
        // binding to this type.
        return (ItemChatAudioLeftBinding)inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_audio_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and attachToRoot false, so the row is returned detached.
        return (ItemChatAudioLeftBinding)inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_audio_left, null, false, bindingComponent);
    }
    public static ItemChatAudioLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatAudioLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from item_chat_audio_left instead of inflating a new
        // one.
        return (ItemChatAudioLeftBinding)bind(bindingComponent, view, com.lanrevex.lanrevex.R.layout.item_chat_audio_left);
    }
}
