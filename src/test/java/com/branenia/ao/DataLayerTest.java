/*
 * Tests the data layer: Room round trips through the real AppDatabase, and the REST clients
 * against one MockWebServer. The dispatcher answers each path from its own queue of canned
 * responses in answers and falls back to 404. It records every request except central config into
 * requests, where take() finds and removes them. setUp empties the tables and both collections,
 * points the primary URL at /a/ and the one secondary server at /b/, and saves the u1/g1 profile
 * that the auth header is built from. It also registers on EventBus to collect dialog and
 * service-unavailable events. rx(), rest() and await() turn asynchronous calls into values by
 * idling the looper until a result appears.
 */
package com.branenia.ao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.Base64;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.constants.ServerSetting;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.IntelligentCachingDao;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.IntelligentCachingEntity;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.UserSettings;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.ScreenDialogEvent;
import com.branenia.ao.data.entity.event.ServiceUnavailableEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.config.ConfigUrlApiResponse;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The data layer's rules: Room round trips of the profile and the request queue through the real
 * AppDatabase, and the REST clients against a MockWebServer that plays two regional nodes ("/a/"
 * the configured base URL, "/b/" the secondary server) and the central node (ao.server).
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Requests to this path are answered but never recorded, so they do not show up in take() or
     * in the checks that requests is empty.
     */
    private static final String CENTRAL_CONFIG = "/aocn/rest/config/central";
    private static MockWebServer server;
    /**
     * Path to a FIFO of responses; each response is served once, so a path asked twice needs two
     * answer() calls.
     */
    private static final Map<String, ConcurrentLinkedQueue<MockResponse>> answers = new ConcurrentHashMap<>();
    /**
     * Written from MockWebServer's thread and read by the test thread, hence a thread-safe list.
     */
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Whatever the property held before the class started; it is restored only if it was set.
     */
    private static String previousServer;

    /**
     * Events this test instance received through its subscribers; awaitDialog() takes
     * ScreenDialogEvents out of it.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private UserProfileDao profiles;
    private IntelligentCachingDao queue;
    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Records the request before choosing an answer, so take() sees calls that end in
                // a 404 as well.
                if (!CENTRAL_CONFIG.equals(request.getPath())) {
                    requests.add(request);
                }
                ConcurrentLinkedQueue<MockResponse> next = answers.get(request.getPath());
                // Polling removes the answer; an unknown or used-up path yields null and so gets
                // the 404 below.
                MockResponse answer = next == null ? null : next.poll();
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Points ServerSetting.PROPERTY at the server root, which is where the /aocn/ central-node
        // paths are asserted to arrive.
        previousServer = System.setProperty(ServerSetting.PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (previousServer != null) {
            System.setProperty(ServerSetting.PROPERTY, previousServer);
        }
        server.shutdown();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // answers and requests are static, so leftovers from one test would otherwise be served to
        // or matched by the next.
        answers.clear();
        requests.clear();
        AppDatabase.getInstance().clearAllTables();
        profiles = AppDatabase.getInstance().userProfileDao();
        queue = AppDatabase.getInstance().intelligentCachingDao();
        // The primary node is /a/ and the only secondary is /b/; the failover tests rely on this
        // order.
        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse(server.url("/a/").toString()));
        SharedPrefHelper.saveSecondaryServers(new ArrayList<>(Collections.singletonList(server.url("/b/").toString())));
        // u1 and g1 become the first two '@'-separated parts of the Basic auth user name checked
        // in the envelope test.
        UserProfileEntity me = new UserProfileEntity();
        me.setAoUserId("u1");
        me.setGeoKey("g1");
        profiles.save(me);
        // Unregistered in tearDown, so each test instance collects only its own events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ScreenDialogEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(ServiceUnavailableEvent event) {
        events.add(event);
    }

    @Test
    public void profileAndRequestQueueRoundTripThroughRoom() throws Exception {
        UserProfileEntity profile = profiles.getUserProfile();
        profile.setFullName("Ada Lovelace");
        profile.setGender(Gender.FEMALE);
        profile.setPrimaryPhone(new UserProfile.PrimaryPhone("+4915112345678"));
        profile.addPhone(new UserProfile.Phone("+49301234567", "HOME", true));
        UserSettings settings = new UserSettings();
        settings.setMaxVideoLength(30);
        settings.setOnlyFemaleGA(true);
        profile.setUserSettings(settings);
        profiles.save(profile);

        UserProfileEntity back = profiles.getUserProfile();
        assertEquals("u1", back.getAoUserId());
        // Role was never set, so it must come back null rather than as a default.
        assertNull(back.getRole());
        assertEquals(Gender.FEMALE, back.getGender());
        assertEquals("+4915112345678", back.getPrimaryPhone().getPhoneNumber());
        assertEquals(30, back.getUserSettings().getMaxVideoLength());
        assertTrue(back.getUserSettings().isOnlyFemaleGA());
        back.setRole(Role.VOLUNTEER_ALPHA);
        // Saves the profile a second time to check that a later change to a stored row survives.
        profiles.save(back);
        // Maps the stored entity to the domain UserProfile, so the name, role and phone list are
        // checked after the mapper as well.
        UserProfile shown = new UserProfileMapper().mapFromEntity(profiles.getUserProfile());
        assertEquals("Ada Lovelace", shown.getFullName());
        assertEquals(Role.VOLUNTEER_ALPHA, shown.getRole());
        assertEquals("HOME", shown.getPhones().get(0).getPhoneType());
        // The phone was added with type HOME and confirmed true, and both must survive storage and
        // mapping.
        assertTrue(shown.getPhones().get(0).isConfirmed());

        // One queued call per endpoint: a newer one replaces the older; every upload is kept.
        String update = new Gson().toJson(Endpoint.UPDATE_USER_PROFILE);
        IntelligentCachingService.saveHTTPRequest(context, update, "action.post", "{\"fullName\":\"A\"}", true);
        IntelligentCachingService.saveHTTPRequest(context, update, "action.post", "{\"fullName\":\"B\"}", true);
        IntelligentCachingService.saveFileUploadRequest(context, "{\"fileType\":\"IMAGE\"}", "/media/1.jpg");
        IntelligentCachingService.saveFileUploadRequest(context, "{\"fileType\":\"IMAGE\"}", "/media/2.jpg");
        List<IntelligentCachingEntity> all = queue.getAll();
        // Three rows: the two profile updates collapsed into one, plus the two uploads.
        assertEquals(3, all.size());
        assertEquals("{\"fullName\":\"B\"}", queue.getMessage("HTTP", update).getMessage());
        assertTrue(all.stream().anyMatch(e -> e.getMessage().contains("/media/1.jpg")));
        assertTrue(all.stream().anyMatch(e -> e.getMessage().contains("/media/2.jpg")));
        // The queue has no DISTRESS_CANCEL row until the next line adds one.
        assertFalse(IntelligentCachingService.isExistCashedCancelDistress(context));
        IntelligentCachingService.saveHTTPRequest(context, new Gson().toJson(Endpoint.DISTRESS_CANCEL), "action.post", "{}", true);
        assertTrue(IntelligentCachingService.isExistCashedCancelDistress(context));

        // Partial MQTT distress messages merge into one queued signal.
        String topic = Endpoint.MQTT_TOPIC_DISTRESS.getPath();
        IntelligentCachingService.saveMQTTRequest(context, topic, "{\"data\":{\"latitude\":52.5,\"longitude\":13.4,\"distressStatus\":\"ACTIVE\"}}");
        IntelligentCachingService.saveMQTTRequest(context, topic, "{\"data\":{\"distressArea\":\"SAFETY\"}}");
        // A message on the alive topic, unlike the two distress parts, must not change the merged
        // distress signal.
        IntelligentCachingService.saveMQTTRequest(context, Endpoint.MQTT_TOPIC_ALIVE.getPath(), "{\"data\":{}}");
        DistressSignalData cached = IntelligentCachingService.getCachedDistress(context);
        assertEquals(52.5, cached.getLatitude(), 0);
        assertEquals("SAFETY", cached.getDistressArea());
        // Five rows at this point; clearing the cached distress next brings the queue to the four
        // found after reopening.
        assertEquals(5, queue.getAll().size());
        IntelligentCachingService.clearCachedDistress(context);
        assertNull(IntelligentCachingService.getCachedDistress(context));

        // A new process opens the same database file: the profile and the queue are still there.
        java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase.getInstance().close();
        instance.set(null, null);
        assertEquals(Role.VOLUNTEER_ALPHA, AppDatabase.getInstance().userProfileDao().getUserProfile().getRole());
        assertEquals(4, AppDatabase.getInstance().intelligentCachingDao().getAll().size());
    }

    @Test
    public void envelopeAndHeadersOfEveryCall() throws Exception {
        answer("/a/rest/profile", 200, "{\"success\":true,\"data\":{\"fullName\":\"Ada\"}}");
        RxRestClient.ApiResponse got = rx(RxRestClient.get(context, Endpoint.GET_USER_PROFILE));
        assertTrue(got.isSuccess());
        assertEquals("{\"fullName\":\"Ada\"}", got.getData());
        RecordedRequest request = take("/a/rest/profile");
        assertEquals("GET", request.getMethod());
        assertEquals("application/guard-on.api.v1.11+json", request.getHeader("Version"));
        assertEquals(Locale.getDefault().getLanguage(), request.getHeader("Accept-Language"));
        String auth = request.getHeader("Authorization");
        assertTrue(auth, auth.startsWith("Basic "));
        // The Basic credentials decode to "user:password"; the user part splits on '@' into u1, g1
        // and a third part used in the password.
        String[] credentials = new String(Base64.decode(auth.substring(6), Base64.NO_WRAP), "UTF-8").split(":");
        String[] identity = credentials[0].split("@");
        assertEquals("u1", identity[0]);
        assertEquals("g1", identity[1]);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The password is the MD5 of the device's ANDROID_ID followed by that third part, as 32
        // hex digits.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((androidId + identity[2]).getBytes());
        // BigInteger drops leading zero bytes, and %032x pads them back, so a digest starting with
        // 0x0a still gives 32 characters.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), credentials[1]);

        // A business error arrives as ErrorObj; POST always carries a JSON object body.
        answer("/a/rest/profile/codes", 200, "{\"success\":false,\"error\":{\"errorCode\":21100,\"errorMessage\":\"No code\"}}");
        // A null body is sent as "{}", checked two lines below.
        got = rx(RxRestClient.post(context, Endpoint.SAVE_CODE, null));
        assertFalse(got.isSuccess());
        // The error code and message come from the error object inside a 200 answer.
        assertEquals(21100, (int) got.getError().getErrorCode());
        assertEquals("No code", got.getError().getErrorMessage());
        assertEquals("{}", take("/a/rest/profile/codes").getBody().readUtf8());

        // A scalar data field arrives as its text; RestClient signs only endpoints that need it.
        answer("/a/rest/sign-in", 200, "{\"success\":true,\"data\":\"sent\"}");
        got = rest(callback -> RestClient.post(context, Endpoint.SIGN_IN, "{\"phone\":\"+49\"}", callback));
        assertEquals("sent", got.getData());
        request = take("/a/rest/sign-in");
        // SIGN_IN goes out with no Authorization header at all.
        assertNull(request.getHeader("Authorization"));
        assertEquals("{\"phone\":\"+49\"}", request.getBody().readUtf8());
        // RxRestClient sends the endpoint's own header in place of a generated one.
        answer("/a/rest/sign-in/otp", 200, "{\"success\":true,\"data\":true}");
        // The boolean data field arrives as the text "true".
        assertEquals("true", rx(RxRestClient.post(context, Endpoint.SIGN_IN_OTP_CODE, "{}")).getData());
        assertEquals(Endpoint.SIGN_IN_OTP_CODE.getAuthHeader(), take("/a/rest/sign-in/otp").getHeader("Authorization"));

        // An upload is multipart: the JSON record and the file under its own name.
        java.io.File photo = new java.io.File(context.getCacheDir(), "evidence.jpg");
        // Writes a small file for the client to attach.
        java.nio.file.Files.write(photo.toPath(), "jpeg bytes".getBytes());
        answer("/a/rest/files/upload", 200, "{\"success\":true,\"data\":{\"fileURL\":\"u\"}}");
        assertTrue(rx(RxRestClient.upload(context, Endpoint.UPLOAD_FILE, "{\"fileType\":\"IMAGE\"}", photo)).isSuccess());
        String multipart = take("/a/rest/files/upload").getBody().readUtf8();
        assertTrue(multipart, multipart.contains("name=\"fileRecord\"") && multipart.contains("{\"fileType\":\"IMAGE\"}"));
        assertTrue(multipart, multipart.contains("name=\"fileContent\"; filename=\"evidence.jpg\"") && multipart.contains("jpeg bytes"));

        // A central-node endpoint goes to the central node only, without an auth header.
        answer("/aocn/rest/config/version", 200, "{\"data\":true}");
        got = rx(RxRestClient.get(context, Endpoint.CHECK_APPLICATION_VERSION));
        // This answer carries no success field, and the response counts as not successful.
        assertFalse(got.isSuccess());
        assertNull(take("/aocn/rest/config/version").getHeader("Authorization"));
    }

    @Test
    public void failoverToTheNextServer() throws Exception {
        // /a/ fails with 500, so the same path under /b/ must serve the answer.
        answer("/a/rest/profile", 500, "");
        answer("/b/rest/profile", 200, "{\"success\":true,\"data\":\"from b\"}");
        assertEquals("from b", rx(RxRestClient.get(context, Endpoint.GET_USER_PROFILE)).getData());

        // A 200 answer with error code 10001 also moves the call to /b/, for RxRestClient here and
        // for RestClient two lines below.
        answer("/a/rest/team", 200, "{\"success\":false,\"error\":{\"errorCode\":10001}}");
        answer("/b/rest/team", 200, "{\"success\":true,\"data\":[]}");
        assertEquals("[]", rx(RxRestClient.get(context, Endpoint.TEAM)).getData());
        answer("/a/rest/groups/7/delete", 200, "{\"success\":false,\"error\":{\"errorCode\":10001}}");
        answer("/b/rest/groups/7/delete", 200, "{\"success\":true,\"data\":\"gone\"}");
        assertEquals("gone", rest(callback -> RestClient.delete(context, Endpoint.GROUP_MEMBER_DELETE.format("7"), callback)).getData());

        // Both nodes answer 503: the result is unsuccessful with no error object, and a
        // ServiceUnavailableEvent is posted.
        answer("/a/rest/subscription", 503, "");
        answer("/b/rest/subscription", 503, "");
        RxRestClient.ApiResponse got = rx(RxRestClient.get(context, Endpoint.GET_USER_SUBSCRIPTION));
        assertFalse(got.isSuccess());
        assertNull(got.getError());
        assertTrue(events.stream().anyMatch(e -> e instanceof ServiceUnavailableEvent));

        // Any other error code stays with the first server.
        answer("/a/rest/addresses", 200, "{\"success\":false,\"error\":{\"errorCode\":42,\"errorMessage\":\"No\"}}");
        assertEquals(42, (int) rx(RxRestClient.get(context, Endpoint.GET_ADDRESSES)).getError().getErrorCode());
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/b/rest/addresses")));

        // 401 shows the server's message; RestClient stops at a listed HTTP error.
        answer("/a/rest/feedback", 401, "{\"success\":false,\"error\":{\"errorMessage\":\"Session expired\",\"errorCode\":401}}");
        // Subscribes without waiting for a result; the test waits on the dialog event instead.
        RxRestClient.get(context, Endpoint.REST_FEEDBACK).subscribe();
        assertEquals("Session expired", awaitDialog().getMessage());
        answer("/a/rest/alive-signal", 502, "");
        RestClient.post(context, Endpoint.ALIVE_SIGNAL, "{}", (success, data, error, cached) -> { });
        // A 502 from /a/ becomes a dialog whose message ends in the HTTP code, and /b/ is never
        // tried.
        assertTrue(awaitDialog().getMessage().endsWith("HTTP code: 502"));
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/b/rest/alive-signal")));
    }

    @Test
    public void aCallTheNextServerTakesIsNotQueued() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the primary node cannot be reached
        // and /b/ takes the calls.
        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse("http://127.0.0.1:1/"));
        answer("/b/rest/team/u2/delete", 200, "{\"success\":true,\"data\":{}}");
        RxRestClient.ApiResponse got = rest(callback -> RestClient.delete(context, Endpoint.TEAM_DELETE.format("u2"), callback));
        assertTrue(got.isSuccess());
        // A call that the secondary node answered counts as not cached, and the queue stays empty.
        assertFalse(got.isCachedRequest());
        answer("/b/rest/profile/update", 200, "{\"success\":true,\"data\":{}}");
        got = rx(RxRestClient.post(context, Endpoint.UPDATE_USER_PROFILE, "{\"fullName\":\"Ada\"}"));
        assertTrue(got.isSuccess());
        assertFalse(got.isCachedRequest());
        assertTrue(queue.getAll().isEmpty());
    }

    @Test
    public void offlineCallsAreQueuedAndReplayedOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the client treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A profile update made offline is queued and reported as cached, not successful.
        RxRestClient.ApiResponse got = rx(RxRestClient.post(context, Endpoint.UPDATE_USER_PROFILE, "{\"fullName\":\"Ada\"}"));
        assertTrue(got.isCachedRequest());
        assertFalse(got.isSuccess());
        // A GET made offline is not queued; it raises the no-internet dialog instead.
        got = rx(RxRestClient.get(context, Endpoint.GET_USER_PROFILE));
        assertFalse(got.isCachedRequest());
        assertEquals(R.string.app_internet_unavailable, awaitDialog().getMessageRes());
        // Neither offline call reached the server.
        assertTrue(requests.isEmpty());
        IntelligentCachingEntity queued = queue.getAll().get(0);
        assertEquals("action.post", queued.getMethod());
        // The queued row's type is the Gson JSON of the endpoint, so parsing it back yields the
        // same enum value.
        assertEquals(Endpoint.UPDATE_USER_PROFILE, new Gson().fromJson(queued.getType(), Endpoint.class));

        // Online, a server that can't be reached queues a cached call as well.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse("http://127.0.0.1:1/"));
        SharedPrefHelper.saveSecondaryServers(new ArrayList<>());
        assertTrue(rest(callback -> RestClient.delete(context, Endpoint.TEAM_DELETE.format("u2"), callback)).isCachedRequest());
        // The DELETE joins the queued profile update: two rows.
        assertEquals(2, queue.getAll().size());

        // Replay sends each queued call and drops it once the server took it; a cancel that
        // holds its distress goes as well.
        IntelligentCachingService.saveHTTPRequest(context, new Gson().toJson(Endpoint.DISTRESS_CANCEL), "action.post",
                "{\"distressId\":\"d1\",\"distressGeoKey\":\"k1\",\"code\":\"1234\"}", true);
        // Points the primary node back at /a/ and gives each queued call one success answer.
        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse(server.url("/a/").toString()));
        answer("/a/rest/distress/cancel", 200, "{\"success\":true,\"data\":{}}");
        answer("/a/rest/profile/update", 200, "{\"success\":true,\"data\":{}}");
        answer("/a/rest/team/u2/delete", 200, "{\"success\":true,\"data\":{}}");
        // AOApp enqueues the service's work, which the job scheduler hands over through its binder.
        assertNotNull(Robolectric.buildService(IntelligentCachingService.class).create().get().onBind(new android.content.Intent()));
        // Returns true once the queue is empty and null before that, because await() keeps waiting
        // while the supplier gives null.
        await(() -> queue.getAll().isEmpty() ? true : null);
        RecordedRequest replayed = take("/a/rest/profile/update");
        assertEquals("{\"fullName\":\"Ada\"}", replayed.getBody().readUtf8());
        // The replayed call carries an Authorization header again.
        assertNotNull(replayed.getHeader("Authorization"));
        assertEquals("DELETE", take("/a/rest/team/u2/delete").getMethod());
        assertTrue(take("/a/rest/distress/cancel").getBody().readUtf8().contains("\"distressId\":\"d1\""));
    }

    @Test
    public void aReplayedCancelThatTheServerRefusesStaysQueued() {
        IntelligentCachingService.saveHTTPRequest(context, new Gson().toJson(Endpoint.DISTRESS_CANCEL), "action.post",
                "{\"distressId\":\"d1\",\"distressGeoKey\":\"k1\",\"code\":\"1234\"}", true);
        // The server refuses the cancel with error code 42.
        answer("/a/rest/distress/cancel", 200, "{\"success\":false,\"error\":{\"errorCode\":42,\"errorMessage\":\"No\"}}");
        // Creating the service starts the replay; the next line waits for the cancel to arrive.
        Robolectric.buildService(IntelligentCachingService.class).create();
        take("/a/rest/distress/cancel");
        // Idles one more second after the request arrived, so the refusal has time to be handled
        // before the queue is checked.
        long answered = System.currentTimeMillis() + 1000;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > answered, 5000);
        // After the refusal the cancel is still in the queue.
        assertTrue(IntelligentCachingService.isExistCashedCancelDistress(context));
    }

    private static void answer(String path, int code, String body) {
        // Appends to the path's queue, so calls for one path are answered in the order given.
        answers.computeIfAbsent(path, p -> new ConcurrentLinkedQueue<>()).add(new MockResponse().setResponseCode(code).setBody(body));
    }

    private static RecordedRequest take(String path) {
        // Waits for the first recorded request to this path and removes it, so a later take() for
        // the same path gets the next one.
        RecordedRequest request = await(() -> requests.stream().filter(r -> path.equals(r.getPath())).findFirst().orElse(null));
        requests.remove(request);
        return request;
    }

    private static RxRestClient.ApiResponse rx(Observable<RxRestClient.ApiResponse> call) {
        AtomicReference<RxRestClient.ApiResponse> result = new AtomicReference<>();
        // Subscribes with only an onNext handler and keeps the last value emitted.
        call.subscribe(result::set);
        return await(result::get);
    }

    private static RxRestClient.ApiResponse rest(Consumer<RestClient.RestClientCallback> call) {
        AtomicReference<RxRestClient.ApiResponse> result = new AtomicReference<>();
        // Packs the callback's four arguments into an ApiResponse, so both clients can be checked
        // the same way.
        call.accept((success, data, error, cached) -> result.set(new RxRestClient.ApiResponse(success, data, error, cached)));
        return await(result::get);
    }

    private ScreenDialogEvent awaitDialog() {
        // Takes the oldest dialog event and removes it, so the next call waits for a new one.
        ScreenDialogEvent event = await(() -> events.stream().filter(e -> e instanceof ScreenDialogEvent)
                .map(e -> (ScreenDialogEvent) e).findFirst().orElse(null));
        events.remove(event);
        return event;
    }

    private static <T> T await(Supplier<T> value) {
        // A one-slot list lets the condition lambda store the value it read.
        List<T> got = new ArrayList<>(Collections.nCopies(1, null));
        // List.set returns the old slot, which is null on every poll until a value is seen, so the
        // check comes down to the new value being non-null; polling stops after 15000 ms at most.
        AppTestSupport.idleUntil(() -> got.set(0, value.get()) == null && got.get(0) != null, 15000);
        return got.get(0);
    }
}
