/*
 * Shows a payment flow in a WebView whose client is the view model's paymentClient. startPayment
 * launches the activity for a result with the payment extras. The view model then drives the page
 * through uiEvents: it loads a URL or raw HTML, reloads, opens an external app or shows a closing
 * dialog. Pages that open new windows get a fresh WebView, which replaces the child at index 1 of
 * layout_parent.
 */
package com.lanrevex.lanrevex.ui.main.payment.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.databinding.ActivityPaymentWebViewBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader

import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class PaymentWebViewActivity : BaseToolbarActivity<ActivityPaymentWebViewBinding,
		PaymentWebViewViewModel>() {
	companion object {
		const val EXTRA_URL = "url"
		const val EXTRA_PAYEE_USER_NAME = "payee_user_name"
		const val EXTRA_AMOUNT = "amount"
		const val EXTRA_CURRENCY_CODE = "currency_code"
		const val EXTRA_PAYMENT_GATEWAY_ID = "id"
		const val EXTRA_TITLE = "title"

		const val EXTRA_ORDER_ID = "order_id"
		const val EXTRA_CUSTOMER_ID = "customer_id"
		const val EXTRA_MOBILE_NUMBER = "mobile_number"
		const val EXTRA_EMAIL = "email"
		const val EXTRA_RETURN_URL = "return_url"

		const val REQUEST_CODE_WECHAT = 101

		/**
		 * Null optional arguments are still put as extras. This class itself reads only the title
		 * back.
		 */
		fun startPayment(fromActivity: Activity, requestCode: Int, theme: String,
						 url: String, userName: String, amount: Double, currency: String,
						 gatewayId: Int, title: String? = null, orderId: String? = null,
						 customerID: String? = null, mobileNumber: String? = null,
						 email: String? = null, returnUrl: String? = null) {
			val intent = Intent(fromActivity, PaymentWebViewActivity::class.java)
			intent.putExtra(EXTRA_URL, url)
			intent.putExtra(EXTRA_PAYEE_USER_NAME, userName)
			intent.putExtra(EXTRA_AMOUNT, amount)
			intent.putExtra(EXTRA_CURRENCY_CODE, currency)
			intent.putExtra("theme", theme)
			intent.putExtra(EXTRA_PAYMENT_GATEWAY_ID, gatewayId)
			intent.putExtra(EXTRA_TITLE, title)

			intent.putExtra(EXTRA_ORDER_ID, orderId)
			intent.putExtra(EXTRA_CUSTOMER_ID, customerID)
			intent.putExtra(EXTRA_MOBILE_NUMBER, mobileNumber)
			intent.putExtra(EXTRA_EMAIL, email)
			intent.putExtra(EXTRA_RETURN_URL, returnUrl)

			// The result reaches fromActivity under requestCode. It is RESULT_OK only when
			// showPaymentDialog is told to set it.
			fromActivity.startActivityForResult(intent, requestCode)
		}
	}

	/**
	 * The loader is created the first time progress is observed as true or false.
	 */
	private val hzLoader: HzLoader by lazy { HzLoader(this) }

	private val multiWindowChromeClient = object : WebChromeClient() {
		override fun onCreateWindow(view: WebView?, dialog: Boolean, userGesture: Boolean,
									resultMsg: Message?): Boolean {
			Timber.d("onCreateWindow")
			val newWebView = WebView(this@PaymentWebViewActivity)
			newWebView.run {
				layoutParams = view?.layoutParams
				initWebView(this)
				val layoutParent = this@PaymentWebViewActivity.findViewById<CoordinatorLayout>(R.id.layout_parent)
				// Index 1 of layout_parent must hold the current WebView. The popup takes its
				// place instead of stacking, so only one page shows at a time.
				layoutParent.removeViewAt(1)
				this@PaymentWebViewActivity.findViewById<CoordinatorLayout>(R.id.layout_parent).addView(this, 1)
			}

			// Setting the new WebView on the transport and sending the message makes it load the
			// popup's content. Returning true tells WebView that a window was created.
			val transport = resultMsg?.obj as WebView.WebViewTransport
			transport.webView = newWebView
			resultMsg.sendToTarget()
			return true
		}
	}

	override fun getLayoutResId() = R.layout.activity_payment_web_view

	override val viewModelClass = PaymentWebViewViewModel::class.java

	@SuppressLint("SetJavaScriptEnabled")
	private fun initWebView(webView: WebView) {
		webView.run {
			settings.run {
				// A fixed user agent string replaces the default on every WebView set up here.
				userAgentString = "Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19"
				javaScriptEnabled = true
				domStorageEnabled = true
				// Multiple windows must be supported so that window-opening requests reach
				// onCreateWindow rather than loading in place.
				setSupportMultipleWindows(true)
			}

			// The main view and every popup share one client, so they all report to the same
			// payment callbacks.
			webViewClient = viewModel.paymentClient
			webChromeClient = multiWindowChromeClient
			// Cached resources, disk files included, are cleared before anything loads.
			clearCache(true)
		}
	}

	private fun initWechat(url: String) {

	}

	override fun onViewReady() {
		super.onViewReady()
		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		setToolbar(toolbar)

		// The toolbar title is set only when the title extra is present.
		intent?.extras?.let {
			it.getString(EXTRA_TITLE)?.let { title -> setToolbarTitle(title) }
		}

		val webView = findViewById<WebView>(R.id.web_view)
		initWebView(webView)
	}

	override fun observeProgressDialog() {
		super.observeProgressDialog()

		// hzLoader follows the view model's progress flag.
		viewModel.progress.observe(this, Observer {
			if (it) hzLoader.show()
			else hzLoader.hide()
		})

		viewModel.uiEvents.observe(this, Observer { event ->
			event.contentIfNotHandled?.let {
				// Each event casts its arguments to fixed types: arg0 is a String, and for
				// SHOW_DIALOG arg1 is a String and arg2 a Boolean. Any other type throws
				// ClassCastException here.
				when (it) {
					PaymentWebViewViewModel.PaymentEvents.LOAD_URL -> {
						val webView = findViewById<WebView>(R.id.web_view)
						webView.loadUrl(event.arg0 as String)
					}

					PaymentWebViewViewModel.PaymentEvents.LOAD_URL_WITH_BASE -> {
						val webView = findViewById<WebView>(R.id.web_view)
						// A null base URL gives the HTML an about:blank origin, so relative links
						// in it don't resolve.
						webView.loadDataWithBaseURL(null, event.arg0 as String, "text/html; charset=utf-8",
								"UTF-8", null)
					}

					PaymentWebViewViewModel.PaymentEvents.START_WECHAT -> initWechat(event.arg0 as String)

					PaymentWebViewViewModel.PaymentEvents.OPEN_WECHAT -> openWechat(event.arg0 as String)

					PaymentWebViewViewModel.PaymentEvents.REFRESH -> {
						val webView = findViewById<WebView>(R.id.web_view)
						// The reload runs as JavaScript in the current page, which relies on
						// javaScriptEnabled from initWebView.
						webView.loadUrl("javascript:window.location.reload( true )")
					}

					PaymentWebViewViewModel.PaymentEvents.SHOW_DIALOG -> showPaymentDialog(
							event.arg0 as String, event.arg1 as String, event.arg2 as Boolean)
				}

			}
		})
	}

	/**
	 * Hands the URL to whatever app handles it via ACTION_VIEW. Any result comes back to this
	 * activity with request code 101.
	 */
	private fun openWechat(url: String) {
		val intent = Intent()
		intent.data = Uri.parse(url)
		intent.action = Intent.ACTION_VIEW
		try {
			startActivityForResult(intent, REQUEST_CODE_WECHAT)
		} catch (e: ActivityNotFoundException) {
			// With no app for the URL, the error is only logged and the payment page stays as it
			// is.
			Timber.e(e)
		}
	}

	private fun showPaymentDialog(title: String, message: String, shouldSetResult: Boolean) {
		val clear = getString(R.string.done_txt)
		showCommonDialog(title, clear, "", message, object : CommonDialogCallBack {
			override fun onSubmit() {
				// RESULT_OK is set only when asked. Otherwise the caller sees the default
				// cancelled result, and the activity finishes either way.
				if (shouldSetResult) setResult(Activity.RESULT_OK)
				finish()
			}

			// Dismissing does nothing, so only submit closes the activity.
			override fun onDismiss() {

			}
		}, false)
	}
}
