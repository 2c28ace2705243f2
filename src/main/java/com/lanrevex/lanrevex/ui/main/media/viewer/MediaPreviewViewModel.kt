package com.lanrevex.lanrevex.ui.main.media.viewer

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.media.viewer.fragment.DocumentFragment
import com.lanrevex.lanrevex.ui.main.media.viewer.fragment.PhotoFragment
import com.lanrevex.lanrevex.ui.main.media.viewer.fragment.VideoFragment
import javax.inject.Inject

@ActivityScope
class MediaPreviewViewModel @Inject constructor() : BaseActivityViewModel() {

    /**
     * Holds null when the "attachments" extra is missing, since Gson returns null for null input.
     */
    var attachments: MutableLiveData<MutableList<Attachment>> = MutableLiveData()


    var selectedPosition: Int = 0

    var deleteDisable: Boolean = false

    /**
     * Same default as the fallback used in handleIntent.
     */
    var videoTrimDuration: Int = 60000

    /**
     * Flag that indicates whether an item in [attachments] has been deleted.
     */
    var isDeleted: Boolean? = false

    /**
     * Recipient tag passed in the intent extras.
     */
    var recipientTag: String? = null



    /**
     * Starts visible until showHideTabIndicator is first called.
     */
    var indicatorVisible = MutableLiveData<Boolean>().apply { value=true}


    /**
     * Returns the current list of [Attachment]s as a JSON [String].
     */
    val attachmentsString: String
        get() = Gson().toJson(attachments.value)

    /**
     * Builds a page only for the first attachment, with "isFromCamera" true; an empty list throws
     * here, and an unknown type yields a plain Fragment.
     */
    val fragment: Fragment
        get() {
            var fragment: Fragment = Fragment()
            attachments.value?.get(0)?.let {
                val bundle = Bundle()


                bundle.putString("attachment", Gson().toJson(it))
                bundle.putBoolean("isFromCamera", true)

                // Types 1, 2 and 3 map to photo, video and document pages.
                fragment= when (it.type) {
                    Constant.AttachmentCodes.IMAGE -> {
                        PhotoFragment().apply {
                            arguments = bundle
                        }
                    }
                    Constant.AttachmentCodes.VIDEO -> {
                        VideoFragment().apply {
                            arguments = bundle
                        }
                    }
                    Constant.AttachmentCodes.DOCUMENT -> {
                        DocumentFragment().apply {
                            arguments = bundle
                        }
                    }
                    else -> fragment
                }
            }
       return fragment
        }
    /**
     * Each access creates new Fragment instances, with every attachment serialized into its own
     * arguments bundle.
     */
    val fragments: MutableList<Fragment>
        get() {
            val fragmentList: MutableList<Fragment> = mutableListOf()
            attachments.value?.forEach {
                val bundle = Bundle()
                bundle.putString("attachment", Gson().toJson(it))
                bundle.putBoolean("isFromCamera", false)

                // Attachments of any other type get an empty page
                when (it.type) {
                    Constant.AttachmentCodes.IMAGE -> {
                        PhotoFragment().apply {
                            arguments = bundle
                        }
                    }
                    Constant.AttachmentCodes.VIDEO -> {
                        VideoFragment().apply {
                            arguments = bundle
                        }
                    }
                    Constant.AttachmentCodes.DOCUMENT -> {
                        DocumentFragment().apply {
                            arguments = bundle
                        }
                    }
                    else -> Fragment()
                }?.let { page -> fragmentList.add(page) }
            }

            return fragmentList
        }
    /**
     * Gives one empty title per attachment, so its length equals the attachment count.
     */
    val titleList: MutableList<String>
        get() {
            val tagList: MutableList<String> = mutableListOf()
            attachments.value?.forEach {
                tagList.add("")
            }
            return tagList
        }
    /**
     * Tags are attachment ids; deleteItem uses them to find the attachment to mark.
     */
    val tagsList: MutableList<String>
        get() {
            val tagList: MutableList<String> = mutableListOf()
            attachments.value?.forEach {
                tagList.add(it.id)
            }
            return tagList
        }
    /**
     * Checks the current [intent] content for specific [extras][Intent.getExtras] and updates the
     * [attachments], [selectedPosition], [videoTrimDuration], [deleteDisable] and [recipientTag] objects as needed.
     *
     * @param intent The [Intent] whose extras should be accessed for updating internal objects.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val extras = intent.extras
        extras?.apply {
            val typeToken = object : TypeToken<ArrayList<Attachment>>() {}
            // Reads the JSON written by startPreview; a missing extra leaves the value null.
            attachments.value = Gson().fromJson(extras.getString("attachments"), typeToken.type)
            selectedPosition = getInt("selectedPosition", 0)
            videoTrimDuration = getInt("video_trim_duration", 60000)
            deleteDisable = getBoolean("deleteDisable", false)
            recipientTag = getString("recipient_tag")
        }
    }


    /**
     * Takes the [tag] and searches for the corresponding [Attachment] in the [attachments] list.
     * If found, it will be marked as invisible; the [isDeleted] value is set to true in any case.
     *
     * @param tag The [Attachment.id] to identify the [Attachment] that should be deleted.
     */
    fun deleteItem(tag: String?) {
        // Only the first attachment with a matching id is marked.
        val item = attachments.value?.find { it.id == tag }
        if (item != null) {
            item.isVisible = false
            val index = attachments.value?.indexOf(item)
            if (index != -1) {
                index?.let {
                    // Replacing the element in place does not set the LiveData value, so observers
                    // are not notified.
                    attachments.value?.set(it, item)
                }
            }
        }
        // Set even when no attachment matched the tag.
        isDeleted = true
    }

    fun showHideTabIndicator(count: Int?,visibility: Boolean=true) {
        // Exactly one page hides the indicator; null, zero or several pages use the given
        // visibility.
        if (count != null && count.equals(1)) {
            indicatorVisible.value = false
        } else {
            indicatorVisible.value = visibility
        }
    }
}
