/*
 * Drives a screen that lists taskers who can be invited to one post. It loads them page by page
 * from InvitationRepository and lets the user invite them, delete them or undo deletions.
 * handleCreate loads the saved filter and country code. handleIntent then reads the post and
 * requests the first page, and every later load goes through getTaskers with the current filter.
 * The taskers list and totalTaskers are shared by the paging callbacks and by the invite, delete
 * and result handlers, which shrink both together so paging still knows when everything is loaded.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.InviteTaskerFilter
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList
import com.lanrevex.lanrevex.data.repository.InvitationRepository
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersViewModel.InviteTaskersEvents.*
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class InviteTaskersViewModel @Inject constructor(
        private val invitationRepository: InvitationRepository,
        internal val sharedPreferenceHelper: SharedPreferenceHelper,
        private val postsRepository: PostsRepository
) : BaseActivityViewModel() {

    /**
     * One-shot signals for the view. TOGGLE_ITEM_LAYOUT carries whether view option 0 is selected,
     * CHANGE_SELECTION_MODE carries the new mode, and SHOW_SNACKBAR carries the number of deleted
     * taskers awaiting undo.
     */
    enum class InviteTaskersEvents {
        TOGGLE_ITEM_LAYOUT,
        CHANGE_SELECTION_MODE,
        SHOW_ERROR,
        SHOW_SNACKBAR,
        SCROLL_TO_TOP
    }

    lateinit private var countryCode: String
    /**
     * Server-reported total for the current filter. It is decremented on every local removal so it
     * keeps matching the taskers list once all pages are loaded, because paging compares the two.
     */
    internal var totalTaskers = 0
    /**
     * Indexed by filter.selectedSort, so the spinner positions from getFilters map straight to
     * request values; for example, position 1 sends "user_rating,desc".
     */
    private val sortKeys = arrayOf("", "user_rating,desc", "tasks,desc")
    /**
     * Indexed by filter.selectedProfileTypeFilter in the same way; for example, position 2 sends
     * "2".
     */
    private val sortProfileKeys = arrayOf("", "2", "1")
    val taskers = ListLiveData<InviteTaskerResponseList.Tasker>()
    /**
     * Taskers removed by deleteTasker, kept so undoTasker can send their ids back; the list is
     * cleared only after a successful undo.
     */
    val deletedTaskers = arrayListOf<InviteTaskerResponseList.Tasker>()
    private var isSelectionModeEnabled = MutableLiveData<Boolean>().apply { value = false }
    lateinit var post: Post
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    lateinit private var filter: InviteTaskerFilter
    val uiEvents = EventLiveData<InviteTaskersEvents>()
    lateinit var newMessage: LiveData<Boolean>

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            Timber.d("onLoadMore")

            // Skips while a request is in flight, so a fast scroll cannot fetch the same page
            // twice.
            if (isLoading.value == false) {
                val loadedCount = taskers.getSize()
                Timber.d("onLoadMore loadedCount= $loadedCount totalTaskers= $totalTaskers nextPage=${loadedCount.cDiv(15)}")

                // The next page index is derived from the number of taskers already loaded and a
                // page size of 15, matching the size getTaskers requests.
                if (loadedCount != totalTaskers)
                    getTaskers(page = loadedCount.cDiv(15), reset = false)
            }
        }

        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // Uses equality rather than "at least", so this check depends on totalTaskers being
            // decremented in step with each local removal.
            return taskers.getSize() == totalTaskers
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            // Each intent with extras replaces post and newMessage; an intent without extras keeps
            // the earlier post and loads nothing.
            post = it.get("post") as Post
            newMessage = postsRepository.getObservableNewMessageById(post.postId)
            getTaskers(page = 0, reset = false)
        }
        // Reads filter, which only handleCreate sets, so handleCreate must run before this.
        uiEvents.post(TOGGLE_ITEM_LAYOUT, filter.selectedViewOptionFilter == 0)
    }

    override fun handleCreate() {
        super.handleCreate()
        // Loaded before any request because getTaskers indexes sortKeys and sortProfileKeys with
        // these positions.
        filter = sharedPreferenceHelper.inviteTaskerFilter.get()
        val userDetails = userManager.getUserDetails()
        // Falls back to an empty code when there are no user details or no country; each loaded
        // tasker gets this value as its unit.
        countryCode = userDetails?.country?.code ?: ""
    }

    override fun handleReady() {
        super.handleReady()
        RedDotCheckWorker.checkPostRedDot()
    }

    /**
     * The setter also notifies the view, so assigning selectionMode rather than the backing
     * LiveData keeps both in step.
     */
    var selectionMode: Boolean
        get() = isSelectionModeEnabled.value ?:  false
        set(isEnabled) {
            isSelectionModeEnabled.value = isEnabled
            uiEvents.post(InviteTaskersEvents.CHANGE_SELECTION_MODE, isEnabled)
        }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // On an OK result with extras, the tasker at the returned index is dropped when it was
        // blocked or reported, so that index must still match its position in the current list.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.let { bundle ->
                    val index =  bundle.getInt("index")
                    val isBlockedOrReported = bundle.getBoolean("is_blocked_reported")

                    if (isBlockedOrReported) {
                        totalTaskers--
                        taskers.remove(index)
                    }
                }
            }
        }
    }

    fun undoTasker() {

        selectionMode = false

        // A tasker without a poster contributes an empty id instead of being skipped, so the id
        // list stays as long as deletedTaskers.
        val tasker =  deletedTaskers.map { it.taskerPoster }
        val taskerId =  tasker.map { it?.userId ?: "" }

        // The scroll is scheduled 800 ms ahead whether or not the undo request succeeds.
        Handler().postDelayed({
            uiEvents.post(InviteTaskersEvents.SCROLL_TO_TOP)
        }, 800)

        // Local state is emptied once the restore request succeeds, and the list is then rebuilt
        // from page 0.
        invitationRepository.undoRemovedTasker(post.postId, taskerId)
                .request({ isLoading.value = true },
                        { },
                        {
                            totalTaskers = 0
                            deletedTaskers.clear()
                            taskers.clear()
                            getTaskers(page = 0, reset = false)
                        },
                        { error ->
                            isLoading.value = false
                            // The second callback is empty in this request, so isLoading is
                            // cleared here on failure.
                            uiEvents.post(SHOW_ERROR, mContext.localizedError(error))
                        })
                .disposeWith(compositeDisposable)
    }

    /**
     * Builds the three spinners in a fixed order: sort, availability and view options, each
     * preselected from the saved filter. applyFilters reads them back by that position.
     */
    fun getFilters() : List<SpinnerItem> {
        val list = arrayListOf<SpinnerItem>()
        val general = mContext.getString(R.string.H003342).toUpperCase(Locale.getDefault())
        val generalArray = mContext.resources.getStringArray(R.array.taskers_sort)
        list.add(SpinnerItem(general, generalArray,filter.selectedSort))

        val availability = mContext.getString(R.string.H003739)
        val availabilityArray = mContext.resources.getStringArray(R.array.filter_profile_type)
        list.add(SpinnerItem(availability, availabilityArray, filter.selectedProfileTypeFilter))

        val viewOptions = mContext.getString(R.string.H004765).toUpperCase(Locale.getDefault())
        val viewOptionsArray = mContext.resources.getStringArray(R.array.filter_view_options)
        list.add(SpinnerItem(viewOptions, viewOptionsArray,filter.selectedViewOptionFilter))

        return list
    }
    fun applyFilters(filters: List<SpinnerItem>) {
        Timber.v(filters.toString())

        // Expects items in getFilters order: sort, profile type, view option. A sort change takes
        // precedence, and in that case the profile position is saved along with it.
        if (!filters.isEmpty()) {
            // A list with fewer than three items fails on the indexes below. Every branch resets
            // the total and the list and reloads page 0 with reset true, so even a change of view
            // option alone refetches. For example, with saved sort 1 and incoming positions 2, 0,
            // 1, all three values are overwritten and the reload sends "tasks,desc".
            if (filter.selectedSort != filters.first().selectedPosition) {
                filter.selectedSort = filters.first().selectedPosition
                filter.selectedProfileTypeFilter = filters[1].selectedPosition
                filter.selectedViewOptionFilter = filters[2].selectedPosition
                totalTaskers = 0
                taskers.clear()
                uiEvents.post(TOGGLE_ITEM_LAYOUT, filter.selectedViewOptionFilter == 0)
                getTaskers(page = 0, reset = true)
            } else if (filter.selectedProfileTypeFilter !=  filters[1].selectedPosition) {
                filter.selectedProfileTypeFilter = filters[1].selectedPosition
                filter.selectedViewOptionFilter = filters[2].selectedPosition
                totalTaskers = 0
                taskers.clear()
                uiEvents.post(TOGGLE_ITEM_LAYOUT,  filter.selectedViewOptionFilter == 0)
                getTaskers(page = 0, reset = true)
            } else {
                totalTaskers = 0
                taskers.clear()
                // The layout event is posted from the incoming position before it is stored, which
                // gives the same result as the other branches.
                uiEvents.post(TOGGLE_ITEM_LAYOUT, filters[2].selectedPosition == 0)
                filter.selectedViewOptionFilter = filters[2].selectedPosition
                getTaskers(page = 0, reset = true)
            }
        }
    }

    /**
     * On success the tasker and one from the total are removed locally. On failure the tasker may
     * still be removed when the status code calls for it, and the error is shown in either case.
     */
    fun inviteTasker(inviteTasker: InviteTaskerResponseList.Tasker) {
        invitationRepository.inviteTasker(post.createdAt, inviteTasker.searchDistance, post.postId, inviteTasker.searchId, inviteTasker.taskerPoster?.userId ?: "")
                .request({ showLoader() },
                        { hideProgressDialog() },
                        {
                            totalTaskers--
                            taskers.remove(inviteTasker)
                        },
                        { error ->
                            removeInviteTasker(error, inviteTasker)
                            uiEvents.post(SHOW_ERROR, mContext.localizedError(error))
                        })
                .disposeWith(compositeDisposable)
    }

    fun deleteTasker(inviteTasker: InviteTaskerResponseList.Tasker) {
        invitationRepository.deleteTasker(post.postId,
                inviteTasker.taskerPoster?.userId ?: "", inviteTasker.searchId)
                .request({ showLoader() },
                        { hideProgressDialog() },
                        {
                            // Stored before removal so an undo can restore it; the snackbar count
                            // covers all deletions since the last successful undo.
                            deletedTaskers.add(inviteTasker)
                            totalTaskers--
                            taskers.remove(inviteTasker)

                            uiEvents.post(SHOW_SNACKBAR, deletedTaskers.size)
                        },
                        { error ->
                            removeInviteTasker(error, inviteTasker)
                            uiEvents.post(SHOW_ERROR, mContext.localizedError(error))
                        })
                .disposeWith(compositeDisposable)
    }

    // Drops the tasker locally when the server answers with one of these status codes
    private fun removeInviteTasker(throwable: Throwable, inviteTasker: InviteTaskerResponseList.Tasker) {
        // Only HzException carries a status code, so any other error leaves the list untouched.
        if (throwable is HzException) {
            when (throwable.status.code) {
                in arrayOf(3085, 3125, 3040, 3165, 3080, 3170) -> {
                    // Keeps totalTaskers in step with the shrunken list.
                    totalTaskers--
                    taskers.remove(inviteTasker)
                }
            }
        }
    }

    /**
     * Fetches one page of 15 for the post using the sort and profile keys of the current filter.
     * With reset true the list is cleared only when the response arrives; with reset false the
     * items are appended.
     */
    private fun getTaskers(page: Int, reset: Boolean = false) {
        invitationRepository.getInviteTasker(page, 15, post.postId, sortKeys[filter.selectedSort], sortProfileKeys[filter.selectedProfileTypeFilter])
                .request({ isLoading.value = true },
                        { isLoading.value = false; isRefreshing.value = false },
                        {
                            // The total is replaced by the server value on every page, overriding
                            // any earlier local decrements.
                            totalTaskers = it.numberOfSearches
                            // A missing list becomes empty, so the append below adds nothing while
                            // the total is still updated.
                            if (it.taskers == null) {
                                it.taskers = emptyList()
                            }

                            if (isSelectionModeEnabled.value == true) {
                                it.taskers?.run {
                                    for(tasker in it.taskers) {
                                        isSelectionModeEnabled.value = true
                                    }
                                }
                            }

                            if (reset) taskers.clear()

                            // Each tasker's unit is set to the user's country code before it
                            // reaches the list.
                            it.taskers?.forEach { it.unit = countryCode }
                            (it.taskers)?.also {  taskers.addAll(it) }

                            // The filter is persisted only after a successful load.
                            sharedPreferenceHelper.inviteTaskerFilter.set(filter)
                        },
                        { error ->
                            if (reset) {
                                // With reset, a failure leaves an empty list and a zero total
                                // rather than stale results; a failed append keeps what was
                                // already loaded.
                                totalTaskers = 0
                                taskers.clear()
                            }
                            uiEvents.post(SHOW_ERROR, mContext.localizedError(error))
                        })
                .disposeWith(compositeDisposable)
    }
}
