/*
 * Binds the poster-invitation screen's switch to an integer LiveData on the view model and
 * forwards user toggles to the navigator. Setters and observer events OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock and redraws
 * only the parts whose bits are set. Observation of the LiveData is registered as local field 0,
 * so its changes come back through onFieldChange. The included app bar binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPosterInvitationBindingImpl extends ActivityPosterInvitationBinding implements com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 is the coordinator root, 1 the switch, 2 the included app bar, and 3
        // and 4 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {2},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_poster_invitation_header, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback113;

    public ActivityPosterInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPosterInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, which gives room for one observed field: the
        // postersInvite LiveData registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
        // Registers the included app bar as a child, so rebinding and lifecycle handling cover it
        // too.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags on views that carried them during inflation.
        this.mboundView01.setTag(null);
        this.switchPosterInvitation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 makes the next pass both attach the
                // listener and, because 0xd includes 0x8, recompute the checked state.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as well, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 4 and 62 are the same ones passed to notifyPropertyChanged by the callback and
        // view model setters; any other id returns false and leaves the state untouched.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks used in executeBindings, so a new callback triggers no
            // view update; the listener reads this.callback when a toggle happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so a new view model makes the next pass re-register
            // the LiveData and reset the switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData inside the app bar observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the postersInvite LiveData registered in executeBindings; every
                // other id reports no change.
                return onChangeViewModelPostersInvite((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostersInvite(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPostersInvite, int fieldId) {
        // Returning true after setting 0x1 asks the base class to rebind; the switch is then
        // re-read from the LiveData's current value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationViewModel viewModel = this.viewModel;
        boolean viewModelPostersInviteEqualsOne = false;
        java.lang.Integer viewModelPostersInvite = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPostersInvite1 = null;

        // 0xd covers the LiveData (0x1), the view model (0x4) and a full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.postersInvite
                    viewModelPostersInvite1 = viewModel.getPostersInvite();
                }
                // Passing null drops the old observer when the view model or its LiveData is null;
                // otherwise the observer moves to the current LiveData.
                updateLiveDataRegistration(0, viewModelPostersInvite1);


                // A missing LiveData or a null value stays null, and safeUnbox turns it into 0;
                // only the exact value 1 checks the switch, so values 0, 2 or null all leave it
                // unchecked.
                if (viewModelPostersInvite1 != null) {
                    // read viewModel.postersInvite.getValue()
                    viewModelPostersInvite = viewModelPostersInvite1.getValue();
                }


                // read ViewModel.postersInvite.getValue() == 1
                viewModelPostersInviteEqualsOne = ViewDataBinding.safeUnbox(viewModelPostersInvite) == 1;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelPostersInviteEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when mask 0xd matched, so the switch is not re-set on passes caused only
            // by other flags.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPosterInvitation, viewModelPostersInviteEqualsOne);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, so the listener is attached on full rebinds
            // and not on each value change; no inverse listener is given, so user toggles do not
            // write back to the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPosterInvitation, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback113, (androidx.databinding.InverseBindingListener)null);
        }
        // The included app bar is rebound last, on every pass, whatever flags this binding had.
        executeBindingsOn(mboundView0);
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationNavigator callback = this.callback;



        // sourceId is not checked because this binding creates only one listener, with id 1.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes the switch and its new checked state; with a null callback the toggle is not
            // forwarded.
            callback.onPosterInviteTrigger(callbackArg_0, callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postersInvite
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.postersInvite.getValue() == 1 is false
        flag 5 (0x20L): viewModel.postersInvite.getValue() == 1 is true
    flag mapping end*/
}
