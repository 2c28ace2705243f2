/*
 * Navigation callbacks for chat: going back and reacting to profile icon clicks.
 */
package com.lanrevex.lanrevex.ui.main.chat

interface ChatNavigator {
    fun onBackPressed()
    fun onProfileIconClicked()
}
