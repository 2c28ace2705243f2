/*
 * Drives the support messages screen from a SupportMessagesViewModel. The progress bar, the
 * message list and the session info text are shown or hidden from the isLoading and messages
 * LiveData and from the ticket's status. isLoading is observed in two slots, 0 and 2: one feeds
 * the session info test and the other the progress test, while messages sits in slot 1. Setters
 * and LiveData callbacks only set bits in mDirtyFlags. executeBindings snapshots those bits, adds
 * branch bits 0x20 to 0x100 for each conditional expression, and updates a view only when a bit in
 * that view's mask is set. The included app bar binding is kept in step with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ActivitySupportMessagesBindingImpl extends ActivitySupportMessagesBinding {

    /**
     * The app bar include sits under view index 1, the coordinator layout, and its binding is
     * placed in slot 5 of the 8-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_appbar"},
            new int[] {5},
            new int[] {R.layout.layout_appbar});
        // The frame and chat input are found by id into slots 6 and 7, and unlike the views
        // handled in the constructor, their tags are not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.chat_input, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding layoutAppbar;
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar progressBar;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySupportMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupportMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 LiveData slots: 0 and 2 both hold isLoading, and 1 holds messages.
        super(bindingComponent, root, 3
            , (com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.layoutAppbar = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[5];
        setContainedBinding(this.layoutAppbar);
        this.progressBar = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[3];
        this.progressBar.setTag(null);
        // The root RelativeLayout is in slot 0. The coordinator in slot 1 is the parent that
        // sIncludes names for the app bar include.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMessages.setTag(null);
        this.tvSessionInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10. Masks 0x19, 0x1a and 0x1e each contain it,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62, the id setViewModel notifies, is accepted; the object must be a
        // SupportMessagesViewModel or the cast throws.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so a new model, or null, causes the ticket, the messages and
     * the loading state to be read again and moves the observers over.
     */
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the slot that fired to its bit: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4. When
     * both slot 0 and slot 2 are registered on the same isLoading LiveData, one change marks both
     * paths.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessages((androidx.lifecycle.MutableLiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.MessageItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingAlt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) sets 0x1; it reaches only the 0x19 mask for the
     * session info.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which reaches the 0x1a list mask and the 0x1e progress mask.
     */
    private boolean onChangeViewModelMessages(androidx.lifecycle.MutableLiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.MessageItem>> ViewModelMessages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which reaches only the 0x1e mask that drives the progress bar.
     */
    private boolean onChangeViewModelIsLoadingAlt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingAlt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. Branch bits are later added only to the local
     * copy, so they last for this pass alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTicketsGetStatusInt5 = false;
        boolean viewModelIsLoadingGetValueBoolean = false;
        java.util.List<com.lanrevex.lanrevex.xmpp.model.MessageItem> viewModelMessagesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingAltGetValue = null;
        com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingAlt = null;
        int viewModelTicketsGetStatus = 0;
        androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.MessageItem>> viewModelMessages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAltGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTicketsGetStatusInt5 = false;
        boolean viewModelMessagesGetValueIsEmpty = false;
        boolean viewModelMessagesGetValueIsEmptyNot = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Session info path (0x19: slot-0 isLoading, view model, full). The ticket is read
            // directly, not observed, so its status is re-read only when one of these bits is set.
            // A null model or ticket leaves the status at 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tickets
                        com.lanrevex.lanrevex.data.model.Ticket viewModelTickets = viewModel.getTickets();


                        if (viewModelTickets != null) {
                            // read viewModel.tickets.getStatus()
                            viewModelTicketsGetStatus = viewModelTickets.getStatus();
                        }

                    }
                    // read viewModel.tickets.getStatus() == 5
                    viewModelTicketsGetStatusInt5 = (viewModelTicketsGetStatus) == (5);
                // Chooses the branch of the session condition. Status 5 sets 0x40 so that the
                // loading value is read below; any other status sets 0x20 and the result is simply
                // false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTicketsGetStatusInt5) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // List path (0x1a). A null model, LiveData or list leaves isEmpty false, so its
            // negation is true and the list is shown; only a list that exists and is empty hides
            // it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelMessages = viewModel.getMessages();
                    }
                    updateLiveDataRegistration(1, viewModelMessages);


                    if (viewModelMessages != null) {
                        // read viewModel.messages.getValue()
                        viewModelMessagesGetValue = viewModelMessages.getValue();
                    }


                    if (viewModelMessagesGetValue != null) {
                        // read viewModel.messages.getValue().isEmpty()
                        viewModelMessagesGetValueIsEmpty = viewModelMessagesGetValue.isEmpty();
                    }


                    // read !viewModel.messages.getValue().isEmpty()
                    viewModelMessagesGetValueIsEmptyNot = !viewModelMessagesGetValueIsEmpty;
            }
            // Progress path (0x1e), which observes isLoading in slot 2. The unboxed value, with
            // null becoming false, picks 0x100 when loading and 0x80 otherwise.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Reached only when the status is 5. It observes isLoading in slot 0 and keeps the
        // negation, so the session info can appear only while not loading.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingAlt = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoadingAlt);


                if (viewModelIsLoadingAlt != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingAltGetValue = viewModelIsLoadingAlt.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAltGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingAltGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAltGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAltGetValue;
        }

        // Loading branch. Messages are read again because the 0x1a block runs only when 0x2, 0x8
        // or 0x10 is set, and a pass started only by a slot-2 isLoading change has none of those
        // bits.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                updateLiveDataRegistration(1, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.getValue()
                    viewModelMessagesGetValue = viewModelMessages.getValue();
                }


                if (viewModelMessagesGetValue != null) {
                    // read viewModel.messages.getValue().isEmpty()
                    viewModelMessagesGetValueIsEmpty = viewModelMessagesGetValue.isEmpty();
                }
        }
        // Example: status 5 with isLoading false gives true; status 5 while loading, or any other
        // status, gives false.
        if ((dirtyFlags & 0x19L) != 0) {

                // read (viewModel.tickets.getStatus() == 5) ? !viewModel.isLoading.getValue() : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelTicketsGetStatusInt5 = viewModelTicketsGetStatusInt5 ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAltGetValue : false;
        }
        // The progress bar shows only while loading with an empty list. Loading with three
        // messages, or not loading at all, gives false.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ?
                // viewModel.messages.getValue().isEmpty() : false
                viewModelIsLoadingGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean ? viewModelMessagesGetValueIsEmpty : false;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.progressBar, viewModelIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvMessages, viewModelMessagesGetValueIsEmptyNot);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvSessionInfo, androidxDatabindingViewDataBindingSafeUnboxViewModelTicketsGetStatusInt5);
        }
        // Runs the app bar include's pending bindings last in every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.messages
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.tickets.getStatus() == 5 ? !viewModel.isLoading : false, status != 5
        flag 6 (0x40L): viewModel.tickets.getStatus() == 5 ? !viewModel.isLoading : false, status == 5
        flag 7 (0x80L): viewModel.isLoading ? viewModel.messages.isEmpty() : false, not loading
        flag 8 (0x100L): viewModel.isLoading ? viewModel.messages.isEmpty() : false, loading
    flag mapping end*/
}
