/*
 * Binds one Invitation row of a list to its views. The item and callback setters record what
 * changed as bits in mDirtyFlags and request a rebind; executeBindings later reads and clears that
 * mask under the object's lock, derives display values from the item and pushes them to the views.
 * Bit 0x1 marks the item, 0x2 the callback and 0x4 a full pass that also attaches listeners. Click
 * and long-click on the root layout go through two listener objects built with source ids 1 and 2,
 * which call back into this class; it forwards the current item to the callback when one is set.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Invitation;
import com.lanrevex.lanrevex.data.model.MiniProfile;
import com.lanrevex.lanrevex.data.model.PostDetails;

/**
 * Implements both listener interfaces so that the two listener objects created in the constructor
 * can call back into _internalCallbackOnLongClick and _internalCallbackOnClick.
 */
public class ItemInvitationBindingImpl extends ItemInvitationBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are mapped to slots 8 and 9, matching
        // the casts of bindings[8] and bindings[9] in the private constructor, so changing a slot
        // here breaks those casts.
        sViewsWithIds.put(R.id.divider_poser_details, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when the poster's profileType equals 2; see executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Attached to the root layout as its long-click listener; it forwards with source id 1.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback231;
    /**
     * Passed to onSafeClick for the root layout; it forwards with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    public ItemInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9, with the last two filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared after mapping, except the root, which is given the
        // fixed string tag "padding_divider".
        this.ivProfilePicture.setTag(null);
        this.ivSelectionStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("padding_divider");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvInvitation.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback231 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        mCallback232 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings runs both the view-update block and the
        // listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies both the 0x5 and 0x4 checks in
                // executeBindings, and it replaces the all-ones initial value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id setItem passes to notifyPropertyChanged and 4 the one setCallback passes;
        // any other id returns false so the caller knows this layout has no such variable.
        if (25 == variableId) {
            setItem((Invitation) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.invite.invitation.adapter.InvitationAdapter.InvitationAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Invitation Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.invite.invitation.adapter.InvitationAdapter.InvitationAdapterListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is inside neither mask checked in executeBindings, so a new callback changes
            // no view; the listeners read this.callback at event time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every derived value keeps its default (null text, false, 0), which
        // leaves texts empty, the checkbox unchecked and mboundView2 hidden.
        Invitation item = this.item;
        PostDetails itemPostDetails = null;
        boolean itemRead = false;
        String anyItemStartDate = null;
        boolean anyItemSelected = false;
        java.lang.String itemPosterDetailsImageUrl = null;
        boolean javaLangBooleanFalseItemPosterDetailsProfileTypePostDetailsProfileTypeRespons = false;
        int itemPosterDetailsProfileType = 0;
        boolean anyItemSelectionEnable = false;
        MiniProfile itemPosterDetails = null;
        java.lang.String itemPostDetailsPostName = null;
        boolean itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons = false;
        android.graphics.drawable.Drawable itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons_tvInvitationAndroidDrawableBgRoundedGreenTvInvitationAndroidDrawableBgRoundedWhiteBorderGreen = null;
        int itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons_colorColorWhiteTvInvitationColorTaskerPrimary = 0;
        java.lang.String itemPosterDetailsName = null;
        int itemSelectedViewColorColorTaskerInboxSelectorBgViewColorColorWhite = 0;

        // 0x5 is the item bit or the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.read
                    itemRead = item.getRead();
                    // read item.selected
                    anyItemSelected = item.isSelected();
                    // read item.postDetails
                    itemPostDetails = item.getPostDetails();
                    // read item.selectionEnable
                    anyItemSelectionEnable = item.getSelectionEnable();
                    // read item.posterDetails
                    itemPosterDetails = item.getPosterDetails();
                    // read item.getTimeString(tvDate)
                    anyItemStartDate = item.getTimeString(tvDate);
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    // Records the selected branch in the local copy only: 0x40 when selected, 0x20
                    // when not.
                    if(anyItemSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read !item.read
            javaLangBooleanFalseItemPosterDetailsProfileTypePostDetailsProfileTypeRespons = !itemRead;
            // read item.selected ? @color/colorTaskerInboxSelectorBg : @color/colorWhite
            itemSelectedViewColorColorTaskerInboxSelectorBgViewColorColorWhite = anyItemSelected ? getColorFromResource(mboundView0, R.color.colorTaskerInboxSelectorBg) : getColorFromResource(mboundView0, R.color.colorWhite);

            if ((dirtyFlags & 0x5L) != 0) {
                // Records the unread branch in the local copy only: 0x10 and 0x100 when unread,
                // 0x8 and 0x80 when read.
                if(javaLangBooleanFalseItemPosterDetailsProfileTypePostDetailsProfileTypeRespons) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // A missing postDetails leaves the title text null.
                if (itemPostDetails != null) {
                    // read item.postDetails.postName
                    itemPostDetailsPostName = itemPostDetails.getPostName();
                }
                if (itemPosterDetails != null) {
                    // read item.posterDetails.imageUrl
                    itemPosterDetailsImageUrl = itemPosterDetails.getImageUrl();
                    // read item.posterDetails.name
                    itemPosterDetailsName = itemPosterDetails.getName();
                    // read item.posterDetails.profileType
                    itemPosterDetailsProfileType = itemPosterDetails.getProfileType();
                }
            // read !item.read?@drawable/bg_rounded_green:@drawable/bg_rounded_white_border_green
            itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons_tvInvitationAndroidDrawableBgRoundedGreenTvInvitationAndroidDrawableBgRoundedWhiteBorderGreen = javaLangBooleanFalseItemPosterDetailsProfileTypePostDetailsProfileTypeRespons ? getDrawableFromResource(tvInvitation, R.drawable.bg_rounded_green) : getDrawableFromResource(tvInvitation, R.drawable.bg_rounded_white_border_green);
            // read !item.read?@color/colorWhite:@color/colorTaskerPrimary
            itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons_colorColorWhiteTvInvitationColorTaskerPrimary = javaLangBooleanFalseItemPosterDetailsProfileTypePostDetailsProfileTypeRespons ? getColorFromResource(tvInvitation, R.color.colorWhite) : getColorFromResource(tvInvitation, R.color.colorTaskerPrimary);

            // read item.posterDetails.profileType==2
            itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons = itemPosterDetailsProfileType==2;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL may be null here; the placeholder drawable is passed alongside it.
            ImageViewExtensionKt.setImage(this.ivProfilePicture, itemPosterDetailsImageUrl, getDrawableFromResource(ivProfilePicture, R.drawable.ic_user_placeholder));
            CompoundButtonBindingAdapter.setChecked(ivSelectionStatus, anyItemSelected);
            // Whether the checkbox shows follows selectionEnable, and its checked state follows
            // selected.
            ViewExtensionKt.setVisibility(ivSelectionStatus, anyItemSelectionEnable);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemSelectedViewColorColorTaskerInboxSelectorBgViewColorColorWhite));
            ViewExtensionKt.setVisibility(this.mboundView2, itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons);
            TextViewBindingAdapter.setText(this.tvDate, anyItemStartDate);
            ViewBindingAdapter.setBackground(this.tvInvitation, itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons_tvInvitationAndroidDrawableBgRoundedGreenTvInvitationAndroidDrawableBgRoundedWhiteBorderGreen);
            this.tvInvitation.setTextColor(itemPosterDetailsNameItemPosterDetailsProfileTypePostDetailsProfileTypeRespons_colorColorWhiteTvInvitationColorTaskerPrimary);
            TextViewBindingAdapter.setText(this.tvPostTitle, itemPostDetailsPostName);
            TextViewBindingAdapter.setText(this.tvUserName, itemPosterDetailsName);
        }
        // Listeners are attached only on a full pass, not on each item change, because the
        // callbacks read this.item and this.callback when the event fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnLongClickListener(mCallback231);
            ViewExtensionKt.onSafeClick(this.mboundView0, mCallback232);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        Invitation item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.invite.invitation.adapter.InvitationAdapter.InvitationAdapterListener callback = this.callback;



        // With no callback the long click returns false and is not consumed; otherwise the
        // listener's result decides.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            return callback.onItemLongPress(callbackArg_0, item);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        Invitation item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.invite.invitation.adapter.InvitationAdapter.InvitationAdapterListener callback = this.callback;



        // Clicks are dropped while no callback is set.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
