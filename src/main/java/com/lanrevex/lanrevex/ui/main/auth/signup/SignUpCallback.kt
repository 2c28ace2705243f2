/*
 * Declares the click actions of the sign-up screen, including picking a social platform.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup

import com.lanrevex.lanrevex.data.model.SocialPlatform

interface SignUpCallback {
    fun onClickCreateAccount()
    fun onClickLogin()
    fun onClickSocialAccount(platform: SocialPlatform)
    fun onClickMoreOptions()
}
