package com.lanrevex.lanrevex.ui.main.placepicker.address

/**
 * Actions implemented by AddressActivity: opening location search and confirming address deletion.
 */
interface AddressNavigator {
    fun showLocationPicker()
    fun deleteAddress()
}
