/*
 * Converts stored wearable records into WearableDeviceInfo models and back, adding a connected
 * flag that the stored record does not hold. A device counts as connected when its MAC id appears
 * in the list given to getInstance. Each getInstance call builds a new mapper, so each instance
 * keeps its own list.
 */
package com.branenia.ao.data.db.mapper;

import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.data.entity.WearableDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class WearableDeviceInfoMapper implements Mapper<WearableDeviceInfoEntity, WearableDeviceInfo> {

    /**
     * Held by reference, not copied, so later changes to the caller's list change later results;
     * the no-argument factory gives an empty list, so every device maps as not connected.
     */
    List<String> macIdList;

    private WearableDeviceInfoMapper() {
        this.macIdList = new ArrayList<>();
    }

    private WearableDeviceInfoMapper(List<String> macIdList) {
        this.macIdList = macIdList;
    }

    public static WearableDeviceInfoMapper getInstance() {
        return new WearableDeviceInfoMapper();
    }

    public static WearableDeviceInfoMapper getInstance(List<String> macIdList) {
        return new WearableDeviceInfoMapper(macIdList);
    }

    @Override
    public WearableDeviceInfo mapFromEntity(WearableDeviceInfoEntity wearableDeviceInfoEntity) {
        WearableDeviceInfo wearableDeviceInfo = new WearableDeviceInfo();
        wearableDeviceInfo.setMacId(wearableDeviceInfoEntity.getMacId());
        wearableDeviceInfo.setDeviceName(wearableDeviceInfoEntity.getDeviceName());
        wearableDeviceInfo.setUserDeviceName(wearableDeviceInfoEntity.getUserDeviceName());
        wearableDeviceInfo.setBatteryState(wearableDeviceInfoEntity.getBatteryState());
        wearableDeviceInfo.setBatteryUpdateTimestamp(wearableDeviceInfoEntity.getBatteryUpdateTimestamp());
        wearableDeviceInfo.setIsDeleted(wearableDeviceInfoEntity.getIsDeleted());
        // contains matches with equals: with the list ["A1", "B2"], MAC id "B2" maps as connected
        // and "C3" does not; a null list also gives not connected.
        wearableDeviceInfo.setConnected(macIdList != null && macIdList.contains(wearableDeviceInfoEntity.getMacId()));
        return wearableDeviceInfo;
    }

    /**
     * Repeats the single-record steps instead of calling that method, so a change to one must be
     * copied to the other; a null input list throws at the loop.
     */
    public List<WearableDeviceInfo> mapFromEntity(List<WearableDeviceInfoEntity> wearableDeviceInfoEntityList) {
        List<WearableDeviceInfo> wearableDeviceInfoList = new ArrayList<>();
        for (WearableDeviceInfoEntity wearableDeviceInfoEntity : wearableDeviceInfoEntityList) {
            WearableDeviceInfo wearableDeviceInfo = new WearableDeviceInfo();
            wearableDeviceInfo.setMacId(wearableDeviceInfoEntity.getMacId());
            wearableDeviceInfo.setDeviceName(wearableDeviceInfoEntity.getDeviceName());
            wearableDeviceInfo.setUserDeviceName(wearableDeviceInfoEntity.getUserDeviceName());
            wearableDeviceInfo.setBatteryState(wearableDeviceInfoEntity.getBatteryState());
            wearableDeviceInfo.setBatteryUpdateTimestamp(wearableDeviceInfoEntity.getBatteryUpdateTimestamp());
            wearableDeviceInfo.setIsDeleted(wearableDeviceInfoEntity.getIsDeleted());
            wearableDeviceInfo.setConnected(macIdList != null && macIdList.contains(wearableDeviceInfoEntity.getMacId()));
            wearableDeviceInfoList.add(wearableDeviceInfo);
        }

        return wearableDeviceInfoList;
    }



    /**
     * Neither the connected flag nor the user device name is passed on, and the entity constructor
     * sets the latter to empty text, so the user device name is not carried back.
     */
    @Override
    public WearableDeviceInfoEntity mapToEntity(WearableDeviceInfo wearableDeviceInfo) {
        return new WearableDeviceInfoEntity(
                wearableDeviceInfo.getMacId(),
                wearableDeviceInfo.getDeviceName(),
                wearableDeviceInfo.getBatteryState(),
                wearableDeviceInfo.getBatteryUpdateTimestamp(),
                wearableDeviceInfo.getIsDeleted());
    }

}
