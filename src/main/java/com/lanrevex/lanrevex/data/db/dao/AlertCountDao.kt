/*
 * Reads and writes the alert-count row, which every update query addresses as id 0. Each
 * one-column update, including those named increase or decrease, overwrites its count with the
 * value passed in. The @Transaction helpers read the current row with getAlertCount, add or
 * subtract, and pass the new value to those updates. The full row and the banner flags are also
 * exposed as LiveData, which emits again when the table changes.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse

@Dao
interface AlertCountDao : BaseDao<AlertCountResponse> {

    @Query("SELECT invitationsCount FROM alertCount WHERE id = 0")
    fun getInvitationCount(): Int

    @Query("SELECT * FROM alertCount")
    fun getAllCount(): LiveData<AlertCountResponse?>

    /**
     * With no WHERE clause this returns the first row the query yields, or null when the table is
     * empty; in that case the helpers below write nothing.
     */
    @Query("SELECT * FROM alertCount")
    fun getAlertCount(): AlertCountResponse?

    @Query("UPDATE alertCount SET invitationsCount=:count WHERE id = 0")
    fun updateInvitationsCount(count: Int): Int

    /**
     * Writes count exactly as given, so callers must pass the already reduced total, not the
     * amount to remove.
     */
    @Query("UPDATE alertCount SET invitationsCount=:count WHERE id = 0")
    fun decreaseTotalInvitationCount(count: Int): Int


    @Query("UPDATE alertCount SET unreadInvitationsCount=:count WHERE id = 0")
    fun updateUnreadInvitationsCount(count: Int): Int

    @Query("UPDATE alertCount SET unreadInvitationsCount=:count WHERE id = 0")
    fun decreaseUnreadInvitationCount(count: Int): Int

    @Query("DELETE FROM alertCount")
    fun clear()

    @Query("UPDATE alertCount SET unreadSupportMessagesCount=:count WHERE id = 0")
    fun decreaseUnreadSupportCount(count: Int): Int

    @Query("UPDATE alertCount SET unreadSupportMessagesCount=:count WHERE id = 0")
    fun increaseSupportCount(count: Int): Int

    @Query("UPDATE alertCount SET supportMessagesCount=:count WHERE id = 0")
    fun decreaseTotalSupportCount(count: Int): Int

    @Query("UPDATE alertCount SET supportMessagesCount=:count WHERE id = 0")
    fun increaseSupportTotalCount(count: Int): Int

    @Query("UPDATE alertCount SET adminAlertsCount=:count WHERE id = 0")
    fun decreaseTotalAdminCount(count: Int): Int

    @Query("UPDATE alertCount SET adminAlertsCount=:count WHERE id = 0")
    fun increaseAdminTotalCount(count: Int): Int


    @Query("UPDATE alertCount SET unreadAdminAlertsCount=:count WHERE id = 0")
    fun decreaseUnreadAdminCount(count: Int): Int

    @Query("UPDATE alertCount SET unreadAdminAlertsCount=:count WHERE id = 0")
    fun increaseAdminCount(count: Int): Int

    /**
     * The integer column is read as a Boolean, and the value is emitted again whenever the
     * alertCount table changes.
     */
    @Query("SELECT shouldShowBanner FROM alertCount")
    fun shouldShowBannerAsLive(): LiveData<Boolean>

    @Query("SELECT showTransactionBanner FROM alertCount")
    fun shouldShowTransactionBannerAsLive(): LiveData<Boolean>

    @Query("SELECT showReferralBanner FROM alertCount")
    fun shouldShowReferralBannerAsLiv(): LiveData<Boolean>


    /**
     * Example: with unread 5 and total 10, calling with size 3 and totalUnread 1 writes unread 4
     * and total 7. Results are not clamped, so arguments larger than the stored counts leave
     * negative values. Both writes run in one transaction.
     */
    @Transaction
    fun decreaseInvitationCount(size: Int, totalUnread: Int) {
        try {
            val getCount = getAlertCount()
            getCount?.apply {
                val unreadCount: Int = this.unreadInvitationsCount - totalUnread
                decreaseUnreadInvitationCount(unreadCount)
                val count: Int = this.invitationsCount - size
                decreaseTotalInvitationCount(count)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Follows the same read, subtract and write sequence as decreaseInvitationCount, but on the
     * admin alert columns.
     */
    @Transaction
    fun decreaseAdminCount(size: Int, totalUnread: Int) {
        try {
            val getCount = getAlertCount()
            getCount?.apply {
                val unreadCount: Int = this.unreadAdminAlertsCount - totalUnread
                decreaseUnreadAdminCount(unreadCount)
                val count: Int = this.adminAlertsCount - size
                decreaseTotalAdminCount(count)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Lowers the unread invitation count by one, so 3 becomes 2; when the table is empty nothing
     * is written.
     */
    @Transaction
    fun decreaseUnreadInvitationCount() {
        try {
            val getCount = getAlertCount()
            getCount?.apply {
                val count: Int = this.unreadInvitationsCount - 1
                decreaseUnreadInvitationCount(count)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Reads supportMessagesCount and writes it back plus one, so 4 becomes 5; the unread support
     * count stays as it is.
     */
    @Transaction
    fun increaseTotalSupportCount() {
        try {
            val getCount = getAlertCount()
            getCount?.apply {
                val totalSupportCount: Int = getCount.supportMessagesCount + 1
                increaseSupportTotalCount(totalSupportCount)
            }
        } catch (e: Exception) {
        }

    }
}
