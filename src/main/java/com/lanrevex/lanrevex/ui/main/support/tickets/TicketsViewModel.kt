/*
 * Loads support tickets from AlertsRepository in pages of 20 into ticketsData, keeps a selection
 * mode applied across the loaded tickets, deletes the selected tickets and exports a selected
 * ticket's conversation. Each network call runs through applyIoScheduler, shows progress in
 * doOnSubscribe, clears it in doOnTerminate, turns failures into SHOW_ERROR events on uiEvents and
 * is disposed with compositeDisposable. handleCreate must run before any export, because it
 * creates the lateinit exporter and registers exportObserver, which builds zip or text files and
 * posts share events. totalSupportMessage comes from each page response and drives both paging
 * callbacks; a delete lowers it.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.Ticket
import com.lanrevex.lanrevex.data.remote.request.DeleteTicketRequest
import com.lanrevex.lanrevex.data.remote.response.GetConversationResponse
import com.lanrevex.lanrevex.data.remote.response.TicketsResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.export.ExportHelper
import com.lanrevex.lanrevex.export.ExportObserver
import com.lanrevex.lanrevex.export.ExportSupportMessage
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import timber.log.Timber
import javax.inject.Inject

/**
 * View model for the support tickets screen.
 */
@ActivityScope
class TicketsViewModel @Inject constructor(
    private val alertsRepository: AlertsRepository,
) : BaseActivityViewModel() {

    /**
     * Pages are appended in load order; only a refresh clears the list.
     */
    val ticketsData = ListLiveData<Ticket>()
    /**
     * Mirrors each ticket's own selectionEnable flag, and newly loaded pages copy it when it is
     * true.
     */
    val selectionEnable = MutableLiveData<Boolean>().also {
        it.value = false
    }
    val uiLoading = MutableLiveData<Boolean>().also {
        it.value = false
    }
    val uiEvents = EventLiveData<TicketsEvent>()
    var message: MessageItem? = null
    val messages: MutableLiveData<MessageItem> = MutableLiveData()

    /**
     * Total ticket count reported by the server, compared with the loaded size to decide whether
     * more pages exist.
     */
    private var totalSupportMessage: Int = 0
    /**
     * requesterId from the latest page response, sent back with each DeleteTicketRequest.
     */
    var requestId: Long = 0
    lateinit var exporter: ExportSupportMessage
    /**
     * Written by getConversation before the download starts, because exportObserver reads this
     * field rather than its own attachMedia parameter; null counts as false.
     */
    var mediaAttached: Boolean? = null
    /**
     * Set to true when handleResult marks a ticket read or deleteTickets removes tickets.
     */
    var isDeletedOrRead: Boolean? = false

    private val _isRefreshing = MutableLiveData<Boolean>().also {
        it.value = false
    }
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    override fun handleCreate() {
        super.handleCreate()
        // The first page is requested before the exporter exists, and only getConversation needs
        // the exporter.
        getSupportTicketData(0)
        exporter = ExportSupportMessage(mContext)
        exporter.addItemObserver(exportObserver)
    }

    /**
     * Runs when the exporter finishes downloading; an empty message list produces no export and no
     * share event.
     */
    private val exportObserver: ExportObserver = object : ExportObserver {
        override fun downloadComplete(
            selectedMessages: List<MessageItem>, attachMedia: Boolean,
        ) {
            if (selectedMessages.isNotEmpty()) {
                val exportHelper =
                    ExportHelper(selectedMessages.toMutableList(), object : ExportHelper.ExportListener {
                        override fun onExportZip(zipFilePath: String) {
                            // postValue can be called from any thread, so the listener does not
                            // need to run on the main thread.
                            uiEvents.postValue(Event(TicketsEvent.SHARE_ZIP_FILE, zipFilePath))
                        }

                        override fun onExportTextFile(textFilePath: String) {
                            uiEvents.postValue(Event(TicketsEvent.SHARE_TEXT_FILE, textFilePath))
                        }
                    })
                // Media inclusion comes from the mediaAttached field, which getConversation sets
                // just before the download.
                exportHelper.createMessageExport(
                    userManager.getUserDetails()?.fullname.toString(),
                    mContext.getString(R.string.H003676), mediaAttached ?: false,
                )
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only a successful result for request code 102 that carries data is handled; the extras
        // must hold an Int under "index".
        if (resultCode == Activity.RESULT_OK && requestCode == 102 && data != null) {
            data.extras?.let {
                val index = it.get("index") as Int
                // The ticket is marked read only when tickets are loaded, and NOTIFY is still
                // posted with the index so the UI can redraw that row.
                if (ticketsData.value?.size?:0 > 0){
                    ticketsData.value!![index].conversationReadStatus = true
                }
                uiEvents.post(TicketsEvent.NOTIFY,index)
                isDeletedOrRead = true
            }
        }
    }

    fun onRefresh() {
        // doOnTerminate in getSupportTicketData clears this flag again, on success or on error.
        _isRefreshing.value = true
        getSupportTicketData(0, true)
    }

    internal fun getSupportTicketData(page: Int, isRefresh: Boolean = false) {
        // The page size of 20 must match the divisor used by onLoadMore to compute the next page.
        val dataSingle = alertsRepository.getTickets(page, 20)
        val onError: (Throwable) -> Unit = {
            uiEvents.post(TicketsEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        dataSingle
            .applyIoScheduler()
            .doOnSubscribe {
                // While this is true, onLoadMore issues no new request and isLoading reports true.
                uiLoading.value = true
            }
            .doOnTerminate {
                uiLoading.value = false
                _isRefreshing.value = false
            }
            .subscribe({ data ->
                if (data.isSuccess) {
                    val contactsResponse = data.response
                    contactsResponse?.let {
                        totalSupportMessage = it.totalSupportTickets
                        if (isRefresh) {
                            // The list is cleared only after a successful response, so the old
                            // list stays visible when a refresh fails.
                            ticketsData.clear()
                        }
                        // A null page becomes empty, so the steps below still run and requestId is
                        // still updated.
                        if (it.supportTicketsList == null) {
                            it.supportTicketsList = emptyList()
                        }
                        var list = it.supportTicketsList
                        // Appended tickets must match the rest of the list while selection mode is
                        // on.
                        if (selectionEnable.value == true) {
                            list.forEach { ticket -> ticket.selectionEnable = true }
                        }
                        ticketsData.addAll(list)
                        requestId = it.requesterId
                    }
                } else {
                    // A non-success response is wrapped in an HzException holding its status and
                    // JSON body, then handled like a thrown error.
                    onError(
                        HzException(
                            data.status!!,
                            Gson().toJson(data.response, TicketsResponse::class.java),
                        ),
                    )
                }
            }, {
                onError(it)
            }).disposeWith(compositeDisposable)
    }

    fun selectChat(ticket: Ticket) {
        if (selectionEnable.value == true) {
            // indexOf returns -1 when the ticket is no longer in the list, and then nothing is
            // toggled, though notify still fires.
            val index = ticketsData.value?.indexOf(ticket)
            index?.let {
                if (index != -1) {
                    val selectedChat = ticket.apply {
                        isSelected = !isSelected
                    }
                    ticketsData.value?.set(index, selectedChat)
                }
            }
            ticketsData.notify()
        }
    }

    fun enableSelection() {
        // Entering selection mode clears any earlier selection on every loaded ticket.
        if (selectionEnable.value == false) {
            selectionEnable.value = true
            ticketsData.value?.let {
                it.forEach { ticket ->
                    ticket.selectionEnable = true
                    ticket.isSelected = false
                }
            }
            ticketsData.notify()
        }
    }

    fun disableSelection() {
        // Leaving selection mode also clears every selection, so getSelectedCount returns 0
        // afterwards.
        if (selectionEnable.value == true) {
            selectionEnable.value = false
            ticketsData.value?.let {
                it.forEach { ticket ->
                    ticket.selectionEnable = false
                    ticket.isSelected = false
                }
            }
            ticketsData.notify()
        }
    }

    /**
     * Returns the count of selected items
     */
    fun getSelectedCount(): Int {
        // Counts only loaded tickets; for example, 3 selected out of 40 loaded returns 3.
        var count = 0
        ticketsData.value?.let {
            it.forEach { ticket ->
                if (ticket.isSelected) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Deletes Ticket(s)
     */
    fun deleteTickets() {
        // The selection is captured before the request, so the removal below uses these ids even
        // if the selection changes meanwhile.
        val selectedTickets = ticketsData.value?.filter { it.isSelected } ?: emptyList()
        val idList = selectedTickets.map { it.externalTicketId }
        val request = DeleteTicketRequest(requestId, idList)
        val onError: (Throwable) -> Unit = {
            uiEvents.post(TicketsEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        alertsRepository.deleteTickets(request)
            .applyIoScheduler()
            .doOnSubscribe {
                showLoader(mContext.getString(R.string.H003454))
            }
            .doOnTerminate {
                hideProgressDialog()
            }
            .subscribe({ response ->
                if (response.isSuccess) {
                    val value = response.response
                    value?.let {
                        // For example, deleting 2 tickets out of a total of 45 lowers
                        // totalSupportMessage to 43, which keeps paging in line with the shortened
                        // list.
                        if (selectionEnable.value == true && getSelectedCount() > 0) {
                            totalSupportMessage -= selectedTickets.size
                            ticketsData.value?.removeAll { ticket ->
                                idList.contains(ticket.externalTicketId)
                            }
                            // Reset the UI after a short delay.
                            Handler().postDelayed({
                                // A Handler built without arguments posts to the looper of the
                                // thread that runs this callback.
                                uiEvents.post(TicketsEvent.RESET)
                            }, 200)
                            isDeletedOrRead = true
                        }
                    }
                } else {
                    onError(
                        HzException(
                            response.status!!,
                            Gson().toJson(response.response, Any::class.java),
                        ),
                    )
                }
            }, {
                onError(it)
            }).disposeWith(compositeDisposable)
    }

    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            Timber.d("onLoadMore")
            // Skips the call while a page is loading, so no two page requests overlap.
            if (uiLoading.value == false) {
                val supportStateSize = ticketsData.value?.size ?: 0
                // Despite its name, this is true while fewer tickets are loaded than the total,
                // meaning more pages remain.
                val hasLoadedAll = supportStateSize < totalSupportMessage
                // The next page index comes from the loaded count through cDiv with the page size
                // of 20.
                val page = supportStateSize cDiv 20
                if (hasLoadedAll) {
                    getSupportTicketData(page)
                }
            }
        }

        override fun isLoading(): Boolean {
            return uiLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            val supportStateSize = ticketsData.value?.size ?: 0
            // Before the first response the total is 0, so this returns true until a page sets the
            // real total.
            return !(supportStateSize < totalSupportMessage)
        }
    }

    internal fun exportCompleteChat(attachMedia: Boolean) {
        getConversation(attachMedia)
    }

    internal fun getConversation(attachMedia: Boolean) {
        // Only the first selected ticket is exported, even when several tickets are selected.
        val ticketId = ticketsData.value?.find { it.isSelected }?.externalTicketId
        val ticketCode = ticketsData.value?.find { it.isSelected }?.code
        val onError: (Throwable) -> Unit = {
            uiEvents.post(TicketsEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        // When no ticket is selected, the fallback id and code are sent instead.
        alertsRepository.exportSupportMessage(ticketId ?: 0, ticketCode ?: "")
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("doOnSubscribe")
            }
            .doOnTerminate {
                Timber.d("doOnTerminate")
            }
            .subscribe({ data ->
                if (data.isSuccess) {
                    val contactsResponse = data.response
                    contactsResponse?.let {
                        // Must be set before downloadVideo, because exportObserver reads it when
                        // the download completes.
                        mediaAttached = attachMedia
                        exporter.downloadVideo(it.supportMessageList, attachMedia)
                    }
                } else {
                    onError(
                        HzException(
                            data.status!!,
                            Gson().toJson(data.response, GetConversationResponse::class.java),
                        ),
                    )
                }
            }, {
                onError(it)
            }).disposeWith(compositeDisposable)
    }

    /**
     * Provides the events for the UI
     */
    enum class TicketsEvent {
        /**
         * SHOW_ERROR carries a localized message, NOTIFY a row index, and both SHARE events a file
         * path; RESET carries no value.
         */
        SHOW_ERROR,
        NOTIFY,
        RESET,
        SHARE_ZIP_FILE,
        SHARE_TEXT_FILE,
    }
}
