/*
 * Checks that the media picker lists folders of photos and videos and returns the picked files.
 * Four files are written into two folders and registered with a provider under the media-store
 * authority. The gallery is then opened from a bare activity through GalleryHelper.
 * FilePickerActivity and then MediaDetailsActivity are launched by hand from the intents each
 * screen started for a result. The details screen's result is passed back to the picker, which
 * finishes with the picked paths. The provider and the AsyncTask executor must both be set before
 * the picker is launched.
 */
package com.lanrevex.lanrevex.ui.main.media

import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.awaitSettled
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.util.concurrent.Executors

/**
 * Photos and videos: the gallery a chat opens (GalleryHelper.openGallery, request 108) lists the device's
 * folders of photos and videos from the media store; a folder shows its own media, and the picked ones come back
 * under SELECTED_PHOTOS.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerTest {

    /**
     * Waits for the adapter to hold exactly count items. It then waits for a view holder at every
     * position up to count. A position not yet bound gives null, and the !! below turns any row
     * still missing after settling into a failure.
     */
    private fun RecyclerView.rows(count: Int): List<View> {
        awaitUntil("$count rows") { adapter?.itemCount == count }
        // then laid out on later frames, the clock running, and settled
        val rows = awaitSettled { (0 until count).map { findViewHolderForAdapterPosition(it)?.itemView } }
        return rows.map { it!! }
    }

    @Test
    fun foldersOfPhotosAndVideosAreListedAndThePickedOnesReturned() {
        // The storage permission is granted on the app's shadow before any screen opens.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = File(app.getExternalFilesDir(null), "DCIM/Camera").apply { mkdirs() }
        val downloads = File(app.getExternalFilesDir(null), "Download").apply { mkdirs() }
        val photo = File(camera, "fence.jpg").apply { writeBytes(ByteArray(2000)) }
        val clip = File(camera, "fence.mp4").apply { writeBytes(ByteArray(4000)) }
        val quote = File(downloads, "quote.jpg").apply { writeBytes(ByteArray(3000)) }
        val icon = File(downloads, "icon.jpg").apply { writeBytes(ByteArray(500)) }   // under 1000 bytes: left out
        // All four files are added here, including icon; leaving icon out of the counts is left to
        // the picker.
        Robolectric.setupContentProvider(DocPickerTest.DeviceFiles::class.java, MediaStore.AUTHORITY).add(photo, clip, quote, icon)
        // The media store is read on an AsyncTask; AsyncTask's shared serial executor outlives each test's app in this JVM.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor())

        // A plain Activity is enough to act as the chat, since openGallery only needs an activity
        // to start the picker from.
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        GalleryHelper(chat).openGallery("poster", false, 10, 10, true, 108)
        // Robolectric records started activities without running them, so the picker is launched
        // from the intent openGallery started for a result.
        val picker = launch(FilePickerActivity::class.java, shadowOf(chat).nextStartedActivityForResult.intent)
        val folders = picker.findViewById<RecyclerView>(R.id.recyclerview).rows(2)
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // Every file but icon is over 1000 bytes, so Camera counts fence.jpg and fence.mp4 (2) and
        // Download counts only quote.jpg (1).
        assertEquals(mapOf("Camera" to "2", "Download" to "1"), folders.associate { it.text(R.id.folder_title) to it.text(R.id.folder_count) })

        folders.first { it.text(R.id.folder_title) == "Camera" }.performClick()
        // The folder click starts MediaDetailsActivity for a result from the picker; open keeps
        // that intent so its result can be routed back.
        val open = shadowOf(picker).nextStartedActivityForResult
        val details = launch(MediaDetailsActivity::class.java, open.intent)
        val media = details.findViewById<RecyclerView>(R.id.recyclerviews).rows(2)
        // newest first; the video marked as one
        assertEquals(listOf(View.VISIBLE, View.GONE), media.map { it.findViewById<View>(R.id.video_icon).visibility })
        // Clicking the rows in list order, video then photo, picks both; the expected result below
        // keeps that order, clip before photo.
        media.forEach { it.performClick() }
        details.tapMenu(R.id.action_select)
        // The details screen's result is handed to the picker by hand, since Robolectric does not
        // pass it back itself.
        shadowOf(picker).receiveResult(open.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        awaitUntil("the picker's result") { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(listOf(clip.path, photo.path), shadowOf(picker).resultIntent.getStringArrayListExtra("SELECTED_PHOTOS"))
    }
}
