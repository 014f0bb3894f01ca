/*
 * Shared setup for the alert tests: a fully profiled, located user, opening and closing of
 * MainActivity, looper idling, slider swipes, and Peer, a second account that talks HTTP to the
 * stub server. user() writes the profile both to the local database and the server; mainScreen()
 * records every controller in OPENED, and closeScreens() must run after each test to destroy them
 * and stop the raised screen's timer and recording. Peer signs in through the OTP flow, then signs
 * each request with its own Authorization header. obj() builds the JSON bodies Peer sends. All
 * state is static, so OPENED is shared by every test in the JVM.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.newPhone;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the alert tests share: a signed-in user with a complete profile and a location, the main
 * screen, swipes, and a second user ("peer") who talks to the stub server over its REST API as
 * another phone would.
 */
final class AlertTestSupport {
    /**
     * Peers report LAT + 0.001, about 111 m north of the user, so they are nearby without sharing
     * the exact point.
     */
    static final double LAT = 40.7128, LNG = -74.0060;

    /**
     * Only static helpers, so no instances.
     */
    private AlertTestSupport() {
    }

    /** A signed-in user with a complete profile (gender and birthday, stored and sent, as the wizard's later pages do) and a known location; returns the user id. */
    static String user() {
        // completed() signs in with a fresh phone number and the given names and returns the user
        // id.
        String id = AppTestSupport.completed(newPhone(), "Ann", "Lee");
        // The stored profile gains gender and birthday so the app treats it as complete; the
        // server gets the same values just below.
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        profile.setGender(Gender.FEMALE);
        profile.setBirthday("1990-04-02");
        AppDatabase.getInstance().userProfileDao().save(profile);
        // A one-element array lets the lambda record the result, since captured locals must be
        // effectively final.
        boolean[] sent = new boolean[1];
        RxRestClient.post(AOApp.getInstance(), Endpoint.UPDATE_USER_PROFILE, "{\"gender\":\"FEMALE\",\"birthday\":\"1990-04-02\"}")
                .subscribe(r -> sent[0] = r.isSuccess());
        // Waits until the post reports success; if it never does, the wait runs to its limit.
        idleUntil(() -> sent[0]);
        // Tests that need the app to have no location remove the "position" preference after this
        // call.
        SharedPrefHelper.saveCurrentLocation(new GeoPoint(LAT, LNG));
        // Sets the global zen_mode setting to 0, Android's value for do-not-disturb off.
        Settings.Global.putInt(AOApp.getInstance().getContentResolver(), "zen_mode", 0);
        return id;
    }

    /**
     * Controllers of every screen opened since the last closeScreens(), kept so they can be
     * destroyed in order.
     */
    private static final List<ActivityController<MainActivity>> OPENED = new ArrayList<>();

    static MainActivity mainScreen() {
        return mainScreen(null);
    }

    static MainActivity mainScreen(Intent intent) {
        // setup() takes the activity through create, start and resume; a null intent opens the
        // default screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        OPENED.add(controller);
        // Lets the screen's startup work run before the caller looks at its views.
        idle(Duration.ofMillis(500));
        return controller.get();
    }

    /** Closes the screens a test opened and stops the raised screen's timer and recording, so nothing of it runs into the next test. */
    static void closeScreens() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        for (ActivityController<MainActivity> controller : OPENED) controller.pause().stop().destroy();
        OPENED.clear();
        DistressSignalService.UpdateDistressInfo.unsubscribeUpdateDistressInfo();
        AudioRecordService.stopAudioRecord(AOApp.getInstance(), null);
        // Runs what the teardown posted to the main looper now, not during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void idleUntil(java.util.function.BooleanSupplier condition) {
        // All waits share the same limit of 15000.
        AppTestSupport.idleUntil(condition, 15000);
    }

    static BaseMainFragment shown(MainActivity activity) {
        return activity.getCurrentFragment();
    }

    /** The page of the given type among the shown screen's child fragments. */
    static <T extends androidx.fragment.app.Fragment> T page(MainActivity activity, Class<T> type) {
        // Returns the first child fragment of the requested type; an AssertionError makes a
        // missing page fail the test.
        for (androidx.fragment.app.Fragment page : shown(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return type.cast(page);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The user with the peer as trusted contact, on the raised screen of a safety alert swiped without the countdown. */
    static Peer raisedSafety(MainActivity[] activity) {
        // A new user and a new peer each time, so earlier tests' accounts don't interfere.
        String userId = user();
        Peer peer = new Peer("Pat");
        AppTestSupport.server().addTrustedContact(userId, peer.id);
        SharedPrefHelper.setAlertDialogVisibility(false);
        // The activity goes out through the array because the method's result is the peer.
        activity[0] = mainScreen();
        swipe(activity[0], R.id.card_safety);
        // Returns only once the current signal has an id, so callers can read its id and geo key
        // at once.
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null && DistressUtil.getCurrentDistressSignal().getId() != null);
        return peer;
    }

    /** Sets the user's codes as the codes screen does: on the server, then in the stored profile. */
    static void setCodes(MainActivity activity, String trueCode, String duressCode) {
        boolean[] saved = new boolean[1];
        // The codes are placed into the JSON body as given; callers pass digit strings such as
        // 2468.
        RxRestClient.post(activity, Endpoint.SAVE_CODE, "{\"trueCode\":\"" + trueCode + "\",\"duressCode\":\"" + duressCode + "\"}")
                .subscribe(r -> saved[0] = r.isSuccess());
        idleUntil(() -> saved[0]);
        // The stored profile is updated only after the server accepted the codes, matching the
        // order the codes screen uses.
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        profile.setTrueCode(trueCode);
        profile.setDuressCode(duressCode);
        AppDatabase.getInstance().userProfileDao().save(profile);
    }

    /** Drags the card's slider from its start to the container's end, as a finger would. */
    static void swipe(MainActivity activity, int cardId) {
        View card = activity.findViewById(cardId);
        View container = card.findViewById(R.id.container_swipe_animation);
        // The gesture runs along the vertical middle of the container.
        float y = container.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN at x = 1, MOVE at half the width 50 ms later, UP at the full width at 100 ms; for a
        // width of 400 that is x = 1, 200, 400.
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, container.getWidth() / 2f, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, container.getWidth(), y, 0));
        // Two seconds let the slide animation finish and the raise or countdown dialog start.
        idle(Duration.ofSeconds(2));
    }

    /** Another user of the service, on another phone: signs in and calls the REST API. */
    static final class Peer {
        /**
         * id is still null during the sign-in calls made from the constructor, so send() leaves
         * out the Authorization header for them.
         */
        final String id, geoKey, phone;
        /**
         * nanoTime keeps each peer's device id distinct, and auth() hashes it.
         */
        private final String deviceId = "peer-" + System.nanoTime();
        private final StubServer server = AppTestSupport.server();

        Peer(String firstName) {
            // Peers default to a female profile.
            this(firstName, "FEMALE");
        }

        /** A peer whose profile has the given gender, or none when it is null. */
        Peer(String firstName, String gender) {
            // Requests an OTP, reads it back from the stub server with otpFor, and signs in with
            // it; the answer carries the user id and geo key that auth() needs.
            phone = newPhone();
            call("POST", "rest/sign-in/otp", obj("phoneNumber", phone));
            JsonObject data = call("POST", "rest/sign-in", obj("registrationType", "PHONENUMBER", "phoneNumber", phone,
                    "signInOTPCode", server.otpFor(phone), "deviceId", deviceId, "region", "US")).getAsJsonObject();
            id = data.get("userId").getAsString();
            geoKey = data.get("geoKey").getAsString();
            // A null gender goes out as JSON null, since obj() maps null values that way.
            call("POST", "rest/profile/update", obj("firstName", firstName, "lastName", "Peer", "gender", gender));
            // Reports the peer's position next to the user's.
            call("PUT", "rest/alive-signal", obj("latitude", LAT + 0.001, "longitude", LNG));
        }

        /** The data of the answer; fails on an error answer. */
        JsonElement call(String method, String path, JsonObject body) {
            JsonObject answer = send(method, path, body);
            // Any answer whose success flag is false fails the test with the path and the server's
            // error.
            if (!answer.get("success").getAsBoolean()) throw new AssertionError(path + ": " + answer.get("error"));
            return answer.get("data");
        }

        JsonObject send(String method, String path, JsonObject body) {
            try {
                // Every path is resolved under /aorn/ on the stub server's URL.
                HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/aorn/" + path).openConnection();
                c.setRequestMethod(method);
                c.setRequestProperty("Content-Type", "application/json");
                if (id != null) c.setRequestProperty("Authorization", "Basic " + auth());
                if (body != null) {
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                // The whole body is read and parsed as one JSON object; getInputStream throws on
                // an HTTP error status, which is rethrown as IllegalStateException.
                return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private String auth() throws Exception {
            // sid is the current time in milliseconds and goes both into the hash and into the
            // header.
            String sid = Long.toString(System.currentTimeMillis());
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((deviceId + sid).getBytes(StandardCharsets.UTF_8))) {
                // %02x on a byte prints two lowercase hex digits and treats it as unsigned, so
                // byte -1 becomes "ff" and byte 10 becomes "0a".
                md5.append(String.format("%02x", b));
            }
            // The header value is Base64 of "id@geoKey@sid:hex", with the hex MD5 of deviceId
            // followed by sid.
            return Base64.getEncoder().encodeToString((id + "@" + geoKey + "@" + sid + ":" + md5).getBytes(StandardCharsets.UTF_8));
        }

        /** The alerts this user received, newest first. */
        JsonArray received() {
            // At most 20 alerts come back.
            return call("POST", "rest/events/received", obj("limit", 20)).getAsJsonObject().getAsJsonArray("recieved");
        }

        /** Status of the newest alert this user received, or null. */
        String receivedStatus() {
            JsonArray list = received();
            // Reads the first entry, which is the newest.
            return list.size() == 0 ? null : list.get(0).getAsJsonObject().get("status").getAsString();
        }

        JsonObject raise(String area) {
            // The alert is raised ACTIVE at the peer's reported position.
            return call("POST", "rest/distress/raise", obj("distressArea", area, "distressStatus", "ACTIVE",
                    "latitude", LAT + 0.001, "longitude", LNG)).getAsJsonObject();
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments are key, value pairs; an odd trailing key is skipped, and a key that is not a
        // String throws ClassCastException.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }
}
