package com.lanrevex.lanrevex.ui.main.account.connections.base

import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate

/**
 * Shared list, paging, selection and undo logic of the followers, favourites and blocked tabs.
 * Subclasses load a page (refresh = true replaces the list) and run the tab's action and its undo.
 */
abstract class BaseConnectionViewModel : BaseFragmentViewModel() {

    /** A ConnectionType value, set by the fragment. */
    private var connectionType: Int = 0

    fun getConnectionType(): Int = connectionType

    fun setConnectionType(type: Int) {
        connectionType = type
    }

    val connections = ListLiveData<Profile>()

    /** List loading. */
    val isLoading = MutableLiveData<Boolean>(false)

    /** Action and undo requests. */
    val uiLoading = MutableLiveData<Boolean>(false)

    val uiEvents = EventLiveData<ConnectionEvents>()

    private var totalConnections = 0

    /** Users of the last action, sent back by undo. */
    private var actionUserIds: List<String> = emptyList()

    val pagingCallbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            if (isLoading.value == false && connections.getSize() < totalConnections) {
                getConnections(connections.getSize() / PAGE_SIZE, false)
            }
        }

        override fun isLoading(): Boolean = isLoading.value == true

        override fun hasLoadedAllItems(): Boolean = connections.getSize() >= totalConnections
    }

    abstract fun getConnections(page: Int, refresh: Boolean)

    abstract fun doAction(userIds: List<String>)

    abstract fun undoAction(userIds: List<String>)

    override fun handleCreate() {
        super.handleCreate()
        getConnections(0, true)
    }

    fun onRefresh() {
        getConnections(0, true)
    }

    fun setConnections(list: List<Profile>, total: Int, refresh: Boolean) {
        totalConnections = total
        if (refresh) connections.clear()
        val shownIds = connections.value.orEmpty().map { it.userId }.toSet()
        connections.addAll(list.filter { it.userId !in shownIds })
    }

    /** Entering or leaving selection mode drops earlier picks. */
    fun setSelection(isEnabled: Boolean) {
        connections.value?.forEach { it.isSelected = false }
    }

    fun onClickActionMenu() {
        val selected = connections.value?.filter { it.isSelected }.orEmpty()
        if (selected.isNotEmpty()) {
            actionUserIds = selected.map { it.userId }
            doAction(actionUserIds)
        }
    }

    fun onClickUndo() {
        if (actionUserIds.isNotEmpty()) undoAction(actionUserIds)
    }

    /** The action succeeded: its users leave the list and the undo snackbar shows. */
    fun onActionSuccess() {
        val removed = connections.value?.count { it.userId in actionUserIds } ?: 0
        connections.removeAll { it.userId in actionUserIds }
        totalConnections -= removed
        val message = when (connectionType) {
            1 -> R.string.unfavourite_txt
            2 -> R.string.unblock_txt
            else -> R.string.remove_txt
        }
        uiEvents.post(ConnectionEvents.SUCCESS, mActivity.getString(message))
    }

    /** The undo succeeded: the list is loaded again from the first page. */
    fun onUndoSuccess() {
        actionUserIds = emptyList()
        uiEvents.post(ConnectionEvents.UNDO_SUCCESS)
        onRefresh()
    }

    fun handleError(throwable: Throwable) {
        uiEvents.post(ConnectionEvents.SHOW_ERROR, mActivity.localizedError(throwable))
    }

    enum class ConnectionEvents {
        SUCCESS, UNDO_SUCCESS, SHOW_ERROR
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
