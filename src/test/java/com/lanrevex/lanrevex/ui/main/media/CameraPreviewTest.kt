/*
 * Tests CameraPreviewActivity on its own, launched with the extras it reads. For a video, it
 * registers a track for the file with Robolectric's ShadowMediaExtractor and taps select,
 * expecting a trim request. It runs VideoTrimmerActivity on that request and hands the trimmer's
 * result back to the preview by hand. The preview's result must then point at a trimmed file whose
 * bytes equal the registered samples. For a photo, the same tap returns the original path at once.
 */
package com.lanrevex.lanrevex.ui.main.media

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.media.trimmer.VideoTrimmerActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * What the camera has taken goes to CameraPreviewActivity (as CameraViewActivity.startPreviewActivity opens it);
 * a photo is sent back at once, a video goes through VideoTrimmerActivity and comes back as the trimmed file.
 */
@RunWith(RobolectricTestRunner::class)
class CameraPreviewTest {

    /**
     * Read through a getter so it always gives the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The intent the camera screen opens the preview with. */
    private fun preview(attachment: Attachment) = launch(CameraPreviewActivity::class.java, Intent()
        .putExtra("attachments", Gson().toJson(listOf(attachment))).putExtra("isFromCamera", false)
        .putExtra("recipient_tag", "Tasker Tom").putExtra("video_trim_duration", 60000))

    /**
     * Fails unless the activity finished with RESULT_OK, then parses the attachments extra; the
     * TypeToken keeps the list's element type for Gson.
     */
    private fun resultOf(activity: Activity): List<Attachment> {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return Gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("attachments"), object : TypeToken<List<Attachment>>() {}.type)
    }

    @Test
    fun videoIsTrimmedBeforeItIsSent() {
        // A recording as the device's media extractor reads it: one video track of two samples
        val video = File(app.cacheDir, "1700000000000.mp4").apply { writeBytes(ByteArray(64)) }
        val frames = ByteArray(6000) { (it % 251).toByte() }
        // Registered under the data source for the file's Uri, so an extractor that opens this
        // file reads this 320x240 track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(video)), MediaFormat.createVideoFormat("video/avc", 320, 240), frames)

        val preview = preview(Attachment("v1", 2, video.path, video.name, duration = 4000, size = video.length()))
        // The recipient_tag extra must appear formatted into the label's string resource.
        assertEquals(app.getString(R.string.H004019, "Tasker Tom"), preview.findViewById<TextView>(R.id.tv_recipient_tag).text.toString())
        preview.tap(R.id.select_media)
        // Robolectric records the request for a result instead of starting the trimmer, so the
        // test reads it back here.
        val trimRequest = shadowOf(preview).nextStartedActivityForResult
        assertEquals(CameraPreviewActivity.REQUEST_VIDEO_TRIM, trimRequest.requestCode)

        val trimmer = launch(VideoTrimmerActivity::class.java, trimRequest.intent)
        trimmer.tapMenu(R.id.action_done)
        awaitUntil("the trimmed video") { trimmer.isFinishing }
        shadowOf(preview).receiveResult(trimRequest.intent, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent)

        val sent = resultOf(preview).single()
        val trimmed = File(sent.media)
        // The trimmed file holds exactly the samples the extractor was given.
        assertArrayEquals(frames, trimmed.readBytes())
        // The attachment's name and size are taken from the trimmed file, not from the 64-byte
        // original.
        assertEquals(listOf(trimmed.name, trimmed.length()), listOf(sent.mediaName, sent.size))
    }

    @Test
    fun photoIsSentWithoutTrimming() {
        val photo = File(app.cacheDir, "1700000000001.jpg").apply { writeBytes(ByteArray(1200)) }
        val preview = preview(Attachment("p1", 1, photo.path, photo.name, size = photo.length()))
        preview.tap(R.id.select_media)
        // No trim request is made; the photo's own path comes straight back.
        assertEquals(listOf(photo.path), resultOf(preview).map { it.media })
    }
}
