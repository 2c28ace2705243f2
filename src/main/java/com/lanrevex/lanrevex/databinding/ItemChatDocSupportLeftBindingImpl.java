/*
 * Binds the left document row's views to a MessageItem and a MessageClickListener. setItem and
 * setCallback store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock. With the item or full-invalidate bit set, it
 * writes the time, the attachment's media name and the overlay state. It attaches the six click
 * and long-click listeners only on a full invalidate. Each listener carries a source id that the
 * two _internalCallback methods switch on. Those methods read item and callback at click time, so
 * they always use the latest values.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * The listener interfaces let one binding object receive all six view events and tell them apart
 * by source id.
 */
public class ItemChatDocSupportLeftBindingImpl extends ItemChatDocSupportLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to their slot in the array that mapBindings
     * fills (5, 6, 7); slots 0 to 4 are found through the view tags that the constructor then
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_document, 5);
        sViewsWithIds.put(R.id.progressbackground, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback132;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback130;

    public ItemChatDocSupportLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7, which matches the highest index
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatDocSupportLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views, so the views carry
        // no leftover binding markers.
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvDocument.setTag(null);
        this.tvTime.setTag(null);
        this.view1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback129 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback132 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback130 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        // Sets the full-invalidate bit so the first executeBindings pass both attaches the
        // listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending item or callback bits. Item
                // updates still run because the 0x5 mask in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setItem and id 4 to setCallback, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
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
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps this OR from racing with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new callback changes no view. The
            // click handlers pick it up directly from the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass rather than having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        java.lang.String documentTvItemMediaName = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        boolean itemMessageSelected = false;

        // 0x5 covers the item bit (0x1) and the full-invalidate bit (0x4). After only setItem, the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the texts update, but 0x1 & 0x4 is zero, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves time and name null and selection false, so both texts are
                // cleared and the overlay follows false.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // A non-null item with no attachment still shows its time, but the document name
                // text becomes null.
                if (itemAttachment != null) {
                    // read item.attachment.mediaName
                    documentTvItemMediaName = itemAttachment.getMediaName();
                }
        }
        // The listener objects are final and never change, so attaching them once per full
        // invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback127);
            this.mboundView0.setOnLongClickListener(mCallback128);
            this.overlay.setOnClickListener(mCallback131);
            this.overlay.setOnLongClickListener(mCallback132);
            this.view1.setOnClickListener(mCallback129);
            this.view1.setOnLongClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Overlay visibility follows messageSelected through the project's setVisibility
            // extension, which takes a boolean.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocument, documentTvItemMediaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    /**
     * Source 1 (root) calls onRootClickItem with the clicked view. Sources 3 (view1) and 5
     * (overlay) both call onClickItem with the item only. With a null callback, nothing happens.
     * The item is passed as is, even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



        switch(sourceId) {
            case 1: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
            case 3: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback1 = this.callback;
                // callback != null
                boolean callback1JavaLangObjectNull = false;
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item1 = this.item;
                // callback.onLongClickItem(callbackArg_0, item)
                boolean callback1OnLongClickItemCallbackArg0Item1 = false;




                callback1JavaLangObjectNull = (callback1) != (null);
                if (callback1JavaLangObjectNull) {




                    callback1OnLongClickItemCallbackArg0Item1 = callback1.onLongClickItem(callbackArg_0, item1);
                }
                return callback1OnLongClickItemCallbackArg0Item1;
            }
            case 4: {
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback2 = this.callback;
                // callback != null
                boolean callback2JavaLangObjectNull = false;
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item2 = this.item;
                // callback.onLongClickItem(callbackArg_0, item)
                boolean callback2OnLongClickItemCallbackArg0Item2 = false;




                callback2JavaLangObjectNull = (callback2) != (null);
                if (callback2JavaLangObjectNull) {




                    callback2OnLongClickItemCallbackArg0Item2 = callback2.onLongClickItem(callbackArg_0, item2);
                }
                return callback2OnLongClickItemCallbackArg0Item2;
            }
            case 6: {
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback3 = this.callback;
                // callback != null
                boolean callback3JavaLangObjectNull = false;
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item3 = this.item;
                // callback.onLongClickItem(callbackArg_0, item)
                boolean callback3OnLongClickItemCallbackArg0Item3 = false;




                callback3JavaLangObjectNull = (callback3) != (null);
                if (callback3JavaLangObjectNull) {




                    callback3OnLongClickItemCallbackArg0Item3 = callback3.onLongClickItem(callbackArg_0, item3);
                }
                return callback3OnLongClickItemCallbackArg0Item3;
            }
            default: {
            }
        }
        // An unknown source id is reported as not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
