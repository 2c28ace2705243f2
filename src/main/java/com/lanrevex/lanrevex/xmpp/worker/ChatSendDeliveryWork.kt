/*
 * A WorkManager RxWorker that sends a delivery receipt for one stored incoming message. createWork
 * runs checkResult first, which loads the message by the ids in inputData and decides what to do:
 * a message already in RECEIVED status yields true and nothing is sent, a live connection yields
 * false, and no connection starts a connect and fails. A false result hands over to
 * sendDeliveryResult, which sends the receipt and waits for the server's acknowledgement of that
 * stanza before marking the message delivered in the database. checkResult must run before
 * sendDeliveryResult because it is what sets messageItem.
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

import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection

import timber.log.Timber

/**
 * [ChatSendDeliveryWork] - This class is responsible to send the Message Delivered Status to
 * the sender of the message.
 */
class ChatSendDeliveryWork(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val mConnection: XMPPTCPConnection,
    private val mMessageDBHelper: MessageDBHelper,
    private val mXmppMessageManager: XmppMessageManager,
    private val mXmppConnectionManager: XmppConnectionManager,
) : RxWorker(appContext, workerParams) {
    /**
     * Assigned only inside checkResult when the database lookup succeeds; sendDeliveryResult reads
     * it and would throw if it ran first.
     */
    private lateinit var messageItem: MessageItem

    /**
     * Returns true if and only if the current thread is the main thread.
     */
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    /**
     * Runs on each subscription; every emit is guarded by isStopped, so a stopped worker emits
     * nothing.
     */
    private val checkResult = Single.create<Boolean> {
        Timber.v("checkResult %s ", isMainThread())
        val messageItemId = inputData.getString("messageItemId") ?: ""
        val messageConversationId = inputData.getString("messageConversationId") ?: ""
        // When dontCheck is true the RECEIVED shortcut is skipped, so the receipt is sent even for
        // a message whose status is already RECEIVED.
        val dontCheck = inputData.getBoolean("dontCheck", false)
        val messageItemData = mMessageDBHelper.getMessage(messageConversationId, messageItemId)
        if (messageItemData != null) {
            messageItem = messageItemData
            if (dontCheck) {
                if (mXmppConnectionManager.isConnected()) {
                    if (!isStopped)
                        it.onSuccess(false)
                } else {
                    // connect() is only started here; the error turns into a retry, so a later run
                    // can find the connection up.
                    mXmppConnectionManager.connect()
                    if (!isStopped)
                        it.onError(Throwable("Connection is not there"))
                }
            } else if (messageItemData.status == MessageItem.Status.RECEIVED) {
                if (!isStopped)
                    it.onSuccess(true)
            } else if (mXmppConnectionManager.isConnected()) {
                if (!isStopped)
                    it.onSuccess(false)
            } else {
                mXmppConnectionManager.connect()
                if (!isStopped)
                    it.onError(Throwable("Connection is not there"))
            }
        } else {

            if (!isStopped)
                it.onError(Throwable("Message is not there in db"))
        }
    }.observeOn(Schedulers.io())


    private val sendDeliveryResult = Single.create<Boolean> {
        Timber.v("sendDeliveryResult %s ", isMainThread())
        mXmppMessageManager.sendIncomingMessageDelivered(messageItem)
        // The Single completes only when the server acknowledges stanza id messageItem.mId; the
        // listener unregisters itself after its first callback, whether it succeeds or fails.
        mConnection.addStanzaIdAcknowledgedListener(messageItem.mId) { stanza: Stanza? ->
            if (stanza?.error == null) {
                mMessageDBHelper.updateMessageDeliveredToDB(messageItem.conversationId,messageItem.mId)
                if (!isStopped)
                    it.onSuccess(true)
            } else {
                if (!isStopped)
                    it.onError(Throwable("Message Delivered Status Not Sent"))
            }
            mConnection.removeStanzaIdAcknowledgedListener(messageItem.mId)
        }
    }.observeOn(Schedulers.io())

    private fun sendMessageDeliveryAcknowledgement(): Single<Result> {
        Timber.v("sendMessageDeliveryAcknowledgement")
        // Example: a message in RECEIVED status gives true, so the chain goes straight to
        // Result.success; a message in another status with a live connection gives false, so the
        // receipt is sent and success follows the acknowledgement.
        return checkResult.flatMap {
            if (it)
                Single.just(true)
            else {
                sendDeliveryResult
            }
        }.map {
            if (it)
                Result.success()
            else
                Result.retry()
        }
            .onErrorReturn {
                // Any error, such as a missing message, no connection or an error stanza, becomes
                // Result.retry, so WorkManager schedules the work again.
                Result.retry()
            }
    }


    /**
     * Each Provider is resolved with get() when a worker is created, not when the factory is
     * built.
     */
    class Factory @Inject constructor(
            private val connection: Provider<XMPPTCPConnection>,
            private val messageDBHelper: Provider<MessageDBHelper>,
            private val xmppMessageManager: Provider<XmppMessageManager>,
            private val xmppConnectionManager: Provider<XmppConnectionManager>) : IWorkerFactory<ChatSendDeliveryWork> {
        override fun create(appContext: Context, params: WorkerParameters): ChatSendDeliveryWork {
            return ChatSendDeliveryWork(
                    appContext,
                    params,
                    connection.get(),
                    messageDBHelper.get(),
                    xmppMessageManager.get(),
                    xmppConnectionManager.get())
        }
    }


    /**
     * RxWorker subscribes to this Single and maps its single Result onto the work outcome.
     */
    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return sendMessageDeliveryAcknowledgement()
    }


}
