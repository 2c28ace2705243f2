/*
 * Observes the view model's post to fill the attachments list and make the location tappable,
 * rebuilds the options menu whenever the editable and shareable pair changes, and turns one-shot
 * events into navigation. Entry goes through open, with a raw bundle, or openForResult, which
 * derives the from_dashboard, from_matching_post and from_apply_post flags from searchId and
 * fromApplyPost. Results flow back in two ways: a successful edit finishes with a bare RESULT_OK,
 * while going back carries the index, the applied state and the matching-post flag.
 */
package com.lanrevex.lanrevex.ui.main.post.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.databinding.ActivityPostDetailsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.common.adapter.AttachmentsAdapter
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.post.add.NewPostActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsViewModel.PostDetailsEvents
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity

/**
 * Shows one job post: its poster, details, attachments and location. Someone else's post can be
 * applied to (directly or with a message) and shared; the viewer's own post, opened from the
 * dashboard, can be edited.
 */
class PostDetailsActivity : BaseToolbarActivity<ActivityPostDetailsBinding, PostDetailsViewModel>(),
    ItemClickListener {

    override val layoutViewRes: Int = R.layout.activity_post_details
    override val viewModelClass: Class<PostDetailsViewModel> = PostDetailsViewModel::class.java

    /**
     * Built together with the activity, with this activity as its click listener, and attached to
     * the list in onViewReady.
     */
    private val attachmentsAdapter = AttachmentsAdapter(this)

    companion object {
        // Ids of the menu items added in code by onCreateOptionsMenu and matched again in
        // onOptionsItemSelectedSafe.
        private const val MENU_EDIT = 1
        private const val MENU_SHARE = 2

        /**
         * Opens a post from the extras in [bundle], e.g. a shared post link ("is_deep_link_flag",
         * "postId", "userId", "theme").
         */
        fun open(activity: Activity, bundle: Bundle) {
            val intent = Intent(activity, PostDetailsActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Without a [searchId] the post is the poster's own, opened from the dashboard; with one it
         * is a tasker's matching post. The result carries "index", "is_applied", "matching_post" and,
         * once applied, the post's "id".
         */
        fun openForResult(
            activity: Activity?,
            requestCode: Int,
            post: Post,
            searchId: String? = null,
            theme: String = "poster",
            index: Int = 0,
            fromApplyPost: Boolean = false
        ) {
            // A null activity means nothing is started.
            activity?.let {
                val intent = Intent(it, PostDetailsActivity::class.java)
                intent.putExtra("post", post)
                intent.putExtra("search_id", searchId)
                intent.putExtra("theme", theme)
                intent.putExtra("index", index)
                // For example, searchId null and fromApplyPost false give from_dashboard; searchId
                // "s1" gives from_matching_post; fromApplyPost true clears both and sets only
                // from_apply_post.
                intent.putExtra("from_dashboard", searchId == null && !fromApplyPost)
                intent.putExtra("from_matching_post", searchId != null && !fromApplyPost)
                intent.putExtra("from_apply_post", fromApplyPost)
                it.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Theme the map opens in when the post's location is tapped.
     */
    fun getMapTitle(): String = getCurrentTheme()

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        binding.rvAttachments.adapter = attachmentsAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The attachments are copied into a new list on each update; the location becomes
        // clickable only when the post has one.
        viewModel.post.observe(this, Observer { post ->
            attachmentsAdapter.submitList(post.attachments.toMutableList())
            post.postLocation?.let { location ->
                binding.tvLocation.onSafeClick(PostDetailsLocationClickListener(location, this))
            }
        })
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which reads the
        // new pair.
        viewModel.isMenuVisible.observe(this, Observer { invalidateOptionsMenu() })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    PostDetailsEvents.SHOW_USER_PROFILE ->
                        UserProfileActivity.open(this, getCurrentTheme(), event.arg0 as String)
                    PostDetailsEvents.SHOW_ERROR -> binding.vError.showTopSnack(event.arg0 as String)
                    // The screen finishes only after the snack is done.
                    PostDetailsEvents.SHOW_ERROR_AND_GO_BACK ->
                        binding.vError.showTopSnack(event.arg0 as String) { finish() }
                    PostDetailsEvents.EDIT_POST ->
                        NewPostActivity.editWithResult(this, NewPostActivity.REQUEST_EDIT_POST, event.arg0 as Post)
                    PostDetailsEvents.START_MEDIA_PREVIEW -> {
                        @Suppress("UNCHECKED_CAST")
                        MediaPreviewActivity.startPreview(this, event.arg0 as List<Attachment>, event.arg1 as Int)
                    }
                    PostDetailsEvents.APPLY_SUCCESS -> {
                        // After this, back reports the post as applied and adds the post's id to
                        // the result.
                        viewModel.isApplied = true
                    }
                    // Passes true for fromPostDetails, so the apply screen's own post-details link
                    // goes back here instead of opening another copy.
                    PostDetailsEvents.APPLY_POST -> ApplyPostActivity.openForResult(
                        this, event.arg0 as Post, event.arg1 as String, viewModel.index, true
                    )
                    PostDetailsEvents.GO_BACK -> onBackPressed()
                    PostDetailsEvents.SHOW_CATEGORIES -> {
                        @Suppress("UNCHECKED_CAST")
                        CategoriesActivity.open(this, event.arg0 as List<Int>, theme = getCurrentTheme())
                    }
                    // These two events have no action on this screen.
                    PostDetailsEvents.SHARE_POST, PostDetailsEvents.SHOW_PERMISSION -> {
                    }
                }
            }
        })
    }

    override fun onItemClick(item: Any) {
        viewModel.onClickAttachment(item as Attachment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // While the pair is still null, no items are added.
        viewModel.isMenuVisible.value?.let { (editable, shareable) ->
            if (editable) menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.edit_txt)
            if (shareable) menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.share_txt)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Returns true for its own two items; every other item, including the home button, goes to
        // the base class.
        when (item.itemId) {
            MENU_EDIT -> viewModel.onClickMenuEdit()
            MENU_SHARE -> viewModel.onClickMenuShare()
            else -> return super.onOptionsItemSelectedSafe(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An edited post is saved in the background; the caller's list shows the new version.
        if (requestCode == NewPostActivity.REQUEST_EDIT_POST && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller always
        // receives these extras.
        val intent = Intent()
        intent.putExtra("index", viewModel.index)
        intent.putExtra("is_applied", viewModel.isApplied)
        intent.putExtra("matching_post", viewModel.deleteMatchingPost)
        // The post id is sent only after an apply succeeded on this screen or the view model
        // already marked the post as applied.
        if (viewModel.isApplied) {
            intent.putExtra("id", viewModel.post.value?.postId)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
