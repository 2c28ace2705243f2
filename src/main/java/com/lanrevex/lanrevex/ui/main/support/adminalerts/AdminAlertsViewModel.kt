/*
 * Backs an admin-alerts list screen: it pages alerts from AlertsRepository in blocks of 20 into
 * ticketsData, and supports pull-to-refresh, multi-select, deleting and exporting. The total count
 * from the latest response in totalAdminAlerts is compared with the loaded size to decide whether
 * Paginate may ask for more, and deletion lowers it. uiLoading and isRefreshing are raised while a
 * fetch runs and cleared when it terminates. Selection has to be enabled before selectChat toggles
 * ticks, and deleteTickets and exportCompleteChat act only on ticked items. Results reach the
 * screen through uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.support.adminalerts

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.cDiv
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.data.remote.request.DeleteAdminAlertRequest
import com.lanrevex.lanrevex.data.remote.response.AdminAlertResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.export.ExportHelper
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class AdminAlertsViewModel
@Inject constructor(private val alertsRepository: AlertsRepository) : BaseActivityViewModel() {

    // Total count reported by the server on the last successful fetch, lowered locally after a
    // delete, so that paging can compare it with the loaded size.
    private var totalAdminAlerts = 0
    val ticketsData = ListLiveData<AdminAlert>()

    val selectionEnable = MutableLiveData<Boolean>().apply { value = false }
    val uiLoading = MutableLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<TicketsEvent>()

    enum class TicketsEvent {

        SHOW_ERROR, RESET, NOTIFY, SHARE_ZIP_FILE, SHARE_TEXT_FILE
    }

    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val selectedCount: Int
        get() = ticketsData.value?.count { it.isSelected } ?: 0

    // Paging driver: a new page is requested only while no fetch is running and fewer items are
    // loaded than the server total, e.g. 40 loaded of 45 still loads, 45 of 45 stops.
    var pagingCallbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            Timber.d("onLoadMore")
            if (uiLoading.value == false) {
                val dataSize = ticketsData.value?.size ?: 0
                val hasMore = dataSize < totalAdminAlerts
                // The page index passed to the repository is derived from the loaded count and the
                // page size of 20 used in getAdminAlert.
                val page = dataSize cDiv 20

                if (hasMore) {
                    getAdminAlert(page)
                }
            }
        }

        override fun isLoading(): Boolean {
            return uiLoading.value == true
        }

        override fun hasLoadedAllItems(): Boolean {
            Timber.d("hasLoadedAllItems")
            val dataSize = ticketsData.value?.size ?: 0
            // Check if all items are loaded
            return !(dataSize < totalAdminAlerts)
        }
    }

    /**
     * Fun : Deletes Selected Tickets
     */
    fun deleteTickets() {
        // The selected items are captured before the request, so the later count adjustment uses
        // this snapshot rather than the list at response time.
        val ticketsList: List<AdminAlert> = ticketsData.value?.filter { it.isSelected } ?: listOf()
        val ticketIds = ticketsList.map { it.id }
        val request = DeleteAdminAlertRequest(ArrayList(ticketIds))
        val onDeleteError: (Throwable) -> Unit = {
            uiEvents.post(TicketsEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        val deleteSubscription = alertsRepository.deleteAdminAlert(request)
                .applyIoScheduler()
                .doOnSubscribe { showLoader(mContext.getString(R.string.H003454)) }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({ response ->
                    when (response.isSuccess) {
                        true -> {
                            // Items are removed only if selection is still on and something is
                            // still ticked when the response arrives; otherwise the list and total
                            // stay unchanged.
                            if (response.response != null && selectionEnable.value == true && selectedCount > 0) {
                                totalAdminAlerts -= ticketsList.size
                                ticketsData.removeAll { it.isSelected }
                                // RESET is posted 200 ms after the removal instead of immediately.
                                Handler().postDelayed({
                                    uiEvents.post(TicketsEvent.RESET)
                                }, 200)
                                // The shared alert count is lowered by the deleted items, in
                                // addition to the local list.
                                alertsRepository.decreaseAdminAlertsCount(ticketsList)
                            }
                        }
                        false -> {
                            // A failed response is wrapped in HzException with its status and
                            // serialized body, so it goes through the same error path as a thrown
                            // error.
                            onDeleteError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java)))
                        }
                    }
                }, { onDeleteError(it) })
        deleteSubscription.disposeWith(compositeDisposable)
    }


    /**
     * Fun : Disable Selection flag & Tick
     */
    fun disableSelection() {
        // Guarded so that calling it again while already disabled does not redraw; every item
        // loses its checkbox and its tick.
        if (selectionEnable.value == true) {
            selectionEnable.value = false
            ticketsData.value?.forEach {
                it.selectionEnable = false
                it.isSelected = false
            }
            ticketsData.notify()
        }
    }

    /**
     * Fun : Enable Selection flag & remove Tick
     */
    fun enableSelection() {
        // Entering selection mode always starts with nothing ticked, even for items ticked
        // earlier.
        if (selectionEnable.value == false) {
            selectionEnable.value = true
            ticketsData.value?.forEach {

                it.selectionEnable = true
                it.isSelected = false
            }
            ticketsData.notify()
        }
    }

    /**
     * Fun : Creates a text file for selected chat
     */

    fun exportCompleteChat() {
        // Only ticked alerts are exported: each message is turned into a MessageItem and HEADER
        // items are dropped before the export is built.
        val chatMessages = ticketsData.value
                ?.filter { it.isSelected }
                ?.map { ticket ->
                    ticket.message.createTextMessage("", "", "")
                }
                ?.filter {
                    it.messageType != MessageItem.MessageType.HEADER
                }

        // With nothing ticked, or only headers, no export starts and no event is posted.
        if (!chatMessages.isNullOrEmpty()) {
            val exportHelper = ExportHelper(ArrayList(chatMessages), object : ExportHelper.ExportListener {

                override fun onExportZip(zipFilePath: String) {
                    // postValue is used because the export listener may be called off the main
                    // thread.
                    uiEvents.postValue(Event(TicketsEvent.SHARE_ZIP_FILE, zipFilePath))
                }

                override fun onExportTextFile(textFilePath: String) {
                    uiEvents.postValue(Event(TicketsEvent.SHARE_TEXT_FILE, textFilePath))
                }
            })
            val senderFullName = userManager.userDetails?.fullname.toString()
            exportHelper.createMessageExport(senderFullName, mContext.getString(R.string.H003676))
        }
    }

    // Loads one page of 20 starting at index; with isRefresh the old items are cleared only once a
    // response or error arrives, so they stay visible while loading.
    internal fun getAdminAlert(index: Int, isRefresh: Boolean = false) {

        val adminAlertsCall = alertsRepository.getAdminAlerts(index, 20)
        val onLoadError: (Throwable) -> Unit = {
            if (isRefresh) {
                ticketsData.clear()
            }
            uiEvents.post(TicketsEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        val adminAlertsSubscription = adminAlertsCall
                .applyIoScheduler()
                .doOnSubscribe { uiLoading.value = true }
                .doOnTerminate {
                    uiLoading.value = false
                    isRefreshing.value = false
                }
                .subscribe({
                    when (it.isSuccess) {
                        true -> {
                            val adminAlerts = it.response
                            if (adminAlerts != null) {
                                // The server total is taken from every successful page, not only
                                // the first.
                                totalAdminAlerts = adminAlerts.adminAlertsCount
                                if (isRefresh) {
                                    ticketsData.clear()
                                }
                                // A missing list is replaced by an empty one so that the steps
                                // below can run without null checks.
                                if (adminAlerts.adminAlerts == null)
                                    adminAlerts.adminAlerts = emptyList()
                                // Pages loaded while selection mode is on get checkboxes at once,
                                // matching the items already shown.
                                if(selectionEnable.value == true) {
                                    adminAlerts.adminAlerts.forEach {
                                        it.selectionEnable = true
                                    }
                                }
                                ticketsData.addAll(adminAlerts.adminAlerts)
                            }
                        }
                        false -> {
                            onLoadError(HzException(it.status!!, Gson().toJson(it.response, AdminAlertResponse::class.java)))
                        }
                    }
                }, { onLoadError(it) })

        adminAlertsSubscription.disposeWith(compositeDisposable)
    }


    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The first page is loaded each time an intent is handled.
        getAdminAlert(0)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Result 101 carries the index of the alert that was opened; that alert is marked read and
        // the screen is told to redraw that row.
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            val bundle = data.extras
            bundle?.let { bundleData ->
                val index = bundleData.get("index") as Int
                // The read flag is set only when the list is non-empty, but NOTIFY is posted
                // either way.
                ticketsData.value?.takeIf { (ticketsData.value?.size ?: 0) > 0 }?.let {
                    it[index].isRead = true
                }
                uiEvents.post(TicketsEvent.NOTIFY, index)
            }
        }
    }

    /**
     * Fun : Performs refresh of recycler view data
     */

    fun onRefresh() {
        // Set here before the fetch; getAdminAlert clears it when the fetch terminates.
        isRefreshing.value = true
        getAdminAlert(0, true)
    }

    /**
     * Fun : Enable/Disable chat selection
     * @param ticket - chat model / ticket object.
     */

    fun selectChat(ticket: AdminAlert) {
        // Taps toggle ticks only in selection mode; an alert not found by equality in the list is
        // ignored, and notify still runs.
        if (selectionEnable.value == true) {
            ticketsData.value?.indexOf(ticket)?.let {
                if (it != -1) {
                    ticket.isSelected = !ticket.isSelected
                    ticketsData.value!![it] = ticket
                }
            }
            ticketsData.notify()
        }
    }


}
