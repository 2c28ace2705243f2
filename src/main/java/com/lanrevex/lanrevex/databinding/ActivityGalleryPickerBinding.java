/*
 * Declares the binding for the gallery picker screen: it holds final references to the progress
 * bar, the media list and the no-media text view, plus the bound FilePickerViewModel that the
 * concrete subclass stores through setViewModel. Every static factory ends in a call that inflates
 * or binds the activity_gallery_picker layout, and the shorter overloads supply the default
 * binding component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerViewModel;

public abstract class ActivityGalleryPickerBinding extends ViewDataBinding {
    @NonNull
    public final HzProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvNoMedia;

    /**
     * Written only by the subclass's setViewModel, which also marks the views for rebinding;
     * getViewModel just reads it back, so it is null until a view model is set.
     */
    @Bindable
    protected FilePickerViewModel viewModel;

    /**
     * Receives the views already located in the inflated layout, so the fields are fixed at
     * construction and never reassigned.
     */
    protected ActivityGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, HzProgressBar progressBar,
            RecyclerView recyclerview, TextView tvNoMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.tvNoMedia = tvNoMedia;
    }

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable FilePickerViewModel viewModel);

    @Nullable
    public FilePickerViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one, going
     * through the overload that casts the result to this type.
     */
    public static ActivityGalleryPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_picker, null, false, component);
    }

    @Deprecated
    public static ActivityGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGalleryPickerBinding)bind(component, view, R.layout.activity_gallery_picker);
    }
}
