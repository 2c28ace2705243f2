/*
 * Wraps a Context to build contexts with a saved locale or a fixed font scale. The context getter
 * reads the Settings JSON from shared preferences and passes its language to changeLanguage, which
 * returns a new configuration context. setApplicationFontSize picks an API-specific font override
 * and returns the base context. Both paths edit the configuration taken from the base resources
 * and set process-wide defaults, so their effects reach beyond the returned context.
 */
package com.lanrevex.lanrevex.common.handler

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.view.WindowManager
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.Settings
import java.util.Locale
import timber.log.Timber

class ConfigurationHelper(context: Context?) : ContextWrapper(context) {

    companion object {
        const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"
        const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    }

    val context: Context?
        get() = if (baseContext != null) {
            // A null Settings passes a null language on, and changeLanguage then builds a locale
            // with empty language and country codes.
            val settings = baseContext.getSharedPreferences("Lanrevex-Data", Context.MODE_PRIVATE).getString("settings_", "")?.fromJson(Settings::class.java)
            changeLanguage(settings?.language)
        } else baseContext

    private fun changeLanguage(language: Language?): Context? {
        val langCode: String
        var countryCode = ""
        val code = language?.languageCode
        // The code is split on "-". "pt-BR" gives language "pt" and country "BR", and "en" leaves
        // the country empty. With more than two parts, the last part is used as the country.
        val langList = code?.split("-")

        langCode = langList?.get(0) ?: ""
        if (langList?.size ?: 0 > 1) {
            countryCode = langList!![langList.lastIndex]
        }
        Timber.d("changeLanguage langCode=$langCode countryCode=$countryCode")
        val locale = Locale(langCode, countryCode)
        val res = baseContext.resources
        val config = res.configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = LocaleList(locale)
            // Sets the default locale list for the whole process, not only for the returned
            // context.
            LocaleList.setDefault(locales)
            config.setLocales(locales)
        } else {
            Locale.setDefault(locale)
        }

        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return baseContext.createConfigurationContext(config)
    }

    fun setApplicationFontSize(): Context? {
        if (baseContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                overrideSystemFontSize()
            } else {
                overrideSystemFontSizeLegacy()
            }
        }
        return baseContext
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun overrideSystemFontSize(): Context? {
        val res = baseContext.resources
        val cfg: Configuration = res.configuration
        cfg.fontScale = 1.0f

        val dm = baseContext.resources.displayMetrics
        val windowManager = baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)

        // With fontScale pinned to 1.0, scaledDensity equals density (2.75 gives 2.75), so sp
        // units size like dp and ignore the user's font size setting.
        dm.scaledDensity = cfg.fontScale * dm.density

        return baseContext.createConfigurationContext(cfg)
    }

    @Suppress("DEPRECATION")
    private fun overrideSystemFontSizeLegacy(): Context? {
        val res = baseContext.resources
        val cfg: Configuration = res.configuration
        cfg.fontScale = 1.0f

        val dm = res.displayMetrics
        val windowManager = baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)

        dm.scaledDensity = cfg.fontScale * dm.density
        // Below N the configuration is pushed into the existing resources, so the base context
        // itself changes and is returned.
        res.updateConfiguration(cfg, dm)

        return baseContext
    }
}
