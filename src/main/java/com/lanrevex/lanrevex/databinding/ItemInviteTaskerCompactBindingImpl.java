/*
 * Binds one compact invite-tasker list row to its views. Three setters store the tasker item, the
 * navigator and the selection flag, set a dirty bit and request a rebind. executeBindings then
 * uses those bits to refresh only the views that depend on what changed. The item drives the
 * profile image, the name with an optional briefcase icon, the tasks count, the rating text and
 * the distance text. The selection flag drives the delete button, the overlay and the invite
 * button. Three listener objects made in the constructor send one long click and two clicks back
 * through the _internalCallback methods to the navigator, which is read when the event fires.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;

/**
 * Implements both listener interfaces so the three callback objects can send their events here,
 * each tagged with its own numeric source id.
 */
public class ItemInviteTaskerCompactBindingImpl extends ItemInviteTaskerCompactBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 10 to 12 of the bindings array to three views that have ids but no bound
        // expressions, so mapBindings can place them; sIncludes is null because no layout is
        // included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 10);
        sViewsWithIds.put(R.id.tv_invited, 11);
        sViewsWithIds.put(R.id.v_deleted, 12);
    }
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    // dirty flag bits: 0x1 item, 0x2 callback, 0x4 selectionEnabled, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemInviteTaskerCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 13-slot array, indices 0 to 12, which
        // the private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInviteTaskerCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot of the bindings array, so the order here must match the
        // slots given to the layout's views. Zero observable local fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            );
        // mapBindings has already found these views, so their tags are reset to null, and the root
        // gets this binding's tag through setRootTag.
        this.btnDelete.setTag(null);
        this.btnInvite.setTag(null);
        this.ivProfile.setTag(null);
        this.layoutRoot.setTag(null);
        this.overlay.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        this.tvTasks.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        mCallback303 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback304 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every update block tests a
                // mask that contains 0x8, either 0x9, 0xc or 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts at -1L, and only executeBindings
            // clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter, and the same id is later passed to
        // notifyPropertyChanged. An unknown id returns false. A value of the wrong type fails at
        // the cast with ClassCastException.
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
        // Each setter stores the value, ORs in its bit under the lock, notifies observers and
        // requests a rebind. Several setter calls before the next frame therefore fold into a
        // single executeBindings pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator Callback) {
        // Sets bit 0x2, but no block in executeBindings tests that bit. The click handlers read
        // mCallback when the event fires, so a new navigator takes effect without any view being
        // rebound.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectionEnabled(@Nullable java.lang.Boolean SelectionEnabled) {
        // Bit 0x4 feeds the visibility block guarded by mask 0xc.
        this.mSelectionEnabled = SelectionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change events never mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them inside one lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works on one consistent set of
        // values.
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
        java.lang.Boolean selectionEnabled = mSelectionEnabled;
        java.lang.String ratingStr = null;
        java.lang.Double userRating = null;
        java.lang.String tasksStr = null;
        int profileType = 0;
        java.lang.String imageUrl = null;
        boolean itemUnitEqu = false;
        java.lang.String name = null;
        boolean profileTypeParse = false;
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.TaskerPoster itemTaskerPoster = null;
        java.lang.String itemUnit = null;
        boolean selectionEnabledBoolean = false;
        int tasks = 0;
        java.lang.String searchDistanceAbbreviated = null;
        java.lang.String tvDistanceAndroidStringH001920AndItemSearchDistanceAbbreviate = null;
        double itemUserRatingDouble0 = 0.0;
        boolean profileTypeParseItemUnitEquUs = false;
        boolean itemUserRatingDouble0Boolean = false;
        android.graphics.drawable.Drawable profileTypeParseTvNameAndroidDrawableIcBriefcaseBlue10dpTvNameAndroidDrawableNull = null;
        boolean selectionEnabledSelectionEnabledBoolean = false;
        java.lang.String selectionEnabledSelectionEnabledBooleanBooleanTvRatingAndroidStringNaTvRatingAndroidStringEmpty = null;
        java.lang.String itemSearchDistanceAbbreviate = null;

        // Mask 0x9 means the item changed or everything was invalidated. A null item or a null
        // poster leaves the defaults in place: null strings, 0 tasks, a null rating and
        // profileType 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.taskerPoster
                itemTaskerPoster = item.getTaskerPoster();
                // read item.unit
                itemUnit = item.getUnit();
            }


            if (itemTaskerPoster != null) {
                // read itemTaskerPoster.imageUrl
                imageUrl = itemTaskerPoster.getImageUrl();
                // read itemTaskerPoster.tasks
                tasks = itemTaskerPoster.getTasks();
                // read itemTaskerPoster.userRating
                userRating = itemTaskerPoster.getUserRating();
                // read itemTaskerPoster.name
                name = itemTaskerPoster.getName();
                // read itemTaskerPoster.profileType
                profileType = itemTaskerPoster.getProfileType();
            }


            if (itemUnit != null) {
                // read item.unit.equals("US")
                itemUnitEqu = itemUnit.equals("US");
            }
            // Adds a derived bit, 0x200 when the unit equals "US" and 0x100 otherwise, or when the
            // unit is null. That bit picks which of the two distance formats is built below.
            if ((dirtyFlags & 0x9L) != 0) {
                if(itemUnitEqu) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read String.format(@string/H002803, itemTaskerPoster.tasks)
                tasksStr = java.lang.String.format(tvTasks.getResources().getString(R.string.H002803), tasks);
                // read itemTaskerPoster.userRating, unboxed with 0 for null
                itemUserRatingDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(userRating);
                // read itemTaskerPoster.profileType == 2
                profileTypeParse = profileType == 2;
                // tasksStr is formatted even without a poster, so in that case it shows 0.
                // safeUnbox turns a null rating into 0.0, so a missing rating is handled the same
                // way as a rating of zero.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(profileTypeParse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.unit.equals("US") == true
                profileTypeParseItemUnitEquUs = itemUnitEqu == true;
                // read itemTaskerPoster.userRating == 0
                itemUserRatingDouble0Boolean = itemUserRatingDouble0 == 0;
                // read itemTaskerPoster.profileType == 2 ? @drawable/ic_briefcase_blue_10dp : null
                profileTypeParseTvNameAndroidDrawableIcBriefcaseBlue10dpTvNameAndroidDrawableNull = profileTypeParse ? ViewDataBinding.getDrawableFromResource(tvName,R.drawable.ic_briefcase_blue_10dp) : null;
                // A zero rating sets 0x80 and any other rating sets 0x40. Only 0x40 causes
                // trimTrailingZero to run, so a rating of 0.0 or null skips formatting and shows
                // "N/A".
                if ((dirtyFlags & 0x9L) != 0) {
                    if(itemUserRatingDouble0Boolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Mask 0xc means the selection flag changed or everything was invalidated. A null
        // selectionEnabled unboxes to false, and its inverse then drives the invite button.
        if ((dirtyFlags & 0xcL) != 0) {

                selectionEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectionEnabled);
            // read !(selectionEnabled)
            selectionEnabledSelectionEnabledBoolean = !selectionEnabledBoolean;
        }
        // Bits 0x100 and 0x200 are only ever set by the item block, so this runs only with it.
        // abbreviate is called once, with 0.0 for a null item. Then only the format matching the
        // unit bit is built: for unit "US", only 0x200 is set, so only the H002675 string is
        // formatted.
        if ((dirtyFlags & 0x300L) != 0) {

                // read item.searchDistance.abbreviate(), 0 when there is no item
                searchDistanceAbbreviated = NumberExtensionKt.abbreviate(item != null ? item.getSearchDistance() : 0.0);
                if ((dirtyFlags & 0x100L) != 0) {
                    // read String.format(@string/H001920, item.searchDistance.abbreviate())
                    tvDistanceAndroidStringH001920AndItemSearchDistanceAbbreviate = java.lang.String.format(tvDistance.getResources().getString(R.string.H001920), searchDistanceAbbreviated);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read String.format(@string/H002675, item.searchDistance.abbreviate())
                    itemSearchDistanceAbbreviate = java.lang.String.format(tvDistance.getResources().getString(R.string.H002675), searchDistanceAbbreviated);
                }
        }

        // Runs only when the rating is non-zero; the result keeps at most 2 as its precision
        // argument.
        if ((dirtyFlags & 0x40L) != 0) {

                // read itemTaskerPoster.userRating.trimTrailingZero(2)
                ratingStr = NumberExtensionKt.trimTrailingZero(itemUserRatingDouble0, 2);
        }
        // Pushes the values computed above into the views. tvDistance gets the H002675 text when
        // the unit equals "US" and the H001920 text otherwise. tvRating gets "N/A" for a zero or
        // null rating.
        if ((dirtyFlags & 0x9L) != 0) {

            java.lang.String viewBindingAdapterSetTextTvDistanceTvDistanceAndroidStringH002675AndItemSearchDistanceAbbreviateTvDistanceAndroidStringH001920AndItemSearchDistanceAbbreviate = null;

                viewBindingAdapterSetTextTvDistanceTvDistanceAndroidStringH002675AndItemSearchDistanceAbbreviateTvDistanceAndroidStringH001920AndItemSearchDistanceAbbreviate = profileTypeParseItemUnitEquUs ? itemSearchDistanceAbbreviate : tvDistanceAndroidStringH001920AndItemSearchDistanceAbbreviate;
            // read itemTaskerPoster.userRating == 0 ? "N/A" : itemTaskerPoster.userRating.trimTrailingZero(2)
            selectionEnabledSelectionEnabledBooleanBooleanTvRatingAndroidStringNaTvRatingAndroidStringEmpty = itemUserRatingDouble0Boolean ? "N/A" : ratingStr;

            // imageUrl may be null here, for example with no poster; the compact placeholder
            // drawable is passed along with it.
            ImageViewExtensionKt.setImage(this.ivProfile, imageUrl, ViewDataBinding.getDrawableFromResource(ivProfile, R.drawable.ic_placeholder_compact));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewBindingAdapterSetTextTvDistanceTvDistanceAndroidStringH002675AndItemSearchDistanceAbbreviateTvDistanceAndroidStringH001920AndItemSearchDistanceAbbreviate);
            // The briefcase icon is used only for profileType 2; any other type, including the
            // default 0, passes null as the start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvName, profileTypeParseTvNameAndroidDrawableIcBriefcaseBlue10dpTvNameAndroidDrawableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, selectionEnabledSelectionEnabledBooleanBooleanTvRatingAndroidStringNaTvRatingAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasks, tasksStr);
        }
        // Only a full invalidation attaches listeners. The constructor ends with invalidateAll, so
        // the first pass installs them, and later item or selection changes keep the same listener
        // objects.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnLongClickListener(mCallback302);
            ViewExtensionKt.onSafeClick(this.layoutRoot, mCallback303);
            ViewExtensionKt.onSafeClick(this.view1, mCallback304);
        }
        // btnDelete and the overlay follow the selection flag, and btnInvite follows its inverse,
        // so in any state the invite button and the delete button take opposite visibility inputs.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnDelete, selectionEnabledBoolean);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnInvite, selectionEnabledSelectionEnabledBoolean);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, selectionEnabledBoolean);
        }
    }
    /**
     * Only the root's long click, source 1, arrives here, so sourceId is not checked. The
     * navigator's return value decides whether the long click is consumed. Without a navigator the
     * method returns false, which leaves the event unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            return callback.onLongClickItem(item);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is a click on layoutRoot and calls onClickItem. Source 3 is a click on view1
        // and calls inviteTasker. In both cases the item is passed as stored, possibly null, and
        // nothing happens when no navigator is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickItem(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList.Tasker item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersNavigator callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.inviteTasker(item);
                }
                break;
            }
        }
    }
}
