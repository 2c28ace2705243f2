/*
 * Binds the social sign-up layout to a SocialSignUpViewModel by watching its currentStep LiveData
 * and writing a formatted step counter into tvSteps. A new view model, a LiveData change or a full
 * invalidate each set a bit in mDirtyFlags under a lock on this object. requestRebind then
 * schedules executeBindings, which copies and clears the bits, re-reads the step, formats the text
 * and sets it. The included app bar binding receives the forwarded invalidation and lifecycle
 * owner calls and is rebound at the end of each pass.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ActivitySocialSignUpBindingImpl extends ActivitySocialSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: 0 is the root coordinator, 1 the steps text, 2 the included app
        // bar, 3 the root constraint layout, 4 the sign-up frame and 5 the error frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {2},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions. They are mapped into slots 3 to 5 only so
        // the public fields can be filled.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.layout_root, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_sign_up, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 5);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public ActivitySocialSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySocialSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvSteps.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets bit 0x4, which ensures an initial pass that reads
        // currentStep and registers its observer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts. It is checked after this binding's
        // lock is released.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 reaches setViewModel. Other ids return false, so the caller knows the
        // variable was not taken.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model object itself changed, so the next pass reads
            // currentStep from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the currentStep LiveData registered in executeBindings.
                return onChangeViewModelCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentStep, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1 and returns true. Any other id leaves the flags
        // unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentStep = null;
        java.lang.String tvStepsText = null;
        java.lang.Integer viewModelCurrentStepGetValue = null;

        // Every dirty bit leads to a full recompute. If the view model is null, the observer slot
        // is set to null and the step value stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                updateLiveDataRegistration(0, viewModelCurrentStep);

                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                }

                // The step value and the constant 2 are the format arguments. For step 1 the
                // arguments are 1 and 2; a missing step passes null.
                tvStepsText = java.lang.String.format(tvSteps.getResources().getString(R.string.H003632), viewModelCurrentStepGetValue, 2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set under the same mask, so it is rewritten on every pass that had any
            // dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, tvStepsText);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
