/*
 * Wraps a LocationClient: connect registers two listeners and starts the client, and each non-null
 * fix from either listener goes to the single LocationChangeListener. The listener has to be set
 * beforehand, because a null listener drops fixes silently. requestLocation either asks the client
 * for a new fix or replays the last known one.
 */
package com.lanrevex.lanrevex.location

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.BDNotifyListener
import com.baidu.location.LocationClient
import javax.inject.Inject

class UserLocationApiClient

@Inject constructor(private val mLocationClient: LocationClient) {

    var locationChangeChangeListener: LocationChangeListener? = null
        set(type) {

            if (type != field) {

                field = type

            }

        }


    /*Implements LocationClient Callbacks */
    private val mLocationListener = object : BDAbstractLocationListener() {


        // Null fixes from the client are dropped rather than forwarded.
        override fun onReceiveLocation(location: BDLocation?) {

            location?.let{

                locationChangeChangeListener?.onLocationChange(location)

            }

        }

    }

    private val mNotifyLocationListener = object : BDNotifyListener(), BDLocationListener {

        override fun onReceiveLocation(location: BDLocation?) {

            location?.let {


                locationChangeChangeListener?.onLocationChange(location)


            }

        }

        // The distance argument is not passed on, and the fix is forwarded like an ordinary one.
        override fun onNotify(location: BDLocation?, distance: Float) {

            super.onNotify(location, distance)

            location?.let{

                locationChangeChangeListener?.onLocationChange(location)

            }

        }


    }

    private fun connectBaiduApi() {

        mLocationClient.registerLocationListener(mLocationListener) //注册监听

        mLocationClient.registerNotifyLocationListener(mNotifyLocationListener)

        // Listeners are registered before start so that no early callback is missed.
        mLocationClient.start()

    }

    private fun disconnectFromBaiduApi() {

        mLocationClient.stop()

        mLocationClient.unRegisterLocationListener(mLocationListener)

        mLocationClient.unRegisterLocationListener(mNotifyLocationListener)

    }

    private fun getMLocationAvailable(): Boolean {

        return mLocationClient.lastKnownLocation != null
    }

    fun connect() {

        connectBaiduApi()

    }

    fun disconnect() {

        disconnectFromBaiduApi()

    }

    fun isConnected() = mLocationClient.isStarted

    fun requestLocation() {

        // With no last known fix, the client is asked for one, and the result arrives later
        // through the listeners.
        if (!getMLocationAvailable()) {

            mLocationClient.requestLocation()

            return

        }

        // A cached fix is delivered synchronously inside this call, and nothing happens if no
        // listener is set.
        locationChangeChangeListener?.let {

            val lastLocation = mLocationClient.lastKnownLocation

            it.onLocationChange(lastLocation)

            return
        }

    }


}
