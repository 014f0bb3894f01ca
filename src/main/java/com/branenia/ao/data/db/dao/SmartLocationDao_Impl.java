/*
 * Runs SmartLocationDao's SQL against one RoomDatabase. The constructor builds one reusable
 * statement helper per write: insert, delete by id, update by id and delete all. Each write method
 * wraps its helper in a transaction that commits only once setTransactionSuccessful is reached.
 * Each read method acquires a query, maps every cursor row column by column into a
 * SmartLocationEntity, and always closes the cursor and releases the query. Every call blocks, and
 * each one first asserts that it is not running inside a suspending transaction.
 */
package com.branenia.ao.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branenia.ao.data.db.entity.SmartLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartLocationDao_Impl implements SmartLocationDao {
  private final RoomDatabase __db;

  // Writes the four data columns plus id. REPLACE makes a save whose id already exists overwrite
  // that row instead of failing.
  private final EntityInsertionAdapter<SmartLocationEntity> __insertionAdapterOfSmartLocationEntity;

  private final EntityDeletionOrUpdateAdapter<SmartLocationEntity> __deletionAdapterOfSmartLocationEntity;

  private final EntityDeletionOrUpdateAdapter<SmartLocationEntity> __updateAdapterOfSmartLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SmartLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartLocationEntity = new EntityInsertionAdapter<SmartLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a never-saved entity gets a fresh rowid from
        // SQLite. For example, id 0 inserts a new row, while id 7 replaces row 7 or creates it.
        return "INSERT OR REPLACE INTO `SmartLocationEntity` (`latitude`,`longitude`,`count`,`time`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartLocationEntity value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getTime());
        // Bound last so it fills the fifth placeholder, the one wrapped in nullif.
        stmt.bindLong(5, value.id);
      }
    };
    this.__deletionAdapterOfSmartLocationEntity = new EntityDeletionOrUpdateAdapter<SmartLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed entity play no part. An entity
        // whose id matches no row deletes nothing.
        return "DELETE FROM `SmartLocationEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartLocationEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSmartLocationEntity = new EntityDeletionOrUpdateAdapter<SmartLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure cancel the statement. The exception then skips
        // setTransactionSuccessful, so the whole call rolls back.
        return "UPDATE OR ABORT `SmartLocationEntity` SET `latitude` = ?,`longitude` = ?,`count` = ?,`time` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartLocationEntity value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.id);
        // The id is bound twice, once as the value written and once in WHERE, so a row keeps its
        // id. An entity with id 0 or an unknown id changes no row.
        stmt.bindLong(6, value.id);
      }
    };
    // One compiled DELETE is kept and lent out through acquire and release, so repeated deleteAll
    // calls reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SmartLocationEntity";
        return _query;
      }
    };
  }

  @Override
  public void save(final SmartLocationEntity... data) {
    // Fails fast when called inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so if any insert throws, none of the batch is kept.
      // The row ids that SQLite assigns are not returned to the caller.
      __insertionAdapterOfSmartLocationEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; without the earlier setTransactionSuccessful it rolls the
      // transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<SmartLocationEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs save; an empty list commits an empty transaction.
      __insertionAdapterOfSmartLocationEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SmartLocationEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which this method drops.
      __deletionAdapterOfSmartLocationEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SmartLocationEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSmartLocationEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed across the whole list. Entities whose id matches no row add 0,
  // so a list of two where only one is stored gives 1.
  @Override
  public int update(final List<SmartLocationEntity> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSmartLocationEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // Returned inside try, but the finally still ends the transaction before the value reaches
      // the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is not lent to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the row with the smallest id, or null when the table is empty.
  @Override
  public SmartLocationEntity getFirst() {
    final String _sql = "SELECT * FROM SmartLocationEntity ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; false means the cursor is not copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, and a missing column throws rather than reading
      // the wrong field.
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SmartLocationEntity _result;
      // Only the first row is read, because LIMIT 1 allows at most one.
      if(_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // Built with the no-argument constructor and setters; id is then assigned directly to the
        // public field.
        _result = new SmartLocationEntity();
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
        _result.setCount(_tmpCount);
        _result.setTime(_tmpTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getFirst but with descending id order, so it returns the row with the largest
  // id, or null when the table is empty.
  @Override
  public SmartLocationEntity getLast() {
    final String _sql = "SELECT * FROM SmartLocationEntity ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SmartLocationEntity _result;
      if(_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new SmartLocationEntity();
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
        _result.setCount(_tmpCount);
        _result.setTime(_tmpTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns zero, one or two rows, highest count first. Rows with equal count come back in an
  // order SQLite picks, so counts 5, 9 and 9 yield the two rows with 9 in either order.
  @Override
  public List<SmartLocationEntity> getTwoOftenLocations() {
    final String _sql = "SELECT * FROM SmartLocationEntity ORDER BY count DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count, which is at most 2 here. An empty table yields an empty list,
      // never null.
      final List<SmartLocationEntity> _result = new ArrayList<SmartLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmartLocationEntity _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new SmartLocationEntity();
        _item.setLatitude(_tmpLatitude);
        _item.setLongitude(_tmpLongitude);
        _item.setCount(_tmpCount);
        _item.setTime(_tmpTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is a double or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
