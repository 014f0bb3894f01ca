/*
 * Checks the other ways an alert is raised (the roadside form, the watch service, a type tapped on
 * the raised screen) and the main screen's shortcuts, all under Robolectric against the shared
 * stub server. Each test builds a user through AlertTestSupport, opens MainActivity, taps or calls
 * a service, and then advances the main looper with idle or idleUntil until a view or a Peer's
 * REST answer shows the expected result. Peers registered as trusted contacts read back what the
 * app sent. server() runs once per class, and close() tears down every opened screen after each
 * test so nothing carries into the next one.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.idle;
import static com.branenia.ao.alert.AlertTestSupport.idleUntil;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.service.WearableService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.alert.AlertRaisedFragment;
import com.branenia.ao.ui.fragment.alert.RoadsideAssistanceFragment;
import com.branenia.ao.ui.fragment.chatRoom.ChatRoomHomeFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The other ways to raise (roadside form, watch), the raised screen's type tags, and the main
 * screen's shortcuts: not-fully-functional dialog, pending setup, chat rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertScreensTest {

    @BeforeClass
    public static void server() {
        // The returned server is ignored here; later calls to AppTestSupport.server() in the tests
        // reach it.
        AppTestSupport.server();
    }

    @After
    public void close() {
        // JUnit runs this after failing tests too, so a failed test still leaves no screen, timer
        // or recording behind.
        AlertTestSupport.closeScreens();
    }

    /**
     * The direction matters: the peer becomes the user's trusted contact, so alerts the user
     * raises reach the peer.
     */
    private static Peer trustedContactOf(String userId) {
        Peer peer = new Peer("Pat");
        AppTestSupport.server().addTrustedContact(userId, peer.id);
        return peer;
    }

    /** Runs the MqttService publishes the app asked for, as the system would (the subscribe windows are left out). */
    private static void runMqttPublishes() {
        // getNextStartedService removes each intent from the shadow's queue, so the loop ends once
        // every recorded start has been taken; intents other than publish are dropped without
        // running.
        Intent started;
        while ((started = shadowOf(AOApp.getInstance()).getNextStartedService()) != null) {
            if ("MqttService.action.publish".equals(started.getAction())) {
                // A fresh service is built for every intent, with flags 0 and start id 1, because
                // Robolectric only records started services and never runs them.
                Robolectric.buildService(MqttService.class, started).create().startCommand(0, 1);
            }
        }
    }

    private static JsonObject latestInfo(Peer peer) {
        // Needs at least one received alert, because get(0) on an empty array throws; received()
        // is newest first, so this is the newest alert's id.
        JsonObject event = peer.received().get(0).getAsJsonObject();
        return peer.call("GET", "rest/distress/info?distressId=" + event.get("distressId").getAsString(), null).getAsJsonObject();
    }

    @Test
    public void theRoadsideFormRaisesForTheChosenIssueAndAudience() {
        Peer peer = trustedContactOf(AlertTestSupport.user());
        MainActivity activity = AlertTestSupport.mainScreen();
        tap(activity.findViewById(R.id.fab_roadside));
        // Gives the fragment transaction that opens the form time to run before the shown fragment
        // is checked.
        idle(Duration.ofMillis(300));
        assertTrue(shown(activity) instanceof RoadsideAssistanceFragment);
        tap(activity.findViewById(R.id.btn_no_petrol));
        tap(activity.findViewById(R.id.btn_trusted_contacts));
        tap(activity.findViewById(R.id.btn_submit));
        // Submitting is asynchronous, so the test waits for the peer to see exactly one alert
        // before reading its info.
        idleUntil(() -> peer.received().size() == 1);
        assertTrue(shown(activity) instanceof AlertRaisedFragment);
        JsonObject info = latestInfo(peer);
        assertEquals("ROADSIDE_ASSISTANCE", info.get("distressArea").getAsString());
        assertEquals("NO_PETROL", info.getAsJsonArray("distressTypes").get(0).getAsString());
    }

    @Test
    public void theRoadsideFormWithoutALocationRaisesNothing() {
        AlertTestSupport.user();
        MainActivity activity = AlertTestSupport.mainScreen();
        tap(activity.findViewById(R.id.fab_roadside));
        idle(Duration.ofMillis(300));
        // The location is removed only after the form has opened, so the form is reachable but the
        // submit finds no stored location.
        SharedPrefHelper.getPreferences().edit().remove("position").commit();
        tap(activity.findViewById(R.id.btn_no_petrol));
        tap(activity.findViewById(R.id.btn_trusted_contacts));
        tap(activity.findViewById(R.id.btn_submit));
        idle(Duration.ofMillis(300));
        // The message names the fragment actually shown, which helps when the assertion fails.
        assertTrue(shown(activity).getClass().getSimpleName(), shown(activity) instanceof RoadsideAssistanceFragment);
        assertNull(DistressUtil.getCurrentDistressArea());
    }

    @Test
    public void theWatchRaisesAndTheRaisedScreenOpens() {
        Peer peer = trustedContactOf(AlertTestSupport.user());
        MainActivity activity = AlertTestSupport.mainScreen();
        // The service is created directly and not started by the system; sendAlert returning true
        // is part of what is checked.
        WearableService watch = Robolectric.buildService(WearableService.class).create().get();
        assertTrue(watch.sendAlert(DistressArea.MEDICAL));
        idleUntil(() -> "ACTIVE".equals(peer.receivedStatus()));
        // The peer may see ACTIVE before the raised screen has been swapped in, so the looper runs
        // a little longer.
        idle(Duration.ofMillis(300));
        assertTrue(shown(activity) instanceof AlertRaisedFragment);
        assertEquals("MEDICAL", DistressUtil.getCurrentDistressArea());
    }

    @Test
    public void aTypeTappedOnTheRaisedScreenReachesTheServerOverMqtt() {
        Peer peer = trustedContactOf(AlertTestSupport.user());
        // With the alert dialog turned off the swipe raises without the countdown dialog.
        SharedPrefHelper.setAlertDialogVisibility(false);
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_safety);
        // The type button is tapped only once the current signal has an id;
        // getCurrentDistressSignal is read twice because it may be null before the raise.
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null && DistressUtil.getCurrentDistressSignal().getId() != null);
        tap(activity.findViewById(R.id.btn_robbery));
        // The tap only records MqttService start intents; running them here is what carries
        // ROBBERY to the server.
        runMqttPublishes();
        idleUntil(() -> latestInfo(peer).getAsJsonArray("distressTypes").toString().contains("ROBBERY"));
    }

    @Test
    public void shortcutsOfAnIncompleteProfileSayItIsNotFullyFunctional() {
        // A signed-in phone without the name, gender and birthday that user() adds counts as an
        // incomplete profile.
        AppTestSupport.signedIn(AppTestSupport.newPhone());
        MainActivity activity = AlertTestSupport.mainScreen();
        tap(activity.findViewById(R.id.fab_roadside));
        idle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.not_fully_functional),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The roadside shortcut shows the dialog in place of the form.
        assertTrue(shown(activity).getClass().getSimpleName(), !(shown(activity) instanceof RoadsideAssistanceFragment));
    }

    @Test
    public void theTrustedGroupsShowOnTheOpenMainScreen() {
        String userId = AlertTestSupport.user();
        // The group is added on the server before the main screen opens, so the screen's own
        // loading picks it up.
        AppTestSupport.server().addGroup(userId, "FSAI", "first responders");
        MainActivity activity = AlertTestSupport.mainScreen();
        View logo = activity.findViewById(R.id.iv_guardon_logo_for_fsai_members);
        idleUntil(() -> logo.getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePendingSetupShowsTheScore() {
        trustedContactOf(AlertTestSupport.user());
        MainActivity activity = AlertTestSupport.mainScreen();
        tap(activity.findViewById(R.id.set_up));
        // The count must read like "1/3", digits on both sides of a slash; the null check covers
        // the view not being inflated yet.
        idleUntil(() -> activity.findViewById(R.id.progress_count_max) != null
                && ((TextView) activity.findViewById(R.id.progress_count_max)).getText().toString().matches("\\d+/\\d+"));
        // The one contact the user added has approved
        RecyclerView rows = activity.findViewById(R.id.rv_list_events);
        // Row 1 is read below, so at least two rows must exist.
        idleUntil(() -> rows.getChildCount() > 1);
        assertEquals(activity.getString(R.string.pending_setup_approved_contact, 1, 1),
                ((TextView) rows.getChildAt(1).findViewById(R.id.title_description)).getText().toString());
    }

    @Test
    public void theChatRoomListShowsTheAlertsRooms() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        // Reversed direction: the user is the peer's trusted contact, so the peer's alert reaches
        // the user.
        AppTestSupport.server().addTrustedContact(peer.id, userId);
        // The alert is raised over REST before the screen opens.
        peer.raise("SAFETY");
        MainActivity activity = AlertTestSupport.mainScreen();
        activity.getNavigator().openFragment(ChatRoomHomeFragment.newInstance());
        idle(Duration.ofMillis(300));
        RecyclerView rooms = activity.findViewById(R.id.rv_list_chat);
        idleUntil(() -> rooms.getChildCount() == 1);
        // The room name starts with the raising peer's first name.
        assertTrue(((TextView) rooms.getChildAt(0).findViewById(R.id.name)).getText().toString().startsWith("Pat"));
    }
}
