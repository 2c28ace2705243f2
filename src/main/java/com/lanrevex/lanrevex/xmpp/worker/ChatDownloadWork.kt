/*
 * Background WorkManager job that makes one chat message's attachment available as a local file
 * and records its download state in the message database. createWork runs checkBeforeDownload,
 * which loads the message named by the input data, picks the target folder and checks permission
 * and the auto-download setting. If the file is already on disk the job completes at once;
 * otherwise downloadResult fetches it with PRDownloader. Both stages share the lateinit
 * messageItem and mPath, so the check must run first. Every state change goes through
 * startDownload, successDownload or failedDownload, which queue database writes on one
 * single-thread executor.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.lanrevex.lanrevex.common.extension.createThumbnail
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.DownloadTask
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Built by its nested Factory, which supplies the database and preference helpers; the fields
 * below hold per-run state, so each instance serves one work request.
 */
class ChatDownloadWork(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val mMessageDBHelper: MessageDBHelper,
    private val mSharedPreferenceHelper: SharedPreferenceHelper
) : RxWorker(appContext, workerParams) { private val mCustomFileManager = CustomFileManager()
    private lateinit var messageItem: MessageItem
    /**
     * Replaced by getAttachmentPath during the check; the downloaded file is written as
     * mPath/mediaName.
     */
    private var mPath: String = CustomFileManager.SDCARD_PATH
    /**
     * Stays true below Android M, where the write permission is not checked at run time.
     */
    private var permission = true
    /**
     * One thread, so database writes from the start, success and failure helpers apply in the
     * order they were queued, even when called from downloader callbacks on other threads.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Single.create is lazy, so nothing here runs until download subscribes. Emits true when the
     * file is already present (after recording success), false when it must be fetched, and an
     * error when the message is missing or permission or the auto-download setting blocks it.
     * Nothing is emitted once the worker is stopped.
     */
    private val checkBeforeDownload = Single.create<Boolean> { singleEmitter ->
        Timber.v("checkBeforeDownload %s ", isMainThread())
        val messageId = inputData.getString("messageItemId") ?: ""
        val conversationId = inputData.getString("messageConversationId") ?: ""
        val auto = inputData.getBoolean("autoDownload",false)
        //check permission
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            permission = appContext.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        //get message from db
        val message = mMessageDBHelper.getMessage(conversationId,messageId)
        if (message != null) {
            messageItem = message
            // check for auto  download enable or not
            val autoDownload = if(auto) mSharedPreferenceHelper.checkAutoDownloadEnable(message.attachment)else true
            // Must follow the messageItem assignment, because getAttachmentPath reads the message
            // type, ownership and attachment type.
            mPath = getAttachmentPath()
            if (permission && autoDownload) {
                // check file exist in client or server
                if (message.attachment.media.isExternalLocal()) {
                    //check local file exist or not
                    val fileLocalPath = mCustomFileManager.getFileLocalPath(
                        mPath,
                        message.attachment.mediaName
                    )
                    // The file only counts as present if mediaName also resolves inside mPath, so
                    // a name like ../x is treated as not downloaded and is then rejected by the
                    // name check in downloadResult.
                    if (fileLocalPath != null && fileLocalPath.exists() &&
                        isInsideFolder(mPath, message.attachment.mediaName)) {
                        successDownload(fileLocalPath.absolutePath)
                       if(!isStopped) singleEmitter.onSuccess(true)
                    }
                    else{
                       if(!isStopped) singleEmitter.onSuccess(false)
                    }
                } else {
                    // Otherwise media is taken as a file path on the device; if it exists, success
                    // is recorded with that same path.
                    val file = File(message.attachment.media)
                    if(file.exists()) {
                        successDownload(message.attachment.media)
                       if(!isStopped) singleEmitter.onSuccess(true)
                    }
                    else{
                       if(!isStopped) singleEmitter.onSuccess(false)
                    }
                }

            } else {
                // Records the failure, raising downloadFailedCount, before the error reaches
                // download, which maps it to Result.failure.
                failedDownload()
                if(!isStopped) singleEmitter.onError(Throwable("Failed due to permission"))
            }
        }
        else{
           if(!isStopped) singleEmitter.onError(Throwable("Failed message not there in local"))
        }
    }.observeOn(Schedulers.io())

    /**
     * Runs only when checkBeforeDownload emitted false, so messageItem and mPath are already set.
     * Completion, cancellation and errors arrive through PRDownloader callbacks; each records the
     * outcome before signalling.
     */
    private val downloadResult = Single.create<Boolean> { emitter ->
        Timber.v("downloadResult %s ", isMainThread())
        if (!isInsideFolder(mPath, messageItem.attachment.mediaName)) {
            failedDownload()
            if(!isStopped) emitter.onError(Throwable("Failed Due to invalid file name"))
            return@create
        }
        try {
            PRDownloader.download(
                messageItem.attachment.media,
                mPath,
                messageItem.attachment.mediaName
            ).build().setOnCancelListener(object : OnCancelListener {
                override fun onCancel() {
                    Timber.v("setOnCancelListener ")
                    failedDownload()
                   if(!isStopped) emitter.onError(Throwable("Download Cancelled"))
                }
            }).setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress) {
                    Timber.v("setOnProgressListener %s ", progress)
                    val percentage = (progress.currentBytes * 100) / progress.totalBytes
                }

            }).start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Timber.v("onDownloadComplete ")
                    val envTempPicturesDir =
                        mCustomFileManager.getFileLocalPath(
                            mPath,
                            messageItem.attachment.mediaName
                        )
                    // getFileLocalPath can return null; that case is recorded as a failure instead
                    // of a success.
                    if (envTempPicturesDir != null) {
                        // type 2 is a video attachment
                        if (messageItem.attachment.type == Constant.AttachmentCodes.VIDEO) {
                            // Set before successDownload so the thumbnail is saved in the same
                            // database update.
                            messageItem.attachment.thumbnail = envTempPicturesDir.absolutePath.createThumbnail()
                        }
                        successDownload(envTempPicturesDir.absolutePath)
                       if(!isStopped) emitter.onSuccess(true)
                    } else {
                        failedDownload()
                       if(!isStopped)  emitter.onError(Throwable("Failed Due to path null"))
                    }
                }

                override fun onError(error: Error?) {
                    Timber.v("onError %s", error?.isConnectionError)
                    Timber.v("onError %s", error?.isServerError)
                    failedDownload()
                   if(!isStopped) emitter.onError(Throwable("Failed Due to Error"))
                }
            }).also {
                // start returns PRDownloader's integer id; it is stored as a string so
                // onErrorReturn in download can parse it back and cancel that download.
                startDownload("$it")
                // Disposing the subscription, such as when WorkManager stops the worker, cancels
                // the transfer.
                emitter.setCancellable { PRDownloader.cancel(it) }
            }
        } catch (e: InterruptedException) {
            failedDownload()
        }
    }.observeOn(Schedulers.io())

    private var downloadTask : DownloadTask? = null
    /**
     * Alternative to downloadResult built on DownloadTask: it writes to mPath/mediaName, records a
     * random UUID as downloadId and applies the same name check and thumbnail step.
     */
    private val downloadTaskResult = Single.create<Boolean>{ emitter ->
        Timber.v("downloadTaskResult %s ", isMainThread())
        if (!isInsideFolder(mPath, messageItem.attachment.mediaName)) {
            failedDownload()
            if(!isStopped) emitter.onError(Throwable("Download Failed"))
            return@create
        }
        val outputFileDirectory = "$mPath/${messageItem.attachment.mediaName}"
        val url  = messageItem.attachment.media
        downloadTask = DownloadTask(
            onStarted = {
                Timber.v("onStarted ")
                startDownload(UUID.randomUUID().toString())
            },
            onSuccess = {
                Timber.v("onSuccess ")
                // type 2 is a video attachment
                if (messageItem.attachment.type == Constant.AttachmentCodes.VIDEO) {
                    messageItem.attachment.thumbnail = outputFileDirectory.createThumbnail()
                }
                successDownload(outputFileDirectory)
               if(!isStopped) emitter.onSuccess(true)
            },
            onProgress = {
                Timber.v("onProgress %s ", it)
            },
            onFailed = {
                Timber.v("onFailed ")
                failedDownload()
               if(!isStopped) emitter.onError(Throwable("Download Failed"))
            })

        downloadTask?.execute(url,outputFileDirectory)
    }.observeOn(Schedulers.io())

    /**
     * Example: if the file is already present, the check emits true and the job ends with
     * Result.success without a transfer; if it is missing, downloadResult runs and succeeds when
     * the download completes. Any error becomes Result.failure, so WorkManager does not retry it.
     */
    private fun download () : Single<Result> {
               return checkBeforeDownload
                .flatMap {
                    if(it) Single.just(true) else downloadResult
                }
                .map {
                    if(it) Result.success() else Result.retry()

                }
                   .onErrorReturn {
                       // If the attachment state shows an unfinished download with an id, that
                       // PRDownloader download is cancelled; the isInitialized test covers errors
                       // raised before the message was loaded.
                       if(::messageItem.isInitialized && messageItem.attachment.downloading && !messageItem.attachment. downloadedSuccessfully && messageItem.attachment.downloadId.isNotEmpty()){
                           PRDownloader.cancel(messageItem.attachment.downloadId.toInt())
                       }
                       Result.failure()
                   }



    }

    /**
     * Resets progress, the failure count and the success flag and saves them; downloadResult calls
     * it with the downloader id once the transfer is queued.
     */
    private fun startDownload(downloadId: String){
        executor.execute {
            Timber.v("startDownload %s ", messageItem.attachment.media)
            messageItem.attachment.downloadId = downloadId
            messageItem.attachment.downloading = true
            messageItem.attachment.downloadProgress = 0f
            messageItem.attachment.downloadedSuccessfully = false
            messageItem.attachment.downloadFailedCount = 0
            mMessageDBHelper.updateMessageItemToDB(messageItem)
        }
    }

    private fun updateDownload(progress : Float){
        executor.execute {
            Timber.v("updateDownload %s ", isMainThread())
            messageItem.attachment.downloadProgress = progress
            mMessageDBHelper.updateMessageItemToDB(messageItem)
        }
    }

    /**
     * Stores the final local path in media and marks the file as present, so later checks take the
     * local-file branch.
     */
    private fun successDownload(path : String){
        executor.execute {
            Timber.v("successDownload %s ", path)
            messageItem.attachment. downloading = false
            messageItem.attachment. downloadedSuccessfully = true
            messageItem.attachment.downloadProgress = 100f
            messageItem.attachment. downloadFailedCount = 0
            messageItem.attachment. media = path
            messageItem.attachment. fileExistInLocal = true
            mMessageDBHelper.updateMessageItemToDB(messageItem)
        }


    }

    /**
     * downloadFailedCount grows by one per failure, whereas startDownload and successDownload
     * reset it to 0.
     */
    private fun failedDownload(){
        executor.execute {
            Timber.v("failedDownload %s ", isMainThread())
            messageItem.attachment. downloading = false
            messageItem.attachment. downloadedSuccessfully = false
            messageItem.attachment. downloadFailedCount++
            messageItem.attachment.downloadProgress = 0f
            mMessageDBHelper.updateMessageItemToDB(messageItem)
        }
    }

    /**
     * Chooses the sent or received folder by whether the message is the user's own, then by
     * attachment type; non-attachment messages get an empty path.
     */
    private fun getAttachmentPath(): String {
        Timber.v("getAttachmentPath %s ", isMainThread())
        var path = ""
        if (messageItem.messageType == MessageItem.MessageType.ATTACHMENT) {
            // attachment types: 2 video, 3 document, 4 audio, otherwise photo
            path = if (messageItem.itMyMessage) {
                when(messageItem.attachment.type){
                    Constant.AttachmentCodes.VIDEO -> CustomFileManager.VIDEO_SENT_PATH
                    Constant.AttachmentCodes.AUDIO -> CustomFileManager. AUDIO_SENT_PATH
                    Constant.AttachmentCodes.DOCUMENT -> CustomFileManager.DOCUMENT_SENT_PATH
                    else -> CustomFileManager.PHOTO_SENT_PATH
                }
            } else {
                when(messageItem.attachment.type){
                    Constant.AttachmentCodes.VIDEO -> CustomFileManager.VIDEO_RECEIVED_PATH
                    Constant.AttachmentCodes.AUDIO -> CustomFileManager. AUDIO_RECEIVED_PATH
                    Constant.AttachmentCodes.DOCUMENT -> CustomFileManager.DOCUMENT_RECEIVED_PATH
                    else -> CustomFileManager.PHOTO_RECEIVED_PATH
                }
            }
        }
        return path
    }

    private fun isMainThread() = Looper.getMainLooper().thread === Thread.currentThread()

    /**
     * Both paths are canonicalised before comparing, and a separator is appended so a sibling
     * folder with a longer name does not match. Example: folder /a/Photos with name x.jpg gives
     * /a/Photos/x.jpg, which passes; name ../x.jpg gives /a/x.jpg, which fails. Any I/O error
     * during canonicalisation also counts as outside.
     */
    private fun isInsideFolder(folder: String, name: String): Boolean {
        return try {
            val base = File(folder).canonicalFile
            val target = File(base, name).canonicalFile
            val basePath = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
            target.path.startsWith(basePath)
        } catch (e: Exception) {
            false
        }
    }


    /**
     * RxWorker subscribes to this Single and turns its Result into the work outcome.
     */
    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return  download()
    }

    /**
     * Provider.get is called for each worker, so the helpers are fetched when the worker is
     * created.
     */
    class Factory @Inject constructor(
        private val messageDBHelper: Provider<MessageDBHelper>,
        private val sharedPreferenceHelper: Provider<SharedPreferenceHelper>
    ) :
        IWorkerFactory<ChatDownloadWork> {
        override fun create(appContext: Context, params: WorkerParameters): ChatDownloadWork {
            return ChatDownloadWork(
                appContext,
                params,
                messageDBHelper.get(),
                sharedPreferenceHelper.get()

            )
        }
    }

    /**
     * super.onStopped lets RxWorker dispose the running Single, which triggers the cancel
     * registered in downloadResult.
     */
    override fun onStopped() {
        Timber.v("onStopped")
        super.onStopped()
    }



}
