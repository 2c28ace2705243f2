/*
 * Relays the result of a WeChat login back to the app and then closes. onCreate and onNewIntent
 * pass the launching intent to the SDK, which calls onResp. onResp picks success or error, and
 * sendResult broadcasts either the auth code or the error text under EXTRA_DATA, then finishes.
 * mApi is set in onCreate, so onNewIntent relies on onCreate having run first.
 */
package com.lanrevex.lanrevex.china.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var mApi: IWXAPI

    private fun sendResult(isSuccess: Boolean, data: String) {

        val action = if (isSuccess) ACTION_WECHAT_SUCCESS else ACTION_WECHAT_ERROR
        val intent = Intent()
        intent.action = action
        // Limiting the broadcast to this package keeps the auth code inside the app's own
        // receivers.
        intent.setPackage(packageName)
        intent.putExtra(EXTRA_DATA, data)
        sendBroadcast(intent)

        finish()

    }

    /*-- Activity Lifecycle --*/

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        mApi.handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        // Replacing the stored intent makes getIntent return the latest WeChat callback, not the
        // one the activity was launched with.
        setIntent(intent)
        mApi.handleIntent(intent, this)

    }

    /*-- WeChat Callback --*/

    override fun onReq(baseReq: BaseReq) {
        Timber.d("baseReq")
    }

    override fun onResp(resp: BaseResp) {
        Timber.d("resp $resp")

        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            Timber.d(resp.errStr)
            // errStr can be null, so an empty string is sent in that case.
            sendResult(false, resp.errStr ?: "")
        } else {
            Timber.d("ERR_OK")
            // The cast assumes that every successful response reaching this activity is a SendAuth
            // response.
            val authResp: SendAuth.Resp = resp as SendAuth.Resp
            val code = authResp.code
            Timber.d(code)
            sendResult(true, code)
        }
    }

    /*-- Companion --*/

    companion object {
        const val ACTION_WECHAT_SUCCESS = "action_wechat_success"
        const val ACTION_WECHAT_ERROR = "action_wechat_error"

        const val EXTRA_DATA = "data"

        const val REQ_SCOPE = "snsapi_userinfo"
        const val REQ_STATE = "wechat_sdk_demo_test"
    }

}
