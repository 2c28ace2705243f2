/*
 * Backs a screen that lists the posts matching one saved search, loaded ten at a time from the
 * search repository with sort, profile-type and post-status filters kept in shared preferences.
 * handleCreate restores the filter and wires up the refresh flag, and handleIntent reads the
 * search and loads page zero. Paging callbacks, pull-to-refresh, filter changes and search text
 * all feed getMatchingPosts, which fills postList. Applying, deleting and viewing posts, and
 * results from other screens, change postList in place and tell the view through uiEvents. A
 * request counter lets only the newest load change the list and the loading flags.
 */
package com.lanrevex.lanrevex.ui.main.search.match

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.MatchingPostFilter
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.remote.response.MatchingPostResponse
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class MatchingPostsViewModel
@Inject constructor(
    private val searchRepository: SearchRepository,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val postsRepository: PostsRepository
) : BaseActivityViewModel() {
    // Taken from the launching intent; its searchId scopes every repository call and falls back to
    // an empty string when absent.
    var search: Search? = null

    // Assigned only in handleIntent when a search extra arrives, so reading it before that throws.
    lateinit var newMessage: LiveData<Boolean>

    // Post count the server reports for the current query; paging stops once postList reaches it,
    // and each removal lowers it so the two stay in step.
    private var totalPosts = 0

    // Text of the most recent load, reused by onLoadMore so later pages keep the same query.
    private var currentSearchText = ""

    // Raised by each load; callbacks compare their captured id with it and ignore stale answers.
    // Example: typing "a" then "ab" sends ids 1 and 2; if id 1 answers last, its result and its
    // flag reset are both dropped.
    private var matchingPostsRequestId = 0

    // Starts true and is recomputed by invalidateRefresh whenever search activity, loading or
    // refreshing changes.
    val isRefreshEnabled = MediatorLiveData<Boolean>().apply { value = true }

    val postList = ListLiveData<Post>()

    val isLoading = MutableLiveData<Boolean>(false)

    val isRefreshing = MutableLiveData<Boolean>(false)

    private val _isSearchActive = MutableLiveData<Boolean>(false)

    val uiEvents = EventLiveData<MatchingPostEvents>()

    // Must be loaded before getFilters, applyFilters or getMatchingPosts run, because they read or
    // index with its positions.
    private lateinit var matchingPostFilter: MatchingPostFilter

    // The three key arrays turn stored spinner positions into query values; a stored position
    // beyond an array's size makes getMatchingPosts throw.
    private val sortKeys = arrayOf("", "user_rating,desc", "start_date,desc")

    // Indexed by selectedProfileTypeFilter; position 0 sends an empty value.
    private val sortProfileKeys = arrayOf("", "2", "1")

    // Indexed by selectedPostStatusTypeFilter; it has only two positions.
    private val filterPostKeys = arrayOf("0", "1")

    override fun handleCreate() {
        super.handleCreate()
        // Read first so the first load already uses the saved sort and filters.
        matchingPostFilter = sharedPreferenceHelper.matchingPostFilter.get()
        try {
            isRefreshEnabled.addSource(_isSearchActive) { invalidateRefresh() }
            isRefreshEnabled.addSource(isLoading) { invalidateRefresh() }
            isRefreshEnabled.addSource(isRefreshing) { invalidateRefresh() }
        } catch (e: Exception) {
            // addSource throws if a source is already registered with another observer
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("search_item")) {
            search = (bundle.get("search_item") as Search)
            // Once the search is known, page zero loads with empty search text; without the extra,
            // nothing loads and newMessage stays unassigned.
            newMessage = searchRepository.getObservableNewMessageById(search?.searchId.orEmpty())
            getMatchingPosts(0)
        }
    }

    override fun handleReady() {
        super.handleReady()
        RedDotCheckWorker.checkSearchRedDot()
    }

    // Handles only RESULT_OK. For request 101 with an index, an applied result marks that row
    // applied, and otherwise a matching_post flag removes it. Request 102 can mark a row applied
    // and remove it in the same result, or, with no index, finds the post by id and marks it
    // applied. Each change posts NOTIFY with the position so the view can redraw that row.
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                data?.extras?.let {
                    if (it.containsKey("index")) {
                        val position = it.getInt("index")
                        if (it.containsKey("is_applied")) {
                            if (it.getBoolean("is_applied")) {
                                // Skips the update when the list is empty, which happens while a
                                // reload has cleared it.
                                if (postList.getSize() > 0) {
                                    val post = postList.get(position)
                                    post?.isApplied = true
                                    uiEvents.post(MatchingPostEvents.NOTIFY, position)
                                }
                            } else if (
                                it.containsKey("matching_post") &&
                                it.getBoolean("matching_post")
                            ) {
                                postList.remove(position)
                                uiEvents.post(MatchingPostEvents.NOTIFY, position)
                            }
                        }
                    }
                }
            } else if (requestCode == 102) {
                data?.extras?.let {
                    if (it.containsKey("index")) {
                        val position = it.get("index") as Int
                        if (it.containsKey("is_applied") && it.getBoolean("is_applied")) {
                            if (postList.getSize() > 0) {
                                val post = postList.get(position)
                                post?.isApplied = true
                                uiEvents.post(MatchingPostEvents.NOTIFY, position)
                            }
                        }

                        if (
                            it.containsKey("matching_post") &&
                            it.getBoolean("matching_post")
                        ) {
                            if (postList.getSize() > 0) {
                                postList.remove(position)
                                uiEvents.post(MatchingPostEvents.NOTIFY, position)
                            }
                        }
                    } else {
                        // This result has no index, so the post is found by its id.
                        val id = it.getString("id")
                        if (postList.getSize() > 0) {
                            val index = postList.value?.indexOfFirst { post -> post.postId == id } ?: 0
                            val post = postList.get(index)
                            post?.isApplied = true
                            uiEvents.post(MatchingPostEvents.NOTIFY, index)
                        }
                    }
                }
            }
        }
    }


    fun isSearchActive() = _isSearchActive.value ?: false

    // Handed to the Paginate widget, which asks these three methods whether to request another
    // page.
    var pagingCallbacks = object : Paginate.Callbacks {
        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // Example: 25 reported posts and 20 loaded gives false, so another page is requested.
            return postList.value?.size ?: 0 >= totalPosts
        }

        override fun isLoading(): Boolean {
            return isLoading.value ?: false
        }

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // Only starts a page while no request is running, so scrolling during a load does not
            // start a second one.
            if (isLoading.value == false) {
                val currentSize = postList.value?.size ?: 0
                // Page number derived from the loaded count with cDiv and the page size of 10 that
                // getMatchingPosts requests.
                val currentPage = currentSize.cDiv(10)
                if (currentSize < totalPosts) {
                    getMatchingPosts(currentPage, currentSearchText)
                }
            }
        }
    }

    // Refresh is allowed only with no search active, and only while idle or already refreshing;
    // e.g. loading a next page with no search yields false, turning the pull gesture off.
    private fun invalidateRefresh() {
        isRefreshEnabled.value =
            (isRefreshing.value == true || isLoading.value == false) && _isSearchActive.value == false
    }

    // Drops the post from the list when the server answers with one of these status codes
    private fun removeMatchingPost(e: Throwable, post: Post) {
        // Only HzException failures carry a status code; any other error leaves the list
        // untouched.
        if (e is HzException) {
            if (e.status.code in arrayOf(3130, 3125, 3075, 3080, 3065, 3025)) {
                totalPosts--
                postList.remove(post)
            }
        }
    }

    // Reads filters by position in the order getFilters builds them: sort, profile type, post
    // status. It then clears the list and count and reloads page zero; the new filter is saved
    // only when that load succeeds.
    fun applyFilters(filters: List<SpinnerItem>) {
        Timber.v(filters.toString())
        if (filters.isNotEmpty()) {
            matchingPostFilter.selectedSort = filters.first().selectedPosition
            matchingPostFilter.selectedProfileTypeFilter = filters[1].selectedPosition
            matchingPostFilter.selectedPostStatusTypeFilter = filters[2].selectedPosition
            totalPosts = 0
            postList.clear()
            getMatchingPosts(0)
        }
    }

    // On success, the post is found by postId rather than by reference, since a reload may have
    // replaced the objects. A failed status is wrapped in an HzException so removeMatchingPost can
    // drop the post, and the error is shown through SHOW_ERROR.
    fun applyPost(post: Post) {
        postsRepository.applyPost(
            distance = post.distance,
            message = null,
            messageAdded = false,
            post_id = post.postId,
            poster_user_id = post.userDetails?.userId.orEmpty(),
            searchId = search?.searchId.orEmpty()
        ).applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                if (it.isSuccess) {
                    it.response?.let {
                        postList.value?.let { posts ->
                            val index = posts.indexOfFirst { item -> item.postId == post.postId }
                            if (index >= 0) {
                                posts[index].isApplied = true
                                uiEvents.post(MatchingPostEvents.NOTIFY, index)
                            }
                        }
                    }
                } else {
                    val error = HzException(it.status!!, Gson().toJson(it.response, Any::class.java))
                    removeMatchingPost(error, post)
                    uiEvents.post(MatchingPostEvents.SHOW_ERROR, mContext.localizedError(error))
                }
            }, {
                removeMatchingPost(it, post)
                uiEvents.post(MatchingPostEvents.SHOW_ERROR, mContext.localizedError(it))
            }).disposeWith(compositeDisposable)
    }

    // A successful delete removes the post and lowers totalPosts together, so hasLoadedAllItems
    // still compares like with like; failures follow the same path as applyPost.
    fun deletePost(post: Post) {
        searchRepository.deleteMatchingPost(search?.searchId.orEmpty(), post.postId, post.userDetails?.userId.orEmpty())
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                if (it.isSuccess) {
                    it.response?.let {
                        totalPosts--
                        postList.remove(post)
                    }
                } else {
                    val error = HzException(it.status!!, Gson().toJson(it.response, Any::class.java))
                    removeMatchingPost(error, post)
                    uiEvents.post(MatchingPostEvents.SHOW_ERROR, mContext.localizedError(error))
                }
            }, {
                removeMatchingPost(it, post)
                uiEvents.post(MatchingPostEvents.SHOW_ERROR, mContext.localizedError(it))
            }).disposeWith(compositeDisposable)
    }

    // The order of these three items is what applyFilters relies on when it reads them by index.
    fun getFilters(): List<SpinnerItem> {
        val spinnerFilters = mutableListOf<SpinnerItem>()
        spinnerFilters.add(
            SpinnerItem(
                label = mContext.getString(R.string.H003342),
                items = mContext.resources.getStringArray(R.array.matching_posts_sort),
                selectedPosition = matchingPostFilter.selectedSort
            )
        )
        spinnerFilters.add(
            SpinnerItem(
                label = mContext.getString(R.string.H003739),
                items = mContext.resources.getStringArray(R.array.filter_profile_type),
                selectedPosition = matchingPostFilter.selectedProfileTypeFilter
            )
        )
        spinnerFilters.add(
            SpinnerItem(
                label = mContext.getString(R.string.H004150),
                items = mContext.resources.getStringArray(R.array.filter_post_status),
                selectedPosition = matchingPostFilter.selectedPostStatusTypeFilter
            )
        )
        return spinnerFilters
    }

    // Page zero replaces the list and later pages append, and every call records its text for
    // onLoadMore. Only a response whose requestId is still the newest changes any state.
    internal fun getMatchingPosts(page: Int, searchText: String = "") {
        currentSearchText = searchText
        val requestId = ++matchingPostsRequestId
        searchRepository.getMatchingPost(
            page,
            10,
            search?.searchId.orEmpty(),
            sortKeys[matchingPostFilter.selectedSort],
            sortProfileKeys[matchingPostFilter.selectedProfileTypeFilter],
            filterPostKeys[matchingPostFilter.selectedPostStatusTypeFilter],
            searchText
        ).applyIoScheduler()
            .doOnSubscribe { isLoading.value = true }
            .doOnTerminate {
                // An older request finishing must not hide the spinner of a newer one still
                // running.
                if (requestId == matchingPostsRequestId) {
                    isLoading.value = false
                    isRefreshing.value = false
                }
            }
            .subscribe({
                if (requestId != matchingPostsRequestId) return@subscribe
                if (it.isSuccess) {
                    it.response?.let {
                        totalPosts = it.numberOfPosts

                        // Normalised so the loops and addAll below can run when the server omits
                        // posts.
                        if (it.posts.isNullOrEmpty()) {
                            it.posts = emptyList()
                        }
                        for (post in it.posts) {
                            post.currency = postsRepository.getCurrencyById(
                                post.currencyId.toString()
                            )
                        }

                        // Cleared only after a successful page-zero answer, so a failed reload
                        // keeps the old rows visible.
                        if (page == 0) {
                            postList.clear()
                        }
                        for (post in it.posts) {
                            // Every post takes the user's country code, or an empty string when
                            // none is known.
                            post.unit = userManager.userDetails?.country?.code.orEmpty()
                        }

                        postList.addAll(it.posts)
                        // Saving here means a filter that never loaded successfully is not stored.
                        sharedPreferenceHelper.matchingPostFilter.set(matchingPostFilter)
                    }
                } else {
                    val error = HzException(it.status!!, Gson().toJson(it.response, MatchingPostResponse::class.java))
                    uiEvents.post(MatchingPostEvents.SHOW_ERROR, mContext.localizedError(error))
                }
            }, {
                uiEvents.post(MatchingPostEvents.SHOW_ERROR, mContext.localizedError(it))
            }).disposeWith(compositeDisposable)
    }

    // Records a view of the post; a success needs no follow-up, while a failure goes through
    // removeMatchingPost.
    fun onClickItem(post: Post) {
        searchRepository.viewPost(post.postId, post.userDetails?.userId.orEmpty())
            .applyIoScheduler()
            .subscribe({
                if (it.isSuccess) {
                    it.response
                } else {
                    removeMatchingPost(HzException(it.status!!, Gson().toJson(it.response, Any::class.java)), post)
                }
            }, {
                removeMatchingPost(it, post)
            }).disposeWith(compositeDisposable)
    }

    // While a search is active, the refresh indicator is turned off at once; otherwise page zero
    // reloads with empty search text.
    fun onRefresh() {
        isRefreshing.value = true
        if (isSearchActive()) {
            isRefreshing.value = false
        } else {
            getMatchingPosts(0)
        }
    }

    fun setSearchActive(value: Boolean) {
        _isSearchActive.value = value
    }

    // Each text change reloads page zero, and the request counter discards earlier answers.
    // Clearing the text also scrolls the list back to the top.
    fun onSearchQueryTextChange(newText: String?) {
        if (newText.isNullOrEmpty()) {
            getMatchingPosts(0, newText.orEmpty())
            uiEvents.post(MatchingPostEvents.SCROLL_TOP)
        } else {
            getMatchingPosts(0, newText)
        }
    }

    // NOTIFY carries a row position, SHOW_ERROR a localized message, and SCROLL_TOP no payload.
    enum class MatchingPostEvents {
        SHOW_ERROR,
        NOTIFY,
        SCROLL_TOP
    }
}
