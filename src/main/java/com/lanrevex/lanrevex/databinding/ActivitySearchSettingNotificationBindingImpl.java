/*
 * Binds a notification-settings screen to a view model that exposes five LiveData values: four
 * integers, one per switch, and a header string. Every switch toggle is passed on to a navigator.
 * Setters and LiveData change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads only the affected values, re-registers
 * their observers and pushes the results into the views. A switch is checked only when its integer
 * value equals 1. The included app bar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ActivitySearchSettingNotificationBindingImpl extends ActivitySearchSettingNotificationBinding implements com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains the app bar layout, whose
     * binding is stored at index 6 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expressions to fixed indices 7 to 12 in the
     * bindings array, so mapBindings can find the dividers and the error container by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of slots used by mapBindings: indices 0 to 5 are tagged views, 6
        // is the include, and 7 to 12 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.divider5, 10);
        sViewsWithIds.put(R.id.divider4, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 12);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Root CoordinatorLayout at index 0. The app bar binding above sits at index 6 and is driven
     * from invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback225;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback226;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback223;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback224;

    /**
     * Public entry point: mapBindings walks root and fills a 13-element array by tag, include and
     * id, and the private constructor then casts its entries.
     */
    public ActivitySearchSettingNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, matching localFieldId 0 to 4 in
        // onFieldChange and updateLiveDataRegistration. The casts follow sViewsWithIds, so
        // divider4 takes index 11 and divider5 takes index 10.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[6];
        // Makes this binding the container of the app bar binding, so rebind requests from the app
        // bar go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views; the root keeps its
        // link to this binding through setRootTag.
        this.mboundView01.setTag(null);
        this.switchAllAlerts.setTag(null);
        this.switchAllNotification.setTag(null);
        this.switchAudioCalls.setTag(null);
        this.switchVideoCalls.setTag(null);
        this.tvNotificationHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 3);
        // When executeBindings attaches them, source ids 3 and 4 go to the all-alerts and
        // all-notification switches, and ids 1 and 2 go to the audio and video switches. All four
        // ids end in the same navigator call.
        mCallback226 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback223 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback224 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 2);
        // Schedules the first binding pass and replaces the all-ones start value of mDirtyFlags.
        // With no view model set yet, that pass leaves every switch unchecked and sets the header
        // text to null.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x80 is part of every mask used in executeBindings, and it is the only
     * bit that attaches the switch listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The app bar binding is invalidated as well, so its own values are re-read when
        // executeBindingsOn runs it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the app bar binding still hold
     * unapplied changes.
     */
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

    /**
     * Dispatches by variable id: 4 sets the callback and 62 sets the view model. Any other id
     * returns false, telling the caller that this layout has no such variable. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the navigator and sets bit 0x20. No mask in executeBindings includes 0x20, so no view
     * is updated; the navigator is read only when a switch changes.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which every value mask in executeBindings includes. All five LiveData values
     * are therefore fetched from the new view model and their observers re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Passes the owner to the app bar binding too, so LiveData in both bindings is observed under
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings. Returning true asks for a rebind, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisableAllAlerts((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisableVideoCall((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisableAudioCall((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDisableAllNotification((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelDisableAllAlerts(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableAllAlerts, int fieldId) {
        // Sets only bit 0x1, which matches only mask 0xc1, so the next pass refreshes just the
        // all-alerts switch. A fieldId other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only the video call mask 0xc2 contains.
     */
    private boolean onChangeViewModelDisableVideoCall(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableVideoCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the audio call switch through mask 0xc4.
     */
    private boolean onChangeViewModelDisableAudioCall(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableAudioCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the all-notification switch through mask 0xc8.
     */
    private boolean onChangeViewModelDisableAllNotification(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableAllNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the header text through mask 0xd0.
     */
    private boolean onChangeViewModelTitleNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass that reads, computes and applies only what the dirty bits ask for. Example:
     * the video call LiveData posts 1, so onFieldChange sets 0x2. Here 0x2 & 0xc2 is nonzero and
     * the value 1 gives true, so switchVideoCalls is checked. The other four blocks are skipped
     * because their masks do not contain 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleNotificationGetValue = null;
        int viewModelDisableAllAlertsViewModelValue = 0;
        boolean ViewModelDisableAllAlertsViewModelValue_1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisableAllAlerts = null;
        boolean ViewModelDisableVideoCallViewModelValue_1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisableVideoCall = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisableAudioCall = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisableAllNotification = null;
        boolean ViewModelDisableAllNotificationViewModelValue_1 = false;
        boolean ViewModelDisableAudioCallViewModelValue_1 = false;
        int viewModelDisableAudioCallViewModelValue = 0;
        com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationViewModel viewModel = this.viewModel;
        int viewModelDisableAllNotificationViewModelValue = 0;
        int viewModelDisableVideoCallViewModelValue = 0;
        java.lang.Integer viewModelDisableAllAlertsViewModelValue_2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleNotification = null;
        java.lang.Integer viewModelDisableAudioCallViewModelValue_2 = null;
        java.lang.Integer viewModelDisableVideoCallViewModelValue_2 = null;
        java.lang.Integer viewModelDisableAllNotificationViewModelValue_2 = null;

        // 0xdf covers bits 0 to 4, 6 and 7 but not bit 5, so a callback change alone skips every
        // value read.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.disableAllAlerts
                    viewModelDisableAllAlerts = ((viewModel != null) ? viewModel.getDisableAllAlerts() : null);
                    // Registers or replaces the observer in slot 0 so later changes reach
                    // onChangeViewModelDisableAllAlerts. Repeating this on each read is what makes
                    // a new view model's LiveData observed.
                    updateLiveDataRegistration(0, viewModelDisableAllAlerts);


                    // A missing LiveData or a null value unboxes to 0, which leaves the switch
                    // unchecked. Only the exact value 1 checks it; for example, 2 also gives
                    // false.
                    if (viewModelDisableAllAlerts != null) {
                        // read viewModel.disableAllAlerts.getValue()
                        viewModelDisableAllAlertsViewModelValue_2 = viewModelDisableAllAlerts.getValue();
                    }


                    // read safeUnbox(viewModel.disableAllAlerts.getValue())
                    viewModelDisableAllAlertsViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableAllAlertsViewModelValue_2);


                    // read (safeUnbox(viewModel.disableAllAlerts.getValue()) == 1)
                    ViewModelDisableAllAlertsViewModelValue_1 = (viewModelDisableAllAlertsViewModelValue) == (1);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(ViewModelDisableAllAlertsViewModelValue_1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Same read sequence for the video call value, observed in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.disableVideoCall
                    viewModelDisableVideoCall = ((viewModel != null) ? viewModel.getDisableVideoCall() : null);
                    updateLiveDataRegistration(1, viewModelDisableVideoCall);


                    if (viewModelDisableVideoCall != null) {
                        // read viewModel.disableVideoCall.getValue()
                        viewModelDisableVideoCallViewModelValue_2 = viewModelDisableVideoCall.getValue();
                    }


                    // read safeUnbox(viewModel.disableVideoCall.getValue())
                    viewModelDisableVideoCallViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableVideoCallViewModelValue_2);


                    // read (safeUnbox(viewModel.disableVideoCall.getValue()) == 1)
                    ViewModelDisableVideoCallViewModelValue_1 = (viewModelDisableVideoCallViewModelValue) == (1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(ViewModelDisableVideoCallViewModelValue_1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Same read sequence for the audio call value, observed in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.disableAudioCall
                    viewModelDisableAudioCall = ((viewModel != null) ? viewModel.getDisableAudioCall() : null);
                    updateLiveDataRegistration(2, viewModelDisableAudioCall);


                    if (viewModelDisableAudioCall != null) {
                        // read viewModel.disableAudioCall.getValue()
                        viewModelDisableAudioCallViewModelValue_2 = viewModelDisableAudioCall.getValue();
                    }


                    // read safeUnbox(viewModel.disableAudioCall.getValue())
                    viewModelDisableAudioCallViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableAudioCallViewModelValue_2);


                    // read (safeUnbox(viewModel.disableAudioCall.getValue()) == 1)
                    ViewModelDisableAudioCallViewModelValue_1 = (viewModelDisableAudioCallViewModelValue) == (1);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(ViewModelDisableAudioCallViewModelValue_1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Same read sequence for the all-notification value, observed in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.disableAllNotification
                    viewModelDisableAllNotification = ((viewModel != null) ? viewModel.getDisableAllNotification() : null);
                    updateLiveDataRegistration(3, viewModelDisableAllNotification);


                    if (viewModelDisableAllNotification != null) {
                        // read viewModel.disableAllNotification.getValue()
                        viewModelDisableAllNotificationViewModelValue_2 = viewModelDisableAllNotification.getValue();
                    }


                    // read safeUnbox(viewModel.disableAllNotification.getValue())
                    viewModelDisableAllNotificationViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableAllNotificationViewModelValue_2);


                    // read (safeUnbox(viewModel.disableAllNotification.getValue()) == 1)
                    ViewModelDisableAllNotificationViewModelValue_1 = (viewModelDisableAllNotificationViewModelValue) == (1);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(ViewModelDisableAllNotificationViewModelValue_1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The header string is passed through unchanged; a null view model, LiveData or value
            // gives null text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.titleNotification
                    viewModelTitleNotification = ((viewModel != null) ? viewModel.getTitleNotification() : null);
                    updateLiveDataRegistration(4, viewModelTitleNotification);


                    if (viewModelTitleNotification != null) {
                        // read viewModel.titleNotification.getValue()
                        viewModelTitleNotificationGetValue = viewModelTitleNotification.getValue();
                    }
            }
        }

        // Views are written only after all reads, each guarded by the same mask as its read, so
        // views whose values did not change are left alone.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllAlerts, ViewModelDisableAllAlertsViewModelValue_1);
        }
        // Listeners are attached only on a full invalidation. The null third argument means no
        // inverse binding: toggling a switch does not write back to the LiveData and reaches the
        // app only through the navigator.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllAlerts, mCallback225, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllNotification, mCallback226, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAudioCalls, mCallback223, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchVideoCalls, mCallback224, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllNotification, ViewModelDisableAllNotificationViewModelValue_1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAudioCalls, ViewModelDisableAudioCallViewModelValue_1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVideoCalls, ViewModelDisableVideoCallViewModelValue_1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationHeader, viewModelTitleNotificationGetValue);
        }
        // Runs the app bar binding's pending work last, after this layout's views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /**
     * Receives every switch toggle with the source id set in the constructor. Ids 1 to 4 share one
     * branch, so the navigator must tell the switches apart by the CompoundButton argument.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationNavigator callback = this.callback;



                // The field is copied into a local once, so the null check and the call use the
                // same reference even if setCallback runs in between. With no navigator, the
                // toggle is dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSwitchChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.disableAllAlerts
        flag 1 (0x2L): viewModel.disableVideoCall
        flag 2 (0x4L): viewModel.disableAudioCall
        flag 3 (0x8L): viewModel.disableAllNotification
        flag 4 (0x10L): viewModel.titleNotification
        flag 5 (0x20L): callback
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.disableAllAlerts != 1
        flag 9 (0x200L): viewModel.disableAllAlerts == 1
        flag 10 (0x400L): viewModel.disableAllNotification != 1
        flag 11 (0x800L): viewModel.disableAllNotification == 1
        flag 12 (0x1000L): viewModel.disableAudioCall != 1
        flag 13 (0x2000L): viewModel.disableAudioCall == 1
        flag 14 (0x4000L): viewModel.disableVideoCall != 1
        flag 15 (0x8000L): viewModel.disableVideoCall == 1
    flag mapping end*/
}
