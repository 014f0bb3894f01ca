/*
 * Implements the cached-message DAO on one RoomDatabase with prepared insert, delete and update
 * adapters. Each write runs inside its own transaction. Reads bind their arguments into a pooled
 * query and turn rows into IntelligentCachingEntity objects through the no-argument constructor
 * and setters. The one boolean column is converted to and from 1/0 inline, in both the binds and
 * the cursor reads, so those places must change together.
 */
package com.branenia.ao.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branenia.ao.data.db.entity.IntelligentCachingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IntelligentCachingDao_Impl implements IntelligentCachingDao {
  // All adapters are built on this database, and every transaction below runs on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntelligentCachingEntity> __insertionAdapterOfIntelligentCachingEntity;

  private final EntityDeletionOrUpdateAdapter<IntelligentCachingEntity> __deletionAdapterOfIntelligentCachingEntity;

  private final EntityDeletionOrUpdateAdapter<IntelligentCachingEntity> __updateAdapterOfIntelligentCachingEntity;

  public IntelligentCachingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntelligentCachingEntity = new EntityInsertionAdapter<IntelligentCachingEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in column order. nullif sends an id of 0 as NULL so the key column
        // can assign a value. OR REPLACE overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `IntelligentCachingEntity` (`protocol`,`type`,`method`,`cached_ts`,`message`,`needAuthHeader`,`attempts`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntelligentCachingEntity value) {
        if (value.getProtocol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProtocol());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethod());
        }
        // cached_ts and attempts have no null branch, so a number is always stored.
        stmt.bindLong(4, value.getCached_ts());
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isNeedAuthHeader() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAttempts());
        // id fills the nullif placeholder, where 0 marks an entity never stored.
        stmt.bindLong(8, value.id);
      }
    };
    this.__deletionAdapterOfIntelligentCachingEntity = new EntityDeletionOrUpdateAdapter<IntelligentCachingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the entity's other fields play no part in choosing the row. An
        // unknown id deletes nothing.
        return "DELETE FROM `IntelligentCachingEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntelligentCachingEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfIntelligentCachingEntity = new EntityDeletionOrUpdateAdapter<IntelligentCachingEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id. OR ABORT makes a constraint violation throw, and the enclosing
        // transaction then rolls back.
        return "UPDATE OR ABORT `IntelligentCachingEntity` SET `protocol` = ?,`type` = ?,`method` = ?,`cached_ts` = ?,`message` = ?,`needAuthHeader` = ?,`attempts` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntelligentCachingEntity value) {
        if (value.getProtocol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProtocol());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethod());
        }
        stmt.bindLong(4, value.getCached_ts());
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        final int _tmp;
        _tmp = value.isNeedAuthHeader() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAttempts());
        stmt.bindLong(8, value.id);
        // id is bound both as the new value and in the WHERE clause, so the id never changes. For
        // example, an entity with id 12 runs SET id = 12 WHERE id = 12.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void save(final IntelligentCachingEntity... data) {
    // Room's guard against running this blocking call while a suspending transaction is active; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. If any insert throws, nothing from it is kept.
    __db.beginTransaction();
    try {
      // Ids assigned by the database are not copied back onto the passed entities, so a new entity
      // still holds id 0 afterwards.
      __insertionAdapterOfIntelligentCachingEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<IntelligentCachingEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the varargs form; an empty list writes nothing.
      __insertionAdapterOfIntelligentCachingEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IntelligentCachingEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so a missing row looks the same as a deleted one.
      __deletionAdapterOfIntelligentCachingEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IntelligentCachingEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The caller is not told whether any row matched the id.
      __updateAdapterOfIntelligentCachingEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<IntelligentCachingEntity> data) {
    __db.assertNotSuspendingTransaction();
    // Counts only rows actually changed. For four entities of which one has no stored row, it
    // returns 3. If one update throws partway through, the rest of the list is rolled back too.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfIntelligentCachingEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // The finally block still runs after this return, and it commits because the transaction was
      // just marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IntelligentCachingEntity getMessage(final String protocol, final String type) {
    final String _sql = "SELECT * FROM IntelligentCachingEntity WHERE protocol = ? AND type = ? LIMIT 1";
    // Pooled query with two arguments, bound in the order protocol then type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null protocol binds NULL, and protocol = NULL is never true in SQL, so a null argument
    // always gives a null result. The same holds for type.
    if (protocol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, protocol);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, and a missing column throws here.
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfCached_ts = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_ts");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNeedAuthHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "needAuthHeader");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final IntelligentCachingEntity _result;
      // LIMIT 1 has no ORDER BY, so when several rows share protocol and type, which one comes
      // back is not fixed. When no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final long _tmpCached_ts;
        _tmpCached_ts = _cursor.getLong(_cursorIndexOfCached_ts);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpNeedAuthHeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedAuthHeader);
        // A stored 1 reads as true and 0 as false. Any other nonzero value also reads as true.
        _tmpNeedAuthHeader = _tmp != 0;
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        // Built with the no-argument constructor and setters. id has no setter here, so it is
        // written to the public field directly.
        _result = new IntelligentCachingEntity();
        _result.setProtocol(_tmpProtocol);
        _result.setType(_tmpType);
        _result.setMethod(_tmpMethod);
        _result.setCached_ts(_tmpCached_ts);
        _result.setMessage(_tmpMessage);
        _result.setNeedAuthHeader(_tmpNeedAuthHeader);
        _result.setAttempts(_tmpAttempts);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled query always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IntelligentCachingEntity> getAll() {
    // Ascending cached_ts puts the oldest entry first. Rows with equal cached_ts come back in no
    // fixed order.
    final String _sql = "SELECT * FROM IntelligentCachingEntity ORDER BY cached_ts ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfCached_ts = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_ts");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNeedAuthHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "needAuthHeader");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<IntelligentCachingEntity> _result = new ArrayList<IntelligentCachingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntelligentCachingEntity _item;
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final long _tmpCached_ts;
        _tmpCached_ts = _cursor.getLong(_cursorIndexOfCached_ts);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpNeedAuthHeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedAuthHeader);
        _tmpNeedAuthHeader = _tmp != 0;
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        // Same row mapping as getMessage, repeated for each row of the cursor.
        _item = new IntelligentCachingEntity();
        _item.setProtocol(_tmpProtocol);
        _item.setType(_tmpType);
        _item.setMethod(_tmpMethod);
        _item.setCached_ts(_tmpCached_ts);
        _item.setMessage(_tmpMessage);
        _item.setNeedAuthHeader(_tmpNeedAuthHeader);
        _item.setAttempts(_tmpAttempts);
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

  // Empty because the boolean is converted to and from 1/0 inline and every other column maps
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
