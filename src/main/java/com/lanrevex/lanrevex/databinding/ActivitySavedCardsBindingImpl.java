/*
 * Keeps the saved-cards screen's views in step with its view model. Setting the view model or
 * callback, or a change in the observed card list or loading LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits to decide which views
 * to recompute. It derives the visibility of the progress bar, card list, empty-state text and
 * add-new button from the loading state, list emptiness and payment gateway. A tap on add-new goes
 * through mCallback332 to _internalCallbackOnClick, which calls the navigator, and an included
 * app-bar binding is invalidated, given the lifecycle owner and bound along with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener interface so the shared click callback object can route taps back
 * into _internalCallbackOnClick.
 */
public class ActivitySavedCardsBindingImpl extends ActivitySavedCardsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total: the included app bar sits at root index 0 and takes slot
        // 5, while the two ID-only views take slots 6 and 7, matching the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {5},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.linearLayout, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 7);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * The progress bar is not in sViewsWithIds and is reached only through binding slot 4.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback332;

    public ActivitySavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked here: slot 0 for the card list and slot
        // 1 for the loading flag, as used in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clearing the tags marks these views as bound, and setRootTag then tags the root so the
        // binding can be found from it.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[5];
        // Registering the included binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView4 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSavedCards.setTag(null);
        this.tvAddNew.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind (0x10) already covers every input, so
                // older bits are dropped, including the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Even when this binding's own flags are clear, pending work in the included app bar still
        // counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout; for example id 62 goes to setViewModel while id 5 is rejected.
        boolean variableSet = true;
        // 4: callback, 62: viewModel
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x4 is in neither the 0x1b nor the 0x1a mask used by executeBindings, so no view
            // is redrawn; the click path reads the callback field when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model recomputes every visibility and
            // re-registers the LiveData observers.
            mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                // The casts rely on the slot numbers passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelSavedCardsList((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.SavedCard>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSavedCardsList(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.SavedCard> ViewModelSavedCardsList, int fieldId) {
        // Field id 0 means the whole value changed; any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.SavedCard> viewModelSavedCardsList = null;
        java.util.List<com.lanrevex.lanrevex.data.model.SavedCard> viewModelSavedCards = null;
        java.lang.Integer viewModelPaymentGateway = null;
        boolean viewModelSavedCardsIsEmpty = false;
        boolean safeUnboxIsLoading = false;
        boolean notSavedCardsIsEmpty = false;
        boolean notIsLoading = false;
        boolean paymentGatewayIsOne = false;
        boolean progressVisible = false;
        boolean savedCardsVisible = false;
        boolean emptyDescriptionVisible = false;
        boolean addNewVisible = false;
        com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsViewModel viewModel = this.viewModel;

        // Mask 0x1b covers the list, loading, view model and full-rebind bits; the callback bit
        // alone skips all of this.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.savedCardsList
                    viewModelSavedCardsList = viewModel.getSavedCardsList();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Registering even when the values are null drops observers on an old view model's
            // LiveData, and the slot numbers must match onFieldChange.
            updateLiveDataRegistration(0, viewModelSavedCardsList);
            updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelSavedCardsList != null) {
                    // read viewModel.savedCardsList.getValue()
                    viewModelSavedCards = viewModelSavedCardsList.getValue();
                }
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }
                // A null list leaves isEmpty false, so it is treated like a non-empty list.
                if (viewModelSavedCards != null) {
                    // read viewModel.savedCardsList.getValue().isEmpty()
                    viewModelSavedCardsIsEmpty = viewModelSavedCards.isEmpty();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading)
                safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            // The branch bits added here only steer later steps of this pass, since mDirtyFlags
            // was already cleared.
            if((dirtyFlags & 0x1bL) != 0) {
                if(safeUnboxIsLoading) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
                notSavedCardsIsEmpty = !viewModelSavedCardsIsEmpty;
                notIsLoading = !safeUnboxIsLoading;
            if((dirtyFlags & 0x1bL) != 0) {
                if(notSavedCardsIsEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(notIsLoading) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x1a omits the list bit, because the add-new button does not depend on the card
            // list.
            if((dirtyFlags & 0x1aL) != 0) {
                if(notIsLoading) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // the payment gateway is only read when not loading
        if ((dirtyFlags & 0x1000L) != 0) {

                // paymentGateway has no observer slot, so a change to it alone shows only on a
                // pass triggered by another bit; a null value unboxes to 0 and hides the button.
                if (viewModel != null) {
                    // read viewModel.paymentGateway
                    viewModelPaymentGateway = viewModel.getPaymentGateway();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentGateway) == 1
                paymentGatewayIsOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentGateway) == 1;
        }

        // Example: loading true with an empty list shows only the progress bar; loading false with
        // two cards shows only the list; loading true with cards already present shows none of the
        // three.
        if ((dirtyFlags & 0x1bL) != 0) {
                // progress: loading and the list is empty
                progressVisible = safeUnboxIsLoading ? viewModelSavedCardsIsEmpty : false;
                // list: not empty and not loading
                savedCardsVisible = androidx.databinding.ViewDataBinding.safeUnbox(notSavedCardsIsEmpty ? notIsLoading : false);
                // empty description: empty and not loading
                emptyDescriptionVisible = notIsLoading ? viewModelSavedCardsIsEmpty : false;
        }
        // Example: not loading with gateway 1 shows add-new, while gateway 2 or any loading state
        // hides it.
        if ((dirtyFlags & 0x1aL) != 0) {
                // add new: not loading and payment gateway is 1
                addNewVisible = notIsLoading ? paymentGatewayIsOne : false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView4, progressVisible);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvSavedCards, savedCardsVisible);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyDescriptionVisible);
        }
        // The listener is attached only on a full rebind, since mCallback332 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAddNew.setOnClickListener(mCallback332);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvAddNew, addNewVisible);
        }
        // The included app bar is bound after this binding's own views, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator callback = this.callback;



        // The field was copied to a local first, so a concurrent setCallback(null) cannot slip in
        // between this check and the call.
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, a tap does nothing.
        if (callbackJavaLangObjectNull) {




            callback.onClickAddCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.savedCardsList
        0x2L: viewModel.isLoading
        0x4L: callback
        0x8L: viewModel
        0x10L: null (full rebind)
        0x20L / 0x40L: safeUnbox(viewModel.isLoading) false / true
        0x80L / 0x100L: viewModel.savedCardsList is empty / not empty
        0x200L / 0x400L: loading / not loading
        0x800L / 0x1000L: loading / not loading, for tvAddNew
    flag mapping end*/
}
