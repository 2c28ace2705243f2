/*
 * Keeps the connections screen's views in step with a BaseConnectionViewModel. The view model's
 * connections list and loading flag decide whether the label, progress bar, empty-message text and
 * list are shown, and its connection type picks the label text. setViewModel, LiveData change
 * callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock and recomputes only the expressions
 * whose inputs are marked. It re-registers both LiveData objects on every pass as local fields 0
 * and 1, so later value changes come back through onFieldChange.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel;

import java.util.List;

public class FragmentConnectionsBindingImpl extends FragmentConnectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions get slots 5 and 6 in the array that mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_snackbar_error, 5);
        sViewsWithIds.put(R.id.bottom_snackbar_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView4;

    public FragmentConnectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills seven view slots: 0 is the root, 1 to 4 are bound
        // views, and 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, connections and isLoading, which onFieldChange
        // tells apart by slot.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that let mapBindings find the bound views.
        this.labelSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        setRootTag(root);
        // The first executeBindings then sees bit 0x8 and computes every expression.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already passes the 0xf, 0xd and
                // 0xc masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Branch bits are only ever added to the local copy in
            // executeBindings, so after construction this field holds only bits 0 to 3.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the variable id used for viewModel; any other id is left unset and reported with
        // false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xd and 0xc masks, so a new view model refetches both connections
            // and connection type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is connections and 1 is
        // isLoading. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnections((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Profile>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnections(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Profile> ViewModelConnections, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseConnectionViewModel viewModel = mViewModel;
        LiveData connections;
        List value;
        boolean empty;
        boolean notEmpty;
        int connectionType;
        boolean isSelectType;
        boolean loading;
        boolean notLoading;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a connections change, a new view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    connections = viewModel.getConnections();
                } else {
                    connections = null;
                }
                // Registering on every pass moves the observer onto the current LiveData, and
                // passing null drops it.
                updateLiveDataRegistration(0, connections);
                if (connections != null) {
                    value = (List) connections.getValue();
                } else {
                    value = null;
                }
                // A null list counts as not empty: value null gives empty false and notEmpty true,
                // so the list stays visible.
                if (value != null) {
                    empty = value.isEmpty();
                } else {
                    empty = false;
                }
                notEmpty = !empty;
            } else {
                connections = null;
                value = null;
                empty = false;
                notEmpty = false;
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    connectionType = viewModel.getConnectionType();
                } else {
                    connectionType = 0;
                }
                // A null view model also yields type 0. Bit 0x20 or 0x10 records which label
                // branch applies later.
                isSelectType = connectionType == 0;
                dirtyFlags |= isSelectType ? 0x20L : 0x10L;
            } else {
                connectionType = 0;
                isSelectType = false;
            }

            LiveData isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }
            updateLiveDataRegistration(1, isLoading);
            // safeUnbox turns a null LiveData or null value into false, so a missing view model
            // reads as not loading.
            loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            // High bits record the loading branch: 0x2000 or 0x1000, plus 0x80|0x800 when not
            // loading or 0x40|0x400 when loading.
            dirtyFlags |= loading ? 0x2000L : 0x1000L;
            notLoading = !loading;
            if (notLoading) {
                dirtyFlags |= 0x80L | 0x800L;
            } else {
                dirtyFlags |= 0x40L | 0x400L;
            }
        } else {
            connections = null;
            value = null;
            connectionType = 0;
            isSelectType = false;
            loading = false;
            notLoading = false;
            empty = false;
            notEmpty = false;
        }

        // the visibility expressions need the connections list whichever way isLoading went
        if ((dirtyFlags & 0x2880L) != 0) {
            // Mask 0x2880 joins 0x2000 with 0x80 and 0x800, so it holds whenever the block above
            // ran. With only 0x2 dirty, that block left empty false, and this refetch supplies the
            // real value.
            if (viewModel != null) {
                connections = viewModel.getConnections();
            }
            updateLiveDataRegistration(0, connections);
            if (connections != null) {
                value = (List) connections.getValue();
            }
            if (value != null) {
                empty = value.isEmpty();
            }
            // notEmpty is recomputed only when not loading; while loading, labelVisible is false
            // whatever it holds.
            if ((dirtyFlags & 0x80L) != 0) {
                notEmpty = !empty;
            }
        }

        String otherTypeLabel;
        // 0x10 means the type was not 0. Type 1 takes one string and any other value takes the
        // other.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean isNonSelectType = connectionType == 1;
            dirtyFlags |= isNonSelectType ? 0x200L : 0x100L;
            otherTypeLabel = labelSelect.getResources().getString(isNonSelectType ? com.lanrevex.lanrevex.R.string.H000784 : com.lanrevex.lanrevex.R.string.H000017);
        } else {
            otherTypeLabel = null;
        }

        String labelText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            labelText = isSelectType ? labelSelect.getResources().getString(com.lanrevex.lanrevex.R.string.H002655) : otherTypeLabel;
        }

        boolean labelVisible = false;
        boolean progressVisible = false;
        boolean emptyMessageVisible = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: not loading with one item shows only the label; loading with an empty list
            // shows only the progress bar; loading with items shows none of the three.
            labelVisible = notLoading && notEmpty;
            emptyMessageVisible = notLoading && empty;
            progressVisible = loading && empty;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelSelect, labelText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtensionKt.setVisibility(this.labelSelect, labelVisible);
            ViewExtensionKt.setVisibility(this.mboundView4, progressVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyMessageVisible);
        }
        // A change to isLoading alone leaves the list's visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.setVisibility(this.recyclerView, notEmpty);
        }
    }
    // dirty flag: bits 0-3 are connections, isLoading, viewModel and a full rebind; higher bits record branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
