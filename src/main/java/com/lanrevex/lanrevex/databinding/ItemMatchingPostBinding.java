/*
 * Declares the view references for a matching-post row, including its buttons, images and text
 * views plus a plain view vDeleted, along with a bindable Post item and a MatchingPostsNavigator
 * callback. Concrete subclasses supply setItem and setCallback. The getters return mItem and
 * mCallback unchanged, so they see only what a subclass stored there. The static factories inflate
 * or bind the item_matching_post layout, and the shorter overloads supply the default binding
 * component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Here the bindable fields carry an m prefix, unlike ItemLocationBinding, so a subclass must
 * assign mItem and mCallback for the getters to see the values.
 */
public abstract class ItemMatchingPostBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final RoundedImageView ivProfile;

    @NonNull
    public final CircleImageView ivProfilePic;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final View vDeleted;

    @Bindable
    protected MatchingPostsNavigator mCallback;

    @Bindable
    protected Post mItem;

    protected ItemMatchingPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnApply, ImageButton btnDelete, RoundedImageView ivProfile,
        CircleImageView ivProfilePic, ImageView ivTag, FrameLayout layoutRoot, TextView tvDate,
        TextView tvDistance, TextView tvTitle, TextView tvWallet, View vDeleted) {
        // _localFieldCount tells the base class how many observable fields to track; the views
        // that follow are stored exactly as passed and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnDelete = btnDelete;
        this.ivProfile = ivProfile;
        this.ivProfilePic = ivProfilePic;
        this.ivTag = ivTag;
        this.layoutRoot = layoutRoot;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
        this.tvWallet = tvWallet;
        this.vDeleted = vDeleted;
    }

    public abstract void setCallback(@Nullable MatchingPostsNavigator callback);

    @Nullable
    public MatchingPostsNavigator getCallback() {
        // Returns mCallback, which stays null until a subclass assigns it.
        return mCallback;
    }

    public abstract void setItem(@Nullable Post item);

    @Nullable
    public Post getItem() {
        // Returns mItem, null until a subclass assigns it.
        return mItem;
    }

    @NonNull
    public static ItemMatchingPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMatchingPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_matching_post, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatchingPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMatchingPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_matching_post, null, false, component);
    }

    public static ItemMatchingPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchingPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_matching_post view and casts the result to this type.
        return (ItemMatchingPostBinding)bind(component, view, R.layout.item_matching_post);
    }
}
