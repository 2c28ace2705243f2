/*
 * Stores Post objects in the Post table of a RoomDatabase and reads them back, using the 29
 * columns this class writes. Writes go through adapters and shared statements that the constructor
 * builds once. Each write runs inside a transaction that is marked successful only after its
 * statement has run, and the transaction is ended in a finally block, so an exception rolls the
 * change back. Reads bind an id into a pooled query, walk the cursor and rebuild Post objects. The
 * five converter fields turn the nested values (categories, location, attachments, currency and
 * user details) into strings and back. Observable reads return either LiveData, which re-queries
 * when the Post table changes, or an RxJava Single, which fails when no row matches.
 */
package com.lanrevex.lanrevex.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrevex.lanrevex.data.db.typeconverter.AttachmentConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.CategoryConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.CurrencyConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.LocationConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.MiniProfileConverter;
import com.lanrevex.lanrevex.data.model.Attachment;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.data.model.MiniProfile;
import com.lanrevex.lanrevex.data.model.Post;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method that handles a whole Post keeps the same column order: currency first,
 * totalApplications last. The read paths split that order in two. Most fields go into the Post
 * constructor, while currency, isLoading and isFailed are applied afterwards through setters. Any
 * change to the columns has to be made in each insert and update adapter and in each full-row read
 * below.
 */
@SuppressWarnings("unchecked")
public final class PostDao_Impl implements PostDao {
  /**
   * The database that all statements here are compiled against and all transactions run on. Every
   * adapter and shared statement is bound to this same instance, so they share its connection and
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert(Post) and insert(List). Its INSERT OR REPLACE means a row that collides with a
   * stored key or unique value is removed and the new row written, instead of the call failing.
   */
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  /**
   * Used by both delete overloads that take Post objects. It matches rows by postId alone, so the
   * other fields of the given Post play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Post> __deletionAdapterOfPost;

  /**
   * Used by both update overloads. It rewrites every column of the row whose postId equals the
   * object's postId, and it never inserts a row when none matches.
   */
  private final EntityDeletionOrUpdateAdapter<Post> __updateAdapterOfPost;

  /**
   * Compiled delete-by-id statement reused across calls to delete(String). Each call must acquire
   * it before binding and release it afterwards, so the next call gets the same compiled statement
   * back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The converters turn nested field types into strings on write and parse them back on read. The
   * same instances serve every adapter and query in this class.
   */
  private final CurrencyConverter __currencyConverter = new CurrencyConverter();

  private final CategoryConverter __categoryConverter = new CategoryConverter();

  private final LocationConverter __locationConverter = new LocationConverter();

  private final AttachmentConverter __attachmentConverter = new AttachmentConverter();

  /**
   * Writes the userDetails MiniProfile through adminToJson and reads it back through jsonToAdmin.
   * Those two methods must stay a matching pair, or stored rows will no longer come back as the
   * values that were written.
   */
  private final MiniProfileConverter __miniProfileConverter = new MiniProfileConverter();

  /**
   * Second insertion adapter, used only by insert(Post...). It writes with INSERT OR ABORT, so a
   * conflicting row throws instead of replacing the stored one as the other insert overloads do.
   */
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost_1;

  /**
   * Shared statement used by clear() to empty the whole Post table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Shared statement for updateStatus. Its first placeholder takes the flag value and its second
   * takes the post id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Shared statement for updateApplicationCount. Its first placeholder takes the new count and its
   * second takes the post id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateApplicationCount;

  /**
   * Builds every adapter and shared statement against the given database. No SQL runs here: each
   * statement is compiled from its createQuery text the first time it is acquired.
   */
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind calls must line up with the column list in createQuery, position by position:
    // placeholder 1 is currency, 2 is isLoading, and so on up to 29, totalApplications. A new Post
    // field needs a column name, a placeholder and a bind call at the same index, here and in the
    // other insert and update adapters.
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Post` (`currency`,`isLoading`,`isFailed`,`userId`,`postId`,`postTitle`,`postDescription`,`postCategories`,`postLocation`,`currencyId`,`budget`,`jobTermId`,`paymentRateId`,`paymentMethodId`,`paused`,`notificationEnabled`,`attachments`,`startDate`,`totalTransactions`,`totalViews`,`createdAt`,`lastUpdatedTime`,`isApplied`,`distance`,`userDetails`,`unit`,`timezoneId`,`newMessageIsThere`,`totalApplications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        // When a converter returns null, the column is bound as NULL. A missing nested value is
        // therefore stored as an empty column, not as text.
        final String _tmp;
        _tmp = __currencyConverter.currencyToJson(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers, with true bound as 1 and false as 0.
        // getScheduledPostsCount depends on this when it tests isLoading = 1 or isFailed = 1.
        _tmp_1 = value.isLoading() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        // Plain string fields bind NULL when they are absent, because bindString does not accept a
        // null value. The same null check appears before every string bind in this class.
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostId());
        }
        if (value.getPostTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostTitle());
        }
        if (value.getPostDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostDescription());
        }
        final String _tmp_3;
        _tmp_3 = __categoryConverter.categoryToJson(value.getPostCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __locationConverter.locationToJson(value.getPostLocation());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Numeric fields bind with no null check. Placeholders 10 and 12 to 14 take the ids as
        // longs. Budget at 11 and distance at 24 are the only values bound as doubles.
        stmt.bindLong(10, value.getCurrencyId());
        stmt.bindDouble(11, value.getBudget());
        stmt.bindLong(12, value.getJobTermId());
        stmt.bindLong(13, value.getPaymentRateId());
        stmt.bindLong(14, value.getPaymentMethodId());
        final int _tmp_5;
        _tmp_5 = value.getPaused() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getNotificationEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final String _tmp_7;
        _tmp_7 = __attachmentConverter.attachmentsToJson(value.getAttachments());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        // The time values startDate, createdAt and lastUpdatedTime are bound as longs. getAllPosts
        // sorts on lastUpdatedTime, newest first, so the value written here decides where a post
        // appears in that list.
        stmt.bindLong(18, value.getStartDate());
        stmt.bindLong(19, value.getTotalTransactions());
        stmt.bindLong(20, value.getTotalViews());
        stmt.bindLong(21, value.getCreatedAt());
        stmt.bindLong(22, value.getLastUpdatedTime());
        final int _tmp_8;
        _tmp_8 = value.isApplied() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindDouble(24, value.getDistance());
        final String _tmp_9;
        // The userDetails value is written through adminToJson, the write half of the pair that
        // jsonToAdmin reads back on every full-row query.
        _tmp_9 = __miniProfileConverter.adminToJson(value.getUserDetails());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        if (value.getUnit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnit());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimezoneId());
        }
        final int _tmp_10;
        _tmp_10 = value.getNewMessageIsThere() ? 1 : 0;
        stmt.bindLong(28, _tmp_10);
        // totalApplications fills the 29th and last placeholder. updateApplicationCount can later
        // overwrite it on its own, without rewriting the row.
        stmt.bindLong(29, value.getTotalApplications());
      }
    };
    this.__deletionAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound. A Post whose postId is null binds NULL, and because postId
        // = NULL is never true in SQL, no row is deleted and handle returns 0.
        return "DELETE FROM `Post` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
      }
    };
    this.__updateAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // Sets all 29 columns, then binds postId again as placeholder 30 for the WHERE clause.
        // Because of OR ABORT, a constraint conflict throws, and the enclosing transaction in
        // update is then rolled back.
        return "UPDATE OR ABORT `Post` SET `currency` = ?,`isLoading` = ?,`isFailed` = ?,`userId` = ?,`postId` = ?,`postTitle` = ?,`postDescription` = ?,`postCategories` = ?,`postLocation` = ?,`currencyId` = ?,`budget` = ?,`jobTermId` = ?,`paymentRateId` = ?,`paymentMethodId` = ?,`paused` = ?,`notificationEnabled` = ?,`attachments` = ?,`startDate` = ?,`totalTransactions` = ?,`totalViews` = ?,`createdAt` = ?,`lastUpdatedTime` = ?,`isApplied` = ?,`distance` = ?,`userDetails` = ?,`unit` = ?,`timezoneId` = ?,`newMessageIsThere` = ?,`totalApplications` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        final String _tmp;
        _tmp = __currencyConverter.currencyToJson(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isLoading() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostId());
        }
        if (value.getPostTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostTitle());
        }
        if (value.getPostDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostDescription());
        }
        final String _tmp_3;
        _tmp_3 = __categoryConverter.categoryToJson(value.getPostCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __locationConverter.locationToJson(value.getPostLocation());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindLong(10, value.getCurrencyId());
        stmt.bindDouble(11, value.getBudget());
        stmt.bindLong(12, value.getJobTermId());
        stmt.bindLong(13, value.getPaymentRateId());
        stmt.bindLong(14, value.getPaymentMethodId());
        final int _tmp_5;
        _tmp_5 = value.getPaused() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getNotificationEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final String _tmp_7;
        _tmp_7 = __attachmentConverter.attachmentsToJson(value.getAttachments());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        stmt.bindLong(18, value.getStartDate());
        stmt.bindLong(19, value.getTotalTransactions());
        stmt.bindLong(20, value.getTotalViews());
        stmt.bindLong(21, value.getCreatedAt());
        stmt.bindLong(22, value.getLastUpdatedTime());
        final int _tmp_8;
        _tmp_8 = value.isApplied() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindDouble(24, value.getDistance());
        final String _tmp_9;
        _tmp_9 = __miniProfileConverter.adminToJson(value.getUserDetails());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        if (value.getUnit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnit());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimezoneId());
        }
        final int _tmp_10;
        _tmp_10 = value.getNewMessageIsThere() ? 1 : 0;
        stmt.bindLong(28, _tmp_10);
        stmt.bindLong(29, value.getTotalApplications());
        // Placeholder 30 repeats the postId bound at 5, so the row keeps its id. If a Post now
        // carries a different postId, the update looks for a row under that new id and leaves the
        // old row unchanged.
        if (value.getPostId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. Because delete(String) ignores the affected-row count, callers
        // cannot tell whether a row was there.
        final String _query = "DELETE FROM Post WHERE postId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag comes first and the id second, and updateStatus binds in that order. Swapping
        // the bind indexes would write the id into the flag column and match on the flag instead.
        final String _query = "UPDATE Post SET newMessageIsThere =? WHERE postId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateApplicationCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The count comes first and the id second. This mirrors the status statement and the order
        // updateApplicationCount binds in.
        final String _query = "UPDATE Post SET totalApplications =? WHERE postId =?";
        return _query;
      }
    };
    this.__insertionAdapterOfPost_1 = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // Same 29-column layout and bind order as the replace adapter. Only the conflict clause
        // differs: OR ABORT makes a clash with a stored row throw instead of replacing it.
        return "INSERT OR ABORT INTO `Post` (`currency`,`isLoading`,`isFailed`,`userId`,`postId`,`postTitle`,`postDescription`,`postCategories`,`postLocation`,`currencyId`,`budget`,`jobTermId`,`paymentRateId`,`paymentMethodId`,`paused`,`notificationEnabled`,`attachments`,`startDate`,`totalTransactions`,`totalViews`,`createdAt`,`lastUpdatedTime`,`isApplied`,`distance`,`userDetails`,`unit`,`timezoneId`,`newMessageIsThere`,`totalApplications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        final String _tmp;
        _tmp = __currencyConverter.currencyToJson(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isLoading() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostId());
        }
        if (value.getPostTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostTitle());
        }
        if (value.getPostDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostDescription());
        }
        final String _tmp_3;
        _tmp_3 = __categoryConverter.categoryToJson(value.getPostCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __locationConverter.locationToJson(value.getPostLocation());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindLong(10, value.getCurrencyId());
        stmt.bindDouble(11, value.getBudget());
        stmt.bindLong(12, value.getJobTermId());
        stmt.bindLong(13, value.getPaymentRateId());
        stmt.bindLong(14, value.getPaymentMethodId());
        final int _tmp_5;
        _tmp_5 = value.getPaused() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getNotificationEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final String _tmp_7;
        _tmp_7 = __attachmentConverter.attachmentsToJson(value.getAttachments());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        stmt.bindLong(18, value.getStartDate());
        stmt.bindLong(19, value.getTotalTransactions());
        stmt.bindLong(20, value.getTotalViews());
        stmt.bindLong(21, value.getCreatedAt());
        stmt.bindLong(22, value.getLastUpdatedTime());
        final int _tmp_8;
        _tmp_8 = value.isApplied() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindDouble(24, value.getDistance());
        final String _tmp_9;
        _tmp_9 = __miniProfileConverter.adminToJson(value.getUserDetails());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        if (value.getUnit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnit());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimezoneId());
        }
        final int _tmp_10;
        _tmp_10 = value.getNewMessageIsThere() ? 1 : 0;
        stmt.bindLong(28, _tmp_10);
        stmt.bindLong(29, value.getTotalApplications());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in Post is deleted. LiveData that watches Post then
        // re-runs, so getAllPosts emits an empty list and the count queries drop to 0.
        final String _query = "DELETE FROM Post";
        return _query;
      }
    };
  }

  /**
   * Writes one post in its own transaction and returns the SQLite row id of the stored row.
   * Because the adapter uses INSERT OR REPLACE, inserting a post whose key already exists removes
   * the old row and returns the id of the replacement rather than failing.
   */
  @Override
  public long insert(final Post post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPost.insertAndReturnId(post);
      // The success mark has to come after the insert and before endTransaction. If
      // insertAndReturnId throws, this line is skipped, and endTransaction in finally rolls the
      // transaction back instead of committing it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every post in one transaction and returns their row ids in list order. An exception
   * partway through rolls back every row already written by this call. An empty list writes
   * nothing and returns an empty list.
   */
  @Override
  public List<Long> insert(final List<? extends Post> listPost) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPost.insertAndReturnIdsList(listPost);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows had the post's postId and were removed, so 0 means nothing was stored
   * under that id.
   */
  @Override
  public int delete(final Post post) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the Post, runs the delete and returns the affected row count, which is added
      // to the running total.
      _total +=__deletionAdapterOfPost.handle(post);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each post in turn inside one transaction, and handleMultiple sums the per-post counts.
   * For example, posts with ids A and B that each match one row, plus an id C that matches
   * nothing, give a total of 2.
   */
  @Override
  public int delete(final List<? extends Post> listPost) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPost.handleMultiple(listPost);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with every field of the given post and returns how many rows
   * changed. A result of 0 means no row had that postId, and nothing is inserted in that case;
   * insert(Post) is the call that writes or replaces.
   */
  @Override
  public int update(final Post post) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPost.handle(post);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update to each post in one transaction and returns the total number of rows
   * changed. If any single update throws, none of them are kept.
   */
  @Override
  public int update(final List<? extends Post> listPost) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPost.handleMultiple(listPost);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the given id without reporting a count. A null id binds NULL, which
   * matches no row, so nothing is deleted.
   */
  @Override
  public void delete(final String postId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction. It therefore goes back whether or not the delete throws. Without the
    // release, later calls would each compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Sets the newMessageIsThere flag of one post and returns the number of rows changed. For
   * example, updateStatus("p1", true) binds 1 and then "p1", and returns 1 if p1 is stored or 0 if
   * it is not. LiveData from getObservableNewMessageById re-runs afterwards because Post changed.
   */
  @Override
  public int updateStatus(final String post, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The index moves to 2 for the id, because the flag fills the first placeholder, the one in
    // the SET clause.
    _argIndex = 2;
    if (post == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, post);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Replaces totalApplications with the given count rather than adding to it. For example, passing
   * 5 for a row that holds 3 leaves 5. Returns 0 when no row has that id.
   */
  @Override
  public int updateApplicationCount(final String post, final int totalApplication) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApplicationCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, totalApplication);
    _argIndex = 2;
    if (post == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, post);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateApplicationCount.release(_stmt);
    }
  }

  /**
   * Unlike the other two insert overloads, this one uses the OR ABORT adapter. If any post
   * conflicts with a stored row, an SQLiteConstraintException propagates, the success mark is
   * never set, and every post from this call is rolled back. Otherwise it returns the row ids in
   * argument order.
   */
  @Override
  public List<Long> insert(final Post... post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPost_1.insertAndReturnIdsList(post);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Post table inside a transaction. The deleted-row count from executeUpdateDelete is
   * dropped, and the shared statement is released in finally.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Synchronous lookup by id that returns null when no row matches, which includes a null postId.
   * Only the first row is read, so if several rows carry the id, the others are ignored.
   */
  @Override
  public Post getPost(final String postId) {
    final String _sql = "SELECT * FROM Post WHERE postId=?";
    // The pooled query is sized for one argument, matching the single placeholder. It is released
    // in finally so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory, so rows are read straight from
    // the database cursor. That cursor must then be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. If a column is missing,
      // getColumnIndexOrThrow throws, so a renamed column fails at read time instead of returning
      // shifted data.
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
      final int _cursorIndexOfPostDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postDescription");
      final int _cursorIndexOfPostCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategories");
      final int _cursorIndexOfPostLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "postLocation");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
      final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
      final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
      final int _cursorIndexOfTotalViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalViews");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplied");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneId");
      final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
      final int _cursorIndexOfTotalApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "totalApplications");
      final Post _result;
      // moveToFirst returns false on an empty result, and that is how a missing id becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        // getString returns null for a NULL column, so absent strings come back as null. The
        // numeric getters further down cannot tell NULL apart and read it as 0.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        final String _tmpPostTitle;
        _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
        final String _tmpPostDescription;
        _tmpPostDescription = _cursor.getString(_cursorIndexOfPostDescription);
        final List<Integer> _tmpPostCategories;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPostCategories);
        // The stored string goes back to the same converter type that produced it on write, which
        // yields the list of category ids.
        _tmpPostCategories = __categoryConverter.jsonToCategory(_tmp);
        final Location _tmpPostLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPostLocation);
        _tmpPostLocation = __locationConverter.jsonToLocation(_tmp_1);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        final double _tmpBudget;
        _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
        final int _tmpJobTermId;
        _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
        final int _tmpPaymentRateId;
        _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
        final int _tmpPaymentMethodId;
        _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
        final boolean _tmpPaused;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
        // Any non-zero stored value reads as true. So 1 gives true, 0 gives false, and a NULL,
        // which getInt reads as 0, also gives false.
        _tmpPaused = _tmp_2 != 0;
        final boolean _tmpNotificationEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
        _tmpNotificationEnabled = _tmp_3 != 0;
        final List<Attachment> _tmpAttachments;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        _tmpAttachments = __attachmentConverter.jsonToAttachments(_tmp_4);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpTotalTransactions;
        _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
        final int _tmpTotalViews;
        _tmpTotalViews = _cursor.getInt(_cursorIndexOfTotalViews);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        final boolean _tmpIsApplied;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsApplied);
        _tmpIsApplied = _tmp_5 != 0;
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        final MiniProfile _tmpUserDetails;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfUserDetails);
        _tmpUserDetails = __miniProfileConverter.jsonToAdmin(_tmp_6);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final boolean _tmpNewMessageIsThere;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
        _tmpNewMessageIsThere = _tmp_7 != 0;
        final int _tmpTotalApplications;
        _tmpTotalApplications = _cursor.getInt(_cursorIndexOfTotalApplications);
        // The constructor takes 26 values, and currency, isLoading and isFailed are not among
        // them. Those three are read afterwards and applied to the new object through setters.
        _result = new Post(_tmpUserId,_tmpPostId,_tmpPostTitle,_tmpPostDescription,_tmpPostCategories,_tmpPostLocation,_tmpCurrencyId,_tmpBudget,_tmpJobTermId,_tmpPaymentRateId,_tmpPaymentMethodId,_tmpPaused,_tmpNotificationEnabled,_tmpAttachments,_tmpStartDate,_tmpTotalTransactions,_tmpTotalViews,_tmpCreatedAt,_tmpLastUpdatedTime,_tmpIsApplied,_tmpDistance,_tmpUserDetails,_tmpUnit,_tmpTimezoneId,_tmpNewMessageIsThere,_tmpTotalApplications);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        // The currency string is parsed by the same converter type that wrote it through
        // currencyToJson, and the result is set on the finished Post.
        _result.setCurrency(__currencyConverter.jsonToCurrency(_tmpCurrency));
        final boolean _tmpIsLoading;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsLoading);
        _tmpIsLoading = _tmp_8 != 0;
        _result.setLoading(_tmpIsLoading);
        final boolean _tmpIsFailed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFailed);
        _tmpIsFailed = _tmp_9 != 0;
        _result.setFailed(_tmpIsFailed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if a
      // converter throws while the row is being built.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs the same lookup as getPost on a background executor. While it has
   * active observers, it re-runs after each change to the Post table and emits null whenever no
   * row has that id.
   */
  @Override
  public LiveData<Post> getObservablePostById(final String postId) {
    final String _sql = "SELECT * FROM Post WHERE postId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // The false argument runs the query outside a transaction. Only Post is in the table list, so
    // writes to other tables do not trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Post"}, false, new Callable<Post>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Post call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the bound query object
        // outlives the call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
          final int _cursorIndexOfPostDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postDescription");
          final int _cursorIndexOfPostCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategories");
          final int _cursorIndexOfPostLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "postLocation");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
          final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
          final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
          final int _cursorIndexOfTotalViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalViews");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplied");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneId");
          final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
          final int _cursorIndexOfTotalApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "totalApplications");
          final Post _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPostTitle;
            _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPostDescription;
            _tmpPostDescription = _cursor.getString(_cursorIndexOfPostDescription);
            final List<Integer> _tmpPostCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPostCategories);
            _tmpPostCategories = __categoryConverter.jsonToCategory(_tmp);
            final Location _tmpPostLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPostLocation);
            _tmpPostLocation = __locationConverter.jsonToLocation(_tmp_1);
            final int _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final int _tmpJobTermId;
            _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
            final int _tmpPaymentRateId;
            _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
            final int _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            final boolean _tmpPaused;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_2 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_3 != 0;
            final List<Attachment> _tmpAttachments;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            _tmpAttachments = __attachmentConverter.jsonToAttachments(_tmp_4);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpTotalTransactions;
            _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
            final int _tmpTotalViews;
            _tmpTotalViews = _cursor.getInt(_cursorIndexOfTotalViews);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastUpdatedTime;
            _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmpIsApplied;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsApplied);
            _tmpIsApplied = _tmp_5 != 0;
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final MiniProfile _tmpUserDetails;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfUserDetails);
            _tmpUserDetails = __miniProfileConverter.jsonToAdmin(_tmp_6);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpTimezoneId;
            _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
            final boolean _tmpNewMessageIsThere;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
            _tmpNewMessageIsThere = _tmp_7 != 0;
            final int _tmpTotalApplications;
            _tmpTotalApplications = _cursor.getInt(_cursorIndexOfTotalApplications);
            _result = new Post(_tmpUserId,_tmpPostId,_tmpPostTitle,_tmpPostDescription,_tmpPostCategories,_tmpPostLocation,_tmpCurrencyId,_tmpBudget,_tmpJobTermId,_tmpPaymentRateId,_tmpPaymentMethodId,_tmpPaused,_tmpNotificationEnabled,_tmpAttachments,_tmpStartDate,_tmpTotalTransactions,_tmpTotalViews,_tmpCreatedAt,_tmpLastUpdatedTime,_tmpIsApplied,_tmpDistance,_tmpUserDetails,_tmpUnit,_tmpTimezoneId,_tmpNewMessageIsThere,_tmpTotalApplications);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _result.setCurrency(__currencyConverter.jsonToCurrency(_tmpCurrency));
            final boolean _tmpIsLoading;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp_8 != 0;
            _result.setLoading(_tmpIsLoading);
            final boolean _tmpIsFailed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFailed);
            _tmpIsFailed = _tmp_9 != 0;
            _result.setFailed(_tmpIsFailed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes only the newMessageIsThere flag of one post. It emits null when no row matches or the
   * column is NULL, true for any non-zero value and false for 0; a stored 1, for example, emits
   * true.
   */
  @Override
  public LiveData<Boolean> getObservableNewMessageById(final String postId) {
    final String _sql = "SELECT newMessageIsThere FROM Post WHERE postId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Post"}, false, new Callable<Boolean>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // isNull is checked before getInt because getInt would turn NULL into 0, and so into
            // false, hiding that the value is missing.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // This maps a stored 0 to false, any other integer to true, and a missing value to
            // null. The three states are what let an observer tell "no post" apart from "no new
            // message".
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Counts every row in Post synchronously. COUNT(*) returns a single row, so an empty table
   * yields 0 from that row.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Post";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * Counts posts flagged as loading or failed, which matches the 1 the adapters store for true.
   * For rows with (isLoading, isFailed) of (1,0), (0,1), (1,1) and (0,0), the result is 3, because
   * a row with both flags counts only once.
   */
  @Override
  public int getScheduledPostsCount() {
    final String _sql = "SELECT COUNT(*) FROM Post WHERE (isLoading = 1 OR isFailed = 1) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * LiveData form of getScheduledPostsCount, re-queried after each change to Post. Clearing a
   * post's isLoading or isFailed flag lowers the emitted count on the next run.
   */
  @Override
  public LiveData<Integer> getScheduledPostsCountLive() {
    final String _sql = "SELECT COUNT(*) FROM Post WHERE (isLoading = 1 OR isFailed = 1) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Post"}, false, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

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
            // The count is passed through unchanged. It is null only when the cursor has no row or
            // the value is NULL.
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * RxJava Single form of getPost. The query runs when the Single is subscribed, and each
   * subscription re-runs it with the same bound id. The bound query is released only when the
   * Callable is garbage-collected.
   */
  @Override
  public Single<Post> getPostById(final String postId) {
    final String _sql = "SELECT * FROM Post WHERE postId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createSingle(new Callable<Post>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Post call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
          final int _cursorIndexOfPostDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postDescription");
          final int _cursorIndexOfPostCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategories");
          final int _cursorIndexOfPostLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "postLocation");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
          final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
          final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
          final int _cursorIndexOfTotalViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalViews");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplied");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneId");
          final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
          final int _cursorIndexOfTotalApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "totalApplications");
          final Post _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPostTitle;
            _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPostDescription;
            _tmpPostDescription = _cursor.getString(_cursorIndexOfPostDescription);
            final List<Integer> _tmpPostCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPostCategories);
            _tmpPostCategories = __categoryConverter.jsonToCategory(_tmp);
            final Location _tmpPostLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPostLocation);
            _tmpPostLocation = __locationConverter.jsonToLocation(_tmp_1);
            final int _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final int _tmpJobTermId;
            _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
            final int _tmpPaymentRateId;
            _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
            final int _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            final boolean _tmpPaused;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_2 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_3 != 0;
            final List<Attachment> _tmpAttachments;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            _tmpAttachments = __attachmentConverter.jsonToAttachments(_tmp_4);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpTotalTransactions;
            _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
            final int _tmpTotalViews;
            _tmpTotalViews = _cursor.getInt(_cursorIndexOfTotalViews);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastUpdatedTime;
            _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmpIsApplied;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsApplied);
            _tmpIsApplied = _tmp_5 != 0;
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final MiniProfile _tmpUserDetails;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfUserDetails);
            _tmpUserDetails = __miniProfileConverter.jsonToAdmin(_tmp_6);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpTimezoneId;
            _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
            final boolean _tmpNewMessageIsThere;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
            _tmpNewMessageIsThere = _tmp_7 != 0;
            final int _tmpTotalApplications;
            _tmpTotalApplications = _cursor.getInt(_cursorIndexOfTotalApplications);
            _result = new Post(_tmpUserId,_tmpPostId,_tmpPostTitle,_tmpPostDescription,_tmpPostCategories,_tmpPostLocation,_tmpCurrencyId,_tmpBudget,_tmpJobTermId,_tmpPaymentRateId,_tmpPaymentMethodId,_tmpPaused,_tmpNotificationEnabled,_tmpAttachments,_tmpStartDate,_tmpTotalTransactions,_tmpTotalViews,_tmpCreatedAt,_tmpLastUpdatedTime,_tmpIsApplied,_tmpDistance,_tmpUserDetails,_tmpUnit,_tmpTimezoneId,_tmpNewMessageIsThere,_tmpTotalApplications);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _result.setCurrency(__currencyConverter.jsonToCurrency(_tmpCurrency));
            final boolean _tmpIsLoading;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp_8 != 0;
            _result.setLoading(_tmpIsLoading);
            final boolean _tmpIsFailed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFailed);
            _tmpIsFailed = _tmp_9 != 0;
            _result.setFailed(_tmpIsFailed);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException,
          // delivered as the Single's error. The message includes the SQL text so the failing
          // query can be recognised.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of every post, newest lastUpdatedTime first. Rows with equal times come out in no
   * defined order. An empty table emits an empty list, not null.
   */
  @Override
  public LiveData<List<Post>> getAllPosts() {
    final String _sql = "SELECT * FROM Post ORDER BY lastUpdatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Post"}, false, new Callable<List<Post>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Post> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
          final int _cursorIndexOfPostDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postDescription");
          final int _cursorIndexOfPostCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategories");
          final int _cursorIndexOfPostLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "postLocation");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
          final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
          final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
          final int _cursorIndexOfTotalViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalViews");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplied");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneId");
          final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
          final int _cursorIndexOfTotalApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "totalApplications");
          // The list is presized to the cursor's row count. moveToNext starts before the first
          // row, so the loop visits each row once and does not run at all on an empty table.
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Post _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPostTitle;
            _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPostDescription;
            _tmpPostDescription = _cursor.getString(_cursorIndexOfPostDescription);
            final List<Integer> _tmpPostCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPostCategories);
            _tmpPostCategories = __categoryConverter.jsonToCategory(_tmp);
            final Location _tmpPostLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPostLocation);
            _tmpPostLocation = __locationConverter.jsonToLocation(_tmp_1);
            final int _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            final int _tmpJobTermId;
            _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
            final int _tmpPaymentRateId;
            _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
            final int _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            final boolean _tmpPaused;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_2 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_3 != 0;
            final List<Attachment> _tmpAttachments;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            _tmpAttachments = __attachmentConverter.jsonToAttachments(_tmp_4);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpTotalTransactions;
            _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
            final int _tmpTotalViews;
            _tmpTotalViews = _cursor.getInt(_cursorIndexOfTotalViews);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastUpdatedTime;
            _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmpIsApplied;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsApplied);
            _tmpIsApplied = _tmp_5 != 0;
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final MiniProfile _tmpUserDetails;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfUserDetails);
            _tmpUserDetails = __miniProfileConverter.jsonToAdmin(_tmp_6);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpTimezoneId;
            _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
            final boolean _tmpNewMessageIsThere;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
            _tmpNewMessageIsThere = _tmp_7 != 0;
            final int _tmpTotalApplications;
            _tmpTotalApplications = _cursor.getInt(_cursorIndexOfTotalApplications);
            _item = new Post(_tmpUserId,_tmpPostId,_tmpPostTitle,_tmpPostDescription,_tmpPostCategories,_tmpPostLocation,_tmpCurrencyId,_tmpBudget,_tmpJobTermId,_tmpPaymentRateId,_tmpPaymentMethodId,_tmpPaused,_tmpNotificationEnabled,_tmpAttachments,_tmpStartDate,_tmpTotalTransactions,_tmpTotalViews,_tmpCreatedAt,_tmpLastUpdatedTime,_tmpIsApplied,_tmpDistance,_tmpUserDetails,_tmpUnit,_tmpTimezoneId,_tmpNewMessageIsThere,_tmpTotalApplications);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(__currencyConverter.jsonToCurrency(_tmpCurrency));
            final boolean _tmpIsLoading;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp_8 != 0;
            _item.setLoading(_tmpIsLoading);
            final boolean _tmpIsFailed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFailed);
            _tmpIsFailed = _tmp_9 != 0;
            _item.setFailed(_tmpIsFailed);
            // Each Post is appended in cursor order, which keeps the descending sort by
            // lastUpdatedTime.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
