/*
 * Keeps the tvSteps text in step with the view model's currentStep LiveData, and passes work down
 * to an included app bar binding. The constructor unpacks a five-slot view array and marks the
 * binding dirty. setViewModel and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under a lock, re-registers the observer and
 * writes the formatted text. Invalidation, lifecycle owner and pending state are mirrored onto
 * mboundView0.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the CoordinatorLayout root, 1 is tvSteps, 2 is the included
        // layout_appbar binding placed from slot 0, and 3 and 4 are views looked up by id. The
        // constructor's casts depend on these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {2},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.fragment, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. It matches the single currentStep LiveData,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvSteps.setTag(null);
        // Clearing the layout tags on the bound views and storing this binding in the root's tag
        // lets the library find the binding again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 2, but executeBindings tests the whole 0x7 mask, so this
                // alone still forces the step text to be rebuilt.
                mDirtyFlags = 0x4L;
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
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new view model. The rebind then reads that model's currentStep
            // LiveData, which may be a different object, and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only when a lifecycle owner is set, so the included binding is
        // given the same owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentStep, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any fieldId other than 0 is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Integer> viewModelCurrentStep = null;
        java.lang.String viewModelCurrentStepJavaLangObjectNullViewModelCurrentStepJavaLangObjectNullAndroidContentResColorFunctionGetIntRColorViewModelCurrentStepJavaLangObjectNull = null;
        java.lang.Object viewModelCurrentStepJavaLangObjectNull = null;
        com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                // This re-registers local field 0 on whichever LiveData was read, replacing any
                // earlier registration; a null argument leaves nothing observed.
                updateLiveDataRegistration(0, viewModelCurrentStep);


                // If the view model or its LiveData is null, the step stays null and is still
                // passed to String.format, with the constant 2 as the second argument.
                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepJavaLangObjectNull = viewModelCurrentStep.getValue();
                }


                // read String.format(tvSteps.getResources().getString(R.string.H003632), viewModel.currentStep.getValue(), 2)
                viewModelCurrentStepJavaLangObjectNullViewModelCurrentStepJavaLangObjectNullAndroidContentResColorFunctionGetIntRColorViewModelCurrentStepJavaLangObjectNull = java.lang.String.format(tvSteps.getResources().getString(R.string.H003632), viewModelCurrentStepJavaLangObjectNull, 2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, viewModelCurrentStepJavaLangObjectNullViewModelCurrentStepJavaLangObjectNullAndroidContentResColorFunctionGetIntRColorViewModelCurrentStepJavaLangObjectNull);
        }
        // The included app bar binding runs after this layout's own text update.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStep
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
