/*
 * Stores SocialAuthResponse rows in the social_auth table through Room and reads them back by
 * platformId. The constructor builds one reusable statement object per SQL operation, all bound to
 * the same database handle and one MapConverter that turns the socialTokenData map into a text
 * column and back. Each public method asserts it is not inside a suspending transaction, opens a
 * transaction, runs one adapter or statement, marks success and ends the transaction in finally,
 * so an exception rolls the write back. The single and List inserts replace conflicting rows,
 * while the varargs insert aborts on conflict.
 */
package com.lanrevex.lanrevex.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrevex.lanrevex.data.db.typeconverter.MapConverter;
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse;

import java.util.HashMap;
import java.util.List;

public final class SocialAuthDao_Impl implements SocialAuthDao {
  /**
   * Database handle shared by every adapter below; each method opens and ends its transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Insert with OR REPLACE, so a row that conflicts on a unique key replaces the stored one
   * instead of raising an error; used by insert(single) and insert(List).
   */
  private final EntityInsertionAdapter<SocialAuthResponse> __insertionAdapterOfSocialAuthResponse;

  /**
   * Insert with OR ABORT, so a conflict throws; the caller then never reaches
   * setTransactionSuccessful and the whole batch rolls back. Used only by the varargs insert.
   */
  private final EntityInsertionAdapter<SocialAuthResponse> __insertionAdapterOfSocialAuthResponse_1;

  /**
   * Matches rows by platformId alone; the other fields of the passed object play no part in a
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<SocialAuthResponse> __deletionAdapterOfSocialAuthResponse;

  /**
   * Rewrites every column of the row whose platformId equals the object's platformId.
   */
  private final EntityDeletionOrUpdateAdapter<SocialAuthResponse> __updateAdapterOfSocialAuthResponse;

  /**
   * One compiled DELETE kept for reuse across calls to deleteSocialAuthByPlatformId, borrowed with
   * acquire and handed back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSocialAuthByPlatformId;

  /**
   * Shared by the three writing adapters and the read query, so the map is encoded and decoded the
   * same way in both directions.
   */
  private final MapConverter __mapConverter = new MapConverter();

  public SocialAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialAuthResponse = new EntityInsertionAdapter<SocialAuthResponse>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `social_auth` (`name`,`email`,`platformId`,`referenceId`,`socialTokenData`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialAuthResponse value) {
        // Nullable strings are bound as SQL NULL, since a Java null cannot be passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        // platformId comes from a primitive getter, so it is always bound and needs no null check.
        stmt.bindLong(3, value.getPlatformId());
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        final String _tmp;
        // The token map is stored as text; if the converter returns null the column is set to
        // NULL.
        _tmp = __mapConverter.mapToString(value.getSocialTokenData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSocialAuthResponse_1 = new EntityInsertionAdapter<SocialAuthResponse>(__db) {
      @Override
      public String createQuery() {
        // Binding matches the REPLACE adapter exactly; only the conflict clause differs.
        return "INSERT OR ABORT INTO `social_auth` (`name`,`email`,`platformId`,`referenceId`,`socialTokenData`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialAuthResponse value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        stmt.bindLong(3, value.getPlatformId());
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        final String _tmp;
        _tmp = __mapConverter.mapToString(value.getSocialTokenData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSocialAuthResponse = new EntityDeletionOrUpdateAdapter<SocialAuthResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `social_auth` WHERE `platformId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialAuthResponse value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getPlatformId());
      }
    };
    this.__updateAdapterOfSocialAuthResponse = new EntityDeletionOrUpdateAdapter<SocialAuthResponse>(__db) {
      @Override
      public String createQuery() {
        // platformId appears both in SET and in WHERE, so bind fills six positions.
        return "UPDATE OR ABORT `social_auth` SET `name` = ?,`email` = ?,`platformId` = ?,`referenceId` = ?,`socialTokenData` = ? WHERE `platformId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialAuthResponse value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        stmt.bindLong(3, value.getPlatformId());
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        final String _tmp;
        _tmp = __mapConverter.mapToString(value.getSocialTokenData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Position 6 feeds the WHERE clause with the same value as position 3, so the row keeps
        // its platformId: an object with platformId 7 updates row 7 and writes 7 back. With no row
        // 7, nothing is updated.
        stmt.bindLong(6, value.getPlatformId());
      }
    };
    this.__preparedStmtOfDeleteSocialAuthByPlatformId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM social_auth WHERE platformId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteSocialAuthByPlatformId(final String platformId) {
    __db.assertNotSuspendingTransaction();
    // acquire borrows the shared compiled statement; the release in finally returns it so the next
    // call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSocialAuthByPlatformId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and platformId = NULL is never true in SQL, so no row is
    // deleted.
    if (platformId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, platformId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; callers get no signal whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSocialAuthByPlatformId.release(_stmt);
    }
  }

  @Override
  public SocialAuthResponse getSocialAuthByPlatformId(final String platformId) {
    final String _sql = "SELECT * FROM social_auth WHERE platformId = ?";
    // Pooled query sized for one argument; it goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null id matches no row, so the method returns null.
    if (platformId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platformId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once and throw if a column is missing, so the column
      // order of SELECT * does not matter.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfSocialTokenData = CursorUtil.getColumnIndexOrThrow(_cursor, "socialTokenData");
      final SocialAuthResponse _result;
      // Only the first row is read; an empty result yields null and any further matching rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final int _tmpPlatformId;
        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final HashMap<Object, Object> _tmpSocialTokenData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSocialTokenData);
        // Decodes the stored text back into the token map; a NULL column hands null to the
        // converter.
        _tmpSocialTokenData = __mapConverter.stringToMap(_tmp);
        _result = new SocialAuthResponse(_tmpName,_tmpEmail,_tmpPlatformId,_tmpReferenceId,_tmpSocialTokenData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final SocialAuthResponse response) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 when no row has that platformId.
      _total +=__deletionAdapterOfSocialAuthResponse.handle(response);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SocialAuthResponse response) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSocialAuthResponse.handle(response);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SocialAuthResponse auth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted or replacing row.
      long _result = __insertionAdapterOfSocialAuthResponse.insertAndReturnId(auth);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<? extends SocialAuthResponse> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds the rows deleted per element; for three objects of which two exist,
      // the total is 2.
      _total +=__deletionAdapterOfSocialAuthResponse.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SocialAuthResponse> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows updated per element, all inside one transaction so a failure undoes every
      // update.
      _total +=__updateAdapterOfSocialAuthResponse.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SocialAuthResponse... auth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, unlike the other two inserts; ids come back in argument order.
      List<Long> _result = __insertionAdapterOfSocialAuthResponse_1.insertAndReturnIdsList(auth);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends SocialAuthResponse> auth) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so duplicates in the list overwrite rather than fail the batch.
      List<Long> _result = __insertionAdapterOfSocialAuthResponse.insertAndReturnIdsList(auth);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
