/*
 * Concrete binding for activity_onboarding. It locates the seven views, keeps the tvLanguage text
 * in step with the view model's selected language, and routes taps on tvLanguage, btnLogin and
 * btnSignUp to the OnBoardingNavigator. Changes are recorded as bits in mDirtyFlags under the
 * instance lock, and requestRebind schedules executeBindings, which snapshots and clears the bits
 * before touching views. The selected-language LiveData is observed as local field 0, so an update
 * to it arrives in onFieldChange, sets bit 0x1 and triggers another pass. The click listeners are
 * built once in the constructor and forward a numeric source id to _internalCallbackOnClick.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.common.widget.rtlviewpager.RtlViewPager;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array for views that are found by id rather than by a
    // binding tag; viewPager, for example, lands in slot 4 and reaches the superclass as
    // bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.tabIndicator, 5);
    sViewsWithIds.put(com.lanrevex.lanrevex.R.id.bottom, 6);
  }
  /**
   * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
   * switches on: mCallback216 uses id 2 for btnLogin, mCallback217 uses id 3 for btnSignUp, and
   * mCallback215 uses id 1 for tvLanguage.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback216;
  @Nullable
  private final android.view.View.OnClickListener mCallback217;
  @Nullable
  private final android.view.View.OnClickListener mCallback215;

  public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the size of the bindings array, one slot for each view the superclass constructor
    // receives.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slots 1 to 3 are the clickable TextViews, and slots 4
    // to 6 come from sViewsWithIds. The 1 reserves the single observer slot that selectedLanguage
    // uses as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (RtlViewPager) bindings[4]
        );
    // The tags used to locate these views are cleared once the views are captured, and setRootTag
    // then marks the root with this binding so a later bind on the same view can find it.
    this.btnLogin.setTag(null);
    this.btnSignUp.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvLanguage.setTag(null);
    setRootTag(root);
    // The listeners hold this binding and a source id, not the navigator, so a later setCallback
    // takes effect without rebuilding them.
    mCallback216 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
    mCallback217 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
    mCallback215 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
    // Leaves only bit 0x8 set. The first executeBindings matches both the 0x8 and the 0xd masks,
    // so it attaches the click listeners and reads the language text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs: bit 0x8 alone reaches every branch of executeBindings, because 0xd
    // contains it.
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means executeBindings still has work; the flags are read under the same lock
    // that the setters write under.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so generic callers can tell that this layout does not declare the
    // variable. A wrong object type for id 4 or 62 throws ClassCastException at the cast.
    boolean variableSet = true;
    // 4: callback, 62: viewModel
    if (4 == variableId) {
      setCallback((com.lanrevex.lanrevex.ui.main.onboard.OnBoardingNavigator) variable);
    }
    else if (62 == variableId) {
      setViewModel((com.lanrevex.lanrevex.ui.main.onboard.OnBoardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.onboard.OnBoardingNavigator Callback) {
    // Bit 0x2 is set, but neither mask in executeBindings includes it, so this rebind changes no
    // view. Clicks read mCallback when they fire, so the new navigator is used from the next tap.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.onboard.OnBoardingViewModel ViewModel) {
    // Bit 0x4 falls inside mask 0xd, so the next pass reads selectedLanguage from the new model,
    // moves the LiveData observer to it and refreshes tvLanguage; a null model gives null text.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, selectedLanguage, is observed. Returning true tells ViewDataBinding that
    // the binding is dirty and should be rebound; false ignores the event.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedLanguage((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Language>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedLanguage(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Language> ViewModelSelectedLanguage, int fieldId) {
    // 0 stands for all properties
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
    // Taking and zeroing the flags under the lock means a setter that runs during this pass marks
    // fresh bits for a later pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSelectedLanguageNativeName = null;
    com.lanrevex.lanrevex.ui.main.onboard.OnBoardingViewModel viewModel = this.mViewModel;
    androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Language> viewModelSelectedLanguage = null;
    com.lanrevex.lanrevex.data.model.Language viewModelSelectedLanguageGetValue = null;

    // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model, or the initial pass. After
    // setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this branch runs while the
    // 0x8 branch is skipped.
    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.selectedLanguage
                viewModelSelectedLanguage = viewModel.getSelectedLanguage();
            }
            // Called even when the LiveData is null, so the observer on a previous model's
            // LiveData is released and that model can no longer rewrite tvLanguage.
            updateLiveDataRegistration(0, viewModelSelectedLanguage);


            if (viewModelSelectedLanguage != null) {
                // read viewModel.selectedLanguage.getValue()
                viewModelSelectedLanguageGetValue = viewModelSelectedLanguage.getValue();
            }


            // Any null along the chain of view model, LiveData and value leaves nativeName null,
            // and the text adapter then shows empty text.
            if (viewModelSelectedLanguageGetValue != null) {
                // read viewModel.selectedLanguage.getValue().nativeName
                viewModelSelectedLanguageNativeName = viewModelSelectedLanguageGetValue.getNativeName();
            }
    }
    // Only the initial pass or invalidateAll carries 0x8, so the listeners are attached through
    // onSafeClick once per full invalidation, not on each language change.
    if ((dirtyFlags & 0x8L) != 0) {

        ViewExtensionKt.onSafeClick(this.btnLogin, mCallback216);
        ViewExtensionKt.onSafeClick(this.btnSignUp, mCallback217);
        ViewExtensionKt.onSafeClick(this.tvLanguage, mCallback215);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, viewModelSelectedLanguageNativeName);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    com.lanrevex.lanrevex.ui.main.onboard.OnBoardingNavigator callback = this.mCallback;



    // An unmatched source id falls through the switch with no effect; ids 1 to 3 are the only ones
    // the constructor creates.
    switch(sourceId) {
      case 2: {
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




          callback.onClickLogin();
        }
        break;
      }
      case 3: {
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




          callback.onClickSignUp();
        }
        break;
      }
      case 1: {
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




          callback.onClickLanguageChange();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedLanguage
      flag 1 (0x2L): callback
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
