/*
 * Implements the poster-message row binding. setItem and setCallback each set a dirty bit and
 * request a rebind. executeBindings snapshots and clears those bits, then fills the user name,
 * message text and conversation time, highlights the conversation query in the name and text, and
 * colors the root by selection state. Click and long-click wrappers are created once in the
 * constructor and attached on a pass where bit 0x4 is set. When fired, they read the current item
 * and callback and forward to onItemClick or onItemLongPress. setVariable sends id 25 to setItem
 * and id 4 to setCallback.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInboxPosterMessageBindingImpl extends ItemInboxPosterMessageBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_arrow is located by resource id, at slot 4. The other views are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private  final android.view.View.OnLongClickListener mCallback307;
    @Nullable
    private  final android.view.View.OnClickListener mCallback308;

    public ItemInboxPosterMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots per the super call: 0 the root ConstraintLayout, 1 tvUserName, 2 tvTextMsg, 3
        // tvDate, 4 ivArrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInboxPosterMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        java.lang.Object __tempObject_0 = (java.lang.Object) null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's tag becomes "full_divider" and the three text views' tags are
        // set to null.
        this.mboundView0.setTag("full_divider");
        this.tvDate.setTag(__tempObject_0);
        this.tvTextMsg.setTag(__tempObject_0);
        this.tvUserName.setTag(__tempObject_0);
        setRootTag(root);
        // listeners
        this.mCallback307 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        // Each wrapper holds this binding and an id (1 for long click, 2 for click) that comes
        // back as sourceId. Both are created once and reused on every pass.
        this.mCallback308 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x4. That bit is the only one that attaches listeners, and it falls
        // inside mask 0x5, so the first pass fills the views and wires the listeners.
        invalidateAll();
    }
    /**
     * healthCheck
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone. Nothing is lost, because 0x4 triggers both
                // the view branch and the listener branch.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }

    /**
     * setVariable
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _isChanged = true;
        // Ids other than 25 and 4 are rejected with false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.CombineModel) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener) variable);
        }
        else {
            _isChanged = false;
        }
        return _isChanged;
    }
    /**
     * setItem
     */
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.CombineModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 marks the item dirty, with no equality check against the previous value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * setCallback
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x2 on its own. The wrappers read mCallback when an
            // event fires, so a new callback takes effect on the next click without any view being
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter racing with this pass sets fresh
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.conversation != null ? item.conversation.conversationSelected ? @color/colorPosterInboxSelectorBg : @color/colorWhite : @color/colorWhite
        int ItemJavaLangObjectNullItemConversationJavaLangObjectNullItemConversationConversationSelectedColorColorPosterInboxSelectorBgColorColorWhite_1 = 0;
        // Item.user.name
        java.lang.String ItemUserName = null;
        // item.conversation != null
        boolean ItemConversationJavaLangObjectNull = false;
        // item.messageItem
        com.lanrevex.lanrevex.xmpp.model.MessageItem ItemMessageItem = null;
        // item.conversation.query
        java.lang.String ItemConversationQuery = null;
        // item.conversation
        com.lanrevex.lanrevex.xmpp.model.Conversation ItemConversation = null;
        // item.conversation.conversationSelected
        boolean ItemConversationConversationSelected = false;
        // item.conversation.getTimeString(tvDate)
        java.lang.String ItemConversationGetTimeStringTvDate = null;
        // item
        com.lanrevex.lanrevex.xmpp.model.CombineModel Item = mItem;
        // item.user
        com.lanrevex.lanrevex.xmpp.model.UserVCard ItemUser = null;
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // resolved background color of the selected (or default white) color resource
        int ItemJavaLangObjectNullItemConversationJavaLangObjectNullItemConversationConversationSelectedColorColorPosterInboxSelectorBgColorColorWhiteColorColorWhite_1 = 0;
        // item.messageItem.text
        java.lang.String ItemMessageItemText = null;
        // dirtyFlagsVar
        boolean DirtyFlags_5 = (dirtyFlags & 0x5L) != 0;


        // Computed before the branch because the color choice below reuses it.
        ItemJavaLangObjectNull = (Item) != (null);
        // Mask 0x5 covers an item change (0x1) and invalidation (0x4). Example: after only
        // setCallback, the flags are 0x2 and 0x2 & 0x5 = 0, so no view is rewritten.
        if (DirtyFlags_5) {
                if (ItemJavaLangObjectNull) {
                    // read item.user
                    ItemUser = Item.getUser();
                    // read item.conversation
                    ItemConversation = Item.getConversation();
                    // read item.messageItem
                    ItemMessageItem = Item.getMessageItem();
                }


                // Every nested read is guarded. A null item, user, message or conversation leaves
                // that string null, and setText then clears the view instead of throwing.
                if (ItemUser != null) {
                    // read item.user.name
                    ItemUserName = ItemUser.getName();
                }


                if (ItemMessageItem != null) {
                    // read item.messageItem.text
                    ItemMessageItemText = ItemMessageItem.getText();
                }


                // getTimeString receives tvDate itself. Selection and query are read only when a
                // conversation exists, otherwise they keep false and null.
                if (ItemConversation != null) {
                    // read item.conversation.getTimeString(tvDate)
                    ItemConversationGetTimeStringTvDate = ItemConversation.getTimeString(tvDate);
                    // read item.conversation.conversationSelected
                    ItemConversationConversationSelected = ItemConversation.getConversationSelected();
                    // read item.conversation.query
                    ItemConversationQuery = ItemConversation.getQuery();
                }
                // item.conversation != null
                ItemConversationJavaLangObjectNull = (ItemConversation) != (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (ItemConversationConversationSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.conversation != null ? item.conversation.conversationSelected ? @color/colorPosterInboxSelectorBg : @color/colorWhite : @color/colorWhite
                ItemJavaLangObjectNullItemConversationJavaLangObjectNullItemConversationConversationSelectedColorColorPosterInboxSelectorBgColorColorWhite_1 = ((ItemConversationJavaLangObjectNull) ? (((ItemConversationConversationSelected) ? (com.lanrevex.lanrevex.R.color.colorPosterInboxSelectorBg) : (com.lanrevex.lanrevex.R.color.colorWhite))) : (com.lanrevex.lanrevex.R.color.colorWhite));
                // Resource choice: null item gives colorWhite, null conversation gives colorWhite,
                // a selected conversation gives colorPosterInboxSelectorBg, and otherwise
                // colorWhite. getColorFromResource then resolves the id against the root view.
                ItemJavaLangObjectNullItemConversationJavaLangObjectNullItemConversationConversationSelectedColorColorPosterInboxSelectorBgColorColorWhiteColorColorWhite_1 = getColorFromResource(this.mboundView0, ((ItemJavaLangObjectNull) ? (ItemJavaLangObjectNullItemConversationJavaLangObjectNullItemConversationConversationSelectedColorColorPosterInboxSelectorBgColorColorWhite_1) : (com.lanrevex.lanrevex.R.color.colorWhite)));
        }
        if (DirtyFlags_5) {
            // The resolved color int becomes the root's background through
            // Converters.convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ItemJavaLangObjectNullItemConversationJavaLangObjectNullItemConversationConversationSelectedColorColorPosterInboxSelectorBgColorColorWhiteColorColorWhite_1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ItemConversationGetTimeStringTvDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextMsg, ItemMessageItemText);
            // textHighlight gets the same string just set and the conversation query. The query is
            // null when there is no conversation.
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.textHighlight(this.tvTextMsg, ItemMessageItemText, ItemConversationQuery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, ItemUserName);
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.textHighlight(this.tvUserName, ItemUserName, ItemConversationQuery);
        }
        // Only bit 0x4 wires the listeners, so this runs on the first pass and after each
        // invalidateAll, never on an item-only or callback-only change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnLongClickListener(mCallback307);
            // The click goes through the onSafeClick extension, while the long click uses the
            // plain setOnLongClickListener.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, mCallback308);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback.onItemLongPress(view, item)
        boolean callbackOnItemLongPressViewItem = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.CombineModel Item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener Callback = mCallback;
        // callback == null
        boolean ItemCallbackJavaLangObjectNull = false;



        // With no callback the long click returns false, which Android treats as the event not
        // being consumed.
        ItemCallbackJavaLangObjectNull = (Callback) == (null);
        if (!ItemCallbackJavaLangObjectNull) {
            // read callback.onItemLongPress(view, item)
            callbackOnItemLongPressViewItem = Callback.onItemLongPress(callbackArg_0, Item);
        }
        // Returns the callback's own result, so onItemLongPress decides whether the long press is
        // consumed.
        return callbackOnItemLongPressViewItem;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.xmpp.model.CombineModel Item = mItem;
        // callback != null
        boolean CallbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener Callback = mCallback;



        // A click with no callback does nothing. The item is forwarded as is, even when it is
        // null.
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {
            // read callback.onItemClick(view, item)
            Callback.onItemClick(callbackArg_0, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        flag 3 (0x8L): item.conversation.conversationSelected is false
        flag 4 (0x10L): item.conversation.conversationSelected is true
    flag mapping end*/
}
