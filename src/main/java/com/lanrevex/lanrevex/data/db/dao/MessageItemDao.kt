/*
 * Room DAO for chat messages stored as MessageItem rows, with almost every query scoped to one
 * conversationId. Rows are told apart by the messageType text column ('TEXT', 'ATTACHMENT' or
 * 'HEADER'), so counts and lists either pick one type or leave headers out. Selection is kept in
 * the rows themselves: the update queries set messageSelected or selectionMode, and the LiveData
 * counts re-emit when those rows change. Paging can use the DataSource.Factory, or be driven by
 * hand with messages for the first page and messagesAfter with the oldest timestamp already
 * loaded.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lanrevex.lanrevex.xmpp.model.MessageItem

@Dao
interface MessageItemDao:BaseDao<MessageItem> {
    /**
     * With IGNORE, a row that hits an existing key is skipped and left as it is, and its slot in
     * the returned list is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertData(vararg obj: MessageItem): List<Long>

    /**
     * Returns the new rowId, or -1 when the insert was ignored because of a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertData(obj: MessageItem):Long

    /**
     * Returns one rowId per element, in list order, with -1 for each skipped element.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertData(obj:List<MessageItem>):List<Long>

    /**
     * Deletes messages from every conversation, unlike clear(conversationId).
     */
    @Query("DELETE FROM MessageItem")
    fun clear()

    /**
     * Counts only non-header rows, so a conversation with 2 headers and 5 texts gives 5, and one
     * holding only headers gives 0.
     */
    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageType != 'HEADER'")
    fun checkExport(conversationId:String): Int

    /**
     * Rows of any type other than ATTACHMENT are left out, and so are headers.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'ATTACHMENT'")
    fun getAllMediaMessages(conversationId:String): List<MessageItem>

    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'TEXT'")
    fun getAllTextMessages(conversationId:String): List<MessageItem>

    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'ATTACHMENT'")
    fun getAllMediaMessagesCount(conversationId:String): Int

    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'TEXT'")
    fun getAllTextMessagesCount(conversationId:String): Int

    /**
     * Newest first; Room invalidates the data source whenever the MessageItem table changes, so
     * the paged list reloads.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId ORDER BY timestamp DESC")
    fun getAllMessagesByConversation(conversationId:String): DataSource.Factory<Int,MessageItem>

    /**
     * Re-queries on any write to MessageItem, including writes to other conversations, and counts
     * header rows too.
     */
    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId")
    fun getCountLive(conversationId: String): LiveData<Int>

    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId")
    fun getCount(conversationId: String): Int

    /**
     * Latest header by timestamp, or null when the conversation has none.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'HEADER' ORDER BY timestamp DESC LIMIT 1")
    fun getLastMessageHeader(conversationId:String): MessageItem?

    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND messageType != 'HEADER' AND mamId != '' ORDER BY timestamp DESC LIMIT 1")
    fun getLastMessage(conversationId:String):MessageItem?

    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND mId=:messageId")
    fun getMessage(conversationId:String,messageId: String):MessageItem?

    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND mId=:messageId")
    fun getMessageById(conversationId: String,messageId: String):MessageItem?

    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND date=:date")
    fun getMessagesInThisDate(conversationId:String,date:String):List<MessageItem>

    /**
     * Has no ORDER BY, so the row order is not fixed.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId")
    fun getMessagesByConversation(conversationId:String):List<MessageItem>

    /**
     * Booleans are stored as 0/1 integers, so == 1 matches selected rows.
     */
    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageSelected == 1")
    fun getSelectedCount(conversationId:String):Int

    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'ATTACHMENT' AND messageSelected == 1")
    fun getMediaSelectedCountLive(conversationId:String):LiveData<Int>

    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'TEXT' AND messageSelected == 1")
    fun getTextSelectedCountLive(conversationId:String):LiveData<Int>

    /**
     * Runs the same count as getSelectedCount, but as LiveData that updates as selectItem and
     * deSelectItem run.
     */
    @Query("SELECT COUNT(mId) FROM MessageItem WHERE conversationId=:conversationId AND messageSelected == 1")
    fun getSelectedCountLive(conversationId:String):LiveData<Int>

    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND messageSelected == 1")
    fun getSelectedItems(conversationId:String):List<MessageItem>

    /**
     * Returns the number of rows changed, 0 when no message in that conversation matches.
     */
    @Query("UPDATE messageitem SET status =:status WHERE conversationId=:conversationId AND mId =:messageId")
    fun updateStatus(conversationId: String,messageId: String,status:MessageItem.Status):Int

    /**
     * Matches mId across all conversations, so it changes every row with that id.
     */
    @Query("UPDATE messageitem SET status =:status WHERE mId =:messageId")
    fun updateStatus(messageId: String,status:MessageItem.Status):Int

    @Query("DELETE FROM MessageItem WHERE conversationId=:conversationId AND mId=:messageId")
    fun delete(conversationId:String,messageId:String):Int

    /**
     * Changes only selectionMode; messageSelected values stay as they are until clearSelection
     * runs.
     */
    @Query("UPDATE messageitem SET selectionMode =:selectionMode WHERE conversationId=:conversationId")
    fun changeSelectionMode(conversationId:String,selectionMode:Boolean):Int

    @Query("UPDATE messageitem SET messageSelected = 0 WHERE conversationId=:conversationId AND mId=:messageId")
    fun deSelectItem(conversationId:String,messageId:String):Int

    /**
     * Selecting an already selected row still matches it and counts it in the returned number.
     */
    @Query("UPDATE messageitem SET messageSelected = 1 WHERE conversationId=:conversationId AND mId=:messageId")
    fun selectItem(conversationId: String, messageId: String):Int

    @Query("UPDATE messageitem SET messageSelected = 0 WHERE conversationId=:conversationId")
    fun clearSelection(conversationId: String):Int

    /**
     * Returns how many rows were deleted, 0 for an empty or unknown conversation.
     */
    @Query("DELETE FROM MessageItem WHERE conversationId=:conversationId")
    fun clear(conversationId: String):Int

    /**
     * First page: the requestedLoadSize newest rows, headers included.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId ORDER BY timestamp DESC limit :requestedLoadSize")
    fun messages(conversationId:String,requestedLoadSize:Int):List<MessageItem>

    /**
     * Strict less-than skips the row whose timestamp is the key; with key 1000 and size 20 it
     * returns up to 20 rows older than 1000, newest first.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND timestamp < :key ORDER BY timestamp DESC limit :requestedLoadSize")
    fun messagesAfter(conversationId:String,key:Long,requestedLoadSize: Int):List<MessageItem>

    /**
     * When more than one header matches the date, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM MessageItem WHERE conversationId=:conversationId AND messageType == 'HEADER' AND date =:date")
    fun checkDateMessage(conversationId:String,date:String):MessageItem?
}
