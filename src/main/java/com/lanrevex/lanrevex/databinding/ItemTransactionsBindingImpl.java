/*
 * Binds one transaction list row. A Transaction and an ItemClickListener arrive through setItem,
 * setCallback or setVariable, and each of these records a dirty bit under the object lock and asks
 * for a rebind. executeBindings later turns the item into text, colours, drawables and visibility
 * for the row's nine child views. TransactionUtils supplies the images, user name, reward text,
 * source text and destination text, while the item's type and status codes decide which of these
 * is shown. A single click listener on the root row, attached on a full invalidation, hands clicks
 * to whatever callback and item are current when the click happens.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemTransactionsBindingImpl extends ItemTransactionsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow image is located by id, at index 9 of the bindings array; the other
        // indices are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_right_arrow, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback419;

    public ItemTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 10-slot array, the root plus nine views, which the
        // private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags are only needed by mapBindings to locate the views, so each mapped view has
        // its tag cleared once the array is built.
        this.ivPaymentimage.setTag(null);
        this.ivWalletImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvTransactionsMethod.setTag(null);
        this.tvTransactionsMethodCard.setTag(null);
        this.tvTransactionsStatus.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because the
        // root row is the only clickable view.
        mCallback419 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flag value with 0x8, so the first executeBindings binds
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x8 already covers the
                // item-driven work (the 0x9 tests) and the listener (the 0x8 test), which makes
                // any pending bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setCallback, even though
            // executeBindings has no work tied to 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25, 4 and 53 are the binding variable ids for item, callback and shouldShowArrow;
        // any other id returns false so the caller knows the variable was not accepted.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Transaction) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener) variable);
        }
        else if (53 == variableId) {
            setShouldShowArrow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Transaction Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; together with 0x8 it forms the 0x9 mask that
            // gates all row rendering in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is recorded, but the click handler reads this.callback when the click
            // happens, so a new callback takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShouldShowArrow(@Nullable java.lang.Boolean ShouldShowArrow) {
        this.shouldShowArrow = ShouldShowArrow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // queues a fresh rebind instead of being lost. From here on dirtyFlags is a local copy
        // that the method also ORs branch bits into.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Transaction item = this.item;
        android.graphics.drawable.Drawable paymentImage = null;
        java.lang.String transactionUserName = null;
        boolean walletPayoutImageVisibility = false;
        android.graphics.drawable.Drawable transactionImage = null;
        int itemTransactionStatus = 0;
        java.lang.String itemTime = null;
        double itemTransactionAmount = 0;
        int itemType = 0;
        boolean itemTransactionStatusEq1 = false;
        java.lang.String amountText = null;
        java.lang.String amountWithCurrency = null;
        boolean itemTypeEq5 = false;
        boolean itemTypeEq7 = false;
        boolean itemTypeEq1 = false;
        boolean itemTransactionStatusEq2 = false;
        android.graphics.drawable.Drawable statusDrawable = null;
        com.lanrevex.lanrevex.data.model.Transaction.PostData itemPostData = null;
        java.lang.String postTitle = null;
        java.lang.String rewardType = null;
        int amountColor = 0;
        boolean itemTypeEq2 = false;
        boolean itemTypeEq1OrEq2 = false;
        int amountTextColor = 0;
        java.lang.String methodCardDetail = null;
        boolean itemTypeEq4 = false;
        boolean itemTypeEq3 = false;
        java.lang.String statusText = null;
        boolean itemTypeEq5OrEq3 = false;
        boolean methodVisible = false;
        boolean methodCardVisible = false;
        java.lang.String methodDetail = null;
        java.lang.String destinationType = null;
        java.lang.String methodCardText = null;
        java.lang.String methodText = null;

        // the higher dirty bits mark which dependent expressions are evaluated below
        if ((dirtyFlags & 0x9L) != 0) {
            // The images, display name and wallet-image visibility come from TransactionUtils
            // using the item, which may be null at this point.
            paymentImage = com.lanrevex.lanrevex.common.utils.TransactionUtils.getPaymentImage(item, getRoot().getContext());
            transactionUserName = com.lanrevex.lanrevex.common.utils.TransactionUtils.getTransactionUserName(item, getRoot().getContext());
            walletPayoutImageVisibility = com.lanrevex.lanrevex.common.utils.TransactionUtils.walletPayoutImageVisibility(item, getRoot().getContext());
            transactionImage = com.lanrevex.lanrevex.common.utils.TransactionUtils.showTransactionImage(item, getRoot().getContext());

                // With a null item, status, time, amount and type stay 0 or null, so type and
                // status then match none of the tested codes.
                if (item != null) {
                    // read item.transactionStatus
                    itemTransactionStatus = item.getTransactionStatus();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.transactionAmount
                    itemTransactionAmount = item.getTransactionAmount();
                    // read item.type
                    itemType = item.getType();
                }


                // read item.transactionStatus == 1
                itemTransactionStatusEq1 = (itemTransactionStatus) == (1);
            // read NumberExtensionKt.trimTrailingZero(item.transactionAmount, 2)
            amountText = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.trimTrailingZero(itemTransactionAmount, 2);
            // read item.type == 5
            itemTypeEq5 = (itemType) == (5);
            // read item.type == 7
            itemTypeEq7 = (itemType) == (7);
            // read item.type == 1
            itemTypeEq1 = (itemType) == (1);
            // Status 1 sets 0x20|0x200 and any other status sets 0x10|0x100; later blocks test
            // 0x10 and 0x100 so the non-1 status drawable and text are computed only when they are
            // needed.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTransactionStatusEq1) {
                    dirtyFlags |= 0x20L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            // 0x10000 means the type is not 5, and it later lets the type-3 test run.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTypeEq5) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (itemTypeEq5) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (itemTypeEq5) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Type 7 sets 0x80 for the reward text plus 0x200000; any other type sets 0x40 and
            // 0x100000, which the type-5 and type-1 tests build on.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTypeEq7) {
                    dirtyFlags |= 0x80L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100000L;
                }
            }
            // Among types other than 7, 0x40000000 (not 1) is the case that chooses green for type
            // 5 and red otherwise; type 1 gets green further down.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (itemTypeEq1) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Type 1 sets 0x8000000000 so its post title is read; other types set 0x400000000 and
            // 0x4000000000, which lead on to the type-2 test.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTypeEq1) {
                    dirtyFlags |= 0x800000000L | 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L | 0x4000000000L;
                }
            }
            // Prefixes a fixed currency sign to the text that trimTrailingZero returns for two
            // decimal places.
            amountWithCurrency = ("\u00A5") + (amountText);
        }
        // Second stage: runs only when some branch bit from the first stage needs a further value,
        // and each inner block re-reads the item field it uses.
        if ((dirtyFlags & 0xc4400001d0L) != 0) {
            // 0x110 means the status is not 1, so the status is read again and compared with 2 to
            // choose the drawable and the status text.
            if ((dirtyFlags & 0x110L) != 0) {

                    if (item != null) {
                        // read item.transactionStatus
                        itemTransactionStatus = item.getTransactionStatus();
                    }


                    // read item.transactionStatus == 2
                    itemTransactionStatusEq2 = (itemTransactionStatus) == (2);
                if ((dirtyFlags & 0x100L) != 0) {
                    if (itemTransactionStatusEq2) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // 0x400000 means the status is neither 1 nor 2, and it later enables the status-3
                // text.
                if ((dirtyFlags & 0x10L) != 0) {
                    if (itemTransactionStatusEq2) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // Status 2 gets the red circle and every other non-1 status gets the yellow
                    // one; status 1 is given green further down.
                    statusDrawable = ((itemTransactionStatusEq2) ? (getDrawableFromResource(tvTransactionsStatus, R.drawable.bg_circle_red_transaction)) : (getDrawableFromResource(tvTransactionsStatus, R.drawable.bg_circle_yellow)));
                }
            }
            // Type 1 only: the post title, which stays null when the item or its postData is null.
            if ((dirtyFlags & 0x8000000000L) != 0) {

                    if (item != null) {
                        // read item.postData
                        itemPostData = item.getPostData();
                    }
                    if (itemPostData != null) {
                        // read item.postData.postTitle
                        postTitle = itemPostData.getPostTitle();
                    }
            }
            // Type 7 only: the reward type becomes the card text.
            if ((dirtyFlags & 0x80L) != 0) {
                rewardType = com.lanrevex.lanrevex.common.utils.TransactionUtils.getRewardType(item, getRoot().getContext());
            }
            if ((dirtyFlags & 0x4440000040L) != 0) {

                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                    }
                // The type-5 branch bits are set again here because the first-stage test of 0x40
                // ran before 0x40 itself was set.
                if ((dirtyFlags & 0x40000040L) != 0) {
                    // read item.type == 5
                    itemTypeEq5 = (itemType) == (5);
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (itemTypeEq5) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        if (itemTypeEq5) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40000000L) != 0) {
                        if (itemTypeEq5) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40000000L) != 0) {
                        // Every type that reaches this line except 5 (it is already known not to
                        // be 7 or 1) is coloured red; for example, type 3 shows red.
                        amountColor = getColorFromResource(tvAmount, ((itemTypeEq5) ? (R.color.colorGreen) : (R.color.asColorRed)));
                    }
                }
                if ((dirtyFlags & 0x4400000000L) != 0) {
                    // read item.type == 2
                    itemTypeEq2 = (itemType) == (2);
                    // Among types other than 1, type 2 sets 0x2000000000 (its post title becomes
                    // the method text); any other type sets 0x1000000000, which leads to the
                    // type-4 test.
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        if (itemTypeEq2) {
                            dirtyFlags |= 0x2000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
            }
        }
        // Status 1 overrides the drawable with the green circle; the combined type-1-or-2 flag
        // drives method visibility and the 0x10000000000 bit.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemTransactionStatusEq1) {
                statusDrawable = getDrawableFromResource(tvTransactionsStatus, R.drawable.bg_circle_green);
            }
            itemTypeEq1OrEq2 = ((itemTypeEq1) ? (true) : (itemTypeEq2));
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTypeEq1OrEq2) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        else {
            statusDrawable = null;
            itemTypeEq1OrEq2 = false;
        }
        // Type 7 leaves amountColor at 0 because its colour is set directly below, type 1 gets
        // green, and other types keep the colour chosen above. The result is green for types 1, 5
        // and 7 and red for the rest.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (itemTypeEq1) {
                amountColor = getColorFromResource(tvAmount, R.color.colorGreen);
            }
        }
        else {
            amountColor = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            amountTextColor = ((itemTypeEq7) ? (getColorFromResource(tvAmount, R.color.colorGreen)) : (amountColor));
        }
        if ((dirtyFlags & 0x13003010000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                // Type 5 only (not 7 and equal to 5): the card text is the source type.
                methodCardDetail = com.lanrevex.lanrevex.common.utils.TransactionUtils.getSourceType(item);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {

                    if (item != null) {
                        // read item.postData
                        itemPostData = item.getPostData();
                    }
                    if (itemPostData != null) {
                        // read item.postData.postTitle
                        postTitle = itemPostData.getPostTitle();
                    }
            }
            if ((dirtyFlags & 0x11001010000L) != 0) {

                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                    }
                // Type-4 test for types other than 1 and 2: type 4 sets 0x80000, and anything else
                // sets 0x40000, which enables the type-3 method detail.
                if ((dirtyFlags & 0x11000000000L) != 0) {
                    // read item.type == 4
                    itemTypeEq4 = (itemType) == (4);
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        if (itemTypeEq4) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1010000L) != 0) {
                    // read item.type == 3
                    itemTypeEq3 = (itemType) == (3);
                    if ((dirtyFlags & 0x40000L) != 0) {
                        if (itemTypeEq3) {
                            dirtyFlags |= 0x20000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (itemTypeEq3) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            }
        }
        // For a status that is neither 1 nor 2, status 3 gets its own string and any other code
        // leaves statusText null.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read item.transactionStatus == 3
            boolean itemTransactionStatusEq3 = (itemTransactionStatus) == (3);
            if ((dirtyFlags & 0x400000L) != 0) {
                if (itemTransactionStatusEq3) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (itemTransactionStatusEq3) {
                statusText = tvTransactionsStatus.getResources().getString(R.string.H003663);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            itemTypeEq5OrEq3 = ((itemTypeEq5) ? (true) : (itemTypeEq3));
            // The method row is visible for types 1, 2 and 4, and the card row below it for types
            // 3, 5 and 7; a null item or an unknown type shows neither row.
            methodVisible = ((itemTypeEq1OrEq2) ? (true) : (itemTypeEq4));
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTypeEq5OrEq3) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs for non-1 statuses, where status 2 replaces the text with its string; when the
        // status is 1 the text is reset here and set again just below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (itemTransactionStatusEq2) {
                statusText = tvTransactionsStatus.getResources().getString(R.string.H000969);
            }
        }
        else {
            statusText = null;
        }
        // Status 1 gets its own string; the else branch is reached only when the item bits are
        // clear, and then no view is written at all.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemTransactionStatusEq1) {
                statusText = tvTransactionsStatus.getResources().getString(R.string.H002528);
            }
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            methodCardVisible = ((itemTypeEq5OrEq3) ? (true) : (itemTypeEq7));
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read item.type == 3
            itemTypeEq3 = (itemType) == (3);
            if ((dirtyFlags & 0x40000L) != 0) {
                if (itemTypeEq3) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (itemTypeEq3) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Type 3: 0x20000000 makes the destination name the method detail, and 0x200000000 makes
        // the destination type the card detail.
        if ((dirtyFlags & 0x220000000L) != 0) {
            if (((dirtyFlags & 0x20000000L) != 0) && (item != null)) {
                // read item.destinationName
                methodDetail = item.getDestinationName();
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                destinationType = com.lanrevex.lanrevex.common.utils.TransactionUtils.getDestinationType(item, getRoot().getContext());
            }
        }
        // The method detail keeps the destination name only for type 3; the blocks that follow set
        // "Refund" for type 4, set the post title for type 2 and clear it for type 1.
        if (((dirtyFlags & 0x40000L) == 0) || (!itemTypeEq3)) {
            methodDetail = null;
        }
        // For types other than 7 and 5, destinationType becomes empty unless the type is 3; type
        // 4's card text is therefore an empty string, although its card row is hidden.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (!itemTypeEq3) {
                destinationType = "";
            }
        }
        else {
            destinationType = null;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (itemTypeEq4) {
                methodDetail = "Refund";
            }
        }
        else {
            methodDetail = null;
        }
        // Types other than 7 use destinationType as their card text, except type 5, which keeps
        // the source type set above.
        if ((dirtyFlags & 0x40L) != 0) {
            if (!itemTypeEq5) {
                methodCardDetail = destinationType;
            }
        }
        else {
            methodCardDetail = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            methodCardText = ((itemTypeEq7) ? (rewardType) : (methodCardDetail));
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (itemTypeEq2) {
                methodDetail = postTitle;
            }
        }
        else {
            methodDetail = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Types 1 and 2 both end with the post title as method text: type 1 directly here, and
            // type 2 through methodDetail.
            methodText = ((itemTypeEq1) ? (postTitle) : (methodDetail));
        }
        // Every row view is written in one pass, and only when the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaymentimage, transactionImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWalletImage, paymentImage);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivWalletImage, walletPayoutImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountWithCurrency);
            this.tvAmount.setTextColor(amountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, transactionUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionsMethod, methodText);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvTransactionsMethod, methodVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionsMethodCard, methodCardText);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvTransactionsMethodCard, methodCardVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTransactionsStatus, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionsStatus, statusText);
        }
        // The listener is attached only on a full invalidation, such as the constructor's, because
        // it reads item and callback afresh on every click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback419);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads item and callback when the click happens; a null callback drops the click, while a
        // null item is still passed on.
        com.lanrevex.lanrevex.data.model.Transaction item = this.item;
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
