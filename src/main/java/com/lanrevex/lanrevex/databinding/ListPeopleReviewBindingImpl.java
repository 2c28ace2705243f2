/*
 * Writes a PublicReview into a row's rating bar and two text views. setItem and invalidateAll do
 * not touch the views; they set a dirty bit and ask for a rebind, and the scheduled
 * executeBindings then reads mItem and writes all three views together. Bit 0x1 marks a set item
 * and 0x2 comes from invalidateAll; a pass writes the views when either bit is set.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.data.model.PublicReview;

/**
 * Binds a PublicReview row: its rating into the rating bar, its formatted date and its review
 * text.
 */
public class ListPeopleReviewBindingImpl extends ListPeopleReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 rating bar, 2 date, 3 review text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.willy.ratingbar.ScaleRatingBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListPeopleReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPeopleReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable is watched, so changes inside a PublicReview
        // reach the views only after setItem or invalidateAll sets a dirty bit again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.willy.ratingbar.ScaleRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from setItem's 0x1, and replaces the all-ones start
                // value. Example: right after construction mDirtyFlags is 0x2, so the first pass
                // writes the views even if no item was set, using rating 0 and null strings.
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
        // 25 is the property id that setItem reports; any other id leaves mItem alone and returns
        // false.
        if (25 == variableId) {
            setItem((PublicReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PublicReview Item) {
        // Setting the same item again still sets bit 0x1 and requests a pass, so the views are
        // rewritten from its current values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem arriving during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemRating = 0;
        java.lang.String itemDateString = null;
        java.lang.String itemDescription = null;
        PublicReview item = mItem;

        // 0x3 covers both bits: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either setter leads
        // to a full rewrite; with flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults above, so the bar gets 0 and both text views get
                // null.
                if (item != null) {
                    // read item.rating
                    itemRating = item.getRating();
                    // read item.getDateString()
                    itemDateString = item.getDateString();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrevex.lanrevex.common.extension.RatingBarExtensionKt.rating(this.mboundView1, itemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
