/*
 * Binds the do-not-disturb screen's views to a DoNotDisturbViewModel and a DoNotDisturbNavigator.
 * Four LiveData values of the view model drive the two switches, the visibility of the from/to
 * time rows and the two time texts. Clicks and checked changes are forwarded to the navigator by
 * source id. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Edits to the two time texts flow back into the view model through the two inverse listeners. The
 * included app bar binding is invalidated, bound and given the lifecycle owner along with this
 * one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Implements both listener interfaces so that each of the six listener objects created in the
 * constructor calls back into this instance with its own source id.
 */
public class ActivityDonotDisturbBindingImpl extends ActivityDonotDisturbBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Thirteen slots in the bindings array; slot 7 of the root at slot 0 is filled with the
     * binding of the included layout_appbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, with the slot each fills: 8 to 12, matching
     * the casts handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
                new String[] {"layout_appbar"},
                new int[] {7},
                new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_do_not_distrub_header, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.divider5, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 12);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Root CoordinatorLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    /**
     * Each listener carries a source id, and the dispatch methods switch on that id, not on the
     * field's number. Ids 1 and 2 are the checked-change listeners of switchAlways and
     * switchScheduled; 3, 4, 5 and 6 are the clicks on tvForm, tvFormValue, tvTo and tvToValue.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback342;
    @Nullable
    private final android.view.View.OnClickListener mCallback344;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback343;
    @Nullable
    private final android.view.View.OnClickListener mCallback345;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvFormValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvFormValue's text changes: it reads the current text and stores it in
        // viewModel.fromTime. If either the view model or its fromTime LiveData is null, the edit
        // is dropped without error. Storing the value can reach the fromTime observer, which sets
        // bit 0x4 so the next rebind writes the value back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.fromTime.getValue()
            //         is viewModel.fromTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFormValue);
            // viewModel.fromTime != null
            boolean viewModelFromTimeJavaLangObjectNull = false;
            // viewModel.fromTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromTime = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbViewModel viewModel = mViewModel;



            // The same boolean is reused: first it records whether a view model is set, then
            // whether that view model returned a fromTime LiveData.
            viewModelFromTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFromTimeJavaLangObjectNull) {


                viewModelFromTime = viewModel.getFromTime();
                viewModelFromTimeJavaLangObjectNull = (viewModelFromTime) != (null);
                if (viewModelFromTimeJavaLangObjectNull) {




                    viewModelFromTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvToValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the fromTime handler for tvToValue and viewModel.toTime; a stored value leads
        // to bit 0x1 and a rebind of tvToValue's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.toTime.getValue()
            //         is viewModel.toTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvToValue);
            // viewModel.toTime != null
            boolean viewModelToTimeJavaLangObjectNull = false;
            // viewModel.toTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToTime = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbViewModel viewModel = mViewModel;



            viewModelToTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelToTimeJavaLangObjectNull) {


                viewModelToTime = viewModel.getToTime();
                viewModelToTimeJavaLangObjectNull = (viewModelToTime) != (null);
                if (viewModelToTimeJavaLangObjectNull) {




                    viewModelToTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityDonotDisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array from the view tags, the
        // include table and the id table, before the private constructor unpacks the slots into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDonotDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching the registration slots 0 to 3
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Registering the app bar binding as contained ties it to this binding, so it is rebound
        // and invalidated together with this one.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers the lookup used to find these views, leaving each
        // view's tag free once binding is set up.
        this.mboundView01.setTag(null);
        this.switchAlways.setTag(null);
        this.switchScheduled.setTag(null);
        this.tvForm.setTag(null);
        this.tvFormValue.setTag(null);
        this.tvTo.setTag(null);
        this.tvToValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback342 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback344 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback347 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback343 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback345 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        // Called last, after all six listeners exist, because the first executeBindings pass is
        // the one that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with exactly 0x40. That bit attaches the
                // listeners, and it is part of every property mask (0x61, 0x62, 0x64, 0x68), so a
                // full invalidation rereads all four values.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit left or the included app bar binding
     * still has work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 routes to setViewModel and id 4 to setCallback. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbViewModel) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four property masks, so swapping the view model re-registers and
            // rereads toTime, alwaysDoNotDisturb, fromTime and scheduledDoNotDisturb.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x10 appears in none of the masks in executeBindings. The navigator is read from
            // mCallback only when a click or check arrives, so a new one takes effect without
            // touching any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so that its LiveData observation follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 toTime, 1
        // alwaysDoNotDisturb, 2 fromTime, 3 scheduledDoNotDisturb. Returning true marks the change
        // as needing a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlwaysDoNotDisturb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFromTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduledDoNotDisturb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToTime, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1; any other field id is ignored and
        // returns false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlwaysDoNotDisturb(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlwaysDoNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledDoNotDisturb(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScheduledDoNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToTimeJavaLangObjectNullViewModelToTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScheduledDoNotDisturb = null;
        java.lang.String viewModelFromTimeJavaLangObjectNullViewModelFromTimeGetValue = null;
        java.lang.Integer viewModelScheduledDoNotDisturbGetValue = null;
        java.lang.Integer viewModelAlwaysDoNotDisturbGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAlwaysDoNotDisturb = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToTime = null;
        boolean viewModelAlwaysDoNotDisturbGetValueBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromTime = null;
        boolean viewModelScheduledDoNotDisturbGetValueBoolean1 = false;
        com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbViewModel viewModel = mViewModel;

        // 0x6f is the union of the four property masks; each mask is the value's own bit plus 0x20
        // (view model replaced) and 0x40 (full invalidation). For example, if only toTime changed,
        // dirtyFlags is 0x1. Only the 0x61 block runs, and only tvToValue's text is reset.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toTime
                    viewModelToTime = viewModel.getToTime();
                }
                // Called even when the LiveData is null, so slot 0 always tracks what the current
                // view model returns, and any previous observer is dropped when the view model
                // changes or is null.
                updateLiveDataRegistration(0, viewModelToTime);

                if (viewModelToTime != null) {
                    // read viewModel.toTime.getValue()
                    viewModelToTimeJavaLangObjectNullViewModelToTimeGetValue = viewModelToTime.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alwaysDoNotDisturb
                    viewModelAlwaysDoNotDisturb = viewModel.getAlwaysDoNotDisturb();
                }
                updateLiveDataRegistration(1, viewModelAlwaysDoNotDisturb);

                // If the LiveData or its value is null, safeUnbox yields 0 and the switch reads as
                // unchecked. Only a value of exactly 1 means checked; for example, 2 also gives
                // false.
                if (viewModelAlwaysDoNotDisturb != null) {
                    // read viewModel.alwaysDoNotDisturb.getValue()
                    viewModelAlwaysDoNotDisturbGetValue = viewModelAlwaysDoNotDisturb.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alwaysDoNotDisturb.getValue()) == 1
                viewModelAlwaysDoNotDisturbGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlwaysDoNotDisturbGetValue) == 1;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAlwaysDoNotDisturbGetValueBoolean1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fromTime
                    viewModelFromTime = viewModel.getFromTime();
                }
                updateLiveDataRegistration(2, viewModelFromTime);

                if (viewModelFromTime != null) {
                    // read viewModel.fromTime.getValue()
                    viewModelFromTimeJavaLangObjectNullViewModelFromTimeGetValue = viewModelFromTime.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduledDoNotDisturb
                    viewModelScheduledDoNotDisturb = viewModel.getScheduledDoNotDisturb();
                }
                updateLiveDataRegistration(3, viewModelScheduledDoNotDisturb);

                // Same rule as alwaysDoNotDisturb: null or any value other than 1 gives false,
                // which both unchecks switchScheduled and hides the time rows below.
                if (viewModelScheduledDoNotDisturb != null) {
                    // read viewModel.scheduledDoNotDisturb.getValue()
                    viewModelScheduledDoNotDisturbGetValue = viewModelScheduledDoNotDisturb.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduledDoNotDisturb.getValue()) == 1
                viewModelScheduledDoNotDisturbGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduledDoNotDisturbGetValue) == 1;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelScheduledDoNotDisturbGetValueBoolean1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlways, viewModelAlwaysDoNotDisturbGetValueBoolean1);
        }
        // Listeners are attached only on a full invalidation. The listener objects are final and
        // do not depend on the view model, so setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlways, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback342, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchScheduled, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback343, (androidx.databinding.InverseBindingListener)null);
            // tvForm and tvFormValue both receive listeners that end in openFromTimDialog; tvTo
            // and tvToValue both end in openToTimeDialog.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvForm, mCallback344);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvFormValue, mCallback345);
            // Only the after-change inverse listener is passed, so each text change of tvFormValue
            // runs the handler that writes into viewModel.fromTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFormValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFormValueandroidTextAttrChanged);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvTo, mCallback346);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvToValue, mCallback347);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvToValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvToValueandroidTextAttrChanged);
        }
        // All four time views share one condition: VISIBLE when scheduledDoNotDisturb is exactly
        // 1, otherwise GONE. For example, a null value hides the whole from/to row.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchScheduled, viewModelScheduledDoNotDisturbGetValueBoolean1);
            this.tvForm.setVisibility(((viewModelScheduledDoNotDisturbGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvFormValue.setVisibility(((viewModelScheduledDoNotDisturbGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvTo.setVisibility(((viewModelScheduledDoNotDisturbGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvToValue.setVisibility(((viewModelScheduledDoNotDisturbGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormValue, viewModelFromTimeJavaLangObjectNullViewModelFromTimeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToValue, viewModelToTimeJavaLangObjectNullViewModelToTimeGetValue);
        }
        // Runs the included app bar binding's pending work after this binding's own views have
        // been updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbNavigator callback = mCallback;



        // Source 1 (switchAlways) and source 2 (switchScheduled) both forward to
        // onScheduledTrigger with the switch itself and its new checked state, so the button
        // argument is what separates them. Nothing happens while no navigator is set.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onScheduledTrigger(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onScheduledTrigger(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbNavigator callback = mCallback;



        // Sources 3 and 4 (tvForm, tvFormValue) open the from-time dialog, and sources 5 and 6
        // (tvTo, tvToValue) open the to-time dialog. A click is ignored while mCallback is null.
        switch(sourceId) {
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.openFromTimDialog();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.openFromTimDialog();
                }
                break;
            }
            case 6: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.openToTimeDialog();
                }
                break;
            }
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.openToTimeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
