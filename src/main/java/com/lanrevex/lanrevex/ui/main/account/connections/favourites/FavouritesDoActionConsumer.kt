/*
 * Rx consumer for an unfavourite request. On success it marks the given userIds as not favourite
 * in the local user database and then calls onActionSuccess. On failure it passes the error
 * handler an HzException built from the status and the payload serialised as JSON.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.FavouriteResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

/**
 * The userIds given here are exactly the ids whose local flag changes on success.
 */
class FavouritesDoActionConsumer<T>(
        private val errorHandler: (Throwable) -> Unit,
        private val viewModel: FavouritesViewModel,
        private val userIds: List<String>
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            response.response?.let {
                val favouriteResponse = it as FavouriteResponse
                // The local flag is cleared only after the server confirms, and before
                // onActionSuccess runs.
                viewModel.mUserDBHelper.updateFavourites(userIds, false)
                viewModel.onActionSuccess()
            }
        } else {
            errorHandler(HzException(
                    response.status!!, Gson().toJson(response.response, FavouriteResponse::class.java)))
        }
    }
}
