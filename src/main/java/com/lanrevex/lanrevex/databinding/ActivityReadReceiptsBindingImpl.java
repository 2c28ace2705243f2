/*
 * Binds the read-receipts screen by keeping a switch's checked state in step with the view model's
 * disableReceipt LiveData and by passing user toggles to the navigator callback. Setters and
 * LiveData change notices OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only what they mark, writes the switch and then binds the
 * included app bar. State flows one way: the switch is re-set from disableReceipt only when that
 * LiveData, the view model or a full rebind marks it, while a toggle is reported through
 * onReadReceiptTrigger and not written back.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReadReceiptsBindingImpl extends ActivityReadReceiptsBinding implements com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used. Root slot 0 includes layout_appbar, and that include's
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {2},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have an id but no binding expression are mapped here to slots 3 and 4, so
        // mapBindings can still hand them to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_read_receipts_header, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding appbarBinding;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * mapBindings walks the root and fills a 5-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array by index.
     */
    public ActivityReadReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReadReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, local id 0, which executeBindings
        // uses for disableReceipt. Slots 1, 3 and 4 become the switch, the header text and the
        // error frame.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.appbarBinding = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
        // Links the include to this binding so that its rebind requests are routed through this
        // one.
        setContainedBinding(this.appbarBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.switchReadReceipts.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedListener = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the switch and installs the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests it inside mask 0xd to set the
                // checked state and on its own to attach the listener, so the listener is
                // installed only on such a pass.
                mDirtyFlags = 0x8L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending when this binding has dirty bits or when the included app bar
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 or 62 leaves both variables untouched and returns false, telling the
        // caller the variable is not part of this layout.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsNavigator Callback) {
        // The callback is read at toggle time, so its bit 0x2 lies outside mask 0xd and a new
        // callback does not re-set the switch.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model re-reads disableReceipt and moves
            // the observer in slot 0 to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the disableReceipt LiveData registered in executeBindings. No other slot
        // is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisableReceipt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisableReceipt(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableReceipt, int fieldId) {
        // Only field id 0 marks the switch dirty through bit 0x1. Any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed bindings deliver updates only with a lifecycle owner, so the include
        // receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A change that arrives during binding
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisableReceipt = null;
        boolean android_widgetSwitch_checked = false;
        java.lang.Integer viewModelDisableReceiptGetValue = null;
        com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the LiveData stays null. Registering null in slot 0 drops
                // any earlier observer, and the switch then binds as unchecked.
                if (viewModel != null) {
                    // read viewModel.disableReceipt
                    viewModelDisableReceipt = viewModel.getDisableReceipt();
                }
                updateLiveDataRegistration(0, viewModelDisableReceipt);


                // safeUnbox turns a null Integer into 0, so the switch is checked only when the
                // value is exactly 1. A value of 1 checks it, while null, 0 or 2 leave it
                // unchecked.
                if (viewModelDisableReceipt != null) {
                    // read viewModel.disableReceipt.getValue()
                    viewModelDisableReceiptGetValue = viewModelDisableReceipt.getValue();
                }


                // read ViewModel.disableReceipt.getValue() == 1
                android_widgetSwitch_checked = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableReceiptGetValue)) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(android_widgetSwitch_checked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((0xdL & dirtyFlags) != 0) {

            // This runs for any of bits 0x1, 0x4 or 0x8, so a LiveData change, a new view model or
            // a full rebind all re-set the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReadReceipts, android_widgetSwitch_checked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No inverse listener is given, so toggling never writes into disableReceipt. The new
            // state reaches code only through checkedListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReadReceipts, (android.widget.CompoundButton.OnCheckedChangeListener)this.checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
        // The included app bar is bound after this layout's own views, in the same pass.
        executeBindingsOn(appbarBinding);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsNavigator callback = mCallback;



        // mCallback is read when the event fires and sourceId is not consulted. A toggle while no
        // callback is set is ignored, and the switch keeps its new visual state.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onReadReceiptTrigger(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
