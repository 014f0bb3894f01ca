/*
 * Tests how the server's MQTT messages about alerts change what the user sees or what is stored.
 * The app's started services do not run by themselves under Robolectric. runServices drains the
 * queue of started-service intents and feeds each one to a single kept instance per service, and
 * until runs those services on every poll for up to 40 s. Tests set up a signed-in user with
 * DistressSignalService created and wait until the stub server sees the user's subscription. A
 * peer then raises, accepts, cancels or closes an alert through the server. The tests check
 * screens, preferences, the database, notifications and the server's confirmation record.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.obj;
import static com.branenia.ao.alert.AlertTestSupport.page;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;


import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.LocationService;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.alert.AlertDefaultFragment;
import com.branenia.ao.ui.fragment.distress.DistressOverviewFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.cancellation_codes.AlertCancellationCodesFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The server's MQTT messages about alerts reach the app through its own path (broker, MqttService's
 * subscribe window, DistressSignalService) and change what the user sees or what is stored; and
 * while the user's own alert is active, new locations reach the server as alive signals.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertMessagesTest {

    /**
     * These fields belong to the test instance, which JUnit creates anew for every test, so each
     * test starts without services.
     */
    private ServiceController<MqttService> mqtt;
    private ServiceController<LocationService> location;
    /**
     * One counter is shared by both services, so every start gets a new, increasing id, as it
     * would on a device.
     */
    private int startId;

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @After
    public void close() {
        AlertTestSupport.closeScreens();
    }

    private static StubServer stub() {
        return AppTestSupport.server();
    }

    /**
     * Runs the services the app started, as Android would: each service is one instance, and
     * MqttService handles its intents one after another (a subscribe window holds it for 10 s).
     */
    private void runServices() {
        Intent started;
        while ((started = shadowOf(AOApp.getInstance()).getNextStartedService()) != null) {
            // An intent without a component gives an empty name and is dropped without running
            // anything.
            String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
            if (name.equals(MqttService.class.getName())) {
                // The service is created on its first intent and reused afterwards, so later
                // intents reach the same instance and its state.
                if (mqtt == null) mqtt = Robolectric.buildService(MqttService.class).create();
                // Called directly on the test thread, so each intent is handled completely before
                // the next one is taken from the queue.
                mqtt.get().onStartCommand(started, 0, ++startId);
            } else if (name.equals(LocationService.class.getName())) {
                if (location == null) location = Robolectric.buildService(LocationService.class).create();
                location.get().onStartCommand(started, 0, ++startId);
            }
        }
    }

    private void until(BooleanSupplier condition) {
        AppTestSupport.idleUntil(() -> {
            // Services run before every check, so intents started since the last pass are handled
            // before the condition is read.
            runServices();
            return condition.getAsBoolean();
        }, 40000);
    }

    /** A signed-in user whose app runs its distress service, as the splash screen starts it. */
    private static String appUser() {
        String userId = AlertTestSupport.user();
        // The created service is not kept, because only its creation matters to these tests.
        Robolectric.buildService(DistressSignalService.class).create();
        return userId;
    }

    /** The main screen, whose start opens a subscribe window on the user's topic. */
    private MainActivity listening(String userId) {
        return listening(userId, null);
    }

    private MainActivity listening(String userId, Intent intent) {
        MainActivity activity = AlertTestSupport.mainScreen(intent);
        // Waiting for the subscription makes sure anything published after this point reaches the
        // app.
        until(() -> stub().subscribed(userId));
        return activity;
    }

    /** The user, on the raised screen of a safety alert, with the peer as trusted contact. */
    private Peer raised(MainActivity[] activity) {
        String userId = appUser();
        Peer peer = new Peer("Pat");
        // The argument order is the reverse of the recipient tests: here the peer becomes a
        // contact of the user, so the user's own raise reaches the peer.
        stub().addTrustedContact(userId, peer.id);
        SharedPrefHelper.setAlertDialogVisibility(false);
        activity[0] = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity[0], R.id.card_safety);
        TextView cancel = activity[0].findViewById(R.id.btn_distress_cancel_alert);
        // The peer only acts once the alert can be cancelled and the user's topic is subscribed,
        // so no message about the alert is missed.
        until(() -> cancel.isEnabled() && stub().subscribed(userId));
        return peer;
    }

    private static JsonObject ownDistress() {
        // The body that peers post to accept or close the user's alert. It throws if no alert is
        // current, so raised must have run first.
        return obj("distressId", DistressUtil.getCurrentDistressSignal().getId(),
                "distressGeoKey", DistressUtil.getCurrentDistressSignal().getGeoKey());
    }

    @Test
    public void aRaiseReachingARecipientIsConfirmedAndCounted() {
        String userId = appUser();
        listening(userId);
        Peer peer = new Peer("Pat");
        stub().addTrustedContact(peer.id, userId);
        String id = peer.raise("SAFETY").get("id").getAsString();
        // confirmed may return null while no answer has arrived. Boolean.TRUE.equals keeps polling
        // through null without a NullPointerException.
        until(() -> Boolean.TRUE.equals(stub().confirmed(id, userId)));
        // Exactly one alert has been raised to this user, so the stored active count is 1.
        assertEquals(1, SharedPrefHelper.getActiveDistressCount());
    }

    private static TextView overviewStatus(MainActivity activity) {
        return page(activity, DistressOverviewFragment.class).getView().findViewById(R.id.status);
    }

    @Test
    public void aCancelTurnsTheRecipientsOverviewAndIsAnswered() {
        String userId = appUser();
        Peer peer = new Peer("Pat");
        stub().addTrustedContact(peer.id, userId);
        JsonObject distress = peer.raise("SAFETY");
        String id = distress.get("id").getAsString(), geoKey = distress.get("geoKey").getAsString();
        // The extras open the distress list on this alert, so the overview page shows its status.
        MainActivity activity = listening(userId, new Intent(AOApp.getInstance(), MainActivity.class)
                .putExtra("extra.BaseFragment", "extra.BaseFragment.DistressListFragment")
                .putExtra("extra.data", obj("distressId", id, "distressGeoKey", geoKey).toString()));
        until(() -> activity.getString(R.string.distress_active).equals(overviewStatus(activity).getText().toString()));
        peer.call("POST", "rest/distress/cancel", obj("distressId", id, "distressGeoKey", geoKey, "code", "1111", "codeType", "TRUE"));
        until(() -> activity.getString(R.string.distress_cancelled).equals(overviewStatus(activity).getText().toString()));
        // Leaving the screen before its map polls (no Google map runs here); the answer waits for the subscribe window's end
        AlertTestSupport.closeScreens();
        // Boolean.FALSE.equals waits past null until the recipient's answer to the cancel is
        // recorded as false.
        until(() -> Boolean.FALSE.equals(stub().confirmed(id, userId)));
    }

    private static Notification notified(NotificationManager manager, String text) {
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing text into "null", so a notification without text
            // never matches.
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
        }
        return null;
    }

    @Test
    public void aClosedAlertIsNotifiedToItsRecipient() {
        String userId = appUser();
        Peer peer = new Peer("Pat");
        stub().addTrustedContact(peer.id, userId);
        JsonObject distress = peer.raise("MEDICAL");
        listening(userId);
        peer.call("POST", "rest/distress/close", obj("distressId", distress.get("id").getAsString(),
                "distressGeoKey", distress.get("geoKey").getAsString()));
        NotificationManager manager = (NotificationManager) AOApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] notification = new Notification[1];
        // The one-element array lets the lambda hand the found notification out to the assertions
        // below.
        until(() -> (notification[0] = notified(manager, "The alert of Pat Peer was closed by Pat Peer")) != null);
        // The notification's content intent must open the distress list on the closed alert.
        Intent opens = shadowOf(notification[0].contentIntent).getSavedIntent();
        assertEquals("extra.BaseFragment.DistressListFragment", opens.getStringExtra("extra.BaseFragment"));
        assertTrue(opens.getStringExtra("extra.data").contains(distress.get("id").getAsString()));
    }

    @Test
    public void aResponderShowsOnTheOwnersRaisedScreen() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = raised(activity);
        peer.call("POST", "rest/distress/accept", ownDistress());
        TextView responders = activity[0].findViewById(R.id.progress_count_max);
        // The responders counter on the raised screen goes to 1 once the peer's accept comes
        // through.
        until(() -> "1".equals(responders.getText().toString()));
    }

    @Test
    public void aResponderClosingTheAlertReturnsTheOwnerToTheMainScreen() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = raised(activity);
        JsonObject distress = ownDistress();
        peer.call("POST", "rest/distress/accept", distress);
        peer.call("POST", "rest/distress/close", distress);
        until(() -> shown(activity[0]) instanceof AlertDefaultFragment);
        // Returning to the main screen also clears the current distress signal.
        assertEquals(null, DistressUtil.getCurrentDistressSignal());
    }

    @Test
    public void forgottenCodesComeBackToThePhoneAndOpenTheCodesScreen() {
        MainActivity activity = listening(appUser());
        // The codes were changed from another phone; this one still holds the old ones
        boolean[] saved = new boolean[1];
        // The new codes are saved to the server through REST, so the local profile still holds
        // whatever codes it had before.
        RxRestClient.post(activity, Endpoint.SAVE_CODE, "{\"trueCode\":\"2468\",\"duressCode\":\"1357\"}")
                .subscribe(r -> saved[0] = r.isSuccess());
        until(() -> saved[0]);
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        UserProfile.PrimaryEmail email = new UserProfile.PrimaryEmail();
        email.setEmail("ann@example.org");
        email.setConfirmed(true);
        profile.setPrimaryEmail(email);
        // The stored profile is given a confirmed primary email before the codes screen and its
        // forgot action are opened.
        AppDatabase.getInstance().userProfileDao().save(profile);
        activity.getNavigator().openFragment(AlertCancellationCodesFragment.newInstance());
        AlertTestSupport.idle(Duration.ofMillis(300));
        tap(activity.findViewById(R.id.alert_forgot));
        // The forgotten codes must land in the local database. The true code is polled and the
        // duress code is then checked directly.
        until(() -> "2468".equals(AppDatabase.getInstance().userProfileDao().getUserProfile().getTrueCode()));
        assertEquals("1357", AppDatabase.getInstance().userProfileDao().getUserProfile().getDuressCode());
        // Besides storing the codes, the app must start an activity that opens the codes screen.
        Intent opened = shadowOf(AOApp.getInstance()).getNextStartedActivity();
        assertEquals("extra.BaseFragment.CodesFragment", opened.getStringExtra("extra.BaseFragment"));
    }

    @Test
    public void duringTheOwnAlertANewLocationReachesTheServer() {
        // Permission is granted and the GPS provider enabled before the alert is raised, so the
        // location service can receive fixes.
        shadowOf(AOApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) AOApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity[] activity = new MainActivity[1];
        Peer peer = raised(activity);
        JsonObject distress = ownDistress();
        // The location service only exists once the app has started it and runServices has handled
        // that intent.
        until(() -> location != null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.72);
        fix.setLongitude(-74.01);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // The alert's location is read back through the peer's call until the server holds the
        // simulated fix's latitude.
        until(() -> peer.call("GET", "rest/distress/location?distressId=" + distress.get("distressId").getAsString()
                + "&geoKey=" + distress.get("distressGeoKey").getAsString(), null).getAsJsonObject().get("latitude").getAsDouble() == 40.72);
    }
}
