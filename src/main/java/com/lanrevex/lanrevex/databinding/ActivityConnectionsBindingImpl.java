/*
 * Implements the connections binding for a layout with no binding expressions of its own. The
 * constructor maps six slots: the coordinator root at 0 and the app bar at 1, which holds two
 * includes, a call info bar at 2 and a toolbar at 3. The tab layout and view pager are found by ID
 * at 4 and 5. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to both includes, always in the order call info bar, then toolbar. setViewModel only
 * stores the view model and causes no rebind.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager;
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsViewModel;

public class ActivityConnectionsBindingImpl extends ActivityConnectionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    /**
     * The binding of the layout_call_info_bar include inside the app bar.
     */
    @Nullable
    private final LayoutCallInfoBarBinding mboundView1;

    /**
     * The binding of the layout_toolbar include inside the app bar.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView11;

    static {
        // 6 slots in all; both includes sit inside slot 1, the app bar, and use slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] { "layout_call_info_bar", "layout_toolbar" }, new int[] { 2, 3 }, new int[] { R.layout.layout_call_info_bar, R.layout.layout_toolbar });
        sViewsWithIds = new SparseIntArray();
        // The tab layout and view pager have no expressions and are found only by ID.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tab_layout, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view_pager, 5);
    }

    public ActivityConnectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityConnectionsBindingImpl.sIncludes, ActivityConnectionsBindingImpl.sViewsWithIds));
    }

    private ActivityConnectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; slot 0 is the coordinator root, which becomes layoutParent, and
        // slot 1 is the app bar.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[4], (RtlViewPager) bindings[5]);
        // Sets every bit until invalidateAll narrows the flags to 0x2, the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that data binding used to find the app bar and root in the layout.
        this.appbar.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView1 = (LayoutCallInfoBarBinding) bindings[2];
        // Each include is registered as contained so that it takes this binding's lifecycle owner
        // and rebind scheduling.
        this.setContainedBinding((ViewDataBinding) this.mboundView1);
        this.mboundView11 = (LayoutToolbarBinding) bindings[3];
        this.setContainedBinding((ViewDataBinding) this.mboundView11);
        this.setRootTag(root);
        // Schedules the first pass, which binds both includes.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Both includes are invalidated so their views are refreshed in the same pass as this
        // binding.
        this.mboundView1.invalidateAll();
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or either include has unexecuted changes, checked
        // in that order.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (62 == variableId) {
            this.setViewModel((ConnectionsViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ConnectionsViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since nothing
        // in this layout reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int i) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means only the includes can leave work pending after this pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The includes are bound in declaration order: the call info bar first, then the toolbar.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView1);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView11);
    }
}
