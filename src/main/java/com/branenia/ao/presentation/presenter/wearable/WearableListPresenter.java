/*
 * Refreshes the list of devices linked to the account from the server and mirrors it into the
 * local database before showing it. The response is split by device type: BLE wearables are added
 * to the wearable table only when their MAC id is not stored yet, while every other device goes
 * into the GPS tracker table, which is emptied first. The full, unsplit server list is then handed
 * to the view.
 */
package com.branenia.ao.presentation.presenter.wearable;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.data.db.mapper.GpsTrackerInfoMapper;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.gps.WearableTrackerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WearableListPresenter extends BasePresenter<WearableTrackerView> {

    public void getTrackerList() {

        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_LINKED_DEVICES).subscribe((restClientResult -> {
            if (restClientResult.isSuccess()) {
                // An empty body on success skips both the database work and the view update, so
                // local data stays as it was.
                if (!TextUtils.isEmpty(restClientResult.getData())) {
                    Type listType = new TypeToken<ArrayList<WearableGPSInfoApiResponse>>() {
                    }.getType();
                    ArrayList<WearableGPSInfoApiResponse> listWearableGPSInfoApiResponse = new Gson().fromJson(restClientResult.getData(), listType);

                    // Because the GPS trackers are cleared before the loop, after a successful
                    // non-empty response the table holds exactly the non-BLE devices of this
                    // response, or nothing when there are none.
                    AppDatabase.getInstance().gpsTrackerInfoDao().deleteAll();

                    WearableDeviceInfoDao wearableDeviceInfoDao = AppDatabase.getInstance().wearableDeviceInfoDao();

                    List<GpsTrackerInfoEntity> gpsTrackerList = new ArrayList<>();
                    // BLE devices not yet known locally are stored as wearables; everything else is a GPS tracker
                    for(WearableGPSInfoApiResponse item: listWearableGPSInfoApiResponse) {
                        // The type check ignores case, so "ble" also matches; wearable rows that
                        // already exist are left untouched, keeping their stored name and battery
                        // state.
                        if (item.getDeviceType().equalsIgnoreCase("BLE")) {
                            String macId = item.getDeviceId();
                            WearableDeviceInfoEntity found = wearableDeviceInfoDao.getByMacId(macId);
                            if (found == null) {
                                WearableDeviceInfoEntity wearableDeviceInfoEntity = new WearableDeviceInfoEntity();
                                wearableDeviceInfoEntity.setMacId(macId);
                                wearableDeviceInfoEntity.setDeviceName(item.getDeviceName());
                                // The battery level is stored as text, for example 80 becomes
                                // "80", stamped with the current time, and the row is marked as
                                // not deleted.
                                wearableDeviceInfoEntity.setBatteryState(Integer.toString(item.getBatteryLevel()));
                                wearableDeviceInfoEntity.setBatteryUpdateTimestamp(System.currentTimeMillis());
                                wearableDeviceInfoEntity.setIsDeleted(0);
                                wearableDeviceInfoDao.save(wearableDeviceInfoEntity);
                            }
                        } else {
                            GpsTrackerInfoMapper mapper = new GpsTrackerInfoMapper();
                            gpsTrackerList.add(mapper.mapToEntity(item));
                        }
                    }
                    // The trackers are saved in one call after the loop, and that call is skipped
                    // when no non-BLE device came back.
                    if (!gpsTrackerList.isEmpty()) {
                        AppDatabase.getInstance().gpsTrackerInfoDao().save(gpsTrackerList);
                    }
                    Log.d("MyTag", listWearableGPSInfoApiResponse.toString());
                    getView().updateDevices(listWearableGPSInfoApiResponse);
                }
            }
        }));
    }
}
