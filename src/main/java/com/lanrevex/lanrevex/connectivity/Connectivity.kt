/*
 * Answers whether the device has a data connection, whether it runs over Wi-Fi or cellular, and
 * whether it counts as fast, by asking the system ConnectivityManager about the active default
 * network. On API 23 (M) and above, the Wi-Fi, mobile and speed checks read the
 * NetworkCapabilities of the network returned by getNetwork(). Below that level they fall back to
 * the NetworkInfo from getNetworkInfo() and its type and subtype. Each helper fetches the
 * ConnectivityManager again, so the object keeps no state and every call reflects the network at
 * that moment; each public check answers false when no active network or capabilities are found.
 */
package com.lanrevex.lanrevex.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Build.VERSION_CODES.M
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi

/* Use`android.permission.ACCESS_NETWORK_STATE` permission */
object Connectivity {
    //  <editor-fold desc="Information about the network state: getNetworkInfo(), getNetwork()">

    private fun getNetworkInfo(context: Context): NetworkInfo? {
        val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active default network; callers treat that as not connected.
        return cm.activeNetworkInfo
    }

    /**
     * Only called behind the SDK_INT >= M checks below, which match this annotation.
     */
    @RequiresApi(api = M)
    private fun getNetwork(context: Context): Network? {
        val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getActiveNetwork()
    }
    //</editor-fold>


    // <editor-fold desc="Get details on the currently active default data network: getNetworkCapabilities()">

    @RequiresApi(api = M)
    private fun getNetworkCapabilities(context: Context, network: Network?): NetworkCapabilities? {
        val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callers read transports and link bandwidth from the capabilities returned here.
        return cm.getNetworkCapabilities(network)
    }
    //</editor-fold>

    // <editor-fold desc="Check if there is any connectivity">

    // TRUE if connected
    fun isConnected(context: Context): Boolean {
        val info = Connectivity.getNetworkInfo(context)
        // Uses the legacy NetworkInfo on every API level, unlike the Wi-Fi, mobile and speed
        // checks; no active network gives false.
        return info != null && info.isConnected
    }

    //</editor-fold>
    // <editor-fold desc="Check if there is any connectivity to a Wifi network">

    fun isConnectedWifi(context: Context): Boolean {
        // On M and above, the answer comes only from the transport of the active network, without
        // the isConnected test that the older branch applies.
        if (Build.VERSION.SDK_INT >= M) {
            val capabilities = Connectivity.getNetworkCapabilities(context, Connectivity.getNetwork(context))
            return if (capabilities != null) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                false
            }
        } else {
            val info:NetworkInfo? = Connectivity.getNetworkInfo(context)
            // On the pre-M path, both a connected state and the Wi-Fi type are required, so a
            // Wi-Fi network that is still connecting yields false.
            return info != null && info.isConnected && info.getType() == ConnectivityManager.TYPE_WIFI
        }
    }
    //</editor-fold>
    // <editor-fold desc="Check if there is any connectivity to a mobile network">

    fun isConnectedMobile(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= M) {
            val capabilities = Connectivity.getNetworkCapabilities(context, Connectivity.getNetwork(context))
            return if (capabilities != null) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                false
            }
        } else {
            val info = Connectivity.getNetworkInfo(context)
            // Same pre-M rule as isConnectedWifi, but with TYPE_MOBILE.
            return info != null && info.isConnected && info.getType() == ConnectivityManager.TYPE_MOBILE
        }
    }

    //</editor-fold>
    //<editor-fold desc="Check if there is is fast connectivity">

    fun isConnectedFast(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= M) {
            val capabilities = Connectivity.getNetworkCapabilities(context, Connectivity.getNetwork(context))
            return if (capabilities != null) {
                val downSpeed = capabilities.linkDownstreamBandwidthKbps
                val upSpeed = capabilities.linkUpstreamBandwidthKbps
                // Both directions must reach the thresholds, in Kbps: 150 down and 100 up passes,
                // while 5000 down and 90 up fails.
                downSpeed >= 120 && upSpeed >= 100
            } else {
                false
            }
        } else {
            val info = Connectivity.getNetworkInfo(context)
            // No bandwidth figures are read before M, so speed is estimated from the network type
            // and subtype through isConnectionFast.
            return info != null && info.isConnected && Connectivity.isConnectionFast(info.getType(), info.getSubtype())
        }
    }

    /**
     * Check if the connection is fast
     */
    private fun isConnectionFast(type: Int, subType: Int): Boolean {
        // Any Wi-Fi connection counts as fast, whatever its subtype.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            /**
             * Check detail type of connection
             */
            when (subType) {
                /**
                 * for 2G
                 */
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_TD_SCDMA ->{
                    return false
                }

                /**
                 * for 3G
                 */
                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS ->{
                    return true
                }

                /**
                 * for 4G
                 */
                TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_LTE ->{
                    return true
                }
            }
                // Mobile subtypes not listed above, such as an unknown subtype, fall through to
                // false.
                return false
        } else {
            // Types other than Wi-Fi and mobile, for example Ethernet, are never considered fast
            // here.
            return false
        }
    }
    //</editor-fold>
}
