/*
 * Builds an export of one transaction: a text block of its details, plus at most one attached
 * media file, written under CustomFileManager.EXPORTS_PATH with the result path handed to an
 * ExportListener. createTransactionExport launches a coroutine on the main dispatcher and
 * assembles the text there. It switches to Dispatchers.IO only to write the text file and to zip.
 * When a media file is collected, the text file and that media are zipped and onExportZip is
 * called; otherwise onExportTextFile gets the text path. Any Throwable is caught and printed, and
 * then neither callback runs.
 */
package com.lanrevex.lanrevex.common.manager

import android.content.Context
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.createTextFile
import com.lanrevex.lanrevex.common.extension.createZipFile
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.common.utils.TransactionUtils
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionExportHelper(
    private val transactionItems: Transaction,
    private val messageItems: List<MessageItem>?,
    private val exportListener: ExportListener, private val context: Context
) : CoroutineScope {
    /**
     * The coroutine scope is this Job combined with Dispatchers.Main, so the coroutine and both
     * listener callbacks run on the main thread.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main
    private val mCustomFileManager = CustomFileManager()

    // type 7 is a referral reward
    private fun checkIsTransactionReward(transaction: Transaction): Boolean {
        return transaction.type == 7
    }

    /**
     * Yields the referred user's name only for type 7 transactions; it falls back to an empty
     * string when the profile or its name is null.
     */
    private fun referredTo(transaction: Transaction): String {
        var name = ""
        if (transaction.type == 7) {
            transaction.referredToUserProfile?.let {
           name = it.name?:""
            }

        }
        return name
    }

    /**
     * Exports the transaction details as a text file, or as a zip when media is attached.
     */
    fun createTransactionExport(attachMedia: Boolean = false) {
        launch() {
            try {
                mCustomFileManager.makeDir()
                val stringArrayList = ArrayList<String>()
                val filePathsArray = ArrayList<String>()
                val zipFilePathsArray = ArrayList<String>()
                var txtFilePath = ""


                val transaction = transactionItems
                // The last part always adds a newline and then either the referral label with the
                // name or nothing, so the text of a non-reward transaction ends with an empty
                // line.
                var transactionText = "${context.getString(R.string.H001896)} - ${transaction.transactionId}" +
                        "\n${context.getString(R.string.date_txt)} - ${transaction.time}" +
                        "\n${context.getString(R.string.type_txt)} - ${TransactionUtils.getTransactionType(transaction,context)}" +
                        "\n${"Amount"} - ${transaction.transactionCurrencyCode} ${transaction.transactionAmount}" +
                        "\n${context.getString(R.string.H000236)} - ${TransactionUtils.getTransactionStatus(transaction,context)}" +
                        "\n${"Transfer From"} - ${TransactionUtils.transferFrom(transaction,context)}" +
                        "\n${"Transfer To"} - ${TransactionUtils.transferTo(transaction,context)}" +
                        "\n${if (checkIsTransactionReward(transaction)) {
                            "${context.getString(R.string.H000407)} - ${referredTo(transaction)}"
                        } else {
                            ""
                        }}"

                // With no message items, the export is the transaction text alone.
                if (messageItems == null || messageItems.isEmpty()) {
                    stringArrayList.add(transactionText)
                } else {
                    if (messageItems.size > 1) {
                        // With several items, only the second one is read; when it is not an
                        // attachment, the transaction text alone is collected.
                        if (messageItems[1].messageType == MessageItem.MessageType.ATTACHMENT) {
                            // attachment types: 1 image, 2 video, 3 document, otherwise audio
                            transactionText += when {
                                messageItems[1].attachment.type == Constant.AttachmentCodes.IMAGE -> "\nImage: ${messageItems[1].attachment.mediaName}"
                                messageItems[1].attachment.type == Constant.AttachmentCodes.VIDEO -> "\nVideo: ${messageItems[1].attachment.mediaName}"
                                messageItems[1].attachment.type == Constant.AttachmentCodes.DOCUMENT -> "\nDocument: ${messageItems[1].attachment.mediaName}"
                                else -> "\nAudio: ${messageItems[1].attachment.mediaName}"
                            }
                            stringArrayList.add(transactionText)
                            // The media path is collected only when the caller asked for media,
                            // isExternalLocal returns false for it and the file exists on disk;
                            // otherwise no zip is made.
                            if (attachMedia && !messageItems[1].attachment.media.isExternalLocal() && File(
                                    messageItems[1].attachment.media
                                ).exists()
                            ) {
                                filePathsArray.add(messageItems[1].attachment.media)
                            }

                        } else {
                            stringArrayList.add(transactionText)
                        }
                    } else if (messageItems.size == 1) {
                        // With a single item, its text is appended directly after the details,
                        // with no separator.
                        stringArrayList.add(transactionText + messageItems[0].text)
                    }
                }

                // Every branch above adds exactly one entry, so a text file is written on each run
                // that gets this far; the millisecond timestamp in the name separates repeated
                // exports.
                if (stringArrayList.isNotEmpty()) {
                    txtFilePath = withContext(Dispatchers.IO) {
                        stringArrayList.createTextFile(
                            "${CustomFileManager.EXPORTS_PATH}/text_file_${System.currentTimeMillis()}.txt"
                        )
                    }
                }

                // The zip lists the text file first, when it exists on disk, and then the
                // collected media path; with no media this list stays empty.
                if (filePathsArray.isNotEmpty()) {
                    if (File(txtFilePath).exists()) {
                        zipFilePathsArray.add(txtFilePath)
                    }
                    zipFilePathsArray.addAll(filePathsArray)
                }

                if (zipFilePathsArray.isNotEmpty()) {
                    val destZipPath =
                        "${CustomFileManager.EXPORTS_PATH}/zip_file_${System.currentTimeMillis()}.zip"
                    val zipFilePath =
                        withContext(Dispatchers.IO) {
                            zipFilePathsArray.createZipFile(destZipPath)
                        }
                    // A zip run reports only the zip path, not the text file path.
                    exportListener.onExportZip(zipFilePath)
                } else {
                    // A text-only run reports the text file path.
                    exportListener.onExportTextFile(txtFilePath)
                }

            } catch (ec: Throwable) {
                // Errors thrown inside the IO blocks surface here too, and the listener is then
                // not notified.
                ec.printStackTrace()
            }
        }
    }



    /**
     * The caller implements this interface; a run that finishes without error calls exactly one of
     * these two methods, on the main thread.
     */
    interface ExportListener {
        fun onExportTextFile(textFilePath: String)
        fun onExportZip(zipFilePath: String)
    }

}
