/*
 * Gathers device, OS, network and app-token values into one DeviceDetails object. getDeviceDetails
 * delegates to createDeviceDetails, which reads the Android ID and build values, asks getIPAddress
 * for the first non-loopback IPv4 address, and queries the telephony and Wi-Fi managers that are
 * held as fields from construction. Several values are fixed literals. No state is kept between
 * calls, so each call builds a new object with a fresh timestamp.
 */
package com.lanrevex.lanrevex.common.manager

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

/**
 *
 * Utility class for getting different device details.
 *
 */
class DeviceManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferenceHelper: SharedPreferenceHelper
) {

    /**
     * Both system services are looked up once, when the instance is created, and are reused by
     * every later call.
     */
    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @SuppressLint("HardwareIds")
    private fun createDeviceDetails(): DeviceDetails {
        // The value comes from Settings.Secure, so it is the same on each call until the device
        // settings change.
        val deviceId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val osFamilyType = "mobile"
        val osName = "Android"
        val osVersion: String = Build.VERSION.RELEASE
        val deviceModelType = ""
        val modelNumber = ""
        val manufacturer: String = Build.MANUFACTURER
        val platformName = "Android"
        val platformVersion = 25.toString()
        // Passing true makes getIPAddress return only an IPv4 address, or an empty string if there
        // is none.
        val ipAddress = getIPAddress(true)
        val locationLatitude = ""
        val currentTimestamp = System.currentTimeMillis().toString()
        val carrierName: String = telephonyManager.networkOperatorName
        // Every character that is not a letter, digit or space is removed. For example, a value of
        // "My-Wifi" with its quote marks becomes MyWifi, and a null SSID becomes an empty string.
        val wifiName = (wifiManager.connectionInfo.ssid ?: "").replace(Regex("[^A-Za-z0-9 ]"), "")
        val firebaseToken: String = sharedPreferenceHelper.fcmToken.get()

        return DeviceDetails(
            deviceId,
            osFamilyType,
            osName,
            osVersion,
            deviceModelType,
            modelNumber,
            manufacturer,
            platformName,
            platformVersion,
            ipAddress,
            locationLatitude,
            currentTimestamp,
            carrierName,
            wifiName,
            firebaseToken
        )
    }

    /**
     * Get IP address from first non-localhost interface
     * @param useIPv4 true=return ipv4, false=return ipv6
     * @return  address or empty string
     */
    private fun getIPAddress(useIPv4: Boolean): String {
        // Any exception thrown while listing interfaces or addresses is printed and ends the
        // search, so the method falls through to the empty string.
        try {
            val interfaces: MutableList<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr: String = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                // For example, fe80::1%wlan0 is cut at the percent sign and
                                // returned as FE80::1.
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.ENGLISH) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.ENGLISH)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Each call collects every value again instead of returning a cached result.
     */
    fun getDeviceDetails(): DeviceDetails {
        return createDeviceDetails()
    }

}
