/*
 * Forwards phone call state changes onto the event bus. Each broadcast, once READ_PHONE_STATE is
 * granted, registers one static listener with TelephonyManager. That listener maps the offhook,
 * ringing and idle states to the matching CallEvent status.
 */
package com.branenia.ao.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.data.entity.event.CallEvent;

import org.greenrobot.eventbus.EventBus;

public class IncomingCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The gate checks the phone-state permission that listen() itself needs. A
        // missing permission makes listen throw, and that is caught below.
        if (ActivityCompat.checkSelfPermission(AOApp.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Every broadcast calls listen again with the same shared listener, replacing its registration.
            telephony.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            // A failure is only logged, and no event is posted for this broadcast.
            Log.d("CALL_RECIEVE", "Error while listening to incomming call state" + e.getMessage());
        }
    }

    /**
     * Because the listener is static, every receiver instance registers the same object; call
     * states outside the three cases post nothing.
     */
    private static final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    EventBus.getDefault().post(new CallEvent(CallEvent.Status.OFFHOOK));
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    EventBus.getDefault().post(new CallEvent(CallEvent.Status.RINGING));
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    EventBus.getDefault().post(new CallEvent(CallEvent.Status.IDLE));
                    break;
            }

            // The base handler runs after the event has been posted.
            super.onCallStateChanged(state, incomingNumber);
        }
    };
}
