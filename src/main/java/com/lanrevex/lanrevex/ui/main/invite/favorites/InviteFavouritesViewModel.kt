/*
 * Loads a post's favourite profiles page by page, lets the user toggle a selection among them and
 * sends the selected user ids as invitations. handleIntent reads the post id and fetches the first
 * page; the Paginate callbacks then request further pages while fewer items are loaded than
 * totalPosts, with isLoading blocking overlapping requests. Selection is kept on each Profile's
 * isSelected flag and mirrored in selectedFavourites, which drives the menu flag and the title
 * through MediatorLiveData sources. Errors and list refresh requests reach the screen through
 * uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.response.InviteFavouritesResponse
import com.lanrevex.lanrevex.data.repository.InvitationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class InviteFavouritesViewModel @Inject constructor(
        private val invitationRepository: InvitationRepository) : BaseActivityViewModel() {

    /**
     * Set only in handleIntent when the intent has extras; both repository calls read it, so a
     * call before that would throw.
     */
    lateinit var postId: String

    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val title = MediatorLiveData<String>()

    val favourites = ListLiveData<Profile>()
    private val selectedFavourites = MutableLiveData<List<Profile>>().apply { value = emptyList() }
    val uiEvents = EventLiveData<InviteFavouriteEvents>()
    /**
     * Overwritten by totalFavourites on every successful page and compared with the loaded item
     * count to decide whether paging goes on.
     */
    var totalPosts = 0

    var pagingCallbacks = object : Paginate.Callbacks {

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // A null loading value is not equal to false, so no page is requested in that case.
            if (isLoading.value == false) {
                val page = favourites.getSize()
                // With 30 of 45 loaded another page is fetched; at 45 of 45, or 0 of 0 before the
                // first response, nothing is requested.
                val hasMorePost = page < totalPosts
                if (hasMorePost) {
                    // The loaded count is passed through cDiv with the page size of 15, and the
                    // result becomes the page argument for the request.
                    getFavourites(page.cDiv(15))
                }
            }
        }

        override fun isLoading(): Boolean {
            return isLoading.value ?: false
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            // Uses exact equality, so paging only counts as finished once the loaded size matches
            // the reported total.
            return favourites.getSize() == totalPosts
        }
    }

    enum class InviteFavouriteEvents {
        GO_BACK,
        SHOW_ERROR,
        NOTIFY,
        NOTIFY_ALL
    }

    fun onClickInvite() {
        inviteFavourites()
    }

    override fun handleCreate() {
        super.handleCreate()

        title.value = mContext.getString(R.string.H000472)

        try {
            // selectedFavourites always holds a non-null list, starting empty, so the !! holds and
            // the menu starts disabled.
            isMenuEnabled.addSource(selectedFavourites, Observer {
                isMenuEnabled.value = it!!.isNotEmpty()
            })
            title.addSource(selectedFavourites, Observer {
                // With three profiles selected the title becomes H004629 formatted with 3; with
                // none it returns to the base title.
                title.value = if (it!!.isNotEmpty())
                    mContext.getString(R.string.H004629, it.size) else mContext.getString(R.string.H000472)
            })
        } catch (e: Exception) {
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Without extras no post id is set and nothing is loaded.
        intent.extras?.let { args ->
            postId = args.getString("post_id") ?: ""

            getFavourites(0)

        }
    }

    private fun inviteFavourites() {

        // Sends only the user ids of the current selection, or an empty list if the selection is
        // null.
        invitationRepository.inviteFavourites(postId, selectedFavourites.value?.map { it.userId } ?: emptyList())
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                // Only a success with a body marks each invited profile in the
                                // loaded list with status 2 and then resets the selection.
                                response.response?.let {
                                    selectedFavourites.value?.forEach { selected ->
                                        favourites.value?.find { it.userId == selected.userId }?.status = 2
                                    }
                                    clearSelection()
                                }
                            } else {
                                // The failure status and the body, serialized to JSON, are wrapped
                                // in an HzException so localizedError can produce the message.
                                uiEvents.post(InviteFavouriteEvents.SHOW_ERROR, mContext.localizedError(
                                        HzException(response.status!!, Gson().toJson(response.response, Any::class.java))))
                            }
                        },
                        { error ->
                            uiEvents.post(InviteFavouriteEvents.SHOW_ERROR, mContext.localizedError(error))
                        }
                )
                .disposeWith(compositeDisposable)

    }

    /**
     * Back first clears a non-empty selection; GO_BACK is only posted when nothing is selected.
     */
    fun onBackPressed() {
        selectedFavourites.value?.let {
            if (it.isNotEmpty()) {
                clearSelection()
            } else {
                uiEvents.post(InviteFavouriteEvents.GO_BACK)
            }
        }
    }

    private fun getFavourites(page: Int) {
        invitationRepository.getFavourites(postId, page, 15)
                .applyIoScheduler()
                .doOnSubscribe {
                    isLoading.value = true
                }
                .doOnTerminate { isLoading.value = false }
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                response.response?.let {
                                    totalPosts = it.totalFavourites
                                    // Appends the page to the existing list, so pages must arrive
                                    // in order for positions to stay consistent.
                                    favourites.addAll(it.favouritesList)
                                }
                            } else {
                                uiEvents.post(InviteFavouriteEvents.SHOW_ERROR, mContext.localizedError(
                                        HzException(response.status!!,
                                                Gson().toJson(response.response, InviteFavouritesResponse::class.java))))
                            }
                        },
                        { error ->
                            uiEvents.post(InviteFavouriteEvents.SHOW_ERROR, mContext.localizedError(error))
                        }
                )
                .disposeWith(compositeDisposable)
    }

    fun onClickItem(position: Int, favourite: Profile) {
        // Invited, applied or unavailable profiles cannot be selected, so they never enter the
        // selection.
        if (favourite.isInvited or favourite.isApplied or favourite.isUnavailable) {
            return
        }
        favourites.value?.get(position)?.also {
            // The item at position gets the opposite of the passed profile's flag, so position and
            // favourite are expected to refer to the same profile.
            it.isSelected = !favourite.isSelected

        }
        favourites.notify()

        // Rebuilding the selection from every loaded item updates the title and menu sources at
        // once.
        selectedFavourites.value = favourites.value?.filter { it.isSelected } ?: emptyList()
        // Only the tapped row is refreshed here, while clearSelection asks for a refresh of the
        // whole list.
        uiEvents.post(InviteFavouriteEvents.NOTIFY, position)
    }


    private fun clearSelection() {
        favourites.value?.forEach { it.isSelected = false }
        selectedFavourites.value = emptyList()
        favourites.notify()
        uiEvents.post(InviteFavouriteEvents.NOTIFY_ALL)
    }


    /**
     * Hands out the mutable loading flag itself, so observers and writers share one instance.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }
}
