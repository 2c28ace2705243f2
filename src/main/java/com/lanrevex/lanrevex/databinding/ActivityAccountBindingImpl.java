/*
 * Binds the account screen layout to an AccountViewModel and an AccountNavigator. Setters and
 * LiveData change notifications record dirty bits and request a rebind. executeBindings then reads
 * and clears those bits and recomputes the enabled state, icons and text colors of the history and
 * connections rows from the view model's user status; on a full invalidation it also attaches the
 * click listeners. Clicks on the three rows reach _internalCallbackOnClick by listener id and go
 * to whichever navigator is set at click time. The included app bar binding is invalidated, given
 * the lifecycle owner and executed along with this binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.AccountNavigator;
import com.lanrevex.lanrevex.ui.main.account.AccountViewModel;

public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots are used, and the root in slot 0 includes layout_appbar, whose binding
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{4}, new int[]{R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_layout is found by its id rather than by a binding tag and is stored in slot 5.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 5);
    }

    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;
    /**
     * The bit flags mean: 0x1 the user status LiveData changed, 0x2 a callback was set, 0x4 a view
     * model was set, 0x8 a full invalidation. The starting value -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array: 0 is the root CoordinatorLayout, 1 tvProfile, 2
        // tvConnections, 3 historyView, 4 the included app bar binding and 5 the frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds the observed user status LiveData.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The tags that let mapBindings locate each bound view are cleared once the view has been
        // captured.
        this.historyView.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvConnections.setTag(null);
        this.tvProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback334 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Listener ids 1, 2 and 3 select the profile, connections and history branches of
        // _internalCallbackOnClick.
        mCallback335 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback333 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // This first invalidation makes the initial pass bind both the listeners and the
        // status-dependent views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x8 lies in both the 0xd mask and the 0x8 mask,
            // so it triggers every branch of executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included app bar binding is invalidated as well, since hasPendingBindings and
        // executeBindings also consult it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding has dirty bits or when the included app bar binding
        // does.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the callback and 62 is the view model, the same ids that the setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.account.AccountNavigator) variable);
        } else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.account.AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable AccountNavigator callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 0x2 lies outside the 0xd mask, so a new callback recomputes no views; clicks
            // read mCallback at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings read getUserStatus from the new view model
            // and move the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included app bar binding observes its LiveData with the same
        // lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user status LiveData, is observed, and every other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserStatus, int fieldId) {
        // fieldId 0 signals a new LiveData value; setting 0x1 and returning true leads to a rebind
        // of the status-dependent rows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.Integer userStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserStatus = null;
        com.lanrevex.lanrevex.ui.main.account.AccountViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelConnectionDrawableToNullableIntViewModelConnectionsDrawable1 = null;
        android.graphics.drawable.Drawable viewModelHistoryDrawableToNullableIntViewModelHistoryDrawable1 = null;
        int viewModelConnectionTextColorToNullableIntViewModelConnectionsTextColor = 0;
        int viewModelHistoryTextColorToNullableIntViewModelHistoryTextColor = 0;
        boolean viewModelConnectionStatusToBooleanViewModelConnectionsStatus = false;

        // Mask 0xd covers the user status, view model and full-invalidation bits, which are the
        // inputs to the history and connections row state.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userStatus
                    viewModelUserStatus = viewModel.getUserStatus();
                }
                // When there is no view model, null is registered, which drops any earlier
                // observation, so an old view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUserStatus);


                // A missing LiveData or a null value leaves userStatus null. safeUnbox turns null
                // into 0, and 0 is not 6, so the rows end up enabled.
                if (viewModelUserStatus != null) {
                    // read viewModel.userStatus.getValue()
                    userStatus = viewModelUserStatus.getValue();
                }


                // history and connections are enabled unless the user status is 6
                viewModelConnectionStatusToBooleanViewModelConnectionsStatus = safeUnbox(userStatus) != 6;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelConnectionStatusToBooleanViewModelConnectionsStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelConnectionStatusToBooleanViewModelConnectionsStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }


                // read enabled ? @drawable/ic_stack_black_20dp : @drawable/ic_stack_grey_20dp
                viewModelHistoryDrawableToNullableIntViewModelHistoryDrawable1 = getDrawableFromResource(historyView, ((viewModelConnectionStatusToBooleanViewModelConnectionsStatus) ? R.drawable.ic_stack_black_20dp : R.drawable.ic_stack_grey_20dp));
                // read enabled ? @color/profile_dark_black : @color/colorTextSecondary
                viewModelConnectionTextColorToNullableIntViewModelConnectionsTextColor = (viewModelConnectionStatusToBooleanViewModelConnectionsStatus) ? getColorFromResource(tvConnections, R.color.profile_dark_black) : getColorFromResource(tvConnections, R.color.colorTextSecondary);
                // read enabled ? @drawable/ic_multi_profile_black_20dp : @drawable/ic_profile_disabled_23dp
                viewModelConnectionDrawableToNullableIntViewModelConnectionsDrawable1 = getDrawableFromResource(tvConnections, ((viewModelConnectionStatusToBooleanViewModelConnectionsStatus) ? R.drawable.ic_multi_profile_black_20dp : R.drawable.ic_profile_disabled_23dp));
                // read enabled ? @color/profile_dark_black : @color/colorTextSecondary
                viewModelHistoryTextColorToNullableIntViewModelHistoryTextColor = (viewModelConnectionStatusToBooleanViewModelConnectionsStatus) ? getColorFromResource(historyView, R.color.profile_dark_black) : getColorFromResource(historyView, R.color.colorTextSecondary);
        }
        // Both rows take their start icon, enabled state and text color from the same boolean, so
        // they are always enabled or disabled together.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.historyView, viewModelHistoryDrawableToNullableIntViewModelHistoryDrawable1);
            // Example: a userStatus of 6 makes the flag false, so historyView gets
            // ic_stack_grey_20dp, colorTextSecondary and setEnabled(false). A status of 0 or null
            // gives ic_stack_black_20dp and profile_dark_black.
            this.historyView.setEnabled(viewModelConnectionStatusToBooleanViewModelConnectionsStatus);
            this.historyView.setTextColor(viewModelHistoryTextColorToNullableIntViewModelHistoryTextColor);
            TextViewBindingAdapter.setDrawableStart(this.tvConnections, viewModelConnectionDrawableToNullableIntViewModelConnectionsDrawable1);
            this.tvConnections.setEnabled(viewModelConnectionStatusToBooleanViewModelConnectionsStatus);
            this.tvConnections.setTextColor(viewModelConnectionTextColorToNullableIntViewModelConnectionsTextColor);
        }
        // Listeners are attached only on a full invalidation (0x8), normally the first pass; the
        // navigator they call is looked up on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.historyView, mCallback335);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvConnections, mCallback334);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(tvProfile, mCallback333);
        }
        // The included app bar binding runs its own pending bindings after this binding's.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean CallbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.account.AccountNavigator callback = mCallback;

        // sourceId is the id given to each listener in the constructor: 1 for the profile row, 2
        // for the connections row, 3 for the history row. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                CallbackJavaLangObjectNull = (callback) != (null);
                // When no navigator has been set, a click has no effect instead of throwing.
                if (CallbackJavaLangObjectNull) {
                    callback.redirectToProfile();
                }
                break;
            }
            case 2: {
                // callback != null
                CallbackJavaLangObjectNull = (callback) != (null);
                if (CallbackJavaLangObjectNull) {
                    callback.redirectToConnections();
                }
                break;
            }
            case 3: {
                // callback != null
                CallbackJavaLangObjectNull = (callback) != (null);
                if (CallbackJavaLangObjectNull) {
                    callback.redirectToHistory();
                }
                break;
            }
        }
    }
}
