/*
 * Lets the user pick auto-download options for photos, videos, audio and documents and save them
 * with the rest of the account settings. showDownloadSettingDialog takes a tapped view and opens a
 * radio-group dialog over viewModel.otherStrings. On apply, checkAndSet routes the chosen string
 * and index to the matching view-model setter, and the activity stores the index so the next
 * dialog opens with it preselected. The view model drives the save item's enabled state and emits
 * error or finish events, which observeViewModel applies. Pressing save sends one SettingsRequest
 * built from viewModel.settings and viewModel.mediaDownload.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showRadioGroupDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.databinding.ActivityMediaDownloadSettingBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.RadioGroupDialogCallBack
import kotlinx.android.synthetic.main.activity_media_download_setting.*

class MediaDownloadActivity : BaseToolbarActivity<ActivityMediaDownloadSettingBinding, MediaDownloadViewModel>(),
    MediaDownloadNavigator {

    // Set in onCreateOptionsMenu so the isMenuEnabled observer can toggle it; it stays null until
    // the menu is inflated, and any emission before then does not reach the item.
    private var menuSave: MenuItem? = null
    override val layoutViewRes = R.layout.activity_media_download_setting

    override val viewModelClass = MediaDownloadViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isMenuEnabled.observe(this, Observer {
            menuSave?.isEnabled = it
        })

        viewModel.uiEvents.observe(this, Observer {
            // A null content, such as an event already handled, skips the block; otherwise the
            // when runs with the event as its receiver.
            it.contentIfNotHandled?.run {
                when (this) {
                    MediaDownloadViewModel.MediaAutoDownloadEvent.SHOW_ERROR -> {
                        // The error text travels in the event's arg0 and is shown as a top
                        // snackbar on v_error.
                        v_error.showTopSnack(it.arg0 as String)
                    }
                    MediaDownloadViewModel.MediaAutoDownloadEvent.FINISH -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyRootPadding(this)
        setToolbar(toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        // Safe calls because the menu parameter is nullable; the item found here is what the
        // isMenuEnabled observer enables or disables.
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // Every settings field is resent, copied unchanged from viewModel.settings, while the
            // four media fields come from viewModel.mediaDownload; if that is null, each of them
            // is sent as 0.
            viewModel.updateSettings(
                SettingsRequest(
                    doNotDisturbAlways = viewModel.settings.doNotDisturb.always,
                    doNotDisturbScheduled = viewModel.settings.doNotDisturb.scheduled,
                    doNotDisturbScheduledFrom = viewModel.settings.doNotDisturb.fromTime,
                    doNotDisturbScheduledTo = viewModel.settings.doNotDisturb.toTime,
                    historyRetentionDuration = viewModel.settings.historyRetention.duration,
                    mediaAutoDownloadAudios = viewModel.mediaDownload?.audios ?: 0,
                    mediaAutoDownloadDocuments = viewModel.mediaDownload?.documents ?: 0,
                    mediaAutoDownloadPhotos = viewModel.mediaDownload?.photos ?: 0,
                    mediaAutoDownloadVideos = viewModel.mediaDownload?.videos ?: 0,
                    postersInvitation = viewModel.settings.postersInvitation.posterInvite,
                    postNotificationDisableAllNotifications = viewModel.settings.postNotifications.disableAllNotifications,
                    postNotificationDisableAudioCalls = viewModel.settings.postNotifications.disableAudio,
                    postNotificationDisableAlerts = viewModel.settings.postNotifications.disableAlerts,
                    postNotificationDisableVideoCalls = viewModel.settings.postNotifications.disableVideo,
                    readReceiptsDisableReadReceipt = viewModel.settings.readReceipts.disableReceipts,
                    searchNotificationDisableAllNotifications = viewModel.settings.searchNotifications.disableAllNotifications,
                    searchNotificationDisableAudioCalls = viewModel.settings.searchNotifications.disableAudio,
                    searchNotificationDisableVideoCalls = viewModel.settings.searchNotifications.disableVideo,
                    searchNotificationDisableAlerts = viewModel.settings.searchNotifications.disableAlerts
                )
            )
        }
        // The superclass result is returned whether or not save was handled here.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun showDownloadSettingDialog(view: View) {
        // The photo, video and audio branches each match either the label or its value view; any
        // other view, not only the document views, falls through to the document dialog.
        when {
            view.id == tv_photos.id ||
                    view.id == tv_photos_value.id -> {
                showRadioGroupDialog(
                    title = getString(R.string.H003855),
                    negativeButton = getString(R.string.H001005),
                    positiveButton = getString(R.string.H002562),
                    array = viewModel.otherStrings,
                    selectedPosition = viewModel.selectedPhotoOption,
                    groupDialogValueCallBack = object : RadioGroupDialogCallBack {
                        // checkAndSet pushes the option text and index to the view model, then the
                        // index is stored so the next photo dialog opens with it as
                        // selectedPosition.
                        override fun onApply(index: Int, options: List<String>) {
                            checkAndSet(view, index, options)
                            viewModel.selectedPhotoOption = index
                        }

                        // Dismissing leaves both the view model and the stored selection
                        // unchanged.
                        override fun onDismiss() {}
                    }
                )
            }
            view.id == tv_video.id ||
                    view.id == tv_video_value.id -> {
                showRadioGroupDialog(
                    title = getString(R.string.H002285),
                    negativeButton = getString(R.string.H001005),
                    positiveButton = getString(R.string.H002562),
                    array = viewModel.otherStrings,
                    selectedPosition = viewModel.selectedVideoOption,
                    groupDialogValueCallBack = object : RadioGroupDialogCallBack {
                        override fun onApply(index: Int, options: List<String>) {
                            checkAndSet(view, index, options)
                            viewModel.selectedVideoOption = index
                        }

                        override fun onDismiss() {}
                    }
                )
            }
            view.id == tv_audio.id ||
                    view.id == tv_audio_value.id -> {
                showRadioGroupDialog(
                    title = getString(R.string.H001902),
                    negativeButton = getString(R.string.H001005),
                    positiveButton = getString(R.string.H002562),
                    array = viewModel.otherStrings,
                    selectedPosition = viewModel.selectedAudioOption,
                    groupDialogValueCallBack = object : RadioGroupDialogCallBack {
                        override fun onApply(index: Int, options: List<String>) {
                            checkAndSet(view, index, options)
                            viewModel.selectedAudioOption = index
                        }

                        override fun onDismiss() {}

                    })
            }
            else -> {
                // Same flow as the branches above, keyed to selectedDocumentOption.
                showRadioGroupDialog(
                    title = getString(R.string.H003519),
                    negativeButton = getString(R.string.H001005),
                    positiveButton = getString(R.string.H002562),
                    array = viewModel.otherStrings,
                    selectedPosition = viewModel.selectedDocumentOption,
                    groupDialogValueCallBack = object : RadioGroupDialogCallBack {
                        override fun onApply(index: Int, options: List<String>) {
                            checkAndSet(view, index, options)
                            viewModel.selectedDocumentOption = index
                        }

                        override fun onDismiss() {}

                    })
            }
        }
    }


    // Repeats the id dispatch of showDownloadSettingDialog on the dialog's anchor view, so both
    // must keep the same id pairs. options[index] is the chosen label: with three options and
    // index 1, options[1] and 1 go to the setter. An index outside options throws
    // IndexOutOfBoundsException.
    private fun checkAndSet(anchorView: View, index: Int, options: List<String>) {
        when {
            anchorView.id == tv_photos.id ||
                    anchorView.id == tv_photos_value.id -> {
                viewModel.setPhotoSetting(options[index], index)
            }
            anchorView.id == tv_video.id ||
                    anchorView.id == tv_video_value.id -> {
                viewModel.setVideoSetting(options[index], index)
            }
            anchorView.id == tv_audio.id ||
                    anchorView.id == tv_audio_value.id -> {
                viewModel.setAudioSetting(options[index], index)
            }
            else -> {
                // This fallback mirrors the dialog's else branch, so any unmatched anchor updates
                // the document setting.
                viewModel.setDocumentSetting(options[index], index)
            }
        }
    }
}
