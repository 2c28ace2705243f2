/*
 * Binds the chat report screen's views to a ChatReportViewModel and an included app bar layout.
 * The constructor fills the view fields from an 11-slot array built by mapBindings, then forces a
 * full first bind. The view model's three LiveData values each set their own bit in mDirtyFlags
 * when they change. setViewModel sets 0x10 and invalidateAll sets 0x20, and both request a rebind.
 * executeBindings takes the flags under the lock, rebuilds only the views whose bits are set, and
 * then runs the included app bar binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportNavigator;
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportViewModel;

public class ActivityChatReportBindingImpl extends ActivityChatReportBinding {
    /**
     * Describes the layout_appbar include: it sits inside the root at slot 0 and its binding is
     * stored in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expressions to their slots, 7 to 10, in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 isReported, 0x2 isReportFlag, 0x4 isReportBox, 0x10 view model, 0x20 rebind
     * everything; 0x40 and 0x80 are set only inside executeBindings. It is read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final CoordinatorLayout mboundView01;

    @Nullable
    private final LayoutAppbarBinding mboundView0;

    static {
        // 11 is the total number of slots: the root, the views with expressions, the include and
        // the ID-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] { "layout_appbar" }, new int[] { 6 }, new int[] { R.layout.layout_appbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_parent, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_report, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.chat_input, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 10);
    }

    public ActivityChatReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts each tagged or ID-listed view, and the
        // include's binding, into its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivityChatReportBindingImpl.sIncludes, ActivityChatReportBindingImpl.sViewsWithIds));
    }

    private ActivityChatReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, the LiveData ids 0 to 2 that onFieldChange
        // handles; the casts must match the slot numbers used in the static block.
        super(bindingComponent, root, 3, (ChatInputView) bindings[9], (ConstraintLayout) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[3], (TextView)bindings[1], (FrameLayout) bindings[10]);
        // Sets every bit until invalidateAll narrows the flags to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that data binding used to find these views in the layout.
        this.ivReport.setTag(null);
        this.mboundView0 = (LayoutAppbarBinding) bindings[6];
        // Registering the include as contained lets it share this binding's lifecycle owner and
        // rebind scheduling.
        this.setContainedBinding((ViewDataBinding) this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.reportBox.setTag(null);
        this.reportedText.setTag(null);
        this.tvDetailTerms.setTag(null);
        this.tvReport.setTag(null);
        // Ties the root view to this binding so a later bind on the same root finds it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests, so the next pass refreshes
            // all views.
            this.mDirtyFlags = 32L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings are still pending if the included app bar has unexecuted changes, even when
        // this binding's own flags are clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set; the include gets the same
        // owner so its LiveData is observed under it too.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setCallback((ChatReportNavigator)variable);
        } else if (62 == variableId) {
            this.setViewModel((ChatReportViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable final ChatReportNavigator callback) {
        // Only stores the navigator; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.callback = callback;
    }

    @Override
    public void setViewModel(@Nullable final ChatReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model as changed so every view-model-derived view is recomputed, and
            // the LiveData registrations are redone for the new instance.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int i) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelIsReported((MutableLiveData<Boolean>)o, i);
            }
            case 1: {
                return this.onChangeViewModelIsReportFlag((MutableLiveData<Boolean>)o, i);
            }
            case 2: {
                return this.onChangeViewModelIsReportBox((MutableLiveData<Boolean>)o, i);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelIsReported(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        // A LiveData change comes in with id 0; any other id is ignored and returns false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsReportFlag(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsReportBox(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChatReportViewModel viewModel = this.viewModel;
        String format = null;
        String fullname = null;
        boolean boxVisible = false;
        String name = null;
        boolean flagVisible = false;
        boolean notReported = false;
        boolean reported = false;
        boolean fullnameIsNull = false;
        // 0x37 combines the three LiveData bits with the view-model and full-refresh bits; without
        // any of them, none of the values below are read.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData<Boolean> reportedData = null;
                if (viewModel != null) {
                    reportedData = viewModel.isReported();
                }
                // Starts observing the current LiveData in slot 0 and drops any earlier one; a
                // null view model unregisters it.
                this.updateLiveDataRegistration(0, reportedData);
                // safeUnbox turns a null value into false. For example, a null view model gives
                // reported false and notReported true, so only tvReport is shown.
                reported = ViewDataBinding.safeUnbox((reportedData != null) ? reportedData.getValue() : null);
                notReported = ViewDataBinding.safeUnbox(Boolean.valueOf(!reported));
            }
            if ((dirtyFlags & 0x30L) != 0x0L) {
                Profile user = null;
                if (viewModel != null) {
                    user = viewModel.getUser();
                }
                if (user != null) {
                    fullname = user.getFullname();
                }
                // The full name counts as missing when the user is null as well as when
                // getFullname returns null.
                fullnameIsNull = (fullname == null);
                if ((dirtyFlags & 0x30L) != 0x0L) {
                    // 0x80 marks that the view model's name is needed in place of the missing full name
                    if (fullnameIsNull) {
                        // Example: a null user leaves fullname null, sets 0x80, and below the view
                        // model's getName value is used instead.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<Boolean> reportFlag = null;
                if (viewModel != null) {
                    reportFlag = viewModel.isReportFlag();
                }
                this.updateLiveDataRegistration(1, reportFlag);
                flagVisible = ViewDataBinding.safeUnbox((reportFlag != null) ? reportFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData<Boolean> reportBox = null;
                if (viewModel != null) {
                    reportBox = viewModel.isReportBox();
                }
                this.updateLiveDataRegistration(2, reportBox);
                boxVisible = ViewDataBinding.safeUnbox((reportBox != null) ? reportBox.getValue() : null);
            }
        }
        // 0x80 can only be set earlier in this pass, so the name is fetched only when a fallback
        // is needed.
        if ((dirtyFlags & 0x80L) != 0x0L && viewModel != null) {
            name = viewModel.getName();
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            if (fullnameIsNull) {
                fullname = name;
            }
            // Builds the reported text by putting the chosen name into the string resource.
            format = String.format(this.reportedText.getResources().getString(R.string.H002027), fullname);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // Each block updates only the views whose inputs changed, using the same masks that
            // were used to compute the values.
            ViewExtensionKt.setVisibility(this.ivReport, flagVisible);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            ViewExtensionKt.setVisibility(this.reportBox, boxVisible);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            TextViewBindingAdapter.setText(this.reportedText, format);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // reportedText and tvDetailTerms share the reported flag, and tvReport takes the
            // opposite, so exactly one of the two groups is visible.
            ViewExtensionKt.setVisibility(this.reportedText, reported);
            ViewExtensionKt.setVisibility(this.tvDetailTerms, reported);
            ViewExtensionKt.setVisibility(this.tvReport, notReported);
        }
        // The included app bar is bound after this layout's own views in every pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView0);
    }
}
