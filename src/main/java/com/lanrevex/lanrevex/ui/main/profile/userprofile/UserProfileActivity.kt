/*
 * Shows another user's profile, started with either a user id or a full Profile plus a theme
 * string. The view model's LiveData feeds the screen: the user fills the portfolio strip and
 * summary, public reviews fill their list, isMenuEnabled shows or hides the menu icon, and
 * one-shot uiEvents trigger snacks, previews or dialogs. The options menu opens an action sheet
 * whose picks lead to favourite, block/unblock or report flows that end in view model calls.
 * Leaving by back always returns RESULT_OK with whether data changed, the index and the
 * blocked/reported flag, so callers using openForResult can refresh their own list.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showSimpleListDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.databinding.ActivityUserProfileBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.HorizontalSpaceItemDecoration
import com.lanrevex.lanrevex.ui.common.adapter.AttachmentsAdapter
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.SimpleListDialogCallBack
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.adapter.PublicReviewAdapter
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewActivity
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportActivity
import kotlinx.android.synthetic.main.activity_user_profile.*

class UserProfileActivity : BaseToolbarActivity<ActivityUserProfileBinding, UserProfileViewModel>(),
    UserProfileNavigator {

    // Stays null until onCreateOptionsMenu runs; the isMenuEnabled observer uses a safe call, so a
    // value emitted before the menu exists changes nothing, which is why that method notifies
    // again.
    private var menuItem: MenuItem? = null
    override val layoutViewRes: Int = R.layout.activity_user_profile

    override fun getLayoutResId(): Int = layoutViewRes

    override val viewModelClass: Class<UserProfileViewModel> get() {
        return UserProfileViewModel::class.java
    }

    // Keys shared by the launch Intents and the result Intent built in onBackPressed; callers
    // reading the result must use these same constants, while the theme extra uses a plain literal
    // key.
    companion object {
        const val EXTRA_IS_DATA_UPDATED = "is_data_updated"
        const val EXTRA_INDEX = "index"
        const val EXTRA_IS_BLOCKED_REPORTED = "is_blocked_reported"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_USER_DATA = "user_data"

        /**
         * Plain start, so the result set in onBackPressed reaches no caller; only the
         * openForResult variants get it back.
         */
        fun open(activity: Activity, theme: String, userId: String) {
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_USER_ID, userId)
            activity.startActivity(intent)
        }

        fun open(activity: Activity, theme: String, user: Profile) {
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_USER_DATA, user)
            activity.startActivity(intent)
        }

        fun openForResult(activity: Activity, theme: String, user: Profile, requestCode: Int) {
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_USER_DATA, user)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The index defaults to 0 and is put under EXTRA_INDEX; onBackPressed writes
         * viewModel.index under the same key so the caller can tell which row to update.
         */
        fun openForResult(
            activity: Activity, theme: String, userId: String, requestCode: Int,
            index: Int = 0
        ) {
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_INDEX, index)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // Both adapters are property initializers, so they already exist here; the 8 passed to getPx
    // is turned into the pixel gap between portfolio items.
    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        setCallback(this)
        rv_reviews.adapter = publicReviewAdapter
        rv_portfolio.adapter = attachmentsAdapter
        rv_portfolio.addItemDecoration(HorizontalSpaceItemDecoration(getPx(8)))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.user.observe(this, Observer {
            // The portfolio is copied into a new mutable list before submitting; a null portfolio
            // submits null.
            attachmentsAdapter.submitList(it.portfolio?.toMutableList())
            tv_summary.setContent(it.summary.toString())
        })

        viewModel.mPublicReviews.observe(this, Observer {
            publicReviewAdapter.submitList(it)
        })

        viewModel.isMenuEnabled.observe(this, Observer { isEnable ->
            menuItem?.isVisible = isEnable
        })

        // Only event content not yet marked handled is acted on; already handled content gives
        // null and the let block is skipped.
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    UserProfileViewModel.UserProfileEvent.SHOW_ERROR -> {
                        // The first argument must be the message String; returning from the
                        // Observer lambda just ends this event.
                        v_error.showTopSnack(event.getArg0() as String)
                        return@Observer
                    }
                    UserProfileViewModel.UserProfileEvent.SHOW_ERROR_AND_GO_BACK ->
                        v_error.showTopSnack(event.getArg0() as String) {
                            onBackPressed()
                        }
                    UserProfileViewModel.UserProfileEvent.OPEN_MEDIA_PREVIEW -> {
                        // Previews the given attachment list starting at position 0.
                        MediaPreviewActivity.startPreview(this,
                            event.getArg0() as List<Attachment>, 0, false)
                    }
                    UserProfileViewModel.UserProfileEvent.SHOW_PORTFOLIO_PREVIEW -> {
                        startMediaPreview(event.getArg0() as Bundle)
                    }
                    UserProfileViewModel.UserProfileEvent.SHOW_DIALOG -> {
                        showJustReportUserDialog()
                    }
                    else -> {

                    }
                }
            }
        })
    }

    // Does not call the superclass; it builds the result and finishes directly. RESULT_OK is sent
    // even when nothing changed, so callers must check EXTRA_IS_DATA_UPDATED.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_IS_DATA_UPDATED, viewModel.isDataChanged())
        intent.putExtra(EXTRA_INDEX, viewModel.index)
        intent.putExtra(EXTRA_IS_BLOCKED_REPORTED, viewModel.blockedOrReported)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_profile, menu)
        menuItem = menu.findItem(R.id.ic_menu_icon)
        // Re-emits the current menu flag now that menuItem is set, so the observer can apply the
        // visibility it missed.
        viewModel.isMenuEnabled.notify()
        return super.onCreateOptionsMenu(menu)
    }

    // The menu icon click is consumed here; every other item goes to the base handling.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return if (item.itemId == R.id.ic_menu_icon) {
            showMoreOptions()
            return true
        } else {
            super.onOptionsItemSelectedSafe(item)
        }
    }

    private val publicReviewAdapter: PublicReviewAdapter =
        PublicReviewAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {

            }
        })

    // Each clicked item is cast to Attachment before reaching the view model, so this adapter must
    // only pass Attachment items.
    private val attachmentsAdapter: AttachmentsAdapter =
        AttachmentsAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {
                viewModel.onAttachmentClick(item as Attachment)
            }
        })

    // Disabled actions are ignored and leave the sheet open; only enabled ones run and dismiss it.
    private fun showMoreOptions() {
        showActionSheet(viewModel.getSheet(), object : ActionSheetHelper.ActionListener {
            override fun onActionItemClicked(
                action: Action, actionSheet: ActionSheetHelper,
                extras: Any?
            ) {
                if (action.isEnabled) {
                    // Action ids: 0 favourite, 1 block/unblock, 2 report
                    when (action.id) {
                        0 -> viewModel.toggleFavourite()
                        1 -> {
                            // Picks the dialog from the current state: blockStatus true shows the
                            // unblock dialog, while false or a user not yet loaded shows the block
                            // dialog.
                            if (viewModel.user.value?.blockStatus == true) {
                                showUnblockUserDialog()
                            } else {
                                showBlockUserDialog()
                            }
                        }
                        2 -> {
                            showReportUserDialog()
                        }
                    }
                    actionSheet.dismiss()
                }
            }
        })
    }

    // Position 0 reports straight away with an empty message, using an empty user id if no user is
    // loaded. Position 1 opens ChatReportActivity with the current profile, which may be null.
    private fun showReportUserDialog() {
        showSimpleListDialog(resources.getString(R.string.H002556),
            resources.getString(R.string.H002880),
            listOf(resources.getString(R.string.H003307), resources.getString(R.string.H000245)),
            resources.getString(R.string.H002562),
            object : SimpleListDialogCallBack {
                override fun onItemClick(item: String?, position: Int, extra: Any?) {
                    when (position) {
                        0 -> viewModel.reportUser(message = "", userId = viewModel.user.value?.userId
                            ?: "")
                        1 -> ChatReportActivity.open(this@UserProfileActivity, viewModel.user.value)
                    }
                }

                override fun onDismiss() {}
            }, "")
    }

    // Confirming calls toggleBlockStatus, so this only blocks because it is shown when blockStatus
    // was not true.
    private fun showBlockUserDialog() {
        showCommonDialog(resources.getString(R.string.H003402),
            resources.getString(R.string.H003331),
            resources.getString(R.string.H002562),
            resources.getString(R.string.H002947),
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.toggleBlockStatus()
                }

                override fun onDismiss() {}
            })
    }

    // Shares the same toggle as the block dialog; it unblocks only because it is shown when
    // blockStatus was true.
    private fun showUnblockUserDialog() {
        showCommonDialog(resources.getString(R.string.H002892),
            resources.getString(R.string.H004073),
            resources.getString(R.string.H002562),
            resources.getString(R.string.H003775),
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.toggleBlockStatus()
                }

                override fun onDismiss() {}
            })
    }

    // Reached through the SHOW_DIALOG event; the user's full name, or null if not loaded, is
    // formatted into the last string.
    private fun showJustReportUserDialog() {
        showCommonDialog(resources.getString(R.string.H002556),
            getString(R.string.H003747),
            "",
            getString(R.string.H002027, viewModel.user.value?.fullname),
            object : CommonDialogCallBack {
                override fun onSubmit() {
                }

                override fun onDismiss() {
                }
            })
    }

    // The view model's bundle is modified in place with deleteDisable set to true before being
    // passed to MediaPreviewActivity, requested under REQUEST_PREVIEW.
    private fun startMediaPreview(bundle: Bundle) {
        bundle.putBoolean("deleteDisable", true)
        val previewIntent = Intent(this, MediaPreviewActivity::class.java)
        previewIntent.putExtras(bundle)
        startActivityForResult(previewIntent, Constant.AttachmentCodes.REQUEST_PREVIEW)
    }

    // Passes the user id, which is null if no user is loaded, and the current theme to
    // ReviewActivity.
    override fun openRating() {
        val intent = Intent(this, ReviewActivity::class.java)
        intent.putExtra(EXTRA_USER_ID, viewModel.user.value?.userId)
        intent.putExtra("theme", getCurrentTheme())
        startActivity(intent)
    }

    // Delegates to the view model, which answers through uiEvents instead of opening the screen
    // here.
    override fun openMediaPreview() {
        viewModel.openMediaPreview()
    }
}
