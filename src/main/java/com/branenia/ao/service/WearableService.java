/*
 * Bridges the phone app and a paired wearable through the Wearable Data API: requests written
 * under the wearable_request path are answered by writing a status data item under the
 * wearable_response path. A static GoogleApiClient is built and connected in onCreate and cleared
 * in onDestroy. The static sendMessage uses that client when present; otherwise it stores the
 * message and starts the service so onConnected can send it. Raise requests are checked against
 * the stored user profile and the profile-required flag before sendAlert raises a medical or
 * safety distress. sendAlert also records the area, notifies DistressSignalService and posts an
 * EventBus event.
 */
package com.branenia.ao.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.event.DistressRaisedByWearableEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.shared.WearableMessage;

import org.greenrobot.eventbus.EventBus;

public class WearableService extends WearableListenerService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Shared by the static sendMessage and the service instance; it is non-null from onCreate
     * until onDestroy, including before the connection completes.
     */
    private static GoogleApiClient googleApiClient;

    /**
     * Data map key for the send time in whole seconds, so two sends of the same message still
     * write different item contents.
     */
    private static final String TIMESTAMP = "timestamp";

    /**
     * Holds at most one message while the service starts; a second call before a client exists
     * overwrites it, so only the latest is sent.
     */
    private static WearableMessage messageNeedToSent;

    /**
     * With no client it defers by starting the service; with a client, even one still connecting,
     * it writes the message at once as a data item.
     */
    public static void sendMessage(Context context, WearableMessage messageType) {
        if (googleApiClient == null) {
            // Start the service so it can connect; the pending message is sent once connected
            Intent intent = new Intent(context, WearableService.class);
            messageNeedToSent = messageType;
            context.startService(intent);
            return;
        }
        // Every message rewrites the one item at the path from the wearable_response string; the
        // enum name is stored, matching how onDataChanged rebuilds requests with valueOf.
        PutDataMapRequest putDataMapReq = PutDataMapRequest.create(context.getString(R.string.wearable_response));
        putDataMapReq.getDataMap().putString("wearableMessage", messageType.name());
        // Milliseconds are truncated to seconds, e.g. 123456789 ms becomes "123456".
        putDataMapReq.getDataMap().putString(TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        PutDataRequest putDataReq = putDataMapReq.asPutDataRequest();
        PendingResult<DataApi.DataItemResult> pendingResult = Wearable.DataApi.putDataItem(googleApiClient, putDataReq);
        pendingResult.setResultCallback(dataItemResult -> dataItemResult.getStatus().isSuccess());
        // Cleared after the write is queued, so onConnected does not send it again.
        messageNeedToSent = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service itself receives the connection callbacks, and connect is asynchronous, so
        // the Data API listener is only added later in onConnected.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        // The listener is removed only when connected because onConnected is where it was added;
        // nulling the client makes the next sendMessage start the service again.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                Wearable.DataApi.removeListener(googleApiClient, this);
            }
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            // Deleted data items are ignored.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                DataItem item = event.getDataItem();
                DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                // Only items at the wearable_request path are handled.
                if (item.getUri().getPath().equals(getString(R.string.wearable_request))) {
                    UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();
                    boolean isUserLogged = userProfileEntity != null && userProfileEntity.isUserLogged();
                    // A missing profile counts as signed out; the reply is USER_SIGNED_OUT and the
                    // loop stops, so later events in this buffer are not handled.
                    if (!isUserLogged) {
                        sendMessage(this, WearableMessage.USER_SIGNED_OUT);
                        break;
                    } else {
                        // An incomplete profile gets NOT_COMPLETED_PROFILE and the method returns,
                        // which also skips any later events.
                        if (SharedPrefHelper.isUserProfileRequired()) {
                            sendMessage(this, WearableMessage.NOT_COMPLETED_PROFILE);
                            return;
                        }
                        // valueOf throws if the stored string is not an enum constant name.
                        WearableMessage wearableMessage = WearableMessage
                                .valueOf(dataMap.getString("wearableMessage"));
                        // Any message other than the two raise requests and REQUEST_CURRENT_STATUS
                        // gets no reply.
                        if (wearableMessage.equals(WearableMessage.ALERT_MEDICAL_RAISE) ||
                                wearableMessage.equals(WearableMessage.ALERT_SAFETY_RAISE)) {
                            // When sendAlert returns false, no reply is written.
                            switch (wearableMessage) {
                                case ALERT_MEDICAL_RAISE:
                                    sendAlert(DistressArea.MEDICAL);
                                    break;
                                case ALERT_SAFETY_RAISE:
                                    sendAlert(DistressArea.SAFETY);
                                    break;
                            }
                        } else if (wearableMessage.equals(WearableMessage.REQUEST_CURRENT_STATUS)) {
                            // Any stored area other than MEDICAL is reported as a raised safety
                            // alert.
                            if (DistressUtil.getCurrentDistressSignal() != null) {
                                if (DistressArea.valueOf(DistressUtil.getCurrentDistressSignal().getDistressArea()).equals(DistressArea.MEDICAL)) {
                                    sendMessage(this, WearableMessage.ALERT_MEDICAL_RAISED);
                                } else {
                                    sendMessage(this, WearableMessage.ALERT_SAFETY_RAISED);
                                }
                            } else {
                                sendMessage(this, WearableMessage.DEFAULT_STATE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A medical raise needs a last known location and returns false without one; a safety raise
     * goes ahead and only leaves out coordinates when no location is stored.
     */
    public boolean sendAlert(DistressArea area) {
        if (DistressArea.MEDICAL.equals(area) && SharedPrefHelper.getLastKnownLocation() == null) {
            return false;
        }
        DistressRaiseRequest distressRaiseRequest = new DistressRaiseRequest();
        distressRaiseRequest.setDistressArea(area.getValue());
        distressRaiseRequest.setDistressStatus(DistressStatus.ACTIVE);
        GeoPoint lastKnownLocation = SharedPrefHelper.getLastKnownLocation();
        if (lastKnownLocation != null) {
            distressRaiseRequest.setLatitude(lastKnownLocation.getLatitude());
            distressRaiseRequest.setLongitude(lastKnownLocation.getLongitude());
        }
        // After the request is sent, the area is stored so later REQUEST_CURRENT_STATUS replies
        // report it; then the signal service and EventBus subscribers are told that the distress
        // is active.
        RaiseDistressUtil.raiseDistress(WearableService.this, distressRaiseRequest);
        DistressUtil.saveCurrentDistressArea(area.getValue());
        DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, WearableService.this);
        EventBus.getDefault().post(new DistressRaisedByWearableEvent(area));
        return true;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * A message queued by sendMessage before the client existed is sent first, then this service
     * starts receiving data changes.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (WearableService.messageNeedToSent != null) {
            sendMessage(this, messageNeedToSent);
        }
        Wearable.DataApi.addListener(googleApiClient, this);
    }
}
