/*
 * Binds an OnBoard model's cover image, title and description into an onboarding layout made of a
 * guideline, an image and two text views. setOnBoard stores the model and sets one dirty bit, and
 * invalidateAll sets another; both then ask for a rebind. executeBindings later clears the bits
 * under the lock and pushes the three values through image and text helper functions.
 * onFieldChange always returns false, so a change inside an OnBoard that is already set reaches
 * the views only after setOnBoard or invalidateAll is called again.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * 引导页介绍
 */
public class FragmentOnboardingInfoBindingImpl extends FragmentOnboardingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found by its id and stored at index 4. Indices 0 to 3 are the other
        // views in the five-slot array.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array that mapBindings fills, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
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
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so a full refresh
                // rereads onBoard even if setOnBoard was never called.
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
        // 40 is the same id setOnBoard passes to notifyPropertyChanged. Any other id returns false
        // and stores nothing.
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
        // Copying and clearing the flags in one locked step means a setOnBoard that lands during
        // the pass sets a fresh bit for another pass instead of being wiped.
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



                // After setOnBoard(null) the three strings stay null, and null is what each helper
                // receives.
                if (onBoard != null) {
                    // read onBoard.coverImage
                    onBoardCoverImage = onBoard.getCoverImage();
                    // read onBoard.title
                    onBoardTitle = onBoard.getTitle();
                    // read onBoard.description
                    onBoardDescription = onBoard.getDescription();
                }
        }
        // Example: setOnBoard leaves 0x1 and invalidateAll leaves 0x2. Either value ANDed with 0x3
        // is non-zero, so the image and both texts are rewritten together.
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
