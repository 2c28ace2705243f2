/*
 * Backs the alert and support screens by passing admin-alert, support-ticket and alert-count calls
 * through to AdminAlertsApi, SupportMessagesApi, SettingsApi and AlertCountDao. The ticket
 * builders read the current user's name and mobile number from UserManager and wrap them, with the
 * feedback text and a subject from string resources, in a request object. When no attachment is
 * given, that request is sent at once. Otherwise the attachment is first run through
 * CompressionManager, and the compressed file goes out as a multipart part named "attachments".
 * Network methods return RxJava Singles, which do no work until subscribed, while the count
 * methods hand their arguments straight to the DAO.
 */
package com.lanrevex.lanrevex.data.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.getDateFromLong
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.common.utils.TransactionUtils
import com.lanrevex.lanrevex.compresser.CompressionManager
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.ExtraInformationForTransaction
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.data.model.TicketTransactionRequest
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.data.remote.api.AdminAlertsApi
import com.lanrevex.lanrevex.data.remote.api.SettingsApi
import com.lanrevex.lanrevex.data.remote.api.SupportMessagesApi
import com.lanrevex.lanrevex.data.remote.request.CreateTicketRequest
import com.lanrevex.lanrevex.data.remote.request.DeleteAdminAlertRequest
import com.lanrevex.lanrevex.data.remote.request.DeleteTicketRequest
import com.lanrevex.lanrevex.data.remote.request.ExtraInformation
import com.lanrevex.lanrevex.data.remote.response.AdminAlertResponse
import com.lanrevex.lanrevex.data.remote.response.AdminReadResponse
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.GetConversationResponse
import com.lanrevex.lanrevex.data.remote.response.SupportUnreadCount
import com.lanrevex.lanrevex.data.remote.response.TicketsResponse

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AlertsRepository @Inject constructor(
    private val adminAlertsAlert: AdminAlertsApi,
    private val supportMessages: SupportMessagesApi,
    private val compressionManager: CompressionManager,
    private val settingsApi: SettingsApi,
    private val countDao: AlertCountDao,
    private val userManager: UserManager
) {

    /**
     * Wraps the file at attachment.media as a part named "attachments" and keeps the file's own
     * name as the upload filename. OkHttp reads a file-backed body only when the request is
     * written, so the path must still point to a readable file when the upload actually runs.
     */
    private fun createFormData(attachment: Attachment): MultipartBody.Part {
        val file = File(attachment.media)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())

        return MultipartBody.Part.createFormData("attachments", file.name, requestFile)
    }

    /**
     * Writes a count response through the DAO. getAlertCountFromDb and getAlertCountFromDbObserve
     * read back through the same DAO.
     */
    fun addAlertCountToLocal(count: AlertCountResponse){
        countDao.insert(count)
    }

    fun clearCount() {
        countDao.clear()
    }

    /**
     * Builds an admin-type ticket for one alert. Its extra information carries the alert id, the
     * current time formatted as yyyy-MM-dd, the user's country id and the alert message. If user
     * details are missing, the country falls back to 0, the name to an empty string and the mobile
     * number to 0, so the request is still built.
     */
    fun createAdminTicket(feedback: String, adminAlert: AdminAlert, attachment: Attachment? = null, mContext: Context): Single<ApiResponse<Any>> {
        val lastModified = System.currentTimeMillis().getDateFromLong("yyyy-MM-dd")
        val countryId = userManager.getUserDetails()?.country?.countryId ?: 0
        val extraInformation = ExtraInformation(adminAlert.id, adminAlert.id, lastModified, countryId, adminAlert.message)
        val subject = mContext.getString(R.string.H000774)
        val req = CreateTicketRequest(feedback, subject, Constant.SupportTypes.ADMIN, userManager.getUserDetails()?.fullname ?: "", userManager.getUserDetails()?.mobileNumber ?: 0, extraInformation)
        // Because the upload is chained with flatMap, a failed compression fails the returned
        // Single and no ticket call is made.
        return if (attachment == null) supportMessages.createTickets(req) else {
            compressionManager.compressAttachment(attachment).flatMap {
                compressed ->
                val file = File(compressed.media)
                val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
                val attach = MultipartBody.Part.createFormData("attachments", file.name, requestFile)
                supportMessages.createTickets(req, attach)
                supportMessages.createTickets(req, createFormData(compressed))
            }
        }
    }

    /**
     * Sends the ticket id and reply text as text/plain parts keyed external_ticket_id and body.
     * For example, ticket 42 becomes a part whose text is "42".
     */
    fun createReply(externalTicketId: Int, feedback: String, attachment: Attachment? = null): Single<ApiResponse<Any>> {
        val map = HashMap<String, RequestBody>()
        map["external_ticket_id"] = externalTicketId.toString().toRequestBody("text/plain".toMediaType())
        map["body"] = feedback.toRequestBody("text/plain".toMediaType())
        // The same map is reused on both branches, so the attachment path differs only by the
        // extra "attachments" part.
        return if (attachment == null)
            supportMessages.createReply(map)
        else {
            compressionManager.compressAttachment(attachment).flatMap {
                compressed ->
                val file = File(compressed.media)
                val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
                val attach = MultipartBody.Part.createFormData("attachments", file.name, requestFile)
                supportMessages.createReply(map, attach)
                createFormData(compressed)
                supportMessages.createReply(map, createFormData(compressed))
            }
        }
    }

    /**
     * Contact-us ticket with no extra information. The feedback defaults to an empty string, and
     * the same empty-name and zero-mobile fallbacks apply as for admin tickets.
     */
    fun createTickets(feedback: String = "", attachment: Attachment? = null, mContext: Context): Single<ApiResponse<Any>> {
        val subject = mContext.getString(R.string.H003676)
        val req = CreateTicketRequest(feedback, subject, Constant.SupportTypes.ContactUs, userManager.getUserDetails()?.fullname ?: "", userManager.getUserDetails()?.mobileNumber ?: 0)
        return if (attachment == null) supportMessages.createTickets(req) else {
            compressionManager.compressAttachment(attachment).flatMap {
                compressed ->
                val file = File(compressed.media)
                val requestFile = file.asRequestBody("multipart/form-data".toMediaType())

                val body = MultipartBody.Part.createFormData("attachments", file.name, requestFile)
                supportMessages.createTickets(req, body)
            }
        }
    }

    /**
     * Gathers the transaction's id, type, currency, amount, both parties with their user ids, and
     * any linked post into the extra information. Each TransactionUtils lookup that yields null is
     * sent as an empty string rather than left out.
     */
    fun createTransactionTicket(feedback: String, transaction: Transaction, mContext: Context, attachment: Attachment? = null): Single<ApiResponse<Any>> {
        val transactionId = transaction.transactionId
        val subject = mContext.getString(R.string.H001079)
        val lastModified = System.currentTimeMillis().getDateFromLong("yyyy-MM-dd")
        val type = transaction.type
        val transactionCurrencyCode = transaction.transactionCurrencyCode
        val transactionAmount = transaction.transactionAmount
        val transferFrom = TransactionUtils.transferFrom(transaction, mContext) ?: ""
        val transferFromUserId = TransactionUtils.getUserId(transaction, userManager.getUserDetails()) ?: ""
        val transferTo = TransactionUtils.transferTo(transaction, mContext) ?: ""
        val transferToUserId = TransactionUtils.getUserIdTransferTo(transaction, userManager.getUserDetails()) ?: ""
        val postId = TransactionUtils.getPostId(transaction) ?: ""
        val postTitle = TransactionUtils.getPostTitle(transaction) ?: ""
        val extraInformationForTransaction = ExtraInformationForTransaction(transactionId, subject, lastModified, type, transactionCurrencyCode, transactionAmount, transferFrom, transferFromUserId, transferTo, transferToUserId, postId, postTitle)

        // ticketSubject is the ticket's own subject, while subject above goes only inside the
        // transaction extra information.
        val ticketSubject = mContext.getString(R.string.H002606)
        val req = TicketTransactionRequest(feedback, ticketSubject, Constant.SupportTypes.TRANSACTIONS, extraInformationForTransaction, userManager.getUserDetails()?.fullname ?: "", userManager.getUserDetails()?.mobileNumber ?: 0)
        // As with the other tickets, the attachment branch waits for compression and sends the
        // compressed copy, not the original file.
        return if (attachment == null)
            supportMessages.createTransactionTicket(req)
        else {
            compressionManager.compressAttachment(attachment).flatMap {
                compressed ->
                supportMessages.createTransactionTicket(req, createFormData(compressed))
            }
        }
    }

    /**
     * Lowers the stored admin counts by the number of selected alerts and by how many of them were
     * unread. For example, three selected alerts with one already read calls decreaseAdminCount(3,
     * 2).
     */
    fun decreaseAdminAlertsCount(selectedAlerts: List<AdminAlert>) {
        return countDao.decreaseAdminCount(selectedAlerts.size, selectedAlerts.filter {
            it.isRead.not()
        }.size)
    }

    /**
     * Single-invitation form: the total always drops by 1, and the unread figure drops by 1 only
     * when the invitation is not yet read.
     */
    fun decreaseInvitationAlertsCount(invitation: Invitation) {
        return countDao.decreaseInvitationCount(1, if (invitation.read) 0 else 1)
    }

    /**
     * List form of the same rule. For example, four invitations of which one is unread call
     * decreaseInvitationCount(4, 1).
     */
    fun decreaseInvitationAlertsCount(selected: List<Invitation>) {
        return countDao.decreaseInvitationCount(selected.size, selected.filter {
            it.read.not()
        }.size)
    }

    fun decreaseUnreadInvitationCount() {
        return countDao.decreaseUnreadInvitationCount()
    }

    /**
     * Deletes on the server only. The local counts change only if the caller also calls
     * decreaseAdminAlertsCount.
     */
    fun deleteAdminAlert(request: DeleteAdminAlertRequest): Single<ApiResponse<Any>> {
        return adminAlertsAlert.deleteAdminAlerts(request)
    }

    fun deleteTickets(request: DeleteTicketRequest): Single<ApiResponse<Any>> {
        return supportMessages.deleteTickets(request)
    }

    /**
     * Needs both the numeric external ticket id and the string ticket id, unlike getConversation,
     * which takes the numeric id plus a page.
     */
    fun exportSupportMessage(externalTicketId: Int, ticketId: String): Single<ApiResponse<GetConversationResponse>> {
        return supportMessages.exportMessageList(externalTicketId, ticketId)
    }

    /**
     * Page and size are passed unchanged, so paging rules come from AdminAlertsApi.
     */
    fun getAdminAlerts(page: Int, size: Int): Single<ApiResponse<AdminAlertResponse>> {
        return adminAlertsAlert.getAdminAlerts(page, size)
    }

    /**
     * Fetches fresh counts from the server. Its result can be stored with addAlertCountToLocal.
     */
    fun getAlertCount(): Single<ApiResponse<AlertCountResponse>> {
        return settingsApi.getAlertCount()
    }

    /**
     * One-off read that returns null when the DAO has no stored counts. getAlertCountFromDbObserve
     * gives the same data as LiveData for observers.
     */
    fun getAlertCountFromDb(): AlertCountResponse? {
        return countDao.getAlertCount()
    }

    fun getAlertCountFromDbObserve(): LiveData<AlertCountResponse?> {
        return countDao.getAllCount()
    }

    fun getConversation(externalTicketId: Int, page: Int): Single<ApiResponse<GetConversationResponse>> {
        return supportMessages.getConversation(externalTicketId, page)
    }

    /**
     * Returns the DAO's invitation figure as is, with no network call.
     */
    fun getInvitationCount(): Int {
        return countDao.getInvitationCount()
    }

    fun getTickets(page: Int, size: Int): Single<ApiResponse<TicketsResponse>> {
        return supportMessages.getTickets(page, size)
    }

    /**
     * Raises the local support total through the DAO.
     */
    fun increaseTotalSupportCount() {
        return countDao.increaseTotalSupportCount()
    }

    /**
     * Marks one admin alert read on the server, using its id as a string. The local unread count
     * is not changed here.
     */
    fun readAdminMsg(admin_alert_id: String): Single<ApiResponse<AdminReadResponse>> {
        return adminAlertsAlert.readAdminMsg(admin_alert_id)
    }

    /**
     * This and the two banner getters below return the DAO's LiveData flags unchanged, and the
     * repository adds no logic of its own.
     */
    fun shouldShowBanner(): LiveData<Boolean> {
        return countDao.shouldShowBannerAsLive()
    }

    fun shouldShowReferralBanner(): LiveData<Boolean> {
        return countDao.shouldShowReferralBannerAsLiv()
    }

    fun shouldShowTransactionBanner(): LiveData<Boolean> {
        return countDao.shouldShowTransactionBannerAsLive()
    }

    /**
     * Unread support count straight from the server, separate from the counts stored in the DAO.
     */
    fun unreadCount(): Single<ApiResponse<SupportUnreadCount>> {
        return supportMessages.getUnreadCount()
    }

    /**
     * Returns the Int result from the DAO unchanged, as does updateUnreadInvitationsCount.
     */
    fun updateInvitationsCount(count: Int): Int {
        return countDao.updateInvitationsCount(count)
    }

    fun updateUnreadInvitationsCount(count: Int): Int {
        return countDao.updateUnreadInvitationsCount(count)
    }
}
