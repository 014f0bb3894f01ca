/*
 * Stores and reads wearable-device rows in the WearableDeviceInfoEntity table through one
 * RoomDatabase. Writes of whole entities go through insertion, deletion and update adapters keyed
 * on id. Targeted writes by macId use shared prepared statements that are acquired, bound,
 * executed inside a transaction and then released. Reads bind a RoomSQLiteQuery, run it with
 * DBUtil.query, copy cursor columns into new entity objects, and close the cursor and release the
 * query in finally. Each public method first asserts it is not inside a suspending transaction,
 * because all of these calls block the calling thread.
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

import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface over a single database, building every adapter and shared statement
 * once in the constructor so later calls reuse them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WearableDeviceInfoDao_Impl implements WearableDeviceInfoDao {
  // The database that every statement is compiled against and whose transactions wrap each write
  // below.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that hits a uniqueness conflict is replaced instead of making
  // the insert fail.
  private final EntityInsertionAdapter<WearableDeviceInfoEntity> __insertionAdapterOfWearableDeviceInfoEntity;

  // Matches rows by id alone; the other fields of the passed entity play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<WearableDeviceInfoEntity> __deletionAdapterOfWearableDeviceInfoEntity;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and the exception ends the
  // surrounding transaction without a commit.
  private final EntityDeletionOrUpdateAdapter<WearableDeviceInfoEntity> __updateAdapterOfWearableDeviceInfoEntity;

  // Each shared statement holds one reusable compiled query; callers must acquire it, bind it and
  // release it again so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWearableName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBatteryStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMacId;

  // Only wires objects together here; no SQL runs until a DAO method is called.
  public WearableDeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWearableDeviceInfoEntity = new EntityInsertionAdapter<WearableDeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The id goes in last through nullif(?, 0): an entity whose id is still 0 is inserted with
        // a NULL id, while id 7 is written as 7 and, under OR REPLACE, overwrites a conflicting
        // row 7.
        return "INSERT OR REPLACE INTO `WearableDeviceInfoEntity` (`macId`,`deviceName`,`userDeviceName`,`batteryState`,`batteryUpdateTimestamp`,`isDeleted`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WearableDeviceInfoEntity value) {
        // Slots 1 to 7 must follow the column order of the query above; each string field binds
        // NULL explicitly when absent instead of passing null to bindString.
        if (value.getMacId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getUserDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserDeviceName());
        }
        if (value.getBatteryState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBatteryState());
        }
        // The timestamp and deletion flag are primitives, so they are bound directly with no null
        // case.
        stmt.bindLong(5, value.getBatteryUpdateTimestamp());
        stmt.bindLong(6, value.getIsDeleted());
        // The raw id is bound here and turned into NULL by nullif when it is 0.
        stmt.bindLong(7, value.id);
      }
    };
    this.__deletionAdapterOfWearableDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<WearableDeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WearableDeviceInfoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WearableDeviceInfoEntity value) {
        // Binds the single WHERE id slot.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWearableDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<WearableDeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WearableDeviceInfoEntity` SET `macId` = ?,`deviceName` = ?,`userDeviceName` = ?,`batteryState` = ?,`batteryUpdateTimestamp` = ?,`isDeleted` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WearableDeviceInfoEntity value) {
        // Slots 1 to 7 rewrite every column, id included; slot 8 is the WHERE key.
        if (value.getMacId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getUserDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserDeviceName());
        }
        if (value.getBatteryState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBatteryState());
        }
        stmt.bindLong(5, value.getBatteryUpdateTimestamp());
        stmt.bindLong(6, value.getIsDeleted());
        stmt.bindLong(7, value.id);
        // The same id fills slots 7 and 8, so id is rewritten to itself, and an entity whose id
        // matches no row changes nothing.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM WearableDeviceInfoEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWearableName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the userDeviceName column, on every row whose macId matches; deviceName
        // stays as stored.
        final String _query = "UPDATE WearableDeviceInfoEntity SET userDeviceName=? WHERE macId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBatteryStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the battery state and its timestamp together for every row with the given macId.
        final String _query = "UPDATE WearableDeviceInfoEntity SET batteryState=?, batteryUpdateTimestamp=? WHERE macId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMacId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing the given macId, not just the first one.
        final String _query = "DELETE from WearableDeviceInfoEntity WHERE macId=?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction; if any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back the whole batch.
  @Override
  public void save(final WearableDeviceInfoEntity... data) {
    // Throws when called from inside a suspending transaction, because this blocking path would
    // otherwise run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWearableDeviceInfoEntity.insert(data);
      // Marks the commit only after every insert has succeeded; endTransaction in finally then
      // commits or rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the insert with the same all-or-nothing transaction; an empty list commits an
  // empty transaction.
  @Override
  public void save(final List<WearableDeviceInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWearableDeviceInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id; the affected-row count is discarded.
  @Override
  public void delete(final WearableDeviceInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWearableDeviceInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row with the entity's id with all of its fields; the affected-row count is
  // discarded.
  @Override
  public void update(final WearableDeviceInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWearableDeviceInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were changed, summed by handleMultiple; for example three entities where
  // one id matches no row yields 2.
  @Override
  public int update(final List<WearableDeviceInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWearableDeviceInfoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the transaction ends before the count
      // reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction using the shared delete statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and in finally, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Renames every row with the given macId by writing the deviceName argument into userDeviceName.
  @Override
  public void updateWearableName(final String macId, final String deviceName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWearableName.acquire();
    // Binding follows SQL order, not parameter order: the name fills slot 1 and macId slot 2; a
    // null macId binds NULL, and macId=NULL matches no row, so nothing is updated.
    int _argIndex = 1;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    if (macId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWearableName.release(_stmt);
    }
  }

  // Stores a new battery state and its update time for every row with the given macId.
  @Override
  public void updateBatteryStatus(final String macId, final String batteryState,
      final long batteryUpdateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBatteryStatus.acquire();
    // Slot 1 is the state, slot 2 the time and slot 3 the macId; for example ("AA", "LOW", 1000)
    // sets batteryState LOW and batteryUpdateTimestamp 1000 on rows whose macId is AA.
    int _argIndex = 1;
    if (batteryState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batteryState);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, batteryUpdateTime);
    _argIndex = 3;
    if (macId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBatteryStatus.release(_stmt);
    }
  }

  // Deletes all rows with this macId inside one transaction; a null macId binds NULL and deletes
  // nothing, since macId=NULL is never true.
  @Override
  public void deleteByMacId(final String macId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMacId.acquire();
    int _argIndex = 1;
    if (macId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMacId.release(_stmt);
    }
  }

  // Reads every row without an explicit transaction; an empty table yields an empty list, never
  // null.
  @Override
  public List<WearableDeviceInfoEntity> getAll() {
    final String _sql = "SELECT * FROM WearableDeviceInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument skips cursor copying, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and the lookup throws if a column is
      // missing from the result.
      final int _cursorIndexOfMacId = CursorUtil.getColumnIndexOrThrow(_cursor, "macId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryState");
      final int _cursorIndexOfBatteryUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUpdateTimestamp");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The cursor's row count sets the list's starting capacity.
      final List<WearableDeviceInfoEntity> _result = new ArrayList<WearableDeviceInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WearableDeviceInfoEntity _item;
        final String _tmpMacId;
        if (_cursor.isNull(_cursorIndexOfMacId)) {
          _tmpMacId = null;
        } else {
          _tmpMacId = _cursor.getString(_cursorIndexOfMacId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpUserDeviceName;
        if (_cursor.isNull(_cursorIndexOfUserDeviceName)) {
          _tmpUserDeviceName = null;
        } else {
          _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
        }
        final String _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getString(_cursorIndexOfBatteryState);
        }
        // The timestamp and flag are read without a null check.
        final long _tmpBatteryUpdateTimestamp;
        _tmpBatteryUpdateTimestamp = _cursor.getLong(_cursorIndexOfBatteryUpdateTimestamp);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The entity is built with its no-argument constructor and filled through setters; id is
        // set last through the public field.
        _item = new WearableDeviceInfoEntity();
        _item.setMacId(_tmpMacId);
        _item.setDeviceName(_tmpDeviceName);
        _item.setUserDeviceName(_tmpUserDeviceName);
        _item.setBatteryState(_tmpBatteryState);
        _item.setBatteryUpdateTimestamp(_tmpBatteryUpdateTimestamp);
        _item.setIsDeleted(_tmpIsDeleted);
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

  // Returns the first row with the given macId, or null when none matches.
  @Override
  public WearableDeviceInfoEntity getByMacId(final String macId) {
    final String _sql = "SELECT * FROM WearableDeviceInfoEntity WHERE macId=?";
    // The 1 reserves one bind slot for the macId argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMacId = CursorUtil.getColumnIndexOrThrow(_cursor, "macId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryState");
      final int _cursorIndexOfBatteryUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUpdateTimestamp");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final WearableDeviceInfoEntity _result;
      // Only the first row is read; when several rows share a macId, the others are ignored and
      // which one comes first follows SQLite's scan order.
      if(_cursor.moveToFirst()) {
        final WearableDeviceInfoEntity _item;
        final String _tmpMacId;
        if (_cursor.isNull(_cursorIndexOfMacId)) {
          _tmpMacId = null;
        } else {
          _tmpMacId = _cursor.getString(_cursorIndexOfMacId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpUserDeviceName;
        if (_cursor.isNull(_cursorIndexOfUserDeviceName)) {
          _tmpUserDeviceName = null;
        } else {
          _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
        }
        final String _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getString(_cursorIndexOfBatteryState);
        }
        final long _tmpBatteryUpdateTimestamp;
        _tmpBatteryUpdateTimestamp = _cursor.getLong(_cursorIndexOfBatteryUpdateTimestamp);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item = new WearableDeviceInfoEntity();
        _item.setMacId(_tmpMacId);
        _item.setDeviceName(_tmpDeviceName);
        _item.setUserDeviceName(_tmpUserDeviceName);
        _item.setBatteryState(_tmpBatteryState);
        _item.setBatteryUpdateTimestamp(_tmpBatteryUpdateTimestamp);
        _item.setIsDeleted(_tmpIsDeleted);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the macId of every row, keeping duplicates and turning NULL values into null elements.
  @Override
  public List<String> getAllMacIds() {
    final String _sql = "SELECT macId FROM WearableDeviceInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects one column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
