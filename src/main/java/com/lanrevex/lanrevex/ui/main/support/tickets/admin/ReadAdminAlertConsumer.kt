/*
 * Handles the reply to a mark-read request. On success with a body, it casts the body to
 * AdminReadResponse and starts an alert-count sync. On failure, it wraps the status and the JSON
 * body in an HzException and passes it to onError.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.AdminReadResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class ReadAdminAlertConsumer<T>(private val onError: (Throwable) -> Unit) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            response.response?.let {
                val data = (it as AdminReadResponse)

                AlertCountSyncWorker.startSync()
            }
        } else {
            // status is asserted non-null, so a failed reply without a status throws here and does
            // not reach onError.
            val status = response.status!!
            onError(HzException(status, Gson().toJson(response.response, AdminReadResponse::class.java)))
        }
    }
}
