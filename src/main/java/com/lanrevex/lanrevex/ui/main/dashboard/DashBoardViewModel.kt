/*
 * Drives the dashboard screen, keeping the signed-in user's profile, drawer badge flags and
 * one-shot UI events in LiveData for the activity to observe. handleCreate wires the stored alert
 * count into two MediatorLiveData flags, handleIntent consumes any pending deep link and merges
 * server settings into preferences, and handleReady starts the alert count sync and reloads the
 * profile. handleResult turns picked photos, JSON attachments or avatars into one Attachment for
 * saveProfilePicture. That method uploads it, and downloadImage then loads the bitmap before
 * publishing the new picture. userManager.userDetails is the shared profile state, and userDetails
 * mirrors it only when a method copies it across.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.deeplink.DeepLinkManager
import com.lanrevex.lanrevex.di.module.provide.GlideApp
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class DashBoardViewModel @Inject constructor(
        private val settingsRepository: SettingsRepository,
        private val alertsRepository: AlertsRepository,
        private val userRepository: UserRepository,
        private val deepLinkManager: DeepLinkManager,
        private val sharedPreferenceHelper: SharedPreferenceHelper
) : BaseActivityViewModel() {

  /**
   * Carries events to the activity; SHOW_POST_DETAILS carries a bundle and the error events carry
   * a message string.
   */
  val uiEvents = EventLiveData<DashboardEvents>()
  val userDetails = MutableLiveData<Profile>()
  val isDrawerBadgeEnabled = MediatorLiveData<Boolean>()
  val rewardDrawableEnabled = MediatorLiveData<Boolean>()
  val attachment = MutableLiveData<Attachment>()
  /**
   * Assigned only in handleCreate, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var alertCount: LiveData<AlertCountResponse?>


  /** If the application is open by clicking on the shared link, this method is used to redirect it to the post details */
  private fun checkPendingLinks() {
    // The referrer id is cleared on every call, whether or not a deep link is waiting.
    Lanrevex.applicationContext().referrerId = null
    Lanrevex.applicationContext().deepLinkPost?.let {
      // The pending link is cleared before the event is posted, so a later intent cannot open the
      // same post again.
      Lanrevex.applicationContext().deepLinkPost = null
      // deepLinkPost pairs the post id with a user id; when that user id equals the current user,
      // the theme is "poster", otherwise "tasker".
      val theme = if (it.second == userManager.userId) "poster" else "tasker"
      val bundle = bundleOf(Pair("is_deep_link_flag", true),
              Pair("postId", it.first),
              Pair("userId", it.second),
              Pair("theme", theme))
      uiEvents.post(DashboardEvents.SHOW_POST_DETAILS, bundle)
    }
  }

  private fun downloadImage(b: Attachment) {
    // The progress dialog shown during the upload stays open until one of these callbacks hides
    // it, so it covers both the upload and the bitmap fetch.
    GlideApp.with(mContext).asBitmap()
            .load(b.media)
            .into(object : CustomTarget<Bitmap>() {
              override fun onLoadCleared(placeholder: Drawable?) {
                hideProgressDialog()
              }

              override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                hideProgressDialog()
                uiEvents.post(DashboardEvents.SHOW_ERROR_DIALOG, mContext.getString(R.string.H002112))
              }

              override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hideProgressDialog()
                // If no user is stored, nothing is changed and userDetails is set to null.
                userManager.userDetails = userManager.userDetails?.also { user ->
                  user.profilePic = b
                }
                userDetails.value = userManager.userDetails
              }
            })
  }

  private fun getUserSettings() {
    settingsRepository.getSettings()
            .request({ response ->
              response.privacySettings.let {
                // The server's privacy settings are sent back without the device values, so
                // country, language and device token are copied from the stored settings before
                // saving.
                sharedPreferenceHelper.settings.get().also { setting ->
                  it.country = setting.country
                  it.language = setting.language
                  it.deviceToken = setting.deviceToken
                  // A zero in any auto-download field becomes 1; for example photos 0 and videos 3
                  // are saved as photos 1 and videos 3.
                  if (it.mediaAutoDownload.photos == 0) {
                    it.mediaAutoDownload.photos = 1
                  }
                  if (it.mediaAutoDownload.audios == 0) {
                    it.mediaAutoDownload.audios = 1
                  }
                  if (it.mediaAutoDownload.videos == 0) {
                    it.mediaAutoDownload.videos = 1
                  }
                  if (it.mediaAutoDownload.documents == 0) {
                    it.mediaAutoDownload.documents = 1
                  }
                }
                // Replaces the whole stored settings object; if the request fails, the error
                // callback does nothing and the stored settings stay unchanged.
                sharedPreferenceHelper.settings.set(it)
              }
            }, { })
            .disposeWith(compositeDisposable)
  }

  /** Save the profile picture to user's account after capchiring or adding a image from album */
  private fun saveProfilePicture(attachment: Attachment) {

    // The old picture is passed only if its media is non-empty and isExternalLocal; otherwise null
    // is sent.
    val currentProfile = userDetails.value?.let {
      if (it.profilePic != null && it.profilePic!!.media.isNotEmpty() && it.profilePic!!.media.isExternalLocal())
        it.profilePic
      else null
    }

    // On failure the dialog is hidden here, but on success it is left open for downloadImage to
    // close.
    userRepository.updateProfilePicture(attachment, currentProfile)
            .request({ showLoader() }, { }, { response ->
              downloadImage(response.updatedProfilePicture)
            }, { throwable ->
              hideProgressDialog()
              uiEvents.post(DashboardEvents.SHOW_ERROR_DIALOG, mContext.localizedError(throwable))
            })
            .disposeWith(compositeDisposable)
  }

  private fun updateProfile() {
    userRepository.getUserDetails()
            .request({ response ->
              response.let {
                // A status change is found by comparing against the LiveData copy, and it
                // recreates the activity; userDetails itself is not updated here.
                if (userDetails.value?.status != it.status) {
                  userManager.userDetails = it
                  uiEvents.post(DashboardEvents.RECREATE_ACTIVITY)
                } else {
                  userManager.userDetails = it
                }
              }
            }, { })
            .disposeWith(compositeDisposable)
  }

  // check for camera enabled or disabled and returns the list of action sheet.
  internal fun getProfilePhotoActionSheet(): List<Action> {
    // Actions 0, 1 and 2 are camera, gallery and avatar; the camera entry's last argument is false
    // while the camera is disabled.
    val list = mutableListOf<Action>()
    list.add(Action(0, mContext.getString(R.string.H001163), R.drawable.ic_camera_gray_20dp, !Lanrevex.applicationContext().cameraDisable))
    list.add(Action(1, mContext.getString(R.string.H002216), R.drawable.ic_gallery_gray_20dp))
    list.add(Action(2, mContext.getString(R.string.H001294), R.drawable.ic_avatar_24dp))
    return list
  }

  override fun handleCreate() {
    super.handleCreate()
    Lanrevex.applicationContext().doConnect()
    userRepository.checkCategoryAlreadyInserted()
    alertsRepository.clearCount()
    userDetails.value = userManager.userDetails
    // This must be assigned before the addSource calls below subscribe to it.
    alertCount = alertsRepository.getAlertCountFromDbObserve()
    try {
      isDrawerBadgeEnabled.addSource(alertCount) {
        // A null count gives false. When payment is enabled, having no scratch cards also sets the
        // badge: all counts at zero gives true with payment and false without.
        if (isPaymentEnabled()) isDrawerBadgeEnabled.value = (it != null && (it.unreadAdminAlertsCount > 0 || it.unreadInvitationsCount > 0 || it.unreadSupportMessagesCount > 0 || it.totalScratchCardsCount == 0 || it.unscratchedCardsCount > 0))
        else isDrawerBadgeEnabled.value = (it != null && (it.unreadAdminAlertsCount > 0 || it.unreadInvitationsCount > 0 || it.unreadSupportMessagesCount > 0))
      }
      // Payment is checked once, from the profile loaded above; a later change to the payment
      // gateway does not add the source.
      if (isPaymentEnabled()) {
        rewardDrawableEnabled.addSource(alertCount) {
          rewardDrawableEnabled.value = (it != null && (it.totalScratchCardsCount == 0 || it.unscratchedCardsCount > 0))
        }
      } else {
        rewardDrawableEnabled.value = false
      }
    } catch (e: Exception) {
    }
  }

  override fun handleIntent(intent: Intent) {
    super.handleIntent(intent)
    // Runs on every intent, so a deep link that arrives while the screen is open is handled as
    // well.
    checkPendingLinks()
    getUserSettings()
  }

  override fun handleReady() {
    super.handleReady()
    AlertCountSyncWorker.startSync()
    // The profile must be refreshed first, because the status check below reads userDetails.
    refreshUserDetails()
    // profile status 6 is refreshed from the server
    if (userDetails.value?.status == 6) {
      updateProfile()
    }
  }

  override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Cancelled results and unknown request codes are ignored.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        // photos selected from the gallery
        105 -> {
          data?.let {
            val paths = it.getStringArrayListExtra("SELECTED_PHOTOS")
            // Only the first attachment from the selection is uploaded.
            val attachmentList = paths?.createAttachmentList(2)
            if (!attachmentList.isNullOrEmpty()) {
              saveProfilePicture(attachmentList[0])
            }
          }
        }
        // attachments returned as JSON
        106 -> {
          data?.let {
            val jsonAttachment = data.getStringExtra("attachments")
            // The TypeToken keeps the list's element type, which Gson needs to build Attachment
            // objects.
            val listType = object : TypeToken<ArrayList<Attachment>>() {}.type
            val attachments = Gson().fromJson<ArrayList<Attachment>>(jsonAttachment, listType)
            for (item in attachments) {
              // Every item gets mediaCategory 2, though only the first is saved.
              item.mediaCategory = 2
            }
            saveProfilePicture(attachments[0])
          }
        }
        // avatar picked from the defaults
        117 -> {
          data?.extras?.let {
            attachment.value = it["avatar_attachment"] as Attachment
            // An empty Attachment is used if the stored value is null.
            saveProfilePicture(attachment.value ?: Attachment())
          }
        }
      }
    }
  }

  internal fun isHelpScreenShows(): Boolean {
    if (isPaymentEnabled()) {
      // Returns true only once, the first time it is called while payment is enabled, because the
      // flag is then saved.
      if (!sharedPreferenceHelper.helpScreen.isSet) {
        sharedPreferenceHelper.helpScreen.set(true)
        return true
      }
    }
    return false
  }

  /** Check for the payment gateway is enabled or not. */
  fun isPaymentEnabled(): Boolean {
    // True either when the profile's payment gateway id is 2 or when the build flag is set,
    // whatever the profile says.
    return userDetails.value?.paymentGatewayId == 2 || BuildConfig.IS_CHINA_FLAVOR
  }

  internal fun isProfileImageEmpty(): Boolean {
    // A missing user, picture or media all count as empty.
    return (userDetails.value?.profilePic?.media ?: "").isEmpty()
  }

  internal fun isScratchCardEmpty(): Boolean {
    // Elvis binds tighter than ==, so a missing count is read as 0 and counts as empty; the count
    // is read from the database directly.
    return (alertsRepository.getAlertCountFromDb()?.totalScratchCardsCount ?: 0 == 0)
  }

  // This function is used for check that internet is there and share the invitation link.
  fun onClickBannerInvite() {
    showLoader()
    // The first callback only hides the dialog. The second posts the no-network message when
    // offline and a general error otherwise.
    deepLinkManager.shareApp({ hideProgressDialog() }, {
      hideProgressDialog()
      if (!isNetworkConnected)
        uiEvents.post(DashboardEvents.SHOW_ERROR, mContext.getString(R.string.H002862))
      else uiEvents.post(DashboardEvents.SHOW_ERROR, mContext.getString(R.string.H002112))
    })
  }

  //region public methods
  /**
   * Method to get the fresh user details object
   */
  fun refreshUserDetails() {
    // Copies the current userManager profile into LiveData so that observers see changes made
    // outside this view model.
    userDetails.value = userManager.userDetails
  }
  //endregion

  //region enumerations
  enum class DashboardEvents {
    /**
     * The activity decides how each event is shown; RECREATE_ACTIVITY follows a change in profile
     * status.
     */
    SHOW_ERROR, SHOW_ERROR_DIALOG, SHOW_POST_DETAILS, RECREATE_ACTIVITY
  }
  //endregion
}
