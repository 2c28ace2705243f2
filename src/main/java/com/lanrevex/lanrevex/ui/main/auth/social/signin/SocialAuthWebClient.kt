/*
 * A WebViewClient that reports loading state and, after each page finishes, searches the cookies
 * for that URL for a SocialResponse cookie. That cookie holds URL-encoded JSON with a status
 * object and a response object. A status code of 1000 parses the response into SocialAuthResponse
 * and calls onAuthSuccess, and any other code calls onAuthFailure with the parsed Status.
 * Subclasses implement the three callbacks.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Status
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * @Desc CUSTOM WEB client to call social auth response
 *
 */
abstract class SocialAuthWebClient : WebViewClient() {
    companion object {
        const val COOKIE_SOCIAL_RESPONSE = "SocialResponse"
        const val STATUS_OBJECT = "status"
        const val RESPONSE_OBJECT = "response"
        const val UTF_ENCODING = "UTF-8"
    }

    abstract fun onAuthSuccess(response: SocialAuthResponse)
    abstract fun onAuthFailure(status: Status)
    abstract fun onChangeLoading(isLoading: Boolean)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted $url")
        onChangeLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d("onPageFinished $url")
        onChangeLoading(false)

        // A null URL is skipped, since cookies are looked up by URL.
        if (url != null) {
            getCookieData(url)
        }

    }

    private fun getCookieData(url: String) {

        // This catch also receives the JSON and indexing exceptions that convertToLoginData does
        // not catch, and a missing cookie string fails at split and lands here too.
        try {
            Timber.d("URL 2 : %s", url)
            //PREPARE Model for loginUser
            val cookies = CookieManager.getInstance().getCookie(url)

            // For example, "a=1; SocialResponse=%7B...%7D" splits into "a=1" and "
            // SocialResponse=%7B...%7D", and the leading space does not matter for the contains
            // check.
            val cookieArray: Array<String> =
                cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (cookieString in cookieArray) {
                // The name may appear anywhere in the pair, and only the first match is converted.
                if (cookieString.contains(COOKIE_SOCIAL_RESPONSE)) {
                    convertToLoginData(cookieString)
                    break
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Throws(JSONException::class)
    private fun convertToLoginData(model: String) {
        try {

            var model = model

            // "SocialResponse=%7B%22status%22..." gives args[1] "%7B%22status%22...", which
            // decodes to the JSON text.
            val args =
                model.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            //Decode Modal
            model = URLDecoder.decode(args[1], UTF_ENCODING)
            if (model != null && model.isNotEmpty()) {

                // The JSON is parsed separately for status and for response, and either
                // getJSONObject throws JSONException if its key is missing.
                val status = JSONObject(model).getJSONObject(STATUS_OBJECT).toString()
                val statusData = Gson().fromJson<Status>(status, Status::class.java)
                // Only code 1000 counts as success, and every other code, including a Status with
                // no code, goes to onAuthFailure.
                if (statusData.code == 1000) {
                    val response = JSONObject(model).getJSONObject(RESPONSE_OBJECT).toString()

                    val data =
                        Gson().fromJson<SocialAuthResponse>(response, SocialAuthResponse::class.java)
                    onAuthSuccess(data)
                } else {
                    onAuthFailure(statusData)
                }
            } else {
                Timber.d("convertToLoginData Model null")
            }
        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace()
            Timber.d("UnsupportedEncodingException")
        }

    }
}
