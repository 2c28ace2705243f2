/*
 * Screen actions for opening user ratings and media preview.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile

interface UserProfileNavigator {
    fun openRating()
    fun openMediaPreview()
}
