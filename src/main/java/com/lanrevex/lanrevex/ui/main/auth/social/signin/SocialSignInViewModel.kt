/*
 * Turns a QQ access token or a WeChat code into an account action by calling
 * AuthenticationRepository.socialAuth, then logs in or links the social account according to the
 * response. QQ results arrive through qqLoginListener, either straight from the SDK or through
 * handleResult when the request code is REQUEST_CODE_QQ. Failures and cancels reach the screen as
 * uiEvents, and isLoading is true while the request runs.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import android.content.Intent
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel.SocialSignInEvent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import javax.inject.Inject
import org.json.JSONObject

@ActivityScope
class SocialSignInViewModel
@Inject
constructor(private val authenticationRepository: AuthenticationRepository) : BaseSocialSignInViewModel(authenticationRepository) {

	companion object {

		const val KEY_QQ_ACCESS_TOKEN = "access_token"
	}

	internal val qqLoginListener: IUiListener = object : IUiListener {

		override fun onComplete(response: Any?) {
			// A null or empty JSON response counts as a failure and shows the same error as
			// onError.
			if (response == null) {
				uiEvents.post(SocialSignInEvent.SHOW_ERROR_AND_GO_BACK, mContext.getString(R.string.H002112))
			}
			else {
				val json = response as JSONObject
				if (json.length() > 0) {
					// getString throws if the key is missing from a non-empty object.
					val accessToken = json.getString(KEY_QQ_ACCESS_TOKEN)
					socialAuth(accessToken)
				}
				else {
					uiEvents.post(SocialSignInEvent.SHOW_ERROR_AND_GO_BACK, mContext.getString(R.string.H002112))
				}
			}
		}

		override fun onError(uiError: UiError?) {
			uiEvents.post(SocialSignInEvent.SHOW_ERROR_AND_GO_BACK, mContext.getString(R.string.H002112))
		}

		override fun onCancel() {
			uiEvents.post(SocialSignInEvent.GO_BACK)
		}
	}

	override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.handleResult(requestCode, resultCode, data)
		if (requestCode == SocialSignInActivity.REQUEST_CODE_QQ) {
			Tencent.handleResultData(data, qqLoginListener)
		}
	}

	internal fun socialAuth(code: String) {
		val onError: (Throwable) -> Unit = {
			uiEvents.post(SocialSignInEvent.SHOW_ERROR_AND_GO_BACK, mContext.localizedError(it))
		}
		// The request runs on the IO scheduler, and its subscription is tied to
		// compositeDisposable.
		authenticationRepository.socialAuth(code, socialPlatform.name)
				.applyIoScheduler()
				.doOnSubscribe { isLoading.value = true }
				.doOnTerminate { isLoading.value = false }
				.subscribe(
						{
							if (it.isSuccess) {
								// A null response, or an action other than 1 or 2, does nothing
								// and leaves the screen as it is.
								it.response?.run {
									// 1 is login, 2 is account linking
									when(action) {
										1 -> {
											login(this)
										}
										2 -> {
											linkSocialAccount(this)
										}
									}
								}
							}
							else {
								// unsuccessful responses go to the error handler
								onError(HzException(it.status!!, Gson().toJson(it.response, SocialAuthResponse::class.java)))
							}

						},
						{
							// Network and mapping errors share the handler used for unsuccessful
							// statuses.
							onError(it)
						}
				)
				.disposeWith(compositeDisposable)
	}
}
