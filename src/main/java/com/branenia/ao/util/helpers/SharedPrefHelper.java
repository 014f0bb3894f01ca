/*
 * Keeps the app's settings in one private SharedPreferences file, obtained from the AOApp
 * instance, and gives each key a static getter and setter. Simple values go into the file
 * directly. Lists and response objects are turned into JSON strings with Gson and parsed back on
 * read, and an absent or empty string becomes an empty list or null. Every write uses apply, which
 * updates the in-memory copy at once and writes to disk later, so a read right after a write in
 * the same process sees the new value. The setters that change login or profile state refresh the
 * status notification through AOStatusUtil after writing, and the nested Permission class keeps
 * its flags in the same file.
 */
package com.branenia.ao.util.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.AOApp;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.entity.hotline.Hotline;
import com.branenia.ao.data.entity.hotline.HotlineData;
import com.branenia.ao.data.network.api_server.response.address.CountryResponse;
import com.branenia.ao.data.network.api_server.response.address.PhysicalAddress;
import com.branenia.ao.data.network.api_server.response.config.CentralNodeConfigApiResponse;
import com.branenia.ao.data.network.api_server.response.config.ConfigUrlApiResponse;
import com.branenia.ao.data.network.api_server.response.config.DonutHoleConfigData;
import com.branenia.ao.data.network.api_server.response.locate_pack.LocalePackData;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.AOStatusUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static members and no instance state, so every call reads or writes the shared
 * preference file directly.
 */
public class SharedPrefHelper {

    /**
     * Package-visible sentinel that getPreviousRingerMode returns when nothing was saved and that
     * clearPreviousRingerMode writes back, so callers compare against it to tell a stored mode
     * from none.
     */
    static final int DEFAULT_RINGER_MODE = -1;

    /**
     * Default for getAliveSignalChangeDistance; it is declared as an int and widened to 250.0f
     * when passed as the getFloat default.
     */
    private static final int DEFAULT_ALIVE_SIGNAL_CHANGE_DISTANCE = 250;
    /**
     * Default for getAliveSignalCurrentTimeUpdate: 900 * 1000 gives 900000, which fits in an int.
     */
    private static final int DEFAULT_ALIVE_TIME_UPDATE_VALUE = 900 * 1000; /* 15min*/

    /**
     * Name of the preference file that every accessor here uses, the nested Permission class
     * included.
     */
    private static final String SETTINGS_FILE = "com.branenia.ao.settings";
    private static final String SETTINGS = "settings";
    /**
     * The string values below are the keys persisted on the device, so changing a string orphans
     * data already saved under the old key, while the Java constant names can be renamed freely.
     */
    private static final String FIRST_LOGIN = "firstLogin";
    private static final String FIRST_START = "firstStartApp";
    private static final String COUNTRY = "country";
    private static final String HOT_LINE_SETTING = "hotlinestting";
    private static final String POSITION = "position";
    private static final String IS_USER_LOGGED_BY_AO = "isUserLoggedByAo";
    private static final String SECONDARY_SERVERS = "secondaryServers";
    private static final String MQTT_SERVER = "mqttServer";
    private static final String MIN_DISTANCE_CHANGE_UPDATE = "minDistanceChangeUpdate";
    private static final String ALIVE_SIGNAL_CURRENT_TIME_UPDATE_KEY = "aliveSignalCurrentTimeUpdate";
    private static final String NOTIFICATION_LAST_ID = "notificationLastId";
    private static final String NOTIFICATION_AUDIO_ID = "notificationAudioId";
    /**
     * Separate key from NOTIFICATION_LAST_ID despite the shared prefix: it holds one fixed id
     * rather than the running counter.
     */
    private static final String NOTIFICATION_AO_ID = "notificationLastId.ao";
    private static final String CURRENT_REQUEST_CODE = "requestCode";
    private static final String CURRENT_SN_TYPE = "currentSNType";
    private static final String IN_TRUSTED_GROUPS = "isInTrustedGroup";
    private static final String FIRST_START_DISTRESS_CHECK = "firstStartDistressCheck";
    private static final String CONFIG_CENTRAL_NODE = "config.central_node";
    private static final String PREVIOUS_RINGER_MODE = "previousRingerMode";
    private static final String IMAGE_PACK_URL = "imagePackUrl";
    private static final String CURRENCY_SYMBOL = "currencySymbol";
    private static final String VIDEO_URLS = "videoUrls";
    private static final String INFO_CONTENT_DOWNLOADED = "infoContentDownloaded";
    private static final String IS_NEW_USER = "isNewUser";
    private static final String IS_USER_STARTED_WIZARD = "isUserStartedWizard";
    private static final String DECLINED_PHYSICAL_ADDRESSES = "declinedPhysicalAddresses";
    private static final String SMART_LOCATION_ADDRESSES_4_SAVING = "smartLocationAddresses4Saving";
    private static final String COUNTRY_LIST = "countryList";
    private static final String JABBER_PASSWORD = "jabberPassword";
    private static final String JABBER_SERVER = "jabberAddress";
    private static final String ACTIVE_DISTRESS_COUNT = "activeDistressCount";
    private static final String CONFIG_DONUT_HOLE = "config.donut_hole";
    private static final String IS_BLE_HIGH_POWER_MODE = "isBleHighPowerMode";
    private static final String GCM_TOKEN = "google.token.gcm";
    private static final String PREF_LANGUAGE = "guardonlanguage";
    private static final String CONFIG_URL = "baseConfigUrl";
    private static final String IS_USER_AFTER_QUICK_SETUP = "isUserAfterQuickSetup";
    private static final String IS_APP_VERSION_INCOMPATIBLE = "isAppVersionIncompatible";
    private static final String IS_USER_SUBSCRIPTION_ACTIVE = "isUserSubscriptionActive";
    private static final String DISTRESS_CREATED_DATE = "createdDateOfFuckingDistress";
    private static final String QUICK_WIZARD_LAST_FRAGMENT = "lastFragmentOpenedWas";
    private static final String ACTIVE_BASE_ACTIVITY = "activeBaseActivity";
    private static final String TIME_SEND_ALIVE_SIGNAL = "lastTimeSendAliveSignal";
    private static final String IS_CONFIG_AVAILABLE = "isConfigAvailable";
    private static final String PREF_USER_PROFILE_REQUIRED = "userProfileRequired";
    private static final String HOTLINES = "hotlines";
    private static final String NUMERIC_PASSWORD = "numericpassword";
    private static final String ALERT_WARNING_DIALOG = "alertwarningdialog";
    private static final String GPS_TRACKER_CONNECTED = "gpsTrackerConnected";
    private static final String STEP_COUNT_FOR_DYNAMIC_DISTRESS = "numberOfSteps";

    /**
     * Looks the file up through the application instance on every call instead of caching it; the
     * platform returns the same SharedPreferences object for a given file name within a process,
     * so edits through any accessor are visible to all of them.
     */
    public static SharedPreferences getPreferences() {
        return AOApp.getInstance()
                .getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Defaults to false, so a fresh install reports no earlier login until saveUserLoggedEarlier
     * runs.
     */
    public static boolean isUserLoggedEarlier() {
        return getPreferences().getBoolean(FIRST_LOGIN, false);
    }

    /**
     * The notification refresh runs after apply has updated the in-memory value, so anything it
     * reads from these preferences sees the new flag.
     */
    public static void saveUserLoggedEarlier() {
        getPreferences().edit().putBoolean(FIRST_LOGIN, true).apply();
        AOStatusUtil.get().updateStatusNotification();
    }

    /**
     * Counterpart of saveUserLoggedEarlier that clears the flag and refreshes the notification the
     * same way.
     */
    public static void saveUserLoggedEarlierFalse() {
        getPreferences().edit().putBoolean(FIRST_LOGIN, false).apply();
        AOStatusUtil.get().updateStatusNotification();
    }

    /**
     * A null country is ignored and the old value stays in place; other values are lower-cased
     * first, so "DE" is saved as "de" and comparisons should use lower case.
     */
    public static void saveCountry(String country) {
        if (country != null) {
            getPreferences().edit().putString(COUNTRY, country.toLowerCase()).apply();
        }
    }

    /**
     * Returns the empty string, not null, when no country was saved.
     */
    public static String getCountry() {
        return getPreferences().getString(COUNTRY, "");
    }

    public static void saveUserLoggedByAO(boolean isUserLoggedByAO) {
        getPreferences().edit().putBoolean(IS_USER_LOGGED_BY_AO, isUserLoggedByAO).apply();
    }

    /**
     * Defaults to false when never set.
     */
    public static boolean isUserLoggedByAO() {
        return getPreferences().getBoolean(IS_USER_LOGGED_BY_AO, false);
    }

    /**
     * Writes the list as a JSON array of strings. The argument must be non-null because toArray is
     * called on it, and an empty list is stored as "[]" and reads back as an empty list.
     */
    public static void saveSecondaryServers(ArrayList<String> secondaryServer) {
        getPreferences().edit().putString(SECONDARY_SERVERS, new Gson().toJson(secondaryServer.toArray())).apply();
    }

    /**
     * Three outcomes: no stored string gives a new empty list, a stored JSON array gives a fresh
     * mutable ArrayList, and a stored value that Gson parses to null (such as the literal null)
     * gives null, so callers must handle null as well as empty.
     */
    public static ArrayList<String> getSecondaryServers() {
        String list = getPreferences().getString(SECONDARY_SERVERS, "");

        if (!TextUtils.isEmpty(list)) {
            String[] strings = new Gson().fromJson(list, String[].class);
            if (strings == null) {
                return null;
            } else {
                return new ArrayList<>(Arrays.asList(strings));
            }
        }

        return new ArrayList<>();
    }

    /**
     * Same JSON array format as saveSecondaryServers, under its own key.
     */
    public static void saveMqttServers(ArrayList<String> mqttServer) {
        getPreferences().edit().putString(MQTT_SERVER, new Gson().toJson(mqttServer.toArray())).apply();
    }

    /**
     * Mirrors getSecondaryServers: an empty list when nothing is stored, null when the stored JSON
     * parses to null.
     */
    public static ArrayList<String> getMqttServers() {
        String list = getPreferences().getString(MQTT_SERVER, "");

        if (!TextUtils.isEmpty(list)) {
            String[] strings = new Gson().fromJson(list, String[].class);
            if (strings == null) {
                return null;
            } else {
                return new ArrayList<>(Arrays.asList(strings));
            }
        }

        return new ArrayList<>();
    }

    /**
     * Shared write path that treats null and the empty string alike: either one removes the key
     * instead of storing it, so a later fetch returns the caller's default rather than an empty
     * value.
     */
    private static void save(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();

        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }

        editor.apply();
    }

    /**
     * Converts the object to JSON through Util.obj2Json and stores it through save. A null object
     * is skipped entirely, so passing null leaves the previous value in place instead of clearing
     * it.
     */
    public static <T> void saveObj(String key, T obj) {
        if (obj != null) {
            save(key, Util.obj2Json(obj));
        }
    }

    /**
     * Parses the stored JSON into the raw Class given and casts the result to T without a check,
     * so a mismatch between type and the caller's T shows up as a ClassCastException where the
     * result is used, not here. Missing or empty data returns null before Gson runs.
     */
    public static <T> T getObj(String key, Class type) {
        String data = fetch(key, "");

        if (TextUtils.isEmpty(data)) {
            return null;
        }

        Object object = new Gson().fromJson(data, type);

        if (object == null) {
            return null;
        }

        return (T) object;
    }

    /**
     * Goes through saveObj, so passing null keeps the previously stored endpoint.
     */
    public static void saveConfigUrl(ConfigUrlApiResponse url) {
        SharedPrefHelper.saveObj(CONFIG_URL, url);
    }

    /**
     * Passes null as the default, so a missing key and an empty string both give null; otherwise
     * Gson parses the text into a ConfigUrlApiResponse.
     */
    public static ConfigUrlApiResponse getConfigUrl() {
        String configEndpoint = fetch(CONFIG_URL, null);

        if (TextUtils.isEmpty(configEndpoint)) {
            return null;
        }

        return new Gson().fromJson(configEndpoint, ConfigUrlApiResponse.class);
    }

    /**
     * True only when an endpoint is stored and its base URL is non-empty; if either is missing the
     * result is false.
     */
    public static boolean isAvailableBaseUrl() {
        ConfigUrlApiResponse result = getConfigUrl();

        return result != null && !TextUtils.isEmpty(result.getBaseURL());
    }

    /**
     * Null is ignored; other values are stored lower-cased, so "EN" is saved as "en".
     */
    public static void setLanguage(String language) {
        if (language != null) {
            getPreferences().edit().putString(PREF_LANGUAGE, language.toLowerCase()).apply();
        }
    }

    /**
     * Falls back to "en" when no language was set.
     */
    public static String getLanguage() {
        return getPreferences().getString(PREF_LANGUAGE, "en");
    }

    /**
     * Stored as lower-cased text rather than a boolean, so "TRUE" becomes "true"; null is ignored.
     */
    public static void setHotLineSetting(String hotlinesetting) {
        if (hotlinesetting != null) {
            getPreferences().edit().putString(HOT_LINE_SETTING, hotlinesetting.toLowerCase()).apply();
        }
    }

    /**
     * Defaults to the string "true" when unset; the result is text, so callers must compare
     * strings rather than read a boolean.
     */
    public static String getHotLineSetting() {
        return getPreferences().getString(HOT_LINE_SETTING, "true");
    }

    /**
     * Plain string read used by the JSON-backed getters; the second argument is returned as it is
     * when the key is absent, even if it is null.
     */
    public static String fetch(String key, String itemsByDefault) {
        return getPreferences().getString(key, itemsByDefault);
    }

    /**
     * Saves only a point that has both latitude and longitude, so an incomplete fix never
     * overwrites the last good position.
     */
    public static void saveCurrentLocation(GeoPoint geoPoint) {
        if (geoPoint != null && geoPoint.getLatitude() != null && geoPoint.getLongitude() != null) {
            saveObj(POSITION, geoPoint);
        }
    }

    /**
     * Returns the position stored by saveCurrentLocation, or null when none has been saved yet.
     */
    public static GeoPoint getLastKnownLocation() {
        String data = fetch(POSITION, null);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return new Gson().fromJson(data, GeoPoint.class);
    }

    /**
     * Defaults to false until setIsConfigAvailable stores a value.
     */
    public static boolean isConfigAvailable() {
        return getPreferences().getBoolean(IS_CONFIG_AVAILABLE, false);
    }

    public static void setIsConfigAvailable(boolean state) {
        getPreferences().edit().putBoolean(IS_CONFIG_AVAILABLE, state).apply();
    }

    /**
     * Defaults to true, so until setIsUserProfileRequired(false) is called the profile counts as
     * required and isProfileCompleted returns false.
     */
    public static boolean isUserProfileRequired() {
        return getPreferences().getBoolean(PREF_USER_PROFILE_REQUIRED, true);
    }

    public static boolean isProfileCompleted() {
        return !isUserProfileRequired();
    }

    /**
     * Also refreshes the status notification after the write, like the login flag setters.
     */
    public static void setIsUserProfileRequired(boolean isProfileRequired) {
        getPreferences().edit().putBoolean(PREF_USER_PROFILE_REQUIRED, isProfileRequired).apply();
        AOStatusUtil.get().updateStatusNotification();
    }

    public static void saveAliveSignalChangeDistance(float distance) {
        getPreferences().edit().putFloat(MIN_DISTANCE_CHANGE_UPDATE, distance).apply();
    }

    /**
     * Returns 250.0 when no distance was saved.
     */
    public static float getAliveSignalChangeDistance() {
        return getPreferences().getFloat(MIN_DISTANCE_CHANGE_UPDATE, DEFAULT_ALIVE_SIGNAL_CHANGE_DISTANCE);
    }

    /**
     * Stored as given; the getter's default applies only while the key is absent.
     */
    public static void saveAliveSignalCurrentTimeUpdate(int timeUpdateValue) {
        getPreferences().edit().putInt(ALIVE_SIGNAL_CURRENT_TIME_UPDATE_KEY, timeUpdateValue).apply();
    }

    /**
     * Returns 900000 when no value was saved.
     */
    public static int getAliveSignalCurrentTimeUpdate() {
        return getPreferences().getInt(ALIVE_SIGNAL_CURRENT_TIME_UPDATE_KEY, DEFAULT_ALIVE_TIME_UPDATE_VALUE);
    }

    /**
     * Increments a persisted counter and returns the new value, so the first call on a fresh
     * install returns 1 and the next returns 2, and ids keep counting across restarts. After
     * Integer.MAX_VALUE, id + 1 wraps to Integer.MIN_VALUE.
     */
    public static int getNotificationId() {
        SharedPreferences sharedPrefs = getPreferences();

        int id = sharedPrefs.getInt(NOTIFICATION_LAST_ID, 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(NOTIFICATION_LAST_ID, id + 1);
        editor.apply();

        return id + 1;
    }

    /**
     * Takes one id from the shared notification counter the first time and stores it, so every
     * later call returns that same id. For example, with the counter at 4, the first call stores
     * and returns 5 and moves the counter to 5.
     */
    public static int getAudioNotificationId() {
        SharedPreferences sharedPrefs = getPreferences();

        if (sharedPrefs.contains(NOTIFICATION_AUDIO_ID)) {
            return sharedPrefs.getInt(NOTIFICATION_AUDIO_ID, 0);
        }

        int newId = getNotificationId();

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(NOTIFICATION_AUDIO_ID, newId);
        editor.apply();

        return newId;
    }

    /**
     * Same lazily fixed id as getAudioNotificationId under its own key; because both draw from the
     * same counter, the two ids differ.
     */
    public static int getAoStatusNotificationId() {
        SharedPreferences sharedPrefs = getPreferences();

        if (sharedPrefs.contains(NOTIFICATION_AO_ID)) {
            return sharedPrefs.getInt(NOTIFICATION_AO_ID, 0);
        }

        int newId = getNotificationId();

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(NOTIFICATION_AO_ID, newId);
        editor.apply();

        return newId;
    }

    /**
     * Counter kept apart from the notification ids: it returns 1, 2, 3 and so on across launches,
     * independently of getNotificationId.
     */
    public static int getRequestCode() {
        SharedPreferences sharedPrefs = getPreferences();

        int code = sharedPrefs.getInt(CURRENT_REQUEST_CODE, 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(CURRENT_REQUEST_CODE, code + 1);
        editor.apply();

        return code + 1;
    }

    /**
     * Stored as given; a null value removes the key, after which getCurrentSocialNetwork returns
     * the empty string.
     */
    public static void saveCurrentSocialNetwork(String currentSNType) {
        getPreferences().edit().putString(CURRENT_SN_TYPE, currentSNType).apply();
    }

    public static String getCurrentSocialNetwork() {
        return getPreferences().getString(CURRENT_SN_TYPE, "");
    }

    /**
     * Defaults to true, so a fresh install reports a first start until setIsNotFirstStart is
     * called; nothing here sets it back to true.
     */
    public static boolean isFirstStart() {
        return getPreferences().getBoolean(FIRST_START, true);
    }

    public static void setIsNotFirstStart() {
        getPreferences().edit().putBoolean(FIRST_START, false).apply();
    }

    public static boolean isInTrustedGroup() {
        return getPreferences().getBoolean(IN_TRUSTED_GROUPS, false);
    }

    public static void setInTrustedGroup(boolean isInTrustedGroup) {
        getPreferences().edit().putBoolean(IN_TRUSTED_GROUPS, isInTrustedGroup).apply();
    }

    /**
     * False until setIsFirstStartDistessChecked marks it, and nothing here resets it.
     */
    public static boolean isFirstStartDistessCheck() {
        return getPreferences().getBoolean(FIRST_START_DISTRESS_CHECK, false);
    }

    public static void setIsFirstStartDistessChecked() {
        getPreferences().edit().putBoolean(FIRST_START_DISTRESS_CHECK, true).apply();
    }

    /**
     * Returns null when no central node config was stored.
     */
    public static CentralNodeConfigApiResponse getConfigCentralNode() {
        return (CentralNodeConfigApiResponse) getObj(CONFIG_CENTRAL_NODE, CentralNodeConfigApiResponse.class);
    }

    public static void saveConfigCentralNode(CentralNodeConfigApiResponse obj) {
        SharedPrefHelper.saveObj(CONFIG_CENTRAL_NODE, obj);
    }

    /**
     * Never returns null: when nothing is stored, a newly constructed DonutHoleConfigData is
     * returned, so callers get its default field values.
     */
    public static DonutHoleConfigData getConfigDonutHole() {
        DonutHoleConfigData result = (DonutHoleConfigData) getObj(CONFIG_DONUT_HOLE, DonutHoleConfigData.class);
        return (result == null) ? new DonutHoleConfigData() : result;
    }

    public static void saveConfigDonutHole(DonutHoleConfigData obj) {
        SharedPrefHelper.saveObj(CONFIG_DONUT_HOLE, obj);
    }

    /**
     * Returns DEFAULT_RINGER_MODE (-1) when nothing was saved or after clearPreviousRingerMode.
     */
    public static int getPreviousRingerMode() {
        return  getPreferences().getInt(PREVIOUS_RINGER_MODE, DEFAULT_RINGER_MODE);
    }

    public static void savePreviousRingerMode(int mode) {
        getPreferences().edit().putInt(PREVIOUS_RINGER_MODE, mode).apply();
    }

    /**
     * Writes the sentinel instead of removing the key; either way getPreviousRingerMode then
     * returns -1.
     */
    public static void clearPreviousRingerMode() {
        getPreferences().edit().putInt(PREVIOUS_RINGER_MODE, DEFAULT_RINGER_MODE).apply();
    }

    public static void saveImagePackUrl(String url) {
        getPreferences().edit().putString(IMAGE_PACK_URL, url).apply();
    }

    /**
     * Returns the empty string when no URL was saved.
     */
    public static String getImagePackUrl() {
        return getPreferences().getString(IMAGE_PACK_URL, "");
    }

    public static String getCurrencySymbol() {
        return getPreferences().getString(CURRENCY_SYMBOL, "");
    }

    public static void setCurrencySymbol(String symbol) {
        getPreferences().edit().putString(CURRENCY_SYMBOL, symbol).apply();
    }

    /**
     * Stores the video entries as a JSON array; urls must be non-null because toArray is called on
     * it.
     */
    public static void saveVideoUrls(List<LocalePackData.Video> urls) {
        getPreferences().edit().putString(VIDEO_URLS, new Gson().toJson(urls.toArray())).apply();
    }

    /**
     * Returns an empty list when nothing is stored and null when the stored JSON parses to null,
     * like the server list getters.
     */
    public static List<LocalePackData.Video> getVideoUrls() {
        String list = getPreferences().getString(VIDEO_URLS, "");

        if (!TextUtils.isEmpty(list)) {
            LocalePackData.Video[] strings = new Gson().fromJson(list, LocalePackData.Video[].class);
            if (strings == null) {
                return null;
            } else {
                return new ArrayList<>(Arrays.asList(strings));
            }
        }

        return new ArrayList<>();
    }

    /**
     * One-way flag: nothing here sets it back to false.
     */
    public static void setInfoContentDownloaded() {
        getPreferences().edit().putBoolean(INFO_CONTENT_DOWNLOADED, true).apply();
    }

    public static boolean isInfoContentDownloaded() {
        return getPreferences().getBoolean(INFO_CONTENT_DOWNLOADED, false);
    }

    public static boolean isNewUser() {
        return getPreferences().getBoolean(IS_NEW_USER, false);
    }

    /**
     * A null argument is stored as true, so setIsNewUser(null) marks the user as new; the getter
     * still defaults to false while the key was never written.
     */
    public static void setIsNewUser(Boolean new_user) {
        getPreferences().edit().putBoolean(IS_NEW_USER, (new_user == null) ? true : new_user).apply();
    }

    /**
     * The default depends on another key: while this key was never set, the result is the inverse
     * of isNewUser, so a new user reads false and an existing user reads true until
     * setIsUserStartedWizardEarlier stores a value.
     */
    public static boolean isUserStartedWizardEarlier() {
        return getPreferences().getBoolean(IS_USER_STARTED_WIZARD, !isNewUser());
    }

    public static void setIsUserStartedWizardEarlier(boolean state) {
        getPreferences().edit().putBoolean(IS_USER_STARTED_WIZARD, state).apply();
    }

    /**
     * Read-modify-write of the whole JSON array: loads the stored list, appends the item without
     * checking for duplicates and writes the whole list back, so adding the same address twice
     * stores it twice.
     */
    public static void addDeclinedAddress(PhysicalAddress item) {
        String list = getPreferences().getString(DECLINED_PHYSICAL_ADDRESSES, "");
        ArrayList<PhysicalAddress> addresses = new ArrayList<>();

        if (!TextUtils.isEmpty(list)) {
            PhysicalAddress[] strings = new Gson().fromJson(list, PhysicalAddress[].class);
            if (strings == null) {
                addresses = null;
            } else {
                addresses = new ArrayList<>(Arrays.asList(strings));
            }
        }

        addresses.add(item);

        getPreferences().edit().putString(DECLINED_PHYSICAL_ADDRESSES, new Gson().toJson(addresses.toArray())).apply();
    }

    /**
     * Returns an empty list when nothing is stored and null when the stored JSON parses to null.
     */
    public static ArrayList<PhysicalAddress> getDeclinedAddresses() {
        String list = getPreferences().getString(DECLINED_PHYSICAL_ADDRESSES, "");
        if (!TextUtils.isEmpty(list)) {
            PhysicalAddress[] strings = new Gson().fromJson(list, PhysicalAddress[].class);
            if (strings == null) {
                return null;
            } else {
                return new ArrayList<>(Arrays.asList(strings));
            }
        }

        return new ArrayList<>();
    }

    /**
     * Same append pattern as addDeclinedAddress under a separate key, with no duplicate check.
     */
    public static void addSmartLocationAddress4Saving(PhysicalAddress item) {
        String list = getPreferences().getString(SMART_LOCATION_ADDRESSES_4_SAVING, "");
        ArrayList<PhysicalAddress> addresses = new ArrayList<>();

        if (!TextUtils.isEmpty(list)) {
            PhysicalAddress[] strings = new Gson().fromJson(list, PhysicalAddress[].class);
            if (strings == null) {
                addresses = null;
            } else {
                addresses = new ArrayList<>(Arrays.asList(strings));
            }
        }

        addresses.add(item);

        getPreferences().edit().putString(SMART_LOCATION_ADDRESSES_4_SAVING, new Gson().toJson(addresses.toArray())).apply();
    }

    /**
     * ArrayList.remove compares with PhysicalAddress.equals and drops only the first matching
     * element; if nothing matches, the list is written back unchanged.
     */
    public static void removeSmartLocationAddress4Saving(PhysicalAddress item) {
        String list = getPreferences().getString(SMART_LOCATION_ADDRESSES_4_SAVING, "");
        ArrayList<PhysicalAddress> addresses = new ArrayList<>();

        if (!TextUtils.isEmpty(list)) {
            PhysicalAddress[] strings = new Gson().fromJson(list, PhysicalAddress[].class);
            if (strings == null) {
                addresses = null;
            } else {
                addresses = new ArrayList<>(Arrays.asList(strings));
            }
        }

        addresses.remove(item);

        getPreferences().edit().putString(SMART_LOCATION_ADDRESSES_4_SAVING, new Gson().toJson(addresses.toArray())).apply();
    }

    /**
     * Returns a fresh mutable list parsed from the stored JSON, an empty list when nothing is
     * stored, or null when the JSON parses to null.
     */
    public static ArrayList<PhysicalAddress> getSmartLocationAddresses4Saving() {
        String list = getPreferences().getString(SMART_LOCATION_ADDRESSES_4_SAVING, "");
        if (!TextUtils.isEmpty(list)) {
            PhysicalAddress[] strings = new Gson().fromJson(list, PhysicalAddress[].class);
            if (strings == null) {
                return null;
            } else {
                return new ArrayList<>(Arrays.asList(strings));
            }
        }

        return new ArrayList<>();
    }

    /**
     * saveObj skips null, so the stored country list survives a null response.
     */
    public static void saveCountryList(CountryResponse countryResponse) {
        SharedPrefHelper.saveObj(COUNTRY_LIST, countryResponse);
    }

    /**
     * Returns null when no country list was stored or the stored text is empty.
     */
    public static CountryResponse getCountryList() {
        String countryList = fetch(COUNTRY_LIST, null);

        if (TextUtils.isEmpty(countryList)) {
            return null;
        }

        return new Gson().fromJson(countryList, CountryResponse.class);
    }

    /**
     * Stored as given; a null value removes the key, and getJabberPassword then returns null.
     */
    public static void saveJabberPassword(String password) {
        getPreferences().edit().putString(JABBER_PASSWORD, password).apply();
    }

    public static String getJabberPassword() {
        return getPreferences().getString(JABBER_PASSWORD, null);
    }

    public static void saveJabberServer(String server) {
        getPreferences().edit().putString(JABBER_SERVER, server).apply();
    }

    /**
     * Returns null when no server was saved.
     */
    public static String getJabberServer() {
        return getPreferences().getString(JABBER_SERVER, null);
    }

    public static void saveActiveDistressCount(int count) {
        getPreferences().edit().putInt(ACTIVE_DISTRESS_COUNT, count).apply();
    }

    /**
     * Returns 0 when no count was saved.
     */
    public static int getActiveDistressCount() {
        return getPreferences().getInt(ACTIVE_DISTRESS_COUNT, 0);
    }

    /**
     * Stores the hotline object as JSON text; getHotline later reads it back as a map keyed by
     * name.
     */
    public static void saveHotlines(JsonObject object) {
        getPreferences().edit().putString(HOTLINES, new Gson().toJson(object)).apply();
    }

    /**
     * Parses the stored JSON object into a map from key to HotlineData, using a TypeToken because
     * a generic map type cannot be passed as a plain class, then looks up type.toString(). The
     * text is parsed again on every call. With nothing stored, the "{}" default gives an empty map
     * and the result is null, and a key missing from the map also gives null.
     */
    public static HotlineData getHotline(Hotline type) {
        String list = getPreferences().getString(HOTLINES, "{}");
        Type listType = new TypeToken<HashMap<String, HotlineData>>(){}.getType();
        HashMap<String, HotlineData> hotlineDataHashMap = new Gson().fromJson(list, listType);
        return hotlineDataHashMap.get(type.toString());
    }

    /**
     * Defaults to true when never set.
     */
    public static boolean getIsBleHighPowerMode() {
        return getPreferences().getBoolean(IS_BLE_HIGH_POWER_MODE, true);
    }

    public static void setIsBleHighPowerMode(boolean state) {
        getPreferences().edit().putBoolean(IS_BLE_HIGH_POWER_MODE, state).apply();
    }

    /**
     * Goes through save, so a null or empty token removes the key and getGcmToken then returns the
     * empty string.
     */
    public static void saveGcmToken(String gcmToken) {
        save(GCM_TOKEN, gcmToken);
    }

    public static String getGcmToken() {
        return getPreferences().getString(GCM_TOKEN, "");
    }

    public static boolean getIsUserAfterQuickSetup() {
        return getPreferences().getBoolean(IS_USER_AFTER_QUICK_SETUP, false);
    }

    public static void setIsUSeraAfterQuickSetup(boolean state) {
        getPreferences().edit().putBoolean(IS_USER_AFTER_QUICK_SETUP, state).apply();
    }

    public static boolean getIsAppVersionIncompatible() {
        return getPreferences().getBoolean(IS_APP_VERSION_INCOMPATIBLE, false);
    }

    public static void setIsAppVersionIncompatible(boolean state) {
        getPreferences().edit().putBoolean(IS_APP_VERSION_INCOMPATIBLE, state).apply();
    }

    public static boolean getIsUserSubscriptionActive() {
        return getPreferences().getBoolean(IS_USER_SUBSCRIPTION_ACTIVE, false);
    }

    public static void setIsUserSubscriptionActive(boolean state) {
        getPreferences().edit().putBoolean(IS_USER_SUBSCRIPTION_ACTIVE, state).apply();
    }

    /**
     * Returns 0 when no date was stored.
     */
    public static long getDistressCreatedDate() {
        return getPreferences().getLong(DISTRESS_CREATED_DATE, 0);
    }

    public static void setDistressCreatedDate(long state) {
        getPreferences().edit().putLong(DISTRESS_CREATED_DATE, state).apply();
    }

    public static String getQuickWizardLastFragment() {
        return getPreferences().getString(QUICK_WIZARD_LAST_FRAGMENT, "");
    }

    public static void setQuickWizardLastFragment(String state) {
        getPreferences().edit().putString(QUICK_WIZARD_LAST_FRAGMENT, state).apply();
    }

    public static boolean isActiveBaseActivity() {
        return getPreferences().getBoolean(ACTIVE_BASE_ACTIVITY, false);
    }

    public static void setActiveBaseActivity(boolean state) {
        getPreferences().edit().putBoolean(ACTIVE_BASE_ACTIVITY, state).apply();
    }

    /**
     * Returns 0 until a send time has been recorded.
     */
    public static long getTimeSendAliveSignal() {
        return getPreferences().getLong(TIME_SEND_ALIVE_SIGNAL, 0);
    }

    public static void setTimeSendAliveSignal(long state) {
        getPreferences().edit().putLong(TIME_SEND_ALIVE_SIGNAL, state).apply();
    }

    /**
     * Null is ignored and keeps the old value, but an empty string is stored as it is.
     */
    public static void setNumericPassword(String password) {
        if (password != null) {
            getPreferences().edit().putString(NUMERIC_PASSWORD, password).apply();
        }
    }

    public static String getNumericPassword() {
        return getPreferences().getString(NUMERIC_PASSWORD, "");
    }

    /**
     * A null argument leaves the stored value unchanged.
     */
    public static void setAlertDialogVisibility(Boolean visibility) {
        if (visibility != null) {
            getPreferences().edit().putBoolean(ALERT_WARNING_DIALOG, visibility).apply();
        }
    }

    /**
     * Defaults to true; the primitive result is boxed, so this never returns null.
     */
    public static Boolean getAlertDialogVisibility() {
        return getPreferences().getBoolean(ALERT_WARNING_DIALOG, true);
    }

    /**
     * Flags for whether each permission dialog has been shown, kept in the same file as the outer
     * class under keys starting with "permission.dialog."; every getter defaults to false.
     */
    public static class Permission {
        private static final String PERM_DIALOG_SHOW_BLUETOOTH = "permission.dialog.bluetooth";
        private static final String PERM_DIALOG_SHOW_CAMERA = "permission.dialog.camera";
        private static final String PERM_DIALOG_SHOW_CONTACTS = "permission.dialog.contacts";
        private static final String PERM_DIALOG_SHOW_LOCATION = "permission.dialog.location";
        private static final String PERM_DIALOG_SHOW_MICROPHONE = "permission.dialog.microphone";
        private static final String PERM_DIALOG_SHOW_PHONE_STATE = "permission.dialog.phone.state";
        private static final String PERM_DIALOG_SHOW_STORAGE = "permission.dialog.storage";

        public static boolean isMicrophoneDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_MICROPHONE, false);
        }

        public static boolean isCameraDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_CAMERA, false);
        }

        public static boolean isBluetoothDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_BLUETOOTH, false);
        }

        public static boolean isContactsDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_CONTACTS, false);
        }

        public static boolean isLocationDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_LOCATION, false);
        }

        public static boolean isPhoneStateDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_PHONE_STATE, false);
        }

        public static boolean isStorageDialogShown() {
            return getPreferences().getBoolean(PERM_DIALOG_SHOW_STORAGE, false);
        }

        /**
         * Each setter takes an explicit state, so a flag can be set back to false and the dialog
         * then counts as not shown again.
         */
        public static void setIsMicrophoneDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_MICROPHONE, state).apply();
        }

        public static void setIsCameraDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_CAMERA, state).apply();
        }

        public static void setIsBluetoothDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_BLUETOOTH, state).apply();
        }

        public static void setIsContactsDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_CONTACTS, state).apply();
        }

        public static void setIsPhoneStateDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_PHONE_STATE, state).apply();
        }

        public static void setIsLocationDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_LOCATION, state).apply();
        }

        public static void setIsStorageDialogShown(boolean state) {
            getPreferences().edit().putBoolean(PERM_DIALOG_SHOW_STORAGE, state).apply();
        }
    }
}
