/*
 * Shows a paged list of support tickets and lets the user open one, or long-press to enter a
 * selection mode for deleting or exporting tickets. The view model owns the list, the selection
 * state and the paging callbacks. The activity observes ticketsData to feed the adapter and
 * uiEvents to react to errors, resets, shares and row updates. Selection mode changes the toolbar
 * title, the icon and the options menu, and leaving it goes through resetView, which clears the
 * selection and rebuilds the menu. Pressing back after tickets were deleted or read starts an
 * alert count sync before finishing.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.shareZipToOtherApp
import com.lanrevex.lanrevex.common.extension.showCheckBoxDialog
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Ticket
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.databinding.ActivityTicketsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.common.dialog.CheckBoxDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsViewModel.TicketsEvent
import com.lanrevex.lanrevex.ui.main.support.tickets.adapter.TicketsAdapter
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity

class TicketsActivity : BaseToolbarActivity<ActivityTicketsBinding, TicketsViewModel>(),
    TicketsAdapter.TicketAdapterListener {

    override fun getLayoutResId(): Int = R.layout.activity_tickets

    override val viewModelClass: Class<TicketsViewModel> = TicketsViewModel::class.java

    /**
     * Set in onCreate; a SHOW_ERROR event uses it to stop further page loads.
     */
    private var paginate: Paginate? = null
    /**
     * Held only while the selection menu is inflated, so list updates can toggle it. Export shows
     * only when at most one ticket is selected: with two selected it is hidden.
     */
    private var exportItem: MenuItem? = null

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.ticketsData.observe(this) {
            ticketsAdapter.submitList(it)
            exportItem?.isVisible = viewModel.getSelectedCount() <= 1
        }
        viewModel.uiEvents.observe(this@TicketsActivity) { event ->
            when (event.getContentIfNotHandled()) {
                TicketsEvent.SHOW_ERROR -> {
                    findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(event.arg0 as String)
                    // After an error the pager is told there is no more data, so scrolling does
                    // not request further pages.
                    paginate?.setHasMoreDataToLoad(false)
                }
                TicketsEvent.RESET -> resetView()
                TicketsEvent.SHARE_TEXT_FILE -> shareFile(event.arg0 as String, true)
                TicketsEvent.SHARE_ZIP_FILE -> shareFile(event.arg0 as String, false)
                TicketsEvent.NOTIFY -> ticketsAdapter.notifyItemChanged(event.arg0 as Int)
                else -> {}
            }
        }
    }

    /**
     * text chooses between sharing as a text file or as a zip. Selection mode is left and the
     * loader hidden before the path is handed to another app.
     */
    private fun shareFile(path: String, text: Boolean) {
        resetView()
        hideLoader()
        viewModel.disableSelection()
        if (text)
            shareTextToOtherApp(getString(R.string.H002608), stream = path)
        else
            shareZipToOtherApp(getString(R.string.H002608), stream = path)
    }

    /**
     * Leaves selection mode: clears the selection, restores the list title and back icon, and
     * rebuilds the options menu, which then inflates no selection items. Every row is redrawn to
     * drop its selection marks.
     */
    private fun resetView() {
        viewModel.disableSelection()
        setToolbarTitle(getString(R.string.H000136))
        setToolbarIcon(R.drawable.ic_back_white_24dp)
        invalidateOptionsMenu()
        ticketsAdapter.notifyDataSetChanged()
    }

    /**
     * Back first leaves selection mode. Otherwise, if tickets were deleted or read, it syncs the
     * alert count and finishes; in any other case it takes the default back action.
     */
    override fun onBackPressed() {
        if (viewModel.selectionEnable.value == true)
            resetView()
        else if (viewModel.isDeletedOrRead == true) {
            AlertCountSyncWorker.startSync()
            finish()
        } else
            super.onBackPressed()
    }

    /**
     * Assigned in onCreate; LiveData observers deliver only once the activity is started, which is
     * after this is set.
     */
    private lateinit var ticketsAdapter: TicketsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.setToolbar(toolbar)
        setToolbarTitle(getString(R.string.H000136))
        ticketsAdapter = TicketsAdapter(this)
        findViewById<RecyclerView>(R.id.rv_tickets).apply {
            adapter = ticketsAdapter
            // With no item animator, notifyItemChanged on a selection toggle redraws the row
            // without a change animation.
            itemAnimator = null
            // The trigger threshold of 2 is passed to Paginate, which drives loading through the
            // view model's paging callbacks.
            paginate = Paginate.with(this, viewModel.pagingCallbacks)
                .setLoadingTriggerThreshold(2)
                .build()
            addItemDecoration(DividerItemDecoration(this@TicketsActivity, getPx(16), 0))
        }
    }

    /**
     * invalidateOptionsMenu calls back here after each mode change, so the selection menu appears
     * only in selection mode.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (viewModel.selectionEnable.value == true) {
            menuInflater.inflate(R.menu.menu_tickets_selection_mode, menu)
            exportItem = menu?.findItem(R.id.action_menu_export)
            exportItem?.isVisible = viewModel.getSelectedCount() <= 1
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * In selection mode a tap passes the ticket to selectChat, redraws its row and updates the
     * count title. Otherwise the ticket's messages open when online, and an offline snack shows
     * when not.
     */
    override fun onItemClick(v: View, obj: Any) {
        if (viewModel.selectionEnable.value == true) {
            viewModel.selectChat(obj as Ticket)
            // A ticket missing from the list gives indexOf -1, which is passed on as is; only a
            // null list falls back to row 0.
            ticketsAdapter.notifyItemChanged(viewModel.ticketsData.value?.indexOf(obj as Ticket) ?: 0)
            setToolbarTitle()
        } else if (isNetworkConnected()) {
            val intent = Intent(this, SupportMessagesActivity::class.java)
            // The opened screen gets the ticket, its list position, the current theme and a reply
            // flag; its result comes back under TICKET_REQUEST_CODE.
            intent.putExtra(INDEX, viewModel.ticketsData.value?.indexOf(obj as Ticket) ?: 0)
            intent.putExtra("theme", getCurrentTheme())
            intent.putExtra("reply", true)
            intent.putExtra("tickets", obj as Ticket)
            startActivityForResult(intent, TICKET_REQUEST_CODE)
        } else {
            findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
        }
    }

    /**
     * Acts only when selectionEnable is exactly false, so a null value does nothing. It returns
     * false whether or not the mode changed.
     */
    override fun onItemLongPress(v: View, obj: Any): Boolean {
        if (viewModel.selectionEnable.value == false) {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            viewModel.enableSelection()
            viewModel.selectChat(obj as Ticket)
            ticketsAdapter.notifyDataSetChanged()
            invalidateOptionsMenu()
            setToolbarIcon(R.drawable.ic_back_white_24dp)
            setToolbarTitle()
        }
        return false
    }

    /**
     * Shows the selected count, so three selected tickets format R.string.H004629 with 3. When the
     * count drops to 0, selection mode ends through resetView.
     */
    private fun setToolbarTitle() {
        if (viewModel.getSelectedCount() > 0)
            setToolbarTitle(getString(R.string.H004629, viewModel.getSelectedCount()))
        else {
            setToolbarTitle("")
            resetView()
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_delete -> showDeleteDialog()
            R.id.action_menu_export -> {
                if (hasPermission(WRITE_EXTERNAL_STORAGE))
                    showExportDialog()
                else {
                    requestRuntimePermissions(arrayOf(WRITE_EXTERNAL_STORAGE), 1999)
                    showExportDialog()
                }
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    /**
     * Delete and export each do nothing unless at least one ticket is selected.
     */
    private fun showDeleteDialog() {
        if (viewModel.getSelectedCount() > 0) {
            showCommonDialog(
                resources.getString(R.string.H000451),
                resources.getString(R.string.H001277),
                resources.getString(R.string.H002562),
                getString(R.string.H000321),
                deleteDialogCallBack
            )
        }
    }

    private fun showExportDialog() {
        if (viewModel.getSelectedCount() > 0) {
            showCheckBoxDialog(
                resources.getString(R.string.H003137),
                getString(R.string.H004983),
                resources.getString(R.string.H002562),
                listOf(getString(R.string.H004836)),
                -1,
                getString(R.string.H004004),
                exportDialogCallback
            )
        }
    }

    /**
     * Confirming asks the view model to delete the selected tickets; dismissing does nothing.
     */
    private val deleteDialogCallBack = object : CommonDialogCallBack {
        override fun onSubmit() {
            viewModel.deleteTickets()
        }

        override fun onDismiss() {
        }
    }

    /**
     * checkedStatus[0] is the one check box offered by showExportDialog. The loader shows the
     * selected count while the export runs, and shareFile hides it when a share event arrives.
     */
    private val exportDialogCallback = object : CheckBoxDialogCallBack {
        override fun onApply(checkedStatus: List<Boolean>, checkItems: List<String>) {
            showLoader(getString(R.string.H002901).format(viewModel.getSelectedCount()), true)
            viewModel.exportCompleteChat(checkedStatus[0])
        }

        override fun onDismiss() {
        }
    }

    companion object {

        /**
         * Starts the screen for a result; a null activity does nothing. theme defaults to poster,
         * and the cross icon flag is stored under EXTRA_NAV_CROSS_ICON.
         */
        fun open(
            activity: Activity?,
            theme: String = "poster",
            showCrossIcon: Boolean = false
        ) {
            activity?.let {
                val intent = Intent(activity, TicketsActivity::class.java)
                intent.putExtra("theme", theme)
                intent.putExtra(EXTRA_NAV_CROSS_ICON, showCrossIcon)
                activity.startActivityForResult(intent, TICKET_REQUEST_CODE)
            }
        }

        /**
         * Intent key for the ticket's list position passed to SupportMessagesActivity.
         */
        const val INDEX = "index"
        const val TICKET_REQUEST_CODE = 102
        const val EXTRA_NAV_CROSS_ICON = "display_cross_nav_icon"
    }
}
