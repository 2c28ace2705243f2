package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivity
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The profile photo from the camera, the gallery or the avatars reaches the server and the device; delete removes it. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    private fun serverPicture(user: StandInUsers.User): JsonObject? =
        StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken).getAsJsonObject("profilePicture")

    /** A photo file as the camera or the gallery leaves it on the device. */
    private fun photo(name: String, content: String) = File(app.cacheDir, name).apply { writeText(content) }

    /** A camera shot's bytes, which no text encoding keeps: every byte value. */
    private val shotBytes = ByteArray(256) { (255 - it).toByte() }

    /** Opens the sheet of EditProfilePhoto and taps the entry. */
    private fun EditProfilePhotoActivity.choose(entry: Int) {
        tapMenu(R.id.action_edit)
        tapInDialog(getString(entry))
    }

    @Test
    fun cameraShotUploadedThenDeleted() {
        val user = StandInUsers.signUp("13900152001", "Tang Li").signedInOn(app)
        val edit = Robolectric.buildActivity(EditProfilePhotoActivity::class.java).setup().get()
        edit.choose(R.string.H001163)
        val camera = edit.awaitNextStarted()
        assertEquals(CameraViewActivity::class.java.name, camera.component?.className)

        val shot = File(app.cacheDir, "IMG_20261216_0001.jpg").apply { writeBytes(shotBytes) }
        val taken = Attachment(id = "1", type = 1, media = shot.absolutePath, mediaName = shot.name, size = shot.length())
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("attachments", Gson().toJson(listOf(taken))))
        awaitUntil("the photo saved") { shadowOf(edit).resultCode == Activity.RESULT_OK }
        val stored = serverPicture(user)!!
        assertEquals(app.userManager.userDetails?.profilePic?.media, stored["mediaUrl"].asString)
        assertArrayEquals(shotBytes, URL(stored["mediaUrl"].asString).readBytes())   // the file went to the signed URL, byte for byte

        edit.choose(R.string.H003466)
        awaitUntil("the photo deleted") { edit.isFinishing }
        assertNull(serverPicture(user))
        assertNull(app.userManager.userDetails?.profilePic)
    }

    /**
     * A cancelled gallery pick sends nothing; a picked photo is uploaded. A chosen avatar is sent as it is,
     * without an upload.
     */
    @Test
    fun galleryPhotoThenAvatar() {
        val user = StandInUsers.signUp("13900152011", "Feng Yu").signedInOn(app)
        val edit = Robolectric.buildActivity(EditProfilePhotoActivity::class.java).setup().get()
        edit.choose(R.string.H002216)
        val gallery = edit.awaitNextStarted()
        assertEquals(FilePickerActivity::class.java.name, gallery.component?.className)
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        assertNull(serverPicture(user))

        edit.choose(R.string.H002216)
        val picked = photo("IMG_20261216_0002.jpg", "gallery photo bytes")
        shadowOf(edit).receiveResult(edit.awaitNextStarted(), Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(picked.absolutePath)))
        awaitUntil("the photo saved") { serverPicture(user) != null }
        assertEquals("gallery photo bytes", URL(serverPicture(user)!!["mediaUrl"].asString).readText())

        edit.choose(R.string.H001294)
        edit.chooseFirstAvatar()
        assertEquals(app.userManager.userDetails?.profilePic?.media, serverPicture(user)!!["mediaUrl"].asString)
    }

    /** On the avatars screen the activity started, picks the first avatar and hands the result back; waits for it saved. */
    private fun Activity.chooseFirstAvatar() {
        val request = awaitNextStarted()
        val avatars = launch(AvatarActivity::class.java, request)
        val list = avatars.findViewById<RecyclerView>(R.id.rv_avatar)
        awaitUntil("the avatars listed") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        avatars.tapMenu(R.id.action_done)
        assertTrue(avatars.isFinishing)

        shadowOf(this).receiveResult(request, shadowOf(avatars).resultCode, shadowOf(avatars).resultIntent)
        awaitUntil("the avatar saved") { app.userManager.userDetails?.profilePic?.mediaName == "avatar_1.png" }
    }

    /** An avatar chosen on My profile stays its photo there: the next tap on the photo opens it, not the choice. */
    @Test
    fun avatarKeptOnMyProfile() {
        StandInUsers.signUp("13900152021", "Qiu Bo").signedInOn(app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.changeProfilePicture()   // what a tap on the photo calls (its view has no id)
        tapInDialog(profile.getString(R.string.H001294))
        profile.chooseFirstAvatar()
        profile.changeProfilePicture()
        assertEquals(EditProfilePhotoActivity::class.java.name, profile.awaitNextStarted().component?.className)
    }
}
