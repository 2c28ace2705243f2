/*
 * Binds the notification settings screen to a PostNotificationViewModel and a
 * PostNotificationNavigator. Four switches follow four Integer LiveData flags, and a header
 * TextView follows a String LiveData. Setters and LiveData observers only record bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. Switch toggles travel the other
 * way: each switch gets a numbered OnCheckedChangeListener that calls into
 * _internalCallbackOnCheckedChanged, which hands the event to the current navigator. The included
 * app bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the checked-change Listener interface so that the four per-switch listener objects
 * can route their events back here, told apart by a source id.
 */
public class ActivitySettingNotificationBindingImpl extends ActivitySettingNotificationBinding implements com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Only slot 0, the root, hosts an include, and its layout_appbar
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views found by resource id rather than by binding tag take slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider2, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider3, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider5, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider4, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 12);
    }
    /**
     * Bits 0x1 to 0x10 stand for the five LiveData fields (all alerts, video call, audio call, all
     * notification, title), 0x20 for the callback, 0x40 for the view model and 0x80 for a full
     * invalidation. The starting value -1 holds every bit until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback144;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback145;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback146;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback147;

    public ActivitySettingNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array: slot 0 is the root,
        // tagged views take 1 to 5, the app bar include takes 6, and id-only views take 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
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
        // Registering the app bar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // fields hold the views.
        this.mboundView01.setTag(null);
        this.switchAllAlerts.setTag(null);
        this.switchAllNotification.setTag(null);
        this.switchAudioCalls.setTag(null);
        this.switchVideoCalls.setTag(null);
        this.tvNotificationHeader.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback144 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback145 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback146 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback147 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 4);
        // The listeners must exist before this first full pass, because only a full invalidation
        // attaches them to the switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 is in every mask that executeBindings tests, so
                // any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included app bar keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the included app bar still has unapplied
            // bits.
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
        // Ids 4 and 62 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell that the variable is not part of this layout.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // 0x20 is in none of executeBindings' masks. A new navigator needs no view update,
            // because the switch listeners read this.callback only when a switch fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
            // re-reads and re-registers all five LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded because LiveData-backed bindings, here and in the app bar,
        // observe changes only while a lifecycle owner is set.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class request a rebind; returning false leaves the views as they are.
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
    private boolean onChangeViewModelDisableAllAlerts(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableAllAlerts, int fieldId) {
        // LiveData updates arrive with fieldId 0. Setting 0x1 makes the next pass redo only the
        // all-alerts switch section, under mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableVideoCall(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableVideoCall, int fieldId) {
        // 0x2 reruns only the video-call switch section, under mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableAudioCall(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableAudioCall, int fieldId) {
        // 0x4 reruns only the audio-call switch section, under mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableAllNotification(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisableAllNotification, int fieldId) {
        // 0x8 reruns only the all-notification switch section, under mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleNotification, int fieldId) {
        // 0x10 reruns only the header text section, under mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationNavigator callback = this.callback;

        // Source ids match the listener numbers set in the constructor: 1 audio, 2 video, 3 all
        // alerts, 4 all notification. Every case forwards the same arguments, so the
        // CompoundButton is the only thing that tells the switches apart. With no navigator set, a
        // toggle is not reported.
        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.onSwitchChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onSwitchChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                if (callback != null) {
                    callback.onSwitchChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                if (callback != null) {
                    callback.onSwitchChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationViewModel viewModel = this.viewModel;
        // viewModel.disableAllNotification.getValue()
        java.lang.Integer viewModelDisableAllNotificationGet = null;
        // viewModel.disableAllNotification.getValue() == 1
        boolean viewModelDisableAllNotificationIntegerEquals1 = false;
        // viewModel.disableVideoCall.getValue() == 1
        boolean viewModelDisableVideoCallIntegerEquals1 = false;
        // viewModel.disableAudioCall.getValue() == 1
        boolean viewModelDisableAudioCallIntegerEquals1 = false;
        // viewModel.disableAllAlerts.getValue() == 1
        boolean viewModelDisableAllAlertsIntegerEquals1 = false;
        // viewModel.disableAudioCall
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisableAudioCall = null;
        // viewModel.disableAudioCall.getValue()
        java.lang.Integer viewModelDisableAudioCallGet = null;
        // viewModel.title_notification
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleNotification = null;
        // viewModel.title_notification.getValue()
        java.lang.String viewModelTitleNotificationGetValue = null;
        // viewModel.disableAllAlerts
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisableAllAlerts = null;
        // viewModel.disableVideoCall
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisableVideoCall = null;
        // viewModel.disableVideoCall.getValue()
        java.lang.Integer viewModelDisableVideoCallGet = null;
        // viewModel.disableAllAlerts.getValue()
        java.lang.Integer viewModelDisableAllAlertsGet = null;
        // viewModel.disableAllNotification
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisableAllNotification = null;

        // Mask 0xc1 covers a full invalidation (0x80), a new view model (0x40) or a change to the
        // all-alerts LiveData (0x1).
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.disableAllAlerts
                    viewModelDisableAllAlerts = viewModel.getDisableAllAlerts();
                }
                // This is called even when the LiveData is null, so the observer left on local
                // field 0 by a previous view model is removed.
                updateLiveDataRegistration(0, viewModelDisableAllAlerts);


                // A null view model, a null LiveData or a null value all leave this null, and
                // safeUnbox turns null into 0. The switch is therefore checked only when the value
                // is exactly 1: a value of 1 gives checked, while 0, 2 or null give unchecked.
                if (viewModelDisableAllAlerts != null) {
                    // read viewModel.disableAllAlerts.getValue()
                    viewModelDisableAllAlertsGet = viewModelDisableAllAlerts.getValue();
                }


                // read viewModel.disableAllAlerts.getValue() == 1
                viewModelDisableAllAlertsIntegerEquals1 = ViewDataBinding.safeUnbox(viewModelDisableAllAlertsGet) == 1;
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelDisableAllAlertsIntegerEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The same pattern applies to the video-call flag, observed as local field 1 under mask
        // 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.disableVideoCall
                    viewModelDisableVideoCall = viewModel.getDisableVideoCall();
                }
                updateLiveDataRegistration(1, viewModelDisableVideoCall);


                if (viewModelDisableVideoCall != null) {
                    // read viewModel.disableVideoCall.getValue()
                    viewModelDisableVideoCallGet = viewModelDisableVideoCall.getValue();
                }


                // read viewModel.disableVideoCall.getValue() == 1
                viewModelDisableVideoCallIntegerEquals1 = ViewDataBinding.safeUnbox(viewModelDisableVideoCallGet) == 1;
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelDisableVideoCallIntegerEquals1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The same pattern applies to the audio-call flag, observed as local field 2 under mask
        // 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.disableAudioCall
                    viewModelDisableAudioCall = viewModel.getDisableAudioCall();
                }
                updateLiveDataRegistration(2, viewModelDisableAudioCall);


                if (viewModelDisableAudioCall != null) {
                    // read viewModel.disableAudioCall.getValue()
                    viewModelDisableAudioCallGet = viewModelDisableAudioCall.getValue();
                }


                // read viewModel.disableAudioCall.getValue() == 1
                viewModelDisableAudioCallIntegerEquals1 = ViewDataBinding.safeUnbox(viewModelDisableAudioCallGet) == 1;
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelDisableAudioCallIntegerEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The same pattern applies to the all-notification flag, observed as local field 3 under
        // mask 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.disableAllNotification
                    viewModelDisableAllNotification = viewModel.getDisableAllNotification();
                }
                updateLiveDataRegistration(3, viewModelDisableAllNotification);


                if (viewModelDisableAllNotification != null) {
                    // read viewModel.disableAllNotification.getValue()
                    viewModelDisableAllNotificationGet = viewModelDisableAllNotification.getValue();
                }


                // read viewModel.disableAllNotification.getValue() == 1
                viewModelDisableAllNotificationIntegerEquals1 = ViewDataBinding.safeUnbox(viewModelDisableAllNotificationGet) == 1;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelDisableAllNotificationIntegerEquals1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The title section has no boolean step: the String value, possibly null, goes straight to
        // setText. It is observed as local field 4 under mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title_notification
                    viewModelTitleNotification = viewModel.getTitleNotification();
                }
                updateLiveDataRegistration(4, viewModelTitleNotification);


                if (viewModelTitleNotification != null) {
                    // read viewModel.title_notification.getValue()
                    viewModelTitleNotificationGetValue = viewModelTitleNotification.getValue();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs. Once a listener is attached, such a change fires it, so a view-model update
            // can also reach callback.onSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllAlerts, viewModelDisableAllAlertsIntegerEquals1);
        }
        // Listeners are attached only on a full invalidation. The null second argument means there
        // is no two-way binding listener, so toggles are reported only through the navigator and
        // write nothing back to the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllAlerts, mCallback146, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllNotification, mCallback147, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAudioCalls, mCallback144, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchVideoCalls, mCallback145, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllNotification, viewModelDisableAllNotificationIntegerEquals1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAudioCalls, viewModelDisableAudioCallIntegerEquals1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVideoCalls, viewModelDisableVideoCallIntegerEquals1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null title, caused by any missing link in the chain, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationHeader, viewModelTitleNotificationGetValue);
        }
        // Runs the app bar's pending bindings after this layout's, within the same pass.
        executeBindingsOn(mboundView0);
    }
}
