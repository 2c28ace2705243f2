/*
 * Callback target that CurrentLocation hands coordinates to.
 */
package com.lanrevex.lanrevex.location

interface UserLocationHandler {
    fun errorReceiveLocation()
    fun onReceiveLocation(latitude: Double, longitude: Double)
}
