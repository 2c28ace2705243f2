/*
 * Shares two link forms through the system share chooser: an invitation keyed by the current
 * user's id, and a post keyed by post and user ids. Each public method checks its ids first and
 * calls onFailure instead of sharing when one is null or empty.
 */
package com.lanrevex.lanrevex.deeplink

import android.content.Context
import android.content.Intent
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import javax.inject.Inject

/**
 * Shares the links that HzDeepLinkModuleLoader opens again: an invitation to the app carrying the
 * signed-in user as referrer, and a post with its poster.
 */
class DeepLinkManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager
) {

    fun shareApp(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val userId = userManager.getUserId()
        if (userId.isNullOrEmpty()) onFailure() else share("$LINK_HOST/invite?referredBy=$userId", onSuccess)
    }

    fun sharePost(post: Post, userId: String, onDynamicLinkReceived: () -> Unit, onFailure: () -> Unit) {
        if (post.postId.isEmpty() || userId.isEmpty()) onFailure()
        else share("$LINK_HOST/posts?postId=${post.postId}&&userId=$userId", onDynamicLinkReceived)
    }

    private fun share(link: String, onShared: () -> Unit) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Runs as soon as the chooser is launched, not after the user picks a target or sends.
        onShared()
    }

    companion object {
        const val LINK_HOST = "https://app.example"
    }
}
