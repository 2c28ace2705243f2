/*
 * Fills a support-ticket row from a Ticket and forwards clicks and long presses to a listener.
 * Setters OR a bit into mDirtyFlags (0x1 item, 0x2 callback) and request a rebind. executeBindings
 * takes and clears the mask and derives icon, colors, badge, date and a type-dependent label in
 * one pass, writing them together. Extra branch bits above 0x4 are recorded only in a local copy.
 * The initial 0x4 pass attaches the two listeners, whose callbacks read the current item and
 * callback at event time.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ItemTicketsBindingImpl extends ItemTicketsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider and arrow are found through this id table and stored at slots 7 and 8, apart
        // from the six tagged views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_poser_details, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback46;

    public ItemTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root layout, 1 to 6 the bound views, 7 and 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that receive values have their tags cleared; the divider and arrow are left
        // as they are.
        this.ivProfilePicture.setTag(null);
        this.ivSelectionStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("padding_divider");
        this.textAdminNumber.setTag(null);
        this.tvDate.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending item bit, leaving only the listener setup due.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, even the listener-only 0x4, counts as pending.
                return true;
            }
        }
        return false;
    }

    // variable ids: 25 = item, 4 = callback
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing. A wrong value type throws ClassCastException
        // at the cast.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Ticket) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.support.tickets.adapter.TicketsAdapter.TicketAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Ticket Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps bits already pending from other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.support.tickets.adapter.TicketsAdapter.TicketAdapterListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // 0x2 is never tested in executeBindings, so a new callback changes no view and is
            // simply read at the next click.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter running during this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Ticket item = this.item;
        java.lang.String itemGetDateStringTvDate = null;
        int itemType = 0;
        boolean itemTypeInt1 = false;
        boolean itemTypeInt3 = false;
        boolean itemIsSelected = false;
        boolean itemSelectionEnable = false;
        boolean itemGetConversationReadStatus = false;
        boolean itemGetConversationReadStatusNot = false;
        int itemUnreadCount = 0;
        java.lang.String itemCode = null;
        java.lang.String itemUnreadCountFormat = null;
        java.lang.String itemUnreadCountFormatValueOf = null;
        android.graphics.drawable.Drawable ivProfilePictureDrawable = null;
        int mboundView0BackgroundColor = 0;
        int tvDateTextColor = 0;
        android.content.res.Resources tvUserNameResources = null;
        java.lang.String tvUserNameText = null;

        // Runs on an item change or the initial pass. A null item keeps the defaults: type 0,
        // count 0, unselected, read status false. Negated, that gives a blue icon, a blue date and
        // a visible badge built from format(0).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.unreadCount
                    itemUnreadCount = item.getUnreadCount();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.getDateString(tvDate)
                    itemGetDateStringTvDate = item.getDateString(tvDate);
                    // read item.getConversationReadStatus()
                    itemGetConversationReadStatus = item.getConversationReadStatus();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.selectionEnable
                    itemSelectionEnable = item.getSelectionEnable();
                    // read item.type
                    itemType = item.getType();
                }
                // The branch bits 0x800 and 0x1000 go only into the local copy. Of all such bits,
                // only 0x8 is tested later.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(item.unreadCount)
                itemUnreadCountFormat = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(itemUnreadCount);
                // read !item.getConversationReadStatus()
                itemGetConversationReadStatusNot = !itemGetConversationReadStatus;
                // read item.isSelected ? @color/colorDividerLight : @color/colorWhite
                mboundView0BackgroundColor = itemIsSelected ? getColorFromResource(mboundView0, com.lanrevex.lanrevex.R.color.colorDividerLight) : getColorFromResource(mboundView0, com.lanrevex.lanrevex.R.color.colorWhite);
                // read item.type == 1
                itemTypeInt1 = itemType == 1;
                // 0x20 to 0x100 record the read-status branch but are never tested.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGetConversationReadStatusNot) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Type not equal to 1 sets 0x8, which gates the type-3 label below. The 0x10 set
                // for type 1 is never tested.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTypeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read String.valueOf(NumberExtensionKt.format(item.unreadCount))
                itemUnreadCountFormatValueOf = java.lang.String.valueOf(itemUnreadCountFormat);
                // read !item.getConversationReadStatus() ? @drawable/ic_ticket_support_blue : @drawable/ic_ticket_support_black
                ivProfilePictureDrawable = itemGetConversationReadStatusNot ? getDrawableFromResource(ivProfilePicture, com.lanrevex.lanrevex.R.drawable.ic_ticket_support_blue) : getDrawableFromResource(ivProfilePicture, com.lanrevex.lanrevex.R.drawable.ic_ticket_support_black);
                // read !item.getConversationReadStatus() ? @color/colorBlue : @color/colorTextSecondary
                tvDateTextColor = getColorFromResource(tvDate, itemGetConversationReadStatusNot ? com.lanrevex.lanrevex.R.color.colorBlue : com.lanrevex.lanrevex.R.color.colorTextSecondary);
        }
        // Only reached in an item pass where the type was not 1. Type 3 picks H000774, and any
        // other type picks H003676.
        if ((dirtyFlags & 0x8L) != 0) {

                // read item.type == 3
                itemTypeInt3 = itemType == 3;
                if((dirtyFlags & 0x8L) != 0) {
                    if(itemTypeInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Resources come from the name view so the label strings resolve in that view's
                // context.
                tvUserNameResources = tvUserName.getResources();
                // read item.type == 3 ? @string/H000774 : @string/H003676
                tvUserNameText = itemTypeInt3 ? tvUserNameResources.getString(com.lanrevex.lanrevex.R.string.H000774) : tvUserNameResources.getString(com.lanrevex.lanrevex.R.string.H003676);
        }
        // Covers type 1, which skipped the block above. Example: type 3 gives H000774, while types
        // 0, 1 and 2 give H003676.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.type == 1 ? @string/H003676 : (item.type == 3 ? @string/H000774 : @string/H003676)
                if (itemTypeInt1) {
                    // Reached only when itemTypeInt1 is true, so it never overwrites the type-3
                    // label.
                    tvUserNameText = tvUserName.getResources().getString(com.lanrevex.lanrevex.R.string.H003676);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All views are written in the same pass, so they always reflect one item.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProfilePicture, ivProfilePictureDrawable);
            // Visibility follows selectionEnable through the project's setVisibility extension.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivSelectionStatus, itemSelectionEnable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivSelectionStatus, itemIsSelected);
            // setBackground needs a Drawable, so the chosen color is converted first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdminNumber, itemUnreadCountFormatValueOf);
            // The unread badge shows only while the negated read status is true.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.textAdminNumber, itemGetConversationReadStatusNot);
            // The color is set before the text, and both come from the same read status.
            this.tvDate.setTextColor(tvDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemGetDateStringTvDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
        }
        // Only the initial pass attaches the listeners. They are fixed objects, so later rebinds
        // skip this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnLongClickListener(mCallback46);
            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    /**
     * Passes the clicked view and the current item. Without a callback the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.lanrevex.lanrevex.ui.main.support.tickets.adapter.TicketsAdapter.TicketAdapterListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.data.model.Ticket item = this.item;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Returns false when no callback is set, so the long press is not consumed and a click can
     * still follow. Otherwise the callback's return value decides; true suppresses the following
     * click.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.lanrevex.lanrevex.ui.main.support.tickets.adapter.TicketsAdapter.TicketAdapterListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.data.model.Ticket item = this.item;
        boolean callbackOnItemLongPressRootItem1 = false;
        // result
        boolean result = false;
        boolean callbackOnItemLongPressRootItem = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // callback.onItemLongPress(view, item)
            callbackOnItemLongPressRootItem1 = callback.onItemLongPress(callbackArg_0, item);
            result = callbackOnItemLongPressRootItem1;
        }
        // result
        callbackOnItemLongPressRootItem = result;
        return callbackOnItemLongPressRootItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        flag 3 (0x8L): item.type == 1 false
        flag 4 (0x10L): item.type == 1 true
        flag 5 (0x20L): !item.getConversationReadStatus() false
        flag 6 (0x40L): !item.getConversationReadStatus() true
        flag 7 (0x80L): !item.getConversationReadStatus() false
        flag 8 (0x100L): !item.getConversationReadStatus() true
        flag 9 (0x200L): item.type == 3 false
        flag 10 (0x400L): item.type == 3 true
        flag 11 (0x800L): item.isSelected false
        flag 12 (0x1000L): item.isSelected true
    flag mapping end*/
}
