package com.lanrevex.lanrevex.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while at least one network with internet capability is available. It starts from
 * Connectivity.isConnected when the first observer becomes active, and listens to
 * ConnectivityManager only while observed.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val appContext = context.applicationContext

    private val availableNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Callbacks arrive on a ConnectivityManager thread, so the value is posted.
            synchronized(availableNetworks) {
                availableNetworks.add(network)
                postValue(true)
            }
        }

        override fun onLost(network: Network) {
            synchronized(availableNetworks) {
                availableNetworks.remove(network)
                postValue(availableNetworks.isNotEmpty())
            }
        }
    }

    override fun onActive() {
        super.onActive()
        value = Connectivity.isConnected(appContext)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        synchronized(availableNetworks) { availableNetworks.clear() }
    }
}
