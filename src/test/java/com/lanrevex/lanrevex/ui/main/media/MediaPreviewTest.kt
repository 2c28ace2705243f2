/*
 * Checks the media viewer on a peer's uploaded PDF and a photo made in the test. A Peer signed up
 * through StandInUsers uploads the PDF, and a small PNG is rendered into the cache.
 * MediaPreviewActivity is opened from a bare activity with both as attachments. The first tap on
 * the document's name downloads it into CustomFileManager.DOCUMENT_PATH, and a second tap starts a
 * view intent. The photo page is then deleted and back is pressed, so the result holds the
 * attachment list with visibility flags. Each Peer is added to peers, and every one is closed
 * after the test.
 */
package com.lanrevex.lanrevex.ui.main.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowEnvironment
import androidx.core.content.FileProvider
import java.io.File

/**
 * The media viewer as a chat opens it (MediaPreviewActivity.startPreview, request 110) on a photo and a
 * document sent by the peer through the upload service: the document is downloaded on a tap, then opened; a deleted
 * photo comes back in the result.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaPreviewTest {

    companion object {
        /**
         * Runs once, before the first test of the class.
         */
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    /**
     * A getter, so getApplication is called only when a test touches app, not when the test object
     * is built; this fits the lazy application the class annotation asks for.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()

    /**
     * JUnit runs this after each test even when it fails, so every Peer added to peers is closed.
     */
    @After
    fun disconnect() = peers.forEach { it.close() }

    @Test
    fun documentIsDownloadedOnATapThenOpenedAndADeletedPhotoIsReturned() {
        // The suffix range always gives 8 digits, so the number is 11 digits, e.g. 13912345678,
        // and differs from run to run.
        val peer = Peer(StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Tasker Tom")).also { peers.add(it) }
        val dir = File(app.cacheDir, "peer").apply { mkdirs() }
        // The nanoTime suffix gives the uploaded file a different name in each run.
        val pdf = File(dir, "quote-${System.nanoTime()}.pdf").apply { writeBytes("%PDF-1.4 quote: 120 for the fence".toByteArray()) }
        // The attachment below points at this uploaded URL rather than at the local file, so the
        // viewer has to download the document.
        val url = HttpFileUploadManager.getInstanceFor(peer.connection).uploadFile(pdf).toString()
        val photo = File(dir, "fence.png").apply {
            // A 40 by 30 ARGB bitmap is written as PNG, closed by use.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // One external storage for the run, as on a device: CustomFileManager fixes its folder once per JVM, and
        // FileProvider its roots once, while Robolectric gives each test a fresh external storage directory.
        ShadowEnvironment.setExternalStorageDirectory(File(CustomFileManager.SDCARD_PATH).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

        val chatScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // selectedPos = 1 opens the viewer on the second attachment, the document, as the pager
        // check below confirms.
        MediaPreviewActivity.startPreview(chatScreen, listOf(Attachment("a1", 1, photo.path, photo.name),
            Attachment("a2", 3, url, pdf.name)), selectedPos = 1, isDeletable = true)
        // Started for a result from chatScreen, launched by hand from the recorded intent.
        val preview = launch(MediaPreviewActivity::class.java, shadowOf(chatScreen).nextStartedActivityForResult.intent)
        val pager = preview.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)

        preview.tap(R.id.docName)
        val stored = File(CustomFileManager.DOCUMENT_PATH, pdf.name)
        // The download is awaited by the stored file's length matching the source; the byte
        // comparison then checks the content itself.
        awaitUntil("the document downloaded") { stored.length() == pdf.length() }
        assertArrayEquals(pdf.readBytes(), stored.readBytes())
        preview.tap(R.id.docName)
        // The second tap on the same name now starts an activity instead of downloading again.
        val opened = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)

        // Moving the pager to page 0 makes the delete apply to the photo a1 rather than the
        // document.
        pager.currentItem = 0
        preview.tapMenu(R.id.ic_delete)
        preview.onBackPressed()
        // The back press is what leaves the result read here.
        val result = shadowOf(preview).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertTrue(result.getBooleanExtra("is_deleted", false))
        // The attachments come back as a JSON string; the TypeToken gives Gson the generic
        // List<Attachment> type.
        val returned = Gson().fromJson<List<Attachment>>(result.getStringExtra("attachments"), object : TypeToken<List<Attachment>>() {}.type)
        // The deleted photo is kept in the list with isVisible false, and the document stays
        // visible.
        assertEquals(listOf("a1" to false, "a2" to true), returned.map { it.id to it.isVisible })
    }
}
