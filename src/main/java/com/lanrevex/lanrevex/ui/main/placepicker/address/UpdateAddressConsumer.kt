/*
 * Handles the response to updating an address. A failure becomes an HzException holding the status
 * and the body serialized as a Location, which is passed to onError; a success without a body
 * posts nothing.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

class UpdateAddressConsumer<T>(
        private val onError: (t: Throwable) -> Unit, private val model: AddressViewModel, private val address: Location) : Consumer<ApiResponse<T>> {

    @Throws(Exception::class)
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                // The returned Location's id and maxSaveLimit are copied onto the local address,
                // which is marked SAVED and posted with false, while userManager updates its entry
                // with the returned object.
                val newLoc = response.response as Location?
                address.id = newLoc!!.id
                address.maxSaveLimit = newLoc.maxSaveLimit
                address.type = Location.Type.SAVED
                model.userManager.updateAddress(newLoc)
                model._uiEvents.post(AddressViewModel.AddressEvent.SHOW_SUCCESS, address, false)
            }
        } else {
            onError.invoke(HzException(response.status!!, Gson().toJson(response.response, Location::class.java)))
        }
    }
}
