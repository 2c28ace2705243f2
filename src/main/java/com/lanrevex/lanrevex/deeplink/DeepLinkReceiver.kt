package com.lanrevex.lanrevex.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.lanrevex.lanrevex.Lanrevex

/**
 * Keeps what an opened link carries, as the ShareInstall parameters are kept in Lanrevex: a
 * referrer for the next sign-up, or a shared post that the dashboard opens.
 */
class DeepLinkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!intent.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, false)) return
        val uri = Uri.parse(intent.getStringExtra(DeepLinkHandler.EXTRA_URI) ?: return)
        val app = Lanrevex.applicationContext()
        val referrerId = uri.getQueryParameter("referredBy")
        val postId = uri.getQueryParameter("postId")
        val userId = uri.getQueryParameter("userId")
        if (!referrerId.isNullOrEmpty()) {
            app.referrerId = referrerId
        } else if (!postId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            app.deepLinkPost = Pair(postId, userId)
        }
    }
}
