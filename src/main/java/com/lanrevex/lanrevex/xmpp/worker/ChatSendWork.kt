/*
 * Runs as a background job that delivers one stored chat message over an XMPP connection and tells
 * WorkManager whether it succeeded or should retry. The job's input data names a conversation id
 * and a message id. A first Single loads that message from the database and checks whether it is
 * already sent and whether the connection is up. Only an unsent message on a live connection
 * reaches the second Single, which sends it and waits for the stanza acknowledgement before
 * marking it sent. The nested factory builds the worker from injected providers.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Looper
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppMessageManager
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import timber.log.Timber

class ChatSendWork(private val appContext: Context,
                   private val workerParams: WorkerParameters,
                   private val mConnection: XMPPTCPConnection,
                   private val mMessageDBHelper: MessageDBHelper,
                   private val mXmppMessageManager: XmppMessageManager,
                   private val mXmppConnectionManager: XmppConnectionManager) : RxWorker(appContext, workerParams) {


    /**
     * Emits true if the message is already SENT and false if it is unsent while connected. It
     * errors when the message is missing or the connection is down.
     */
    private val checkResult: Single<Boolean>
    private val sendResult: Single<Boolean>
    /**
     * Assigned inside checkResult and read by sendResult, so sendResult must only run after
     * checkResult succeeds. The flatMap in sendMessage keeps that order.
     */
    private lateinit var messageItem: MessageItem

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    init {
        checkResult = Single.create<Boolean> {
            Timber.v("checkResult %s ", isMainThread())
            // A missing key falls back to an empty string, so the lookup finds nothing and the job
            // ends in the "not in db" error, which becomes a retry.
            val messageItemId: String = inputData.getString("messageItemId")
                    ?: ""
            val conversationId: String = inputData.getString("messageConversationId")
                    ?: ""

            //get message from db
            val message = mMessageDBHelper.getMessage(conversationId, messageItemId)
            if (message != null) {
                messageItem = message
                when (message.status == MessageItem.Status.SENT) {
                    true -> if (!isStopped) it.onSuccess(true)
                    false -> when (mXmppConnectionManager.isConnected()) {
                        true -> if (!isStopped) it.onSuccess(false)
                        false -> {
                            // This only starts a reconnect and still errors, so the send is left
                            // to a later retry.
                            mXmppConnectionManager.connect()
                            if (!isStopped) it.onError(Throwable("Connection is not there"))
                        }
                    }
                }
            } else if (!isStopped) it.onError(Throwable("Message is not there in db"))
        }.observeOn(Schedulers.io())

        sendResult = Single.create<Boolean> {
            mXmppMessageManager.sendMessage(messageItem)
            // The acknowledgement is matched by the message's mId. A reply without an error marks
            // the database row sent before emitting true.
            mConnection.addStanzaIdAcknowledgedListener(messageItem.mId) { stanza ->
                if (stanza?.error == null) {
                    mMessageDBHelper.updateMessageSentToDB(messageItem.conversationId, messageItem.mId)
                    if (!isStopped) it.onSuccess(true)
                } else {
                    if (!isStopped) it.onError(Throwable("Message Not Sent"))
                }
                // Removing the listener after its first callback keeps it from firing again for
                // the same id.
                mConnection.removeStanzaIdAcknowledgedListener(messageItem.mId)
            }
        }.observeOn(Schedulers.io())

    }

    private fun sendMessage(): Single<Result> {
        Timber.v("sendMessage")
        return checkResult
                .flatMap {
                    // An already-sent message skips the network entirely and goes straight to
                    // success.
                    if (it) Single.just(true)
                    else sendResult
                }
                .map {
                    if (it) Result.success()
                    else Result.retry()
                }
                .onErrorReturn {
                    // Every error (missing message, no connection, or a rejected stanza) becomes
                    // Result.retry, so WorkManager reschedules the job instead of failing it.
                    Result.retry()
                }
    }


    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return sendMessage()
    }

    class Factory @Inject constructor(private val connection: Provider<XMPPTCPConnection>,
                                      private val messageDBHelper: Provider<MessageDBHelper>,
                                      private val xmppMessageManager: Provider<XmppMessageManager>,
                                      private val xmppConnectionManager: Provider<XmppConnectionManager>) : IWorkerFactory<ChatSendWork> {

        /**
         * Each call takes instances from the providers, so their scopes decide whether workers
         * share one connection.
         */
        override fun create(appContext: Context, params: WorkerParameters): ChatSendWork {

            return ChatSendWork(appContext,
                    params,
                    connection.get(),
                    messageDBHelper.get(),
                    xmppMessageManager.get(),
                    xmppConnectionManager.get())

        }
    }

}
