/*
 * Exercises the app's REST client and its MQTT client directly, with no screens, against the stub
 * server and its broker. The REST test requests a code, signs in with the code the server reports,
 * and stores the returned session in the app's database. It then reads the profile through the
 * same client. The MQTT test subscribes with a plain Paho client and publishes through the app's
 * client, so the message must cross the broker. call turns each REST Observable into a result by
 * idling until the response arrives.
 */
package com.branenia.ao.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.mqtt_server.MqttApiClient;
import com.branenia.ao.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own REST and MQTT clients against the stub server and its broker. */
@RunWith(RobolectricTestRunner.class)
public class ServerClientsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void restClientSignsInByCodeAndReadsTheProfile() {
        // Both tests configure the US region before building any client call; the sign-in body
        // below names the same region.
        AppTestSupport.configured("US");
        StubServer server = AppTestSupport.server();
        String phone = "+15550006666";
        // The first call only asks the server to issue a code for the number; its success is all
        // that is checked.
        assertTrue(call(RxRestClient.post(AOApp.getInstance(), Endpoint.SIGN_IN_OTP_CODE, "{\"phoneNumber\":\"" + phone + "\"}")).isSuccess());

        JsonObject request = new JsonObject();
        request.addProperty("registrationType", "PHONENUMBER");
        request.addProperty("phoneNumber", phone);
        // The issued code is read from the stub server, so no message delivery is involved.
        request.addProperty("signInOTPCode", server.otpFor(phone));
        // The device id is the platform's ANDROID_ID, taken from the Robolectric content resolver.
        request.addProperty("deviceId", Settings.Secure.getString(AOApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
        request.addProperty("region", "US");
        RxRestClient.ApiResponse signIn = call(RxRestClient.post(AOApp.getInstance(), Endpoint.SIGN_IN, request.toString()));
        assertTrue(signIn.isSuccess());
        JsonObject session = JsonParser.parseString(signIn.getData()).getAsJsonObject();
        // The session's userId must be the one the server assigned to this phone number.
        assertEquals(server.userIdFor(phone), session.get("userId").getAsString());

        // The profile GET takes no user argument, so the session's userId and geoKey are saved in
        // the local profile before it is made.
        UserProfileEntity profile = new UserProfileEntity();
        profile.setAoUserId(session.get("userId").getAsString());
        profile.setGeoKey(session.get("geoKey").getAsString());
        AppDatabase.getInstance().userProfileDao().save(profile);
        RxRestClient.ApiResponse read = call(RxRestClient.get(AOApp.getInstance(), Endpoint.GET_USER_PROFILE));
        assertTrue(read.isSuccess());
        JsonObject user = JsonParser.parseString(read.getData()).getAsJsonObject();
        // The profile read back must carry the phone number used to sign in.
        assertEquals(phone, user.getAsJsonObject("primaryPhone").get("phoneNumber").getAsString());
    }

    @Test
    public void mqttMessageReachesASubscriberThroughTheBroker() throws Exception {
        AppTestSupport.configured("US");
        // Capacity 1 holds the single expected message; poll below returns it or null.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        // MemoryPersistence keeps the subscriber's session state off disk.
        MqttClient subscriber = new MqttClient(AppTestSupport.server().mqttUrl(), "test-subscriber", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        // The subscriber logs in with the same user name and password values the app's endpoints
        // carry.
        options.setUserName(Endpoint.MQTT_USER_NAME.getPath());
        options.setPassword(Endpoint.MQTT_PASSWORD.getPath().toCharArray());
        subscriber.connect(options);
        // Subscribing at QoS 2, the listener decodes each payload as UTF-8 into the queue.
        subscriber.subscribe("ao/test", 2, (topic, message) -> received.add(new String(message.getPayload(), StandardCharsets.UTF_8)));

        MqttApiClient client = new MqttApiClient(AOApp.getInstance());
        // The publisher's client id differs from the subscriber's. An MQTT broker drops an
        // existing connection when a second one uses the same id.
        client.setClientId("ao-test-publisher");
        assertTrue(client.sendMessage("ao/test", "{\"type\":\"PING\"}"));
        // poll waits up to 10 s and returns null on timeout, which fails the equality check.
        assertEquals("{\"type\":\"PING\"}", received.poll(10, TimeUnit.SECONDS));
        // Disconnecting and closing releases the subscriber's network connection.
        subscriber.disconnect();
        subscriber.close();
    }

    private static RxRestClient.ApiResponse call(rx.Observable<RxRestClient.ApiResponse> request) {
        // A one-element array lets the lambda store the response, since a local variable used in a
        // lambda must be effectively final.
        RxRestClient.ApiResponse[] result = new RxRestClient.ApiResponse[1];
        request.subscribe(response -> result[0] = response);
        // The callback is delivered through the idled looper; the wait is capped at 10 s, after
        // which assertNotNull reports the missing response.
        AppTestSupport.idleUntil(() -> result[0] != null, 10000);
        assertNotNull(result[0]);
        return result[0];
    }
}
