/*
 * Room DAO for the user profile table that, beside the inherited base operations, clears every row
 * or reads one row.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.UserProfileEntity;

@Dao
public interface UserProfileDao extends BaseDao<UserProfileEntity> {

    @Query("DELETE FROM UserProfileEntity")
    void deleteAll();

    @Query("SELECT * FROM UserProfileEntity LIMIT 1")
    UserProfileEntity getUserProfile();
}
