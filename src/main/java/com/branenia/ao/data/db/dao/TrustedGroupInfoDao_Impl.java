/*
 * Room data access for the TrustedGroupInfoEntity table, built on one RoomDatabase. Four statement
 * holders (insert-or-replace, delete by id, update by id, delete all) are created once in the
 * constructor and reused by the write methods, each of which runs in its own transaction that
 * commits only if the statement finishes without throwing. Reads map cursor columns back into an
 * entity, turning stored JSON text into a string list and 0/1 integers into booleans, or hand the
 * raw cursor to the caller.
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

import com.branenia.ao.data.db.entity.TrustedGroupInfoEntity;
import com.branenia.ao.data.db.u441onverter.ListConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrustedGroupInfoDao_Impl implements TrustedGroupInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrustedGroupInfoEntity> __insertionAdapterOfTrustedGroupInfoEntity;

  private final EntityDeletionOrUpdateAdapter<TrustedGroupInfoEntity> __deletionAdapterOfTrustedGroupInfoEntity;

  private final EntityDeletionOrUpdateAdapter<TrustedGroupInfoEntity> __updateAdapterOfTrustedGroupInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrustedGroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: the column order in the SQL must match the bind indexes below, 1 to 9 for
    // data columns and 10 for id. On a conflict the existing row is replaced instead of failing.
    // nullif(?, 0) means an id of 0 reaches the table as NULL, while an id of 5 stays 5.
    this.__insertionAdapterOfTrustedGroupInfoEntity = new EntityInsertionAdapter<TrustedGroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrustedGroupInfoEntity` (`ctgId`,`ctgName`,`description`,`logoUrl`,`logoThumbnailUrl`,`ctgStatus`,`userTrackingYN`,`isChecked`,`thirdPartInstalledApps`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrustedGroupInfoEntity value) {
        // Each absent string is bound as SQL NULL, since bindString does not accept null.
        if (value.getCtgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCtgId());
        }
        if (value.getCtgName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCtgName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoUrl());
        }
        if (value.getLogoThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoThumbnailUrl());
        }
        if (value.getCtgStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtgStatus());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.isUserTrackingYN() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        // The list is stored in one text column by converting it through ListConverter; if the
        // conversion yields null, the column gets NULL.
        _tmp_2 = ListConverter.listStringsToJson(value.getThirdPartInstalledApps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.id);
      }
    };
    // Delete adapter matches rows only by id, so every other field of the passed entity is
    // ignored.
    this.__deletionAdapterOfTrustedGroupInfoEntity = new EntityDeletionOrUpdateAdapter<TrustedGroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrustedGroupInfoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrustedGroupInfoEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Update adapter: OR ABORT makes a constraint violation fail the statement. Parameters 1 to 10
    // rewrite every column, id included.
    this.__updateAdapterOfTrustedGroupInfoEntity = new EntityDeletionOrUpdateAdapter<TrustedGroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TrustedGroupInfoEntity` SET `ctgId` = ?,`ctgName` = ?,`description` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`ctgStatus` = ?,`userTrackingYN` = ?,`isChecked` = ?,`thirdPartInstalledApps` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrustedGroupInfoEntity value) {
        if (value.getCtgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCtgId());
        }
        if (value.getCtgName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCtgName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoUrl());
        }
        if (value.getLogoThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoThumbnailUrl());
        }
        if (value.getCtgStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtgStatus());
        }
        final int _tmp;
        _tmp = value.isUserTrackingYN() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        _tmp_2 = ListConverter.listStringsToJson(value.getThirdPartInstalledApps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // id is bound twice: index 10 writes the id column with the same value, index 11 picks the
        // row in the WHERE clause, so an entity with no matching id updates nothing.
        stmt.bindLong(10, value.id);
        stmt.bindLong(11, value.id);
      }
    };
    // Shared statement that empties the table; deleteAll acquires and releases it on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrustedGroupInfoEntity";
        return _query;
      }
    };
  }

  @Override
  public void save(final TrustedGroupInfoEntity... data) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrustedGroupInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<TrustedGroupInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrustedGroupInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrustedGroupInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an entity whose id is absent is
      // not an error.
      __deletionAdapterOfTrustedGroupInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrustedGroupInfoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no matching id changes zero rows and throws nothing.
      __updateAdapterOfTrustedGroupInfoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<TrustedGroupInfoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfTrustedGroupInfoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the shared holder even when the delete throws.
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
  public TrustedGroupInfoEntity getTrustedGroupProfile() {
    // With no ORDER BY, which row comes back is up to SQLite when the table holds more than one.
    final String _sql = "SELECT * FROM TrustedGroupInfoEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so a table missing any of these columns throws before any
      // row is read.
      final int _cursorIndexOfCtgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgId");
      final int _cursorIndexOfCtgName = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
      final int _cursorIndexOfCtgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgStatus");
      final int _cursorIndexOfUserTrackingYN = CursorUtil.getColumnIndexOrThrow(_cursor, "userTrackingYN");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfThirdPartInstalledApps = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartInstalledApps");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TrustedGroupInfoEntity _result;
      // An empty table yields null instead of an entity.
      if(_cursor.moveToFirst()) {
        final String _tmpCtgId;
        if (_cursor.isNull(_cursorIndexOfCtgId)) {
          _tmpCtgId = null;
        } else {
          _tmpCtgId = _cursor.getString(_cursorIndexOfCtgId);
        }
        final String _tmpCtgName;
        if (_cursor.isNull(_cursorIndexOfCtgName)) {
          _tmpCtgName = null;
        } else {
          _tmpCtgName = _cursor.getString(_cursorIndexOfCtgName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpLogoThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfLogoThumbnailUrl)) {
          _tmpLogoThumbnailUrl = null;
        } else {
          _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
        }
        final String _tmpCtgStatus;
        if (_cursor.isNull(_cursorIndexOfCtgStatus)) {
          _tmpCtgStatus = null;
        } else {
          _tmpCtgStatus = _cursor.getString(_cursorIndexOfCtgStatus);
        }
        final List<String> _tmpListOfString;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfThirdPartInstalledApps)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfThirdPartInstalledApps);
        }
        // A NULL column reaches jsonToListStrings as null; the list it returns then is up to
        // ListConverter.
        _tmpListOfString = ListConverter.jsonToListStrings(_tmp);
        // The constructor takes only the string fields and the list; the two flags and id are set
        // afterwards from their columns.
        _result = new TrustedGroupInfoEntity(_tmpCtgId,_tmpCtgName,_tmpDescription,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpCtgStatus,_tmpListOfString);
        final boolean _tmpUserTrackingYN;
        // Any nonzero integer reads as true: 1 gives true, 0 gives false.
        _tmpUserTrackingYN = _cursor.getInt(_cursorIndexOfUserTrackingYN) != 0;
        _result.setUserTrackingYN(_tmpUserTrackingYN);
        final boolean _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
        _result.setChecked(_tmpIsChecked);
        _result.id = _cursor.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getTrustedGroupProfileAll() {
    final String _sql = "SELECT * FROM TrustedGroupInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Reports that no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
