/*
 * Sends a distress raise request to the server and records the result locally. raiseDistress
 * starts PedometerService unless in test mode, attaches each known permission's granted state and
 * the phone's connectivity flags, then posts the request as JSON. On success it marks the distress
 * active, stores the returned id and geo key in the saved signal, posts a sticky event and
 * requests high-accuracy location updates. raiseDeactivatedDistress posts a request without any of
 * this.
 */
package com.branenia.ao.util.distress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalReceived;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.PermissionsEnum;
import com.branenia.ao.data.entity.event.DistressReceivedEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.service.LocationService;
import com.branenia.ao.service.PedometerService;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionsData;
import com.branenia.ao.util.utils.Util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RaiseDistressUtil {

    public static void raiseDistress(Context context, DistressRaiseRequest distressRaiseRequest) {
        if (!distressRaiseRequest.isTestMode()) {
            // From Android O, startForegroundService is used to start the service, and the service
            // is then expected to call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                FacebookSdk.getApplicationContext().startForegroundService(
                        new Intent(FacebookSdk.getApplicationContext(), PedometerService.class)
                );
            } else {
                FacebookSdk.getApplicationContext().startService(
                        new Intent(FacebookSdk.getApplicationContext(), PedometerService.class)
                );
            }
        }

        Map<PermissionsEnum, Boolean> permissionsForSending = new HashMap<>();

        // Each permission from PermissionHelper gets an entry keyed by its PermissionsEnum form:
        // true when granted, false otherwise.
        for (PermissionsData permissionDataItem : PermissionHelper.getAllPermissions()) {
            if (PermissionHelper.isPermissionsGranted(permissionDataItem.getAndroidPermissions()))
                permissionsForSending.put(permissionDataItem.convertPermissionDataToEnum(permissionDataItem.name()), true);
            else
                permissionsForSending.put(permissionDataItem.convertPermissionDataToEnum(permissionDataItem.name()), false);
        }

        // Bluetooth is checked on its own and always added to the map, whether or not the list
        // above includes it.
        if (PermissionHelper.isPermissionsGranted(new String[]{"android.permission.BLUETOOTH"}))
            permissionsForSending.put(PermissionsEnum.BLUETOOTH, true);
        else
            permissionsForSending.put(PermissionsEnum.BLUETOOTH, false);

        distressRaiseRequest.setPermissions(permissionsForSending);

        HashMap<String, Boolean> phoneStatus = new HashMap<>();
        phoneStatus.put("NETWORK", Util.isNetworkAvailable());
        phoneStatus.put("WIFICONNECTION", Util.isWiFiTurnedON());
        phoneStatus.put("DATACONNECTION", Util.isDataTurnedON());
        phoneStatus.put("BLECONNECTION", Util.isBLETurnedON());

        distressRaiseRequest.setPhoneStatus(phoneStatus);

        // A failed request changes no local state and shows the service unavailable message.
        RestClient.post(context, Endpoint.RAISE_DISTRESS, new Gson().toJson(distressRaiseRequest), (isSuccess, responseBody, errorObj, requestBody) -> {
            // On success the status is set to ACTIVE first, then the response is parsed and saved.
            // Any exception in these steps, including a body that does not parse, shows the
            // service unavailable message and leaves whatever already ran in effect.
            if (isSuccess) {
                try {
                    DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, context);
                    DistressSignalReceived distressSignalReceived = new Gson().fromJson(responseBody, DistressSignalReceived.class);
                    saveDistressReceivedData(context, distressSignalReceived, distressRaiseRequest.isTestMode());
                    LocationService.requestHighAccuracyLocationUpdates(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    customDialogMsg(context, context.getResources().getString(R.string.service_unavailable_message));
                }
            } else {
                customDialogMsg(context, context.getResources().getString(R.string.service_unavailable_message));
            }
        });
    }

    private static void customDialogMsg(Context context, final String msg) {
        try {
            // Builds a non-cancelable dialog themed with myDialog, whose Ok button only dismisses
            // it. If building or showing it throws, for example with a context that cannot host a
            // window, the message is shown as a long Toast instead.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.myDialog));
            builder.setCancelable(false);
            builder.setMessage(msg);
            builder.setPositiveButton("Ok", (dialog, which) -> {
            });
            builder.show();
        } catch (Exception e) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

    }

    private static void saveDistressReceivedData(Context context, DistressSignalReceived distressSignalReceived, boolean isTestMode) {
        String id = distressSignalReceived.getId();
        String geoKey = distressSignalReceived.getGeoKey();

        // Delete if any cached distress
        IntelligentCachingService.clearCachedDistress(context);

        // Save latest distress info
        DistressSignalData distressSignal = DistressUtil.getCurrentDistressSignal();

        // With no stored signal this returns after the cache has been cleared, so no id is saved,
        // no event is posted and cached files are not sent.
        if (distressSignal == null) return;

        // Stores the response's created date minus the device clock right now. Example: a created
        // date of 1000500 with a clock of 1000000 stores 500.
        SharedPrefHelper.setDistressCreatedDate(distressSignalReceived.getCreatedDate() - Calendar.getInstance().getTimeInMillis());
        distressSignal.setId(id);
        distressSignal.setGeoKey(geoKey);
        distressSignal.setTestMode(isTestMode);

        // Saved before the event is posted, so subscribers that read DistressUtil see the new id
        // and geo key. Posting it sticky means subscribers registered later still receive the
        // event.
        DistressUtil.saveDistressSignal(distressSignal, false);

        EventBus.getDefault().postSticky(new DistressReceivedEvent(
                id,
                isTestMode,
                distressSignalReceived.getCreatedDate(),
                Calendar.getInstance().getTimeInMillis())
        );

        // Send cached files
        IntelligentCachingService.sendCashedFiles(context);
    }

    /**
     * Posts the request as given, without starting services or adding permissions or phone status,
     * and ignores both success and failure.
     */
    public static void raiseDeactivatedDistress(Activity context, DistressRaiseRequest distressRaiseRequest) {
        RestClient.post(context, Endpoint.RAISE_DISTRESS, new Gson().toJson(distressRaiseRequest), (isSuccess, responseBody, errorObj, requestBody) -> {

        });
    }
}
