/*
 * Implements the dashboard binding by building an eleven-slot view array and attaching three
 * included layouts. The call-info bar and toolbar sit in the app bar, and the nav drawer sits in
 * the navigation view. Setters record dirty bits and request a rebind. executeBindings consumes
 * those bits and pushes only the changed callback or view model into the nav-drawer binding, then
 * runs each include. invalidateAll, hasPendingBindings and setLifecycleOwner each cover all three
 * includes, and because no LiveData is observed, onFieldChange always returns false.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the drawer root at 0, the app bar at 1, the navigation view at 2, the
        // includes at 3 to 5, and the tab, pager and error views at 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Places the call-info bar and toolbar includes inside slot 1, the app bar, at slots 3 and
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_call_info_bar", "layout_toolbar"},
            new int[] {3, 4},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_call_info_bar,
                com.lanrevex.lanrevex.R.layout.layout_toolbar});
        // Places the nav-drawer include inside slot 2, the navigation view, at slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_drawer"},
            new int[] {5},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_nav_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tab_layout, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tab_first, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tab_second, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view_pager, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.error_view, 10);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutNavDrawerBinding mboundView2;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding mboundView1;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutToolbarBinding mboundView11;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes nothing itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager) bindings[9]
            );
        // Clears the tags that located these views during mapping.
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.lanrevex.lanrevex.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.lanrevex.lanrevex.databinding.LayoutNavDrawerBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.navView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which pushes the callback and view model even when both are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x5 and 0x6 masks both contain bit 0x4, so a full invalidate pushes both
                // values.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so it redraws instead of keeping stale values.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that has pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 4 and 62 match the ids that setCallback and setViewModel notify; any other id
            // returns false.
            if (4 == variableId) {
                setCallback((com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener) variable);
            }
            else if (62 == variableId) {
                setViewModel((com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks only the callback as changed, so the next pass leaves the drawer's
            // view model alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the view model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three includes get the same owner, so any LiveData they bind follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener callback = mCallback;
        com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel viewModel = mViewModel;
        // 0x5 is the callback bit 0x1 plus invalidate-all 0x4. For example, setCallback alone
        // leaves 0x1, so only setListener runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setListener(callback);
        }
        // 0x6 is the view-model bit 0x2 plus 0x4, so only a new model or a full invalidate reaches
        // the drawer.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setViewModel(viewModel);
        }
        // The includes run after the drawer has received its new values, so its pass uses them.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
