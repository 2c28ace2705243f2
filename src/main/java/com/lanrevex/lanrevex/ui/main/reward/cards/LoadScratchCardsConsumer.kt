/*
 * RxJava consumer that applies one page of scratch-card results to ScratchCardsViewModel. On
 * success it copies the totals and the currency into the model, then replaces or extends the card
 * list depending on the page. On failure it reports an HzException through the supplied onError
 * callback.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.ScratchCardsResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

internal class LoadScratchCardsConsumer<T>(private val onError: (throwable: Throwable) -> Unit, private val model: ScratchCardsViewModel, private val page: Int): Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            val data = response.response
            if (data != null) {
                val scratchCardResponse = data as ScratchCardsResponse
                // The totals are copied before updateTotalReward, because that method reads
                // currencyCode and totalReward. totalRewards is truncated with toInt.
                model.totalCards = scratchCardResponse.totalCards
                model.currencyCode = scratchCardResponse.currencyCode
                model.totalReward = scratchCardResponse.totalRewards.toInt()
                model.updateTotalReward()
                model.totalRewards.value = scratchCardResponse.totalRewards.toInt()
                // A null or empty list becomes an empty list, so addAll below always gets a
                // non-null argument.
                if (scratchCardResponse.scratchCards.isNullOrEmpty()) {
                    scratchCardResponse.scratchCards = emptyList()
                }
                // The first page replaces the list, later pages append to it
                if (page == 0) {
                    model.scratchCardsLiveData.clear()
                }
                model.scratchCardsLiveData.addAll(scratchCardResponse.scratchCards)
            }
        } else {
            // The failed body is serialized to JSON as the exception message; a successful
            // response with a null body changes nothing.
            onError(HzException(response.status!!, Gson().toJson(response.response, ScratchCardsResponse::class.java)))
        }
    }
}
