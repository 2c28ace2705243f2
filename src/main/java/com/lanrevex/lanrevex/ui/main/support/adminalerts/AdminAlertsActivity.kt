/*
 * Shows a paged list of admin alerts, opens one in AdminMessagesActivity on tap, and after a long
 * press enters a selection mode for deleting or exporting the chosen items. The view model owns
 * all list state: the tickets LiveData, the selection flag and count. It also sends events that
 * the activity turns into row refreshes, error snacks, resets and file sharing. Selection mode
 * starts in onItemLongPress and ends in resetView. Back press, deselecting the last item, a RESET
 * event or a finished share all lead there. Each switch calls invalidateOptionsMenu so
 * onCreateOptionsMenu rebuilds the menu for the current mode.
 */
package com.lanrevex.lanrevex.ui.main.support.adminalerts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.shareZipToOtherApp
import com.lanrevex.lanrevex.common.extension.showCheckBoxDialog
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.databinding.ActivityAdminAlertsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.common.dialog.CheckBoxDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.support.tickets.adapter.AdminAdapter
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity
import kotlinx.android.synthetic.main.activity_admin_alerts.*
import java.util.Locale

class AdminAlertsActivity : BaseToolbarActivity<ActivityAdminAlertsBinding, AdminAlertsViewModel>(), AdminAdapter.AdminAdapterListener {

    private var paginate: Paginate? = null
    private var exportItem: MenuItem? = null
    private var searchItem: MenuItem? = null

    /**
     * Runs when the export dialog is applied and ignores the checkbox results. The loader it shows
     * stays up until a SHARE_TEXT_FILE or SHARE_ZIP_FILE event reaches shareFile, which hides it.
     */
    private val exportDialogCallback = object : CheckBoxDialogCallBack {
        override fun onApply(checkedStatus: List<Boolean>, checkItems: List<String>) {
            this@AdminAlertsActivity.showLoader(String.format(this@AdminAlertsActivity.getString(R.string.H002901), this@AdminAlertsActivity.viewModel.selectedCount), true)
            this@AdminAlertsActivity.viewModel.exportCompleteChat()
        }

        override fun onDismiss() {
        }
    }
    /**
     * Confirming only asks the view model to delete; the updated list comes back through
     * ticketsData and uiEvents.
     */
    private val deleteDialogCallBack = object : CommonDialogCallBack {
        override fun onSubmit() {
            this@AdminAlertsActivity.viewModel.deleteTickets()
        }

        override fun onDismiss() {
        }
    }

    override val layoutViewRes: Int = R.layout.activity_admin_alerts

    override val viewModelClass: Class<AdminAlertsViewModel> = AdminAlertsViewModel::class.java

    private lateinit var adminAdapter: AdminAdapter


    override fun observeViewModel() {
        super.observeViewModel()

        // Export is offered only while at most one item is selected, so every new list re-checks
        // the count. exportItem is null until a selection menu has been inflated.
        viewModel.ticketsData.observe(this, Observer {
            adminAdapter.submitList(it)
            exportItem?.isVisible = viewModel.selectedCount <= 1
        })

        // A second observer on the same LiveData hides search while the list is empty.
        viewModel.ticketsData.observe(this, Observer {
            searchItem?.isVisible = it.isNotEmpty()
        })

        viewModel.uiEvents.observe(this, Observer {
            // arg0 carries the event payload, cast per type: a row position for NOTIFY, a message
            // for SHOW_ERROR, a file path for the two share events.
            when (it.getContentIfNotHandled()) {
                AdminAlertsViewModel.TicketsEvent.NOTIFY -> adminAdapter.notifyItemChanged(it.arg0 as Int)
                AdminAlertsViewModel.TicketsEvent.SHOW_ERROR -> {
                    frame_layout.showTopSnack(it.arg0 as String)
                    // Stops paging after an error so the scroll threshold no longer triggers
                    // further loads.
                    paginate?.setHasMoreDataToLoad(false)
                }
                AdminAlertsViewModel.TicketsEvent.RESET -> resetView()
                AdminAlertsViewModel.TicketsEvent.SHARE_TEXT_FILE -> shareFile(it.arg0 as String,true)
                AdminAlertsViewModel.TicketsEvent.SHARE_ZIP_FILE -> shareFile(it.arg0 as String,false)
                else -> {}
            }
        })
    }

    /**
     * In selection mode, back leaves selection instead of closing the screen.
     */
    override fun onBackPressed() {
        if (viewModel.selectionEnable.value == true)
            resetView()
        else
            super.onBackPressed()
    }

    /**
     * Returns to browse mode: clears the selection, restores the title and back icon, rebuilds the
     * menu without selection items and redraws every row so no row still shows as selected.
     */
    private fun resetView() {
        viewModel.disableSelection()
        setToolbarTitle(getString(R.string.H004067))
        setToolbarIcon(R.drawable.ic_back_white_24dp)
        invalidateOptionsMenu()
        adminAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
        setToolbarTitle(getString(R.string.H004067))

        adminAdapter = AdminAdapter(this)
        rv_tickets.adapter = adminAdapter
        // Paginate calls the view model's paging callbacks for the next page once the list scrolls
        // within 2 items of its end.
        paginate = Paginate.with(rv_tickets, viewModel.pagingCallbacks)
                .setLoadingTriggerThreshold(2)
                .build()
        rv_tickets.addItemDecoration(DividerItemDecoration(this, getPx(16), 0))

    }

    /**
     * The selection menu is inflated only in selection mode; otherwise the menu holds only what
     * the base class adds.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (viewModel.selectionEnable.value == true) {
            menuInflater.inflate(R.menu.menu_tickets_selection_mode, menu)
            exportItem = menu?.findItem(R.id.action_menu_export)
            exportItem?.isVisible = viewModel.selectedCount <= 1
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * After handling export or delete, the item is still passed to the base class so its own items
     * keep working.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_export -> showExportDialog()
            R.id.action_menu_delete -> showDeleteDialog()
        }

        return super.onOptionsItemSelectedSafe(item)


    }

    /**
     * With 3 selected, the title shows the count 3. Deselecting the last item drops the count to
     * 0, which ends selection mode through resetView.
     */
    private fun setToolbarTitle() {
        if (viewModel.selectedCount > 0) {
            setToolbarTitle(getString(R.string.H004629, viewModel.selectedCount))
        } else {
            setToolbarTitle("")
            resetView()
        }
    }

    override fun onItemClick(v: View, obj: Any) {
        if (viewModel.selectionEnable.value == true) {
            viewModel.selectChat(obj as AdminAlert)
            // Refreshes only the tapped row by its position in the current list; if the list is
            // null, row 0 is refreshed.
            adminAdapter.notifyItemChanged(viewModel.ticketsData.value?.indexOf(obj) ?: 0)
            setToolbarTitle()
        } else {
            // Opening an alert needs a network connection; offline, only a snack is shown.
            if (isNetworkConnected()) {
                val intent = Intent(this, AdminMessagesActivity::class.java)
                intent.putExtra("theme", getCurrentTheme())
                intent.putExtra(INDEX, viewModel.ticketsData.value?.indexOf(obj) ?: 0)
                intent.putExtra("reply", true)
                intent.putExtra("tickets", obj as AdminAlert)
                this.startActivityForResult(intent, ADMIN_REQUEST_CODE)
            }
            else frame_layout.showTopSnack(getString(R.string.H002862))
        }
    }

    /**
     * A long press only starts selection; in selection mode, or while the flag is null, it does
     * nothing. Returning false does not mark the press as consumed.
     */
    override fun onItemLongPress(v: View, obj: Any): Boolean {
        if (viewModel.selectionEnable.value == false) {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            viewModel.enableSelection()
            viewModel.selectChat(obj as AdminAlert)
            adminAdapter.notifyDataSetChanged()
            invalidateOptionsMenu()
            setToolbarIcon(R.drawable.ic_back_white_24dp)
            setToolbarTitle()

        }

        return false
    }

    /**
     * Leaves selection mode and hides the export loader before handing the path to the share
     * chooser; isText picks the plain-text or the zip share.
     */
    private fun shareFile(path: String,isText: Boolean){
        resetView()
        hideLoader()
        viewModel.disableSelection()
        if (isText){
            shareTextToOtherApp(getString(R.string.H002608), stream = path)
        }else{
            shareZipToOtherApp(getString(R.string.H002608), stream = path)
        }
    }

    /**
     * Without a selection, the delete item does nothing.
     */
    private fun showDeleteDialog() {
        if (viewModel.selectedCount > 0) {
            showCommonDialog(
                    resources.getString(R.string.H000451),
                    resources.getString(R.string.H001277).toUpperCase(Locale.getDefault()),
                    resources.getString(R.string.H002562).toUpperCase(Locale.getDefault()),
                    getString(R.string.H000321),
                    deleteDialogCallBack
            )
        }
    }

    /**
     * Offers a single checkbox option, whose state exportDialogCallback does not read.
     */
    private fun showExportDialog() {
        if (viewModel.selectedCount > 0) {
            showCheckBoxDialog(
                    resources.getString(R.string.H003137),
                    getString(R.string.H004983),
                    resources.getString(R.string.H002562).toUpperCase(Locale.getDefault()),
                    listOf(getString(R.string.H004836)),
                    -1,
                    getString(R.string.H004004),
                    exportDialogCallback
            )
        }
    }

    companion object{
        const val ADMIN_REQUEST_CODE = 101
        const val INDEX = "index"

        private const val EXTRA_NAV_CROSS_ICON = "display_cross_nav_icon"
        /**
         * Does nothing for a null activity. Otherwise it starts the screen for a result with
         * ADMIN_REQUEST_CODE, passing the theme and cross-icon flag as extras.
         */
        fun open(activity: Activity?, theme: String = "poster", showCrossIcon: Boolean = false) {
            activity?.let {
                val intent = Intent(activity, AdminAlertsActivity::class.java)
                intent.putExtra("theme", theme)
                intent.putExtra(EXTRA_NAV_CROSS_ICON, showCrossIcon)
                activity.startActivityForResult(intent, AdminAlertsActivity.ADMIN_REQUEST_CODE)
            }
        }
    }
}
