/*
 * Converts between the stored GPS tracker record and the wearable GPS API response in both
 * directions, each method building a fresh object from the other's getters by position.
 */
package com.branenia.ao.data.db.mapper;

import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;

public class GpsTrackerInfoMapper implements Mapper<GpsTrackerInfoEntity, WearableGPSInfoApiResponse> {

    public GpsTrackerInfoMapper() {
    }

    @Override
    public WearableGPSInfoApiResponse mapFromEntity(GpsTrackerInfoEntity gpsTrackerInfoEntity) {
        // Eight values go into the response, and battery level is not among them, although
        // mapToEntity reads it, so a response rebuilt from a stored record does not carry the
        // battery level through this path.
        return new WearableGPSInfoApiResponse(
                gpsTrackerInfoEntity.get_id(),
                gpsTrackerInfoEntity.getDeviceId(),
                gpsTrackerInfoEntity.getUserId(),
                gpsTrackerInfoEntity.getDeviceName(),
                gpsTrackerInfoEntity.getDeviceProtocol(),
                gpsTrackerInfoEntity.getDeviceStatus(),
                gpsTrackerInfoEntity.getLatitude(),
                gpsTrackerInfoEntity.getLongitude());
    }

    @Override
    public GpsTrackerInfoEntity mapToEntity(WearableGPSInfoApiResponse wearableGPSInfoApiResponse) {
        // Arguments are positional, so their order must follow the entity constructor's parameter
        // order exactly.
        return new GpsTrackerInfoEntity(
                wearableGPSInfoApiResponse.getId(), wearableGPSInfoApiResponse.getDeviceId(),
                wearableGPSInfoApiResponse.getUserId(), wearableGPSInfoApiResponse.getDeviceName(),
                wearableGPSInfoApiResponse.getDeviceProtocol(), wearableGPSInfoApiResponse.getDeviceStatus(),
                wearableGPSInfoApiResponse.getBatteryLevel(),
                wearableGPSInfoApiResponse.getLatitude(), wearableGPSInfoApiResponse.getLongitude());
    }
}
