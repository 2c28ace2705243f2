/*
 * Binds the contact-us screen's views to a ContactUsViewModel and a ContactUsNavigator. It keeps
 * two unread counters, their icons and their colours in step with the view model's alert-count
 * LiveData, and routes three clicks to the navigator. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the sections whose bits are set. The included
 * app bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes layout_appbar, whose binding goes into slot 6 of the 10-slot
        // array that mapBindings fills; the constructor reads it back from bindings[6].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // These views are found by id rather than by binding tag and go into slots 7 to 9; the
        // constructor hands these slots to the parent constructor along with slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.contact_text, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.view_rate, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 9);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 10 view and binding slots, which the
        // private constructor casts to their concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and slot 0, used for the alert-count LiveData, is
        // the only one. Each cast must match the slot numbers set up in the static block, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[6];
        // Marks the app bar binding as contained in this one, so its rebinding is driven from this
        // binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; the views found by id
        // are not touched here.
        this.mboundView01.setTag(null);
        this.tvAdminNumber.setTag(null);
        this.tvAdminText.setTag(null);
        this.tvSoftware.setTag(null);
        this.tvSupport.setTag(null);
        this.tvSupportNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback246 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones starting value of the field,
                // with bit 3 alone. Bit 3 falls inside the 0xd mask and also gates the listener
                // section, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        // This only schedules a pass; the views change later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so a caller waiting for settled
        // bindings covers it too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 selects the navigator and id 62 the view model; any other id returns false
        // so the caller can tell it was not applied. A value of the wrong type makes the cast
        // throw.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.help.contact.ContactUsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.help.contact.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.help.contact.ContactUsNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 1 is set here, but executeBindings tests no section against it, because the
            // navigator is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.help.contact.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies inside the 0xd mask, so the next pass reads alertCount from the new view
            // model and registers that LiveData instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the alert-count LiveData registered in executeBindings, is the only field
        // handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlertCount((androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.remote.response.AlertCountResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlertCount(androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.remote.response.AlertCountResponse> ViewModelAlertCount, int fieldId) {
        // Only field id 0 sets bit 0 and returns true so that a rebind follows; other field ids
        // leave the flags untouched.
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
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.help.contact.ContactUsViewModel viewModel = mViewModel;
        int viewModelAlertCountUnreadSupportMessagesCount = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountIsSupportZeroTvSupportAndroidDrawableIcMailBlack20dpTvSupportAndroidDrawableIcMailBlue20dp = null;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.remote.response.AlertCountResponse> viewModelAlertCount = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsAdminZeroTvAdminTextAndroidDrawableIcAdminIconBlack20dpTvAdminTextAndroidDrawableIcAdminIconRed = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountUnreadSupportMessagesCountInt = null;
        boolean isAdminZero = false;
        boolean viewModelAlertCountUnreadAdminAlertsCountPositive = false;
        boolean viewModelAlertCountUnreadSupportMessagesCountPositive = false;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountUnreadAdminAlertsCountInt = null;
        int viewModelAlertCountUnreadAdminAlertsCount = 0;
        boolean isSupportZero = false;
        int isSupportZeroTvSupportAndroidColorColorBlackTvSupportAndroidColorColorBlue = 0;
        int isAdminZeroTvAdminTextAndroidColorColorBlackTvAdminTextAndroidColorColorRed = 0;
        String viewModelAlertCountUnreadAdminAlertsCountPositiveText = null;
        String viewModelAlertCountUnreadSupportMessagesCountPositiveText = null;
        com.lanrevex.lanrevex.data.remote.response.AlertCountResponse viewModelAlertCountGetValue = null;


        // Mask 0xd covers bits 0, 2 and 3: the LiveData value changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.alertCount
                    viewModelAlertCount = viewModel.getAlertCount();
                }
                // Runs even when viewModelAlertCount is null, so slot 0 follows the current view
                // model's LiveData and a replaced one no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelAlertCount);


                if (viewModelAlertCount != null) {
                    // read viewModel.alertCount.getValue()
                    viewModelAlertCountGetValue = viewModelAlertCount.getValue();
                }


                // A null view model, LiveData or value leaves both counts at 0, which then
                // displays as no unread items.
                if (viewModelAlertCountGetValue != null) {
                    // read viewModel.alertCount.getValue().getUnreadSupportMessagesCount()
                    viewModelAlertCountUnreadSupportMessagesCount = viewModelAlertCountGetValue.getUnreadSupportMessagesCount();
                    // read viewModel.alertCount.getValue().getUnreadAdminAlertsCount()
                    viewModelAlertCountUnreadAdminAlertsCount = viewModelAlertCountGetValue.getUnreadAdminAlertsCount();
                }


                // read viewModel.alertCount.getValue().getUnreadSupportMessagesCount() > 0
                viewModelAlertCountUnreadSupportMessagesCountPositive = (viewModelAlertCountUnreadSupportMessagesCount) > (0);
                // read viewModel.alertCount.getValue().getUnreadSupportMessagesCount() < 1
                isSupportZero = (viewModelAlertCountUnreadSupportMessagesCount) < (1);
                // read viewModel.alertCount.getValue().getUnreadAdminAlertsCount() < 1
                isAdminZero = (viewModelAlertCountUnreadAdminAlertsCount) < (1);
                // read viewModel.alertCount.getValue().getUnreadAdminAlertsCount() > 0
                viewModelAlertCountUnreadAdminAlertsCountPositive = (viewModelAlertCountUnreadAdminAlertsCount) > (0);


                // The higher bits are choices local to this pass. 0x200 or 0x100 marks support as
                // positive or not, 0x80 with 0x2000 or 0x40 with 0x1000 marks support as zero or
                // not, 0x20 with 0x800 or 0x10 with 0x400 marks admin as zero or not, and 0x8000
                // or 0x4000 marks admin as positive or not. Only 0x8000 and 0x200 are tested
                // below, so a count is formatted only when it will be shown.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAlertCountUnreadSupportMessagesCountPositive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(isSupportZero) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(isAdminZero) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelAlertCountUnreadAdminAlertsCountPositive) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.alertCount.getValue().getUnreadSupportMessagesCount() < 1 ? @drawable/ic_mail_black_20dp : @drawable/ic_mail_blue_20dp
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountIsSupportZeroTvSupportAndroidDrawableIcMailBlack20dpTvSupportAndroidDrawableIcMailBlue20dp = getDrawableFromResource(tvSupport, ((isSupportZero) ? (R.drawable.ic_mail_black_20dp) : (R.drawable.ic_mail_blue_20dp)));
                    // read viewModel.alertCount.getValue().getUnreadSupportMessagesCount() < 1 ? @color/colorBlack : @color/colorBlue
                    isSupportZeroTvSupportAndroidColorColorBlackTvSupportAndroidColorColorBlue = ((isSupportZero) ? (getColorFromResource(tvSupport, R.color.colorBlack)) : (getColorFromResource(tvSupport, R.color.colorBlue)));
                    // read viewModel.alertCount.getValue().getUnreadAdminAlertsCount() < 1 ? @drawable/ic_admin_icon_black_20dp : @drawable/ic_admin_icon_red
                    androidxDatabindingViewDataBindingSafeUnboxIsAdminZeroTvAdminTextAndroidDrawableIcAdminIconBlack20dpTvAdminTextAndroidDrawableIcAdminIconRed = getDrawableFromResource(tvAdminText, ((isAdminZero) ? (R.drawable.ic_admin_icon_black_20dp) : (R.drawable.ic_admin_icon_red)));
                    // read viewModel.alertCount.getValue().getUnreadAdminAlertsCount() < 1 ? @color/colorBlack : @color/colorRed
                    isAdminZeroTvAdminTextAndroidColorColorBlackTvAdminTextAndroidColorColorRed = ((isAdminZero) ? (getColorFromResource(tvAdminText, R.color.colorBlack)) : (getColorFromResource(tvAdminText, R.color.colorRed)));
        }

        // Formatting runs only for a count above 0. For example, 3 unread admin alerts set 0x8000,
        // and format(3) becomes the admin number text.
        if ((dirtyFlags & 0x8000L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountUnreadAdminAlertsCountInt = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(viewModelAlertCountUnreadAdminAlertsCount);
        }

        // The same rule applies to support messages; for a count of 0 the string stays null but is
        // never shown, since the ternary below picks the empty string instead.
        if ((dirtyFlags & 0x200L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountUnreadSupportMessagesCountInt = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(viewModelAlertCountUnreadSupportMessagesCount);
        }

        // A count of 0 or less gives an empty string, so the number view shows nothing rather than
        // 0.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.alertCount.getValue().getUnreadAdminAlertsCount() > 0 ? formatted count : ""
                    viewModelAlertCountUnreadAdminAlertsCountPositiveText = ((viewModelAlertCountUnreadAdminAlertsCountPositive) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountUnreadAdminAlertsCountInt) : (""));
                    // read viewModel.alertCount.getValue().getUnreadSupportMessagesCount() > 0 ? formatted count : ""
                    viewModelAlertCountUnreadSupportMessagesCountPositiveText = ((viewModelAlertCountUnreadSupportMessagesCountPositive) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountUnreadSupportMessagesCountInt) : (""));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a support count of 3 gives the blue mail icon and blue text on
            // tvSupport and the formatted 3 on tvSupportNumber. A count of 0 gives the black icon,
            // black text and an empty number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdminNumber, viewModelAlertCountUnreadAdminAlertsCountPositiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAdminText, androidxDatabindingViewDataBindingSafeUnboxIsAdminZeroTvAdminTextAndroidDrawableIcAdminIconBlack20dpTvAdminTextAndroidDrawableIcAdminIconRed);
            this.tvAdminText.setTextColor(isAdminZeroTvAdminTextAndroidColorColorBlackTvAdminTextAndroidColorColorRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSupport, androidxDatabindingViewDataBindingSafeUnboxViewModelAlertCountIsSupportZeroTvSupportAndroidDrawableIcMailBlack20dpTvSupportAndroidDrawableIcMailBlue20dp);
            this.tvSupport.setTextColor(isSupportZeroTvSupportAndroidColorColorBlackTvSupportAndroidColorColorBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupportNumber, viewModelAlertCountUnreadSupportMessagesCountPositiveText);
        }
        // Listeners are attached only on a full invalidation; because they look up the navigator
        // at click time, replacing the navigator needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvAdminText, mCallback248);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvSoftware, mCallback246);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvSupport, mCallback247);
        }
        // Runs the app bar's pending bindings in the same pass, after this binding's own views are
        // set.
        executeBindingsOn(mboundView0);
    }
    /**
     * Receives clicks from the three listeners built in the constructor: source 1 comes from
     * tvSoftware, 2 from tvSupport and 3 from tvAdminText.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.lanrevex.lanrevex.ui.main.help.contact.ContactUsNavigator callback = mCallback;
        // When no navigator is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.showContactSupportActivity();
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.showSupportMessage();
                }
                break;
            }
            case 3: {
                if (callback != null) {
                    callback.showAdminMessage();
                }
                break;
            }
        }
    }
    // bit 0: viewModel.alertCount, bit 1: callback, bit 2: viewModel, bit 3: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
