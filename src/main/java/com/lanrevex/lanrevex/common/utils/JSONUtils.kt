/*
 * Checks whether text parses as JSON and loads JSON files from the app's assets. Both loaders read
 * the whole asset as UTF-8 text, parse it, and return null when parsing fails. Read failures are
 * logged and handled before any parse is attempted.
 */
package com.lanrevex.lanrevex.common.utils

import android.content.Context
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JSONUtils {

    /**
     * Returns true when the text parses as either an object or an array; it returns false only
     * when both constructors throw.
     */
    fun isJSONValid(test: String): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            // e.g. in case JSONArray is valid as well...
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }

        }

        return true
    }
    fun loadAssetsJsonArray(mContext: Context, fileName: String): JSONArray? {
        val json: String?
        try {
            val inputStream = mContext.assets.open(fileName)
            // The buffer is sized from available() and filled by a single read, so the decoded
            // text is whatever that one read returns.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val chartsetName = "UTF-8"
            json = String(buffer, Charset.forName(chartsetName))

        } catch (ex: IOException) {
            ex.printStackTrace()
            // On an I/O failure a fallback array is built from a null string; if that construction
            // throws, the exception is logged and null is returned.
            return try {
                JSONArray(null as String?)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (t: Throwable) {
            // For any other throwable the fallback construction is attempted and logged if it
            // fails, and then the original throwable is rethrown.
            try {
                JSONArray(null as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            throw t
        }
        return try {
            JSONArray(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    fun loadAssetsJsonObject(mContext: Context, fileName: String): JSONObject? {
        val json: String?
        try {
            val inputStream = mContext.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val chartsetName = "UTF-8"
            json = String(buffer, Charset.forName(chartsetName))

        } catch (ex: IOException) {
            // Uses the same fallback pattern as the array loader, with an object built from an
            // empty string, and returns null if building it throws.
            ex.printStackTrace()
            return try {
                JSONObject("")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (t: Throwable) {
            try {
                JSONObject("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            throw t
        }
        return try {
            JSONObject(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
