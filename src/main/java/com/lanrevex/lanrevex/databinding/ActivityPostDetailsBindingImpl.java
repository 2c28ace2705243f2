/*
 * Binds the post details screen to a PostDetailsViewModel by observing five of its LiveData
 * values: post, user, shouldShowApplyOption, isLoading and isOwnPost. Each change sets one bit in
 * mDirtyFlags, and executeBindings later recomputes and pushes only the view values that depend on
 * the bits that are set. Setting the view model or calling invalidateAll marks everything dirty
 * and schedules a rebind, while a LiveData change arrives through onFieldChange. Four click
 * listeners are attached on a full refresh and lead through _internalCallbackOnClick to view-model
 * actions. The included app bar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.CommonUtils;
import com.lanrevex.lanrevex.common.utils.DateConstant;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.data.model.MiniProfile;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener.Listener so that each of the four click listeners can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityPostDetailsBindingImpl extends ActivityPostDetailsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: layout_appbar sits inside the root (slot 0), and its
     * binding object goes into slot 28 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. mapBindings puts each one at the
     * given slot (29 to 48) so the superclass constructor can receive it as a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the total slot count, and it must equal the size passed to mapBindings in the
        // public constructor so that every index used below fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {28},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here continue after the app bar's slot 28 and must match the casts in
        // the private constructor. For example, slot 45 is passed as an ImageView and slot 46 as
        // an HzProgressBar.
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_poster_details, 29);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider_poser_details, 30);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_poster_type, 31);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_post_details, 32);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.container_post_details, 33);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_post_title, 34);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_post_description, 35);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_post_categories, 36);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_arrow_category, 37);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_budget, 38);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_currency, 39);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_rate, 40);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_payment_method, 41);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_start_date, 42);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_job_term, 43);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_location, 44);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.iv_location, 45);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progress_location, 46);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_portfolio, 47);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 48);
    }
    // dirty flags: 0x1 post, 0x2 user, 0x4 shouldShowApplyOption, 0x8 isLoading, 0x10 isOwnPost, 0x20 viewModel, 0x40 all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Binding of the included app bar. Invalidation, pending-work checks, the lifecycle owner and
     * execution are all forwarded to it from this binding.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Click target for source id 2, which calls onClickCategories.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Progress bar whose visibility follows the isLoading value.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView24;
    /**
     * Click target for source id 3, which calls onClickApplyWithMessage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView26;
    /**
     * Apply button. Its background, label and text colour switch on the post's applied state, and
     * a click calls applyToPost (source id 4).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView27;
    /**
     * Shows the formatted count of tasks the poster has completed.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback267;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback264
     * is 1, mCallback265 is 2, mCallback266 is 3 and mCallback267 is 4.
     */
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback264;

    /**
     * Fills a 49-slot array from the inflated view tree using sIncludes and sViewsWithIds, then
     * hands it to the private constructor.
     */
    public ActivityPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observed LiveData fields, which matches localFieldId
     * values 0 to 4 in onFieldChange. Each slot cast here must line up with the view types the
     * layout places at that index, or the cast fails at inflation.
     */
    private ActivityPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[48]
            );
        // Layout tags on bound views are cleared once the views are captured into fields.
        this.containerActionButton.setTag(null);
        this.containerPosterDetails.setTag(null);
        this.ivCurrency.setTag(null);
        this.ivPosterProfile.setTag(null);
        this.ivRightArrow.setTag(null);
        // Slot 28 holds the app bar's binding object rather than a view. setContainedBinding ties
        // that binding to this one.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[28];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView24 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvAttachments.setTag(null);
        this.tvBudget.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvJobTerm.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNoLabelPortfolio.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvPostCategories.setTag(null);
        this.tvPostDescription.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvPosterLocation.setTag(null);
        this.tvPosterName.setTag(null);
        this.tvPosterRating.setTag(null);
        this.tvPosterType.setTag(null);
        this.tvRate.setTag(null);
        this.tvStartDate.setTag(null);
        // Tags the root so this binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback267 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback265 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback266 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback264 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass fill every view and attach the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. Every section of executeBindings
     * tests a mask that includes 0x40, so this single bit forces a full recompute: every LiveData
     * is re-read from the current view model and the click listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The app bar keeps its own flags, so it must be invalidated separately or its views would
        // not refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included app bar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the app bar so that its LiveData is observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than 62, which tells the caller that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every section mask, so the next pass fetches all five LiveData objects
     * from the new model and moves the observers onto them. notifyPropertyChanged(62) informs
     * property observers, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable PostDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 post, 1
     * user, 2 shouldShowApplyOption, 3 isLoading, 4 isOwnPost. The matching handler sets one dirty
     * bit and returns true, which makes the base class schedule a rebind. Unknown ids return false
     * and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPost((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Post>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MediatorLiveData<com.lanrevex.lanrevex.data.model.MiniProfile>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowApplyOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOwnPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelPost(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Post> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every observed LiveData follows the same pattern: only a whole-value change (fieldId 0) sets
     * its bit, and any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MediatorLiveData<com.lanrevex.lanrevex.data.model.MiniProfile> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowApplyOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowApplyOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwnPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty flags under the lock, so a change that arrives mid-pass sets
     * fresh bits and leads to another pass. Each section runs when its mask meets the copy: 0x61
     * post, 0x62 user, 0x68 isLoading, 0x74 action button and 0x70 right arrow. Every mask
     * includes 0x20 and 0x40. Bits above 0x40 exist only within this pass and record which branch
     * of a condition was taken, so later steps compute only the values that branch needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailsViewModel viewModel = mViewModel;
        // The date pattern is fetched only when the post section will run, because the start date
        // text is its only user.
        String startDatePattern = (dirtyFlags & 0x61L) != 0 ? DateConstant.INSTANCE.getEEEEDDMM() : null;
        // field declaration
        boolean viewModelPostNotNull = false;
        String viewModelPostPostTitle = null;
        List<Attachment> viewModelPostAttachments = null;
        String viewModelPostPostDescription = null;
        double viewModelPostBudget = 0.0;
        String viewModelPostCurrencyImageString = null;
        String viewModelPostCurrencyCurrencyCode = null;
        String paymentRateText = null;
        String paymentMethodText = null;
        String jobTermText = null;
        String startDateText = null;
        String viewModelPostPostLocationAddress = null;
        boolean attachmentsNull = false;
        boolean attachmentsNotNull = false;
        boolean budgetUnset = false;
        boolean postDescriptionEmpty = false;
        int postCategoriesSize = 0;
        boolean singleCategory = false;
        Drawable applyButtonBackground = null;
        int applyButtonTextColor = 0;
        String applyButtonText = null;
        String viewModelUserName = null;
        String viewModelUserImageUrl = null;
        double viewModelUserRating = 0.0;
        String viewModelUserCountryName = null;
        String completedTasksText = null;
        Drawable posterTypeDrawable = null;
        String posterTypeText = null;
        boolean ratingUnset = false;
        boolean isLoadingVisible = false;
        boolean notOwnPost = false;
        boolean rightArrowVisible = false;

        // 0x7f covers all seven stored flags. With none set, every value keeps its default and no
        // setter below runs, but the app bar's bindings are still executed at the end.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Post> viewModelPost = null;
                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.getPost();
                }
                // Observes the post LiveData under index 0 and replaces any earlier registration
                // at that index. When the view model is null, the null passed here drops the
                // observer.
                updateLiveDataRegistration(0, viewModelPost);

                Post viewModelPostValue = null;
                if (viewModelPost != null) {
                    // read viewModel.post.getValue()
                    viewModelPostValue = viewModelPost.getValue();
                }
                // Drives the visibility of the whole scroll view, so with no post value the
                // details content is hidden.
                viewModelPostNotNull = viewModelPostValue != null;

                long viewModelPostStartDate = 0L;
                Currency viewModelPostCurrency = null;
                int viewModelPostPaymentRateId = 0;
                String viewModelPostTimezoneId = null;
                int viewModelPostPaymentMethodId = 0;
                boolean viewModelPostApplied = false;
                List<Integer> viewModelPostPostCategories = null;
                int viewModelPostJobTermId = 0;
                Location viewModelPostPostLocation = null;
                // A null post leaves every field at its default (0, false or null), and the texts
                // below are still derived from those defaults. For example, the budget stays 0.0,
                // not the -1.0 marker, so it is formatted rather than shown as "N/A".
                if (viewModelPostValue != null) {
                    viewModelPostStartDate = viewModelPostValue.getStartDate();
                    viewModelPostPostTitle = viewModelPostValue.getPostTitle();
                    viewModelPostCurrency = viewModelPostValue.getCurrency();
                    viewModelPostPaymentRateId = viewModelPostValue.getPaymentRateId();
                    viewModelPostAttachments = viewModelPostValue.getAttachments();
                    viewModelPostPostDescription = viewModelPostValue.getPostDescription();
                    viewModelPostBudget = viewModelPostValue.getBudget();
                    viewModelPostTimezoneId = viewModelPostValue.getTimezoneId();
                    viewModelPostPaymentMethodId = viewModelPostValue.getPaymentMethodId();
                    viewModelPostApplied = viewModelPostValue.isApplied();
                    viewModelPostPostCategories = viewModelPostValue.getPostCategories();
                    viewModelPostJobTermId = viewModelPostValue.getJobTermId();
                    viewModelPostPostLocation = viewModelPostValue.getPostLocation();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelPostApplied) {
                        dirtyFlags |= 0x4000L | 0x100000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x80000L | 0x2000000L;
                    }
                }

                // A null currency leaves both the image string and the code null, and those nulls
                // are passed on to the currency icon and text.
                if (viewModelPostCurrency != null) {
                    viewModelPostCurrencyImageString = viewModelPostCurrency.getImageString();
                    viewModelPostCurrencyCurrencyCode = viewModelPostCurrency.getCurrencyCode();
                }

                // Rate, method and term ids are turned into text by CommonUtils with the root
                // context. Each id is 0 when the post is null.
                paymentRateText = CommonUtils.getPaymentRateById(getRoot().getContext(), viewModelPostPaymentRateId);
                attachmentsNull = viewModelPostAttachments == null;
                attachmentsNotNull = viewModelPostAttachments != null;
                // A budget of exactly -1.0 means no budget and later shows "N/A". Any other value,
                // including 0.0, goes to the formatter.
                budgetUnset = viewModelPostBudget == -1.0;
                // The start date is formatted with the pattern fetched above, in the post's own
                // timezone id.
                startDateText = DateTimeExtensionKt.getDateFromLong(viewModelPostStartDate, startDatePattern, viewModelPostTimezoneId);
                paymentMethodText = CommonUtils.getPaymentMethodById(getRoot().getContext(), viewModelPostPaymentMethodId);
                // Background, text colour and label all switch on isApplied. When applied, the
                // button uses bg_matching_post_applied, colorTextSecondary and H002232; when not
                // applied, it uses bg_matching_post_apply, colorWhite and H000817.
                applyButtonBackground = getDrawableFromResource(mboundView27,
                        viewModelPostApplied ? R.drawable.bg_matching_post_applied : R.drawable.bg_matching_post_apply);
                applyButtonTextColor = getColorFromResource(mboundView27,
                        viewModelPostApplied ? R.color.colorTextSecondary : R.color.colorWhite);
                if (viewModelPostApplied) {
                    applyButtonText = mboundView27.getResources().getString(R.string.H002232);
                } else {
                    applyButtonText = mboundView27.getResources().getString(R.string.H000817);
                }
                jobTermText = CommonUtils.getJobTermById(getRoot().getContext(), viewModelPostJobTermId);

                if ((dirtyFlags & 0x61L) != 0) {
                    // Records whether the attachment list is null, so isEmpty is later called only
                    // on a non-null list.
                    dirtyFlags |= attachmentsNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (attachmentsNotNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (budgetUnset) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // A null description leaves postDescriptionEmpty false, so the view later gets
                // null rather than "N/A". Only an empty string shows "N/A".
                if (viewModelPostPostDescription != null) {
                    // read viewModel.post.getValue().postDescription.isEmpty()
                    postDescriptionEmpty = viewModelPostPostDescription.isEmpty();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= postDescriptionEmpty ? 0x1000000L : 0x800000L;
                }

                // Null categories count as size 0.
                if (viewModelPostPostCategories != null) {
                    // read viewModel.post.getValue().postCategories.size()
                    postCategoriesSize = viewModelPostPostCategories.size();
                }
                if (viewModelPostPostLocation != null) {
                    // read viewModel.post.getValue().postLocation.getAddress()
                    viewModelPostPostLocationAddress = viewModelPostPostLocation.getAddress();
                }

                // Exactly one category selects string H004527. Any other count, including 0 from a
                // null list, selects H004291. Both strings are formatted with the count.
                singleCategory = postCategoriesSize == 1;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (singleCategory) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            // The user section runs when the user LiveData, the view model or a full refresh is
            // dirty.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<MiniProfile> viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Observes the user LiveData under index 1, so a new profile value sets bit 0x2.
                updateLiveDataRegistration(1, viewModelUser);

                MiniProfile viewModelUserValue = null;
                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }

                int viewModelUserTotalCompletedTasks = 0;
                boolean viewModelUserPersonal = false;
                Country viewModelUserCountry = null;
                // A null user leaves the rating at 0.0, which shows "N/A", and personal false,
                // which picks the briefcase icon and text H002961. The completed count stays 0 and
                // is still formatted.
                if (viewModelUserValue != null) {
                    viewModelUserTotalCompletedTasks = viewModelUserValue.getTotalCompletedTasks();
                    viewModelUserPersonal = viewModelUserValue.isPersonal();
                    viewModelUserName = viewModelUserValue.getName();
                    viewModelUserCountry = viewModelUserValue.getCountry();
                    viewModelUserRating = viewModelUserValue.getUserRating();
                    viewModelUserImageUrl = viewModelUserValue.getImageUrl();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelUserPersonal) {
                        dirtyFlags |= 0x1000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x200000L;
                    }
                }

                // The string resource serves as the format pattern, and the completed-task count
                // is its single argument.
                completedTasksText = String.format(mboundView8.getResources().getString(R.string.H002803),
                        Integer.valueOf(viewModelUserTotalCompletedTasks));
                // Personal posters get ic_profile_fill_grey_22dp and H002420; other posters get
                // ic_briefcase_grey and H002961. The icon is later placed at the text's end.
                posterTypeDrawable = getDrawableFromResource(tvPosterType,
                        viewModelUserPersonal ? R.drawable.ic_profile_fill_grey_22dp : R.drawable.ic_briefcase_grey);
                posterTypeText = tvPosterType.getResources().getString(viewModelUserPersonal ? R.string.H002420 : R.string.H002961);

                // read viewModel.user.getValue().userRating == 0
                ratingUnset = viewModelUserRating == 0.0;
                // A rating of exactly 0.0 counts as no rating and shows "N/A". Bit 0x20000 marks
                // the other case, so the rating is formatted only when it will be shown.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (ratingUnset) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // A null country leaves the poster location text null.
                if (viewModelUserCountry != null) {
                    // read viewModel.user.getValue().country.getName()
                    viewModelUserCountryName = viewModelUserCountry.getName();
                }
            }

            // A null LiveData or a null value unboxes to false, which hides the progress bar.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                isLoadingVisible = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }

            // Mask 0x74 includes shouldShowApplyOption (0x4), because the action button's
            // visibility, computed later, depends on both that value and isOwnPost.
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<Boolean> viewModelIsOwnPost = null;
                if (viewModel != null) {
                    // read viewModel.isOwnPost
                    viewModelIsOwnPost = viewModel.isOwnPost();
                }
                updateLiveDataRegistration(4, viewModelIsOwnPost);

                // A null isOwnPost value unboxes to false, which makes notOwnPost true, so the
                // post is treated as someone else's.
                notOwnPost = !safeUnbox(viewModelIsOwnPost != null ? viewModelIsOwnPost.getValue() : null);
                // Bit 0x400 (not own post) later gates reading shouldShowApplyOption. For the
                // user's own post, that LiveData is neither read nor registered in this pass.
                if ((dirtyFlags & 0x74L) != 0) {
                    if (notOwnPost) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The right arrow depends only on isOwnPost, so it is skipped when only
                // shouldShowApplyOption changed (0x4 without 0x10, 0x20 or 0x40). It is shown
                // exactly when the post is not the user's own.
                if ((dirtyFlags & 0x70L) != 0) {
                    rightArrowVisible = safeUnbox(Boolean.valueOf(notOwnPost));
                }
            }
        }
        // batch finished

        String budgetText = null;
        // Bit 0x8000000 is set only when the budget is not -1.0, so the formatter runs only for a
        // value that will be displayed. It is called with 2 and Locale.US.
        if ((dirtyFlags & 0x8000000L) != 0) {
            budgetText = NumberExtensionKt.trimTrailingZero(viewModelPostBudget, 2, Locale.US);
        }

        String singleCategoryText = null;
        // Bit 0x100 means exactly one category, so only the string that will actually be shown is
        // loaded.
        if ((dirtyFlags & 0x100L) != 0) {
            singleCategoryText = tvPostCategories.getResources().getString(R.string.H004527, Integer.valueOf(postCategoriesSize));
        }

        boolean attachmentsEmpty = false;
        boolean hasAttachments = false;
        // isEmpty is read only for a non-null list (bit 0x8000 or 0x40000000). hasAttachments
        // becomes true only for a non-null, non-empty list.
        if ((dirtyFlags & 0x40008000L) != 0) {
            if (viewModelPostAttachments != null) {
                // read viewModel.post.getValue().attachments.isEmpty()
                attachmentsEmpty = viewModelPostAttachments.isEmpty();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                hasAttachments = !attachmentsEmpty;
            }
        }

        String postDescriptionText = null;
        if ((dirtyFlags & 0x61L) != 0) {
            // An empty description shows "N/A"; otherwise the raw description is used, and it may
            // be null.
            postDescriptionText = postDescriptionEmpty ? "N/A" : viewModelPostPostDescription;
        }

        Boolean viewModelShouldShowApplyOptionValue = null;
        // shouldShowApplyOption is fetched and observed under index 2 only when the post is not
        // the user's own. Otherwise its value stays null here and is never needed.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Boolean> viewModelShouldShowApplyOption = null;
            if (viewModel != null) {
                // read viewModel.shouldShowApplyOption
                viewModelShouldShowApplyOption = viewModel.getShouldShowApplyOption();
            }
            updateLiveDataRegistration(2, viewModelShouldShowApplyOption);

            if (viewModelShouldShowApplyOption != null) {
                // read viewModel.shouldShowApplyOption.getValue()
                viewModelShouldShowApplyOptionValue = viewModelShouldShowApplyOption.getValue();
            }
        }

        String ratingText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // The rating is formatted with 2 and no locale argument, unlike the budget. This runs
            // only when the rating is not 0.0.
            ratingText = NumberExtensionKt.trimTrailingZero(viewModelUserRating, 2);
        }

        String postCategoriesText = null;
        // Bit 0x80 marks a count other than one, including 0.
        if ((dirtyFlags & 0x80L) != 0) {
            postCategoriesText = tvPostCategories.getResources().getString(R.string.H004291, Integer.valueOf(postCategoriesSize));
        }

        boolean noPortfolioVisible = false;
        String budgetDisplayText = null;
        // Worked cases for the portfolio: a null list gives noPortfolioVisible true and
        // hasAttachments false, an empty list gives true and false, and a list with one item gives
        // false and true.
        if ((dirtyFlags & 0x61L) != 0) {
            // The single-category text replaces the general one when exactly one category is set.
            if (singleCategory) {
                postCategoriesText = singleCategoryText;
            }
            noPortfolioVisible = attachmentsNull ? true : attachmentsEmpty;
            budgetDisplayText = budgetUnset ? "N/A" : budgetText;
            if (!attachmentsNotNull) {
                hasAttachments = false;
            }
        } else {
            // These values are applied only under mask 0x61, so outside a post pass they are reset
            // here and never used.
            postCategoriesText = null;
            hasAttachments = false;
        }
        // batch finished

        boolean actionButtonVisible = false;
        if ((dirtyFlags & 0x74L) != 0) {
            // The action button shows only when the post is not the user's own and
            // shouldShowApplyOption is true. An own post gives false without reading that option,
            // and a null option value unboxes to false.
            actionButtonVisible = safeUnbox(Boolean.valueOf(notOwnPost ? safeUnbox(viewModelShouldShowApplyOptionValue) : false));
        }
        String ratingDisplayText = null;
        if ((dirtyFlags & 0x62L) != 0) {
            ratingDisplayText = ratingUnset ? "N/A" : ratingText;
        }

        if ((dirtyFlags & 0x74L) != 0) {
            ViewExtensionKt.setVisibility(containerActionButton, actionButtonVisible);
        }
        // Click listeners are attached only when bit 0x40 is set, which happens after
        // invalidateAll, including the call at construction. Later data changes do not reattach
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtensionKt.onSafeClick(containerPosterDetails, mCallback264);
            ViewExtensionKt.onSafeClick(mboundView13, mCallback265);
            ViewExtensionKt.onSafeClick(mboundView26, mCallback266);
            ViewExtensionKt.onSafeClick(mboundView27, mCallback267);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The currency image gets no placeholder, unlike the poster image below.
            ImageViewExtensionKt.setImage(ivCurrency, viewModelPostCurrencyImageString, (Drawable) null);
            // Hides the whole details content while the post value is null.
            ViewExtensionKt.setVisibility(mboundView1, viewModelPostNotNull);
            ViewBindingAdapter.setBackground(mboundView27, applyButtonBackground);
            TextViewBindingAdapter.setText(mboundView27, applyButtonText);
            mboundView27.setTextColor(applyButtonTextColor);
            // The attachment list and the "no portfolio" label are driven by the two cases worked
            // out above, so when the list has items only the list is visible, and when it is null
            // or empty only the label is visible.
            ViewExtensionKt.setVisibility(rvAttachments, hasAttachments);
            TextViewBindingAdapter.setText(tvBudget, budgetDisplayText);
            TextViewBindingAdapter.setText(tvCurrency, viewModelPostCurrencyCurrencyCode);
            TextViewBindingAdapter.setText(tvJobTerm, jobTermText);
            TextViewBindingAdapter.setText(tvLocation, viewModelPostPostLocationAddress);
            ViewExtensionKt.setVisibility(tvNoLabelPortfolio, noPortfolioVisible);
            TextViewBindingAdapter.setText(tvPaymentMethod, paymentMethodText);
            TextViewBindingAdapter.setText(tvPostCategories, postCategoriesText);
            TextViewBindingAdapter.setText(tvPostDescription, postDescriptionText);
            TextViewBindingAdapter.setText(tvPostTitle, viewModelPostPostTitle);
            TextViewBindingAdapter.setText(tvRate, paymentRateText);
            TextViewBindingAdapter.setText(tvStartDate, startDateText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The poster image uses ic_placeholder_user_image as its fallback drawable.
            ImageViewExtensionKt.setImage(ivPosterProfile, viewModelUserImageUrl,
                    getDrawableFromResource(ivPosterProfile, R.drawable.ic_placeholder_user_image));
            TextViewBindingAdapter.setText(mboundView8, completedTasksText);
            TextViewBindingAdapter.setText(tvPosterLocation, viewModelUserCountryName);
            TextViewBindingAdapter.setText(tvPosterName, viewModelUserName);
            TextViewBindingAdapter.setText(tvPosterRating, ratingDisplayText);
            // The drawable is set at the end of the poster type text and switches with the
            // personal flag, just like the text.
            TextViewBindingAdapter.setDrawableEnd(tvPosterType, posterTypeDrawable);
            TextViewBindingAdapter.setText(tvPosterType, posterTypeText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs after a change to isOwnPost, the view model or a full refresh; a change to
            // shouldShowApplyOption alone does not touch the arrow.
            ViewExtensionKt.setVisibility(ivRightArrow, rightArrowVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The progress bar follows isLoading alone; no other value affects it.
            ViewExtensionKt.setVisibility(mboundView24, isLoadingVisible);
        }
        // Runs the app bar's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PostDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks made while no view model is set do nothing. Ids map to actions as follows: 1
        // containerPosterDetails calls onClickProfile, 2 mboundView13 calls onClickCategories, 3
        // mboundView26 calls onClickApplyWithMessage, and 4 mboundView27 calls applyToPost.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickProfile();
                }
                break;
            }
            // applyToPost is called whatever the post's applied state. That state changes only the
            // button's background, colour and label, not its listener.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyToPost();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCategories();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickApplyWithMessage();
                }
                break;
            }
        }
    }
}
