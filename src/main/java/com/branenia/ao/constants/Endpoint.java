/*
 * Collects every backend route, MQTT topic and broker credential as shared Endpoint constants,
 * which no method here changes. Each constant carries a path, three flags decoded from a bit mask,
 * and an optional fixed header. Callers take a constant and fill its %s slots through one of the
 * format methods. All of these funnel into with(), which URL-encodes each value and returns a new
 * Endpoint, leaving the shared constant untouched. getPath hands the stored path to
 * ServerSetting.url, so a full URL can have its host swapped by a system property while relative
 * paths pass through. Equality covers all five fields, so a copy read back from the cache equals a
 * freshly built one.
 */
package com.branenia.ao.constants;

import android.net.Uri;
import android.util.Base64;

import com.branenia.ao.BuildConfig;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.Objects;

/**
 * A backend call: its path relative to the node's base URL (CENTRAL_NODE holds the central base
 * URL itself, the MQTT constants a topic or credential) and how it is sent. Kept as a plain
 * Gson-serialisable class, because the offline cache stores endpoints as JSON and reads them back.
 */
public class Endpoint {

    /**
     * Bit flags combined with | in the declarations below and split back into booleans by the
     * int-mask constructor. Each must stay a distinct power of two: AUTH | CENTRAL = 1 + 4 = 5
     * decodes to auth and central but not cached.
     */
    private static final int AUTH = 1;
    private static final int CACHED = 2;
    private static final int CENTRAL = 4;

    /**
     * Fixed header value for the two sign-in calls: the prefix followed by Base64 of the sign-in
     * string. NO_WRAP keeps the encoded text on one line, since a line break would split a header
     * value. This field must stay declared above SIGN_IN and SIGN_IN_OTP_CODE, because static
     * fields initialise in source order and moving it below them would give those constants a null
     * header.
     */
    private static final String MOBILE_AUTH = Constants.HEADER_PREFIX
            + Base64.encodeToString(Constants.SIGN_IN_MOBILE_AUTH.getBytes(), Base64.NO_WRAP);

    /**
     * Holds a full base URL rather than a relative path, with every flag off. When that URL
     * contains '://', getPath lets ServerSetting.url replace its host; the relative paths below
     * never contain it and come back unchanged.
     */
    public static final Endpoint CENTRAL_NODE = new Endpoint(BuildConfig.URL_CENTRAL_NODE, 0);

    // Configuration
    public static final Endpoint CONFIG_COUNTRY_URL = new Endpoint("rest/config/country/%s", CENTRAL);
    /**
     * AUTH | CENTRAL means it needs the auth header and is flagged central. Its one %s slot takes
     * a country value, filled through format or formatCountry.
     */
    public static final Endpoint CONFIG_MOVE2COUNTRY = new Endpoint("rest/config/move/%s", AUTH | CENTRAL);
    /**
     * Flag 0: no auth header, not cached and not flagged central, unlike CENTRAL_NODE_CONFIG just
     * below.
     */
    public static final Endpoint REGIONAL_NODE_CONFIG = new Endpoint("rest/config/regional", 0);
    public static final Endpoint CENTRAL_NODE_CONFIG = new Endpoint("rest/config/central", CENTRAL);
    public static final Endpoint CONFIG_DONUT_HOLE = new Endpoint("rest/config/donut-hole", AUTH);
    public static final Endpoint CONFIG_CALLING_VOICE = new Endpoint("rest/config/calling-voice", AUTH);
    public static final Endpoint CHECK_APPLICATION_VERSION = new Endpoint("rest/config/version", CENTRAL);
    public static final Endpoint GET_LOCALE_PACK = new Endpoint("rest/config/locale-pack/%s", CENTRAL);

    // Sign-in and profile
    public static final Endpoint SIGN_IN = new Endpoint("rest/sign-in", 0, MOBILE_AUTH);
    /**
     * Carries both the fixed sign-in header and the CACHED bit, while SIGN_IN carries only the
     * header.
     */
    public static final Endpoint SIGN_IN_OTP_CODE = new Endpoint("rest/sign-in/otp", CACHED, MOBILE_AUTH);
    public static final Endpoint CONFIRM_PHONE = new Endpoint("rest/profile/phone/confirm", AUTH);
    public static final Endpoint RESEND_PHONE_CODE = new Endpoint("rest/profile/phone/resend-code", AUTH);
    public static final Endpoint RESEND_EMAIL_CODE = new Endpoint("rest/profile/email/resend-code", AUTH);
    public static final Endpoint GET_USER_PROFILE = new Endpoint("rest/profile", AUTH);
    public static final Endpoint UPDATE_USER_PROFILE = new Endpoint("rest/profile/update", AUTH | CACHED);
    public static final Endpoint ALTERNATIVE_PHONE_ADD = new Endpoint("rest/profile/phones/add", AUTH | CACHED);
    public static final Endpoint ALTERNATIVE_PHONE_DELETE = new Endpoint("rest/profile/phones/%s/delete", AUTH | CACHED);
    public static final Endpoint ALTERNATIVE_EMAIL_ADD = new Endpoint("rest/profile/emails/add", AUTH | CACHED);
    public static final Endpoint ALTERNATIVE_EMAIL_DELETE = new Endpoint("rest/profile/emails/%s/delete", AUTH | CACHED);
    public static final Endpoint GET_PROFILE_PROGRESS = new Endpoint("rest/profile/progress", AUTH);
    public static final Endpoint SAVE_CODE = new Endpoint("rest/profile/codes", AUTH);
    public static final Endpoint FORGOT_CODES = new Endpoint("rest/profile/codes/forgot", AUTH);
    public static final Endpoint GET_MEDICAL_DETAILS = new Endpoint("rest/profile/medical", AUTH);
    public static final Endpoint SENT_MEDICAL_DETAILS = new Endpoint("rest/profile/medical/save", AUTH);
    public static final Endpoint GET_ALERT_OPTIONS_MATRIX = new Endpoint("rest/alert-options", AUTH);
    public static final Endpoint POST_ALERT_OPTIONS_MATRIX = new Endpoint("rest/alert-options/save", AUTH);
    public static final Endpoint PERMISSION_STATUS_UPDATE = new Endpoint("rest/permissions", AUTH);
    public static final Endpoint NOTIFICATION_REGISTER = new Endpoint("rest/notifications/register", AUTH);
    public static final Endpoint GET_USER_SUBSCRIPTION = new Endpoint("rest/subscription", AUTH);
    public static final Endpoint GET_DETAILED_USER_SUBSCRIPTION = new Endpoint("rest/subscription/details", AUTH);
    public static final Endpoint REST_FEEDBACK = new Endpoint("rest/feedback", AUTH);
    public static final Endpoint UPLOAD_FILE = new Endpoint("rest/files/upload", AUTH | CACHED);

    // Addresses
    public static final Endpoint GET_ADDRESSES = new Endpoint("rest/addresses", AUTH);
    public static final Endpoint ADD_ADDRESS = new Endpoint("rest/addresses/add", AUTH);
    public static final Endpoint EDIT_ADDRESS = new Endpoint("rest/addresses/%s/edit", AUTH);
    public static final Endpoint DELETE_ADDRESS = new Endpoint("rest/addresses/%s/delete", AUTH);
    public static final Endpoint GET_ADDRESS_BY_COORDINATES = new Endpoint("rest/addresses/by-coordinates", AUTH);

    // Trusted contacts (team), trusted groups, subscribers
    public static final Endpoint TEAM = new Endpoint("rest/team", AUTH);
    public static final Endpoint TEAM_ADD = new Endpoint("rest/team/add", AUTH | CACHED);
    public static final Endpoint TEAM_DELETE = new Endpoint("rest/team/%s/delete", AUTH | CACHED);
    public static final Endpoint TEAM_UNREGISTERED_DELETE = new Endpoint("rest/team/unregistered/%s/delete", AUTH | CACHED);
    public static final Endpoint TEAM_EDIT_FLAGS = new Endpoint("rest/team/%s/flags", AUTH);
    public static final Endpoint TEAM_UNREGISTERED_EDIT_FLAGS = new Endpoint("rest/team/unregistered/%s/flags", AUTH);
    public static final Endpoint GROUP = new Endpoint("rest/groups", AUTH);
    public static final Endpoint GROUP_MEMBER_DELETE = new Endpoint("rest/groups/%s/delete", AUTH | CACHED);
    public static final Endpoint GROUP_MEMBER_STATUS = new Endpoint("rest/groups/%s/status", AUTH | CACHED);
    public static final Endpoint SUBSCRIBERS = new Endpoint("rest/subscribers", AUTH);
    public static final Endpoint SUBSCRIBERS_DELETE = new Endpoint("rest/subscribers/%s/delete", AUTH | CACHED);
    public static final Endpoint SUBSCRIBERS_ACCEPT = new Endpoint("rest/subscribers/%s/accept", AUTH | CACHED);

    // Wearables and GPS trackers
    public static final Endpoint GET_LINKED_DEVICES = new Endpoint("rest/devices", AUTH);
    public static final Endpoint GET_LINKED_DEVICE_INFO = new Endpoint("rest/devices/%s", AUTH);
    public static final Endpoint LINK_DEVICE = new Endpoint("rest/devices/%s/link", AUTH);
    public static final Endpoint LINK_DEVICE_BLE = new Endpoint("rest/devices/link-ble", AUTH);
    public static final Endpoint UPDATE_LINKED_DEVICE = new Endpoint("rest/devices/update", AUTH);
    public static final Endpoint DELETE_LINKED_DEVICE = new Endpoint("rest/devices/%s/delete", AUTH);
    public static final Endpoint RAISE_DEVICE_DISTRESS = new Endpoint("rest/devices/%s/distress", AUTH);

    // Distress
    public static final Endpoint RAISE_DISTRESS = new Endpoint("rest/distress/raise", AUTH);
    public static final Endpoint GET_ACTIVE_DISTRESS_SIGNAL = new Endpoint("rest/distress/active", AUTH);
    /**
     * Query-string path whose two slots are filled by formatDistressInfoRequest. Because with()
     * encodes the values, an '&' or '=' inside an id cannot add or split parameters.
     */
    public static final Endpoint DISTRESS_INFO = new Endpoint("rest/distress/info?distressId=%s&geoKey=%s", AUTH);
    public static final Endpoint DISTRESS_LOCATION = new Endpoint("rest/distress/location?distressId=%s&geoKey=%s", AUTH);
    public static final Endpoint DISTRESS_ACCEPT = new Endpoint("rest/distress/accept", AUTH);
    public static final Endpoint DISTRESS_CLOSE = new Endpoint("rest/distress/close", AUTH);
    /**
     * respond arrives as a boolean, so the second slot becomes the text true or false via
     * String.valueOf.
     */
    public static final Endpoint DISTRESS_WITHDRAW = new Endpoint("rest/distress/withdraw?distressId=%s&respond=%s", AUTH);
    public static final Endpoint DISTRESS_CANCEL = new Endpoint("rest/distress/cancel", AUTH | CACHED);
    public static final Endpoint DISTRESS_CONFIRM = new Endpoint("rest/distress/confirm", AUTH);
    public static final Endpoint DISTRESS_MAP_OPEN = new Endpoint("rest/distress/map-open", AUTH);
    public static final Endpoint OMEGA_EVENTS = new Endpoint("rest/events/omega", AUTH);
    public static final Endpoint NEAR_ME_EVENTS = new Endpoint("rest/events/near-me", AUTH);
    public static final Endpoint RAISED_EVENTS = new Endpoint("rest/events/raised", AUTH);
    public static final Endpoint RECEIVED_EVENTS = new Endpoint("rest/events/received", AUTH);
    public static final Endpoint EVENT_STATIC_ROUTE = new Endpoint("rest/events/static-route", AUTH);

    // Alive signal, check-in, safety check, locate friends, chat
    public static final Endpoint ALIVE_SIGNAL = new Endpoint("rest/alive-signal", AUTH);
    public static final Endpoint CHECK_IN = new Endpoint("rest/check-in", AUTH);
    /**
     * Six slots in this order: count, offset, userId, fromDate, toDate, inOutFilter, matching
     * formatCheckInHistory's parameters. A null argument leaves its slot empty, giving for
     * instance count=&offset=0.
     */
    public static final Endpoint CHECK_IN_HISTORY_WITH_PARAMETERS = new Endpoint(
            "rest/check-in/history?count=%s&offset=%s&userId=%s&fromDate=%s&toDate=%s&inOutFilter=%s", AUTH);
    public static final Endpoint SAFETY_CHECK_WITH_PARAMETERS = new Endpoint("rest/safety-check", AUTH);
    public static final Endpoint LOCATE_FRIENDS = new Endpoint(
            "rest/locate-friends?safetyCheckEnabled=%s&start=%s&end=%s", AUTH);
    public static final Endpoint LOCATE_FRIENDS_REQUEST = new Endpoint(
            "rest/locate-friends/request?userId=%s&geoKey=%s&requestLocationEnabled=%s", AUTH);
    /**
     * The only query-string path also flagged central; formatLocateFriendsBlocked fills its
     * sortType slot.
     */
    public static final Endpoint LOCATE_FRIENDS_BLOCKED = new Endpoint("rest/locate-friends/blocked?sortType=%s", AUTH | CENTRAL);
    public static final Endpoint LOCATE_FRIENDS_INFO = new Endpoint(
            "rest/locate-friends/info?userId=%s&geoKey=%s&safetyCheckEnabled=%s", AUTH);
    public static final Endpoint GET_CHAT_ROOM_LIST = new Endpoint("rest/chat/rooms", AUTH);

    // MQTT topics and broker credentials
    public static final Endpoint MQTT_TOPIC_ALIVE = new Endpoint("ao/alive", 0);
    /**
     * The MQTT entries use the class only as string holders: flag 0, no header. getPath returns
     * their text unchanged because it holds no '://'.
     */
    public static final Endpoint MQTT_TOPIC_DISTRESS = new Endpoint("ao/distress", 0);
    public static final Endpoint MQTT_USER_NAME = new Endpoint("ao-app", 0);
    public static final Endpoint MQTT_PASSWORD = new Endpoint("ao-app-password", 0);

    /**
     * Set only by the constructor and never changed by any method here, which lets one constant be
     * shared by all callers.
     */
    private String path;
    private boolean needAuthHeader;
    private boolean cachedRequest;
    private boolean centralNode;
    private String authHeader;

    /**
     * Most constants use this form, so their auth header stays null.
     */
    private Endpoint(String path, int flags) {
        this(path, flags, null);
    }

    /**
     * Decodes the mask so that each boolean is true when its bit is set; for example, 2 (CACHED)
     * gives auth false, cached true and central false.
     */
    private Endpoint(String path, int flags, String authHeader) {
        this(path, (flags & AUTH) != 0, (flags & CACHED) != 0, (flags & CENTRAL) != 0, authHeader);
    }

    /**
     * Takes already-decoded booleans, so with() can copy an endpoint without rebuilding a mask.
     */
    private Endpoint(String path, boolean needAuthHeader, boolean cachedRequest, boolean centralNode,
                     String authHeader) {
        this.path = path;
        this.needAuthHeader = needAuthHeader;
        this.cachedRequest = cachedRequest;
        this.centralNode = centralNode;
        this.authHeader = authHeader;
    }

    // A copy of this endpoint with the values put into its path, each URL-encoded.
    private Endpoint with(Object... values) {
        // Builds the argument array. A null becomes an empty string; any other value goes through
        // String.valueOf and then Uri.encode, so "a b&c" becomes "a%20b%26c".
        Object[] encoded = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            encoded[i] = values[i] == null ? "" : Uri.encode(String.valueOf(values[i]));
        }
        // String.format fills the %s slots in order. Extra values are ignored, and too few throw
        // MissingFormatArgumentException. Encoded values are format arguments, so a '%' they
        // contain is not read as a directive. The copy keeps all flags and the header.
        return new Endpoint(String.format(path, encoded), needAuthHeader, cachedRequest, centralNode, authHeader);
    }

    /**
     * A relative path such as rest/profile has no scheme, so ServerSetting.url returns it as is.
     */
    public String getPath() {
        return ServerSetting.url(path);
    }

    public boolean isNeedAuthHeader() {
        return needAuthHeader;
    }

    public boolean isCachedRequest() {
        return cachedRequest;
    }

    public boolean isCentralNode() {
        return centralNode;
    }

    public String getAuthHeader() {
        return authHeader;
    }

    /**
     * Reads the country from SharedPrefHelper at call time, so each call sees the currently stored
     * value; a null there leaves the slot empty.
     */
    public Endpoint formatCountry() {
        return with(SharedPrefHelper.getCountry());
    }

    /**
     * format, formatId, formatTeamFlags, formatLinkDeviceId, formatRaiseDeviceDistress,
     * formatLocale and formatLocateFriendsBlocked all do identical work: one encoded value into
     * the first slot. Only the names differ.
     */
    public Endpoint format(String value) {
        return with(value);
    }

    public Endpoint formatId(String id) {
        return with(id);
    }

    public Endpoint formatTeamFlags(String userIdOrPhoneNumber) {
        return with(userIdOrPhoneNumber);
    }

    public Endpoint formatLinkDeviceId(String deviceId) {
        return with(deviceId);
    }

    public Endpoint formatRaiseDeviceDistress(String macId) {
        return with(macId);
    }

    public Endpoint formatLocale(String country) {
        return with(country);
    }

    /**
     * Fills two slots, distressId then geoKey, and the argument order must match the query order
     * in DISTRESS_INFO.
     */
    public Endpoint formatDistressInfoRequest(String distressId, String geoKey) {
        return with(distressId, geoKey);
    }

    /**
     * Same two-value fill as formatDistressInfoRequest, matching the slot layout of
     * DISTRESS_LOCATION.
     */
    public Endpoint formatDynamicOmegaLocationRequest(String distressId, String geoKey) {
        return with(distressId, geoKey);
    }

    public Endpoint formatWithdrawHelp(String distressId, boolean respond) {
        return with(distressId, respond);
    }

    /**
     * The boxed start and end may be null, giving empty values. With true, 0 and 50 on
     * LOCATE_FRIENDS, the path becomes rest/locate-friends?safetyCheckEnabled=true&start=0&end=50.
     */
    public Endpoint formatLocateFriends(boolean safetyCheckEnabled, Integer start, Integer end) {
        return with(safetyCheckEnabled, start, end);
    }

    /**
     * The boxed requestLocationEnabled may be null, and then yields an empty value.
     */
    public Endpoint formatLocateFriendsRquest(String userId, String userGeoKey, Boolean requestLocationEnabled) {
        return with(userId, userGeoKey, requestLocationEnabled);
    }

    public Endpoint formatLocateFriendsBlocked(String sortType) {
        return with(sortType);
    }

    public Endpoint formatLocateFriendsInfo(String targetUserId, String geoKey, boolean safetyCheckEnabled) {
        return with(targetUserId, geoKey, safetyCheckEnabled);
    }

    /**
     * String.valueOf writes the Long dates as plain decimal digits, with no date formatting.
     */
    public Endpoint formatCheckInHistory(Integer count, Integer offset, String userId, Long fromDate,
                                         Long toDate, String inOutFilter) {
        return with(count, offset, userId, fromDate, toDate, inOutFilter);
    }

    /**
     * Compares every field, including the header, so two distinct copies filled with the same
     * values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Endpoint)) return false;
        Endpoint that = (Endpoint) o;
        return needAuthHeader == that.needAuthHeader && cachedRequest == that.cachedRequest
                && centralNode == that.centralNode && Objects.equals(path, that.path)
                && Objects.equals(authHeader, that.authHeader);
    }

    /**
     * Hashes the same five fields that equals compares, so equal endpoints always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(path, needAuthHeader, cachedRequest, centralNode, authHeader);
    }
}
