/*
 * Stores chat MessageItem rows in a SQLite table named MessageItem through the Room library and
 * reads them back as MessageItem objects. The constructor builds the insert, delete and update
 * adapters and the shared SQL statements once. Each write method binds its arguments, runs inside
 * its own transaction and returns a row id or an affected-row count. One-shot readers bind a
 * pooled query, decode each row through the same 21-column layout and converters, and release the
 * query in finally. Live counts and the paging factory keep their query bound and re-run it
 * whenever the MessageItem table changes.
 */
package com.lanrevex.lanrevex.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrevex.lanrevex.data.db.typeconverter.AdminAlertConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.AttachmentConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.CallConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.LocationConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.MessageItemConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.TicketConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.TransactionConverter;
import com.lanrevex.lanrevex.data.model.AdminAlert;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.data.model.Ticket;
import com.lanrevex.lanrevex.data.model.Transaction;
import com.lanrevex.lanrevex.xmpp.model.Call;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType;
import com.lanrevex.lanrevex.xmpp.model.MessageItem.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Warnings of the unchecked and deprecation kinds are silenced for the whole class; the annotation
 * has no effect at run time. An instance is tied to the single RoomDatabase given to its
 * constructor, because every adapter and statement is created against it and stored in a final
 * field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageItemDao_Impl implements MessageItemDao {
  // Database handle used by every method. It opens and ends transactions, runs cursor queries,
  // checks the caller's coroutine state and supplies the invalidation tracker that drives the live
  // counts. All adapters and shared statements below are bound to this same instance.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by insert(List) and insert(MessageItem). Saving a message
  // whose key is already stored swaps the old row for the new values instead of failing.
  private final EntityInsertionAdapter<MessageItem> __insertionAdapterOfMessageItem;

  // INSERT OR ABORT adapter, used only by insert(MessageItem...). A key clash throws, and because
  // the call runs in a transaction, rows written earlier in the same call are rolled back as well.
  private final EntityInsertionAdapter<MessageItem> __insertionAdapterOfMessageItem_1;

  // INSERT OR IGNORE adapter behind all three insertData overloads. A row whose key is already
  // stored is left untouched, and the id returned for that item is -1.
  private final EntityInsertionAdapter<MessageItem> __insertionAdapterOfMessageItem_2;

  // Deletes one row per MessageItem by matching mId only; every other field of the passed object
  // is ignored.
  private final EntityDeletionOrUpdateAdapter<MessageItem> __deletionAdapterOfMessageItem;

  // Rewrites all 21 columns of the row whose mId equals the object's mId. Both update overloads
  // use it.
  private final EntityDeletionOrUpdateAdapter<MessageItem> __updateAdapterOfMessageItem;

  // Status update scoped to one conversation and one message id, acquired and released by
  // updateStatus(String, String, Status).
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Status update keyed by message id alone. It changes every row with that mId in any
  // conversation and is used by updateStatus(String, Status).
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus_1;

  // Removes a single message, matched on both the conversation id and the message id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every row of one conversation and backs clear(String).
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Empties the whole MessageItem table and backs clear().
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Sets messageSelected to 1 for one message. It pairs with __preparedStmtOfDeSelectItem, which
  // writes 0 under the same WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfSelectItem;

  private final SharedSQLiteStatement __preparedStmtOfDeSelectItem;

  // Writes messageSelected = 0 across a whole conversation, undoing any number of selectItem calls
  // at once.
  private final SharedSQLiteStatement __preparedStmtOfClearSelection;

  // Writes the selectionMode flag for every row of a conversation, so afterwards all rows in it
  // carry the same mode.
  private final SharedSQLiteStatement __preparedStmtOfChangeSelectionMode;

  // Converts the MessageType and Status enums to and from text. This one instance serves both the
  // messageType and the status columns in every bind and every read.
  private final MessageItemConverter messageItemConverter = new MessageItemConverter();

  // Turns an Attachment into the JSON text stored in the attachment column and back. Writers and
  // readers must use this same pair of methods, or stored rows no longer decode.
  private final AttachmentConverter attachmentConverter = new AttachmentConverter();

  // JSON converter for the location column, applied on every write and every row read.
  private final LocationConverter locationConverter = new LocationConverter();

  // JSON converter for the call column, applied on every write and every row read.
  private final CallConverter callConverter = new CallConverter();

  // Converts the Transaction value held in the transactions column to and from JSON.
  private final TransactionConverter txnConverter = new TransactionConverter();

  // Converter for the adminAlert column, called through adminToJson on writes and jsonToAdmin on
  // reads.
  private final AdminAlertConverter adminType = new AdminAlertConverter();

  // Converter for the ticket column. Writes go through its adminToJson method and reads go through
  // jsonToTicket.
  private final TicketConverter ticketType = new TicketConverter();

  // Builds every adapter and shared statement up front against the given database. Their SQL text
  // is supplied by createQuery and compiled when a statement is first acquired, not here.
  public MessageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE adapter. On a key conflict SQLite deletes the existing row and inserts the new one,
    // so the entire row is replaced, not only the changed columns.
    this.__insertionAdapterOfMessageItem = new EntityInsertionAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list exactly: mId is 1, timestamp is 8, status
        // is 10, ticket is 16 and itMyMessage is 21. Adding or reordering a column means changing
        // this list and every bind index below together, in all three insert adapters and in the
        // update adapter.
        return "INSERT OR REPLACE INTO `MessageItem` (`mId`,`conversationId`,`currentUserId`,`senderJabberId`,`messageType`,`mamId`,`text`,`timestamp`,`date`,`status`,`attachment`,`location`,`call`,`transactions`,`adminAlert`,`ticket`,`isMediaInit`,`statusVisibility`,`messageSelected`,`selectionMode`,`itMyMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each item. Every one of the 21 placeholders is bound on every call, so nothing
      // carries over from the previous item when the statement is reused across a batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        // Nullable string fields are bound as SQL NULL, not as empty text, so later queries that
        // compare these columns with = never match such rows.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentUserId());
        }
        if (value.getSenderJabberId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderJabberId());
        }
        // The enum is stored as whatever text chatTypeToString returns, and a null result becomes
        // SQL NULL. The filters such as messageType == 'TEXT' depend on this stored spelling.
        final String _tmp = messageItemConverter.chatTypeToString(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getMamId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMamId());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        // timestamp is a primitive long, so it is always bound as a number and never NULL. The
        // ORDER BY timestamp DESC and timestamp < ? queries rely on that.
        stmt.bindLong(8, value.getTimestamp());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        // Status goes through the same converter instance as messageType, using its
        // status-specific method.
        final String _tmp_1 = messageItemConverter.chatStatusTypeToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Object-valued fields are serialised to JSON text. A null from the converter ends up as
        // SQL NULL in that column.
        final String _tmp_2 = attachmentConverter.attachmentToJson(value.getAttachment());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = locationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = callConverter.callToJson(value.getCall());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = txnConverter.transactionToJson(value.getTransactions());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = adminType.adminToJson(value.getAdminAlert());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // The ticket column is filled by the ticket converter's adminToJson method; readers decode
        // it with jsonToTicket on the same converter.
        final String _tmp_7 = ticketType.adminToJson(value.getTicket());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        // Booleans are stored as 1 for true and 0 for false. The readers turn any non-zero value
        // back into true.
        final int _tmp_8 = value.isMediaInit() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final int _tmp_9 = value.getStatusVisibility() ? 1 : 0;
        stmt.bindLong(18, _tmp_9);
        final int _tmp_10 = value.getMessageSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        final int _tmp_11 = value.getSelectionMode() ? 1 : 0;
        stmt.bindLong(20, _tmp_11);
        final int _tmp_12 = value.getItMyMessage() ? 1 : 0;
        stmt.bindLong(21, _tmp_12);
      }
    };
    // ABORT adapter. Apart from the conflict keyword, its query and bindings match the REPLACE
    // adapter and must stay aligned with it.
    this.__insertionAdapterOfMessageItem_1 = new EntityInsertionAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict SQLite aborts the statement and the Android driver throws a constraint
        // exception, which propagates out of insert(MessageItem...).
        return "INSERT OR ABORT INTO `MessageItem` (`mId`,`conversationId`,`currentUserId`,`senderJabberId`,`messageType`,`mamId`,`text`,`timestamp`,`date`,`status`,`attachment`,`location`,`call`,`transactions`,`adminAlert`,`ticket`,`isMediaInit`,`statusVisibility`,`messageSelected`,`selectionMode`,`itMyMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        // All three insert adapters bind the same values in the same order, so an item saved
        // through any insert path stores identical column contents.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentUserId());
        }
        if (value.getSenderJabberId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderJabberId());
        }
        final String _tmp = messageItemConverter.chatTypeToString(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getMamId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMamId());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        stmt.bindLong(8, value.getTimestamp());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        final String _tmp_1 = messageItemConverter.chatStatusTypeToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = attachmentConverter.attachmentToJson(value.getAttachment());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = locationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = callConverter.callToJson(value.getCall());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = txnConverter.transactionToJson(value.getTransactions());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = adminType.adminToJson(value.getAdminAlert());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = ticketType.adminToJson(value.getTicket());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        // Flags at positions 17 to 21 follow the same 1/0 rule as in the REPLACE adapter, so rows
        // written by either path read back the same.
        final int _tmp_8 = value.isMediaInit() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final int _tmp_9 = value.getStatusVisibility() ? 1 : 0;
        stmt.bindLong(18, _tmp_9);
        final int _tmp_10 = value.getMessageSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        final int _tmp_11 = value.getSelectionMode() ? 1 : 0;
        stmt.bindLong(20, _tmp_11);
        final int _tmp_12 = value.getItMyMessage() ? 1 : 0;
        stmt.bindLong(21, _tmp_12);
      }
    };
    // IGNORE adapter, again with the same column list and bindings as the other two insert
    // adapters.
    this.__insertionAdapterOfMessageItem_2 = new EntityInsertionAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict SQLite skips the row silently. executeInsert then reports -1 for that
        // item instead of a row id, and the stored row keeps its old values.
        return "INSERT OR IGNORE INTO `MessageItem` (`mId`,`conversationId`,`currentUserId`,`senderJabberId`,`messageType`,`mamId`,`text`,`timestamp`,`date`,`status`,`attachment`,`location`,`call`,`transactions`,`adminAlert`,`ticket`,`isMediaInit`,`statusVisibility`,`messageSelected`,`selectionMode`,`itMyMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentUserId());
        }
        if (value.getSenderJabberId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderJabberId());
        }
        final String _tmp = messageItemConverter.chatTypeToString(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getMamId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMamId());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        stmt.bindLong(8, value.getTimestamp());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        final String _tmp_1 = messageItemConverter.chatStatusTypeToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = attachmentConverter.attachmentToJson(value.getAttachment());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = locationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = callConverter.callToJson(value.getCall());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = txnConverter.transactionToJson(value.getTransactions());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = adminType.adminToJson(value.getAdminAlert());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = ticketType.adminToJson(value.getTicket());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final int _tmp_8 = value.isMediaInit() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final int _tmp_9 = value.getStatusVisibility() ? 1 : 0;
        stmt.bindLong(18, _tmp_9);
        final int _tmp_10 = value.getMessageSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        final int _tmp_11 = value.getSelectionMode() ? 1 : 0;
        stmt.bindLong(20, _tmp_11);
        final int _tmp_12 = value.getItMyMessage() ? 1 : 0;
        stmt.bindLong(21, _tmp_12);
      }
    };
    // Deletion adapter. Only the key is bound, so a MessageItem holding outdated field values
    // still deletes the current row with the same mId.
    this.__deletionAdapterOfMessageItem = new EntityDeletionOrUpdateAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // Matches on mId alone, unlike delete(String, String), which also requires the
        // conversation id.
        return "DELETE FROM `MessageItem` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        // A null mId binds NULL, and mId = NULL is never true in SQL, so such an item deletes
        // nothing and adds 0 to the returned count.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
      }
    };
    // Update adapter. It writes every column, so a caller changing one field must pass a fully
    // populated object; otherwise the row takes whatever the other fields hold, including nulls.
    this.__updateAdapterOfMessageItem = new EntityDeletionOrUpdateAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure throws and, inside the caller's transaction,
        // undoes every update made earlier in the same call.
        return "UPDATE OR ABORT `MessageItem` SET `mId` = ?,`conversationId` = ?,`currentUserId` = ?,`senderJabberId` = ?,`messageType` = ?,`mamId` = ?,`text` = ?,`timestamp` = ?,`date` = ?,`status` = ?,`attachment` = ?,`location` = ?,`call` = ?,`transactions` = ?,`adminAlert` = ?,`ticket` = ?,`isMediaInit` = ?,`statusVisibility` = ?,`messageSelected` = ?,`selectionMode` = ?,`itMyMessage` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentUserId());
        }
        if (value.getSenderJabberId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderJabberId());
        }
        // Positions 1 to 21 here mirror the insert statement's order; only the extra WHERE key at
        // position 22 differs.
        final String _tmp = messageItemConverter.chatTypeToString(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getMamId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMamId());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        stmt.bindLong(8, value.getTimestamp());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        final String _tmp_1 = messageItemConverter.chatStatusTypeToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = attachmentConverter.attachmentToJson(value.getAttachment());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = locationConverter.locationToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = callConverter.callToJson(value.getCall());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = txnConverter.transactionToJson(value.getTransactions());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = adminType.adminToJson(value.getAdminAlert());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = ticketType.adminToJson(value.getTicket());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final int _tmp_8 = value.isMediaInit() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final int _tmp_9 = value.getStatusVisibility() ? 1 : 0;
        stmt.bindLong(18, _tmp_9);
        final int _tmp_10 = value.getMessageSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        final int _tmp_11 = value.getSelectionMode() ? 1 : 0;
        stmt.bindLong(20, _tmp_11);
        final int _tmp_12 = value.getItMyMessage() ? 1 : 0;
        stmt.bindLong(21, _tmp_12);
        // Placeholder 22 is the WHERE key and takes the same getMId() value as placeholder 1, so
        // the SET never moves a row to a different key. For mId "m7" the statement runs as SET
        // mId='m7', ... WHERE mId='m7'.
        if (value.getMId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMId());
        }
      }
    };
    // Shared statements are compiled on first acquire and reused. If one is still held when
    // another call acquires it, that call gets a separately compiled statement instead.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match, so a message id from a different conversation is left
        // unchanged and the call returns 0.
        final String _query = "UPDATE messageitem SET status =? WHERE conversationId=? AND mId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no conversation filter, every row with this mId is updated; the returned count says
        // how many rows that was.
        final String _query = "UPDATE messageitem SET status =? WHERE mId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because both ids must match, passing the wrong conversation deletes nothing and returns
        // 0.
        final String _query = "DELETE FROM MessageItem WHERE conversationId=? AND mId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null conversation id binds NULL and matches no row, so nothing is deleted.
        final String _query = "DELETE FROM MessageItem WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every message of every conversation is removed.
        final String _query = "DELETE FROM MessageItem";
        return _query;
      }
    };
    this.__preparedStmtOfSelectItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 1 matches the 1/0 encoding used by the insert adapters, so getSelectedCount
        // and getSelectedItems, which test messageSelected == 1, see the change.
        final String _query = "UPDATE messageitem SET messageSelected = 1 WHERE conversationId=? AND mId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeSelectItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messageitem SET messageSelected = 0 WHERE conversationId=? AND mId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes 0 to every row of the conversation, including rows already at 0. SQLite counts
        // each matched row, so the returned count is the conversation's row count, not the number
        // of rows that were selected.
        final String _query = "UPDATE messageitem SET messageSelected = 0 WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeSelectionMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // changeSelectionMode binds the mode as 1 or 0, and every row of the conversation receives
        // that same value.
        final String _query = "UPDATE messageitem SET selectionMode =? WHERE conversationId=?";
        return _query;
      }
    };
  }

  // Inserts every item in one transaction through the ABORT adapter and returns their row ids in
  // input order. Unlike the List overload, a key clash here throws and rolls back every item from
  // this call. An empty array returns an empty list.
  @Override
  public List<Long> insert(final MessageItem... items) {
    // Room refuses blocking DAO calls made from inside a suspending (coroutine) transaction. This
    // check fails fast before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList binds and executes each item in turn. The returned list holds one
      // id per item, in input order.
      List<Long> _result = __insertionAdapterOfMessageItem_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. If any insert threw first,
      // the whole batch is rolled back here.
      __db.endTransaction();
    }
  }

  // Batch insert through the REPLACE adapter in one transaction. A stored row with the same key is
  // replaced instead of causing a failure.
  @Override
  public List<Long> insert(final List<? extends MessageItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: inserting [a, b] where a's key is already stored replaces a's row and inserts b.
      // Both positions of the returned list hold row ids, never -1.
      List<Long> _result = __insertionAdapterOfMessageItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs insert that keeps stored rows. Items whose key is already present are skipped and get
  // -1 in the returned list.
  @Override
  public List<Long> insertData(final MessageItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For three items where only the second clashes, the result is [id1, -1, id3]. The clash
      // neither stops nor rolls back the other items.
      List<Long> _result = __insertionAdapterOfMessageItem_2.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-item insert through the REPLACE adapter. It returns the SQLite row id of the written
  // row.
  @Override
  public long insert(final MessageItem mi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is SQLite's internal rowid, not mId. After a replace the new row gets its own
      // rowid, which may differ from the old row's.
      long _result = __insertionAdapterOfMessageItem.insertAndReturnId(mi);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-item insert that leaves a stored row with the same key untouched.
  @Override
  public long insertData(final MessageItem mi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the item was ignored because of a conflict and the new rowid otherwise, so
      // callers can tell whether the message was new.
      long _result = __insertionAdapterOfMessageItem_2.insertAndReturnId(mi);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertData: the same IGNORE rule and the same -1 marker for each skipped item,
  // all in one transaction.
  @Override
  public List<Long> insertData(final List<MessageItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessageItem_2.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose mId matches mi and returns the number of rows removed: 1 if it was
  // present, 0 if not.
  @Override
  public int delete(final MessageItem mi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds mi into the shared delete statement, runs it and returns
      // executeUpdateDelete's count.
      _total +=__deletionAdapterOfMessageItem.handle(mi);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each item by mId in one transaction and returns the total removed. Items already gone
  // add 0, so deleting [a, b] where only a is stored returns 1.
  @Override
  public int delete(final List<? extends MessageItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the statement once per item and sums the counts. An exception on any
      // item rolls back the deletes already done in this call.
      _total +=__deletionAdapterOfMessageItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row matched by mi's mId with all of mi's fields and returns how many rows
  // changed. The result is 0 when no row has that mId, and nothing is inserted in that case.
  @Override
  public int update(final MessageItem mi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the update once for mi and reports executeUpdateDelete's count.
      _total +=__updateAdapterOfMessageItem.handle(mi);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each item in one transaction and returns the summed count. For [a, b, c] where b has
  // no stored row, the result is 2.
  @Override
  public int update(final List<? extends MessageItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMessageItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Changes the status of one message in one conversation and returns the number of rows changed.
  // The status goes through the same converter as the insert path, so the stored text matches what
  // a full insert would write.
  @Override
  public int updateStatus(final String cid, final String msgId, final Status s) {
    __db.assertNotSuspendingTransaction();
    // acquire must be paired with the release in the finally below; otherwise later calls compile
    // fresh statements instead of reusing this one. acquire also refuses the main thread unless
    // the database allows main-thread queries.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final String _tmp = messageItemConverter.chatStatusTypeToString(s);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Indices follow the placeholders in the SQL text: status first, then conversationId, then
    // mId, even though the method takes cid before msgId.
    _argIndex = 2;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    _argIndex = 3;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    // Binding happens before the transaction starts and only execution is wrapped, so a failure
    // while binding never opens a transaction.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is returned only after the transaction ends, so it cannot be handed to
      // another caller while still in use.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Sets a new status on every row with this message id, in any conversation. A null msgId binds
  // NULL and matches no row, so the call returns 0.
  @Override
  public int updateStatus(final String msgId, final Status s) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus_1.acquire();
    int _argIndex = 1;
    final String _tmp = messageItemConverter.chatStatusTypeToString(s);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      // The count can exceed 1 when the same mId is stored in more than one row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus_1.release(_stmt);
    }
  }

  // Deletes one message identified by conversation and message id. It returns 0 when either id is
  // null or the pair is not stored.
  @Override
  public int delete(final String cid, final String mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes every message of one conversation and returns how many were removed. A null cid
  // removes nothing.
  @Override
  public int clear(final String cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Deletes every stored message. The affected-row count is discarded because the method returns
  // nothing.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Marks one message as selected and returns 1 if the pair is stored, else 0. Calling it twice
  // still returns 1, because SQLite counts matched rows even when the value does not change.
  @Override
  public int selectItem(final String cid, final String mId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectItem.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectItem.release(_stmt);
    }
  }

  // Clears the selection flag on one message. It is the counterpart of selectItem, with the same
  // argument order and the same return rule.
  @Override
  public int deSelectItem(final String cid, final String mId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeSelectItem.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeSelectItem.release(_stmt);
    }
  }

  // Deselects every message in a conversation at once. The shared statement above explains how the
  // returned count is formed.
  @Override
  public int clearSelection(final String cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelection.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSelection.release(_stmt);
    }
  }

  // Applies one selection-mode value to every row of a conversation and returns the number of rows
  // written.
  @Override
  public int changeSelectionMode(final String cid, final boolean mode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeSelectionMode.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, matching how the insert adapters store selectionMode, so
    // rows read back give the same value.
    final int _tmp = mode ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeSelectionMode.release(_stmt);
    }
  }

  // Returns up to end messages of a conversation, newest first by timestamp. Each row is decoded
  // into a MessageItem with the converters and 0/1 flag rule that every other reader also uses.
  @Override
  public List<MessageItem> messages(final String cid, final int end) {
    // LIMIT takes end directly. end = 20 yields the 20 newest rows and end = 0 yields an empty
    // list. A negative end removes the limit in SQLite and returns every row of the conversation.
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? ORDER BY timestamp DESC limit ?";
    // The pooled query is sized for exactly the two placeholders in the SQL, and release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // The check runs after binding but before the database is touched, so a misuse fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order of SELECT * does
      // not matter. A missing column throws here, before any row is decoded.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      // The list is pre-sized to the cursor's row count and keeps cursor order, so it stays newest
      // first.
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        // getString returns null for a NULL column, so nullable strings come back as null rather
        // than as text.
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        // Text written by chatTypeToString is turned back into the enum here. What NULL or unknown
        // text yields is decided by stringToChatType.
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        // A NULL timestamp would read as 0 here. The insert adapters always bind a number, so rows
        // written through them never take this path.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        // JSON columns are decoded per row, and a NULL column hands null to the converter.
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and NULL reads
        // as 0 and so as false.
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        // Constructor arguments follow the column order of the insert statement. A new column has
        // to be added to this call and to the same call in every other reader.
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if decoding a row throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the message with this conversation id and message id, or null when none matches. If
  // several rows matched, only the first is decoded.
  @Override
  public MessageItem getMessage(final String cid, final String mid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND mId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final MessageItem _result;
      // moveToFirst is false on an empty result, which gives the null case. A null cid or mid
      // always ends here, because = NULL matches nothing.
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _result = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and the same row mapping as getMessage, and likewise returns null when no
  // row matches.
  @Override
  public MessageItem getMessageById(final String cid, final String mid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND mId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final MessageItem _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _result = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the conversation's rows that have a non-null mId. It returns 0 for an unknown or null
  // conversation.
  @Override
  public int getCount(final String cid) {
    // COUNT(mId) skips rows whose mId is NULL, so the result can be lower than COUNT(*) when such
    // rows are stored.
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always yields one row, so the 0 fallback is only a guard. An empty
      // conversation already reports 0 through COUNT itself.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of getCount. The statement stays bound for the LiveData's lifetime, and the count is
  // recomputed after each write to MessageItem while the LiveData is observed.
  @Override
  public LiveData<Integer> getCountLive(final String cid) {
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // Only MessageItem is listed, so only writes to that table trigger a recount. false means the
    // callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // There is no release here: the same bound statement is re-run on every recount and must
        // stay valid between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT never returns NULL, so this branch yields the count in practice. The null
            // paths only guard the empty-cursor and NULL-value cases.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is garbage-collected, which can only happen
      // after nothing references the LiveData any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the conversation's rows whose messageSelected holds exactly 1, which is the value
  // selectItem and the insert adapters write for a selected message.
  @Override
  public int getSelectedCount(final String cid) {
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageSelected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds the single COUNT value of the aggregate row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable count of selected messages in a conversation. It is recomputed after every write to
  // MessageItem, so it follows selectItem, deSelectItem and clearSelection.
  @Override
  public LiveData<Integer> getSelectedCountLive(final String cid) {
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageSelected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // Same recount pattern as getCountLive, with the selection filter applied.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of selected rows whose stored messageType text is 'TEXT'.
  @Override
  public LiveData<Integer> getTextSelectedCountLive(final String cid) {
    // Both filters must hold. For a conversation with 3 selected text rows and 2 selected
    // attachment rows this yields 3, while getSelectedCountLive yields 5.
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageType == 'TEXT' AND messageSelected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of selected rows whose stored messageType text is 'ATTACHMENT'; it mirrors
  // getTextSelectedCountLive.
  @Override
  public LiveData<Integer> getMediaSelectedCountLive(final String cid) {
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageType == 'ATTACHMENT' AND messageSelected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot count of the conversation's rows with messageType 'TEXT', selected or not.
  @Override
  public int getAllTextMessagesCount(final String cid) {
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageType == 'TEXT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot count of the conversation's rows with messageType 'ATTACHMENT'. getAllMediaMessages
  // returns the same set of rows.
  @Override
  public int getAllMediaMessagesCount(final String cid) {
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageType == 'ATTACHMENT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the conversation's rows whose messageType is not 'HEADER'. A result of 0 means the
  // conversation holds only header rows or no rows at all.
  @Override
  public int checkExport(final String cid) {
    // Rows with a NULL messageType are left out too, because NULL != 'HEADER' is not true in SQL.
    final String _sql = "SELECT COUNT(mId) FROM MessageItem WHERE conversationId=? AND messageType != 'HEADER'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backwards through history: it returns up to p messages strictly older than time, newest
  // first.
  @Override
  public List<MessageItem> messagesAfter(final String cid, final long time, final int p) {
    // With rows at timestamps 100, 200 and 300, time = 300 and p = 2 give 200 then 100; the row at
    // 300 is excluded by the strict <. Passing the oldest timestamp of the previous page fetches
    // the next older page without repeats, unless several rows share that timestamp.
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND timestamp < ? ORDER BY timestamp DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // time binds as a long to match the numeric timestamp column; p is widened from int.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, p);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      // The list holds at most p items, and p = 0 gives an empty list.
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest non-header message of a conversation whose mamId is not empty text, or null
  // if there is none.
  @Override
  public MessageItem getLastMessage(final String cid) {
    // Rows with a NULL mamId or NULL messageType also drop out, because comparisons with NULL are
    // never true. Among rows that share the top timestamp, SQLite may return any one.
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND messageType != 'HEADER' AND mamId != '' ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final MessageItem _result;
      // LIMIT 1 leaves at most one row, so moveToFirst decides between the decoded message and
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _result = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest 'HEADER' row of the conversation by timestamp, or null when it has none.
  @Override
  public MessageItem getLastMessageHeader(final String cid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND messageType == 'HEADER' ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final MessageItem _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _result = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the header row for a given date string in a conversation and returns null if none is
  // stored.
  @Override
  public MessageItem checkDateMessage(final String cid, final String date) {
    // The date column is compared as exact text, so the caller must pass the same format that was
    // stored. There is no ORDER BY, so if several headers share a date, which one is returned is
    // not defined.
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND messageType == 'HEADER' AND date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final MessageItem _result;
      // moveToFirst takes the first matching header only; any further matches are not read.
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _result = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every selected row of the conversation, in no defined order because the query has no
  // ORDER BY.
  @Override
  public List<MessageItem> getSelectedItems(final String cid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND messageSelected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      // The filter admits only messageSelected = 1, so every returned item reports messageSelected
      // as true.
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of a conversation in whatever order SQLite yields. Callers that need
  // chronological order must sort the list or use a method with ORDER BY.
  @Override
  public List<MessageItem> getMessagesByConversation(final String cid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the conversation whose date text equals date, header rows included, in no
  // guaranteed order.
  @Override
  public List<MessageItem> getMessagesInThisDate(final String cid, final String date) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory over the conversation's messages, newest first. Each page is loaded
  // by LIMIT/OFFSET and decoded with the same row mapping as the other readers.
  @Override
  public DataSource.Factory<Integer, MessageItem> getAllMessagesByConversation(final String cid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? ORDER BY timestamp DESC";
    // The query is bound once here and shared by every data source the factory creates; this
    // method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // Each create call returns a new data source. When MessageItem changes, the current one is
    // invalidated and the paging library asks the factory for another.
    return new DataSource.Factory<Integer, MessageItem>() {
      @Override
      public LimitOffsetDataSource<MessageItem> create() {
        // MessageItem is the table watched for invalidation, and false means the count and page
        // queries do not run in a transaction.
        return new LimitOffsetDataSource<MessageItem>(__db, _statement, false, "MessageItem") {
          @Override
          protected List<MessageItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(cursor, "currentUserId");
            final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(cursor, "senderJabberId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(cursor, "mamId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(cursor, "call");
            final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(cursor, "transactions");
            final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(cursor, "adminAlert");
            final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(cursor, "ticket");
            final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(cursor, "isMediaInit");
            final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "statusVisibility");
            final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(cursor, "messageSelected");
            final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(cursor, "selectionMode");
            final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(cursor, "itMyMessage");
            // Each page keeps cursor order, so items stay newest first within a page and across
            // pages.
            final List<MessageItem> _result = new ArrayList<MessageItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MessageItem _item;
              final String _tmpMId;
              _tmpMId = cursor.getString(_cursorIndexOfMId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              final String _tmpCurrentUserId;
              _tmpCurrentUserId = cursor.getString(_cursorIndexOfCurrentUserId);
              final String _tmpSenderJabberId;
              _tmpSenderJabberId = cursor.getString(_cursorIndexOfSenderJabberId);
              final MessageType _tmpMessageType;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfMessageType);
              _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
              final String _tmpMamId;
              _tmpMamId = cursor.getString(_cursorIndexOfMamId);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final long _tmpTimestamp;
              _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpDate;
              _tmpDate = cursor.getString(_cursorIndexOfDate);
              final Status _tmpStatus;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
              final Attachment _tmpAttachment;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAttachment);
              _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
              final Location _tmpLocation;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfLocation);
              _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
              final Call _tmpCall;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfCall);
              _tmpCall = callConverter.jsonToCall(_tmp_4);
              final Transaction _tmpTransactions;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfTransactions);
              _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
              final AdminAlert _tmpAdminAlert;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAdminAlert);
              _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
              final Ticket _tmpTicket;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfTicket);
              _tmpTicket = ticketType.jsonToTicket(_tmp_7);
              final boolean _tmpIsMediaInit;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsMediaInit);
              _tmpIsMediaInit = _tmp_8 != 0;
              final boolean _tmpStatusVisibility;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfStatusVisibility);
              _tmpStatusVisibility = _tmp_9 != 0;
              final boolean _tmpMessageSelected;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(_cursorIndexOfMessageSelected);
              _tmpMessageSelected = _tmp_10 != 0;
              final boolean _tmpSelectionMode;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfSelectionMode);
              _tmpSelectionMode = _tmp_11 != 0;
              final boolean _tmpItMyMessage;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfItMyMessage);
              _tmpItMyMessage = _tmp_12 != 0;
              _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns every row of the conversation whose messageType is 'TEXT', unsorted.
  // getAllTextMessagesCount counts the same set.
  @Override
  public List<MessageItem> getAllTextMessages(final String cid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND messageType == 'TEXT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      // Each item's messageType is decoded from the text 'TEXT', whichever enum value
      // stringToChatType maps it to.
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every 'ATTACHMENT' row of the conversation, unsorted. Its size equals
  // getAllMediaMessagesCount for the same cid when no write happens between the two calls.
  @Override
  public List<MessageItem> getAllMediaMessages(final String cid) {
    final String _sql = "SELECT * FROM MessageItem WHERE conversationId=? AND messageType == 'ATTACHMENT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfSenderJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderJabberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMamId = CursorUtil.getColumnIndexOrThrow(_cursor, "mamId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfAdminAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlert");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfIsMediaInit = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaInit");
      final int _cursorIndexOfStatusVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisibility");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfSelectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionMode");
      final int _cursorIndexOfItMyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "itMyMessage");
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItem _item;
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpSenderJabberId;
        _tmpSenderJabberId = _cursor.getString(_cursorIndexOfSenderJabberId);
        final MessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = messageItemConverter.stringToChatType(_tmp);
        final String _tmpMamId;
        _tmpMamId = _cursor.getString(_cursorIndexOfMamId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = messageItemConverter.stringToChatStatus(_tmp_1);
        final Attachment _tmpAttachment;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachment);
        _tmpAttachment = attachmentConverter.jsonToAttachment(_tmp_2);
        final Location _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = locationConverter.jsonToLocation(_tmp_3);
        final Call _tmpCall;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCall);
        _tmpCall = callConverter.jsonToCall(_tmp_4);
        final Transaction _tmpTransactions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTransactions);
        _tmpTransactions = txnConverter.jsonToTransaction(_tmp_5);
        final AdminAlert _tmpAdminAlert;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdminAlert);
        _tmpAdminAlert = adminType.jsonToAdmin(_tmp_6);
        final Ticket _tmpTicket;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTicket);
        _tmpTicket = ticketType.jsonToTicket(_tmp_7);
        final boolean _tmpIsMediaInit;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaInit);
        _tmpIsMediaInit = _tmp_8 != 0;
        final boolean _tmpStatusVisibility;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfStatusVisibility);
        _tmpStatusVisibility = _tmp_9 != 0;
        final boolean _tmpMessageSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_10 != 0;
        final boolean _tmpSelectionMode;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSelectionMode);
        _tmpSelectionMode = _tmp_11 != 0;
        final boolean _tmpItMyMessage;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfItMyMessage);
        _tmpItMyMessage = _tmp_12 != 0;
        _item = new MessageItem(_tmpMId,_tmpConversationId,_tmpCurrentUserId,_tmpSenderJabberId,_tmpMessageType,_tmpMamId,_tmpText,_tmpTimestamp,_tmpDate,_tmpStatus,_tmpAttachment,_tmpLocation,_tmpCall,_tmpTransactions,_tmpAdminAlert,_tmpTicket,_tmpIsMediaInit,_tmpStatusVisibility,_tmpMessageSelected,_tmpSelectionMode,_tmpItMyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally like every one-shot reader. Only the live counts and the paging
      // factory keep their queries beyond the call.
      _statement.release();
    }
  }
}
