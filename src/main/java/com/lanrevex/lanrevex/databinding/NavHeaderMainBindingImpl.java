/*
 * Binds the navigation header: it fills the name, email, phone and picture views from a Profile
 * and forwards clicks on the header and the picture to a NavigationActionListener. Setters OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock and redraws only the views that the set bits touch. Clicks go through two callback
 * objects built once in the constructor, which route back into _internalCallbackOnClick with
 * source id 1 for the header and 2 for the picture.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator is mapped by its id to slot 5 of the bindings array. The five views with
        // bound values take slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback361;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, as the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.ivUserProfile.setTag(null);
        this.naveProfileHeader.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback361 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Ids 1 (whole header) and 2 (picture, built just above) select the case that
        // _internalCallbackOnClick runs.
        mCallback360 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit, so the first executeBindings installs both click handlers
        // and fills the profile views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 passes both the 0x4 test and the 0x5 mask (0x4 &
                // 0x5 = 0x4), so a full invalidate redoes the click handlers and the profile views
                // together.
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
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false so the caller knows it was not taken, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (60 == variableId) {
            setUserDetails((Profile) variable);
        }
        else if (29 == variableId) {
            setListener((NavigationActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetails(@Nullable Profile UserDetails) {
        this.userDetails = UserDetails;
        synchronized(this) {
            // executeBindings also reads and clears mDirtyFlags while holding this monitor, so the
            // two never lose each other's bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the rebind is deferred. Several setter calls
        // in a row therefore lead to one executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable NavigationActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No test in executeBindings looks at 0x2 on its own. The listener is read when a
            // click arrives, so replacing it needs no redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so there is never a
        // change to report.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener
                NavigationActionListener Listener = listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The field is copied to a local first, so the null check and the call both act on
                // the same reference.
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {
                    Listener.onClickNavigationHeader();
                }
                break;
            }
            // Case 1 comes from the header's callback and case 2 from the picture's. Any other id
            // does nothing.
            case 2: {
                // listener
                NavigationActionListener Listener = listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {
                    Listener.onClickProfilePic();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userDetails != null
        boolean userDetailsJavaLangObjectNull = false;
        java.lang.String userDetailsProfilePicMedia = null;
        java.lang.String userDetailsFormattedPhoneNoWithCode = null;
        java.lang.String userDetailsFullname = null;
        java.lang.String userDetailsEmail = null;
        com.lanrevex.lanrevex.data.model.Attachment userDetailsProfilePic = null;
        com.lanrevex.lanrevex.data.model.Profile userDetails = this.userDetails;

        // 0x5 covers userDetails (0x1) and initial binding (0x4). For example, after only
        // setListener the flags are 0x2, so this block and the profile view updates are both
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                userDetailsJavaLangObjectNull = (userDetails) != (null);
                if (userDetailsJavaLangObjectNull) {
                    userDetailsProfilePic = userDetails.getProfilePic(); // userDetails.profilePic

                    userDetailsFormattedPhoneNoWithCode = userDetails.getFormattedPhoneNoWithCode(); // userDetails.formattedPhoneNoWithCode
                    userDetailsFullname = userDetails.getFullname(); // userDetails.fullname
                    userDetailsEmail = userDetails.getEmail(); // userDetails.email
                }

                // Checked separately because a non-null Profile can still have no picture, in
                // which case the media stays null.
                if (userDetailsProfilePic != null) {
                    // read userDetails.profilePic.media
                    userDetailsProfilePicMedia = userDetailsProfilePic.getMedia();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on initial binding, since the two callback objects never change.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.ivUserProfile, mCallback361);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.naveProfileHeader, mCallback360);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null Profile every value here is still null, so the views get null text, and
            // setImage gets null media along with the placeholder drawable.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivUserProfile, userDetailsProfilePicMedia, getDrawableFromResource(this.ivUserProfile, R.drawable.ic_placeholder_user_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, userDetailsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userDetailsFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, userDetailsFormattedPhoneNoWithCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: userDetails
        0x2L: listener
        0x4L: initial binding
    flag mapping end*/
}
