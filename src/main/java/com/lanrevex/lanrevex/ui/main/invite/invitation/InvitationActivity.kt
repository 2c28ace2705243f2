/*
 * Shows a paged list of invitations and lets the user multi-select entries to delete them or
 * filter the list through a spinner dialog. The view model owns the list data, selection state,
 * filters and paging callbacks. The activity observes that data and a stream of one-shot UI
 * events, then updates the adapter, loader, toolbar and result to match. A long press enters
 * selection mode, which swaps the options menu and toolbar icon. Back or deselecting the last item
 * leaves it through resetView.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation

import android.app.Activity
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showSpinnerDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.databinding.ActivityInvitationBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.SpinnerDialogCallback
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.invite.invitation.adapter.InvitationAdapter
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity

import kotlinx.android.synthetic.main.activity_invitation.*

class InvitationActivity : BaseToolbarActivity<ActivityInvitationBinding, InvitationViewModel>(), InvitationNavigator,
    InvitationAdapter.InvitationAdapterListener {

    // Set only when the default menu is inflated; in selection mode it keeps the earlier
    // reference.
    private var menuFilter: MenuItem? = null

    private lateinit var invitationAdapter: InvitationAdapter

    private var paginate: Paginate? = null

    companion object {
        const val INVITATION_REQUEST_CODE = 104
        const val INVITATION_REQUEST_CODE_FOR_SEARCH = 112
        const val INVITATION = "invitation"
        const val EXTRA_INVITATION_DELETED = "invitation_deleted"
        const val EXTRA_IS_INVITE = "isInvitation"
        const val EXTRA_RESPOND = "delete"
        const val EXTRA_DELETE = "delete"
        const val EXTRA_SEARCH = "search"
        const val INDEX = "index"

        /**
         * Always uses the "tasker" theme and request code 104, so callers can tell this launch
         * apart from the themed one in onActivityResult.
         */
        fun startInvitation(fromActivity: Activity, search: Search?) {
            val intent = Intent(fromActivity, InvitationActivity::class.java)
            intent.putExtra("theme", "tasker")
            intent.putExtra(EXTRA_SEARCH, search)
            fromActivity.startActivityForResult(intent, INVITATION_REQUEST_CODE)
        }

        /**
         * Uses request code 112 rather than 104, so the caller can tell a search-driven launch
         * apart in its result handling.
         */
        fun startInvitation(fromActivity: Activity, search: Search?, theme: String) {
            val intent = Intent(fromActivity, InvitationActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_SEARCH, search)
            fromActivity.startActivityForResult(intent, INVITATION_REQUEST_CODE_FOR_SEARCH)
        }
    }

    override val layoutViewRes: Int
        get() = R.layout.activity_invitation
    override val viewModelClass: Class<InvitationViewModel>
        get() = InvitationViewModel::class.java

    // On confirmation, the loader text is formatted with the current selected count before the
    // view model deletes.
    private val deleteDialogCallBack = object : CommonDialogCallBack {
        override fun onSubmit() {
            showLoader(String.format(getString(R.string.H002113, viewModel.selectedCount)), false)
            viewModel.deleteChats()
        }

        override fun onDismiss() {}
    }

    private val filterDialogCallback = object : SpinnerDialogCallback {
        override fun onApply(spinnerItems: List<SpinnerItem>) {
            viewModel.applyFilters(spinnerItems)
        }

        override fun onDismiss() {}
    }

    // Registers this activity as the callback, then builds the list, pagination and dividers.
    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        setToolbar(toolbar, false, false, true, null)

        invitationAdapter = InvitationAdapter(this)
        rv_invitation.adapter = invitationAdapter
        // With no item animator, the notifyItemChanged calls used while selecting items redraw
        // rows without change animations.
        rv_invitation.itemAnimator = null
        // Loading of further pages is driven by the view model's paging callbacks.
        paginate = Paginate.with(rv_invitation, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2)
            .build()
        rv_invitation.addItemDecoration(
            DividerItemDecoration(
                this,
                getPx(16),
                0
            )
        )
    }


    // The list and event observers are registered here, after the base progress observers.
    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.invitationData.observe(this, Observer {
            invitationAdapter.submitList(it)
        })
        viewModel.uiEvents.observe(this, Observer<Event<InvitationViewModel.InvitationEvent>> {
            // contentIfNotHandled yields each event only once and null after that, so a
            // re-delivered event falls to the empty null branch.
            when (it.contentIfNotHandled) {
                InvitationViewModel.InvitationEvent.INVITATION_DELETED -> setResult(Activity.RESULT_OK)
                InvitationViewModel.InvitationEvent.SHOW_ERROR -> {
                    v_error.showTopSnack(it.arg0 as String)
                    // After an error, paginate stops requesting more data, so further scrolling no
                    // longer triggers loading.
                    paginate?.setHasMoreDataToLoad(false)
                }
                InvitationViewModel.InvitationEvent.SHOW_PROGRESS -> showLoader(getString(R.string.H004207), false)
                InvitationViewModel.InvitationEvent.HIDE_PROGRESS -> hideLoader()
                InvitationViewModel.InvitationEvent.NOTIFY -> invitationAdapter.notifyDataSetChanged()
                InvitationViewModel.InvitationEvent.NOTIFY_ITEM -> invitationAdapter.notifyItemChanged(it.arg0 as Int)
                // Marks the result OK so the caller knows the data changed, then leaves selection
                // mode and hides the loader.
                InvitationViewModel.InvitationEvent.RESET -> {
                    setResult(Activity.RESULT_OK)
                    setToolbarTitle("")
                    resetView()
                    hideLoader()
                }
                null -> {}
            }
        })
    }

    override fun onBackPressed() {
        // In selection mode, Back only leaves selection. Otherwise it finishes and returns the
        // view model's total invitation count.
        if (viewModel.selectionEnable.value == true) resetView()
        else {
            val intent = Intent()
            intent.putExtra("invitation_count", viewModel.totalInvitations)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Clears selection in the view model and restores the default title and close icon.
    // invalidateOptionsMenu makes onCreateOptionsMenu inflate the default menu again.
    private fun resetView() {
        viewModel.disableSelection()
        setToolbarTitle(getString(R.string.H000029))
        setToolbarIcon(R.drawable.ic_close_white_24dp)
        invalidateOptionsMenu()
        invitationAdapter.notifyDataSetChanged()
    }

    // Shows the selected count. At zero selected, for example after the last item is deselected,
    // it exits selection mode instead.
    private fun setToolbarTitle() {
        if (viewModel.selectedCount > 0)
            setToolbarTitle(getString(R.string.H004629, viewModel.selectedCount))
        else {
            setToolbarTitle("")
            resetView()
        }
    }

    private fun showDeleteDialog() {
        // With nothing selected, the delete action does nothing.
        if (viewModel.selectedCount > 0) {
            showCommonDialog(
                getString(R.string.H004227),
                getString(R.string.H001277),
                getString(R.string.H002562),
                getString(R.string.H000321), deleteDialogCallBack
            )
        }
    }

    private fun showFilterDialog() {
        showSpinnerDialog(
            getString(R.string.H004513),
            viewModel.filters,
            filterDialogCallback
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // The menu depends on the selection state and is rebuilt through invalidateOptionsMenu
        // whenever that state changes.
        if (viewModel.selectionEnable.value == true)
            menuInflater.inflate(R.menu.menu_invitation_selection_mode, menu)
        else {
            menuInflater.inflate(R.menu.menu_invitation_default, menu)
            menuFilter = menu?.findItem(R.id.action_menu_filter)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_delete -> showDeleteDialog()
            R.id.action_menu_filter -> showFilterDialog()
        }
        return super.onOptionsItemSelectedSafe(item)
    }


    override fun onItemClick(v: View, obj: Any) {
        val invitation = obj as Invitation
        // The view model is told of every click before the activity decides whether to toggle
        // selection or open the post.
        viewModel.onItemClick(invitation)
        if (viewModel.selectionEnable.value == true) {
            viewModel.selectChat(invitation)
            invitationAdapter.notifyItemChanged(
                viewModel.invitationData.value?.indexOf(obj) ?: 0
            )
            setToolbarTitle()
        } else {
            val index = viewModel.invitationData.value?.indexOf(obj) ?: 0
            // Passes the item's list position, whether a search is active, and the search's total
            // invitations, or 0 without a search.
            ApplyPostActivity.open(this, invitation, index, viewModel.search != null, viewModel.search?.totalInvitations ?: 0)
        }
    }

    override fun onItemLongPress(v: View, obj: Any): Boolean {
        // Only enters selection mode when the flag currently holds false. A press while already
        // selecting does nothing here.
        if (viewModel.selectionEnable.value == false) {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            viewModel.enableSelection()
            viewModel.selectChat(obj as Invitation)
            invitationAdapter.notifyDataSetChanged()
            invalidateOptionsMenu()
            setToolbarIcon(R.drawable.ic_back_white_24dp)
            setToolbarTitle()
        }
        return false
    }

}
