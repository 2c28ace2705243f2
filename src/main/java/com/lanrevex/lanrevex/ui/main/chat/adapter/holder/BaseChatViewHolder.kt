/*
 * Shared base for chat message rows. bind stores the listeners, pushes the item and click listener
 * into the data binding, looks up the optional attachment views, reports incoming messages as
 * displayed and then draws the attachment state. handleView picks one of three states (complete,
 * processing, failed) from the attachment's local-file, ownership, upload and download flags. It
 * also wires the overlay and progress holder so a tap reaches handleDownloadUpload, which stops a
 * running transfer or starts an idle one after permission and space checks. Subclasses extend
 * initView and the show methods, calling super first.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.utils.SpaceUtils
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageItemObserver
import com.lanrevex.lanrevex.xmpp.helper.addMessageToSendingQueue
import com.lanrevex.lanrevex.xmpp.helper.downloadMessageAttachment
import com.lanrevex.lanrevex.xmpp.helper.sendMessageDisplayed
import com.lanrevex.lanrevex.xmpp.helper.stopWorker
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.service.MessageUpdateService
import com.tbruyelle.rxpermissions2.RxPermissions
import timber.log.Timber

@Suppress("RedundantVisibilityModifier")
abstract class BaseChatViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Several methods cast this to AppCompatActivity or FragmentActivity, so the row must be
     * inflated under such an activity or those casts throw ClassCastException.
     */
    protected val context: Context = itemView.context
    private var itemActionListener: MessageClickListener? = null
    protected var itemObserver: MessageItemObserver? = null
        private set
    private var tvStatus: TextView? = null
    private var backdropOverlay: View? = null
    /**
     * These views are nullable because a layout may lack any of these ids, and every use goes
     * through ?. so a missing view is simply skipped.
     */
    protected var progressHolder: View? = null
        private set
    protected var progressBar: HzProgressBar? = null
        private set

    /**
     * Runs from bind on every bind, after the binding has executed, so the references are looked
     * up again each time; overrides call super first so the shared views exist before their own.
     */
    open fun initView() {
        tvStatus = binding.root.findViewById(R.id.tv_status)
        backdropOverlay = binding.root.findViewById(com.lanrevex.lanrevex.china.R.id.overlay_view)
        progressHolder = binding.root.findViewById(R.id.progressbackground)
        progressBar = binding.root.findViewById(com.lanrevex.lanrevex.china.R.id.progressBar)
    }

    /**
     * download selects the direction, and the attachment's downloading or uploading flag decides
     * whether the tap stops or starts. Example: an incoming file with downloading true shows the
     * download icon, sends STOP_DOWNLOAD to MessageUpdateService and stops the worker.
     */
    open fun handleDownloadUpload(item: MessageItem, download: Boolean) {
        if (download) {
            if (item.attachment.downloading) {
                Timber.v("STOP_DOWNLOAD")
                showFailedView(download)
                MessageUpdateService.doWork(item, MessageUpdateService.Companion.WorkType.STOP_DOWNLOAD)
                item.stopWorker()
            } else {
                Timber.v("START_DOWNLOAD")
                // Without write storage permission the start is handed to checkPermission, which
                // calls this method again once permission is granted.
                if (context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Space is checked against the attachment size before any view change, so when
                    // space is short only the dialog appears and the row keeps its state.
                    if(SpaceUtils.checkSpaceIsAvailable(item.attachment.size)){
                        showProcessingView(download)
                        MessageUpdateService.doWork(item, MessageUpdateService.Companion.WorkType.START_DOWNLOAD)
                        item.downloadMessageAttachment(false)
                    }else{
                        failedDownload()
                    }
                } else {
                    checkPermission(item, download)
                }
            }
        } else {
            // Uploads skip the permission and space checks, and starting one queues the message
            // for sending.
            if (item.attachment.uploading) {
                Timber.v("STOP_UPLOAD")
                showFailedView(download)
                MessageUpdateService.doWork(item, MessageUpdateService.Companion.WorkType.STOP_UPLOAD)
                item.stopWorker()
            } else {
                Timber.v("START_UPLOAD")
                showProcessingView(download)
                MessageUpdateService.doWork(item, MessageUpdateService.Companion.WorkType.START_UPLOAD)
                item.addMessageToSendingQueue()
            }
        }
    }

    /**
     * An explanatory dialog comes first, and storage is only requested on submit.
     * requestEachCombined asks for write and read together and emits one combined result that is
     * granted only if both are granted. On grant, handleDownloadUpload runs again and now passes
     * its permission check. On denial, a second dialog offers to open the app settings. Dismissing
     * either dialog does nothing.
     */
    private fun checkPermission(item: MessageItem, download: Boolean) {
        (context as AppCompatActivity).showCommonDialog(context.getString(R.string.H004955),
            context.getString(R.string.H000682), context.getString(R.string.H002562),
            context.getString(R.string.H000487), object : CommonDialogCallBack {
                override fun onSubmit() {
                    RxPermissions(context as FragmentActivity).requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).subscribe { permission ->
                        if (permission.granted) {
                            handleDownloadUpload(item, download)
                        } else {
                            (context as AppCompatActivity).showCommonDialog(
                                context.getString(R.string.H004955),
                                context.getString(R.string.H004203),
                                context.getString(R.string.H002562),
                                context.getString(R.string.H000790), object : CommonDialogCallBack {
                                    override fun onSubmit() {
                                        (context as AppCompatActivity).openApplicationSettings()
                                    }

                                    override fun onDismiss() {}
                                }, false)
                        }
                    }
                }

                override fun onDismiss() {}
            })
    }

    /**
     * Only attachment messages touch these views. A local file on an own message shows complete, a
     * running upload with its progress, or a failed upload. A local file from someone else shows
     * complete. With no local file, the row shows download progress or the failed state and may
     * start a download. Taps mean upload only for own messages with a local file.
     */
    open fun handleView(item: MessageItem) {
        if (item.messageType == MessageItem.MessageType.ATTACHMENT) {
            if (item.attachment.fileExistInLocal) {
                if (item.itMyMessage) {
                    if (item.attachment.uploadedSuccessfully) {
                        showCompleteView()
                    } else {
                        if (item.attachment.uploading) {
                            showProcessingView(false)
                            updateProgressView(item.attachment.uploadProgress)
                        } else {
                            showFailedView(false)
                        }
                    }
                    adListener(item, false)
                } else {
                    showCompleteView()
                    adListener(item, true)
                }
            } else {
                if (item.attachment.downloading) {
                    showProcessingView(true)
                    updateProgressView(item.attachment.downloadProgress)
                } else {
                    showFailedView(true)
                    /**
                     *If Download failed once then it will never call download mechanism again.
                     * */
                    if (item.attachment.downloadFailedCount == 0)
                        item.downloadMessageAttachment(true)
                }
                adListener(item, true)
            }
        }
    }

    /**
     * Both the overlay and the progress holder forward taps with the same direction, and they are
     * wired again on each bind with the current item.
     */
    open fun adListener(item: MessageItem, download: Boolean) {
        backdropOverlay?.let {
            it.onSafeClick {
                handleDownloadUpload(item, download)
            }
        }
        progressHolder?.let {
            it.onSafeClick {
                handleDownloadUpload(item, download)
            }
        }
    }

    /**
     * Shows the start icon for the direction, with the overlay visible only for downloads and the
     * progress bar hidden.
     */
    open fun showFailedView(download: Boolean) {
        if (download) {
            progressHolder?.setBackgroundResource(R.drawable.ic_circle_download_transparent_60dp)
        } else {
            progressHolder?.setBackgroundResource(R.drawable.ic_circle_upload_transparent_60dp)
        }
        if (download) {
            backdropOverlay?.visibility = View.VISIBLE
        } else {
            backdropOverlay?.visibility = View.GONE
        }
        progressHolder?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    /**
     * The holder switches to a cancel icon over an indeterminate bar, which stays indeterminate
     * until updateProgressView gets a positive value.
     */
    open fun showProcessingView(download: Boolean) {
        if (download) {
            backdropOverlay?.visibility = View.VISIBLE
        } else {
            backdropOverlay?.visibility = View.GONE
        }
        progressHolder?.setBackgroundResource(R.drawable.ic_circle_cancel_transparent_60dp)
        progressHolder?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        progressBar?.setIndeterminate(true)
    }

    open fun showCompleteView() {
        backdropOverlay?.visibility = View.GONE
        progressHolder?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    /**
     * Zero or negative progress leaves the bar indeterminate, and a positive value is truncated,
     * so 42.7 shows 42.
     */
    open fun updateProgressView(progress: Float) {
        if (progress > 0) {
            progressBar?.setIndeterminate(false)
            progressBar?.setProgress(progress.toInt())
        }
    }

    /**
     * Order matters here. The binding executes before initView looks up views, and handleView runs
     * last so it uses the views that initView found.
     */
    fun bind(
        item: MessageItem,
        clickListener: MessageClickListener?,
        itemObserver: MessageItemObserver?
    ) {
        itemActionListener = clickListener
        this.itemObserver = itemObserver
        // generated data binding variable ids for the item and its click listener
        binding.setVariable(25, item)
        binding.setVariable(4, clickListener)
        binding.executePendingBindings()
        initView()
        sendDisplayed(item)
        handleView(item)
    }

    /**
     * Only messages from others that are not headers and not yet READ are reported as displayed,
     * so rebinding an own or already-read message sends nothing.
     */
    private fun sendDisplayed(item: MessageItem) {
        if (!item.itMyMessage && item.messageType != MessageItem.MessageType.HEADER
            && item.status != MessageItem.Status.READ
        ) {
            item.sendMessageDisplayed()
        }
    }

    /**
     * Shown when there is not enough space for a download, and it leaves the row's views
     * unchanged.
     */
    private fun failedDownload() {
        (context as AppCompatActivity).showCommonDialog(
            "",
            context.getString(R.string.H004203),
            "",
            context.getString(R.string.H001937)
        )
    }
}
