package com.lanrevex.lanrevex.ui.main.inbox

/**
 * <h>InboxNavigator</h>
 * <p>this interface provide a Navi call back</p>
 */
interface InboxNavigator {
    /**
     * this method is used to open matching or application
     */
    fun openMatchingOrApplication()
}
