/*
 * Binds the map selection layout to a MapViewModel. Three LiveData values, showHint, hintText and
 * viewOnly, are observed as local fields 0 to 2, and each change sets one bit in mDirtyFlags.
 * setViewModel sets 0x8 and invalidateAll sets 0x10, and both force all three values to be read
 * again. executeBindings copies and clears the flags, re-reads only what the bits require, and
 * then updates the views. The hint view's visibility is driven by showHint ? !viewOnly : false,
 * and the select button and the image view are driven by !viewOnly.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.ui.main.placepicker.map.BaseMapViewModel;
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapViewModel;

public class ActivityMapSelectBindingImpl extends ActivityMapSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; only indices 4 to 6 are mapped by id here, while the constructor reads
    // all seven slots from 0 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.v_error, 6);
  }
  /**
   * The image view at index 2 has no public field; its visibility follows !viewOnly together with
   * the select button.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ActivityMapSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed here is the number of observed local fields, matching the three cases in
    // onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      , (android.widget.FrameLayout) bindings[6]
      );
    this.btnSelectLocation.setTag(null);
    this.hintText.setTag(null);
    this.mainView.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x10, so this bit alone makes every view
        // expression recompute.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
    
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Variable id 62 is the only one accepted, and any other id returns false.
      if (62 == variableId) {
          setViewModel((MapViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
    
  @Override
  public void setViewModel(@Nullable MapViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x8 is also part of masks 0x1d, 0x1a and 0x1c, so a new view model re-reads and
        // re-registers all three LiveData values.
        mDirtyFlags |= 0x8L;
    }
    // Tells property listeners that id 62 changed, then schedules the rebind that reads the new
    // view model.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the slots passed to updateLiveDataRegistration in executeBindings;
    // any other id returns false and sets no bit.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowHint((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHintText((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelViewOnly((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observed value
  private boolean onChangeViewModelShowHint(MutableLiveData<Boolean> ViewModelShowHint, int fieldId) {
    // Returning true tells the superclass a rebind is needed; any other field id leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHintText(MutableLiveData<String> ViewModelHintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewOnly(MutableLiveData<Boolean> ViewModelViewOnly, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and clearing under the lock means a change arriving during the pass sets a fresh
        // bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowHintGet = null;
    LiveData<java.lang.Boolean> viewModelViewOnly = null;
    boolean viewModelShowHintBooleanGet = false;
    boolean viewModelViewOnlyGetInverse = false;
    boolean viewModelViewOnlyBooleanValueOfOne = false;
    LiveData<java.lang.String> viewModelHintText = null;
    java.lang.Boolean viewModelViewOnlyGet = null;
    boolean viewModelShowHintBooleanGetAndViewModelViewOnlyGetBooleanValueInverseAndViewModelViewOnlyGetBooleanValueInverse = false;
    java.lang.String viewModelHintTextGet = null;
    LiveData<java.lang.Boolean> viewModelShowHint = null;
    // Reading the field once means every read in this pass uses the same view model, even if
    // setViewModel replaces it meanwhile.
    BaseMapViewModel viewModel = this.viewModel;

    // 0x1f covers bits 0x1 to 0x10; when none of them is set, no LiveData is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1d is showHint, viewOnly, the view model or full invalidation, which is anything that
        // can change the hint's visibility.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHint
                    viewModelShowHint = viewModel.getShowHint();
                }
                // Registering under slot 0 routes later changes of this LiveData to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelShowHint);


                if (viewModelShowHint != null) {
                    // read viewModel.showHint.get()
                    viewModelShowHintGet = viewModelShowHint.getValue();
                }


                // safeUnbox turns null into false, so a missing view model or an unset value reads
                // as showHint false.
                viewModelShowHintBooleanGet = safeUnbox(viewModelShowHintGet);
            if ((dirtyFlags & 0x1dL) != 0) {
                // 0x40 and 0x20 are set only in the local copy to record which branch of the hint
                // expression applies; only 0x40 leads to a viewOnly read below.
                if (viewModelShowHintBooleanGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x1a is hintText, the view model or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                }
                updateLiveDataRegistration(1, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.getValue();
                }
        }
        // 0x1c is viewOnly, the view model or full invalidation; this value drives the button and
        // image visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewOnly
                    viewModelViewOnly = viewModel.getViewOnly();
                }
                updateLiveDataRegistration(2, viewModelViewOnly);


                if (viewModelViewOnly != null) {
                    // read viewModel.viewOnly.get()
                    viewModelViewOnlyGet = viewModelViewOnly.getValue();
                }


                // read !viewModel.viewOnly.get().booleanValue
                viewModelViewOnlyGetInverse = !safeUnbox(viewModelViewOnlyGet);


                // safeUnbox on a primitive returns it unchanged, so this equals !viewOnly, with a
                // null viewOnly giving true.
                viewModelViewOnlyBooleanValueOfOne = safeUnbox(viewModelViewOnlyGetInverse);
        }
        // Example: only showHint changed to true, so dirtyFlags is 0x1 plus the local 0x40. The
        // 0x1c block is skipped, so this block reads viewOnly for the hint expression.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewOnly
                    viewModelViewOnly = viewModel.getViewOnly();
                }
                updateLiveDataRegistration(2, viewModelViewOnly);


                if (viewModelViewOnly != null) {
                    // read viewModel.viewOnly.get()
                    viewModelViewOnlyGet = viewModelViewOnly.getValue();
                }


                // read !viewModel.viewOnly.get().booleanValue
                viewModelViewOnlyGetInverse = !safeUnbox(viewModelViewOnlyGet);
        }
        // When showHint is false the result is false without looking at viewOnly, which is why
        // viewOnly is read here only under 0x40 or 0x1c.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.showHint.get() ? !viewModel.viewOnly.get().booleanValue : false
                viewModelShowHintBooleanGetAndViewModelViewOnlyGetBooleanValueInverseAndViewModelViewOnlyGetBooleanValueInverse = (viewModelShowHintBooleanGet) ? (viewModelViewOnlyGetInverse) : (false);

                viewModelShowHintBooleanGetAndViewModelViewOnlyGetBooleanValueInverseAndViewModelViewOnlyGetBooleanValueInverse = safeUnbox(viewModelShowHintBooleanGetAndViewModelViewOnlyGetBooleanValueInverseAndViewModelViewOnlyGetBooleanValueInverse);
        }
    }
    // The button and the image take the same !viewOnly value, and they are updated only when
    // viewOnly, the view model or everything was invalidated.
    if ((dirtyFlags & 0x1cL) != 0) {

        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnSelectLocation, viewModelViewOnlyBooleanValueOfOne);
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView2, viewModelViewOnlyBooleanValueOfOne);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Receives null when there is no view model or the LiveData holds no value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintTextGet);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.hintText, viewModelShowHintBooleanGetAndViewModelViewOnlyGetBooleanValueInverseAndViewModelViewOnlyGetBooleanValueInverse);
    }
  }
  /**
   * Starts with every bit set, but the constructor ends with invalidateAll, which overwrites this
   * with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
