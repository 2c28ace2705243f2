/*
 * Camera screen actions: toggle flash, toggle camera, open gallery.
 */
package com.lanrevex.lanrevex.ui.main.media.camera

interface CameraNavigator {

    fun toggleFlash()

    fun toggleCamera()

    fun openGallery()
}
