/*
 * Loads the selectable avatars when the screen is created, keeps at most one of them selected, and
 * turns the choice into an Attachment result. getAvatarUrls feeds AvatarUrlsConsumer, which reads
 * existingImage to preselect the current picture. onClickItem then moves the selection and
 * onClickDone emits it. Errors, redraw requests and the result go out through uiEvents, while
 * isLoading and isMenuEnabled drive the view.
 */
package com.lanrevex.lanrevex.ui.main.profile.avatar

import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.remote.response.Avatar
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject

class AvatarViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseActivityViewModel() {

    val avatarLiveData = ListLiveData<Avatar>()
    val isLoading = MutableLiveData(false)
    val uiEvents = EventLiveData<AvatarEvents>()
    val isMenuEnabled = MutableLiveData(false)
    /**
     * Resolved once, on first read, and cached after that; it falls back to an empty Attachment
     * when there are no user details or no profile picture.
     */
    val existingImage: Attachment by lazy {
        userManager.getUserDetails()?.profilePic ?: Attachment()
    }

    override fun handleCreate() {
        super.handleCreate()
        getAvatarUrls()
    }

    private fun getAvatarUrls() {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(AvatarEvents.SHOW_ERROR, mContext.localizedError(it))
        }
        // API-level failures (through AvatarUrlsConsumer) and stream errors both end in the same
        // onError, which posts SHOW_ERROR. isLoading stays true from subscription until the stream
        // succeeds or fails.
        userRepository.getAvatarUrl()
            .applyIoScheduler()
            .doOnSubscribe {
                isLoading.value = true
            }
            .doOnTerminate {
                isLoading.value = false
            }
            .subscribe(AvatarUrlsConsumer(onError, this), Consumer<Throwable> { onError(it) })
            .disposeWith(compositeDisposable)
    }

    fun onClickDone() {
        // Nothing is posted when no avatar is selected; the result's id is the avatar id converted
        // to a string.
        avatarLiveData.value
                ?.firstOrNull { it.isSelected }
                ?.let { avatar ->
                    uiEvents.post(
                            AvatarEvents.SEND_RESULT,
                            Attachment(
                                    id = avatar.id.toString(),
                                    type = avatar.mediaType,
                                    media = avatar.mediaUrl,
                                    mediaName = avatar.mediaName,
                                    thumbnail = avatar.thumbnailUrl,
                                    mediaCategory = avatar.mediaCategory,
                                    uploadedSuccessfully = true
                            )
                    )
                }
    }

    fun onClickItem(position: Int, avatar: Avatar) {
        // position must be the tapped avatar's index in the list. Example: with the current
        // picture selected, tapping another avatar enables the menu, and tapping the current
        // picture again disables it. Tapping the already-selected avatar changes nothing but still
        // redraws.
        if (!avatar.isSelected) {
            avatarLiveData.value?.apply {
                forEach { it.isSelected = false }
                get(position).isSelected = true
                isMenuEnabled.value = existingImage.mediaName != avatar.mediaName
            }
        }

        avatarLiveData.notify()
        uiEvents.post(AvatarEvents.NOTIFY, position)
    }

    enum class AvatarEvents {
        SHOW_ERROR, NOTIFY, SEND_RESULT
    }
}
