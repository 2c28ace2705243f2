package com.lanrevex.lanrevex.data.repository

import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.trimAll
import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao
import com.lanrevex.lanrevex.data.db.dao.SearchDao
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SearchRadius
import com.lanrevex.lanrevex.data.remote.api.MatchingPostApi
import com.lanrevex.lanrevex.data.remote.api.SearchApi
import com.lanrevex.lanrevex.data.remote.request.EditSearchRequest
import com.lanrevex.lanrevex.data.remote.request.MatchingPostRequest
import com.lanrevex.lanrevex.data.remote.request.SearchRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.SearchListResponse
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager

import io.reactivex.Single

import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val userManager: UserManager,
    private val deviceManager: DeviceManager,
    private val searchApi: SearchApi,
    private val matchingPostApi: MatchingPostApi,
    private val searchDao: SearchDao,
    private val countDao: AlertCountDao,
    private val conversationDBHelper: ConversationDBHelper,
    private val chatNotificationManager: ChatNotificationManager
) {
    /**
     * False when no alert count row is stored; true if either the referral or transaction banner
     * flag is set.
     */
    private val shouldShowBanner: Boolean
        get() = countDao.getAlertCount()?.let {
            it.showReferralBanner || it.showTransactionBanner
        } ?: false

	/**
	 * Returns all active Searches
	 *
	 * @return LiveData Search list which can be observed as it change.
	 */
	fun getAllSearchesFromLocal() = searchDao.getAllSearch()

	/**
	 * Returns observable Search which can be observed as it change.
	 *
	 * @param searchId Used to find search.
	 *
	 * @return LiveData Search which can be observed as it change.
	 */
	fun getObservableSearchById(searchId: String) = searchDao.getObservableSearchById(searchId)

	/**
	 * Update search in the local storage.
	 *
	 * @param search Used to update search.
	 *
	 * @return Int code
	 */
	fun updateSearchInLocal(search: Search) = searchDao.update(search)

	/**
	 * Update total invitation count of search.
	 *
	 * @param searchId Used to update search.
	 * @param totalInvitationCount new invitation count
	 *
	 * @return Int code
	 */
	fun updateInvitationCount(searchId: String, totalInvitationCount: Int) =
			searchDao.updateInvitationCount(searchId, totalInvitationCount)

	/**
	 * Returns single Search
	 *
	 * @param searchId Used to find Search
	 *
	 * @return Search
	 */
	fun getSearchById(searchId: String) = searchDao.getSearchById(searchId)

	/**
	 * Returns new message flag of search
	 *
	 * @param searchId Used to find Search
	 *
	 * @return Boolean
	 */
    fun getObservableNewMessageById(searchId: String) =
		searchDao.getObservableNewMessageById(searchId)

	/**
	 * To clear notification of search
	 *
	 * @param search Used to find Search
	 */
	fun clearConversationNotification(search: Search) {
		val conversationIds =
				conversationDBHelper.getSearchConversationsIds(search.searchId)
		// A null or empty id list skips the notification manager call.
		if (conversationIds?.isNotEmpty() == true) {
			chatNotificationManager.clearChatNotifications(conversationIds)
		}
	}

	/**
	 * Found Single Search and delete it from local storage.
	 *
	 * @param searchId Used to find search.
	 */
	fun deleteSearchFromLocal(searchId: String) {
		// Unlike the Search overload, this one leaves the banner row as it is.
		searchDao.delete(searchId)
	}

    /**
     * Delete search from local storage and remove the invitation banner
     * if it is the only entry left.
     *
     * @param search Used to delete search.
     */
    fun deleteSearchFromLocal(search: Search) {
        searchDao.delete(search.searchId)
        // A count of 1 after the delete is treated as only the banner row remaining, so that row
        // is removed as well.
        if (searchDao.getCount() == 1) {
            searchDao.delete("0")
        }
    }

	/**
	 * Add search to local storage
	 *
	 * @param search Used to add search.
	 */
	fun addSearchToLocal(search: Search) {
		searchDao.insert(search)
		// Re-evaluated after every insert so the banner row appears once the first search is
		// stored.
		insertInvitation()
	}

	/**
	 * Add multiple searches in the local storage.
	 *
	 * @param search Searches to add.
	 */
	fun addSearchesToLocal(search: List<Search>) {
		searchDao.insert(search)
		// Called once for the whole list, not once per search.
		insertInvitation()
	}

	/**
	 * Clear all searches in the local storage.
	 */
	fun clearSearches() {
		searchDao.clear()
	}

	/**
	 * Add invitation banner to the local storage.
	 */
	fun insertInvitation() {
		// The banner row with id "0" is kept only while at least one search is stored and a banner
		// flag is set; otherwise it is removed.
		if ((searchDao.getCount() > 0) && shouldShowBanner) {
			searchDao.insert(Search.emptySearch("0"))
		} else {
			searchDao.delete(Search.emptySearch("0"))
		}
	}

	/**
	 * Page and size are forwarded to the API unchanged.
	 */
	fun getActiveSearches(page: Int, size: Int): Single<ApiResponse<SearchListResponse>> =
			searchApi.getActiveSearchs(page = page, size = size)

	fun getDeletedSearchs(page: Int, size: Int) =
			searchApi.getDeletedSearchs(page = page, size = size)

	/**
	 * Filters go in the request body, while page, size and sort are passed separately.
	 */
	fun getMatchingPost(
        page: Int,
        size: Int,
        searchId: String,
        matchingPostSort: String,
        matchingPostProfileType: String,
        postStatus: String,
        searchText: String
    ) = matchingPostApi.getMatchingPost(
        request = MatchingPostRequest(
            search_id = searchId,
            profile_type = matchingPostProfileType,
            postStatus = postStatus,
            searchText = searchText
        ),
        page = page,
        size = size,
        matchingPostSort = matchingPostSort
    )

    fun viewPost(post_id: String, poster_user_id: String) =
			matchingPostApi.viewJobPost(post_id, poster_user_id)

    fun deleteMatchingPost(searchId: String, post_id: String, poster_user_id: String) =
            matchingPostApi.deleteMatchingPost(searchId, post_id, poster_user_id)

    fun createSearch(search: Search) = searchApi.createSearch(
        SearchRequest(
            deviceDetails = deviceManager.getDeviceDetails(),
            jobTermId = if (search.jobTermId == -1) 1 else search.jobTermId,
            paymentMethodId = if (search.paymentMethodId == -1) 1 else search.paymentMethodId,
            paymentRateId = if (search.paymentRateId == -1) 1 else search.paymentRateId,
            searchCategories = search.categories,
            searchCreationCountryCode = userManager.getUserDetails()?.country?.code ?: "",
            searchKeyword = search.searchKeyword.trimAll().let {
                // The keyword is trimmed first, so a blank or whitespace-only keyword is sent as
                // "Untitled".
                if (it.isEmpty()) "Untitled" else it
            },
            searchLocation = search.searchLocation!!,
			searchRadius = search.searchRadius ?: when {
                // A missing user or country gives a null code, which is not "US", so the non-US
                // default applies.
                userManager.getUserDetails()?.country?.code != "US" -> SearchRadius(0, 1, 1)
                else -> SearchRadius(0, 1, 2)
            }
        )
    )

    /**
     * Uses the same defaults as createSearch, plus the search id; keep both in step.
     */
    fun editSearch(search: Search) = searchApi.editSearch(
        EditSearchRequest(
            deviceDetails = deviceManager.getDeviceDetails(),
            jobTermId = if (search.jobTermId == -1) 1 else search.jobTermId,
            paymentMethodId = if (search.paymentMethodId == -1) 1 else search.paymentMethodId,
            paymentRateId = if (search.paymentRateId == -1) 1 else search.paymentRateId,
            searchCategories = search.categories,
            searchCreationCountryCode = userManager.getUserDetails()?.country?.code ?: "",
            searchId = search.searchId,
            searchKeyword = search.searchKeyword.trimAll().let {
                if (it.isEmpty()) "Untitled" else it
            },
            searchLocation = search.searchLocation!!,
            searchRadius = search.searchRadius ?: when {
                userManager.getUserDetails()?.country?.code != "US" -> SearchRadius(0, 1, 1)
                else -> SearchRadius(0, 1, 2)
            }
        )
    )

	fun deleteSearch(search_id: String) = searchApi.deleteSearch(search_id = search_id)

    fun deleteSearchPermanently(searchId: String) = searchApi.deleteSearchPermanently(searchId)

    fun pauseSearch(searchId: String, isPaused: Boolean) = searchApi.pausePost(
		postId = searchId,
		isPaused = isPaused
	)

    fun toggleNotification(searchId: String, isNotificationEnabled: Boolean) = searchApi.toggleNotification(
        searchId = searchId,
        isNotificationEnabled = isNotificationEnabled
    )
}
