/*
 * Backs a post details screen: it gets a post either from the launching intent or by loading it
 * through PostsRepository, and publishes it in `post`. A mediator source registered in
 * handleCreate maps each post to the shown profile, the ownership flag and the menu visibility.
 * The flags read in handleIntent and the search id shape that mapping and whether the apply option
 * shows. User actions go out as PostDetailsEvents on `uiEvents`, and handleResult writes the
 * outcome of the apply screen back into `index`, `isApplied` and `deleteMatchingPost`. Attachments
 * are handed to a DownloadManager, whose completion callback hides the progress dialog.
 */
package com.lanrevex.lanrevex.ui.main.post.details

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.manager.DownloadComplete
import com.lanrevex.lanrevex.common.manager.DownloadManager
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.MiniProfile
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.deeplink.DeepLinkManager
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.getUnDeletedItems
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class PostDetailsViewModel @Inject constructor(
    internal val postsRepository: PostsRepository,
    private val deepLinkManager: DeepLinkManager,
    private val applicationDataRepository: ApplicationDataRepository
) : BaseActivityViewModel() {

    /**
     * Set in handleIntent and read by the post source in handleCreate, so they only affect the
     * menu for posts emitted after the intent has been handled.
     */
    private var isFromDeepLink: Boolean = false
    private var isFromDashboard: Boolean = false
    /**
     * Public flags filled from the apply screen's result (handleResult) and from apply errors
     * (removeMatchingPost), for the screen to read.
     */
    var isApplied: Boolean = false
    var deleteMatchingPost = false
    val post = MutableLiveData<Post>()
    val user = MediatorLiveData<MiniProfile>()
    val uiEvents = EventLiveData<PostDetailsEvents>()
    val shouldShowApplyOption = MutableLiveData<Boolean>().apply { value = false }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts true, so onClickProfile ignores clicks until the post source has compared the post's
     * owner with the signed-in user.
     */
    val isOwnPost = MutableLiveData<Boolean>().apply { value = true }
    /**
     * First value is true only for the user's own post opened from the dashboard and not from a
     * deep link. Second value is true for another user's post not opened from a deep link.
     */
    val isMenuVisible = MutableLiveData<Pair<Boolean, Boolean>>().apply { value = Pair(false, false) }

    internal var isFromApplyPost = false
    internal var searchId: String? = null
    /**
     * Taken from the intent's "index" extra and overwritten by the apply screen's result.
     */
    var index = 0
    private var isFromMatchingPost = false
    /**
     * Lazy, so the manager is built with mContext on first use, which is the observer registration
     * in handleCreate.
     */
    internal val downloadManager by lazy { DownloadManager(mContext) }

    private val downloadObserver = object : DownloadComplete {
        override fun downloadComplete() {
            hideProgressDialog()
        }
    }

    /**
     * Calling toString on a null code yields the text "null" when there are no user details or no
     * country.
     */
    val countryCode: String
        get() = userManager.userDetails?.country?.code.toString()

    enum class PostDetailsEvents {
        SHOW_USER_PROFILE,
        SHOW_ERROR,
        SHOW_ERROR_AND_GO_BACK,
        EDIT_POST,
        SHARE_POST,
        SHOW_PERMISSION,
        START_MEDIA_PREVIEW,
        APPLY_SUCCESS,
        APPLY_POST,
        GO_BACK,
        SHOW_CATEGORIES
    }

    override fun handleCreate() {
        super.handleCreate()
        downloadManager.addItemObserver(downloadObserver)
        try {
            // Runs on every post emission. When userManager.userDetails is null the block is
            // skipped, leaving isOwnPost at true and user unset.
            user.addSource(post) { post ->
                userManager.userDetails?.let {
                    val isOwn = post.userId == it.userId
                    isOwnPost.value = isOwn
                    // For the user's own post, the profile is rebuilt from the signed-in user's
                    // details, with empty strings for a missing country code or picture.
                    user.value = if (isOwn) {
                        MiniProfile(
                            it.country?.code ?: "",
                            it.profilePic?.media ?: "",
                            it.fullname,
                            it.profileType,
                            it.totalCompletedTasks,
                            it.userId,
                            it.rating
                        ).apply {
                            country = it.country
                        }
                    } else {
                        // For other users' posts, the embedded userDetails gets its country from a
                        // lookup of countryCode, which comes from the signed-in user.
                        post.userDetails?.apply {
                            country = applicationDataRepository.getCountry(countryCode)
                        }
                    }
                    // Example: own post, from dashboard, not a deep link gives (true, false).
                    // Someone else's post opened by deep link gives (false, false).
                    isMenuVisible.value = Pair(isOwn && !isFromDeepLink && isFromDashboard, !isOwn && !isFromDeepLink)
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // An intent without extras leaves every flag at its default and loads nothing.
        intent.extras?.let { bundle ->
            isFromDashboard = bundle.getBoolean("from_dashboard", false)
            isFromApplyPost = bundle.getBoolean("from_apply_post", false)
            isFromMatchingPost = bundle.getBoolean("from_matching_post", false)
            if (bundle.containsKey("index")) {
                index = (bundle["index"] as Int)
            }
            // Deep links carry only an id, so the post is fetched. searchId stays null here, so
            // loadPostData leaves the apply option unchanged.
            if (bundle.getBoolean("is_deep_link_flag")) {
                isFromDeepLink = true
                val postId: String? = bundle.getString("postId")
                val userId: String? = bundle.getString("userId")
                loadPostData(postId)
            } else {
                // getString with a default never returns null, so the searchId check below holds
                // whenever this branch runs.
                searchId = bundle.getString("search_id", "")
                (bundle["post"] as Post?)?.let { post ->
                    post.currency = postsRepository.getCurrencyById(post.currencyId.toString())
                    downloadManager.downloadDocument(post.attachments)
                    if (searchId != null) {
                        shouldShowApplyOption.value =
                            !post.isApplied && (isFromApplyPost || isFromMatchingPost)
                    }
                    this.post.value = post
                } ?: run {
                    // An invitation forces the apply option on before loading. loadPostData keeps
                    // it on through its `shouldShowApplyOption.value == true` term unless the
                    // loaded post is already applied.
                    if (bundle.containsKey("invitation")) {
                        shouldShowApplyOption.value = true
                    }
                    loadPostData(bundle.getString("post_id"))
                }
            }
        }
    }

    // These error codes mark the post for removal from the matching list.
    private fun removeMatchingPost(it: Throwable) {
        // Only HzException carries a status code. Other throwables leave the flag untouched, and
        // nothing here resets it to false.
        if (it is HzException) {
            val code = it.status.code
            if (arrayOf(3130, 3125, 3075, 3080, 3065, 3025).contains(code)) {
                deleteMatchingPost = true
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only results for request code 101 with data are read, and is_applied and matching_post
        // are only read when the result also carries "index".
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            data.extras?.let { bundle ->
                if (bundle.containsKey("index")) {
                    index = (bundle.getInt("index"))
                    isApplied = bundle.getBoolean("is_applied")
                    if (isApplied) {
                        shouldShowApplyOption.value = false
                    }
                    if (bundle.containsKey("matching_post")) {
                        deleteMatchingPost = (bundle.getBoolean("matching_post"))
                    }

                }
            }
        }
    }

    internal fun loadPostData(postId: String?) {
        // Null or empty ids post SHOW_ERROR_AND_GO_BACK without any request being made.
        if (postId.isNullOrEmpty()) {
            uiEvents.post(PostDetailsEvents.SHOW_ERROR_AND_GO_BACK, mContext.getString(R.string.H002112))
        } else {
            // isLoading is true from subscription until the request ends, on success or error.
            postsRepository.getPostData(postId)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({
                    // A successful response with a null body changes nothing.
                    if (it.isSuccess) {
                        it.response?.let { postData ->
                            post.value = postData.apply {
                                currency = postsRepository.getCurrencyById(currencyId.toString())
                            }
                            post.value?.let {
                                // Example: with searchId set and the invitation flag having set
                                // the option to true, a post with isApplied false keeps the option
                                // on; isApplied true turns it off.
                                if (searchId != null) {
                                    shouldShowApplyOption.value =
                                        !it.isApplied && (isFromApplyPost || isFromMatchingPost || shouldShowApplyOption.value == true)


                                }
                                downloadManager.downloadDocument(it.attachments)
                            }
                        }
                    } else {
                        // A non-success status is wrapped, together with the response serialized
                        // as JSON, in an HzException so localizedError can produce the message.
                        val exception = HzException(it.status!!, Gson().toJson(it.response, Post::class.java))
                        uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.localizedError(exception))
                    }
                }, {
                    uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.localizedError(it))
                })
                .disposeWith(compositeDisposable)
        }
    }

    fun onClickApplyWithMessage() {
        post.value?.let {
            // When opened from the apply flow, the screen goes back instead of opening the apply
            // screen again. A null searchId is sent as "".
            if (!isFromApplyPost) {
                uiEvents.post(PostDetailsEvents.APPLY_POST, it, searchId ?: "")
            } else {
                uiEvents.post(PostDetailsEvents.GO_BACK)
            }
        }
    }

    fun applyToPost() {
        post.value?.apply {
            // Does nothing when no post is loaded. A missing searchId is sent as "".
            postsRepository.applyPost(distance, null, false, postId, userId, searchId ?: "")
                .applyIoScheduler()
                .doOnSubscribe {
                    showLoader()
                }
                .doOnTerminate {
                    hideProgressDialog()
                }
                .subscribe({
                    // Success with a null body neither hides the option nor posts APPLY_SUCCESS.
                    if (it.isSuccess) {
                        it.response?.let {
                            shouldShowApplyOption.value = false
                            uiEvents.post(PostDetailsEvents.APPLY_SUCCESS, postId)
                        }
                    } else {
                        val exception = HzException(it.status!!, Gson().toJson(it.response, Any::class.java))
                        // Both failure paths check the error code for matching-post removal before
                        // showing the message.
                        removeMatchingPost(exception)
                        uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.localizedError(exception))
                    }

                }, {
                    removeMatchingPost(it)
                    uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.localizedError(it))
                })
                .disposeWith(compositeDisposable)
        }

    }

    fun onClickAttachment(attachment: Attachment) {
        post.value?.apply {
            attachments?.let {
                // The preview gets only undeleted attachments. indexOf gives -1 when the tapped
                // attachment is not among them.
                val unDeletedItems = it.getUnDeletedItems()
                uiEvents.post(
                    PostDetailsEvents.START_MEDIA_PREVIEW,
                    unDeletedItems,
                    unDeletedItems.indexOf(attachment)
                )
            }

        }
    }

    fun onClickCategories() {
        post.value?.apply {
            uiEvents.post(PostDetailsEvents.SHOW_CATEGORIES, postCategories)
        }
    }

    fun onClickMenuEdit() {
        post.value?.apply {
            // When isPostScheduled returns true, an error message is shown instead of opening the
            // editor.
            if (postsRepository.isPostScheduled()) {
                uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.getString(R.string.H004628))
            } else {
                uiEvents.post(PostDetailsEvents.EDIT_POST, this)
            }
        }
    }

    fun onClickMenuShare() {
        post.value?.apply {
            // The loader is hidden in both callbacks, and a failure also shows the generic error
            // message.
            showLoader()
            deepLinkManager.sharePost(
                post = this,
                userId = userId,
                onDynamicLinkReceived = {
                    hideProgressDialog()
                },
                onFailure = {
                    hideProgressDialog()
                    uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.getString(R.string.H002112))
                })
        }
    }

    fun onClickProfile() {
        // Clicks on the user's own post are ignored. When offline, an error is shown instead of
        // the profile.
        if (isOwnPost.value == true) return
        if (isNetworkConnected) {
            post.value?.userId?.let { userId ->
                uiEvents.post(PostDetailsEvents.SHOW_USER_PROFILE, userId)
            }
        } else {
            uiEvents.post(PostDetailsEvents.SHOW_ERROR, mContext.getString(R.string.H002862))
        }
    }

}
