/*
 * Tests DocPickerActivity against a media-store ContentProvider registered under
 * MediaStore.AUTHORITY and backed by an in-memory SQLite table. The test writes a small PDF, a 3
 * MB PDF and a JPEG into Download and records them in the provider. It then opens the picker as a
 * chat does, through GalleryHelper.openDocument, and waits for two rows, which shows that the JPEG
 * is not listed. It taps the large PDF expecting a refusal, picks the small one and checks the
 * result intent. AsyncTask gets its own executor because the picker loads its list on one.
 */
package com.lanrevex.lanrevex.ui.main.media

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.media.gallery.docfiles.DocPickerActivity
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
 * Documents: the picker a chat opens (GalleryHelper.openDocument, request 109) lists the device's documents
 * from the media store; a document over 2 MB is refused, a picked one comes back under SELECTED_DOCS.
 */
@RunWith(RobolectricTestRunner::class)
class DocPickerTest {

    /**
     * The device's media store: its files table, as the device keeps it in SQLite, holding the files a test puts on the
     * device; each query runs on it as the app gives it.
     */
    class DeviceFiles : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database that lives only as long as this
         * provider instance; the columns use the media store's names, so the app's projection and
         * selection run unchanged.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, title TEXT, _data TEXT, date_added INTEGER, _size INTEGER, " +
                "mime_type TEXT, media_type INTEGER, bucket_id TEXT, bucket_display_name TEXT)")
        }
        /**
         * The MIME type comes from the file extension and is an empty string when the extension is
         * unknown, which leaves media_type at MEDIA_TYPE_NONE.
         */
        fun add(vararg files: File) = files.forEach { file ->
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension).orEmpty()
            db.insert("files", null, ContentValues().apply {
                put("title", file.nameWithoutExtension)
                put("_data", file.path)
                // Stored in seconds: 1_700_000_100_000 ms becomes 1_700_000_100.
                put("date_added", file.lastModified() / 1000)
                put("_size", file.length())
                put("mime_type", mime)
                // Sorted by MIME prefix: fence.jpg becomes an image, while both PDFs fall to
                // MEDIA_TYPE_NONE.
                put("media_type", when {
                    mime.startsWith("image/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    mime.startsWith("video/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    else -> MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
                })
                // The bucket id is the hash of the lowercased parent path, and the display name is
                // the folder's own name, here Download.
                put("bucket_id", file.parent!!.lowercase().hashCode().toString())
                put("bucket_display_name", file.parentFile!!.name)
            })
        }
        override fun onCreate() = true
        /**
         * The uri is ignored; whatever projection, selection and sort order the app builds run
         * directly on the table.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            db.query("files", projection, selection, args, null, null, sort)
        /**
         * Writes and type lookups do nothing; the picker only needs queries.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun documentOver2MbIsRefusedAndThePickedOneIsReturned() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = File(app.getExternalFilesDir(null), "Download").apply { mkdirs() }
        // Its date_added is 1_700_000_000, which is 100 seconds older than plan.pdf's.
        val quote = File(downloads, "quote.pdf").apply { writeBytes("%PDF-1.4 quote".toByteArray()); setLastModified(1_700_000_000_000) }
        // 3 * 1024 * 1024 is 3,145,728 bytes, over the 2 MB limit that the picker enforces.
        val plan = File(downloads, "plan.pdf").apply { writeBytes(ByteArray(3 * 1024 * 1024)); setLastModified(1_700_000_100_000) }
        val photo = File(downloads, "fence.jpg").apply { writeBytes(ByteArray(2000)) }
        // setupContentProvider returns the registered instance, so add writes into the same
        // database that the app's queries read.
        Robolectric.setupContentProvider(DeviceFiles::class.java, MediaStore.AUTHORITY).add(quote, plan, photo)

        // The media store is read on an AsyncTask; AsyncTask's shared serial executor outlives each test's app in this JVM.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor())
        // A plain Activity stands in for the chat screen that hosts GalleryHelper.
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        GalleryHelper(chat).openDocument("poster", 10, 10, 109)
        // Robolectric only records the started intent, so the picker is launched from it here.
        val picker = launch(DocPickerActivity::class.java, shadowOf(chat).nextStartedActivityForResult.intent)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil("the documents listed") { list.adapter?.itemCount == 2 }
        // Rows must be laid out before findViewHolderForAdapterPosition can return their holders.
        passTime()
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Plan is listed first because its date_added is larger, matching newest-first order.
        assertEquals(listOf("plan", "quote"), rows.map { it.findViewById<TextView>(R.id.file_name_tv).text.toString() })

        rows[0].performClick()
        // The refusal text is the string resource with 2 MB formatted in; it is awaited because it
        // may not appear at once.
        picker.awaitText(picker.getString(R.string.H003602, "2 MB"))
        rows[1].performClick()
        picker.tapMenu(R.id.doc_select)

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Only quote.pdf comes back; the refused tap on plan.pdf added nothing to the selection.
        assertEquals(listOf(quote.path), shadowOf(picker).resultIntent.getStringArrayListExtra("SELECTED_DOCS"))
    }
}
