/*
 * Handles the broadcast sent when a chat notification is cleared. It reads the conversation id
 * from the intent extras and removes the current notification id stored for that conversation
 * through SharedPreferenceHelper. The injected fields are filled by super.onReceive, which runs
 * before the extras are handled.
 */
package com.lanrevex.lanrevex.xmpp.receiver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

class NotificationClearReceiver : DaggerBroadcastReceiver() {

    companion object {
        const val CHAT_NOTIFICATION = 1
        const val CALL_NOTIFICATION = 2
        const val EXTRA_CLEAR_TYPE = "extraClearType"

    }

    @Inject
    lateinit var mMessageDBHelper: MessageDBHelper

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var userManager: UserManager

    private fun onClearChatNotification(bundle: Bundle) {
        val conversationId = bundle.getString("conversationId", "")
        Timber.v("onClearChatNotification conversationId %s ", conversationId)


        // toInt throws NumberFormatException on a missing or non-numeric id, so the stored id
        // below is then not cleared.
        val notificationId = bundle.getString("notificationId", "").toInt()
        Timber.v("onClearChatNotification notificationId %s ", notificationId)

        val userJId = bundle.getString("userJId", "")
        Timber.v("onClearChatNotification userJId %s ", userJId)

        // Only conversationId decides what is cleared; a missing one is passed on as an empty
        // string.
        sharedPreferenceHelper.clearCurrentChatNotificationId(conversationId)

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Every intent that carries extras is handled as a chat clear, and an intent without
        // extras is ignored.
        intent?.run {
            extras?.run {
                onClearChatNotification(this)
            }
        }
    }
}
