/*
 * Binds the apply-to-post screen's views to an ApplyPostViewModel and routes its clicks to an
 * ApplyPostNavigator. Setters and LiveData change handlers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them. It then
 * reads the post, invitation, messages and applied LiveData it needs, registers them under local
 * ids 0 to 3 so that onFieldChange can mark them dirty again, and writes texts, images and
 * visibilities. Low bits record which input changed, and higher bits are added during the pass to
 * pick which text variant to build. The included call info bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.DateConstant;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.MiniProfile;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostViewModel;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

import java.util.List;
import java.util.Locale;

public class ActivityApplyPostBindingImpl extends ActivityApplyPostBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 31 slots; the LinearLayout in slot 2 hosts the included call
        // info bar, whose own binding is stored in slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"layout_call_info_bar"},
            new int[] {21},
            new int[] {R.layout.layout_call_info_bar});
        // Views that have ids but no bound expressions go in slots 22 to 30, so the superclass
        // fields can be filled from them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.appbar, 22);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 23);
        sViewsWithIds.put(R.id.separator_profile_top, 24);
        sViewsWithIds.put(R.id.divider_poser_details, 25);
        sViewsWithIds.put(R.id.iv_right_arrow, 26);
        sViewsWithIds.put(R.id.separator_profile_bottom, 27);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.toolbar, 28);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.nestedScrollView, 29);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 30);
    }
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView20;
    /**
     * Binding of the included call info bar; its pending state counts in hasPendingBindings, and
     * it is executed at the end of executeBindings.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding mboundView21;
    /**
     * Click listeners forward to _internalCallbackOnClick with the source id given in the
     * constructor; the field suffixes don't match those ids, e.g. mCallback86 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated tree once and fills the 31-slot array that the private
     * constructor casts into typed fields.
     */
    public ActivityApplyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityApplyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the LiveData registration ids 0
        // to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to find it.
        this.appBarImage.setTag(null);
        this.chatInput.setTag(null);
        this.containerActionButton.setTag(null);
        this.containerPostDetails.setTag(null);
        this.containerProfile.setTag(null);
        this.ivPosterProfile.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBinding) bindings[21];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.relative.setTag(null);
        this.rvChat.setTag(null);
        this.tvInfo1.setTag(null);
        this.tvInfo2.setTag(null);
        this.tvPostAmount.setTag(null);
        this.tvPostDate.setTag(null);
        this.tvPostDistance.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvPosterName.setTag(null);
        this.tvPosterRating.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback82 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        // The listeners must exist before this first full pass because that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it in, which also replaces the -1 start value;
                // every check in executeBindings includes 0x40, so any pending per-input bits are
                // covered anyway.
                mDirtyFlags = 0x40L;
        }
        // The included bar is invalidated too, so a full rebind also refreshes it.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included bar counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 4 is the callback and 62 the view model, the same ids passed
        // to notifyPropertyChanged; any other id is reported as not set.
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, because click handlers read
            // this.callback at click time; the rebind still runs but changes no view of this
            // layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model re-reads and re-registers
            // its LiveData sources and redraws every bound view except the listeners and the fixed
            // info text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes its LiveData with the same owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 post, 1 isInvitation, 2
        // messages, 3 isPostApplied. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPost((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Post>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInvitation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMessages((androidx.lifecycle.MutableLiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.MessageItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPostApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPost(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Post> ViewModelPost, int fieldId) {
        // Only field id 0, the id a LiveData change reports, marks the post bit; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInvitation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInvitation, int fieldId) {
        // Same rule, marking bit 0x2 so the invitation-dependent visibilities and info texts
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.MutableLiveData<java.util.List<com.lanrevex.lanrevex.xmpp.model.MessageItem>> ViewModelMessages, int fieldId) {
        // Marks bit 0x4, which only drives the chat list visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPostApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPostApplied, int fieldId) {
        // Marks bit 0x8, which shares the 0x6a mask with the invitation bit because the info texts
        // depend on both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is attached to the app bar image.
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onAttachmentPreview();
                }
                break;
            }
            // Source 2 is attached to the post details container.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onPostDetails();
                }
                break;
            }
            // Source 5 is attached to the button in slot 20.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.respondToInvitation();
                }
                break;
            }
            // Source 3 is attached to the poster profile container.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickProfile();
                }
                break;
            }
            // Source 4 is attached to the button in slot 19.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostNavigator callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.ignoreInvitation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under the lock means changes arriving during the pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ApplyPostViewModel viewModel = this.viewModel;
        // 0x61 covers the post LiveData (0x1), a new view model (0x20) and a full rebind (0x40).
        long postDirty = dirtyFlags & 0x61L;
        String datePattern = postDirty != 0L ? DateConstant.INSTANCE.getDATE_PATTERN() : null;
        boolean notInvitation;
        boolean budgetUnset;
        boolean usUnit;
        boolean showMessages;
        String posterName;
        boolean showDistance;
        boolean ratingUnset;
        String coverMedia;
        String postDate;
        String completedTasksText;
        String posterImageUrl;
        String posterNameText;
        String postTitle;
        double userRating;
        Post post;
        double budget;
        boolean showChatInput;
        boolean invitation;

        // 0x6f is every input bit except the callback's 0x10, so a callback-only change leaves
        // every value below at its default.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if (postDirty != 0L) {
                // read viewModel.post
                LiveData<Post> viewModelPost = viewModel != null ? viewModel.getPost() : null;
                // Registering under id 0 replaces the observer on any previous post LiveData; a
                // null source just removes it.
                updateLiveDataRegistration(0, viewModelPost);
                post = viewModelPost != null ? viewModelPost.getValue() : null;

                long startDate;
                MiniProfile userDetails;
                String unit;
                List<Attachment> attachments;
                String timezoneId;
                // A missing post gives start date 0, budget 0.0 and null texts; 0.0 isn't the -1.0
                // unset marker, so an amount is still built, with a null currency code.
                if (post != null) {
                    startDate = post.getStartDate();
                    postTitle = post.getPostTitle();
                    userDetails = post.getUserDetails();
                    unit = post.getUnit();
                    attachments = post.getAttachments();
                    budget = post.getBudget();
                    timezoneId = post.getTimezoneId();
                } else {
                    startDate = 0L;
                    budget = 0.0;
                    unit = null;
                    postTitle = null;
                    attachments = null;
                    userDetails = null;
                    timezoneId = null;
                }

                int totalCompletedTasks;
                // A missing poster gives rating 0.0, which later shows as N/A, and zero completed
                // tasks.
                if (userDetails != null) {
                    totalCompletedTasks = userDetails.getTotalCompletedTasks();
                    posterName = userDetails.getName();
                    userRating = userDetails.getUserRating();
                    posterImageUrl = userDetails.getImageUrl();
                } else {
                    userRating = 0.0;
                    posterImageUrl = null;
                    totalCompletedTasks = 0;
                    posterName = null;
                }

                // Only the exact string US selects the US distance string; null or any other unit
                // takes the default one.
                usUnit = unit != null ? unit.equals("US") : false;
                // mark which distance text has to be built
                if (usUnit) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }

                // getFromList returns null for an out-of-range index, so an empty attachment list
                // leaves coverMedia null.
                Attachment coverAttachment = attachments != null ? getFromList(attachments, 0) : null;
                // Only exactly -1.0 counts as unset and later shows N/A; any other value, 0.0
                // included, is formatted as an amount.
                budgetUnset = budget == -1.0;
                // The start date is formatted in the post's own time zone with the pattern fetched
                // above.
                postDate = DateTimeExtensionKt.getDateFromLong(startDate, datePattern, timezoneId);
                // the amount text is only built for a set budget
                if (budgetUnset) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // Each format string is loaded through the resources of the view that will show
                // it.
                completedTasksText = String.format(mboundView13.getResources().getString(R.string.H002803),
                        Integer.valueOf(totalCompletedTasks));
                posterNameText = String.format(mboundView14.getResources().getString(R.string.H000985), posterName);
                // Exactly 0.0 counts as no rating and shows N/A; a rating such as 4.5 sets 0x80 so
                // its text is built below.
                ratingUnset = userRating == 0.0;
                // the rating text is only built for a non-zero rating
                if (ratingUnset) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                coverMedia = coverAttachment != null ? coverAttachment.getMedia() : null;
            } else {
                // The post didn't change, so its derived values stay at defaults; they reach views
                // only under the same 0x61 mask, so these defaults are never written.
                budget = 0.0;
                userRating = 0.0;
                usUnit = false;
                budgetUnset = false;
                postDate = null;
                completedTasksText = null;
                coverMedia = null;
                posterNameText = null;
                ratingUnset = false;
                post = null;
                postTitle = null;
                posterImageUrl = null;
                posterName = null;
            }

            // 0x6a adds the applied bit 0x8, since the applied state matters only outside an
            // invitation and the invitation flag must be re-read to know that.
            long invitationDirty = dirtyFlags & 0x6aL;
            if (invitationDirty != 0L) {
                // read viewModel.isInvitation
                LiveData<Boolean> viewModelIsInvitation = viewModel != null ? viewModel.isInvitation() : null;
                updateLiveDataRegistration(1, viewModelIsInvitation);
                // safeUnbox turns a null value into false, so an unset invitation flag counts as
                // not an invitation and the chat input is shown.
                invitation = safeUnbox(viewModelIsInvitation != null ? viewModelIsInvitation.getValue() : null);
                notInvitation = !invitation;
                // outside of an invitation the applied state decides the info texts
                if (notInvitation) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                // When only the applied bit changed, showChatInput stays false, but the chat input
                // is written only under 0x62, so that default is never applied.
                if ((dirtyFlags & 0x62L) != 0L) {
                    showChatInput = safeUnbox(Boolean.valueOf(notInvitation));
                } else {
                    showChatInput = false;
                }
            } else {
                invitation = false;
                notInvitation = false;
                showChatInput = false;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                // read viewModel.messages
                LiveData<List<MessageItem>> viewModelMessages = viewModel != null ? viewModel.getMessages() : null;
                updateLiveDataRegistration(2, viewModelMessages);
                List<MessageItem> messages = viewModelMessages != null ? viewModelMessages.getValue() : null;
                // A null list yields true and shows the chat list; only a non-null empty list
                // hides it.
                showMessages = !(messages != null ? messages.isEmpty() : false);
            } else {
                showMessages = false;
            }

            // showDistance is a plain getter, not LiveData, so it is read only for a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                // read viewModel.showDistance
                showDistance = viewModel.getShowDistance();
            } else {
                showDistance = false;
            }
        } else {
            userRating = 0.0;
            budget = 0.0;
            posterName = null;
            ratingUnset = false;
            showChatInput = false;
            posterImageUrl = null;
            coverMedia = null;
            post = null;
            notInvitation = false;
            postTitle = null;
            showDistance = false;
            invitation = false;
            posterNameText = null;
            usUnit = false;
            showMessages = false;
            postDate = null;
            completedTasksText = null;
            budgetUnset = false;
        }

        // Built only for a non-zero rating (bit 0x80), passing 2 as the decimal count.
        String ratingText = (dirtyFlags & 0x80L) != 0L ? NumberExtensionKt.trimTrailingZero(userRating, 2) : null;

        String amountText;
        // Fills amount_with_currency with the currency code and the budget formatted for
        // Locale.US; a missing currency gives a null code.
        if ((dirtyFlags & 0x200L) != 0L) {
            Currency currency = post != null ? post.getCurrency() : null;
            String formattedBudget = NumberExtensionKt.format(budget, Locale.US);
            String currencyCode = currency != null ? currency.getCurrencyCode() : null;
            amountText = String.format(tvPostAmount.getResources().getString(R.string.amount_with_currency),
                    currencyCode, formattedBudget);
        } else {
            amountText = null;
        }

        String distanceText;
        String usDistanceText;
        // The distance is abbreviated once and put only into the string the unit bit chose; a
        // missing post gives distance 0.0.
        if ((dirtyFlags & 0x18000L) != 0L) {
            String abbreviatedDistance = NumberExtensionKt.abbreviate(post != null ? post.getDistance() : 0.0);
            if ((dirtyFlags & 0x8000L) != 0L) {
                distanceText = String.format(tvPostDistance.getResources().getString(R.string.H001920),
                        abbreviatedDistance);
            } else {
                distanceText = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                usDistanceText = String.format(tvPostDistance.getResources().getString(R.string.H002675),
                        abbreviatedDistance);
            } else {
                usDistanceText = null;
            }
        } else {
            usDistanceText = null;
            distanceText = null;
        }

        Boolean postApplied;
        boolean notApplied;
        // 0x1000 and 0x4000 are set only when the invitation flag was read as false, so the
        // applied LiveData is read and registered under id 3 only outside an invitation.
        if ((dirtyFlags & 0x5000L) != 0L) {
            // read viewModel.isPostApplied()
            LiveData<Boolean> viewModelIsPostApplied = viewModel != null ? viewModel.isPostApplied() : null;
            updateLiveDataRegistration(3, viewModelIsPostApplied);
            postApplied = viewModelIsPostApplied != null ? viewModelIsPostApplied.getValue() : null;
            if ((dirtyFlags & 0x1000L) != 0L) {
                // A null applied value unboxes to false, so notApplied becomes true.
                notApplied = !safeUnbox(postApplied);
            } else {
                notApplied = false;
            }
        } else {
            postApplied = null;
            notApplied = false;
        }

        long postBindDirty = dirtyFlags & 0x61L;
        String ratingDisplay;
        String distanceDisplay;
        String amountDisplay;
        // The N/A fallbacks replace the text for the marker values, e.g. budget -1.0 or rating
        // 0.0.
        if (postBindDirty != 0L) {
            ratingDisplay = ratingUnset ? "N/A" : ratingText;
            distanceDisplay = !usUnit ? distanceText : usDistanceText;
            amountDisplay = budgetUnset ? "N/A" : amountText;
        } else {
            ratingDisplay = null;
            amountDisplay = null;
            distanceDisplay = null;
        }

        long infoDirty = dirtyFlags & 0x6aL;
        boolean showInfo1;
        boolean showInfo2;
        if (infoDirty != 0L) {
            // Outside an invitation the first info text shows until the post is applied and the
            // second once it is, e.g. a null applied value shows only the first; during an
            // invitation both are hidden.
            boolean pendingApplication = !notInvitation ? false : notApplied;
            Boolean applied = notInvitation ? postApplied : Boolean.FALSE;
            showInfo1 = safeUnbox(Boolean.valueOf(pendingApplication));
            showInfo2 = safeUnbox(applied);
        } else {
            showInfo2 = false;
            showInfo1 = false;
        }

        // Only a full rebind attaches the listeners and sets the fixed second info text, as
        // neither depends on data.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewExtensionKt.onSafeClick(this.appBarImage, mCallback82);
            ViewExtensionKt.onSafeClick(this.containerPostDetails, mCallback83);
            ViewExtensionKt.onSafeClick(this.containerProfile, mCallback84);
            ViewExtensionKt.onSafeClick(this.mboundView19, mCallback85);
            ViewExtensionKt.onSafeClick(this.mboundView20, mCallback86);
            TextViewBindingAdapter.setText(this.tvInfo2, tvInfo2.getResources().getString(R.string.H004504));
        }
        if (postBindDirty != 0L) {
            // Each image is set from its URL together with a placeholder drawable.
            ImageViewExtensionKt.setImage(this.appBarImage, coverMedia,
                    getDrawableFromResource(this.appBarImage, R.drawable.ic_matching_post_placeholder));
            ImageViewExtensionKt.setImage(this.ivPosterProfile, posterImageUrl,
                    getDrawableFromResource(this.ivPosterProfile, R.drawable.ic_user_placeholder));
            TextViewBindingAdapter.setText(this.mboundView13, completedTasksText);
            TextViewBindingAdapter.setText(this.mboundView14, posterNameText);
            TextViewBindingAdapter.setText(this.tvPostAmount, amountDisplay);
            TextViewBindingAdapter.setText(this.tvPostDate, postDate);
            TextViewBindingAdapter.setText(this.tvPostDistance, distanceDisplay);
            TextViewBindingAdapter.setText(this.tvPostTitle, postTitle);
            TextViewBindingAdapter.setText(this.tvPosterName, posterName);
            TextViewBindingAdapter.setText(this.tvPosterRating, ratingDisplay);
        }
        // The invitation flag drives three views: the chat input shows outside an invitation, the
        // action container and the text in slot 14 only during one.
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewExtensionKt.setVisibility(this.chatInput, showChatInput);
            ViewExtensionKt.setVisibility(this.containerActionButton, invitation);
            ViewExtensionKt.setVisibility(this.mboundView14, invitation);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewExtensionKt.setVisibility(this.rvChat, showMessages);
        }
        if (infoDirty != 0L) {
            ViewExtensionKt.setVisibility(this.tvInfo1, showInfo1);
            ViewExtensionKt.setVisibility(this.tvInfo2, showInfo2);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewExtensionKt.setVisibility(this.tvPostDistance, showDistance);
        }
        // Runs the included bar's pending bindings last, after this binding's own views.
        executeBindingsOn(mboundView21);
    }
}
