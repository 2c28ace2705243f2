/*
 * Holds the state for the post history screen: a list of posts loaded ten at a time from
 * PostsRepository, the server's total count, loading and refreshing flags, and one-shot UI events.
 * handleCreate loads the user profile and the first page. pagingCallbacks request more pages while
 * the list is shorter than totalPosts, and onRefresh reloads page 0 with clearing.
 * GetPostsConsumer and DeletePostConsumer write loaded pages and deletions back into posts and
 * totalPosts. Both stream errors and unsuccessful responses end up as SHOW_ERROR events.
 */
package com.lanrevex.lanrevex.ui.main.history.post

import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

@FragmentScope
class PostHistoryViewModel @Inject constructor(internal val postsRepository: PostsRepository) : BaseFragmentViewModel() {
    /**
     * Set by GetPostsConsumer and lowered by DeletePostConsumer. It stays zero until the first
     * page arrives, so hasLoadedAllItems returns true before then.
     */
    internal var totalPosts = 0
    val isRefreshing = MutableLiveData<Boolean>(false)

    val isLoading = MutableLiveData<Boolean>(false)

    val uiEvents = EventLiveData<PostHistoryEvents>()
    val userDetails = MutableLiveData<Profile>()

    val posts = ListLiveData<Post>()

    var pagingCallbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // Skips the request while a load is in flight, because isLoading is set in
            // doOnSubscribe and cleared in doOnTerminate.
            if (isLoading.value == false) {
                // This is the number of loaded items, not a page index. For example, 20 items with
                // totalPosts 35 passes a page of 20.cDiv(10).
                val currentPage = posts.value?.size ?: 0
                if (currentPage < totalPosts) {
                    getPosts(currentPage.cDiv(10))
                }
            }
        }

        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            return (posts.value?.size ?: 0) >= totalPosts
        }

    }

    internal fun deletePost(post: Post) {
        postsRepository.deletePostPermanently(post.postId)
                .applyIoScheduler()
                .doOnSubscribe { uiEvents.post(PostHistoryEvents.SHOW_PROGRESS) }
                .doOnTerminate { uiEvents.post(PostHistoryEvents.HIDE_PROGRESS) }
                .subscribe(DeletePostConsumer(onError = {
                    uiEvents.post(PostHistoryEvents.SHOW_ERROR, mActivity.localizedError(it))
                }, model = this@PostHistoryViewModel, post = post),
                        Consumer<Throwable> { uiEvents.post(PostHistoryEvents.SHOW_ERROR, mActivity.localizedError(it)) }
                ).disposeWith(compositeDisposable)
    }

    internal fun getActionSheet(): List<Action> {
        return mutableListOf<Action>().apply {
            if (userDetails.value?.paymentGatewayId == 2) {
                add(Action(0, mActivity.getString(R.string.H003388), R.drawable.ic_wallet_gray_20dp))
            }
            // The delete action is always added; the action with id 0 appears only for that
            // paymentGatewayId.
            add(Action(1, mActivity.getString(R.string.H004467), R.drawable.ic_delete_3_lines_gray_20dp, false, true))
        }.toList()
    }

    /**
     * With shouldClear false the page is appended; only onRefresh passes true.
     */
    internal fun getPosts(page: Int, shouldClear: Boolean = false) {
        postsRepository.getDeletedPosts(page = page, size = 10)
                .applyIoScheduler()
                .doOnSubscribe {
                    isLoading.value = true
                }
                .doOnTerminate {
                    // Resetting isRefreshing here ends the refresh state on success and on error
                    // alike.
                    isLoading.value = false
                    isRefreshing.value = false
                }
                .subscribe(GetPostsConsumer(
                        onError = {
                            uiEvents.post(PostHistoryEvents.SHOW_ERROR, mActivity.localizedError(it))
                        },
                        shouldClear = shouldClear,
                        model = this@PostHistoryViewModel),
                        Consumer<Throwable> { uiEvents.post(PostHistoryEvents.SHOW_ERROR, mActivity.localizedError(it)) }
                ).disposeWith(compositeDisposable)
    }


    override fun handleCreate() {
        super.handleCreate()
        userDetails.value = userManager.getUserDetails()
        getPosts(0)
    }

    fun onRefresh() {
        isRefreshing.value = true
        getPosts(0, shouldClear = true)
    }

    enum class PostHistoryEvents {
        SHOW_ERROR, SHOW_PROGRESS, HIDE_PROGRESS

    }


}
