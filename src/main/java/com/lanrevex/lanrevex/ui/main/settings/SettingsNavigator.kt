/*
 * Navigation actions that SettingsActivity carries out: the language picker and the legal and
 * privacy screens.
 */
package com.lanrevex.lanrevex.ui.main.settings

interface SettingsNavigator {
    fun showLanguage()

    fun startLegal()

    fun startPrivacy()
}
