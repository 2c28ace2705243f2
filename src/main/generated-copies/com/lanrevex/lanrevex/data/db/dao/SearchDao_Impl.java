/*
 * Maps Search objects to rows of the Search table and back, behind the SearchDao interface, all on
 * the one RoomDatabase handed to the constructor. Writes go through adapters and reusable
 * statements built in the constructor. Each write runs in its own transaction that is marked
 * successful only after the statement returns, so a thrown error leaves the table unchanged. Reads
 * open a cursor, find each column by name and rebuild Search objects field by field, with three
 * shared converters turning the category list, location and radius to and from text. The three
 * LiveData queries rerun whenever Room reports that the Search table changed, while getCount and
 * getSearchById read once on the calling thread.
 */
package com.lanrevex.lanrevex.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrevex.lanrevex.data.db.typeconverter.CategoryConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.LocationConverter;
import com.lanrevex.lanrevex.data.db.typeconverter.SearchRadiusConverter;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.data.model.Search;
import com.lanrevex.lanrevex.data.model.SearchRadius;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // Database that every adapter, statement, query and invalidation tracker here is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Insert adapter used by the single-item and List inserts; its statement replaces a conflicting
  // row instead of failing.
  private final EntityInsertionAdapter<Search> __insertionAdapterOfSearch;

  // Second insert adapter, used only by the varargs insert; its statement aborts on a conflict, so
  // that overload behaves differently from the other two.
  private final EntityInsertionAdapter<Search> __insertionAdapterOfSearch_1;

  // Deletes by searchId only; every other field of the passed Search is ignored.
  private final EntityDeletionOrUpdateAdapter<Search> __deletionAdapterOfSearch;

  // Rewrites all sixteen columns of the row whose searchId matches the passed object.
  private final EntityDeletionOrUpdateAdapter<Search> __updateAdapterOfSearch;

  // Each of the four SharedSQLiteStatement fields holds one reusable statement; every use must
  // pair acquire with release, which the methods below do in finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInvitationCount;

  // One converter instance each, shared by the write bindings and the read mappings so both
  // directions use the same text form.
  private final CategoryConverter __categoryConverter = new CategoryConverter();

  private final LocationConverter __locationConverter = new LocationConverter();

  private final SearchRadiusConverter __searchRadiusConverter = new SearchRadiusConverter();

  // All adapters and statements are created here, but their SQL from createQuery is compiled only
  // when a statement is first used.
  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the parameter positions must stay in step: position n in bind fills the
    // nth column named in createQuery, e.g. position 14 is searchRadius.
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key is removed and the new one
        // inserted, so the call succeeds and yields a fresh row id.
        return "INSERT OR REPLACE INTO `Search` (`createdAt`,`jobTermId`,`lastUpdatedTime`,`notificationEnabled`,`paused`,`paymentMethodId`,`paymentRateId`,`categories`,`searchId`,`searchKeyword`,`searchLocation`,`totalTransactions`,`userId`,`searchRadius`,`newMessageIsThere`,`totalInvitations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getCreatedAt());
        stmt.bindLong(2, value.getJobTermId());
        stmt.bindLong(3, value.getLastUpdatedTime());
        // Booleans are stored as 1 or 0, e.g. notificationEnabled true binds 1; the read paths
        // treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getNotificationEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPaused() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPaymentMethodId());
        stmt.bindLong(7, value.getPaymentRateId());
        final String _tmp_2;
        // The category list is stored as the converter's text; when the converter returns null the
        // column gets SQL NULL rather than a string.
        _tmp_2 = __categoryConverter.categoryToJson(value.getCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Strings are checked for null because bindString is not given null; a null getter value
        // becomes SQL NULL in the column.
        if (value.getSearchId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchId());
        }
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchKeyword());
        }
        final String _tmp_3;
        // The location goes through its converter the same way; a null result binds NULL at
        // position 11.
        _tmp_3 = __locationConverter.locationToJson(value.getSearchLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        stmt.bindLong(12, value.getTotalTransactions());
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        final String _tmp_4;
        _tmp_4 = __searchRadiusConverter.searchRadiusToJson(value.getSearchRadius());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getNewMessageIsThere() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        stmt.bindLong(16, value.getTotalInvitations());
      }
    };
    // Same sixteen bindings as the adapter above; only the conflict clause in its query differs.
    this.__insertionAdapterOfSearch_1 = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert throw. Because the caller wraps the whole batch in
        // one transaction, rows inserted earlier in that call are rolled back too.
        return "INSERT OR ABORT INTO `Search` (`createdAt`,`jobTermId`,`lastUpdatedTime`,`notificationEnabled`,`paused`,`paymentMethodId`,`paymentRateId`,`categories`,`searchId`,`searchKeyword`,`searchLocation`,`totalTransactions`,`userId`,`searchRadius`,`newMessageIsThere`,`totalInvitations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getCreatedAt());
        stmt.bindLong(2, value.getJobTermId());
        stmt.bindLong(3, value.getLastUpdatedTime());
        final int _tmp;
        _tmp = value.getNotificationEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPaused() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPaymentMethodId());
        stmt.bindLong(7, value.getPaymentRateId());
        final String _tmp_2;
        _tmp_2 = __categoryConverter.categoryToJson(value.getCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchId());
        }
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchKeyword());
        }
        final String _tmp_3;
        _tmp_3 = __locationConverter.locationToJson(value.getSearchLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        stmt.bindLong(12, value.getTotalTransactions());
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        final String _tmp_4;
        _tmp_4 = __searchRadiusConverter.searchRadiusToJson(value.getSearchRadius());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getNewMessageIsThere() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        stmt.bindLong(16, value.getTotalInvitations());
      }
    };
    // Bound with only the searchId. A null id binds NULL, and since NULL never equals anything in
    // SQL, the statement then removes no row.
    this.__deletionAdapterOfSearch = new EntityDeletionOrUpdateAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Search` WHERE `searchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        if (value.getSearchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchId());
        }
      }
    };
    this.__updateAdapterOfSearch = new EntityDeletionOrUpdateAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // searchId appears twice, once in SET (position 9) and once in WHERE (position 17). Both
        // take the same value from the object, so an update can never move a row to a different
        // id. An object whose id matches no row updates nothing.
        return "UPDATE OR ABORT `Search` SET `createdAt` = ?,`jobTermId` = ?,`lastUpdatedTime` = ?,`notificationEnabled` = ?,`paused` = ?,`paymentMethodId` = ?,`paymentRateId` = ?,`categories` = ?,`searchId` = ?,`searchKeyword` = ?,`searchLocation` = ?,`totalTransactions` = ?,`userId` = ?,`searchRadius` = ?,`newMessageIsThere` = ?,`totalInvitations` = ? WHERE `searchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getCreatedAt());
        stmt.bindLong(2, value.getJobTermId());
        stmt.bindLong(3, value.getLastUpdatedTime());
        final int _tmp;
        _tmp = value.getNotificationEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPaused() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPaymentMethodId());
        stmt.bindLong(7, value.getPaymentRateId());
        final String _tmp_2;
        _tmp_2 = __categoryConverter.categoryToJson(value.getCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchId());
        }
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchKeyword());
        }
        final String _tmp_3;
        _tmp_3 = __locationConverter.locationToJson(value.getSearchLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        stmt.bindLong(12, value.getTotalTransactions());
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        final String _tmp_4;
        _tmp_4 = __searchRadiusConverter.searchRadiusToJson(value.getSearchRadius());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getNewMessageIsThere() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        stmt.bindLong(16, value.getTotalInvitations());
        // WHERE key, bound from the same getter as position 9, so the row is matched and rewritten
        // with its id unchanged.
        if (value.getSearchId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSearchId());
        }
      }
    };
    // Raw-id delete used by delete(String); unlike the entity adapter it needs no Search object.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Search WHERE searchId=?";
        return _query;
      }
    };
    // Deletes every row, since there is no WHERE clause.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Search";
        return _query;
      }
    };
    // Sets only the newMessageIsThere flag of matching rows, leaving the other fifteen columns as
    // they are.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Search SET newMessageIsThere =? WHERE searchId =?";
        return _query;
      }
    };
    // Sets only totalInvitations of matching rows.
    this.__preparedStmtOfUpdateInvitationCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Search SET totalInvitations =? WHERE searchId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Search item) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction opens.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened here and closed in finally. setTransactionSuccessful comes after
    // the insert, so an insert that throws is rolled back by endTransaction.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. With REPLACE a conflicting old row is
      // dropped first, so the id can differ from the old row's.
      long _result = __insertionAdapterOfSearch.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Search> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per item, in list order, all written in this single transaction.
      List<Long> _result = __insertionAdapterOfSearch.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Search... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter, so unlike the other inserts a conflicting item throws and the
      // whole call rolls back, including items already written.
      List<Long> _result = __insertionAdapterOfSearch_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Search item) {
    __db.assertNotSuspendingTransaction();
    // Counts rows removed; handle returns the affected-row count, so 0 means no row had that
    // searchId.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSearch.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<? extends Search> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item inside this one transaction and sums the
      // counts, e.g. three items of which one is absent give 2.
      _total +=__deletionAdapterOfSearch.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Search item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when one row with the object's searchId was rewritten and 0 when none matched.
      _total +=__updateAdapterOfSearch.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Search> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // All items are updated in one transaction; if any update throws, none of them persist.
      _total +=__updateAdapterOfSearch.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id without needing a Search object, through the shared statement rather than the
  // entity adapter.
  @Override
  public void delete(final String searchId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and bound now; the finally block releases
    // it after endTransaction so the next caller can reuse it.
    SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, which matches no row, so the call then deletes nothing.
    if (searchId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, searchId);
    }
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is not passed back by this method.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows; any LiveData from this class that observes Search is then rerun and
      // emits an empty list or null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Search>> getAllSearch() {
    // Rows come back newest lastUpdatedTime first; rows with equal times come back in no set
    // order.
    final String _sql = "SELECT * FROM Search ORDER BY lastUpdatedTime DESC";
    // The 0 is the number of bind arguments; the query is acquired once here and reused on every
    // rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the Search table: any committed write to it, including those made by this class,
    // makes Room rerun call() and push the new list. The false flag means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Search"}, false, new Callable<List<Search>>() {
      @Override
      public List<Search> call() throws Exception {
        // Runs on Room's background query executor while the LiveData is active, not on the thread
        // that called getAllSearch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws instead of returning -1.
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
          final int _cursorIndexOfSearchLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLocation");
          final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSearchRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRadius");
          final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
          final int _cursorIndexOfTotalInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvitations");
          // Capacity is the row count, so the list never grows while filling; an empty table
          // yields an empty list, not null.
          final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Search _item;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpJobTermId;
            _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
            final long _tmpLastUpdatedTime;
            _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmpNotificationEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            // Any nonzero stored value reads as true, e.g. 1 or 2, and only 0 reads as false.
            _tmpNotificationEnabled = _tmp != 0;
            final boolean _tmpPaused;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_1 != 0;
            final int _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            final int _tmpPaymentRateId;
            _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
            final List<Integer> _tmpCategories;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            // The stored text, including a null column value, is handed straight to the converter,
            // and the field takes whatever the converter returns.
            _tmpCategories = __categoryConverter.jsonToCategory(_tmp_2);
            final String _tmpSearchId;
            _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            final String _tmpSearchKeyword;
            _tmpSearchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
            final Location _tmpSearchLocation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSearchLocation);
            _tmpSearchLocation = __locationConverter.jsonToLocation(_tmp_3);
            final int _tmpTotalTransactions;
            _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final SearchRadius _tmpSearchRadius;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSearchRadius);
            _tmpSearchRadius = __searchRadiusConverter.jsonToSearchRadius(_tmp_4);
            final boolean _tmpNewMessageIsThere;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
            _tmpNewMessageIsThere = _tmp_5 != 0;
            final int _tmpTotalInvitations;
            _tmpTotalInvitations = _cursor.getInt(_cursorIndexOfTotalInvitations);
            // Arguments follow the same column order as the insert statements, so adding a column
            // means changing this constructor call, the index lookups and all three binders
            // together.
            _item = new Search(_tmpCreatedAt,_tmpJobTermId,_tmpLastUpdatedTime,_tmpNotificationEnabled,_tmpPaused,_tmpPaymentMethodId,_tmpPaymentRateId,_tmpCategories,_tmpSearchId,_tmpSearchKeyword,_tmpSearchLocation,_tmpTotalTransactions,_tmpUserId,_tmpSearchRadius,_tmpNewMessageIsThere,_tmpTotalInvitations);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, since the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flags whether a search has a new message; it touches one column and returns how many rows
  // matched.
  @Override
  public int updateStatus(final String searchId, final boolean status) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0.
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (searchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows whose searchId matched; 0 when none did or the id was null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public int updateInvitationCount(final String searchId, final int totalInvitations) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvitationCount.acquire();
    int _argIndex = 1;
    // The count is stored as given; this method does not range-check it.
    _stmt.bindLong(_argIndex, totalInvitations);
    _argIndex = 2;
    if (searchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchId);
    }
    __db.beginTransaction();
    try {
      // Same count meaning as updateStatus: 0 means nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvitationCount.release(_stmt);
    }
  }

  @Override
  public LiveData<Boolean> getObservableNewMessageById(final String searchId) {
    // Reads just the one flag column, yet the observer reruns on any change to Search, even to
    // other rows or columns, and may emit the same value again.
    final String _sql = "SELECT newMessageIsThere FROM Search WHERE searchId=?";
    // One bind argument, filled with the id before the LiveData is created, so every rerun uses
    // that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Search"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // Three outcomes: no matching row gives null, a NULL column gives null, and otherwise
          // nonzero becomes true, e.g. a stored 0 gives false.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // isNull is checked first because getInt alone cannot tell NULL apart from 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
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

  @Override
  public LiveData<Search> getObservableSearchById(final String searchId) {
    // Same query as getSearchById but observed; it emits null while no row has this id and a
    // Search once one is inserted.
    final String _sql = "SELECT * FROM Search WHERE searchId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Search"}, false, new Callable<Search>() {
      @Override
      public Search call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
          final int _cursorIndexOfSearchLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLocation");
          final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSearchRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRadius");
          final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
          final int _cursorIndexOfTotalInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvitations");
          final Search _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpJobTermId;
            _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
            final long _tmpLastUpdatedTime;
            _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmpNotificationEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp != 0;
            final boolean _tmpPaused;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_1 != 0;
            final int _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            final int _tmpPaymentRateId;
            _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
            final List<Integer> _tmpCategories;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __categoryConverter.jsonToCategory(_tmp_2);
            final String _tmpSearchId;
            _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            final String _tmpSearchKeyword;
            _tmpSearchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
            final Location _tmpSearchLocation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSearchLocation);
            _tmpSearchLocation = __locationConverter.jsonToLocation(_tmp_3);
            final int _tmpTotalTransactions;
            _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final SearchRadius _tmpSearchRadius;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSearchRadius);
            _tmpSearchRadius = __searchRadiusConverter.jsonToSearchRadius(_tmp_4);
            final boolean _tmpNewMessageIsThere;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
            _tmpNewMessageIsThere = _tmp_5 != 0;
            final int _tmpTotalInvitations;
            _tmpTotalInvitations = _cursor.getInt(_cursorIndexOfTotalInvitations);
            _result = new Search(_tmpCreatedAt,_tmpJobTermId,_tmpLastUpdatedTime,_tmpNotificationEnabled,_tmpPaused,_tmpPaymentMethodId,_tmpPaymentRateId,_tmpCategories,_tmpSearchId,_tmpSearchKeyword,_tmpSearchLocation,_tmpTotalTransactions,_tmpUserId,_tmpSearchRadius,_tmpNewMessageIsThere,_tmpTotalInvitations);
          } else {
            // No row for this id, so the LiveData emits null.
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

  @Override
  public int getCount() {
    // COUNT(*) always yields one row; the moveToFirst check still falls back to 0.
    final String _sql = "SELECT COUNT(*) FROM Search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData queries, this runs synchronously on the calling thread and closes and
    // releases everything in finally.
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
      // Released right after use because no callable keeps it, unlike the observed queries.
      _statement.release();
    }
  }

  @Override
  public Search getSearchById(final String searchId) {
    // Blocking counterpart of getObservableSearchById, with the same column mapping.
    final String _sql = "SELECT * FROM Search WHERE searchId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfJobTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTermId");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
      final int _cursorIndexOfPaymentRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRateId");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
      final int _cursorIndexOfSearchLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLocation");
      final int _cursorIndexOfTotalTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTransactions");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRadius");
      final int _cursorIndexOfNewMessageIsThere = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessageIsThere");
      final int _cursorIndexOfTotalInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvitations");
      final Search _result;
      // Returns null when no row matches, e.g. for an unknown id, or for a null id since NULL
      // matches nothing.
      if(_cursor.moveToFirst()) {
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpJobTermId;
        _tmpJobTermId = _cursor.getInt(_cursorIndexOfJobTermId);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        final boolean _tmpNotificationEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotificationEnabled);
        _tmpNotificationEnabled = _tmp != 0;
        final boolean _tmpPaused;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
        _tmpPaused = _tmp_1 != 0;
        final int _tmpPaymentMethodId;
        _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
        final int _tmpPaymentRateId;
        _tmpPaymentRateId = _cursor.getInt(_cursorIndexOfPaymentRateId);
        final List<Integer> _tmpCategories;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = __categoryConverter.jsonToCategory(_tmp_2);
        final String _tmpSearchId;
        _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
        final String _tmpSearchKeyword;
        _tmpSearchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
        final Location _tmpSearchLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSearchLocation);
        _tmpSearchLocation = __locationConverter.jsonToLocation(_tmp_3);
        final int _tmpTotalTransactions;
        _tmpTotalTransactions = _cursor.getInt(_cursorIndexOfTotalTransactions);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final SearchRadius _tmpSearchRadius;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSearchRadius);
        _tmpSearchRadius = __searchRadiusConverter.jsonToSearchRadius(_tmp_4);
        final boolean _tmpNewMessageIsThere;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNewMessageIsThere);
        _tmpNewMessageIsThere = _tmp_5 != 0;
        final int _tmpTotalInvitations;
        _tmpTotalInvitations = _cursor.getInt(_cursorIndexOfTotalInvitations);
        _result = new Search(_tmpCreatedAt,_tmpJobTermId,_tmpLastUpdatedTime,_tmpNotificationEnabled,_tmpPaused,_tmpPaymentMethodId,_tmpPaymentRateId,_tmpCategories,_tmpSearchId,_tmpSearchKeyword,_tmpSearchLocation,_tmpTotalTransactions,_tmpUserId,_tmpSearchRadius,_tmpNewMessageIsThere,_tmpTotalInvitations);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool after the cursor is closed.
      _statement.release();
    }
  }
}
