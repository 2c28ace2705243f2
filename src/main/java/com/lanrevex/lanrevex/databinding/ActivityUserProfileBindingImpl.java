/*
 * Binds a user profile screen to a UserProfileViewModel. Five LiveData values drive the text,
 * fonts, colours, image and visibility of the views: the public reviews, the total review count, a
 * profile-loading flag, a rating-progress flag and the user Profile. A navigator callback handles
 * clicks. Setters and LiveData change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose sources
 * changed, adds extra bits to choose secondary computations, and writes the results to the views.
 * The included app bar binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.BusinessProfile;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileViewModel;

import java.util.List;

/**
 * Concrete binding for the user profile layout. It also receives click dispatches from the two
 * click listeners it creates, through _internalCallbackOnClick, where the integer source id picks
 * the action.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the app bar layout, nested under the root view at
     * bindings index 0 and stored at index 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to fixed slots 27 to 42 in the bindings array,
     * so mapBindings can locate them and the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the size of the bindings array: slots 0 to 25 hold bound views, 26 holds the
        // included app bar, and 27 to 42 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Root index 0 includes layout_appbar, and its binding is placed in slot 26. The
        // constructor later reads it back as mboundView0.
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{26}, new int[]{R.layout.layout_appbar});
        // Ids registered here need no tag in the layout. mapBindings finds them by id and puts
        // each at the paired index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 27);
        sViewsWithIds.put(R.id.container_poster_details, 28);
        sViewsWithIds.put(R.id.divider_poser_details, 29);
        sViewsWithIds.put(R.id.tv_label_profile_type, 30);
        sViewsWithIds.put(R.id.tv_label_about, 31);
        sViewsWithIds.put(R.id.container_about, 32);
        sViewsWithIds.put(R.id.tv_label_portfolio, 33);
        sViewsWithIds.put(R.id.container_portfolio, 34);
        sViewsWithIds.put(R.id.tv_label_rating, 35);
        sViewsWithIds.put(R.id.container_rating, 36);
        sViewsWithIds.put(R.id.tv_label_overall_rating, 37);
        sViewsWithIds.put(R.id.separator_overall_rating, 38);
        sViewsWithIds.put(R.id.tv_label_completed_transactions, 39);
        sViewsWithIds.put(R.id.separator_completed_transactions, 40);
        sViewsWithIds.put(R.id.tv_label_people_reviews, 41);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 42);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Root CoordinatorLayout from slot 0. It has no expressions of its own, but its tag is cleared
     * like those of the other bound views.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Progress bar from slot 24. executeBindings shows it while the view model's rating-progress
     * flag is true.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView24;
    /**
     * Progress bar from slot 25. executeBindings shows it while the view model's profile-loading
     * flag is true.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView25;
    /**
     * Text view from slot 6. It receives the completed-tasks count formatted through string
     * resource H002803.
     */
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback125;
    /**
     * mCallback125 and mCallback126 are click listeners with source ids 1 and 2. They are attached
     * to the profile image and the show-more text, and clicks arrive back at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback126;

    /**
     * Public entry point. It walks the inflated root with mapBindings to fill the 43-slot array,
     * then hands that array to the private constructor.
     */
    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and stores it, registers the included binding, clears
     * view tags, creates the click listeners, and schedules the first full bind.
     */
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots. onFieldChange handles local ids 0 to 4, and
        // executeBindings registers observers with the same ids through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.lanrevex.lanrevex.ui.common.widget.SeeMoreTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[42]
            );
        // Tags that mapBindings used to locate bound views are cleared, so the views carry no
        // binding tag once mapping is done.
        this.containerBusiness.setTag(null);
        this.ivPosterProfile.setTag(null);
        // The included app bar binding is registered as a contained binding so that it stays tied
        // to this parent binding.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[26];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView24 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvPortfolio.setTag(null);
        this.rvReviews.setTag(null);
        this.scrollView.setTag(null);
        this.tvBusinessLocation.setTag(null);
        this.tvBusinessPhone.setTag(null);
        this.tvBusinessTitle.setTag(null);
        this.tvBusinessWebsite.setTag(null);
        this.tvCompletedTransactions.setTag(null);
        this.tvEmptyPortfolio.setTag(null);
        this.tvEmptyReviews.setTag(null);
        this.tvEmptySummary.setTag(null);
        this.tvLabelBusinessProfile.setTag(null);
        this.tvLabelSummary.setTag(null);
        this.tvOverallRating.setTag(null);
        this.tvPosterLocation.setTag(null);
        this.tvPosterName.setTag(null);
        this.tvPosterRating.setTag(null);
        this.tvProfileType.setTag(null);
        this.tvShowMore.setTag(null);
        this.tvSummary.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback125 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // The source id given here is the one _internalCallbackOnClick switches on. Id 1 opens
        // media preview and id 2 opens rating.
        mCallback126 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Must run after every field is assigned. It sets the full-rebind bit and asks for the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80. Every mask tested in executeBindings includes 0x80, so
     * the next pass recomputes every value and reattaches the click listeners. The included app
     * bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included app bar binding still has
     * pending work.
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
     * Accepts only variable id 4 (callback) and id 62 (view model). Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the lifecycle owner on to the included binding as well, so the LiveData it observes
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x20. No mask in executeBindings reacts to 0x20 alone, because the callback is read
     * only when a click arrives, not during binding.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40. Every value mask in executeBindings includes 0x40, so a new view model causes
     * all five LiveData to be re-fetched and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Routes a change from the LiveData registered in slot localFieldId to its handler. The slot
     * numbers match the updateLiveDataRegistration calls in executeBindings: 0 reviews, 1 total
     * reviews, 2 profile loading, 3 rating progress, 4 user.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPublicReviews((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.PublicReview>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalReviews((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRatingProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile>) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the whole LiveData value changed. The handler then sets bit 0x1, so
     * only the review-list visibility is recomputed. Returning true requests a rebind.
     */
    private boolean onChangeViewModelMPublicReviews(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.PublicReview> ViewModelMPublicReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the show-more and empty-reviews visibility.
     */
    private boolean onChangeViewModelTotalReviews(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the profile progress bar and, through the user mask 0xd4, the
     * scroll view visibility.
     */
    private boolean onChangeViewModelProfileLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfileLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the rating progress bar and, through mask 0xca, the empty-reviews
     * visibility.
     */
    private boolean onChangeViewModelRatingProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRatingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. Every user-derived text, colour, font and visibility depends on this bit.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The first bits (0x1 to 0x80) name the changed sources. Later steps OR
     * in higher bits that record intermediate outcomes, such as whether the portfolio is null or
     * the rating is zero, so that following branches compute only the values that case needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass therefore marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserProfileViewModel viewModel = mViewModel;
        double userRating = 0.0;
        boolean totalReviewsZero;
        Profile user;
        boolean summaryNull;
        boolean summaryNotNull;
        boolean addressEmpty;
        boolean phoneNumberZero;
        boolean nameNull;
        boolean websiteNull;
        boolean ratingZero;
        boolean userNotNull;
        Drawable profileTypeDrawable;
        String countryName;
        String locationFont;
        String profileTypeText;
        String completedTasksText;
        String fullname;
        boolean hasReviews;
        BusinessProfile businessProfile;
        List<Attachment> portfolio;
        boolean showMoreVisible;
        int phoneColor;
        boolean portfolioNull;
        Boolean profileLoadingValue;
        String profilePicUrl;
        boolean portfolioNotNull;
        int locationColor;
        Boolean ratingProgressValue;
        boolean isBusiness;
        String website;
        String name;
        String completedTransactionsText;
        String phoneFont;
        LiveData profileLoading;
        LiveData ratingProgress;
        String address;
        boolean profileLoadingState;
        String summary;
        boolean ratingInProgress;
        // 0xdf covers every source bit except 0x20, the callback. When none of them is set, the
        // final else resets all locals to defaults.
        if ((dirtyFlags & 0xdfL) != 0L) {
            // 0xc1 is the reviews bit plus the view model and full-rebind bits. hasReviews is true
            // only when the list is non-null and has at least one item.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData publicReviews;
                if (viewModel != null) {
                    publicReviews = viewModel.getMPublicReviews();
                } else {
                    publicReviews = null;
                }
                // Swaps the slot 0 observer to the current LiveData, or removes it when the view
                // model is null.
                updateLiveDataRegistration(0, publicReviews);
                List reviewList;
                if (publicReviews != null) {
                    reviewList = (List) publicReviews.getValue();
                } else {
                    reviewList = null;
                }
                if ((reviewList != null ? reviewList.size() : 0) > 0) {
                    hasReviews = true;
                } else {
                    hasReviews = false;
                }
            } else {
                hasReviews = false;
            }
            // 0xca joins total reviews (0x2) with rating progress (0x8). The empty-reviews result
            // depends on both, so a change to either re-evaluates this block.
            long totalReviewsDirty = dirtyFlags & 0xcaL;
            if (totalReviewsDirty != 0L) {
                LiveData totalReviews;
                if (viewModel != null) {
                    totalReviews = viewModel.getTotalReviews();
                } else {
                    totalReviews = null;
                }
                updateLiveDataRegistration(1, totalReviews);
                // A null LiveData or null value unboxes to 0, so a missing count counts as zero
                // reviews.
                int totalReviewCount = ViewDataBinding.safeUnbox(totalReviews != null ? (Integer) totalReviews.getValue() : null);
                totalReviewsZero = totalReviewCount == 0;
                // A zero count adds bit 0x80000, which later tells the code to read rating
                // progress for the empty-reviews check. A non-zero count adds 0x40000 instead.
                if (totalReviewsDirty != 0L) {
                    if (totalReviewsZero) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: a count of 6 makes the show-more text visible, while 5 or fewer hides
                // it.
                if ((dirtyFlags & 0xc2L) != 0L && totalReviewCount > 5) {
                    showMoreVisible = true;
                } else {
                    showMoreVisible = false;
                }
            } else {
                showMoreVisible = false;
                totalReviewsZero = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (viewModel != null) {
                    profileLoading = viewModel.getProfileLoading();
                } else {
                    profileLoading = null;
                }
                updateLiveDataRegistration(2, profileLoading);
                if (profileLoading != null) {
                    profileLoadingValue = (Boolean) profileLoading.getValue();
                } else {
                    profileLoadingValue = null;
                }
                // A null flag unboxes to false, so the progress bar is hidden until the view model
                // reports loading.
                profileLoadingState = ViewDataBinding.safeUnbox(profileLoadingValue);
            } else {
                profileLoading = null;
                profileLoadingValue = null;
                profileLoadingState = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (viewModel != null) {
                    ratingProgress = viewModel.getRatingProgress();
                } else {
                    ratingProgress = null;
                }
                updateLiveDataRegistration(3, ratingProgress);
                if (ratingProgress != null) {
                    ratingProgressValue = (Boolean) ratingProgress.getValue();
                } else {
                    ratingProgressValue = null;
                }
                // A null value counts as false, so rating progress is hidden by default.
                ratingInProgress = ViewDataBinding.safeUnbox(ratingProgressValue);
            } else {
                ratingProgress = null;
                ratingProgressValue = null;
                ratingInProgress = false;
            }
            // 0xd4 includes the profile-loading bit because the scroll view visibility needs both
            // the user and the loading state.
            if ((dirtyFlags & 0xd4L) != 0L) {
                LiveData userData;
                if (viewModel != null) {
                    userData = viewModel.getUser();
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(4, userData);
                if (userData != null) {
                    user = (Profile) userData.getValue();
                } else {
                    user = null;
                }
                // 0xd0 means the user, the view model or a full rebind changed. Only then are the
                // profile fields read and formatted.
                long userDirty = dirtyFlags & 0xd0L;
                if (userDirty != 0L) {
                    int totalCompletedTasks;
                    Country country;
                    Attachment profilePic;
                    String profileTypeEnum;
                    // With no user, every field falls back to null or zero, so texts are cleared
                    // and the rating counts as zero.
                    if (user != null) {
                        totalCompletedTasks = user.getTotalCompletedTasks();
                        country = user.getCountry();
                        profilePic = user.getProfilePic();
                        profileTypeEnum = user.getProfileTypeEnum();
                        portfolio = user.getPortfolio();
                        businessProfile = user.getBusinessProfile();
                        summary = user.getSummary();
                        fullname = user.getFullname();
                        userRating = user.getRating();
                    } else {
                        userRating = 0.0;
                        country = null;
                        profilePic = null;
                        portfolio = null;
                        businessProfile = null;
                        summary = null;
                        fullname = null;
                        profileTypeEnum = null;
                        totalCompletedTasks = 0;
                    }
                    // The plain count goes to tvCompletedTransactions. The same number goes
                    // through resource H002803 for mboundView6.
                    completedTransactionsText = String.format("%d", Integer.valueOf(totalCompletedTasks));
                    completedTasksText = String.format(mboundView6.getResources().getString(R.string.H002803),
                            Integer.valueOf(totalCompletedTasks));
                    portfolioNull = portfolio == null;
                    portfolioNotNull = portfolio != null;
                    summaryNull = summary == null;
                    summaryNotNull = summary != null;
                    ratingZero = userRating == 0.0;
                    // Each null test records its outcome as a bit. Later masks such as 0x1800,
                    // 0x4000020000 and 0x100004000 check these bits so that isEmpty or the rating
                    // strings run only on the branch that needs them.
                    if (userDirty != 0L) {
                        dirtyFlags |= portfolioNull ? 8192L : 4096L;
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        dirtyFlags |= portfolioNotNull ? 2048L : 1024L;
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        dirtyFlags |= summaryNull ? 549755813888L : 274877906944L;
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        dirtyFlags |= summaryNotNull ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        // A zero rating sets the bits whose later result is "N/A". A non-zero
                        // rating sets 0x4000 and 0x100000000, which select the formatted rating
                        // text.
                        if (ratingZero) {
                            dirtyFlags = dirtyFlags | 0x8000L | 0x200000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000L | 0x100000000L;
                        }
                    }
                    countryName = country != null ? country.getName() : null;
                    profilePicUrl = profilePic != null ? profilePic.getMedia() : null;
                    boolean isPersonal;
                    // Only the exact strings "Personal" and "Business" are recognised. A null or
                    // any other value leaves both false, which hides the business section.
                    if (profileTypeEnum != null) {
                        isPersonal = profileTypeEnum.equals("Personal");
                        isBusiness = profileTypeEnum.equals("Business");
                    } else {
                        isBusiness = false;
                        isPersonal = false;
                    }
                    // The bits set here are not checked by any later mask in this method.
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        long flagsWithType;
                        long typeBit;
                        if (isPersonal) {
                            flagsWithType = dirtyFlags | 0x80000000000L;
                            typeBit = 35184372088832L;
                        } else {
                            flagsWithType = dirtyFlags | 0x40000000000L;
                            typeBit = 17592186044416L;
                        }
                        dirtyFlags = flagsWithType | typeBit;
                    }
                    Long phoneNumber;
                    if (businessProfile != null) {
                        phoneNumber = businessProfile.getPhoneNumber();
                        name = businessProfile.getName();
                        website = businessProfile.getWebsite();
                        address = businessProfile.getAddress();
                    } else {
                        phoneNumber = null;
                        name = null;
                        website = null;
                        address = null;
                    }
                    Resources resources;
                    int profileTypeRes;
                    // Any type other than "Personal", including "Business" and null, gets string
                    // H002961 and the briefcase icon.
                    if (isPersonal) {
                        resources = tvProfileType.getResources();
                        profileTypeRes = R.string.H002420;
                    } else {
                        resources = tvProfileType.getResources();
                        profileTypeRes = R.string.H002961;
                    }
                    profileTypeText = resources.getString(profileTypeRes);
                    if (isPersonal) {
                        profileTypeDrawable = ViewDataBinding.getDrawableFromResource(tvProfileType, R.drawable.ic_profile_fill_grey_22dp);
                    } else {
                        profileTypeDrawable = ViewDataBinding.getDrawableFromResource(tvProfileType, R.drawable.ic_briefcase_grey);
                    }
                    // A missing business profile or a missing phone number unboxes to 0, which the
                    // zero-phone branch below then treats as no phone.
                    long phoneNumberValue = ViewDataBinding.safeUnbox(phoneNumber);
                    nameNull = name == null;
                    websiteNull = website == null;
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        dirtyFlags |= nameNull ? 140737488355328L : 70368744177664L;
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        if (websiteNull) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    // An empty address string counts as empty, but a null address does not. A null
                    // address therefore keeps the light font and dark colour and is later bound as
                    // null text.
                    if (address != null) {
                        addressEmpty = address.isEmpty();
                    } else {
                        addressEmpty = false;
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        long flagsWithAddress;
                        long addressBit;
                        // Empty address: italic font, grey colour and, further down, placeholder
                        // text from H001566. Non-empty address: light font and light black.
                        if (addressEmpty) {
                            flagsWithAddress = dirtyFlags | 0x2000000L | 0x2000000000L;
                            addressBit = 562949953421312L;
                        } else {
                            flagsWithAddress = dirtyFlags | 0x1000000L | 0x1000000000L;
                            addressBit = 281474976710656L;
                        }
                        dirtyFlags = flagsWithAddress | addressBit;
                    }
                    phoneNumberZero = phoneNumberValue == 0L;
                    locationFont = addressEmpty ? "roboto_italic" : "roboto_light";
                    TextView tvBusinessLocation;
                    int locationColorRes;
                    if (addressEmpty) {
                        tvBusinessLocation = this.tvBusinessLocation;
                        locationColorRes = R.color.profile_user_grey;
                    } else {
                        tvBusinessLocation = this.tvBusinessLocation;
                        locationColorRes = R.color.profile_light_black;
                    }
                    locationColor = ViewDataBinding.getColorFromResource(tvBusinessLocation, locationColorRes);
                    // A zero phone number sets 0x80000000000000, so the formatted phone is skipped
                    // and placeholder H004171 is used instead. A non-zero number sets
                    // 0x40000000000000, which selects getFormattedPhoneNoWithCode.
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        if (phoneNumberZero) {
                            dirtyFlags = dirtyFlags | 0x200000L | 0x20000000000L | 0x80000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000L | 0x10000000000L | 0x40000000000000L;
                        }
                    }
                    if (phoneNumberZero) {
                        phoneFont = "roboto_italic";
                    } else {
                        phoneFont = "roboto_light";
                    }
                    phoneColor = ViewDataBinding.getColorFromResource(tvBusinessPhone,
                            phoneNumberZero ? R.color.profile_user_grey : R.color.profile_light_black);
                } else {
                    // The user did not change, but reviews or loading did. The user fields are set
                    // to defaults here, but nothing is written from them because the view writes
                    // below also require mask 0xd0.
                    profileTypeText = null;
                    phoneFont = null;
                    countryName = null;
                    profilePicUrl = null;
                    completedTransactionsText = null;
                    portfolio = null;
                    businessProfile = null;
                    summary = null;
                    fullname = null;
                    name = null;
                    website = null;
                    completedTasksText = null;
                    address = null;
                    profileTypeDrawable = null;
                    locationFont = null;
                    portfolioNull = false;
                    portfolioNotNull = false;
                    ratingZero = false;
                    websiteNull = false;
                    locationColor = 0;
                    phoneColor = 0;
                    summaryNull = false;
                    summaryNotNull = false;
                    isBusiness = false;
                    phoneNumberZero = false;
                    addressEmpty = false;
                    nameNull = false;
                }
                // A non-null user sets 0x800000000, which makes the code read the profile-loading
                // flag again for the scroll view check. A null user keeps the scroll view hidden.
                userNotNull = user != null;
                if ((dirtyFlags & 0xd4L) != 0L) {
                    if (userNotNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                // Reached when only reviews, total reviews or rating progress changed. No user
                // value is needed in this case.
                userRating = 0.0;
                completedTasksText = null;
                phoneFont = null;
                summary = null;
                user = null;
                locationFont = null;
                portfolio = null;
                businessProfile = null;
                profileTypeText = null;
                name = null;
                website = null;
                fullname = null;
                address = null;
                countryName = null;
                profileTypeDrawable = null;
                phoneColor = 0;
                isBusiness = false;
                locationColor = 0;
                portfolioNotNull = false;
                portfolioNull = false;
                ratingZero = false;
                websiteNull = false;
                summaryNull = false;
                summaryNotNull = false;
                phoneNumberZero = false;
                addressEmpty = false;
                nameNull = false;
                userNotNull = false;
                profilePicUrl = null;
                completedTransactionsText = null;
            }
        } else {
            // Reached when only the callback bit changed. All locals get defaults, and only masks
            // that include 0x20 could write views, which none do.
            userRating = 0.0;
            completedTasksText = null;
            phoneFont = null;
            summary = null;
            user = null;
            locationFont = null;
            profilePicUrl = null;
            completedTransactionsText = null;
            profileLoadingValue = null;
            ratingProgress = null;
            ratingProgressValue = null;
            profileLoading = null;
            portfolio = null;
            businessProfile = null;
            profileTypeText = null;
            name = null;
            website = null;
            fullname = null;
            address = null;
            countryName = null;
            profileTypeDrawable = null;
            phoneColor = 0;
            isBusiness = false;
            locationColor = 0;
            totalReviewsZero = false;
            profileLoadingState = false;
            ratingInProgress = false;
            portfolioNotNull = false;
            portfolioNull = false;
            ratingZero = false;
            websiteNull = false;
            showMoreVisible = false;
            hasReviews = false;
            summaryNull = false;
            summaryNotNull = false;
            phoneNumberZero = false;
            addressEmpty = false;
            nameNull = false;
            userNotNull = false;
        }
        boolean websiteEmpty;
        // Bit 0x40000000 means the website was non-null. An empty string then counts as empty,
        // while null is handled further down.
        if ((dirtyFlags & 0x40000000L) != 0L && website != null) {
            websiteEmpty = website.isEmpty();
        } else {
            websiteEmpty = false;
        }
        String posterRatingText;
        String overallRatingText;
        // Runs only when the rating is non-zero. Example: rating 4.5 and count 12 pass the trimmed
        // value of 4.5 and 12 to the same rating resource for both texts. A zero rating skips this
        // block, and both texts become "N/A" below.
        if ((dirtyFlags & 0x100004000L) != 0L) {
            int ratingCount;
            if (user != null) {
                ratingCount = user.getRatingCount();
            } else {
                ratingCount = 0;
            }
            String trimmedRating = NumberExtensionKt.trimTrailingZero(userRating, 2);
            if ((dirtyFlags & 0x100000000L) != 0L) {
                overallRatingText = tvOverallRating.getResources().getString(R.string.rating, trimmedRating, Integer.valueOf(ratingCount));
            } else {
                overallRatingText = null;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                posterRatingText = tvPosterRating.getResources().getString(R.string.rating, trimmedRating, Integer.valueOf(ratingCount));
            } else {
                posterRatingText = null;
            }
        } else {
            posterRatingText = null;
            overallRatingText = null;
        }
        boolean profileNotLoading;
        // The LiveData is fetched again because this branch can run when the 0xc4 block above did
        // not. It falls back to the earlier unboxed value if the LiveData is null.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                profileLoading = viewModel.getProfileLoading();
            }
            updateLiveDataRegistration(2, profileLoading);
            profileLoadingState = ViewDataBinding.safeUnbox(profileLoading != null ? (Boolean) profileLoading.getValue() : profileLoadingValue);
            profileNotLoading = !profileLoadingState;
        } else {
            profileNotLoading = false;
        }
        boolean ratingNotInProgress;
        // Runs only when the total is zero. The empty-reviews text is then shown only while rating
        // progress is not running.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                ratingProgress = viewModel.getRatingProgress();
            }
            updateLiveDataRegistration(3, ratingProgress);
            ratingInProgress = ViewDataBinding.safeUnbox(ratingProgress != null ? (Boolean) ratingProgress.getValue() : ratingProgressValue);
            ratingNotInProgress = !ratingInProgress;
        } else {
            ratingNotInProgress = false;
        }
        boolean portfolioEmpty;
        boolean portfolioVisible;
        // 0x1800 means the portfolio was non-null. Example: an empty list gives portfolioEmpty
        // true and portfolioVisible false, while a list of three items gives false and true.
        if ((dirtyFlags & 0x1800L) != 0L) {
            if (portfolio != null) {
                portfolioEmpty = portfolio.isEmpty();
            } else {
                portfolioEmpty = false;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                portfolioVisible = !portfolioEmpty;
            } else {
                portfolioVisible = false;
            }
        } else {
            portfolioEmpty = false;
            portfolioVisible = false;
        }
        // The formatted phone is produced only when the number is non-zero. Otherwise the
        // zero-phone branch below replaces it with placeholder text.
        String phoneText = (dirtyFlags & 0x40000000000000L) != 0L && businessProfile != null
                ? businessProfile.getFormattedPhoneNoWithCode() : null;
        // 0x400000000000 is the name-not-null bit. An empty name counts as empty, and null is
        // handled below.
        boolean nameEmpty = (dirtyFlags & 0x400000000000L) != 0L && name != null ? name.isEmpty() : false;
        boolean summaryEmpty;
        boolean summaryVisible;
        // Runs only when the summary is non-null. An empty summary hides the summary and its label
        // and shows tvEmptySummary.
        if ((dirtyFlags & 0x4000020000L) != 0L) {
            if (summary != null) {
                summaryEmpty = summary.isEmpty();
            } else {
                summaryEmpty = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                summaryVisible = !summaryEmpty;
            } else {
                summaryVisible = false;
            }
        } else {
            summaryEmpty = false;
            summaryVisible = false;
        }
        long userFieldsDirty = dirtyFlags & 0xd0L;
        if (userFieldsDirty != 0L) {
            // When the address is empty, its text becomes placeholder H001566. A non-empty or null
            // address is bound as it is.
            if (addressEmpty) {
                address = this.tvBusinessLocation.getResources().getString(R.string.H001566);
            }
        } else {
            address = null;
        }
        String titleFont;
        int titleColor;
        String websiteFont;
        int websiteColor;
        if (userFieldsDirty != 0L) {
            // Applies the null cases that the guarded checks above skipped. A null portfolio,
            // summary, website or name is treated as empty, and a zero rating becomes "N/A".
            if (!portfolioNotNull) {
                portfolioVisible = false;
            }
            if (portfolioNull) {
                portfolioEmpty = true;
            }
            if (ratingZero) {
                posterRatingText = "N/A";
            }
            if (!summaryNotNull) {
                summaryVisible = false;
            }
            if (websiteNull) {
                websiteEmpty = true;
            }
            if (ratingZero) {
                overallRatingText = "N/A";
            }
            if (summaryNull) {
                summaryEmpty = true;
            }
            if (nameNull) {
                nameEmpty = true;
            }
            if (phoneNumberZero) {
                phoneText = tvBusinessPhone.getResources().getString(R.string.H004171);
            }
            // The website and name outcomes are recorded as further bits. No later mask in this
            // method tests them.
            if (userFieldsDirty != 0L) {
                long flagsWithWebsite;
                long websiteBit;
                if (websiteEmpty) {
                    flagsWithWebsite = dirtyFlags | 0x8000000L | 0x8000000000000L;
                    websiteBit = 9007199254740992L;
                } else {
                    flagsWithWebsite = dirtyFlags | 0x4000000L | 0x4000000000000L;
                    websiteBit = 4503599627370496L;
                }
                dirtyFlags = flagsWithWebsite | websiteBit;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                long flagsWithName;
                long nameBit;
                if (nameEmpty) {
                    flagsWithName = dirtyFlags | 0x200L | 0x800000L;
                    nameBit = 536870912L;
                } else {
                    flagsWithName = dirtyFlags | 0x100L | 0x400000L;
                    nameBit = 268435456L;
                }
                dirtyFlags = flagsWithName | nameBit;
            }
            // The same empty rule applies to the website, the title and the other business fields:
            // an empty value shows a grey italic placeholder, and a present value uses the normal
            // font and darker colour.
            websiteColor = ViewDataBinding.getColorFromResource(tvBusinessWebsite, websiteEmpty ? R.color.profile_user_grey : R.color.profile_light_black);
            websiteFont = websiteEmpty ? "roboto_italic" : "roboto_light";
            titleFont = nameEmpty ? "roboto_italic" : "roboto_regular";
            titleColor = ViewDataBinding.getColorFromResource(tvBusinessTitle, nameEmpty ? R.color.profile_user_grey : R.color.profile_dark_black);
        } else {
            phoneText = null;
            titleFont = null;
            websiteFont = null;
            posterRatingText = null;
            overallRatingText = null;
            titleColor = 0;
            portfolioVisible = false;
            websiteColor = 0;
            nameEmpty = false;
            websiteEmpty = false;
            summaryVisible = false;
            portfolioEmpty = false;
            summaryEmpty = false;
        }
        long emptyReviewsDirty = dirtyFlags & 0xcaL;
        // Shows the empty-reviews text only when the total is zero and rating progress is not
        // running. Example: a total of 0 with progress false makes it visible, and progress true
        // hides it.
        boolean emptyReviewsVisible = emptyReviewsDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(totalReviewsZero ? ratingNotInProgress : false)) : false;
        long scrollViewDirty = dirtyFlags & 0xd4L;
        // Shows the scroll view only when a user is loaded and the profile is not loading.
        // Example: a user present with loading true keeps it hidden.
        boolean scrollViewVisible = scrollViewDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(userNotNull ? profileNotLoading : false)) : false;
        long businessDirty = dirtyFlags & 0xd0L;
        String businessWebsiteText;
        String businessTitleText;
        if (businessDirty != 0L) {
            // An empty or null business name falls back to H002698, and an empty or null website
            // falls back to H001254.
            businessTitleText = nameEmpty ? tvBusinessTitle.getResources().getString(R.string.H002698) : name;
            businessWebsiteText = websiteEmpty ? tvBusinessWebsite.getResources().getString(R.string.H001254) : website;
        } else {
            businessTitleText = null;
            businessWebsiteText = null;
        }
        // Every user-derived view write happens in this one block, so a user change refreshes all
        // of them together.
        if (businessDirty != 0L) {
            // The business container and its four text fields are shown only when the profile type
            // is exactly "Business".
            ViewExtensionKt.setVisibility(containerBusiness, isBusiness);
            // Loads the profile picture URL into the image, with a placeholder drawable for the
            // image loading.
            ImageViewExtensionKt.setImage(this.ivPosterProfile, profilePicUrl,
                    ViewDataBinding.getDrawableFromResource(this.ivPosterProfile, R.drawable.ic_placeholder_user_image));
            TextViewBindingAdapter.setText(mboundView6, completedTasksText);
            ViewExtensionKt.setVisibility(rvPortfolio, portfolioVisible);
            TextViewBindingAdapter.setText(this.tvBusinessLocation, address);
            this.tvBusinessLocation.setTextColor(locationColor);
            ViewExtensionKt.setFont(this.tvBusinessLocation, locationFont);
            ViewExtensionKt.setVisibility(this.tvBusinessLocation, isBusiness);
            TextViewBindingAdapter.setText(tvBusinessPhone, phoneText);
            tvBusinessPhone.setTextColor(phoneColor);
            ViewExtensionKt.setFont(tvBusinessPhone, phoneFont);
            ViewExtensionKt.setVisibility(tvBusinessPhone, isBusiness);
            TextViewBindingAdapter.setText(tvBusinessTitle, businessTitleText);
            tvBusinessTitle.setTextColor(titleColor);
            ViewExtensionKt.setFont(tvBusinessTitle, titleFont);
            ViewExtensionKt.setVisibility(tvBusinessTitle, isBusiness);
            TextViewBindingAdapter.setText(tvBusinessWebsite, businessWebsiteText);
            tvBusinessWebsite.setTextColor(websiteColor);
            ViewExtensionKt.setFont(tvBusinessWebsite, websiteFont);
            ViewExtensionKt.setVisibility(tvBusinessWebsite, isBusiness);
            TextViewBindingAdapter.setText(tvCompletedTransactions, completedTransactionsText);
            ViewExtensionKt.setVisibility(tvEmptyPortfolio, portfolioEmpty);
            ViewExtensionKt.setVisibility(tvEmptySummary, summaryEmpty);
            ViewExtensionKt.setVisibility(tvLabelBusinessProfile, isBusiness);
            ViewExtensionKt.setVisibility(tvLabelSummary, summaryVisible);
            TextViewBindingAdapter.setText(tvOverallRating, overallRatingText);
            TextViewBindingAdapter.setText(tvPosterLocation, countryName);
            TextViewBindingAdapter.setText(tvPosterName, fullname);
            TextViewBindingAdapter.setText(tvPosterRating, posterRatingText);
            TextViewBindingAdapter.setDrawableEnd(tvProfileType, profileTypeDrawable);
            TextViewBindingAdapter.setText(tvProfileType, profileTypeText);
            TextViewBindingAdapter.setText(tvSummary, summary);
            ViewExtensionKt.setVisibility(tvSummary, summaryVisible);
        }
        // Listeners are attached only on a full rebind (0x80), which happens at construction or
        // through invalidateAll.
        if ((dirtyFlags & 0x80L) != 0L) {
            ViewExtensionKt.onSafeClick(this.ivPosterProfile, mCallback125);
            ViewExtensionKt.onSafeClick(tvShowMore, mCallback126);
        }
        // Each remaining write uses the mask of its own source together with the view model and
        // full-rebind bits, so a single LiveData change updates only its view.
        if ((dirtyFlags & 0xc8L) != 0L) {
            ViewExtensionKt.setVisibility(mboundView24, ratingInProgress);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewExtensionKt.setVisibility(mboundView25, profileLoadingState);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewExtensionKt.setVisibility(rvReviews, hasReviews);
        }
        if (scrollViewDirty != 0L) {
            ViewExtensionKt.setVisibility(scrollView, scrollViewVisible);
        }
        if (emptyReviewsDirty != 0L) {
            ViewExtensionKt.setVisibility(tvEmptyReviews, emptyReviewsVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            ViewExtensionKt.setVisibility(tvShowMore, showMoreVisible);
        }
        // Runs any pending bindings of the included app bar binding after this one.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    /**
     * Receives clicks from both listeners. Source 1, the profile image, calls openMediaPreview,
     * and source 2, the show-more text, calls openRating. The callback is read at click time, so a
     * callback set after binding still works. With no callback, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileNavigator callback = mCallback;

        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.openMediaPreview();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.openRating();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
