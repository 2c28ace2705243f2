/*
 * Shows followers, favorites and blocked profiles as three tabs of a view pager, and keeps the
 * toolbar in step with the shared view model's selection state. Every emission of commonObserver
 * runs updateToolbar, which reads selectionState and selectionCount and shows only the action that
 * belongs to the current page. Switching pages clears the selection, and Back leaves selection
 * mode before it leaves the screen. The menu items are stored in onCreateOptionsMenu and stay null
 * until then, so updateToolbar touches them only through null-safe calls.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onPageSelected
import com.lanrevex.lanrevex.common.extension.updateIconTint
import com.lanrevex.lanrevex.databinding.ActivityConnectionsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.account.connections.info.ConnectionInfoActivity
import kotlinx.android.synthetic.main.activity_connections.*

class ConnectionsActivity : BaseToolbarActivity<ActivityConnectionsBinding, ConnectionsViewModel>() {

    override fun getLayoutResId() = R.layout.activity_connections

    override val viewModelClass: Class<ConnectionsViewModel> = ConnectionsViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)

        // With three pages, a limit of 2 reaches every other page from any position, for example
        // from page 0 it covers pages 1 and 2.
        view_pager.offscreenPageLimit = 2 // Keep all fragments in memory
        view_pager.adapter = ConnectionsPagerAdapter(this, supportFragmentManager)

        tab_layout.setupWithViewPager(view_pager)

        // The toolbar actions depend on currentItem, so a selection made on one page is dropped
        // when the user moves to another page.
        view_pager.onPageSelected {
            viewModel.clearSelection()
        }
    }

    // Hooked onto the base observer setup; the emitted value is ignored and the toolbar is rebuilt
    // from the view model's current values.
    override fun observeProgressDialog() {
        super.observeProgressDialog()

        viewModel.commonObserver.observe(this, Observer {
            updateToolbar()
        })

    }

    // Each page owns one bulk action (remove, unfavorite or unblock). In selection mode that
    // action replaces info and is enabled only when at least one item is checked; otherwise info
    // shows. The other pages' actions are always hidden. Example: on the favorites page with
    // selection on and 0 checked, unfavorite is visible but disabled and the close icon is shown.
    private fun updateToolbar() {
        // Unset LiveData values fall back to selection off and a count of 0.
        val isSelectionEnabled = viewModel.selectionState.value ?: false
        val selectionCount = viewModel.selectionCount.value ?: 0

        when (view_pager.currentItem) {
            ConnectionType.TYPE_FOLLOWERS -> {
                if (isSelectionEnabled) {
                    menuInfo?.let {
                        it.isVisible = false
                    }
                    menuRemove?.let {
                        it.isVisible = true
                        // Re-tints the icon after the enabled flag changes, so its look follows
                        // the new state.
                        it.isEnabled = selectionCount > 0
                        it.updateIconTint()
                    }
                    setToolbarIcon(R.drawable.ic_close_white_24dp)
                } else {
                    menuInfo?.let {
                        it.isVisible = true
                    }
                    menuRemove?.let {
                        it.isVisible = false
                    }
                    setToolbarIcon(R.drawable.ic_back_white_24dp)
                }

                menuUnfavorite?.let {
                    it.isVisible = false
                }
                menuUnblock?.let {
                    it.isVisible = false
                }
            }
            ConnectionType.TYPE_FAVORITES -> {
                if (isSelectionEnabled) {
                    menuInfo?.let {
                        it.isVisible = false
                    }
                    menuUnfavorite?.let {
                        it.isVisible = true
                        it.isEnabled = selectionCount > 0
                        it.updateIconTint()
                    }
                    setToolbarIcon(R.drawable.ic_close_white_24dp)
                } else {
                    menuInfo?.let {
                        it.isVisible = true
                    }
                    menuUnfavorite?.let {
                        it.isVisible = false
                    }
                    setToolbarIcon(R.drawable.ic_back_white_24dp)
                }

                menuRemove?.let {
                    it.isVisible = false
                }
                menuUnblock?.let {
                    it.isVisible = false
                }
            }
            ConnectionType.TYPE_BLOCKED -> {
                if (isSelectionEnabled) {
                    menuInfo?.let {
                        it.isVisible = false
                    }
                    menuUnblock?.let {
                        it.isVisible = true
                        it.isEnabled = selectionCount > 0
                        it.updateIconTint()
                    }
                    setToolbarIcon(R.drawable.ic_close_white_24dp)
                } else {
                    menuInfo?.let {
                        it.isVisible = true
                    }
                    menuUnblock?.let {
                        it.isVisible = false
                    }
                    setToolbarIcon(R.drawable.ic_back_white_24dp)
                }

                menuRemove?.let {
                    it.isVisible = false
                }
                menuUnfavorite?.let {
                    it.isVisible = false
                }
            }
        }
        // Update text
        val title = if (isSelectionEnabled) {
            // The selection count fills the format string, so 3 checked items pass 3.
            resources.getString(R.string.H004629, selectionCount)
        } else {
            resources.getString(R.string.H001802)
        }
        setToolbarTitle(title)
    }

    // The first Back press only exits selection mode; a second press closes the activity.
    override fun onBackPressed() {
        if (viewModel.isInSelectionMode()) {
            viewModel.clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    // Menu
    private var menuInfo: MenuItem? = null
    private var menuUnfavorite: MenuItem? = null
    private var menuRemove: MenuItem? = null
    private var menuUnblock: MenuItem? = null
    // The menu may be null, in which case all four items stay null and updateToolbar skips them.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_connections, menu)

        menuInfo = menu?.findItem(R.id.action_info)
        menuUnfavorite = menu?.findItem(R.id.action_unfavorite)
        menuRemove = menu?.findItem(R.id.action_remove)
        menuUnblock = menu?.findItem(R.id.action_unblock)

        return super.onCreateOptionsMenu(menu)
    }

    // Only info is handled here; every other item, including the bulk actions, goes on to the base
    // implementation.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> {
                ConnectionInfoActivity.open(this)
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }
}
