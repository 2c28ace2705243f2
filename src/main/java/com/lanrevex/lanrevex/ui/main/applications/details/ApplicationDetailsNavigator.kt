/*
 * Callbacks the details activity implements: going back and opening a user's profile.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

interface ApplicationDetailsNavigator {
    fun onBackPressed()
    fun showProfile(userId: String)
}
