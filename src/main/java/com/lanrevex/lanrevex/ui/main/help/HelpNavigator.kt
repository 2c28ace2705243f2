/*
 * Help-screen click actions; HelpActivity implements them and passes itself to setCallback.
 */
package com.lanrevex.lanrevex.ui.main.help

interface HelpNavigator {
    fun onClickContactUs()
    fun onClickGuide()
    fun onClickRateUs()
}
