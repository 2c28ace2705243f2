/*
 * Binds the sign-up screen: it fills two social-platform buttons and a disclaimer from the
 * SignUpViewModel and routes five clickable views to the SignUpCallback. Setters record a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and redraws
 * only what they cover. Each click listener carries a numeric source id that comes back into
 * _internalCallbackOnClick, which reads the current callback and view model at click time.
 * Replacing the view model, or a full invalidation, redraws texts, icons and visibility; replacing
 * only the callback redraws nothing.
 */
package com.lanrevex.lanrevex.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.TextViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.SocialPlatform;
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpCallback;
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpViewModel;

import java.util.List;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and land in slots 7, 8 and 9 of the
        // bindings array; slots 0 to 6 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_welcome_message, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 9);
    }
    /**
     * 0x1 marks a new callback, 0x2 a new view model and 0x4 a full rebind; higher bits are only
     * set inside executeBindings. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created once in the constructor and reports the source id given there back
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.btnActionCreateAccount.setTag(null);
        this.btnActionSocial1.setTag(null);
        this.btnActionSocial2.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMoreOptions.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        setRootTag(root);
        // Source ids: 1 login, 2 first social button, 3 second social button, 4 create account, 5
        // more options, matching the cases in _internalCallbackOnClick.
        mCallback221 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback219 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback222 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback220 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback218 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, the only one that carries 0x4 and therefore attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial -1, so the next pass runs only
                // the branches that 0x4 selects.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter that uses the same id in
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.auth.signup.SignUpCallback) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.auth.signup.SignUpCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 lies outside every mask executeBindings tests, so a new callback causes no
            // redraw; clicks still pick it up because they read mCallback when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder viewModelDisclaimer = null;
        SocialPlatform viewModelSocialPlatformsIndex0 = null;
        SocialPlatform viewModelSocialPlatformsIndex1 = null;
        String viewModelSocialPlatformsIndex0SmallIcon = null;
        String viewModelSocialPlatformsIndex1SmallIcon = null;
        boolean viewModelSocialPlatformsIndex0Gone = false;
        boolean viewModelSocialPlatformsIndex1Gone = false;
        boolean viewModelSocialPlatformsIndex0Boolean1 = false;
        boolean viewModelSocialPlatformsIndex1Boolean1 = false;
        SignUpViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            List<SocialPlatform> viewModelSocialPlatforms = null;
            if (viewModel != null) {
                viewModelSocialPlatforms = viewModel.getSocialPlatforms();
                viewModelDisclaimer = viewModel.getDisclaimer();
            }
            if (viewModelSocialPlatforms != null) {
                // getFromList yields null for an index past the list end, so a one-entry list
                // leaves the second platform null, and a null list leaves both platforms null.
                viewModelSocialPlatformsIndex0 = getFromList(viewModelSocialPlatforms, 0);
                viewModelSocialPlatformsIndex1 = getFromList(viewModelSocialPlatforms, 1);
            }

            if (viewModelSocialPlatformsIndex0 != null) {
                viewModelSocialPlatformsIndex0SmallIcon = viewModelSocialPlatformsIndex0.getSmallIcon();
            }
            viewModelSocialPlatformsIndex0Boolean1 = viewModelSocialPlatformsIndex0 != null;
            viewModelSocialPlatformsIndex0Gone = viewModelSocialPlatformsIndex0 == null;
            viewModelSocialPlatformsIndex1Gone = viewModelSocialPlatformsIndex1 == null;
            viewModelSocialPlatformsIndex1Boolean1 = viewModelSocialPlatformsIndex1 != null;

            // 0x8 / 0x20: the first / second platform is present and needs its label
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelSocialPlatformsIndex0Gone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelSocialPlatformsIndex1Gone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (viewModelSocialPlatformsIndex1 != null) {
                viewModelSocialPlatformsIndex1SmallIcon = viewModelSocialPlatformsIndex1.getSmallIcon();
            }
        }

        String socialButton2Label = null;
        // The label is only formatted when the second platform exists, with its display name
        // substituted into the R.string.H004801 format.
        if ((dirtyFlags & 0x20L) != 0) {
            String displayName = viewModelSocialPlatformsIndex1 != null ? viewModelSocialPlatformsIndex1.getDisplayName() : null;
            socialButton2Label = String.format(btnActionSocial2.getResources().getString(R.string.H004801), displayName);
        }
        String socialButton1Label = null;
        if ((dirtyFlags & 0x8L) != 0) {
            String displayName = viewModelSocialPlatformsIndex0 != null ? viewModelSocialPlatformsIndex0.getDisplayName() : null;
            socialButton1Label = String.format(btnActionSocial1.getResources().getString(R.string.H004801), displayName);
        }

        String socialButton2Text = null;
        String socialButton1Text = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // An absent platform gets empty text instead of a label, which clears any label left
            // from an earlier view model.
            socialButton2Text = viewModelSocialPlatformsIndex1Gone ? "" : socialButton2Label;
            socialButton1Text = viewModelSocialPlatformsIndex0Gone ? "" : socialButton1Label;
        }
        // Listeners carry no data, so they are attached on a full rebind only and later variable
        // changes never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewExtensionKt.onSafeClick(this.btnActionCreateAccount, mCallback221);
            ViewExtensionKt.onSafeClick(this.btnActionSocial1, mCallback219);
            ViewExtensionKt.onSafeClick(this.btnActionSocial2, mCallback220);
            ViewExtensionKt.onSafeClick(this.tvLogin, mCallback218);
            ViewExtensionKt.onSafeClick(this.tvMoreOptions, mCallback222);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btnActionSocial1, socialButton1Text);
            // Visibility follows whether that list slot holds a platform: with one platform, only
            // the first button shows. The small icon passed next is null when the platform is
            // absent.
            ViewExtensionKt.setVisibility(this.btnActionSocial1, viewModelSocialPlatformsIndex0Boolean1);
            TextViewExtensionKt.setDrawableStart(this.btnActionSocial1, viewModelSocialPlatformsIndex0SmallIcon, 28, 28);
            TextViewBindingAdapter.setText(this.btnActionSocial2, socialButton2Text);
            ViewExtensionKt.setVisibility(this.btnActionSocial2, viewModelSocialPlatformsIndex1Boolean1);
            TextViewExtensionKt.setDrawableStart(this.btnActionSocial2, viewModelSocialPlatformsIndex1SmallIcon, 28, 28);
            // A null view model leaves the disclaimer null, and that null is set as the text.
            TextViewBindingAdapter.setText(this.tvTermsAndConditions, viewModelDisclaimer);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCallback and mViewModel as they are now, so a click does nothing if a
        // value the case needs is null.
        switch(sourceId) {
            case 1: {
                SignUpCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickLogin();
                }
                break;
            }
            case 5: {
                SignUpCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickMoreOptions();
                }
                break;
            }
            case 3: {
                SignUpCallback callback = mCallback;
                SignUpViewModel viewModel = mViewModel;
                if (callback != null && viewModel != null) {
                    // The list is fetched again at click time, so the platform passed to the
                    // callback can differ from the one drawn if the list changed without a rebind.
                    // An index past the end passes null.
                    List<SocialPlatform> viewModelSocialPlatforms = viewModel.getSocialPlatforms();
                    if (viewModelSocialPlatforms != null) {
                        callback.onClickSocialAccount(getFromList(viewModelSocialPlatforms, 1));
                    }
                }
                break;
            }
            case 2: {
                SignUpCallback callback = mCallback;
                SignUpViewModel viewModel = mViewModel;
                if (callback != null && viewModel != null) {
                    List<SocialPlatform> viewModelSocialPlatforms = viewModel.getSocialPlatforms();
                    if (viewModelSocialPlatforms != null) {
                        callback.onClickSocialAccount(getFromList(viewModelSocialPlatforms, 0));
                    }
                }
                break;
            }
            case 4: {
                SignUpCallback callback = mCallback;
                if (callback != null) {
                    callback.onClickCreateAccount();
                }
                break;
            }
        }
    }
}
