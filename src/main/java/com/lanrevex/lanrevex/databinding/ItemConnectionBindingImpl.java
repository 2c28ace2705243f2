/*
 * Fills an item_connection card from a Profile and an integer type. Selection sets the card's
 * stroke color and the checkbox, the profile supplies the name, rating text and picture, and the
 * type picks the rating label's background color. setItem and setType each set a dirty bit and
 * request a rebind, while setCallback only stores the listener. executeBindings takes the dirty
 * bits under the lock and computes only the value groups whose bits are set. It then writes the
 * views in a profile group and a type group.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.china.R;

public class ItemConnectionBindingImpl extends ItemConnectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // overlay_view has no binding tag, so it is found by id and placed into slot 5 of the
        // array of 6.
        sViewsWithIds.put(R.id.overlay_view, 5);
    }
    // views
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.SquareMaterialCardView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.ivProfile.setTag(null);
        // The root card is kept in its own field because executeBindings sets its stroke color.
        this.mboundView0 = (com.lanrevex.lanrevex.ui.common.widget.SquareMaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the item, 0x4 the type and 0x8 a full rebind; executeBindings tests
                // 0x9 for profile values and 0xc for type values, so a full rebind recomputes
                // both.
                mDirtyFlags = 0x8L;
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
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Profile) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsAdapter.ConnectionsActionListener) variable);
        }
        else if (58 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsAdapter.ConnectionsActionListener Callback) {
        // Stores the listener only: no dirty bit is set and no rebind is requested.
        this.mCallback = Callback;
    }
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Profile Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Profile item = mItem;
        java.lang.Integer type = mType;
        java.lang.String itemFullname = null;
        int typeValue = 0;
        boolean typeEqualsZero = false;
        double itemRating = 0;
        java.lang.String itemRatingTrimTrailingZero = null;
        boolean itemRatingEqualsZero = false;
        boolean itemSelected = false;
        java.lang.String itemProfilePicMedia = null;
        com.lanrevex.lanrevex.data.model.Attachment itemProfilePic = null;
        int strokeColor = 0;

        // With a null item the defaults stay: no name, a rating of 0, not selected and no picture,
        // so the card gets the white stroke and the rating reads N/A.
        if ((dirtyFlags & 0x9L) != 0) {



            if (item != null) {
                // read item.fullname
                itemFullname = item.getFullname();
                // read item.rating
                itemRating = item.getRating();
                // read item.selected
                itemSelected = item.isSelected();
                // read item.profilePic
                itemProfilePic = item.getProfilePic();
            }
            // Bits from 0x10 upward are set only on the local copy, to record which branch each
            // condition took; here 0x200 means selected and 0x100 means not selected.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // blue stroke when selected, white otherwise
            strokeColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemSelected ? com.lanrevex.lanrevex.R.color.colorBlue : com.lanrevex.lanrevex.R.color.colorWhite);
            // This compares the double exactly: only a rating of exactly 0, or a missing item,
            // shows N/A, while a rating such as 0.001 goes to trimTrailingZero with 2 as its
            // second argument.
            itemRatingEqualsZero = (itemRating) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemRatingEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (!itemRatingEqualsZero) {

                    // read NumberExtensionKt.trimTrailingZero(item.rating, 2)
                    itemRatingTrimTrailingZero = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.trimTrailingZero(itemRating, 2);
                }


                if (itemProfilePic != null) {
                    // read item.profilePic.media
                    itemProfilePicMedia = itemProfilePic.getMedia();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



            // read type, unboxed (null becomes 0)
            typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
            // Example: a null type unboxes to 0, sets 0x800 and later gets colorFollowers; a type
            // of 1 sets 0x400 instead.
            typeEqualsZero = (typeValue) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(typeEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        int ratingBackgroundColor = 0;
        boolean typeEqualsOne = false;
        java.lang.String ratingText = null;
        int favouritesOrBlockedColor = 0;

        // 0x400 marks a non-zero type, so this color is looked up only then: 1 gives
        // colorFavourites, and any other non-zero value, such as 2 or -1, gives colorBlocked.
        if ((dirtyFlags & 0x400L) != 0) {



                typeEqualsOne = (typeValue) == (1);
                if((dirtyFlags & 0x400L) != 0) {
                    if(typeEqualsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                favouritesOrBlockedColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvRating, typeEqualsOne ? com.lanrevex.lanrevex.R.color.colorFavourites : com.lanrevex.lanrevex.R.color.colorBlocked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Uses the trimmed text computed above, which stays null when the rating is
                // exactly 0, so the N/A branch covers that case.
                ratingText = itemRatingEqualsZero ? "N/A" : itemRatingTrimTrailingZero;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Type 0 looks up colorFollowers; every other type reuses the color chosen in the
                // 0x400 block.
                ratingBackgroundColor = typeEqualsZero ? androidx.databinding.ViewDataBinding.getColorFromResource(tvRating, com.lanrevex.lanrevex.R.color.colorFollowers) : favouritesOrBlockedColor;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, itemSelected);
            // The profile picture media and the small placeholder drawable are both handed to
            // setImage, so a null picture or a null item still passes the placeholder.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivProfile, itemProfilePicMedia, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivProfile, com.lanrevex.lanrevex.R.drawable.ic_placeholder_profile_small));
            this.mboundView0.setStrokeColor(strokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The background changes only with the type group, so a change to the item alone
            // leaves the label's color as it was.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRating, androidx.databinding.adapters.Converters.convertColorToDrawable(ratingBackgroundColor));
        }
    }
}
