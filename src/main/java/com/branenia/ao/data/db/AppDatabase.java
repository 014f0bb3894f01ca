/*
 * Builds one Room database stored in the file "branenia.db" from the application context and
 * shares it across the app through getInstance(). The instance is created lazily on first call and
 * reused after that. Each abstract accessor hands out the DAO for one kind of stored data.
 */
package com.branenia.ao.data.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.branenia.ao.AOApp;
import com.branenia.ao.data.db.dao.AliveSignalDao;
import com.branenia.ao.data.db.dao.CriticalThreatInfoDao;
import com.branenia.ao.data.db.dao.GpsTrackerInfoDao;
import com.branenia.ao.data.db.dao.IntelligentCachingDao;
import com.branenia.ao.data.db.dao.NotificationContactDao;
import com.branenia.ao.data.db.dao.OmegaTeamDao;
import com.branenia.ao.data.db.dao.SmartLocationDao;
import com.branenia.ao.data.db.dao.TrustedGroupInfoDao;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Being volatile means a thread that skips the lock still sees a fully built database once
     * another thread has assigned it.
     */
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance() {

        // The outer check avoids locking after the first build. The inner check stops two threads
        // that both saw null from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // With destructive fallback, a schema version change that has no migration
                    // drops and recreates the tables, so stored rows are lost.
                    // allowMainThreadQueries turns off the check that would throw when a DAO is
                    // called on the UI thread.
                    INSTANCE = Room.databaseBuilder(AOApp.getContext(),
                            AppDatabase.class, "branenia.db")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract UserProfileDao userProfileDao();

    public abstract OmegaTeamDao omegaTeamDao();

    public abstract AliveSignalDao aliveSignalDao();

    public abstract GpsTrackerInfoDao gpsTrackerInfoDao();

    public abstract WearableDeviceInfoDao wearableDeviceInfoDao();

    public abstract TrustedGroupInfoDao trustedGroupInfoDao();

    public abstract CriticalThreatInfoDao criticalThreatInfoDao();

    public abstract IntelligentCachingDao intelligentCachingDao();

    public abstract SmartLocationDao smartLocationDao();

    public abstract NotificationContactDao notificationContactDao();

}
