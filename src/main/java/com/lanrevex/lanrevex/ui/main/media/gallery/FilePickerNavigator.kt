/*
 * Two callbacks the picker screen runs when its view model asks it to redraw or to return.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery

interface FilePickerNavigator {
    fun callAdapter()
    fun returnData()
}
