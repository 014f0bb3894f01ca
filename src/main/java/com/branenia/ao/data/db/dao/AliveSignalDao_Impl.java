/*
 * Backs AliveSignalDao with SQL run against the RoomDatabase it is given. Each method first
 * asserts it is not inside a suspending transaction. The insert and delete run in a transaction
 * that commits only if no exception is thrown, so a failure rolls back. The read maps at most one
 * row into an entity.
 */
package com.branenia.ao.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branenia.ao.data.db.entity.AliveSignalEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AliveSignalDao_Impl implements AliveSignalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AliveSignalEntity> __insertionAdapterOfAliveSignalEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAliveSignal;

  public AliveSignalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAliveSignalEntity = new EntityInsertionAdapter<AliveSignalEntity>(__db) {
      @Override
      public String createQuery() {
        // Binding an id of 0 stores NULL in the id column. An existing id makes OR REPLACE
        // overwrite the row that conflicts with it. For example, id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `AliveSignalEntity` (`sendingTime`,`geoPoint`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AliveSignalEntity value) {
        stmt.bindLong(1, value.getSendingTime());
        // bindString cannot take null, so a missing geoPoint is written as SQL NULL instead.
        if (value.getGeoPoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGeoPoint());
        }
        stmt.bindLong(3, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllAliveSignal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AliveSignalEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertAliveSignal(final AliveSignalEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAliveSignalEntity.insert(data);
      // Marking success must come before endTransaction. If insert throws, this line is skipped
      // and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAliveSignal() {
    __db.assertNotSuspendingTransaction();
    // One compiled DELETE is reused across calls. The release in finally returns it even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAliveSignal.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAliveSignal.release(_stmt);
    }
  }

  @Override
  public AliveSignalEntity getAliveSignal() {
    // No ORDER BY is applied, so when several rows exist the returned one is whichever SQLite
    // yields first.
    final String _sql = "SELECT * FROM AliveSignalEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and the lookup throws if the table lacks one of them.
      final int _cursorIndexOfSendingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingTime");
      final int _cursorIndexOfGeoPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "geoPoint");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AliveSignalEntity _result;
      // An empty table gives null rather than an entity.
      if(_cursor.moveToFirst()) {
        _result = new AliveSignalEntity();
        _result.setSendingTime(_cursor.getLong(_cursorIndexOfSendingTime));
        final String _tmpGeoPoint;
        if (_cursor.isNull(_cursorIndexOfGeoPoint)) {
          _tmpGeoPoint = null;
        } else {
          _tmpGeoPoint = _cursor.getString(_cursorIndexOfGeoPoint);
        }
        _result.setGeoPoint(_tmpGeoPoint);
        _result.id = _cursor.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees them even if reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, as none of this DAO's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
