/*
 * Keeps a database-backed queue of requests saved for later delivery and replays them when the
 * network is available: HTTP calls, file uploads and the latest distress MQTT message. Static
 * helpers write and prune entries through one shared DAO. The save methods look up an existing
 * entry by protocol and type, so most endpoints hold a single row that each save overwrites. While
 * the service runs, cacheHandling is driven by three sources: a handler that repeats every two
 * minutes, each piece of enqueued work, and an MqttSubscribe event that the service listens for
 * once after each connectivity change. Replayed entries are deleted only after their call reports
 * success, or after an upload uses up its attempts.
 */
package com.branenia.ao.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.IntelligentCachingDao;
import com.branenia.ao.data.db.entity.IntelligentCachingEntity;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.event.MediaUploadEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.DistressSignalDataRequest;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressCancelApiRequest;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttRequest;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttSubscribe;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntelligentCachingService extends JobIntentService {
    /**
     * Fixed id under which all work for this service is enqueued with JobIntentService.
     */
    private static final int JOB_ID = 1;
    private static final String TAG = "IntelligentCachingServ";
    private static final int MAX_ATTEMPTS_FILE_UPLOAD = 3;

    private static final String protocolHTTP = "HTTP";
    private static final String protocolMQTT = "MQTT";
    /**
     * Method tags stored in each entry's method column; cacheHandling switches on them to choose
     * GET, POST, PUT, DELETE or a file upload.
     */
    private static final String ACTION_GET = "action.get";
    private static final String ACTION_POST = "action.post";
    private static final String ACTION_PUT = "action.put";
    private static final String ACTION_DELETE = "action.delete";
    private static final String ACTION_UPLOAD = "action.upload";

    // Run handler every 2 minutes if event subscribe don't fire
    private final int repeatHandlerTime = 2 * 60 * 1000;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * service, so its runnables run on that thread.
     */
    private Handler cacheHandler = new Handler();
    private Gson converter = new Gson();

    private static RestClient.RestClientCallback emptyCallBack = (successful, response, error, responseCategoryCode) -> {
    };
    /**
     * Shared by the static helpers and by the running instance; it is fetched once, when the class
     * is first loaded.
     */
    private static IntelligentCachingDao ids = AppDatabase.getInstance().intelligentCachingDao();

    /**
     * Set in onCreate to the distress MQTT topic path; cacheHandling uses it to split distress
     * entries off from the HTTP replay.
     */
    private String TYPE_DISTRESS;

    /**
     * Uses an ordinary service start, which runs onCreate and its repeating handler;
     * onStartCommand then passes the intent on to JobIntentService.
     */
    public static void startService(Context context) {
        Intent i = new Intent(context, IntelligentCachingService.class);
        context.startService(i);
    }

    /**
     * Queues work under JOB_ID; each piece of work runs one cacheHandling pass in onHandleWork.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, IntelligentCachingService.class, JOB_ID, work);
    }

    /**
     * Sends one cached file upload. The type column holds a JSON Endpoint, and the message holds a
     * JSON FileUploadMessage with the local path. The method returns without changes when the
     * entry is not HTTP, is not for the upload endpoint, or its file is gone. Any exception, such
     * as a parse failure, is printed and the entry stays queued.
     */
    private static void uploadFile(Context context, IntelligentCachingDao ids, IntelligentCachingEntity entity) {
        try {
            Log.d("uploadFile(): ", String.format("Protocol = %1$s Type = %2$s Method = %3$s Message = %4$s ", entity.getProtocol(), entity.getType(), entity.getMethod(), entity.getMessage()));
            if (!entity.getProtocol().equals(protocolHTTP))
                return;

            Endpoint endpoint = new Gson().fromJson(entity.getType(), Endpoint.class);
            Gson gson = new Gson();
            FileUploadMessage fileUploadMessage = gson.fromJson(entity.getMessage(), FileUploadMessage.class);
            if (!(endpoint.getPath().equals(Endpoint.UPLOAD_FILE.getPath()))) return;
            File mediaFile = new File(fileUploadMessage.getFilePath());
            if (!mediaFile.exists()) return;
                DistressSignalData currentDistressSignal = DistressUtil.getCurrentDistressSignal();
                // Without a current distress that has an id, the file has nothing to attach to, so
                // both the file and its entry are dropped.
                if (currentDistressSignal == null || currentDistressSignal.getId() == null) {
                    mediaFile.delete();
                    ids.delete(entity);
                    return;
                }
                // The upload is bound to whichever distress is current at send time, not to the
                // one that was active when the file was queued.
                fileUploadMessage.setReferenceObjectId(currentDistressSignal.getId());
                fileUploadMessage.setReferenceObjectGeoKey(currentDistressSignal.getGeoKey());
                RestClient.upload(context, endpoint, gson.toJson(fileUploadMessage), mediaFile, (successful, response, error, responseCategoryCode) -> {
                    // On success the server reply is parsed as a MediaFile and posted on EventBus.
                    if (successful) {
                        mediaFile.delete();
                        MediaFile result = new Gson().fromJson(response, MediaFile.class);
                        EventBus.getDefault().post(new MediaUploadEvent(result));
                    }
                    // With MAX_ATTEMPTS_FILE_UPLOAD = 3, failures at attempts 0 and 1 only
                    // increment the counter; a success, or a failure at attempt 2, deletes the
                    // file and the entry. The new attempt count is saved with the entry.
                    if((entity.getAttempts() < MAX_ATTEMPTS_FILE_UPLOAD-1 ) && !successful) {
                        entity.setAttempts(entity.getAttempts()+1);
                        ids.save(entity);
                    } else {
                        mediaFile.delete();
                        ids.delete(entity);
                    }
                });
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An empty queue returns at once. Each message is parsed as a bare DistressSignalData, and a
     * null parse result skips the entry.
     */
    public static void removeDistressRequest() {
        String absolutePath = Endpoint.MQTT_TOPIC_DISTRESS.getPath();
        List<IntelligentCachingEntity> intelligents = ids.getAll();
        if(intelligents.size() == 0) return;
        Iterator<IntelligentCachingEntity> it = intelligents.iterator();
        IntelligentCachingEntity entity;
        while (it.hasNext()) {
            entity = it.next();
            DistressSignalData distressRequest = new Gson().fromJson(entity.getMessage(), DistressSignalData.class);
            // Matches cached MQTT distress entries that are active and carry an area. Removal goes
            // through the DAO and the iterator of the list returned by getAll.
            if (absolutePath.equals(entity.getType())
                    && distressRequest != null
                    && DistressStatus.ACTIVE == distressRequest.getDistressStatus()
                    && !TextUtils.isEmpty(distressRequest.getDistressArea())) {
                ids.delete(entity);
                it.remove();
            }
        }
    }

    /**
     * Runs the same scan as removeDistressRequest, but the match needs a non-null distress type
     * list instead of an area.
     */
    public static void removeDistressTypeRequest() {
        String absolutePath = Endpoint.MQTT_TOPIC_DISTRESS.getPath();
        List<IntelligentCachingEntity> intelligents = ids.getAll();
        if(intelligents.size() == 0) return;
        Iterator<IntelligentCachingEntity> it = intelligents.iterator();
        IntelligentCachingEntity entity;
        while (it.hasNext()) {
            entity = it.next();
            DistressSignalData distressRequest = new Gson().fromJson(entity.getMessage(), DistressSignalData.class);
            if (absolutePath.equals(entity.getType())
                    && distressRequest != null
                    && DistressStatus.ACTIVE == distressRequest.getDistressStatus()
                    && distressRequest.getDistressTypes() != null) {
                ids.delete(entity);
                it.remove();
            }
        }
    }

    /**
     * Stores one HTTP request for later replay, keyed by protocol and by the endpoint JSON passed
     * as type. An entry already held for that endpoint is overwritten, so only the latest message
     * for each endpoint is kept. The context is not used.
     */
    public static void saveHTTPRequest(Context context, String endpoint, String method, String message, boolean isNeedAuthHeader) {
        Log.d(TAG, "RestClient saving message to IntelligentCaching: "
                + method
                + " endpoint:" + endpoint
                + " mes:" + message);

        IntelligentCachingEntity entity = ids.getMessage(protocolHTTP, endpoint);

        if (entity == null) {
            entity = new IntelligentCachingEntity();
        } else if(endpoint.equals(new Gson().toJson(Endpoint.UPLOAD_FILE))) {
            entity.setId(0L);
        }

        entity.setProtocol(protocolHTTP);
        entity.setType(endpoint);
        entity.setMethod(method);
        // Records the time of the latest save; each overwrite refreshes it.
        entity.setCached_ts(System.currentTimeMillis());
        entity.setMessage(message);
        entity.setNeedAuthHeader(isNeedAuthHeader);
        ids.save(entity);
    }

    /**
     * Adds the local file path to the upload message JSON and saves it under the serialized
     * UPLOAD_FILE endpoint with ACTION_UPLOAD, the values that uploadFile and clearUploadFileQueue
     * match on.
     */
    public static void saveFileUploadRequest(Context context, String fileUploadMessage, String filePath) {
        FileUploadMessage message = new Gson().fromJson(fileUploadMessage, FileUploadMessage.class);
        message.setFilePath(filePath);
        saveHTTPRequest(context, new Gson().toJson(Endpoint.UPLOAD_FILE), ACTION_UPLOAD, new Gson().toJson(message), Endpoint.UPLOAD_FILE.isNeedAuthHeader());
    }

    /**
     * Deletes every queued upload along with its local file.
     */
    public static void clearUploadFileQueue(Context context) {
        java.util.List<IntelligentCachingEntity> all = ids.getAll();
        for(IntelligentCachingEntity entity : all) {
            // This compares the type against the JSON-serialized Endpoint that
            // saveFileUploadRequest stores.
            if(entity.getProtocol().equals(protocolHTTP) && entity.getType().equals(new Gson().toJson(Endpoint.UPLOAD_FILE))) {
                FileUploadMessage message = new Gson().fromJson(entity.getMessage(), FileUploadMessage.class);
                new File(message.getFilePath()).delete();
                ids.delete(entity);
            }
        }
    }

    /**
     * Merges a distress-topic MQTT message into the single cached entry for that topic; messages
     * for other topics are ignored.
     */
    public static void saveMQTTRequest(Context context, final String absolutePath, final String message) {
        if (!Endpoint.MQTT_TOPIC_DISTRESS.getPath().equals(absolutePath)) return;

        Log.d(TAG, "MqttClient saving message to IntelligentCaching."
                + " Topic:" + absolutePath
                + " mes:" + message);

        Gson gson = new Gson();
        IntelligentCachingEntity entity = ids.getMessage(protocolMQTT, absolutePath);

        if (entity == null) {
            entity = new IntelligentCachingEntity();
        }

        entity.setProtocol(protocolMQTT);
        entity.setType(absolutePath);
        entity.setCached_ts(System.currentTimeMillis());

        Type type = new TypeToken<MqttRequest<DistressSignalData>>() {}.getType();
        // A missing stored message parses to null and is replaced by an empty request below.
        MqttRequest<DistressSignalData> mqttRequestEntity = gson.fromJson(entity.getMessage(), type);
        MqttRequest<DistressSignalDataRequest> mqttDistress = gson.fromJson(message, type);

        DistressSignalDataRequest distressSignalData = mqttDistress.getData();

        if (mqttRequestEntity == null) {
            mqttRequestEntity = new MqttRequest<>();
        }

        DistressSignalData distressSignalDataEntity = mqttRequestEntity.getData();

        if (distressSignalDataEntity == null) {
            distressSignalDataEntity = new DistressSignalData();
        }

        // Each field of the incoming data overwrites the stored one only when it is present.
        // Example: the stored data holds area A and a latitude, and the incoming message carries
        // only a status. Area and latitude stay, and the status is replaced.
        if (!TextUtils.isEmpty(distressSignalData.getDistressArea())) {
            distressSignalDataEntity.setDistressArea(distressSignalData.getDistressArea());
        }

        if (distressSignalData.getDistressTypes() != null) {
            distressSignalDataEntity.setDistressTypes(distressSignalData.getDistressTypes());
        }

        if (distressSignalData.getLatitude() != null) {
            distressSignalDataEntity.setLatitude(distressSignalData.getLatitude());
        }

        if (distressSignalData.getLongitude() != null) {
            distressSignalDataEntity.setLongitude(distressSignalData.getLongitude());
        }

        if (distressSignalData.getDistressStatus() != null) {
            distressSignalDataEntity.setDistressStatus(distressSignalData.getDistressStatus());
        }

        if (distressSignalData.getEmergencyContactsIds() != null) {
            distressSignalDataEntity.setEmergencyContactsIds(distressSignalData.getEmergencyContactsIds());
        }

        // The test-mode flag is copied on every save, whether or not the message set it.
        distressSignalDataEntity.setTestMode(distressSignalData.isTestMode());

        mqttRequestEntity.setData(distressSignalDataEntity);

        entity.setMessage(gson.toJson(mqttRequestEntity));
        ids.save(entity);
    }

    /**
     * Returns true when any HTTP entry's endpoint has the distress-cancel path; every HTTP type is
     * parsed as Endpoint JSON.
     */
    public static boolean isExistCashedCancelDistress(Context context) {
        java.util.List<IntelligentCachingEntity> all = ids.getAll();
        for(IntelligentCachingEntity entity : all) {
            if(protocolHTTP.equals(entity.getProtocol())) {
                Endpoint endpoint = new Gson().fromJson(entity.getType(), Endpoint.class);
                if (endpoint.getPath().equals(Endpoint.DISTRESS_CANCEL.getPath())) return true;
            }
        }

        return false;
    }

    /**
     * Returns the data of the cached distress message, or null when there is no entry, its message
     * is empty, or it parses to null.
     */
    public static DistressSignalData getCachedDistress(Context context) {
        IntelligentCachingEntity intelligentCachingEntity = ids.getMessage(protocolMQTT,Endpoint.MQTT_TOPIC_DISTRESS.getPath());
        if (intelligentCachingEntity == null) return null;
        DistressSignalData distressSignalData = null;
        if (!TextUtils.isEmpty(intelligentCachingEntity.getMessage())) {
            Type type = new TypeToken<MqttRequest<DistressSignalData>>() {}.getType();
            MqttRequest<DistressSignalData> savedPublishedCurrentMessage = new Gson().fromJson(intelligentCachingEntity.getMessage(), type);
            if (savedPublishedCurrentMessage != null) {
                distressSignalData = savedPublishedCurrentMessage.getData();
            }
        }
        return distressSignalData;
    }

    public static void clearCachedDistress(Context context) {
        IntelligentCachingEntity intelligentCachingEntity = ids.getMessage(protocolMQTT,Endpoint.MQTT_TOPIC_DISTRESS.getPath());
        if (intelligentCachingEntity != null) ids.delete(intelligentCachingEntity);
    }

    /**
     * Called from IntelligentCachingService
     */
    public static boolean sendCashedCancelDistress(String distressId, String geoKey, final Context context) {
        // Finds the first cached HTTP cancel entry, replaces its distress id and geo key with the
        // given ones, and posts it. Returns false when no cancel entry is queued.
        List<IntelligentCachingEntity> all = ids.getAll();
        for(final IntelligentCachingEntity entity : all) {
            if(protocolHTTP.equals(entity.getProtocol())) {
                Endpoint endpoint = new Gson().fromJson(entity.getType(), Endpoint.class);
                if(endpoint.getPath().equals(Endpoint.DISTRESS_CANCEL.getPath())) {
                    Gson gson = new Gson();
                    DistressCancelApiRequest cancel = gson.fromJson(entity.getMessage(), DistressCancelApiRequest.class);
                    cancel.setDistressId(distressId);
                    cancel.setDistressGeoKey(geoKey);
                    String jsonRequest = gson.toJson(cancel);

                    // True is returned without waiting for the callback; the entry is deleted
                    // only once the server accepts the cancel.
                    RestClient.post(context, endpoint, jsonRequest, (successful, response, error, responseCategoryCode) -> {
                        if (!successful) {
                            Log.d("RestClient", "testCancel > failure");
                            return;
                        }
                        ids.delete(entity);
                    });
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hands every queued entry to uploadFile, which skips any entry that is not an HTTP upload.
     */
    public static void sendCashedFiles(final Context context) {
        List<IntelligentCachingEntity> all = ids.getAll();
        for (final IntelligentCachingEntity entity : all) {
            uploadFile(context, ids, entity);
        }
    }

    /**
     * On each connectivity change the service subscribes to EventBus, so the next MqttSubscribe
     * event triggers a pass; the isRegistered check prevents a second registration.
     */
    private BroadcastReceiver mConnectivityChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Internet connectivity state change");
            if(!EventBus.getDefault().isRegistered(IntelligentCachingService.this))
                EventBus.getDefault().register(IntelligentCachingService.this);
        }
    };

    /**
     * Registers the connectivity receiver and starts the repeating pass; onDestroy undoes both.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        registerReceiver(mConnectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        TYPE_DISTRESS = Endpoint.MQTT_TOPIC_DISTRESS.getPath();

        // Runs once right away, then reposts itself every repeatHandlerTime until the service
        // is destroyed.
        cacheHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Cache Handling by schedule");
                cacheHandling(IntelligentCachingService.this);
                cacheHandler.postDelayed(this, repeatHandlerTime);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, which stops the two-minute loop.
        cacheHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mConnectivityChangeReceiver);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Runs one pass over the queue each time work is handled.
        cacheHandling(this);
    }

    /**
     * Fires once per registration: the service unregisters before running the pass, and only the
     * connectivity receiver registers it again.
     */
    @Subscribe
    public void onEvent(MqttSubscribe event) {
        Log.d(TAG, "onEvent: MqttSubscribe");
        EventBus.getDefault().unregister(this);
        cacheHandling(this);
    }

    /**
     * Replays the queue only while the network is up. Distress-topic entries are split out first,
     * then each HTTP entry is sent according to its method tag. Each call runs asynchronously and
     * removes its entry only on success, so a failed entry is tried again in a later pass.
     */
    private void cacheHandling(Context context) {
        Log.d(TAG, "cacheHandling");
        if (!Util.isNetworkAvailable()) {
            return;
        }

        final List<IntelligentCachingEntity> intelligentEntitiesList = ids.getAll();
        List<IntelligentCachingEntity> intelligentDistressReasonList = new ArrayList<>();
        if(intelligentEntitiesList.size() == 0) return;

        // Removal affects only this list, which keeps distress entries out of the HTTP loop; they
        // stay in the database.
        Iterator<IntelligentCachingEntity> it = intelligentEntitiesList.iterator();
        while (it.hasNext()) {
            IntelligentCachingEntity entity = it.next();
            if (TYPE_DISTRESS.equals(entity.getType())) {
                intelligentDistressReasonList.add(entity);
                it.remove();
            }
        }

        // With no cancel queued, cached distress messages that carry both coordinates are deleted
        // from the database; entries missing either coordinate stay.
        if (!isExistCashedCancelDistress(context)) {
            for (IntelligentCachingEntity item : intelligentDistressReasonList) {

                Type type = new TypeToken<MqttRequest<DistressSignalData>>() {}.getType();
                MqttRequest<DistressSignalData> cashedDistressData = converter.fromJson(item.getMessage(), type);

                if(cashedDistressData.getData().getLatitude() != null &&
                        cashedDistressData.getData().getLongitude() != null) {
                    ids.delete(item);
                }
            }
        }

        for (IntelligentCachingEntity entity : intelligentEntitiesList) {
            // Entries that are not HTTP and not on the distress topic are logged and left in the
            // queue.
            if(!protocolHTTP.equals(entity.getProtocol())) {
                Log.e(TAG, "Incompatible cache data: " + converter.toJson(entity));
                continue;
            }
            String method = entity.getMethod();
            switch (method) {
                case ACTION_GET:
                    RxRestClient.get(context, new Gson().fromJson(entity.getType(), Endpoint.class))
                            .subscribe(response -> {
                                if (response.isSuccess()) ids.delete(entity);
                            });
                    break;
                case ACTION_POST:
                    Endpoint endpoint = new Gson().fromJson(entity.getType(), Endpoint.class);
                    if(!endpoint.getPath().equals(Endpoint.DISTRESS_CANCEL.getPath())) {
                        // The entry leaves the queue once the server has taken the call.
                        RestClient.post(context, endpoint, entity.getMessage(), (successful, response, error, cached) -> {
                            if (successful) ids.delete(entity);
                        });
                    } else {
                        // A cancel is replayed only when it already holds both a distress id and a
                        // geo key; otherwise it waits in the queue.
                        DistressCancelApiRequest cancel = new Gson().fromJson(entity.getMessage(), DistressCancelApiRequest.class);
                        if(!TextUtils.isEmpty(cancel.getDistressId()) && !TextUtils.isEmpty(cancel.getDistressGeoKey()))
                            sendCashedCancelDistress(cancel.getDistressId(), cancel.getDistressGeoKey(), context);
                    }
                    break;
                case ACTION_PUT:
                    RxRestClient.put(context, new Gson().fromJson(entity.getType(), Endpoint.class), entity.getMessage())
                            .subscribe(response -> {
                                if (response.isSuccess()) ids.delete(entity);
                            });
                    break;
                case ACTION_DELETE:
                    RestClient.delete(context, new Gson().fromJson(entity.getType(), Endpoint.class), (successful, response, error, cached) -> {
                        if (successful) ids.delete(entity);
                    });
                    break;
                case ACTION_UPLOAD:
                    // Upload entries follow uploadFile's attempt counting instead of the
                    // delete-on-success rule.
                    uploadFile(context, ids, entity);
                    break;
                default:
                    // An unknown method tag is logged and its entry kept.
                    Log.e(TAG, "Incompatible cache data: " + converter.toJson(entity));
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The work is queued for onHandleWork; 1 is Service.START_STICKY, so the system restarts
        // the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        return 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The job scheduler hands enqueued work over through this binder.
        return super.onBind(intent);
    }
}
