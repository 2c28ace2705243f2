/*
 * Binds one bank row: setItem or setCallback marks a dirty bit and requests a rebind, and
 * executeBindings then shows the bank's display name, ticks the checkbox from its selected flag
 * and picks an icon from its net-banking key. The icon is chosen by a chain of string tests, each
 * run only when the one before failed, with extra dirty bits recording how far the chain got. A
 * later cascade turns those bits back into one drawable. A click anywhere on the row root reports
 * the current bank to the current listener.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Bank;
import com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener;

public class ItemOtherBankListBindingImpl extends ItemOtherBankListBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all four views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback420;

    public ItemOtherBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the name and 3 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOtherBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.chkBox.setTag(null);
        this.ivBankIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("padding_divider");
        this.tvBankName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback420 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 still falls in the 0x5 mask, so the next pass
                // refreshes the row and re-attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // 25 is the bank and 4 the listener; any other id returns false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Bank) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Bank Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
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
        // Snapshots and clears the bits in one locked step, so changes made during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNetBankingKey = null;
        java.lang.String itemNetBankingValue = null;
        boolean itemSelected = false;
        boolean itemNetBankingKeyEqualsUTIB = false;
        com.lanrevex.lanrevex.data.model.Bank item = mItem;

        // With a null bank or a null key, every key test stays false, so the chain ends at the
        // default icon.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.netBankingValue
                    itemNetBankingValue = item.getNetBankingValue();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.netBankingKey
                    itemNetBankingKey = item.getNetBankingKey();
                }
                if (itemNetBankingKey != null) {
                    itemNetBankingKeyEqualsUTIB = itemNetBankingKey.equals("UTIB");
                }
            // Bit 0x400 marks a match on the first code; 0x200 sends the key on to the second
            // test.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNetBankingKeyEqualsUTIB) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        boolean itemNetBankingKeyEqualsICIC = false;
        // Each later level runs only if the bit before it is set: 0x200 tests the second code
        // (0x100 on a match, 0x80 to go on), 0x80 the third (0x1000 or 0x800), and 0x800 the
        // fourth (0x10 or 0x8).
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                itemNetBankingKey = item.getNetBankingKey();
            }
            if(itemNetBankingKey != null) {
                itemNetBankingKeyEqualsICIC = itemNetBankingKey.equals("ICIC");
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(itemNetBankingKeyEqualsICIC) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean itemNetBankingKeyEqualsSBIN = false;
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                itemNetBankingKey = item.getNetBankingKey();
            }
            if(itemNetBankingKey != null) {
                itemNetBankingKeyEqualsSBIN = itemNetBankingKey.equals("SBIN");
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(itemNetBankingKeyEqualsSBIN) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        boolean itemNetBankingKeyEqualsYESB = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                itemNetBankingKey = item.getNetBankingKey();
            }
            if(itemNetBankingKey != null) {
                itemNetBankingKeyEqualsYESB = itemNetBankingKey.equals("YESB");
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(itemNetBankingKeyEqualsYESB) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        Drawable bankIconDrawable = null;
        // Last level: the fifth code gets its own drawable, and any other key gets
        // ic_default_bank_26dp.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean itemNetBankingKeyEqualsHDFC = false;
            if(itemNetBankingKey != null) {
                itemNetBankingKeyEqualsHDFC = itemNetBankingKey.equals("HDFC");
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(itemNetBankingKeyEqualsHDFC) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            bankIconDrawable = getDrawableFromResource(ivBankIcon, itemNetBankingKeyEqualsHDFC ? R.drawable.ic_hdfc_25dp : R.drawable.ic_default_bank_26dp);
        }
        // Walks back up the chain: each level that was reached replaces the drawable only when its
        // own code matched, and a level that was not reached resets it to null. Example with a key
        // equal to the fourth code: the chain sets 0x200, 0x80, 0x800 and 0x10 but not 0x8, so the
        // drawable is null before this line, becomes the fourth code's icon here, and the second
        // and third levels leave it unchanged.
        if ((dirtyFlags & 0x800L) != 0) {
            if (itemNetBankingKeyEqualsYESB) {
                bankIconDrawable = getDrawableFromResource(ivBankIcon, R.drawable.ic_yes_bank_32dp);
            }
        }
        else {
            bankIconDrawable = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (itemNetBankingKeyEqualsSBIN) {
                bankIconDrawable = getDrawableFromResource(ivBankIcon, R.drawable.ic_sbi_25dp);
            }
        }
        else {
            bankIconDrawable = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (itemNetBankingKeyEqualsICIC) {
                bankIconDrawable = getDrawableFromResource(ivBankIcon, R.drawable.ic_icici_32dp);
            }
        }
        else {
            bankIconDrawable = null;
        }
        Drawable ivBankIconDrawable = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A match on the first code uses its icon directly, so the null that the cascade above
            // leaves in that case does no harm.
            ivBankIconDrawable = itemNetBankingKeyEqualsUTIB ? getDrawableFromResource(ivBankIcon, R.drawable.ic_axis_bank_32dp) : bankIconDrawable;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The checkbox only mirrors item.selected; it gets no listener here, and clicks are
            // handled on the row root.
            CompoundButtonBindingAdapter.setChecked(this.chkBox, itemSelected);
            ImageViewBindingAdapter.setImageDrawable(this.ivBankIcon, ivBankIconDrawable);
            TextViewBindingAdapter.setText(this.tvBankName, itemNetBankingValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebinds (bit 0x4), with the plain setOnClickListener.
            this.mboundView0.setOnClickListener(mCallback420);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        BankItemClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onItemClickForOtherBank(item)
        Bank item = mItem;

        // With no listener set, the click is ignored; the bank passed may be null if no item was
        // bound.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClickForOtherBank(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
