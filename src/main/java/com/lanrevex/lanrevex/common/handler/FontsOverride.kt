/*
 * Uses reflection to replace Typeface's DEFAULT, MONOSPACE, SERIF and SANS_SERIF static fields
 * with a font loaded from the app assets. install calls setDefaultFont once per field.
 * setDefaultFont loads the asset again each time and hands the new Typeface to replaceFont.
 */
package com.lanrevex.lanrevex.common.handler

import android.app.Application
import android.content.Context
import android.graphics.Typeface

class FontsOverride {
    private fun replaceFont(staticTypefaceFieldName: String, newTypeface: Typeface) {

        try {
            val staticField = Typeface::class.java
                .getDeclaredField(staticTypefaceFieldName)
            // Access checks are turned off before writing, and the static field is set with a null
            // receiver.
            staticField.isAccessible = true
            staticField.set(null, newTypeface)
        } catch (ex: NoSuchFieldException) {
            ex.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    private fun setDefaultFont(
        context: Context,
        staticTypefaceFieldName: String, fontAssetName: String
    ) {
        val regular = Typeface.createFromAsset(context.assets, fontAssetName)
        replaceFont(staticTypefaceFieldName, regular)
    }

    internal fun install(application: Application) {
        setDefaultFont(application, "DEFAULT", "font/roboto_regular.ttf")
        setDefaultFont(application, "MONOSPACE", "font/roboto_regular.ttf")
        setDefaultFont(application, "SERIF", "font/roboto_regular.ttf")
        setDefaultFont(application, "SANS_SERIF", "font/roboto_regular.ttf")
    }
}
