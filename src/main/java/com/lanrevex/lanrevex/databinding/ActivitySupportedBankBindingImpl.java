/*
 * Binds the supported-bank screen's views to a BankListViewModel. It observes three LiveData
 * values: the loading flag, the preferred bank list and the other bank list. Each change sets a
 * bit in mDirtyFlags, and executeBindings later copies and clears those bits to show or hide two
 * RecyclerViews, their labels and a progress bar. Setting the view model or calling invalidateAll
 * marks everything dirty and requests a rebind. The included app bar binding is invalidated, given
 * the lifecycle owner and executed in the same pass. Bits 0x1 to 0x10 mark changed inputs, while
 * bits from 0x20 upward are set inside executeBindings to record which way each derived boolean
 * went.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Bank;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListViewModel;

import java.util.List;

public class ActivitySupportedBankBindingImpl extends ActivitySupportedBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots are mapped, and slot 0, the root, includes layout_appbar, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        // The v_error view is found by id rather than by binding tag and fills slot 7, which the
        // superclass receives as a FrameLayout.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 7);
    }
    @Nullable
    private final LayoutAppbarBinding mAppbar;
    @NonNull
    private final CoordinatorLayout mRootLayout;
    @NonNull
    private final HzProgressBar mProgressBar;
    /**
     * Starts with every bit set so nothing counts as bound before the first pass; invalidateAll in
     * the constructor then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupportedBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 8 views or include bindings,
        // indexed as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupportedBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching registration slots 0
        // to 2 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[7]
            );
        this.mAppbar = (LayoutAppbarBinding) bindings[6];
        setContainedBinding(this.mAppbar);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in the bindings array.
        this.mRootLayout.setTag(null);
        this.mProgressBar = (HzProgressBar) bindings[5];
        this.mProgressBar.setTag(null);
        this.rvPreferredBankList.setTag(null);
        this.rvSupportedBankList.setTag(null);
        this.tvLabelInbox.setTag(null);
        this.tvLabelOtherBanks.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first frame reflects the view model, or the false
        // defaults while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every visibility update in executeBindings
                // checks a mask that contains it.
                mDirtyFlags = 0x10L;
        }
        mAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any dirty bit remains here or in the included app bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id accepted here; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (62 == variableId) {
            setViewModel((BankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced, and every input mask in executeBindings
            // covers it, so all three LiveData sources are fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar's own LiveData observations follow the same lifecycle.
        mAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 the bank
        // list and 2 the other bank list, and each handler sets the matching low dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBankList((ListLiveData<Bank>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherBankList((ListLiveData<Bank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankList(ListLiveData<Bank> ViewModelBankList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherBankList(ListLiveData<Bank> ViewModelOtherBankList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankListViewModel viewModel = mViewModel;
        // 0x1f covers all five input bits; when none is set, every derived value keeps its false
        // or null default.
        long allDirty = dirtyFlags & 0x1fL;
        boolean isLoading;
        ListLiveData<Bank> bankList;
        List<Bank> bankListValue;
        boolean bankListEmpty;
        List<Bank> otherBankListValue;
        boolean otherBankListEmpty;
        boolean hasBanks;
        boolean hasOtherBanks;
        ListLiveData<Bank> otherBankList;
        if (allDirty != 0L) {
            LiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.isLoading();
            } else {
                loading = null;
            }
            updateLiveDataRegistration(0, loading);
            // A missing view model, LiveData or value unboxes to false, so the screen is treated
            // as not loading.
            isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            if (allDirty != 0L) {
                if (isLoading) {
                    // 0x40 records loading as true and 0x20 as false, for the later branches that
                    // depend on it.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1b includes the loading bit 0x1 as well as the bank-list bit, so a loading change
            // also re-reads the preferred list.
            long bankListDirty = dirtyFlags & 0x1bL;
            if (bankListDirty != 0L) {
                if (viewModel != null) {
                    bankList = viewModel.getBankList();
                } else {
                    bankList = null;
                }
                updateLiveDataRegistration(1, bankList);
                if (bankList != null) {
                    bankListValue = bankList.getValue();
                } else {
                    bankListValue = null;
                }
                if (bankListValue != null) {
                    bankListEmpty = bankListValue.isEmpty();
                } else {
                    // A null list is not treated as empty, so hasBanks becomes true and the
                    // preferred list is shown until a value arrives.
                    bankListEmpty = false;
                }
                hasBanks = !bankListEmpty;
                if (bankListDirty != 0L) {
                    // 0x100 means the preferred list has banks and 0x80 that it has none.
                    dirtyFlags |= hasBanks ? 0x100L : 0x80L;
                }
            } else {
                bankList = null;
                bankListValue = null;
                bankListEmpty = false;
                hasBanks = false;
            }
            // 0x1d is the matching mask for the other-bank list: the loading, other list, view
            // model and invalidate bits.
            long otherBankListDirty = dirtyFlags & 0x1dL;
            if (otherBankListDirty != 0L) {
                if (viewModel != null) {
                    otherBankList = viewModel.getOtherBankList();
                } else {
                    otherBankList = null;
                }
                updateLiveDataRegistration(2, otherBankList);
                if (otherBankList != null) {
                    otherBankListValue = otherBankList.getValue();
                } else {
                    otherBankListValue = null;
                }
                if (otherBankListValue != null) {
                    otherBankListEmpty = otherBankListValue.isEmpty();
                } else {
                    otherBankListEmpty = false;
                }
                hasOtherBanks = !otherBankListEmpty;
                if (otherBankListDirty != 0L) {
                    // 0x1000 means the other list has banks and 0x800 that it has none.
                    dirtyFlags |= hasOtherBanks ? 0x1000L : 0x800L;
                }
            } else {
                hasOtherBanks = false;
                otherBankList = null;
                otherBankListEmpty = false;
                otherBankListValue = null;
            }
        } else {
            bankList = null;
            hasBanks = false;
            hasOtherBanks = false;
            isLoading = false;
            otherBankList = null;
            otherBankListEmpty = false;
            otherBankListValue = null;
            bankListValue = null;
            bankListEmpty = false;
        }
        boolean notLoading;
        // notLoading is only needed when at least one list has banks (bit 0x100 or 0x1000), since
        // each label also requires its list to be non-empty.
        if ((dirtyFlags & 0x1100L) != 0L) {
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        // While loading (0x40), the preferred list is read here so its emptiness is known for the
        // progress check; for example, when only the other list changed (0x4), the earlier block
        // skipped it.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (viewModel != null) {
                bankList = viewModel.getBankList();
            }
            updateLiveDataRegistration(1, bankList);
            if (bankList != null) {
                bankListValue = bankList.getValue();
            }
            if (bankListValue != null) {
                bankListEmpty = bankListValue.isEmpty();
            }
        }
        long progressDirty = dirtyFlags & 0x1fL;
        if (progressDirty != 0L) {
            // from here on bankListEmpty only holds while loading
            if (!isLoading) {
                bankListEmpty = false;
            }
            if (progressDirty != 0L) {
                if (bankListEmpty) {
                    // 0x400 means loading with an empty preferred list, the only case where the
                    // other list's emptiness still matters.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            bankListEmpty = false;
        }
        long labelInboxDirty = dirtyFlags & 0x1bL;
        boolean showLabelInbox = labelInboxDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(hasBanks ? notLoading : false)) : false;
        long labelOtherBanksDirty = dirtyFlags & 0x1dL;
        boolean showLabelOtherBanks;
        if (labelOtherBanksDirty != 0L) {
            showLabelOtherBanks = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasOtherBanks ? false : notLoading));
        } else {
            showLabelOtherBanks = false;
        }
        // The other list is read again under the same condition, so its emptiness is known even
        // when the earlier block was skipped.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                otherBankList = viewModel.getOtherBankList();
            }
            updateLiveDataRegistration(2, otherBankList);
            if (otherBankList != null) {
                otherBankListValue = otherBankList.getValue();
            }
            if (otherBankListValue != null) {
                otherBankListEmpty = otherBankListValue.isEmpty();
            }
        }
        long progressVisibilityDirty = dirtyFlags & 0x1fL;
        // The progress bar shows only while loading with both lists non-null and empty; for
        // example, loading with an empty preferred list but three other banks gives false.
        boolean showProgress = progressVisibilityDirty != 0L ? bankListEmpty ? otherBankListEmpty : false : false;

        if (progressVisibilityDirty != 0L) {
            ViewExtensionKt.setVisibility(this.mProgressBar, showProgress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a leaves out the loading bit, so the preferred list's visibility ignores loading;
            // 0x1c does the same for the supported list.
            ViewExtensionKt.setVisibility(this.rvPreferredBankList, hasBanks);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionKt.setVisibility(this.rvSupportedBankList, hasOtherBanks);
        }
        // Each label shows only when its list has banks and loading is false.
        if (labelInboxDirty != 0L) {
            ViewExtensionKt.setVisibility(this.tvLabelInbox, showLabelInbox);
        }
        if (labelOtherBanksDirty != 0L) {
            ViewExtensionKt.setVisibility(this.tvLabelOtherBanks, showLabelOtherBanks);
        }
        // The included app bar is bound in the same pass, so it reflects the same state as this
        // layout.
        ViewDataBinding.executeBindingsOn(mAppbar);
    }
}
