/*
 * Keeps the email screen's views in step with three LiveData fields of the view model and writes
 * typed text back. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits, re-reads only the LiveData whose bits are set, re-registers as
 * their observer, and then pushes the values into the views. A view model swap or invalidateAll
 * dirties every branch, while a single LiveData change touches only its own views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.email.UpdateEmailViewModel;

/**
 * Binds UpdateEmailViewModel to the email screen: getEmail() gets two-way text on etEmail,
 * getEmailErrorMessage() is the text of tvEmailMessage, and getEmailError() sets the error styling
 * on etEmail and tvEmailMessage.
 */
public class ActivityEmailBindingImpl extends ActivityEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root, 1 etEmail, 2 tvEmailMessage, 3 tilEmail, 4 vError.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.til_email, 3);
    sViewsWithIds.put(R.id.v_error, 4);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // listeners
  private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etEmail and copies the text into getEmail(). With no view
        // model, or a null getEmail(), the typed text is dropped. setValue makes the LiveData
        // notify this binding, which writes the same text back through setText in the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // viewModel
            UpdateEmailViewModel viewModel = mViewModel;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
  /**
   * Dirty bits: 0x1 email error changed, 0x2 email changed, 0x4 error message changed, 0x8
   * viewModel replaced, 0x10 full rebind.
   */
  private long mDirtyFlags = -1;
  /**
   * mapBindings walks root and fills five slots. The private constructor then casts each slot to
   * its view type, so a layout whose views differ in type fails here with ClassCastException.
   */
  public ActivityEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed LiveData fields: local id 0 is the email error, 1 the email, 2 the error message.
    super(bindingComponent, root, 3
      , (TextInputEditText) bindings[1]
      , (TextInputLayout) bindings[3]
      , (TextView) bindings[2]
      , (FrameLayout) bindings[4]
      );
    // Clearing the tags used to find the bound views makes them ordinary views again. The root
    // instead gets the binding itself through setRootTag, which lets bind() find the existing
    // binding for it.
    this.etEmail.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEmailMessage.setTag(null);
    setRootTag(root);
    // The first pass must bind everything, so construction ends with every branch dirty and a
    // rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is plain assignment, not OR. 0x10 is part of every branch mask (0x19, 0x1a, 0x1c),
        // so on its own it re-reads all three LiveData and also attaches the text watcher.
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
    // 62 is BR.viewModel, the only variable this layout declares.
    if (62 == variableId) {
      setViewModel((UpdateEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UpdateEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in each of the three branch masks. A new view model therefore re-reads all three
      // LiveData and moves the observers from the old model's fields to the new one's.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are the first arguments of updateLiveDataRegistration in executeBindings, and each
    // maps one LiveData to one dirty bit. Returning true tells the base class that a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelEmailErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailErrorMessage, int fieldId) {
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
    // The flags are taken and cleared under the lock, so a change arriving during the pass sets
    // bits for the next pass instead of being lost. Example: an email edit sets 0x2. 0x2 & 0x1a is
    // nonzero, so the email branch runs. 0x2 & 0x19 and 0x2 & 0x1c are zero, so the error styling
    // and the message stay as they are.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
    java.lang.String viewModelEmailErrorMessageGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailErrorMessage = null;
    int viewModelEmailErrorTvEmailMessageColor = 0;
    android.graphics.drawable.Drawable viewModelEmailErrorEtEmailBackground = null;
    boolean safeUnboxViewModelEmailErrorGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailError = null;
    java.lang.Boolean viewModelEmailErrorGetValue = null;
    UpdateEmailViewModel viewModel = mViewModel;

    // 0x19 gates the error branch, 0x1a the email branch and 0x1c the message branch.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailError()
                    viewModelEmailError = viewModel.getEmailError();
                }
            // Registration happens even when viewModelEmailError is null, so the binding stops
            // watching a previous model's field instead of keeping a stale observer.
            updateLiveDataRegistration(0, viewModelEmailError);

                if (viewModelEmailError != null) {
                    // read viewModel.getEmailError().getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
                // read safeUnbox(viewModel.getEmailError().getValue())
                safeUnboxViewModelEmailErrorGetValue = ViewDataBinding.safeUnbox(viewModelEmailErrorGetValue);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
            updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailErrorMessage()
                    viewModelEmailErrorMessage = viewModel.getEmailErrorMessage();
                }
            updateLiveDataRegistration(2, viewModelEmailErrorMessage);

                if (viewModelEmailErrorMessage != null) {
                    // read viewModel.getEmailErrorMessage().getValue()
                    viewModelEmailErrorMessageGetValue = viewModelEmailErrorMessage.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
        // read safeUnbox(viewModel.getEmailError().getValue()) ? @color/colorRed : @color/colorCounterText
        viewModelEmailErrorTvEmailMessageColor = getColorFromResource(tvEmailMessage,
            safeUnboxViewModelEmailErrorGetValue ? R.color.colorRed : R.color.colorCounterText);
        // read safeUnbox(viewModel.getEmailError().getValue()) ? @drawable/bg_edittext_error : @drawable/selector_bg_address_edittext
        viewModelEmailErrorEtEmailBackground = getDrawableFromResource(etEmail,
            safeUnboxViewModelEmailErrorGetValue ? R.drawable.bg_edittext_error : R.drawable.selector_bg_address_edittext);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // TextViewBindingAdapter.setText leaves the text alone when it already matches. Writing
        // back the value the watcher just pushed therefore neither moves the cursor nor loops.
        TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
    }
    // Only a full rebind carries 0x10, so the watcher feeding etEmailandroidTextAttrChanged is
    // attached once and not again on every text change.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ViewBindingAdapter.setBackground(this.etEmail, viewModelEmailErrorEtEmailBackground);
        this.tvEmailMessage.setTextColor(viewModelEmailErrorTvEmailMessageColor);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.tvEmailMessage, viewModelEmailErrorMessageGetValue);
    }
  }
}
