/*
 * Binds one admin-alert row. It fills the row's views from an AdminAlert and forwards click and
 * long-press on the row root to an AdminAdapterListener. Each setter stores its value, sets a
 * dirty bit and requests a rebind. Bit 0x1 marks a new item, 0x2 a new callback and 0x4 a full
 * refresh. executeBindings then reads and clears the bits under the instance lock and does only
 * the work they select. Listeners are attached only on a full refresh, and the callback itself is
 * read when a click fires.
 */
package com.lanrevex.lanrevex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.generated.callback.OnLongClickListener;

public class ItemAdminAlertsBindingImpl extends ItemAdminAlertsBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with no bound expression are found by id into slots 7 and 8 of the nine-slot array
        // that mapBindings fills. The other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.divider_poser_details, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ItemAdminAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAdminAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // These views were located through their binding tags, so the tags are cleared once the
        // views are mapped.
        this.ivProfilePicture.setTag(null);
        this.ivSelectionStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root gets a fixed string tag instead of null, so code that reads the root's tag
        // finds "padding_divider".
        this.mboundView0.setTag("padding_divider");
        this.textAdminNumber.setTag(null);
        this.tvDate.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new OnLongClickListener(this, 1);
        mCallback183 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so a pending 0x1 or 0x2 is dropped. Nothing is lost,
            // because 0x4 also passes the 0x5 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setItem and id 4 to setCallback, the same ids those setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.AdminAlert) variable);
        } else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.AdminAlert Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // A new item alone (flags 0x1) refreshes every bound view on the next pass. It does not
        // re-attach listeners, because 0x1 fails the 0x4 test.
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            // A callback change alone (0x2) passes neither the 0x5 nor the 0x4 test, so no view is
            // touched. The handlers still use the new callback because they read this.callback
            // when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field exists to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the setters' lock, so a bit set during this pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.AdminAlert item = this.item;
        java.lang.String itemDate = null;
        android.graphics.drawable.Drawable profileDrawable = null;
        boolean selectedAny = false;
        boolean selectionEnable = false;
        boolean selected = false;
        java.lang.String itemId = null;
        java.lang.String itemMessage = null;
        boolean itemIsRead = false;
        boolean isUnread = false;
        android.graphics.drawable.Drawable adminNumberBackground = null;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item every value keeps its default. isRead stays false, so the row is
            // drawn as unread, with the red drawables and a visible admin number, unselected and
            // with null texts.
            if (item != null) {
                itemDate = item.getDateString(tvDate);
                itemIsRead = item.isRead();
                selectedAny = item.isSelected();
                selectionEnable = item.getSelectionEnable();
                selected = item.isSelected();
                itemId = item.getId();
                itemMessage = item.getMessage();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedAny) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // isUnread also drives the admin number's visibility below. A read alert hides the
            // number even though bg_circle_blue is still set as its background.
            isUnread = !itemIsRead;
            // selected rows get the divider colour as background
            backgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, selectedAny ? R.color.colorDividerLight : R.color.colorWhite);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isUnread) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isUnread) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // unread alerts are shown in red, read ones in blue / black
            adminNumberBackground = isUnread ? getDrawableFromResource(textAdminNumber, R.drawable.bg_circle_red) : getDrawableFromResource(textAdminNumber, R.drawable.bg_circle_blue);
            profileDrawable = isUnread ? getDrawableFromResource(ivProfilePicture, R.drawable.ic_ticket_admin_red) : getDrawableFromResource(ivProfilePicture, R.drawable.ic_ticket_admin_black);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProfilePicture, profileDrawable);
            // The checkbox is shown only when the item enables selection. Its checked state
            // follows isSelected, the same value that picks the row background.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivSelectionStatus, selectionEnable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivSelectionStatus, selected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.textAdminNumber, isUnread);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textAdminNumber, adminNumberBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDate);
            // tvPostTitle receives the alert id and tvUserName the alert message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, itemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener objects are final and read this.item and this.callback when fired, so
            // they need no re-attaching when either changes.
            this.mboundView0.setOnLongClickListener(mCallback182);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, mCallback183);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.data.model.AdminAlert item = this.item;
        com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener callback = this.callback;

        // The listener's own return value decides whether the long press is consumed. Without a
        // callback this returns false and leaves the press unconsumed.
        callbackJavaLangObjectNull = (callback != null);
        if (callbackJavaLangObjectNull) {
            return callback.onItemLongPress(callbackArg_0, item);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter.AdminAdapterListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.data.model.AdminAlert item = this.item;

        callbackJavaLangObjectNull = (callback != null);
        if (callbackJavaLangObjectNull) {
            // Passes the clicked view and the current item, which is null if none was set. Without
            // a callback the click does nothing.
            callback.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
