/*
 * Navigation actions for the profile screen; setAttachmentDeleteMode switches attachment delete
 * mode on or off.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

interface MyProfileNavigator {
    fun openAccountInfo()
    fun changeProfilePicture()
    fun onClickAddAttachment()
    fun selectCountry()
    fun openAddAddress()
    fun openMapSelect()
    fun showMapView()
    fun openAddSummary()
    fun openRating()
    fun setAttachmentDeleteMode(isInDeleteMode: Boolean)
}
