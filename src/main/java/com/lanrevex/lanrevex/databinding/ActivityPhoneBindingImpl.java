/*
 * Binds the phone-update layout to UpdatePhoneViewModel and writes a step label into tvSteps. The
 * label is built from a format resource, the view model's currentStep LiveData and the constant 2.
 * The dirty-flag cycle works like this: setViewModel sets 0x2, a currentStep change sets 0x1, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits, observes currentStep
 * again and sets the text when any of the three is set. The included app bar binding shares
 * invalidation, pending-binding checks, the lifecycle owner and execution.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, tvSteps 1, the app bar include 2, and the two id-only FrameLayouts 3 and
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
    new String[] {"layout_appbar"},
    new int[] {2},
    new int[] {R.layout.layout_appbar});
    // fragment and v_error are looked up by id rather than by tag, and their ids come from the
    // com.lanrevex.lanrevex.china R class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.fragment, 3);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
  @Nullable
  private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;

  public ActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    // The root CoordinatorLayout is kept privately only so its tag can be cleared; the base class
    // exposes no field for it.
    this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvSteps.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4 so the first executeBindings does a full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Pending work in the app bar include counts too, so a caller checking hasPendingBindings sees
    // both layouts.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 62 is accepted; any other id returns false and changes nothing.
    if (62 == variableId) {
      setViewModel((com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel ViewModel) {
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
    // Forwarded so LiveData in the app bar include is observed with the same owner as this
    // binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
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
    // fieldId 0 signals a new LiveData value; it sets 0x1 and returns true to request a rebind.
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
    java.lang.Integer viewModelCurrentStepGetValue = null;
    java.lang.Integer viewModelCurrentStep = null;
    com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentStep1 = null;
    java.lang.String stringValueOfViewModelCurrentStepGetValueInt2 = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.currentStep
                viewModelCurrentStep1 = viewModel.getCurrentStep();
            }
            // Registering again on each pass moves the observer when the view model changes; a
            // null view model clears slot 0.
            updateLiveDataRegistration(0, viewModelCurrentStep1);


            if (viewModelCurrentStep1 != null) {
                // read viewModel.currentStep.getValue()
                viewModelCurrentStepGetValue = viewModelCurrentStep1.getValue();
            }


                    // The Integer stays boxed, so a null view model or unset value reaches
                    // String.format as null rather than 0; the second argument is always 2.
                    viewModelCurrentStep = viewModelCurrentStepGetValue;


        // read String.format(tvSteps.getResources().getString(R.string.H003632), viewModel.currentStep.getValue(), 2)
        stringValueOfViewModelCurrentStepGetValueInt2 = java.lang.String.format(this.tvSteps.getResources().getString(R.string.H003632), viewModelCurrentStep, java.lang.Integer.valueOf(2));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The text is rewritten whenever any bit in 0x7 is set, even when only the view model
        // reference changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, stringValueOfViewModelCurrentStepGetValueInt2);
    }
    // The app bar's pending bindings run after tvSteps has been updated.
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
