/*
 * Implements the tracker-info DAO on one RoomDatabase. The constructor prepares an insert adapter,
 * a delete adapter, an update adapter and a shared delete-all statement, and each write method
 * wraps its adapter call in a transaction on that database. Reads take a pooled query, walk the
 * cursor and turn each row into a GpsTrackerInfoEntity, then release the cursor and the query.
 * Each adapter's bind order must match its SQL column list exactly, so a new column means changing
 * the SQL, the binds and the cursor mapping together.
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

import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsTrackerInfoDao_Impl implements GpsTrackerInfoDao {
  // Every adapter and statement below is built on this database, and every transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsTrackerInfoEntity> __insertionAdapterOfGpsTrackerInfoEntity;

  private final EntityDeletionOrUpdateAdapter<GpsTrackerInfoEntity> __deletionAdapterOfGpsTrackerInfoEntity;

  private final EntityDeletionOrUpdateAdapter<GpsTrackerInfoEntity> __updateAdapterOfGpsTrackerInfoEntity;

  // Compiled once and reused by deleteAll, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GpsTrackerInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsTrackerInfoEntity = new EntityInsertionAdapter<GpsTrackerInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order. nullif sends an id of 0 as NULL rather than 0, which
        // lets the key column assign its own value to an entity not yet stored. OR REPLACE
        // overwrites a row that conflicts on a key instead of failing.
        return "INSERT OR REPLACE INTO `GpsTrackerInfoEntity` (`_id`,`deviceId`,`userId`,`deviceName`,`deviceProtocol`,`deviceStatus`,`batteryLevel`,`latitude`,`longitude`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsTrackerInfoEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceName());
        }
        if (value.getDeviceProtocol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceProtocol());
        }
        if (value.getDeviceStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceStatus());
        }
        // batteryLevel has no null branch, so a number is always stored.
        stmt.bindLong(7, value.getBatteryLevel());
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        // id goes last to fill the nullif placeholder, where 0 marks an entity never stored.
        stmt.bindLong(10, value.id);
      }
    };
    this.__deletionAdapterOfGpsTrackerInfoEntity = new EntityDeletionOrUpdateAdapter<GpsTrackerInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone. The entity's other fields are ignored, and an id with no
        // row deletes nothing.
        return "DELETE FROM `GpsTrackerInfoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsTrackerInfoEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGpsTrackerInfoEntity = new EntityDeletionOrUpdateAdapter<GpsTrackerInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id. OR ABORT makes a constraint violation undo this statement and
        // throw, which skips setTransactionSuccessful and so rolls back the enclosing transaction.
        return "UPDATE OR ABORT `GpsTrackerInfoEntity` SET `_id` = ?,`deviceId` = ?,`userId` = ?,`deviceName` = ?,`deviceProtocol` = ?,`deviceStatus` = ?,`batteryLevel` = ?,`latitude` = ?,`longitude` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsTrackerInfoEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceName());
        }
        if (value.getDeviceProtocol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceProtocol());
        }
        if (value.getDeviceStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceStatus());
        }
        stmt.bindLong(7, value.getBatteryLevel());
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        // id is bound twice, once as the new value and once in the WHERE clause, so an update
        // never changes a row's id. For example, an entity with id 7 sets id = 7 WHERE id = 7.
        stmt.bindLong(10, value.id);
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM GpsTrackerInfoEntity";
        return _query;
      }
    };
  }

  @Override
  public void save(final GpsTrackerInfoEntity... data) {
    // Room's guard against running this blocking call while a suspending transaction is active; in
    // that case it throws.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      // Ids the database assigns are not copied back onto the passed entities, so a newly saved
      // entity still holds id 0.
      __insertionAdapterOfGpsTrackerInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<GpsTrackerInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same all-or-nothing batch as the varargs form. An empty list commits a
      // transaction that writes nothing.
      __insertionAdapterOfGpsTrackerInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GpsTrackerInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error, and the affected-row count is discarded.
      __deletionAdapterOfGpsTrackerInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsTrackerInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so a caller cannot tell whether a row with this id
      // existed.
      __updateAdapterOfGpsTrackerInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<GpsTrackerInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    // _total counts only rows actually changed. For three entities where only two ids exist, it
    // returns 2. If one update throws partway through, the earlier ones in the list are rolled
    // back too.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGpsTrackerInfoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, which commits because the transaction was marked
      // successful on the line before.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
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

  @Override
  public List<GpsTrackerInfoEntity> getAll() {
    final String _sql = "SELECT * FROM GpsTrackerInfoEntity";
    // Pooled query with zero arguments; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceProtocol");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count. An empty table yields an empty list, never null.
      final List<GpsTrackerInfoEntity> _result = new ArrayList<GpsTrackerInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GpsTrackerInfoEntity _item;
        // _id is a nullable text column, separate from the numeric id key. The two are read and
        // set independently.
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpDeviceProtocol;
        if (_cursor.isNull(_cursorIndexOfDeviceProtocol)) {
          _tmpDeviceProtocol = null;
        } else {
          _tmpDeviceProtocol = _cursor.getString(_cursorIndexOfDeviceProtocol);
        }
        final String _tmpDeviceStatus;
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _tmpDeviceStatus = null;
        } else {
          _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        // The constructor takes the nine data columns. id is not one of its arguments, so it is
        // assigned to the public field afterwards.
        _item = new GpsTrackerInfoEntity(_tmpId_1,_tmpDeviceId,_tmpUserId,_tmpDeviceName,_tmpDeviceProtocol,_tmpDeviceStatus,_tmpBatteryLevel,_tmpLatitude,_tmpLongitude);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a String, an int or a Double without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
