/*
 * Implements the app's Room database over ten tables. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, and its open hook also stores the
 * database and starts the invalidation tracker. The table list is repeated in create, drop,
 * validate, the invalidation tracker and clearAllTables, and all five must change together. Each
 * DAO getter hands out one lazily built implementation, shared by every caller of this database.
 * The identity hash written at creation must equal the one given to RoomOpenHelper, which Room
 * checks when the file is opened.
 */
package com.branenia.ao.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.dao.UserProfileDao_Impl;
import com.branenia.ao.data.db.dao.OmegaTeamDao;
import com.branenia.ao.data.db.dao.OmegaTeamDao_Impl;
import com.branenia.ao.data.db.dao.AliveSignalDao;
import com.branenia.ao.data.db.dao.AliveSignalDao_Impl;
import com.branenia.ao.data.db.dao.GpsTrackerInfoDao;
import com.branenia.ao.data.db.dao.GpsTrackerInfoDao_Impl;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao_Impl;
import com.branenia.ao.data.db.dao.TrustedGroupInfoDao;
import com.branenia.ao.data.db.dao.TrustedGroupInfoDao_Impl;
import com.branenia.ao.data.db.dao.CriticalThreatInfoDao;
import com.branenia.ao.data.db.dao.CriticalThreatInfoDao_Impl;
import com.branenia.ao.data.db.dao.IntelligentCachingDao;
import com.branenia.ao.data.db.dao.IntelligentCachingDao_Impl;
import com.branenia.ao.data.db.dao.SmartLocationDao;
import com.branenia.ao.data.db.dao.SmartLocationDao_Impl;
import com.branenia.ao.data.db.dao.NotificationContactDao;
import com.branenia.ao.data.db.dao.NotificationContactDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the double-checked locking in its getter publishes a fully
  // built instance to other threads. A field stays null until its getter is first called.
  private volatile UserProfileDao _userProfileDao;

  private volatile OmegaTeamDao _omegaTeamDao;

  private volatile AliveSignalDao _aliveSignalDao;

  private volatile GpsTrackerInfoDao _gpsTrackerInfoDao;

  private volatile WearableDeviceInfoDao _wearableDeviceInfoDao;

  private volatile TrustedGroupInfoDao _trustedGroupInfoDao;

  private volatile CriticalThreatInfoDao _criticalThreatInfoDao;

  private volatile IntelligentCachingDao _intelligentCachingDao;

  private volatile SmartLocationDao _smartLocationDao;

  private volatile NotificationContactDao _notificationContactDao;

  // Room calls this while building the database, and every later read and write goes through the
  // helper it returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. Opening a file at another version needs a migration
    // from the configuration; if destructive fallback is allowed, Room instead runs dropAllTables
    // and then createAllTables. The first hash string after the delegate must equal the one
    // inserted into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps these statements from failing on a table that is already there. Each
        // column list and NOT NULL mark must match the Column entries in onValidateSchema exactly,
        // or validation fails. In this table only acceptedContacts and id are NOT NULL, so the
        // other 36 columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfileEntity` (`fullName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `photo` TEXT, `photoUrl` TEXT, `thumbmailUrl` TEXT, `gender` TEXT, `birthday` TEXT, `phones` TEXT, `emails` TEXT, `skills` TEXT, `aoUserId` TEXT, `geoKey` TEXT, `geoPoint` TEXT, `countryCode` TEXT, `role` TEXT, `subRoles` TEXT, `userLogged` INTEGER, `trueCode` TEXT, `duressCode` TEXT, `acceptedContacts` INTEGER NOT NULL, `willReward` INTEGER, `medicalReward` INTEGER, `safetyReward` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_phoneNumber` TEXT, `phone_confirmed` INTEGER, `phone_phoneType` TEXT, `email_email` TEXT, `email_confirmed` INTEGER, `email_emailType` TEXT, `soundSafetyDistressStartYN` INTEGER, `soundDistressCanceledYN` INTEGER, `notifyGuardianAngelsYN` INTEGER, `onlyFemaleGA` INTEGER, `maxVideoLength` INTEGER, `maxAudioLength` INTEGER)");
        // shareLocation, emergencyAlert and checkinInfo are NOT NULL integers, so every insert
        // must supply them. The column is spelled checkinInfo here but checkInInfo in
        // NotificationContactEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OmegaTeamEntity` (`userId` TEXT, `fullName` TEXT, `photo` TEXT, `photoUrl` TEXT, `omegaTeamStatus` TEXT, `shareLocation` INTEGER NOT NULL, `emergencyAlert` INTEGER NOT NULL, `checkinInfo` INTEGER NOT NULL, `phoneNumbers` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // sendingTime is a required integer; geoPoint is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AliveSignalEntity` (`sendingTime` INTEGER NOT NULL, `geoPoint` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // There is both a text `_id` column and the integer key `id`; these are separate columns
        // and only `id` is the key. batteryLevel is required, while latitude and longitude are
        // nullable REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsTrackerInfoEntity` (`_id` TEXT, `deviceId` TEXT, `userId` TEXT, `deviceName` TEXT, `deviceProtocol` TEXT, `deviceStatus` TEXT, `batteryLevel` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // batteryUpdateTimestamp and isDeleted are required integers; the four text columns accept
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WearableDeviceInfoEntity` (`macId` TEXT, `deviceName` TEXT, `userDeviceName` TEXT, `batteryState` TEXT, `batteryUpdateTimestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // userTrackingYN and isChecked are required integers; thirdPartInstalledApps is plain
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrustedGroupInfoEntity` (`ctgId` TEXT, `ctgName` TEXT, `description` TEXT, `logoUrl` TEXT, `logoThumbnailUrl` TEXT, `ctgStatus` TEXT, `userTrackingYN` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `thirdPartInstalledApps` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column except the key accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CriticalThreatInfoEntity` (`infoId` TEXT, `name` TEXT, `address` TEXT, `email` TEXT, `messageText` TEXT, `messageTextType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // cached_ts, needAuthHeader and attempts are required integers. cached_ts is the one
        // snake-case name here, so queries must use that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IntelligentCachingEntity` (`protocol` TEXT, `type` TEXT, `method` TEXT, `cached_ts` INTEGER NOT NULL, `message` TEXT, `needAuthHeader` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column is NOT NULL, including latitude and longitude as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SmartLocationEntity` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationContactEntity` (`userId` TEXT, `fullName` TEXT, `photoUrl` TEXT, `shareLocation` INTEGER NOT NULL, `emergencyAlert` INTEGER NOT NULL, `checkInInfo` INTEGER NOT NULL, `subscriberStatus` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Holds the identity hash that Room reads back when the file is opened, to confirm the
        // file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id even if this runs again. The
        // quoted hash must equal the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f28adc492f1194d1b89e9a02e977c5bd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same ten tables that createAllTables creates. IF EXISTS keeps this from
        // failing on a table that was never made. room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `UserProfileEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OmegaTeamEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AliveSignalEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsTrackerInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WearableDeviceInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TrustedGroupInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CriticalThreatInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IntelligentCachingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SmartLocationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationContactEntity`");
        // Callbacks are told only after the drops, so onDestructiveMigration sees a database
        // without these tables. The null check covers a database built without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and hands the fresh database to each registered
      // callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database first so later calls on this object can reach it, then starts
        // invalidation tracking on it. Both happen before the user callbacks, so those callbacks
        // can already query and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers before a migration runs; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no FTS table exists whose triggers would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, returning at the first mismatch so later tables go unchecked. Room calls
        // this after a migration and turns a false result into an IllegalStateException carrying
        // the message. Column arguments are name, type, notNull, key position (0 for none, 1 for
        // id), default and origin. The map size 38 equals this table's column count.
        final HashMap<String, TableInfo.Column> _columnsUserProfileEntity = new HashMap<String, TableInfo.Column>(38);
        _columnsUserProfileEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("thumbmailUrl", new TableInfo.Column("thumbmailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("aoUserId", new TableInfo.Column("aoUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("geoKey", new TableInfo.Column("geoKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("geoPoint", new TableInfo.Column("geoPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("subRoles", new TableInfo.Column("subRoles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("userLogged", new TableInfo.Column("userLogged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("trueCode", new TableInfo.Column("trueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("duressCode", new TableInfo.Column("duressCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // acceptedContacts is the only non-key column here with notNull true, matching its NOT
        // NULL in createAllTables. Flipping one side alone makes the compare below fail.
        _columnsUserProfileEntity.put("acceptedContacts", new TableInfo.Column("acceptedContacts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("willReward", new TableInfo.Column("willReward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("medicalReward", new TableInfo.Column("medicalReward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("safetyReward", new TableInfo.Column("safetyReward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 marks id as the sole key column. notNull is true to match the NOT NULL on
        // its INTEGER PRIMARY KEY.
        _columnsUserProfileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("phone_phoneNumber", new TableInfo.Column("phone_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("phone_confirmed", new TableInfo.Column("phone_confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("phone_phoneType", new TableInfo.Column("phone_phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("email_email", new TableInfo.Column("email_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("email_confirmed", new TableInfo.Column("email_confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("email_emailType", new TableInfo.Column("email_emailType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("soundSafetyDistressStartYN", new TableInfo.Column("soundSafetyDistressStartYN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("soundDistressCanceledYN", new TableInfo.Column("soundDistressCanceledYN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("notifyGuardianAngelsYN", new TableInfo.Column("notifyGuardianAngelsYN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("onlyFemaleGA", new TableInfo.Column("onlyFemaleGA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("maxVideoLength", new TableInfo.Column("maxVideoLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileEntity.put("maxAudioLength", new TableInfo.Column("maxAudioLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected table has no foreign keys and no indices; adding
        // either in SQL alone would also differ from what is read back.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileEntity = new TableInfo("UserProfileEntity", _columnsUserProfileEntity, _foreignKeysUserProfileEntity, _indicesUserProfileEntity);
        final TableInfo _existingUserProfileEntity = TableInfo.read(_db, "UserProfileEntity");
        // On mismatch the message prints the Expected and Found layouts one after the other, so
        // the differing column can be spotted.
        if (! _infoUserProfileEntity.equals(_existingUserProfileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProfileEntity(com.branenia.ao.data.db.entity.UserProfileEntity).\n"
                  + " Expected:\n" + _infoUserProfileEntity + "\n"
                  + " Found:\n" + _existingUserProfileEntity);
        }
        // Ten columns, with the three flag columns notNull true as created.
        final HashMap<String, TableInfo.Column> _columnsOmegaTeamEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsOmegaTeamEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("omegaTeamStatus", new TableInfo.Column("omegaTeamStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("shareLocation", new TableInfo.Column("shareLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("emergencyAlert", new TableInfo.Column("emergencyAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("checkinInfo", new TableInfo.Column("checkinInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmegaTeamEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOmegaTeamEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOmegaTeamEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOmegaTeamEntity = new TableInfo("OmegaTeamEntity", _columnsOmegaTeamEntity, _foreignKeysOmegaTeamEntity, _indicesOmegaTeamEntity);
        final TableInfo _existingOmegaTeamEntity = TableInfo.read(_db, "OmegaTeamEntity");
        if (! _infoOmegaTeamEntity.equals(_existingOmegaTeamEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OmegaTeamEntity(com.branenia.ao.data.db.entity.OmegaTeamEntity).\n"
                  + " Expected:\n" + _infoOmegaTeamEntity + "\n"
                  + " Found:\n" + _existingOmegaTeamEntity);
        }
        // Three columns: sendingTime notNull, geoPoint nullable, id the key.
        final HashMap<String, TableInfo.Column> _columnsAliveSignalEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAliveSignalEntity.put("sendingTime", new TableInfo.Column("sendingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliveSignalEntity.put("geoPoint", new TableInfo.Column("geoPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliveSignalEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAliveSignalEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAliveSignalEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAliveSignalEntity = new TableInfo("AliveSignalEntity", _columnsAliveSignalEntity, _foreignKeysAliveSignalEntity, _indicesAliveSignalEntity);
        final TableInfo _existingAliveSignalEntity = TableInfo.read(_db, "AliveSignalEntity");
        if (! _infoAliveSignalEntity.equals(_existingAliveSignalEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AliveSignalEntity(com.branenia.ao.data.db.entity.AliveSignalEntity).\n"
                  + " Expected:\n" + _infoAliveSignalEntity + "\n"
                  + " Found:\n" + _existingAliveSignalEntity);
        }
        // _id and id are distinct map keys; _id is nullable text with no key position.
        final HashMap<String, TableInfo.Column> _columnsGpsTrackerInfoEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsGpsTrackerInfoEntity.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("deviceProtocol", new TableInfo.Column("deviceProtocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("deviceStatus", new TableInfo.Column("deviceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackerInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsTrackerInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsTrackerInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsTrackerInfoEntity = new TableInfo("GpsTrackerInfoEntity", _columnsGpsTrackerInfoEntity, _foreignKeysGpsTrackerInfoEntity, _indicesGpsTrackerInfoEntity);
        final TableInfo _existingGpsTrackerInfoEntity = TableInfo.read(_db, "GpsTrackerInfoEntity");
        if (! _infoGpsTrackerInfoEntity.equals(_existingGpsTrackerInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsTrackerInfoEntity(com.branenia.ao.data.db.entity.GpsTrackerInfoEntity).\n"
                  + " Expected:\n" + _infoGpsTrackerInfoEntity + "\n"
                  + " Found:\n" + _existingGpsTrackerInfoEntity);
        }
        // Seven columns; batteryUpdateTimestamp and isDeleted are notNull, matching their NOT NULL
        // marks.
        final HashMap<String, TableInfo.Column> _columnsWearableDeviceInfoEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsWearableDeviceInfoEntity.put("macId", new TableInfo.Column("macId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWearableDeviceInfoEntity.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWearableDeviceInfoEntity.put("userDeviceName", new TableInfo.Column("userDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWearableDeviceInfoEntity.put("batteryState", new TableInfo.Column("batteryState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWearableDeviceInfoEntity.put("batteryUpdateTimestamp", new TableInfo.Column("batteryUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWearableDeviceInfoEntity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWearableDeviceInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWearableDeviceInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWearableDeviceInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWearableDeviceInfoEntity = new TableInfo("WearableDeviceInfoEntity", _columnsWearableDeviceInfoEntity, _foreignKeysWearableDeviceInfoEntity, _indicesWearableDeviceInfoEntity);
        final TableInfo _existingWearableDeviceInfoEntity = TableInfo.read(_db, "WearableDeviceInfoEntity");
        if (! _infoWearableDeviceInfoEntity.equals(_existingWearableDeviceInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WearableDeviceInfoEntity(com.branenia.ao.data.db.entity.WearableDeviceInfoEntity).\n"
                  + " Expected:\n" + _infoWearableDeviceInfoEntity + "\n"
                  + " Found:\n" + _existingWearableDeviceInfoEntity);
        }
        // Ten columns; userTrackingYN and isChecked are notNull.
        final HashMap<String, TableInfo.Column> _columnsTrustedGroupInfoEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsTrustedGroupInfoEntity.put("ctgId", new TableInfo.Column("ctgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("ctgName", new TableInfo.Column("ctgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("ctgStatus", new TableInfo.Column("ctgStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("userTrackingYN", new TableInfo.Column("userTrackingYN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("thirdPartInstalledApps", new TableInfo.Column("thirdPartInstalledApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedGroupInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrustedGroupInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrustedGroupInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrustedGroupInfoEntity = new TableInfo("TrustedGroupInfoEntity", _columnsTrustedGroupInfoEntity, _foreignKeysTrustedGroupInfoEntity, _indicesTrustedGroupInfoEntity);
        final TableInfo _existingTrustedGroupInfoEntity = TableInfo.read(_db, "TrustedGroupInfoEntity");
        if (! _infoTrustedGroupInfoEntity.equals(_existingTrustedGroupInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TrustedGroupInfoEntity(com.branenia.ao.data.db.entity.TrustedGroupInfoEntity).\n"
                  + " Expected:\n" + _infoTrustedGroupInfoEntity + "\n"
                  + " Found:\n" + _existingTrustedGroupInfoEntity);
        }
        // Seven columns, all nullable text apart from the key.
        final HashMap<String, TableInfo.Column> _columnsCriticalThreatInfoEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsCriticalThreatInfoEntity.put("infoId", new TableInfo.Column("infoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalThreatInfoEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalThreatInfoEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalThreatInfoEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalThreatInfoEntity.put("messageText", new TableInfo.Column("messageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalThreatInfoEntity.put("messageTextType", new TableInfo.Column("messageTextType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalThreatInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCriticalThreatInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCriticalThreatInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCriticalThreatInfoEntity = new TableInfo("CriticalThreatInfoEntity", _columnsCriticalThreatInfoEntity, _foreignKeysCriticalThreatInfoEntity, _indicesCriticalThreatInfoEntity);
        final TableInfo _existingCriticalThreatInfoEntity = TableInfo.read(_db, "CriticalThreatInfoEntity");
        if (! _infoCriticalThreatInfoEntity.equals(_existingCriticalThreatInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CriticalThreatInfoEntity(com.branenia.ao.data.db.entity.CriticalThreatInfoEntity).\n"
                  + " Expected:\n" + _infoCriticalThreatInfoEntity + "\n"
                  + " Found:\n" + _existingCriticalThreatInfoEntity);
        }
        // Eight columns; cached_ts, needAuthHeader and attempts are notNull, and the map key must
        // use the cached_ts spelling from the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsIntelligentCachingEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsIntelligentCachingEntity.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("cached_ts", new TableInfo.Column("cached_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("needAuthHeader", new TableInfo.Column("needAuthHeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntelligentCachingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntelligentCachingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntelligentCachingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntelligentCachingEntity = new TableInfo("IntelligentCachingEntity", _columnsIntelligentCachingEntity, _foreignKeysIntelligentCachingEntity, _indicesIntelligentCachingEntity);
        final TableInfo _existingIntelligentCachingEntity = TableInfo.read(_db, "IntelligentCachingEntity");
        if (! _infoIntelligentCachingEntity.equals(_existingIntelligentCachingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IntelligentCachingEntity(com.branenia.ao.data.db.entity.IntelligentCachingEntity).\n"
                  + " Expected:\n" + _infoIntelligentCachingEntity + "\n"
                  + " Found:\n" + _existingIntelligentCachingEntity);
        }
        // Five columns, every one notNull; latitude and longitude are REAL.
        final HashMap<String, TableInfo.Column> _columnsSmartLocationEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSmartLocationEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLocationEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLocationEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLocationEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLocationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartLocationEntity = new TableInfo("SmartLocationEntity", _columnsSmartLocationEntity, _foreignKeysSmartLocationEntity, _indicesSmartLocationEntity);
        final TableInfo _existingSmartLocationEntity = TableInfo.read(_db, "SmartLocationEntity");
        if (! _infoSmartLocationEntity.equals(_existingSmartLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartLocationEntity(com.branenia.ao.data.db.entity.SmartLocationEntity).\n"
                  + " Expected:\n" + _infoSmartLocationEntity + "\n"
                  + " Found:\n" + _existingSmartLocationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationContactEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationContactEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("shareLocation", new TableInfo.Column("shareLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("emergencyAlert", new TableInfo.Column("emergencyAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("checkInInfo", new TableInfo.Column("checkInInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("subscriberStatus", new TableInfo.Column("subscriberStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContactEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationContactEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationContactEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationContactEntity = new TableInfo("NotificationContactEntity", _columnsNotificationContactEntity, _foreignKeysNotificationContactEntity, _indicesNotificationContactEntity);
        final TableInfo _existingNotificationContactEntity = TableInfo.read(_db, "NotificationContactEntity");
        if (! _infoNotificationContactEntity.equals(_existingNotificationContactEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationContactEntity(com.branenia.ao.data.db.entity.NotificationContactEntity).\n"
                  + " Expected:\n" + _infoNotificationContactEntity + "\n"
                  + " Found:\n" + _existingNotificationContactEntity);
        }
        // Reached only when all ten tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f28adc492f1194d1b89e9a02e977c5bd", "6be12c755c9aa44c7a0de18a52fcac48");
    // The helper gets the app context and file name from the Room configuration; a null name gives
    // an in-memory database. The callback is the RoomOpenHelper built above, so every create,
    // upgrade and open passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom SupportSQLiteOpenHelper.Factory set on
    // the builder is used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the tables observers can watch. A table left out here would never trigger
    // invalidation, so queries observing it would not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserProfileEntity","OmegaTeamEntity","AliveSignalEntity","GpsTrackerInfoEntity","WearableDeviceInfoEntity","TrustedGroupInfoEntity","CriticalThreatInfoEntity","IntelligentCachingEntity","SmartLocationEntity","NotificationContactEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, on an exception,
      // none is.
      super.beginTransaction();
      // DELETE removes rows but leaves the AUTOINCREMENT counters in sqlite_sequence. New rows
      // therefore keep numbering after the old ids rather than restarting at 1.
      _db.execSQL("DELETE FROM `UserProfileEntity`");
      _db.execSQL("DELETE FROM `OmegaTeamEntity`");
      _db.execSQL("DELETE FROM `AliveSignalEntity`");
      _db.execSQL("DELETE FROM `GpsTrackerInfoEntity`");
      _db.execSQL("DELETE FROM `WearableDeviceInfoEntity`");
      _db.execSQL("DELETE FROM `TrustedGroupInfoEntity`");
      _db.execSQL("DELETE FROM `CriticalThreatInfoEntity`");
      _db.execSQL("DELETE FROM `IntelligentCachingEntity`");
      _db.execSQL("DELETE FROM `SmartLocationEntity`");
      _db.execSQL("DELETE FROM `NotificationContactEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first; the following full WAL checkpoint then moves committed pages
      // into the main file before VACUUM.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside an
      // outer transaction still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // them against the converters supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OmegaTeamDao.class, OmegaTeamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AliveSignalDao.class, AliveSignalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsTrackerInfoDao.class, GpsTrackerInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WearableDeviceInfoDao.class, WearableDeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrustedGroupInfoDao.class, TrustedGroupInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CriticalThreatInfoDao.class, CriticalThreatInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IntelligentCachingDao.class, IntelligentCachingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmartLocationDao.class, SmartLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationContactDao.class, NotificationContactDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unsynchronised read serves the common case, and the second null
  // check inside the lock stops two threads from each building an instance. Every DAO getter below
  // follows this pattern on its own field, all locking on this database object.
  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  @Override
  public OmegaTeamDao omegaTeamDao() {
    if (_omegaTeamDao != null) {
      return _omegaTeamDao;
    } else {
      synchronized(this) {
        if(_omegaTeamDao == null) {
          _omegaTeamDao = new OmegaTeamDao_Impl(this);
        }
        return _omegaTeamDao;
      }
    }
  }

  @Override
  public AliveSignalDao aliveSignalDao() {
    if (_aliveSignalDao != null) {
      return _aliveSignalDao;
    } else {
      synchronized(this) {
        if(_aliveSignalDao == null) {
          _aliveSignalDao = new AliveSignalDao_Impl(this);
        }
        return _aliveSignalDao;
      }
    }
  }

  @Override
  public GpsTrackerInfoDao gpsTrackerInfoDao() {
    if (_gpsTrackerInfoDao != null) {
      return _gpsTrackerInfoDao;
    } else {
      synchronized(this) {
        if(_gpsTrackerInfoDao == null) {
          _gpsTrackerInfoDao = new GpsTrackerInfoDao_Impl(this);
        }
        return _gpsTrackerInfoDao;
      }
    }
  }

  @Override
  public WearableDeviceInfoDao wearableDeviceInfoDao() {
    if (_wearableDeviceInfoDao != null) {
      return _wearableDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_wearableDeviceInfoDao == null) {
          _wearableDeviceInfoDao = new WearableDeviceInfoDao_Impl(this);
        }
        return _wearableDeviceInfoDao;
      }
    }
  }

  @Override
  public TrustedGroupInfoDao trustedGroupInfoDao() {
    if (_trustedGroupInfoDao != null) {
      return _trustedGroupInfoDao;
    } else {
      synchronized(this) {
        if(_trustedGroupInfoDao == null) {
          _trustedGroupInfoDao = new TrustedGroupInfoDao_Impl(this);
        }
        return _trustedGroupInfoDao;
      }
    }
  }

  @Override
  public CriticalThreatInfoDao criticalThreatInfoDao() {
    if (_criticalThreatInfoDao != null) {
      return _criticalThreatInfoDao;
    } else {
      synchronized(this) {
        if(_criticalThreatInfoDao == null) {
          _criticalThreatInfoDao = new CriticalThreatInfoDao_Impl(this);
        }
        return _criticalThreatInfoDao;
      }
    }
  }

  @Override
  public IntelligentCachingDao intelligentCachingDao() {
    if (_intelligentCachingDao != null) {
      return _intelligentCachingDao;
    } else {
      synchronized(this) {
        if(_intelligentCachingDao == null) {
          _intelligentCachingDao = new IntelligentCachingDao_Impl(this);
        }
        return _intelligentCachingDao;
      }
    }
  }

  @Override
  public SmartLocationDao smartLocationDao() {
    if (_smartLocationDao != null) {
      return _smartLocationDao;
    } else {
      synchronized(this) {
        if(_smartLocationDao == null) {
          _smartLocationDao = new SmartLocationDao_Impl(this);
        }
        return _smartLocationDao;
      }
    }
  }

  // Last of the lazily built DAOs. Adding a DAO needs a volatile field, a getter of this shape and
  // an entry in getRequiredTypeConverters.
  @Override
  public NotificationContactDao notificationContactDao() {
    if (_notificationContactDao != null) {
      return _notificationContactDao;
    } else {
      synchronized(this) {
        if(_notificationContactDao == null) {
          _notificationContactDao = new NotificationContactDao_Impl(this);
        }
        return _notificationContactDao;
      }
    }
  }
}
