/*
 * Maps UserVCard objects to and from the UserVCard SQLite table through Room, and implements every
 * UserVCardDao operation. The constructor builds, once per instance, one adapter per write shape
 * (two inserts, a delete and an update) and one shared statement per fixed SQL write; all of them
 * are bound to __db and reused on every call. Each write method checks it is not inside a
 * suspending transaction, binds its arguments, and runs inside a transaction that commits only if
 * no exception escapes. Reads bind into a pooled RoomSQLiteQuery, look up column positions by name
 * and build UserVCard objects row by row. The two LiveData reads register with the invalidation
 * tracker so their query runs again whenever the UserVCard table changes.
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

import com.lanrevex.lanrevex.xmpp.model.UserVCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserVCardDao_Impl implements UserVCardDao {
  // The single database every adapter, shared statement and query here is compiled against; every
  // transaction in this class begins and ends on it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR REPLACE: a row that conflicts with a constraint is removed
  // and the new values are written in its place. The single-object and List overloads of insert
  // use it.
  private final EntityInsertionAdapter<UserVCard> __insertionAdapterOfUserVCard;

  // Second insert adapter, identical except for OR ABORT, so a conflicting row makes the statement
  // throw instead of replacing. Only the varargs insert overload uses it.
  private final EntityInsertionAdapter<UserVCard> __insertionAdapterOfUserVCard_1;

  // Delete adapter keyed on uId alone; every other field of the passed object is ignored when
  // matching.
  private final EntityDeletionOrUpdateAdapter<UserVCard> __deletionAdapterOfUserVCard;

  // Update adapter that rewrites all ten columns of the row whose uId equals the object's uId.
  private final EntityDeletionOrUpdateAdapter<UserVCard> __updateAdapterOfUserVCard;

  // Each SharedSQLiteStatement field holds one fixed SQL text; its method acquires the statement,
  // binds any arguments, executes it inside a transaction and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The "All" variants have no WHERE clause and change every row in the table; the paired variants
  // without "All" restrict to one uId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllPresence;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePresence;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllBlockStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFavouriteStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteStatus;

  public UserVCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserVCard = new EntityInsertionAdapter<UserVCard>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list order, and bind below must fill positions 1
        // to 10 in exactly that order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `UserVCard` (`uId`,`name`,`profileType`,`profilePic`,`jabberId`,`userCountry`,`online`,`blocked`,`favourite`,`userStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVCard value) {
        // A null string is bound as SQL NULL rather than as text; each nullable string column
        // below follows the same pattern.
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // profileType and userStatus are written as integers with no null check.
        stmt.bindLong(3, value.getProfileType());
        if (value.getProfilePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePic());
        }
        if (value.getJabberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJabberId());
        }
        if (value.getUserCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCountry());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, so online = true
        // binds 1 at position 7.
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getUserStatus());
      }
    };
    this.__insertionAdapterOfUserVCard_1 = new EntityInsertionAdapter<UserVCard>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the OR REPLACE adapter above; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `UserVCard` (`uId`,`name`,`profileType`,`profilePic`,`jabberId`,`userCountry`,`online`,`blocked`,`favourite`,`userStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVCard value) {
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getProfileType());
        if (value.getProfilePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePic());
        }
        if (value.getJabberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJabberId());
        }
        if (value.getUserCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCountry());
        }
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getUserStatus());
      }
    };
    this.__deletionAdapterOfUserVCard = new EntityDeletionOrUpdateAdapter<UserVCard>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deleting an object whose other fields are stale still removes
        // the stored row with the same uId.
        return "DELETE FROM `UserVCard` WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVCard value) {
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
      }
    };
    this.__updateAdapterOfUserVCard = new EntityDeletionOrUpdateAdapter<UserVCard>(__db) {
      @Override
      public String createQuery() {
        // uId appears twice: once in SET (position 1) and once in WHERE (position 11). Binding the
        // same value to both keeps the key unchanged while every other column is overwritten.
        return "UPDATE OR ABORT `UserVCard` SET `uId` = ?,`name` = ?,`profileType` = ?,`profilePic` = ?,`jabberId` = ?,`userCountry` = ?,`online` = ?,`blocked` = ?,`favourite` = ?,`userStatus` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVCard value) {
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getProfileType());
        if (value.getProfilePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePic());
        }
        if (value.getJabberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJabberId());
        }
        if (value.getUserCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCountry());
        }
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getUserStatus());
        // Position 11 is the WHERE key. If no stored row has this uId, the update matches nothing
        // and handle reports 0 rows; a null uId also matches nothing, because comparing with NULL
        // in SQL is never true.
        if (value.getUId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the delete adapter, this statement takes a bare uId string and needs no UserVCard
        // object.
        String _query = "DELETE FROM UserVCard WHERE uId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so clear empties the whole table.
        String _query = "DELETE FROM UserVCard";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllPresence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets online on every row at once; the WHERE variant right below restricts it to one uId.
        String _query = "UPDATE UserVCard SET online =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePresence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE UserVCard SET online =? WHERE uId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllBlockStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE UserVCard SET blocked =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE UserVCard SET blocked =? WHERE uId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllFavouriteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE UserVCard SET favourite =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE UserVCard SET favourite =? WHERE uId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserVCard userVCard) {
    // Refuses to run from inside a suspending transaction, then wraps the insert in its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. With OR REPLACE, a conflicting existing row
      // is removed first, so the id refers to the newly written row.
      long _result = __insertionAdapterOfUserVCard.insertAndReturnId(userVCard);
      // Marks the transaction to commit; if insertAndReturnId throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed: it commits
      // when marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserVCard> userVCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes each element in list order inside one transaction and returns their row ids in that
      // same order; if any row fails, the whole batch rolls back.
      List<Long> _result = __insertionAdapterOfUserVCard.insertAndReturnIdsList(userVCards);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final UserVCard... userVCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter, so a constraint conflict on any element throws; because the
      // transaction is then never marked successful, none of the varargs rows are kept.
      List<Long> _result = __insertionAdapterOfUserVCard_1.insertAndReturnIdsList(userVCards);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UserVCard userVCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the DELETE removed, 0 when no row has that uId, and that
      // count is added to _total.
      _total +=__deletionAdapterOfUserVCard.handle(userVCard);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<? extends UserVCard> userVCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per element and returns the summed count. For example,
      // three objects of which two exist in the table give 2.
      _total +=__deletionAdapterOfUserVCard.handleMultiple(userVCards);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserVCard user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed: 1 when a row with the object's uId exists, 0
      // otherwise.
      _total +=__updateAdapterOfUserVCard.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends UserVCard> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the per-object update counts, so the result can be lower than the list size when some
      // uIds are not stored.
      _total +=__updateAdapterOfUserVCard.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String uId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; release below must
    // run even if execution throws, which is why it sits in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Binding NULL produces uId=NULL, which SQL never treats as true, so delete(null) removes
    // nothing and returns 0.
    if (uId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is handed back once this
      // call has completely finished with it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; on an empty table this is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int updateAllPresence(final boolean online) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPresence.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean argument is converted to 1 or 0 to match how the insert adapters store online.
    _tmp = online ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // Counts every row in the table, because there is no WHERE clause. For example, with five
      // stored users, updateAllPresence(false) sets online to 0 on all five and returns 5.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllPresence.release(_stmt);
    }
  }

  @Override
  public int updatePresence(final String uId, final boolean online) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePresence.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = online ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Placeholder 1 is the new value and placeholder 2 the uId, matching the order of "SET online
    // =? WHERE uId=?".
    _argIndex = 2;
    if (uId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uId);
    }
    __db.beginTransaction();
    try {
      // Returns 1 when the uId exists and 0 when it does not, including when uId is null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePresence.release(_stmt);
    }
  }

  @Override
  public int updateAllBlockStatus(final boolean blocked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllBlockStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Same pattern as updateAllPresence, applied to the blocked column of every row.
    _tmp = blocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllBlockStatus.release(_stmt);
    }
  }

  @Override
  public int updateBlockStatus(final String uId, final boolean blocked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = blocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The uId goes to the second placeholder because blocked comes first in the SQL text.
    _argIndex = 2;
    if (uId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlockStatus.release(_stmt);
    }
  }

  @Override
  public int updateAllFavouriteStatus(final boolean favourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFavouriteStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Same pattern as updateAllPresence, applied to the favourite column of every row.
    _tmp = favourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllFavouriteStatus.release(_stmt);
    }
  }

  @Override
  public int updateFavouriteStatus(final String uId, final boolean favourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = favourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The uId goes to the second placeholder because favourite comes first in the SQL text.
    _argIndex = 2;
    if (uId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavouriteStatus.release(_stmt);
    }
  }

  @Override
  public UserVCard getUserById(final String uId) {
    final String _sql = "SELECT * FROM UserVCard WHERE uId=?";
    // Takes a pooled query sized for one argument; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread; there is no transaction and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of silently reading the wrong one.
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "jabberId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
      final UserVCard _result;
      // Reads only the first row, and a table with no matching uId yields null, as does a null
      // uId.
      if(_cursor.moveToFirst()) {
        final String _tmpUId;
        // getString returns null for SQL NULL, so nullable string columns come back as null rather
        // than as empty text.
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpProfileType;
        _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final String _tmpJabberId;
        _tmpJabberId = _cursor.getString(_cursorIndexOfJabberId);
        final String _tmpUserCountry;
        _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        // Any nonzero stored value counts as true. For example, 1 reads as true, 0 as false, and a
        // stray 2 would also read as true.
        _tmpOnline = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final boolean _tmpFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_2 != 0;
        final int _tmpUserStatus;
        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        // Arguments are passed in constructor order, which matches the column order used by the
        // insert adapters.
        _result = new UserVCard(_tmpUId,_tmpName,_tmpProfileType,_tmpProfilePic,_tmpJabberId,_tmpUserCountry,_tmpOnline,_tmpBlocked,_tmpFavourite,_tmpUserStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned on every path, including when column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) always yields exactly one row, so the else branch below is a fallback that returns
    // 0.
    final String _sql = "SELECT COUNT(*) FROM UserVCard";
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

  @Override
  public List<UserVCard> getAllUsers() {
    final String _sql = "SELECT * FROM UserVCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "jabberId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<UserVCard> _result = new ArrayList<UserVCard>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row exactly once in
      // cursor order.
      while(_cursor.moveToNext()) {
        final UserVCard _item;
        final String _tmpUId;
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpProfileType;
        _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final String _tmpJabberId;
        _tmpJabberId = _cursor.getString(_cursorIndexOfJabberId);
        final String _tmpUserCountry;
        _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final boolean _tmpFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_2 != 0;
        final int _tmpUserStatus;
        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        // Each row becomes a new UserVCard, built the same way as in getUserById.
        _item = new UserVCard(_tmpUId,_tmpName,_tmpProfileType,_tmpProfilePic,_tmpJabberId,_tmpUserCountry,_tmpOnline,_tmpBlocked,_tmpFavourite,_tmpUserStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UserVCard>> getAllUsersLive() {
    final String _sql = "SELECT * FROM UserVCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the UserVCard table and runs call again after any write to it. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserVCard"}, false, new Callable<List<UserVCard>>() {
      @Override
      public List<UserVCard> call() throws Exception {
        // Each run opens a fresh cursor from the same bound statement, so every emission reflects
        // the table at the time of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
          final int _cursorIndexOfJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "jabberId");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          // Presized list; an empty table emits an empty list, not null.
          final List<UserVCard> _result = new ArrayList<UserVCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserVCard _item;
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpProfileType;
            _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            final String _tmpJabberId;
            _tmpJabberId = _cursor.getString(_cursorIndexOfJabberId);
            final String _tmpUserCountry;
            _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final int _tmpUserStatus;
            _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
            _item = new UserVCard(_tmpUId,_tmpName,_tmpProfileType,_tmpProfilePic,_tmpJabberId,_tmpUserCountry,_tmpOnline,_tmpBlocked,_tmpFavourite,_tmpUserStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive because later
          // invalidations rerun this same callable.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is finalized, since releasing
      // it after one run would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserVCard> getLiveUserById(final String uId) {
    final String _sql = "SELECT * FROM UserVCard WHERE uId=?";
    // The uId is bound once here, at creation time; every later rerun of the LiveData queries the
    // same uId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uId);
    }
    // Emits a new UserVCard whenever the UserVCard table changes, even if the change touched a
    // different user's row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserVCard"}, false, new Callable<UserVCard>() {
      @Override
      public UserVCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
          final int _cursorIndexOfJabberId = CursorUtil.getColumnIndexOrThrow(_cursor, "jabberId");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          final UserVCard _result;
          // When no row matches, for example after this user is deleted, the LiveData emits null
          // instead of keeping the last value.
          if(_cursor.moveToFirst()) {
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpProfileType;
            _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            final String _tmpJabberId;
            _tmpJabberId = _cursor.getString(_cursorIndexOfJabberId);
            final String _tmpUserCountry;
            _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final int _tmpUserStatus;
            _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
            _result = new UserVCard(_tmpUId,_tmpName,_tmpProfileType,_tmpProfilePic,_tmpJabberId,_tmpUserCountry,_tmpOnline,_tmpBlocked,_tmpFavourite,_tmpUserStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run while the bound statement is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the LiveData's callable is no longer reachable, so it is
        // released only after the last rerun.
        _statement.release();
      }
    });
  }
}
