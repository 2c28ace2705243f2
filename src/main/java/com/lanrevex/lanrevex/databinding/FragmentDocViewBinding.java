/*
 * Exposes the doc-view layout's single TextView, docName, and provides ways to obtain a binding
 * for that layout. The inflate overloads build the views from R.layout.fragment_doc_view, while
 * bind wraps a root view that has already been inflated. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated versions that take it
 * explicitly, which then call the ViewDataBinding static helpers.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public abstract class FragmentDocViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView docName;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields it must track
     * for this binding.
     */
    protected FragmentDocViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView docName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docName = docName;
    }

    @NonNull
    public static FragmentDocViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The delegate inflates with a null parent and attachToRoot false, so the caller must add
        // the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDocViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDocViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doc_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDocViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDocViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doc_view, null, false, component);
    }

    /**
     * Goes through ViewDataBinding.bind with the fragment_doc_view layout id, so view should be
     * that layout's root.
     */
    public static FragmentDocViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDocViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_doc_view);
    }
}
