/*
 * Implements the history retention binding. It shows the view model's durations LiveData as the
 * text of tvDurationValue and sends clicks on tvDuration and tvDurationValue to the view model's
 * showDurationDialog. State lives in mDirtyFlags: 0x1 marks a durations change, 0x4 a new view
 * model and 0x8 a full invalidation. Setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, applies only the work
 * they select, then runs the included app bar binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoryRetentionBindingImpl extends ActivityHistoryRetentionBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, which also hosts the app bar layout included into slot 3; 1
        // and 2 are the two duration text views; 4 to 7 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {3},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_history_retention_header, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider2, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 7);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Both click listeners report back through _internalCallbackOnClick and are told apart by the
     * source id, 1 or 2, given when they are created.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    private long mDirtyFlags = -1L;

    public ActivityHistoryRetentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryRetentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, is reserved for the durations LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[3];
        setContainedBinding(mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but 0x8 alone still selects
                // every block in executeBindings because the 0xd mask includes it.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 is the same id that setViewModel announces through notifyPropertyChanged; any id
        // other than 4 or 62 returns false, so the caller knows the variable was not taken.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionNavigator Callback) {
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // never reads the callback.
        this.callback = Callback;
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read durations from the new view model and register
            // the LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the durations LiveData registered in executeBindings; no other field id
        // is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurations((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurations(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurations, int fieldId) {
        // Only fieldId 0 is handled; setting 0x1 makes the next pass re-read the value, and
        // returning true reports the change to the runtime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurations = null;
        com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionViewModel viewModel = this.viewModel;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, after only setViewModel the flags are
        // 0x4: 0x4 & 0xd is non-zero, so the text is refreshed, while 0x4 & 0x8 is zero, so the
        // click listeners are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.durations
                    viewModelDurations = viewModel.getDurations();
                }
            // Runs whenever this block runs, even with a null view model, so local field 0 always
            // follows the LiveData just read; its later changes come back through
            // onChangeViewModelDurations.
            updateLiveDataRegistration(0, viewModelDurations);


            if (viewModelDurations != null) {
                // read viewModel.durations.getValue()
                viewModelDurationsGetValue = viewModelDurations.getValue();
            }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. They
        // read this.viewModel at click time, so a later view model change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDuration, mCallback184);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDurationValue, mCallback185);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null LiveData value leaves viewModelDurationsGetValue null,
            // and that null is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationValue, viewModelDurationsGetValue);
        }
        // The included app bar binding runs after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionViewModel viewModel = this.viewModel;



        // Both source ids lead to the same dialog, so the label and its value behave alike; with
        // no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {




                    viewModel.showDurationDialog();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {




                    viewModel.showDurationDialog();
                }
                break;
            }
        }
    }
}
