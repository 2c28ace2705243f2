/*
 * Keeps the rating screen's views in step with RatingViewModel by tracking pending changes in a
 * bit mask. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the mask and rewrites only the views whose bits are
 * set, re-registering the comment, ratingStatus and rating LiveData so that later value changes
 * come back through onFieldChange. Text typed into etReview flows the other way into
 * viewModel.comment, and a tap on tvSubmit reaches the navigator's onClickSubmit. The included app
 * bar binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lanrevex.lanrevex.R;

public class ActivityRateBindingImpl extends ActivityRateBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar layout is included under the view at index 0, and its binding fills slot 9
        // of the 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {9},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have ids but no expressions get fixed slots 10 and 11, so the constructor can
        // take them from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.nested_scroll, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 11);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    // listeners
    private InverseBindingListener etReviewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etReview's text changes and copies the current text into viewModel.comment.
        // Nothing is written when the view model or its comment LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReview);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.rating.RatingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // While the comment LiveData is registered and observed, this write comes back
                    // through onFieldChange as bit 0x1.
                    viewModelComment.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 is comment, 0x2 ratingStatus, 0x4 rating, 0x8 callback, 0x10 viewModel and
     * 0x20 a full invalidation. Bits from 0x40 up are only set on the local copy inside
     * executeBindings. The field starts at -1 until the constructor's invalidateAll sets it to
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-slot array from the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the LiveData slots 0 to 2 registered in executeBindings. Slots 0 to 8 are
        // views with expressions, 9 is the app bar binding, and 10 and 11 are the id-only views.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.coordinatorLayout.setTag(null);
        this.etReview.setTag(null);
        // setContainedBinding ties the app bar binding to this one as a child.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.profileIcon.setTag(null);
        this.profileName.setTag(null);
        this.rateText.setTag(null);
        this.ratingbar.setTag(null);
        this.textinputReview.setTag(null);
        this.tvRating.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view, so bind can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback203 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Leaves the first pass marked for a full rebind, which attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask that executeBindings tests (0x30, 0x31, 0x32,
                // 0x34, 0x37) contains it, so all views refresh. The text watcher, hint and click
                // setup run only when this bit is present.
                mDirtyFlags = 0x20L;
        }
        // The app bar is invalidated as well, because executeBindingsOn at the end of each pass
        // rebinds it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending if this binding has any dirty bit or the included app bar still has
        // pending bindings.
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
        boolean variableSet = true;
        // 62 and 4 are the ids the setters announce for viewModel and callback. Any other id
        // returns false, so the caller learns the variable is not part of this layout.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.rating.RatingViewModel) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.rating.RatingNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.rating.RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x30, 0x31, 0x32 and 0x34, so a new view model triggers a re-read
            // of the ratee fields and a re-registration of all three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.rating.RatingNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x8. The click handler reads mCallback when the
            // tap happens, so a new navigator takes effect without refreshing any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for comment, 1 for
        // ratingStatus, 2 for rating. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRatingStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only the whole-object change id marks the field dirty. Any other property id returns
        // false, and the same rule holds for the two handlers below.
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingStatus, int fieldId) {
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRating, int fieldId) {
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the app bar's LiveData observers follow the same lifecycle as this
        // binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and requests another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.rating.RatingViewModel viewModel = mViewModel;
        java.lang.String viewModelRateeImage = null;
        java.lang.String viewModelRateeName = null;
        int viewModelRatingType = 0;
        boolean viewModelRatingTypeIsOne = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRatingStatus = null;
        java.lang.String viewModelRatingStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelRating = null;
        float safeUnboxViewModelRating = 0f;
        boolean safeUnboxViewModelRatingGt0 = false;
        int tvSubmitTextColor = 0;
        java.lang.String tvSubmitFont = null;
        java.lang.String rateTextRatingTypeOne = null;
        java.lang.String rateTextOtherRatingType = null;
        java.lang.String rateTextText = null;

        // 0x37 gathers every bit that needs a view-model read: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rateeImage, viewModel.rateeName, viewModel.ratingType
                    viewModelRateeImage = viewModel.getRateeImage();
                    viewModelRateeName = viewModel.getRateeName();
                    viewModelRatingType = viewModel.getRatingType();
                }

                // With a null view model, ratingType stays 0 and the text falls to the non-one
                // branch. 0x80 records ratingType 1 and 0x40 records any other value.
                viewModelRatingTypeIsOne = viewModelRatingType == 1;
                if(viewModelRatingTypeIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Registering slot 0 on each pass points the observer at the current comment
                    // LiveData, or drops it when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ratingStatus
                        viewModelRatingStatus = viewModel.getRatingStatus();
                    }
                    // Same pattern for slot 1: tvRating then follows ratingStatus values.
                    updateLiveDataRegistration(1, viewModelRatingStatus);


                    if (viewModelRatingStatus != null) {
                        // read viewModel.ratingStatus.getValue()
                        viewModelRatingStatusGetValue = viewModelRatingStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                // A null view model, null LiveData or null value all unbox to 0f.
                updateLiveDataRegistration(2, viewModelRating);


                // read ViewDataBinding.safeUnbox(viewModel.rating.getValue())
                safeUnboxViewModelRating = androidx.databinding.ViewDataBinding.safeUnbox((viewModelRating != null) ? viewModelRating.getValue() : null);
                // read ViewDataBinding.safeUnbox(viewModel.rating.getValue()) > 0.0f
                safeUnboxViewModelRatingGt0 = (safeUnboxViewModelRating) > (0.0f);
                // 0x1000/0x2000 and the pairs below record which side of rating > 0 was taken.
                // They live only in the local dirtyFlags and never reach mDirtyFlags.
                dirtyFlags |= safeUnboxViewModelRatingGt0 ? 0x2000L : 0x1000L;
            if((dirtyFlags & 0x34L) != 0) {
                if(safeUnboxViewModelRatingGt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // Example: a rating of 3.5 gives true, so tvSubmit becomes enabled with colorWhite
                // and roboto_regular. A rating of 0 or null gives false, so tvSubmit becomes
                // disabled with colorButtonDisabled and roboto_medium.
                tvSubmitTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSubmit, (safeUnboxViewModelRatingGt0) ? (com.lanrevex.lanrevex.R.color.colorWhite) : (com.lanrevex.lanrevex.R.color.colorButtonDisabled));
                tvSubmitFont = ((safeUnboxViewModelRatingGt0) ? ("roboto_regular") : ("roboto_medium"));
            }
        }
        // When the ratee data changed, exactly one of 0x80 and 0x40 is set, so only one of the two
        // strings is formatted with rateeName.
        if ((dirtyFlags & 0x80L) != 0) {
                // read String.format(rateText.getResources().getString(R.string.H001265), viewModel.rateeName)
                rateTextRatingTypeOne = java.lang.String.format(rateText.getResources().getString(com.lanrevex.lanrevex.R.string.H001265), viewModelRateeName);
        }
        if((dirtyFlags & 0x40L) != 0) {
                // read String.format(rateText.getResources().getString(R.string.H003164), viewModel.rateeName)
                rateTextOtherRatingType = java.lang.String.format(rateText.getResources().getString(com.lanrevex.lanrevex.R.string.H003164), viewModelRateeName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Example: ratingType 1 selects the R.string.H001265 text, and any other value,
                // including 0, selects the R.string.H003164 text.
                rateTextText = viewModelRatingTypeIsOne ? rateTextRatingTypeOne : rateTextOtherRatingType;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes the comment into the box whenever comment or the view model changes. Typing
            // feeds back through etReviewandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReview, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only when a full invalidation has run. The inverse listener is the only
            // callback passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReview, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReviewandroidTextAttrChanged);
            // The hint strings come from resources and do not depend on the view model, so they
            // are set only on full invalidation.
            com.lanrevex.lanrevex.common.extension.TextInputExtensionKt.toggleHint(this.textinputReview, (this.textinputReview.getResources().getString(R.string.H002493)), (this.textinputReview.getResources().getString(R.string.rate)));
            // mCallback203 routes the tap to _internalCallbackOnClick.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvSubmit, mCallback203);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes the placeholder drawable to setImage together with the ratee image value.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.profileIcon, viewModelRateeImage, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.profileIcon, com.lanrevex.lanrevex.R.drawable.ic_placeholder_user_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelRateeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rateTextText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The bar, the enabled state, the colour and the font all derive from the same unboxed
            // rating, so the submit button always matches the bar.
            com.lanrevex.lanrevex.common.extension.RatingBarExtensionKt.rating(this.ratingbar, safeUnboxViewModelRating);
            this.tvSubmit.setEnabled(safeUnboxViewModelRatingGt0);
            this.tvSubmit.setTextColor(tvSubmitTextColor);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setFont(this.tvSubmit, tvSubmitFont);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // tvRating receives the current ratingStatus value, which is null when the view model
            // or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, viewModelRatingStatusGetValue);
        }
        // The app bar's pending bindings run last, after this binding's own views are set.
        executeBindingsOn(this.mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.rating.RatingNavigator callback = mCallback;



        // sourceId is not checked because mCallback203 is the only click source. A null navigator
        // turns the tap into a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClickSubmit();
        }
    }
}
