/*
 * Binds one application row. executeBindings reads an Application and its tasker MiniProfile into
 * the name, rating, distance, message, tag and profile image views. Three click sources forward to
 * an ItemClickListener. Each setter stores its variable, sets a dirty bit (0x1 item, 0x2 callback)
 * and requests a rebind. invalidateAll sets 0x4, a full refresh that also attaches the listeners.
 * During a pass, bits above 0x4 go only into a local copy; they pick which alternative strings are
 * worth computing.
 */
package com.lanrevex.lanrevex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;

public class ItemApplicationBindingImpl extends ItemApplicationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tvAdded and vDeleted have no bound expression. They are found by id into slots 10 and 11
        // and are neither cleared nor updated below.
        sViewsWithIds.put(R.id.tv_added, 10);
        sViewsWithIds.put(R.id.v_deleted, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are twelve slots, 0 to 11. Slot 0 is the FrameLayout root; slot 1 is the
        // ConstraintLayout that receives the row click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[11]
        );
        this.btnAddToChat.setTag(null);
        this.btnDelete.setTag(null);
        this.ivProfile.setTag(null);
        this.ivTag.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDistance.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so a pending 0x1 or 0x2 is
            // dropped. Nothing is lost, because 0x4 still passes every 0x5 test.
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
        // Id 25 routes to setItem and id 4 to setCallback, matching the ids the setters pass to
        // notifyPropertyChanged. Other ids return false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Application) variable);
        } else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.applications.ApplicationsAdapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Application Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.applications.ApplicationsAdapter.ItemClickListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            // A callback change alone triggers no view work, because the click handlers read
            // this.callback when fired.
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
        synchronized (this) {
            // The flags are copied and cleared under the setters' lock, so a bit set during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Application item = this.item;
        com.lanrevex.lanrevex.data.model.MiniProfile itemTaskerDetail = null;
        java.lang.String itemMessage = null;
        java.lang.String itemUnit = null;
        boolean itemViewed = false;
        int profileType = 0;
        java.lang.String itemTaskerDetailImageUrl = null;
        java.lang.String itemTaskerDetailName = null;
        double itemTaskerDetailUserRating = 0;
        // has message
        boolean hasMessage = false;
        int messageTextColor = 0;
        boolean unitEqualsUS = false;
        // profile type is 2
        boolean profileTypeIs2 = false;
        // rating is 0
        boolean profileUserRatingEquals0 = false;
        boolean messageNotEmpty = false;
        java.lang.String formattedRating = null;
        java.lang.String usUnitDistance = null;
        java.lang.String defaultUnitDistance = null;
        java.lang.String ratingText = null;
        java.lang.String distanceText = null;
        boolean messageVisible = false;
        double itemDistance = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemTaskerDetail = item.getTaskerDetail();
                itemMessage = item.getMessage();
                itemUnit = item.getUnit();
                // A null item leaves every value at its default: no message, no unit and not
                // viewed. A null tasker detail gives rating 0.0, profile type 0, and a null image
                // URL and name.
                itemViewed = item.isViewed();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemViewed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (itemTaskerDetail != null) {
                profileType = itemTaskerDetail.getProfileType();
                itemTaskerDetailImageUrl = itemTaskerDetail.getImageUrl();
                itemTaskerDetailName = itemTaskerDetail.getName();
                itemTaskerDetailUserRating = itemTaskerDetail.getUserRating();
            }

            hasMessage = itemMessage != null;
            messageTextColor = itemViewed ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMessage, R.color.colorButtonDisabled) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMessage, R.color.colorPosterAccent);
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasMessage) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The match is case-sensitive. Only the exact string "US" selects the H002675 format;
            // "us" or a null unit takes H001920.
            unitEqualsUS = (itemUnit != null) ? itemUnit.equals("US") : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (unitEqualsUS) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            profileTypeIs2 = (profileType) == (2);
            // The comparison with 0.0 is exact, so only a rating of exactly zero shows "N/A". A
            // missing tasker detail also has rating 0.0 and shows "N/A".
            profileUserRatingEquals0 = (itemTaskerDetailUserRating) == (0.0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (profileUserRatingEquals0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: a message of "" gives hasMessage true and messageNotEmpty false, so tvMessage
        // is hidden. A null message sets 0x8 instead of 0x10 and is also hidden. "Hello" is shown.
        messageNotEmpty = (dirtyFlags & 0x10L) != 0 ? !(itemMessage != null ? itemMessage.isEmpty() : false) : false;
        // The rating is formatted only when bit 0x200 marks it as non-zero, so trimTrailingZero
        // never runs on a zero rating.
        formattedRating = (dirtyFlags & 0x200L) != 0 ? com.lanrevex.lanrevex.common.extension.NumberExtensionKt.trimTrailingZero(itemTaskerDetailUserRating, 2) : null;
        // 0x180 covers both unit branches. The distance is abbreviated once per item pass and
        // passed to the one format string the unit selected. With a null item the distance used is
        // 0.
        if ((dirtyFlags & 0x180L) != 0) {
            java.lang.String abbreviatedDistance = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.abbreviate(item != null ? item.getDistance() : itemDistance);
            usUnitDistance = (dirtyFlags & 0x100L) != 0 ? java.lang.String.format(tvDistance.getResources().getString(R.string.H002675), abbreviatedDistance) : null;
            defaultUnitDistance = (dirtyFlags & 0x80L) != 0 ? java.lang.String.format(tvDistance.getResources().getString(R.string.H001920), abbreviatedDistance) : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // These choices run only when an item change or a full refresh is pending. Otherwise
            // the view block below is skipped as well.
            ratingText = profileUserRatingEquals0 ? "N/A" : formattedRating;
            distanceText = unitEqualsUS ? usUnitDistance : defaultUnitDistance;
            messageVisible = hasMessage ? messageNotEmpty : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnAddToChat, mCallback5);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnDelete, mCallback4);
            // All three sources are attached only on a full refresh. The listener objects are
            // final and read the current item and callback when fired.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView1, mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image URL, possibly null, is passed to setImage together with
            // ic_application_placeholder.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivProfile, itemTaskerDetailImageUrl, getDrawableFromResource(ivProfile, R.drawable.ic_application_placeholder));
            // ivTag is visible only when the tasker's profile type is exactly 2.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivTag, profileTypeIs2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemMessage);
            // The colour is applied on every item pass, even when the message view ends up hidden.
            this.tvMessage.setTextColor(messageTextColor);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvMessage, messageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTaskerDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.lanrevex.lanrevex.ui.main.applications.ApplicationsAdapter.ItemClickListener callback = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.data.model.Application item = null;

        switch (sourceId) {
            case (3): {
                callback = this.callback;
                item = this.item;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Add and delete pass layoutRoot, the root FrameLayout, rather than the
                    // clicked button. The row click passes only the item.
                    callback.onClickAdd(layoutRoot, item);
                }
                break;
            }
            case (2): {
                item = this.item;
                callbackJavaLangObjectNull = false;
                callback = this.callback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickDelete(layoutRoot, item);
                }
                break;
            }
            case (1): {
                callbackJavaLangObjectNull = false;
                callback = this.callback;
                item = this.item;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Without a callback a click does nothing. The item passed is null if none was
                    // set.
                    callback.onClickItem(item);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
