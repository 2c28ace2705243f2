/*
 * Loads the user's deleted searches page by page into observable lists for a fragment and
 * permanently deletes single entries. Creation stores the user profile and requests page 0. After
 * that, the paging callbacks request further pages while no load is running, and onRefresh reloads
 * page 0 and replaces the list. The loaded list and totalSearches are changed together, and only
 * on successful responses, so the paging checks compare consistent counts. Failures surface as
 * SHOW_ERROR events that carry a localized message.
 */
package com.lanrevex.lanrevex.ui.main.history.search

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.remote.response.SearchListResponse
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import timber.log.Timber
import javax.inject.Inject

@FragmentScope
class SearchHistoryViewModel
@Inject constructor(private val searchRepository: SearchRepository) : BaseFragmentViewModel() {

    enum class SearchHistoryEvents {
        SHOW_ERROR,
        SHOW_PROGRESS,
        HIDE_PROGRESS
    }

    // Total count reported by the server. It starts at 0, so hasLoadedAllItems returns true (0 >=
    // 0) until the first response arrives.
    private var totalSearches = 0
    val userDetails = MutableLiveData<Profile>()
    val isRefreshing = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val uiEvents = EventLiveData<SearchHistoryEvents>()
    val searches = ListLiveData<Search>()

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // For example, 20 loaded of 35 returns false, so paging continues.
            return (searches.value?.size ?: 0) >= totalSearches
        }

        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // The flag starts false, and a null value would also skip loading.
            if (isLoading.value == false) {
                val size = searches.value?.size ?: 0
                // next page index derived from the number of items already loaded
                val currentPage = size cDiv 10
                // With 35 total and 30 loaded, one more page is requested; with 35 loaded, nothing
                // is requested.
                if (size < totalSearches) {
                    getSearches(currentPage)
                }
            }
        }

    }

    // Pages always hold 10 items. When shouldClear is set, the old list is cleared only once a
    // successful response with a body arrives, so a failed refresh keeps the current list.
    internal fun getSearches(page: Int, shouldClear: Boolean = false) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SearchHistoryEvents.SHOW_ERROR, mActivity.localizedError(it))
        }
        searchRepository.getDeletedSearchs(page, 10)
            .applyIoScheduler()
            .doOnSubscribe { isLoading.value = true }
            .doOnTerminate {
                // Runs on both success and error, so the loading flag and the refresh spinner are
                // always reset.
                isLoading.value = false
                isRefreshing.value = false
            }
            .subscribe({ response ->

                if (response.isSuccess) {
                    // A successful response without a body leaves both the list and the total
                    // unchanged.
                    response.response?.let { res ->

                        if (shouldClear) searches.clear()
                        totalSearches = res.totalSearches
                        searches.addAll(res.searchList)
                    }

                } else {
                    // failed responses are reported through the error handler directly
                    onError(
                        HzException(
                            response.status!!,
                            Gson().toJson(response.response, SearchListResponse::class.java)
                        )
                    )
                }

            }, {
                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    // Builds the options for a search entry. The wallet option (id 0) appears only when the loaded
    // profile has paymentGatewayId 2. The red delete option (id 1) is always added last. It
    // returns a read-only copy.
    internal fun getActionSheet(): List<Action> {

        val actions = mutableListOf<Action>()

        // If no profile has been loaded yet, the wallet option is omitted.
        userDetails.value?.let { user ->
            if (user.paymentGatewayId == 2)
                actions.add(
                    Action(
                        id = 0,
                        title = mActivity.getString(R.string.H003388),
                        icon = R.drawable.ic_wallet_gray_20dp
                    )
                )
        }

        actions.add(
            Action(
                id = 1,
                title = mActivity.getString(R.string.H004467),
                icon = R.drawable.ic_delete_3_lines_gray_20dp,
                isRed = true
            )
        )

        return actions.toList()
    }

    // Shows a progress event around a permanent delete of one search.
    internal fun deleteSearch(search: Search) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(SearchHistoryEvents.SHOW_ERROR, mActivity.localizedError(it))
        }
        searchRepository.deleteSearchPermanently(search.searchId)
            .applyIoScheduler()
            .doOnSubscribe { uiEvents.post(SearchHistoryEvents.SHOW_PROGRESS) }
            .doOnTerminate { uiEvents.post(SearchHistoryEvents.HIDE_PROGRESS) }
            .subscribe({ response ->
                if (response.isSuccess) {
                    response.response?.let {
                        // Lowering the total together with removing the item keeps the paging
                        // check exact: with 35 of 35 loaded, a delete leaves 34 of 34, so no extra
                        // page is requested.
                        totalSearches -= 1
                        searches.remove(search)
                    }

                } else {
                    onError(
                        HzException(
                            response.status!!,
                            Gson().toJson(response.response, Any::class.java)
                        )
                    )
                }
            }, {
                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    override fun handleCreate() {
        super.handleCreate()
        // The profile must be set here, before getActionSheet reads it.
        userDetails.value = userManager.getUserDetails()
        getSearches(0)
    }

    fun onRefresh() {
        // The spinner flag is cleared again in doOnTerminate.
        isRefreshing.value = true
        getSearches(0, true)
    }
}
