/*
 * Room queries for the tracker-info table that clear or load every row, with inserts, updates and
 * single deletes inherited from BaseDao.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;

import java.util.List;

@Dao
public interface GpsTrackerInfoDao extends BaseDao<GpsTrackerInfoEntity> {

    @Query("DELETE FROM GpsTrackerInfoEntity")
    void deleteAll();

    @Query("SELECT * FROM GpsTrackerInfoEntity")
    List<GpsTrackerInfoEntity> getAll();
}
