/*
 * Concrete binding for the media details layout, which has no binding expressions of its own. It
 * locates the root, the included app bar and the three id-mapped views, and otherwise forwards
 * work to the app bar binding. The view model setter stores the value without marking anything
 * dirty, and executeBindings just clears the flags and runs the app bar's bindings.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMediaDetailsBindingImpl extends ActivityMediaDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included layout_appbar binding, and 2 to 4 the id-mapped
        // views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {1},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.recyclerviews, 2);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.empty_view, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView1;

    public ActivityMediaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMediaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView1 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's binding tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it also drops the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id this layout accepts; any other id returns false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model only; no expression in this binding reads it, so no dirty bit is set
     * and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, since this binding registers no LiveData or observable field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings reports false once the app bar's bindings
            // have run too.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
