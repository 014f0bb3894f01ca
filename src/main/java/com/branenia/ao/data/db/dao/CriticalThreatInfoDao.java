/*
 * Adds, for threat records, reads of all rows or one row by string id, plus full or single
 * deletes.
 */
package com.branenia.ao.data.db.dao;

import com.branenia.ao.data.db.entity.CriticalThreatInfoEntity;

import java.util.List;

public interface CriticalThreatInfoDao extends BaseDao<CriticalThreatInfoEntity> {

    List<CriticalThreatInfoEntity> getAll();

    CriticalThreatInfoEntity getInfoById(String infoId);

    void deleteAll();

    void deleteInfoById(String infoId);
}
