/*
 * Robolectric tests for raising an alert by swipe, through the countdown dialog or by voice
 * command, and for ending it from the raised screen. The checks cover three places: the server as
 * the peer sees it, DistressUtil's current distress signal, and the fragment the activity shows.
 * Most tests start from AlertTestSupport.raisedSafety or from user plus mainScreen, and set the
 * countdown preference first because it decides whether a swipe raises at once. One test binds
 * TestRespondersAdapter rows directly, with no activity at all.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.idle;
import static com.branenia.ao.alert.AlertTestSupport.idleUntil;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.service.VoiceActionService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.alert.AlertDefaultFragment;
import com.branenia.ao.ui.fragment.alert.AlertRaisedFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.gson.JsonArray;

import android.app.SearchManager;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Raising an alert from the main screen and following and cancelling it on the raised screen; a
 * trusted contact (the peer) sees on the server what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseAlertTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class before any test.
        AppTestSupport.server();
    }

    @After
    public void close() {
        AlertTestSupport.closeScreens();
    }

    @Test
    public void safetySwipeRaisesTheAlertAndShowsTheRaisedScreen() {
        MainActivity[] activity = new MainActivity[1];
        // raisedSafety puts the activity it opened into activity[0] and returns the peer who
        // receives the alert.
        Peer peer = AlertTestSupport.raisedSafety(activity);
        assertTrue(shown(activity[0]) instanceof AlertRaisedFragment);
        // receivedStatus is the alert's status as the peer reads it from the server.
        assertEquals("ACTIVE", peer.receivedStatus());
        assertEquals("SAFETY", peer.received().get(0).getAsJsonObject().get("distressType").getAsString());
        TextView elapsed = activity[0].findViewById(R.id.tv_raised_date);
        // The elapsed-time label is filled after the screen appears, so the test waits for text
        // rather than asserting at once.
        idleUntil(() -> elapsed.getText().length() > 0);
    }

    @Test
    public void medicalSwipeWithTheCountdownRaisesOnRaiseNow() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        // User first, then peer, so the peer receives the user's alerts.
        AppTestSupport.server().addTrustedContact(userId, peer.id);
        // True makes the swipe show the countdown dialog instead of raising at once.
        SharedPrefHelper.setAlertDialogVisibility(true);
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_medical);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        String timer = ((TextView) countdown.findViewById(R.id.tv_timer)).getText().toString();
        // The seconds left are the last space-separated word of the timer text; for a text ending
        // " 28", the substring after the last space parses to 28.
        int left = Integer.parseInt(timer.substring(timer.lastIndexOf(' ') + 1));
        // Allows a few seconds of the 30-second countdown to have passed by the time the dialog is
        // read.
        assertTrue(timer, left <= 30 && left >= 25);
        tap(countdown.findViewById(R.id.btn_raise_now));
        idleUntil(() -> "ACTIVE".equals(peer.receivedStatus()));
        assertTrue(shown(activity) instanceof AlertRaisedFragment);
        assertEquals("MEDICAL", peer.received().get(0).getAsJsonObject().get("distressType").getAsString());
    }

    @Test
    public void aMedicalSwipeWithoutALocationLeavesTheSafetySwipeWorking() {
        AlertTestSupport.user();
        SharedPrefHelper.setAlertDialogVisibility(false);
        // Removing the stored "position" leaves the app without a location, so the medical swipe
        // shows a dialog instead of raising.
        SharedPrefHelper.getPreferences().edit().remove("position").commit();
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_medical);
        Dialog noLocation = ShadowDialog.getLatestDialog();
        assertTrue(noLocation.isShowing());
        noLocation.dismiss();
        // With a location stored again, a safety swipe on the same screen must still raise.
        SharedPrefHelper.saveCurrentLocation(new GeoPoint(AlertTestSupport.LAT, AlertTestSupport.LNG));
        AlertTestSupport.swipe(activity, R.id.card_safety);
        assertTrue(shown(activity) instanceof AlertRaisedFragment);
    }

    @Test
    public void anOfficialWhoHasNotRespondedIsNotListedAmongTheResponders() {
        MainActivity[] activity = new MainActivity[1];
        Peer police = new Peer("Rita");
        JsonArray subRoles = new JsonArray();
        subRoles.add("POLICE");
        // A second peer is made a police official but never accepts, so it must not count as a
        // responder.
        police.call("POST", "rest/profile/update", AlertTestSupport.obj("role", "OFFICIAL_ALPHA", "subRoles", subRoles));
        Peer peer = AlertTestSupport.raisedSafety(activity);
        String id = DistressUtil.getCurrentDistressSignal().getId(), geoKey = DistressUtil.getCurrentDistressSignal().getGeoKey();
        // Only this peer accepts, and the app sees that only after the refresh tap.
        peer.call("POST", "rest/distress/accept", AlertTestSupport.obj("distressId", id, "distressGeoKey", geoKey));
        tap(activity[0].findViewById(R.id.btn_refresh));
        TextView count = activity[0].findViewById(R.id.progress_count_max);
        // The responder count must reach 1, counting the accepting peer but not the official.
        idleUntil(() -> "1".equals(count.getText().toString()));
        tap(activity[0].findViewById(R.id.view_responders));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_responders);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRespondersRowReboundToSomeoneWithoutALocationShowsNoDistance() {
        // Two recipients: Pat has a geoPoint and Sam has none.
        com.branenia.ao.data.entity.distress.DistressRecipient[] recipients = new com.google.gson.Gson().fromJson(
                "[{\"fullName\":\"Pat\",\"userRole\":\"TRUSTED_CONTACT\",\"geoPoint\":{\"latitude\":40.72,\"longitude\":-74.0}},"
                        + "{\"fullName\":\"Sam\",\"userRole\":\"TRUSTED_CONTACT\"}]",
                com.branenia.ao.data.entity.distress.DistressRecipient[].class);
        com.branenia.ao.ui.adapter.test_mode.TestRespondersAdapter adapter = new com.branenia.ao.ui.adapter.test_mode.TestRespondersAdapter(
                new java.util.ArrayList<>(java.util.Arrays.asList(recipients)), new GeoPoint(AlertTestSupport.LAT, AlertTestSupport.LNG));
        // View type 0 is passed, with a bare FrameLayout as parent.
        com.branenia.ao.ui.adapter.test_mode.TestRespondersAdapter.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(com.branenia.ao.AOApp.getInstance()), 0);
        TextView distance = row.itemView.findViewById(R.id.tv_distance);
        adapter.bindViewHolder(row, 0);
        assertFalse(distance.getText().toString().isEmpty());
        // The list recycles the row for the next responder, who has no location
        adapter.bindViewHolder(row, 1);
        assertEquals("", distance.getText().toString());
    }

    @Test
    public void theCountdownCancelledRaisesNothing() {
        AlertTestSupport.user();
        SharedPrefHelper.setAlertDialogVisibility(true);
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_safety);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        // Idles past the whole 30-second countdown, so a timer that still ran after the cancel
        // would have raised by now.
        idle(Duration.ofSeconds(31));
        assertTrue(shown(activity) instanceof AlertDefaultFragment);
        assertEquals(null, DistressUtil.getCurrentDistressSignal());
    }

    /** Opens the cancel dialog of the raised safety alert and types the code. */
    private static AlertDialog typeCancelCode(MainActivity activity, String code) {
        TextView cancel = activity.findViewById(R.id.btn_distress_cancel_alert);
        // The cancel button is enabled only after a while, so the test waits until it can be
        // tapped.
        idleUntil(cancel::isEnabled);
        tap(cancel);
        idle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_code)).setText(code);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        idle(Duration.ofMillis(200));
        // Returned so callers can check whether the dialog stayed open after the code was entered.
        return dialog;
    }

    @Test
    public void cancellingWithTheTrueCodeCancelsAndShowsTheMainScreen() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = AlertTestSupport.raisedSafety(activity);
        AlertTestSupport.setCodes(activity[0], "2468", "1357");
        typeCancelCode(activity[0], "2468");
        // The true code cancels on the server, returns to the default screen and clears the
        // current distress.
        idleUntil(() -> "CANCELLED".equals(peer.receivedStatus()));
        idleUntil(() -> shown(activity[0]) instanceof AlertDefaultFragment);
        assertEquals(null, DistressUtil.getCurrentDistressSignal());
    }

    @Test
    public void cancellingWithTheDuressCodeLooksCancelledButKeepsHelpComing() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = AlertTestSupport.raisedSafety(activity);
        AlertTestSupport.setCodes(activity[0], "2468", "1357");
        typeCancelCode(activity[0], "1357");
        // The duress code leaves the phone looking cancelled while the peer sees DURESS.
        idleUntil(() -> "DURESS".equals(peer.receivedStatus()));
        idleUntil(() -> shown(activity[0]) instanceof AlertDefaultFragment);
        assertEquals(null, DistressUtil.getCurrentDistressSignal());
    }

    @Test
    public void aWrongCodeKeepsTheDialogAndTheAlert() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = AlertTestSupport.raisedSafety(activity);
        AlertTestSupport.setCodes(activity[0], "2468", "1357");
        AlertDialog dialog = typeCancelCode(activity[0], "9999");
        assertTrue(dialog.isShowing());
        // A wrong code shows the need-valid-code toast, and both the dialog and the raised alert
        // stay.
        assertEquals(activity[0].getString(R.string.need_valid_code_message), ShadowToast.getTextOfLatestToast());
        assertEquals("ACTIVE", peer.receivedStatus());
        assertTrue(shown(activity[0]) instanceof AlertRaisedFragment);
    }

    @Test
    public void aMedicalAlertIsCancelledByConfirming() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        AppTestSupport.server().addTrustedContact(userId, peer.id);
        SharedPrefHelper.setAlertDialogVisibility(false);
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_medical);
        TextView cancel = activity.findViewById(R.id.btn_distress_cancel_alert);
        idleUntil(cancel::isEnabled);
        tap(cancel);
        idle(Duration.ofMillis(200));
        // A medical alert asks only for confirmation, with no code typed.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntil(() -> "CANCELLED".equals(peer.receivedStatus()));
        idleUntil(() -> shown(activity) instanceof AlertDefaultFragment);
    }

    @Test
    public void aVoiceCommandRaisesTheAlertAndShowsTheRaisedScreen() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        AppTestSupport.server().addTrustedContact(userId, peer.id);
        MainActivity activity = AlertTestSupport.mainScreen();
        // The localized safety phrase is wrapped in other words, so the service must find it
        // inside a longer spoken query.
        Intent voice = new Intent("com.google.android.gms.actions.SEARCH_ACTION")
                .putExtra(SearchManager.QUERY, "ok " + activity.getString(R.string.action_voice_safety) + " now");
        // Builds the service with the voice intent and starts it with flags 0 and start id 1.
        Robolectric.buildService(VoiceActionService.class, voice).create().startCommand(0, 1);
        idleUntil(() -> "ACTIVE".equals(peer.receivedStatus()));
        idle(Duration.ofMillis(500));
        assertTrue(shown(activity) instanceof AlertRaisedFragment);
        assertEquals("SAFETY", DistressUtil.getCurrentDistressArea());
    }

    @Test
    public void refreshAfterAResponderClosedTheAlertReturnsToTheMainScreen() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = AlertTestSupport.raisedSafety(activity);
        String id = DistressUtil.getCurrentDistressSignal().getId(), geoKey = DistressUtil.getCurrentDistressSignal().getGeoKey();
        // The peer accepts and then closes the alert on the server. The app learns of this only
        // when refresh is tapped.
        peer.call("POST", "rest/distress/accept", AlertTestSupport.obj("distressId", id, "distressGeoKey", geoKey));
        peer.call("POST", "rest/distress/close", AlertTestSupport.obj("distressId", id, "distressGeoKey", geoKey));
        tap(activity[0].findViewById(R.id.btn_refresh));
        idleUntil(() -> shown(activity[0]) instanceof AlertDefaultFragment);
        assertEquals(null, DistressUtil.getCurrentDistressSignal());
        assertEquals("CLOSED", peer.receivedStatus());
    }

    @Test
    public void offlineTheRaisedScreenCountsFromNow() {
        AlertTestSupport.user();
        SharedPrefHelper.setAlertDialogVisibility(false);
        MainActivity activity = AlertTestSupport.mainScreen();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the swipe still shows the raised screen and starts the
        // elapsed-time label.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AlertTestSupport.swipe(activity, R.id.card_safety);
        assertTrue(shown(activity) instanceof AlertRaisedFragment);
        TextView elapsed = activity.findViewById(R.id.tv_raised_date);
        idleUntil(() -> elapsed.getText().length() > 0);
        // The signal exists locally but has no id, since it never reached the server.
        assertEquals(null, DistressUtil.getCurrentDistressSignal().getId());
    }
}
