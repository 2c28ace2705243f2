package com.lanrevex.lanrevex.ui.main.payment.web

import android.content.Intent
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.format
import com.lanrevex.lanrevex.common.extension.replaceArabicNumerals
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import java.util.Locale
import javax.inject.Inject

/**
 * Runs the gateway's web page of a payment. The result comes back as the PaymentResponse cookie of
 * the backend's return page, read by [paymentClient], and ends in a dialog.
 */
@ActivityScope
class PaymentWebViewViewModel @Inject constructor() : BaseActivityViewModel() {

    enum class PaymentEvents {
        LOAD_URL,
        LOAD_URL_WITH_BASE,
        START_WECHAT,
        OPEN_WECHAT,
        REFRESH,
        SHOW_DIALOG
    }

    val uiEvents = EventLiveData<PaymentEvents>()

    /**
     * True until the first page has loaded; the web view stays hidden behind the progress circle.
     */
    private val loading = MutableLiveData<Boolean>().apply { value = true }

    private val _progress = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Loader over the page while a later page of the flow loads.
     */
    val progress: LiveData<Boolean> = _progress

    private var payeeUserName = ""
    private var amount = 0.0
    private var currencyCode = ""

    fun isLoading() = loading

    val paymentClient = object : PaymentWebClient() {
        override fun onPaymentSuccess() {
            uiEvents.post(PaymentEvents.SHOW_DIALOG, "Payment Successful",
                    mContext.getString(R.string.H000921, currencyCode, formattedAmount(), payeeUserName), true)
        }

        override fun onChangeLoading(isLoading: Boolean) {
            if (loading.value == true) {
                if (!isLoading) loading.value = false
            } else {
                _progress.value = isLoading
            }
        }

        override fun onPaymentError(errorCode: Int) {
            uiEvents.post(PaymentEvents.SHOW_DIALOG, mContext.getString(R.string.H004041),
                    mContext.getString(R.string.H004458, currencyCode, formattedAmount(), payeeUserName), false)
        }

        /**
         * WeChat pay pages hand over to the WeChat app through its own scheme.
         */
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.startsWith("weixin://")) {
                uiEvents.post(PaymentEvents.OPEN_WECHAT, url)
                return true
            }
            return false
        }
    }

    private fun formattedAmount() = amount.format(Locale.US).replaceArabicNumerals()

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val extras = intent.extras ?: return
        val url = extras.getString(PaymentWebViewActivity.EXTRA_URL) ?: ""
        payeeUserName = extras.getString(PaymentWebViewActivity.EXTRA_PAYEE_USER_NAME) ?: ""
        amount = extras.getDouble(PaymentWebViewActivity.EXTRA_AMOUNT)
        currencyCode = extras.getString(PaymentWebViewActivity.EXTRA_CURRENCY_CODE) ?: ""
        // A result cookie left from an earlier payment must not answer this one.
        CookieManager.getInstance().removeAllCookies(null)
        val orderId = extras.getString(PaymentWebViewActivity.EXTRA_ORDER_ID)
        if (orderId.isNullOrEmpty()) {
            uiEvents.post(PaymentEvents.LOAD_URL, url)
        } else {
            // An order is checked out by posting its details to the method's page.
            val fields = linkedMapOf(
                    PaymentWebViewActivity.EXTRA_ORDER_ID to orderId,
                    PaymentWebViewActivity.EXTRA_CUSTOMER_ID to extras.getString(PaymentWebViewActivity.EXTRA_CUSTOMER_ID),
                    PaymentWebViewActivity.EXTRA_MOBILE_NUMBER to extras.getString(PaymentWebViewActivity.EXTRA_MOBILE_NUMBER),
                    PaymentWebViewActivity.EXTRA_EMAIL to extras.getString(PaymentWebViewActivity.EXTRA_EMAIL),
                    PaymentWebViewActivity.EXTRA_RETURN_URL to extras.getString(PaymentWebViewActivity.EXTRA_RETURN_URL))
            val inputs = fields.entries.joinToString("") {
                "<input type=\"hidden\" name=\"${it.key}\" value=\"${TextUtils.htmlEncode(it.value ?: "")}\"/>"
            }
            uiEvents.post(PaymentEvents.LOAD_URL_WITH_BASE,
                    "<html><body onload=\"document.forms[0].submit()\"><form method=\"POST\" action=\"" +
                            TextUtils.htmlEncode(url) + "\">" + inputs + "</form></body></html>")
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Back from WeChat the page asks the backend again for the payment's state.
        if (requestCode == PaymentWebViewActivity.REQUEST_CODE_WECHAT) {
            uiEvents.post(PaymentEvents.REFRESH)
        }
    }
}
