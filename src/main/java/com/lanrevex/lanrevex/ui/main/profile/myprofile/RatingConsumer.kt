/*
 * Applies a successful review response to MyProfileViewModel. The body is cast to
 * PeopleReviewReponse, the contents of mPublicReviews are replaced (clear, then add), and the
 * total, rating count and cumulative rating LiveData are updated. A null reviews field leaves the
 * list empty. A successful response with a null body changes nothing, and a failure goes to
 * onError as an HzException holding the status and the body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.PeopleReviewReponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class RatingConsumer<T>(private val onError: (HzException) -> Unit,
                        private val viewModel: MyProfileViewModel) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            response.response?.run {
                @Suppress("UNCHECKED_CAST")
                val reponse = this as PeopleReviewReponse
                with(viewModel) {
                    with(viewModel.mPublicReviews) {
                        clear()
                        addAll(reponse.reviews ?: emptyList())
                    }
                    totalReviews.value = reponse.count
                    ratingCount.value = reponse.ratingCount
                    cumulativeRating.value = reponse.cumulativeRating
                }

            }
        } else onError(HzException(
                response.status!!,
                Gson().toJson(response.response, PeopleReviewReponse::class.java)
        ))
    }
}
