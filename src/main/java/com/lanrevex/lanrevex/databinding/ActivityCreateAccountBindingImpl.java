/*
 * Binds the create-account screen to a CreateAccountViewModel and keeps the step text view in step
 * with the model's current-step LiveData. The constructor maps the inflated tree into a seven-slot
 * array and passes the fixed views to the parent class. It then attaches the included app-bar
 * binding and calls invalidateAll so a first rebind is queued. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-registers the LiveData, rewrites the text and runs the app-bar binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, tvSteps at 1, the app-bar include at 2 and the id-only views
        // at 3 to 6. setIncludes(0, ...) places the include inside the view held in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {2},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have ids but no expressions get fixed slots, so the constructor can cast them
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_layout, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_error_phone_number, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.container, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 6);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public ActivityCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the seven-slot array that the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the current-step LiveData, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that located these views during mapping, now that fields hold them.
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
        // Registering the include as contained ties it to this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.mboundView0);
        this.tvSteps.setTag(null);
        setRootTag(root);
        // Queues the first pass before any view model is set; with no model the step value is
        // formatted as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit 0x4 rather than or-ing it in, since the 0x7 mask
                // in executeBindings already covers every bit.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included app bar does.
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
            // Id 62 is the same id setViewModel notifies. Any other id returns false, so callers
            // can tell this layout lacks that variable.
            if (62 == variableId) {
                setViewModel((com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included app bar observes LiveData under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the current-step LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentStep, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting bit 0x1 makes the next pass reformat
        // the step text.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentStep = null;
        java.lang.Integer viewModelCurrentStepGetValue = null;
        com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel viewModel = mViewModel;
        java.lang.String tvStepsAndroidStringH003632TvStep = null;

        // Mask 0x7 covers the current step, the view model and invalidate-all. For example,
        // setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                // Runs even when the LiveData is null, so a replaced or cleared model stops being
                // observed.
                updateLiveDataRegistration(0, viewModelCurrentStep);


                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                }
                // Formats the resource string with the current step and a fixed 2 as arguments,
                // e.g. step 1 gives (1, 2). A null step is passed through as null.
                tvStepsAndroidStringH003632TvStep = java.lang.String.format(tvSteps.getResources().getString(com.lanrevex.lanrevex.R.string.H003632), viewModelCurrentStepGetValue, 2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, tvStepsAndroidStringH003632TvStep);
        }
        // The app bar's own pass runs after this binding's text is set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStep
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
