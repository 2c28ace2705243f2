/*
 * Shows a document attachment's name and, on tap, opens a local copy or downloads it. The
 * attachment arrives as JSON in the arguments under "attachment". Opening or downloading needs
 * write-external-storage permission. Without it, a dialog leads to a system request with code
 * 1999, and a grant starts the download with a loader shown. The DownloadComplete observer
 * registered in onCreate hides that loader.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer.fragment

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.openDocument
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.DownloadComplete
import com.lanrevex.lanrevex.common.manager.DownloadManager
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.databinding.FragmentDocViewBinding
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader

class DocumentFragment : Fragment() {
    /**
     * Created in onCreate. It reports finished downloads to downloadObserver, which hides the
     * loader.
     */
    private lateinit var downloadDocument: DownloadManager
    /**
     * Assigned only in onViewCreated and only when arguments exist; onRequestPermissionsResult
     * also reads it.
     */
    lateinit var attachment: Attachment


    @TargetApi(23)
    protected fun requestPermissionsIfSupported(
        permissions: Array<String>,
        requestCode: Int
    ) {
        // Below API 23 permissions are granted at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, requestCode)
        }
    }

    /**
     * At construction the fragment is not attached yet, so activity is null and this starts null.
     * onViewCreated replaces it with a loader bound to the host activity.
     */
    private var dialogHelper = activity?.let { HzLoader(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the download manager and its
        // observer are not rebuilt.
        retainInstance = true
        downloadDocument =
            context?.let { DownloadManager(it) }!!
        // downloadObserver is declared below but is initialized during construction, so it is
        // already non-null here.
        downloadDocument.addItemObserver(downloadObserver)
    }

    private val downloadObserver = object : DownloadComplete {
        override fun downloadComplete() {
            dialogHelper?.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding: FragmentDocViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_doc_view, container, false)
            
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 1999 matches the code sent from showPermissionDialog. Only the first result is checked
        // because exactly one permission is requested.
        if (requestCode == 1999 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            dialogHelper?.show()
            downloadDocument.downloadDocument(mutableListOf(attachment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogHelper = activity?.let { HzLoader(it) }
        val bundle = arguments
        if (bundle != null) {
            val gson = Gson()
            // Gson builds the Attachment from the JSON string stored under "attachment".
            attachment = gson.fromJson(bundle.getString("attachment"), Attachment::class.java)
            requireView().findViewById<TextView>(R.id.docName).text = attachment.mediaName
            requireView().findViewById<TextView>(R.id.docName).setOnClickListener() {
                context?.let {
                    if (it.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // A null mediaName falls back to an empty name for the lookup.
                        val file = CustomFileManager().getFileLocalPath(
                            CustomFileManager.DOCUMENT_PATH,
                            attachment.mediaName ?: ""
                        )
                        // A null or missing file triggers a download; here, unlike the permission
                        // path, the loader is not shown first.
                        if (file == null || !file.exists()) {
                            downloadDocument.downloadDocument(mutableListOf(attachment))
                        } else {
                            (activity as AppCompatActivity).openDocument(file.absolutePath)
                        }
                    } else {
                        showPermissionDialog(getString(R.string.H000487))
                    }
                }
            }
        }
    }

    /**
     * Submitting the dialog sends the write-storage request with code 1999, whose answer arrives
     * in onRequestPermissionsResult.
     */
    fun showPermissionDialog(message: String) {
        (context as AppCompatActivity).showCommonDialog(
            getString(R.string.H004955),
            getString(R.string.H000682),
            getString(R.string.H002562),
            message, object : CommonDialogCallBack {
                override fun onSubmit() {
                    requestPermissionsIfSupported(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1999
                    )
                }

                // Dismissing leaves the permission ungranted; tapping the name again shows the
                // dialog again.
                override fun onDismiss() {

                }
            })

    }
}
