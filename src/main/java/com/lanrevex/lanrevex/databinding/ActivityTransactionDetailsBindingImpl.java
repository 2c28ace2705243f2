/*
 * Binds a transaction-details screen. It takes the TransactionDetailsViewModel's Transaction,
 * Country, Currency and payment rate and turns them into the text, colours, images and visibility
 * of the screen's views, and it routes five view clicks back to the view model or to the
 * TransactionDetailsNavigator. setViewModel and setCallback store their variable, set a dirty bit
 * and request a rebind, while invalidateAll sets the full-rebind bit. executeBindings later
 * snapshots and clears those bits under a lock and derives every display value from the
 * transaction type, status, credit/debit code and profiles. It writes the views only when the
 * view-model or full-rebind bit was set. The included app-bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.TextViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.TransactionUtils;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.MiniProfile;
import com.lanrevex.lanrevex.data.model.Transaction;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsNavigator;
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener.Listener so that each of the five click wrappers created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, layout_appbar. Its binding fills slot 42 of the bindings
     * array and sits inside the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 43 to 55, so that mapBindings can
     * still hand those views to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the total slot count: slots 0 to 41 hold views with expressions, slot 42 holds the
        // included app bar and slots 43 to 55 hold the id-only views listed below. The same number
        // is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {42},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the com.lanrevex.lanrevex.china R class, unlike the others. It must
        // still match a view in this layout.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view, 43);
        sViewsWithIds.put(R.id.tv_transaction, 44);
        sViewsWithIds.put(R.id.view5, 45);
        sViewsWithIds.put(R.id.tv_date, 46);
        sViewsWithIds.put(R.id.view1, 47);
        sViewsWithIds.put(R.id.tv_type_server, 48);
        sViewsWithIds.put(R.id.view2, 49);
        sViewsWithIds.put(R.id.tv_amount, 50);
        sViewsWithIds.put(R.id.tv_transaction_status_field, 51);
        sViewsWithIds.put(R.id.tv_transfer, 52);
        sViewsWithIds.put(R.id.view_transfer_from, 53);
        sViewsWithIds.put(R.id.tv_transferto, 54);
        sViewsWithIds.put(R.id.transaction_error, 55);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Root CoordinatorLayout from slot 0. It is only used to clear its tag; nothing in
     * executeBindings writes to it.
     */
    @NonNull
    private final CoordinatorLayout mboundView01;
    /**
     * Shows the payer's completed-task count (slot 12) and is visible only together with the other
     * payer-detail views.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the referred user's completed-task count (slot 35) and is visible only for referral
     * transactions (type 7).
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Five click wrappers, each tagged with a source id from 1 to 5 that _internalCallbackOnClick
     * switches on. They are attached to their views only on a full rebind, which the constructor
     * triggers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;

    /**
     * Inflation entry point. mapBindings walks the root view using sIncludes and sViewsWithIds and
     * returns the 56-slot array that the private constructor unpacks.
     */
    public ActivityTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class in the order of its fields. The 0 is the number of
        // observable fields this binding watches, which fits with onFieldChange never reacting to
        // a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[53]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding tags once they are held in fields.
        this.containerPoster.setTag(null);
        this.containerPosterDetails.setTag(null);
        this.containerReferredProfile.setTag(null);
        this.dividerPoser.setTag(null);
        this.dividerPoserDetails.setTag(null);
        this.dividerRefferredDetails.setTag(null);
        this.ivArrowRight.setTag(null);
        this.ivPoster.setTag(null);
        this.ivPosterProfile.setTag(null);
        this.ivRefferredProfile.setTag(null);
        this.ivTransactionIcon.setTag(null);
        // Slots 0, 12 and 35 are views the base class has no field for, so this class holds them
        // in its own fields.
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.paymentIcon.setTag(null);
        this.tasks.setTag(null);
        this.tvAmountServer.setTag(null);
        this.tvBalance.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvPaymentto.setTag(null);
        this.tvPaymenttype.setTag(null);
        this.tvPost.setTag(null);
        this.tvPostDate.setTag(null);
        this.tvPoster.setTag(null);
        this.tvPosterLocation.setTag(null);
        this.tvPosterName.setTag(null);
        this.tvPosterRating.setTag(null);
        this.tvPostoverview.setTag(null);
        this.tvRate.setTag(null);
        this.tvReferredLocation.setTag(null);
        this.tvReferredName.setTag(null);
        this.tvReferredProfile.setTag(null);
        this.tvReferredRating.setTag(null);
        this.tvTransactionId.setTag(null);
        this.tvTransactionStatus.setTag(null);
        this.tvType.setTag(null);
        this.tvWallet.setTag(null);
        this.tvWalletAmount.setTag(null);
        this.tvWalletDeductedAmount.setTag(null);
        this.view4.setTag(null);
        this.viewSourceList.setTag(null);
        // The included app-bar binding comes from slot 42. Registering it as contained ties it to
        // this binding as its parent.
        mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[42];
        setContainedBinding(mboundView0);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback411 = new OnClickListener(this, 5);
        // The wrappers map to views as follows: id 1 to containerPosterDetails, 2 to paymentIcon,
        // 3 to containerPoster, 4 to containerReferredProfile and 5 to view4. The views are set in
        // the listener block of executeBindings.
        mCallback410 = new OnClickListener(this, 4);
        mCallback407 = new OnClickListener(this, 1);
        mCallback408 = new OnClickListener(this, 2);
        mCallback409 = new OnClickListener(this, 3);
        // Runs last, after every field is set, so the first pass of executeBindings sees the
        // full-rebind bit and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Only bit 0x4 is left set, and both the listener block (0x4) and
     * the value block (mask 6) of executeBindings accept it. The included app bar is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops bits left by earlier setters; bit 0x4 alone
            // already triggers every recomputation that the setter bits would.
            mDirtyFlags = 0x4L;
            mDirtyFlags_1 = 0x0L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word is non-zero or the included app bar has pending
     * bindings. The two words are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by id: id 4 goes to setCallback and id 62 to setViewModel. Any other
     * id returns false, so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the navigator, which only the paymentIcon click (id 2) uses. Bit 0x1 is not in mask 6
     * of executeBindings, so changing the callback alone rewrites no view.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsNavigator callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x2. That bit is in mask 6 of executeBindings, so the
     * next pass recomputes and rewrites every bound view value from the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered. Views refresh
     * only through setViewModel, setCallback or invalidateAll, so a changed transaction inside the
     * same view model needs one of those calls before it shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards the lifecycle owner to the included app bar so its bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Derives every display value in one pass. Mask 6 (view model or full rebind) gates the main
     * computation. Later tests on single bits record which branch each condition took, so
     * dependent values are computed only when needed. Bits are added as the pass goes, so the
     * order of the blocks matters: a block reads bits that earlier blocks set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copies and clears both words under the lock. A setter that runs while the views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        TransactionDetailsViewModel viewModel = mViewModel;
        // each bit of dirtyFlags / dirtyFlags_1 marks a derived value that has to be recomputed
        boolean isBudgetUnset;
        String referredImageUrl;
        String payeeImageUrl;
        Drawable transactionFromImage;
        int transactionCreditDebit;
        String payerImageUrl;
        double budget;
        boolean hasTransactionFromImage;
        String walletDeductedText;
        boolean isTypeSent;
        boolean isTypeRefill;
        String initiatedAmountText;
        String payeeRatingText;
        String transactionFrom;
        String referredRatingText;
        int referredProfileVisibility;
        Drawable transactionToImage;
        boolean isCredit;
        String transactionTo;
        Drawable transactionFromImageIfSourceMoreThanOne;
        String transactionIfSourceMoreThanOne;
        String amountText;
        boolean isNotTypeReceived;
        boolean isStatusSuccessful;
        String postTitle;
        String payerRatingText;
        String transactionId;
        String payerName;
        String referredName;
        String payeeName;
        String payeeTasksText;
        String referredTasksText;
        boolean isTypeReferral;
        String payerTasksText;
        boolean hasMultipleSources;
        String countryName;
        String time;
        Transaction transaction;
        int type;
        int transactionStatus;
        // Mask 6 means the view model was replaced or a full rebind was requested; every value
        // below is then recomputed from the current view model.
        if ((dirtyFlags & 6L) != 0L) {
            Country country;
            // A null view model is treated as a null transaction and a null country, so every
            // derived value falls back to its default.
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
                country = viewModel.getCountry();
            } else {
                transaction = null;
                country = null;
            }
            List<Transaction.SourceData> sourceDataList;
            double transactionAmount;
            MiniProfile payerUserProfile;
            MiniProfile referredToUserProfile;
            MiniProfile payeeUserProfile;
            Transaction.PostData postData;
            // Without a transaction the numeric fields default to 0. Type 0 and status 0 match
            // none of the codes tested below (type 1, 2, 3, 4, 5 and 7; status 1, 2 and 3).
            if (transaction != null) {
                payerUserProfile = transaction.getPayerUserProfile();
                referredToUserProfile = transaction.getReferredToUserProfile();
                payeeUserProfile = transaction.getPayeeUserProfile();
                transactionAmount = transaction.getTransactionAmount();
                type = transaction.getType();
                transactionStatus = transaction.getTransactionStatus();
                time = transaction.getTime();
                postData = transaction.getPostData();
                transactionCreditDebit = transaction.getTransactionCreditDebit();
                sourceDataList = transaction.getSourceDataList();
            } else {
                transactionCreditDebit = 0;
                sourceDataList = null;
                type = 0;
                transactionStatus = 0;
                transactionAmount = 0.0;
                payerUserProfile = null;
                referredToUserProfile = null;
                payeeUserProfile = null;
                time = null;
                postData = null;
            }
            // TransactionUtils receives the possibly null transaction and, for the text and
            // drawable lookups, the root view's Context.
            String initiatedCurrency = TransactionUtils.getInitiatedCurrency(transaction);
            transactionFromImageIfSourceMoreThanOne = TransactionUtils.getTransactionFromImageIfSourceMoreThanOne(transaction,
                    getRoot().getContext());
            transactionToImage = TransactionUtils.getTransactionToImage(transaction, getRoot().getContext());
            transactionTo = TransactionUtils.getTransactionTo(transaction, getRoot().getContext());
            Double walletAmount = TransactionUtils.getWalletAmount(transaction);
            Double initiatedAmount = TransactionUtils.getInitiatedAmount(transaction);
            String walletCurrency = TransactionUtils.getWalletCurrency(transaction);
            transactionFrom = TransactionUtils.getTransactionFrom(transaction, getRoot().getContext());
            transactionId = TransactionUtils.trimTransactionId(transaction);
            transactionFromImage = TransactionUtils.getTransactionFromImage(transaction, getRoot().getContext());
            transactionIfSourceMoreThanOne = TransactionUtils.getTransactionIfSourceMoreThanOne(transaction,
                    getRoot().getContext());
            // The country name fills three location views: payee, payer and referred.
            countryName = country != null ? country.getName() : null;
            int payerTasks;
            double payerRating;
            // All three profiles are read the same way. A missing profile gives a null name and
            // image URL and a rating and task count of 0.
            if (payerUserProfile != null) {
                payerName = payerUserProfile.getName();
                payerImageUrl = payerUserProfile.getImageUrl();
                payerRating = payerUserProfile.getUserRating();
                payerTasks = payerUserProfile.getTotalCompletedTasks();
            } else {
                payerTasks = 0;
                payerName = null;
                payerImageUrl = null;
                payerRating = 0.0;
            }
            double referredRating;
            int referredTasks;
            if (referredToUserProfile != null) {
                referredRating = referredToUserProfile.getUserRating();
                referredTasks = referredToUserProfile.getTotalCompletedTasks();
                referredName = referredToUserProfile.getName();
                referredImageUrl = referredToUserProfile.getImageUrl();
            } else {
                referredImageUrl = null;
                referredRating = 0.0;
                referredTasks = 0;
                referredName = null;
            }
            int payeeTasks;
            double payeeRating;
            if (payeeUserProfile != null) {
                payeeName = payeeUserProfile.getName();
                payeeTasks = payeeUserProfile.getTotalCompletedTasks();
                payeeImageUrl = payeeUserProfile.getImageUrl();
                payeeRating = payeeUserProfile.getUserRating();
            } else {
                payeeName = null;
                payeeTasks = 0;
                payeeImageUrl = null;
                payeeRating = 0.0;
            }
            String formattedAmount = NumberExtensionKt.trimTrailingZero(transactionAmount, 2);
            // Type codes tested in this method: 1, 2, 4 and 5 produce the labels Received, Sent,
            // Refund and Wallet Refill below, 7 is a referral, and 3 picks string H004342.
            isTypeSent = type == 2;
            isTypeReferral = type == 7;
            isTypeRefill = type == 5;
            isNotTypeReceived = type != 1;
            isStatusSuccessful = transactionStatus == 1;
            isCredit = transactionCreditDebit == 1;
            // safeUnbox turns a null Double from TransactionUtils into 0.0, so a missing wallet or
            // initiated amount is shown as the trimmed form of zero.
            double walletAmountValue = safeUnbox(walletAmount);
            double initiatedAmountValue = safeUnbox(initiatedAmount);
            String walletCurrencyPrefix = walletCurrency + " ";
            hasTransactionFromImage = transactionFromImage != null;
            // From here each condition sets one bit of a pair, one bit for the true branch and one
            // for the false branch. Later blocks test those bits to decide whether a value that
            // depends on that branch must be computed.
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                if (isTypeSent) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (isTypeSent) {
                    dirtyFlags |= 0x100000000000L | 70368744177664L;
                } else {
                    dirtyFlags |= 0x80000000000L | 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                dirtyFlags |= isTypeSent ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (isTypeReferral) {
                    dirtyFlags |= 0x40L | 0x1000000L | 0x10000000L | 1152921504606846976L;
                } else {
                    dirtyFlags |= 0x20L | 0x800000L | 0x8000000L | 576460752303423488L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                dirtyFlags |= isTypeReferral ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (isTypeRefill) {
                    dirtyFlags |= 0x4000L | 68719476736L;
                } else {
                    dirtyFlags |= 0x2000L | 34359738368L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isNotTypeReceived ? 65536L : 32768L;
            }
            // Status 1 counts as successful. The other branch also sets 0x800 in dirtyFlags_1,
            // which later enables the failed or processing colour and text logic.
            if ((dirtyFlags & 6L) != 0L) {
                if (isStatusSuccessful) {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags_1 |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags_1 |= 0x800L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Credit/debit code 1 sets 0x10000000000000, which gates the Received check and
                // the payer-detail decision; any other code sets the other bit.
                if (isCredit) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags_1 & 0x2000L) != 0L) {
                dirtyFlags_1 |= isCredit ? 4L : 2L;
            }
            // Post data supplies the post title and the budget. A missing post gives budget 0.0,
            // which is not the unset marker -1.0, so the rate line is still formatted, with a
            // budget of 0.
            if (postData != null) {
                postTitle = postData.getPostTitle();
                budget = postData.getBudget();
            } else {
                budget = 0.0;
                postTitle = null;
            }
            // A null source list counts as zero sources. The balance row and the source list are
            // shown only for two or more sources.
            int sourceCount = sourceDataList != null ? sourceDataList.size() : 0;
            payerRatingText = NumberExtensionKt.format(payerRating);
            // The same H002803 format string is filled with each profile's task count. Each lookup
            // goes through the view that will show the text.
            payerTasksText = String.format(mboundView12.getResources().getString(R.string.H002803),
                    Integer.valueOf(payerTasks));
            referredRatingText = NumberExtensionKt.format(referredRating);
            referredTasksText = String.format(mboundView35.getResources().getString(R.string.H002803),
                    Integer.valueOf(referredTasks));
            payeeTasksText = String.format(tasks.getResources().getString(R.string.H002803), Integer.valueOf(payeeTasks));
            payeeRatingText = NumberExtensionKt.format(payeeRating);
            amountText = "\u00a5" + formattedAmount;
            // 0 and 8 are View.VISIBLE and View.GONE, so the referred-profile label is laid out
            // only for referral transactions.
            if (isTypeReferral) {
                referredProfileVisibility = 0;
            } else {
                referredProfileVisibility = 8;
            }
            String walletAmountTrimmed = NumberExtensionKt.trimTrailingZero(walletAmountValue, 2);
            String initiatedAmountTrimmed = NumberExtensionKt.trimTrailingZero(initiatedAmountValue, 2);
            // A budget of exactly -1.0 means unset. That case shows "N/A (rate)" instead of the
            // formatted budget line.
            isBudgetUnset = budget == -1.0;
            hasMultipleSources = sourceCount > 1;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isBudgetUnset ? 4611686018427387904L : 2305843009213693952L;
            }
            dirtyFlags = (dirtyFlags & 6L) != 0L ? dirtyFlags | (hasMultipleSources ? 274877906944L : 137438953472L) : dirtyFlags;
            // Example: wallet currency "USD" and a trimmed amount "5" give "USD 5". The initiated
            // text has no space, so currency "USD" and "5" give "USD5".
            walletDeductedText = walletCurrencyPrefix + walletAmountTrimmed;
            initiatedAmountText = initiatedCurrency + initiatedAmountTrimmed;
        } else {
            isBudgetUnset = false;
            referredTasksText = null;
            payeeTasksText = null;
            payerTasksText = null;
            referredImageUrl = null;
            payeeImageUrl = null;
            transactionFromImage = null;
            transactionCreditDebit = 0;
            payerImageUrl = null;
            hasMultipleSources = false;
            budget = 0.0;
            hasTransactionFromImage = false;
            walletDeductedText = null;
            isTypeSent = false;
            isTypeRefill = false;
            initiatedAmountText = null;
            transaction = null;
            isTypeReferral = false;
            payeeRatingText = null;
            countryName = null;
            transactionFrom = null;
            referredRatingText = null;
            referredProfileVisibility = 0;
            transactionToImage = null;
            isCredit = false;
            transactionTo = null;
            transactionFromImageIfSourceMoreThanOne = null;
            transactionIfSourceMoreThanOne = null;
            amountText = null;
            isNotTypeReceived = false;
            isStatusSuccessful = false;
            type = 0;
            transactionStatus = 0;
            time = null;
            postTitle = null;
            payerRatingText = null;
            transactionId = null;
            payerName = null;
            referredName = null;
            payeeName = null;
        }
        // The budget is formatted only on the branch where it is set (bit 0x2000000000000000), and
        // Locale.US is passed instead of the device locale.
        String budgetText = (dirtyFlags & 0x2000000000000000L) != 0L ? NumberExtensionKt.format(budget, Locale.US) : null;
        boolean isTypeRefund;
        boolean isStatusFailed;
        String rateWithCurrency;
        int statusColor;
        String rateText;
        boolean isTypeReceived;
        boolean isNotTypeRefund;
        boolean isTypeThree;
        // This block and its nested checks compute the refund, received, type-3 and failed flags,
        // the status colour and the rate texts. Each is computed only when a bit that depends on
        // it is set; otherwise it stays false, 0 or null.
        if ((0x6210000800012000L & dirtyFlags) == 0L && (dirtyFlags_1 & 0x804L) == 0L) {
            isNotTypeRefund = false;
            rateText = null;
            rateWithCurrency = null;
            isTypeThree = false;
            isTypeReceived = false;
            isTypeRefund = false;
            isStatusFailed = false;
            statusColor = 0;
        } else {
            if ((0x210000800012000L & dirtyFlags) == 0L && (dirtyFlags_1 & 0x804L) == 0L) {
                isNotTypeRefund = false;
                statusColor = 0;
                isTypeThree = false;
                isTypeReceived = false;
                isTypeRefund = false;
                isStatusFailed = false;
            } else {
                // Re-reads the transaction from the view model; when mask 6 is clear, the local
                // still holds the null default from above.
                if (viewModel != null) {
                    transaction = viewModel.getTransaction();
                }
                if ((0x10000800012000L & dirtyFlags) == 0L && (dirtyFlags_1 & 4L) == 0L) {
                    isNotTypeRefund = false;
                    isTypeThree = false;
                    isTypeReceived = false;
                    isTypeRefund = false;
                } else {
                    if (transaction != null) {
                        type = transaction.getType();
                    }
                    // Type 3 is tested only on the non-refill path (bit 0x800000000). Its result,
                    // 0x40000000000 or 0x20000000000, decides whether the referral checks further
                    // down are reached.
                    if ((dirtyFlags & 0x800000000L) != 0L) {
                        isTypeThree = type == 3;
                        if ((dirtyFlags & 0x8000000000L) != 0L) {
                            if (isTypeThree) {
                                dirtyFlags |= 0x40000000000L;
                            } else {
                                dirtyFlags |= 0x20000000000L;
                            }
                        }
                    } else {
                        isTypeThree = false;
                    }
                    // Refund (type 4) is decided on the non-refill path. A non-refund result sets
                    // 0x800, the bit that then enables the Received check and the "Received"
                    // label.
                    long refundMask = dirtyFlags & 0x2000L;
                    if (refundMask == 0L && (dirtyFlags_1 & 4L) == 0L) {
                        isTypeRefund = false;
                    } else {
                        isTypeRefund = type == 4;
                        if (refundMask != 0L) {
                            if (isTypeRefund) {
                                dirtyFlags |= 0x1000L;
                            } else {
                                dirtyFlags |= 0x800L;
                            }
                        }
                    }
                    // Received (type 1) is computed here only for credit transactions. With 0x800
                    // set, a not-received result sets 0x80000000000000, which opens the Sent check
                    // later.
                    long receivedMask = dirtyFlags & 0x10000000000000L;
                    if (receivedMask != 0L) {
                        isTypeReceived = type == 1;
                        if (receivedMask != 0L) {
                            if (isTypeReceived) {
                                dirtyFlags |= 0x40000L;
                            } else {
                                dirtyFlags |= 0x20000L;
                            }
                        }
                        if ((dirtyFlags & 0x800L) != 0L) {
                            if (isTypeReceived) {
                                dirtyFlags |= 0x100000000000000L;
                            } else {
                                dirtyFlags |= 0x80000000000000L;
                            }
                        }
                    } else {
                        isTypeReceived = false;
                    }
                    // 0x10000 is set only when the type is not Received, so isNotTypeRefund here
                    // means the type is neither 1 nor 4. It drives showWalletAmount.
                    if ((dirtyFlags & 0x10000L) != 0L) {
                        isNotTypeRefund = type != 4;
                    } else {
                        isNotTypeRefund = false;
                    }
                }
                // Failed is status 2 and is reached only when the status was not 1. dirtyFlags_1
                // bit 16 or bit 8 records the result, and bit 8 (not failed) enables the status-3
                // text check.
                long failedMask = dirtyFlags & 0x200000000000000L;
                if (failedMask != 0L || (dirtyFlags_1 & 0x800L) != 0L) {
                    transactionStatus = transaction != null ? transaction.getTransactionStatus() : transactionStatus;
                    isStatusFailed = transactionStatus == 2;
                    if (failedMask != 0L) {
                        dirtyFlags_1 |= isStatusFailed ? 16L : 8L;
                    }
                    if ((dirtyFlags_1 & 0x800L) != 0L) {
                        dirtyFlags_1 |= isStatusFailed ? 256L : 128L;
                    }
                    // A non-successful status is coloured asColorRed when it failed and
                    // colorProcessing otherwise. A successful status gets colorGreen later, in the
                    // refill block.
                    if ((dirtyFlags_1 & 0x800L) != 0L) {
                        TextView statusView;
                        int colorRes;
                        if (isStatusFailed) {
                            statusView = this.tvTransactionStatus;
                            colorRes = R.color.asColorRed;
                        } else {
                            statusView = this.tvTransactionStatus;
                            colorRes = R.color.colorProcessing;
                        }
                        statusColor = getColorFromResource(statusView, colorRes);
                    } else {
                        statusColor = 0;
                    }
                } else {
                    statusColor = 0;
                    isStatusFailed = false;
                }
            }
            // The currency code is looked up only when the budget is set, because only the
            // formatted rate line uses it.
            long rateMask = dirtyFlags & 0x2000000000000000L;
            String currencyCode;
            if (rateMask != 0L) {
                Currency currency;
                if (viewModel != null) {
                    currency = viewModel.getCurrency();
                } else {
                    currency = null;
                }
                if (currency != null) {
                    currencyCode = currency.getCurrencyCode();
                } else {
                    currencyCode = null;
                }
            } else {
                currencyCode = null;
            }
            // Both rate texts need the payment rate. The formatted line fills
            // amount_with_currency_and_rate with the currency code, the Locale.US budget text and
            // the rate, in that order.
            if ((dirtyFlags & 0x6000000000000000L) != 0L) {
                String paymentRate;
                if (viewModel != null) {
                    paymentRate = viewModel.getPaymentRate();
                } else {
                    paymentRate = null;
                }
                if (rateMask != 0L) {
                    rateWithCurrency = String.format(tvRate.getResources().getString(R.string.amount_with_currency_and_rate),
                            currencyCode, budgetText, paymentRate);
                } else {
                    rateWithCurrency = null;
                }
                // Unset budget: a payment rate of "3" gives "N/A (3)".
                if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                    String rateTextStart = "N/A (" + paymentRate;
                    rateText = rateTextStart + ")";
                } else {
                    rateText = null;
                }
            } else {
                rateText = null;
                rateWithCurrency = null;
            }
        }
        // multipleSourcesNotReceived is true only with two or more sources and a type other than
        // Received. Its bit 1024 (0x400) later re-enables the refund check that shows the
        // deducted-amount view.
        long sourcesMask = dirtyFlags & 6L;
        boolean multipleSourcesNotReceived;
        if (sourcesMask != 0L) {
            if (hasMultipleSources) {
                multipleSourcesNotReceived = isNotTypeReceived;
            } else {
                multipleSourcesNotReceived = false;
            }
            if (sourcesMask != 0L) {
                dirtyFlags |= multipleSourcesNotReceived ? 1024L : 512L;
            }
        } else {
            multipleSourcesNotReceived = false;
        }
        long refillMask = dirtyFlags & 6L;
        boolean refillOrTypeThree;
        boolean showWalletAmount;
        if (refillMask != 0L) {
            // The wallet amount shows when the type is neither Received (1) nor Refund (4):
            // Received short-circuits to false, and otherwise isNotTypeRefund decides.
            showWalletAmount = isNotTypeReceived ? isNotTypeRefund : false;
            // Refill or type 3 shows the payment icon. The false branch sets bit 8, which brings
            // on the Sent check in the next block.
            if (isTypeRefill) {
                refillOrTypeThree = true;
            } else {
                refillOrTypeThree = isTypeThree;
            }
            // With a set budget, the formatted rate line replaces the "N/A" text. With an unset
            // budget, rateText keeps the "N/A (rate)" value from above.
            if (!isBudgetUnset) {
                rateText = rateWithCurrency;
            }
            // Success replaces the colour set above; the failed/processing colour logic only ran
            // for a status other than 1 anyway.
            if (isStatusSuccessful) {
                statusColor = getColorFromResource(this.tvTransactionStatus, R.color.colorGreen);
            }
            if (refillMask != 0L) {
                dirtyFlags |= refillOrTypeThree ? 16L : 8L;
            }
        } else {
            showWalletAmount = false;
            rateText = null;
            statusColor = 0;
            refillOrTypeThree = false;
        }
        // Bit 8 (neither refill nor type 3) or bit 0x400 (multiple sources, not Received) brings
        // the type back from the transaction. It then decides Sent and, for 0x400, whether the
        // type is not Refund.
        if ((dirtyFlags & 0x408L) != 0L) {
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
            }
            if (transaction != null) {
                type = transaction.getType();
            }
            if ((dirtyFlags & 8L) != 0L) {
                isTypeSent = type == 2;
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    if (isTypeSent) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (isTypeSent) {
                        dirtyFlags |= 0x100000000000L | 70368744177664L;
                    } else {
                        dirtyFlags |= 0x80000000000L | 35184372088832L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    dirtyFlags |= isTypeSent ? 281474976710656L : 140737488355328L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                isNotTypeRefund = type != 4;
            }
        }
        // Status 3 is tested only when the status is neither 1 nor 2. It picks string H003663, and
        // any other status leaves the text null.
        long statusThreeMask = dirtyFlags_1 & 8L;
        String statusText;
        if (statusThreeMask != 0L) {
            boolean isStatusThree = transactionStatus == 3;
            if (statusThreeMask != 0L) {
                if (isStatusThree) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if (isStatusThree) {
                statusText = this.tvTransactionStatus.getResources().getString(R.string.H003663);
            } else {
                statusText = null;
            }
        } else {
            statusText = null;
        }
        // The payment icon shows for refill, type 3 or Sent. isNotTypeRefund is cleared unless
        // there are multiple sources and the type is not Received, so the deducted amount appears
        // only in that case and never for refunds.
        long paymentIconMask = dirtyFlags & 6L;
        boolean showPaymentIcon;
        if (paymentIconMask != 0L) {
            if (refillOrTypeThree) {
                showPaymentIcon = true;
            } else {
                showPaymentIcon = isTypeSent;
            }
            if (!multipleSourcesNotReceived) {
                isNotTypeRefund = false;
            }
        } else {
            isNotTypeRefund = false;
            showPaymentIcon = false;
        }
        // The status text is settled in order: H003663 for status 3, then H000969 for a failure,
        // then H002528 for success. A step whose gating bit is clear resets the text to null.
        // Example: status 2 sets bit 0x200000000000000, keeps H000969 and skips the success
        // override.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (isStatusFailed) {
                statusText = this.tvTransactionStatus.getResources().getString(R.string.H000969);
            }
        } else {
            statusText = null;
        }
        if (paymentIconMask != 0L) {
            if (isStatusSuccessful) {
                statusText = this.tvTransactionStatus.getResources().getString(R.string.H002528);
            }
        } else {
            statusText = null;
        }
        boolean isDebit;
        // Debit is code 2 and is checked here only on the not-Sent path (0x80000000000). The
        // resulting bits feed the payee-detail and wallet visibility.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            isDebit = transactionCreditDebit == 2;
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (isDebit) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (isDebit) {
                    dirtyFlags_1 |= 0x40L;
                } else {
                    dirtyFlags_1 |= 0x20L;
                }
            }
        } else {
            isDebit = false;
        }
        // Re-evaluates type 3, Refund and Received when branch bits set since the first block call
        // for them. Each result sets its pair of bits as before.
        if ((dirtyFlags & 0xa08000000000L) != 0L) {
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
            }
            if (transaction != null) {
                type = transaction.getType();
            }
            long typeThreeMask = dirtyFlags & 0x8000000000L;
            if (typeThreeMask != 0L) {
                isTypeThree = type == 3;
                if (typeThreeMask != 0L) {
                    if (isTypeThree) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                isTypeRefund = type == 4;
                if ((dirtyFlags & 0x2000L) != 0L) {
                    dirtyFlags = isTypeRefund ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
                }
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                isTypeReceived = type == 1;
                if ((dirtyFlags & 0x10000000000000L) != 0L) {
                    dirtyFlags = isTypeReceived ? dirtyFlags | 0x40000L : dirtyFlags | 0x20000L;
                }
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (isTypeReceived) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
        }
        // Does the same for the referral test, behind bit 0x20000000000 (not type 3), and for the
        // Refund and Received tests behind their own branch bits.
        if ((dirtyFlags & 0x20000020800L) != 0L || (dirtyFlags_1 & 0x40L) != 0L) {
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
            }
            if (transaction != null) {
                type = transaction.getType();
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                isTypeReferral = type == 7;
                if ((dirtyFlags & 6L) != 0L) {
                    if (isTypeReferral) {
                        dirtyFlags |= 0x40L | 0x1000000L | 0x10000000L | 1152921504606846976L;
                    } else {
                        dirtyFlags |= 0x20L | 0x800000L | 0x8000000L | 576460752303423488L;
                    }
                }
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    dirtyFlags |= isTypeReferral ? 17179869184L : 8589934592L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0L || (dirtyFlags_1 & 0x40L) != 0L) {
                isTypeRefund = type == 4;
                if ((dirtyFlags & 0x2000L) != 0L) {
                    dirtyFlags = isTypeRefund ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                isTypeReceived = type == 1;
                if ((dirtyFlags & 0x10000000000000L) != 0L) {
                    dirtyFlags = isTypeReceived ? dirtyFlags | 0x40000L : dirtyFlags | 0x20000L;
                }
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (isTypeReceived) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
        }
        // Payer details show for a credit transaction whose type is Received or Refund. With mask
        // 6 clear or a non-credit code, the flag is forced to false.
        long creditMask = dirtyFlags & 0x10000000000000L;
        boolean showPayerDetails;
        if (creditMask != 0L) {
            if (isTypeReceived) {
                showPayerDetails = true;
            } else {
                showPayerDetails = isTypeRefund;
            }
        } else {
            showPayerDetails = false;
        }
        if ((dirtyFlags & 6L) == 0L || !isCredit) {
            showPayerDetails = false;
        }
        boolean isSubTransactionTypeOne;
        String rewardType;
        // Bit 0x20 (not referral) decides Received again. Bit 0x1000000 (referral) enables the
        // sub-type check, and 0x400000000 (referral on the not-type-3 path) asks TransactionUtils
        // for the reward-type label.
        if ((dirtyFlags & 0x401000020L) != 0L) {
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (transaction != null) {
                    type = transaction.getType();
                }
                isTypeReceived = type == 1;
                if (creditMask != 0L) {
                    if (isTypeReceived) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (isTypeReceived) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            // The sub-transaction type is read only on the referral branch; without a transaction
            // it counts as 0, not 1.
            if ((dirtyFlags & 0x1000000L) != 0L && (transaction != null ? transaction.getSubTransactionType() : 0) == 1) {
                isSubTransactionTypeOne = true;
            } else {
                isSubTransactionTypeOne = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                rewardType = TransactionUtils.getRewardType(transaction, getRoot().getContext());
            } else {
                rewardType = null;
            }
        } else {
            isSubTransactionTypeOne = false;
            rewardType = null;
        }
        // Referral or refill sets 0x100000000 and 0x40000000000000. Otherwise 0x80000000 brings in
        // another Received check and 0x20000000000000 enables the debit test used by showWallet.
        long referralMask = dirtyFlags & 6L;
        boolean isReferralOrRefill;
        if (referralMask != 0L) {
            if (isTypeReferral) {
                isReferralOrRefill = true;
            } else {
                isReferralOrRefill = isTypeRefill;
            }
            if (referralMask != 0L) {
                if (isReferralOrRefill) {
                    dirtyFlags |= 0x100000000L | 18014398509481984L;
                } else {
                    dirtyFlags |= 0x80000000L | 9007199254740992L;
                }
            }
        } else {
            isReferralOrRefill = false;
        }
        long referredMask = dirtyFlags & 6L;
        boolean isReferralOrReceived;
        String referredProfileText;
        // For a referral, the profile label is H000407 when the sub-transaction type is 1 and
        // H004167 otherwise. Non-referrals also get H004167, but the label is then hidden by
        // referredProfileVisibility.
        if (referredMask != 0L) {
            if (isTypeReferral) {
                isReferralOrReceived = true;
            } else {
                isReferralOrReceived = isTypeReceived;
            }
            if (!isTypeReferral) {
                isSubTransactionTypeOne = false;
            }
            if (referredMask != 0L) {
                dirtyFlags |= isReferralOrReceived ? 256L : 128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isSubTransactionTypeOne ? 1073741824L : 536870912L;
            }
            Resources resources;
            int stringRes;
            if (isSubTransactionTypeOne) {
                resources = tvReferredProfile.getResources();
                stringRes = R.string.H000407;
            } else {
                resources = tvReferredProfile.getResources();
                stringRes = R.string.H004167;
            }
            referredProfileText = resources.getString(stringRes);
        } else {
            referredProfileText = null;
            isReferralOrReceived = false;
        }
        // Payment-type label cascade, innermost step first. On the not-type-3 path, a referral
        // keeps the reward type from TransactionUtils and any other type gets H003674. Each later
        // step, for type 3, Sent, Received, Refund and Refill, overwrites the label on a match and
        // resets it to null when its gating bit is clear. The first match in the order Refill,
        // Refund, Received, Sent, type 3, referral wins.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (!isTypeReferral) {
                rewardType = tvPaymenttype.getResources().getString(R.string.H003674);
            }
        } else {
            rewardType = null;
        }
        // The amount is green when the type is referral, Received or Refill, and red for every
        // other type, including 0 when there is no transaction.
        long amountColorMask = dirtyFlags & 6L;
        int amountColor;
        if (amountColorMask != 0L) {
            boolean isIncoming;
            if (isReferralOrReceived) {
                isIncoming = true;
            } else {
                isIncoming = isTypeRefill;
            }
            if (amountColorMask != 0L) {
                dirtyFlags_1 |= isIncoming ? 1024L : 512L;
            }
            TextView amountView;
            int colorRes;
            if (isIncoming) {
                amountView = this.tvAmountServer;
                colorRes = R.color.colorGreen;
            } else {
                amountView = this.tvAmountServer;
                colorRes = R.color.asColorRed;
            }
            amountColor = getColorFromResource(amountView, colorRes);
        } else {
            amountColor = 0;
        }
        // Debit is tested again on the path that is neither referral nor refill. Bit 0x4000000
        // then opens the Sent-or-Refund check used by showWallet.
        long debitMask = dirtyFlags & 0x20000000000000L;
        if (debitMask != 0L) {
            isDebit = transactionCreditDebit == 2;
            if (debitMask != 0L) {
                if (isDebit) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                dirtyFlags_1 |= !isDebit ? 32L : 64L;
            }
        }
        // Bit 0x80000000 (neither referral nor refill) recomputes Received for the payment-to
        // decision below.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
            }
            if (transaction != null) {
                type = transaction.getType();
            }
            isTypeReceived = type == 1;
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                if (isTypeReceived) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (isTypeReceived) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // referralRefillOrReceived shows the payment-to row outright. Otherwise bit
        // 0x2000000000000 leads to the type-3 test that can still show it.
        long combinedMask = dirtyFlags & 6L;
        boolean referralRefillOrReceived;
        if (combinedMask != 0L) {
            if (isReferralOrRefill) {
                referralRefillOrReceived = true;
            } else {
                referralRefillOrReceived = isTypeReceived;
            }
            if (combinedMask != 0L) {
                dirtyFlags |= referralRefillOrReceived ? 1125899906842624L : 562949953421312L;
            }
        } else {
            referralRefillOrReceived = false;
        }
        // Payee details start as true for a debit Refund on the not-Sent path and become true for
        // Sent below. These are the two cases that show the payee.
        boolean showPayeeDetails = (dirtyFlags & 0x80000000000L) != 0L && isDebit ? isTypeRefund : false;
        boolean sentOrRefund;
        // Recomputes Sent and then sentOrRefund when the debit bit 0x4000000 is set. The false
        // branch of sentOrRefund sets 0x200000, which leads to a final type-3 test.
        if ((dirtyFlags & 0x82000004000000L) != 0L) {
            if (viewModel != null) {
                transaction = viewModel.getTransaction();
            }
            type = transaction != null ? transaction.getType() : type;
            if ((dirtyFlags & 0x80000004000000L) != 0L) {
                isTypeSent = type == 2;
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    if (isTypeSent) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (isTypeSent) {
                        dirtyFlags |= 0x100000000000L | 70368744177664L;
                    } else {
                        dirtyFlags |= 0x80000000000L | 35184372088832L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    dirtyFlags |= isTypeSent ? 281474976710656L : 140737488355328L;
                }
                long sentOrRefundMask = dirtyFlags & 0x4000000L;
                if (sentOrRefundMask != 0L) {
                    if (isTypeSent) {
                        sentOrRefund = true;
                    } else {
                        sentOrRefund = isTypeRefund;
                    }
                    if (sentOrRefundMask != 0L) {
                        dirtyFlags |= sentOrRefund ? 4194304L : 2097152L;
                    }
                } else {
                    sentOrRefund = false;
                }
            } else {
                sentOrRefund = false;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                isTypeThree = type == 3;
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    if (isTypeThree) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
        } else {
            sentOrRefund = false;
        }
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (isTypeThree) {
                rewardType = tvPaymenttype.getResources().getString(R.string.H004342);
            }
        } else {
            rewardType = null;
        }
        // Example: type 2 (Sent) makes showPayeeDetails true, sentOrReceived true and
        // postVisibility 0 for the post title, date, overview, rate, arrow and view4. Type 5
        // (Refill) makes showPaymentToBase true but postVisibility 8.
        long paymentToMask = dirtyFlags & 6L;
        boolean showPaymentToBase;
        int postVisibility;
        if (paymentToMask != 0L) {
            if (isTypeSent) {
                showPayeeDetails = true;
            }
            boolean sentOrReceived;
            if (isTypeSent) {
                sentOrReceived = true;
            } else {
                sentOrReceived = isTypeReceived;
            }
            if (referralRefillOrReceived) {
                showPaymentToBase = true;
            } else {
                showPaymentToBase = isTypeThree;
            }
            if (paymentToMask != 0L) {
                dirtyFlags |= sentOrReceived ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (showPaymentToBase) {
                    dirtyFlags_1 |= 0x4000L;
                } else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
            if (sentOrReceived) {
                postVisibility = 0;
            } else {
                postVisibility = 8;
            }
        } else {
            showPaymentToBase = false;
            showPayeeDetails = false;
            postVisibility = 0;
        }
        // These labels are fixed string literals rather than string resources, so they show the
        // same text whatever the device language.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (isTypeSent) {
                rewardType = "Sent";
            }
        } else {
            rewardType = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (isTypeReceived) {
                rewardType = "Received";
            }
        } else {
            rewardType = null;
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (isTypeRefund) {
                rewardType = "Refund";
            }
        } else {
            rewardType = null;
        }
        // Refill (type 5) takes precedence over every other label; without mask 6 the label is
        // null.
        String paymentTypeText = (dirtyFlags & 6L) != 0L ? isTypeRefill ? "Wallet Refill" : rewardType : null;
        if ((dirtyFlags & 0x200000L) != 0L) {
            isTypeThree = type == 3;
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                dirtyFlags |= isTypeThree ? 4398046511104L : 2199023255552L;
            }
        }
        // From here isTypeRefund means a credit refund on the path where showPaymentToBase was
        // false (dirtyFlags_1 0x2000). That is the remaining case that shows the payment-to row.
        if ((dirtyFlags_1 & 0x2000L) == 0L || !isCredit) {
            isTypeRefund = false;
        }
        // isTypeThree is reused here. With the debit bit set it becomes true for Sent or Refund
        // and otherwise keeps the type-3 result, so showWallet for a debit covers Sent, Refund and
        // type 3.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (sentOrRefund) {
                isTypeThree = true;
            }
        } else {
            isTypeThree = false;
        }
        long bindMask = dirtyFlags & 6L;
        // showPaymentTo is true for referral, Refill, Received or type 3, or else for a credit
        // refund. showWallet is true for referral or Refill, or else for a debit whose type is
        // Sent, Refund or 3.
        boolean showPaymentTo = bindMask != 0L ? showPaymentToBase ? true : isTypeRefund : false;
        boolean showWallet = bindMask != 0L ? isReferralOrRefill ? true : (dirtyFlags & 0x20000000000000L) == 0L || !isDebit ? false : isTypeThree
                : false;

        // Listeners are set only on a full rebind (bit 0x4). They read mViewModel and mCallback at
        // click time, so later setter calls need no re-attachment.
        if (((dirtyFlags & 0x4L) != 0)) {
            this.containerPoster.setOnClickListener(mCallback409);
            this.containerPosterDetails.setOnClickListener(mCallback407);
            this.containerReferredProfile.setOnClickListener(mCallback410);
            this.paymentIcon.setOnClickListener(mCallback408);
            // This drawable-end setup depends on no variable, so it runs together with the
            // listeners, on a full rebind only.
            TextViewExtensionKt.setDrawableEnd(this.tvPaymentto, null, 24, 32);
            this.view4.setOnClickListener(mCallback411);
        }
        // Writes every derived value to its view. The included binding is executed after this
        // block whether or not the block ran.
        if (bindMask != 0L) {
            ViewExtensionKt.setVisibility(this.containerPoster, showPayeeDetails);
            ViewExtensionKt.setVisibility(this.containerPosterDetails, showPayerDetails);
            ViewExtensionKt.setVisibility(this.containerReferredProfile, isTypeReferral);
            ViewExtensionKt.setVisibility(this.dividerPoser, showPayeeDetails);
            ViewExtensionKt.setVisibility(this.dividerPoserDetails, showPayerDetails);
            ViewExtensionKt.setVisibility(this.dividerRefferredDetails, isTypeReferral);
            this.ivArrowRight.setVisibility(postVisibility);
            ViewExtensionKt.setVisibility(this.ivPoster, showPayeeDetails);
            {
                // Each avatar gets its profile's image URL and the shared
                // ic_placeholder_user_image drawable, looked up through the image view itself.
                de.hdodenhof.circleimageview.CircleImageView view = this.ivPoster;
                ImageViewExtensionKt.setImage(view, payeeImageUrl,
                        getDrawableFromResource(view, R.drawable.ic_placeholder_user_image));
            }
            ViewExtensionKt.setVisibility(this.ivPosterProfile, showPayerDetails);
            {
                de.hdodenhof.circleimageview.CircleImageView view = this.ivPosterProfile;
                ImageViewExtensionKt.setImage(view, payerImageUrl,
                        getDrawableFromResource(view, R.drawable.ic_placeholder_user_image));
            }
            ViewExtensionKt.setVisibility(this.ivRefferredProfile, isTypeReferral);
            {
                de.hdodenhof.circleimageview.CircleImageView view = this.ivRefferredProfile;
                ImageViewExtensionKt.setImage(view, referredImageUrl,
                        getDrawableFromResource(view, R.drawable.ic_placeholder_user_image));
            }
            // The transaction icon is hidden when TransactionUtils returns no drawable for the
            // source.
            ImageViewBindingAdapter.setImageDrawable(this.ivTransactionIcon, transactionFromImage);
            ViewExtensionKt.setVisibility(this.ivTransactionIcon, hasTransactionFromImage);
            TextViewBindingAdapter.setText(this.mboundView12, payerTasksText);
            ViewExtensionKt.setVisibility(this.mboundView12, showPayerDetails);
            TextViewBindingAdapter.setText(this.mboundView35, referredTasksText);
            ViewExtensionKt.setVisibility(this.mboundView35, isTypeReferral);
            ViewExtensionKt.setVisibility(this.paymentIcon, showPaymentIcon);
            TextViewBindingAdapter.setText(this.tasks, payeeTasksText);
            ViewExtensionKt.setVisibility(this.tasks, showPayeeDetails);
            TextViewBindingAdapter.setText(this.tvAmountServer, amountText);
            this.tvAmountServer.setTextColor(amountColor);
            // The balance row shows the extra-source text and icon only when there are two or more
            // sources.
            TextViewBindingAdapter.setText(this.tvBalance, transactionIfSourceMoreThanOne);
            TextViewExtensionKt.setDrawableStart(this.tvBalance, transactionFromImageIfSourceMoreThanOne);
            ViewExtensionKt.setVisibility(this.tvBalance, hasMultipleSources);
            // The same country name fills three location views, and each one is shown together
            // with its own group: payee, payer or referred.
            TextViewBindingAdapter.setText(this.tvLocation, countryName);
            ViewExtensionKt.setVisibility(this.tvLocation, showPayeeDetails);
            TextViewBindingAdapter.setText(this.tvName, payeeName);
            ViewExtensionKt.setVisibility(this.tvName, showPayeeDetails);
            TextViewBindingAdapter.setText(this.tvPaymentto, transactionTo);
            TextViewExtensionKt.setDrawableStart(this.tvPaymentto, transactionToImage);
            ViewExtensionKt.setVisibility(this.tvPaymentto, showPaymentTo);
            TextViewBindingAdapter.setText(this.tvPaymenttype, paymentTypeText);
            TextViewBindingAdapter.setText(this.tvPost, postTitle);
            this.tvPost.setVisibility(postVisibility);
            TextViewBindingAdapter.setText(this.tvPostDate, time);
            this.tvPostDate.setVisibility(postVisibility);
            TextViewBindingAdapter.setText(this.tvPoster, payeeRatingText);
            ViewExtensionKt.setVisibility(this.tvPoster, showPayeeDetails);
            TextViewBindingAdapter.setText(this.tvPosterLocation, countryName);
            ViewExtensionKt.setVisibility(this.tvPosterLocation, showPayerDetails);
            TextViewBindingAdapter.setText(this.tvPosterName, payerName);
            ViewExtensionKt.setVisibility(this.tvPosterName, showPayerDetails);
            TextViewBindingAdapter.setText(this.tvPosterRating, payerRatingText);
            ViewExtensionKt.setVisibility(this.tvPosterRating, showPayerDetails);
            this.tvPostoverview.setVisibility(postVisibility);
            // The rate row is shown or hidden together with the post views (Sent or Received), not
            // according to the budget.
            TextViewBindingAdapter.setText(this.tvRate, rateText);
            this.tvRate.setVisibility(postVisibility);
            TextViewBindingAdapter.setText(this.tvReferredLocation, countryName);
            ViewExtensionKt.setVisibility(this.tvReferredLocation, isTypeReferral);
            TextViewBindingAdapter.setText(this.tvReferredName, referredName);
            ViewExtensionKt.setVisibility(this.tvReferredName, isTypeReferral);
            TextViewBindingAdapter.setText(this.tvReferredProfile, referredProfileText);
            this.tvReferredProfile.setVisibility(referredProfileVisibility);
            TextViewBindingAdapter.setText(this.tvReferredRating, referredRatingText);
            ViewExtensionKt.setVisibility(this.tvReferredRating, isTypeReferral);
            TextViewBindingAdapter.setText(this.tvTransactionId, transactionId);
            // Status text and colour come from the status chain above: success gives H002528 in
            // colorGreen, failure gives H000969 in asColorRed, and status 3 gives H003663 in
            // colorProcessing. Any other status gets null text in colorProcessing.
            TextViewBindingAdapter.setText(this.tvTransactionStatus, statusText);
            this.tvTransactionStatus.setTextColor(statusColor);
            // tvType receives the transaction time, the same value that tvPostDate shows.
            TextViewBindingAdapter.setText(this.tvType, time);
            TextViewBindingAdapter.setText(this.tvWallet, transactionFrom);
            ViewExtensionKt.setVisibility(this.tvWallet, showWallet);
            TextViewBindingAdapter.setText(this.tvWalletAmount, initiatedAmountText);
            ViewExtensionKt.setVisibility(this.tvWalletAmount, showWalletAmount);
            TextViewBindingAdapter.setText(this.tvWalletDeductedAmount, walletDeductedText);
            // The deducted wallet amount shows only with two or more sources and a type that is
            // neither Received nor Refund.
            ViewExtensionKt.setVisibility(this.tvWalletDeductedAmount, isNotTypeRefund);
            this.view4.setVisibility(postVisibility);
            ViewExtensionKt.setVisibility(this.viewSourceList, hasMultipleSources);
        }
        // Runs the included app bar's pending bindings at the end of every pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Dispatches clicks by the source id given to each wrapper. Each case copies its field to a
     * local first, and a null view model or navigator makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1, 3 and 4 (payer details, payee container and referred profile) all call
            // checkIfUserIsDeleted on the view model.
            case 1: {
                // localize variables for thread safety
                TransactionDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkIfUserIsDeleted();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TransactionDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkIfUserIsDeleted();
                }
                break;
            }
            // Id 5 is view4, which is shown only with the post views, and it opens the post
            // details.
            case 5: {
                // localize variables for thread safety
                TransactionDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startPostDetails();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TransactionDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkIfUserIsDeleted();
                }
                break;
            }
            // Id 2, the payment icon, is the only click that goes to the navigator rather than to
            // the view model.
            case 2: {
                // localize variables for thread safety
                TransactionDetailsNavigator callback = mCallback;
                if (callback != null) {
                    callback.openPaymentInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them at
     * once with 0x4 and 0, so the first pass is a plain full rebind.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
