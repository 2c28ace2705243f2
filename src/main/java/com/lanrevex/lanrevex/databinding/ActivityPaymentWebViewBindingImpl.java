/*
 * Binds the payment web view layout to PaymentWebViewViewModel: the view model's isLoading
 * LiveData decides whether the progress bar or the WebView is shown, the progress bar following
 * the value and the WebView its negation. Changes reach the views through a set of dirty-flag
 * bits. setViewModel, a LiveData change or invalidateAll sets a bit and requests a rebind.
 * executeBindings later reads and clears the bits under the same lock and pushes values to the
 * views. The included app bar binding is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ActivityPaymentWebViewBindingImpl extends ActivityPaymentWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four binding slots in all; the app bar include inside the root (slot 0) lands in slot 3,
    // after the root, the WebView and the progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
    new String[] {"layout_appbar"},
    new int[] {3},
    new int[] {R.layout.layout_appbar});
    // No views are found by plain id; all three fields come from tagged views.
    sViewsWithIds = null;
  }
  // views
  @Nullable
  private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;

  public ActivityPaymentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.hmomeni.progresscircula.ProgressCircula) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these views.
    this.layoutParent.setTag(null);
    this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.progressBar.setTag(null);
    this.webView.setTag(null);
    // Stores this binding on the root so a later bind or DataBindingUtil lookup returns this same
    // instance.
    setRootTag(root);
    // The dirty flag field starts with all bits set; this call narrows it to 0x4 and schedules the
    // first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: a full refresh replaces finer bits, since 0x4 alone already
        // passes the 0x7 mask in executeBindings.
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
    // 62 is the only variable id handled here; any other id returns false so the caller knows it
    // was not consumed.
    if (62 == variableId) {
      setViewModel((com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of the bindable view model property hear of the swap before the rebind runs.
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
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the isLoading LiveData registered in executeBindings.
            return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only fieldId 0, a new LiveData value, sets flag 0x1; returning true asks the base class to
    // rebind.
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
      // Snapshot and reset under the lock, so a bit set by another thread during this pass
      // survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGetValue = false;
    boolean stringValueOfViewModelIsLoadingGetValueViewVISIBLEViewGONE = false;
    com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Re-registers slot 0 on each pass, so swapping the view model moves the observer to
            // the new LiveData, and a null view model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
            }


            // read safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);


        // read !safeUnbox(viewModel.isLoading.getValue())
        stringValueOfViewModelIsLoadingGetValueViewVISIBLEViewGONE = !viewModelIsLoadingGetValue;

    }
    if ((dirtyFlags & 0x7L) != 0) {
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.progressBar, viewModelIsLoadingGetValue);
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.webView, stringValueOfViewModelIsLoadingGetValueViewVISIBLEViewGONE);
    }
    // Runs the included app bar's pending bindings after this layout's own.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
