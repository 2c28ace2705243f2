/*
 * Shows the user's saved searches as a paged list and handles the per-search actions of notify,
 * edit, pause and delete. Server calls go through SearchRepository. A successful result is written
 * to the local store on a single background executor. The list the UI watches is LiveData read
 * back from that local store. The fragment is told to redraw through uiEvents, usually after a
 * fixed main-thread delay. handleCreate must run first, because it assigns searchList, reads
 * userStatus and loads page 0; the paging callbacks and click handlers read that state afterwards.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getStrings
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.remote.response.SearchListResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker
import timber.log.Timber
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Built by injection in fragment scope, so one instance serves one fragment's lifetime.
 */
@FragmentScope
class SearchListViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val alertsRepository: AlertsRepository,
    private val conversationDBHelper: ConversationDBHelper
) : BaseFragmentViewModel() {

    /**
     * Events posted to the fragment through uiEvents; most of them carry a payload such as a
     * Search, a list position or a Boolean.
     */
    enum class SearchListEvents {
        SHOW_ERROR, EDIT_SEARCH, DELETE_SEARCH, NOTIFY, NOTIFY_ALL,
        ITEM_ADDED, CREATE_SEARCH, SHOW_MATCHING_POSTS
    }

    /**
     * Single channel for one-off UI commands; the fragment reacts to each event and its payload.
     */
    val uiEvents = EventLiveData<SearchListEvents>()
    /**
     * Assigned in handleCreate from the local store; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchList: LiveData<List<Search>>
    /**
     * Drives the pull-to-refresh spinner; set by onRefresh and cleared when a page load finishes
     * or fails.
     */
    val isRefreshing = MutableLiveData<Boolean>(false)
    /**
     * True while a page request is in flight; the paging callbacks read it to avoid starting a
     * second load.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Loading flag for the single-search operations (pause, notify, delete), kept apart from page
     * loading.
     */
    val uiLoading = MutableLiveData<Boolean>(false)
    /**
     * Copied from the user's details in handleCreate; getSearches and onClickNewSearch branch on
     * its value.
     */
    var userStatus = MutableLiveData<Int>()

    /**
     * Total taken from the latest page response, then adjusted locally (+1 in handleResult, -1 on
     * delete); paging compares the list size against it.
     */
    private var totalSearches: Int = 0
    /**
     * Limit taken from the server; 0, the value before any response arrives, means
     * onClickNewSearch checks no limit.
     */
    private var maxSearchAllowed: Int = 0


    /**
     * Starts false and follows the repository's transaction-banner source once handleCreate wires
     * it.
     */
    val shouldShowBanner = MediatorLiveData<Boolean>().apply { value = false }
    val shouldShowInviteBanner = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * Builds the action sheet for one search; the ids 0–3 are the ones onActionItemClicked
     * switches on, so both must change together.
     */
    internal fun getActionSheet(job: Search): List<Action> {
        val items = ArrayList<Action>()
        // Id 0 toggles notifications, so the label and icon show the opposite of the current
        // state.
        if (job.notificationEnabled) {
            items.add(
                Action(
                    0,
                    mActivity.getString(R.string.H003424),
                    R.drawable.ic_notifications_off_gray_20dp
                )
            )
        } else {
            items.add(
                Action(
                    0,
                    mActivity.getString(R.string.H000348),
                    R.drawable.ic_notifications_on_gray_20dp
                )
            )
        }
        items.add(Action(1, mActivity.getString(R.string.H000867), R.drawable.ic_pencil_gray_20dp))
        // Id 2 shows resume for a paused search and pause otherwise.
        if (job.paused) {
            items.add(
                Action(
                    2,
                    mActivity.getString(R.string.H001488),
                    R.drawable.ic_play_circle_grey_20dp
                )
            )
        } else {
            items.add(
                Action(
                    2,
                    mActivity.getString(R.string.H000904),
                    R.drawable.ic_pause_circle_filled_gray_20dp
                )
            )
        }
        items.add(
            Action(
                3,
                mActivity.getString(R.string.H001247),
                R.drawable.ic_delete_gray_20dp
            )
        )
        return items
    }

    val searchBroadcastFilter = IntentFilter()
    /**
     * One thread, so submitted tasks run one at a time in the order they were given.
     */
    private val executor = Executors.newSingleThreadExecutor()


    /**
     * Loads one page of five searches into the local store; addEmptySearch puts a placeholder row
     * at the end of the list while the page loads.
     */
    private fun getSearches(page: Int, addEmptySearch: Boolean = false) {
        // Only a userStatus of 1 fetches anything; for any other value the call does nothing and
        // the loading flags are left as they are.
        if (userStatus.value == 1) {
            val onError: (Throwable) -> Unit = {
                isLoading.value = false
                isRefreshing.value = false
                uiEvents.post(
                    SearchListEvents.SHOW_ERROR,
                    mActivity.localizedError(it)
                )
            }
            // The page size of 5 here must match the 5 used in onLoadMore to turn the list size
            // into a page number.
            searchRepository.getActiveSearches(page, 5)
                .applyIoScheduler()
                .doOnSubscribe {
                    isLoading.value = true
                    if (addEmptySearch) {
                        // The placeholder row is inserted at subscribe time, so it shows before
                        // any network result arrives.
                        searchRepository.addSearchToLocal(Search.emptySearch())
                    }
                }
                .doOnTerminate {
                    // Runs after both success and failure, so the local entry with id "-1" is
                    // always removed when the request ends.
                    searchRepository.deleteSearchFromLocal("-1")
                }
                .subscribe(
                    { it ->
                        if (it.isSuccess) {
                            it.response?.let { jobResponse ->
                                executor.execute {
                                    totalSearches = jobResponse.totalSearches
                                    maxSearchAllowed = jobResponse.maximumSearchesAllowed
                                    // A first page replaces the stored list; later pages append.
                                    // For example, refresh clears the store, then stores searches
                                    // 1–5.
                                    if (page == 0) {
                                        searchRepository.clearSearches()
                                    }
                                    searchRepository.addSearchesToLocal(jobResponse.searchList)

                                }
                                // The UI update runs on the main looper 800 ms later,
                                // independently of the executor task; NOTIFY_ALL carries true only
                                // for page 0.
                                Handler().postDelayed({
                                    isLoading.value = false
                                    isRefreshing.value = false
                                    uiEvents.post(SearchListEvents.NOTIFY_ALL, page == 0)
                                    RedDotCheckWorker.checkSearchRedDot()
                                }, 800)
                            }
                        } else {
                            // A non-success reply becomes an HzException with the status and the
                            // response as JSON; `!!` throws if the status is null.
                            onError(
                                HzException(
                                    it.status!!,
                                    Gson().toJson(it.response, SearchListResponse::class.java)
                                )
                            )
                        }
                    },
                    {
                        onError(it)
                    }
                )
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * Asks the server to flip the paused state; the local copy is only flipped after the server
     * succeeds.
     */
    private fun pauseOrResumeSearch(search: Search) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SearchListEvents.SHOW_ERROR, mActivity.localizedError(it))
        }
        searchRepository.pauseSearch(
            search.searchId,
            !search.paused
        )
            .applyIoScheduler()
            .doOnSubscribe { uiLoading.value = true }
            .doOnTerminate { uiLoading.value = false }
            .subscribe(
                { it ->
                    if (it.isSuccess) {
                        it.response?.let {
                            // The position is taken before the flip; indexOf gives -1 if the
                            // search is not in the list, and 0 is used only when the list itself
                            // is null.
                            val position = searchList.value?.indexOf(search) ?: 0
                            executor.execute {
                                // The Search object is changed in place on the executor thread,
                                // and the updated object is written back to the store.
                                search.paused = !search.paused
                                searchRepository.updateSearchInLocal(search)
                            }
                            uiEvents.post(SearchListEvents.NOTIFY, position)
                        }
                    } else {
                        onError(
                            HzException(
                                it.status!!,
                                Gson().toJson(it.response, Any::class.java)
                            )
                        )
                    }
                },
                {
                    onError(it)
                }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Flips notifications on the server, and on success flips the stored flag and the conversation
     * mute state to match.
     */
    private fun toggleNotification(search: Search) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SearchListEvents.SHOW_ERROR, mActivity.localizedError(it))
        }
        searchRepository.toggleNotification(
            search.searchId,
            !search.notificationEnabled
        ).applyIoScheduler()
            .doOnSubscribe { uiLoading.value = true }
            .doOnTerminate { uiLoading.value = false }
            .subscribe(
                { it ->
                    if (it.isSuccess) {
                        it.response?.let {
                            val position = searchList.value?.indexOf(search) ?: 0
                            executor.execute {
                                // After the flip, the conversation is muted exactly when
                                // notifications are now off.
                                search.notificationEnabled = !search.notificationEnabled
                                searchRepository.updateSearchInLocal(search)
                                conversationDBHelper.muteSearchConversation(
                                    !search.notificationEnabled,
                                    search.searchId
                                )
                            }
                            uiEvents.post(SearchListEvents.NOTIFY, position)
                        }
                    } else {
                        onError(
                            HzException(
                                it.status!!,
                                Gson().toJson(it.response, Any::class.java)
                            )
                        )
                    }
                },
                {
                    onError(it)
                }
            )
            .disposeWith(compositeDisposable)

    }


    /**
     * Order matters: the store is cleared and searchList bound before the first page load fills
     * it.
     */
    override fun handleCreate() {
        super.handleCreate()

        searchRepository.clearSearches()

        searchList = searchRepository.getAllSearchesFromLocal()
        userStatus.value = userManager.userDetails?.status
        try {
            // Every value from the transaction-banner source also inserts an invitation row and
            // asks for a full redraw 500 ms later, without resetting scroll.
            shouldShowBanner.addSource(alertsRepository.shouldShowTransactionBanner()) {
                shouldShowBanner.value = it

                searchRepository.insertInvitation()
                Handler().postDelayed({
                    uiEvents.post(SearchListEvents.NOTIFY_ALL, false)
                }, 500)


            }
            shouldShowInviteBanner.addSource(alertsRepository.shouldShowReferralBanner()) {
                shouldShowInviteBanner.value = it
            }

        } catch (e: Exception) {
        }

        getSearches(0)


    }

    /**
     * Checks the search red dot each time the screen becomes ready, as well as after each
     * successful page load.
     */
    override fun handleReady() {
        super.handleReady()
        RedDotCheckWorker.checkSearchRedDot()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)



        if (resultCode == Activity.RESULT_OK) {
            // For request code 103, the count grows by one. After 800 ms the first item in the
            // list, if any, is sent as SHOW_MATCHING_POSTS.
            if (requestCode == 103) {
                totalSearches++

                Handler().postDelayed({
                    val searches = searchList.value
                    if (null != searches && searches.isNotEmpty()) {
                        uiEvents.post(
                            SearchListEvents.SHOW_MATCHING_POSTS,
                            searches[0]
                        )
                    }
                }, 800)
            } else if (requestCode == 102) {
                // For request code 102, a full redraw with true is posted 800 ms later, straight
                // through postValue.
                Handler().postDelayed({
                    uiEvents.postValue(Event(SearchListEvents.NOTIFY_ALL, true))
                }, 800)
            }
        }


    }

    /**
     * A userStatus of 6 ignores the tap. Otherwise the limit is checked: with max 3 and total 3, 3
     * >= 3 shows the error instead of creating.
     */
    fun onClickNewSearch() {
        if (userStatus.value != 6) {
            if (maxSearchAllowed != 0 && totalSearches >= maxSearchAllowed) {
                uiEvents.post(
                    SearchListEvents.SHOW_ERROR,
                    mActivity.getString(R.string.H004401)
                )
            } else {
                uiEvents.post(SearchListEvents.CREATE_SEARCH)
            }
        }
    }

    /**
     * Pull-to-refresh always reloads from page 0, which clears and replaces the stored list.
     */
    fun onRefresh() {
        isRefreshing.value = true
        this.getSearches(0)
    }

    /**
     * extras must be a Search. null throws TypeCastException, another type throws
     * ClassCastException, and unknown action ids are ignored.
     */
    fun onActionItemClicked(action: Action, extras: Any?) {
        val search: Search
        if (extras == null) throw TypeCastException("null cannot be cast to non-null type com.lanrevex.lanrevex.data.model.Search")
        else {
            search = extras as Search
            when (action.id) {


                0 -> {
                    toggleNotification(search)
                }

                1 -> { //Edit Search
                    editSearch(search)
                }

                2 -> {
                    pauseOrResumeSearch(search)
                }

                // Delete only posts an event; the server call happens when deleteSearchApi is
                // called with the same search.
                3 -> {// Delete Search

                    uiEvents.post(SearchListEvents.DELETE_SEARCH, search)
                }
            }
        }


    }

    /**
     * Deletes on the server, then on the executor lowers the count, clears the conversation
     * notification and removes the local row, and redraws 800 ms later.
     */
    fun deleteSearchApi(job: Search) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SearchListEvents.SHOW_ERROR, mActivity.localizedError(it))
        }
        searchRepository.deleteSearch(
            job.searchId
        )
            .applyIoScheduler()
            .doOnSubscribe { uiLoading.value = true }
            .doOnTerminate { uiLoading.value = false }
            .subscribe(
                { it ->
                    if (it.isSuccess) {
                        it.response?.let {
                            executor.execute {
                                totalSearches = totalSearches.minus(1)
                                searchRepository.clearConversationNotification(job)
                                searchRepository.deleteSearchFromLocal(job)
                            }
                            Handler().postDelayed({
                                uiEvents.post(SearchListEvents.NOTIFY_ALL, false)
                            },800)

                        }
                    } else {
                        onError(
                            HzException(
                                it.status!!,
                                Gson().toJson(it.response, Any::class.java)
                            )
                        )
                    }
                },
                {
                    onError(it)
                }
            )
            .disposeWith(compositeDisposable)

    }

    fun editSearch(search: Search) {
        uiEvents.post(SearchListEvents.EDIT_SEARCH, search)
    }

    /**
     * Builds the empty-list message with a blue plus icon drawn over the first '+' in the
     * localized text.
     */
    fun getEmptySearchesMessage(): SpannableStringBuilder {
        val messageStr = getStrings(mActivity)[R.string.H001062]
        val ss = SpannableStringBuilder(messageStr)
        // The span covers exactly one character, so the text is expected to hold a '+'.
        val position = ss.indexOf("+")
        ss.setSpan(
            ImageSpan(mActivity, R.drawable.ic_add_blue_24dp),
            position,
            position + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return ss
    }

    internal fun onReceiveSearchBroadCast(intent: Intent?) {

    }


    /**
     * Hooks for the paging widget, which asks whether to load more and calls onLoadMore when the
     * last item is bound.
     */
    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        /**
         * Tells if there are more items to load
         *
         * @return `true` if all items are already loaded
         */
        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // One row is subtracted from the size before comparing. With 6 rows and a total of 5,
            // 5 >= 5 means everything is loaded.
            return (searchList.value?.size ?: 0) - 1 >= totalSearches
        }

        /**
         * Tells if the loading of the next page is already running
         *
         * @return `true` if the loading of next page is running
         */
        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        /**
         * Called when the last item holder is bound, i.e. when we need to load the next page.
         */
        override fun onLoadMore() {

            Timber.d("onLoadMore")
            if (isLoading.value == false) {
                // The list size minus one is compared with the total. For example, 6 rows and a
                // total of 10 gives 5 < 10, so cDiv(5) of 5 is requested with a placeholder row.
                val page = (searchList.value?.size ?: 0) - 1
                val hasMore = page < totalSearches
                if (hasMore) {
                    getSearches(page.cDiv(5), true)
                }
            }
        }
    }
}
