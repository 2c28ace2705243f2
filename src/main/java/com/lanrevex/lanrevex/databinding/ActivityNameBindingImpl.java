/*
 * Concrete binding for activity_name that keeps the title field, the message colour and the field
 * background in step with UpdateNameViewModel's name and name-error LiveData. setViewModel,
 * invalidateAll and the LiveData callbacks in onFieldChange each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits and updates only the views they
 * affect. Text typed into etTitle flows back to the name LiveData through the inverse listener.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to an included
 * appbar binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameViewModel;

public class ActivityNameBindingImpl extends ActivityNameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root, at binding slot 0, includes layout_appbar, and that layout's binding is placed in
    // slot 3 of the six-slot bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"layout_appbar"},
        new int[] {3},
        new int[] {R.layout.layout_appbar});
    sViewsWithIds = new SparseIntArray();
    // Maps two view ids, taken from the com.lanrevex.lanrevex.china R class, to slots 4 and 5 so
    // mapBindings can place those views.
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_title, 4);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
  /**
   * Binding of the included appbar, taken from slot 3. It is registered as a contained binding so
   * it is rebound along with this one.
   */
  @Nullable
  private final LayoutAppbarBinding mboundView0;
  // listeners
  private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        // On each text change in etTitle, copies the current text into viewModel.getName(). If the
        // model or its LiveData is null the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.getName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateNameViewModel viewModel = ActivityNameBindingImpl.this.viewModel;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the value notifies this binding's own observer in local slot 1. That
                    // marks bit 0x2, so the next pass writes the same text back to etTitle.
                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, the bit
   * that only invalidateAll sets. The other bits are 0x1 (error LiveData changed), 0x2 (name
   * LiveData changed) and 0x4 (model replaced).
   */
  private long mDirtyFlags = -1;
  public ActivityNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root and fills a six-slot array using sIncludes and sViewsWithIds.
      // The private constructor then reads views out of that array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData fields observed, matching local ids 0 and 1 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
      , (TextInputEditText) bindings[1]
      , (TextInputLayout) bindings[4]
      , (TextView) bindings[2]
      , (FrameLayout) bindings[5]
      );
    // Clears the tags on views this binding writes to, since mapping is already finished at this
    // point.
    this.etTitle.setTag(null);
    this.mboundView0 = (LayoutAppbarBinding) bindings[3];
    setContainedBinding(this.mboundView0);;
    this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvNameMessage.setTag(null);
    // Tags the root with this binding so a later lookup on the same view finds it.
    setRootTag(root);
    // Schedules the first full bind, which is the only pass that installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped. 0x8 alone still passes the 0xd,
        // 0xe and 0x8 tests, so every view is refreshed.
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
    // Pending work in the included appbar also counts, even when this binding's own flags are
    // clear.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 62, the same id setViewModel announces, is accepted. Any other id returns
    // false and changes nothing, and a value of another type fails the cast.
    if (62 == variableId) {
      setViewModel((UpdateNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UpdateNameViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Example: with mDirtyFlags at 0x4, both 0x4 & 0xd and 0x4 & 0xe are non-zero, so error
      // styling and text are both refreshed. However, 0x4 & 0x8 is 0, so the text watcher is not
      // installed again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes its LiveData under the same owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the name-error LiveData and 1 is the name LiveData, the same slots used in
    // updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameError, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    int viewModelNameErrorViewTvNameMessageAndroidColorColorRedViewTvNameMessageAndroidColorColorCounterText = 0;
    android.graphics.drawable.Drawable viewModelNameErrorViewEtTitleAndroidDrawableBgEdittextErrorEtTitleAndroidDrawableSelectorBgAddressEdittext = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNameErrorGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameError = null;
    java.lang.Boolean viewModelNameErrorGetValue = null;
    com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameViewModel viewModel = this.viewModel;

    // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so each block runs when its own LiveData changed,
    // the model changed, or everything was invalidated.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNameError()
                        viewModelNameError = viewModel.getNameError();
                    }
            // Called even when the model is null, so an observer on a previous model's LiveData is
            // replaced or removed.
            updateLiveDataRegistration(0, viewModelNameError);


                    // A null LiveData or null value leaves the Boolean null, and safeUnbox turns
                    // that into false, so a missing error looks like no error.
                    if (viewModelNameError != null) {
                        // read viewModel.getNameError().getValue()
                        viewModelNameErrorGetValue = viewModelNameError.getValue();
                    }


                    // read safeUnbox(viewModel.getNameError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNameErrorGetValue = ViewDataBinding.safeUnbox(viewModelNameErrorGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNameErrorGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
            // Same re-registration as above for the name LiveData, in local slot 1.
            updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.getName().getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // read safeUnbox(viewModel.getNameError().getValue()) ? @color/colorRed : @color/colorCounterText
        viewModelNameErrorViewTvNameMessageAndroidColorColorRedViewTvNameMessageAndroidColorColorCounterText = getColorFromResource(tvNameMessage,
            androidxDatabindingViewDataBindingSafeUnboxViewModelNameErrorGetValue ? R.color.colorRed : R.color.colorCounterText);

        // The same boolean picks the background: the error drawable when true, otherwise the
        // address selector drawable.
        if((dirtyFlags & 0xdL) != 0) {
            // read safeUnbox(viewModel.getNameError().getValue()) ? @drawable/bg_edittext_error : @drawable/selector_bg_address_edittext
            viewModelNameErrorViewEtTitleAndroidDrawableBgEdittextErrorEtTitleAndroidDrawableSelectorBgAddressEdittext = getDrawableFromResource(etTitle,
                androidxDatabindingViewDataBindingSafeUnboxViewModelNameErrorGetValue ? R.drawable.bg_edittext_error : R.drawable.selector_bg_address_edittext);
            }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        // Runs on bits 0x2, 0x4 or 0x8. A null model or null value passes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Installed only on a full invalidation, and it wires just the after-change listener that
        // feeds typed text back to the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The background and message colour are applied together, so the field and its message
        // always reflect the same error state.
        ViewBindingAdapter.setBackground(this.etTitle, viewModelNameErrorViewEtTitleAndroidDrawableBgEdittextErrorEtTitleAndroidDrawableSelectorBgAddressEdittext);
        this.tvNameMessage.setTextColor(viewModelNameErrorViewTvNameMessageAndroidColorColorRedViewTvNameMessageAndroidColorColorCounterText);
    }
    // Runs the included appbar's pending bindings after this binding's own views are done.
    executeBindingsOn(mboundView0);
  }
}
