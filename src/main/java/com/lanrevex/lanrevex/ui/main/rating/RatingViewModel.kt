/*
 * Collects a rating screen's inputs from the launching Intent, holds the star value and comment in
 * LiveData, and sends them to UserRepository as a poster or tasker rating. handleIntent must run
 * before onClickSubmit, because the lateinit ids it fills are read when the request is built.
 * onClickSubmit either asks the view for a dialog when no stars are set or starts the request. The
 * outcome reaches the view as RatingEvent values on uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.rating

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class RatingViewModel @Inject constructor(val userRepository: UserRepository) :
    BaseActivityViewModel() {

    lateinit var rateeName: String
    lateinit var rateeImage: String
    lateinit var description: String
    var rating = MutableLiveData<Float>(0f)
    var ratingStatus = MutableLiveData<String>()
    var comment = MutableLiveData<String>("")
    private lateinit var rateeUid: String
    private lateinit var postId: String
    private lateinit var searchId: String
    private lateinit var transactionId: String
    // 1 rates a poster, any other value rates a tasker
    private var rateeType = 1
    var ratingType = 1
    var title = MutableLiveData<String>("")

    val uiEvents = EventLiveData<RatingEvent>()

    private fun submitRating() {

        val single = if (rateeType == 1) {
            userRepository.ratePoster(
                ratingType = ratingType,
                rateeUserId = rateeUid,
                postId = postId,
                searchId = searchId,
                rating = rating.value?.toInt() ?: 0,
                review = comment.value ?: "",
                transactionId = transactionId
            )
        } else {
            userRepository.rateTasker(
                ratingType = ratingType,
                rateeUserId = rateeUid,
                postId = postId,
                searchId = searchId,
                rating = rating.value?.toInt() ?: 0,
                review = comment.value ?: "",
                transactionId = transactionId
            )
        }

        // The loader is shown on subscribe and hidden on terminate, which covers both success and
        // error. The subscription is added to compositeDisposable.
        val subscription = single
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                // A successful result with a null response posts no event.
                if (it.isSuccess) {
                    if (it.response != null) {
                        uiEvents.post(RatingEvent.SUCCESS)
                    }
                } else {
                    // A failed result is turned into an HzException that carries its status and
                    // the response serialized to JSON. The status must be non-null here, or !!
                    // throws.
                    handleError(HzException(it.status!!, Gson().toJson(it.response, Any::class.java)))
                }
            }) {
                handleError(it)
            }
        subscription.disposeWith(compositeDisposable)
    }

    private fun handleError(it: Throwable) {
        // The error text is localized through mContext and sent as the SHOW_ERROR payload.
        uiEvents.post(RatingEvent.SHOW_ERROR, mContext.localizedError(it))
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Missing keys fall back to 1 or an empty string. If the Intent has no extras, none of
        // these fields are set, and reading the lateinit ones later throws
        // UninitializedPropertyAccessException.
        intent.extras?.apply {
            rateeType = getInt("ratee_type", 1)
            ratingType = getInt("rating_type", 1)
            rateeUid = getString("ratee_uid", "")
            rateeName = getString("ratee_name", "")
            rateeImage = getString("ratee_image", "")
            postId = getString("post_id", "")
            searchId = getString("search_id", "")
            description = getString("description", "")
            transactionId = getString("transaction_id", "")

            // The title has three cases, while submitRating only tells 1 apart from every other
            // value.
            title.value = when (rateeType) {
                1 -> mContext.getString(R.string.H002256)
                2 -> mContext.getString(R.string.H003104)
                else -> mContext.getString(R.string.H004327)
            }
        }
    }

    fun onClickSubmit() {
        // rating starts at 0f, so submitting without touching the stars shows the dialog.
        if (rating.value == 0f) {
            uiEvents.post(RatingEvent.SHOW_DIALOG)
        } else {
            submitRating()
        }
    }

    fun onRatingChange(rating: Float) {
        this.rating.value = rating

        // Only whole values 1 to 5 get a status label. Values such as 2.5 or 0 give an empty
        // string.
        ratingStatus.value = when (rating) {
            1F -> mContext.getString(R.string.H004093)
            2F -> mContext.getString(R.string.H001003)
            3F -> mContext.getString(R.string.H000706)
            4F -> mContext.getString(R.string.H000938)
            5F -> mContext.getString(R.string.H002461)
            else -> ""
        }
    }

    enum class RatingEvent {
        SHOW_DIALOG,
        SHOW_ERROR,
        SUCCESS
    }
}
