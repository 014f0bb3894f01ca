/*
 * Stores, clears and reads back alive-signal records in the database.
 */
package com.branenia.ao.data.db.dao;

import com.branenia.ao.data.db.entity.AliveSignalEntity;

public interface AliveSignalDao {

    void insertAliveSignal(AliveSignalEntity data);

    void deleteAllAliveSignal();

    AliveSignalEntity getAliveSignal();
}
