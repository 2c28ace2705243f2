/*
 * Provides the shared list screen for one kind of connection, which each subclass picks through
 * getConnectionType; the same value feeds the adapter and the fragment's own view model. Adapter
 * callbacks push selection changes into the activity-wide ConnectionsViewModel, and that model's
 * clearSelection signal flows back into the adapter. The fragment's own view model drives the
 * list, the loader dialog and one-off events. A success clears the selection and shows an undo
 * snackbar that calls back into the view model. connectionsViewModel is lateinit and set in
 * onActivityCreated, so reading it earlier throws.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.base

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.databinding.FragmentConnectionsBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.LoadingListItemSpanLookup
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsAdapter
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsViewModel
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import kotlinx.android.synthetic.main.fragment_connections.view.*
import java.util.Locale

abstract class BaseConnectionsFragment<V : BaseConnectionViewModel> :
    BaseFragment<FragmentConnectionsBinding, V>(),
    ConnectionsAdapter.ConnectionsActionListener {

    override val layoutViewRes = R.layout.fragment_connections
    /**
     * Built lazily so the activity is read only at first use; `activity!!` throws if the fragment
     * is detached by then.
     */
    private val progressDialog: HzLoader by lazy {
        HzLoader(activity!!)
    }
    private lateinit var connectionsViewModel: ConnectionsViewModel

    override fun onChangeSelection(selectedItemCount: Int) {
        connectionsViewModel.selectionCount.value = selectedItemCount
    }

    override fun onChangeSelectionState(isEnabled: Boolean) {
        connectionsViewModel.selectionState.value = isEnabled
    }

    override fun onClickItem(connection: Profile) {
        activity?.let {
            UserProfileActivity.openForResult(it, "poster", connection, 110)
        }
    }

    /**
     * Created on first use in onViewCreated, so the subclass's getConnectionType runs after
     * construction.
     */
    private val connectionsAdapter: ConnectionsAdapter by lazy {
        ConnectionsAdapter(getConnectionType(), this)
    }

    protected abstract fun getConnectionType(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Sets the kind to load before any observers are attached in onActivityCreated.
        viewModel.setConnectionType(getConnectionType())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only these three bulk-action ids reach the view model, but every item is still passed to
        // the superclass, whose result is returned.
        if (arrayOf(
                R.id.action_remove,
                R.id.action_unfavorite,
                R.id.action_unblock
            ).contains(item.itemId)
        )
            viewModel.onClickActionMenu()
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every connection fragment in it shares this instance and its
        // selection state.
        connectionsViewModel = ViewModelProvider(activity!!).get(ConnectionsViewModel::class.java)

        // LiveData dispatches each set, so each clearSelection() call reaches the adapter even
        // though the value is always true.
        connectionsViewModel.clearSelection.observe(viewLifecycleOwner, Observer {
            connectionsAdapter.clearSelection()
        })

        viewModel.connections.observe(viewLifecycleOwner, Observer {
            connectionsAdapter.submitList(it)
        })

        viewModel.uiLoading.observe(viewLifecycleOwner, Observer {
            if (it)
                progressDialog.show()
            else
                progressDialog.hide()
        })

        viewModel.uiEvents.asLiveData().observe(viewLifecycleOwner, Observer {
            // An event whose content was already taken yields null and is skipped.
            it.contentIfNotHandled?.let { customEventResult ->
                when (customEventResult) {
                    BaseConnectionViewModel.ConnectionEvents.SUCCESS -> {
                        // Clearing through the shared model also resets the count and, through the
                        // observer above, the adapter's checks.
                        connectionsViewModel.clearSelection()
                        // arg0 carries the message text here and for SHOW_ERROR below; a
                        // non-String value throws ClassCastException.
                        onActionSuccess(it.arg0 as String)
                    }

                    BaseConnectionViewModel.ConnectionEvents.UNDO_SUCCESS -> {
                        onUndoSuccess()
                    }

                    BaseConnectionViewModel.ConnectionEvents.SHOW_ERROR -> {
                        onError(it.arg0 as String)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    private fun onUndoSuccess() {
        requireView().recycler_view.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so while it stays true every resume triggers another
        // refresh.
        if (connectionsViewModel.refreshConnections)
            viewModel.onRefresh()
    }

    private fun onActionSuccess(message: String) {
        Snackbar.make(requireView().bottom_snackbar_error, message, Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.H002885).toUpperCase(Locale.getDefault())) {
                viewModel.onClickUndo()
            }.setActionTextColor(Color.WHITE)
            .show()
    }

    private fun onError(error: String) {
        requireView().top_snackbar_error.showTopSnack(error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().recycler_view.run {
            this.adapter = connectionsAdapter
            addItemDecoration(
                ItemOffsetDecoration(
                    getPx(2)
                )
            )
        }

        // viewModel.pagingCallbacks is asked for more items once scrolling comes within 2 items of
        // the end; the loading row reports a span size of 3.
        Paginate.with(requireView().recycler_view, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2)
            .setLoadingListItemSpanSizeLookup(object : LoadingListItemSpanLookup {
                override fun getSpanSize(): Int {
                    return 3
                }
            })
            .build()

    }

    override fun setSelection(isEnabled: Boolean) {
        viewModel.setSelection(isEnabled)
    }

    override fun updateItem(pos: Int, connection: Profile) {
        // Adapter edits are written straight into the view model's list at the same position.
        viewModel.connections.update(pos, connection)
    }
}
