/*
 * Binds a saved-card row. The setters for the selection flag, the card and the navigator each set
 * their own dirty bit and request a rebind, and executeBindings recomputes only the values whose
 * bits are pending. Clicks on the whole row and on the delete icon arrive in one dispatch method,
 * keyed by source id, which hands the current card to onSelectCard or onClickDeleteCard. The card
 * network selects the icon through TransactionUtils, and the last four digits fill the name text.
 * The delete icon gets the negated selection flag through the project's setVisibility extension.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.generated.callback.OnClickListener;

public class ItemSaveCardsBindingImpl extends ItemSaveCardsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null because all four views sit in slots 0 to 3 and each has its tag
        // cleared in the constructor.
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelect;
    /**
     * Built in the constructor with source id 2 and attached to ivRightDelete on a full rebind.
     * mCallbackSelect (id 1) goes to itemWallets.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackDelete;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean result = false;
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.SavedCard item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator callback = mCallback;


        // Source id 1 is the row click and id 2 the delete icon. A null callback makes the click
        // do nothing, and a null item is passed on unchanged.
        switch (sourceId) {
            case 1: {
                // callback != null
                result = (callback != null);
                if (result) {
                    callback.onSelectCard(item);
                }
                break;
            }
            case 2: {
                // callback != null
                result = (callback != null);
                if (result) {
                    callback.onClickDeleteCard(item);
                }
                break;
            }
        }
    }

    public ItemSaveCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has four slots: the root ConstraintLayout at 0, the icon at 1, the name at 2
        // and the delete icon at 3. The super arguments below must follow these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSaveCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemWallets.setTag(null);
        this.ivPaymentIcon.setTag(null);
        this.ivRightDelete.setTag(null);
        this.tvPaymentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSelect = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallbackDelete = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means a full rebind, because every block in executeBindings tests a
                // mask that contains it (0x9, 0xa or 0x8).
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
        // Ids 24, 25 and 4 go to the three setters and match the ids each setter notifies. Any
        // other id returns false.
        if (24 == variableId) {
            setIsSelectionEnabled((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.SavedCard) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectionEnabled(@Nullable java.lang.Boolean IsSelectionEnabled) {
        this.mIsSelectionEnabled = IsSelectionEnabled;
        synchronized(this) {
            // Only the visibility block, under mask 0x9, reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.SavedCard Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 has no block of its own, because the callback is read when a click arrives,
            // so no view changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter called during this bind
        // schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelectionEnabled
        java.lang.Boolean isSelectionEnabled = mIsSelectionEnabled;
        // item
        com.lanrevex.lanrevex.data.model.SavedCard item = mItem;
        // androidx.databinding.ViewDataBinding.safeUnbox(isSelectionEnabled)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectionEnabled = false;
        // com.lanrevex.lanrevex.common.utils.TransactionUtils.returnSavedImage(item.cardNetwork, root context)
        android.graphics.drawable.Drawable comLanrevexLanrevexCommonUtilsTransactionUtilsReturnSavedImageItemCardNetworkIvPaymentIconContext = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(isSelectionEnabled)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectionEnabled1 = false;
        // item.getCardNetwork()
        java.lang.String itemGetCardNetwork = null;
        // item.getLastFourDigits()
        java.lang.String itemGetLastFourDigits = null;

        // Mask 0x9 means the selection flag changed or a full rebind. safeUnbox maps null to
        // false: a null flag gives false, negated to true, the same as an explicit false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectionEnabled)
            androidxDatabindingViewDataBindingSafeUnboxIsSelectionEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isSelectionEnabled);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isSelectionEnabled)
            androidxDatabindingViewDataBindingSafeUnboxIsSelectionEnabled1 = !androidxDatabindingViewDataBindingSafeUnboxIsSelectionEnabled;
        }
            // Mask 0xa means the item changed or a full rebind. With a null item both strings stay
            // null, and returnSavedImage is called with a null network.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.getLastFourDigits()
                        itemGetLastFourDigits = item.getLastFourDigits();
                        // read item.getCardNetwork()
                        itemGetCardNetwork = item.getCardNetwork();
                    }

                    // read com.lanrevex.lanrevex.common.utils.TransactionUtils.returnSavedImage(item != null ? item.getCardNetwork() : null, root context)
                    comLanrevexLanrevexCommonUtilsTransactionUtilsReturnSavedImageItemCardNetworkIvPaymentIconContext = com.lanrevex.lanrevex.common.utils.TransactionUtils.returnSavedImage(itemGetCardNetwork, getRoot().getContext());
            }
        // Attached only on a full rebind. The listeners read item and callback at click time, so
        // later changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWallets.setOnClickListener(mCallbackSelect);
            this.ivRightDelete.setOnClickListener(mCallbackDelete);
        }
        // The icon and the text share the 0xa mask, so they always update together.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaymentIcon, comLanrevexLanrevexCommonUtilsTransactionUtilsReturnSavedImageItemCardNetworkIvPaymentIconContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentName, itemGetLastFourDigits);
        }
        // Only the delete icon depends on the selection flag; the row listener stays attached
        // whatever its value.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivRightDelete, androidxDatabindingViewDataBindingSafeUnboxIsSelectionEnabled1);
        }
    }

    // dirty flags: 0x1 isSelectionEnabled, 0x2 item, 0x4 callback, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
