/*
 * Applies one page of applications to ApplicationsViewModel. On success it sets totalApplications
 * from the server count and treats a missing list as empty. It clears the list first when refresh
 * is set, stamps each item's unit with the user's country code, appends the page, and then saves
 * the current filter, so a filter is persisted only after a successful load. A failed response
 * becomes an HzException for onError; a successful one without a body changes nothing.
 */
package com.lanrevex.lanrevex.ui.main.applications

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.ApplicationResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class GetApplicationsConsumer<T>(
    private val onError: (Throwable) -> Unit, private val model: ApplicationsViewModel,
    private val refresh: Boolean
) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            (response.response as ApplicationResponse?)?.let {
                model.totalApplications = it.countApplications

                if (it.application == null || it.application!!.isEmpty()) {
                    it.application = emptyList()
                }
                if (refresh) {
                    model.applications.clear()
                }
                for (application in it.application!!) {
                    application.unit = model.userManager.getUserDetails()?.country?.code ?: ""
                }
                model.applications.addAll(it.application!!)
                val applicationsFilter = model.applicationsFilter
                model.sharedPreferenceHelper.applicationsFilter.set(applicationsFilter)
            }
        } else {
            onError(HzException(response.status!!, Gson().toJson(response.response, ApplicationResponse::class.java)))
        }
    }
}
