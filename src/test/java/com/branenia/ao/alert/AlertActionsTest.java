/*
 * Robolectric tests that drive MainActivity through the AlertTestSupport helpers and check each
 * outcome in one of two places: on the test server, through a Peer's REST calls, or in what the
 * shadowed application and activity recorded, such as started intents, dialogs and permission
 * requests. Each test sets up its own user, permissions and alert. The server helper is called
 * once before any test, and screens are closed after every test. The private helpers read started
 * intents by action, hand a camera result back to the activity, and fetch a distress's info as the
 * peer. Uploads and server round trips finish asynchronously, so tests poll with idleUntil rather
 * than asserting at once.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.idle;
import static com.branenia.ao.alert.AlertTestSupport.idleUntil;
import static com.branenia.ao.alert.AlertTestSupport.obj;
import static com.branenia.ao.alert.AlertTestSupport.page;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.FeatureHosts;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.data.entity.hotline.Hotline;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.AlertAdapter;
import com.branenia.ao.ui.fragment.alert.AlertDetailsFragment;
import com.branenia.ao.ui.fragment.distress.AlertRaiseFragment;
import com.branenia.ao.ui.fragment.distress.DistressListFragment;
import com.branenia.ao.ui.fragment.distress.ExtraInfoFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does beyond raising and receiving: evidence on the own alert, the hotline call when
 * offline, an official's extended info on someone's alert, closing and cancelling from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertActionsTest {

    /**
     * Runs once for the whole class, before the first test, so every test below sees the server
     * that AppTestSupport.server() provides.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @After
    public void close() {
        // JUnit runs this after every test, whether it passed or failed.
        AlertTestSupport.closeScreens();
    }

    private static void grant(String... permissions) {
        // Grants on the application's shadow, so permission checks made against AOApp's context
        // report these as granted.
        shadowOf(AOApp.getInstance()).grantPermissions(permissions);
    }

    /** Microphone and storage: the raised screen then records at once instead of asking for them. */
    private static void grantMicrophone() {
        // Both the older storage permissions and the newer per-media ones are granted, so the
        // check passes whichever set the app asks for on the emulated SDK.
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The next activity the app started with this action, as the system saw it. */
    private static Intent started(String action) {
        Intent intent;
        // getNextStartedActivity consumes the queue. Intents with other actions are dropped while
        // searching, so a later call only finds activities started after the match. When the queue
        // runs out without a match, null is returned.
        while ((intent = shadowOf(AOApp.getInstance()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) return intent;
        }
        return null;
    }

    /** The camera screen the app opened hands back the file it took. */
    private static void cameraReturns(MainActivity activity, Uri file) {
        ShadowActivity.IntentForResult camera;
        // Skips any for-result starts that are not the camera screen, stopping at the first one
        // aimed at CameraActivity.
        do {
            camera = shadowOf(activity).getNextStartedActivityForResult();
        } while (!CameraActivity.class.getName().equals(camera.intent.getComponent().getClassName()));
        // Delivers RESULT_OK with the file as a "fileUri" string extra, the shape of result the
        // activity reads back from the camera screen.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("fileUri", file.toString()));
    }

    private static JsonObject info(Peer peer, String distressId, String geoKey) {
        // The id and geoKey go into the query string as given, and the response body is taken as a
        // JSON object. Tests read "fileLinks" and "distressStatus" from it.
        return peer.call("GET", "rest/distress/info?distressId=" + distressId + "&geoKey=" + geoKey, null).getAsJsonObject();
    }

    @Test
    public void theRaisedAlertIsSharedWithoutAStoredBirthday() {
        AlertTestSupport.user();
        com.branenia.ao.data.db.entity.UserProfileEntity profile = com.branenia.ao.data.db.AppDatabase.getInstance().userProfileDao().getUserProfile();
        // With the birthday cleared, the share text must still be built; the assertion below
        // expects an age of 0 in that case.
        profile.setBirthday(null);
        com.branenia.ao.data.db.AppDatabase.getInstance().userProfileDao().save(profile);
        // False makes the swipe raise at once; with true, the other tests show a countdown dialog
        // first.
        SharedPrefHelper.setAlertDialogVisibility(false);
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_safety);
        // Waits until the raised alert has a server id, so sharing works on an alert the server
        // knows.
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null && DistressUtil.getCurrentDistressSignal().getId() != null);
        // Drops activities started during raising, so started() below finds only the share
        // chooser.
        shadowOf(AOApp.getInstance()).clearNextStartedActivities();
        tap(activity.findViewById(R.id.btn_share));
        Intent chooser = started(Intent.ACTION_CHOOSER);
        // The chooser wraps the real send intent in EXTRA_INTENT, and the text to share is on that
        // inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Age : 0") && text.contains(AlertTestSupport.LAT + "," + AlertTestSupport.LNG));
    }

    @Test
    public void evidenceIsRecordedFilmedPhotographedAndUploaded() throws Exception {
        grantMicrophone();
        grant(Manifest.permission.CAMERA);
        MainActivity[] activity = new MainActivity[1];
        // The one-element array is an out parameter: raisedSafety stores the activity it opened in
        // activity[0] and returns the peer who receives the alert.
        Peer peer = AlertTestSupport.raisedSafety(activity);
        String id = DistressUtil.getCurrentDistressSignal().getId(), geoKey = DistressUtil.getCurrentDistressSignal().getGeoKey();
        View details = page(activity[0], AlertDetailsFragment.class).getView();
        // The raised screen records by itself; the microphone fills the recorder's file.
        assertTrue(AudioRecordService.isAudioRecording());
        // Reads the static "recorder" field of AudioRecordService (hence get(null) below) to reach
        // the MediaRecorder the service uses.
        Field recorder = AudioRecordService.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        // The shadowed MediaRecorder writes no audio, so known bytes are written to its output
        // path. That lets the upload be checked byte for byte at the end.
        Files.write(Paths.get(shadowOf((MediaRecorder) recorder.get(null)).getOutputPath()), "what the microphone heard".getBytes(StandardCharsets.UTF_8));
        tap(details.findViewById(R.id.btn_audio));
        // Polls the server as the peer until the audio file is listed. Each later step waits for
        // the count to grow by one, which also fixes the upload order.
        idleUntil(() -> info(peer, id, geoKey).getAsJsonArray("fileLinks").size() == 1);
        tap(details.findViewById(R.id.btn_image));
        // Both image and video come back as a gallery photo file; only the button tapped differs,
        // which is what the file types below rely on.
        cameraReturns(activity[0], FeatureHosts.galleryPhoto("evidence-photo.jpg"));
        idleUntil(() -> info(peer, id, geoKey).getAsJsonArray("fileLinks").size() == 2);
        tap(details.findViewById(R.id.btn_video));
        cameraReturns(activity[0], FeatureHosts.galleryPhoto("evidence-video.jpg"));
        idleUntil(() -> info(peer, id, geoKey).getAsJsonArray("fileLinks").size() == 3);
        JsonArray files = info(peer, id, geoKey).getAsJsonArray("fileLinks");
        // The file types must appear in upload order, so the first link is the audio file.
        assertEquals("AUDIO IMAGE VIDEO", files.get(0).getAsJsonObject().get("fileType").getAsString() + " "
                + files.get(1).getAsJsonObject().get("fileType").getAsString() + " " + files.get(2).getAsJsonObject().get("fileType").getAsString());
        String url = files.get(0).getAsJsonObject().get("fileURL").getAsString();
        // Downloads the first link and compares it with the bytes written into the recorder's
        // file, proving the recording itself reached the server.
        assertEquals("what the microphone heard", new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void offlineTheAlertGoesOutAsAHotlineCall() {
        AlertTestSupport.user();
        SharedPrefHelper.setAlertDialogVisibility(false);
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        grantMicrophone();
        MainActivity activity = AlertTestSupport.mainScreen();
        // A null active network makes the app see no connection, so raising falls back to the
        // hotline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AlertTestSupport.swipe(activity, R.id.card_safety);
        // The system answers the phone permission the raised screen asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Intent[] call = new Intent[1];
        // The lambda assigns into a one-element array because captured locals must be effectively
        // final; the call intent is kept for the checks below.
        idleUntil(() -> (call[0] = started(Intent.ACTION_CALL)) != null);
        // The scheme-specific part of the tel: URI is the dialled string, pauses and suffix
        // included.
        String number = call[0].getData().getSchemeSpecificPart();
        // The dialled string starts with the voice hotline's number followed by the ",," pauses
        // and ends with the numeric password and "#2".
        assertTrue(number, number.startsWith(SharedPrefHelper.getHotline(Hotline.VOICE_NOTIFICATION).getPhone() + ",,"));
        assertTrue(number, number.endsWith(SharedPrefHelper.getNumericPassword() + "#2"));
    }

    @Test
    public void anOfficialSeesTheAlertersPhonesAndGroups() {
        String userId = AlertTestSupport.user();
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        Peer peer = new Peer("Pat");
        // The arguments are peer first, then user, the reverse of RaiseAlertTest, where the app's
        // own user raises. Here the peer raises and the user views the alert.
        AppTestSupport.server().addTrustedContact(peer.id, userId);
        AppTestSupport.server().addGroup(peer.id, "Night Watch", "street patrol");
        JsonObject distress = peer.raise("SAFETY");
        boolean[] official = new boolean[1];
        // Posts through the app's own client to make the user an OFFICIAL_ALPHA, then waits for
        // success before opening the screen.
        RxRestClient.post(AOApp.getInstance(), Endpoint.UPDATE_USER_PROFILE, "{\"role\":\"OFFICIAL_ALPHA\"}").subscribe(r -> official[0] = r.isSuccess());
        idleUntil(() -> official[0]);
        // These extras make MainActivity open the distress list for this distress, passing its id
        // and geoKey as a JSON string.
        MainActivity activity = AlertTestSupport.mainScreen(new Intent(AOApp.getInstance(), MainActivity.class)
                .putExtra("extra.BaseFragment", "extra.BaseFragment.DistressListFragment")
                .putExtra("extra.data", obj("distressId", distress.get("id").getAsString(),
                        "distressGeoKey", distress.get("geoKey").getAsString()).toString()));
        View officialInfo = activity.findViewById(R.id.iv_info_official);
        idleUntil(() -> officialInfo.getVisibility() == View.VISIBLE);
        tap(officialInfo);
        // Gives the fragment change time to complete before the shown fragment is checked.
        idle(Duration.ofMillis(300));
        assertTrue(shown(activity) instanceof ExtraInfoFragment);
        TextView phone = activity.findViewById(R.id.tv_omegas_phone);
        assertEquals(peer.phone, phone.getText().toString());
        tap(phone);
        // Tapping the alerter's phone opens the dialer with a tel: URI rather than placing a call.
        assertEquals(Uri.parse("tel:" + peer.phone), started(Intent.ACTION_DIAL).getData());
        // Switches the extra-info screen to the trusted groups list, which must hold the one group
        // added for the peer.
        tap(activity.findViewById(R.id.btn_fragment_extra_ctg));
        idle(Duration.ofMillis(300));
        RecyclerView groups = activity.findViewById(R.id.rv_trusted_groups);
        idleUntil(() -> groups.getChildCount() == 1);
        assertEquals("Night Watch", ((TextView) groups.getChildAt(0).findViewById(R.id.tv_extra_info_name)).getText().toString());
    }

    @Test
    public void aResponderClosesTheAlertFromTheList() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        AppTestSupport.server().addTrustedContact(peer.id, userId);
        JsonObject distress = peer.raise("SAFETY");
        String id = distress.get("id").getAsString(), geoKey = distress.get("geoKey").getAsString();
        MainActivity activity = AlertTestSupport.mainScreen();
        boolean[] responded = new boolean[1];
        // The user accepts the peer's distress through the app's REST client. The test waits for
        // success before opening the events list and long-pressing its single row to close it.
        RxRestClient.post(activity, Endpoint.DISTRESS_ACCEPT, obj("distressId", id, "distressGeoKey", geoKey).toString())
                .subscribe(r -> responded[0] = r.isSuccess());
        idleUntil(() -> responded[0]);
        tap(activity.findViewById(R.id.btn_omega_events));
        idle(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.rv_list_events);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        // Closed: the app offers to post about it on the social wall.
        idleUntil(() -> {
            // Guarded because no dialog may be showing yet while polling.
            TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().toString().equals(activity.getString(R.string.social_recommend_to_join_ao_network));
        });
        // The server, seen through the peer, must now report the distress as CLOSED.
        assertEquals("CLOSED", info(peer, id, geoKey).get("distressStatus").getAsString());
    }

    @Test
    public void theOwnAlertIsCancelledFromTheListWithTheCode() {
        MainActivity[] activity = new MainActivity[1];
        Peer peer = AlertTestSupport.raisedSafety(activity);
        // The first code cancels and the second is the duress code, as the RaiseAlertTest cancel
        // tests show.
        AlertTestSupport.setCodes(activity[0], "2468", "1357");
        activity[0].getNavigator().openFragment(DistressListFragment.newInstance());
        idle(Duration.ofMillis(500));
        ((ViewPager) shown(activity[0]).getView().findViewById(R.id.view_pager)).setCurrentItem(AlertAdapter.RAISED, false);
        idle(Duration.ofMillis(300));
        RecyclerView list = page(activity[0], AlertRaiseFragment.class).getView().findViewById(R.id.rv_list_events);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        idle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_code)).setText("2468");
        Cancelled cancelled = new Cancelled();
        // Registered before the tap so the confirmation event cannot be posted before anyone
        // listens; it is unregistered once seen.
        EventBus.getDefault().register(cancelled);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntil(() -> cancelled.confirmed);
        EventBus.getDefault().unregister(cancelled);
        // The peer must see the alert as CANCELLED on the server.
        assertEquals("CANCELLED", peer.receivedStatus());
    }

    /** Hears the app's confirmation that the server cancelled the alert. */
    public static class Cancelled {
        /**
         * Set by the EventBus delivery and read by the idleUntil poll in the test.
         */
        boolean confirmed;

        @Subscribe
        public void on(DistressCancelledEvent event) {
            confirmed = true;
        }
    }
}
