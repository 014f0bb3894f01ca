/*
 * Reads and clears the table of stay places: the row with the lowest or highest id, the two rows
 * with the largest count, or every row deleted at once. Insert, update and delete by entity come
 * from BaseDao.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.SmartLocationEntity;

import java.util.List;

@Dao
public interface SmartLocationDao extends BaseDao<SmartLocationEntity> {

    @Query("SELECT * FROM SmartLocationEntity ORDER BY id ASC LIMIT 1")
    SmartLocationEntity getFirst();

    @Query("SELECT * FROM SmartLocationEntity ORDER BY id DESC LIMIT 1")
    SmartLocationEntity getLast();

    /**
     * The two places with the most minutes spent.
     */
    @Query("SELECT * FROM SmartLocationEntity ORDER BY count DESC LIMIT 2")
    List<SmartLocationEntity> getTwoOftenLocations();

    @Query("DELETE FROM SmartLocationEntity")
    void deleteAll();
}
