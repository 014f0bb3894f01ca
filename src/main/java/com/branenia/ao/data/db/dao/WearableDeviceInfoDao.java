/*
 * Room DAO for wearable devices, matched in queries by macId, adding bulk delete, lookup, listing
 * and single-column updates to the inherited base operations.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;

import java.util.List;

@Dao
public interface WearableDeviceInfoDao extends BaseDao<WearableDeviceInfoEntity> {

    @Query("DELETE FROM WearableDeviceInfoEntity")
    void deleteAll();

    /**
     * Returns null when no row has this macId.
     */
    @Query("SELECT * FROM WearableDeviceInfoEntity where macId = :macId")
    WearableDeviceInfoEntity getByMacId(final String macId);

    @Query("SELECT * FROM WearableDeviceInfoEntity")
    List<WearableDeviceInfoEntity> getAll();

    @Query("DELETE FROM WearableDeviceInfoEntity where macId = :macId")
    void deleteByMacId(final String macId);

    @Query("SELECT macId FROM WearableDeviceInfoEntity")
    List<String> getAllMacIds();

    @Query("UPDATE WearableDeviceInfoEntity SET userDeviceName = :wearableName WHERE macId = :macId")
    void updateWearableName(String macId, String wearableName);

    /**
     * Writes only the battery fields of rows whose macId matches; no match changes nothing, and
     * percent is stored as given text.
     */
    @Query("UPDATE WearableDeviceInfoEntity SET batteryState = :percent, batteryUpdateTimestamp = :date WHERE macId = :macId")
    void updateBatteryStatus(String macId, String percent, long date);

}
