/*
 * Callback MediaPreviewActivity implements to toggle its page indicator's visibility.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer

interface TabHideListener {
    fun onTabHideShow(visibility: Boolean)

}
