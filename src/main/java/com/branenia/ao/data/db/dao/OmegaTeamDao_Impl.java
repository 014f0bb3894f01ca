/*
 * Persists and reads team member rows through a RoomDatabase. Every write follows one sequence:
 * bind any argument, begin a transaction, run the statement, mark it successful, then end it in a
 * finally block so that failures roll back. Inserts, updates and deletes of entities go through
 * adapters built once in the constructor, and the bulk and by-userId deletes use two shared
 * statements acquired and released around each call. The phone number list is one text column:
 * ListConverter turns it into JSON text on write and back into a list on read.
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

import com.branenia.ao.data.db.entity.OmegaTeamEntity;
import com.branenia.ao.data.db.u441onverter.ListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OmegaTeamDao_Impl implements OmegaTeamDao {
  // Database shared by all adapters, shared statements and queries here; its transactions wrap
  // every write.
  private final RoomDatabase __db;

  // Insertion adapter behind both save overloads; a conflicting row is replaced rather than
  // rejected.
  private final EntityInsertionAdapter<OmegaTeamEntity> __insertionAdapterOfOmegaTeamEntity;

  private final EntityDeletionOrUpdateAdapter<OmegaTeamEntity> __deletionAdapterOfOmegaTeamEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<OmegaTeamEntity> __updateAdapterOfOmegaTeamEntity;

  // Both shared statements must be released after each acquire so the compiled statement can be
  // handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public OmegaTeamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOmegaTeamEntity = new EntityInsertionAdapter<OmegaTeamEntity>(__db) {
      @Override
      public String createQuery() {
        // The tenth value goes through nullif, so id 0 is stored as NULL and the database assigns
        // the key, while a nonzero id such as 4 is written as is and replaces any existing row 4.
        return "INSERT OR REPLACE INTO `OmegaTeamEntity` (`userId`,`fullName`,`photo`,`photoUrl`,`omegaTeamStatus`,`shareLocation`,`emergencyAlert`,`checkinInfo`,`phoneNumbers`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmegaTeamEntity value) {
        // Each nullable text field binds NULL when absent; bindString only ever receives non-null
        // values.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
        if (value.getOmegaTeamStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOmegaTeamStatus());
        }
        final int _tmp;
        // Flags are stored as 1 for true and 0 for false.
        _tmp = value.isShareLocation() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEmergencyAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCheckinInfo() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final String _tmp_3;
        // The phone number list is stored as one text value produced by ListConverter; when that
        // value is null the column is set to NULL.
        _tmp_3 = ListConverter.listStringsToJson(value.getPhoneNumbers());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        stmt.bindLong(10, value.id);
      }
    };
    this.__deletionAdapterOfOmegaTeamEntity = new EntityDeletionOrUpdateAdapter<OmegaTeamEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on id alone; an entity whose id has no row changes nothing.
        return "DELETE FROM `OmegaTeamEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmegaTeamEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOmegaTeamEntity = new EntityDeletionOrUpdateAdapter<OmegaTeamEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT ends the statement with an exception on a constraint violation, and because the
        // surrounding transaction is then not marked successful, it rolls back.
        return "UPDATE OR ABORT `OmegaTeamEntity` SET `userId` = ?,`fullName` = ?,`photo` = ?,`photoUrl` = ?,`omegaTeamStatus` = ?,`shareLocation` = ?,`emergencyAlert` = ?,`checkinInfo` = ?,`phoneNumbers` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmegaTeamEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
        if (value.getOmegaTeamStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOmegaTeamStatus());
        }
        final int _tmp;
        _tmp = value.isShareLocation() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEmergencyAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCheckinInfo() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final String _tmp_3;
        _tmp_3 = ListConverter.listStringsToJson(value.getPhoneNumbers());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        stmt.bindLong(10, value.id);
        // Position ten writes the id back unchanged and eleven picks the row. An entity with id 9
        // updates row 9, and one with an unknown id changes no rows.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table; the statement has no filter.
        final String _query = "DELETE FROM OmegaTeamEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL userId compares as unknown in SQL, so binding one deletes no rows.
        final String _query = "DELETE FROM OmegaTeamEntity WHERE userId = ?";
        return _query;
      }
    };
  }

  // All entities in the array are written in one transaction: if any insert throws, none of them
  // stay.
  @Override
  public void save(final OmegaTeamEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOmegaTeamEntity.insert(data);
      // Set only after every insert has returned; the finally block then commits, or rolls back if
      // an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same all-or-nothing insert.
  @Override
  public void save(final List<OmegaTeamEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOmegaTeamEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row carrying the entity's id inside its own transaction.
  @Override
  public void delete(final OmegaTeamEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOmegaTeamEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row; the changed-row count from handle is not returned.
  @Override
  public void update(final OmegaTeamEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOmegaTeamEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total rows changed. For a list of four entities of which three ids exist, the
  // result is 3, and an empty list returns 0.
  @Override
  public int update(final List<OmegaTeamEntity> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfOmegaTeamEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // The finally block still runs after this return and commits, since the transaction is
      // already marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after endTransaction in the finally block, so
    // the statement is returned even when execution throws.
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
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<OmegaTeamEntity> getAll() {
    final String _sql = "SELECT * FROM OmegaTeamEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before iterating, and the lookup throws if a
      // column is absent, so the column order of SELECT * does not matter.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfOmegaTeamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "omegaTeamStatus");
      final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
      final int _cursorIndexOfEmergencyAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyAlert");
      final int _cursorIndexOfCheckinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinInfo");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity comes from the row count; no rows gives an empty list rather than null.
      final List<OmegaTeamEntity> _result = new ArrayList<OmegaTeamEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OmegaTeamEntity _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpOmegaTeamStatus;
        if (_cursor.isNull(_cursorIndexOfOmegaTeamStatus)) {
          _tmpOmegaTeamStatus = null;
        } else {
          _tmpOmegaTeamStatus = _cursor.getString(_cursorIndexOfOmegaTeamStatus);
        }
        final boolean _tmpShareLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShareLocation);
        // Any nonzero stored value reads back as true.
        _tmpShareLocation = _tmp != 0;
        final boolean _tmpEmergencyAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmergencyAlert);
        _tmpEmergencyAlert = _tmp_1 != 0;
        final boolean _tmpCheckinInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckinInfo);
        _tmpCheckinInfo = _tmp_2 != 0;
        final List<String> _tmpListOfString;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        // The JSON text, or null when the column is NULL, is passed to ListConverter to rebuild
        // the phone number list, mirroring the conversion on the write side.
        _tmpListOfString = ListConverter.jsonToListStrings(_tmp_3);
        _item = new OmegaTeamEntity();
        _item.setUserId(_tmpUserId);
        _item.setFullName(_tmpFullName);
        _item.setPhoto(_tmpPhoto);
        _item.setPhotoUrl(_tmpPhotoUrl);
        _item.setOmegaTeamStatus(_tmpOmegaTeamStatus);
        _item.setShareLocation(_tmpShareLocation);
        _item.setEmergencyAlert(_tmpEmergencyAlert);
        _item.setCheckinInfo(_tmpCheckinInfo);
        _item.setPhoneNumbers(_tmpListOfString);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id is read straight from its column and set on the field after the setters have run.
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with that userId because of LIMIT 1, or null when none exists; a null
  // userId never matches and returns null.
  @Override
  public OmegaTeamEntity getByUserId(final String userId) {
    final String _sql = "SELECT * FROM OmegaTeamEntity WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfOmegaTeamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "omegaTeamStatus");
      final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
      final int _cursorIndexOfEmergencyAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyAlert");
      final int _cursorIndexOfCheckinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinInfo");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final OmegaTeamEntity _result;
      // An empty result makes moveToFirst return false and selects the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpOmegaTeamStatus;
        if (_cursor.isNull(_cursorIndexOfOmegaTeamStatus)) {
          _tmpOmegaTeamStatus = null;
        } else {
          _tmpOmegaTeamStatus = _cursor.getString(_cursorIndexOfOmegaTeamStatus);
        }
        final boolean _tmpShareLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShareLocation);
        _tmpShareLocation = _tmp != 0;
        final boolean _tmpEmergencyAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmergencyAlert);
        _tmpEmergencyAlert = _tmp_1 != 0;
        final boolean _tmpCheckinInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckinInfo);
        _tmpCheckinInfo = _tmp_2 != 0;
        final List<String> _tmpListOfString;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        _tmpListOfString = ListConverter.jsonToListStrings(_tmp_3);
        _result = new OmegaTeamEntity();
        _result.setUserId(_tmpUserId);
        _result.setFullName(_tmpFullName);
        _result.setPhoto(_tmpPhoto);
        _result.setPhotoUrl(_tmpPhotoUrl);
        _result.setOmegaTeamStatus(_tmpOmegaTeamStatus);
        _result.setShareLocation(_tmpShareLocation);
        _result.setEmergencyAlert(_tmpEmergencyAlert);
        _result.setCheckinInfo(_tmpCheckinInfo);
        _result.setPhoneNumbers(_tmpListOfString);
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

  // The query yields a single value of 1 or 0. For example, two matching rows give COUNT 2, and 2
  // > 0 is 1, which reads back as true. A null userId matches nothing and gives false.
  @Override
  public boolean isUserInTeam(final String userId) {
    final String _sql = "SELECT COUNT(*) > 0 FROM OmegaTeamEntity WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding but before the query runs; a call made from inside a suspending
    // transaction is rejected here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Falls back to false if the cursor has no row.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is read by position because the single result column does not map to a named
        // field.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes; ListConverter is called statically from the adapters and readers
  // instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
