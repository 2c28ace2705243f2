/*
 * Binds a chat message item to a layout with a rounded image, an overlay, a status text and a time
 * text, and sends clicks and long clicks on the root layout to a MessageClickListener. setItem and
 * setCallback store their value, set a dirty bit (0x1 for the item, 0x2 for the callback) and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views whose bits are set. invalidateAll sets bit 0x4, which applies both the
 * view values and the root listeners. The listeners read the callback and the item when a click
 * happens, so a new callback needs no view update.
 */
package com.lanrevex.lanrevex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ItemChatImageSupportRightBindingLdrtlImpl extends ItemChatImageSupportRightBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots here: progressbackground goes
        // to slot 5 and progressBar to slot 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Root long-click listener, built once in the constructor with source id 2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback296;

    /**
     * Root click listener, built once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback295;

    /**
     * Pending-change bits: 0x1 is the item, 0x2 the callback and 0x4 a full rebind. The starting
     * value of -1 has every bit set, so each check in executeBindings would pass even before
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ItemChatImageSupportRightBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Maps the views under root into a seven-element array (slots 0 to 6) and passes it to the
        // private constructor, whose casts depend on those slot indexes.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    private ItemChatImageSupportRightBindingLdrtlImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot 1 is cast to the rounded image, 6 to the progress bar,
        // and 2 and 3 to the two text views. Slot 0 is kept below as the root ConstraintLayout.
        super(
                bindingComponent,
                root,
                0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.view.View) bindings[4],
                (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[6],
                (android.view.View) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        // mapBindings has already placed these views in their slots, so their tags are cleared.
        // The progress views in slots 5 and 6 were found by id and are not touched here.
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback296 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback295 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // invalidate target to trigger a forced binding build
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With zero local fields nothing is observed, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces the initial -1. Since 4 & 0x5 and 4 & 0x4 are both non-zero,
            // executeBindings() still rebinds every view and listener.
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings, which uses the bits set above to decide what to update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until executeBindings() takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 and 4 are the same ids that setItem and setCallback pass to notifyPropertyChanged.
        // Any other id is left alone and reported as not set, with no cast attempted.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.MessageItem) variable);
        } else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        // The field is written before the dirty bit is set, so executeBindings reads the new item
        // once it takes the bits.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        // executeBindings never tests bit 0x2. The listeners read mCallback only when a click
        // arrives, so the rebind requested here changes no view.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets new bits and causes another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        boolean itemMessageSelected = false;
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.mItem;
        java.lang.String itemStatusStringTvStatus = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;

        // 0x5 matches an item change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every value stays null or false. The image source is then
                // null, the overlay gets false and both texts are set to null.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.getStatusString(tvStatus)
                    itemStatusStringTvStatus = item.getStatusString(tvStatus);
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // Only the image source depends on the attachment. A message without one still
                // gets its time, status and selection bound.
                if (itemAttachment != null) {
                    // read item.attachment.media
                    itemImage = itemAttachment.getMedia();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setImage receives no placeholder drawable. The overlay's visibility follows
            // messageSelected, and both text views are written even when their value is null.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage((android.widget.ImageView) this.ivChatImage, itemImage, (android.graphics.drawable.Drawable) null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusStringTvStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        // Listeners are attached only on a full rebind. They are the same final objects each time,
        // so later item or callback changes do not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback295);
            this.mboundView0.setOnLongClickListener(mCallback296);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.mCallback;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.mItem;



        // The callback and item are read into locals at click time. A null callback makes the
        // click do nothing, while a null item is still passed to onClickItem.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClickItem(item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.mCallback;
        // callback != null ? callback.onLongClickItem(view, item) : false
        boolean callbackOnLongClickItemCallbackItemCallbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.mItem;



        // Returns false when no callback is set, so the long press is reported as not handled.
        // Otherwise it returns the result of onLongClickItem, which receives the pressed root view
        // and the current item.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callbackOnLongClickItemCallbackItemCallbackJavaLangObjectNull = callback.onLongClickItem(callbackArg_0, item);
        }
        return callbackOnLongClickItemCallbackItemCallbackJavaLangObjectNull;
    }
}
