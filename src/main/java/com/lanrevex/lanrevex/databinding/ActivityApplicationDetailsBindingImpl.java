/*
 * Binds the application-details screen layout to an ApplicationDetailsViewModel and an
 * ApplicationDetailsNavigator. The constructor picks the layout's views out of a 13-slot array
 * filled by mapBindings. Setters and LiveData change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies the profile image URL, profile name and post title
 * into the views whose bits are set. Taps on six views reach _internalCallbackOnClick through
 * numbered listeners, which forwards to the navigator or the view model after null checks. An
 * included call-info-bar binding follows this one through invalidation, pending checks, lifecycle
 * owner and binding execution.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplicationDetailsBindingImpl extends ActivityApplicationDetailsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the array length passed to mapBindings. Slot 1 (the app bar)
        // includes layout_call_info_bar, whose binding object lands in bindings[8].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_call_info_bar"},
            new int[] {8},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_call_info_bar});
        // Views that have ids but no binding expressions are assigned slots 9 to 12, so the
        // constructor can take them from the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.toolbar, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_chat, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.container_action_button, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This holds the included call-info-bar binding from bindings[8], not a view from slot 1; slot
     * 1 is the app bar handed to the super constructor.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on. The
     * field suffixes are not in id order: mCallback390 carries id 5 and mCallback389 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback386;
    @Nullable
    private final android.view.View.OnClickListener mCallback388;
    @Nullable
    private final android.view.View.OnClickListener mCallback390;
    @Nullable
    private final android.view.View.OnClickListener mCallback387;
    @Nullable
    private final android.view.View.OnClickListener mCallback389;
    @Nullable
    private final android.view.View.OnClickListener mCallback391;

    public ActivityApplicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy once and fills an array indexed by the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: slot 0 for the profile LiveData and slot 1
        // for the post-title LiveData, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.appbar.setTag(null);
        this.ivBack.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding) bindings[8];
        // Registers the included binding as a child of this binding, so it is attached to the same
        // binding tree as the outer layout.
        setContainedBinding(this.mboundView1);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback388 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback390 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback387 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback389 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback391 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings pass attaches listeners and reads
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask that executeBindings tests (0x1b, 0x19, 0x1a
                // and 0x10), so this single bit forces a full rebind, including the listener
                // setup.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views refresh on the same pass.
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
        // Work is pending if either this binding's mask or the included binding has unbound
        // changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 62 are the binding variable ids for callback and viewModel. Any other id
        // leaves the state unchanged and returns false, telling the caller the variable does not
        // belong to this layout.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsNavigator Callback) {
        // The navigator is read fresh on every click, and no mask in executeBindings contains bit
        // 0x4. Setting a callback therefore schedules a pass but refreshes no view.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsViewModel ViewModel) {
        // Bit 0x8 is part of both 0x19 and 0x1a. A new view model therefore re-reads and
        // re-registers both the profile and post-title LiveData.
        this.mViewmodel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true marks the
        // binding dirty so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.MiniProfile>) object, fieldId);
            case 1 :
                return onChangeViewModelPostTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.MiniProfile> ViewModelProfile, int fieldId) {
        // fieldId 0 means the observed value changed as a whole. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes that arrive while binding then
        // set fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.MiniProfile> viewModelProfile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPostTitle = null;
        com.lanrevex.lanrevex.data.model.MiniProfile viewModelProfileGetValue = null;
        com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsViewModel viewModel = this.mViewmodel;
        java.lang.String viewModelProfileName = null;
        java.lang.String viewModelPostTitleGetValue = null;
        java.lang.String viewModelProfileImageUrl = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined, so a full invalidation, a new view model, a
        // profile change or a title change all enter the LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Worked example: a profile change alone gives 0x1 & 0x19 = 0x1, so this block runs. A
            // title change alone gives 0x2 & 0x19 = 0, so it is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProfile()
                        viewModelProfile = viewModel.getProfile();
                    }
                    // Called even when viewModelProfile is null, so detaching the view model also
                    // releases whatever was registered in slot 0.
                    updateLiveDataRegistration(0, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }


                    // With no current profile value, the name and image URL stay null. The title
                    // text is then set to null, and setImage receives a null URL with the
                    // placeholder.
                    if (viewModelProfileGetValue != null) {
                        // read viewModel.profile.getValue().imageUrl
                        viewModelProfileImageUrl = viewModelProfileGetValue.getImageUrl();
                        // read viewModel.profile.getValue().name
                        viewModelProfileName = viewModelProfileGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPostTitle()
                        viewModelPostTitle = viewModel.getPostTitle();
                    }
                    // Same as slot 0: a null LiveData here releases the post-title registration.
                    updateLiveDataRegistration(1, viewModelPostTitle);


                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.getValue()
                        viewModelPostTitleGetValue = viewModelPostTitle.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 0x10 is set, because they do not depend on view
        // model state. Each one reads the current variables when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.ivBack, mCallback386);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.ivProfile, mCallback387);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView6, mCallback390);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView7, mCallback391);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvSubtitle, mCallback389);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvTitle, mCallback388);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The ic_user_placeholder drawable is passed alongside the URL on every profile
            // refresh.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivProfile, viewModelProfileImageUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivProfile, com.lanrevex.lanrevex.R.drawable.ic_user_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelProfileName);
        }
        // Runs only for 0x10, 0x8 or 0x2, so a profile-only change leaves the subtitle untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelPostTitleGetValue);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(mboundView1);
    }
    /**
     * mViewmodel and mCallback are copied into locals once, so every null check and the call that
     * follows it use the same reference even if a setter runs concurrently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // viewModel
        com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsViewModel viewModel = mViewmodel;
        // callback
        com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsNavigator callback = mCallback;
        // viewModel.getProfile()
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.MiniProfile> viewModelProfile = null;
        // callback != null && viewModel != null
        boolean callbackJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel.getProfile().getValue()
        com.lanrevex.lanrevex.data.model.MiniProfile viewModelProfileValue = null;
        // viewModel.getProfile().getValue() != null
        boolean viewModelProfileValueJavaLangObjectNull = false;
        // callback != null && viewModel != null && viewModel.getProfile() != null
        boolean callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull = false;
        // callback != null && viewModel != null && viewModel.getProfile() != null && viewModel.getProfile().getValue() != null
        boolean callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNullViewModelProfileValueJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is ivBack (mCallback386). Nothing happens when no navigator is set.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onBackPressed();
                }
                break;
            }
            // Source 2 is ivProfile (mCallback387), and it also calls onBackPressed.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onBackPressed();
                }
                break;
            }
            // Source 3 is tvTitle and source 4 is tvSubtitle. showProfile gets the user id only
            // when the navigator, the view model, its profile LiveData and that LiveData's current
            // value are all non-null; otherwise the tap does nothing.
            case 3: {
                // callback != null && viewModel != null
                callbackJavaLangObjectNullViewModelJavaLangObjectNull = (callback != null) && (viewModel != null);
                if (callbackJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // viewModel.getProfile()
                    viewModelProfile = viewModel.getProfile();

                    // callback != null && viewModel != null && viewModel.getProfile() != null
                    callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull = (callbackJavaLangObjectNullViewModelJavaLangObjectNull) && (viewModelProfile != null);
                    if (callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull) {


                        // viewModel.getProfile().getValue()
                        viewModelProfileValue = viewModelProfile.getValue();

                        // callback != null && viewModel != null && viewModel.getProfile() != null && viewModel.getProfile().getValue() != null
                        callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNullViewModelProfileValueJavaLangObjectNull = (callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull) && (viewModelProfileValue != null);
                        if (callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNullViewModelProfileValueJavaLangObjectNull) {


                            callback.showProfile(viewModelProfileValue.getUserId());
                        }
                    }
                }
                break;
            }
            case 4: {
                // callback != null && viewModel != null
                callbackJavaLangObjectNullViewModelJavaLangObjectNull = (callback != null) && (viewModel != null);
                if (callbackJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // viewModel.getProfile()
                    viewModelProfile = viewModel.getProfile();

                    // callback != null && viewModel != null && viewModel.getProfile() != null
                    callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull = (callbackJavaLangObjectNullViewModelJavaLangObjectNull) && (viewModelProfile != null);
                    if (callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull) {


                        // viewModel.getProfile().getValue()
                        viewModelProfileValue = viewModelProfile.getValue();

                        // callback != null && viewModel != null && viewModel.getProfile() != null && viewModel.getProfile().getValue() != null
                        callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNullViewModelProfileValueJavaLangObjectNull = (callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNull) && (viewModelProfileValue != null);
                        if (callbackJavaLangObjectNullViewModelJavaLangObjectNullViewModelProfileJavaLangObjectNullViewModelProfileValueJavaLangObjectNull) {


                            callback.showProfile(viewModelProfileValue.getUserId());
                        }
                    }
                }
                break;
            }
            // Source 5 is the button in slot 6 and source 6 is the button in slot 7. Both need
            // only a view model, not a navigator; with no view model the tap is dropped.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.ignoreApplication();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.respondToApplication();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel.postTitle
        flag 2 (0x4L): callback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
