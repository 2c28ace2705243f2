/*
 * Turns a payment method into one row: the method's display value goes to the name label, its key
 * picks one of five icons, and taps on the container go to the click listener. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock and writes only the views they cover. Every tap goes through
 * one listener made in the constructor, which calls _internalCallbackOnClick. That method reads
 * the item and listener at tap time, not at bind time.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;

public class ItemPaymentBindingImpl extends ItemPaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_iconPayment, 3);
        sViewsWithIds.put(R.id.iv_default_option, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Bit 0x1 marks a changed item, 0x4 a changed callback and 0x8 a full invalidation. Higher
     * bits are set only inside executeBindings, to chain the key comparisons. The field starts at
     * -1 (every bit set), but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, enough for the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags on the three views that mapBindings found without ids, once mapping is
        // done.
        this.itemWallets.setTag(null);
        this.ivPaymentIcon.setTag(null);
        this.tvPaymentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Forces a first full pass, so the container gets its listener and the icon and text are
        // written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every write in
                // executeBindings tests 0x8, 0x9 or a bit that a 0x9 step sets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been written to the views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false, so a caller can tell the variable is not part of this
            // layout. A value of the wrong type for a known id throws ClassCastException at the
            // cast.
            if (25 == variableId) {
                setItem((com.lanrevex.lanrevex.data.model.PaymentMethod) variable);
            }
            else if (1 == variableId) {
                setArrowVisibility((java.lang.Boolean) variable);
            }
            else if (4 == variableId) {
                setCallback((com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.PaymentMethod Item) {
        // Stores the item before marking it dirty, so the binding pass sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setArrowVisibility(@Nullable java.lang.Boolean ArrowVisibility) {
        // Only stores the value: it sets no dirty bit, sends no notification and asks for no
        // rebind. executeBindings never reads it, so changing it leaves the views as they are.
        this.mArrowVisibility = ArrowVisibility;
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        // No step in executeBindings tests bit 0x4, and the listener is read at tap time. The
        // rebind asked for here therefore writes nothing new for the callback itself.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while this pass writes views sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.PaymentMethod item = mItem;
        // item.paymentMethodValue
        java.lang.String paymentMethodValue = null;
        // item.paymentMethodKey == "card"
        boolean itemPaymentMethodKeyCard = false;
        // item.paymentMethodKey
        java.lang.String itemPaymentMethodKey = null;
        // item.paymentMethodKey == "netbanking"
        boolean itemPaymentMethodKeyNetbanking = false;
        // item.paymentMethodKey == "wallet"
        boolean itemPaymentMethodKeyWallet = false;
        // item.paymentMethodKey == "upi"
        boolean itemPaymentMethodKeyUpi = false;
        // item.paymentMethodKey == "savedCards"
        boolean itemPaymentMethodKeySavedCards = false;
        // icon chosen by the payment method key
        android.graphics.drawable.Drawable ivPaymentIconDrawable = null;

        // Runs when the item changed or on a full pass. A null item or a null key makes every
        // comparison false, so the chain runs to its end, the icon becomes null and the label gets
        // null text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.paymentMethodValue
                    paymentMethodValue = item.getPaymentMethodValue();
                    // read item.paymentMethodKey
                    itemPaymentMethodKey = item.getPaymentMethodKey();
                }


                // read item.paymentMethodKey == "card"
                itemPaymentMethodKeyCard = (itemPaymentMethodKey) != (null) ? itemPaymentMethodKey.equals("card") : false;
            // Each failed comparison sets the bit that turns on the next one. The key is tested in
            // the order card, netbanking, wallet, upi, savedCards, and testing stops at the first
            // match. The bits set on a match (0x2000, 0x200, 0x20, 0x80, 0x800) and 0x400 are
            // never tested afterwards.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPaymentMethodKeyCard) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {

                if (item != null) {
                    // read item.paymentMethodKey
                    itemPaymentMethodKey = item.getPaymentMethodKey();
                }


                // read item.paymentMethodKey == "netbanking"
                itemPaymentMethodKeyNetbanking = (itemPaymentMethodKey) != (null) ? itemPaymentMethodKey.equals("netbanking") : false;
            if((dirtyFlags & 0x1000L) != 0) {
                if(itemPaymentMethodKeyNetbanking) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.paymentMethodKey
                    itemPaymentMethodKey = item.getPaymentMethodKey();
                }


                // read item.paymentMethodKey == "wallet"
                itemPaymentMethodKeyWallet = (itemPaymentMethodKey) != (null) ? itemPaymentMethodKey.equals("wallet") : false;
            if((dirtyFlags & 0x100L) != 0) {
                if(itemPaymentMethodKeyWallet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.paymentMethodKey
                    itemPaymentMethodKey = item.getPaymentMethodKey();
                }


                // read item.paymentMethodKey == "upi"
                itemPaymentMethodKeyUpi = (itemPaymentMethodKey) != (null) ? itemPaymentMethodKey.equals("upi") : false;
            if((dirtyFlags & 0x10L) != 0) {
                if(itemPaymentMethodKeyUpi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reuses the key read by the upi step, since 0x40 is set only after that step has run.
        if ((dirtyFlags & 0x40L) != 0) {

                // read item.paymentMethodKey == "savedCards"
                itemPaymentMethodKeySavedCards = (itemPaymentMethodKey) != (null) ? itemPaymentMethodKey.equals("savedCards") : false;
            if((dirtyFlags & 0x40L) != 0) {
                if(itemPaymentMethodKeySavedCards) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Icons are resolved from the end of the chain back to its start. The last comparison
        // reached sets the starting value (the savedCards icon, or null), and each earlier step
        // keeps that value unless its own key matched. For example, with key "upi" the card,
        // netbanking and wallet tests fail, so 0x1000, 0x100 and 0x10 are set but not 0x40. The
        // upi step then picks ic_upi_32dp, and the three earlier steps keep it.
        if ((dirtyFlags & 0x40L) != 0) {

                ivPaymentIconDrawable = itemPaymentMethodKeySavedCards  ? (getDrawableFromResource(this.ivPaymentIcon, R.drawable.ic_saved_cards_42dp)) : (null);

        }
        if ((dirtyFlags & 0x10L) != 0) {

                ivPaymentIconDrawable = itemPaymentMethodKeyUpi  ? (getDrawableFromResource(this.ivPaymentIcon, R.drawable.ic_upi_32dp)) : (ivPaymentIconDrawable);

        }
        if ((dirtyFlags & 0x100L) != 0) {

                ivPaymentIconDrawable = itemPaymentMethodKeyWallet  ? (getDrawableFromResource(this.ivPaymentIcon, R.drawable.ic_wallet_32dp)) : (ivPaymentIconDrawable);

        }
        if ((dirtyFlags & 0x1000L) != 0) {

                ivPaymentIconDrawable = itemPaymentMethodKeyNetbanking  ? (getDrawableFromResource(this.ivPaymentIcon, R.drawable.ic_bank_black_32dp)) : (ivPaymentIconDrawable);

        }

        if ((dirtyFlags & 0x9L) != 0) {

                ivPaymentIconDrawable = itemPaymentMethodKeyCard  ? (getDrawableFromResource(this.ivPaymentIcon, R.drawable.ic_debitcards_32dp)) : (ivPaymentIconDrawable);

        }
        // Only a full pass attaches the listener. A new callback needs no re-attachment, because
        // the listener reads mCallback when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWallets.setOnClickListener(mCallback26);
        }
        // The icon and text are written together, and only on an item change or a full pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaymentIcon, ivPaymentIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentName, paymentMethodValue);
        }
    }
    /**
     * sourceId is not checked, since the only listener has id 1. The item passed on is null if
     * none was set, and with a null callback the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.PaymentMethod item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(item);
        }
    }
}
