/*
 * Maps numeric ids to localized strings, reads the clock, and checks whether a social login app is
 * installed. The id lookups resolve through the passed Context's string resources. The time
 * helpers wrap Joda DateTime and TrueTime. isSocialPlatformAvailable consults
 * Constant.sdkPlatforms and then the package manager of Lanrevex.applicationContext(). Nothing is
 * stored, so the calls can come in any order.
 */
package com.lanrevex.lanrevex.common.utils

import android.content.Context
import android.content.pm.PackageManager

import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.beginOfDay
import com.lanrevex.lanrevex.common.extension.getDateAgo
import com.instacart.library.truetime.TrueTime

import org.joda.time.DateTime

object CommonUtils {

    @JvmStatic
    fun getJobTermById(context:Context , id: Int): String {
        return when (id) {
            4 -> context.getString(R.string.H002459)
            2 -> context.getString(R.string.H000181)
            3 -> context.getString(R.string.H004987)
            1 -> context.getString(R.string.H000434)
            else -> ""
        }
    }
    @JvmStatic
    fun getPaymentMethodById(context:Context , id: Int): String {
        return when (id) {
            1 -> context.getString(R.string.H000434)
            2 -> context.getString(R.string.H002624)
            3 -> context.getString(R.string.H003521)
            else -> ""
        }
    }
    @JvmStatic
    fun getPaymentRateById(context:Context , id: Int): String {
        return when (id) {
            3 -> context.getString(R.string.H004839)
            2 -> context.getString(R.string.H001442)
            1 -> context.getString(R.string.H000434)
            else -> ""
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so this catch is
     * what turns a missing app into false. Any other exception still propagates to the caller.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            Lanrevex.applicationContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getCurrentTime() : Long {
        return try {
            DateTime.now().millis
        } catch (e : Exception) {
            // Return Normal system time
            DateTime.now().millis
        }
    }

    // Some callers read this as a property; the function above stays for the others.
    val currentTime: Long @JvmName("currentTimeValue") get() = getCurrentTime()

    /**
     * Prefers TrueTime's clock and falls back to the device time from Joda when TrueTime.now()
     * throws, for example before TrueTime has been initialised.
     */
    fun getTrueTime() : Long {
        return try {
            TrueTime.now().time
        } catch (e : Exception) {
            // Return Normal system time
            DateTime.now().millis
        }
    }

    fun isSameDay(timStamp1 : Long , timStamp2 : Long) : Boolean {
        return timStamp1.beginOfDay() == timStamp2.beginOfDay() && timStamp1.getDateAgo() == timStamp2.getDateAgo()
    }

    /**
     * For the listed ids, WE_CHAT and QQ require the matching app to be installed. Every other id,
     * listed or not, is reported as available.
     */
    fun isSocialPlatformAvailable(platformId : Int) : Boolean {
        return if (Constant.sdkPlatforms.contains(platformId)) {
            when (platformId) {
                Constant.SocialPlatformId.WE_CHAT -> isAppInstalled(Constant.PackageId.WE_CHAT)
                Constant.SocialPlatformId.QQ -> isAppInstalled(Constant.PackageId.QQ)
                else -> true
            }
        } else true
    }

    /**
     * True when the build flag and the code agree. A China build accepts only "CN", and any other
     * build accepts everything except "CN", including null.
     */
    fun isValidCountryCode(countryCode: String?): Boolean {
        return (BuildConfig.IS_CHINA_FLAVOR == (countryCode == "CN"))
    }
}
