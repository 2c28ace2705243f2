/*
 * Runs the background job that sends a locally stored post to the server: it creates the post, or
 * updates it when the post already has a user ID. A start request carries the post ID, and
 * onStartCommand loads that post from the local store. init then puts the service in the
 * foreground and starts a chain of steps. New attachments are compressed if needed, trimmed to a
 * total size cap, and uploaded through the upload manager, and the resulting media goes with the
 * create or update call. Each step saves the post's isLoading and isFailed flags locally and
 * broadcasts ACTION_POST_UPDATE. The post field and isEditPost are set once in init and read by
 * the later steps, and the finishing steps call stopSelf.
 */
package com.lanrevex.lanrevex.data.service

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.common.extension.getLocalizedString
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.manager.HzUploadManager
import com.lanrevex.lanrevex.compresser.CompressionManager
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.service.RxDaggerService
import com.lanrevex.lanrevex.ui.common.extensions.getDeletedItems
import com.lanrevex.lanrevex.ui.common.extensions.getNewItems
import com.lanrevex.lanrevex.ui.common.extensions.getUploadedItems
import com.lanrevex.lanrevex.ui.common.extensions.removeDeletedItems

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class PostUpdateService : RxDaggerService() {

    companion object {

        /**
         * PARAM_POST_ID is the extra key written by startService and read in onStartCommand; the
         * EXTRA_ keys label the values in the bundles sent with the error and message broadcasts.
         */
        const val PARAM_POST_ID = "post_id"
        const val EXTRA_ERROR = "error"
        const val EXTRA_MESSAGE = "message"

        /**
         * ACTION_POST_UPDATE follows each local save of the post, ACTION_POST_CREATED follows
         * storing a newly created post, ACTION_POST_ERROR carries EXTRA_ERROR on failure, and
         * ACTION_POST_MESSAGE carries EXTRA_MESSAGE when oversized attachments are dropped.
         */
        const val ACTION_POST_UPDATE = "action_post_update"
        const val ACTION_POST_CREATED = "action_post_created"
        const val ACTION_POST_ERROR = "action_post_error"
        const val ACTION_POST_MESSAGE = "action_post_message"

        /**
         * Starts the service for one post through the application context, so it can be called
         * from anywhere without an Activity or other Context.
         */
        fun startService(postId: String) {
            val appContext = Lanrevex.applicationContext()
            val service = Intent(appContext, PostUpdateService::class.java)
            service.putExtra(PARAM_POST_ID, postId)
            // On O and later, startForegroundService requires startForeground to follow, which
            // onStartCommand does before the post loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(service)
            } else {
                appContext.startService(service)
            }
        }

        /**
         * Stopping leads to onDestroy, which resets the running flag and cancels the notification
         * posted under the stored startId.
         */
        fun stopService() {
            val service = Intent(Lanrevex.applicationContext(), PostUpdateService::class.java)
            Lanrevex.applicationContext().stopService(service)
        }
    }

    @Inject
    lateinit var postsRepository: PostsRepository

    @Inject
    lateinit var uploadManager: HzUploadManager

    @Inject
    lateinit var compressionManager: CompressionManager

    @Inject
    lateinit var hzNotificationManager: HzNotificationManager

    /**
     * Set in init from post.userId; at each branch point it picks the server update over the
     * create call, and it decides how an upload failure is handled.
     */
    private var isEditPost: Boolean = false

    /**
     * Assigned only in init, after the local lookup succeeds; reading it before then throws,
     * because it is an unset lateinit.
     */
    lateinit var post: Post

    /**
     * Holds the last start ID passed to onStartCommand; it also serves as the notification ID for
     * startForeground, notify and cancelNotification, so all three act on the same notification.
     */
    private var startId: Int = 0

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Also runs when the lookup failed and post was never set, so it touches only the running flag
     * and the notification.
     */
    override fun onDestroy() {
        Lanrevex.applicationContext().isPostUpdateServiceRunning = false
        hzNotificationManager.cancelNotification(startId)
        Timber.d("finished.")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        this.startId = startId
        Lanrevex.applicationContext().isPostUpdateServiceRunning = true

        // A missing intent or extra falls back to an empty ID rather than null, so the lookup
        // always receives a string.
        val postId = intent?.extras?.getString(PARAM_POST_ID) ?: ""

        Timber.d("started : postId = $postId")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Enters the foreground at once, so a failed or empty lookup can still stop the service.
            startForeground(
                    startId,
                    hzNotificationManager.getPostNotification(getLocalizedString(R.string.H003381))
            )
        }

        // The post is read off the main thread via applyIoScheduler; on success the work continues
        // in init, and a lookup error stops the service.
        postsRepository
                .getPostFromLocal(postId)
                .doOnSubscribe {
                    Timber.d("fetching post from db")
                }
                .applyIoScheduler()
                .subscribe(
                        { post ->
                            init(post)
                        },
                        {
                            Timber.d("unable to get post from db")
                            stopSelf()
                        }
                )
                .disposeWith(compositeDisposable)

        return super.onStartCommand(intent, flags, startId)
    }

    private fun init(post: Post) {

        Timber.d("initializing")

        this.post = post
        // A non-empty userId marks a post that already exists on the server, so the later steps
        // update it instead of creating it.
        isEditPost = post.userId.isNotEmpty()

        val notificationTitle =
                getLocalizedString(if (isEditPost) R.string.H003663 else R.string.H003381)

        val notification = hzNotificationManager.getPostNotification(notificationTitle)

        // On O and later, calling startForeground again with the same ID replaces the placeholder
        // notification with one titled for create or edit; older versions post it with notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(startId, notification)
        } else {
            hzNotificationManager.notify(notification, startId)
        }

        showPostLoading()

        // The upload manager's subscriptions go into the service's own compositeDisposable, next
        // to the other subscriptions made here.
        uploadManager.compositeDisposable = compositeDisposable

        validateAndCompress()
    }


    /**
     * Picks the first step for the post's new attachments: with none, the server call goes ahead
     * with no media; any uncompressed item sends them through compression; otherwise the new items
     * are uploaded as they are.
     */
    private fun validateAndCompress() {
        Timber.d("validating attachments")

        val newAttachments = post.attachments.getNewItems()

        if (newAttachments.isNullOrEmpty()) {
            // No new attachments present
            Timber.d("No new attachments present.")
            if (isEditPost) {
                updatePost(null)
            } else {
                createPost(null)
            }
            return
        }

        // Total size of the attachments that are already uploaded.
        val existingAttachmentSize = post.attachments.getUploadedItems().sumOf { it.size }

        // Only items not yet compressed go to the compressor; new items that were compressed
        // earlier are picked up again in the success handler.
        val items = newAttachments.filterNot { it.isCompressed }

        if (items.isNotEmpty()) {
            compressAttachments(items, existingAttachmentSize)
            return
        }

        // When every new item is already compressed, the upload starts directly, without the size
        // check in checkSizeAndUpload.
        Timber.d("No attachments to compress.")
        uploadAttachments(newAttachments)
    }

    @SuppressLint("CheckResult")
    private fun compressAttachments(
            unCompressedFiles: List<Attachment>,
            existingAttachmentSize: Long
    ) {

        // toList gathers the compressed items into one list, so the success handler runs once with
        // all the compressed files.
        compressionManager
                .compressAttachments(unCompressedFiles)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d(
                            "compressing attachments, unCompressedFiles: $unCompressedFiles \n existingAttachmentSize: $existingAttachmentSize"
                    )
                    showPostLoading()
                }.toList()
                .subscribe(
                        { compressedFiles ->
                            Timber.d("compression success : $compressedFiles")

                            // This is read before post.attachments is replaced, so it picks only
                            // the new items compressed earlier; the uncompressed items being
                            // replaced fail the isCompressed filter.
                            val alreadyCompressed =
                                    post.attachments.getNewItems().orEmpty().filter { it.isCompressed }

                            // Replaces the uncompressed attachments with the compressed ones that have the same ID.
                            post.attachments = post.attachments.toMutableList().apply {
                                // Example: the list [A, B, C] with compressed [B2, C2] that carry
                                // the IDs of B and C becomes [A, B2, C2]; the list of compressed
                                // IDs is rebuilt for each element checked.
                                removeAll { oldAttachment ->
                                    compressedFiles.map { newAttachment -> newAttachment.id }
                                            .contains(oldAttachment.id)
                                }
                                addAll(compressedFiles)
                            }

                            // With a Post argument this resolves to the private overload at the
                            // bottom, which only saves locally and broadcasts; nothing is sent to
                            // the server here.
                            updatePost(post)
                            checkSizeAndUpload((alreadyCompressed + compressedFiles).toMutableList(), existingAttachmentSize)
                        },
                        {
                            Timber.d("compression failed.")
                            sendError(post, getLocalizedString(R.string.H002112))
                            stopSelf()
                        }
                )
                .disposeWith(compositeDisposable)
    }

    /**
     * Checks the attachments in list order against a running total that starts at the size of the
     * attachments already uploaded. A dropped item is removed both from the upload list and from
     * post.attachments.
     */
    private fun checkSizeAndUpload(attachments: MutableList<Attachment>, existingAttachmentSize: Long) {
        Timber.d("preparing for upload.")
        val iterator = attachments.iterator()
        var anyRemoved: Boolean = false
        var currentSize: Long = existingAttachmentSize
        // Skips every attachment that would push the total size over the limit.
        while (iterator.hasNext()) {
            val attachment = iterator.next()
            // Example: with 20000000 already uploaded and items of 25000000 then 10000000, the
            // first brings the total to 45000000 and is kept; the second would reach 55000000,
            // which is over 50000000, so it is dropped. A smaller later item can still fit.
            if (attachment.size + currentSize > 50000000L) {
                post.attachments = post.attachments.filterNot { attachmentInPost ->
                    attachmentInPost.id == attachment.id
                }
                iterator.remove()
                Timber.d("attachment size exceeds MAX SIZE skipping $attachment")
                anyRemoved = true
            } else {
                currentSize += attachment.size
            }
        }
        // Any drop broadcasts a message to the UI. If nothing is left, the server call gets an
        // empty list; createPost then keeps post.attachments as filtered above.
        if (anyRemoved) {
            val remainingMediaCount = attachments.size
            doBroadCast(
                    ACTION_POST_MESSAGE,
                    bundleOf(EXTRA_MESSAGE to getLocalizedString(R.string.H001112))
            )
            if (remainingMediaCount == 0) {
                Timber.d("remainingMediaCount $remainingMediaCount")
                if (isEditPost) {
                    updatePost(listOf())
                } else {
                    createPost(listOf())
                }
            } else {
                uploadAttachments(attachments)
            }
        } else {
            uploadAttachments(attachments)
        }
    }

    private fun uploadAttachments(attachments: List<Attachment>) {
        Timber.d("uploading ${attachments.size} attachments : $attachments")
        // The success callback hands the completed media to the create or update call. On failure,
        // an edit or an HTTP error ends with an error. Other failures on a new post go to
        // createPost(null), which leaves post.attachments unchanged.
        uploadManager.startUpload(
                attachments,
                { completedMedia ->
                    Timber.d("upload completed $completedMedia")
                    if (isEditPost) {
                        updatePost(completedMedia)
                    } else {
                        createPost(completedMedia)
                    }
                },
                {
                    Timber.d("upload failed ${it.message}")
                    if (isEditPost || it is HttpException) {
                        sendError(post, getLocalizedString(R.string.H004862))
                        stopSelf()
                    } else {
                        createPost(null)
                    }

                }
        )
    }

    private fun createPost(completedMedia: List<Attachment>?) {
        // A non-empty completed list replaces the post's attachments before sending; null or empty
        // keeps the current list.
        completedMedia?.let {
            if (completedMedia.isNotEmpty()) {
                post.attachments = completedMedia.toMutableList()
            }
        }

        // The Rx error path and an unsuccessful reply both use this handler: it saves the failed
        // state, broadcasts the localized error and stops the service.
        val onError: (Throwable) -> Unit = {
            Timber.d("post creation failed")
            sendError(post, applicationContext.localizedError(it))

            stopSelf()
        }

        postsRepository
                .createPost(post)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("creating post")
                    showPostLoading()
                }
                .doOnTerminate {}
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                // On success the local draft is deleted and the server's copy is
                                // stored in its place, with its currency looked up locally by
                                // currencyId. Only after that is ACTION_POST_CREATED broadcast and
                                // the service stopped.
                                response.response?.let { remotePost ->
                                    Timber.d("post creation success")
                                    post.attachments = post.attachments.toMutableList().apply { removeDeletedItems() }
                                    postsRepository.deletePostFromLocal(post)
                                    remotePost.currency =
                                            postsRepository.getCurrencyById(remotePost.currencyId.toString())
                                    postsRepository.addPostToLocal(remotePost)

                                    doBroadCast(ACTION_POST_CREATED)

                                    stopSelf()
                                }
                            } else {
                                // A reply whose isSuccess is false becomes an HzException holding
                                // the status and the reply body as JSON, so it goes through the
                                // same onError as a transport failure; status is asserted non-null
                                // here.
                                onError(
                                        HzException(
                                                response.status!!,
                                                Gson().toJson(response.response, Post::class.java)
                                        )
                                )
                            }
                        },
                        {
                            onError(it)
                        }
                )
                .disposeWith(compositeDisposable)

    }

    private fun updatePost(completedMedia: List<Attachment>?) {
        // The deleted attachment IDs are collected from the current list before the call and
        // passed to the repository with the newly uploaded media.
        val deletedIds = post.attachments.getDeletedItems()

        val onError: (Throwable) -> Unit = {
            Timber.d("post updating failed")
            sendError(post, applicationContext.localizedError(it))

            stopSelf()
        }

        postsRepository
                .updatePost(post, completedMedia, deletedIds)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("updating post")
                    showPostLoading()
                }
                .doOnTerminate {}
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                response.response?.let { remotePost ->
                                    Timber.d("post updating success")
                                    post.attachments = post.attachments.toMutableList().apply { removeDeletedItems() }
                                    postsRepository.deletePostFromLocal(post)
                                    remotePost.currency =
                                            postsRepository.getCurrencyById(remotePost.currencyId.toString())
                                    // The stored server copy keeps totalApplications from the
                                    // local post, overwriting the value in the reply.
                                    remotePost.totalApplications = post.totalApplications
                                    postsRepository.addPostToLocal(remotePost)
                                    stopSelf()
                                }
                            } else {
                                onError(
                                        HzException(
                                                response.status!!,
                                                Gson().toJson(response.response, Post::class.java)
                                        )
                                )
                            }
                        },
                        {
                            onError(it)
                        }
                )
                .disposeWith(compositeDisposable)
    }

    /**
     * Saves the post's current fields locally and broadcasts ACTION_POST_UPDATE without contacting
     * the server; showPostLoading and sendError reuse it.
     */
    private fun updatePost(post: Post) {
        postsRepository.updatePostInLocal(post)
        doBroadCast(ACTION_POST_UPDATE)
    }

    /**
     * Runs in init and on each subscribe, so the post shows as loading again and any earlier
     * failed flag is cleared.
     */
    private fun showPostLoading() {
        post.also {
            it.isLoading = true
            it.isFailed = false
            updatePost(it)
        }
    }

    /**
     * The failed state is saved first, so listeners see ACTION_POST_UPDATE with isFailed set
     * before the ACTION_POST_ERROR broadcast that carries the message.
     */
    private fun sendError(post: Post, error: String) {
        post.also {
            it.isLoading = false
            it.isFailed = true
            updatePost(it)
        }
        doBroadCast(ACTION_POST_ERROR, bundleOf(EXTRA_ERROR to error))
    }

}
