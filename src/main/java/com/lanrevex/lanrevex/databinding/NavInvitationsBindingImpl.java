/*
 * Binds the invitations row. It shows the unread invitation count and switches the row's text
 * colours, background and arrow icon on whether that count is above zero. It also forwards row
 * clicks to a NavigationActionListener. Each setter records a bit in mDirtyFlags and requests a
 * rebind, and executeBindings snapshots and clears those bits under a lock, then updates only the
 * views tied to them. Clicks arrive through one callback object made in the constructor, and
 * userStatus is checked at the moment of the click, not at bind time.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

public class NavInvitationsBindingImpl extends NavInvitationsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all five slots, root included, from the layout alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public NavInvitationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the label, description, count and arrow at 1 to 4, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavInvitationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRightArrow.setTag(null);
        // The root is held here because the base class has no field for it. executeBindings sets
        // its background and click handler.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvitationsCount.setTag(null);
        this.tvInvitationsDescription.setTag(null);
        this.tvLabelInvitations.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit 0x10, the only bit that installs the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 & 0x11 = 0x10, which is non-zero, so a full invalidate restyles the row as
                // well as reinstalling the click handler.
                mDirtyFlags = 0x10L;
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
        // Ids match those the setters pass to notifyPropertyChanged. An unknown id returns false,
        // and a non-Integer value for a number id throws ClassCastException at the cast.
        if (59 == variableId) {
            setUnreadInvitationCount((Integer) variable);
        }
        else if (29 == variableId) {
            setListener((NavigationActionListener) variable);
        }
        else if (23 == variableId) {
            setInvitationCount((Integer) variable);
        }
        else if (61 == variableId) {
            setUserStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvitationCount(@Nullable Integer InvitationCount) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views do
        // not change in response.
        this.invitationCount = InvitationCount;
    }
    @Override
    public void setListener(@Nullable NavigationActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No test in executeBindings looks at 0x2 on its own, because the listener is read
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setUnreadInvitationCount(@Nullable Integer UnreadInvitationCount) {
        this.unreadInvitationCount = UnreadInvitationCount;
        synchronized(this) {
            // 0x1 is part of the 0x11 mask, so a new unread count restyles the whole row on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setUserStatus(@Nullable Integer UserStatus) {
        this.userStatus = UserStatus;
        synchronized(this) {
            // 0x8 is not in any mask tested in executeBindings. userStatus only matters when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // userStatus
        java.lang.Integer userStatus = this.userStatus;
        // listener
        com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener listener = this.listener;
        // userStatus == 1
        boolean userStatusInt1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null userStatus is read as 0, so a click before it is set is ignored.
        // The click reaches the listener only when userStatus is 1 and a listener is set.
        userStatusInt1 = safeUnbox(userStatus) == (1);
        listenerJavaLangObjectNull = (listener) != (null);
        if (userStatusInt1) {
            if (listenerJavaLangObjectNull) {
                // The view handed to the callback is passed through unchanged.
                listener.onSelectNavigationItem(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // unreadInvitationCount
        java.lang.Integer unreadInvitationCount = this.unreadInvitationCount;
        // unreadInvitationCount > 0
        boolean unreadInvitationCountInt0 = false;
        // com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(unreadInvitationCount)
        java.lang.String unreadInvitationCountFormatUnreadInvitationCount = null;
        int androidColorWhiteTvLabelInvitations = 0;
        android.graphics.drawable.Drawable androidDrawableIconColorWhiteIvRightArrow = null;
        int androidColorColorWhiteTvInvitationsDescription = 0;
        android.graphics.drawable.Drawable androidDrawableBgSideNavInvitationsBgSideNavInvitationsInactive = null;

        // Runs when the unread count changed or after a full invalidate. For example, a count of 3
        // gives the text from format(3), visibility true, white label and description, the active
        // background and the white arrow. A null or 0 count gives format(0), visibility false, a
        // black label, a secondary-coloured description, the inactive background and the grey
        // arrow.
        if ((dirtyFlags & 0x11L) != 0) {
            // a null count is read as 0
            int unreadInvitationCountJavaLangObjectNullIntegerUnbox = safeUnbox(unreadInvitationCount);

            // read com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(unreadInvitationCount)
            unreadInvitationCountFormatUnreadInvitationCount = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(unreadInvitationCountJavaLangObjectNullIntegerUnbox);
            // read unreadInvitationCount > 0
            unreadInvitationCountInt0 = unreadInvitationCountJavaLangObjectNullIntegerUnbox > (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(unreadInvitationCountInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read unreadInvitationCount > 0 ? @color/colorWhite : @color/colorBlack
                androidColorWhiteTvLabelInvitations = unreadInvitationCountInt0 ? getColorFromResource(this.tvLabelInvitations, R.color.colorWhite) : getColorFromResource(this.tvLabelInvitations, R.color.colorBlack);
                // read unreadInvitationCount > 0 ? @drawable/bg_side_nav_invitations : @drawable/bg_side_nav_invitations_inactive
                androidDrawableBgSideNavInvitationsBgSideNavInvitationsInactive = unreadInvitationCountInt0 ? getDrawableFromResource(this.mboundView0, R.drawable.bg_side_nav_invitations) : getDrawableFromResource(this.mboundView0, R.drawable.bg_side_nav_invitations_inactive);
                // read unreadInvitationCount > 0 ? @color/colorWhite : @color/colorTextSecondary
                androidColorColorWhiteTvInvitationsDescription = unreadInvitationCountInt0 ? getColorFromResource(this.tvInvitationsDescription, R.color.colorWhite) : getColorFromResource(this.tvInvitationsDescription, R.color.colorTextSecondary);
                // read unreadInvitationCount > 0 ? @drawable/ic_arrow_right_white_8dp : @drawable/ic_arrow_right_gray_8dp
                androidDrawableIconColorWhiteIvRightArrow = unreadInvitationCountInt0 ? getDrawableFromResource(this.ivRightArrow, R.drawable.ic_arrow_right_white_8dp) : getDrawableFromResource(this.ivRightArrow, R.drawable.ic_arrow_right_gray_8dp);
        }
        // All six view updates share the 0x11 test, so they always change together and agree on
        // one count.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRightArrow, androidDrawableIconColorWhiteIvRightArrow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidDrawableBgSideNavInvitationsBgSideNavInvitationsInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationsCount, unreadInvitationCountFormatUnreadInvitationCount);
            // Gets the same greater-than-zero result that picks the colours and drawables above.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvInvitationsCount, unreadInvitationCountInt0);
            this.tvInvitationsDescription.setTextColor(androidColorColorWhiteTvInvitationsDescription);
            this.tvLabelInvitations.setTextColor(androidColorWhiteTvLabelInvitations);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on initial binding. The callback object never changes, and it reads
            // listener and userStatus when clicked.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, mCallback181);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: unreadInvitationCount
        0x2L: listener
        0x8L: userStatus
        0x10L: initial binding
        0x20L - 0x1000L: branches of unreadInvitationCount > 0
    flag mapping end*/
}
