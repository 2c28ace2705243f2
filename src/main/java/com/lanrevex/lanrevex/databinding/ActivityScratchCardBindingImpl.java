/*
 * Binds a scratch-card detail screen to a ScratchCardViewModel and a ScratchCardNavigator. It
 * turns one ScratchCard (its type, state, rounded amount, date and referring user) into
 * visibility, text and image updates on a fixed set of views. Setters and the observed LiveData
 * only OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, derives extra branch bits from the card, and applies the results. Bits 0x1
 * (card value changed), 0x4 (view model replaced) and 0x8 (full invalidation) drive the view work;
 * 0x2 (callback replaced) does not, because the click listeners read the callback only when a
 * click arrives.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.ScratchCard;
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardViewModel;

public class ActivityScratchCardBindingImpl extends ActivityScratchCardBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slot in the bindings
        // array, so the constructor can still pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_congrats, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.constraint_view, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mLayoutRootClick;
    @Nullable
    private final android.view.View.OnClickListener mCloseClick;
    @Nullable
    private final android.view.View.OnClickListener mInviteClick;

    public ActivityScratchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array. Slots 13 to 15 are filled through sViewsWithIds
        // and the remaining slots from the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScratchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the scratch-card LiveData
        // registered in executeBindings and handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.lanrevex.lanrevex.ui.common.widget.scratchview.ScratchView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find views while mapping are cleared once each view has been captured.
        this.ivBetterLuck.setTag(null);
        this.ivClose.setTag(null);
        this.ivScratch.setTag(null);
        this.layoutRoot.setTag(null);
        this.lottieAnimationView.setTag(null);
        this.scratchView.setTag(null);
        this.tvBetterLuck.setTag(null);
        this.tvDate.setTag(null);
        this.tvInviteSubmit.setTag(null);
        this.tvRewardAmount.setTag(null);
        this.tvRewardMsg.setTag(null);
        this.tvScratchNow.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Each listener carries a source id (1 root, 2 close, 3 invite) that
        // _internalCallbackOnClick switches on. They are created once here and attached only on a
        // full rebind.
        mLayoutRootClick = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCloseClick = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mInviteClick = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone passes every 0xd mask and the listener
                // check, so it covers any bits that were already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setCallback, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: callback, 62: viewModel
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so the rebind requested here updates no view. The new
            // callback is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes the mask: 0x4 & 0xd = 0x4. The next pass therefore re-reads
            // getScratchCard() and moves the LiveData registration to the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScratchCard((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.ScratchCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScratchCard(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.ScratchCard> ViewModelScratchCard, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 makes the base class schedule a rebind, so
                    // a new value posted to the card LiveData refreshes the views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and zeroed inside the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScratchCardViewModel viewModel = this.viewModel;
        // Every view-updating block below tests this same 0xd mask.
        long viewModelDirty = dirtyFlags & 0xdL;
        ScratchCard scratchCardValue;
        String scratchDateString;
        int state;
        boolean isReferral;
        boolean notRedeemed;
        Drawable scratchBackground;
        boolean showInvite;
        String title;
        boolean isUnscratched;
        if (viewModelDirty != 0) {
            // The flavor boolean sets either 0x2000 or 0x1000. These bits decide which
            // String.format call in the amount block builds the amount text.
            boolean isChinaFlavor = tvRewardAmount.getResources().getBoolean(R.bool.is_china_flavor);
            if (viewModelDirty != 0) {
                if (isChinaFlavor) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            LiveData<ScratchCard> scratchCard;
            if (viewModel != null) {
                scratchCard = viewModel.getScratchCard();
            }
            else {
                scratchCard = null;
            }
            // Registering under local id 0 ties this LiveData to onFieldChange case 0. Passing
            // null when there is no view model replaces any earlier registration in that slot.
            updateLiveDataRegistration(0, scratchCard);
            if (scratchCard != null) {
                scratchCardValue = scratchCard.getValue();
            }
            else {
                scratchCardValue = null;
            }
            int type;
            if (scratchCardValue != null) {
                type = scratchCardValue.getType();
                scratchDateString = scratchCardValue.getScratchDateString();
                state = scratchCardValue.getState();
            }
            else {
                // A missing card falls back to type 0, state 0 and, further down, amount 0. That
                // counts as non-referral, not unscratched and not redeemed, so the pass ends with
                // the better-luck views shown.
                scratchDateString = null;
                type = 0;
                state = 0;
            }
            // Type 1 is the only referral type. State 1 is the only state treated as unscratched,
            // and state 2 the only one treated as redeemed.
            isReferral = type == 1;
            showInvite = state != 1;
            isUnscratched = state == 1;
            notRedeemed = state != 2;
            if ((dirtyFlags & 0xdL) != 0) {
                if (isReferral) {
                        // Branch bits record which side each condition took, so later blocks can
                        // test them. For example, 0x20 (referral) enables the referral message,
                        // 0x200 (unscratched) the positive-amount check, and 0x800 (not redeemed)
                        // the zero-amount check.
                        dirtyFlags |= 0x20L | 0x80L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isUnscratched) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (notRedeemed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Referral cards get the referral background and title string; all other cards get the
            // cash-reward ones.
            scratchBackground = isReferral ? ViewDataBinding.getDrawableFromResource(ivScratch, R.drawable.ic_referral_scratch_card_bg) : ViewDataBinding.getDrawableFromResource(ivScratch, R.drawable.ic_cash_reward_scratch_card_bg);
            if (isReferral) {
                title = tvTitle.getResources().getString(R.string.H001781);
            }
            else {
                title = tvTitle.getResources().getString(R.string.H002835);
            }
        }
        else {
            // With no 0xd bit set, all derived values are reset. They are not applied, because the
            // view setters below also require 0xd.
            scratchBackground = null;
            title = null;
            scratchCardValue = null;
            scratchDateString = null;
            isReferral = false;
            state = 0;
            notRedeemed = false;
            showInvite = false;
            isUnscratched = false;
        }

        // amount texts in rupee and yuan, plus zero / positive amount checks
        String rupeeAmount;
        boolean zeroAmount;
        boolean positiveAmount;
        String rewardAmountText;
        // 0x3a00 combines 0x2000, 0x1000, 0x800 and 0x200. The flavor step always sets 0x1000 or
        // 0x2000 when 0xd is set, so this block runs on every view-updating pass.
        if ((dirtyFlags & 0x3a00L) != 0) {
            int roundAmount;
            if (scratchCardValue != null) {
                roundAmount = scratchCardValue.getRoundAmount();
            }
            else {
                roundAmount = 0;
            }
            rupeeAmount = (dirtyFlags & 0x1000L) != 0
                    ? String.format(tvRewardAmount.getResources().getString(R.string.A00709), "\u20b9", roundAmount) : null;
            // Zero is tested only for cards that are not redeemed. The result sets 0x200000 (zero)
            // or 0x100000 (non-zero), and 0x100000 later allows isExpired() to be read.
            long zeroAmountDirty = dirtyFlags & 0x800L;
            if (zeroAmountDirty != 0) {
                zeroAmount = roundAmount == 0;
                if (zeroAmountDirty != 0) {
                    dirtyFlags |= zeroAmount ? 0x200000L : 0x100000L;
                }
            }
            else {
                zeroAmount = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                rewardAmountText = String.format(tvRewardAmount.getResources().getString(R.string.A00709), "\u00a5", roundAmount);
            }
            else {
                rewardAmountText = null;
            }
            // A positive amount also needs the unscratched bit. For example, state 1 with
            // roundAmount 50 gives true, while state 2 with 50 gives false.
            positiveAmount = (dirtyFlags & 0x200L) != 0 && roundAmount > 0;
        }
        else {
            rewardAmountText = null;
            rupeeAmount = null;
            positiveAmount = false;
            zeroAmount = false;
        }

        boolean showReward = true;
        String referralMessage;
        if ((dirtyFlags & 0x20L) != 0) {
            String becauseOfUser = scratchCardValue != null ? scratchCardValue.getBecauseOfUser() : null;
            String referralFormat = tvRewardMsg.getResources().getString(R.string.H000533);
            // Only referral passes (0x20) build this message. The referring user is passed to
            // String.format even when it is null.
            referralMessage = String.format(referralFormat, becauseOfUser);
        }
        else {
            referralMessage = null;
        }

        long messageDirty = dirtyFlags & 0xdL;
        String rewardMessage;
        if (messageDirty != 0) {
            // Non-referral cards use one fixed message string instead of the formatted referral
            // text.
            rewardMessage = !isReferral ? tvRewardMsg.getResources().getString(R.string.H003412) : referralMessage;
            if (!isUnscratched) {
                positiveAmount = false;
            }
            // Outside the China flavor, the rupee text replaces the amount text. In that flavor,
            // the yuan text built above is kept.
            if (!tvRewardAmount.getResources().getBoolean(R.bool.is_china_flavor)) {
                rewardAmountText = rupeeAmount;
            }
            if (messageDirty != 0) {
                if (positiveAmount) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            rewardAmountText = null;
            rewardMessage = null;
            positiveAmount = false;
        }

        boolean expired;
        boolean showRewardDetails;
        // 0x108000 is 0x100000 (non-zero amount on an unredeemed card) or 0x8000 (positive amount
        // on an unscratched card). isExpired() is asked only in those cases; otherwise expired
        // stays false.
        if ((dirtyFlags & 0x108000L) != 0) {
            if (viewModel != null) {
                expired = viewModel.isExpired();
            }
            else {
                expired = false;
            }
            // Details show only for a positive, unscratched amount that has not expired. For
            // example, state 1, amount 50 and isExpired() true gives false.
            showRewardDetails = (dirtyFlags & 0x8000L) != 0 && !expired;
        }
        else {
            expired = false;
            showRewardDetails = false;
        }
        long detailsDirty = dirtyFlags & 0xdL;
        if (detailsDirty != 0) {
            if (!positiveAmount) {
                showRewardDetails = false;
            }
            if (detailsDirty != 0) {
                if (showRewardDetails) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            showRewardDetails = false;
        }

        // "better luck" is shown for a non-redeemed card with no amount or an expired one
        boolean showBetterLuck;
        if ((dirtyFlags & 0x800L) != 0) {
            // Redeemed cards are excluded by the notRedeemed check that follows, since expired can
            // still be true for them.
            showBetterLuck = zeroAmount || expired;
        }
        else {
            showBetterLuck = false;
        }
        long bindDirty = dirtyFlags & 0xdL;
        if (bindDirty == 0 || !notRedeemed) {
            showBetterLuck = false;
        }
        // When details are hidden (0x40000), the reward views still show for state 2. So
        // showReward is true either for an unexpired positive unscratched card or for a redeemed
        // one.
        boolean redeemed = (dirtyFlags & 0x40000L) != 0 && state == 2;
        if (bindDirty != 0) {
            if (!showRewardDetails) {
                showReward = redeemed;
            }
        }
        else {
            showReward = false;
        }

        if (bindDirty != 0) {
            // The scratch image, scratch view and scratch-now text share isUnscratched, so they
            // appear together only for state 1. The title, date, amount and animation share
            // showReward.
            ViewExtensionKt.setVisibility(this.ivBetterLuck, showBetterLuck);
            ImageViewBindingAdapter.setImageDrawable(this.ivScratch, scratchBackground);
            ViewExtensionKt.setVisibility(this.ivScratch, isUnscratched);
            ViewExtensionKt.setVisibility(this.lottieAnimationView, showReward);
            ViewExtensionKt.setVisibility(this.scratchView, isUnscratched);
            ViewExtensionKt.setVisibility(this.tvBetterLuck, showBetterLuck);
            TextViewBindingAdapter.setText(this.tvDate, scratchDateString);
            ViewExtensionKt.setVisibility(this.tvDate, showReward);
            ViewExtensionKt.setVisibility(this.tvInviteSubmit, showInvite);
            TextViewBindingAdapter.setText(this.tvRewardAmount, rewardAmountText);
            ViewExtensionKt.setVisibility(this.tvRewardAmount, showReward);
            TextViewBindingAdapter.setText(this.tvRewardMsg, rewardMessage);
            ViewExtensionKt.setVisibility(this.tvScratchNow, isUnscratched);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            ViewExtensionKt.setVisibility(this.tvTitle, showReward);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once. A
        // later setCallback needs no reattachment, because each listener reads the callback field
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // The close icon and the root go through the project's click extension, while the
            // invite text gets a plain click listener.
            ViewExtensionKt.onSafeClick(this.ivClose, mCloseClick);
            ViewExtensionKt.onSafeClick(this.layoutRoot, mLayoutRootClick);
            this.tvInviteSubmit.setOnClickListener(mInviteClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null callback turns every click into a no-op. Sources 1 (layout root) and 2 (close
        // icon) both call onClickClose, so tapping the background also closes the screen; source 3
        // (invite text) calls startInvite.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // callback
                com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardNavigator callback1 = callback;



                    // callback != null
                    callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {



                    callback1.onClickClose();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardNavigator callback4 = callback;



                    // callback != null
                    callbackJavaLangObjectNull = (callback4) != (null);
                if (callbackJavaLangObjectNull) {



                    callback4.onClickClose();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull2 = false;
                // callback
                com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardNavigator callback2 = callback;



                    // callback != null
                    callbackJavaLangObjectNull2 = (callback2) != (null);
                if (callbackJavaLangObjectNull2) {



                    callback2.startInvite();
                }
                break;
            }
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that value
     * with 0x8 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
