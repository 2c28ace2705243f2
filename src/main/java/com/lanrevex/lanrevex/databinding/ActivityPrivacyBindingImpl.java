/*
 * Connects the eight clickable rows of the privacy settings screen to PrivacyNavigator actions.
 * Each row gets a click listener that carries a numeric source id. On a click,
 * _internalCallbackOnClick switches on that id and calls the matching navigator method. The
 * listeners are attached only in the full pass that invalidateAll triggers, so later changes to
 * the callback never need a rebind. The listeners read the current callback at click time. No
 * LiveData is observed, and the view model is stored without any effect on the views. The included
 * app bar binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 view slots: 0 is the coordinator root, 1 to 8 the clickable rows, 9 the included app
        // bar, and 10 to 26 the headers, dividers and error container listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {9},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_notification_header, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider1, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider2, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider3, 13);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider4, 14);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider5, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_chat_header, 16);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider6, 17);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider7, 18);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider8, 19);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_history_header, 20);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider9, 21);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider10, 22);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_delete_header, 23);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider11, 24);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider12, 25);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 27-element array using the slot numbers declared in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout observes no LiveData or observable
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[9];
        // Makes the app bar a child binding, so it rebinds and follows the lifecycle together with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        // These eight rows are the views tagged for binding, and their tags are cleared once
        // mapped.
        this.tvDeleteAccount.setTag(null);
        this.tvDoNotDistrub.setTag(null);
        this.tvHistoryRetention.setTag(null);
        this.tvMediaAutoDownload.setTag(null);
        this.tvPostNotification.setTag(null);
        this.tvPosterInvitation.setTag(null);
        this.tvReadReceipts.setTag(null);
        this.tvSearchNotification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback166 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback164 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback170 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback169 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback167 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback165 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        // Runs after all eight listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so only this full invalidation
                // attaches the click handlers.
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
        // Pending work in the included app bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 62 are the variable ids this layout accepts; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind only repeats the app bar
            // pass; new clicks pick up the new callback without a view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no property notification and no rebind, since
        // executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the app bar so that any LiveData it observes uses the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observer is registered, so no id can match and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so bits set during the pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped on rebinds caused only by setCallback, so the listeners stay the ones attached
        // on the last full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // onSafeClick is the project's own helper for attaching a click listener; each row
            // gets the listener whose id matches its slot.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDeleteAccount, this.mCallback171);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDoNotDistrub, this.mCallback166);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvHistoryRetention, this.mCallback170);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvMediaAutoDownload, this.mCallback168);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvPostNotification, this.mCallback164);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvPosterInvitation, this.mCallback167);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvReadReceipts, this.mCallback169);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvSearchNotification, this.mCallback165);
        }
        // The app bar is rebound on every pass, even when no flag of this binding matched.
        executeBindingsOn(mboundView0);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyNavigator callback = this.callback;



        // Ids match the listeners created in the constructor: 1 post notification, 2 search
        // notification, 3 do not disturb, 4 poster invitation, 5 media auto-download, 6 read
        // receipts, 7 history retention and 8 account deletion; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startPostNotification();
                }
                break;
            }
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startMediaAutoDownload();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startDoNotDisturb();
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startPosterInvitation();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startSearchNotification();
                }
                break;
            }
            case 7: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startHistoryRetention();
                }
                break;
            }
            case 6: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startReadReceipts();
                }
                break;
            }
            case 8: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Reached only from tvDeleteAccount, slot 8, through mCallback171.
                    callback.deleteAccount();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
