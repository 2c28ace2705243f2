/*
 * Binds one SocialPlatform to a row built around a switch, and forwards the user's toggles of that
 * switch to a LinkedAccountActionListener. setItem and setCallback store their value, set a dirty
 * bit and request a rebind. executeBindings later takes and clears those bits under the object's
 * lock, then pushes the item's name, linked state, enabled state and text color into the switch.
 * The checked-change listener is attached only on a full invalidation. Each toggle reads the
 * current item and callback at that moment, so a callback replaced later needs no rebinding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemLinkedAccountBindingImpl extends ItemLinkedAccountBinding implements com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this object as its listener and source id 1, then
     * attached to the switch whenever everything is invalidated.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback406;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLinkedAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the switch into a two-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLinkedAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes switchLink; zero local observable fields are registered, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback406 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first binding so the listener gets attached and the switch shows whatever
        // item is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x4 alone is enough, because
                // executeBindings counts it in both the item mask 0x5 and the listener mask 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending callback change that redraws nothing, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to setItem and 4 to setCallback; any other id returns false to tell the
        // caller this layout has no such variable, and a value of the wrong type fails the cast.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.SocialPlatform) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountAdapter.LinkedAccountActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.SocialPlatform Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the switch's text, checked state,
            // enabled state and color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountAdapter.LinkedAccountActionListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new callback changes no view; it takes
            // effect on the next toggle, which reads this field.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and gets a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        int itemId = 0;
        com.lanrevex.lanrevex.data.model.SocialPlatform item = this.item;
        boolean itemLinked = false;
        boolean itemIdNot13Item = false;
        int itemLinkedAndroidColorColorBlackAndroidColorColorAsTextColorDisabledSwitch = 0;

        // Mask 0x5 matches a new item or a full invalidation. With a null item the defaults stay:
        // id 0 is not 13, so the switch ends up enabled, black, unchecked and with null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.linked
                    itemLinked = item.getLinked();
                }


                // read item.id != 13
                itemIdNot13Item = (itemId) != (13);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIdNot13Item) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.id != 13 ? @color/colorBlack : @color/asTextColorDisabled
                itemLinkedAndroidColorColorBlackAndroidColorColorAsTextColorDisabledSwitch = ((itemIdNot13Item) ? (getColorFromResource(switchLink, R.color.colorBlack)) : (getColorFromResource(switchLink, R.color.asTextColorDisabled)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLink, itemDisplayName);
            // An item whose id is 13 gets a disabled switch drawn in the disabled text color;
            // every other id stays enabled and black.
            this.switchLink.setEnabled(itemIdNot13Item);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLink, itemLinked);
            this.switchLink.setTextColor(itemLinkedAndroidColorColorBlackAndroidColorColorAsTextColorDisabledSwitch);
        }
        // Only a full invalidation reattaches the listener, so item updates alone never touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            // No inverse listener is passed, so toggling writes nothing back into the item; the
            // shown state changes only when a new item is bound.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLink, this.mCallback406, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.SocialPlatform item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountAdapter.LinkedAccountActionListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Item and callback were copied into locals above, so both come from one moment; with no
        // callback the toggle is dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // The item may be null if none was set, and the new checked value in callbackArg_1 is
            // not forwarded; only the switch view is.
            callback.onSwitchChange(item, switchLink);
        }
    }
}
