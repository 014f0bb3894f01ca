/*
 * Stores CriticalThreatInfoEntity records in an SQLite table through Room, with seven columns per
 * row, and reads them back by mapping cursor rows into new entity objects. Insert, update and
 * delete statements are built once in the constructor and bound from the entity's getters and its
 * public id field. Each write method checks for a suspending transaction, opens its own
 * transaction, and commits only when the statement finishes without throwing. Rows are keyed by
 * the numeric id for update and delete, while the string infoId is used for lookup and targeted
 * deletion.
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

import com.branenia.ao.data.db.entity.CriticalThreatInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CriticalThreatInfoDao_Impl implements CriticalThreatInfoDao {
  // Database that all adapters and shared statements are bound to; every transaction below begins
  // and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CriticalThreatInfoEntity> __insertionAdapterOfCriticalThreatInfoEntity;

  private final EntityDeletionOrUpdateAdapter<CriticalThreatInfoEntity> __deletionAdapterOfCriticalThreatInfoEntity;

  private final EntityDeletionOrUpdateAdapter<CriticalThreatInfoEntity> __updateAdapterOfCriticalThreatInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInfoById;

  public CriticalThreatInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE conflict handling means that when a stored row conflicts with the new one on a key
    // or unique constraint, the old row is replaced instead of failing the insert.
    this.__insertionAdapterOfCriticalThreatInfoEntity = new EntityInsertionAdapter<CriticalThreatInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an entity still holding the default
        // id gets a key from SQLite instead of colliding on 0, while an entity with id 5 replaces
        // row 5.
        return "INSERT OR REPLACE INTO `CriticalThreatInfoEntity` (`infoId`,`name`,`address`,`email`,`messageText`,`messageTextType`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CriticalThreatInfoEntity value) {
        // Parameter indexes 1 to 6 follow the column order in createQuery, and each nullable
        // string gets an explicit NULL binding because bindString is only called with a non-null
        // value.
        if (value.getInfoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInfoId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageText());
        }
        if (value.getMessageTextType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageTextType());
        }
        // The id is a primitive long read from the public field, so it has no null branch.
        stmt.bindLong(7, value.id);
      }
    };
    // Deletes by id alone; the other fields of the passed entity play no part, so the row removed
    // is whichever one currently holds that id.
    this.__deletionAdapterOfCriticalThreatInfoEntity = new EntityDeletionOrUpdateAdapter<CriticalThreatInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CriticalThreatInfoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CriticalThreatInfoEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    // With OR ABORT, a constraint violation fails the statement with an exception, which skips
    // setTransactionSuccessful in the calling method and rolls the write back.
    this.__updateAdapterOfCriticalThreatInfoEntity = new EntityDeletionOrUpdateAdapter<CriticalThreatInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CriticalThreatInfoEntity` SET `infoId` = ?,`name` = ?,`address` = ?,`email` = ?,`messageText` = ?,`messageTextType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CriticalThreatInfoEntity value) {
        if (value.getInfoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInfoId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageText());
        }
        if (value.getMessageTextType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageTextType());
        }
        // Index 7 writes the id column and index 8 fills the WHERE clause with the same value, so
        // the row keeps its key; an entity whose id matches no row changes nothing.
        stmt.bindLong(7, value.id);
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CriticalThreatInfoEntity";
        return _query;
      }
    };
    // Matches on infoId rather than id, so every row sharing that infoId is removed in one
    // statement.
    this.__preparedStmtOfDeleteInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CriticalThreatInfoEntity WHERE infoId = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final CriticalThreatInfoEntity... data) {
    // Throws if called inside a suspending transaction. All entities passed are then inserted in a
    // single transaction, so a failure partway leaves none of them stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCriticalThreatInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CriticalThreatInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCriticalThreatInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CriticalThreatInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped, so deleting an entity
      // that is not stored passes silently.
      __deletionAdapterOfCriticalThreatInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CriticalThreatInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so the caller is not told when no row
      // matched the entity's id.
      __updateAdapterOfCriticalThreatInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<CriticalThreatInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCriticalThreatInfoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the transaction ends after the success
      // mark has been set.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public void deleteInfoById(final String infoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfoById.acquire();
    int _argIndex = 1;
    // A null infoId is bound as NULL, and because infoId = NULL is never true in SQL, nothing is
    // deleted.
    if (infoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, infoId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInfoById.release(_stmt);
    }
  }

  @Override
  public List<CriticalThreatInfoEntity> getAll() {
    final String _sql = "SELECT * FROM CriticalThreatInfoEntity";
    // The query takes no arguments; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails here instead of reading the wrong
      // fields.
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMessageTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTextType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<CriticalThreatInfoEntity> _result = new ArrayList<CriticalThreatInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CriticalThreatInfoEntity _item;
        final String _tmpInfoId;
        if (_cursor.isNull(_cursorIndexOfInfoId)) {
          _tmpInfoId = null;
        } else {
          _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageTextType;
        if (_cursor.isNull(_cursorIndexOfMessageTextType)) {
          _tmpMessageTextType = null;
        } else {
          _tmpMessageTextType = _cursor.getString(_cursorIndexOfMessageTextType);
        }
        // Each entity is built with the no-argument constructor and filled through setters, while
        // id is assigned directly to its field.
        _item = new CriticalThreatInfoEntity();
        _item.setInfoId(_tmpInfoId);
        _item.setName(_tmpName);
        _item.setAddress(_tmpAddress);
        _item.setEmail(_tmpEmail);
        _item.setMessageText(_tmpMessageText);
        _item.setMessageTextType(_tmpMessageTextType);
        final long _tmpId;
        // The id is read without a null check because it maps to a primitive long.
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

  @Override
  public CriticalThreatInfoEntity getInfoById(final String infoId) {
    // LIMIT 1 keeps only the first match when several rows share an infoId; with no ORDER BY,
    // which row comes first is not fixed.
    final String _sql = "SELECT * FROM CriticalThreatInfoEntity WHERE infoId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null infoId is bound as NULL, which matches no row, so the method then returns null.
    if (infoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, infoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMessageTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTextType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CriticalThreatInfoEntity _result;
      // moveToFirst is false when no row matched, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpInfoId;
        if (_cursor.isNull(_cursorIndexOfInfoId)) {
          _tmpInfoId = null;
        } else {
          _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageTextType;
        if (_cursor.isNull(_cursorIndexOfMessageTextType)) {
          _tmpMessageTextType = null;
        } else {
          _tmpMessageTextType = _cursor.getString(_cursorIndexOfMessageTextType);
        }
        _result = new CriticalThreatInfoEntity();
        _result.setInfoId(_tmpInfoId);
        _result.setName(_tmpName);
        _result.setAddress(_tmpAddress);
        _result.setEmail(_tmpEmail);
        _result.setMessageText(_tmpMessageText);
        _result.setMessageTextType(_tmpMessageTextType);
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

  // Returns an empty list because every column maps to a String or a long, so no type converters
  // are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
