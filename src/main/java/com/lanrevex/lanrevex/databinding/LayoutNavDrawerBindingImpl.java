/*
 * Binds the navigation drawer layout to a DashBoardViewModel and a NavigationActionListener, and
 * keeps the two included layouts (header and invitations) in step with them. Setters, LiveData
 * change callbacks and invalidateAll only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the view
 * state whose inputs changed. Alert counts drive the visibility, colours, icons and count text of
 * the message rows, user details drive the settings and wallet rows, and payment enablement drives
 * the rewards row. Each clickable row is wired once to a numbered callback that hands the tapped
 * view to whatever listener is current.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse;
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

/**
 * Implementing Listener lets each numbered OnClickListener call back into _internalCallbackOnClick
 * with its own source id.
 */
public class LayoutNavDrawerBindingImpl extends LayoutNavDrawerBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds two included layouts, which are placed in binding slots 13 and 14; the
        // 16 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"nav_header_main", "nav_invitations"},
            new int[] {13, 14},
            new int[] {com.lanrevex.lanrevex.R.layout.nav_header_main, com.lanrevex.lanrevex.R.layout.nav_invitations});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id and put in the given slot; tv_rewards lands in slot
        // 15, which the constructor passes to the superclass.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_rewards, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 12 that receives the version string on the first full bind only.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public LayoutNavDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 16 slots, including the two include slots and the id-mapped
        // slot, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutNavDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 and 1 for the included bindings, 2 for the
        // alert-count LiveData and 3 for the user-details LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.lanrevex.lanrevex.databinding.NavHeaderMainBinding) bindings[13]
            , (com.lanrevex.lanrevex.databinding.NavInvitationsBinding) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located the views through their tags; the tags are cleared once each view is
        // held in a field.
        this.containerNavMessages.setTag(null);
        this.containerRewards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.separatorNavMessages.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAdminMessages.setTag(null);
        this.tvAdminMessagesCount.setTag(null);
        this.tvHelp.setTag(null);
        this.tvSettings.setTag(null);
        this.tvSupportMessages.setTag(null);
        this.tvSupportMessagesCount.setTag(null);
        this.tvWallet.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback42 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        // Sets the one-time 0x40 bit whose branch in executeBindings attaches these callbacks to
        // the views and sets the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones start value with 0x40
                // alone. 0x40 is part of every mask executeBindings tests (0x6c, 0x64, 0x68, 0x60,
                // 0x50, 0x40), so a single pass recomputes everything.
                mDirtyFlags = 0x40L;
        }
        containerNavHeader.invalidateAll();
        containerNavInvitations.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if any own bit is set or if either included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerNavHeader.hasPendingBindings()) {
            return true;
        }
        if (containerNavInvitations.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each case marks its own dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8.
        // true tells the caller a rebind is needed, and an unknown localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerNavHeader((com.lanrevex.lanrevex.databinding.NavHeaderMainBinding) variable, fieldId);
            case 1 :
                return onChangeContainerNavInvitations((com.lanrevex.lanrevex.databinding.NavInvitationsBinding) variable, fieldId);
            case 2 :
                return onChangeViewModelAlertCount((androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.remote.response.AlertCountResponse>) variable, fieldId);
            case 3 :
                return onChangeViewModelUserDetails((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerNavHeader(com.lanrevex.lanrevex.databinding.NavHeaderMainBinding ContainerNavHeader, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other field id is ignored and returns false.
        // 0x1 is in no mask tested by executeBindings, so its effect is to make a pass pending
        // that reaches executeBindingsOn for the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerNavInvitations(com.lanrevex.lanrevex.databinding.NavInvitationsBinding ContainerNavInvitations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertCount(androidx.lifecycle.LiveData<AlertCountResponse> ViewModelAlertCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 belongs to masks 0x6c and 0x64, so a new alert-count value reruns only
                    // the message-row and invitation-count work.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserDetails(androidx.lifecycle.MutableLiveData<Profile> ViewModelUserDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 belongs to masks 0x6c and 0x68, so a new profile reruns only the
                    // user-details branch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their LiveData with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        containerNavHeader.setLifecycleOwner(lifecycleOwner);
        containerNavInvitations.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 routes to setListener and 62 to setViewModel; any other id returns false so the
        // caller knows this binding has no such variable.
        if (29 == variableId) {
            setListener((com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x10 appears only in mask 0x50, so a new listener is just pushed into the two
            // includes. The click callbacks need no rewiring, because _internalCallbackOnClick
            // reads this.listener at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask (0x6c, 0x64, 0x68, 0x60), so a new view model
            // rereads all its values and re-registers both LiveData observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationActionListener listener = this.listener;
        DashBoardViewModel viewModel = this.viewModel;
        boolean viewModelIsPaymentEnabled = false;
        LiveData<AlertCountResponse> viewModelAlertCount = null;
        AlertCountResponse viewModelAlertCountGetValue = null;
        int viewModelAlertCountGetValueAdminAlertsCount = 0;
        int viewModelAlertCountGetValueSupportMessagesCount = 0;
        int viewModelAlertCountGetValueUnreadSupportMessagesCount = 0;
        int viewModelAlertCountGetValueUnreadAdminAlertsCount = 0;
        int viewModelAlertCountGetValueInvitationsCount = 0;
        int viewModelAlertCountGetValueUnreadInvitationsCount = 0;
        boolean adminAlertsVisible = false;
        boolean supportMessagesVisible = false;
        boolean hasUnreadSupportMessages = false;
        boolean noUnreadSupportMessages = false;
        boolean noUnreadAdminAlerts = false;
        boolean hasUnreadAdminAlerts = false;
        int supportMessagesTextColor = 0;
        Drawable supportMessagesDrawable = null;
        int adminMessagesTextColor = 0;
        Drawable adminMessagesDrawable = null;
        LiveData<Profile> viewModelUserDetails = null;
        Profile viewModelUserDetailsGetValue = null;
        Integer viewModelGetStatus = null;
        int viewModelUserDetailsGetValuePaymentGatewayId = 0;
        boolean walletVisible = false;
        boolean userStatusNotEquals6 = false;
        int walletTextColor = 0;
        int settingsTextColor = 0;
        boolean messagesVisible = false;
        boolean separatorVisible = false;
        String formatIntegerViewModelAlertCountGetValueUnreadAdminAlertsCount = null;
        String formatIntegerViewModelAlertCountGetValueUnreadSupportMessagesCount = null;
        String adminMessagesCountText = null;
        String supportMessagesCountText = null;

        // Mask 0x6c covers a new view model, alert count or user details, or the first full bind.
        if ((dirtyFlags & 0x6cL) != 0) {
            // With a null view model isPaymentEnabled stays false, which hides the rewards row
            // further down.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.isPaymentEnabled()
                viewModelIsPaymentEnabled = viewModel.isPaymentEnabled();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAlertCount()
                        viewModelAlertCount = viewModel.getAlertCount();
                    }
                    // Registering in slot 2 observes the LiveData, so new values arrive through
                    // onFieldChange case 2; passing null when there is no view model drops any
                    // earlier observation.
                    updateLiveDataRegistration(2, viewModelAlertCount);

                    if (viewModelAlertCount != null) {
                        // read viewModel.getAlertCount().getValue()
                        viewModelAlertCountGetValue = viewModelAlertCount.getValue();
                    }

                    // A null value leaves every count at 0, which hides both message rows and
                    // selects the black icons and text.
                    if (viewModelAlertCountGetValue != null) {
                        viewModelAlertCountGetValueUnreadInvitationsCount = viewModelAlertCountGetValue.getUnreadInvitationsCount();
                        viewModelAlertCountGetValueAdminAlertsCount = viewModelAlertCountGetValue.getAdminAlertsCount();
                        viewModelAlertCountGetValueSupportMessagesCount = viewModelAlertCountGetValue.getSupportMessagesCount();
                        viewModelAlertCountGetValueUnreadSupportMessagesCount = viewModelAlertCountGetValue.getUnreadSupportMessagesCount();
                        viewModelAlertCountGetValueInvitationsCount = viewModelAlertCountGetValue.getInvitationsCount();
                        viewModelAlertCountGetValueUnreadAdminAlertsCount = viewModelAlertCountGetValue.getUnreadAdminAlertsCount();
                    }

                    adminAlertsVisible = viewModelAlertCountGetValueAdminAlertsCount > 0;
                    supportMessagesVisible = viewModelAlertCountGetValueSupportMessagesCount > 0;
                    hasUnreadSupportMessages = viewModelAlertCountGetValueUnreadSupportMessagesCount > 0;
                    // Each has/no pair is a complement for every int (count > 0 versus count < 1),
                    // so exactly one of each pair is true.
                    noUnreadSupportMessages = viewModelAlertCountGetValueUnreadSupportMessagesCount < 1;
                    noUnreadAdminAlerts = viewModelAlertCountGetValueUnreadAdminAlertsCount < 1;
                    hasUnreadAdminAlerts = viewModelAlertCountGetValueUnreadAdminAlertsCount > 0;
                // These bits are set only on the local copy and record which branch was taken. Of
                // them, 0x100000 (unread admin alerts) and 0x1000 (unread support messages) are
                // tested later to decide whether to format the counts.
                if((dirtyFlags & 0x64L) != 0) {
                    if(adminAlertsVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(supportMessagesVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(hasUnreadSupportMessages) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(noUnreadSupportMessages) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(noUnreadAdminAlerts) {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(hasUnreadAdminAlerts) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // unread support messages are highlighted in blue, unread admin alerts in red
                    supportMessagesTextColor = ViewDataBinding.getColorFromResource(tvSupportMessages, noUnreadSupportMessages ? R.color.colorBlack : R.color.colorBlue);
                    supportMessagesDrawable = ViewDataBinding.getDrawableFromResource(tvSupportMessages, noUnreadSupportMessages ? R.drawable.ic_mail_black_20dp : R.drawable.ic_mail_blue_20dp);
                    // For example, an unread admin count of 0 gives black text and the black admin
                    // icon, while 2 gives red text and the red icon.
                    adminMessagesTextColor = ViewDataBinding.getColorFromResource(tvAdminMessages, noUnreadAdminAlerts ? R.color.colorBlack : R.color.colorRed);
                    adminMessagesDrawable = ViewDataBinding.getDrawableFromResource(tvAdminMessages, noUnreadAdminAlerts ? R.drawable.ic_admin_icon_black_20dp : R.drawable.ic_admin_icon_red);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUserDetails()
                        viewModelUserDetails = viewModel.getUserDetails();
                    }
                    updateLiveDataRegistration(3, viewModelUserDetails);

                    if (viewModelUserDetails != null) {
                        // read viewModel.getUserDetails().getValue()
                        viewModelUserDetailsGetValue = viewModelUserDetails.getValue();
                    }

                    if (viewModelUserDetailsGetValue != null) {
                        // read viewModel.getUserDetails().getValue().getStatus()
                        viewModelGetStatus = viewModelUserDetailsGetValue.getStatus();
                        // read viewModel.getUserDetails().getValue().getPaymentGatewayId()
                        viewModelUserDetailsGetValuePaymentGatewayId = viewModelUserDetailsGetValue.getPaymentGatewayId();
                    }

                    // safeUnbox turns a null status (no view model or no profile) into 0, which is
                    // not 6, so settings and wallet stay enabled.
                    int viewModelUserDetailsGetValueStatus = ViewDataBinding.safeUnbox(viewModelGetStatus);
                    // The wallet row shows only when the payment gateway id is exactly 2; with no
                    // profile the id stays 0 and the row is hidden.
                    walletVisible = viewModelUserDetailsGetValuePaymentGatewayId == 2;
                    // settings and wallet are disabled for users with status 6
                    userStatusNotEquals6 = viewModelUserDetailsGetValueStatus != 6;
                if((dirtyFlags & 0x68L) != 0) {
                    if(userStatusNotEquals6) {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                    // Enabled rows get colorLightBlack and disabled ones colorTextSecondary, so
                    // the colour always follows the same test as setEnabled below.
                    walletTextColor = ViewDataBinding.getColorFromResource(tvWallet, userStatusNotEquals6 ? R.color.colorLightBlack : R.color.colorTextSecondary);
                    settingsTextColor = ViewDataBinding.getColorFromResource(tvSettings, userStatusNotEquals6 ? R.color.colorLightBlack : R.color.colorTextSecondary);
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // The separator shows only when both message rows show, while the container shows when
            // either does: admin count 3 with support count 0 gives a visible container and a
            // hidden separator.
            separatorVisible = supportMessagesVisible ? adminAlertsVisible : false;
            messagesVisible = adminAlertsVisible ? true : supportMessagesVisible;
        }
        // A count is formatted only when it is above zero; otherwise its label keeps the empty
        // string chosen below. For example, unread admin 2 set 0x100000 above, so format(2)
        // becomes the admin count text.
        if ((dirtyFlags & 0x100000L) != 0) {
                formatIntegerViewModelAlertCountGetValueUnreadAdminAlertsCount = NumberExtensionKt.format(viewModelAlertCountGetValueUnreadAdminAlertsCount);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                formatIntegerViewModelAlertCountGetValueUnreadSupportMessagesCount = NumberExtensionKt.format(viewModelAlertCountGetValueUnreadSupportMessagesCount);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            supportMessagesCountText = hasUnreadSupportMessages ? formatIntegerViewModelAlertCountGetValueUnreadSupportMessagesCount : "";
            adminMessagesCountText = hasUnreadAdminAlerts ? formatIntegerViewModelAlertCountGetValueUnreadAdminAlertsCount : "";
        }

        // Mask 0x50 covers a new listener or the first full bind.
        if ((dirtyFlags & 0x50L) != 0) {
            this.containerNavHeader.setListener(listener);
            this.containerNavInvitations.setListener(listener);
        }
        // Mask 0x68: the profile goes to the header and its status, possibly null, to the
        // invitations include, next to the enabled state and colours of settings and wallet.
        if ((dirtyFlags & 0x68L) != 0) {
            this.containerNavHeader.setUserDetails(viewModelUserDetailsGetValue);
            this.containerNavInvitations.setUserStatus(viewModelGetStatus);
            this.tvSettings.setEnabled(userStatusNotEquals6);
            this.tvSettings.setTextColor(settingsTextColor);
            this.tvWallet.setEnabled(userStatusNotEquals6);
            this.tvWallet.setTextColor(walletTextColor);
            ViewExtensionKt.setVisibility(this.tvWallet, walletVisible);
        }
        // Mask 0x64: invitation counts go to the include, and every message-row view takes the
        // visibility, icon, colour and text computed above.
        if ((dirtyFlags & 0x64L) != 0) {
            this.containerNavInvitations.setInvitationCount(viewModelAlertCountGetValueInvitationsCount);
            this.containerNavInvitations.setUnreadInvitationCount(viewModelAlertCountGetValueUnreadInvitationsCount);
            ViewExtensionKt.setVisibility(this.containerNavMessages, messagesVisible);
            ViewExtensionKt.setVisibility(this.separatorNavMessages, separatorVisible);
            TextViewBindingAdapter.setDrawableStart(this.tvAdminMessages, adminMessagesDrawable);
            this.tvAdminMessages.setTextColor(adminMessagesTextColor);
            ViewExtensionKt.setVisibility(this.tvAdminMessages, adminAlertsVisible);
            TextViewBindingAdapter.setText(this.tvAdminMessagesCount, adminMessagesCountText);
            ViewExtensionKt.setVisibility(this.tvAdminMessagesCount, adminAlertsVisible);
            TextViewBindingAdapter.setDrawableStart(this.tvSupportMessages, supportMessagesDrawable);
            this.tvSupportMessages.setTextColor(supportMessagesTextColor);
            ViewExtensionKt.setVisibility(this.tvSupportMessages, supportMessagesVisible);
            TextViewBindingAdapter.setText(this.tvSupportMessagesCount, supportMessagesCountText);
            ViewExtensionKt.setVisibility(this.tvSupportMessagesCount, supportMessagesVisible);
        }
        // Only the full bind (0x40) attaches click handlers and the version text, so these views
        // are wired once and later passes never reassign them. tvWallet and containerRewards use
        // setOnClickListener, while the other rows go through onSafeClick.
        if ((dirtyFlags & 0x40L) != 0) {
            this.containerRewards.setOnClickListener(mCallback38);
            TextViewBindingAdapter.setText(this.mboundView12, this.mboundView12.getResources().getString(R.string.version, "1.1.1"));
            ViewExtensionKt.onSafeClick(this.tvAccount, mCallback35);
            ViewExtensionKt.onSafeClick(this.tvAdminMessages, mCallback42);
            ViewExtensionKt.onSafeClick(this.tvAdminMessagesCount, mCallback43);
            ViewExtensionKt.onSafeClick(this.tvHelp, mCallback39);
            ViewExtensionKt.onSafeClick(this.tvSettings, mCallback36);
            ViewExtensionKt.onSafeClick(this.tvSupportMessages, mCallback40);
            ViewExtensionKt.onSafeClick(this.tvSupportMessagesCount, mCallback41);
            this.tvWallet.setOnClickListener(mCallback37);
        }
        // Mask 0x60: the rewards row follows isPaymentEnabled and is hidden when there is no view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewExtensionKt.setVisibility(this.containerRewards, viewModelIsPaymentEnabled);
        }
        // The included bindings run last, after their variables were set above, so they apply this
        // pass's values right away.
        ViewDataBinding.executeBindingsOn(this.containerNavHeader);
        ViewDataBinding.executeBindingsOn(this.containerNavInvitations);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the tap happens, so a listener set later applies to the
        // existing callbacks; with no listener a tap does nothing.
        com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // All nine source ids (1 tvAccount, 2 tvSettings, 3 tvWallet, 4 containerRewards, 5
        // tvHelp, 6 tvSupportMessages, 7 tvSupportMessagesCount, 8 tvAdminMessages, 9
        // tvAdminMessagesCount) make the same call, so the listener must tell the items apart by
        // the View it receives.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 7: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 8: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
            case 9: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelectNavigationItem(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
