/*
 * Runs the distress flow on the device. The static helpers build a DistressSignalData from the
 * chosen area, types, status, test flag, contact ids and the last known location, then either
 * publish it through MqttService or, in distressSignal, store it with IntelligentCachingService.
 * Once started, the service registers on EventBus and receives two kinds of event.
 * MqttMessageEvent payloads are parsed with Gson by message type and drive donut checks, location
 * tracking, notifications, code updates and the static cache of dynamic distress updates in
 * UpdateDistressInfo. LocationEvent payloads become alive signals sent over REST. Local status
 * changes go through onDistressStatusChanged, which plays sounds, messages the wearable, updates
 * stored distress state and posts DistressStatusChangedEvent.
 */
package com.branenia.ao.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.NotificationContactEntity;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.AliveSignalData;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalDynamicData;
import com.branenia.ao.data.entity.distress.DistressSignalDynamicDataEvent;
import com.branenia.ao.data.entity.distress.DistressSignalRaisedResponse;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.distress.YourDistressCancelled;
import com.branenia.ao.data.entity.event.ActiveDistressCountEvent;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.data.entity.event.DistressStatusChangedEvent;
import com.branenia.ao.data.entity.event.MqttMessageEvent;
import com.branenia.ao.data.entity.event.service.location.LocationEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmEmailRequest;
import com.branenia.ao.data.network.api_server.request.distress.DistressSignalAcceptRequest;
import com.branenia.ao.data.network.api_server.response.config.DonutHoleConfigData;
import com.branenia.ao.data.network.api_server.response.save_code.SaveCode;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttMessageType;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttResponse;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.firebase.FirebaseAnalyticUtil;
import com.branenia.shared.WearableMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Started, unbound service whose work runs in EventBus subscriber methods between onCreate and
 * onDestroy; the static helpers can be called without a running instance.
 */
public class DistressSignalService extends Service {
    private static final String TAG = "DistressSignalService";
    private static boolean isWaitLocation = false;
    /**
     * Set each time distressSignal is called with a non-null context; onEvent(LocationEvent) uses
     * this stored context for its REST call rather than the service instance.
     */
    private static Context context;
    /**
     * Read from SharedPrefHelper in onCreate, once per service instance.
     */
    private int notifId;

    public DistressSignalService() {
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, DistressSignalService.class);
        context.startService(intent);
    }

    /**
     * Builds one distress message and chooses, from the donut configuration, whether to publish it
     * now over MQTT or to store it as a cached MQTT request.
     */
    public static void distressSignal(Context context,
                                      String distressArea,
                                      ArrayList<String> distressType,
                                      DistressStatus distressStatus,
                                      boolean isTest, Set<String> contactIds) {
        // With a null context the whole call does nothing: no message is sent or cached and the
        // static context is not replaced.
        if (context != null) {
            DistressSignalService.context = context;
            DistressSignalData data = new DistressSignalData();
            data.setDistressArea(distressArea);
            data.setDistressTypes(distressType);
            data.setDistressStatus(distressStatus);
            data.setTestMode(isTest);
            data.setEmergencyContactsIds(contactIds);
            DonutHoleConfigData config = SharedPrefHelper.getConfigDonutHole();
            // Because && binds tighter than ||, the direct MQTT path is taken only when the area's
            // configuration flag is off. For example, area "MEDICAL" with isMEDICAL() false
            // publishes now, while "MEDICAL" with isMEDICAL() true, or any area that is neither
            // MEDICAL nor SAFETY, goes to the caching branch.
            if (!config.isMEDICAL() && DistressArea.MEDICAL.name().equals(distressArea) ||
                    !config.isSAFETY() && DistressArea.SAFETY.name().equals(distressArea)) {
                GeoPoint geo = SharedPrefHelper.getLastKnownLocation();
                if (geo != null){
                    data.setLatitude(geo.getLatitude());
                    data.setLongitude(geo.getLongitude());
                }

                MqttService.startSubscribe(context);
                MqttService.distressSignal(context, data);
            } else {
                // Stores the JSON form of the message against the distress topic path instead of
                // sending it now; this branch never adds the last known location to the data.
                IntelligentCachingService.saveMQTTRequest(context, Endpoint.MQTT_TOPIC_DISTRESS.getPath(), MqttService.distressSignal2JSONmessage(data));
            }
        }
    }

    /**
     * Builds the same message as distressSignal but skips the donut configuration check and always
     * goes to MQTT, starting the subscription first.
     */
    public static void sendDistressTypes(Context context,
                                         String distressArea,
                                         ArrayList<String> distressType,
                                         DistressStatus distressStatus,
                                         boolean isTest, Set<String> contactIds) {
        if (context != null) {
            MqttService.startSubscribe(context);
            DistressSignalData data = new DistressSignalData();
            data.setDistressArea(distressArea);
            data.setDistressTypes(distressType);
            data.setDistressStatus(distressStatus);
            data.setTestMode(isTest);
            data.setEmergencyContactsIds(contactIds);

            GeoPoint geo = SharedPrefHelper.getLastKnownLocation();
            if (geo != null){
                data.setLatitude(geo.getLatitude());
                data.setLongitude(geo.getLongitude());
            }
            // Publishing is skipped when the type list read back from the data is null; in that
            // case the subscription has still been started.
            if (data.getDistressTypes() != null) {
                MqttService.distressSignal(context, data);
            }
        }
    }

    /**
     * Republishes the stored current distress on the dynamic channel as a state-change message;
     * does nothing if there is no stored distress or the context is null.
     */
    public static void sendDistressChangedToDynamic(Context context){
        DistressSignalData distressSignalData = DistressUtil.getCurrentDistressSignal();
        if (context != null && distressSignalData != null) {
            // The type list is emptied and the message type replaced, so the dynamic message
            // carries the state change and fresh coordinates rather than the distress types.
            distressSignalData.setDistressTypes(new ArrayList<>());
            distressSignalData.setType("DISTRESS_STATE_CHANGED");
            GeoPoint geo = SharedPrefHelper.getLastKnownLocation();
            if (geo != null){
                distressSignalData.setLatitude(geo.getLatitude());
                distressSignalData.setLongitude(geo.getLongitude());
            }
            MqttService.distressSignalDynamic(context, distressSignalData);
        }
    }

    /**
     * Applies the local side effects of a status change. A null status throws NullPointerException
     * from the enum switch. Statuses other than ACTIVE and CANCELLED skip the switch, but the
     * status event below is still posted.
     */
    @SuppressWarnings("ConstantConditions")
    public static void onDistressStatusChanged(DistressStatus distressStatus, Context context) {
        switch (distressStatus) {
            case ACTIVE:
                FirebaseAnalyticUtil.get().eventAlertActive(DistressUtil.getCurrentDistressArea());
                // Requires a stored user profile with settings. With the start-sound setting on,
                // the switch to distress sound mode waits for the sound to finish; otherwise it
                // happens at once.
                boolean isPlayWithTTS = AppDatabase.getInstance().userProfileDao().getUserProfile().getUserSettings().isSoundSafetyDistressStartYN();
                if (isPlayWithTTS) {
                    DistressSignalService.onDistressSoundSignal(context, player -> {
                        Util.setSoundMode(context, true);
                    });
                } else {
                    Util.setSoundMode(context, true);
                }
                // Expects the stored area to be the exact name of a DistressArea constant, since
                // valueOf rejects anything else. Every area other than MEDICAL sends the safety
                // message.
                if (DistressArea.valueOf(DistressUtil.getCurrentDistressArea()).equals(DistressArea.MEDICAL)) WearableService.sendMessage(context, WearableMessage.ALERT_MEDICAL_RAISED);
                else WearableService.sendMessage(context, WearableMessage.ALERT_SAFETY_RAISED);
                DistressUtil.saveCurrentDistressStatus(DistressStatus.ACTIVE);
                break;
            case CANCELLED:
                FirebaseAnalyticUtil.get().eventAlertCancel(DistressUtil.getCurrentDistressArea());
                // Unlike the ACTIVE branch, an empty stored area is tolerated here; the wearable
                // then gets no cancel message.
                if (!TextUtils.isEmpty(DistressUtil.getCurrentDistressArea())) {
                    if (DistressArea.valueOf(DistressUtil.getCurrentDistressArea()).equals(DistressArea.MEDICAL)) {
                        WearableService.sendMessage(context, WearableMessage.ALERT_MEDICAL_CANCELED);
                    } else {
                        WearableService.sendMessage(context, WearableMessage.ALERT_SAFETY_CANCELED);
                    }
                }
                // Sound mode is turned off before the optional cancel sound plays.
                Util.setSoundMode(context, false);
                boolean isCanceledWithTTS = AppDatabase.getInstance().userProfileDao().getUserProfile().getUserSettings().isSoundDistressCanceledYN();
                // The completion listener is empty because nothing has to wait for the cancel
                // sound.
                if (isCanceledWithTTS) DistressSignalService.onDistressCanceledSoundSignal(context, player -> {
                });
                // Stored distress state and cached distress requests are cleared only after the
                // area has been read above for analytics and the wearable message.
                DistressUtil.clearDistress();
                IntelligentCachingService.clearCachedDistress(context);
                break;
        }
        // Posted for every status, including those with no branch in the switch.
        EventBus.getDefault().post(new DistressStatusChangedEvent(distressStatus));
    }

    public static void onDistressSoundSignal(Context context, MediaPlayer.OnCompletionListener listener) {
        Util.playCustomSound(context, R.raw.distress_safety, listener);
    }

    public static void onDistressCanceledSoundSignal(Context context, MediaPlayer.OnCompletionListener listener) {
        // Plays the distress sound, then plays it a second time when the first finishes; the
        // caller's listener runs only after the second play ends.
        Util.playCustomSound(context, R.raw.distress_safety, player -> Util.playCustomSound(context, R.raw.distress_safety, listener));
    }

    public static void onIncomingDistressSoundSignal(Context context, MediaPlayer.OnCompletionListener listener) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must stay paired with the unregister in onDestroy, because EventBus rejects
        // registering the same subscriber twice.
        notifId = SharedPrefHelper.getAoStatusNotificationId();
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Subscribe
    public void onEvent(LocationEvent event) {
        // Wraps the reported point in an alive signal, serialises it with Gson and sends it with a
        // PUT to the alive-signal endpoint.
        AliveSignalData mAliveData = new AliveSignalData(event.getGeoPoint(), 30L);
        Log.e("AliveSignalUtils", "location event - start saving to server");
        // Uses the static context last stored by distressSignal, not this service.
        RxRestClient
                .put(context, Endpoint.ALIVE_SIGNAL, new Gson().toJson(mAliveData))
                .subscribe(
                        response -> {
                            // Only a successful PUT moves the next alive-signal time forward;
                            // after a failure the stored time is left as it was.
                            if (response.isSuccess()) {
                                Log.e("AliveSignalUtils", "location event - stored in server");
                                Log.d(TAG, "Location Sent : " +  new Gson().toJson(event.getGeoPoint()));
                                // next alive signal in ten minutes
                                long t = (Calendar.getInstance().getTime().getTime()) + 600000L;
                                SharedPrefHelper.setTimeSendAliveSignal(t);
                            } else {
                                Log.e("AliveSignalUtils", "location event - failed to save");
                            }
                        }
                );
    }

    @Subscribe
    public void onEvent(MqttMessageEvent event) {
        // First parse into the raw MqttResponse only to read the message type; each branch then
        // re-parses the same text with its own payload type. A null result, as Gson returns for
        // empty input, ends handling.
        MqttResponse response = new Gson().fromJson(event.getMessage(), MqttResponse.class);
        if (response == null) return;
        MqttMessageType type = response.getType();
        // We have message from server by Mqtt
        switch (type) {
            case DISTRESS_RAISED:
                // Raised distress runs the donut check, then starts high-accuracy location
                // updates; the matching cancel case below runs the same check and stops them.
                handleDistressInDonutAlgorithm(event, true);
                // start listening to location
                LocationService.requestHighAccuracyLocationUpdates(this);
                break;
            case DISTRESS_UPDATED_TYPE:
                // Updated, deactivated and closed distress messages only produce a notification
                // when their payload has message text.
                showDistressNotification(event, true);
                break;
            case YOUR_DISTRESS_CANCELLED:
                yourDistressCancelled(event);
                break;
            case DISTRESS_CANCELLED:
                handleDistressInDonutAlgorithm(event, true);
                // stop listening to location
                LocationService.removeUpdatesHighAccuracyLocation(this);
                break;
            case DISTRESS_DEACTIVATED:
                showDistressNotification(event, true);
                break;
            case DISTRESS_CLOSED:
                showDistressNotification(event, true);
                break;
            case ACTIVE_DISTRESS_COUNT:
                showDistressCount(event);
                break;
            case CHANGE_CODES_REQUEST:
                updateCancellationCodes(event);
                break;
            case EMAIL_CONFIRMED:
                // Posted sticky so a subscriber that registers later still receives the
                // confirmation.
                EventBus.getDefault().postSticky(new ConfirmEmailRequest(response.getData().toString()));
                Toast.makeText(this,R.string.Email_confirmed,Toast.LENGTH_LONG).show();
                Log.d(TAG, "onEvent: EMAIL_CONFIRMED " + response.getData().toString());
                break;
            case UPDATED_DISTRESS_INFO:
                // The raw MqttResponse parse does not carry the payload type, so the "data"
                // element is extracted as JSON text and parsed again into
                // DistressSignalDynamicData.
                String data = new Gson().fromJson(event.getMessage(), JsonObject.class).get("data").toString();
                DistressSignalDynamicData dynamicData = new Gson().fromJson(data, DistressSignalDynamicData.class);
                Log.d(TAG, "onEvent: UPDATED_DISTRESS_INFO " + data);
                // Stores the update by distress id and announces it; consumers pick it up through
                // UpdateDistressInfo.
                UpdateDistressInfo.addDynamicData(dynamicData);
                break;
        }
    }

    /**
     * Applies new cancellation codes from the server to the local profile, then brings up the main
     * screen on the codes fragment.
     */
    private void updateCancellationCodes(MqttMessageEvent event) {
        Type listType = new TypeToken<MqttResponse<SaveCode>>() {
        }.getType();
        MqttResponse<SaveCode> response = new Gson().fromJson(event.getMessage(), listType);
        SaveCode saveCode = response.getData();
        updateLocalProfile(saveCode);

        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context;
        // CLEAR_TOP reuses an existing MainActivity instead of stacking another.
        startActivity(new Intent()
                .setClass(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("extra.BaseFragment", "extra.BaseFragment.CodesFragment"));
    }

    /**
     * Only non-empty codes overwrite the stored ones. For example, a duress code of "" with a true
     * code of "X" changes only the true code. Without a stored profile, a new entity holding just
     * these codes is saved.
     */
    private void updateLocalProfile(SaveCode saveCode) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfile = userProfileDao.getUserProfile();

        if (userProfile == null) {
            userProfile = new UserProfileEntity();
        }
        if (saveCode.getDuressCode() != null && !TextUtils.isEmpty(saveCode.getDuressCode())) {
            userProfile.setDuressCode(saveCode.getDuressCode());
        }
        if (saveCode.getTrueCode() != null && !TextUtils.isEmpty(saveCode.getTrueCode())) {
            userProfile.setTrueCode(saveCode.getTrueCode());
        }
        // The table is emptied before saving, so exactly one profile row remains.
        userProfileDao.deleteAll();
        userProfileDao.save(userProfile);
    }

    /**
     * Reads the active distress count from the payload, posts it sticky for screens that subscribe
     * later and persists it.
     */
    private void showDistressCount(MqttMessageEvent event) {
        Type listType = new TypeToken<MqttResponse<ActiveDistressCountEvent>>() {
        }.getType();
        MqttResponse<ActiveDistressCountEvent> response = new Gson().fromJson(event.getMessage(), listType);
        int count = response.getData().getActiveDistressCount();
        EventBus.getDefault().postSticky(new ActiveDistressCountEvent(count));
        Log.d(TAG, "showDistressCount: " + count);
        SharedPrefHelper.saveActiveDistressCount(count);
    }

    /**
     * Decides whether to report this device to the donut algorithm for a distress and with which
     * cancelled flag. Returns early if the message or its data is missing.
     */
    private void handleDistressInDonutAlgorithm(final MqttMessageEvent event, final boolean isActive) {
        Type listType = new TypeToken<MqttResponse<DistressSignalRaisedResponse>>() {
        }.getType();
        MqttResponse<DistressSignalRaisedResponse> response = new Gson().fromJson(event.getMessage(), listType);
        if (response == null || response.getData() == null) return;

        DistressSignalRaisedResponse data = response.getData();
        // isOff is true only for a CANCELLED signal status and becomes the flag passed to
        // donutSignal.
        boolean isOff = DistressStatus.CANCELLED == data.getSignalStatus();
        // When the server does not ask for a donut check: an active foreign distress reports false
        // unless this user's own distress is ACTIVE, in which case nothing is sent, and a
        // cancelled one reports true. For example, a raised distress while the local status is
        // CANCELLED calls donutSignal(id, false).
        if (!data.isCheckOnDonutYN()) {
            // Do not check my profile on donut
            if (!isOff) {
                // skipped while my own distress is active
                if (DistressStatus.ACTIVE != DistressUtil.getCurrentDistressStatus()) {
                    MqttService.donutSignal(this, data.getDistressId(), false);
                    return;
                } else {
                    return;
                }
            } else {
                // DISTRESS IS OFF
                MqttService.donutSignal(this, data.getDistressId(), true);
                return;
            }
        } else {
            // only for team contacts who share their location
            if (isUserInTeamAndSharedLocation(data.getUserId())) {
                MqttService.donutSignal(this, data.getDistressId(), isOff);
            }
        }
    }

    /**
     * Returns the share-location flag of the first stored contact whose user id equals userId, or
     * false when none matches. userId must be non-null because equals is called on it.
     */
    public boolean isUserInTeamAndSharedLocation(String userId) {
        List<NotificationContactEntity> notificationContactEntityList = AppDatabase.getInstance().notificationContactDao().getAll();
        // The contact list is read before this update runs, so the loop below checks the rows as
        // they were before it.
        AppDatabase.getInstance().notificationContactDao().updateUserProfileAcceptedContacts();

        for (NotificationContactEntity contact : notificationContactEntityList) {
            if (userId.equals(contact.getUserId())) {
                return contact.isShareLocation();
            }
        }
        return false;
    }

    /**
     * Cancels the local distress only when both the distress id and the geo key in the message
     * equal those of the stored current distress; the payload and both of its fields must be
     * non-null.
     */
    private void yourDistressCancelled(MqttMessageEvent event) {
        Type listType = new TypeToken<MqttResponse<YourDistressCancelled>>() {
        }.getType();
        MqttResponse<YourDistressCancelled> response = new Gson().fromJson(event.getMessage(), listType);
        YourDistressCancelled yourDistress = response.getData();

        DistressSignalData currentDistress = DistressUtil.getCurrentDistressSignal();
        if (currentDistress != null
                && yourDistress.getDistressId().equals(currentDistress.getId())
                && yourDistress.getDistressGeoKey().equals(currentDistress.getGeoKey())) {
            onDistressStatusChanged(DistressStatus.CANCELLED, this);
            // Posted sticky so a screen opened after the cancel still learns of it.
            EventBus.getDefault().postSticky(new DistressCancelledEvent());
        }
    }

    /**
     * Shows a high-priority notification for a distress message and opens the distress list for
     * that distress when tapped. Messages without text are dropped.
     */
    private void showDistressNotification(MqttMessageEvent event, boolean isActive) {
        Type listType = new TypeToken<MqttResponse<DistressSignalRaisedResponse>>() {
        }.getType();
        MqttResponse<DistressSignalRaisedResponse> response = new Gson().fromJson(event.getMessage(), listType);
        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getMessage()))
            return;

        DistressSignalRaisedResponse data = response.getData();
        // The id and geo key travel as JSON in the intent extra, so the list screen can identify
        // which distress to act on.
        DistressSignalAcceptRequest request = new DistressSignalAcceptRequest();
        request.setDistressGeoKey(data.getDistressGeoKey());
        request.setDistressId(data.getDistressId());

        Intent intent = new Intent();
        // Every caller in this class passes true; with false the notification would carry an empty
        // intent.
        if (isActive) {
            intent.setClass(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("extra.BaseFragment", "extra.BaseFragment.DistressListFragment")
                    .putExtra("extra.data", new Gson().toJson(request));
        }

        // The same number serves as the PendingIntent request code and the notification id, so
        // notifications with different ids keep separate intents.
        int notificationId = SharedPrefHelper.getNotificationId();
        // FLAG_ONE_SHOT lets the tap intent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(data.getMessage());

        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                .setHintHideIcon(true)
                .setBackground(BitmapFactory.decodeResource(getResources(), R.drawable.ic_wearable_bg));

        String notificationChannelId = getString(R.string.critical_notification_channel_id);
        // Builds an android.resource URI for the bundled notification sound; it is used both by
        // the builder and by the channel.
        String soundId = "android.resource://" + getPackageName() + "/" + R.raw.distress_signal_notification_new;
        Uri notificationSound = Uri.parse(soundId);

        // The builder's sound and defaults apply on devices before API 26; from API 26 the
        // channel's settings govern sound and importance.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_logo_transparent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_small))
                .setContentTitle(getString(R.string.notif_title))
                .setContentText(data.getMessage())
                .setChannelId(notificationChannelId)
                // only for android before Oreo (API < 26)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setSound(Uri.parse(soundId), AudioManager.STREAM_RING)
                .setStyle(bigTextStyle)
                .setTicker(getString(R.string.notif_title)) // heads-up
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .extend(wearableExtender);

        Notification incomingDistressNotification = notificationBuilder.build();

        // get the notification manager
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String description = getString(R.string.critical_notification_channel_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user might already have the channel,
            // in that case, the settings (importance etc) aren't updated
            AudioAttributes notificationSoundAudioAttribute = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // The channel sound is given notification usage attributes because on API 26 and above
            // the builder's sound is not used.
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, description, importance);
            notificationChannel.setSound(notificationSound, notificationSoundAudioAttribute);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // time to post the notification
        if (notificationManager != null) {
            // Posts through the framework manager when available, otherwise falls back to
            // NotificationManagerCompat with the application context.
            notificationManager.notify(notificationId, incomingDistressNotification);
        } else {
            NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, incomingDistressNotification);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching a destroyed instance and allows a later
        // instance to register again.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Process-wide holder for dynamic distress updates received over MQTT, plus a timer that
     * repeatedly restarts the MQTT subscription while a screen waits for updates.
     */
    public static class UpdateDistressInfo {
        private static final String ACTION_SUBSCRIBE = "MqttService.action.subscribe";
        /**
         * Keyed by distress id, so a newer update for the same id replaces the pending one.
         * Entries stay until updateDistressInfo consumes them.
         */
        static final HashMap<String, DistressSignalDynamicData> dynamicDatas = new HashMap<>();
        /**
         * Created on demand and nulled on unsubscribe, because a cancelled Timer cannot schedule
         * again.
         */
        static Timer mqttTimer;

        /**
         * Stores the update and posts an event carrying only the distress id; subscribers read the
         * data back through checkUpdatedDistressInfo and updateDistressInfo.
         */
        public static void addDynamicData(DistressSignalDynamicData data) {
            dynamicDatas.put(data.getDistressId(), data);
            EventBus.getDefault().post(new DistressSignalDynamicDataEvent(data.getDistressId()));
            Log.d("UpdatedDistressInfo" ,"addDynamicData: distress id - " + data.getDistressId());
        }

        /**
         * Seeds the map from a full DistressInfo by copying its fields; unlike addDynamicData it
         * posts no event.
         */
        public static void addDynamicDataFromDistressInfo(DistressInfo distressInfo) {
            DistressSignalDynamicData distressSignalDynamicData = new DistressSignalDynamicData();
            distressSignalDynamicData.setDistressId(distressInfo.getDistressId());
            distressSignalDynamicData.setDistressSignalGeoKey(distressInfo.getDistressSignalGeoKey());
            distressSignalDynamicData.setDistressStatus(distressInfo.getDistressStatus());
            distressSignalDynamicData.setDistressTypes(distressInfo.getDistressTypes());
            distressSignalDynamicData.setFileLinks(distressInfo.getFileLinks());
            distressSignalDynamicData.setRecipientDatas(distressInfo.getRecipientDatas());
            distressSignalDynamicData.setLatitude(distressInfo.getLatitude());
            distressSignalDynamicData.setLongitude(distressInfo.getLongitude());
            dynamicDatas.put(distressSignalDynamicData.getDistressId(), distressSignalDynamicData);
            Log.d("UpdatedDistressInfo" ,"addDynamicDataFromDistressInfo: distress id - " + distressSignalDynamicData.getDistressId());
        }

        /**
         * True while an update for this id is pending; callers should check this before
         * updateDistressInfo.
         */
        public static boolean checkUpdatedDistressInfo(String distressId){
           return dynamicDatas.containsKey(distressId);
        }

        /**
         * Copies the pending update into distressInfo and then removes it, so each update is
         * applied once. The id must have a pending entry, otherwise data is null and the first
         * access throws.
         */
        public static void updateDistressInfo(DistressInfo distressInfo) {
            DistressSignalDynamicData data = dynamicDatas.get(distressInfo.getDistressId());
            distressInfo.setDistressSignalGeoKey(data.getDistressSignalGeoKey());
            distressInfo.setDistressStatus(data.getDistressStatus());
            // Lists are cleared in place and refilled so existing references to them see the new
            // contents. For example, types [A, B] with update [C] become [C]; if the update's list
            // is null, the target list is left empty; a missing target list gets a fresh copy.
            if(distressInfo.getRecipientDatas()!=null){
                distressInfo.getRecipientDatas().clear();
            }
            if(data.getRecipientDatas()!=null){
                if(distressInfo.getRecipientDatas()!=null){
                    distressInfo.getRecipientDatas().addAll(data.getRecipientDatas());
                } else {
                    distressInfo.setRecipientDatas(new ArrayList<>(data.getRecipientDatas()));
                }
            }
            if(distressInfo.getDistressTypes()!=null){
                distressInfo.getDistressTypes().clear();
            }
            if(data.getDistressTypes()!=null){
                if(distressInfo.getDistressTypes()!=null){
                    distressInfo.getDistressTypes().addAll(data.getDistressTypes());
                } else {
                    distressInfo.setDistressTypes(new ArrayList<>(data.getDistressTypes()));
                }
            }
            if(distressInfo.getFileLinks()!=null){
                distressInfo.getFileLinks().clear();
            }
            if(data.getFileLinks()!=null){
                if(distressInfo.getFileLinks()!=null){
                    distressInfo.getFileLinks().addAll(data.getFileLinks());
                } else {
                    distressInfo.setFileLinks(new ArrayList<>(data.getFileLinks()));
                }
            }
            // Coordinates, geo key and status are overwritten unconditionally, including with null
            // values from the update.
            distressInfo.setLatitude(data.getLatitude());
            distressInfo.setLongitude(data.getLongitude());
            Log.d("UpdatedDistressInfo" ,"updateDistressInfo: - " + true);
            // Removing the entry makes checkUpdatedDistressInfo return false until the next update
            // arrives.
            dynamicDatas.remove(distressInfo.getDistressId());
        }

        /**
         * Every 30 seconds, starting at once, restarts the MQTT subscription and then calls the
         * listener on the main thread.
         */
        public static void subscribeUpdateDistressInfo(TimerListener listener) {
            // Each call adds another task to the same timer; unsubscribeUpdateDistressInfo stops
            // all of them at once.
            if (mqttTimer == null) mqttTimer = new Timer();

            mqttTimer.scheduleAtFixedRate(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Exceptions are caught because one escaping a TimerTask would end the
                            // timer thread and every task on it.
                            try {
                                MqttService.startSubscribe(AOApp.getContext());
                                // The listener is posted to the main looper because TimerTask runs
                                // on the timer's background thread.
                                new Handler(Looper.getMainLooper()).post(listener::onTimerStop);
                                Log.d("UpdatedDistressInfo", "new data received");
                            } catch (Exception e) {
                                Log.e(TAG, "run: ", e);
                            }
                        }
                    },
                    0,
                    1000 * 30L);
        }

        /**
         * Cancels the timer with all its tasks and drops it; calling this with no active timer
         * does nothing.
         */
        public static void unsubscribeUpdateDistressInfo() {
            Log.d(TAG, "unsubscribeUpdateDistressInfo: ");
            if (mqttTimer != null) {
                mqttTimer.cancel();
                mqttTimer = null;
            }
        }

        /**
         * Callback run on the main thread after each timer tick has restarted the subscription.
         */
        public interface TimerListener {
            void onTimerStop();
        }
    }
}
