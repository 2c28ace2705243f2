/*
 * Binds one tasker row in an expanded invite list. It takes a Tasker item, a selection flag and a
 * navigator callback, and writes the item's photo, tag badge, row height, name, rating, task count
 * and distance into the row's views. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, adds more bits based on
 * the item's values to choose between alternative texts and placeholders, and then updates only
 * the view groups whose bits are set. Click and long-click listeners are attached on a full rebind
 * and forward to the navigator with whatever item is current at click time.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Implements both listener interfaces so the three wrapped listeners built in the constructor can
 * call back into _internalCallbackOnClick and _internalCallbackOnLongClick, each carrying its own
 * source id.
 */
public class ItemInviteTaskerExpandedBindingImpl extends ItemInviteTaskerExpandedBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns binding slots 12 to 15 to four views looked up by id. Slots 0 to 11 are the
        // views that receive bound values or listeners, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_top, 12);
        sViewsWithIds.put(R.id.container_bottom, 13);
        sViewsWithIds.put(R.id.tv_invited, 14);
        sViewsWithIds.put(R.id.v_deleted, 15);
    }
    /**
     * The ConstraintLayout in slot 1 is kept privately because the binding changes only its
     * height.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Long-click listener with source id 1, attached to layoutRoot.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback59;
    /**
     * Click listener with source id 2, attached to layoutRoot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Click listener with source id 3, attached to view1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ItemInviteTaskerExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count and matches indices 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemInviteTaskerExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast index must line up with the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            );
        this.btnDelete.setTag(null);
        this.btnInvite.setTag(null);
        this.ivProfile.setTag(null);
        this.ivTag.setTag(null);
        this.layoutRoot.setTag(null);
        // mboundView1 is assigned here rather than in super, because the base class has no field
        // for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overlay.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        this.tvTasks.setTag(null);
        this.view1.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        mCallback60 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Called last, so the first executeBindings runs every block, including the one that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with exactly 0x8. Every mask tested in executeBindings (0x9,
                // 0xc, 0x8) includes that bit, so all view groups are rebuilt. The per-variable
                // bits it overwrites are covered by 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 25, 4 and 52 route to setItem, setCallback and setSelectionEnabled. Any
        // other id returns false, telling the caller this layout does not use it. The value is
        // cast without a check, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator) variable);
        }
        else if (52 == variableId) {
            setSelectionEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the item-driven work in executeBindings through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view group tests bit 0x2: the click handlers read mCallback when a click happens,
            // so a new callback needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectionEnabled(@Nullable java.lang.Boolean SelectionEnabled) {
        this.mSelectionEnabled = SelectionEnabled;
        synchronized(this) {
            // Bit 0x4 selects the visibility group through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called while binding is in
        // progress therefore sets fresh bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
        java.lang.Boolean selectionEnabled = mSelectionEnabled;
        // These defaults are what the views receive when item or taskerPoster is null: zero tasks,
        // a null name, and a rating shown as "N/A".
        double itemSearchDistance = 0.0;
        boolean isLarge = false;
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.TaskerPoster itemTaskerPoster = null;
        int itemHeight = 0;
        java.lang.Double itemTaskerPosterUserRating = null;
        boolean isUnitEqualsUs = false;
        int itemTaskerPosterTasks = 0;
        java.lang.String stringValueOfItemTaskerPosterTasksTvTasksAndroidStringH002803TvTasksResourcesGetStringTvTasksAndroidStringH002803 = null;
        double itemTaskerPosterUserRatingJavaLangNullPointerException = 0.0;
        java.lang.String itemUnit = null;
        boolean boxingJavaLangDoubleItemTaskerPosterUserRatingIsNullJavaLangDoubleItemTaskerPosterUserRatingValueIsNullOrZeroPoint0DefaultNull = false;
        java.lang.String javaLangStringAbbreviatedDistance = null;
        java.lang.String itemTaskerPosterImageUrl = null;
        boolean boxingSelectionEnabledIsNullSelectionEnabledValueIsFalse = false;
        java.lang.String stringValueOfAbbreviatedDistanceTvDistanceAndroidStringH001920TvDistanceResourcesGetStringTvDistanceAndroidStringH001920 = null;
        java.lang.String stringValueOfAbbreviatedDistanceTvDistanceAndroidStringH002675TvDistanceResourcesGetStringTvDistanceAndroidStringH002675 = null;
        boolean boxingSelectionEnabledIsNull = false;
        boolean isSmall = false;
        java.lang.String javaLangStringItemTaskerPosterName = null;
        int itemTaskerPosterProfileType = 0;
        java.lang.String nullJavaLangNullPointerExceptionDefaultN_A = null;
        boolean itemTaskerPosterProfileTypeEqualsInviteTaskerResponseListTaskerPosterProfile_TAGGED = false;
        boolean selectionEnabled_1 = false;
        android.graphics.drawable.Drawable ivProfileAndroidDrawableIcPlaceholderProfileSmallIvProfileAndroidDrawableIcPlaceholderProfileMedium = null;
        android.graphics.drawable.Drawable ivProfileContextGetDrawableBooleanSafeUnboxIsLargeR_drawable_ic_placeholder_profile_largeIvProfileContextGetDrawableBooleanSafeUnboxIsNotLargeR_drawable_ic_placeholder_profile_medium = null;
        String tvRatingJavaLangNullPointerExceptionNA = null;
        java.lang.String tvDistanceJavaLangStringString = null;

        // Runs when the item changed or after invalidateAll. With a null item, isLarge stays
        // false, height stays 0, and poster and unit stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.large
                    isLarge = item.isLarge();
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.taskerPoster
                    itemTaskerPoster = item.getTaskerPoster();
                    // read item.unit
                    itemUnit = item.getUnit();
                }
            // Records isLarge as bit 0x20 for true or 0x10 for false. Only 0x10 enables the
            // small/medium placeholder lookup below, so that lookup is skipped for large items.
            if((dirtyFlags & 0x9L) != 0) {
                if(isLarge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // With a null poster, the image URL and name stay null, tasks stay 0, rating stays
                // null and profileType stays 0, which leaves the tag badge flag false.
                if (itemTaskerPoster != null) {
                    // read item.taskerPoster.imageUrl
                    itemTaskerPosterImageUrl = itemTaskerPoster.getImageUrl();
                    // read item.taskerPoster.tasks
                    itemTaskerPosterTasks = itemTaskerPoster.getTasks();
                    // read item.taskerPoster.userRating
                    itemTaskerPosterUserRating = itemTaskerPoster.getUserRating();
                    // read item.taskerPoster.name
                    javaLangStringItemTaskerPosterName = itemTaskerPoster.getName();
                    // read item.taskerPoster.profileType
                    itemTaskerPosterProfileType = itemTaskerPoster.getProfileType();
                }


                // A null unit counts as not US. The match is an exact, case-sensitive "US".
                if(itemUnit != null) {
                    // read item.unit.equals("US")
                    isUnitEqualsUs = itemUnit.equals("US");
                }
            if((dirtyFlags & 0x9L) != 0) {
                // Bit 0x800 marks US and bit 0x400 marks anything else, so the distance block
                // formats only the string that will be shown.
                if(isUnitEqualsUs) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read String.format(tvTasks.getResources().getString(R.string.H002803), item.taskerPoster.tasks)
                stringValueOfItemTaskerPosterTasksTvTasksAndroidStringH002803TvTasksResourcesGetStringTvTasksAndroidStringH002803 = java.lang.String.format(tvTasks.getResources().getString(R.string.H002803), java.lang.Integer.valueOf(itemTaskerPosterTasks));
                // read ViewDataBinding.safeUnbox(item.taskerPoster.userRating)
                itemTaskerPosterUserRatingJavaLangNullPointerException = ViewDataBinding.safeUnbox(itemTaskerPosterUserRating);
                // read item.taskerPoster.profileType == 2
                itemTaskerPosterProfileTypeEqualsInviteTaskerResponseListTaskerPosterProfile_TAGGED = itemTaskerPosterProfileType == 2;
                // read ViewDataBinding.safeUnbox(item.taskerPoster.userRating) == 0.0
                boxingJavaLangDoubleItemTaskerPosterUserRatingIsNullJavaLangDoubleItemTaskerPosterUserRatingValueIsNullOrZeroPoint0DefaultNull = (itemTaskerPosterUserRatingJavaLangNullPointerException) == (0.0D);
            // safeUnbox turns a null rating into 0.0. A missing rating and a rating of exactly 0.0
            // both set 0x200 and show "N/A". Any other value sets 0x100; for example, 4.5 sets
            // 0x100 and later calls trimTrailingZero(4.5, 2). profileType 2 sets the flag passed
            // to ivTag's setVisibility.
            if((dirtyFlags & 0x9L) != 0) {
                if(boxingJavaLangDoubleItemTaskerPosterUserRatingIsNullJavaLangDoubleItemTaskerPosterUserRatingValueIsNullOrZeroPoint0DefaultNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs on a selection change or a full rebind. A null selectionEnabled unboxes to false,
        // and selectionEnabled_1 is its negation. For example, true gives btnDelete and overlay
        // true, and btnInvite and view1 false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(selectionEnabled)
                boxingSelectionEnabledIsNull = ViewDataBinding.safeUnbox(selectionEnabled);

                // read !ViewDataBinding.safeUnbox(selectionEnabled)
                boxingSelectionEnabledIsNullSelectionEnabledValueIsFalse = !boxingSelectionEnabledIsNull;
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(selectionEnabled))
                selectionEnabled_1 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(boxingSelectionEnabledIsNullSelectionEnabledValueIsFalse));
        }
        // Runs only when one of the unit bits was set in this pass, which happens only when the
        // 0x9 block ran. The distance is 0.0 for a null item and is abbreviated once, then shared
        // by both formats.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (item != null) {
                    // read item.searchDistance
                    itemSearchDistance = item.getSearchDistance();
                }

                // read NumberExtensionKt.abbreviate(item.searchDistance)
                javaLangStringAbbreviatedDistance = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.abbreviate(itemSearchDistance);

            // Non-US case: string resource H001920 is formatted with the abbreviated distance as
            // its only argument.
            if ((dirtyFlags & 0x400L) != 0) {
                // read String.format(tvDistance.getResources().getString(R.string.H001920), NumberExtensionKt.abbreviate(item.searchDistance))
                stringValueOfAbbreviatedDistanceTvDistanceAndroidStringH001920TvDistanceResourcesGetStringTvDistanceAndroidStringH001920 = java.lang.String.format(tvDistance.getResources().getString(R.string.H001920), javaLangStringAbbreviatedDistance);
            }
            // US case: string resource H002675 is formatted with the same single argument.
            if ((dirtyFlags & 0x800L) != 0) {
                // read String.format(tvDistance.getResources().getString(R.string.H002675), NumberExtensionKt.abbreviate(item.searchDistance))
                stringValueOfAbbreviatedDistanceTvDistanceAndroidStringH002675TvDistanceResourcesGetStringTvDistanceAndroidStringH002675 = java.lang.String.format(tvDistance.getResources().getString(R.string.H002675), javaLangStringAbbreviatedDistance);
            }
        }
        // Formats the rating only when it is nonzero, because a zero or missing rating is replaced
        // by "N/A".
        if ((dirtyFlags & 0x100L) != 0) {
            // read NumberExtensionKt.trimTrailingZero(ViewDataBinding.safeUnbox(item.taskerPoster.userRating), 2)
            nullJavaLangNullPointerExceptionDefaultN_A = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.trimTrailingZero(itemTaskerPosterUserRatingJavaLangNullPointerException, 2);
        }
        // Runs only for items that are not large. With a null item, isSmall is false and the
        // medium placeholder is used.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.small
                    isSmall = item.isSmall();
                }
            if ((dirtyFlags & 0x10L) != 0) {
                // Records isSmall as bit 0x80 for true or 0x40 for false.
                if (isSmall) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.small ? @drawable/ic_placeholder_profile_small : @drawable/ic_placeholder_profile_medium
                ivProfileAndroidDrawableIcPlaceholderProfileSmallIvProfileAndroidDrawableIcPlaceholderProfileMedium = getDrawableFromResource(ivProfile, ((isSmall) ? (R.drawable.ic_placeholder_profile_small) : (R.drawable.ic_placeholder_profile_medium)));
        }

        // Picks the placeholder in three ways: isLarge uses the large drawable, and otherwise the
        // small or medium drawable from the block above is used. For example, isLarge false and
        // isSmall true gives ic_placeholder_profile_small. The rating and distance texts are
        // chosen here from the values prepared earlier.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.large ? @drawable/ic_placeholder_profile_large : the small or medium placeholder
            ivProfileContextGetDrawableBooleanSafeUnboxIsLargeR_drawable_ic_placeholder_profile_largeIvProfileContextGetDrawableBooleanSafeUnboxIsNotLargeR_drawable_ic_placeholder_profile_medium = ((isLarge) ? (getDrawableFromResource(ivProfile, R.drawable.ic_placeholder_profile_large)) : (ivProfileAndroidDrawableIcPlaceholderProfileSmallIvProfileAndroidDrawableIcPlaceholderProfileMedium));
            // read ViewDataBinding.safeUnbox(item.taskerPoster.userRating) == 0.0 ? "N/A" : NumberExtensionKt.trimTrailingZero(...)
            tvRatingJavaLangNullPointerExceptionNA = ((boxingJavaLangDoubleItemTaskerPosterUserRatingIsNullJavaLangDoubleItemTaskerPosterUserRatingValueIsNullOrZeroPoint0DefaultNull) ? ("N/A") : (nullJavaLangNullPointerExceptionDefaultN_A));
            // read isUnitEqualsUs ? String.format(tvDistance.getResources().getString(R.string.H002675), NumberExtensionKt.abbreviate(item.searchDistance)) : String.format(tvDistance.getResources().getString(R.string.H001920), NumberExtensionKt.abbreviate(item.searchDistance))
            tvDistanceJavaLangStringString = ((isUnitEqualsUs) ? (stringValueOfAbbreviatedDistanceTvDistanceAndroidStringH002675TvDistanceResourcesGetStringTvDistanceAndroidStringH002675) : (stringValueOfAbbreviatedDistanceTvDistanceAndroidStringH001920TvDistanceResourcesGetStringTvDistanceAndroidStringH001920));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // btnDelete and overlay receive the selection flag, and btnInvite and view1 receive
            // its negation.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnDelete, boxingSelectionEnabledIsNull);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnInvite, selectionEnabled_1);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, boxingSelectionEnabledIsNull);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.view1, selectionEnabled_1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The URL and the chosen placeholder go to setImage together. The row height goes to
            // mboundView1 and is 0 for a null item.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivProfile, itemTaskerPosterImageUrl, ivProfileContextGetDrawableBooleanSafeUnboxIsLargeR_drawable_ic_placeholder_profile_largeIvProfileContextGetDrawableBooleanSafeUnboxIsNotLargeR_drawable_ic_placeholder_profile_medium);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivTag, itemTaskerPosterProfileTypeEqualsInviteTaskerResponseListTaskerPosterProfile_TAGGED);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setLayoutCustomHeight(this.mboundView1, itemHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, tvDistanceJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringItemTaskerPosterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, tvRatingJavaLangNullPointerExceptionNA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasks, stringValueOfItemTaskerPosterTasksTvTasksAndroidStringH002803TvTasksResourcesGetStringTvTasksAndroidStringH002803);
        }
        // Listeners are attached only on the full-rebind bit, so ordinary item or selection
        // changes do not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnLongClickListener(mCallback59);
            // Both click paths go through onSafeClick, while the long click is set directly on
            // layoutRoot.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.layoutRoot, mCallback60);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.view1, mCallback61);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator callback = mCallback;
        // callback.onLongClickItem(item)
        boolean calbackOnLongClickItemBooleanReturn = false;



        // Without a navigator the long press returns false, so the event is not consumed.
        // Otherwise the navigator's return value decides. The item passed is mItem at the moment
        // of the press and may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // callback != null





            calbackOnLongClickItemBooleanReturn = callback.onLongClickItem(item);
        }
        return calbackOnLongClickItemBooleanReturn;
    }
    /**
     * Source id 2 (a layoutRoot click) calls onClickItem, and source id 3 (a view1 click) calls
     * inviteTasker. Any other id does nothing, and nothing is called when the navigator is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator callback = mCallback;



        switch(sourceId) {
            case 2: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback != null





                    callback.onClickItem(item);
                }
                break;
            }
            case 3: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback != null





                    callback.inviteTasker(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
