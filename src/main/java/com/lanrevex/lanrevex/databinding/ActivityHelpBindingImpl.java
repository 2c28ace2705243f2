/*
 * Drives the guide and rate-app rows from HelpViewModel's userStatus LiveData and routes clicks on
 * the three text views to the HelpNavigator callback. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads userStatus
 * once and picks the enabled state, text colour and start icon for both rows from whether it
 * equals 6. Three click listeners, built in the constructor with source ids 1 to 3, all funnel
 * into _internalCallbackOnClick, which looks up the current callback only when a click arrives.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.help.HelpNavigator;
import com.lanrevex.lanrevex.ui.main.help.HelpViewModel;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the CoordinatorLayout root, 1 to 3 are the three text views, 4 is the
        // layout_appbar include, and 5 and 6 are the two dividers, which are located through the
        // id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_appbar"}, new int[] {4}, new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.divider2, 6);
    }
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView01;
    /**
     * A listener's field suffix does not match its source id: mCallback256 carries id 1 (rate
     * app), 257 carries id 2 (guide) and 258 carries id 3 (contact us).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;

    /**
     * Bit 0x1 means userStatus changed, 0x2 a new callback, 0x4 a new view model and 0x8 a full
     * invalidate; -1 keeps everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: bindings[1] is tvRateApp, [2] is tvGuideToLanrevex, [3] is textContactUs.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LayoutAppbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.textContactUs.setTag(null);
        this.tvGuideToLanrevex.setTag(null);
        this.tvRateApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback258 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback256 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reattaches the click listeners, and it also lies inside
                // the 0xd mask, so a full invalidate redoes every view property.
                mDirtyFlags = 8L;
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
        // Pending work in the included app bar also counts, as this binding executes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 62 are the ids the two setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller knows it was not handled.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.help.HelpNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable HelpNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new callback redraws
            // nothing; the listeners pick it up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HelpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                // Local field 0 is the userStatus LiveData registered in executeBindings; a true
                // result requests a rebind.
                return onChangeViewModelUserStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserStatus, int fieldId) {
        // 0 is BR._all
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangIntegerViewModelUserStatusGetValueInt6 = false;
        int tvRateAppAndroidColorColorTextPrimaryTvRateAppAndroidColorColorTextSecondary = 0;
        int tvGuideToLanrevexAndroidColorColorTextPrimaryTvGuideToLanrevexAndroidColorColorTextSecondary = 0;
        android.graphics.drawable.Drawable tvRateAppAndroidDrawableIcStarDisabled24dpTvRateAppAndroidDrawableIcStarIconYellow20dp = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserStatus = null;
        com.lanrevex.lanrevex.ui.main.help.HelpViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable tvGuideToLanrevexAndroidDrawableIcGuideIcon24dpTvGuideToLanrevexAndroidDrawableIcGuideIconBlack20dp = null;
        int javaLangIntegerViewModelUserStatusGetValue = 0;
        java.lang.Integer viewModelUserStatusGetValue = null;
        boolean javaLangIntegerViewModelUserStatusGetValueInt6View = false;

        // 0xd combines a userStatus change, a new view model and a full invalidate; a change to
        // the callback alone is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userStatus
                    viewModelUserStatus = viewModel.getUserStatus();
                }
                // Points the slot 0 observer at the current view model's userStatus, or at nothing
                // without a view model, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUserStatus);


                if (viewModelUserStatus != null) {
                    // read viewModel.userStatus.getValue()
                    viewModelUserStatusGetValue = viewModelUserStatus.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())
                javaLangIntegerViewModelUserStatusGetValue = ViewDataBinding.safeUnbox(viewModelUserStatusGetValue);


                // read (ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())) == (6)
                javaLangIntegerViewModelUserStatusGetValueInt6 = (javaLangIntegerViewModelUserStatusGetValue) == (6);


                // read (ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())) != (6)
                javaLangIntegerViewModelUserStatusGetValueInt6View = !javaLangIntegerViewModelUserStatusGetValueInt6;
            if((dirtyFlags & 0xdL) != 0) {
                if(javaLangIntegerViewModelUserStatusGetValueInt6View) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(javaLangIntegerViewModelUserStatusGetValueInt6View) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())) != (6) ? @color/colorTextPrimary : @color/colorTextSecondary
                tvGuideToLanrevexAndroidColorColorTextPrimaryTvGuideToLanrevexAndroidColorColorTextSecondary = ((javaLangIntegerViewModelUserStatusGetValueInt6View) ? (ViewDataBinding.getColorFromResource(tvGuideToLanrevex, R.color.colorTextPrimary)) : (ViewDataBinding.getColorFromResource(tvGuideToLanrevex, R.color.colorTextSecondary)));


                // read (ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())) != (6) ? @color/colorTextPrimary : @color/colorTextSecondary
                tvRateAppAndroidColorColorTextPrimaryTvRateAppAndroidColorColorTextSecondary = ((javaLangIntegerViewModelUserStatusGetValueInt6View) ? (ViewDataBinding.getColorFromResource(tvRateApp, R.color.colorTextPrimary)) : (ViewDataBinding.getColorFromResource(tvRateApp, R.color.colorTextSecondary)));


                // read (ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())) != (6) ? @drawable/ic_guide_icon_black_20dp : @drawable/ic_guide_icon_24dp
                tvGuideToLanrevexAndroidDrawableIcGuideIcon24dpTvGuideToLanrevexAndroidDrawableIcGuideIconBlack20dp = ((javaLangIntegerViewModelUserStatusGetValueInt6View) ? (ViewDataBinding.getDrawableFromResource(tvGuideToLanrevex, R.drawable.ic_guide_icon_black_20dp)) : (ViewDataBinding.getDrawableFromResource(tvGuideToLanrevex, R.drawable.ic_guide_icon_24dp)));


                // read (ViewDataBinding.safeUnbox(viewModel.userStatus.getValue())) != (6) ? @drawable/ic_star_icon_yellow_20dp : @drawable/ic_star_disabled_24dp
                tvRateAppAndroidDrawableIcStarDisabled24dpTvRateAppAndroidDrawableIcStarIconYellow20dp = ((javaLangIntegerViewModelUserStatusGetValueInt6View) ? (ViewDataBinding.getDrawableFromResource(tvRateApp, R.drawable.ic_star_icon_yellow_20dp)) : (ViewDataBinding.getDrawableFromResource(tvRateApp, R.drawable.ic_star_disabled_24dp)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate; the listeners never change, so they are attached
            // once rather than on every status change.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.textContactUs, this.mCallback258);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvGuideToLanrevex, this.mCallback257);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvRateApp, this.mCallback256);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: status 6 makes the flag false, so both rows get colorTextSecondary, the
            // guide row gets ic_guide_icon_24dp and the rate row gets ic_star_disabled_24dp; any
            // other status gives colorTextPrimary, ic_guide_icon_black_20dp and
            // ic_star_icon_yellow_20dp.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGuideToLanrevex, tvGuideToLanrevexAndroidDrawableIcGuideIcon24dpTvGuideToLanrevexAndroidDrawableIcGuideIconBlack20dp);
            // The same flag both enables a row and selects its colour and icon, so status 6
            // disables the guide and rate-app rows, while the contact row's enabled state, colour
            // and icon stay as the layout defines them.
            this.tvGuideToLanrevex.setEnabled(javaLangIntegerViewModelUserStatusGetValueInt6View);
            this.tvGuideToLanrevex.setTextColor(tvGuideToLanrevexAndroidColorColorTextPrimaryTvGuideToLanrevexAndroidColorColorTextSecondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvRateApp, tvRateAppAndroidDrawableIcStarDisabled24dpTvRateAppAndroidDrawableIcStarIconYellow20dp);
            this.tvRateApp.setEnabled(javaLangIntegerViewModelUserStatusGetValueInt6View);
            this.tvRateApp.setTextColor(tvRateAppAndroidColorColorTextPrimaryTvRateAppAndroidColorColorTextSecondary);
        }
        // The included app bar's own pending bindings run after this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 is rate us, 2 is guide and 3
        // is contact us; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.help.HelpNavigator callback = this.callback;


                // The field is read once into a local, so a setCallback from another thread cannot
                // clear it between the check and the call; with no callback set, the click is
                // dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickRateUs();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.help.HelpNavigator callback = this.callback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickGuide();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.help.HelpNavigator callback = this.callback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Contact row click; as in the other cases, nothing happens while no callback
                    // is set.
                    callback.onClickContactUs();
                }
                break;
            }
        }
    }
}
