/*
 * Binds one Search item to a search-result card and sends taps on it to a
 * SearchAdapter.SearchActionListener. setItem, setCallback and invalidateAll each set a bit in
 * mDirtyFlags under a lock and ask for a rebind: 0x1 means the item changed, 0x2 the callback
 * changed and 0x4 a full refresh. executeBindings then takes and clears those bits and updates the
 * views. Along the way it sets higher bits in its local copy, which pick which dependent values
 * get computed. Taps go through _internalCallbackOnClick, which reads mItem and mCallback at tap
 * time, so a new callback needs no view update.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * Implements the click Listener so that each wrapped OnClickListener can call
 * _internalCallbackOnClick with its own source id.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get no bound values here, so only their references are kept, in slots 12, 13
        // and 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dot, 12);
        sViewsWithIds.put(R.id.tv_inbox, 13);
        sViewsWithIds.put(R.id.gl_center_vertical, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers slots 0 to 14, including the
        // id-mapped slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast and passed in the parameter order of the ItemSearchBinding
        // constructor. For example, slot 9 becomes the first view argument and slot 14 the
        // guideline, so slots and parameter order must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tag of every view that gets values or listeners from this binding, now that
        // the bindings array has been built.
        this.btnAction1.setTag(null);
        this.btnAction2.setTag(null);
        this.ivMuteChat.setTag(null);
        this.ivPauseNotification.setTag(null);
        this.ivSettings.setTag(null);
        // The root card is slot 0 and is kept here because the whole-item click listener is
        // attached to it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 is the image whose visibility follows showNewMessageIndicator in
        // executeBindings.
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.textView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCategories.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback262 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback263 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback260 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any pending 0x1 or 0x2 bit. Nothing is
                // lost, because 0x4 also passes the 0x5 checks and so recomputes everything from
                // the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2 alone, even though a callback change alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 is routed to setItem and id 4 to setCallback. Any other id returns false so the
        // caller knows the variable was not handled. An object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Search) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.dashboard.search.SearchAdapter.SearchActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Search Item) {
        // The field is stored before the bit is set, so the rebind pass this schedules reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 25. The views themselves are updated
        // by the rebind below.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.search.SearchAdapter.SearchActionListener Callback) {
        // Only bit 0x2 is set. No view depends on the callback, because the click handler reads
        // mCallback when a tap happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the binding tracks no observable fields (the local field
        // count passed to super is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs during this pass
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Search item = mItem;
        int itemJobTermId = 0;
        java.lang.String itemLocation = null;
        int itemPaymentRateId = 0;
        boolean itemPaused = false;
        boolean itemNewMessageIsThere = false;
        java.lang.String itemSearchKeyword = null;
        boolean itemNotificationEnabled = false;
        java.util.List<java.lang.Integer> itemCategories = null;
        java.lang.String jobTermText = null;
        boolean itemJobTermIdInt3 = false;
        java.lang.String paymentRateText = null;
        boolean itemNotificationEnabledInverted = false;
        int itemCategoriesSize = 0;
        boolean itemCategoriesSizeInt1 = false;
        java.lang.String singleCategoryText = null;
        boolean itemJobTermIdInt4 = false;
        java.lang.String multipleCategoriesText = null;
        boolean itemHasInvitations = false;
        java.lang.String categoriesText = null;
        boolean oneTimeJobTerm = false;
        boolean showNewMessageIndicator = false;
        android.graphics.drawable.Drawable frequencyDrawable = null;

        // 0x5 covers both an item change (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stay: ids 0, null strings, false flags and null
                // categories, which later give a size of 0.
                if (item != null) {
                    // read item.jobTermId
                    itemJobTermId = item.getJobTermId();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.paymentRateId
                    itemPaymentRateId = item.getPaymentRateId();
                    // read item.paused
                    itemPaused = item.getPaused();
                    // read item.newMessageIsThere
                    itemNewMessageIsThere = item.getNewMessageIsThere();
                    // read item.searchKeyword
                    itemSearchKeyword = item.getSearchKeyword();
                    // read item.notificationEnabled
                    itemNotificationEnabled = item.getNotificationEnabled();
                    // read item.categories
                    itemCategories = item.getCategories();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // A new message sets 0x400 and no new message sets 0x200. Only 0x200 leads to
                    // reading totalInvitations below, so the invitation count is skipped when a
                    // message is already flagged.
                    if(itemNewMessageIsThere) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read CommonUtils.getJobTermById(context, item.jobTermId)
                jobTermText = com.lanrevex.lanrevex.common.utils.CommonUtils.getJobTermById(getRoot().getContext(), itemJobTermId);
                // read item.jobTermId == 3
                itemJobTermIdInt3 = (itemJobTermId) == (3);
                // read CommonUtils.getPaymentRateById(context, item.paymentRateId)
                paymentRateText = com.lanrevex.lanrevex.common.utils.CommonUtils.getPaymentRateById(getRoot().getContext(), itemPaymentRateId);
                // read !item.notificationEnabled
                itemNotificationEnabledInverted = !itemNotificationEnabled;
                if((dirtyFlags & 0x5L) != 0) {
                    // Job term 3 sets 0x40. Any other id sets 0x20, and only that bit triggers the
                    // test for 4 below. For example, id 4 sets 0x20, then itemJobTermIdInt4
                    // becomes true and the term counts as one-time.
                    if(itemJobTermIdInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // A null list leaves the size at 0.
            if (itemCategories != null) {
                // read item.categories.size
                itemCategoriesSize = itemCategories.size();
            }


                // read item.categories.size == 1
                itemCategoriesSizeInt1 = (itemCategoriesSize) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    // Exactly one category sets 0x10, which selects the H002023 text. Any other
                    // count, including 0, sets 0x8, which selects the H000095 text.
                    if(itemCategoriesSizeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // The string is formatted with the count, so for a list of one it gets the value 1.
        if ((dirtyFlags & 0x10L) != 0) {
                // read @string/H002023 with item.categories.size
                singleCategoryText = this.tvCategories.getResources().getString(R.string.H002023, java.lang.Integer.valueOf(itemCategoriesSize));
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read item.jobTermId == 4
                itemJobTermIdInt4 = (itemJobTermId) == (4);
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read @string/H000095 with item.categories.size
                multipleCategoriesText = this.tvCategories.getResources().getString(R.string.H000095, java.lang.Integer.valueOf(itemCategoriesSize));
        }

        // A null item counts as 0 invitations, so this is false.
        if ((dirtyFlags & 0x200L) != 0) {
                // read item.totalInvitations > 0
                itemHasInvitations = (item != null ? item.getTotalInvitations() : 0) > 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Only one of the two strings was computed, and this picks the one whose bit was
                // set above.
                categoriesText = itemCategoriesSizeInt1 ? singleCategoryText : multipleCategoriesText;
                // For example, id 3 or id 4 gives true, and id 0 from a null item gives false.
                oneTimeJobTerm = itemJobTermIdInt3 || itemJobTermIdInt4;
                // For example, no new message but 2 invitations gives true. A new message alone is
                // also enough.
                showNewMessageIndicator = itemNewMessageIsThere || itemHasInvitations;
                if((dirtyFlags & 0x5L) != 0) {
                    if(oneTimeJobTerm) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A one-time job term gets the one-time icon. Every other id gets the recurring
                // icon.
                frequencyDrawable = getDrawableFromResource(this.tvFrequency, oneTimeJobTerm ? R.drawable.ic_frequency_one_time_grey_14dp : R.drawable.ic_frequency_recurring_gray_14dp);
        }
        // Listeners are attached only on a full refresh (0x4). They are fixed objects that read
        // state at tap time, so item and callback changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnAction1, mCallback262);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnAction2, mCallback263);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.ivSettings, mCallback261);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, mCallback260);
        }
        // All item-driven views are written together, whether the pass came from an item change or
        // a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // The mute icon is shown from the inverted flag, so it follows a disabled notification
            // setting.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivMuteChat, itemNotificationEnabledInverted);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivPauseNotification, itemPaused);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView11, showNewMessageIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemSearchKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, paymentRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, categoriesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFrequency, frequencyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, jobTermText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemLocation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.data.model.Search item1 = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.dashboard.search.SearchAdapter.SearchActionListener callback = mCallback;



        // Source 3 comes from btnAction1, 2 from the settings icon, 4 from btnAction2 and 1 from
        // the card.
        switch(sourceId) {
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // A tap does nothing while no callback is set. The item is passed as it is, so it
                // may be null.
                if (callbackJavaLangObjectNull) {



                    callback.showMatchingPosts(item1);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.showSettings(item1);
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.showInbox(item1);
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickItem(item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
