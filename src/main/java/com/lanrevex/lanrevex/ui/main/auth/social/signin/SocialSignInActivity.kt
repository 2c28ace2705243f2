/*
 * Starts QQ or WeChat sign-in for the platform id given to authenticate, and passes the returned
 * token or code to the shared view model. QQ reports through viewModel.qqLoginListener. The WeChat
 * result comes back as a broadcast, caught by a receiver that is registered in onCreate and
 * unregistered in onDestroy. onCreate must run initWeChat before any WeChat request, because
 * iwxapi is lateinit.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

class SocialSignInActivity : BaseSocialSignInActivity() {

	companion object {

		/**
		 * SocialSignInViewModel.handleResult compares against this to route activity results to
		 * the QQ SDK.
		 */
		const val REQUEST_CODE_QQ = 11101
	}

	private val weChatBroadcastFilter = IntentFilter().apply {
		addAction("action_wechat_success")
		addAction("action_wechat_error")
	}

	private val weChatBroadcastReceiver = object : BroadcastReceiver() {

		override fun onReceive(context: Context?, intent: Intent?) {
			// A missing intent, extras or "data" entry gives an empty code, which is still sent on
			// success.
			val code = intent?.extras?.getString("data") ?: ""
			when(intent?.action) {
				"action_wechat_success" -> {
					viewModel.socialAuth(code)
				}
				"action_wechat_error" -> {
					// An error broadcast closes the screen as cancelled, and any code it carries
					// is ignored.
					setResult(Activity.RESULT_CANCELED)
					finish()
				}
			}
		}
	}

	private lateinit var iwxapi: IWXAPI

	private fun initWeChat() {
		// Initialize WeChat Login
		val wxPayId = "WECHAT_APP_ID"
		iwxapi = WXAPIFactory.createWXAPI(this, wxPayId, false)
		iwxapi.registerApp(wxPayId)
	}

	private fun startQQLogin() {
		val tencent: Tencent = Tencent.createInstance("QQ_APP_ID", this)
		// A still-valid session is logged out first, so login always starts a new session.
		if (tencent.isSessionValid) {
			tencent.logout(this)
		}
		tencent.login(this, "all", viewModel.qqLoginListener)
	}

	private fun startWeChatLogin() {
		val req = SendAuth.Req()
		req.scope = "snsapi_userinfo"
		req.state = "wechat_sdk_demo_test"
		iwxapi.sendReq(req)
	}

	override fun authenticate(socialPlatformId: Int) {
		// 7 is QQ, 9 is WeChat
		when(socialPlatformId) {
			7 -> startQQLogin()
			// Any other id is ignored and starts nothing.
			9 -> startWeChatLogin()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initWeChat()
		// Registered for the screen's whole life: the WeChat app covers this screen, so it is
		// stopped when WXEntryActivity sends the result.
		ContextCompat.registerReceiver(
				this,
				weChatBroadcastReceiver,
				weChatBroadcastFilter,
				ContextCompat.RECEIVER_NOT_EXPORTED
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		unregisterReceiver(weChatBroadcastReceiver)
	}
}
