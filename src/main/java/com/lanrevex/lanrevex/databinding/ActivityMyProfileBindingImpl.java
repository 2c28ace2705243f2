/*
 * Binds the my-profile screen's views to a MyProfileViewModel and a MyProfileNavigator. Setting
 * either variable, or a change in any of nine observed LiveData sources, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, reads
 * only the sources whose bits are set, derives visibility and text values, and writes them to the
 * views. Three inverse listeners copy edits of the business name, address and website fields back
 * into the current Profile's BusinessProfile, and fourteen click listeners forward taps through
 * _internalCallbackOnClick to the navigator. The included app-bar binding is invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.BusinessProfile;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.data.model.PublicReview;
import com.lanrevex.lanrevex.ui.common.extensions.AttachmentHelperExtensionKt;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each of the fourteen click listeners built in the
 * constructor reports back to this object with its own source id.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the binding array at 69 slots. Slot 0 is the root CoordinatorLayout, and the
        // layout_appbar include is placed at slot 42, which the constructor later casts to
        // LayoutAppbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {42},
            new int[] {R.layout.layout_appbar});
        // Views that have ids but no bound expressions are mapped to slots 43 to 68, so
        // mapBindings can still put them into the array handed to the superclass. Several of these
        // ids come from com.lanrevex.lanrevex.china.R rather than the app's own R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_picture, 43);
        sViewsWithIds.put(R.id.divider_poser_details, 44);
        sViewsWithIds.put(R.id.tv_label_profile_type, 45);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rg_profile_type, 46);
        sViewsWithIds.put(R.id.view_phone, 47);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view, 48);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.map_image_view, 49);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 50);
        sViewsWithIds.put(R.id.tv_saved_places_title, 51);
        sViewsWithIds.put(R.id.container_saved_places, 52);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_address, 53);
        sViewsWithIds.put(R.id.saved_places, 54);
        sViewsWithIds.put(R.id.tv_title_about, 55);
        sViewsWithIds.put(R.id.container_summery, 56);
        sViewsWithIds.put(R.id.tv_portfolio_title, 57);
        sViewsWithIds.put(R.id.container_portfolio, 58);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 59);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_attachments, 60);
        sViewsWithIds.put(R.id.tv_label_rating, 61);
        sViewsWithIds.put(R.id.container_rating, 62);
        sViewsWithIds.put(R.id.tv_label_overall_rating, 63);
        sViewsWithIds.put(R.id.separator_overall_rating, 64);
        sViewsWithIds.put(R.id.tv_label_completed_transactions, 65);
        sViewsWithIds.put(R.id.separator_completed_transactions, 66);
        sViewsWithIds.put(R.id.tv_label_people_reviews, 67);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 68);
    }
    // Inverse binding: write edited business fields back into the user's business profile
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the address field's current text on every change. The write is dropped without
            // notice when the view model, its user LiveData, the Profile or its BusinessProfile is
            // null.
            String textString = TextViewBindingAdapter.getTextString(ActivityMyProfileBindingImpl.this.etAddress);
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData<Profile> user = viewModel.getUser();
                if (user != null) {
                    Profile profile = user.getValue();
                    if (profile != null) {
                        BusinessProfile businessProfile = profile.getBusinessProfile();
                        if (businessProfile != null) {
                            // Mutates the Profile held by the LiveData in place and never calls
                            // setValue, so the edit sets no dirty bit and does not by itself cause
                            // a rebind.
                            businessProfile.setAddress(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded chain as the address listener but stores the business name
     * field's text through setName.
     */
    private InverseBindingListener etBusinessNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityMyProfileBindingImpl.this.etBusinessName);
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData<Profile> user = viewModel.getUser();
                if (user != null) {
                    Profile profile = user.getValue();
                    if (profile != null) {
                        BusinessProfile businessProfile = profile.getBusinessProfile();
                        if (businessProfile != null) {
                            businessProfile.setName(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded chain as the address listener but stores the website field's
     * text through setWebsite.
     */
    private InverseBindingListener etWebsiteAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityMyProfileBindingImpl.this.etWebsiteAddress);
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData<Profile> user = viewModel.getUser();
                if (user != null) {
                    Profile profile = user.getValue();
                    if (profile != null) {
                        BusinessProfile businessProfile = profile.getBusinessProfile();
                        if (businessProfile != null) {
                            businessProfile.setWebsite(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending changes. Bits 0x1 to 0x100 are the nine observed LiveData sources in
     * local-field order, 0x200 is the callback, 0x400 the view model and 0x800 a full
     * invalidation. Higher bits are only set inside executeBindings, to record which branch a
     * derived value took. The -1 start value is replaced by 0x800 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Tapping this view calls selectCountry on the navigator.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Tapping this view calls changeProfilePicture on the navigator.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Visible while the view model's rating progress flag is true.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView40;
    /**
     * Visible while the view model's profile loading flag is true.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView41;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback188;
    @Nullable
    private final View.OnClickListener mCallback189;
    @Nullable
    private final View.OnClickListener mCallback186;
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback199;
    @Nullable
    private final View.OnClickListener mCallback187;
    @Nullable
    private final View.OnClickListener mCallback192;
    @Nullable
    private final View.OnClickListener mCallback193;
    @Nullable
    private final View.OnClickListener mCallback191;
    @Nullable
    private final View.OnClickListener mCallback190;
    @Nullable
    private final View.OnClickListener mCallback196;
    @Nullable
    private final View.OnClickListener mCallback197;
    @Nullable
    private final View.OnClickListener mCallback194;
    @Nullable
    private final View.OnClickListener mCallback195;

    /**
     * mapBindings walks the inflated view tree and fills a 69-slot array from sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the superclass is the number of observable local fields, which matches
        // cases 0 to 8 in onFieldChange. The remaining arguments are the views exposed as fields
        // of ActivityMyProfileBinding, taken from their array slots.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[50]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (com.lanrevex.lanrevex.ui.common.widget.SeeMoreTextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[68]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[22]
            );
        // Each bound view's tag was used to locate it during mapBindings. The tags are cleared
        // once the views have been captured.
        this.containerBusinessDetail.setTag(null);
        this.containerPosterDetails.setTag(null);
        this.email.setTag(null);
        this.etAddress.setTag(null);
        this.etBusinessName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etWebsiteAddress.setTag(null);
        this.fmMapView.setTag(null);
        this.hsvAttachments.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCountryImage.setTag(null);
        this.ivDropDown.setTag(null);
        this.ivPosterProfile.setTag(null);
        // Slot 42 holds the included app-bar binding rather than a view. setContainedBinding links
        // it to this binding so its rebind requests go through this one.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[42];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView40 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[41];
        this.mboundView41.setTag(null);
        this.nsvBody.setTag(null);
        this.rbBusiness.setTag(null);
        this.rbPersonal.setTag(null);
        this.rvReviews.setTag(null);
        this.tilAddress.setTag(null);
        this.tilBusinessName.setTag(null);
        this.tilWebsiteAddress.setTag(null);
        this.tvAddNewPortfolio.setTag(null);
        this.tvCancelPortfolio.setTag(null);
        this.tvCompletedTransactions.setTag(null);
        this.tvCountryId.setTag(null);
        this.tvEditPortfolio.setTag(null);
        this.tvEmptyReviews.setTag(null);
        this.tvOverallRating.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvSavedNewAddress.setTag(null);
        this.tvShowMore.setTag(null);
        this.tvSummary.setTag(null);
        this.tvSummaryPlaceholder.setTag(null);
        this.tvSummaryTitle.setTag(null);
        this.tvTitleBusinessDetail.setTag(null);
        this.tvTitlePhoneNo.setTag(null);
        this.tvUserName.setTag(null);
        this.viewUnderLine.setTag(null);
        // Associates this binding with the root view so that the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Listeners are created once and attached only when the 0x800 bit is set. Each looks up
        // the callback field when tapped, so a later setCallback needs no reattachment.
        mCallback189 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback186 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback198 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 13);
        mCallback199 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 14);
        mCallback187 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback192 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback193 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback191 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback190 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback196 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 11);
        mCallback197 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 12);
        mCallback194 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback195 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 10);
        // Starts with a full invalidation, so the first executeBindings pass reads every source
        // and attaches every listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x800 alone is enough, because every
                // source-level mask tested in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated as well; its own pass runs through executeBindingsOn
        // at the end of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included app bar has
        // pending bindings of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 4 (callback) and 62 (view model) are accepted. Any other id returns
        // false so the caller knows this layout does not use that variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator Callback) {
        // Sets bit 0x200, which no value-reading mask in executeBindings includes. A new callback
        // therefore leads to a rebind pass that writes nothing, and taps pick up the new navigator
        // because the click handler reads the field at tap time.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileViewModel ViewModel) {
        // Bit 0x400 is part of every source mask, so swapping the view model makes the next pass
        // re-read and re-register all nine LiveData sources.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData sources are only observed while a lifecycle owner is set, so the owner is
        // passed on to the app-bar binding too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot n
        // maps to dirty bit 1L << n; for example, slot 6 (user) maps to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalReviews((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCumulativeRating((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRatingProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAttachmentDeleteModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile>) object, fieldId);
            case 7 :
                return onChangeViewModelMPublicReviews((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.PublicReview>) object, fieldId);
            case 8 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        // An unknown slot schedules no rebind.
        return false;
    }
    private boolean onChangeViewModelTotalReviews(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalReviews, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCumulativeRating(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCumulativeRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfileLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRatingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAttachmentDeleteModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAttachmentDeleteModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new Profile value marks 0x40, which drives most of the screen through the 0xc40 mask.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The reviews list only controls the visibility of rvReviews.
     */
    private boolean onChangeViewModelMPublicReviews(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.PublicReview> ViewModelMPublicReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The rating count only feeds the overall rating text, through the 0xd04 mask.
     */
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. Every read below tolerates null, in which case
        // sources register as null and values fall back to null, 0 or false.
        MyProfileViewModel viewModel = this.viewModel;
        double cumulativeRating = 0.0;
        boolean noRating = false;
        boolean noReviews = false;
        boolean showMoreReviews = false;
        String profileImage = null;
        LiveData<Boolean> profileLoading = null;
        Boolean profileLoadingValue = null;
        boolean profileLoadingFlag = false;
        LiveData<Boolean> ratingProgress = null;
        Boolean ratingProgressValue = null;
        boolean ratingProgressFlag = false;
        String userEmail = null;
        String summary = null;
        String fullname = null;
        String completedTasksText = null;
        String formattedPhoneNoWithCode = null;
        List<Location> savedPlaces = null;
        List<Attachment> portfolio = null;
        String name = null;
        String address = null;
        String website = null;
        String phoneNumberString = null;
        String dialCode = null;
        String imageString = null;
        boolean hasSummary = false;
        boolean noSummary = false;
        boolean isPersonal = false;
        boolean isBusiness = false;
        boolean belowSaveLimit = false;
        boolean hasUser = false;
        boolean hasPortfolio = false;
        boolean noPortfolio = false;
        boolean hasReviews = false;

        // 0xdff covers every source bit plus the view-model and invalidate bits, but not the
        // callback bit 0x200.
        if ((dirtyFlags & 0xdffL) != 0) {
            // 0xc11 covers both total reviews and rating progress, because the empty-reviews text
            // depends on both.
            if ((dirtyFlags & 0xc11L) != 0) {
                LiveData<Integer> totalReviews = null;
                if (viewModel != null) {
                    totalReviews = viewModel.getTotalReviews();
                }
                updateLiveDataRegistration(0, totalReviews);
                // safeUnbox turns a null count into 0, so a missing value counts as no reviews.
                int totalReviewsCount = safeUnbox(totalReviews != null ? totalReviews.getValue() : null);
                noReviews = totalReviewsCount == 0;
                // Records the branch taken. 0x80000000 makes a later block read rating progress,
                // so the empty-reviews decision has that flag even when only the total changed.
                if (noReviews) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
                // Example: 6 reviews gives true and shows tvShowMore; 5 gives false. A
                // rating-progress change alone leaves this false, but tvShowMore is only written
                // under 0xc01, so it is left untouched in that case.
                showMoreReviews = (dirtyFlags & 0xc01L) != 0 && totalReviewsCount > 5;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> profileImageData = null;
                if (viewModel != null) {
                    profileImageData = viewModel.getProfileImage();
                }
                updateLiveDataRegistration(1, profileImageData);
                if (profileImageData != null) {
                    profileImage = profileImageData.getValue();
                }
            }
            // 0xd04 includes the rating-count bit 0x100, so a count change re-reads the average
            // and rebuilds the whole rating text.
            if ((dirtyFlags & 0xd04L) != 0) {
                LiveData<Double> cumulativeRatingData = null;
                if (viewModel != null) {
                    cumulativeRatingData = viewModel.getCumulativeRating();
                }
                updateLiveDataRegistration(2, cumulativeRatingData);
                cumulativeRating = safeUnbox(cumulativeRatingData != null ? cumulativeRatingData.getValue() : null);
                // An average of exactly 0.0, including a null value, is treated as no rating. Bit
                // 0x20000 leads to "N/A" below, and 0x10000 to the formatted text.
                noRating = cumulativeRating == 0.0;
                if (noRating) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    profileLoading = viewModel.getProfileLoading();
                }
                updateLiveDataRegistration(3, profileLoading);
                if (profileLoading != null) {
                    profileLoadingValue = profileLoading.getValue();
                }
                // safeUnbox treats a null loading value as false, which keeps the loading bar
                // hidden.
                profileLoadingFlag = safeUnbox(profileLoadingValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    ratingProgress = viewModel.getRatingProgress();
                }
                updateLiveDataRegistration(4, ratingProgress);
                if (ratingProgress != null) {
                    ratingProgressValue = ratingProgress.getValue();
                }
                ratingProgressFlag = safeUnbox(ratingProgressValue);
            }
            // 0xc68 combines the user bit with profile loading and delete mode, because body
            // visibility and the portfolio buttons both need the current Profile.
            if ((dirtyFlags & 0xc68L) != 0) {
                LiveData<Profile> user = null;
                if (viewModel != null) {
                    user = viewModel.getUser();
                }
                updateLiveDataRegistration(6, user);
                Profile profile = null;
                if (user != null) {
                    profile = user.getValue();
                }
                // Only a user change, a view-model swap or an invalidation re-derives the text and
                // business fields. A loading or delete-mode change reuses the Profile only for
                // hasUser and the portfolio.
                if ((dirtyFlags & 0xc40L) != 0) {
                    BusinessProfile businessProfile = null;
                    String profileTypeEnum = null;
                    int totalCompletedTasks = 0;
                    if (profile != null) {
                        userEmail = profile.getEmail();
                        totalCompletedTasks = profile.getTotalCompletedTasks();
                        profileTypeEnum = profile.getProfileTypeEnum();
                        summary = profile.getSummary();
                        fullname = profile.getFullname();
                        savedPlaces = profile.getSavedPlaces();
                        businessProfile = profile.getBusinessProfile();
                        formattedPhoneNoWithCode = profile.getFormattedPhoneNoWithCode();
                    }
                    // With a null Profile the count stays 0 and the text becomes "0".
                    completedTasksText = String.format("%d", Integer.valueOf(totalCompletedTasks));
                    hasSummary = summary != null;
                    noSummary = summary == null;
                    // These branch bits steer the summary checks below. 0x80000 and 0x1000000000
                    // later allow the isEmpty test on a non-null summary.
                    dirtyFlags |= hasSummary ? 0x80000L : 0x40000L;
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (noSummary) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if (profileTypeEnum != null) {
                        // The match is exact and case-sensitive. A null or any other type value
                        // leaves both false, so neither radio button is checked and every
                        // business-only view is hidden.
                        isPersonal = profileTypeEnum.equals("Personal");
                        isBusiness = profileTypeEnum.equals("Business");
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (isBusiness) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    int savedPlacesCount = 0;
                    Location firstPlace = null;
                    if (savedPlaces != null) {
                        // getFromList returns null for an empty list, which leaves the save limit
                        // at 0.
                        firstPlace = getFromList(savedPlaces, 0);
                        savedPlacesCount = savedPlaces.size();
                    }
                    Country country = null;
                    if (businessProfile != null) {
                        name = businessProfile.getName();
                        address = businessProfile.getAddress();
                        website = businessProfile.getWebsite();
                        country = businessProfile.getCountry();
                        phoneNumberString = businessProfile.getPhoneNumberString();
                    }
                    int maxSaveLimit = 0;
                    // The save limit is read from the first saved place only.
                    if (firstPlace != null) {
                        maxSaveLimit = firstPlace.getMaxSaveLimit();
                    }
                    if (country != null) {
                        imageString = country.getImageString();
                        dialCode = country.getDialCode();
                    }
                    // Example: 2 saved places whose first has limit 3 gives 2 < 3, which is true.
                    // 3 places with limit 3 gives false. An empty list gives 0 < 0, which is
                    // false.
                    belowSaveLimit = savedPlacesCount < maxSaveLimit;
                    if ((dirtyFlags & 0xc40L) != 0) {
                        // 0x10000000 (at or over the limit) makes the add-address check below fall
                        // back to whether the saved list is empty.
                        dirtyFlags |= belowSaveLimit ? 0x20000000L : 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc48L) != 0) {
                    // hasUser is derived under 0xc48, so a profile-loading change alone still
                    // recomputes body visibility. Bit 0x800000000 asks a later block to read the
                    // loading flag.
                    hasUser = profile != null;
                    if (hasUser) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc60L) != 0) {
                    if (profile != null) {
                        // The portfolio is read for user or delete-mode changes. A null list sets
                        // 0x400000; a non-null one sets 0x800000, which enables the isVisible
                        // check.
                        portfolio = profile.getPortfolio();
                    }
                    hasPortfolio = portfolio != null;
                    dirtyFlags |= hasPortfolio ? 0x800000L : 0x400000L;
                    if ((dirtyFlags & 0xc40L) != 0) {
                        // noPortfolio is only derived together with the user bit. Its else-branch
                        // bit 0x100000 lets the add-new text depend on isVisible.
                        noPortfolio = portfolio == null;
                        if (noPortfolio) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ListLiveData<PublicReview> mPublicReviews = null;
                if (viewModel != null) {
                    mPublicReviews = viewModel.getMPublicReviews();
                }
                updateLiveDataRegistration(7, mPublicReviews);
                List<PublicReview> reviews = null;
                if (mPublicReviews != null) {
                    reviews = mPublicReviews.getValue();
                }
                // Only the list size is checked; a null LiveData or null value counts as empty.
                hasReviews = (reviews != null ? reviews.size() : 0) > 0;
            }
        }

        // the drop-down next to the country is only shown outside the china flavor
        if ((dirtyFlags & 0xc40L) != 0) {
            dirtyFlags |= !ivDropDown.getResources().getBoolean(R.bool.is_china_flavor) ? 0x2000L : 0x1000L;
        }
        long userFlags = dirtyFlags & 0xc40L;
        String summaryText = null;
        boolean showDropDown = false;
        if (userFlags != 0) {
            if (!ivDropDown.getResources().getBoolean(R.bool.is_china_flavor)) {
                // Outside that flavor, the drop-down still appears only for business profiles.
                showDropDown = isBusiness;
            }
            // A null summary is shown as an empty string rather than null.
            summaryText = noSummary ? "" : summary;
        }
        boolean showAddNewPortfolio = false;
        boolean portfolioVisible = false;
        if ((dirtyFlags & 0x900000L) != 0) {
            // 0x900000 is only set for a non-null portfolio, so isVisible is called only in that
            // case.
            portfolioVisible = AttachmentHelperExtensionKt.isVisible(portfolio);
            if ((dirtyFlags & 0x100000L) != 0) {
                // The add-new text shows when a portfolio exists but isVisible reports false.
                showAddNewPortfolio = !portfolioVisible;
            }
        }
        boolean notProfileLoading = false;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // When a Profile exists, loading is re-read and re-registered here. A user-only change
            // does not pass the 0xc08 check, and the body's visibility would otherwise use the
            // default false.
            LiveData<Boolean> loadingData = viewModel != null ? viewModel.getProfileLoading() : profileLoading;
            updateLiveDataRegistration(3, loadingData);
            profileLoadingFlag = safeUnbox(loadingData != null ? loadingData.getValue() : profileLoadingValue);
            notProfileLoading = !profileLoadingFlag;
        }
        boolean notRatingProgress = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // The same applies to rating progress: a total-reviews-only change skips the 0xc10
            // read, so the flag is fetched here for the empty-reviews decision.
            LiveData<Boolean> progressData = viewModel != null ? viewModel.getRatingProgress() : ratingProgress;
            updateLiveDataRegistration(4, progressData);
            ratingProgressFlag = safeUnbox(progressData != null ? progressData.getValue() : ratingProgressValue);
            notRatingProgress = !ratingProgressFlag;
        }
        // Applies to business profiles only. A null phone string counts as present and shows the
        // title; an empty string hides it.
        boolean showPhoneTitle = (dirtyFlags & 0x200000000L) != 0
                ? !(phoneNumberString != null ? phoneNumberString.isEmpty() : false) : false;
        String ratingText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Long> ratingCount = null;
            if (viewModel != null) {
                ratingCount = viewModel.getRatingCount();
            }
            updateLiveDataRegistration(8, ratingCount);
            // The average is passed through trimTrailingZero with 2, then inserted into the rating
            // string resource together with the raw count. A null count is passed on as null.
            String trimmedRating = NumberExtensionKt.trimTrailingZero(cumulativeRating, 2);
            Long ratingCountValue = ratingCount != null ? ratingCount.getValue() : null;
            ratingText = tvOverallRating.getResources().getString(R.string.rating, trimmedRating, ratingCountValue);
        }
        boolean summaryEmpty = false;
        boolean showSummary = false;
        // This check only runs when the summary is non-null (bit 0x80000 or 0x1000000000).
        if ((0x1000080000L & dirtyFlags) != 0) {
            if (summary != null) {
                summaryEmpty = summary.isEmpty();
            }
            if ((0x80000L & dirtyFlags) != 0) {
                showSummary = !summaryEmpty;
            }
        }
        // && binds tighter than ?:, so this is the list's emptiness when at or over the save limit
        // with a non-null list, and false otherwise. With the belowSaveLimit override below, an
        // empty list (limit 0) still shows the add-address text.
        boolean showSaveNewAddress = (dirtyFlags & 0x10000000L) != 0 && savedPlaces != null ? savedPlaces.isEmpty() : false;
        // Outside a rating-related change ratingText is nulled, but it is only written to
        // tvOverallRating under this same mask.
        if ((dirtyFlags & 0xd04L) != 0) {
            if (noRating) {
                ratingText = "N/A";
            }
        } else {
            ratingText = null;
        }
        // Applies final overrides to the user-driven values. Without the user bit all of them fall
        // back to false, but they are also only written to views under 0xc40.
        if (userFlags != 0) {
            if (!hasSummary) {
                showSummary = false;
            }
            if (noPortfolio) {
                // A null portfolio always shows the add-new text.
                showAddNewPortfolio = true;
            }
            if (belowSaveLimit) {
                showSaveNewAddress = true;
            }
            if (!isBusiness) {
                showPhoneTitle = false;
            }
            if (noSummary) {
                // A null summary shows the placeholder in the same way an empty one does.
                summaryEmpty = true;
            }
        } else {
            showPhoneTitle = false;
            showAddNewPortfolio = false;
            summaryEmpty = false;
            showSummary = false;
            showSaveNewAddress = false;
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            // A visible portfolio sets 0x8000 and 0x2000000, which later permit reading delete
            // mode. Otherwise portfolioVisible stays false and both portfolio buttons hide.
            if (!hasPortfolio) {
                portfolioVisible = false;
            }
            if (portfolioVisible) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x1000000L;
            }
        } else {
            portfolioVisible = false;
        }
        long reviewFlags = dirtyFlags & 0xc11L;
        boolean emptyReviewsVisible = false;
        if (reviewFlags != 0) {
            // The empty-reviews text shows only with zero total reviews and no rating request in
            // progress. Example: total 0 with progress false gives true; total 0 with progress
            // true gives false; total 3 gives false.
            emptyReviewsVisible = safeUnbox(Boolean.valueOf(noReviews ? notRatingProgress : false));
        }
        long bodyFlags = dirtyFlags & 0xc48L;
        boolean bodyVisible = false;
        if (bodyFlags != 0) {
            // The body scroll view shows only once a Profile exists and profile loading is false.
            bodyVisible = safeUnbox(Boolean.valueOf(hasUser ? notProfileLoading : false));
        }
        Boolean deleteModeEnabled = null;
        boolean notDeleteMode = false;
        // Delete mode is read, and registered for change, only when the portfolio is visible.
        if ((dirtyFlags & 0x2008000L) != 0) {
            LiveData<Boolean> attachmentDeleteModeEnabled = null;
            if (viewModel != null) {
                attachmentDeleteModeEnabled = viewModel.isAttachmentDeleteModeEnabled();
            }
            updateLiveDataRegistration(5, attachmentDeleteModeEnabled);
            if (attachmentDeleteModeEnabled != null) {
                deleteModeEnabled = attachmentDeleteModeEnabled.getValue();
            }
            if ((0x2000000L & dirtyFlags) != 0) {
                notDeleteMode = !safeUnbox(deleteModeEnabled);
            }
        }
        long portfolioButtonFlags = dirtyFlags & 0xc60L;
        boolean cancelPortfolioVisible = false;
        boolean editPortfolioVisible = false;
        if (portfolioButtonFlags != 0) {
            // With a visible portfolio, the cancel text shows in delete mode and the edit text
            // shows otherwise. Both hide when the portfolio is not visible.
            Boolean deleteMode = portfolioVisible ? deleteModeEnabled.booleanValue() : false;
            boolean editable = portfolioVisible ? notDeleteMode : false;
            cancelPortfolioVisible = safeUnbox(deleteMode);
            editPortfolioVisible = safeUnbox(Boolean.valueOf(editable));
        }

        // All Profile-derived views are written together under the user mask. Business-only inputs
        // follow isBusiness, and the country image is loaded from the country's image string with
        // a null drawable argument.
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewExtensionKt.setVisibility(this.containerBusinessDetail, isBusiness);
            TextViewBindingAdapter.setText(this.email, userEmail);
            TextViewBindingAdapter.setText(this.etAddress, address);
            TextViewBindingAdapter.setText(this.etBusinessName, name);
            TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumberString);
            ViewExtensionKt.setVisibility(this.etPhoneNumber, isBusiness);
            TextViewBindingAdapter.setText(this.etWebsiteAddress, website);
            ViewExtensionKt.setVisibility(this.hsvAttachments, portfolioVisible);
            ViewExtensionKt.setVisibility(this.ivCountryImage, isBusiness);
            ImageViewExtensionKt.setImage(this.ivCountryImage, imageString, (Drawable) null);
            ViewExtensionKt.setVisibility(this.ivDropDown, showDropDown);
            CompoundButtonBindingAdapter.setChecked(this.rbBusiness, isBusiness);
            CompoundButtonBindingAdapter.setChecked(this.rbPersonal, isPersonal);
            ViewExtensionKt.setVisibility(this.tilAddress, isBusiness);
            ViewExtensionKt.setVisibility(this.tilBusinessName, isBusiness);
            ViewExtensionKt.setVisibility(this.tilWebsiteAddress, isBusiness);
            ViewExtensionKt.setVisibility(this.tvAddNewPortfolio, showAddNewPortfolio);
            TextViewBindingAdapter.setText(this.tvCompletedTransactions, completedTasksText);
            TextViewBindingAdapter.setText(this.tvCountryId, dialCode);
            ViewExtensionKt.setVisibility(this.tvCountryId, isBusiness);
            TextViewBindingAdapter.setText(this.tvPhoneNumber, formattedPhoneNoWithCode);
            ViewExtensionKt.setVisibility(this.tvSavedNewAddress, showSaveNewAddress);
            TextViewBindingAdapter.setText(this.tvSummary, summaryText);
            ViewExtensionKt.setVisibility(this.tvSummary, showSummary);
            ViewExtensionKt.setVisibility(this.tvSummaryPlaceholder, summaryEmpty);
            ViewExtensionKt.setVisibility(this.tvSummaryTitle, showSummary);
            ViewExtensionKt.setVisibility(this.tvTitleBusinessDetail, isBusiness);
            ViewExtensionKt.setVisibility(this.tvTitlePhoneNo, showPhoneTitle);
            TextViewBindingAdapter.setText(this.tvUserName, fullname);
            ViewExtensionKt.setVisibility(this.viewUnderLine, isBusiness);
        }
        // Listeners, text watchers and the fixed summary title are applied only on a full
        // invalidation, which the constructor performs. A view-model swap (0x400) does not reapply
        // them.
        if ((0x800L & dirtyFlags) != 0) {
            ViewExtensionKt.onSafeClick(this.containerPosterDetails, mCallback186);
            ViewExtensionKt.onSafeClick(this.etAddress, mCallback190);
            // The text watchers report through the inverse listeners. The three nulls supply no
            // before-change, on-change or after-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBusinessName, null, null, null,
                    etBusinessNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWebsiteAddress, null, null, null,
                    etWebsiteAddressandroidTextAttrChanged);
            ViewExtensionKt.onSafeClick(this.fmMapView, mCallback191);
            ViewExtensionKt.onSafeClick(this.ivAdd, mCallback198);
            ViewExtensionKt.onSafeClick(this.mboundView17, mCallback188);
            ViewExtensionKt.onSafeClick(this.mboundView3, mCallback187);
            ViewExtensionKt.onSafeClick(this.tilAddress, mCallback189);
            ViewExtensionKt.onSafeClick(this.tvAddNewPortfolio, mCallback195);
            ViewExtensionKt.onSafeClick(this.tvCancelPortfolio, mCallback197);
            ViewExtensionKt.onSafeClick(this.tvEditPortfolio, mCallback196);
            ViewExtensionKt.onSafeClick(this.tvSavedNewAddress, mCallback192);
            ViewExtensionKt.onSafeClick(this.tvShowMore, mCallback199);
            ViewExtensionKt.onSafeClick(this.tvSummaryPlaceholder, mCallback193);
            // The summary title text comes from a fixed string resource rather than from the view
            // model.
            TextViewBindingAdapter.setText(this.tvSummaryTitle, this.tvSummaryTitle.getResources().getString(R.string.H002026));
            ViewExtensionKt.onSafeClick(this.tvSummaryTitle, mCallback194);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The view model's profile image string is loaded with the ic_placeholder_user_image
            // drawable passed as the extra argument.
            ImageViewExtensionKt.setImage(this.ivPosterProfile, profileImage,
                    getDrawableFromResource(this.ivPosterProfile, R.drawable.ic_placeholder_user_image));
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewExtensionKt.setVisibility(this.mboundView40, ratingProgressFlag);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewExtensionKt.setVisibility(this.mboundView41, profileLoadingFlag);
        }
        if (bodyFlags != 0) {
            // bodyVisible requires both a Profile and finished loading, so the scroll view stays
            // hidden during a reload.
            ViewExtensionKt.setVisibility(this.nsvBody, bodyVisible);
        }
        if ((0xc80L & dirtyFlags) != 0) {
            // rvReviews follows the fetched reviews list, while tvEmptyReviews follows the total
            // count, so the two are derived from separate sources.
            ViewExtensionKt.setVisibility(this.rvReviews, hasReviews);
        }
        if (portfolioButtonFlags != 0) {
            ViewExtensionKt.setVisibility(this.tvCancelPortfolio, cancelPortfolioVisible);
            ViewExtensionKt.setVisibility(this.tvEditPortfolio, editPortfolioVisible);
        }
        if (reviewFlags != 0) {
            ViewExtensionKt.setVisibility(this.tvEmptyReviews, emptyReviewsVisible);
        }
        if ((dirtyFlags & 0xd04L) != 0) {
            TextViewBindingAdapter.setText(this.tvOverallRating, ratingText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewExtensionKt.setVisibility(this.tvShowMore, showMoreReviews);
        }
        // Runs the included app bar's own pending bindings after this binding's views are set.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by the listener's source id. The callback field is read at tap time, so
        // a null navigator makes the tap do nothing.
        switch(sourceId) {
            // Source 11 comes from tvEditPortfolio.
            case 11: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.setAttachmentDeleteMode(true)

                    callbackNavigator.setAttachmentDeleteMode(true);
                }
                break;
            }
            // Source 5 comes from etAddress; tilAddress (source 4) leads to the same navigator
            // call.
            case 5: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openMapSelect()

                    callbackNavigator.openMapSelect();
                }
                break;
            }
            // Source 6 comes from the map frame fmMapView.
            case 6: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.showMapView()

                    callbackNavigator.showMapView();
                }
                break;
            }
            // Source 7 comes from the tvSavedNewAddress text.
            case 7: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openAddAddress()

                    callbackNavigator.openAddAddress();
                }
                break;
            }
            // Source 9 comes from tvSummaryTitle; the placeholder (source 8) makes the same call.
            case 9: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openAddSummary()

                    callbackNavigator.openAddSummary();
                }
                break;
            }
            // Source 1 comes from containerPosterDetails.
            case 1: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openAccountInfo()

                    callbackNavigator.openAccountInfo();
                }
                break;
            }
            // Source 2 comes from the root-level view stored as mboundView3.
            case 2: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.changeProfilePicture()

                    callbackNavigator.changeProfilePicture();
                }
                break;
            }
            // Source 3 comes from the view stored as mboundView17.
            case 3: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.selectCountry()

                    callbackNavigator.selectCountry();
                }
                break;
            }
            // Source 12 comes from tvCancelPortfolio and is the counterpart of source 11.
            case 12: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.setAttachmentDeleteMode(false)

                    callbackNavigator.setAttachmentDeleteMode(false);
                }
                break;
            }
            // Source 10 comes from tvAddNewPortfolio; ivAdd (source 13) makes the same call.
            case 10: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.onClickAddAttachment()

                    callbackNavigator.onClickAddAttachment();
                }
                break;
            }
            // Source 8 comes from tvSummaryPlaceholder.
            case 8: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openAddSummary()

                    callbackNavigator.openAddSummary();
                }
                break;
            }
            // Source 14 comes from tvShowMore, which is only visible with more than five total
            // reviews.
            case 14: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openRating()

                    callbackNavigator.openRating();
                }
                break;
            }
            // Source 13 comes from the ivAdd image.
            case 13: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.onClickAddAttachment()

                    callbackNavigator.onClickAddAttachment();
                }
                break;
            }
            // Source 4 comes from the tilAddress layout.
            case 4: {
                // navigator != null
                boolean callbackNavigatorJavaLangObjectNull = (callback) != (null);
                // navigator
                com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileNavigator callbackNavigator = callback;
                // navigator != null
                boolean callbackNavigator1 = callbackNavigatorJavaLangObjectNull;
                if (callbackNavigator1) {
                    // navigator.openMapSelect()

                    callbackNavigator.openMapSelect();
                }
                break;
            }
        }
    }
}
