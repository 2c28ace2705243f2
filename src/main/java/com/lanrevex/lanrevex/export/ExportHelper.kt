/*
 * Turns a list of chat messages into a plain-text transcript and reports the result through a
 * listener. When local media files exist, it bundles them into a zip together with that
 * transcript. The work runs in a coroutine on the main dispatcher, and file writing is moved to
 * the IO dispatcher. Each message becomes at most one line with a timestamp and a sender.
 * Attachment files are gathered while the lines are built. A reported flag ensures that a failure
 * after a callback has been sent does not trigger a second, empty-path callback.
 */
package com.lanrevex.lanrevex.export

import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.createTextFile
import com.lanrevex.lanrevex.common.extension.createZipFile
import com.lanrevex.lanrevex.common.extension.getDateFromLong
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.location.LocationUtils
import com.lanrevex.lanrevex.xmpp.model.Call
import com.lanrevex.lanrevex.xmpp.model.MessageItem

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExportHelper(
    messageItems: List<MessageItem>,
    exportListener: ExportListener
) : CoroutineScope {

    /**
     * Parent job of every coroutine launched here; combined with Dispatchers.Main, so listener
     * callbacks arrive on the main thread.
     */
    private val job: CompletableJob = Job()
    private val messageItems = messageItems
    private val exportListener = exportListener

    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    private val mCustomFileManager = CustomFileManager()

    /**
     * Returns at once; the resulting path arrives later through exportListener. With attachMedia
     * false, attachment lines carry a placeholder and nothing is zipped.
     */
    fun createMessageExport(fromUser: String, toUser: String, attachMedia: Boolean = true) {

        launch {

            // Set just before a listener call, so the catch block sends its empty-path fallback
            // only when no callback has been delivered yet.
            var reported = false
            try {

                val messageStringList = arrayListOf<String>()
                val mediaList = arrayListOf<String>()
                // Stays empty when no message produced a line; the else branch below then reports
                // that empty path.
                var fileName: String = ""
                // Called before any file is written, so the export directory is in place first.
                mCustomFileManager.makeDir()

                messageItems.forEach {

                    var user = if (it.itMyMessage) {
                        fromUser
                    } else {
                        toUser
                    }

                    // The timestamp uses a 12-hour clock with an AM/PM marker, followed by two
                    // spaces, then the sender name and a colon.
                    var messageString =
                        "[" + it.timestamp.getDateFromLong("dd/MM/yyyy hh:mm:ss a") + "]  " + user + ": "

                    // TEXT and ADMIN share one format; a message type outside these four branches
                    // adds no line at all.
                    if (it.messageType == MessageItem.MessageType.TEXT || it.messageType == MessageItem.MessageType.ADMIN) {

                        messageString += it.text
                        messageStringList.add(messageString)

                    } else if (it.messageType == MessageItem.MessageType.ATTACHMENT) {

                        // attachment type: 1 image, 2 video, 3 document, anything else audio
                        val attachmentString = if (it.attachment.type == Constant.AttachmentCodes.IMAGE) {
                            messageString + "Image: " + it.attachment.mediaName
                        } else if (it.attachment.type == Constant.AttachmentCodes.VIDEO) {
                            messageString + "Video: " + it.attachment.mediaName
                        } else if (it.attachment.type == Constant.AttachmentCodes.DOCUMENT) {
                            messageString + "Document: " + it.attachment.mediaName
                        } else {
                            messageString + "Audio: " + it.attachment.mediaName
                        }

                        // A media path is queued for the zip only when isExternalLocal is false
                        // and the file exists on disk. The attachment line is written either way.
                        if (attachMedia) {

                            if (!it.attachment.media.isExternalLocal()) {
                                val file = File(it.attachment.media)
                                if (file.exists()) {
                                    mediaList.add(it.attachment.media)
                                }
                            }
                            messageStringList.add(attachmentString)
                        } else {
                            messageStringList.add(messageString + "[ Media Omitted ]")
                        }

                    } else if (it.messageType == MessageItem.MessageType.LOCATION) {

                        messageString += "Location: " + LocationUtils.getMapUrlString(
                            lat = it.location.latitude,
                            lng = it.location.longitude
                        )
                        messageStringList.add(messageString)

                    } else if (it.messageType == MessageItem.MessageType.CALL) {

                        // Any call type other than AUDIO_CALL is labelled as video. Any status
                        // other than COMPLETED is reported as missed, with no duration.
                        if (it.call.type == Call.SessionType.AUDIO_CALL) {

                            if (it.call.status == Call.SessionStatus.COMPLETED) {

                                if (it.itMyMessage) {
                                    messageString += "Outgoing Voice Call: " + it.call.duration.calculateDuration()
                                } else {
                                    messageString += "Incoming Voice Call: " + it.call.duration.calculateDuration()
                                }
                            } else {

                                messageString += "Missed Voice Call"
                            }

                        } else {

                            if (it.call.status == Call.SessionStatus.COMPLETED) {

                                if (it.itMyMessage) {
                                    messageString += "Outgoing Video Call: " + it.call.duration.calculateDuration()
                                } else {
                                    messageString += "Incoming Video Call: " + it.call.duration.calculateDuration()
                                }
                            } else {

                                messageString += "Missed Video Call"
                            }
                        }
                        messageStringList.add(messageString)

                    }

                }

                // createTextFile writes the lines on the IO dispatcher and returns the path that
                // is later passed to the listener.
                if (messageStringList.isNotEmpty()) {

                    fileName = withContext(Dispatchers.IO) {
                        messageStringList.createTextFile(
                            CustomFileManager.EXPORTS_PATH
                                    + "/text_file_" + System.currentTimeMillis() + ".txt"
                        )
                    }
                }

                // A zip is built only when at least one media file was queued. For example, three
                // lines and two existing image files give a zipList of three paths, with the text
                // file first.
                if (mediaList.isNotEmpty()) {

                    val zipList = arrayListOf<String>()
                    val textFile = File(fileName)
                    if (textFile.exists()) {
                                zipList.add(fileName)
                    }
                    zipList.addAll(mediaList)

                    val zipFileName = withContext(Dispatchers.IO) {
                        zipList.createZipFile(
                            CustomFileManager.EXPORTS_PATH
                                    + "/zip_file_" + System.currentTimeMillis() + ".zip"
                        )
                    }

                    reported = true
                    exportListener.onExportZip(zipFileName)

                } else {
                    reported = true
                    exportListener.onExportTextFile(fileName)
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                if (!reported) {
                    exportListener.onExportTextFile("")
                }
            }
        }
    }

    /**
     * An empty textFilePath means that no transcript was written, either because no message was
     * exportable or because the export failed.
     */
    interface ExportListener {
        fun onExportTextFile(textFilePath: String)
        fun onExportZip(zipFilePath: String)
    }
}
