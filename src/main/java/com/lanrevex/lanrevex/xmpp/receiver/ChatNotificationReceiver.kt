/*
 * Handles an inline reply typed into a chat notification. It reads the reply text from the
 * RemoteInput results and the conversation, notification and user JID values from the intent
 * extras. It builds a text message from them and sends it through MessageDBHelper. It then adds
 * the reply to the existing notification, with the user's avatar if the image loads and without it
 * otherwise.
 */
package com.lanrevex.lanrevex.xmpp.receiver

import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.loadImageAsBitmap
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

@RequiresApi(Build.VERSION_CODES.N)
class ChatNotificationReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive performs the Dagger injection of the lateinit fields below, so it must
        // run before any of them is read.
        super.onReceive(context, intent)

        if (intent != null && intent.extras != null) {
            // An intent without RemoteInput results did not come from the reply action, so nothing
            // is sent.
            val remoteInput = RemoteInput.getResultsFromIntent(intent) ?: return

            // An absent reply text becomes an empty string, and an empty message is still built
            // and sent.
            val replyMessage = remoteInput.getCharSequence(CHAT_REPLY_TEXT, "").toString()
            val bundle = intent.extras!!
            val conversationId = bundle.getString("conversationId", "")
            Timber.v("conversationId %s ", conversationId)

            // The id arrives as a String extra; toInt throws NumberFormatException when it is
            // missing or not numeric, which stops the receiver before the message is sent.
            val notificationId = bundle.getString("notificationId", "").toInt()
            Timber.v("notificationId %s ", notificationId)

            val userJId = bundle.getString("userJId", "")
            Timber.v("userJId %s ", userJId)

            // With no stored user id, the message is built with an empty sender id rather than
            // skipped.
            val userId = (userManager.getUserId() ?: "")
            val message = replyMessage.createTextMessage(conversationId, userId, userJId)

            mMessageDBHelper.sendMessage(message)

            val finalNotificationId = notificationId


            // A null context still lets the message be sent, but the notification is then left
            // without the reply.
            if (context != null) {
                context.loadImageAsBitmap(
                        userManager.getUserDetails()?.profilePic?.media,
                        {
                            with(mChatNotificationManager) {
                                addReply(
                                        finalNotificationId,
                                        userManager.getUserDetails()?.fullname ?: "",
                                        message.text,
                                        it)
                            }
                        },
                        {
                            // Avatar could not be loaded: add the reply without it
                            mChatNotificationManager.addReply(
                                    finalNotificationId,
                                    userManager.getUserDetails()?.fullname ?: "",
                                    message.text)

                        })
            }
        }
    }

    @Inject
    lateinit var mChatNotificationManager: ChatNotificationManager

    @Inject
    lateinit var mMessageDBHelper: MessageDBHelper

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var userManager: UserManager

    companion object {
        /**
         * Key under which the reply action's RemoteInput stores the typed text; it must match the
         * key used when that input is built.
         */
        const val CHAT_REPLY_TEXT = "chat_reply_text"
    }
}
