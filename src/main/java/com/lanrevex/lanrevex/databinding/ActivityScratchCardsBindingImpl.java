/*
 * Binds the scratch-cards screen layout to a ScratchCardsViewModel and a ScratchCardsNavigator
 * callback. The constructor maps 17 view slots, clears their binding tags, creates two click
 * listeners and marks the one-time bindings dirty. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under a lock
 * and recomputes only the visibilities they affect. The list LiveData and the loading LiveData
 * decide whether the RecyclerView and the shimmer layout show, and clicks are routed through
 * _internalCallbackOnClick to the navigator.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ActivityScratchCardsBindingImpl extends ActivityScratchCardsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 contains one include of layout_appbar, whose binding is stored in slot 14 of the
     * 17-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {14},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 0 to 5 come from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_first, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_second, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_third, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_fourth, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_fifth, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_sixth, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_seventh, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_eighth, 13);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_view, 16);
    }
    /**
     * Created once in the constructor; they report source ids 1 and 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Binding of the included app bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and fills 17 slots using sIncludes and sViewsWithIds, then the
     * private constructor casts and wires them.
     */
    public ActivityScratchCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityScratchCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the scratch-card list LiveData
        // and slot 1 is the loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView1 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[14];
        // Links the included binding to this one as its child binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding-tag markers are no longer needed once the views are mapped, so they are
        // cleared; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        this.rvScratchCards.setTag(null);
        this.shimmerLayout.setTag(null);
        this.topView.setTag(null);
        this.tvH002130.setTag(null);
        this.tvInviteSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Forces a first executeBindings that sets visibilities and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but the masks 0x1b and 0x19 both contain it, so a full pass
                // still re-reads both LiveData values. The branch bits 0x20 and 0x40 are computed
                // during binding and are not stored here.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included app bar count as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 routes to setCallback and id 62 to setViewModel; any other id returns false and
        // stores nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScratchCardsLiveData((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.ScratchCard>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScratchCardsLiveData(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.ScratchCard> ViewModelScratchCardsLiveData, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1); other ids leave the flags unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule for the loading flag, which marks bit 0x2.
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
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.data.model.ScratchCard>> viewModelScratchCardsLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        java.util.List<com.lanrevex.lanrevex.data.model.ScratchCard> viewModelScratchCardsLiveDataGetValue = null;
        boolean viewModelScratchCardsLiveDataGetValueIsEmpty = false;
        boolean viewModelScratchCardsLiveDataGetValueIsNotEmpty = false;
        com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelScratchCardsLiveDataGetValueIsEmptyViewModelIsLoading = false;

        // 0x1b covers the list, the loading flag, the view model and the initial pass, so the
        // shimmer logic is recomputed whenever any of these change.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 leaves out the loading bit, because the RecyclerView visibility depends only on
            // the list.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scratchCardsLiveData()
                        viewModelScratchCardsLiveData = viewModel.getScratchCardsLiveData();
                    }
                // Observes whichever list LiveData the current view model returns in slot 0, so
                // later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelScratchCardsLiveData);


                if (viewModelScratchCardsLiveData != null) {
                    // read viewModel.scratchCardsLiveData().getValue()
                    viewModelScratchCardsLiveDataGetValue = viewModelScratchCardsLiveData.getValue();
                }


                // With a null list, isEmpty stays false and isNotEmpty becomes true, so the
                // RecyclerView is shown. With an empty list, isEmpty is true and the RecyclerView
                // is hidden.
                if (viewModelScratchCardsLiveDataGetValue != null) {
                    // read viewModel.scratchCardsLiveData().getValue().isEmpty()
                    viewModelScratchCardsLiveDataGetValueIsEmpty = viewModelScratchCardsLiveDataGetValue.isEmpty();
                }

                    // read !viewModel.scratchCardsLiveData().getValue().isEmpty()
                    viewModelScratchCardsLiveDataGetValueIsNotEmpty = !viewModelScratchCardsLiveDataGetValueIsEmpty;
            }


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Observes the loading LiveData in slot 1. safeUnbox below turns a null value into
            // false.
            updateLiveDataRegistration(1, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading().getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // Bit 0x40 records that loading is true and 0x20 that it is false; only the 0x40
            // branch needs the list value.
            if((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A change to the loading flag alone (dirty 0x2) skips the 0x19 block, so the list is read
        // here to get a real isEmpty value when loading is true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scratchCardsLiveData()
                    viewModelScratchCardsLiveData = viewModel.getScratchCardsLiveData();
                }
            updateLiveDataRegistration(0, viewModelScratchCardsLiveData);


            if (viewModelScratchCardsLiveData != null) {
                // read viewModel.scratchCardsLiveData().getValue()
                viewModelScratchCardsLiveDataGetValue = viewModelScratchCardsLiveData.getValue();
            }


            if (viewModelScratchCardsLiveDataGetValue != null) {
                // read viewModel.scratchCardsLiveData().getValue().isEmpty()
                viewModelScratchCardsLiveDataGetValueIsEmpty = viewModelScratchCardsLiveDataGetValue.isEmpty();
            }
        }

        // The shimmer shows only when loading is true and the list is empty. Loading true with []
        // gives true; loading false gives false whatever the list is; loading true with a null
        // list gives false.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read (viewModel.scratchCardsLiveData().getValue().isEmpty()) && (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()))

                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                    viewModelScratchCardsLiveDataGetValueIsEmptyViewModelIsLoading = false;
                } else {
                    viewModelScratchCardsLiveDataGetValueIsEmptyViewModelIsLoading = viewModelScratchCardsLiveDataGetValueIsEmpty;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvScratchCards, viewModelScratchCardsLiveDataGetValueIsNotEmpty);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.shimmerLayout, viewModelScratchCardsLiveDataGetValueIsEmptyViewModelIsLoading);
        }
        // Bit 0x10 is set only by invalidateAll, so these one-time bindings run on the first pass
        // or after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            // topView's visibility follows the boolean resource is_china_flavor.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.topView, topView.getResources().getBoolean(R.bool.is_china_flavor));
            // tvH002130 gets its listener through the onSafeClick extension, while tvInviteSubmit
            // gets a plain listener.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvH002130, this.mCallback5);
            this.tvInviteSubmit.setOnClickListener(mCallback6);
        }
        // Runs the included app bar's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // callback == null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsNavigator callback = this.callback;



        // Source id 1 calls requestCash and id 2 calls startInvite; a null callback turns the
        // click into a no-op.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) == (null);
                if (callbackJavaLangObjectNull) {
                }
                else {
                    callback.requestCash();
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) == (null);
                if (callbackJavaLangObjectNull) {
                }
                else {
                    callback.startInvite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scratchCardsLiveData
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): callback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading is false
        flag 6 (0x40L): viewModel.isLoading is true
    flag mapping end*/
}
