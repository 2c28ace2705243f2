/*
 * Fills one inbox message row from a CombineModel and forwards its clicks and long presses to an
 * InboxAdapter listener. Setting a variable ORs a bit into mDirtyFlags and requests a rebind: 0x1
 * for the item, 0x2 for the callback, 0x4 for a full invalidation. executeBindings later takes and
 * clears those bits under the lock and refreshes only the groups they cover. The click listeners
 * read mItem and mCallback only when the user taps, so a new callback needs no view update.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.TextViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.generated.callback.OnLongClickListener;
import com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter;
import com.lanrevex.lanrevex.xmpp.model.CombineModel;
import com.lanrevex.lanrevex.xmpp.model.Conversation;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public class ItemInboxTaskerMessageBindingImpl extends ItemInboxTaskerMessageBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is looked up by id, at slot 4 of the five-slot bindings array; the root
        // and the three text views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so the row counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mOnClickCallback;
    @Nullable
    private final View.OnLongClickListener mOnLongClickCallback;

    public ItemInboxTaskerMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInboxTaskerMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle; slots
        // 3, 2 and 1 go to tvDate, tvTextMsg and tvUserName.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag("padding_divider");
        this.tvDate.setTag(null);
        this.tvTextMsg.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Both handlers below ignore these source ids and use only the view that fired.
        mOnClickCallback = new OnClickListener(this, 2);
        mOnLongClickCallback = new OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it, which drops any pending 0x1 or 0x2 bits; that
                // is harmless because 0x4 alone matches both masks in executeBindings.
                mDirtyFlags = 4L;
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
        // Ids 25 and 4 are the same numbers that setItem and setCallback pass to
        // notifyPropertyChanged; for any other id the method returns false.
        if (25 == variableId) {
            setItem((CombineModel) variable);
        }
        else if (4 == variableId) {
            setCallback((InboxAdapter.InboxAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CombineModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // For example, a new item alone leaves the flags at 0x1, which matches mask 0x5 but not
        // 0x4, so the texts refresh and the listeners stay as they are.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable InboxAdapter.InboxAdapterListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 matches neither mask in executeBindings, so a callback change alone updates no
        // view; the new listener is read on the next tap.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setItem that arrives during this
        // pass sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;
        String timeString = null;
        String itemPostTitle = null;
        boolean itemConversationSelected = false;
        String itemConversationQuery = null;
        CombineModel item = mItem;
        String itemMessageItemText = null;
        MessageItem itemMessageItem = null;
        Conversation itemConversation = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item, or one without a message or conversation, keeps the defaults: null
                // texts, a null query and not selected, so the row gets the white background.
                if (item != null) {
                    // read item.messageItem
                    itemMessageItem = item.getMessageItem();
                    // read item.conversation
                    itemConversation = item.getConversation();
                }

                if (itemMessageItem != null) {
                    // read item.messageItem.text
                    itemMessageItemText = itemMessageItem.getText();
                }
                if (itemConversation != null) {
                    // read item.conversation.postTitle
                    itemPostTitle = itemConversation.getPostTitle();
                    // read item.conversation.getTimeString(tvDate)
                    timeString = itemConversation.getTimeString(tvDate);
                    // read item.conversation.conversationSelected
                    itemConversationSelected = itemConversation.getConversationSelected();
                    // read item.conversation.query
                    itemConversationQuery = itemConversation.getQuery();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemConversationSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // selected conversations get the highlight background, others white
            backgroundColor = getColorFromResource(mRootLayout, itemConversationSelected  ? R.color.colorPosterInboxSelectorBg  : R.color.colorWhite);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindingAdapter.setBackground(this.mRootLayout, Converters.convertColorToDrawable(backgroundColor));
                TextViewBindingAdapter.setText(this.tvDate, timeString);
                TextViewBindingAdapter.setText(this.tvTextMsg, itemMessageItemText);
                // The highlight call follows the plain setText on the same view, so whatever it
                // writes using the conversation query is what the view ends up with.
                TextViewExtensionKt.textHighlight(this.tvTextMsg, itemMessageItemText, itemConversationQuery);
                TextViewBindingAdapter.setText(this.tvUserName, itemPostTitle);
                TextViewExtensionKt.textHighlight(this.tvUserName, itemPostTitle, itemConversationQuery);
        }
        // Runs only on a full invalidation, such as the one from the constructor; the listeners
        // need no update later because they look up the item and callback at event time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnLongClickListener(mOnLongClickCallback);
            ViewExtensionKt.onSafeClick(this.mRootLayout, mOnClickCallback);
        }
    }

    /**
     * Returns the listener's answer, so the listener decides whether the long press is consumed;
     * with no callback it returns false.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View view) {
        CombineModel item = mItem;
        InboxAdapter.InboxAdapterListener callback = mCallback;
        if (callback != null) {
            return callback.onItemLongPress(view, item);
        }
        return false;
    }
    /**
     * The item passed on may be null if none has been set; with no callback the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        CombineModel item = mItem;
        InboxAdapter.InboxAdapterListener callback = mCallback;
        if (callback != null) {
            callback.onItemClick(view, item);
        }
    }
}
