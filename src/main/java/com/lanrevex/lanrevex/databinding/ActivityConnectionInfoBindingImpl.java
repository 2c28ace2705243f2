/*
 * Implements the connection info binding for a layout that has no binding expressions of its own.
 * The constructor maps eight slots: the root at 0, an included app bar at 1, and the six text
 * views at 2 to 7. The only work in executeBindings is to clear the dirty flags and run the app
 * bar's pending bindings. Invalidation, pending checks and the lifecycle owner are all passed on
 * to the include. setViewModel only stores the view model, and no field is observed, so view model
 * changes never cause a rebind here.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.connections.info.ConnectionInfoViewModel;

public class ActivityConnectionInfoBindingImpl extends ActivityConnectionInfoBinding {
    /**
     * Places the layout_appbar include inside the root, slot 0, with its binding in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The label and value text views are found by ID into slots 2 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x2, the full-refresh bit, is used; any nonzero value means pending work.
     */
    private long mDirtyFlags;

    @NonNull
    private final CoordinatorLayout mboundView01;

    @Nullable
    private final LayoutAppbarBinding mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] { "layout_appbar" }, new int[] { 1 }, new int[] { R.layout.layout_appbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_followers, 2);
        sViewsWithIds.put(R.id.tv_followers, 3);
        sViewsWithIds.put(R.id.tv_label_favorites, 4);
        sViewsWithIds.put(R.id.tv_favorites, 5);
        sViewsWithIds.put(R.id.tv_label_blocked, 6);
        sViewsWithIds.put(R.id.tv_blocked, 7);
    }

    public ActivityConnectionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots: the root, the include and the six ID-only text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityConnectionInfoBindingImpl.sIncludes, ActivityConnectionInfoBindingImpl.sViewsWithIds));
    }

    private ActivityConnectionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the slot order 7,5,3,6,4,2 matches the superclass parameters
        // blocked, favorites, followers, then their labels, as assigned in the static block.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        // Sets every bit until invalidateAll narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LayoutAppbarBinding) bindings[1];
        // Registering the include as contained lets it share this binding's lifecycle owner and
        // rebind scheduling.
        this.setContainedBinding((ViewDataBinding) this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which binds the included app bar.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated too, so its views are refreshed in the same pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work can also come from the app bar include while this binding's flags are
        // clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (62 == variableId) {
            this.setViewModel((ConnectionInfoViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ConnectionInfoViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since nothing
        // in this layout reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int i) {
        // No LiveData or observable field is registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock so that hasPendingBindings reports false once
            // the include is also done.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView0);
    }
}
