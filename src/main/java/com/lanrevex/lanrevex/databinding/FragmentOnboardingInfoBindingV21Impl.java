/*
 * Fills the image and two text views of an onboarding layout from an OnBoard model's cover image,
 * description and title. Assigning the model with setOnBoard marks bit 0x1, and a full refresh
 * through invalidateAll marks bit 0x2; each then schedules a rebind. When the rebind runs,
 * executeBindings takes and resets those bits inside a synchronized block, reads the model once
 * and hands its strings to the image and text helpers. Nothing inside the model is observed, so
 * edits to an OnBoard already set show only after another setOnBoard or invalidateAll.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * 引导页介绍
 */
public class FragmentOnboardingInfoBindingV21Impl extends FragmentOnboardingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 of the bindings array is reserved for the guideline, which is located by id. The
        // remaining views fill indices 0 to 3.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingInfoBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 5 entries, one per view used
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingInfoBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields registers no observables, so onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2 so the first rebind covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings includes 0x2, so a full refresh reads onBoard
                // again even when no model was ever assigned.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 matches the id setOnBoard announces through notifyPropertyChanged. For other ids the
        // method returns false and leaves the model untouched.
        if (40 == variableId) {
            setOnBoard((com.lanrevex.lanrevex.data.model.OnBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBoard(@Nullable com.lanrevex.lanrevex.data.model.OnBoard OnBoard) {
        this.onBoard = OnBoard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a model set mid-pass from
        // being lost: its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String onBoardCoverImage = null;
        com.lanrevex.lanrevex.data.model.OnBoard onBoard = this.onBoard;
        java.lang.String onBoardTitle = null;
        java.lang.String onBoardDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model set, all three strings remain null and are passed on as null.
                if (onBoard != null) {
                    // read onBoard.coverImage
                    onBoardCoverImage = onBoard.getCoverImage();
                    // read onBoard.title
                    onBoardTitle = onBoard.getTitle();
                    // read onBoard.description
                    onBoardDescription = onBoard.getDescription();
                }
        }
        // Example: bit 0x1 from setOnBoard or bit 0x2 from invalidateAll each give a non-zero
        // result against 0x3, so all three views refresh in either case.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImageFromAsset(this.ivInfo, onBoardCoverImage, null);
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.setTextFromResource(this.tvDescription, onBoardDescription);
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.setTextFromResource(this.tvTitle, onBoardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoard
        flag 1 (0x2L): null
    flag mapping end*/
}
