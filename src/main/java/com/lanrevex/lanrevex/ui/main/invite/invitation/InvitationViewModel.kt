/*
 * Backs an invitations list screen: it loads invitations page by page from InvitationRepository,
 * applies saved sort, profile and read-status filters, and keeps a running total used for paging
 * and alert counts. invitationFilter is read from preferences in handleCreate, so handleCreate
 * must run before handleIntent, which starts the first load. Results go into invitationData, and
 * one-off screen actions go out through uiEvents. Selection mode marks items for bulk deletion,
 * and results returned from a detail screen remove or mark single rows.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.data.model.InvitationFilter
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.remote.response.InvitationResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.repository.InvitationRepository
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class InvitationViewModel @Inject
constructor(
    private val invitationRepository: InvitationRepository,
    val sharedPreferenceHelper: SharedPreferenceHelper,
    private val hzNotificationManager: HzNotificationManager,
    val alertsRepository: AlertsRepository,
    val searchRepository: SearchRepository
) : BaseActivityViewModel() {

    // Loaded invitations in display order; the paging checks compare its size with
    // totalInvitations.
    val invitationData = ListLiveData<Invitation>()

    // Holds the sort, profile-type and read-status positions. It is loaded in handleCreate and
    // saved back after each successful load, so it must be set before filters or getInvitation are
    // used.
    private lateinit var invitationFilter: InvitationFilter

    // Taken from the "search" intent extra. When set, its searchId scopes the query and its
    // totalInvitations is the base for the count pushed back after deletions.
    var search: Search? = null

    private val _isRefreshing = MutableLiveData<Boolean>().apply { value = false }

    val uiLoading = MutableLiveData<Boolean>().apply { value = false }

    val isRefreshing: LiveData<Boolean> = _isRefreshing

    val uiEvents = EventLiveData<InvitationEvent>()

    // Indexed by invitationFilter.selectedSort. Its order must match the order of the sort options
    // shown in filters.
    private val sortKeys = arrayOf(
        "invited_on,desc",
        "user_rating,desc",
        "start_date,desc"
    )

    // Indexed by selectedProfileTypeFilter, which is the position in the filter_profile_type
    // array.
    private val sortProfileKeys = arrayOf("", "2", "1")

    // Indexed by selectedPostStatusTypeFilter, which is the position in the
    // invitation_filter_read_status array.
    private val readKeys = arrayOf("", "false")

    // Server-reported total for the current query. It is lowered locally on each deletion so that
    // hasLoadedAllItems and onLoadMore stay consistent.
    var totalInvitations: Int = 0

    val selectionEnable = MutableLiveData<Boolean>().apply { value = false }

    private var searchText: String = ""

    // Number of invitations deleted so far while this search screen is open.
    private var deletedFromSearch: Int = 0

    // Builds three spinners in a fixed order (sort, profile type, read status) that applyFilters
    // reads back by index 0, 1 and 2. A new list is built on every access, with positions taken
    // from invitationFilter.
    val filters: List<SpinnerItem>
        get() {
            val items = mutableListOf<SpinnerItem>()
            val sortTitle = mContext.getString(R.string.H003342).toUpperCase(Locale.getDefault())
            // The sort option list depends on whether a search is attached, but both lists share
            // the same sortKeys indexes.
            val sortItems = if (search != null) {
                mContext.resources.getStringArray(R.array.invitation_sort)
            } else {
                mContext.resources.getStringArray(R.array.invitation_sort_without_location)
            }
            val sortSelectedPos = invitationFilter.selectedSort
            items.add(
                SpinnerItem(
                    label = sortTitle,
                    items = sortItems,
                    selectedPosition = sortSelectedPos
                )
            )

            val profileTitle = mContext.getString(R.string.H003739)
            val profileItems = mContext.resources.getStringArray(R.array.filter_profile_type)
            val profileSelectedPos = invitationFilter.selectedProfileTypeFilter
            items.add(
                SpinnerItem(
                    label = profileTitle,
                    items = profileItems,
                    selectedPosition = profileSelectedPos
                )
            )

            val readTitle = mContext.resources.getString(R.string.H002714).toUpperCase(Locale.getDefault())
            val readItems = mContext.resources.getStringArray(R.array.invitation_filter_read_status)
            val readSelectedPos = invitationFilter.selectedPostStatusTypeFilter
            items.add(
                SpinnerItem(
                    label = readTitle,
                    items = readItems,
                    selectedPosition = readSelectedPos
                )
            )
            return items
        }

    // Counts selected items in the current list; it returns 0 when the list has no value yet.
    val selectedCount: Int
        get() {
            var count = 0
            invitationData.value?.let {
                count = it.filter {
                    it.isSelected
                }.size
            }
            return count
        }

    override fun handleCreate() {
        super.handleCreate()
        invitationFilter = sharedPreferenceHelper.invitation.get()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            if (it.containsKey("search")) {
                // The extra is optional; without it search stays null and the query uses an empty
                // search id.
                search = it.getSerializable("search") as Search?
            }
        }
        getInvitation(0)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only results for request code 102 with RESULT_OK are handled. The extras choose between
        // removal by invitation id and update by row index.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            data?.extras?.apply {
                if (getString("delete") == "delete") {
                    if (containsKey("invitation")) {
                        // Matching is by id rather than by position, so the row is found even if
                        // the list was reordered or reloaded.
                        val invitation = get("invitation") as Invitation
                        invitationData.removeAll {
                            it.id == invitation.id
                        }
                        invitationData.notify()
                        uiEvents.post(InvitationEvent.INVITATION_DELETED)
                        totalInvitations--
                    }

                } else if (containsKey("index") && invitationData.getSize() > 0) {
                    val index = getInt("index")
                    if (containsKey("invitation_deleted") && getBoolean("invitation_deleted")) {
                        invitationData.remove(index)
                        totalInvitations--
                        invitationData.notify()
                    } else {
                        // The opened row is marked read in place, only that index is redrawn, and
                        // the unread counter drops by one.
                        invitationData.get(index)?.read = true
                        uiEvents.post(InvitationEvent.NOTIFY_ITEM, index)
                        alertsRepository.decreaseUnreadInvitationCount()
                    }
                }
            }
        }
    }

    // Requests one page of 20 using the current filter positions as keys. On success it replaces
    // the list for page 0 or when shouldClear is set, and otherwise appends. Errors become
    // SHOW_ERROR events carrying a localized message.
    private fun getInvitation(
        page: Int,
        shouldClear: Boolean = false,
        showProgress: Boolean = true
    ) {
        try {
            // Used both for failed subscriptions and for unsuccessful responses
            val onError: (Throwable) -> Unit = {
                uiEvents.post(
                    InvitationEvent.SHOW_ERROR,
                    mContext.localizedError(it)
                )
            }
            invitationRepository.loadInvitation(
                page, 20, sortKeys[invitationFilter.selectedSort],
                sortProfileKeys[invitationFilter.selectedProfileTypeFilter],
                readKeys[invitationFilter.selectedPostStatusTypeFilter],
                search?.searchId ?: "",
                searchText
            )
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("doOnSubscribe")
                    // uiLoading acts as the paging lock through isLoading and onLoadMore.
                    // Pull-to-refresh passes showProgress = false, so it does not set the lock.
                    if (showProgress) uiLoading.value = true
                }
                .doOnTerminate {
                    Timber.d("doOnTerminate")
                    // Both flags are reset on success and on error, so the spinner and the paging
                    // lock are always released.
                    _isRefreshing.value = false
                    uiLoading.value = false
                }.subscribe(
                    { resource ->
                        if (resource.isSuccess) {
                            resource.response?.let { response ->
                                if (page == 0) {
                                    invitationData.clear()
                                }
                                if (shouldClear) {
                                    invitationData.clear()
                                }

                                // The response's null list is replaced in place so that the
                                // forEach and addAll below can run.
                                if (response.invitations == null) {
                                    response.invitations = emptyList()
                                }

                                totalInvitations = response.numberOfInvitations

                                alertsRepository.updateInvitationsCount(totalInvitations)

                                // Items added while selection mode is on must show checkboxes like
                                // the rows already listed.
                                if (selectionEnable.value == true) {
                                    response.invitations.forEach {
                                        it.selectionEnable = true
                                    }
                                }
                                invitationData.addAll(response.invitations)
                                // The filter is saved only after a successful load, so a failed
                                // request leaves the previous preference stored.
                                sharedPreferenceHelper.invitation.set(invitationFilter)
                            }
                        } else {
                            // An unsuccessful resource is wrapped with its status and the response
                            // serialized as JSON, so it reaches the same error path as a thrown
                            // failure.
                            onError(
                                HzException(
                                    resource.status!!,
                                    Gson().toJson(resource.response, InvitationResponse::class.java)
                                )
                            )
                        }
                    },
                    {
                        onError(it)
                    }
                ).disposeWith(compositeDisposable)
        } catch (e: Exception) {
        }
    }

    // Drops selected rows straight from the backing list, then posts RESET and reduces both the
    // alert count and the local total by the number of selected rows.
    private fun deleteInvitation(selected: List<Invitation>) {
        invitationData.value?.removeAll {
            it.isSelected
        }
        uiEvents.post(InvitationEvent.RESET)
        alertsRepository.decreaseInvitationAlertsCount(selected)
        totalInvitations -= selected.size
    }

    // Called from the delete error path. For an HzException whose status code is in the listed
    // set, the selected rows are still removed locally; any other error leaves the list as it was.
    private fun removeInvitations(
        throwable: Throwable,
        selected: List<Invitation>
    ) {
        if (throwable is HzException) {
            val errorCodes =
                arrayOf(
                    3260,
                    3125,
                    3135
                )
            if (errorCodes.contains(throwable.status.code)) {
                deleteInvitation(selected)
            }
        }
    }

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // For example, 40 loaded rows with totalInvitations 40 reports that everything is
            // loaded. The total also drops on deletes, so the comparison stays valid after rows
            // are removed.
            return invitationData.value?.size ?: 0 >= totalInvitations
        }

        override fun isLoading(): Boolean {
            return uiLoading.value == true
        }

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // A new page is requested only while no load is in flight and fewer rows are held than
            // the total. The page number is derived from the row count.
            if (uiLoading.value == false) {
                val size = invitationData.value?.size ?: 0
                val page = size.cDiv(20)
                if (size < totalInvitations) {
                    getInvitation(page, showProgress = true)
                }
            }
        }
    }

    // Positions are read by index, so the list must keep the order produced by filters. The list
    // is cleared at once so that stale rows are not shown while the reload runs.
    fun applyFilters(filters: List<SpinnerItem>) {
        invitationFilter.apply {
            selectedSort = filters[0].selectedPosition
            selectedProfileTypeFilter = filters[1].selectedPosition
            selectedPostStatusTypeFilter = filters[2].selectedPosition
        }

        invitationData.clear()
        getInvitation(0, shouldClear = true, showProgress = true)
    }

    // Takes a snapshot of the selected rows before the request, so later selection changes do not
    // alter what is deleted or counted. Each deleted invitation's notification is cancelled.
    fun deleteChats() {
        val selected = ArrayList<Invitation>().apply {
            invitationData.value?.let {
                addAll(it.filter {
                    it.isSelected
                })
            }
        }

        val invitationIds = selected.map {
            hzNotificationManager.cancelNotification(it.id)
            it.id
        }

        // Used both for failed subscriptions and for unsuccessful responses
        val onError: (Throwable) -> Unit = {
            removeInvitations(it, selected)
            uiEvents.post(
                InvitationEvent.SHOW_ERROR,
                mContext.localizedError(it)
            )
        }

        invitationRepository.deleteInvitation(invitationIds)
            .applyIoScheduler()
            .doOnSubscribe {
            }
            .doOnTerminate {
                hideProgressDialog()
            }
            .subscribe(
                {
                    if (it.isSuccess) {
                        // The local removal needs a non-null response, selection mode still on,
                        // and at least one row still selected. Otherwise the server delete
                        // succeeds but the list is left unchanged.
                        if (it.response != null && selectionEnable.value == true && selectedCount > 0) {
                            invitationData.removeAll { it.isSelected }
                            // RESET is delayed by 200 ms after the removal rather than posted at
                            // once.
                            Handler().postDelayed({
                                uiEvents.post(InvitationEvent.RESET)
                            }, 200)
                            alertsRepository.decreaseInvitationAlertsCount(selected)
                            totalInvitations -= selected.size

                            search?.let {
                                val searchId = it.searchId ?: ""
                                // search.totalInvitations is never changed here, so the deleted
                                // count accumulates instead. For example, a search of 10 with 2
                                // deleted and then 3 deleted stores 8 and then 5.
                                deletedFromSearch += selected.size
                                // The search's stored count is lowered by the total number deleted
                                // in this session, starting from the count held in search.
                                searchRepository.updateInvitationCount(searchId, it.totalInvitations - deletedFromSearch)
                            }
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
            ).disposeWith(compositeDisposable)
    }

    // Leaving selection mode clears each row's checkbox state and redraws the whole list. It does
    // nothing if selection is already off.
    fun disableSelection() {
        if (selectionEnable.value == true) {
            selectionEnable.value = false
            invitationData.value?.forEach {
                it.selectionEnable = false
                it.isSelected = false
            }

            invitationData.notify()
        }
    }

    // Entering selection mode starts with nothing selected. It does nothing if selection is
    // already on.
    fun enableSelection() {
        if (selectionEnable.value == false) {
            selectionEnable.value = true
            invitationData.value?.forEach {
                it.selectionEnable = true
                it.isSelected = false
            }
        }
    }

    // The row's selection is toggled only in selection mode, and the same object is written back
    // at its index in the list when it is found there.
    fun selectChat(invitation: Invitation) {
        if (selectionEnable.value == true) {
            invitationData.value?.let {
                val idx = it.indexOf(invitation)
                invitation.isSelected = !invitation.isSelected
                if (idx != -1)
                    it.set(idx, invitation)
            }
        }
    }

    fun onItemClick(invitation: Invitation) {
        hzNotificationManager.cancelNotification(invitation.id)
    }

    // Reloads from page 0 and replaces the list. _isRefreshing is set first and is cleared by
    // doOnTerminate.
    fun onRefresh() {
        _isRefreshing.value = true
        getInvitation(0, shouldClear = true, showProgress = false)
    }

    // Events delivered through uiEvents. SHOW_ERROR is posted with a localized message and
    // NOTIFY_ITEM with a row index.
    enum class InvitationEvent {
        SHOW_ERROR,
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        NOTIFY,
        RESET,
        NOTIFY_ITEM,
        INVITATION_DELETED
    }
}
