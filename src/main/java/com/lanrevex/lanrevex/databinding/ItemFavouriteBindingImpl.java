/*
 * Binds a Profile to a selectable card that shows a photo, a name, a rating, three status labels
 * and a selection checkbox. setItem stores the profile, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the dirty bits under the lock, reads each Profile property
 * once, and derives the visibilities, the stroke colour and the rating label. Within that pass,
 * higher bits on the local copy record which side of each condition was taken, so later values are
 * computed only when their branch needs them. All views are written in one final block whenever
 * the item changes or a full invalidation is pending.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.common.widget.SquareMaterialCardView;

public class ItemFavouriteBindingImpl extends ItemFavouriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and 0x2 a full rebind. Higher bits are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SquareMaterialCardView rootCard;

    public ItemFavouriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card, 1 the profile image, 2 the checkbox, 3 the rating, 4
        // the applied label, 5 the invited label, 6 the unavailable label and 7 the name. The
        // super call reorders them into the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.ivProfile.setTag(null);
        this.rootCard = (SquareMaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvLabelApplied.setTag(null);
        this.tvLabelInvited.setTag(null);
        this.tvLabelUnavailable.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full invalidation
                // rewrites every view from the current item.
                mDirtyFlags = 0x2L;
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
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setItem((Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Profile Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        Profile item = this.item;
        // item.getRating()
        double itemRating = 0.0;
        // item.isUnavailable()
        boolean itemUnavailable;
        // item.isApplied()
        boolean itemApplied;
        // item.isUnavailable() ? View.VISIBLE : View.INVISIBLE
        int itemUnavailableVisibility;
        // item.isApplied() ? View.VISIBLE : View.INVISIBLE
        int itemAppliedVisibility;
        // item.isInvited() ? View.VISIBLE : View.INVISIBLE
        int itemInvitedVisibility;
        // !item.isInvited()
        boolean itemNotInvited;
        // item.isSelected() ? colorBlue : colorWhite
        int itemStrokeColor;
        // item.getRating() == 0
        boolean itemRatingZero;
        // item.getProfilePic() != null ? item.getProfilePic().getMedia() : null
        String itemProfilePicMedia;
        // item.isSelected()
        boolean itemSelected;
        // item.getFullname()
        String itemFullname;

        // With a null item, every flag reads false and the rating 0.0. That later gives the label
        // N/A and, because the profile then counts as neither invited, applied nor unavailable, a
        // visible checkbox.
        if ((dirtyFlags & 0x3L) != 0) {
            Attachment itemProfilePic;
            boolean itemInvited;
            if (item != null) {
                itemUnavailable = item.isUnavailable();
                itemProfilePic = item.getProfilePic();
                itemApplied = item.isApplied();
                itemInvited = item.isInvited();
                itemSelected = item.isSelected();
                itemFullname = item.getFullname();
                itemRating = item.getRating();
            }
            else {
                itemRating = 0.0;
                itemProfilePic = null;
                itemFullname = null;
                itemUnavailable = false;
                itemApplied = false;
                itemInvited = false;
                itemSelected = false;
            }
            // Each condition sets one bit of a pair on the local flags, one for the true side and
            // one for the false side, to record the branch that later values depend on.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnavailable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemApplied) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInvited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Hidden status labels use INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            itemUnavailableVisibility = itemUnavailable ? View.VISIBLE : View.INVISIBLE;
            itemAppliedVisibility = itemApplied ? View.VISIBLE : View.INVISIBLE;
            itemInvitedVisibility = itemInvited ? View.VISIBLE : View.INVISIBLE;
            itemNotInvited = !itemInvited;
            // A selected card gets a colorBlue stroke and any other card colorWhite, resolved
            // through the root card's resources.
            itemStrokeColor = ViewDataBinding.getColorFromResource(this.rootCard, itemSelected ? R.color.colorBlue : R.color.colorWhite);
            // An exact 0.0 rating, including the null-item default, is shown as N/A instead of a
            // number.
            itemRatingZero = itemRating == 0.0;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 means not invited, and it gates the itemOpen computation below.
                if(itemNotInvited) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 marks a zero rating and 0x10 a nonzero one; only 0x10 leads to formatting.
                if(itemRatingZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A missing attachment gives a null path, and the placeholder drawable is passed next
            // to it when the image is set below.
            itemProfilePicMedia = itemProfilePic != null ? itemProfilePic.getMedia() : null;
        }
        else {
            itemProfilePicMedia = null;
            itemFullname = null;
            itemUnavailableVisibility = 0;
            itemAppliedVisibility = 0;
            itemInvitedVisibility = 0;
            itemStrokeColor = 0;
            itemRatingZero = false;
            itemUnavailable = false;
            itemApplied = false;
            itemNotInvited = false;
            itemSelected = false;
        }

        // neither invited nor applied
        boolean itemOpen = (dirtyFlags & 0x200L) != 0 ? !itemApplied : false;
        // trimTrailingZero(rating, 2) is called only for a nonzero rating (bit 0x10). A zero
        // rating leaves this text null and uses N/A instead.
        String itemRatingText = (dirtyFlags & 0x10L) != 0 ? NumberExtensionKt.trimTrailingZero(itemRating, 2) : null;
        String itemRatingLabel;
        if ((dirtyFlags & 0x3L) != 0) {
            itemRatingLabel = itemRatingZero ? "N/A" : itemRatingText;
            // Being invited forces itemOpen to false, so itemOpen is true only for a profile that
            // is neither invited nor applied. Example: invited false and applied true sets 0x200,
            // gives itemOpen = !true = false, and then sets bit 0x40.
            if (!itemNotInvited) {
                itemOpen = false;
            }
            if(itemOpen) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            itemRatingLabel = null;
            itemOpen = false;
        }

        // selectable when neither invited, applied nor unavailable
        boolean itemSelectable = (dirtyFlags & 0x80L) != 0 ? !itemUnavailable : false;
        int itemSelectVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!itemOpen) {
                itemSelectable = false;
            }
            if(itemSelectable) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // The same visibility drives both the checkbox and the rating text, so a profile that
            // cannot be selected also hides its rating.
            itemSelectVisibility = itemSelectable ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            itemSelectVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.cbSelect.setVisibility(itemSelectVisibility);
            // The checked state follows item.isSelected() on each rebind, so a toggle made
            // directly on the box is overwritten by the next item rebind.
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, itemSelected);
            ImageViewExtensionKt.setImage(this.ivProfile, itemProfilePicMedia, ViewDataBinding.getDrawableFromResource(this.ivProfile, R.drawable.ic_placeholder_profile_small));
            this.rootCard.setStrokeColor(itemStrokeColor);
            this.tvLabelApplied.setVisibility(itemAppliedVisibility);
            this.tvLabelInvited.setVisibility(itemInvitedVisibility);
            this.tvLabelUnavailable.setVisibility(itemUnavailableVisibility);
            TextViewBindingAdapter.setText(this.tvName, itemFullname);
            TextViewBindingAdapter.setText(this.tvRating, itemRatingLabel);
            this.tvRating.setVisibility(itemSelectVisibility);
        }
    }
}
