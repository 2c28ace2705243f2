/*
 * Binds the chat screen's views to a ChatViewModel and a ChatNavigator. Setters and LiveData
 * change callbacks OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the view model's LiveData, derives visibility, text and images, and
 * writes only the view groups whose inputs changed. Each LiveData it reads is registered under a
 * local field id from 0 to 5, and onFieldChange maps that id back to one dirty bit. Clicks arrive
 * through seven listener objects that call _internalCallbackOnClick with a source id, which
 * forwards to the navigator or the view model. The included call-info-bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.StringExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModel;
import com.lanrevex.lanrevex.xmpp.model.CombineModel;
import com.lanrevex.lanrevex.xmpp.model.Conversation;
import com.lanrevex.lanrevex.xmpp.model.UserVCard;

/**
 * Implementing the callback OnClickListener.Listener interface lets each listener built in the
 * constructor route its click back here, tagged with its own source id.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Include table: the view in slot 1 (the app bar) contains layout_call_info_bar, and the root
     * of that layout is placed in bindings slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings puts them in slots 16 to 20 so
     * the superclass constructor can receive the toolbar, frame view, list, progress indicator and
     * error view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding callInfoBarBinding;
    /**
     * The seven listeners are final and created once in the constructor. They are attached to
     * their views only on a pass that carries bit 0x100.
     */
    @Nullable
    private final android.view.View.OnClickListener subtitleClickListener;
    @Nullable
    private final android.view.View.OnClickListener profileClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener profilePictureClickListener;
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener walletClickListener;

    static {
        // 21 is the total number of binding slots, 0 to 20, and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_call_info_bar"},
            new int[] {15},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_call_info_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.toolbar, 16);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_view, 17);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_chat, 18);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.sync_progress, 19);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 20);
    }

    /**
     * Bits 0x1 to 0x20 track the six observed LiveData fields, 0x40 the callback, 0x80 the view
     * model, and 0x100 a full rebind. Higher bits are set only on the local copy inside
     * executeBindings, where they record derived booleans. The field is read and written under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 21-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids used for LiveData registration, which matches
        // cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags that were used to locate these views during mapping leaves each bound
        // view with no tag.
        this.appbar.setTag(null);
        this.chatInput.setTag(null);
        this.containerActions.setTag(null);
        this.ivBack.setTag(null);
        this.ivProfile.setTag(null);
        this.ivProfilePictureOverlay.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.callInfoBarBinding = (com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding) bindings[15];
        // Registers the included binding as a child of this one so the base class treats it as
        // contained.
        setContainedBinding(callInfoBarBinding);
        this.tvActionPay.setTag(null);
        this.tvActionWallet.setTag(null);
        this.tvHeaderDate.setTag(null);
        this.tvSelectionCount.setTag(null);
        this.tvSessionInfo.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        subtitleClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // The number passed to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 back, 2 profile, 3 profile picture, 4 title, 5 subtitle, 6 pay, 7 wallet.
        payClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        profilePictureClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        profileClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        titleClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        backClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        walletClickListener = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        // Called last so the first executeBindings pass computes and writes every view, after all
        // listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask that executeBindings tests,
                // so this single bit stands for every input.
                dirtyFlags = 0x100L;
        }
        callInfoBarBinding.invalidateAll();
        // Schedules executeBindings; the dirty bits are consumed there, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including a callback-only change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (callInfoBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to setCallback and id 62 to setViewModel. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.chat.ChatNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.ChatNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No mask in executeBindings contains 0x40. A callback-only change therefore triggers
            // a pass that writes nothing, and the click handlers pick up the new callback because
            // they read this.callback at click time.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.chat.ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every view-model mask. Replacing the view model therefore re-reads
            // all six LiveData and re-registers observers on the new objects.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData in
        // executeBindings; case n sets bit 1 << n. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPosterChat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectionMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCombineModel((androidx.lifecycle.MediatorLiveData<com.lanrevex.lanrevex.xmpp.model.CombineModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedItemCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelChatHeaderDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisableSessionMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPosterChat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPosterChat, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Returning true tells the base class
        // that a rebind is needed, and the other handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCombineModel(androidx.lifecycle.MediatorLiveData<com.lanrevex.lanrevex.xmpp.model.CombineModel> ViewModelCombineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItemCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatHeaderDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChatHeaderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableSessionMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisableSessionMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData with the same
        // lifecycle as this one.
        callInfoBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids 1 to 3 call onBackPressed, 4 and 5 call onProfileIconClicked, and 6 and 7
        // call onClickPayButton. A click arriving while the callback or view model is null does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatNavigator callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatNavigator callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBackPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatNavigator callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatNavigator callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onProfileIconClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatNavigator callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onProfileIconClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelOnClickPayButtonFalse = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The pay action (id 6) passes false and the wallet action (id 7) passes true
                    // to the same view-model method.
                    viewModel.onClickPayButton(viewModelOnClickPayButtonFalse);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.lanrevex.lanrevex.ui.main.chat.ChatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelOnClickPayButtonTrue = true;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPayButton(viewModelOnClickPayButtonTrue);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing the field in one locked step means a change arriving
        // mid-pass sets fresh bits on the field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ChatViewModel viewModel = this.viewModel;
        boolean isPosterChat;
        boolean conversationBlocked;
        String postTitle;
        Conversation conversation;
        boolean userOnline;
        LiveData<CombineModel> viewModelCombineModel;
        String userName;
        UserVCard user;
        CombineModel combineModel;
        boolean showSessionInfo;
        boolean hasPaymentGateway;
        boolean showHeader;
        boolean notSelectionMode;
        boolean notPosterChat;
        LiveData<String> viewModelDisableSessionMessage;
        String profileThumbnail;
        Boolean selectionModeValue;
        String selectionCountText;
        Conversation.State conversationState;
        String chatHeaderDate;
        LiveData<Boolean> viewModelIsPosterChat;
        Boolean isPosterChatValue;
        boolean sessionMessageEmpty;
        String disableSessionMessage;
        LiveData<Boolean> viewModelSelectionMode;
        boolean selectionMode;
        // 0x1bf is every input bit except 0x40. A callback-only pass skips all derivation and
        // takes the final else branch.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // Runs when isPosterChat changed, the view model changed, or on a full rebind.
            // Registering under id 0 swaps the observer to the current LiveData, and passing null
            // drops the previous registration.
            if ((dirtyFlags & 0x181L) != 0L) {
                if (viewModel != null) {
                    viewModelIsPosterChat = viewModel.isPosterChat();
                } else {
                    viewModelIsPosterChat = null;
                }
                updateLiveDataRegistration(0, viewModelIsPosterChat);
                if (viewModelIsPosterChat != null) {
                    isPosterChatValue = viewModelIsPosterChat.getValue();
                } else {
                    isPosterChatValue = null;
                }
                // safeUnbox maps null to false. With no view model or no value, isPosterChat
                // becomes false and notPosterChat becomes true.
                isPosterChat = safeUnbox(isPosterChatValue);
                notPosterChat = safeUnbox(Boolean.valueOf(!isPosterChat));
            } else {
                viewModelIsPosterChat = null;
                isPosterChatValue = null;
                isPosterChat = false;
                notPosterChat = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectionMode = viewModel.getSelectionMode();
                } else {
                    viewModelSelectionMode = null;
                }
                updateLiveDataRegistration(1, viewModelSelectionMode);
                if (viewModelSelectionMode != null) {
                    selectionModeValue = viewModelSelectionMode.getValue();
                } else {
                    selectionModeValue = null;
                }
                // A null selection mode gives selectionMode false and showHeader true, so the
                // header views stay visible.
                selectionMode = safeUnbox(selectionModeValue);
                notSelectionMode = !selectionMode;
                showHeader = safeUnbox(Boolean.valueOf(notSelectionMode));
            } else {
                viewModelSelectionMode = null;
                selectionModeValue = null;
                selectionMode = false;
                notSelectionMode = false;
                showHeader = false;
            }
            // User details come from a plain getter, not LiveData. They are re-read only on the
            // bits in 0x1a1 and are never observed for changes.
            if ((dirtyFlags & 0x1a1L) != 0L) {
                Profile userDetails;
                if (viewModel != null) {
                    userDetails = viewModel.getUserDetails();
                } else {
                    userDetails = null;
                }
                // a missing profile counts as having a payment gateway
                hasPaymentGateway = (userDetails != null ? userDetails.getPaymentGatewayId() : 0) != -1;
                // Records the result on the local flags: 0x40000 when a gateway exists, 0x20000
                // otherwise. Example: paymentGatewayId -1 sets 0x20000, so the conversation's
                // payment flag is never read and paymentEnable stays false.
                if ((dirtyFlags & 0x1a1L) != 0L) {
                    if (hasPaymentGateway) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                hasPaymentGateway = false;
            }
            // Selection mode is part of this mask because the online flag read below feeds the
            // status view, whose visibility also depends on selection mode.
            if ((dirtyFlags & 0x186L) != 0L) {
                if (viewModel != null) {
                    viewModelCombineModel = viewModel.getCombineModel();
                } else {
                    viewModelCombineModel = null;
                }
                updateLiveDataRegistration(2, viewModelCombineModel);
                if (viewModelCombineModel != null) {
                    combineModel = viewModelCombineModel.getValue();
                } else {
                    combineModel = null;
                }
                if (combineModel != null) {
                    user = combineModel.getUser();
                } else {
                    user = null;
                }
                // Name and thumbnail change only with the combine model (0x184), so a
                // selection-mode-only pass leaves them null and their views untouched.
                if ((dirtyFlags & 0x184L) != 0L) {
                    String profilePic;
                    if (user != null) {
                        userName = user.getName();
                        profilePic = user.getProfilePic();
                    } else {
                        userName = null;
                        profilePic = null;
                    }
                    profileThumbnail = StringExtensionKt.toThumbnail(profilePic);
                } else {
                    userName = null;
                    profileThumbnail = null;
                }
                if (user != null) {
                    userOnline = user.getOnline();
                } else {
                    userOnline = false;
                }
                if ((dirtyFlags & 0x186L) != 0L) {
                    // 0x1000 (online) gates the conversation-state checks and the status
                    // computation further down; 0x800 marks offline.
                    if (userOnline) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (combineModel != null) {
                        conversation = combineModel.getConversation();
                    } else {
                        conversation = null;
                    }
                    if (conversation != null) {
                        conversationState = conversation.getState();
                        postTitle = conversation.getPostTitle();
                    } else {
                        conversationState = null;
                        postTitle = null;
                    }
                    // A null conversation gives a null state, which counts as not blocked.
                    conversationBlocked = conversationState == Conversation.State.BLOCKED;
                    if ((dirtyFlags & 0x184L) != 0L) {
                        // 0x800000 (not blocked) later allows the user's own blocked flag to be
                        // read. A blocked conversation already decides the overlay, so that read
                        // is skipped.
                        if (conversationBlocked) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    conversationState = null;
                    conversationBlocked = false;
                    conversation = null;
                    postTitle = null;
                }
            } else {
                conversationState = null;
                viewModelCombineModel = null;
                conversationBlocked = false;
                combineModel = null;
                user = null;
                userName = null;
                profileThumbnail = null;
                userOnline = false;
                conversation = null;
                postTitle = null;
            }
            // The count may be null when no LiveData exists, and it is passed to the format as is.
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Integer> viewModelSelectedItemCount;
                if (viewModel != null) {
                    viewModelSelectedItemCount = viewModel.getSelectedItemCount();
                } else {
                    viewModelSelectedItemCount = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedItemCount);
                Integer selectedItemCount = viewModelSelectedItemCount != null ? viewModelSelectedItemCount.getValue() : null;
                // The format text is looked up from the view's resources on each pass rather than
                // cached.
                selectionCountText = String.format(tvSelectionCount.getResources().getString(R.string.H004629), selectedItemCount);
            } else {
                selectionCountText = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> viewModelChatHeaderDate;
                if (viewModel != null) {
                    viewModelChatHeaderDate = viewModel.getChatHeaderDate();
                } else {
                    viewModelChatHeaderDate = null;
                }
                updateLiveDataRegistration(4, viewModelChatHeaderDate);
                if (viewModelChatHeaderDate != null) {
                    chatHeaderDate = viewModelChatHeaderDate.getValue();
                } else {
                    chatHeaderDate = null;
                }
            } else {
                chatHeaderDate = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                if (viewModel != null) {
                    viewModelDisableSessionMessage = viewModel.getDisableSessionMessage();
                } else {
                    viewModelDisableSessionMessage = null;
                }
                updateLiveDataRegistration(5, viewModelDisableSessionMessage);
                if (viewModelDisableSessionMessage != null) {
                    disableSessionMessage = viewModelDisableSessionMessage.getValue();
                } else {
                    disableSessionMessage = null;
                }
                // Trace: a null message leaves sessionMessageEmpty false and showSessionInfo true;
                // an empty message gives true and false; any other text gives false and true.
                if (disableSessionMessage != null) {
                    sessionMessageEmpty = disableSessionMessage.isEmpty();
                } else {
                    sessionMessageEmpty = false;
                }
                showSessionInfo = !sessionMessageEmpty;
            } else {
                viewModelDisableSessionMessage = null;
                sessionMessageEmpty = false;
                showSessionInfo = false;
                disableSessionMessage = null;
            }
        } else {
            // Reached only on a callback-only pass. The defaults are never written to views
            // because none of the view masks match.
            selectionCountText = null;
            isPosterChat = false;
            showSessionInfo = false;
            chatHeaderDate = null;
            notPosterChat = false;
            showHeader = false;
            userName = null;
            hasPaymentGateway = false;
            profileThumbnail = null;
            postTitle = null;
            selectionModeValue = null;
            conversationBlocked = false;
            viewModelDisableSessionMessage = null;
            disableSessionMessage = null;
            sessionMessageEmpty = false;
            viewModelIsPosterChat = null;
            selectionMode = false;
            notSelectionMode = false;
            isPosterChatValue = null;
            combineModel = null;
            user = null;
            conversationState = null;
            viewModelCombineModel = null;
            userOnline = false;
            conversation = null;
            viewModelSelectionMode = null;
        }
        boolean userBlocked;
        boolean notBlockedState;
        boolean paymentEnable;
        // This second stage runs on derived bits rather than input bits: 0x800000 conversation not
        // blocked, 0x40000 gateway present, 0x1000 user online.
        if ((dirtyFlags & 0x841000L) != 0L) {
            if ((dirtyFlags & 0x801000L) != 0L) {
                // With a null view model it falls back to the stage-one local, so the registration
                // under id 2 gets the same value either way.
                LiveData<CombineModel> combineModelData = viewModel != null ? viewModel.getCombineModel() : viewModelCombineModel;
                updateLiveDataRegistration(2, combineModelData);
                if (combineModelData != null) {
                    combineModel = combineModelData.getValue();
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (combineModel != null) {
                        user = combineModel.getUser();
                    }
                    if (user != null) {
                        userBlocked = user.getBlocked();
                    } else {
                        userBlocked = false;
                    }
                } else {
                    userBlocked = false;
                }
                // Only for an online user: the conversation state decides 0x10000000 (not blocked)
                // or 0x8000000 (blocked), and the first of these seeds notClosed below.
                if ((dirtyFlags & 0x1000L) != 0L) {
                    if (combineModel != null) {
                        conversation = combineModel.getConversation();
                    }
                    if (conversation != null) {
                        conversationState = conversation.getState();
                    }
                    notBlockedState = conversationState != Conversation.State.BLOCKED;
                    if ((dirtyFlags & 0x1000L) != 0L) {
                        if (notBlockedState) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    notBlockedState = false;
                }
            } else {
                notBlockedState = false;
                userBlocked = false;
            }
            // The conversation comes from a plain getter and is not observed. Its payment flag is
            // read only when a gateway exists.
            if ((dirtyFlags & 0x40000L) != 0L) {
                Conversation viewModelConversation;
                if (viewModel != null) {
                    viewModelConversation = viewModel.getConversation();
                } else {
                    viewModelConversation = null;
                }
                if (viewModelConversation != null) {
                    paymentEnable = viewModelConversation.isPaymentEnable();
                } else {
                    paymentEnable = false;
                }
            } else {
                paymentEnable = false;
            }
        } else {
            notBlockedState = false;
            paymentEnable = false;
            userBlocked = false;
        }
        if ((dirtyFlags & 0x1a1L) != 0L) {
            // A missing gateway forces paymentEnable false whatever the conversation says. The
            // outcome is recorded as 0x400000 or 0x200000.
            if (!hasPaymentGateway) {
                paymentEnable = false;
            }
            if ((dirtyFlags & 0x1a1L) != 0L) {
                if (paymentEnable) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            paymentEnable = false;
        }
        // a blocked conversation or user shows the blocked overlay instead of the mute overlay
        boolean blockedOverlay;
        // The result is recorded as 0x400 (blocked overlay) or 0x200. 0x200 is what allows the
        // mute flag to be read.
        if ((dirtyFlags & 0x184L) != 0L) {
            if (conversationBlocked) {
                blockedOverlay = true;
            } else {
                blockedOverlay = userBlocked;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                if (blockedOverlay) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            blockedOverlay = false;
        }
        // Stage one reads isPosterChat only under 0x181. On a pass caused by 0x20 alone,
        // isPosterChatValue would still be null here, so it is read again whenever payment is
        // enabled.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                viewModelIsPosterChat = viewModel.isPosterChat();
            }
            updateLiveDataRegistration(0, viewModelIsPosterChat);
            if (viewModelIsPosterChat != null) {
                isPosterChatValue = viewModelIsPosterChat.getValue();
            }
        }
        Drawable muteDrawable;
        // The mute icon is loaded only when no blocked overlay applies, because a blocked overlay
        // replaces it.
        if ((dirtyFlags & 0x200L) != 0L) {
            boolean muted;
            if (conversation != null) {
                muted = conversation.getMuted();
            } else {
                muted = false;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= muted ? 0x4000000L : 0x2000000L;
            }
            if (muted) {
                muteDrawable = getDrawableFromResource(ivProfilePictureOverlay, R.drawable.ic_mute_circle_50dp);
            } else {
                muteDrawable = null;
            }
        } else {
            muteDrawable = null;
        }
        // Starts true only when bit 0x10000000 is set, meaning the user is online and the
        // conversation is not blocked, and the state is not CLOSED.
        boolean notClosed = (dirtyFlags & 0x10000000L) != 0L && conversationState != Conversation.State.CLOSED;
        // The overlay is the blocked icon when blocked, otherwise the mute icon, or null when not
        // muted. It is only used under 0x184.
        Drawable overlayDrawable = (dirtyFlags & 0x184L) != 0L
                ? (blockedOverlay ? getDrawableFromResource(ivProfilePictureOverlay, R.drawable.ic_profile_blocked_50dp) : muteDrawable) : null;
        boolean showPayActions;
        if ((dirtyFlags & 0x1a1L) != 0L) {
            // showPayActions is paymentEnable and isPosterChat, with null counting as false.
            // Example: gateway id 5, payment enabled and poster chat true gives true and sets
            // 0x10000.
            showPayActions = safeUnbox(Boolean.valueOf(paymentEnable ? safeUnbox(isPosterChatValue) : false));
            if ((dirtyFlags & 0x1a1L) != 0L) {
                if (showPayActions) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            showPayActions = false;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // A blocked conversation clears notClosed. Bit 0x100000 then gates whether the user's
            // blocked flag is consulted for the status view.
            if (!notBlockedState) {
                notClosed = false;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (notClosed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            notClosed = false;
        }
        boolean showStatus;
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (combineModel != null) {
                user = combineModel.getUser();
            }
            // A blocked user hides the status view. With no user object, the value from the second
            // stage decides.
            showStatus = !(user != null ? user.getBlocked() : userBlocked);
        } else {
            showStatus = false;
        }
        // Stage one reads the session message only under 0x1a0. On a pass caused by 0x1 alone,
        // sessionMessageEmpty would still be false here, so it is re-read whenever pay actions
        // would show.
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData<String> sessionMessageData = viewModel != null ? viewModel.getDisableSessionMessage() : viewModelDisableSessionMessage;
            updateLiveDataRegistration(5, sessionMessageData);
            if (sessionMessageData != null) {
                disableSessionMessage = sessionMessageData.getValue();
            }
            if (disableSessionMessage != null) {
                sessionMessageEmpty = disableSessionMessage.isEmpty();
            }
        }
        // The actions container gets true only when pay actions apply and the session message is
        // an empty string; a null message gives false.
        boolean showActions = ((dirtyFlags & 0x1a1L) != 0L && showPayActions) ? sessionMessageEmpty : false;
        // Status also requires an online user and a conversation that is neither blocked nor
        // closed.
        if ((dirtyFlags & 0x1000L) == 0L || !notClosed) {
            showStatus = false;
        }
        if ((dirtyFlags & 0x186L) != 0L) {
            // Being offline clears status. The result is recorded as 0x4000 (shown) or 0x2000.
            if (!userOnline) {
                showStatus = false;
            }
            if ((dirtyFlags & 0x186L) != 0L) {
                dirtyFlags |= showStatus ? 0x4000L : 0x2000L;
            }
        } else {
            showStatus = false;
        }
        // Stage one reads selection mode only under 0x182. On a combine-model-only pass,
        // notSelectionMode would still be false, so it is read again whenever status would show.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                viewModelSelectionMode = viewModel.getSelectionMode();
            }
            updateLiveDataRegistration(1, viewModelSelectionMode);
            selectionMode = safeUnbox(viewModelSelectionMode != null ? viewModelSelectionMode.getValue() : selectionModeValue);
            notSelectionMode = !selectionMode;
        }
        boolean statusVisible;
        if ((dirtyFlags & 0x186L) != 0L) {
            // Example: the user is online and not blocked, the conversation is open, and selection
            // mode is off, so statusVisible is true.
            statusVisible = safeUnbox(Boolean.valueOf(!showStatus ? false : notSelectionMode));
        } else {
            statusVisible = false;
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // The chat input and the session info get opposite booleans unless the message is
            // null, in which case the input gets false and the info gets true with null text.
            ViewExtensionKt.setVisibility(this.chatInput, sessionMessageEmpty);
            TextViewBindingAdapter.setText(this.tvSessionInfo, disableSessionMessage);
            ViewExtensionKt.setVisibility(this.tvSessionInfo, showSessionInfo);
        }
        if ((dirtyFlags & 0x1a1L) != 0L) {
            ViewExtensionKt.setVisibility(this.containerActions, showActions);
        }
        // Listeners are attached only on a full rebind. Pay and wallet use plain
        // setOnClickListener, while the rest go through onSafeClick.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewExtensionKt.onSafeClick(this.ivBack, backClickListener);
            ViewExtensionKt.onSafeClick(this.ivProfile, profileClickListener);
            ViewExtensionKt.onSafeClick(this.ivProfilePictureOverlay, profilePictureClickListener);
            this.tvActionPay.setOnClickListener(payClickListener);
            this.tvActionWallet.setOnClickListener(walletClickListener);
            ViewExtensionKt.onSafeClick(this.tvSubtitle, subtitleClickListener);
            ViewExtensionKt.onSafeClick(this.tvTitle, titleClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // While selecting, the header views get false and the selection count gets true.
            ViewExtensionKt.setVisibility(this.ivProfile, showHeader);
            ViewExtensionKt.setVisibility(this.ivProfilePictureOverlay, showHeader);
            ViewExtensionKt.setVisibility(this.tvSelectionCount, selectionMode);
            ViewExtensionKt.setVisibility(this.tvSubtitle, showHeader);
            ViewExtensionKt.setVisibility(this.tvTitle, showHeader);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The placeholder drawable is passed along with the thumbnail, which may be null when
            // there is no user or picture.
            ImageViewExtensionKt.setImage(this.ivProfile, profileThumbnail,
                    getDrawableFromResource(this.ivProfile, R.drawable.ic_placeholder_user_image));
            ImageViewBindingAdapter.setImageDrawable(this.ivProfilePictureOverlay, overlayDrawable);
            TextViewBindingAdapter.setText(this.tvSubtitle, postTitle);
            TextViewBindingAdapter.setText(this.tvTitle, userName);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Pay gets the poster-chat flag and wallet its negation. With no view model this means
            // pay false and wallet true; the container's own visibility is set separately.
            ViewExtensionKt.setVisibility(this.tvActionPay, isPosterChat);
            ViewExtensionKt.setVisibility(this.tvActionWallet, notPosterChat);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeaderDate, chatHeaderDate);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelectionCount, selectionCountText);
        }
        if ((dirtyFlags & 0x186L) != 0L) {
            ViewExtensionKt.setVisibility(this.vStatus, statusVisible);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(callInfoBarBinding);
    }
}
