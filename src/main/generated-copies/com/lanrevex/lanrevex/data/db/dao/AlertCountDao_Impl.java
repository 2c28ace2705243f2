/*
 * Stores and reads alert and banner counters in the alertCount table through Room. Whole-row
 * writes go through four adapters built in the constructor: replace-insert, abort-insert, delete
 * by id and update by id. Counter writes use six reusable statements, and each one overwrites a
 * single column on the row whose id is 0 with a value the caller has already computed. Each write
 * method opens a transaction that commits only when setTransactionSuccessful is reached; the
 * default-method wrappers hold one transaction around the interface's DefaultImpls call. Reads are
 * either blocking lookups or LiveData queries that the invalidation tracker reruns after any write
 * to alertCount.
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

import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse;

import java.util.List;
import java.util.concurrent.Callable;

public final class AlertCountDao_Impl implements AlertCountDao {
  /**
   * Database handle shared by every adapter and statement; it supplies the transaction calls and
   * the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, used by the single-object and List overloads of
   * insert; a row that conflicts on a unique key is removed and the new row written in its place.
   */
  private final EntityInsertionAdapter<AlertCountResponse> __insertionAdapterOfAlertCountResponse;

  /**
   * Second insert adapter using INSERT OR ABORT, used only by the varargs insert; a conflict
   * throws instead of overwriting.
   */
  private final EntityInsertionAdapter<AlertCountResponse> __insertionAdapterOfAlertCountResponse_1;

  /**
   * Deletes by matching the id column alone, so the other field values of the passed object have
   * no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<AlertCountResponse> __deletionAdapterOfAlertCountResponse;

  /**
   * Update adapter that rewrites all fourteen columns of the row matched by the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<AlertCountResponse> __updateAdapterOfAlertCountResponse;

  /**
   * Each SharedSQLiteStatement here holds one compiled statement that is acquired before binding
   * and released after the transaction ends, so repeated calls reuse it instead of compiling the
   * SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Overwrites unreadInvitationsCount on row 0; decreaseUnreadInvitationCount(int),
   * updateUnreadInvitationsCount and increaseInvitationCount all use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncreaseInvitationCount;

  /**
   * Overwrites invitationsCount on row 0; updateInvitationsCount, decreaseTotalInvitationCount and
   * increaseInvitationTotalCount all use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInvitationsCount;

  /**
   * Overwrites unreadAdminAlertsCount on row 0; increaseAdminCount and decreaseUnreadAdminCount
   * both use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncreaseAdminCount;

  /**
   * Overwrites adminAlertsCount on row 0; decreaseTotalAdminCount and increaseAdminTotalCount both
   * use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncreaseAdminTotalCount;

  /**
   * Overwrites supportMessagesCount on row 0; increaseSupportTotalCount and
   * decreaseTotalSupportCount both use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDecreaseTotalSupportCount;

  /**
   * Overwrites unreadSupportMessagesCount on row 0; increaseSupportCount and
   * decreaseUnreadSupportCount both use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncreaseSupportCount;

  /**
   * Builds every adapter and statement against the same database; each createQuery only supplies
   * SQL text, which is compiled when the statement is first acquired.
   */
  public AlertCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertCountResponse = new EntityInsertionAdapter<AlertCountResponse>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matters: bind below fills positions 1 to 14 in exactly this column
        // order, so adding or moving a column means changing both this list and the bind calls
        // together.
        return "INSERT OR REPLACE INTO `alertCount` (`id`,`adminAlertsCount`,`invitationsCount`,`supportMessagesCount`,`unreadAdminAlertsCount`,`unreadInvitationsCount`,`unreadSupportMessagesCount`,`totalScratchCardsCount`,`unscratchedCardsCount`,`totalDistinctTransactions`,`requiredDistinctTransactions`,`shouldShowBanner`,`showTransactionBanner`,`showReferralBanner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertCountResponse value) {
        // Every value is bound as a long; the int getters widen without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdminAlertsCount());
        stmt.bindLong(3, value.getInvitationsCount());
        stmt.bindLong(4, value.getSupportMessagesCount());
        stmt.bindLong(5, value.getUnreadAdminAlertsCount());
        stmt.bindLong(6, value.getUnreadInvitationsCount());
        stmt.bindLong(7, value.getUnreadSupportMessagesCount());
        stmt.bindLong(8, value.getTotalScratchCardsCount());
        stmt.bindLong(9, value.getUnscratchedCardsCount());
        stmt.bindLong(10, value.getTotalDistinctTransactions());
        stmt.bindLong(11, value.getRequiredDistinctTransactions());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getShouldShowBanner() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowTransactionBanner() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShowReferralBanner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    // Same column list and binding as the replace adapter; only the conflict clause differs.
    this.__insertionAdapterOfAlertCountResponse_1 = new EntityInsertionAdapter<AlertCountResponse>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a duplicate key throws SQLiteConstraintException, and because the caller
        // wraps the batch in one transaction, rows already written by that call are rolled back as
        // well.
        return "INSERT OR ABORT INTO `alertCount` (`id`,`adminAlertsCount`,`invitationsCount`,`supportMessagesCount`,`unreadAdminAlertsCount`,`unreadInvitationsCount`,`unreadSupportMessagesCount`,`totalScratchCardsCount`,`unscratchedCardsCount`,`totalDistinctTransactions`,`requiredDistinctTransactions`,`shouldShowBanner`,`showTransactionBanner`,`showReferralBanner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertCountResponse value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdminAlertsCount());
        stmt.bindLong(3, value.getInvitationsCount());
        stmt.bindLong(4, value.getSupportMessagesCount());
        stmt.bindLong(5, value.getUnreadAdminAlertsCount());
        stmt.bindLong(6, value.getUnreadInvitationsCount());
        stmt.bindLong(7, value.getUnreadSupportMessagesCount());
        stmt.bindLong(8, value.getTotalScratchCardsCount());
        stmt.bindLong(9, value.getUnscratchedCardsCount());
        stmt.bindLong(10, value.getTotalDistinctTransactions());
        stmt.bindLong(11, value.getRequiredDistinctTransactions());
        final int _tmp;
        _tmp = value.getShouldShowBanner() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowTransactionBanner() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShowReferralBanner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    this.__deletionAdapterOfAlertCountResponse = new EntityDeletionOrUpdateAdapter<AlertCountResponse>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so two objects with the same id but different counts delete the same
        // row.
        return "DELETE FROM `alertCount` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertCountResponse value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlertCountResponse = new EntityDeletionOrUpdateAdapter<AlertCountResponse>(__db) {
      @Override
      public String createQuery() {
        // The trailing WHERE placeholder is position 15, so the object's own id selects the row
        // and SET id writes that same id back; when no row matches, nothing is changed and zero is
        // counted.
        return "UPDATE OR ABORT `alertCount` SET `id` = ?,`adminAlertsCount` = ?,`invitationsCount` = ?,`supportMessagesCount` = ?,`unreadAdminAlertsCount` = ?,`unreadInvitationsCount` = ?,`unreadSupportMessagesCount` = ?,`totalScratchCardsCount` = ?,`unscratchedCardsCount` = ?,`totalDistinctTransactions` = ?,`requiredDistinctTransactions` = ?,`shouldShowBanner` = ?,`showTransactionBanner` = ?,`showReferralBanner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertCountResponse value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdminAlertsCount());
        stmt.bindLong(3, value.getInvitationsCount());
        stmt.bindLong(4, value.getSupportMessagesCount());
        stmt.bindLong(5, value.getUnreadAdminAlertsCount());
        stmt.bindLong(6, value.getUnreadInvitationsCount());
        stmt.bindLong(7, value.getUnreadSupportMessagesCount());
        stmt.bindLong(8, value.getTotalScratchCardsCount());
        stmt.bindLong(9, value.getUnscratchedCardsCount());
        stmt.bindLong(10, value.getTotalDistinctTransactions());
        stmt.bindLong(11, value.getRequiredDistinctTransactions());
        final int _tmp;
        _tmp = value.getShouldShowBanner() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowTransactionBanner() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShowReferralBanner() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // Binds id a second time for the WHERE clause; for example, an object with id 0 rewrites
        // the row whose id is 0.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in alertCount is removed, not just row 0.
        String _query = "DELETE FROM alertCount";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseInvitationCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the column to the bound value rather than adding to it, so callers pass the final
        // count; if no row with id 0 exists, nothing changes and the update reports 0 rows.
        String _query = "UPDATE alertCount SET unreadInvitationsCount=? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInvitationsCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like every counter statement, this touches only id 0; rows inserted with other ids are
        // never changed by these statements.
        String _query = "UPDATE alertCount SET invitationsCount=? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseAdminCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE alertCount SET unreadAdminAlertsCount=? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseAdminTotalCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE alertCount SET adminAlertsCount=? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseTotalSupportCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE alertCount SET supportMessagesCount=? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseSupportCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE alertCount SET unreadSupportMessagesCount=? WHERE id = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the row id reported by the database; an exception
   * before commit leaves the table unchanged.
   */
  @Override
  public long insert(final AlertCountResponse count) {
    // Guards against calling this blocking method from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlertCountResponse.insertAndReturnId(count);
      // Marks the transaction for commit; if any earlier step threw, this is skipped and
      // endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replace-inserts each element in one transaction and returns their row ids in list order; an
   * empty list yields an empty result and writes nothing.
   */
  @Override
  public List<Long> insert(final List<? extends AlertCountResponse> count) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAlertCountResponse.insertAndReturnIdsList(count);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other two overloads this uses the abort adapter, so two objects colliding on a
   * unique key make the second insert throw and the first is rolled back with it.
   */
  @Override
  public List<Long> insert(final AlertCountResponse... count) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAlertCountResponse_1.insertAndReturnIdsList(count);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 if a row with this object's id existed, otherwise 0.
   */
  @Override
  public int delete(final AlertCountResponse count) {
    __db.assertNotSuspendingTransaction();
    // The total stays at 0 when no row matches.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfAlertCountResponse.handle(count);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per element and sums the affected rows, so passing two ids
   * where only one exists returns 1; all deletions commit or roll back together.
   */
  @Override
  public int delete(final List<? extends AlertCountResponse> count) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfAlertCountResponse.handleMultiple(count);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when the row with this id was rewritten and 0 when no such row exists; a missing row
   * is not created.
   */
  @Override
  public int update(final AlertCountResponse count) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAlertCountResponse.handle(count);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element by its own id inside one transaction and returns the sum of rows changed.
   */
  @Override
  public int update(final List<? extends AlertCountResponse> count) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAlertCountResponse.handleMultiple(count);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table; afterwards getAlertCount returns null and getInvitationCount returns 0
   * until a row is inserted again.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count returned here is discarded, since the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Runs the interface's default implementation while holding one transaction opened on this
   * database, so the call commits as a unit or rolls back if it throws.
   */
  @Override
  public void decreaseInvitationCount(final int adminCount, final int unreadCount) {
    __db.beginTransaction();
    try {
      AlertCountDao.DefaultImpls.decreaseInvitationCount(AlertCountDao_Impl.this, adminCount, unreadCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes count directly into unreadInvitationsCount on row 0, with no arithmetic in SQL, and
   * returns 1 if that row exists or 0 otherwise.
   */
  @Override
  public int decreaseUnreadInvitationCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseInvitationCount.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in the statement.
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseInvitationCount.release(_stmt);
    }
  }

  /**
   * Same transactional wrapping as decreaseInvitationCount, with no arguments passed through.
   */
  @Override
  public void decreaseUnreadInvitationCount() {
    __db.beginTransaction();
    try {
      AlertCountDao.DefaultImpls.decreaseUnreadInvitationCount(AlertCountDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the supportMessagesCount statement: count becomes the new total on row 0, so passing 5
   * leaves it at 5 whatever it held before.
   */
  @Override
  public int increaseSupportTotalCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseTotalSupportCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseTotalSupportCount.release(_stmt);
    }
  }

  /**
   * Same SQL and binding as increaseSupportTotalCount; both overwrite supportMessagesCount, so the
   * direction of change depends only on the value the caller passes.
   */
  @Override
  public int decreaseTotalSupportCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseTotalSupportCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseTotalSupportCount.release(_stmt);
    }
  }

  /**
   * Overwrites unreadSupportMessagesCount on row 0 with count and returns how many rows changed.
   */
  @Override
  public int increaseSupportCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseSupportCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseSupportCount.release(_stmt);
    }
  }

  /**
   * Runs the same statement as increaseSupportCount, so it also overwrites
   * unreadSupportMessagesCount; the caller passes the already reduced value, for example 2 after
   * reading 3.
   */
  @Override
  public int decreaseUnreadSupportCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseSupportCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseSupportCount.release(_stmt);
    }
  }

  /**
   * Wraps the default implementation in a transaction so that whatever it does through this DAO
   * commits as one unit.
   */
  @Override
  public void increaseTotalSupportCount() {
    __db.beginTransaction();
    try {
      AlertCountDao.DefaultImpls.increaseTotalSupportCount(AlertCountDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Two-argument variant of the same wrapper; both counts go unchanged to the default
   * implementation inside one transaction.
   */
  @Override
  public void decreaseAdminCount(final int adminCount, final int unreadCount) {
    __db.beginTransaction();
    try {
      AlertCountDao.DefaultImpls.decreaseAdminCount(AlertCountDao_Impl.this, adminCount, unreadCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites unreadAdminAlertsCount on row 0 with count; passing 0 resets it.
   */
  @Override
  public int increaseAdminCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAdminCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAdminCount.release(_stmt);
    }
  }

  /**
   * Uses the same unreadAdminAlertsCount statement as increaseAdminCount, so both give the same
   * result for the same argument.
   */
  @Override
  public int decreaseUnreadAdminCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAdminCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAdminCount.release(_stmt);
    }
  }

  /**
   * Overwrites adminAlertsCount on row 0 with count, returning 1 if row 0 exists and 0 otherwise.
   */
  @Override
  public int decreaseTotalAdminCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAdminTotalCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAdminTotalCount.release(_stmt);
    }
  }

  /**
   * Sets unreadInvitationsCount on row 0 to value through the statement shared with the other two
   * unread-invitation writers.
   */
  @Override
  public int updateUnreadInvitationsCount(final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseInvitationCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseInvitationCount.release(_stmt);
    }
  }

  /**
   * Same SQL as updateUnreadInvitationsCount: value replaces the stored count instead of being
   * added to it.
   */
  @Override
  public int increaseInvitationCount(final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseInvitationCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseInvitationCount.release(_stmt);
    }
  }

  /**
   * Sets invitationsCount on row 0, the column that getInvitationCount reads back.
   */
  @Override
  public int updateInvitationsCount(final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvitationsCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvitationsCount.release(_stmt);
    }
  }

  /**
   * Same statement as updateInvitationsCount; value is written as given.
   */
  @Override
  public int decreaseTotalInvitationCount(final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvitationsCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvitationsCount.release(_stmt);
    }
  }

  /**
   * Also overwrites invitationsCount; after reading 4 from getInvitationCount, a caller passes 5
   * to record one more.
   */
  @Override
  public int increaseInvitationTotalCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvitationsCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvitationsCount.release(_stmt);
    }
  }

  /**
   * Uses the same adminAlertsCount statement as decreaseTotalAdminCount; count is written as
   * given.
   */
  @Override
  public int increaseAdminTotalCount(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAdminTotalCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAdminTotalCount.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose callable reruns on a background executor whenever a write invalidates
   * alertCount, delivering the first row or null when the table is empty.
   */
  @Override
  public LiveData<AlertCountResponse> getAllCount() {
    // No WHERE clause here: with several rows, whichever row SQLite returns first is used, and
    // that need not be row 0.
    final String _sql = "SELECT * FROM alertCount";
    // Pooled query with zero bind arguments; it is reused on every rerun and released only when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which writes trigger a refresh; false means the query does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alertCount"}, false, new Callable<AlertCountResponse>() {
      @Override
      public AlertCountResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name and throw IllegalArgumentException if a column is
          // absent, so the mapping holds regardless of the column order SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdminAlertsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlertsCount");
          final int _cursorIndexOfInvitationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationsCount");
          final int _cursorIndexOfSupportMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMessagesCount");
          final int _cursorIndexOfUnreadAdminAlertsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadAdminAlertsCount");
          final int _cursorIndexOfUnreadInvitationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadInvitationsCount");
          final int _cursorIndexOfUnreadSupportMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadSupportMessagesCount");
          final int _cursorIndexOfTotalScratchCardsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScratchCardsCount");
          final int _cursorIndexOfUnscratchedCardsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unscratchedCardsCount");
          final int _cursorIndexOfTotalDistinctTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistinctTransactions");
          final int _cursorIndexOfRequiredDistinctTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredDistinctTransactions");
          final int _cursorIndexOfShouldShowBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowBanner");
          final int _cursorIndexOfShowTransactionBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "showTransactionBanner");
          final int _cursorIndexOfShowReferralBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "showReferralBanner");
          final AlertCountResponse _result;
          // Only the first row is read; an empty table yields null, which observers must handle.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAdminAlertsCount;
            _tmpAdminAlertsCount = _cursor.getInt(_cursorIndexOfAdminAlertsCount);
            final int _tmpInvitationsCount;
            _tmpInvitationsCount = _cursor.getInt(_cursorIndexOfInvitationsCount);
            final int _tmpSupportMessagesCount;
            _tmpSupportMessagesCount = _cursor.getInt(_cursorIndexOfSupportMessagesCount);
            final int _tmpUnreadAdminAlertsCount;
            _tmpUnreadAdminAlertsCount = _cursor.getInt(_cursorIndexOfUnreadAdminAlertsCount);
            final int _tmpUnreadInvitationsCount;
            _tmpUnreadInvitationsCount = _cursor.getInt(_cursorIndexOfUnreadInvitationsCount);
            final int _tmpUnreadSupportMessagesCount;
            _tmpUnreadSupportMessagesCount = _cursor.getInt(_cursorIndexOfUnreadSupportMessagesCount);
            final int _tmpTotalScratchCardsCount;
            _tmpTotalScratchCardsCount = _cursor.getInt(_cursorIndexOfTotalScratchCardsCount);
            final int _tmpUnscratchedCardsCount;
            _tmpUnscratchedCardsCount = _cursor.getInt(_cursorIndexOfUnscratchedCardsCount);
            final int _tmpTotalDistinctTransactions;
            _tmpTotalDistinctTransactions = _cursor.getInt(_cursorIndexOfTotalDistinctTransactions);
            final int _tmpRequiredDistinctTransactions;
            _tmpRequiredDistinctTransactions = _cursor.getInt(_cursorIndexOfRequiredDistinctTransactions);
            final boolean _tmpShouldShowBanner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowBanner);
            // Any nonzero stored value reads as true, so 1 or 2 both give true and only 0 gives
            // false.
            _tmpShouldShowBanner = _tmp != 0;
            final boolean _tmpShowTransactionBanner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTransactionBanner);
            _tmpShowTransactionBanner = _tmp_1 != 0;
            final boolean _tmpShowReferralBanner;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowReferralBanner);
            _tmpShowReferralBanner = _tmp_2 != 0;
            _result = new AlertCountResponse(_tmpId,_tmpAdminAlertsCount,_tmpInvitationsCount,_tmpSupportMessagesCount,_tmpUnreadAdminAlertsCount,_tmpUnreadInvitationsCount,_tmpUnreadSupportMessagesCount,_tmpTotalScratchCardsCount,_tmpUnscratchedCardsCount,_tmpTotalDistinctTransactions,_tmpRequiredDistinctTransactions,_tmpShouldShowBanner,_tmpShowTransactionBanner,_tmpShowReferralBanner);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released in finalize because the same query runs on every invalidation and cannot be freed
      // after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getAllCount: runs once on the calling thread and returns the first row
   * or null.
   */
  @Override
  public AlertCountResponse getAlertCount() {
    final String _sql = "SELECT * FROM alertCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Cursor and pooled query are both released in finally, so an exception while mapping leaves
    // neither open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdminAlertsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adminAlertsCount");
      final int _cursorIndexOfInvitationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationsCount");
      final int _cursorIndexOfSupportMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMessagesCount");
      final int _cursorIndexOfUnreadAdminAlertsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadAdminAlertsCount");
      final int _cursorIndexOfUnreadInvitationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadInvitationsCount");
      final int _cursorIndexOfUnreadSupportMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadSupportMessagesCount");
      final int _cursorIndexOfTotalScratchCardsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScratchCardsCount");
      final int _cursorIndexOfUnscratchedCardsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unscratchedCardsCount");
      final int _cursorIndexOfTotalDistinctTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistinctTransactions");
      final int _cursorIndexOfRequiredDistinctTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredDistinctTransactions");
      final int _cursorIndexOfShouldShowBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowBanner");
      final int _cursorIndexOfShowTransactionBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "showTransactionBanner");
      final int _cursorIndexOfShowReferralBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "showReferralBanner");
      final AlertCountResponse _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAdminAlertsCount;
        _tmpAdminAlertsCount = _cursor.getInt(_cursorIndexOfAdminAlertsCount);
        final int _tmpInvitationsCount;
        _tmpInvitationsCount = _cursor.getInt(_cursorIndexOfInvitationsCount);
        final int _tmpSupportMessagesCount;
        _tmpSupportMessagesCount = _cursor.getInt(_cursorIndexOfSupportMessagesCount);
        final int _tmpUnreadAdminAlertsCount;
        _tmpUnreadAdminAlertsCount = _cursor.getInt(_cursorIndexOfUnreadAdminAlertsCount);
        final int _tmpUnreadInvitationsCount;
        _tmpUnreadInvitationsCount = _cursor.getInt(_cursorIndexOfUnreadInvitationsCount);
        final int _tmpUnreadSupportMessagesCount;
        _tmpUnreadSupportMessagesCount = _cursor.getInt(_cursorIndexOfUnreadSupportMessagesCount);
        final int _tmpTotalScratchCardsCount;
        _tmpTotalScratchCardsCount = _cursor.getInt(_cursorIndexOfTotalScratchCardsCount);
        final int _tmpUnscratchedCardsCount;
        _tmpUnscratchedCardsCount = _cursor.getInt(_cursorIndexOfUnscratchedCardsCount);
        final int _tmpTotalDistinctTransactions;
        _tmpTotalDistinctTransactions = _cursor.getInt(_cursorIndexOfTotalDistinctTransactions);
        final int _tmpRequiredDistinctTransactions;
        _tmpRequiredDistinctTransactions = _cursor.getInt(_cursorIndexOfRequiredDistinctTransactions);
        final boolean _tmpShouldShowBanner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowBanner);
        _tmpShouldShowBanner = _tmp != 0;
        final boolean _tmpShowTransactionBanner;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowTransactionBanner);
        _tmpShowTransactionBanner = _tmp_1 != 0;
        final boolean _tmpShowReferralBanner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowReferralBanner);
        _tmpShowReferralBanner = _tmp_2 != 0;
        _result = new AlertCountResponse(_tmpId,_tmpAdminAlertsCount,_tmpInvitationsCount,_tmpSupportMessagesCount,_tmpUnreadAdminAlertsCount,_tmpUnreadInvitationsCount,_tmpUnreadSupportMessagesCount,_tmpTotalScratchCardsCount,_tmpUnscratchedCardsCount,_tmpTotalDistinctTransactions,_tmpRequiredDistinctTransactions,_tmpShouldShowBanner,_tmpShowTransactionBanner,_tmpShowReferralBanner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads invitationsCount from row 0 only and returns 0 when that row is missing, so a caller
   * cannot tell an absent row from a stored zero.
   */
  @Override
  public int getInvitationCount() {
    final String _sql = "SELECT invitationsCount FROM alertCount WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0 because the query selects a single column.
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
   * Live view of shouldShowBanner from the first row; it emits null when the table is empty or the
   * column is NULL, otherwise true for any nonzero value.
   */
  @Override
  public LiveData<Boolean> shouldShowBannerAsLive() {
    final String _sql = "SELECT shouldShowBanner FROM alertCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"alertCount"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // NULL is checked first because getInt would turn it into 0 and report false; this
            // keeps an unknown value apart from one that is off.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Stored 1 gives true, 0 gives false and NULL gives null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same pattern for showReferralBanner: first row only, null for no row or NULL, any nonzero
   * value as true.
   */
  @Override
  public LiveData<Boolean> shouldShowReferralBannerAsLiv() {
    final String _sql = "SELECT showReferralBanner FROM alertCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"alertCount"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  /**
   * Same pattern for showTransactionBanner, refreshed after any write to alertCount.
   */
  @Override
  public LiveData<Boolean> shouldShowTransactionBannerAsLive() {
    final String _sql = "SELECT showTransactionBanner FROM alertCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"alertCount"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
}
