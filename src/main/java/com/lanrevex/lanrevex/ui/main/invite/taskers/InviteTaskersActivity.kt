/*
 * Shows the taskers who can be invited to a post and passes the user's actions to
 * InviteTaskersViewModel, which holds the list, the selection mode and the removed taskers.
 * View-model events drive the screen: a new taskers list is resubmitted to the adapter, and
 * uiEvents switch between grid and staggered layouts, toggle selection mode, show the undo
 * snackbar, report errors and scroll to the top. A tap on a row removes it in selection mode or
 * opens the tasker's profile otherwise. Leaving selection mode by the done action, back or a
 * second long press dismisses the snackbar and clears deletedTaskers.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showSpinnerDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList
import com.lanrevex.lanrevex.databinding.ActivityInviteTaskersBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.SpacingItemDecoration
import com.lanrevex.lanrevex.ui.common.animation.TaskerItemAnimator
import com.lanrevex.lanrevex.ui.common.dialog.SpinnerDialogCallback
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.LoadingListItemSpanLookup
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersViewModel.InviteTaskersEvents
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import kotlinx.android.synthetic.main.activity_invite_taskers.*
import timber.log.Timber
import java.util.Locale

class InviteTaskersActivity : BaseToolbarActivity<ActivityInviteTaskersBinding, InviteTaskersViewModel>(), InviteTaskersNavigator {
    override val layoutViewRes = R.layout.activity_invite_taskers
    override val viewModelClass = InviteTaskersViewModel::class.java

    companion object {
        const val EXTRA_POST = "post"
        /**
         * Request code passed when opening a tasker's profile for a result.
         */
        const val EXTRA_INVITE_TASKER_REQUEST_CODE = 105
        const val EXTRA_INDEX = "index"
        const val EXTRA_IS_BLOCKED_REPORTED = "is_blocked_reported"

        fun startInviteTasker(context: Activity, post: Post) {
            context.startActivity(Intent(context, InviteTaskersActivity::class.java).apply {
                putExtra(EXTRA_POST, post)
                // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward
                // and the activities above it are closed.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    private var snackbar: Snackbar? = null

    private var menuInbox: MenuItem? = null
    private var menuFilter: MenuItem? = null
    private var menuDone: MenuItem? = null

    private var paginate: Paginate? = null

    private val inviteTaskersAdapter = InviteTaskersAdapter(this)

    private val gridSpacingItemDecoration = ItemOffsetDecoration(getPx(3))
    /**
     * Both decorations are built once so toggleItemLayout can remove and re-add the same
     * instances; API 19 and below get getPx(1) on every side instead of 5, 5, 3, 3.
     */
    private val staggeredSpacingItemDecoration =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            SpacingItemDecoration(
                getPx(1),
                getPx(1),
                getPx(1),
                getPx(1)
            )
        else
            SpacingItemDecoration(
                getPx(5),
                getPx(5),
                getPx(3),
                getPx(3)
            )

    private val taskerItemAnimator = TaskerItemAnimator()

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)

        setToolbarSubtitle(viewModel.post.postTitle)

        rv_taskers.apply {
            adapter = inviteTaskersAdapter
            itemAnimator = taskerItemAnimator
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        viewModel.taskers.observe(this, Observer {
            // ListLiveData hands over the same list, changed in place: a copy lets the differ see each change.
            inviteTaskersAdapter.submitList(it.toList())
        })

        // getContentIfNotHandled can yield null, which the null branch below ignores.
        viewModel.uiEvents.asLiveData().observe(this, Observer {
            val event = it.getContentIfNotHandled()
            when (event) {
                InviteTaskersEvents.SHOW_SNACKBAR -> showSnackbar(it.arg0 as Int)

                InviteTaskersEvents.CHANGE_SELECTION_MODE -> onChangeSelectionMode(it.arg0 as Boolean)

                InviteTaskersEvents.TOGGLE_ITEM_LAYOUT -> toggleItemLayout(it.arg0 as Boolean)

                InviteTaskersEvents.SHOW_ERROR -> {
                    // display error
                    v_error.showTopSnack(it.arg0 as String)

                    // Stops the paginator asking for more pages after a failed load.
                    paginate?.also { it.setHasMoreDataToLoad(false) }
                }

                InviteTaskersEvents.SCROLL_TO_TOP -> rv_taskers.scrollToPosition(0)
                null -> {}
            }
        })

        // invalidateOptionsMenu makes Android rebuild the menu, so onCreateOptionsMenu picks the
        // inbox icon again from newMessage.
        viewModel.newMessage.observe(this, Observer {
            Timber.v("Invite Tasker New Message")
            invalidateOptionsMenu()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_invite_tasker, menu)

        // The menu fields stay null until the menu is first created, which is why every later use
        // goes through a safe call.
        menuFilter = menu?.findItem(R.id.action_filter)
        menuDone = menu?.findItem(R.id.action_done)
        menuInbox = menu?.findItem(R.id.action_inbox)

        if (viewModel.newMessage.value == true)
            menuInbox?.icon = ContextCompat.getDrawable(this, R.drawable.ic_inboxred_20dp)
        else
            menuInbox?.icon = ContextCompat.getDrawable(this, R.drawable.ic_inbox_20dp)

        // Inbox and filter show only outside selection mode and done only inside it; rebuilding
        // the menu reapplies this rule.
        menuInbox?.isVisible = !viewModel.selectionMode
        menuDone?.isVisible = viewModel.selectionMode
        menuFilter?.isVisible = !viewModel.selectionMode

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                showSpinnerDialog(getString(R.string.H004513), viewModel.getFilters(), filterDialogCallback)
                return true
            }

            // Inbox and done have no return of their own, so they also reach the base handler at
            // the end.
            R.id.action_inbox -> {
                InboxActivity.openFromActivity(this, "poster", post = viewModel.post)
            }

            R.id.action_done -> {
                viewModel.deletedTaskers.clear()
                snackbar?.dismiss()
                viewModel.selectionMode = false
            }
            else -> return super.onOptionsItemSelectedSafe(item)
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onClickItem(inviteTasker: InviteTaskerResponseList.Tasker) {
        // Selection mode removes the tapped tasker instead of opening the profile; type 0 is set
        // before the removal so the animator applies it to that change.
        if (viewModel.selectionMode) {
            taskerItemAnimator.type = 0
            viewModel.deleteTasker(inviteTasker)
        }
        else {
            // open profile activity
            UserProfileActivity.openForResult(this, "poster", inviteTasker.taskerPoster?.userId ?: "", EXTRA_INVITE_TASKER_REQUEST_CODE, viewModel.taskers.indexOf(inviteTasker))
        }
    }

    override fun onBackPressed() {
        if (viewModel.selectionMode) {
            viewModel.selectionMode = false
            snackbar?.dismiss()
            viewModel.deletedTaskers.clear()
        }
        else super.onBackPressed()
    }

    /**
     * The long press toggles selection mode rather than only entering it, and returning true
     * consumes the press.
     */
    override fun onLongClickItem(inviteTasker: InviteTaskerResponseList.Tasker): Boolean {
        // change selection mode
        viewModel.selectionMode = !viewModel.selectionMode

        if (!viewModel.selectionMode) {
            snackbar?.dismiss()
            viewModel.deletedTaskers.clear()
        }

        return true
    }

    override fun inviteTasker(inviteTasker: InviteTaskerResponseList.Tasker) {
        // Type 1 marks the coming list change as an invite for the animator, set before the view
        // model changes the list.
        taskerItemAnimator.type = 1
        viewModel.inviteTasker(inviteTasker)
    }

    override fun onChangeSelectionMode(isSelectionModeEnabled: Boolean) {
        // Entering selection mode leaves the done and filter items to the menu rebuild triggered
        // by invalidateOptionsMenu below.
        if (isSelectionModeEnabled) {
            setToolbarTitle(getString(R.string.H004420))
            setToolbarSubtitle("")
        }
        else {
            setToolbarTitle(getString(R.string.H000754))
            setToolbarSubtitle(viewModel.post.postTitle)

            // Leaving selection mode also sets the menu items directly, before the rebuild.
            menuDone?.isVisible = false
            menuFilter?.isVisible = true
        }

        invalidateOptionsMenu()
        inviteTaskersAdapter.toggleSelectionMode(isSelectionModeEnabled)
    }

    private fun showSnackbar(count: Int) {
        // The snackbar is built once and reused after each dismiss, because the field is never
        // cleared; LENGTH_INDEFINITE keeps it up until undo or a selection-mode exit dismisses it.
        if (snackbar == null) {
            snackbar = Snackbar.make(layout_parent, getString(R.string.H002944, count), Snackbar.LENGTH_INDEFINITE).apply {
                view.setBackground(ContextCompat.getDrawable(this@InviteTaskersActivity, R.drawable.invite_tasker_undo_background))

                setAction(getString(R.string.H002885).toUpperCase(Locale.getDefault())) {
                    // Undo dismisses first, then asks the view model to restore the removed
                    // taskers.
                    dismiss()
                    viewModel.undoTasker()
                }

                setActionTextColor(Color.WHITE)
            }
        }

        // Every call refreshes the count and shows the snackbar again, even when it was only just
        // created.
        snackbar?.setText(getString(R.string.H002944, count))?.show()
    }

    private val filterDialogCallback = object : SpinnerDialogCallback {
        // Closing the dialog without applying leaves the filters unchanged; only onApply passes
        // the choices on.
        override fun onDismiss() {

        }

        override fun onApply(spinnerItems: List<SpinnerItem>) {
            viewModel.applyFilters(spinnerItems)
        }
    }

    private fun toggleItemLayout(isExpanded: Boolean) {
        inviteTaskersAdapter.toggleView(isExpanded)

        rv_taskers.run {
            // Both decorations are removed before one is added, so repeated toggles never stack
            // spacing; removing one that is not attached does nothing.
            removeItemDecoration(staggeredSpacingItemDecoration)
            removeItemDecoration(gridSpacingItemDecoration)
            // Expanded uses a two-column staggered grid, collapsed a two-column regular grid.
            layoutManager =
                if (isExpanded) StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) else GridLayoutManager(this@InviteTaskersActivity, 2)
            addItemDecoration(
                if (isExpanded) staggeredSpacingItemDecoration else gridSpacingItemDecoration
            )
        }

        // The old paginator is unbound before a new one is built, so only one watches rv_taskers
        // after the layout manager changes.
        paginate?.unbind()

        // Loading starts when the scroll comes within 2 items of the end.
        paginate = Paginate.with(rv_taskers, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2)
            .setLoadingListItemSpanSizeLookup(object : LoadingListItemSpanLookup {
                override fun getSpanSize(): Int {
                    // A span of 2 matches both layouts' column count, so the loading row fills a
                    // whole row.
                    return 2
                }
            })
            .build()
    }

}
