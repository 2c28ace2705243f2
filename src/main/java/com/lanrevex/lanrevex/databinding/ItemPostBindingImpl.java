/*
 * Binds one post row to a Post and a PostActionListener. setItem and setCallback store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and clears them, reads the Post's fields, and pushes visibility, text and a frequency
 * icon into the views. Click listeners are attached only after a full invalidation. Each click is
 * routed by a numeric source id into _internalCallbackOnClick, which reads the item and callback
 * as they are at click time. mDirtyFlags is shared between the setters and the binding pass and is
 * only touched inside synchronized(this).
 */
package com.lanrevex.lanrevex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemPostBindingImpl extends ItemPostBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 17 to 19 are not located through binding tags, so mapBindings finds them by these
        // resource ids and stores each one at the given slot of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dot, 17);
        sViewsWithIds.put(R.id.tv_inbox, 18);
        sViewsWithIds.put(R.id.gl_center_vertical, 19);
    }
    /**
     * Each listener wrapper is built once in the constructor, with an id from 1 to 6. These ids
     * are the sourceId values that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.ImageView ivBadge;
    @NonNull
    private final android.view.View viewAlert;
    @NonNull
    private final android.view.View viewFailed;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 20 is the length of the bindings array. The slots up to 16 are filled from the
        // layout, and 17 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast fixes which array slot feeds which view field of
        // ItemPostBinding, so the slot numbers must match the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Once a view has been captured into a field, the tag that mapBindings used to find it is
        // cleared.
        this.btnAction1.setTag(null);
        this.btnAction2.setTag(null);
        this.btnUploadCancel.setTag(null);
        this.btnUploadRetry.setTag(null);
        this.ivMuteChat.setTag(null);
        this.ivPauseNotification.setTag(null);
        this.ivSettings.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[11];
        this.ivBadge.setTag(null);
        this.viewAlert = (android.view.View) bindings[12];
        this.viewAlert.setTag(null);
        this.viewFailed = (android.view.View) bindings[14];
        this.viewFailed.setTag(null);
        this.pbUpload.setTag(null);
        this.textView2.setTag(null);
        this.tvCategories.setTag(null);
        this.tvDate.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Construction ends with a full invalidation, so the first binding pass sets every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything as stale, and it overwrites the initial -1 rather than
                // being OR-ed into it. Bit 0x1 means the item changed and 0x2 means the callback
                // changed. executeBindings tests 0x4 inside the 0x5 group for views driven by the
                // item, and tests 0x4 alone for attaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setCallback, even though no view
            // is updated for the callback alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 4 are matched to item and callback. Any other id leaves both untouched, and
        // the method returns false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Post) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Post Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every view driven by the item. The bit is set
            // before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2. The click handlers read this.callback
            // when a click happens, so a new listener takes effect without any view being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while this pass is
        // working therefore marks a fresh dirty bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Post item = this.item;
        String jobTerm = null;
        android.graphics.drawable.Drawable frequencyDrawable = null;
        int totalViews = 0;
        boolean isSingleCategory = false;
        boolean isLoading = false;
        boolean isSingleView = false;
        java.lang.String categoriesCounts = null;
        boolean paused = false;
        com.lanrevex.lanrevex.common.utils.DateConstant dateConstant = null;
        java.lang.String date = null;
        boolean jobTermTypeOneTime = false;
        java.lang.String timezoneId = null;
        int jobTermTypeId = 0;
        boolean showBadge = false;
        boolean jobTermTypeCustom = false;
        boolean showMuteChat = false;
        java.lang.String viewsCounts = null;
        int categoryCounts = 0;
        boolean newMessageIsThere = false;
        boolean isFailed = false;
        java.lang.String viewsCountCurrent = null;
        java.lang.String postTitle = null;
        long startDate = 0;
        boolean notificationEnabled = false;
        java.util.List<java.lang.Integer> postCategories = null;

        // 0x5 means the item changed (0x1) or a full invalidation happened (0x4). With a null item
        // every local keeps its default, for example jobTermId 0, startDate 0 and timezoneId null.
        // These defaults are still passed to getJobTermById and getDateFromLong.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.jobTermId
                    jobTermTypeId = item.getJobTermId();
                    // read item.postCategories
                    postCategories = item.getPostCategories();
                    // read item.isLoading
                    isLoading = item.isLoading();
                    // read item.paused
                    paused = item.getPaused();
                    // read item.newMessageIsThere
                    newMessageIsThere = item.getNewMessageIsThere();
                    // read item.startDate
                    startDate = item.getStartDate();
                    // read item.timezoneId
                    timezoneId = item.getTimezoneId();
                    // read item.notificationEnabled
                    notificationEnabled = item.getNotificationEnabled();
                    // read item.totalViews
                    totalViews = item.getTotalViews();
                    // read item.postTitle
                    postTitle = item.getPostTitle();
                    // read item.isFailed
                    isFailed = item.isFailed();
                }


                // read CommonUtils.getJobTermById(getRoot().getContext(), item.jobTermId)
                jobTerm = com.lanrevex.lanrevex.common.utils.CommonUtils.getJobTermById(getRoot().getContext(), jobTermTypeId);
                // read (item.jobTermId) == (3)
                jobTermTypeOneTime = (jobTermTypeId) == (3);
                // read DateConstant.INSTANCE
                dateConstant = com.lanrevex.lanrevex.common.utils.DateConstant.INSTANCE;
                // read DateTimeExtensionKt.getDateFromLong(item.startDate, dateConstant.getDATE_PATTERN(), item.timezoneId)
                date = com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt.getDateFromLong(startDate, dateConstant.getDATE_PATTERN(), timezoneId);
                // read !(item.notificationEnabled)
                showMuteChat = !(notificationEnabled);
                // read (item.totalViews) == (1)
                isSingleView = (totalViews) == (1);

                // Each test below records its outcome as one bit of a pair in the local dirtyFlags
                // only, not in mDirtyFlags. The later blocks test these bits so that only the
                // branch value actually used gets computed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(newMessageIsThere) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(jobTermTypeOneTime) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSingleView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // A null category list counts as 0 categories. It therefore takes the 0x2000 branch,
            // like every size other than 1.
            if (postCategories != null) {
                // read postCategories.size()
                categoryCounts = postCategories.size();
            }
            isSingleCategory = (categoryCounts == 1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSingleCategory) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // With 3 categories, bit 0x2000 is set and R.string.H000095 is formatted with 3. With
        // exactly 1 category, bit 0x4000 is set instead, and R.string.H002023 is formatted and
        // substituted further down.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read tvCategories.getResources().getString(R.string.H000095, item.postCategories.size())
            categoriesCounts = tvCategories.getResources().getString(R.string.H000095, categoryCounts);
        }
        // totalViews 1 sets bit 0x40 and formats R.string.H003842 here. Any other count, 0
        // included, sets bit 0x20, and R.string.H002243 is formatted below instead.
        if ((dirtyFlags & 0x40L) != 0) {
            // read tvViews.getResources().getString(R.string.H003842, item.totalViews)
            viewsCountCurrent = tvViews.getResources().getString(R.string.H003842, totalViews);
        }

        boolean isAlert = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // The alert view shows while the upload is loading or after it has failed.
            isAlert = isLoading? true : isFailed;
        }
        boolean itemJavaLangObjectNullJobTermTypeOneTime = false;
        // This is reached only when jobTermId is not 3 (bit 0x80). It checks term 4, the second
        // value that selects the one-time icon.
        if ((dirtyFlags & 0x80L) != 0) {
                itemJavaLangObjectNullJobTermTypeOneTime = ((jobTermTypeId) == (4));
        }


        int totalapplications = 0;
        int itemGetTotalApplications = 0;
        boolean itemJavaLangObjectNullItemGetTotalApplicationsGt0 = false;
        // totalApplications is read only when there is no new message (bit 0x8). Example: with no
        // new message and 2 applications, showBadge is true; with 0 applications it is false; a
        // new message alone always shows the badge.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.totalApplications
                    totalapplications = item.getTotalApplications();
                }
            // read (item.totalApplications) > (0)
            itemGetTotalApplications = totalapplications;
            itemJavaLangObjectNullItemGetTotalApplicationsGt0 = (itemGetTotalApplications) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            showBadge = newMessageIsThere ? true : itemJavaLangObjectNullItemGetTotalApplicationsGt0;
        }
        String itemViewsCounts = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // read tvCategories.getResources().getString(R.string.H002023, item.postCategories.size())
            itemViewsCounts = tvCategories.getResources().getString(R.string.H002023, categoryCounts);
        }
        java.lang.String viewsCounts1 = null;
        if ((dirtyFlags & 0x20L) != 0) {
                viewsCounts1 = tvViews.getResources().getString(R.string.H002243, totalViews);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if(isSingleCategory) {
                    categoriesCounts = itemViewsCounts;
            }
            if(isSingleView) {
                    viewsCounts = viewsCountCurrent;
            }
            else {
                    viewsCounts = viewsCounts1;
            }

            // job terms 3 and 4 both get the one-time icon
            jobTermTypeCustom = jobTermTypeOneTime ? true : itemJavaLangObjectNullJobTermTypeOneTime;
            if(jobTermTypeCustom) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // Example: jobTermId 4 sets 0x80, the term-4 check is true, jobTermTypeCustom becomes
            // true, and ic_frequency_one_time_grey_14dp is used. jobTermId 1 gets the recurring
            // drawable instead.
            frequencyDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvFrequency, jobTermTypeCustom ? R.drawable.ic_frequency_one_time_grey_14dp : R.drawable.ic_frequency_recurring_gray_14dp);
        }
        // Listeners are attached only when bit 0x4 is set, that is after construction or an
        // explicit invalidateAll, not on every item change. The mapping is: card to id 1, settings
        // to 2, first action to 3, second action to 4, retry to 5, cancel to 6.
        if ((dirtyFlags & 0x4L) != 0) {
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnAction1, this.mCallback3);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnAction2, this.mCallback4);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnUploadCancel, this.mCallback6);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnUploadRetry, this.mCallback5);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.ivSettings, this.mCallback2);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.cardView, this.mCallback1);
        }
        // The retry button, the cancel button and the failed view all follow isFailed. The
        // progress bar follows isLoading. The mute icon shows when notifications are disabled.
        if ((dirtyFlags & 0x5L) != 0) {

                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnUploadCancel, isFailed);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnUploadRetry, isFailed);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivMuteChat, showMuteChat);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivPauseNotification, paused);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivBadge, showBadge);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.viewAlert, isAlert);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.viewFailed, isFailed);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.pbUpload, isLoading);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, postTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, categoriesCounts);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFrequency, frequencyDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, jobTerm);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, viewsCounts);

        }
    }

    /**
     * Routes a click by the wrapper's id to the matching PostActionListener method, passing the
     * item as it is at click time, which can be null. If no callback is set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.lanrevex.lanrevex.data.model.Post item = this.item;
                com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 2: {
                com.lanrevex.lanrevex.data.model.Post item = this.item;
                com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.showSettings(item);
                }
                break;
            }
            case 3: {
                com.lanrevex.lanrevex.data.model.Post item = this.item;
                com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.showTaskers(item);
                }
                break;
            }
            case 4: {
                com.lanrevex.lanrevex.data.model.Post item = this.item;
                com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.showInbox(item);
                }
                break;
            }
            case 5: {
                com.lanrevex.lanrevex.data.model.Post item = this.item;
                com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickRetry(item);
                }
                break;
            }
            case 6: {
                com.lanrevex.lanrevex.data.model.Post item = this.item;
                com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter.PostActionListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickCancel(item);
                }
                break;
            }
        }
    }
}
