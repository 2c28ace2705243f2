/*
 * Holds process-wide country and language state and guesses the device country. getDetectedCountry
 * tries the SIM, network, timezone and locale sources in that order. It returns the first
 * non-blank trimmed code, or the given default if none is found. setLocalData stores the chosen
 * Country and Language. getLocalCountry returns the stored Country, except when a build flag or a
 * stored CN code makes it return a fixed Country instead.
 */
package com.lanrevex.lanrevex.common.handler

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.common.utils.JSONUtils
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.TimezoneCountry
import java.util.Locale
import java.util.TimeZone

object LocalHelper {

    /**
     * Stays default-constructed until setLocalData is called.
     */
    private var localCountry: Country = Country()
    private var localLanguage: Language = Language()
    private fun detectLocaleCountry(context: Context): String? {
        try {
            val currentLocale: Locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentLocale = context.resources.configuration.locales[0]
                return currentLocale.country
            }
            currentLocale = context.resources.configuration.locale
            return currentLocale.country
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun detectNetworkCountry(context: Context): String? {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.networkCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun detectSIMCountry(context: Context): String? {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun detectTimezoneCountry(context: Context): String? {
        // Unlike the other detectors, this one has no try, so a failure to read or parse the asset
        // propagates to getDetectedCountry.
        val jsonObject = JSONUtils.loadAssetsJsonObject(context, "country/timezone.json")
        val tz = TimeZone.getDefault()
        val id = tz.id
        val listType = object : TypeToken<HashMap<String, TimezoneCountry>>() {
        }.type
        val map: Map<String, TimezoneCountry> = Gson().fromJson(jsonObject.toString(), listType)
        // Looks up the default timezone id in the asset map and takes its first listed country. An
        // id missing from the map gives null.
        return map[id]?.countries?.get(0)
    }

    fun getDetectedCountry(context: Context, defaultCountryIsoCode: String = "IN"): String {
        detectSIMCountry(context)?.let { if (it.trim().isNotEmpty()) return it.trim() }
        detectNetworkCountry(context)?.let { if (it.trim().isNotEmpty()) return it.trim() }
        detectTimezoneCountry(context)?.let { if (it.trim().isNotEmpty()) return it.trim() }
        detectLocaleCountry(context)?.let { if (it.trim().isNotEmpty()) return it.trim() }
        // Reached only when all four sources are null or blank.
        return defaultCountryIsoCode
    }

    fun getLocalCountry(): Country {
        if (BuildConfig.IS_CHINA_FLAVOR) {
            return Country(214, "CN", "+86", "China", "CNY", 28, arrayListOf("214"))
        } else if (localCountry.code == "CN") {
            return Country(220, "AF", "+93", "Afghanistan", "AFN", 49, arrayListOf("220"))
        }
        return localCountry
    }

    fun getLocalLanguage() = localLanguage

    fun setLocalData(country: Country, language: Language) {
        localCountry = country
        localLanguage = language
    }

}
