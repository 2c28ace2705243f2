package com.lanrevex.lanrevex.common.manager

import android.annotation.SuppressLint
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.forEach
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.remote.api.AttachmentApi
import com.lanrevex.lanrevex.data.remote.request.AttachmentRequestResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * helper class to upload media file to cloud
 */
@SuppressLint("CheckResult")
class HzUploadManager @Inject constructor(private val attachmentApi: AttachmentApi,
                                                  private val userManager: UserManager) {

    /**
     * Paired by position with mAttachmentWithSignedUrl. Both lists are cleared at the start of
     * each upload, so an upload that starts while another runs replaces its data.
     */
    private val mAttachmentWithFileUri = arrayListOf<Attachment>()
    private val mAttachmentWithSignedUrl = arrayListOf<Attachment>()
    var compositeDisposable: CompositeDisposable? = null
    private var onSuccessSingle:((Attachment) ->Unit)?=null
    private var onSuccessMultiple:((List<Attachment>)->Unit)?=null
    /**
     * Always set by startUpload before generateSignUrl runs, so the request callbacks can call it.
     */
    private lateinit var onFailed:((Throwable) -> Unit)

    private fun generateSignUrl() {
        attachmentApi.getSignedUrl(AttachmentRequestResponse(mAttachmentWithFileUri,
                userManager.getUserId() ?: ""))
                .request({
                    // Uploading and result building match these entries to mAttachmentWithFileUri
                    // by position, in the order the response lists them.
                    mAttachmentWithSignedUrl.addAll(it.mediaDTOList)
                    uploadFiles()
                }, {
                    onFailed(it)
                }).disposeWith(compositeDisposable)

    }

    private fun onSuccessUpload() {
        val list = arrayListOf<Attachment>()
        (mAttachmentWithFileUri to mAttachmentWithSignedUrl).forEach { item1, item2 ->
            item1.media = item2.media
            item1.thumbnail = item2.thumbnail
            list.add(item1)
        }
        // Invoke returns Unit, so the elvis runs only when onSuccessMultiple is null. The single
        // path expects at least one pair.
        onSuccessMultiple?.invoke(list)?:onSuccessSingle?.invoke(list[0])

    }

    private fun uploadFiles() {
        val observableList = arrayListOf<Single<*>>()
        (mAttachmentWithFileUri to mAttachmentWithSignedUrl).forEach { item1, item2 ->
            observableList.add(attachmentApi.uploadFile(item2.media, RequestBody.create(null, File(item1.media))))
            // attachments of type 2 also carry a thumbnail to upload
            if (item1.type==2) {
                observableList.add(attachmentApi.uploadFile(item2.thumbnail, RequestBody.create(null, File(item1.thumbnail))))
            }
        }
        // Exceptions thrown while building or subscribing also reach onFailed, not only errors
        // from the uploads.
        try {
            // Zip succeeds only after every upload succeeds, and the first error fails the whole
            // batch. The results are discarded.
            Single.zip(observableList) {
                //do nothing
            }
                    .applyIoScheduler()
                    .subscribe({
                        onSuccessUpload()
                    }) {
                        onFailed(it)
                    }.disposeWith(compositeDisposable)
        } catch (ex: Exception) {
            onFailed(ex)
        }
    }

    /**
     * start upload cache file of single  attachment to hz cloud
     *
     * @param attachment attachment object local
     * @param onSuccess success callback return attachment object contains cloud path
     * @param onFailed failed callback return error
     */
    fun startUpload(attachment: Attachment, onSuccess:(Attachment) ->Unit, onFailed:(Throwable) ->Unit) {
        // Only one success callback is set, so onSuccessUpload reports in the matching form.
        onSuccessSingle=onSuccess
        onSuccessMultiple=null
        this.onFailed=onFailed
        mAttachmentWithFileUri.clear()
        mAttachmentWithSignedUrl.clear()
        mAttachmentWithFileUri.add(attachment)
        generateSignUrl()
    }

    /**
     * start upload cache file of multiple files  attachment to hz cloud
     *
     * @param attachments list of attachment local
     * @param onSuccess success callback return attachment objects contains cloud path
     * @param onFailed failed callback return error
     */
    fun startUpload(attachments: List<Attachment>, onSuccess:(List<Attachment>) ->Unit, onFailed:(Throwable) ->Unit) {
        onSuccessMultiple=onSuccess
        onSuccessSingle=null
        this.onFailed=onFailed
        mAttachmentWithFileUri.clear()
        mAttachmentWithSignedUrl.clear()
        mAttachmentWithFileUri.addAll(attachments)
        generateSignUrl()
    }
}
