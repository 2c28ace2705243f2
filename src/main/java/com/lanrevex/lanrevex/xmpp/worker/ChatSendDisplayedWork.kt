/*
 * Sends a read ("displayed") acknowledgement for one stored incoming chat message over XMPP as
 * WorkManager work, and marks the message read in the database once the server acknowledges the
 * stanza. createWork runs checkResult first, which loads the message using the ids in the input
 * data and decides whether anything needs sending. If it does, sendDisplayedResult sends the
 * marker and waits for the stanza acknowledgement. The shared messageItem field carries the loaded
 * message between the two steps. Any failure, or a missing connection, becomes Result.retry().
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppMessageManager
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import timber.log.Timber

class ChatSendDisplayedWork(private val appContext: Context, private val workerParams: WorkerParameters, private val mConnection: XMPPTCPConnection, private val mMessageDBHelper: MessageDBHelper, private val mXmppMessageManager: XmppMessageManager, private val mXmppConnectionManager: XmppConnectionManager) :
    RxWorker(appContext, workerParams) {

    /**
     * Assigned by checkResult and read by sendDisplayedResult, so it must be set first; the
     * flatMap chain in sendMessageDisplayedAcknowledgement guarantees that order.
     */
    private lateinit var messageItem: MessageItem

    private val checkResult: Single<Boolean> = Single.create { emitter: SingleEmitter<Boolean> ->
        Timber.v("checkResult %s ", isMainThread())
        // Missing input ids fall back to empty strings, which are still passed to the database
        // lookup.
        val messageItemId = inputData.getString("messageItemId") ?: ""
        val messageConversationId = inputData.getString("messageConversationId") ?: ""
        // When true, the READ-status shortcut is skipped, so the marker is sent whenever a
        // connection exists, even for a message already marked read.
        val dontCheck = inputData.getBoolean("dontCheck", false)
        val storedMessage = mMessageDBHelper.getMessage(
            messageConversationId,
            messageItemId
        )
        if (storedMessage != null) {
            messageItem = storedMessage
            if (dontCheck) {
                if (mXmppConnectionManager.isConnected()) {
                    if (!isStopped)
                        emitter.onSuccess(false)
                } else {
                    // Starts a connection attempt and still fails this run, so the retry can find
                    // the connection up.
                    mXmppConnectionManager.connect()
                    if (!isStopped)
                        emitter.onError(Throwable("Connection is not there"))
                }
            } else {
                // check for connection
                if (storedMessage.status == MessageItem.Status.READ) {
                    if (!isStopped)
                        emitter.onSuccess(true)
                } else {
                    if (mXmppConnectionManager.isConnected()) {
                        if (!isStopped)
                            emitter.onSuccess(false)
                    } else {
                        mXmppConnectionManager.connect()
                        if (!isStopped)
                            emitter.onError(Throwable("Connection is not there"))
                    }
                }
            }
        } else {
            if (!isStopped)
                emitter.onError(Throwable("Message is not there in db"))
        }
    }.observeOn(Schedulers.io())

    /**
     * Sends the marker first, then listens for an acknowledgement of the stanza id
     * messageItem.mId. The listener removes itself after its first callback, so one
     * acknowledgement settles the Single.
     */
    private val sendDisplayedResult = Single.create(SingleOnSubscribe<Boolean> { emitter ->
        Timber.v("sendDisplayedResult %s ", isMainThread())
        mXmppMessageManager.sendIncomingMessageRead(messageItem)
        mConnection.addStanzaIdAcknowledgedListener(
            messageItem.mId,
            StanzaListener {
                // Only an error-free acknowledgement persists the read status; an error stanza
                // leads to a retry.
                if (it?.error == null) {
                    mMessageDBHelper.updateMessageReadToDB(
                        messageItem.conversationId,
                        messageItem.mId
                    )
                    if (!isStopped)
                        emitter.onSuccess(true)
                } else {
                    if (!isStopped)
                        emitter.onError(Throwable("Message Displayed Status Not Sent"))
                }
                mConnection.removeStanzaIdAcknowledgedListener(messageItem.mId)
            })
    }).observeOn(Schedulers.io())

    private fun isMainThread() = Looper.getMainLooper().thread == Thread.currentThread()


    private fun sendMessageDisplayedAcknowledgement(): Single<Result> {
        Timber.v("sendMessageDisplayedAcknowledgement")
        // A result of true means there is nothing to send; false means connected and unread, so
        // the send step runs.
        return checkResult.flatMap {
            if (it) {
                Single.just(true)
            } else {
                // if connection is there and status is not read then send this message
                sendDisplayedResult
            }
        }.map {
            // Maps the boolean to a WorkManager result: true becomes success and false becomes
            // retry.
            if (it) {
                Result.success()
            } else {
                Result.retry()
            }
        }.onErrorReturn {
            // Errors such as "Message is not there in db" or a missing connection are turned into
            // retry rather than failure, so WorkManager reschedules the work.
            Result.retry()
        }
    }


    /**
     * Resolves each dependency from its Provider at the moment WorkManager asks for a worker,
     * rather than when the factory is injected.
     */
    class Factory @Inject constructor(private val connection: Provider<XMPPTCPConnection>, private val messageDBHelper: Provider<MessageDBHelper>, private val xmppMessageManager: Provider<XmppMessageManager>, private val xmppConnectionManager: Provider<XmppConnectionManager>) : IWorkerFactory<ChatSendDisplayedWork> {

        override fun create(appContext: Context, params: WorkerParameters): ChatSendDisplayedWork {
            return ChatSendDisplayedWork(appContext, params, connection.get(), messageDBHelper.get(), xmppMessageManager.get(), xmppConnectionManager.get())
        }
    }

    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return sendMessageDisplayedAcknowledgement()
    }
}
