/*
 * Binds the inbox screen's views to an InboxViewModel and to an InboxNavigator. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits and updates only the views whose bits were set. Branch choices made
 * during a pass (list empty or not, count zero or not, search set or not) are recorded as extra
 * bits in the local copy of the flags so later steps can test them. The included app-bar binding
 * follows this binding's invalidation, pending state, lifecycle owner and execution, and a tap on
 * the bottom view reaches the navigator through _internalCallbackOnClick.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.main.inbox.InboxNavigator;
import com.lanrevex.lanrevex.ui.main.inbox.InboxViewModel;
import com.lanrevex.lanrevex.xmpp.model.CombineModel;

import java.util.List;

/**
 * Implementing the click Listener lets the wrapper built with source id 1 route taps back into
 * _internalCallbackOnClick on this binding.
 */
public class ActivityInboxBindingImpl extends ActivityInboxBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 binding slots; the root at slot 0 includes layout_appbar, whose binding
        // lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {9},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have no binding expressions are mapped by id to slots 10 to 13, so
        // mapBindings can still hand them to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_layout, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.empty_post_container, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_empty_post_title, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 13);
    }
    /**
     * Created once in the constructor with source id 1 and attached to bottomView only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for the included app bar, taken from slot 9.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView01;

    /**
     * mapBindings walks the inflated tree and fills a 14-entry array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public ActivityInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange; the slot order must match the base class constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on each view that carries expressions; setRootTag then stores this
        // binding on the root.
        this.bottomView.setTag(null);
        this.mboundView01 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[9];
        // Registers the app-bar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nsvBody.setTag(null);
        this.pbTransfer.setTag(null);
        this.progressBar.setTag(null);
        this.rvInbox.setTag(null);
        this.tvCount.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every field and the click wrapper already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 8 is enough because every view-model mask tested in
                // executeBindings contains 0x100, so all sections rerun.
                mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included binding also counts, so a caller waiting on this
            // binding also waits for the app bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 62 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.inbox.InboxNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.inbox.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.inbox.InboxNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 6 appears in no mask that executeBindings tests, because the click handler reads
            // this.callback at click time rather than during binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.inbox.InboxViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every view-model mask, so swapping the view model re-reads all six
            // LiveData fields and moves their observers to the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding's LiveData observers follow the
        // same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot n sets dirty
        // bit 1<<n; a true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConversationsList((androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.CombineModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelMatchingPostCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUiLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; any other id returns false and causes no rebind. The other
     * five handlers follow the same rule.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationsList(androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.CombineModel>> ViewModelConversationsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchingPostCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchingPostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every section in this pass works with the same object
        // even if setViewModel runs concurrently.
        InboxViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingUnboxed = false;
        boolean viewModelConversationsListIsEmpty = false;
        boolean viewModelConversationsListNotEmpty = false;
        boolean viewModelMatchingPostCountIsZero = false;
        String tvCountText = null;
        float tvCountTextSize = 0.0F;
        Drawable tvCountBackground = null;
        String tvCountFont = null;
        boolean viewModelUiLoaderGetValue = false;
        boolean viewModelIsHistoryNot = false;
        String viewModelBottomTitleGetValue = null;
        String tvEmptyPostDescriptionText = null;

        // 0x1bf covers bits 0 to 5, 7 and 8, so a change to the callback alone (bit 6) skips every
        // read below.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering slot 0 on the current LiveData, or on null when there is no view
                // model, decides which object's later changes arrive as onFieldChange(0).
                updateLiveDataRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // A null value unboxes to false, so the progress bar hides when isLoading has no
                // value yet.
                viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<List<CombineModel>> viewModelConversationsList = null;
                List<CombineModel> viewModelConversationsListGetValue = null;
                if (viewModel != null) {
                    // read viewModel.conversationsList
                    viewModelConversationsList = viewModel.getConversationsList();
                }
                updateLiveDataRegistration(1, viewModelConversationsList);
                if (viewModelConversationsList != null) {
                    viewModelConversationsListGetValue = viewModelConversationsList.getValue();
                }
                // A null list leaves IsEmpty false and NotEmpty true, so it is treated like a
                // non-empty list and rvInbox can show once loading ends.
                if (viewModelConversationsListGetValue != null) {
                    viewModelConversationsListIsEmpty = viewModelConversationsListGetValue.isEmpty();
                }
                // These high bits exist only in the local copy; exactly one of 0x100000 (empty)
                // and 0x400000 (not empty) is always set here, so the !isLoading step guarded by
                // 0x500000 runs whenever this section does.
                dirtyFlags |= viewModelConversationsListIsEmpty ? 0x100000L : 0x80000L;
                viewModelConversationsListNotEmpty = !viewModelConversationsListIsEmpty;
                dirtyFlags |= viewModelConversationsListNotEmpty ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> viewModelMatchingPostCount = null;
                if (viewModel != null) {
                    // read viewModel.matchingPostCount
                    viewModelMatchingPostCount = viewModel.getMatchingPostCount();
                }
                updateLiveDataRegistration(2, viewModelMatchingPostCount);
                // A missing count unboxes to 0 and takes the zero-count styling.
                int viewModelMatchingPostCountGetValue = ViewDataBinding.safeUnbox(viewModelMatchingPostCount != null ? viewModelMatchingPostCount.getValue() : null);
                viewModelMatchingPostCountIsZero = viewModelMatchingPostCountGetValue == 0;
                String viewModelMatchingPostCountFormat = NumberExtensionKt.format(viewModelMatchingPostCountGetValue);
                if (viewModelMatchingPostCountIsZero) {
                    // Of these branch bits only 0x2000 is tested later, to choose the text colour
                    // for a non-zero count.
                    dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L;
                }
                // a zero count is drawn larger, without the white circle and in the regular font
                tvCountTextSize = tvCount.getResources().getDimension(viewModelMatchingPostCountIsZero ? R.dimen.dimen_15 : R.dimen.dimen_12);
                tvCountBackground = viewModelMatchingPostCountIsZero ? null : ViewDataBinding.getDrawableFromResource(tvCount, R.drawable.bg_circle_white);
                tvCountFont = viewModelMatchingPostCountIsZero ? "roboto_regular" : "roboto_bold";
                tvCountText = String.valueOf(viewModelMatchingPostCountFormat);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelUiLoader = null;
                if (viewModel != null) {
                    // read viewModel.uiLoader
                    viewModelUiLoader = viewModel.getUiLoader();
                }
                updateLiveDataRegistration(3, viewModelUiLoader);
                viewModelUiLoaderGetValue = ViewDataBinding.safeUnbox(viewModelUiLoader != null ? viewModelUiLoader.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelIsHistory = null;
                if (viewModel != null) {
                    // read viewModel.isHistory
                    viewModelIsHistory = viewModel.isHistory();
                }
                updateLiveDataRegistration(4, viewModelIsHistory);
                // isHistory is inverted after unboxing, so a null or false value yields true and
                // shows bottomView and the description; only true hides them.
                viewModelIsHistoryNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsHistory != null ? viewModelIsHistory.getValue() : null)));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelBottomTitle = null;
                if (viewModel != null) {
                    // read viewModel.bottomTitle
                    viewModelBottomTitle = viewModel.getBottomTitle();
                }
                updateLiveDataRegistration(5, viewModelBottomTitle);
                if (viewModelBottomTitle != null) {
                    viewModelBottomTitleGetValue = viewModelBottomTitle.getValue();
                }
            }
            // viewModel.search is not observed, so the description text changes only when the view
            // model is replaced or on a full rebind (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.search != null
                boolean viewModelSearchNotNull = (viewModel != null ? viewModel.getSearch() : null) != null;
                dirtyFlags |= viewModelSearchNotNull ? 0x1000000L : 0x800000L;
                tvEmptyPostDescriptionText = viewModelSearchNotNull ? tvEmptyPostDescription.getResources().getString(R.string.H004575) : tvEmptyPostDescription.getResources().getString(R.string.H002217);
            }
        }
        boolean viewModelIsLoadingNot = false;
        // isLoading is read again here because this step can run when only the list changed (bit
        // 1), in which case the 0x181 section was skipped; if the LiveData is null it falls back
        // to the earlier value.
        if ((dirtyFlags & 0x500000L) != 0) {
            // read !safeUnbox(viewModel.isLoading.getValue())
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(0, viewModelIsLoading);
            viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);
            viewModelIsLoadingNot = !viewModelIsLoadingUnboxed;
        }
        int tvCountTextColor = 0;
        // 0x2000 is set only when this pass found a non-zero count; viewModel.post is not observed
        // and only chooses between the poster and tasker colours.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.post != null
            boolean viewModelPostNotNull = (viewModel != null ? viewModel.getPost() : null) != null;
            dirtyFlags |= viewModelPostNotNull ? 0x400L : 0x200L;
            tvCountTextColor = viewModelPostNotNull ? ViewDataBinding.getColorFromResource(tvCount, R.color.colorPosterPrimary) : ViewDataBinding.getColorFromResource(tvCount, R.color.colorTaskerPrimary);
        }
        // When the count section ran, a zero count overrides the colour with white; in the else
        // branch the colour is never applied, because setTextColor below sits under the same 0x184
        // mask.
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModelMatchingPostCountIsZero) {
                tvCountTextColor = ViewDataBinding.getColorFromResource(tvCount, R.color.colorWhite);
            }
        }
        else {
            tvCountTextColor = 0;
        }
        boolean nsvBodyVisible = false;
        boolean rvInboxVisible = false;
        // Example: list empty and isLoading false shows nsvBody and hides rvInbox; while loading,
        // both stay hidden whatever the list holds.
        if ((dirtyFlags & 0x183L) != 0) {
            // the empty view and the list are only shown once loading has finished
            nsvBodyVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelConversationsListIsEmpty ? viewModelIsLoadingNot : false));
            rvInboxVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelConversationsListNotEmpty ? viewModelIsLoadingNot : false));
        }

        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewExtensionKt.onSafeClick(this.bottomView, mCallback124);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewExtensionKt.setVisibility(this.bottomView, viewModelIsHistoryNot);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, viewModelIsHistoryNot);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            ViewExtensionKt.setVisibility(this.nsvBody, nsvBodyVisible);
            ViewExtensionKt.setVisibility(this.rvInbox, rvInboxVisible);
        }
        // pbTransfer and tvCount are both driven by the same uiLoader value, passed to
        // opposite-sounding extensions.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewExtensionKt.setVisibility(this.pbTransfer, viewModelUiLoaderGetValue);
            ViewExtensionKt.setInvisibility(this.tvCount, viewModelUiLoaderGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewExtensionKt.setVisibility(this.progressBar, viewModelIsLoadingUnboxed);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Example: a count of 0 gives no background, dimen_15, white and roboto_regular; a
            // count of 3 gives bg_circle_white, dimen_12, the post-based colour and roboto_bold.
            ViewBindingAdapter.setBackground(this.tvCount, tvCountBackground);
            TextViewBindingAdapter.setText(this.tvCount, tvCountText);
            this.tvCount.setTextColor(tvCountTextColor);
            TextViewBindingAdapter.setTextSize(this.tvCount, tvCountTextSize);
            ViewExtensionKt.setFont(this.tvCount, tvCountFont);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmptyPostDescription, tvEmptyPostDescriptionText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelBottomTitleGetValue);
        }
        // The included binding is executed at the end of every pass, even when none of this
        // binding's own bits were set.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize the callback so it is read only once
        InboxNavigator callback = this.callback;
        if (callback != null) {
            callback.openMatchingOrApplication();
        }
    }
    // dirty flag: bits 0-5 the view model's LiveData fields, bit 6 callback, bit 7 viewModel, bit 8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
