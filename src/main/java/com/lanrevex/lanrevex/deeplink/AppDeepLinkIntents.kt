package com.lanrevex.lanrevex.deeplink

import android.content.Context
import android.content.Intent
import com.lanrevex.lanrevex.ui.main.splash.SplashScreenActivity

/**
 * Targets of the two links HzDeepLinkModuleLoader registers. Both open the app from its start; the
 * link's parameters reach DeepLinkReceiver, which keeps them until the dashboard reads them.
 */
object AppDeepLinkIntents {

    /** https://app.example/posts?postId={postId}&&userId={userId} */
    @JvmStatic
    fun shareIntent(context: Context): Intent = startIntent(context)

    /** https://app.example/invite?referredBy={referredBy} */
    @JvmStatic
    fun referralIntent(context: Context): Intent = startIntent(context)

    private fun startIntent(context: Context) = Intent(context, SplashScreenActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
