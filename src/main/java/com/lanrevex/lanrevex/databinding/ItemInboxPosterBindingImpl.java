/*
 * Binds one inbox row to a CombineModel and forwards row clicks and long presses to an
 * InboxAdapterListener. The model's user and conversation decide the avatar, name, unread badge,
 * date colour, and which message, media, call or live indicator is shown. setItem, setCallback and
 * invalidateAll put the low bits 0x1, 0x2 and 0x4 into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears them, then evaluates in stages, ORing higher
 * bits into its local copy to record which side of each test was taken. Later stages therefore
 * read media type, call type, call session, blocked and muted state only when the result can use
 * them.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ConstraintLayoutExtensionKt;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.StringExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.xmpp.model.CombineModel;
import com.lanrevex.lanrevex.xmpp.model.Conversation;
import com.lanrevex.lanrevex.xmpp.model.UserVCard;

/**
 * Implements both generated listener interfaces, so the click and long-click wrappers created in
 * the constructor call back into this binding with their source ids.
 */
public class ItemInboxPosterBindingImpl extends ItemInboxPosterBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id instead: the divider and the arrow land in
        // slots 29 and 30 of the 31 that are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_poser_details, 29);
        sViewsWithIds.put(R.id.iv_arrow, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no superclass field; its visibility follows the user's business flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemInboxPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemInboxPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching the empty onFieldChange. The remaining arguments
        // are array slots cast to the types the superclass constructor takes, passed in its
        // parameter order rather than in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.ivAudio.setTag(null);
        this.ivDocument.setTag(null);
        this.ivLocation.setTag(null);
        this.ivOnlineStatus.setTag(null);
        this.ivPicture.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.ivProfilePictureOverlay.setTag(null);
        this.ivSelectionStatus.setTag(null);
        this.ivVideo.setTag(null);
        this.ivVideoCall.setTag(null);
        this.ivVideoMiss.setTag(null);
        this.ivVoice.setTag(null);
        this.ivVoiceMiss.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike every other bound view, the root gets a string tag after mapping instead of
        // having its tag cleared.
        this.mboundView0.setTag("padding_divider");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textAdminNumber.setTag(null);
        this.tvAudio.setTag(null);
        this.tvDate.setTag(null);
        this.tvDocument.setTag(null);
        this.tvLiveStatus.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPicture.setTag(null);
        this.tvTextMsg.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVideo.setTag(null);
        this.tvVideoCall.setTag(null);
        this.tvVideoMiss.setTag(null);
        this.tvVoice.setTag(null);
        this.tvVoiceMiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback422 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback421 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes every 0x5 test, so all view state is
                // recomputed, and it is the only bit that attaches the row listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit counts as pending, including 0x2 from setCallback, even though that bit
                // alone changes no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 routes to setItem and 4 to setCallback, and each id is also passed to
        // notifyPropertyChanged; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.CombineModel) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.CombineModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting 0x1 re-runs the whole evaluation and rewrites every view in the row, even
            // when only one field of the model differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2 on its own. The click handlers read mCallback
            // when the event fires, so a new callback needs no view update, though a pass is still
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a setter that runs during
            // the pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on one model even if setItem
        // runs meanwhile.
        CombineModel item = mItem;
        // 0x1: item changed, 0x4: full rebind
        long itemFlags = dirtyFlags & 0x5L;
        // Starts true so that a blocked row keeps its overlay; the value is replaced below in
        // every other case.
        boolean profileOverlayVisible = true;
        Conversation.State itemConversationState;
        boolean itemConversationStateBlocked;
        String itemUserName;
        String itemConversationTextMessage;
        boolean itemConversationCommunicationTypeEqualsCommunicationTypeSEND;
        boolean itemUserOnline;
        String tvLocationText;
        String tvVideoCallText;
        String itemUserProfilePicToThumbnail;
        boolean itemConversationChatTypeEqualsChatTypeLOCATION;
        boolean itemConversationChatTypeEqualsChatTypeCALL;
        boolean itemConversationChatTypeEqualsChatTypeLIVE;
        boolean itemConversationChatTypeEqualsChatTypeTEXT;
        boolean itemConversationSelectionEnable;
        String tvLiveStatusText;
        Conversation itemConversation;
        boolean itemConversationCaptionTextIsEmpty;
        boolean itemConversationChatTypeEqualsChatTypeMEDIA;
        boolean itemConversationConversationSelected;
        UserVCard itemUser;
        String tvVoiceText;
        String tvDocumentText;
        int tvDateTextColor;
        String itemConversationCaptionText;
        String itemConversationTimeStringTvDate;
        String tvAudioText;
        boolean itemUserBusiness;
        String unreadCountText;
        boolean itemConversationUnread_messagesGt0;
        // Every branch-recording bit below goes only into this local copy, never into mDirtyFlags,
        // so each pass recomputes them from scratch.
        if (itemFlags != 0L) {
            // A null item leaves both user and conversation null, so names, messages and types
            // come out null, counts come out zero and flags come out false.
            if (item != null) {
                itemUser = item.getUser();
                itemConversation = item.getConversation();
            } else {
                itemConversation = null;
                itemUser = null;
            }
            String itemUserProfilePic;
            if (itemUser != null) {
                itemUserProfilePic = itemUser.getProfilePic();
                itemUserBusiness = itemUser.getBusiness();
                itemUserName = itemUser.getName();
                itemUserOnline = itemUser.getOnline();
            } else {
                itemUserProfilePic = null;
                itemUserName = null;
                itemUserBusiness = false;
                itemUserOnline = false;
            }
            // Sets 0x4000 for online or 0x2000 for offline. 0x4000 later allows the user's blocked
            // flag to be read and online-and-not-blocked to be computed.
            if (itemFlags != 0L) {
                if (itemUserOnline) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            Conversation.ChatType itemConversationChatType;
            Conversation.CommunicationType itemConversationCommunicationType;
            int itemConversationUnread_messages;
            Conversation.LiveType itemConversationLiveType;
            // A null conversation gives null texts and types, no selection and no unread messages,
            // so none of the chat-type indicators are enabled.
            if (itemConversation != null) {
                itemConversationTimeStringTvDate = itemConversation.getTimeString(tvDate);
                itemConversationChatType = itemConversation.getChatType();
                itemConversationCommunicationType = itemConversation.getCommunicationType();
                itemConversationTextMessage = itemConversation.getTextMessage();
                itemConversationState = itemConversation.getState();
                itemConversationSelectionEnable = itemConversation.getSelectionEnable();
                itemConversationCaptionText = itemConversation.getCaptionText();
                itemConversationConversationSelected = itemConversation.getConversationSelected();
                itemConversationLiveType = itemConversation.getLiveType();
                itemConversationUnread_messages = itemConversation.getUnread_messages();
            } else {
                itemConversationTimeStringTvDate = null;
                itemConversationState = null;
                itemConversationChatType = null;
                itemConversationCommunicationType = null;
                itemConversationTextMessage = null;
                itemConversationCaptionText = null;
                itemConversationLiveType = null;
                itemConversationSelectionEnable = false;
                itemConversationUnread_messages = 0;
                itemConversationConversationSelected = false;
            }
            // The thumbnail conversion runs even when the user or the picture is null, so
            // toThumbnail then receives null.
            itemUserProfilePicToThumbnail = StringExtensionKt.toThumbnail(itemUserProfilePic);
            // Only the BLOCKED state counts here; CLOSED is tested separately for the online
            // status.
            itemConversationStateBlocked = itemConversationState == Conversation.State.BLOCKED;
            itemConversationUnread_messagesGt0 = itemConversationUnread_messages > 0;
            String formattedUnreadCount = NumberExtensionKt.format(itemConversationUnread_messages);
            // Sets 0x400 when the conversation is BLOCKED and 0x200 when it is not. 0x200 is one
            // of the two bits that let the user's own blocked flag be read further down.
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= itemConversationStateBlocked ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= itemConversationUnread_messagesGt0 ? 0x40000000L : 0x20000000L;
            }
            // The chat type is compared once against each of five values. A null type leaves all
            // five false, so no text, location, live, media or call indicator is enabled.
            if (itemConversationChatType != null) {
                itemConversationChatTypeEqualsChatTypeMEDIA = itemConversationChatType.equals(Conversation.ChatType.MEDIA);
                itemConversationChatTypeEqualsChatTypeLIVE = itemConversationChatType.equals(Conversation.ChatType.LIVE);
                itemConversationChatTypeEqualsChatTypeTEXT = itemConversationChatType.equals(Conversation.ChatType.TEXT);
                itemConversationChatTypeEqualsChatTypeCALL = itemConversationChatType.equals(Conversation.ChatType.CALL);
                itemConversationChatTypeEqualsChatTypeLOCATION = itemConversationChatType.equals(Conversation.ChatType.LOCATION);
            } else {
                itemConversationChatTypeEqualsChatTypeLOCATION = false;
                itemConversationChatTypeEqualsChatTypeTEXT = false;
                itemConversationChatTypeEqualsChatTypeCALL = false;
                itemConversationChatTypeEqualsChatTypeMEDIA = false;
                itemConversationChatTypeEqualsChatTypeLIVE = false;
            }
            // For a MEDIA chat, 0x40, 0x1000, 0x10000 and 0x4000000 each enable one media-type
            // check (image, document, audio, video) in the block gated by 0x4011040. Any other
            // chat type sets the complementary bits, and that read is skipped entirely.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemConversationChatTypeEqualsChatTypeMEDIA) {
                    dirtyFlags |= 0x40L | 0x1000L | 0x10000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x800L | 0x8000L | 0x2000000L;
                }
            }
            // For a CALL chat, 0x40000 and 0x100000 enable the voice and the video call-type
            // checks in the block gated by 0x140000.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemConversationChatTypeEqualsChatTypeCALL) {
                    dirtyFlags |= 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }
            }
            if (itemConversationCommunicationType != null) {
                itemConversationCommunicationTypeEqualsCommunicationTypeSEND = itemConversationCommunicationType.equals(Conversation.CommunicationType.SEND);
            } else {
                itemConversationCommunicationTypeEqualsCommunicationTypeSEND = false;
            }
            // Direction is SEND only when the communication type equals SEND. A null type counts
            // as received, so the received-side strings are chosen.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemConversationCommunicationTypeEqualsCommunicationTypeSEND) {
                    dirtyFlags |= 0x1000000L | 0x100000000L | 0x10000000000L | 0x400000000000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x80000000L | 0x8000000000L | 0x200000000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= itemConversationCommunicationTypeEqualsCommunicationTypeSEND ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                dirtyFlags |= itemConversationCommunicationTypeEqualsCommunicationTypeSEND ? 0x1000000000000L : 0x800000000000L;
            }
            // A null caption counts as not empty, so it takes the caption branch, and the video
            // and picture rows are then given null text.
            if (itemConversationCaptionText != null) {
                itemConversationCaptionTextIsEmpty = itemConversationCaptionText.isEmpty();
            } else {
                itemConversationCaptionTextIsEmpty = false;
            }
            // An empty caption sets 0x100 and 0x400000000, which make the video and picture rows
            // load direction-specific strings. A non-empty caption sets 0x80 and 0x200000000, and
            // the caption itself is shown.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemConversationCaptionTextIsEmpty) {
                    dirtyFlags |= 0x100L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200000000L;
                }
            }
            boolean itemConversationLiveTypeEqualsLiveTypeAUDIO;
            if (itemConversationLiveType != null) {
                itemConversationLiveTypeEqualsLiveTypeAUDIO = itemConversationLiveType.equals(Conversation.LiveType.AUDIO);
            } else {
                itemConversationLiveTypeEqualsLiveTypeAUDIO = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= itemConversationLiveTypeEqualsLiveTypeAUDIO ? 0x4000000000L : 0x2000000000L;
            }
            // Example: 3 unread messages give colorBlue for the date text, a true badge visibility
            // flag, and badge text from NumberExtensionKt.format(3). 0 unread gives
            // colorTextSecondary and a false badge flag.
            if (itemConversationUnread_messagesGt0) {
                tvDateTextColor = getColorFromResource(tvDate, R.color.colorBlue);
            } else {
                tvDateTextColor = getColorFromResource(tvDate, R.color.colorTextSecondary);
            }
            // String.valueOf keeps the badge text a non-null String even if format returns null.
            unreadCountText = String.valueOf(formattedUnreadCount);
            // Each row's text depends on direction: the first resource is used for SEND, the
            // second otherwise. These strings are resolved for every rebound row, whether or not
            // that row ends up visible.
            tvVideoCallText = tvVideoCall.getResources().getString(itemConversationCommunicationTypeEqualsCommunicationTypeSEND ? R.string.H003308 : R.string.H003982);
            if (itemConversationCommunicationTypeEqualsCommunicationTypeSEND) {
                tvDocumentText = tvDocument.getResources().getString(R.string.H003115);
            } else {
                tvDocumentText = tvDocument.getResources().getString(R.string.H002373);
            }
            if (itemConversationCommunicationTypeEqualsCommunicationTypeSEND) {
                tvVoiceText = tvVoice.getResources().getString(R.string.H000328);
            } else {
                tvVoiceText = tvVoice.getResources().getString(R.string.H001335);
            }
            if (itemConversationCommunicationTypeEqualsCommunicationTypeSEND) {
                tvAudioText = tvAudio.getResources().getString(R.string.H001943);
            } else {
                tvAudioText = tvAudio.getResources().getString(R.string.H001795);
            }
            if (itemConversationCommunicationTypeEqualsCommunicationTypeSEND) {
                tvLocationText = tvLocation.getResources().getString(R.string.H004702);
            } else {
                tvLocationText = tvLocation.getResources().getString(R.string.H000115);
            }
            // Chosen by whether the live type is AUDIO; a null live type takes the second
            // resource.
            tvLiveStatusText = tvLiveStatus.getResources().getString(itemConversationLiveTypeEqualsLiveTypeAUDIO ? R.string.H004114 : R.string.H003487);
        } else {
            itemConversation = null;
            itemUserProfilePicToThumbnail = null;
            tvDocumentText = null;
            tvAudioText = null;
            unreadCountText = null;
            itemConversationState = null;
            itemConversationTimeStringTvDate = null;
            tvVoiceText = null;
            tvVideoCallText = null;
            tvLocationText = null;
            itemUser = null;
            itemConversationCaptionText = null;
            tvLiveStatusText = null;
            itemUserName = null;
            itemConversationTextMessage = null;
            itemConversationChatTypeEqualsChatTypeLOCATION = false;
            itemConversationConversationSelected = false;
            tvDateTextColor = 0;
            itemUserBusiness = false;
            itemConversationUnread_messagesGt0 = false;
            itemConversationSelectionEnable = false;
            itemConversationChatTypeEqualsChatTypeCALL = false;
            itemConversationChatTypeEqualsChatTypeMEDIA = false;
            itemConversationChatTypeEqualsChatTypeTEXT = false;
            itemConversationCommunicationTypeEqualsCommunicationTypeSEND = false;
            itemConversationCaptionTextIsEmpty = false;
            itemConversationChatTypeEqualsChatTypeLIVE = false;
            itemUserOnline = false;
            itemConversationStateBlocked = false;
        }

        boolean itemConversationMediaTypeEqualsMediaTypeDOCUMENT;
        boolean itemConversationMediaTypeEqualsMediaTypeIMAGE;
        boolean itemConversationMediaTypeEqualsMediaTypeVIDEO;
        boolean itemConversationMediaTypeEqualsMediaTypeAUDIO;
        // 0x4011040 combines the four bits set only for MEDIA chats, so getMediaType is called
        // only for media conversations. Each equality check then also needs its own bit.
        if ((dirtyFlags & 0x4011040L) != 0L) {
            Conversation.MediaType itemConversationMediaType;
            if (itemConversation != null) {
                itemConversationMediaType = itemConversation.getMediaType();
            } else {
                itemConversationMediaType = null;
            }
            // Example: an IMAGE message in a MEDIA chat has 0x40 set and equals IMAGE, so the
            // picture row is enabled, while the document, audio and video checks compare false.
            if ((dirtyFlags & 0x1000L) != 0L && itemConversationMediaType != null) {
                itemConversationMediaTypeEqualsMediaTypeDOCUMENT = itemConversationMediaType.equals(Conversation.MediaType.DOCUMENT);
            } else {
                itemConversationMediaTypeEqualsMediaTypeDOCUMENT = false;
            }
            if ((dirtyFlags & 0x40L) != 0L && itemConversationMediaType != null) {
                itemConversationMediaTypeEqualsMediaTypeIMAGE = itemConversationMediaType.equals(Conversation.MediaType.IMAGE);
            } else {
                itemConversationMediaTypeEqualsMediaTypeIMAGE = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L && itemConversationMediaType != null) {
                itemConversationMediaTypeEqualsMediaTypeAUDIO = itemConversationMediaType.equals(Conversation.MediaType.AUDIO);
            } else {
                itemConversationMediaTypeEqualsMediaTypeAUDIO = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0L && itemConversationMediaType != null) {
                itemConversationMediaTypeEqualsMediaTypeVIDEO = itemConversationMediaType.equals(Conversation.MediaType.VIDEO);
            } else {
                itemConversationMediaTypeEqualsMediaTypeVIDEO = false;
            }
        } else {
            itemConversationMediaTypeEqualsMediaTypeIMAGE = false;
            itemConversationMediaTypeEqualsMediaTypeVIDEO = false;
            itemConversationMediaTypeEqualsMediaTypeDOCUMENT = false;
            itemConversationMediaTypeEqualsMediaTypeAUDIO = false;
        }

        boolean itemConversationCallTypeEqualsCallTypeVOICE;
        boolean itemConversationCallTypeEqualsCallTypeVIDEO;
        // 0x140000 combines the two bits set only for CALL chats. For any other chat type both
        // call-type flags stay false and getCallType is not called.
        if ((dirtyFlags & 0x140000L) != 0L) {
            Conversation.CallType itemConversationCallType;
            if (itemConversation != null) {
                itemConversationCallType = itemConversation.getCallType();
            } else {
                itemConversationCallType = null;
            }
            // 0x100000 guards the VIDEO comparison and 0x40000 the VOICE one; both are set
            // together for a CALL chat.
            if ((dirtyFlags & 0x100000L) != 0L && itemConversationCallType != null) {
                itemConversationCallTypeEqualsCallTypeVIDEO = itemConversationCallType.equals(Conversation.CallType.VIDEO);
            } else {
                itemConversationCallTypeEqualsCallTypeVIDEO = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L && itemConversationCallType != null) {
                itemConversationCallTypeEqualsCallTypeVOICE = itemConversationCallType.equals(Conversation.CallType.VOICE);
            } else {
                itemConversationCallTypeEqualsCallTypeVOICE = false;
            }
        } else {
            itemConversationCallTypeEqualsCallTypeVOICE = false;
            itemConversationCallTypeEqualsCallTypeVIDEO = false;
        }

        boolean itemUserBlocked;
        boolean itemUserOnlineAndNotBlocked;
        // 0x4200 is online (0x4000) or conversation not BLOCKED (0x200). The user's flag is
        // skipped only when the user is offline and the conversation is BLOCKED, and in that case
        // the result is forced to true below anyway.
        if ((dirtyFlags & 0x4200L) != 0L) {
            if (itemUser != null) {
                itemUserBlocked = itemUser.getBlocked();
            } else {
                itemUserBlocked = false;
            }
            // Online-and-not-blocked uses only the user's getBlocked value; the conversation's
            // BLOCKED state does not enter into it.
            if ((dirtyFlags & 0x4000L) != 0L) {
                itemUserOnlineAndNotBlocked = !itemUserBlocked;
            } else {
                itemUserOnlineAndNotBlocked = false;
            }
        } else {
            itemUserOnlineAndNotBlocked = false;
            itemUserBlocked = false;
        }

        String tvVideoText;
        // 0x100 is set only for an empty caption. For a non-empty caption, the caption replaces
        // this text in the resolve step below.
        if ((dirtyFlags & 0x100L) != 0L) {
            tvVideoText = tvVideo.getResources().getString(itemConversationCommunicationTypeEqualsCommunicationTypeSEND ? R.string.H001540 : R.string.H000278);
        } else {
            tvVideoText = null;
        }

        // 0x400000000 plays the same part for the picture row that 0x100 plays for the video row:
        // it is set only for an empty caption and selects the SEND or received string.
        String tvPictureText;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (itemConversationCommunicationTypeEqualsCommunicationTypeSEND) {
                tvPictureText = tvPicture.getResources().getString(R.string.H003068);
            } else {
                tvPictureText = tvPicture.getResources().getString(R.string.H003878);
            }
        } else {
            tvPictureText = null;
        }

        // Folds the earlier results together. Media flags are cleared unless the chat is MEDIA and
        // call flags unless it is CALL, the caption or direction string is picked for the video
        // and picture rows, and blocked becomes conversation BLOCKED or user.getBlocked().
        long resolveFlags = dirtyFlags & 0x5L;
        if (resolveFlags != 0L) {
            if (!itemConversationChatTypeEqualsChatTypeMEDIA) {
                itemConversationMediaTypeEqualsMediaTypeIMAGE = false;
            }
            if (!itemConversationCaptionTextIsEmpty) {
                tvVideoText = itemConversationCaptionText;
            }
            // Example: a BLOCKED conversation whose user's getBlocked is false still ends with
            // itemUserBlocked true, so the blocked overlay wins over the mute icon.
            if (itemConversationStateBlocked) {
                itemUserBlocked = true;
            }
            if (!itemConversationChatTypeEqualsChatTypeMEDIA) {
                itemConversationMediaTypeEqualsMediaTypeDOCUMENT = false;
            }
            if (!itemUserOnline) {
                itemUserOnlineAndNotBlocked = false;
            }
            if (!itemConversationChatTypeEqualsChatTypeMEDIA) {
                itemConversationMediaTypeEqualsMediaTypeAUDIO = false;
            }
            if (!itemConversationChatTypeEqualsChatTypeCALL) {
                itemConversationCallTypeEqualsCallTypeVOICE = false;
            }
            if (!itemConversationChatTypeEqualsChatTypeCALL) {
                itemConversationCallTypeEqualsCallTypeVIDEO = false;
            }
            if (!itemConversationChatTypeEqualsChatTypeMEDIA) {
                itemConversationMediaTypeEqualsMediaTypeVIDEO = false;
            }
            if (itemConversationCaptionTextIsEmpty) {
                itemConversationCaptionText = tvPictureText;
            }
            // Blocked sets 0x4000000000000 and 0x400000000000000. Not blocked sets 0x2000000000000
            // and 0x200000000000000, and only those two let the muted flag and the mute icon be
            // loaded.
            if (resolveFlags != 0L) {
                if (itemUserBlocked) {
                    dirtyFlags |= 0x4000000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L | 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemUserOnlineAndNotBlocked) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemConversationCallTypeEqualsCallTypeVOICE) {
                    dirtyFlags |= 0x10000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L | 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (itemConversationCallTypeEqualsCallTypeVIDEO) {
                    dirtyFlags |= 0x10L | 0x400000L;
                } else {
                    dirtyFlags |= 0x8L | 0x200000L;
                }
            }
        } else {
            tvVideoText = null;
            itemConversationCaptionText = null;
            itemConversationMediaTypeEqualsMediaTypeDOCUMENT = false;
            itemConversationCallTypeEqualsCallTypeVIDEO = false;
            itemConversationMediaTypeEqualsMediaTypeIMAGE = false;
            itemConversationMediaTypeEqualsMediaTypeAUDIO = false;
            itemConversationMediaTypeEqualsMediaTypeVIDEO = false;
            itemUserOnlineAndNotBlocked = false;
            itemConversationCallTypeEqualsCallTypeVOICE = false;
            itemUserBlocked = false;
        }

        boolean showOnlineStatus;
        // Shows online status only for an online, not-blocked user whose conversation state is not
        // CLOSED; a null state counts as not CLOSED.
        if ((dirtyFlags & 0x1000000000L) != 0L && itemConversationState != Conversation.State.CLOSED) {
            showOnlineStatus = true;
        } else {
            showOnlineStatus = false;
        }

        boolean itemConversationCallSessionNotMissed;
        boolean itemConversationCallSessionEqualsCallSessionMISSED;
        // Gated by the voice bits (0x100000000000000, 0x10000000000000) or the video bits
        // (0x400000, 0x10), so getCallSession is called only for voice or video calls. A null
        // session counts as not missed.
        if ((dirtyFlags & 0x110000000400010L) != 0L) {
            Conversation.CallSession itemConversationCallSession;
            if (itemConversation != null) {
                itemConversationCallSession = itemConversation.getCallSession();
            } else {
                itemConversationCallSession = null;
            }
            if (itemConversationCallSession != null) {
                itemConversationCallSessionEqualsCallSessionMISSED = itemConversationCallSession.equals(Conversation.CallSession.MISSED);
            } else {
                itemConversationCallSessionEqualsCallSessionMISSED = false;
            }
            // The not-missed flag is computed under the second voice bit or the second video bit.
            // Each is set along with its partner, so the flag equals "not MISSED" whenever a call
            // type matched.
            if ((dirtyFlags & 0x100000000400000L) != 0L) {
                itemConversationCallSessionNotMissed = !itemConversationCallSessionEqualsCallSessionMISSED;
            } else {
                itemConversationCallSessionNotMissed = false;
            }
        } else {
            itemConversationCallSessionEqualsCallSessionMISSED = false;
            itemConversationCallSessionNotMissed = false;
        }

        boolean itemConversationMuted;
        Drawable mutedOverlayDrawable;
        // Mute state is read only when the user is not blocked. A muted conversation loads the
        // mute-circle drawable; an unmuted one leaves the drawable null.
        if ((dirtyFlags & 0x202000000000000L) != 0L) {
            if (itemConversation != null) {
                itemConversationMuted = itemConversation.getMuted();
            } else {
                itemConversationMuted = false;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                dirtyFlags |= itemConversationMuted ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                if (itemConversationMuted) {
                    mutedOverlayDrawable = getDrawableFromResource(ivProfilePictureOverlay, R.drawable.ic_mute_circle_50dp);
                } else {
                    mutedOverlayDrawable = null;
                }
            } else {
                mutedOverlayDrawable = null;
            }
        } else {
            mutedOverlayDrawable = null;
            itemConversationMuted = false;
        }

        long bindFlags = dirtyFlags & 0x5L;
        boolean videoCallMissed;
        Drawable profileOverlayDrawable;
        boolean videoCallNotMissed;
        int onlineStatusVisibility;
        if (bindFlags != 0L) {
            // Example: a VIDEO call whose session is MISSED sets videoCallMissed true and
            // videoCallNotMissed false. Any other session, including null, gives the reverse.
            videoCallMissed = itemConversationCallTypeEqualsCallTypeVIDEO ? itemConversationCallSessionEqualsCallSessionMISSED : false;
            videoCallNotMissed = itemConversationCallTypeEqualsCallTypeVIDEO ? itemConversationCallSessionNotMissed : false;
            if (!itemUserOnlineAndNotBlocked) {
                showOnlineStatus = false;
            }
            // Example: not blocked and not muted makes the overlay flag false. Not blocked and
            // muted makes it true with the mute icon. Blocked keeps it true with the blocked icon.
            if (!itemUserBlocked) {
                profileOverlayVisible = itemConversationMuted;
            }
            // The voice flags reuse the session variables, which are cleared here unless the call
            // type is VOICE, so ivVoice and ivVoiceMiss follow voice calls only.
            if (!itemConversationCallTypeEqualsCallTypeVOICE) {
                itemConversationCallSessionEqualsCallSessionMISSED = false;
            }
            if (!itemConversationCallTypeEqualsCallTypeVOICE) {
                itemConversationCallSessionNotMissed = false;
            }
            // Blocked takes precedence: the blocked drawable is used whatever the mute state, and
            // otherwise the mute icon or null is used.
            profileOverlayDrawable = itemUserBlocked ? getDrawableFromResource(ivProfilePictureOverlay, R.drawable.ic_profile_blocked_50dp)
                    : mutedOverlayDrawable;
            if (bindFlags != 0L) {
                dirtyFlags |= showOnlineStatus ? 0x100000000000L : 0x80000000000L;
            }
            // Unlike the other views, ivOnlineStatus is set with View.VISIBLE or View.GONE
            // directly rather than through ViewExtensionKt.setVisibility.
            onlineStatusVisibility = showOnlineStatus ? View.VISIBLE : View.GONE;
        } else {
            profileOverlayDrawable = null;
            onlineStatusVisibility = 0;
            itemConversationCallSessionEqualsCallSessionMISSED = false;
            profileOverlayVisible = false;
            itemConversationCallSessionNotMissed = false;
            videoCallNotMissed = false;
            videoCallMissed = false;
        }

        // Runs for an item change or a full rebind and writes all row state at once. No view is
        // updated outside this block except through the root's listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionKt.setVisibility(ivAudio, itemConversationMediaTypeEqualsMediaTypeAUDIO);
            ViewExtensionKt.setVisibility(ivDocument, itemConversationMediaTypeEqualsMediaTypeDOCUMENT);
            ViewExtensionKt.setVisibility(ivLocation, itemConversationChatTypeEqualsChatTypeLOCATION);
            ivOnlineStatus.setVisibility(onlineStatusVisibility);
            ViewExtensionKt.setVisibility(ivPicture, itemConversationMediaTypeEqualsMediaTypeIMAGE);
            // The placeholder drawable is resolved on every rebind and passed along with the
            // thumbnail string.
            ImageViewExtensionKt.setImage(ivProfilePicture, itemUserProfilePicToThumbnail,
                    getDrawableFromResource(ivProfilePicture, R.drawable.ic_placeholder_user_image));
            ImageViewBindingAdapter.setImageDrawable(ivProfilePictureOverlay, profileOverlayDrawable);
            ViewExtensionKt.setVisibility(ivProfilePictureOverlay, profileOverlayVisible);
            // The same selected flag also sets the root background further down; selectionEnable
            // only controls the checkbox's visibility.
            CompoundButtonBindingAdapter.setChecked(ivSelectionStatus, itemConversationConversationSelected);
            ViewExtensionKt.setVisibility(ivSelectionStatus, itemConversationSelectionEnable);
            ViewExtensionKt.setVisibility(ivVideo, itemConversationMediaTypeEqualsMediaTypeVIDEO);
            ViewExtensionKt.setVisibility(ivVideoCall, videoCallNotMissed);
            ViewExtensionKt.setVisibility(ivVideoMiss, videoCallMissed);
            ViewExtensionKt.setVisibility(ivVoice, itemConversationCallSessionNotMissed);
            ViewExtensionKt.setVisibility(ivVoiceMiss, itemConversationCallSessionEqualsCallSessionMISSED);
            ConstraintLayoutExtensionKt.setViewBackground(mboundView0, itemConversationConversationSelected);
            ViewExtensionKt.setVisibility(mboundView2, itemUserBusiness);
            // The badge text is set for every row, including rows with no unread messages, where
            // only its visibility flag is false.
            TextViewBindingAdapter.setText(textAdminNumber, unreadCountText);
            ViewExtensionKt.setVisibility(textAdminNumber, itemConversationUnread_messagesGt0);
            TextViewBindingAdapter.setText(tvAudio, tvAudioText);
            ViewExtensionKt.setVisibility(tvAudio, itemConversationMediaTypeEqualsMediaTypeAUDIO);
            TextViewBindingAdapter.setText(tvDate, itemConversationTimeStringTvDate);
            tvDate.setTextColor(tvDateTextColor);
            TextViewBindingAdapter.setText(tvDocument, tvDocumentText);
            ViewExtensionKt.setVisibility(tvDocument, itemConversationMediaTypeEqualsMediaTypeDOCUMENT);
            TextViewBindingAdapter.setText(tvLiveStatus, tvLiveStatusText);
            ViewExtensionKt.setVisibility(tvLiveStatus, itemConversationChatTypeEqualsChatTypeLIVE);
            TextViewBindingAdapter.setText(tvLocation, tvLocationText);
            ViewExtensionKt.setVisibility(tvLocation, itemConversationChatTypeEqualsChatTypeLOCATION);
            TextViewBindingAdapter.setText(tvPicture, itemConversationCaptionText);
            ViewExtensionKt.setVisibility(tvPicture, itemConversationMediaTypeEqualsMediaTypeIMAGE);
            TextViewBindingAdapter.setText(tvTextMsg, itemConversationTextMessage);
            ViewExtensionKt.setVisibility(tvTextMsg, itemConversationChatTypeEqualsChatTypeTEXT);
            TextViewBindingAdapter.setText(tvUserName, itemUserName);
            TextViewBindingAdapter.setText(tvVideo, tvVideoText);
            ViewExtensionKt.setVisibility(tvVideo, itemConversationMediaTypeEqualsMediaTypeVIDEO);
            TextViewBindingAdapter.setText(tvVideoCall, tvVideoCallText);
            ViewExtensionKt.setVisibility(tvVideoCall, videoCallNotMissed);
            ViewExtensionKt.setVisibility(tvVideoMiss, videoCallMissed);
            TextViewBindingAdapter.setText(tvVoice, tvVoiceText);
            ViewExtensionKt.setVisibility(tvVoice, itemConversationCallSessionNotMissed);
            ViewExtensionKt.setVisibility(tvVoiceMiss, itemConversationCallSessionEqualsCallSessionMISSED);
        }
        // Only the full-rebind bit attaches the listeners. Both wrappers are fixed for the
        // binding's life, so item or callback changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnLongClickListener(mCallback421);
            this.mboundView0.setOnClickListener(mCallback422);
        }
    }

    /**
     * Reads mCallback and mItem when the click happens, so the callback gets the clicked view and
     * the item bound at that moment, which may be null. With no callback set, the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener callback = mCallback;
        com.lanrevex.lanrevex.xmpp.model.CombineModel item = mItem;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Returns the callback's answer, so the callback decides whether the long press is consumed.
     * With no callback it returns false and the press is left unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onItemLongPress(callbackArg_0, item)
        boolean callbackOnItemLongPressCallbackArg0Item = false;
        com.lanrevex.lanrevex.xmpp.model.CombineModel item = mItem;
        com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callbackOnItemLongPressCallbackArg0Item = callback.onItemLongPress(callbackArg_0, item);
        }
        return callbackOnItemLongPressCallbackArg0Item;
    }
    /**
     * Starts with all 64 bits set, but the constructor's invalidateAll replaces that value with
     * 0x4. After that, setItem and setCallback only OR in 0x1 and 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback422;
    private final android.view.View.OnLongClickListener mCallback421;
}
