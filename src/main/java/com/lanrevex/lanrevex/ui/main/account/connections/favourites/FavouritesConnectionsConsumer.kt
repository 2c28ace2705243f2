/*
 * Rx consumer for one favourites page: a successful response is cast to FavouritesResponse, and
 * its list and total go to the view model with the refresh flag.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.FavouritesResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

class FavouritesConnectionsConsumer<T>(
        private val errorHandler: (Throwable) -> Unit,
        private val viewModel: FavouritesViewModel,
        private val refresh: Boolean
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            // A successful response with a null payload is ignored, so the shown list stays
            // unchanged.
            response.response?.let {
                val favouritesResponse = it as FavouritesResponse
                viewModel.setConnections(favouritesResponse.favouritesList, favouritesResponse.totalFavourites, refresh)
            }
        } else {
            // On failure, the status and the payload as JSON reach errorHandler inside an
            // HzException.
            errorHandler(HzException(response.status!!, Gson().toJson(response.response, FavouritesResponse::class.java)))
        }
    }
}
