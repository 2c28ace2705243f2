/*
 * Binds one matching-post list row. Setting the post or the navigator marks a dirty bit and
 * requests a rebind, and executeBindings later reads the post once and pushes the title, start
 * date, budget, distance, images and the apply button's look into the views. Dirty bits in
 * mDirtyFlags are shared under the object's lock: 0x1 is the post, 0x2 the navigator and 0x4 a
 * full rebind. During a pass, executeBindings adds higher bits to record which way each condition
 * went. Clicks on the row, the delete button and the apply button all arrive through one callback
 * method, which reads the current navigator and post at click time and forwards to the navigator.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.DateConstant;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.MiniProfile;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator;

import java.util.List;
import java.util.Locale;

/**
 * Implements the click listener's Listener so the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ItemMatchingPostBindingImpl extends ItemMatchingPostBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_deleted is found by its id rather than by a binding tag; it lands in slot 10 of
        // the bindings array and is passed to the base class as the last view.
        sViewsWithIds.put(R.id.v_deleted, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback338;
    @Nullable
    private final android.view.View.OnClickListener mCallback339;
    @Nullable
    private final android.view.View.OnClickListener mCallback340;

    public ItemMatchingPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, which the private constructor casts
        // slot by slot; slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMatchingPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnApply.setTag(null);
        this.btnDelete.setTag(null);
        this.ivProfile.setTag(null);
        this.ivProfilePic.setTag(null);
        this.ivTag.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvDate.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWallet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback339 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback340 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches the click listeners and fills the views from a
        // still-null post.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item or callback bits are dropped; 0x4 lies
                // inside the 0x5 mask, so the next pass still refreshes every post-driven view and
                // also re-attaches the listeners.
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

    /**
     * Routes by variable id: 25 is the post and 4 the navigator, and any other id returns false so
     * the caller knows this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Post) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the post, then sets bit 0x1 under the lock before asking for a rebind, so a pass that
     * is already running does not lose the change.
     */
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Post Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings tests no mask containing it, so a new navigator changes no
     * view; click handling reads mCallback afresh on each click.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator Callback) {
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
        // Takes and clears the dirty bits in one locked step; a setter that runs during this pass
        // sets fresh bits and so triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The post is read into a local once, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        Post item = mItem;
        double itemBudget = 0.0;
        java.lang.String applyString = null;
        int applyTextColor = 0;
        Drawable applyBackground = null;
        java.lang.String stringDateInItemTimezoneIdItemStartDate = null;
        java.lang.String thumbnail = null;
        java.lang.String imageUrl = null;
        boolean booleanItemUnitUSItem = false;
        boolean itemMiniProfileProfileTypeEqualsTwo = false;
        java.lang.String postTitle = null;
        boolean itemBudgetEqualsNegativeOne = false;

        // Runs when the post changed or on a full rebind; with a null post all values keep their
        // defaults, such as budget 0.0, start date 0 and a null unit.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String datePatternDATE_PATTERN = DateConstant.INSTANCE.getDATE_PATTERN();
            MiniProfile itemMiniProfile = null;
            boolean itemIsApplied = false;
            long itemStartDate = 0;
            java.lang.String itemUnit = null;
            List<Attachment> itemAttachments = null;
            java.lang.String itemTimezoneId = null;

                if (item != null) {
                    itemMiniProfile = item.getUserDetails();
                    itemBudget = item.getBudget();
                    itemIsApplied = item.isApplied();
                    itemStartDate = item.getStartDate();
                    itemUnit = item.getUnit();
                    itemAttachments = item.getAttachments();
                    itemTimezoneId = item.getTimezoneId();
                    postTitle = item.getPostTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsApplied) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Stays 0 when the post has no mini profile, which later hides ivTag.
            int itemMiniProfileProfileType = 0;
            if (itemMiniProfile != null) {
                itemMiniProfileProfileType = itemMiniProfile.getProfileType();
                imageUrl = itemMiniProfile.getImageUrl();
            }

            // a budget of -1 means no budget was given
            itemBudgetEqualsNegativeOne = (itemBudget) == (-1.0);

            // The applied flag picks the string, the text color and the background together, so
            // the button's three looks always match each other.
            applyString = this.btnApply.getResources().getString(itemIsApplied ? R.string.H002232 : R.string.H002205);
            applyTextColor = getColorFromResource(btnApply, itemIsApplied ? R.color.colorTextSecondary : R.color.colorWhite);
            applyBackground = getDrawableFromResource(btnApply, itemIsApplied ? R.drawable.bg_matching_post_applied : R.drawable.bg_item_matching_post);
            // Formats the start date with the shared date pattern in the post's own timezone id;
            // for a null post this passes 0 and a null timezone.
            stringDateInItemTimezoneIdItemStartDate = DateTimeExtensionKt.getDateFromLong(itemStartDate, datePatternDATE_PATTERN, itemTimezoneId);
            // Bit 0x10 marks a budget of -1 and 0x8 any other budget; only 0x8 leads to the
            // currency formatting below.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBudgetEqualsNegativeOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Exact, case-sensitive match, so a unit of "us" or null counts as not US.
            if (itemUnit != null) {
                booleanItemUnitUSItem = itemUnit.equals("US");
            }
            // Bit 0x40 chooses the US distance string and 0x20 the other one; exactly one of them
            // is set in each pass over the post.
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanItemUnitUSItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Only the first attachment's thumbnail is shown, in ivProfile.
            Attachment attachment = null;
            if (itemAttachments != null) {
                // read item.attachments[0]
                attachment = getFromList(itemAttachments, 0);
            }
            // ivTag is visible only for profile type 2; a missing mini profile leaves the type at
            // 0 and so hides it.
            itemMiniProfileProfileTypeEqualsTwo = (itemMiniProfileProfileType) == (2);
            if (attachment != null) {
                thumbnail = attachment.getThumbnail();
            }
        }
        java.lang.String budgetAMOUNT_WITH_CURRENCYItemCurrencyCurrencyCode = null;
        // Fills the amount_with_currency format with the currency code first and the budget
        // second; the budget is formatted with Locale.US rather than the device locale.
        if ((dirtyFlags & 0x8L) != 0) {
            java.lang.String budgetFormatted = NumberExtensionKt.format(itemBudget, Locale.US);
            Currency itemCurrency = null;
            if (item != null) {
                itemCurrency = item.getCurrency();
            }
            // A post without a currency passes a null code into the format.
            java.lang.String itemCurrencyCode = itemCurrency != null ? itemCurrency.getCurrencyCode() : null;
            budgetAMOUNT_WITH_CURRENCYItemCurrencyCurrencyCode = java.lang.String.format(tvWallet.getResources().getString(R.string.amount_with_currency), itemCurrencyCode, budgetFormatted);
        }
        java.lang.String distanceStringUs = null;
        java.lang.String distanceString = null;
        // 0x60 covers both unit branches: the distance is abbreviated once and only the string for
        // the branch taken is formatted, while the other stays null. A null post gives a distance
        // of 0.0.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String stringAbbreviateItemDistance = NumberExtensionKt.abbreviate(item != null ? item.getDistance() : 0.0);
            distanceStringUs = (dirtyFlags & 0x40L) != 0 ? java.lang.String.format(tvDistance.getResources().getString(R.string.H002675), stringAbbreviateItemDistance) : null;
            distanceString = (dirtyFlags & 0x20L) != 0 ? java.lang.String.format(tvDistance.getResources().getString(R.string.H001920), stringAbbreviateItemDistance) : null;
        }
        // Resolves the branches: a -1 budget overwrites the amount with N/A, and a US unit swaps
        // in the US distance string. Outside a post pass both texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemBudgetEqualsNegativeOne) {
                budgetAMOUNT_WITH_CURRENCYItemCurrencyCurrencyCode = "N/A";
            }
            if (booleanItemUnitUSItem) {
                distanceString = distanceStringUs;
            }
        }
        else {
            distanceString = null;
            budgetAMOUNT_WITH_CURRENCYItemCurrencyCurrencyCode = null;
        }
        // ivProfile gets no placeholder drawable, while ivProfilePic is given
        // ic_profile_green_80x80 as its placeholder.
        if((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.btnApply, applyBackground);
            TextViewBindingAdapter.setText(this.btnApply, applyString);
            this.btnApply.setTextColor(applyTextColor);
            ImageViewExtensionKt.setImage(this.ivProfile, thumbnail, (Drawable) null);
            ImageViewExtensionKt.setImage(this.ivProfilePic, imageUrl, getDrawableFromResource(this.ivProfilePic, R.drawable.ic_profile_green_80x80));
            ViewExtensionKt.setVisibility(this.ivTag, itemMiniProfileProfileTypeEqualsTwo);
            TextViewBindingAdapter.setText(this.tvDate, stringDateInItemTimezoneIdItemStartDate);
            TextViewBindingAdapter.setText(this.tvDistance, distanceString);
            TextViewBindingAdapter.setText(this.tvTitle, postTitle);
            TextViewBindingAdapter.setText(this.tvWallet, budgetAMOUNT_WITH_CURRENCYItemCurrencyCurrencyCode);
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after each full invalidation, not on every change of post.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionKt.onSafeClick(this.btnApply, mCallback340);
            ViewExtensionKt.onSafeClick(this.btnDelete, mCallback339);
            ViewExtensionKt.onSafeClick(this.layoutRoot, mCallback338);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each listener in the constructor. Each case copies
        // mItem and mCallback into locals so the null check and the call see the same navigator; a
        // null navigator means the click is ignored. Delete also passes layoutRoot, and the post
        // passed may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Post item = mItem;
                MatchingPostsNavigator callback = mCallback;
                if (callback != null) {
                    callback.onClickItem(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Post item = mItem;
                MatchingPostsNavigator callback = mCallback;
                if (callback != null) {
                    callback.onClickDelete(layoutRoot, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Post item = mItem;
                MatchingPostsNavigator callback = mCallback;
                if (callback != null) {
                    callback.onClickApply(item);
                }
                break;
            }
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
