/*
 * Connects the history screen's inflated view tree to a binding that holds a coordinator root, an
 * app bar, a tab layout, a pager, and two nested bindings for a call-info bar and a toolbar
 * included inside the app bar. It declares no variables and observes no fields. Its only work is
 * to pass invalidation, lifecycle ownership, pending-binding checks and execution down to the two
 * nested bindings. The constructor maps the views into a six-slot array, stores them, then calls
 * invalidateAll so that a first bind pass is requested.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: 0 is the root, 1 the app bar, 2 and 3 the bindings of the two
        // layouts included inside slot 1, and 4 and 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_call_info_bar", "layout_toolbar"},
            new int[] {2, 3},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_call_info_bar,
                com.lanrevex.lanrevex.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tab_layout, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final LayoutCallInfoBarBinding mboundView1;
    @Nullable
    private final LayoutToolbarBinding mboundView11;

    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager) bindings[5]
            );
        // The tags left on these views by inflation are cleared only after mapBindings has used
        // them to place each view in its slot.
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutCallInfoBarBinding) bindings[2];
        setContainedBinding(mboundView1);
        this.mboundView11 = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses, and any non-zero value counts
                // as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are marked dirty as well, so the rebind requested next also
        // refreshes them.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, a pending change in either nested binding still
        // makes this binding report pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both nested bindings so they share this screen's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only local work because there are no bound expressions
            // here; the nested bindings then run their own pending bindings in declaration order.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
}
