/*
 * Binds one scratch card: from a ScratchCard's type and state it picks green or red drawables and
 * one of two titles, fills both dates and a formatted reward amount, and passes a boolean per view
 * to the setVisibility extension. Setters OR bit 0x1 (item) or 0x2 (callback) into mDirtyFlags and
 * request a rebind, while invalidateAll sets 0x4. executeBindings copies the bits, adds local bit
 * 0x80 or 0x100 to choose the currency, and rewrites every view whenever 0x1 or 0x4 is set. Clicks
 * on containerCard reach _internalCallbackOnClick, which forwards the clicked view and current
 * item.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;

public class ItemScratchCardBindingImpl extends ItemScratchCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only container_constraint is found by id, in slot 7; the private constructor reads slots 0
     * to 6 for the other views, with containerCard as the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_constraint, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemScratchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

        private ItemScratchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerCard.setTag(null);
        this.ivConfetti.setTag(null);
        this.ivGift.setTag(null);
        this.tvExpireDate.setTag(null);
        this.tvRewardAmount.setTag(null);
        this.tvScratchDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback362 = new OnClickListener(this, 1);
        // Runs last, so the first executeBindings() sees 0x4, attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so the field initializer's -1L never reaches
                // executeBindings; after the constructor's call exactly 0x4 is pending.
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
     * Uses the same ids as the saved-address binding, 25 for the item and 4 for the callback; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.ScratchCard) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsAdapter.ScratchCardsAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any new item, including null, marks 0x1, which makes the next executeBindings recompute and
     * rewrite all six bound views.
     */
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.ScratchCard Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsAdapter.ScratchCardsAdapterListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Changing the callback marks 0x2, which no branch in executeBindings() tests, so no view is updated
            // by it.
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
        // Copying and clearing inside the lock lets a setter that runs mid-binding leave its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String itemExpireString = null;
        int itemRoundAmount = 0;
        com.lanrevex.lanrevex.data.model.ScratchCard item = this.item;
        // values
        java.lang.String rewardTextJavaLangStringStringAPIRupeeUnitItemRoundAmount = null;
        java.lang.String rewardTextJavaLangStringStringAPIYenUnitItemRoundAmount = null;
        boolean isTypeOne = false;
        java.lang.String tvScratchDateAndroidStringItemScratchDateString = null;
        android.graphics.drawable.Drawable giftBgIsTypeOneXmlIcGreenGiftXmlIcRedGift = null;
        boolean tvRewardAmountAndroidBoolIsChinaFlavor = false;
        android.graphics.drawable.Drawable confettiBgIsTypeOneXmlIcGreenGradientBgXmlIcRedGradientBg = null;
        int itemState = 0;
        android.graphics.drawable.Drawable confettiBgIsTypeOneXmlIcGreenConfettiBgXmlIcRedConfettiBg = null;
        java.lang.String tvTitleAndroidStringTitleBgIsTypeOneH001781H002835 = null;
        boolean isStateOne = false;
        int itemType = 0;
        boolean isClaimed = false;

        // Mask 0x5 means the item changed or the binding was invalidated; a callback-only change
        // (0x2) skips all value work and view writes below.
        if ((dirtyFlags & 0x5L) != 0) {

                    // the flavor decides which currency variant of the reward text is computed
                    boolean isChinaFlavor = tvRewardAmount.getResources().getBoolean(R.bool.is_china_flavor);
                    // Exactly one of 0x80 (rupee) and 0x100 (yen) is added to the local copy, so
                    // only the matching reward string is computed below and the other stays null.
                    if (isChinaFlavor) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // With a null item, type and state stay 0, so the card gets the red drawables
                    // and the H002835 title, and every visibility flag is false.
                    if (item != null) {
                        // read item.scratchDateString
                        tvScratchDateAndroidStringItemScratchDateString = item.getScratchDateString();
                        // read item.expireDateString(tvExpireDate)
                        itemExpireString = item.expireDateString(tvExpireDate);
                        // read item.type
                        itemType = item.getType();
                        // read item.state
                        itemState = item.getState();
                    }



                        // read item.type == 1
                        isTypeOne = (itemType) == (1);
                        // read item.state == 1
                        isStateOne = (itemState) == (1);
                        // read item.state == 2
                        isClaimed = (itemState) == (2);
                    if((dirtyFlags & 0x5L) != 0) {
                        // Only type 1 takes the green resources below; type 0, 2 or any other
                        // value takes the red ones.
                        if(isTypeOne) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read isTypeOne ? @drawable/ic_green_gift : @drawable/ic_red_gift
                    giftBgIsTypeOneXmlIcGreenGiftXmlIcRedGift = isTypeOne ? getDrawableFromResource(ivGift, R.drawable.ic_green_gift) : getDrawableFromResource(ivGift, R.drawable.ic_red_gift);
                    // read isTypeOne ? @drawable/ic_green_gradient_bg : @drawable/ic_red_gradient_bg
                    confettiBgIsTypeOneXmlIcGreenGradientBgXmlIcRedGradientBg = isTypeOne ? getDrawableFromResource(ivConfetti, R.drawable.ic_green_gradient_bg) : getDrawableFromResource(ivConfetti, R.drawable.ic_red_gradient_bg);
                    // read isTypeOne ? @string/H001781 : @string/H002835
                    tvTitleAndroidStringTitleBgIsTypeOneH001781H002835 = ((isTypeOne) ? (tvTitle.getResources().getString(R.string.H001781)) : (tvTitle.getResources().getString(R.string.H002835)));
                    // read isTypeOne ? @drawable/ic_green_confetti_bg : @drawable/ic_red_confetti_bg
                    confettiBgIsTypeOneXmlIcGreenConfettiBgXmlIcRedConfettiBg = isTypeOne ? getDrawableFromResource(ivConfetti, R.drawable.ic_green_confetti_bg) : getDrawableFromResource(ivConfetti, R.drawable.ic_red_confetti_bg);
        }
        // More values
        if ((dirtyFlags & 0x180L) != 0) {

                // The 0x180 mask is reached only through the 0x5 block, since 0x80 and 0x100 are
                // added only there; roundAmount stays 0 for a null item.
                if (item != null) {
                    // read item.roundAmount
                    itemRoundAmount = item.getRoundAmount();
                }



                // Example: roundAmount 50 on a build where is_china_flavor is false sets 0x80, so
                // A00709 is formatted with the rupee sign and Integer 50 as its two arguments.
                if ((dirtyFlags & 0x80L) != 0) {
                        // read String.format(@string/A00709, rupee sign, item.roundAmount)
                        rewardTextJavaLangStringStringAPIRupeeUnitItemRoundAmount = java.lang.String.format(tvRewardAmount.getResources().getString(R.string.A00709), "₹", java.lang.Integer.valueOf(itemRoundAmount));
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        // read String.format(@string/A00709, yen sign, item.roundAmount)
                        rewardTextJavaLangStringStringAPIYenUnitItemRoundAmount = java.lang.String.format(tvRewardAmount.getResources().getString(R.string.A00709), "¥", java.lang.Integer.valueOf(itemRoundAmount));
                }
        }
        // Reads is_china_flavor again from the same resource as the branch above, so the ternary
        // in setText picks exactly the string that was computed.
        if ((dirtyFlags & 0x5L) != 0) {

                // read @bool/is_china_flavor
                tvRewardAmountAndroidBoolIsChinaFlavor = tvRewardAmount.getResources().getBoolean(R.bool.is_china_flavor);
        }
        // Runs only on 0x4, so the click listener is attached after invalidateAll and not
        // reattached on item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.containerCard, mCallback362);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // State 1 drives ivConfetti, ivGift and tvExpireDate, while state 2 drives
            // tvRewardAmount, tvScratchDate and tvTitle; a state cannot be both, so the two groups
            // never both receive true. Example: type 1, state 2 sets green drawables and the
            // H001781 title, passes true to the second group and false to the first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConfetti, confettiBgIsTypeOneXmlIcGreenGradientBgXmlIcRedGradientBg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfetti, confettiBgIsTypeOneXmlIcGreenConfettiBgXmlIcRedConfettiBg);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivConfetti, isStateOne);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGift, giftBgIsTypeOneXmlIcGreenGiftXmlIcRedGift);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivGift, isStateOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDate, itemExpireString);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvExpireDate, isStateOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardAmount, tvRewardAmountAndroidBoolIsChinaFlavor ? rewardTextJavaLangStringStringAPIYenUnitItemRoundAmount : rewardTextJavaLangStringStringAPIRupeeUnitItemRoundAmount);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvRewardAmount, isClaimed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScratchDate, tvScratchDateAndroidStringItemScratchDateString);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvScratchDate, isClaimed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringTitleBgIsTypeOneH001781H002835);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvTitle, isClaimed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.data.model.ScratchCard item = this.item;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsAdapter.ScratchCardsAdapterListener callback = this.callback;



        // Callback and item are read at click time, so setCallback needs no rebind to take effect;
        // containerCard is the only view wired to mCallback362, so it is the view passed on, and a
        // null callback ignores the click.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onScratchCard(callbackArg_0, item);
        }
    }

}
