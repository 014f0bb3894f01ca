/*
 * Room access to the trusted-group table: wipe it, read one row, or get every row as a raw cursor.
 */
package com.branenia.ao.data.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.TrustedGroupInfoEntity;

@Dao
public interface TrustedGroupInfoDao extends BaseDao<TrustedGroupInfoEntity> {

    @Query("DELETE FROM TrustedGroupInfoEntity")
    void deleteAll();

    /**
     * With no ORDER BY, SQLite picks which row comes back when several exist; the result is null
     * when the table is empty.
     */
    @Query("SELECT * FROM TrustedGroupInfoEntity LIMIT 1")
    TrustedGroupInfoEntity getTrustedGroupProfile();

    /**
     * The raw rows; the caller reads them by column name and closes the cursor.
     */
    @Query("SELECT * FROM TrustedGroupInfoEntity")
    Cursor getTrustedGroupProfileAll();
}
