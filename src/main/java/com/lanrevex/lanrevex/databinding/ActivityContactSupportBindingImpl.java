/*
 * Binds the contact-support screen to its ContactSupportViewModel by locating the views and
 * watching the model's isContacted and messages LiveData. On each rebind it turns their values
 * into visibility for the chat input, a group, an image and the message list. A new model,
 * invalidateAll or a LiveData callback each sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later consumes those bits. An included app-bar binding is kept in step by
 * forwarding invalidation, pending checks, the lifecycle owner and execution to it.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView;
import com.lanrevex.lanrevex.ui.main.support.ContactSupportViewModel;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

import java.util.List;

public class ActivityContactSupportBindingImpl extends ActivityContactSupportBinding {

  /**
   * Slot 1 of the mapped views hosts layout_appbar, whose binding lands in slot 6 of the 11-entry
   * bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {R.layout.layout_appbar});
    // Maps view ids that carry no binding expressions to fixed slots 7 through 10, so mapBindings
    // can hand them to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout, 7);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_info, 8);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_message, 9);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final CoordinatorLayout mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @Nullable
  private final LayoutAppbarBinding mboundView11;

  /**
   * Bit 0x1 marks an isContacted change, 0x2 a messages change, 0x4 a new view model and 0x8 a
   * full invalidation; bits 0x10 to 0x80 are set only on the local copy inside executeBindings.
   * Starts as -1 (all bits) until the constructor's invalidateAll replaces it with 8.
   */
  private long mDirtyFlags = -1L;

  public ActivityContactSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 11 slots that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityContactSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves two local observable slots, slot 0 for isContacted and slot 1 for messages,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        );
    // Clears the binding tags that mapBindings used to find these views; the root gets its own tag
    // through setRootTag.
    this.chatInput.setTag(null);
    this.group.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LayoutAppbarBinding) bindings[6];
    // Registering the included binding lets this binding drive its rebinds.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvMessages.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the initial state is applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites the flags rather than OR-ing into them. Bit 0x8 alone lies inside both the
        // 0xd and 0xf masks, so executeBindings recomputes every expression.
        mDirtyFlags = 8L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included app bar also counts, so a caller waiting on this binding also
    // waits for the app bar.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 62 is the only id this binding accepts; any other id is ignored and reported
    // with false.
    if (62 == variableId) {
      setViewModel((ContactSupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContactSupportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both the 0xd and 0xf masks, so a new model refreshes all four visibilities
      // and re-registers both LiveData observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the app bar's own LiveData observers follow the same lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
    // library that a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsContacted((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelMessages((MutableLiveData<List<MessageItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsContacted(MutableLiveData<Boolean> ViewModelIsContacted, int fieldId) {
    // fieldId 0 means the LiveData value itself changed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessages(MutableLiveData<List<MessageItem>> ViewModelMessages, int fieldId) {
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
    // Copies and clears the flags under the lock, so a change that lands during binding sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanrevex.lanrevex.ui.main.support.ContactSupportViewModel viewModel = mViewModel;
    long dirtyFlagsAll = dirtyFlags & 0xfL;
    boolean mboundView2Visible = false;
    Boolean viewModelIsContactedGetValue;
    boolean viewModelIsContactedGetValueBooleanBooleanFalse;
    boolean viewModelMessagesGetValueIsEmpty;
    boolean viewModelMessagesValueIsEmptyBooleanFalse;
    LiveData<Boolean> viewModelIsContacted;
    boolean chatInputVisible;
    boolean viewModelIsContactedGetValueBoolean;

    if (dirtyFlagsAll != 0) {
        // Mask 0xd combines an isContacted change, a new model and a full invalidation. A
        // messages-only change skips this block and leaves chatInputVisible false, but the
        // chatInput update below uses the same mask and is skipped too.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isContacted
                viewModelIsContacted = viewModel.isContacted();
            } else {
                viewModelIsContacted = null;
            }
            // Re-registers slot 0 on the current LiveData and drops the observer on a previous
            // model's LiveData; passing null only unregisters.
            updateLiveDataRegistration(0, viewModelIsContacted);
            if (viewModelIsContacted != null) {
                // read viewModel.isContacted().getValue()
                viewModelIsContactedGetValue = viewModelIsContacted.getValue();
            } else {
                viewModelIsContactedGetValue = null;
            }
            // A null model or a null value unboxes to false, so chatInputVisible becomes true: the
            // input shows until isContacted is known to be true.
            viewModelIsContactedGetValueBoolean = safeUnbox(viewModelIsContactedGetValue);
            viewModelIsContactedGetValueBooleanBooleanFalse = !viewModelIsContactedGetValueBoolean;
            chatInputVisible = safeUnbox(Boolean.valueOf(viewModelIsContactedGetValueBooleanBooleanFalse));
        } else {
            viewModelIsContacted = null;
            viewModelIsContactedGetValue = null;
            viewModelIsContactedGetValueBoolean = false;
            viewModelIsContactedGetValueBooleanBooleanFalse = false;
            chatInputVisible = false;
        }
        LiveData<List<MessageItem>> viewModelMessages;
        if (viewModel != null) {
            // read viewModel.getMessages
            viewModelMessages = viewModel.getMessages();
        } else {
            viewModelMessages = null;
        }
        // Messages are read on every dirty pass, whichever bit fired.
        updateLiveDataRegistration(1, viewModelMessages);
        List<MessageItem> viewModelMessagesGetValue;
        if (viewModelMessages != null) {
            // read viewModel.getMessages().getValue()
            viewModelMessagesGetValue = viewModelMessages.getValue();
        } else {
            viewModelMessagesGetValue = null;
        }
        if (viewModelMessagesGetValue != null) {
            // read viewModel.getMessages().getValue().isEmpty()
            viewModelMessagesGetValueIsEmpty = viewModelMessagesGetValue.isEmpty();
        } else {
            // A null list counts as non-empty, so with isContacted false the list view is shown
            // and the image is hidden.
            viewModelMessagesGetValueIsEmpty = false;
        }
        // Bit 0x80 records an empty list and 0x40 a non-empty one, while 0x20 and 0x10 below
        // record the negation. These local bits only steer which branches are evaluated next.
        if (dirtyFlagsAll != 0) {
            if(viewModelMessagesGetValueIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        viewModelMessagesValueIsEmptyBooleanFalse = !viewModelMessagesGetValueIsEmpty;
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelMessagesValueIsEmptyBooleanFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    } else {
        viewModelMessagesValueIsEmptyBooleanFalse = false;
        chatInputVisible = false;
        viewModelMessagesGetValueIsEmpty = false;
        viewModelIsContacted = null;
        viewModelIsContactedGetValue = null;
        viewModelIsContactedGetValueBoolean = false;
        viewModelIsContactedGetValueBooleanBooleanFalse = false;
    }

    // Bit 0xa0 is set for an empty list (0x80) or a non-empty one (0x20). Both cases need the
    // negated isContacted value, so it is read again here.
    if ((dirtyFlags & 0xa0L) != 0) {
        if (viewModel != null) {
            viewModelIsContacted = viewModel.isContacted();
        }
        updateLiveDataRegistration(0, viewModelIsContacted);
        viewModelIsContactedGetValueBoolean = safeUnbox(viewModelIsContacted != null ? viewModelIsContacted.getValue() : viewModelIsContactedGetValue);
        viewModelIsContactedGetValueBooleanBooleanFalse = !viewModelIsContactedGetValueBoolean;
    }
    long dirtyFlagsVisibility = 0xfL & dirtyFlags;
    boolean rvMessagesVisible;
    if (dirtyFlagsVisibility != 0) {
        // Example: three messages with isContacted false give rvMessagesVisible true and the image
        // false. An empty list with isContacted false gives the reverse, and isContacted true
        // hides both.
        Boolean rvMessagesVisibleValue = viewModelMessagesValueIsEmptyBooleanFalse ? viewModelIsContactedGetValueBooleanBooleanFalse : false;
        if (viewModelMessagesGetValueIsEmpty) {
            mboundView2Visible = viewModelIsContactedGetValueBooleanBooleanFalse;
        }
        rvMessagesVisible = safeUnbox(rvMessagesVisibleValue);
        mboundView2Visible = safeUnbox(Boolean.valueOf(mboundView2Visible));
    } else {
        rvMessagesVisible = false;
    }
    // chatInput gets the negation of isContacted and group gets isContacted itself, so exactly one
    // of them receives true.
    if ((dirtyFlags & 0xdL) != 0) {
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.chatInput, chatInputVisible);
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.group, viewModelIsContactedGetValueBoolean);
    }
    if (dirtyFlagsVisibility != 0) {
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView2, mboundView2Visible);
        com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvMessages, rvMessagesVisible);
    }
    // Also flushes the included app-bar binding in the same pass.
    executeBindingsOn(mboundView11);
  }
}
