/*
 * Reads and updates Conversation rows by job post, job search or invitation flag, and joins them
 * with user vCards into CombineModel results. Two columns drive a selection mode: enableSelection
 * turns it on for every row, selectItem and deSelectItem toggle single rows, getSelectedCount and
 * checkExport read the result, and clearSelection ends it. Unread counters change one conversation
 * at a time and skip rows whose state is CLOSED.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation

@Dao
interface ConversationDao : BaseDao<Conversation> {
    /**
     * Returns 1 when exactly one conversation is selected and 0 otherwise. In the single case the
     * outer count runs over the selected rows. The subquery is grouped by conversation id, so the
     * LEFT JOIN keeps each selected row exactly once, whether or not it has non-HEADER messages,
     * and the count stays 1.
     */
    @Query("SELECT    " +
            "CASE " +
            "WHEN (SELECT COUNT(1) FROM Conversation c2 WHERE c2.conversationSelected == 1) == 1  " +
            "THEN " +
            "   (SELECT " +
            "   count(1) " +
            "   FROM Conversation c1 " +
            "   LEFT JOIN " +
            "       ( " +
            "          SELECT c.cId as conversationId " +
            "          ,c.conversationSelected as conversationSelected " +
            "           FROM Conversation c " +
            "           INNER JOIN messageitem mi ON c.cId = mi.conversationId " +
            "           WHERE mi.messageType != 'HEADER' " +
            "           GROUP BY c.cid,c.conversationSelected " +
            "       ) as cv ON cv.conversationId=c1.cId " +
            "    WHERE c1.conversationSelected == 1) " +
            "      ELSE 0 " +
            " END as count ")
    fun checkExport(): Int

    @Query("SELECT * FROM Conversation WHERE senderUID= :userId AND chatType = :chatType")
    fun getConversationsByChatType(userId: String, chatType: Conversation.ChatType): List<Conversation>

    @Query("SELECT * FROM Conversation WHERE senderUID= :userId")
    fun getConversationsByUser(userId: String): List<Conversation>

    @Query("SELECT * FROM Conversation WHERE isInviteFavourite = 1")
    fun getInvitationConversations(): List<Conversation>

    @Query("SELECT cId FROM Conversation WHERE isInviteFavourite = 1")
    fun getInvitationConversationsIds(): List<String>

    @Query("SELECT * FROM Conversation WHERE jobPost =:postId")
    fun getPostConversations(postId: String): List<Conversation>

    @Query("SELECT cId FROM Conversation WHERE jobPost =:postId")
    fun getPostConversationsIds(postId: String): List<String>

    @Query("SELECT * FROM Conversation WHERE jobSearch =:searchId")
    fun getSearchConversations(searchId: String): List<Conversation>

    @Query("SELECT cId FROM Conversation WHERE jobSearch =:searchId")
    fun getSearchConversationsIds(searchId: String): List<String>


    /**
     * The caller builds the query, which must return columns that map to CombineModel; the
     * LiveData runs it again when the tables behind CombineModel change.
     */
    @RawQuery(observedEntities = [CombineModel::class])
    fun getCombineModelsLive(query: SupportSQLiteQuery): LiveData<MutableList<CombineModel>>

    @RawQuery(observedEntities = [CombineModel::class])
    fun getCombineModels(query: SupportSQLiteQuery): MutableList<CombineModel>


    /**
     * Uses an inner join, so it returns null when no uservcard row matches the conversation's
     * senderUID.
     */
    @Query("SELECT * FROM uservcard u INNER JOIN conversation c ON u.uId = c.senderUID WHERE c.cId =:conversationId")
    fun getCombineModel(conversationId: String): CombineModel?

    @Query("SELECT * FROM uservcard u INNER JOIN conversation c ON u.uId = c.senderUID WHERE c.cId =:conversationId")
    fun getCombineModelLive(conversationId: String): LiveData<CombineModel?>

    @Query("DELETE FROM Conversation WHERE isInviteFavourite == 1")
    fun clearInvitation(): Int

    @Query("DELETE FROM Conversation WHERE jobPost=:postId")
    fun clearPost(postId: String): Int

    @Query("DELETE FROM Conversation WHERE jobSearch =:searchId")
    fun clearSearch(searchId: String): Int

    /**
     * Deletes every conversation and returns how many rows were removed; having no arguments keeps
     * it apart from the inherited delete overloads.
     */
    @Query("DELETE FROM Conversation")
    fun delete(): Int

    /**
     * The notificationEnable argument is written into the muted column of every conversation for
     * the post.
     */
    @Query("UPDATE Conversation SET muted =:notificationEnable WHERE jobPost =:postId")
    fun mutePostConversation(notificationEnable: Boolean, postId: String): Int

    @Query("UPDATE Conversation SET muted =:notificationEnable WHERE jobSearch =:searchId")
    fun muteSearchConversation(notificationEnable: Boolean, searchId: String): Int

    @Query("SELECT COUNT(cId) FROM Conversation WHERE conversationSelected == 1")
    fun getSelectedCountLive(): LiveData<Int>

    @Query("SELECT COUNT(cId) FROM Conversation WHERE conversationSelected == 1")
    fun getSelectedCount(): Int

    /**
     * Turns selection on for all rows and drops earlier picks, so the selected count starts again
     * at 0.
     */
    @Query("UPDATE Conversation SET selectionEnable = 1, conversationSelected = 0")
    fun enableSelection(): Int


    @Query("UPDATE Conversation SET selectionEnable = 0, conversationSelected = 0")
    fun clearSelection(): Int

    @Query("UPDATE Conversation SET conversationSelected = 1 WHERE cId =:conversationId")
    fun selectItem(conversationId: String): Int

    @Query("UPDATE Conversation SET conversationSelected = 0 WHERE cId =:conversationId")
    fun deSelectItem(conversationId: String): Int


    @Query("SELECT * FROM Conversation WHERE conversationSelected == 1")
    fun getSelectedItems(): MutableList<Conversation>

    /**
     * Returns the number of changed rows, which is 0 when the id is unknown or the conversation is
     * CLOSED.
     */
    @Query("UPDATE Conversation SET unread_messages = unread_messages + 1 WHERE cId =:conversationId AND state != 'CLOSED'")
    fun updateConversationUnread(conversationId: String): Int

    @Query("UPDATE Conversation SET unread_messages = 0 WHERE cId =:conversationId AND state != 'CLOSED'")
    fun clearConversationUnread(conversationId: String): Int

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Conversation WHERE cId=:conversationId")
    fun getConversationById(conversationId: String): Conversation?

    @Query("DELETE FROM conversation")
    fun clear()

}
