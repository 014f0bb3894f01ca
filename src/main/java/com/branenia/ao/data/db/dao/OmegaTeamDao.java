/*
 * Declares the queries on team member rows on top of BaseDao: clear the table, list all rows,
 * delete or fetch by userId, and test membership.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.OmegaTeamEntity;

import java.util.List;

@Dao
public interface OmegaTeamDao extends BaseDao<OmegaTeamEntity> {

    @Query("DELETE FROM OmegaTeamEntity")
    void deleteAll();

    @Query("SELECT * FROM OmegaTeamEntity")
    List<OmegaTeamEntity> getAll();

    @Query("DELETE FROM OmegaTeamEntity WHERE userId = :userId")
    void deleteByUserId(String userId);

    @Query("SELECT * FROM OmegaTeamEntity WHERE userId = :userId LIMIT 1")
    OmegaTeamEntity getByUserId(String userId);

    /**
     * Yields true when one or more rows have the given userId.
     */
    @Query("SELECT COUNT(*) > 0 FROM OmegaTeamEntity WHERE userId = :userId")
    boolean isUserInTeam(String userId);
}
