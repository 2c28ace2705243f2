/*
 * Handles the response to deleting an address. A successful response with a body removes the
 * address from userManager by id and posts SHOW_SUCCESS with the address and true, and a
 * successful response without a body does nothing. A failure becomes an HzException holding the
 * status and the body as JSON, which is passed to onError.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

class DeleteAddressConsumer<T>(
        private val onError: (t: Throwable) -> Unit, private val model: AddressViewModel, private val address: Location ) : Consumer<ApiResponse<T>> {

    @Throws(Exception::class)
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                model.userManager.deleteAddress(address.id)
                model._uiEvents.post(AddressViewModel.AddressEvent.SHOW_SUCCESS, address, true)
            }
        } else {
            onError.invoke(HzException(response.status!!, Gson().toJson(response.response, Any::class.java)))
        }
    }
}
