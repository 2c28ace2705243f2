/*
 * Binds the legal settings layout by attaching click listeners to the terms, privacy and cookie
 * text views on a full invalidation. Each click calls the matching method of whatever navigator
 * callback is current at that moment. No LiveData is observed, so passes after the first mainly
 * drive the included app bar binding, which is invalidated, bound and given the lifecycle owner
 * together with this one. Pending work is kept as bits in mDirtyFlags under the object's lock and
 * consumed by executeBindings.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;

public class ActivityLegalBindingImpl extends ActivityLegalBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots; the app bar layout included under the root, slot 0, sits in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {4},
            new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constraint container has an id but no expression, so it is only looked up, into slot
        // 5.
        sViewsWithIds.put(R.id.constraint, 5);
    }
    /**
     * Bits: 0x1 callback replaced, 0x4 full invalidation; all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback365;
    @Nullable
    private final android.view.View.OnClickListener mCallback364;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;

    public ActivityLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots from mapBindings: 0 root, 1 terms, 2 privacy, 3 cookie, 4 app bar binding, 5
        // constraint container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange returning false for every event.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCookie.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvTermsOfService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback364 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback363 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so setting it forces the listener
                // setup.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.legal.LegalNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.legal.LegalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.legal.LegalNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The 0x1 bit schedules a pass, but executeBindings acts only on 0x4; the existing
            // listeners still read mCallback at click time, so the new callback is used from the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.legal.LegalViewModel ViewModel) {
        // Stored only; no expression in this layout reads the view model, so nothing is marked
        // dirty or rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made during this pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }

        // Runs only when 0x4 is set, on the first pass or after invalidateAll; a pass triggered by
        // a callback change alone skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvCookie, mCallback365);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvPrivacy, mCallback364);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvTermsOfService, mCallback363);
        }
        // Runs the included app bar's pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no callback set is ignored; otherwise id 3 calls onClickCookiesPolicy, 2
        // onClickPrivacyPolicy and 1 onClickTermsOfServices.
        switch(sourceId) {
            case 3: {
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.settings.legal.LegalNavigator callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickCookiesPolicy();
                }
                break;
            }
            case 2: {
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.settings.legal.LegalNavigator callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickPrivacyPolicy();
                }
                break;
            }
            case 1: {
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.settings.legal.LegalNavigator callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickTermsOfServices();
                }
                break;
            }
        }
    }
}
