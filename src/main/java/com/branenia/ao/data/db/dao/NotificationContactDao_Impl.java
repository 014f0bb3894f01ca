/*
 * Stores, replaces, updates, deletes and reads notification contact rows through a RoomDatabase,
 * and also refreshes a flag on the user profile table from those rows. Writes go through three
 * entity adapters and three shared compiled statements that the constructor builds once and every
 * call reuses. Each write runs in its own transaction: begin, execute, mark successful, then end
 * in a finally block, so a thrown exception leaves nothing committed. Reads bind arguments into a
 * pooled query, walk the cursor and copy each column into a new NotificationContactEntity, always
 * closing the cursor and returning the query afterwards.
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

import com.branenia.ao.data.db.entity.NotificationContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationContactDao_Impl implements NotificationContactDao {
  // Database that every adapter, shared statement and query in this class runs against; each write
  // method begins and ends its own transaction on it.
  private final RoomDatabase __db;

  // Used by both save overloads; its SQL replaces an existing row on a key conflict instead of
  // failing.
  private final EntityInsertionAdapter<NotificationContactEntity> __insertionAdapterOfNotificationContactEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationContactEntity> __deletionAdapterOfNotificationContactEntity;

  // Matches rows by id and rewrites every column, including id itself with the same value.
  private final EntityDeletionOrUpdateAdapter<NotificationContactEntity> __updateAdapterOfNotificationContactEntity;

  // The three shared statements below are handed out by acquire and must be returned with release
  // after each use, so repeated calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileAcceptedContacts;

  public NotificationContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationContactEntity = new EntityInsertionAdapter<NotificationContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder eight is wrapped in nullif, so an entity whose id is 0 is inserted with a
        // NULL id and the database assigns the key, while any other id is written as given. For
        // example id 0 yields a new row, whereas id 12 replaces row 12 if it exists.
        return "INSERT OR REPLACE INTO `NotificationContactEntity` (`userId`,`fullName`,`photoUrl`,`shareLocation`,`emergencyAlert`,`checkInInfo`,`subscriberStatus`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationContactEntity value) {
        // A null text field is bound with bindNull and bindString only ever receives non-null
        // values; the same pattern repeats for every text column.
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
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoUrl());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        _tmp = value.isShareLocation() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEmergencyAlert() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCheckInInfo() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getSubscriberStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubscriberStatus());
        }
        // The raw id goes to placeholder eight, where the nullif above turns 0 into NULL.
        stmt.bindLong(8, value.id);
      }
    };
    this.__deletionAdapterOfNotificationContactEntity = new EntityDeletionOrUpdateAdapter<NotificationContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; the entity's other fields are ignored, and an id with no
        // matching row deletes nothing.
        return "DELETE FROM `NotificationContactEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationContactEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfNotificationContactEntity = new EntityDeletionOrUpdateAdapter<NotificationContactEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation end the statement with an exception; the caller's
        // transaction then ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `NotificationContactEntity` SET `userId` = ?,`fullName` = ?,`photoUrl` = ?,`shareLocation` = ?,`emergencyAlert` = ?,`checkInInfo` = ?,`subscriberStatus` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationContactEntity value) {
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
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoUrl());
        }
        final int _tmp;
        _tmp = value.isShareLocation() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEmergencyAlert() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCheckInInfo() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getSubscriberStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubscriberStatus());
        }
        // Placeholder eight writes the id back unchanged and nine selects the row, so an entity
        // with id 5 updates row 5, while one whose id is not in the table changes zero rows
        // without error.
        stmt.bindLong(8, value.id);
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every contact row is removed.
        final String _query = "DELETE FROM NotificationContactEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When the bound userId is NULL, userId = NULL is never true in SQL, so nothing is
        // deleted.
        final String _query = "DELETE FROM NotificationContactEntity WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserProfileAcceptedContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes into UserProfileEntity, not the contact table. COUNT(*) > 0 evaluates to 1 when
        // at least one contact has the bound subscriberStatus and to 0 otherwise, and with no
        // WHERE clause that value goes to every profile row. For example, three contacts of which
        // one matches give COUNT 1, so acceptedContacts becomes 1; a NULL status never matches and
        // gives 0.
        final String _query = "UPDATE UserProfileEntity SET acceptedContacts = (SELECT COUNT(*) > 0 FROM NotificationContactEntity WHERE subscriberStatus = ?)";
        return _query;
      }
    };
  }

  // Inserts the whole array in one transaction, so if the second of three entities fails, the
  // first is rolled back too and none are stored.
  @Override
  public void save(final NotificationContactEntity... data) {
    // Rejects a call made from inside a suspending transaction before this method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationContactEntity.insert(data);
      // Reached only if every insert returned normally; endTransaction in the finally block then
      // commits, and after an exception it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction insert as the array overload, taking a List.
  @Override
  public void save(final List<NotificationContactEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationContactEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationContactEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationContactEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The changed-row count is dropped here; the List overload returns it.
  @Override
  public void update(final NotificationContactEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationContactEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed across the list. For three entities of which two ids exist in
  // the table the result is 2, and an empty list gives 0.
  @Override
  public int update(final List<NotificationContactEntity> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfNotificationContactEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which commits because the transaction
      // was just marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays held for the whole execution and is returned even if execution throws.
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

  // Reads the contact table as it stands when called, so the flag reflects only contacts already
  // saved.
  @Override
  public void updateUserProfileAcceptedContacts(final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileAcceptedContacts.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProfileAcceptedContacts.release(_stmt);
    }
  }

  @Override
  public List<NotificationContactEntity> getAll() {
    final String _sql = "SELECT * FROM NotificationContactEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is missing, so the column order returned by SELECT * does not matter.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
      final int _cursorIndexOfEmergencyAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyAlert");
      final int _cursorIndexOfCheckInInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInInfo");
      final int _cursorIndexOfSubscriberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<NotificationContactEntity> _result = new ArrayList<NotificationContactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationContactEntity _item;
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
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final boolean _tmpShareLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShareLocation);
        _tmpShareLocation = _tmp != 0;
        final boolean _tmpEmergencyAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmergencyAlert);
        _tmpEmergencyAlert = _tmp_1 != 0;
        final boolean _tmpCheckInInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckInInfo);
        _tmpCheckInInfo = _tmp_2 != 0;
        final String _tmpSubscriberStatus;
        if (_cursor.isNull(_cursorIndexOfSubscriberStatus)) {
          _tmpSubscriberStatus = null;
        } else {
          _tmpSubscriberStatus = _cursor.getString(_cursorIndexOfSubscriberStatus);
        }
        _item = new NotificationContactEntity();
        _item.setUserId(_tmpUserId);
        _item.setFullName(_tmpFullName);
        _item.setPhotoUrl(_tmpPhotoUrl);
        _item.setShareLocation(_tmpShareLocation);
        _item.setEmergencyAlert(_tmpEmergencyAlert);
        _item.setCheckInInfo(_tmpCheckInInfo);
        // subscriberStatus and id are assigned as fields directly, while the other values go
        // through setters.
        _item.subscriberStatus = _tmpSubscriberStatus;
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

  // Returns the first matching row, or null when none matches; a null userId binds NULL, never
  // matches and so returns null.
  @Override
  public NotificationContactEntity getSubscriberByUserId(final String userId) {
    final String _sql = "SELECT * FROM NotificationContactEntity WHERE userId = ? LIMIT 1";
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
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
      final int _cursorIndexOfEmergencyAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyAlert");
      final int _cursorIndexOfCheckInInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInInfo");
      final int _cursorIndexOfSubscriberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final NotificationContactEntity _result;
      // moveToFirst is false for an empty result, which selects the null branch.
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
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final boolean _tmpShareLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShareLocation);
        _tmpShareLocation = _tmp != 0;
        final boolean _tmpEmergencyAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmergencyAlert);
        _tmpEmergencyAlert = _tmp_1 != 0;
        final boolean _tmpCheckInInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckInInfo);
        _tmpCheckInInfo = _tmp_2 != 0;
        final String _tmpSubscriberStatus;
        if (_cursor.isNull(_cursorIndexOfSubscriberStatus)) {
          _tmpSubscriberStatus = null;
        } else {
          _tmpSubscriberStatus = _cursor.getString(_cursorIndexOfSubscriberStatus);
        }
        _result = new NotificationContactEntity();
        _result.setUserId(_tmpUserId);
        _result.setFullName(_tmpFullName);
        _result.setPhotoUrl(_tmpPhotoUrl);
        _result.setShareLocation(_tmpShareLocation);
        _result.setEmergencyAlert(_tmpEmergencyAlert);
        _result.setCheckInInfo(_tmpCheckInInfo);
        _result.subscriberStatus = _tmpSubscriberStatus;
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

  // Returns an empty list, so this class reports no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
