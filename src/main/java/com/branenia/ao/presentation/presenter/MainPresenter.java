/*
 * Loads the signed-in user's profile from the local database. Through RxRestClient GET calls it
 * also pulls linked devices, trusted groups and any active distress signal from the server. Each
 * network callback writes the parsed result into AppDatabase before it touches the view, so stored
 * data is refreshed even if the view has gone. getTrackerList splits devices by type: BLE
 * wearables are added to the wearable table one by one, and all other devices replace the GPS
 * tracker table. The two static fields are written here as a shared marker that a wearable must be
 * paired again.
 */
package com.branenia.ao.presentation.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;
import com.branenia.ao.data.db.entity.TrustedGroupInfoEntity;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.data.db.mapper.GpsTrackerInfoMapper;
import com.branenia.ao.data.db.mapper.TrustedGroupInfoMapper;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.presentation.view.MainView;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Static, so the value outlives any one presenter instance. It holds the last over-long BLE
     * identifier seen by getTrackerList and is never cleared in this class.
     */
    public static String macIDtoDelete = "";
    /**
     * Set true by getTrackerList when a BLE identifier is too long; nothing in this class sets it
     * back to false.
     */
    public static boolean needToPairWearable = false;
    /**
     * Last profile read from the database; getUserProfile keeps returning it while the view is
     * detached.
     */
    private UserProfileEntity dbItem;
    String mCurrentPhotoPath;

    /**
     * Reads the database only while a view is attached; otherwise it maps whatever an earlier call
     * cached. Returns null if nothing was ever loaded or the table is empty.
     */
    public UserProfile getUserProfile() {

        if (getView() != null)
            dbItem = AppDatabase.getInstance().userProfileDao().getUserProfile();

        if (dbItem == null)
            return null;
        else
            return new UserProfileMapper().mapFromEntity(dbItem);
    }


    /**
     * Calls getView() without a null check, so it must run while a view is attached. Does nothing
     * when the response fails or carries no data.
     */
    public void getTrackerList() {

        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_LINKED_DEVICES).subscribe((RxRestClient.ApiResponse response) -> {
            if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                Type listType = new TypeToken<ArrayList<WearableGPSInfoApiResponse>>() {
                }.getType();

                ArrayList<WearableGPSInfoApiResponse> gpsTrackerInfoList = new Gson().fromJson(response.getData(), listType);

                // Only the GPS tracker table is cleared here; wearable rows are only ever added to
                // by this method.
                AppDatabase.getInstance().gpsTrackerInfoDao().deleteAll();
                WearableDeviceInfoDao wearableDeviceInfoDao = AppDatabase.getInstance().wearableDeviceInfoDao();
                List<GpsTrackerInfoEntity> gpsTrackerInfoListToSave = new ArrayList<>();
                for (WearableGPSInfoApiResponse gpsTrackerInfo : gpsTrackerInfoList) {
                    // The type comparison ignores case, so "ble" and "BLE" both take the wearable
                    // branch. Every other type is mapped as a GPS tracker.
                    if (gpsTrackerInfo.getDeviceType().equalsIgnoreCase("BLE")) {
                        WearableDeviceInfoEntity wearableDevice = new WearableDeviceInfoEntity();
                        String macAddress = gpsTrackerInfo.getDeviceId();
                        // A wearable already stored under this MAC is left as it is, so its
                        // battery level and names are not refreshed from this response.
                        if (wearableDeviceInfoDao.getByMacId(macAddress) != null) {
                            continue;
                        }
                        // Identifiers longer than a MAC address mark a wearable that has to be paired again
                        if (macAddress.length() > 18) {
                            // Each match overwrites macIDtoDelete, so only the last such
                            // identifier in the list is kept. A colon-separated MAC such as
                            // AA:BB:CC:DD:EE:FF is 17 characters and passes the length check
                            // above.
                            needToPairWearable = true;
                            macIDtoDelete = macAddress;
                            continue;
                        }

                        wearableDevice.setMacId(macAddress);
                        wearableDevice.setDeviceName(gpsTrackerInfo.getDeviceName());
                        // The battery level is stored as its decimal text, e.g. 85 becomes "85",
                        // stamped with the current time.
                        wearableDevice.setBatteryState(Integer.toString(gpsTrackerInfo.getBatteryLevel()));
                        wearableDevice.setBatteryUpdateTimestamp(System.currentTimeMillis());
                        wearableDevice.setIsDeleted(0);
                        // A missing or empty custom name falls back to the reported device name.
                        if (gpsTrackerInfo.getCustomName() != null && !gpsTrackerInfo.getCustomName().equalsIgnoreCase(""))
                            wearableDevice.setUserDeviceName(gpsTrackerInfo.getCustomName());
                        else
                            wearableDevice.setUserDeviceName(wearableDevice.getDeviceName());
                        // Wearables with no reported name are built but not saved.
                        if (gpsTrackerInfo.getDeviceName() != null) {
                            wearableDeviceInfoDao.save(wearableDevice);
                        }
                    } else {
                        gpsTrackerInfoListToSave.add(new GpsTrackerInfoMapper().mapToEntity(gpsTrackerInfo));
                    }
                }
                // Skipping an empty batch means a response holding only BLE devices leaves the GPS
                // tracker table empty after the deleteAll above.
                if (!gpsTrackerInfoListToSave.isEmpty())
                    AppDatabase.getInstance().gpsTrackerInfoDao().save(gpsTrackerInfoListToSave);
                Log.d("MyTag", gpsTrackerInfoList.toString());
            }
        });
    }

    /**
     * Like getTrackerList, it needs an attached view to start the request; the callback checks the
     * view again before updating it.
     */
    public void getTrustedGroups() {
        // On success the stored groups are replaced wholesale. A null or empty data payload leaves
        // the stored groups untouched.
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GROUP).subscribe((RxRestClient.ApiResponse response) -> {
            if (response.isSuccess()) {
                Type listType = new TypeToken<ArrayList<CloseTrustedGroupApiResponse>>() {
                }.getType();

                ArrayList<CloseTrustedGroupApiResponse> groupList = new Gson().fromJson(response.getData(), listType);
                if (groupList == null)
                    return;
                // The table is cleared and then re-saved from the parsed list, so it ends up
                // holding exactly the server's groups, even when that list is empty.
                AppDatabase.getInstance().trustedGroupInfoDao().deleteAll();
                List<TrustedGroupInfoEntity> trustedGroupInfoEntityList = new ArrayList<>();
                for (CloseTrustedGroupApiResponse group : groupList) {
                    trustedGroupInfoEntityList.add(new TrustedGroupInfoMapper().mapToEntity(group));
                }
                AppDatabase.getInstance().trustedGroupInfoDao().save(trustedGroupInfoEntityList);
                Log.d("Trustedgroups====>", groupList.toString());
                if (groupList != null && getView() != null) {
                    getView().setGroupList(groupList);
                    // An empty list does not reset the trusted-group flag; only a non-empty list
                    // sets it.
                    if (groupList.size() != 0)
                        SharedPrefHelper.setInTrustedGroup(true);

                }

            } else if (getView() != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage()))
                getView().showToastLong(response.getError().getErrorMessage());
        });
    }

    /**
     * Returns true both when no profile is stored and when the stored profile has a null photo. An
     * empty photo string counts as a photo.
     */
    public boolean isPhotoEmpty() {
        UserProfile userProfile = getUserProfile();
        String photoURL = userProfile != null ? userProfile.getPhoto() : null;
        return photoURL == null;

    }

    /**
     * Writes the bundled avatar drawable as a quality-100 JPEG to userPhoto.jpg in the app's
     * private images directory, replacing any earlier file. It then points the returned profile at
     * that path.
     */
    public UserProfile saveBitmapToFile() {
        Bitmap bitmap = Util.getBitmap(getView().getBaseActivity(), R.drawable.wp_avatar);
        try {
            File file = new File(getView().getBaseActivity().getDir("images", Context.MODE_PRIVATE)
                    + File.separator + "userPhoto"
                    + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            // A write failure is only logged; the path is still set on the profile below.
            e.printStackTrace();
            Log.d("MyUserProfileTagPerson", "Save file error!");
        }
        // The updated profile is returned to the caller and is not written back to the database
        // here.
        UserProfile userProfile = getUserProfile();
        userProfile.setPhoto(getView().getBaseActivity().getDir("images", Context.MODE_PRIVATE)
                + File.separator + "userPhoto" + ".jpg");
        return userProfile;
    }


    @Override
    public void attachView(MainView view) {
        super.attachView(view);
    }


    /**
     * The listener is called only with true, and only when the request succeeds and the data
     * parses to a signal. On failure or empty data it is never called.
     */
    public void handleCurrentDistressSignal(final HandleCurrentDistressSignalListener listener) {
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL).subscribe((RxRestClient.ApiResponse response) -> {
            if (response.isSuccess()) {
                ActiveDistressSignalApiResponse activeDistressSignalApiResponse = new Gson().fromJson(response.getData(), ActiveDistressSignalApiResponse.class);
                if (activeDistressSignalApiResponse != null) {
                    DistressSignalData distressSignal = new DistressSignalData();
                    distressSignal.setId(activeDistressSignalApiResponse.getDistressId());
                    distressSignal.setGeoKey(activeDistressSignalApiResponse.getDistressGeoKey());
                    distressSignal.setDistressArea(activeDistressSignalApiResponse.getDistressArea() != null ? activeDistressSignalApiResponse.getDistressArea().getValue() : null);
                    distressSignal.setDistressTypeObjs(activeDistressSignalApiResponse.getDistressTypes());
                    DistressUtil.saveDistressSignal(distressSignal, true);
                    listener.onHandleCurrentDistressSignal(true);
                }
            }

        });
    }

    /**
     * Callback for handleCurrentDistressSignal; within this class it only ever receives true.
     */
    public interface HandleCurrentDistressSignalListener {
        void onHandleCurrentDistressSignal(boolean success);
    }

}
