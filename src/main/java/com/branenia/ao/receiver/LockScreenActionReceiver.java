/*
 * Keeps a tap count in a static stage and shows each stage on the widget through AOStatusUtil. The
 * stage cycles BASE, TAP_ONE, TAP_TWO; the tap after TAP_TWO resets it and raises the distress
 * with the last stored location. Taps do nothing while a distress is current.
 */
package com.branenia.ao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.ui.AOStatusUtil;

/**
 * Taps on the lock-screen widget: each tap moves the widget one stage on, the third raises a
 * safety distress.
 */
public class LockScreenActionReceiver extends BroadcastReceiver {

    public static final String ACTION_RAISE = "com.branenia.ao.receiver.action.RAISE";

    /**
     * Static, so the count is shared by every instance of the receiver and lasts as long as the
     * process.
     */
    private static int stage = AOStatusUtil.ALERT_WIDGET_BASE;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returning here also leaves the stage where it was, so taps made during a distress do not
        // count toward the next one.
        if (!ACTION_RAISE.equals(intent.getAction()) || DistressUtil.getCurrentDistressSignal() != null) {
            return;
        }
        if (stage == AOStatusUtil.ALERT_WIDGET_BASE) {
            stage = AOStatusUtil.ALERT_WIDGET_TAP_ONE;
        } else if (stage == AOStatusUtil.ALERT_WIDGET_TAP_ONE) {
            stage = AOStatusUtil.ALERT_WIDGET_TAP_TWO;
        } else {
            // The stage is reset before raising, so the next tap starts from BASE. The widget then
            // shows the distress content instead of a stage.
            stage = AOStatusUtil.ALERT_WIDGET_BASE;
            raiseSafetyDistress(context);
            AOStatusUtil.get().setContent(AOStatusUtil.ALERT_WIDGET_DISTRESS);
            return;
        }
        AOStatusUtil.get().setContent(stage);
    }

    private void raiseSafetyDistress(Context context) {
        DistressRaiseRequest request = new DistressRaiseRequest();
        request.setDistressArea(DistressArea.SAFETY.getValue());
        request.setDistressStatus(DistressStatus.ACTIVE);
        // Without a stored location the request is sent without coordinates.
        GeoPoint lastKnownLocation = SharedPrefHelper.getLastKnownLocation();
        if (lastKnownLocation != null) {
            request.setLatitude(lastKnownLocation.getLatitude());
            request.setLongitude(lastKnownLocation.getLongitude());
        }
        RaiseDistressUtil.raiseDistress(context, request);
        DistressUtil.saveCurrentDistressArea(DistressArea.SAFETY.getValue());
        DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, context);
    }
}
