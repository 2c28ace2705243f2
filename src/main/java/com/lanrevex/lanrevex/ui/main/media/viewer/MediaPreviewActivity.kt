package com.lanrevex.lanrevex.ui.main.media.viewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.databinding.ActivityAttachmentsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class MediaPreviewActivity : BaseToolbarActivity<ActivityAttachmentsBinding,
        MediaPreviewViewModel>(), TabHideListener {

    override val layoutViewRes: Int = R.layout.activity_attachments
    override val viewModelClass: Class<MediaPreviewViewModel> = MediaPreviewViewModel::class.java

    private var mediaPreviewAdapter: MediaPreviewAdapter? = null

    companion object {
        /**
         * Starts the image preview from [Attachment] list and selects an image specified by [selectedPos].
         *
         * @param fromActivity [Activity] that is requesting the image viewer to start.
         * @param attachments List of [Attachment]s to display in the image viewer.
         * @param selectedPos The index of the image that should be initially selected by [0..(size() - 1)].
         * @param isDeletable Flag that indicates whether the items in [attachments] can be deleted.
         */
        fun startPreview(
            fromActivity: Activity,
            attachments: List<Attachment>,
            selectedPos: Int = 0,
            isDeletable: Boolean = false
        ) {
            // The attachments travel as JSON under "attachments"; handleIntent reads that key back
            // as an ArrayList of Attachment.
            val intent = Intent(fromActivity, MediaPreviewActivity::class.java)
            intent.putExtra("attachments", Gson().toJson(attachments))
            intent.putExtra("selectedPosition", selectedPos)
            // The extra holds the negation, so "deleteDisable" true means the delete menu item is
            // never inflated.
            intent.putExtra("deleteDisable", !isDeletable)
            // The caller matches request code 110 in its result handler; the result carries
            // "attachments" and "is_deleted".
            fromActivity.startActivityForResult(intent, Constant.AttachmentCodes.REQUEST_PREVIEW)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        findViewById<Toolbar>(R.id.toolbar).also {
            setToolbar(it)
            setToolbarTitle("")
            // The cast requires the toolbar's parent to be a ConstraintLayout; any other parent
            // throws ClassCastException here.
            applyStatusBarMargin(it, findViewById<ViewGroup>(R.id.toolbar).layoutParams as ConstraintLayout.LayoutParams)
        }

        // The adapter exists before the attachments observer can fire; the observer still reaches
        // it through a safe call.
        mediaPreviewAdapter = MediaPreviewAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = mediaPreviewAdapter
        }
    }


    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // This runs on every new attachments value and rebuilds all pages; changing an item inside
        // the list does not re-run it.
        viewModel.attachments.observe(this, Observer {
            mediaPreviewAdapter?.submitFragments(
                viewModel.fragments,
                viewModel.titleList,
                viewModel.tagsList
            )
            // The indicator is attached only after the adapter has its pages, so it counts the new
            // page total.
            findViewById<ScrollingPagerIndicator>(R.id.page_indicator).attachToPager(findViewById<ViewPager>(R.id.viewPager))
            // ViewPager clamps this to 0..count-1, so an out-of-range selectedPosition lands on
            // the first or last page.
            findViewById<ViewPager>(R.id.viewPager).currentItem = viewModel.selectedPosition
            findViewById<ScrollingPagerIndicator>(R.id.page_indicator).setCurrentPosition(findViewById<ViewPager>(R.id.viewPager).currentItem)


            // With exactly one page the indicator is hidden.
            viewModel.showHideTabIndicator(mediaPreviewAdapter?.count)


        })


    }

    /**
     * Sends the [Activity] result with [Extras][Bundle] containing the current list of attachments.
     *
     * @see sendResult
     */
    override fun onBackPressed() {
        // Back always finishes with RESULT_OK; sendResult calls finish(), so super is not needed.
        sendResult()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!viewModel.deleteDisable)
            menuInflater.inflate(R.menu.menu_attachments, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ic_delete -> {
                // Control still falls through to super after the delete.
                deleteItem()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }


    /**
     * Removes the currently visible image and triggers a [deleteItem()][MediaPreviewViewModel.deleteItem] call.
     * Calls [onBackPressed()][onBackPressed] when the deleted item was the last item in [mediaPreviewAdapter].
     */
    private fun deleteItem() {
        val position = findViewById<ViewPager>(R.id.viewPager).currentItem

        if (position != -1) {
            val tag = mediaPreviewAdapter?.getPageTag(position)
            // A page with an empty tag cannot be matched to an attachment, so nothing is deleted.
            if (!tag .isNullOrEmpty()) {
                // The page is removed before the attachment is marked, so the pager and the result
                // both reflect the delete.
                mediaPreviewAdapter?.deletePage(position)
                viewModel.deleteItem(tag)
                viewModel.showHideTabIndicator(mediaPreviewAdapter?.count)

                // Removing the last page closes the screen and still returns the result.
                if (mediaPreviewAdapter?.count == 0) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Puts the current list of [attachments][MediaPreviewViewModel.attachments] into a [Bundle], adds it and the
     * [isDeleted][MediaPreviewViewModel.isDeleted] value to the [Intent] and finishes with [RESULT_OK].
     */
    private fun sendResult() {
        val resultBundle = Bundle()
        // Deleted attachments stay in this JSON, flagged with isVisible false, not removed.
        resultBundle.putString("attachments", viewModel.attachmentsString)

        val resultIntent = Intent()
        resultIntent.putExtras(resultBundle)
        resultIntent.putExtra("is_deleted", viewModel.isDeleted)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onTabHideShow(visibility: Boolean) {
        // A single page keeps the indicator hidden whatever visibility is passed.
        viewModel.showHideTabIndicator(mediaPreviewAdapter?.count, visibility)
    }
}
