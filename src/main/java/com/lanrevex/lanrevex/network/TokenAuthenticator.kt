/*
 * Handles OkHttp's authentication challenges by reading a status code from the failed response
 * body and choosing between retrying and logging the user out. Status 1016 means a token problem:
 * if the token has expired, a blocking refresh call stores new token details and rebuilds the XMPP
 * connection. Either way, newRequest then re-signs the original request with the stored token.
 * Every other status code, and any failure, ends in returning null, so OkHttp stops retrying. The
 * whole method locks on the instance, so concurrent failures refresh one at a time.
 */
package com.lanrevex.lanrevex.network

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi
import com.lanrevex.lanrevex.data.remote.request.RefreshTokenRequest
import com.lanrevex.lanrevex.data.service.LogoutService
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager

import javax.inject.Inject
import javax.inject.Named

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.HttpException

import timber.log.Timber

class TokenAuthenticator @Inject
constructor( 
    private val userManager: UserManager, 
    private val deviceManager: DeviceManager, 
    @Named("TokenAuthApi")
    private val authenticationApi: AuthenticationApi, 
    private val mXmppConnectionManager: XmppConnectionManager) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // synchronized method to make sure only one thread can use refresh token api
        synchronized(this) {
            // string() consumes the body, so it can be read only once; if no status can be parsed,
            // no branch runs and null is returned.
            val body = response.body?.string()
            Timber.d("authenticate %s", body)
            // get status code from JSON response
            val status = ApiHandler.parseStatus(body)
            status?.let {
                when (it.code) {
                    // When the token has not expired, the request is retried with the stored
                    // token, which another thread may have refreshed while this one waited for the
                    // lock.
                    1016 -> {
                        try {
                            // If the token expiration time has passed then attempt to
                            // fetch a new token. Otherwise retry with the current token.
                            if (userManager.isTokenExpired(it.timestamp)) {
                                // get refresh token
                                val refreshToken = userManager.tokenDetails?.refreshToken.orEmpty()
                                // blockingGet holds this thread until the refresh finishes; a null
                                // response skips the save, but the request is still retried with
                                // the existing token.
                                authenticationApi.refreshToken(RefreshTokenRequest(refreshToken, deviceManager.getDeviceDetails()))
                                        .applyIoScheduler()
                                        .blockingGet()
                                        .response?.let { model ->
                                            Timber.d("authentication success")
                                            // keep the current refresh token
                                            model.refreshToken = refreshToken
                                            // save the new token
                                            userManager.setTokenDetails(model)
                                            // connect to chatServer
                                            mXmppConnectionManager.rebuildConnection()
                                        }
                            }
                            // Reached both after a refresh and when no refresh was needed.
                            return newRequest(response)
                        } catch (exc: Exception) {
                            exc.printStackTrace()
                            Timber.d("authentication failed %s", Unit)
                            // Only HTTP errors from the refresh call log the user out; any other
                            // exception falls through to returning null.
                            if (exc is HttpException) {
                                userManager.logout()
                            }
                        }
                    }
                    // Unlike the other codes, this one also runs LogoutService before logging out
                    // with a message resource and a true flag.
                    1020 -> {
                        LogoutService.logout()
                        userManager.logout(R.string.H001078,true)
                    }
                    1022 -> {
                        userManager.logout()
                    }
                    1023 -> {
                        userManager.logout()
                    }
                    1019 -> {
                        userManager.logout(R.string.H001244,true)
                    }
                    else -> {
                        userManager.logout()
                    }
                }
            }
        }
        // Null tells OkHttp to give up and hand the failed response to the caller.
        return null
    }

    // Copies the original request and its headers, then replaces Authorization with "<tokenType>
    // <accessToken>" from the current token details, for example "Bearer abc".
    private fun newRequest(response: Response): Request {
        return response.request.newBuilder()
            .headers(response.request.headers)
            .removeHeader("Authorization")
            .header("Authorization", "${userManager.tokenDetails?.tokenType} ${userManager.tokenDetails?.accessToken}")
            .build()
    }
}
