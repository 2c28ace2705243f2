/*
 * Keeps the transactions screen's views in step with a TransactionsViewModel. It observes three
 * LiveData values from the view model (the transaction list, a loading flag and a refreshing flag)
 * and turns them into view visibility, the title text and the swipe-refresh state. Each source
 * owns one bit of mDirtyFlags: observers, setViewModel and invalidateAll set bits under a lock,
 * and the rebind runs executeBindings, which snapshots and clears the bits and updates only the
 * views whose masks match. A pull to refresh returns through _internalCallbackOnRefresh to the
 * view model's onRefresh. The included app bar binding receives invalidation, the lifecycle owner,
 * pending checks and execution in turn.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Transaction;
import com.lanrevex.lanrevex.generated.callback.OnRefreshListener;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsViewModel;

import java.util.List;

/**
 * Implements the listener interface so the swipe layout's callback object can route back into this
 * binding.
 */
public class ActivityTransactionsBindingImpl extends ActivityTransactionsBinding implements OnRefreshListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept here rather than in the base class; its visibility follows the loading and empty state.
     */
    @NonNull
    private final HzProgressBar mboundView5;
    /**
     * Binding of the included app bar, which the sIncludes table maps into slot 6.
     */
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    /**
     * Created once in the constructor and attached to nsvBody only when the invalidate-all bit is
     * set.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback395;
    /**
     * Bits: 0x1 transactions, 0x2 loading, 0x4 refreshing, 0x8 view model, 0x10 invalidate all;
     * executeBindings ORs further branch bits into its local copy only.
     */
    private long mDirtyFlags;

    public ActivityTransactionsBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Maps the layout's 9 views into an array using the indices in sIncludes and
        // sViewsWithIds, then hands the array to the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, ActivityTransactionsBindingImpl.sIncludes, ActivityTransactionsBindingImpl.sViewsWithIds));
    }

    private ActivityTransactionsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 3 as the local field count, one observer slot each for transactions, loading and
        // refreshing; the array indices must agree with the static tables.
        super(dataBindingComponent, view, 3, (CoordinatorLayout) array[0], (ConstraintLayout) array[7], (SwipeRefreshLayout) array[1], (RecyclerView) array[4], (TextView) array[2], (TextView) array[3], (FrameLayout) array[8]);
        // invalidateAll below overwrites this and leaves only the 0x10 bit.
        this.mDirtyFlags = -1L;
        // Clears the tag used to find this view while mapping.
        this.coordinatorLayout.setTag((Object) null);
        this.mboundView0 = (LayoutAppbarBinding) array[6];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView5 = (HzProgressBar) array[5];
        this.mboundView5.setTag((Object) null);
        this.nsvBody.setTag((Object) null);
        this.rvTransactions.setTag((Object) null);
        this.tvEmptyPostDescription.setTag((Object) null);
        this.tvTransactions.setTag((Object) null);
        // Tags the root with this binding so later lookups on the view return this instance.
        this.setRootTag(view);
        // The id 1 comes back as the argument of _internalCallbackOnRefresh, which ignores it.
        this.mCallback395 = (SwipeRefreshLayout.OnRefreshListener) new OnRefreshListener((OnRefreshListener.Listener) this, 1);
        // Marks everything dirty so the first executeBindings sets every view.
        this.invalidateAll();
    }

    /**
     * Called for observer slot 1; only change id 0 sets the loading bit, and returning true makes
     * the base class schedule a rebind.
     */
    private boolean onChangeViewModelIsLoading(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 2, setting the refreshing bit 0x4.
     */
    private boolean onChangeViewModelIsRefreshing(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 0, setting the transactions bit 0x1.
     */
    private boolean onChangeViewModelTransactions(final ListLiveData<Transaction> listLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(final int n) {
        // Reads the field once, so the null check and the call use the same reference; a refresh
        // that arrives with no view model is dropped.
        final TransactionsViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b) {
            viewModel.onRefresh();
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // These slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 transactions, 1 loading, 2 refreshing.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) o, n2);
            }
            case 1: {
                return this.onChangeViewModelIsLoading((MutableLiveData<Boolean>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelTransactions((ListLiveData<Transaction>) o, n2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either this binding's own dirty bits or pending work in the included app bar count
            // as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 appears in every mask of executeBindings, so this bit
            // alone forces a full rebind.
            this.mDirtyFlags = 16L;
        }
        // The included binding keeps separate flags, so it is invalidated as well.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner) ;
        // Forwarded so the app bar's LiveData observers follow the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 62 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (62 == n) {
            this.setViewModel((com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsViewModel) o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes executeBindings re-read every value taken from the view model and
            // re-register its LiveData.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    static {
        // Has 9 slots, matching the count given to mapBindings; the root at index 0 includes
        // layout_appbar, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{6}, new int[]{R.layout.layout_appbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.linearLayout, 7);
        ActivityTransactionsBindingImpl.sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 8);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TransactionsViewModel viewModel = this.viewModel;
        ListLiveData<Transaction> transactions = null;
        List transactionList = null;
        String title = null;
        boolean empty = false;
        boolean hasTransactions = false;
        boolean loading = false;
        boolean notLoading = false;
        boolean refreshing = false;
        // 0x1F covers all five source bits; each inner block tests the source it reads together
        // with 0x8 and 0x10.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                boolean refund;
                if (viewModel != null) {
                    refund = viewModel.isRefund();
                }
                else {
                    refund = false;
                }
                mDirtyFlags |= (refund ? 256L : 128L);
                // With no view model, refund is false and the second string resource is used.
                title = this.tvTransactions.getResources().getString(refund ? R.string.A01020 : R.string.H000213);
            }
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                if (viewModel != null) {
                    transactions = viewModel.getTransactions();
                }
                // With no view model this registers null in slot 0, which drops the earlier list
                // observer.
                this.updateLiveDataRegistration(0, transactions);
                if (transactions != null) {
                    transactionList = (List) transactions.getValue();
                }
                if (transactionList != null) {
                    empty = transactionList.isEmpty();
                }
                // A null list leaves empty false, so hasTransactions is true; only a non-null
                // empty list hides the recycler and the title.
                hasTransactions = !empty;
            }
            if ((mDirtyFlags & 0x1BL) != 0x0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isLoading();
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null value into false, so a LiveData with no value yet counts
                // as not loading.
                loading = ViewDataBinding.safeUnbox((liveData != null) ? ((Boolean) liveData.getValue()) : null);
                mDirtyFlags |= (loading ? 64L : 32L);
                notLoading = !loading;
                // Either bit 64 or bit 1024 is always set here, which lets the 0x440 test below
                // run after every loading update.
                mDirtyFlags |= (notLoading ? 1024L : 512L);
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                LiveData<Boolean> liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.isRefreshing();
                }
                else {
                    liveData2 = null;
                }
                this.updateLiveDataRegistration(2, liveData2);
                refreshing = ViewDataBinding.safeUnbox((liveData2 != null) ? ((Boolean) liveData2.getValue()) : null);
            }
        }
        // The list's emptiness is also needed whenever the loading state changes
        if ((mDirtyFlags & 0x440L) != 0x0L) {
            // Example: only isLoading changed, so the flags are 0x2; the 0x19 block above skipped
            // the list, and this block reads it so that empty is current.
            final ListLiveData<Transaction> listLiveData = (viewModel != null) ? viewModel.getTransactions() : transactions;
            this.updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                transactionList = (List) listLiveData.getValue();
            }
            if (transactionList != null) {
                empty = transactionList.isEmpty();
            }
        }
        // Progress shows while loading an empty list, the empty hint once loading is over
        boolean progressVisible = false;
        boolean emptyHintVisible = false;
        if ((mDirtyFlags & 0x1BL) != 0x0L) {
            // Example: loading true with an empty list shows the progress bar and hides the hint;
            // loading false with a list of 3 items hides both.
            progressVisible = loading ? empty : false;
            emptyHintVisible = notLoading ? empty : false;
        }
        if ((mDirtyFlags & 0x1BL) != 0x0L) {
            ViewExtensionKt.setVisibility(this.mboundView5, progressVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyHintVisible);
        }
        // 0x10 is set only by invalidateAll, so the listener is attached on the first pass and on
        // full rebinds, not on every change.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.nsvBody.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this.mCallback395);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            // Drives the swipe spinner from the view model's refreshing flag.
            this.nsvBody.setRefreshing(refreshing);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            ViewExtensionKt.setVisibility(this.rvTransactions, hasTransactions);
            ViewExtensionKt.setVisibility(this.tvTransactions, hasTransactions);
        }
        if ((mDirtyFlags & 0x18L) != 0L) {
            // The title is set only when the view model or a full rebind is dirty, because
            // isRefund is read directly and not observed.
            TextViewBindingAdapter.setText(this.tvTransactions, title);
        }
        // Runs after this binding's own views so the included app bar's pending changes are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
}
