/*
 * The actions the search screen must provide to open its location picker and its option dialogs.
 */
package com.lanrevex.lanrevex.ui.main.search.add

interface NewSearchNavigator{
    fun showSearchRadiusDialog(radiusOptions: List<String>)
    fun showLocationPicker()
    fun showPaymentMethodDialog()
    fun showRateDialog()
    fun showJobTermDialog()

}
