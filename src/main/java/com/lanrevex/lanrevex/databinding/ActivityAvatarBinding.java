/*
 * Declares the abstract binding for the activity_avatar layout. It holds final references to a
 * RecyclerView, fifteen plain Views and an error FrameLayout, plus the bindable AvatarViewModel.
 * Callers get an instance through the static inflate and bind methods. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind against R.layout.activity_avatar. Storing the view model and deciding how its
 * changes reach the views is left to the concrete subclass.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarViewModel;

public abstract class ActivityAvatarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAvatar;
    @NonNull
    public final View constraintEight;
    @NonNull
    public final View constraintEleven;
    @NonNull
    public final View constraintFifteen;
    @NonNull
    public final View constraintFirst;
    @NonNull
    public final View constraintFive;
    @NonNull
    public final View constraintFourteen;
    @NonNull
    public final View constraintFourth;
    @NonNull
    public final View constraintNine;
    @NonNull
    public final View constraintSecond;
    @NonNull
    public final View constraintSeven;
    @NonNull
    public final View constraintSix;
    @NonNull
    public final View constraintTen;
    @NonNull
    public final View constraintThird;
    @NonNull
    public final View constraintThirteen;
    @NonNull
    public final View constraintTwelve;
    @NonNull
    public final FrameLayout vError;
    /**
     * Read back through getViewModel, and null until setViewModel stores a model.
     */
    @Bindable
    protected AvatarViewModel viewModel;

    /**
     * Parameters come in alphabetical order by field name: the constraint views first, then
     * rvAvatar, then vError. This differs from the field declaration order. All fifteen constraint
     * views share the View type, so a swapped argument still compiles and silently wires the wrong
     * view.
     */
    protected ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintEight, View constraintEleven, View constraintFifteen, View constraintFirst, View constraintFive, View constraintFourteen, View constraintFourth, View constraintNine, View constraintSecond, View constraintSeven, View constraintSix, View constraintTen, View constraintThird, View constraintThirteen, View constraintTwelve, RecyclerView rvAvatar, FrameLayout vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintEight = constraintEight;
        this.constraintEleven = constraintEleven;
        this.constraintFifteen = constraintFifteen;
        this.constraintFirst = constraintFirst;
        this.constraintFive = constraintFive;
        this.constraintFourteen = constraintFourteen;
        this.constraintFourth = constraintFourth;
        this.constraintNine = constraintNine;
        this.constraintSecond = constraintSecond;
        this.constraintSeven = constraintSeven;
        this.constraintSix = constraintSix;
        this.constraintTen = constraintTen;
        this.constraintThird = constraintThird;
        this.constraintThirteen = constraintThirteen;
        this.constraintTwelve = constraintTwelve;
        this.rvAvatar = rvAvatar;
        this.vError = vError;
    }

    /**
     * ActivityAvatarBindingImpl stores the model in viewModel, sets its dirty bit, notifies id 62
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AvatarViewModel viewModel);

    @Nullable
    public AvatarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so the inflation
        // logic sits in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAvatarBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_avatar with the given parent and attach flag and
        // returns the binding typed as this class.
        return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar
            , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar
            , null, false, component);
    }

    @Deprecated
    public static ActivityAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (ActivityAvatarBinding)bind(component, view, R.layout.activity_avatar);
    }
}
