/*
 * Binds the same views in the same way as ItemChatImageSupportLeftBindingImpl: attachment
 * thumbnail, time text and a selection overlay, plus click and long-click forwarding to a
 * MessageClickListener. The setters mark dirty bits and request a rebind. executeBindings takes
 * and clears the bits under a lock, then updates only the groups those bits select. Both listener
 * objects are created once with source ids 1 and 2. They are set on the root only when the
 * full-rebind bit is present, and they read the current item and callback whenever an event fires.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.china.R;

/**
 * One instance is the listener target for both the click (id 1) and the long-click (id 2) objects
 * built in the constructor.
 */
public class ItemChatImageSupportLeftBindingLdrtlImpl extends ItemChatImageSupportLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4, 5 and 6 hold views that are only looked up by id; slot 0 is the root and slots
        // 1 to 3 are tagged views, 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.progressbackground, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // dirty bits: 0x1 item, 0x2 callback, 0x4 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ItemChatImageSupportLeftBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 7 views, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatImageSupportLeftBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, and a layout change that puts
        // another view type in a slot fails here at runtime.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the bound views; the root gets this binding as its tag
        // through setRootTag.
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback114 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x4, which sets the listeners and, since 0x4 & 0x5 != 0, also
        // writes the still-null item's defaults into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x4 already selects every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, even bit 0x2 by itself, which triggers no view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids it does not know. For a known id, a value of the wrong type fails
        // in the cast.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.MessageItem) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: from 0 this gives 0x1, so the next pass refreshes thumbnail, overlay and
            // time (0x1 & 0x5 != 0) and leaves the listeners alone (0x1 & 0x4 == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Nothing in executeBindings depends on 0x2, since the listeners fetch mCallback only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a concurrent setter's bit survives
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean itemMessageSelected = false;
        java.lang.String itemAttachmentThumbnail = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;

        // 0x5 selects either an item change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When the item is null, the views receive null time, null thumbnail and false for
                // selection.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // Only a non-null attachment supplies a thumbnail; otherwise setImage is called
                // with null and a null drawable.
                if (itemAttachment != null) {
                    // read item.attachment.thumbnail
                    itemAttachmentThumbnail = itemAttachment.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, itemAttachmentThumbnail, (android.graphics.drawable.Drawable) null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        // Only a full rebind attaches the listeners; they stay valid across item and callback
        // changes because they read both at event time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback114);
            this.mboundView0.setOnLongClickListener(mCallback115);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read when the tap happens, so the callback gets the latest bound item,
        // possibly null.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClickItem(item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The callback's result decides whether the long press is consumed; without a callback
            // the press is reported as not consumed.
            return callback.onLongClickItem(callbackArg_0, item);
        }
        return false;
    }
}
