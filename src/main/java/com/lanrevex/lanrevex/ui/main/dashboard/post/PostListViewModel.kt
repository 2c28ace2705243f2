/*
 * Drives the post list screen. Local storage is the list's source, through the posts LiveData.
 * Server calls for paging, pause, notification toggle and delete are sent through RxJava, and
 * their replies are handled by the consumer classes, which write to storage on the shared executor
 * and post uiEvents for the fragment. totalPosts and maximumPostsAllowed come from the server and
 * drive paging and the new-post limit. handleCreate must run first, because it assigns posts,
 * which the paging callbacks and broadcast handling read.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getStrings
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker
import io.reactivex.functions.Consumer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

@FragmentScope
class PostListViewModel
@Inject constructor(
    internal val postsRepository: PostsRepository,
    private val alertsRepository: AlertsRepository,
    internal val conversationDBHelper: ConversationDBHelper
) : BaseFragmentViewModel() {

    // Events sent to the fragment through uiEvents. Some carry a payload: a post id, a message, a
    // Post, a row index or a first-page flag.
    enum class PostListEvents {
        INVITE_FAVORITES, CREATE_POST,
        EDIT_POST,
        SHOW_DELETE_DIALOG,
        SHOW_ERROR, SHOW_INFO,
        NOTIFY, NOTIFY_ALL,
        SCROLL, SHOW_TASKERS
    }

    // Set from each server page, lowered by DeletePostConsumer and raised on result code 103.
    // Paging and onClickNewPost read it.
    internal var totalPosts = 0
    // Zero turns off the limit check in onClickNewPost.
    internal var maximumPostsAllowed = 0
    // Assigned in handleCreate; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var posts: LiveData<List<Post>>
    // Fed by three sources in handleCreate, and the last one to emit sets the value.
    val isRefreshEnabled = MediatorLiveData<Boolean>().apply { value = true }
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    // True while a pause, notification toggle or delete request is in flight.
    val uiLoading = MutableLiveData<Boolean>().apply { value = false }
    var userStatus = MutableLiveData<Int?>()
    val uiEvents = EventLiveData<PostListEvents>()
    val shouldShowBanner = MediatorLiveData<Boolean>().apply { value = false }
    val shouldShowInviteBanner = MediatorLiveData<Boolean>().apply { value = false }
    // These actions match the branches of onReceivePostBroadCast.
    val postBroadcastFilter = IntentFilter().apply {
        addAction("action_post_error")
        addAction("action_post_update")
        addAction("action_post_created")
        addAction("action_post_message")
    }
    var pagingCallbacks = object : Paginate.Callbacks {
        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // The post rows (the banner row "0" not counted) are compared with totalPosts.
            // Example: 10 posts and totalPosts 10 gives 10 >= 10, so paging stops.
            return (posts.value?.count { it.postId != "0" } ?: 0) >= totalPosts
        }

        // Only an explicit true counts as loading, so a null value lets paging go ahead.
        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            if (isLoading.value == false) {
                // Uses the same post row count as hasLoadedAllItems. The divisor 5 must match the
                // page size that getPosts requests.
                val size = posts.value?.count { it.postId != "0" } ?: 0
                val allowLoading = size < totalPosts
                val page = size cDiv 5
                if (allowLoading) getPosts(page, true)
            }
        }

    }

    // Every local write started by the consumers and by the retry and cancel methods runs here.
    // With three threads, tasks from different replies may finish in any order.
    internal val executor: ExecutorService = Executors.newFixedThreadPool(3)

    override fun handleCreate() {
        super.handleCreate()

        // Clearing before binding means no old rows show until the first page is stored.
        postsRepository.clearPostsFromLocal()
        posts = postsRepository.getAllPostsFromLocal()
        // getPosts fetches only when this status is 1, and onClickNewPost does nothing when it is
        // 6.
        userStatus.value = userManager.userDetails?.status
        try {
            // Each emission also inserts the invitation row and redraws the whole list 500 ms
            // later.
            shouldShowBanner.addSource(alertsRepository.shouldShowTransactionBanner()) {
                shouldShowBanner.value = it
                postsRepository.insertInvitation()
                Handler().postDelayed({
                    uiEvents.post(PostListEvents.NOTIFY_ALL, false)
                }, 500)
            }

            shouldShowInviteBanner.addSource(alertsRepository.shouldShowReferralBanner()) {
                shouldShowInviteBanner.value = it
            }

            // Refresh is allowed only when the scheduled-post count is exactly 0; a null count
            // disables it.
            isRefreshEnabled.addSource(postsRepository.getScheduledPostsCountLive()) {
                isRefreshEnabled.value = it != null && it == 0
            }

            isRefreshEnabled.addSource(isLoading) {
                isRefreshEnabled.value = it == false || isRefreshing.value == true
            }

            isRefreshEnabled.addSource(isRefreshing) {
                isRefreshEnabled.value = it == true || isLoading.value == false
            }
        } catch (ignored: Exception) {
        }

        getPosts(page = 0, loadMore = false)
    }

    override fun handleReady() {
        super.handleReady()

        // Forces a redraw from the current local rows each time the screen becomes ready.
        uiEvents.post(PostListEvents.NOTIFY_ALL, false)
        RedDotCheckWorker.checkPostRedDot()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // A success on request 103 counts one more post, so paging and the new-post limit see
            // it before the next server page. Any successful result scrolls the list after 800 ms.
            if (requestCode == 103) totalPosts++
            Handler().postDelayed({
                uiEvents.post(PostListEvents.SCROLL)
            }, 800)
        }
    }

    fun onActionItemClicked(action: Action, extras: Any?) {
        // extras must be a Post, or this cast throws. The ids 0 to 4 are those built by
        // getActionSheet.
        extras as Post
        when (action.id) {
            0 -> {
                if (isNetworkConnected) {
                    uiEvents.post(PostListEvents.INVITE_FAVORITES, extras.postId)
                } else {
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.getString(R.string.H002862))
                }
            }
            1 -> {
                toggleNotification(extras)
            }
            2 -> {
                editPost(extras)
            }
            3 -> {
                pauseOrResumePost(extras)
            }
            4 -> {
                uiEvents.post(PostListEvents.SHOW_DELETE_DIALOG, extras)
            }
        }
    }

    private fun pauseOrResumePost(post: Post) {
        // The server is sent the inverse of the current paused flag. The local copy flips only
        // after success, in PauseOrResumePostConsumer. A failed reply goes to the consumer's
        // lambda and a stream error goes to the Throwable consumer; both post SHOW_ERROR.
        postsRepository.pausePost(post.postId, !post.paused)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(PauseOrResumePostConsumer({
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                }, this, post), Consumer<Throwable> {
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                })
                .disposeWith(compositeDisposable)
    }

    private fun toggleNotification(post: Post) {
        // Follows the same pattern as pauseOrResumePost. ToggleNotificationConsumer flips
        // notificationEnabled locally on success.
        postsRepository.toggleNotification(post.postId, !post.notificationEnabled)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(ToggleNotificationConsumer({
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                }, this, post), Consumer<Throwable> {
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                })
                .disposeWith(compositeDisposable)
    }

    private fun editPost(post: Post) {
        // Editing is refused with an error while the repository reports a scheduled post.
        if (postsRepository.isPostScheduled())
            uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.getString(R.string.H004628))
        else uiEvents.post(PostListEvents.EDIT_POST, post)
    }

    internal fun deletePost(post: Post) {
        // Same request pattern as the other actions. On success DeletePostConsumer lowers
        // totalPosts and removes the post locally.
        postsRepository.deletePost(post.postId)
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate { uiLoading.value = false }
                .subscribe(DeletePostConsumer({
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                }, this, post), Consumer<Throwable> {
                    uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                })
                .disposeWith(compositeDisposable)
    }

    fun onClickNewPost() {
        // Checks run in order: status 6 exits silently, then the count limit, then a scheduled
        // post. Example: maximumPostsAllowed 3 and totalPosts 3 gives 3 >= 3, so the limit error
        // is shown; with maximumPostsAllowed 0 the limit check is skipped.
        if (userStatus.value == 6) return

        if (maximumPostsAllowed != 0 && totalPosts >= maximumPostsAllowed) {
            uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.getString(R.string.H001384))
        } else if (postsRepository.isPostScheduled())
            uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.getString(R.string.H004628))
        else uiEvents.post(PostListEvents.CREATE_POST)
    }

    internal fun onReceivePostBroadCast(intent: Intent?) {
        // A null intent or null action returns early, and actions outside the filter match no
        // branch.
        when (intent?.action ?: return) {
            "action_post_error" -> {
                Timber.d("ACTION_POST_ERROR")
                // A missing extra gives an empty error text, which is still posted.
                val error = intent?.getStringExtra("error") ?: ""
                uiEvents.post(PostListEvents.SHOW_ERROR, error)
                Handler().postDelayed({
                    uiEvents.post(PostListEvents.NOTIFY_ALL, false)
                }, 800)
            }
            "action_post_message" -> {
                Timber.d("ACTION_POST_MESSAGE")
                val message = intent?.getStringExtra("message") ?: ""
                uiEvents.post(PostListEvents.SHOW_INFO, message)
            }
            "action_post_created" -> {
                Timber.d("ACTION_POST_CREATED")
                // After 800 ms the first row of the current list is sent with SHOW_TASKERS; a null
                // or empty list sends nothing.
                Handler().postDelayed({
                    val postList = posts.value

                    if (postList != null && postList.isNotEmpty()) {
                        val post = postList[0]
                        uiEvents.post(PostListEvents.SHOW_TASKERS, post)
                    }
                }, 800)
            }
            "action_post_update" -> {
                Timber.d("ACTION_POST_UPDATE")
                Handler().postDelayed({
                    uiEvents.post(PostListEvents.NOTIFY_ALL, false)
                }, 800)
            }
        }
    }

    fun onClickRetry(post: Post) {
        // The retry runs on the executor and posts no event here. The list reflects it through the
        // local store.
        executor.execute {
            postsRepository.retryScheduledPost(post)
        }
    }

    fun onRefresh() {
        // getPosts fetches only for status 1, so for any other status the spinner is turned off at
        // once. For status 1, the consumer or the error lambda clears it.
        isRefreshing.value = true
        getPosts(0, false)
        if (userStatus.value != 1) isRefreshing.value = false
    }

    fun cancelUpdate(post: Post?) {
        if (post != null) {
            // A post whose userId is non-empty counts as canceled. Only then is row 0 redrawn, 200
            // ms later.
            val canceled = post.userId.isNotEmpty()
            executor.execute {
                postsRepository.cancelScheduledPost(post, canceled)
            }
            if (canceled) {
                Handler().postDelayed({
                    uiEvents.post(PostListEvents.NOTIFY, 0)
                }, 200)
            }
        }
    }

    fun getEmptyPostsMessage():SpannableStringBuilder {
        // The text must contain a "+": indexOf gives -1 otherwise and setSpan rejects that range.
        // The image covers the first "+" only.
        val string = mActivity.getStrings().get(R.string.H003735)
        val sb = SpannableStringBuilder(string)
        val index = sb.indexOf("+")
        val span = ImageSpan(mActivity, R.drawable.ic_add_blue_24dp)
        sb.setSpan(span, index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return sb
    }

    internal fun getActionSheet(post: Post): List<Action> {
        // Builds the actions with ids 0 to 4 in the order onActionItemClicked expects. The label
        // and icon of 1 and 3 follow the post's current notification and paused state.
        val list = ArrayList<Action>()

        list.add(
                Action(
                        0,
                        mActivity.getString(R.string.H000472),
                        R.drawable.ic_share_gray_20dp
                )
        )

        if (post.notificationEnabled)
            list.add(
                    Action(
                            1,
                            mActivity.getString(R.string.H003424),
                            R.drawable.ic_notifications_off_gray_20dp
                    )
            )
        else
            list.add(
                    Action(
                            1,
                            mActivity.getString(R.string.H000348),
                            R.drawable.ic_notifications_on_gray_20dp
                    )
            )

        list.add(
                Action(
                        2,
                        mActivity.getString(R.string.H004624),
                        R.drawable.ic_pencil_gray_20dp
                )
        )

        if (post.paused)
            list.add(
                    Action(
                            3,
                            mActivity.getString(R.string.H003665),
                            R.drawable.ic_play_circle_grey_20dp
                    )
            )
        else
            list.add(
                    Action(
                            3,
                            mActivity.getString(R.string.H003007),
                            R.drawable.ic_pause_circle_filled_gray_20dp
                    )
            )

        // Delete is always the last action.
        list.add(
                Action(
                        4,
                        mActivity.getString(R.string.H003957),
                        R.drawable.ic_delete_gray_20dp
                )
        )

        return list
    }

    private fun getPosts(page: Int, loadMore: Boolean) {
        // Requests pages of 5, the divisor onLoadMore uses. Nothing is requested unless userStatus
        // is 1.
        if (userStatus.value == 1)
            postsRepository.getActivePosts(page, 5)
                    .applyIoScheduler()
                    .doOnSubscribe {
                        isLoading.value = true
                        // Only a load-more adds the empty post row while the page loads.
                        if (loadMore) postsRepository.addPostToLocal(Post.emptyPost())
                    }
                    .doOnTerminate {
                        // doOnTerminate runs on success and on error alike, so the row with id
                        // "-1" is removed either way.
                        postsRepository.deletePostFromLocal("-1")
                    }
                    .subscribe(GetPostsConsumer({
                        // Both failure paths clear the two flags here, because the delayed reset
                        // in GetPostsConsumer runs only on success.
                        isLoading.value = false
                        isRefreshing.value = false
                        uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                    }, this, page), Consumer<Throwable> {
                        isLoading.value = false
                        isRefreshing.value = false
                        uiEvents.post(PostListEvents.SHOW_ERROR, mActivity.localizedError(it))
                    })
                    .disposeWith(compositeDisposable)
    }
}
