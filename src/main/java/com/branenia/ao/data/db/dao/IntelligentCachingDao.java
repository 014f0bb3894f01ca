/*
 * Room queries for cached messages: a lookup by protocol and type that returns one matching row or
 * null, and a full load ordered oldest cached_ts first. Writes come from BaseDao.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.IntelligentCachingEntity;

import java.util.List;

@Dao
public interface IntelligentCachingDao extends BaseDao<IntelligentCachingEntity> {

    @Query("SELECT * FROM IntelligentCachingEntity WHERE protocol = :protocol AND type = :type LIMIT 1")
    IntelligentCachingEntity getMessage(String protocol, String type);

    @Query("SELECT * FROM IntelligentCachingEntity ORDER BY cached_ts ASC")
    List<IntelligentCachingEntity> getAll();
}
