/*
 * Backs a screen that lists one user's public reviews. It loads them page by page from the user
 * repository and exposes them as live data that the view observes. handleCreate must run before
 * any fetch or filter call: it loads the lateinit rating filter from shared preferences and fills
 * the rating labels. handleIntent then reads the user id and fetches page 0. Fetches share the
 * loading and refreshing flags with the paging callbacks, which compare the list size with the
 * server's total to decide whether another page exists.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.review

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.intArrays
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.PublicReview
import com.lanrevex.lanrevex.data.model.RatingFilter
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.PeopleReviewReponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate

import io.reactivex.functions.Consumer

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class ReviewViewModel @Inject constructor(private val profileRepository: UserRepository,
                                          internal val sharedPreferenceHelper: SharedPreferenceHelper)
    : BaseActivityViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val uiEvents: EventLiveData<ReviewEvent> = EventLiveData()

    val mPublicReviews: ListLiveData<PublicReview> = ListLiveData()
    /**
     * Indexed by ratingFilter.selectedSort, and only index 0 is present.
     */
    private val sortKeys = arrayOf("createdAt,desc")
    /**
     * Indexed by ratingFilter.selectedRatingFilter: position 0 sends "0", and positions 1 to 5
     * send ratings 5 down to 1, so the six entries line up with the six labels in otherStrings.
     */
    private val ratingKeys = arrayOf("0", "5", "4", "3", "2", "1")
    private var userId = ""
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Labels for the rating spinner in getFilters, filled in handleCreate.
     */
    private var otherStrings = arrayOf("", "", "", "", "", "")
    private lateinit var ratingFilter: RatingFilter
    /**
     * Count from the last successful response; the paging callbacks compare it with the list size.
     */
    internal var totalReviews: Int = 0

    enum class ReviewEvent {
        SHOW_ERROR
    }

    /**
     * b decides whether the loading flag is raised on subscribe; onRefresh passes false so only
     * the refresh indicator shows. Size defaults to 30, the same value onLoadMore uses to work out
     * the page.
     */
    private fun getRating(page: Int, size: Int = 30, b: Boolean = true, shouldClear: Boolean = false) {
        profileRepository.getRatingList(page, size, userId, sortKeys[ratingFilter.selectedSort], ratingKeys[ratingFilter.selectedRatingFilter])
            .applyIoScheduler()
            .doOnSubscribe {
                if (b)
                    isLoading.value = true
            }
            .doOnTerminate {
                // Runs on success and on error, so both flags are reset and paging can continue
                // after a failure.
                isLoading.value = false
                isRefreshing.value = false
            }
            .subscribe(Consumer<ApiResponse<PeopleReviewReponse>> { response ->
                if (response.isSuccess) {
                    response.response?.let { reponse ->
                        totalReviews = reponse.count
                        // Page 0 always replaces the list, even when shouldClear is false.
                        if (page == 0) {
                            mPublicReviews.clear()
                        }
                        if (shouldClear) {
                            mPublicReviews.clear()
                        }
                        mPublicReviews.addAll(reponse.reviews ?: emptyList())
                        mPublicReviews.notify()
                        // The chosen filter is saved only after a successful response.
                        sharedPreferenceHelper.ratingFilter.set(ratingFilter)
                    }
                } else {
                    // A non-success status is wrapped in an HzException that carries the response
                    // body as JSON, then shown through the SHOW_ERROR event.
                    uiEvents.post(ReviewEvent.SHOW_ERROR, mContext.localizedError(HzException(response.status!!,
                        Gson().toJson(response.response, PeopleReviewReponse::class.java))))
                }
            }, Consumer {
                uiEvents.post(ReviewEvent.SHOW_ERROR, mContext.localizedError(it))
            })
            .disposeWith(compositeDisposable)
    }

    fun applyFilters(filters: List<SpinnerItem>) {
        // Relies on the order built by getFilters: index 0 is the sort spinner and index 1 is the
        // rating spinner.
        ratingFilter.selectedSort = filters[0].selectedPosition
        ratingFilter.selectedRatingFilter = filters[1].selectedPosition
        mPublicReviews.clear()
        getRating(0, shouldClear = true)
    }

    fun getFilters(): List<SpinnerItem> {
        val list = ArrayList<SpinnerItem>()
        list.add(SpinnerItem(mContext.getString(R.string.H003342).toUpperCase(Locale.getDefault()),
            mContext.resources.getStringArray(R.array.rating_date_sort), ratingFilter.selectedSort))
        list.add(SpinnerItem(mContext.getString(R.string.H004327).toUpperCase(Locale.getDefault()), otherStrings, ratingFilter.selectedRatingFilter))
        return list
    }


    override fun handleCreate() {
        super.handleCreate()
        ratingFilter = sharedPreferenceHelper.ratingFilter.get()

        // Slot 0 gets a fixed label and entry 0 of the int array is skipped, so each later entry
        // fills the slot with the same index; the array must have no more than six entries.
        otherStrings[0] = mContext.getString(R.string.H001591)
        var i = 0
        mContext.intArrays[R.array.filter_rating_type].forEach {
            if (i != 0) {
                otherStrings[i] = mContext.getString(R.string.H001517, it)
            }
            i++
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.apply {
            if (containsKey("user_id")) {
                userId = getString("user_id") as String
                getRating(0, shouldClear = true)
            }
        }
    }

    fun onRefresh() {
        // A refresh during a load is dropped, but the refreshing flag is cleared so the indicator
        // stops.
        if (isLoading.value == true) {
            isRefreshing.value = false
            return
        }
        getRating(0, b = false, shouldClear = true)
    }

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {

        override fun onLoadMore() {
            Timber.d("onLoadMore")
            if (isLoading.value == false) {
                val size = mPublicReviews.value?.size ?: 0
                // For example, with 60 reviews loaded and totalReviews 75, hasMore is true, and
                // the page comes from 60 cDiv 30.
                val hasMore = (size < totalReviews)
                val page = size cDiv 30
                if (hasMore) {
                    getRating(page)
                }
            }
        }

        override fun isLoading(): Boolean {
            return isLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            val size = mPublicReviews.value?.size ?: 0
            // Returns true when the list is at least as long as the total, including before any
            // response when the total is still 0.
            return !(size < totalReviews)
        }


    }
}
