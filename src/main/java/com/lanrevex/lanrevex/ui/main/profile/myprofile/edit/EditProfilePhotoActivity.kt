/*
 * Shows the user's profile photo screen and lets them change or remove it through an action sheet
 * on the toolbar's edit item. Choosing an action launches the camera, gallery or avatar screen, or
 * asks the view model to delete the photo. The view model reports back through uiEvents, which the
 * activity turns into an error snackbar or a RESULT_OK result. Callers start it with open, or with
 * openForResult when they need that result.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.ActivityEditProfilePhotoBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity

class EditProfilePhotoActivity : BaseToolbarActivity<ActivityEditProfilePhotoBinding, EditProfilePhotoViewModel>() {

    override val layoutViewRes: Int = R.layout.activity_edit_profile_photo
    override val viewModelClass: Class<EditProfilePhotoViewModel> = EditProfilePhotoViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
    }

    /**
     * Events are observed here, alongside the base progress-dialog observers, so they are wired
     * once the view model is available.
     */
    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.uiEvents.observe(this, Observer {
            when (it.getContentIfNotHandled()) {
                EditProfilePhotoViewModel.EditProfileEvent.SHOW_ERROR -> {
                    // A SHOW_ERROR event must carry its message in arg0 as a String, or the cast
                    // throws.
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                }

                // Deleting sets RESULT_OK and closes the screen, while a save only sets the result
                // and leaves the screen open.
                EditProfilePhotoViewModel.EditProfileEvent.DELETE_SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                EditProfilePhotoViewModel.EditProfileEvent.SAVE_SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                }
                else -> {
                    //don't need other event of edit
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_edit -> {
                // The view model builds the sheet's actions, and actionListener maps each tapped
                // action to its handler.
                showActionSheet(viewModel.getActionSheet(), actionListener)
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    private val actionListener = object: ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            // A disabled action returns before dismiss, so the sheet stays open.
            if (action.isEnabled.not()) return
            // Ids 0 to 3 select camera, gallery, avatar and delete, and any other id only
            // dismisses the sheet.
            when (action.id) {
                0 -> startCameraActivity()
                1 -> GalleryHelper(this@EditProfilePhotoActivity)
                    .openGallery("poster", true, 1, 1, false, REQUEST_GALLERY)
                2 -> AvatarActivity.openAvatar(this@EditProfilePhotoActivity, Constant.AttachmentCodes.REQUEST_AVATAR)
                3 -> viewModel.deleteProfileImage()
            }
            actionSheet.dismiss()
        }
    }

    /**
     * Launches the camera screen for a result under REQUEST_CAMERA, passing the profile-picture,
     * theme and gallery-icon flags as extras.
     */
    private fun startCameraActivity() {
        val bundle = Bundle()
        bundle.putBoolean("isProfilePic", true)
        bundle.putString("theme", "poster")
        bundle.putBoolean("gallery_icon", false)

        val intent = Intent(this, CameraViewActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    companion object {

        /**
         * Request codes used when launching the camera and gallery screens for a result.
         */
        const val REQUEST_CAMERA = 103
        const val REQUEST_GALLERY = 105

        /**
         * A null context makes this a no-op.
         */
        fun open(context: Context?) {
            if (context != null) {
                val intent = Intent(context, EditProfilePhotoActivity::class.java)
                context.startActivity(intent)
            }
        }

        /**
         * The resultCode argument is passed to startActivityForResult as the request code, so the
         * caller matches the returned result against it.
         */
        fun openForResult(context: Activity?, resultCode: Int) {
            if (context != null) {
                val intent = Intent(context, EditProfilePhotoActivity::class.java)
                context.startActivityForResult(intent, resultCode)
            }
        }
    }
}
