package com.branenia.ao.receiver;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalDonut;
import com.branenia.ao.data.entity.enums.NotificationType;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.CTGEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.AliveSignalUtils;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.AOStatusUtil;
import com.branenia.ao.util.utils.ui.NotificationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.Set;

/**
 * Turns an FCM push into a local notification and side effects that depend on the messageType
 * extra. A type that isn't a NotificationType constant is logged and then ignored.
 */
public class FcmBroadcastReceiver extends WakefulBroadcastReceiver {

    private final String MESSAGE_TYPE = "messageType";
    private final String LATITUDE = "latitude";
    private final String LONGITUDE = "longitude";
    private final String DISTRESS_AREA = "distressArea";
    private final String BODY = "gcm.notification.body";
    private final String DONUT_RADIUS = "donutRadius";
    private final String DATA = "gcm.data";
    /**
     * Default donut radius, used when the push carries no donutRadius extra. It is compared
     * against a distance that is truncated to whole units.
     */
    private final int SAFETY_NOTIFY_DISTANCE = 50;

    private final static String ACTION_SUBSCRIBE = "MqttService.action.subscribe";
    private NotificationUtils mNotificationUtils;
    private Context myContext;
    private boolean doNotify;
    private String TAG = getClass().getName();
    private String message;
    private String appPackageName = AOApp.getInstance().getPackageName();
    String massageType;

    @Override
    public void onReceive(final Context context, Intent intentReceiver) {
        myContext = context;
        mNotificationUtils = NotificationUtils.create();

        Log.d(TAG, "onReceive");
        // Reset on every delivery, because the receiver instance keeps this flag as a field.
        doNotify = false;

        // Pushes are dropped entirely until the user profile is filled in.
        if (SharedPrefHelper.isUserProfileRequired()) {
            return;
        }

        // Extract PUSH NOTIFICATION message from Bundle
        if (intentReceiver.getExtras() != null) {
            Set<String> ks = intentReceiver.getExtras().keySet();
            Iterator<String> iterator = ks.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object data = intentReceiver.getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + data);
                if (key.equalsIgnoreCase(BODY) && data != null) {
                    Bundle bundle = new Bundle();
                    // This bundle is built and then discarded. The loop's only lasting effect is
                    // logging every extra.
                    bundle.putString("push_message", "" + data);
                }
            }
        }

        Intent intent = new Intent();

        // getExtras() is dereferenced here without the null check used above, so an intent with no
        // extras throws at this point.
        if (intentReceiver.getExtras().get(MESSAGE_TYPE) != null) {
            massageType = intentReceiver.getExtras().get(MESSAGE_TYPE).toString();
        } else {
            // A blank value fails isMessageTypeExists, so nothing further happens for this push.
            massageType = " ";
            Log.e(TAG, "Message type is empty!");
        }

        if (intentReceiver.getExtras().get(BODY) != null) {
            message = intentReceiver.getExtras().get(BODY).toString();
        } else {
            message = " ";
            Log.e(TAG, "Message body is empty!");
        }

        if (isMessageTypeExists(massageType)) {
            doNotify = false;
            Log.d(TAG, String.valueOf(NotificationType.valueOf(massageType)));
            switch (NotificationType.valueOf(massageType)) {
                case MANUAL_REACTIVATION_NOTIFICATION:
                    AliveSignalUtils.sentAliveSignal();
                    break;
                case TEXT_NOTIFICATION:
                    doNotify = true;
                    break;
                case CHECK_IN_NOTIFICATION:
                    // With a distress signal active, MainActivity opens on its default screen.
                    // Otherwise the check-in screen is requested.
                    if (DistressUtil.getCurrentDistressSignal() != null) {
                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        doNotify = true;
                    } else {
                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("extra.BaseFragment", "extra.BaseFragment.CheckInFragment");
                        doNotify = true;
                    }
                    break;
                case DISTRESS_RAISED:
                    // When the distress is filtered out, no confirmation is sent and no
                    // notification is shown.
                    if (isCanNotifySafety(intentReceiver)) {
                        String distressId = intentReceiver.getExtras().getString("distressId");
                        String distressGeoKey = intentReceiver.getExtras().getString("distressGeoKey");

                        // Sends cancelled=false, confirming receipt before the notification is
                        // built.
                        sendConfirmMessage(context, distressId, false);

                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("extra.BaseFragment", "extra.BaseFragment.DistressListFragment")
                                .putExtra("extra.data", new Gson().toJson(massageType))
                                .putExtra("extra.distressId", distressId)
                                .putExtra("extra.distressGeoKey", distressGeoKey);
                        doNotify = true;
                    } else {
                        doNotify = false;
                    }
                    break;
                case YOUR_DISTRESS_CANCELLED:
                    String distressId = intentReceiver.getExtras().getString("distressId");
                    try {
                        // Only a thrown exception leads to the REST confirmation. A subscribe that
                        // returns normally sends nothing over REST.
                        MqttService.startSubscribe(context);
                    } catch (Exception e) {
                        // Confirm the cancellation over REST when MQTT can't be used
                        sendConfirmMessage(context, distressId, true);
                    }
                    break;
                case NEW_SUBSCRIBER_REQUEST:
                    if (DistressUtil.getCurrentDistressSignal() != null) {
                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        doNotify = true;
                    } else {
                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("extra.BaseFragment", "extra.BaseFragment.ProfileFragment");
                        doNotify = true;
                    }
                    break;
                case CHANGE_CODES_REQUEST:
                    intent.setClass(context, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("extra.BaseFragment", "extra.BaseFragment.CodesFragment");
                    doNotify = true;
                    break;
                case ADVERTISING_NOTICE:
                    intent.setClass(context, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("extra.BaseFragment", "extra.BaseFragment");
                    doNotify = true;
                    break;
                case APP_NEEDED_TO_UPDATE:
                    SharedPrefHelper.setIsAppVersionIncompatible(true);
                    // An explicit ACTION_VIEW to the store page, so that the notification tap
                    // opens the listing rather than the app.
                    intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    doNotify = true;
                    break;
                case CHECK_ACTIVE_DISTRESS:
                    handleCurrentDistressSignal();
                    doNotify = true;
                    break;
                case NEW_CTG_ADDED:
                    EventBus.getDefault().post(new CTGEvent());
                    if (DistressUtil.getCurrentDistressSignal() != null) {
                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        doNotify = true;
                    } else {
                        intent.setClass(context, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("extra.BaseFragment", "extra.BaseFragment.CTG.ProfileFragment");
                        doNotify = true;
                    }
                    break;
                case CTG_REMOVED:
                    EventBus.getDefault().post(new CTGEvent());
                    break;
                case ACTIVE_DISTRESS_STATISTIC:
                    Log.d(TAG, "onReceive: ACTIVE DISTRESS");
                    // Absent counts become 0. A non-numeric string throws NumberFormatException
                    // and aborts onReceive.
                    int willHelpCount = intentReceiver.getExtras().getString("willHelpCount") != null ? Integer.parseInt(intentReceiver.getExtras().getString("willHelpCount")) : 0;
                    int respondersCount = intentReceiver.getExtras().getString("respondersCount") == null ? 0 : Integer.parseInt(intentReceiver.getExtras().getString("respondersCount"));
                    if (DistressUtil.getCurrentDistressSignal() != null) {
                        DistressUtil.saveRespondersHelpCont(respondersCount, willHelpCount);
                    }
                    AOStatusUtil.get().setContent(AOStatusUtil.ALERT_WIDGET_DISTRESS);
                    break;
                default:
                    break;
            }
            if (doNotify) {
                // DISTRESS_RAISED uses the custom layout, which reads the raw push extras. Every
                // other type shows the plain body text.
                if (NotificationType.valueOf(massageType) == NotificationType.DISTRESS_RAISED)
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
                            intentReceiver.getExtras().getString("distressId").hashCode(),
                            mNotificationUtils.buildCustomNotification(intentReceiver, intent));
                else {
                    mNotificationUtils.buildDefaultNotification(message, intent);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void sendConfirmMessage(Context context, String distressId, boolean cancelled) {
        DistressSignalDonut.Data data = new DistressSignalDonut("", distressId, cancelled).getData();
        RxRestClient
                .post(context,
                        Endpoint.DISTRESS_CONFIRM,
                        new Gson().toJson(data))
                .subscribe(response -> {
                });
    }

    /**
     * Returns false only for VOLUNTEER_ALPHA users. This happens when area or coordinates are
     * missing, or when a SAFETY-area distress lies closer than donutRadius. For example, with
     * radius 50, a distance of 49 suppresses the push and a distance of 50 allows it. All other
     * roles and all non-SAFETY areas return true.
     */
    private boolean isCanNotifySafety(Intent intentReceiver) {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        // Falls back to VOLUNTEER_ALPHA when the profile can't be read, so the stricter filter
        // applies.
        Role role = Role.VOLUNTEER_ALPHA;
        try {
            role = dao.getUserProfile().getRole();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("FCMBroadcastReceiver", "get user role error!");
        }

        double donutRadius;
        if (intentReceiver.getExtras().get(DONUT_RADIUS) != null) {
            // A non-numeric donutRadius throws NumberFormatException here.
            donutRadius = Double.parseDouble(intentReceiver.getExtras().get(DONUT_RADIUS).toString());
            Log.d(TAG, "isCanNotifySafety: donutRadius - " + donutRadius);
        } else {
            donutRadius = SAFETY_NOTIFY_DISTANCE;
            Log.d(TAG, "isCanNotifySafety: donutRadius - default" + donutRadius);
        }

        if (role.equals(Role.VOLUNTEER_ALPHA)) {
            if (intentReceiver.getExtras().get(DISTRESS_AREA) != null &&
                    intentReceiver.getExtras().get(LATITUDE) != null &&
                    intentReceiver.getExtras().get(LONGITUDE) != null) {

                String distressArea = intentReceiver.getExtras().get(DISTRESS_AREA).toString();
                double longitude = Double.parseDouble(intentReceiver.getExtras().get(LONGITUDE).toString());
                double latitude = Double.parseDouble(intentReceiver.getExtras().get(LATITUDE).toString());

                if (distressArea.equals(DistressArea.SAFETY.getValue())) {
                    int distance = (int) Util.distanceBetween(SharedPrefHelper.getLastKnownLocation(), new GeoPoint(latitude, longitude));
                    boolean doNotify = distance >= donutRadius;
                    Log.d(TAG, "isCanNotifySafety: distance = " + distance + " doNotify - " + doNotify);
                    return doNotify;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Guards the valueOf calls in onReceive, which would otherwise throw IllegalArgumentException
     * on an unknown name. Matching is case-sensitive.
     */
    private boolean isMessageTypeExists(String massageType) {
        try {
            NotificationType.valueOf(massageType);
            return true;
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Massage Type non exists");
            return false;
        }
    }

    @SuppressLint("CheckResult")
    public void handleCurrentDistressSignal() {
        RxRestClient.get(AOApp.getInstance(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ActiveDistressSignalApiResponse distressResponse = new Gson().fromJson(response.getData(), ActiveDistressSignalApiResponse.class);
                        Log.d(TAG, ": handle DistressUtil");
                        if (distressResponse != null) {
                            Log.d(TAG, ": handle DistressUtil" + distressResponse.getDistressId());
                            DistressSignalData data = new DistressSignalData();
                            data.setId(distressResponse.getDistressId());
                            data.setGeoKey(distressResponse.getDistressGeoKey());
                            data.setDistressArea(distressResponse.getDistressArea() != null ? distressResponse.getDistressArea().getValue() : null);
                            data.setDistressTypeObjs(distressResponse.getDistressTypes());

                            DistressUtil.saveDistressSignal(data,true);

                            // From API 24 the receiver's context launches the activity with
                            // CLEAR_TOP. Older versions use the application context with
                            // MULTIPLE_TASK.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Intent intent = new Intent(AOApp.getInstance(), MainActivity.class).setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // The callback may run after onReceive has returned, so this uses
                                // the context stored when the push arrived.
                                myContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent().setClass(AOApp.getInstance(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                AOApp.getInstance().startActivity(intent);
                            }
                        }
                    }
                });
    }
}
