/*
 * Backs the screen that edits the user's profile picture. handleCreate seeds profileImage from the
 * cached user details. handleResult takes the camera, gallery or avatar picker result, turns the
 * first picked item into an Attachment and passes it to saveProfilePicture. That method uploads it
 * through UserRepository, writes the returned picture into userManager.userDetails, then loads it
 * with Glide before publishing the URL and SAVE_SUCCESS. deleteProfileImage clears the picture on
 * the server and in the cached details; outcomes reach the view through uiEvents, and
 * subscriptions join compositeDisposable.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.remote.response.UpdateProfilePictureResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.module.provide.GlideApp
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class EditProfilePhotoViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseActivityViewModel() {

    /**
     * One-shot outcomes for the view; SHOW_ERROR is always posted together with a message string.
     */
    enum class EditProfileEvent {
        SHOW_ERROR,
        DELETE_SUCCESS,
        SAVE_SUCCESS
    }

    /**
     * Picture shown in the preview; set on create and only again once a saved picture has loaded.
     */
    val profileImage = MutableLiveData<String>()

    val uiEvents = EventLiveData<EditProfileEvent>()

    /**
     * Last avatar returned by the avatar picker, kept before it is uploaded.
     */
    val attachment = MutableLiveData<Attachment>()

    /**
     * Loads the uploaded picture as a bitmap so SAVE_SUCCESS is posted only after it can be
     * fetched; the bitmap itself is not kept, and every callback hides the dialog opened by
     * saveProfilePicture.
     */
    private fun downloadImage(url: String) {
        GlideApp.with(mContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    hideProgressDialog()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideProgressDialog()
                    uiEvents.post(EditProfileEvent.SHOW_ERROR, mContext.getString(R.string.H002112))
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideProgressDialog()
                    profileImage.value = url
                    uiEvents.post(EditProfileEvent.SAVE_SUCCESS)
                }
            })
    }

    /**
     * Unlike deleteProfileImage, nothing hides the loader on terminate, so on success the dialog
     * stays up until downloadImage reports back; each other path hides it itself.
     */
    private fun saveProfilePicture(attachment: Attachment) {
        // Only an external local picture is handed over as the old one
        val oldProfilePicture: Attachment? = userManager.userDetails?.profilePic?.let { profilePicture ->
            if (profilePicture.media.isNotEmpty() && profilePicture.media.isExternalLocal()) {
                profilePicture
            } else {
                null
            }
        }

        // Shared by the non-success branch and the stream error so both close the dialog and post
        // the localized message.
        val onError: (Throwable) -> Unit = {
            hideProgressDialog()
            uiEvents.post(EditProfileEvent.SHOW_ERROR, mContext.localizedError(it))
        }

        userRepository.updateProfilePicture(attachment, oldProfilePicture)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { }
                .subscribe({
                    // A response can arrive without an exception yet still not be a success, so
                    // the flag is checked here rather than relying on the error callback.
                    if (it.isSuccess) {
                        val updatedProfile = it.response
                        if (updatedProfile != null) {
                            // The cached details are changed and assigned back; if they are null,
                            // null is assigned back and only the download proceeds.
                            val res = userManager.userDetails
                            res?.profilePic = updatedProfile.updatedProfilePicture
                            userManager.userDetails = res

                            downloadImage(updatedProfile.updatedProfilePicture.media)

                        } else {
                            // A success with no body only closes the dialog: no event is posted
                            // and the preview keeps the old picture.
                            hideProgressDialog()
                        }
                    } else {
                        // Wraps the failed status and the body serialized to JSON in an
                        // HzException so it is localized the same way as a thrown error; status is
                        // asserted non-null.
                        onError(HzException(it.status!!, Gson().toJson(it.response, UpdateProfilePictureResponse::class.java)))
                    }
                }, {
                    onError(it)
                })
                .disposeWith(compositeDisposable)
    }

    /**
     * Here doOnTerminate hides the dialog for both outcomes, so onError only posts the message.
     */
    fun deleteProfileImage() {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(EditProfileEvent.SHOW_ERROR, mContext.localizedError(it))
        }

        userRepository.deleteProfilePicture(userManager.userDetails?.profilePic)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    if (it.isSuccess) {
                        // A success with a null body posts nothing and leaves the cached picture
                        // in place.
                        if (it.response != null) {
                            val res = userManager.userDetails
                            res?.profilePic = null
                            userManager.userDetails = res
                            uiEvents.post(EditProfileEvent.DELETE_SUCCESS)
                        }
                    } else
                        onError(HzException(it.status!!, Gson().toJson(it.response, Any::class.java)))
                }, {
                    onError(it)
                })
                .disposeWith(compositeDisposable)
    }

    /**
     * The camera entry is enabled only when the application's cameraDisable flag is false.
     */
    internal fun getActionSheet(): List<Action> {
        val actionList = arrayListOf<Action>()

        actionList.add(Action(0, mContext.getString(R.string.H001163), R.drawable.ic_camera_gray_20dp, !Lanrevex.applicationContext().cameraDisable))
        actionList.add(Action(1, mContext.getString(R.string.H002216), R.drawable.ic_gallery_gray_20dp))
        actionList.add(Action(2, mContext.getString(R.string.H001294), R.drawable.ic_avatar_24dp))
        actionList.add(Action(3, mContext.getString(R.string.H003466), R.drawable.ic_delete_gray_20dp, true, true))

        return actionList
    }

    /**
     * Shows whatever picture is cached before any edit, or null when there is none.
     */
    override fun handleCreate() {
        super.handleCreate()

        val profilePicture = userManager.userDetails?.profilePic
        profileImage.value = profilePicture?.media
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        // Cancelled or failed picker results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // camera
            103 -> data?.extras?.let {
                // The camera result carries a JSON array of attachments under the "attachments"
                // extra.
                val attachments =
                        Gson().fromJson<ArrayList<Attachment>>(it.getString("attachments"), object : TypeToken<ArrayList<Attachment>>() {}.type)

                attachments.forEach {
                    // Every parsed item gets category 2, matching the value the gallery path
                    // passes to createAttachmentList; only the first one is saved.
                    it.mediaCategory = 2
                }

                if (attachments.size > 0)
                    saveProfilePicture(attachments[0])
            }

            // file picker
            EditProfilePhotoActivity.REQUEST_GALLERY -> data?.let {
                // Gallery picks arrive as a list of strings; a missing or empty list saves
                // nothing.
                val photoList = it.getStringArrayListExtra("SELECTED_PHOTOS")
                val list: List<Attachment>? = photoList?.createAttachmentList(2)

                list?.let { attachments ->
                    if (attachments.isNotEmpty()) saveProfilePicture(attachments[0])
                }
            }

            // avatar picker
            Constant.AttachmentCodes.REQUEST_AVATAR -> data?.let {
                val bundle = data.extras
                bundle?.let {
                    // The avatar is stored in attachment first, then uploaded; an empty Attachment
                    // is used if the value reads back null.
                    attachment.value = it["avatar_attachment"] as Attachment
                    saveProfilePicture(attachment.value ?: Attachment())
                }
            }
        }
    }
}
