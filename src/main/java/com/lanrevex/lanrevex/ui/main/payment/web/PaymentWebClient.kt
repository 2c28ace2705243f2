/*
 * Reports the outcome of a payment page loaded in a WebView. Page start and finish switch
 * onChangeLoading, and each finished page looks for the PaymentResponse cookie on its URL. The
 * cookie value is URL-decoded, and its status and response objects are read with Gson. Subclasses
 * supply the three callbacks.
 */
package com.lanrevex.lanrevex.ui.main.payment.web

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Status
import com.lanrevex.lanrevex.data.remote.response.PaymentResponse

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.json.JSONObject

import timber.log.Timber

abstract class PaymentWebClient : WebViewClient() {

    companion object {
        const val COOKIE_PAYMENT_RESPONSE = "PaymentResponse"
        const val STATUS_OBJECT = "status"
        const val RESPONSE_OBJECT = "response"
    }

    abstract fun onPaymentSuccess()

    abstract fun onChangeLoading(isLoading: Boolean)

    /**
     * Receives the status code when it isn't 1000 or when paymentSuccess is false. Receives 0 when
     * the decoded value is empty or decoding fails.
     */
    abstract fun onPaymentError(errorCode: Int)

    private fun getCookieData(url: String) {
        try {
            Timber.d("URL 2 : %s", url)

            val cookies = CookieManager.getInstance()
                    .getCookie(url)
            Timber.d("cookies: %s", cookies)

            // The header "a=1; PaymentResponse=%7B%7D" becomes "a=1" and "
            // PaymentResponse=%7B%7D". The leading space stays, and contains() still matches. A
            // URL with no cookies makes getCookie return null, and the throw lands in the catch
            // below.
            val args = cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (arg in args) {
                Timber.d(arg)
                if (arg.contains(COOKIE_PAYMENT_RESPONSE)) {
                    Timber.d(arg)
                    convertToLoginData(arg)
                    // Only the first matching cookie is handled, so each page finish gives at most
                    // one callback.
                    return
                }
            }
        } catch (e: Exception) {
            // Other failures, including JSON or index errors thrown from convertToLoginData, are
            // only printed here, and no callback fires.
            e.printStackTrace()
        }
    }

    private fun convertToLoginData(arg: String) {
        try {
            // "PaymentResponse=abc" gives args[1] = "abc". "PaymentResponse=" shrinks to one
            // element once the empty tail is dropped, so args[1] throws.
            val args = arg.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Timber.d("convertToLoginData args[1]: %s", args[1])

            val carStr = URLDecoder.decode(args[1], "UTF-8")
            Timber.d("convertToLoginData Model: %s", carStr)
            if (!carStr.isNullOrEmpty()) {
                val statusString = JSONObject(carStr).getJSONObject(STATUS_OBJECT).toString()
                val status = Gson().fromJson(statusString, Status::class.java)

                // Only code 1000 goes on to the response object.
                if (status.code == 1000) {
                    val responseString = JSONObject(carStr).getJSONObject(RESPONSE_OBJECT).toString()
                    val _response = Gson().fromJson(responseString, PaymentResponse::class.java)

                    Timber.d(_response.toString())

                    if (_response.paymentSuccess) {
                        onPaymentSuccess()
                    } else {
                        onPaymentError(status.code)
                    }
                } else {
                    onPaymentError(status.code)
                }
            } else {
                Timber.d("convertToLoginData Model null")
                onPaymentError(0)
            }
        } catch (e1: UnsupportedEncodingException) {
            e1.printStackTrace()
            onPaymentError(0)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        Timber.d("onPageFinished " + url)
        // Loading is switched off before the cookie check runs.
        onChangeLoading(false)

        url?.let { getCookieData(it) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted " + url)
        onChangeLoading(true)
    }
}
