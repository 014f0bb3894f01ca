/*
 * Maps UserProfileEntity objects to and from rows of the UserProfileEntity table, using Room's
 * runtime helpers on one shared RoomDatabase. The constructor builds four statement holders: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a statement that
 * empties the table. The public methods run each holder inside a transaction on that same
 * database. Writes flatten the entity, its enum and list fields (through EnumConverter and
 * ListConverter) and its three embedded objects into 38 positional parameters, and getUserProfile
 * reverses that mapping for one row. The column order in each SQL string must match the parameter
 * indexes used by the bind methods.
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

import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.u441onverter.EnumConverter;
import com.branenia.ao.data.db.u441onverter.ListConverter;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.UserSettings;

import java.util.Collections;
import java.util.List;

/**
 * Keeps only the database reference and four reusable statement holders, all set once in the
 * constructor. There is no other mutable state, so the behaviour of each method depends only on
 * the database it was given and the entity passed in.
 */
@SuppressWarnings("unchecked")
public final class UserProfileDao_Impl implements UserProfileDao {
  /**
   * Every statement is compiled against this database and every transaction is opened on it. The
   * adapters are built on the same instance, so their writes join the transactions that the DAO
   * methods begin.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both save overloads. It turns each entity into one INSERT OR REPLACE execution.
   */
  private final EntityInsertionAdapter<UserProfileEntity> __insertionAdapterOfUserProfileEntity;

  /**
   * Deletes by id only. The remaining fields of the entity passed in are never read.
   */
  private final EntityDeletionOrUpdateAdapter<UserProfileEntity> __deletionAdapterOfUserProfileEntity;

  /**
   * Rewrites all 38 columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserProfileEntity> __updateAdapterOfUserProfileEntity;

  /**
   * Empties the whole table. It is acquired and released on each call so that its compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the holders. Their SQL text is supplied through createQuery when a statement is
   * needed, so the constructor itself runs no SQL.
   */
  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileEntity = new EntityInsertionAdapter<UserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 38 columns in the exact order that bind fills them. The id slot is wrapped in
        // nullif(?, 0): an entity whose id is 0 stores NULL there instead of 0. A nonzero id such
        // as 7 is written as 7. Because of OR REPLACE, a row that clashes with the new one on a
        // unique key is replaced rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `UserProfileEntity` (`fullName`,`firstName`,`middleName`,`lastName`,`photo`,`photoUrl`,`thumbmailUrl`,`gender`,`birthday`,`phones`,`emails`,`skills`,`aoUserId`,`geoKey`,`geoPoint`,`countryCode`,`role`,`subRoles`,`userLogged`,`trueCode`,`duressCode`,`acceptedContacts`,`willReward`,`medicalReward`,`safetyReward`,`id`,`phone_phoneNumber`,`phone_confirmed`,`phone_phoneType`,`email_email`,`email_confirmed`,`email_emailType`,`soundSafetyDistressStartYN`,`soundDistressCanceledYN`,`notifyGuardianAngelsYN`,`onlyFemaleGA`,`maxVideoLength`,`maxAudioLength`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileEntity value) {
        // Each nullable string is checked first and stored as SQL NULL when absent, because
        // bindString is given only non-null text here.
        if (value.getFullName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        if (value.getThumbmailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbmailUrl());
        }
        final String _tmp;
        // Gender is stored as the text that EnumConverter produces. A null result from the
        // converter is stored as NULL. getUserProfile turns the text back with
        // EnumConverter.stringToEnum, so the two converter methods must agree.
        _tmp = EnumConverter.enumGenderToStrings(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthday());
        }
        final String _tmp_1;
        // Phones, emails and skills are each stored as one JSON text column built by
        // ListConverter. The read path parses them with the matching jsonToList methods, so a
        // format change must be made on both sides.
        _tmp_1 = ListConverter.listUserPhoneToJson(value.getPhones());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ListConverter.listUserEmailToJson(value.getEmails());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListConverter.listSkillsToJson(value.getSkills());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getAoUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAoUserId());
        }
        if (value.getGeoKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeoKey());
        }
        if (value.getGeoPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeoPoint());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountryCode());
        }
        final String _tmp_4;
        // Role goes through its own converter pair: enumRoleToStrings here and stringToRoleEnum on
        // read.
        _tmp_4 = EnumConverter.enumRoleToStrings(value.getRole());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5;
        // Sub-roles are serialized to JSON like the other lists and read back with
        // jsonToListOfficialAlphaSubRole.
        _tmp_5 = ListConverter.listOfficialAlphaSubRoleToJson(value.getSubRoles());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        // userLogged is a nullable Boolean, so it has three stored states: true becomes 1, false
        // becomes 0, and null becomes NULL. The null state survives a round trip.
        final Integer _tmp_6;
        if (value.isUserLogged() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isUserLogged() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        if (value.getTrueCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTrueCode());
        }
        if (value.getDuressCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDuressCode());
        }
        // acceptedContacts is a primitive boolean, so it is always bound as 1 or 0 and never as
        // NULL. The read side relies on this and does no NULL check.
        final int _tmp_7;
        _tmp_7 = value.isAcceptedContacts() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        // willReward uses the same three-state mapping as userLogged: 1, 0 or NULL.
        final Integer _tmp_8;
        if (value.getWillReward() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getWillReward() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        // medicalReward and safetyReward are optional numbers. They are bound as longs when set
        // and as NULL when unset.
        if (value.getMedicalReward() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getMedicalReward());
        }
        if (value.getSafetyReward() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSafetyReward());
        }
        // The id is bound as a plain long. The nullif in the SQL text, not this code, is what
        // turns an id of 0 into NULL.
        stmt.bindLong(26, value.id);
        // The embedded primary phone fills parameters 27 to 29 (number, confirmed, type). When the
        // whole object is null, all three are bound NULL, which is the exact pattern that
        // getUserProfile reads back as a null phone.
        final UserProfile.PrimaryPhone _tmpPrimaryPhone = value.getPrimaryPhone();
        if (_tmpPrimaryPhone != null) {
          if (_tmpPrimaryPhone.getPhoneNumber() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPrimaryPhone.getPhoneNumber());
          }
          final int _tmp_9;
          // confirmed is a primitive flag, so a present phone always writes 1 or 0 here. For
          // example, a phone whose number and type are both null still stores confirmed as 0, and
          // it reads back as a non-null PrimaryPhone with two null strings.
          _tmp_9 = _tmpPrimaryPhone.isConfirmed() ? 1 : 0;
          stmt.bindLong(28, _tmp_9);
          if (_tmpPrimaryPhone.getPhoneType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpPrimaryPhone.getPhoneType());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The primary email follows the phone's scheme in parameters 30 to 32. A null email writes
        // three NULLs, while a present one always writes its confirmed flag.
        final UserProfile.PrimaryEmail _tmpPrimaryEmail = value.getPrimaryEmail();
        if (_tmpPrimaryEmail != null) {
          if (_tmpPrimaryEmail.getEmail() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpPrimaryEmail.getEmail());
          }
          final int _tmp_10;
          _tmp_10 = _tmpPrimaryEmail.isConfirmed() ? 1 : 0;
          stmt.bindLong(31, _tmp_10);
          if (_tmpPrimaryEmail.getEmailType() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpPrimaryEmail.getEmailType());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Settings occupy parameters 33 to 38: four flags as 1 or 0, then the two maximum lengths.
        // A null UserSettings writes six NULLs, and only that all-NULL pattern reads back as null.
        // A present object never writes NULL in any of the six.
        final UserSettings _tmpUserSettings = value.getUserSettings();
        if (_tmpUserSettings != null) {
          final int _tmp_11;
          _tmp_11 = _tmpUserSettings.isSoundSafetyDistressStartYN() ? 1 : 0;
          stmt.bindLong(33, _tmp_11);
          final int _tmp_12;
          _tmp_12 = _tmpUserSettings.isSoundDistressCanceledYN() ? 1 : 0;
          stmt.bindLong(34, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpUserSettings.isNotifyGuardianAngelsYN() ? 1 : 0;
          stmt.bindLong(35, _tmp_13);
          final int _tmp_14;
          _tmp_14 = _tmpUserSettings.isOnlyFemaleGA() ? 1 : 0;
          stmt.bindLong(36, _tmp_14);
          stmt.bindLong(37, _tmpUserSettings.getMaxVideoLength());
          stmt.bindLong(38, _tmpUserSettings.getMaxAudioLength());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    // Delete adapter. It binds just the id, so the entity passed to delete can be a partly filled
    // object as long as its id is set.
    this.__deletionAdapterOfUserProfileEntity = new EntityDeletionOrUpdateAdapter<UserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserProfileEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileEntity value) {
        // A row is removed only if its id matches. With no match, nothing changes and no error is
        // raised.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfUserProfileEntity = new EntityDeletionOrUpdateAdapter<UserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets every column from the entity and finds the row by id. That is why
        // the id appears twice: once among the SET values and once as the 39th parameter. If a
        // constraint fails, the statement is aborted and the error propagates out of the calling
        // update method.
        return "UPDATE OR ABORT `UserProfileEntity` SET `fullName` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`photo` = ?,`photoUrl` = ?,`thumbmailUrl` = ?,`gender` = ?,`birthday` = ?,`phones` = ?,`emails` = ?,`skills` = ?,`aoUserId` = ?,`geoKey` = ?,`geoPoint` = ?,`countryCode` = ?,`role` = ?,`subRoles` = ?,`userLogged` = ?,`trueCode` = ?,`duressCode` = ?,`acceptedContacts` = ?,`willReward` = ?,`medicalReward` = ?,`safetyReward` = ?,`id` = ?,`phone_phoneNumber` = ?,`phone_confirmed` = ?,`phone_phoneType` = ?,`email_email` = ?,`email_confirmed` = ?,`email_emailType` = ?,`soundSafetyDistressStartYN` = ?,`soundDistressCanceledYN` = ?,`notifyGuardianAngelsYN` = ?,`onlyFemaleGA` = ?,`maxVideoLength` = ?,`maxAudioLength` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileEntity value) {
        // Parameters 1 to 38 are filled in the same way and order as in the insert adapter. A
        // column added to one bind method has to be added to the other at the same index, and to
        // the reader in getUserProfile.
        if (value.getFullName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        if (value.getThumbmailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbmailUrl());
        }
        final String _tmp;
        // Same gender conversion as on insert, so an updated row reads back through the same
        // stringToEnum path.
        _tmp = EnumConverter.enumGenderToStrings(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthday());
        }
        final String _tmp_1;
        // The lists are re-serialized in full on every update. A changed list therefore replaces
        // the whole stored JSON text rather than merging with it.
        _tmp_1 = ListConverter.listUserPhoneToJson(value.getPhones());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ListConverter.listUserEmailToJson(value.getEmails());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListConverter.listSkillsToJson(value.getSkills());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getAoUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAoUserId());
        }
        if (value.getGeoKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeoKey());
        }
        if (value.getGeoPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeoPoint());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountryCode());
        }
        final String _tmp_4;
        _tmp_4 = EnumConverter.enumRoleToStrings(value.getRole());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = ListConverter.listOfficialAlphaSubRoleToJson(value.getSubRoles());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final Integer _tmp_6;
        // Same three-state Boolean mapping as on insert. Setting userLogged to null on the entity
        // clears the column to NULL.
        if (value.isUserLogged() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isUserLogged() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        if (value.getTrueCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTrueCode());
        }
        if (value.getDuressCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDuressCode());
        }
        final int _tmp_7;
        // Always 1 or 0, as on insert.
        _tmp_7 = value.isAcceptedContacts() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final Integer _tmp_8;
        if (value.getWillReward() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getWillReward() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        if (value.getMedicalReward() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getMedicalReward());
        }
        if (value.getSafetyReward() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSafetyReward());
        }
        // Unlike the insert, this id is bound as it is, with no nullif. An entity whose id is 0
        // updates only a row whose id is 0, if such a row exists.
        stmt.bindLong(26, value.id);
        // A phone that is null on the entity clears all three phone columns to NULL. This is how
        // an update removes the stored phone.
        final UserProfile.PrimaryPhone _tmpPrimaryPhone = value.getPrimaryPhone();
        if (_tmpPrimaryPhone != null) {
          if (_tmpPrimaryPhone.getPhoneNumber() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPrimaryPhone.getPhoneNumber());
          }
          final int _tmp_9;
          _tmp_9 = _tmpPrimaryPhone.isConfirmed() ? 1 : 0;
          stmt.bindLong(28, _tmp_9);
          if (_tmpPrimaryPhone.getPhoneType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpPrimaryPhone.getPhoneType());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Clearing works the same way for the email: a null email nulls parameters 30 to 32.
        final UserProfile.PrimaryEmail _tmpPrimaryEmail = value.getPrimaryEmail();
        if (_tmpPrimaryEmail != null) {
          if (_tmpPrimaryEmail.getEmail() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpPrimaryEmail.getEmail());
          }
          final int _tmp_10;
          _tmp_10 = _tmpPrimaryEmail.isConfirmed() ? 1 : 0;
          stmt.bindLong(31, _tmp_10);
          if (_tmpPrimaryEmail.getEmailType() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpPrimaryEmail.getEmailType());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Passing null settings blanks all six settings columns, and the next read returns null
        // settings.
        final UserSettings _tmpUserSettings = value.getUserSettings();
        if (_tmpUserSettings != null) {
          final int _tmp_11;
          _tmp_11 = _tmpUserSettings.isSoundSafetyDistressStartYN() ? 1 : 0;
          stmt.bindLong(33, _tmp_11);
          final int _tmp_12;
          _tmp_12 = _tmpUserSettings.isSoundDistressCanceledYN() ? 1 : 0;
          stmt.bindLong(34, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpUserSettings.isNotifyGuardianAngelsYN() ? 1 : 0;
          stmt.bindLong(35, _tmp_13);
          final int _tmp_14;
          _tmp_14 = _tmpUserSettings.isOnlyFemaleGA() ? 1 : 0;
          stmt.bindLong(36, _tmp_14);
          stmt.bindLong(37, _tmpUserSettings.getMaxVideoLength());
          stmt.bindLong(38, _tmpUserSettings.getMaxAudioLength());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The WHERE id parameter comes after the 38 SET parameters, hence index 39. It takes the
        // same value.id as the SET id, so this adapter never changes a row's id.
        stmt.bindLong(39, value.id);
      }
    };
    // Has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserProfileEntity";
        return _query;
      }
    };
  }

  /**
   * Writes all given entities inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the inserts already made in
   * this call. With no arguments, the transaction commits with no change. The assertion runs
   * first, before any transaction is opened.
   */
  @Override
  public void save(final UserProfileEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the insert-or-replace statement once. An element with id 0 gets NULL in
      // place of its id.
      __insertionAdapterOfUserProfileEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form, but for a List. An empty list commits without writing anything.
   */
  @Override
  public void save(final List<UserProfileEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfileEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes inside its own transaction. An entity whose id has no row still completes without
   * error.
   */
  @Override
  public void delete(final UserProfileEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is not passed back to the caller.
      __deletionAdapterOfUserProfileEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one entity in its own transaction. The affected-row count from handle is discarded, so
   * the caller cannot tell from this method whether a row with that id existed.
   */
  @Override
  public void update(final UserProfileEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProfileEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all the given entities, summed by
   * handleMultiple. For example, three entities where one id has no row give 2. All updates share
   * one transaction, so an abort on any of them rolls back the others as well.
   */
  @Override
  public int update(final List<UserProfileEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfUserProfileEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but the finally block still ends the transaction
      // first. Because it was marked successful just before, the changes commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row. The shared statement is acquired before the transaction opens and released
   * in finally after endTransaction, so it goes back for reuse whether or not the delete succeeds.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is ignored. An already empty table simply commits
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads one row and maps it back to an entity, or returns null when the table is empty. LIMIT 1
   * has no ORDER BY, so if several rows exist, SQL does not fix which one is returned.
   */
  @Override
  public UserProfileEntity getUserProfile() {
    final String _sql = "SELECT * FROM UserProfileEntity LIMIT 1";
    // Zero bind arguments, because the query has no placeholders. The pooled query object is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without an explicit transaction. false asks for the cursor as it is rather
    // than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any values are read.
      // getColumnIndexOrThrow throws if any expected column is missing, so a table lacking a field
      // fails here instead of yielding a partly filled entity.
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfThumbmailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbmailUrl");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfAoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "aoUserId");
      final int _cursorIndexOfGeoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "geoKey");
      final int _cursorIndexOfGeoPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "geoPoint");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSubRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "subRoles");
      final int _cursorIndexOfUserLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "userLogged");
      final int _cursorIndexOfTrueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trueCode");
      final int _cursorIndexOfDuressCode = CursorUtil.getColumnIndexOrThrow(_cursor, "duressCode");
      final int _cursorIndexOfAcceptedContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedContacts");
      final int _cursorIndexOfWillReward = CursorUtil.getColumnIndexOrThrow(_cursor, "willReward");
      final int _cursorIndexOfMedicalReward = CursorUtil.getColumnIndexOrThrow(_cursor, "medicalReward");
      final int _cursorIndexOfSafetyReward = CursorUtil.getColumnIndexOrThrow(_cursor, "safetyReward");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_phoneNumber");
      final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_confirmed");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_phoneType");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email_email");
      final int _cursorIndexOfIsConfirmed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "email_confirmed");
      final int _cursorIndexOfEmailType = CursorUtil.getColumnIndexOrThrow(_cursor, "email_emailType");
      final int _cursorIndexOfSoundSafetyDistressStartYN = CursorUtil.getColumnIndexOrThrow(_cursor, "soundSafetyDistressStartYN");
      final int _cursorIndexOfSoundDistressCanceledYN = CursorUtil.getColumnIndexOrThrow(_cursor, "soundDistressCanceledYN");
      final int _cursorIndexOfNotifyGuardianAngelsYN = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyGuardianAngelsYN");
      final int _cursorIndexOfOnlyFemaleGA = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyFemaleGA");
      final int _cursorIndexOfMaxVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVideoLength");
      final int _cursorIndexOfMaxAudioLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAudioLength");
      final UserProfileEntity _result;
      // moveToFirst returns false only when no row came back. That case leads to the null result.
      if(_cursor.moveToFirst()) {
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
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
        final String _tmpThumbmailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbmailUrl)) {
          _tmpThumbmailUrl = null;
        } else {
          _tmpThumbmailUrl = _cursor.getString(_cursorIndexOfThumbmailUrl);
        }
        // Enum and JSON columns are read as raw strings, including NULL as null. They are
        // converted only when the entity is assembled further down.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhones);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEmails);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSkills);
        }
        final String _tmpAoUserId;
        if (_cursor.isNull(_cursorIndexOfAoUserId)) {
          _tmpAoUserId = null;
        } else {
          _tmpAoUserId = _cursor.getString(_cursorIndexOfAoUserId);
        }
        final String _tmpGeoKey;
        if (_cursor.isNull(_cursorIndexOfGeoKey)) {
          _tmpGeoKey = null;
        } else {
          _tmpGeoKey = _cursor.getString(_cursorIndexOfGeoKey);
        }
        final String _tmpGeoPoint;
        if (_cursor.isNull(_cursorIndexOfGeoPoint)) {
          _tmpGeoPoint = null;
        } else {
          _tmpGeoPoint = _cursor.getString(_cursorIndexOfGeoPoint);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSubRoles)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSubRoles);
        }
        // userLogged is read in three states: NULL stays null, 0 becomes false, and any other
        // integer becomes true. For example, a stored 1 or 5 both read as true.
        final Boolean _tmpIsUserLogged;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUserLogged)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUserLogged);
        }
        if (_tmp_6 == null) {
          _tmpIsUserLogged = null;
        } else {
          _tmpIsUserLogged = _tmp_6 != 0;
        }
        final String _tmpTrueCode;
        if (_cursor.isNull(_cursorIndexOfTrueCode)) {
          _tmpTrueCode = null;
        } else {
          _tmpTrueCode = _cursor.getString(_cursorIndexOfTrueCode);
        }
        final String _tmpDuressCode;
        if (_cursor.isNull(_cursorIndexOfDuressCode)) {
          _tmpDuressCode = null;
        } else {
          _tmpDuressCode = _cursor.getString(_cursorIndexOfDuressCode);
        }
        // Read without a NULL check, because every write path stores 1 or 0 here.
        final boolean _tmpAcceptedContacts;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAcceptedContacts);
        _tmpAcceptedContacts = _tmp_7 != 0;
        // willReward gets the same NULL-aware handling as userLogged.
        final Boolean _tmpWillReward;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWillReward)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfWillReward);
        }
        if (_tmp_8 == null) {
          _tmpWillReward = null;
        } else {
          _tmpWillReward = _tmp_8 != 0;
        }
        // The reward numbers are read as Integer objects so that a stored NULL stays null instead
        // of turning into 0.
        final Integer _tmpMedicalReward;
        if (_cursor.isNull(_cursorIndexOfMedicalReward)) {
          _tmpMedicalReward = null;
        } else {
          _tmpMedicalReward = _cursor.getInt(_cursorIndexOfMedicalReward);
        }
        final Integer _tmpSafetyReward;
        if (_cursor.isNull(_cursorIndexOfSafetyReward)) {
          _tmpSafetyReward = null;
        } else {
          _tmpSafetyReward = _cursor.getInt(_cursorIndexOfSafetyReward);
        }
        // The id is read as a long and is later assigned directly to the entity's field.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The phone object is rebuilt only if at least one of its three columns is non-NULL. When
        // all three are NULL, which is the shape written for a null phone, the result is null.
        final UserProfile.PrimaryPhone _tmpPrimaryPhone;
        final boolean _tmpPrimaryPhone_isNull;
        final boolean _tmpPrimaryPhone_isNull1;
        final boolean _tmpPrimaryPhone_isNull2;
        _tmpPrimaryPhone_isNull = _cursor.isNull(_cursorIndexOfPhoneNumber);
        _tmpPrimaryPhone_isNull1 = _cursor.isNull(_cursorIndexOfIsConfirmed);
        _tmpPrimaryPhone_isNull2 = _cursor.isNull(_cursorIndexOfPhoneType);
        if (_tmpPrimaryPhone_isNull && _tmpPrimaryPhone_isNull1 && _tmpPrimaryPhone_isNull2) {
          _tmpPrimaryPhone = null;
        } else {
          _tmpPrimaryPhone = new UserProfile.PrimaryPhone();
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPrimaryPhone.setPhoneNumber(_tmpPhoneNumber);
          final boolean _tmpIsConfirmed;
          final int _tmp_9;
          // confirmed is read without its own NULL check. The writers never leave it NULL while a
          // phone is present, because the flag is primitive.
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsConfirmed);
          _tmpIsConfirmed = _tmp_9 != 0;
          _tmpPrimaryPhone.setConfirmed(_tmpIsConfirmed);
          final String _tmpPhoneType;
          if (_cursor.isNull(_cursorIndexOfPhoneType)) {
            _tmpPhoneType = null;
          } else {
            _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
          }
          _tmpPrimaryPhone.setPhoneType(_tmpPhoneType);
        }
        // The email object is rebuilt by the same rule over its three columns: null only when all
        // three are NULL.
        final UserProfile.PrimaryEmail _tmpPrimaryEmail;
        final boolean _tmpPrimaryEmail_isNull;
        final boolean _tmpPrimaryEmail_isNull1;
        final boolean _tmpPrimaryEmail_isNull2;
        _tmpPrimaryEmail_isNull = _cursor.isNull(_cursorIndexOfEmail);
        _tmpPrimaryEmail_isNull1 = _cursor.isNull(_cursorIndexOfIsConfirmed1);
        _tmpPrimaryEmail_isNull2 = _cursor.isNull(_cursorIndexOfEmailType);
        if (_tmpPrimaryEmail_isNull && _tmpPrimaryEmail_isNull1 && _tmpPrimaryEmail_isNull2) {
          _tmpPrimaryEmail = null;
        } else {
          _tmpPrimaryEmail = new UserProfile.PrimaryEmail();
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _tmpPrimaryEmail.setEmail(_tmpEmail);
          final boolean _tmpIsConfirmed_1;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsConfirmed1);
          _tmpIsConfirmed_1 = _tmp_10 != 0;
          _tmpPrimaryEmail.setConfirmed(_tmpIsConfirmed_1);
          final String _tmpEmailType;
          if (_cursor.isNull(_cursorIndexOfEmailType)) {
            _tmpEmailType = null;
          } else {
            _tmpEmailType = _cursor.getString(_cursorIndexOfEmailType);
          }
          _tmpPrimaryEmail.setEmailType(_tmpEmailType);
        }
        // The settings object is rebuilt only when at least one of its six columns holds a value.
        // Otherwise the settings come back null, which matches a null UserSettings on write.
        final UserSettings _tmpUserSettings;
        final boolean _tmpUserSettings_isNull;
        final boolean _tmpUserSettings_isNull1;
        final boolean _tmpUserSettings_isNull2;
        final boolean _tmpUserSettings_isNull3;
        final boolean _tmpUserSettings_isNull4;
        final boolean _tmpUserSettings_isNull5;
        _tmpUserSettings_isNull = _cursor.isNull(_cursorIndexOfSoundSafetyDistressStartYN);
        _tmpUserSettings_isNull1 = _cursor.isNull(_cursorIndexOfSoundDistressCanceledYN);
        _tmpUserSettings_isNull2 = _cursor.isNull(_cursorIndexOfNotifyGuardianAngelsYN);
        _tmpUserSettings_isNull3 = _cursor.isNull(_cursorIndexOfOnlyFemaleGA);
        _tmpUserSettings_isNull4 = _cursor.isNull(_cursorIndexOfMaxVideoLength);
        _tmpUserSettings_isNull5 = _cursor.isNull(_cursorIndexOfMaxAudioLength);
        if (_tmpUserSettings_isNull && _tmpUserSettings_isNull1 && _tmpUserSettings_isNull2 && _tmpUserSettings_isNull3 && _tmpUserSettings_isNull4 && _tmpUserSettings_isNull5) {
          _tmpUserSettings = null;
        } else {
          _tmpUserSettings = new UserSettings();
          final boolean _tmpSoundSafetyDistressStartYN;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfSoundSafetyDistressStartYN);
          _tmpSoundSafetyDistressStartYN = _tmp_11 != 0;
          _tmpUserSettings.setSoundSafetyDistressStartYN(_tmpSoundSafetyDistressStartYN);
          final boolean _tmpSoundDistressCanceledYN;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSoundDistressCanceledYN);
          _tmpSoundDistressCanceledYN = _tmp_12 != 0;
          _tmpUserSettings.setSoundDistressCanceledYN(_tmpSoundDistressCanceledYN);
          final boolean _tmpNotifyGuardianAngelsYN;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfNotifyGuardianAngelsYN);
          _tmpNotifyGuardianAngelsYN = _tmp_13 != 0;
          _tmpUserSettings.setNotifyGuardianAngelsYN(_tmpNotifyGuardianAngelsYN);
          final boolean _tmpOnlyFemaleGA;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfOnlyFemaleGA);
          _tmpOnlyFemaleGA = _tmp_14 != 0;
          _tmpUserSettings.setOnlyFemaleGA(_tmpOnlyFemaleGA);
          // Both maximum lengths are read as ints, matching the integer values the settings object
          // produced on write.
          final int _tmpMaxVideoLength;
          _tmpMaxVideoLength = _cursor.getInt(_cursorIndexOfMaxVideoLength);
          _tmpUserSettings.setMaxVideoLength(_tmpMaxVideoLength);
          final int _tmpMaxAudioLength;
          _tmpMaxAudioLength = _cursor.getInt(_cursorIndexOfMaxAudioLength);
          _tmpUserSettings.setMaxAudioLength(_tmpMaxAudioLength);
        }
        // The entity is built with its no-argument constructor and filled through setters. The id
        // is assigned straight to the field, matching how the bind methods read value.id.
        _result = new UserProfileEntity();
        _result.setFullName(_tmpFullName);
        _result.setFirstName(_tmpFirstName);
        _result.setMiddleName(_tmpMiddleName);
        _result.setLastName(_tmpLastName);
        _result.setPhoto(_tmpPhoto);
        _result.setPhotoUrl(_tmpPhotoUrl);
        _result.setThumbmailUrl(_tmpThumbmailUrl);
        // The converters receive the raw column text, which can be null. Whatever they return for
        // null becomes the field's value.
        _result.setGender(EnumConverter.stringToEnum(_tmp));
        _result.setBirthday(_tmpBirthday);
        _result.setPhones(ListConverter.jsonToListUserPhone(_tmp_1));
        _result.setEmails(ListConverter.jsonToListUserEmail(_tmp_2));
        _result.setSkills(ListConverter.jsonToListSkills(_tmp_3));
        _result.setAoUserId(_tmpAoUserId);
        _result.setGeoKey(_tmpGeoKey);
        _result.setGeoPoint(_tmpGeoPoint);
        _result.setCountryCode(_tmpCountryCode);
        _result.setRole(EnumConverter.stringToRoleEnum(_tmp_4));
        _result.setSubRoles(ListConverter.jsonToListOfficialAlphaSubRole(_tmp_5));
        _result.setUserLogged(_tmpIsUserLogged);
        _result.setTrueCode(_tmpTrueCode);
        _result.setDuressCode(_tmpDuressCode);
        _result.setAcceptedContacts(_tmpAcceptedContacts);
        _result.setWillReward(_tmpWillReward);
        _result.setMedicalReward(_tmpMedicalReward);
        _result.setSafetyReward(_tmpSafetyReward);
        _result.id = _tmpId;
        // The embedded objects are attached last. Each one is either fully rebuilt above or null.
        _result.setPrimaryPhone(_tmpPrimaryPhone);
        _result.setPrimaryEmail(_tmpPrimaryEmail);
        _result.setUserSettings(_tmpUserSettings);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO declares no converter instances that the database must
   * supply. EnumConverter and ListConverter are used only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
