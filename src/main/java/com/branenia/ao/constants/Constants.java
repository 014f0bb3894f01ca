/*
 * Gathers the app's shared values as static finals: intent and bundle keys, date patterns, chat
 * attribute names, time and size units, permission and activity request codes, and nested groups
 * of plain string codes. Almost all fields are compile-time constants that are inlined where used.
 * The distress sound URI is the exception and is computed when the class initializes.
 */
package com.branenia.ao.constants;

import com.branenia.ao.AOApp;

import java.io.File;

public class Constants {
    public static final String IMAGES_DIR_NAME = "images";
    public static final String SLIDER_INFO_DIR_NAME = "sliderInfo";
    public static final String US_CODE = "US";

    public static final String FILE_TEST_GEO_POINTS = "/android.test.geo.points.txt";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    public static final String FACEBOOK = "com.facebook.katana";
    public static final String TWITTER = "com.twitter.android";
    public static final String PINTEREST = "com.pinterest";
    public static final String INSTAGRAM = "com.instagram.android";

    public static final String DEFAULT_MY_DISTRESS_ID = "1140";

    /**
     * Ends in a space so encoded credentials can be appended directly, giving a header value of
     * the form used by HTTP Basic authentication.
     */
    public static final String HEADER_PREFIX = "Basic ";

    public static final String SIGN_IN_MOBILE_AUTH = "basic:AUTH_SECRET_PLACEHOLDER";

    public static final String GUARDON_WEARABLE_STANDARD_NAME = "Freedom Key";
    public static final String GUARDON_WEARABLE_BASIC_FREEDOM = "Freedom Basic";

    public static final String JABBER_DOMAIN = "ao";

    public static final float TAB_ELEVATION = 12f;

    /**
     * These category codes are strings, so they must be compared with equals rather than ==.
     */
    public static final String GEO_FENCE_VALUE = "4";

    public static final String MEDICAL_VALUE = "1";
    public static final String SAFETY_VALUE = "2";
    public static final String ROADSIDE_ASSISTANCE_VALUE = "3";

    public static final String GET_LAT_LAST_LOCATION = "getLatLastLocation";
    public static final String GET_LON_LAST_LOCATION = "getLonLastLocation";

    public static final int WIZARD_ALTERNATIVE_DATA_LIMIT = 5;

    /**
     * Patterns follow SimpleDateFormat: h with a gives 12-hour time, so 14:05 prints as 2:05 PM,
     * while HH prints 14:05; MMM is the locale's short month name.
     */
    public static final String CLIENT_LONG_DATE_FORMAT = "MMM dd yyyy h:mm a";
    public static final String CLIENT_LONG_DATE_FORMAT_24 = "dd MMM yyyy HH:mm";
    /**
     * The embedded newline splits date and time onto two lines, and the space after it indents the
     * time by one character.
     */
    public static final String CLIENT_LONG_DATE_FORMAT_TWO_LINES = "MMM dd yyyy\n h:mm a";
    public static final String CLIENT_LONG_DATE_FORMAT_TWO_LINES_24 = "dd MMM yyyy\n HH:mm";
    public static final String CLIENT_LONG_DATE_FORMAT_THREE_LINES = "MMM dd yyyy\n h:mm a\n";
    public static final String CLIENT_SHORT_DATE_FORMAT = "MMM/dd/yyyy";
    public static final String CUSTOM_DATE_FORMAT = "dd MMM yyyy";
    public static final String CUSTOM_TIME_FORMAT = "h:mm a";
    public static final String CUSTOM_TIME_FORMAT_24 = "HH:mm";
    /**
     * Server dates use year-month-day with two-digit month and day, unlike the month-name client
     * patterns.
     */
    public static final String SERVER_SHORT_DATE_FORMAT = "yyyy-MM-dd";
    public static final String CHECKIN_FILTER_DATE_FORMAT = "MMM dd, yyyy";
    public static final String FACEBOOK_DATE_FORMAT = "MM/dd/yyyy";
    public static final String GOGGLE_PLUS_DATE_FORMAT = "yyyy-MM-dd";

    public static final String CHAT_ATTRIBUTE_TYPE = "type";
    public static final String CHAT_ATTRIBUTE_DURATION = "duration";
    public static final String CHAT_ATTRIBUTE_STAMP = "stamp";
    public static final String CHAT_ATTRIBUTE_MESSAGE_ID = "messageId";
    public static final String CHAT_ATTRIBUTE_SENDER_ID = "senderId";
    public static final String CHAT_ATTRIBUTE_THUMBNAIL = "thumbnail";
    public static final String CHAT_ATTRIBUTE_OFFICIAL_ALPHA_TYPES = "officialAlphasTypes";
    public static final String CHAT_ATTRIBUTE_URL = "url";
    public static final String CHAT_ATTRIBUTE_FIRST_NAME = "firstName";
    public static final String CHAT_ATTRIBUTE_MIDDLE_NAME = "middleName";
    public static final String CHAT_ATTRIBUTE_LAST_NAME = "lastName";

    /**
     * Not a compile-time constant: it is built during class initialization from the running
     * application's package name, so AOApp.getInstance must already return the app when this class
     * is first initialized.
     */
    public static final String DISTRESS_SOUND_URY = "android.resource://" + AOApp.getInstance().getPackageName() + "/2131820568";
    public static final String PHONE_NUMBER = "phoneNumber";

    public static final String AUDIO_AUTO_START = "audioAutoStart";

    public static final String DISTRESS_RAISED_DATE = "distressRaisedDate";

    public static final String AWARD_AMOUNT = "awardAmount";

    public static final String OMEGA_FULL_NAME = "omegaFullName";

    public static final String OMEGA_THUMBNAIL = "omegaThumbnail";

    public static final String EMAIL = "email";

    public static final String ERROR = "error";
    public static final String SUCCESS = "success";
    public static final String DATA = "data";
    public static final String ERROR_MESSAGE = "errorMessage";

    /**
     * A KeyStore type name that Android provides for its system CA certificates.
     */
    public static final String TRUST_STORE = "AndroidCAStore";

    /**
     * Protocol name in the form SSLContext.getInstance accepts.
     */
    public static final String SSL_CONTEXT = "SSL";

    // MILLIS
    public static final int SEC = 1000;
    /**
     * Each unit is built from the one before: MIN is 60 × 1000 and HOUR is 60 × 60000 = 3,600,000.
     */
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    /**
     * DAY is 24 × 3,600,000 = 86,400,000 and WEEK is 7 days; both fit in int but are declared long
     * like the larger units.
     */
    public static final long DAY = 86400000L;
    public static final long WEEK = 604800000L;
    /**
     * MONTH is a fixed 31 days, 2,678,400,000, which exceeds Integer.MAX_VALUE (2,147,483,647) and
     * so needs long; YEAR is 365 days with no leap day.
     */
    public static final long MONTH = 2678400000L;
    public static final long YEAR = 31536000000L;

    /**
     * Each permission request code differs from the others, and 6, 13 and 14 are not used here, so
     * a permission result can be matched to its request by code alone.
     */
    public static final int PERM_REQUEST_CODE_CAMERA = 1;
    public static final int PERM_REQUEST_CODE_LOCATION = 2;
    public static final int PERM_REQUEST_CODE_CONTACTS = 3;
    public static final int PERM_REQUEST_CODE_PHONE = 4;
    public static final int PERM_REQUEST_CODE_MICROPHONE = 5;
    public static final int PERM_REQUEST_CODE_STORAGE = 7;
    public static final int PERM_REQUEST_CODE_VIDEO = 8;
    public static final int PERM_REQUEST_CODE_BLUETOOTH = 9;
    public static final int PERM_REQUEST_CODE_SMS = 10;
    public static final int PERM_REQUEST_CODE_BLUETOOTH_SCAN = 11;
    public static final int PERM_REQUEST_CODE_BLUETOOTH_CONNECT = 12;
    public static final int PERM_REQUEST_CODE_NOTIFICATIONS = 15;

    // Intent action
    public static final String ACTION_TYPE = "actionType";
    public static final String ACTION_START_SERVICE = "START_SERVICE";
    /**
     * Must equal the action string of Google voice search intents exactly, since intent actions
     * are matched as exact strings.
     */
    public static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    /**
     * Activity request codes sit in the 100s and 200s, apart from the permission codes 1 to 15 and
     * from REQUEST_APP_SETTINGS.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 100;
    public static final int REQUEST_VIDEO_CAPTURE = 101;
    public static final int REQUEST_CODE_EDIT_ADDRESS = 102;
    public static final int REQUEST_CODE_ADD_ADDRESS = 103;
    public static final int REQUEST_CODE_ADD_SEND_NOTIFICATION = 104;
    public static final int REQUEST_CODE_ADD_EMAIL = 105;
    public static final int REQUEST_CODE_ADD_PHONE = 106;

    public static final int REQUEST_MEDIA_PHOTO = 200;

    public static final int REQUEST_GALLERY = 209;

    /**
     * File.separator joins the segments, giving the relative path GuardOn/video on Android.
     */
    public static final String GUARD_ON_VIDEO_FOLDER = "GuardOn" + File.separator + "video";
    public static final String GUARD_ON_AUDIO_FOLDER = "GuardOn" + File.separator + "audio";
    public static final String GUARD_ON_IMAGE_FOLDER = "GuardOn" + File.separator + "image";

    public static final String ADDRESS_DATA = "addressData";
    public static final String ADDRESS_DATA_EDIT = "addressDataEdit";
    public static final String ADDRESS_POSITION = "addressPosition";
    public static final String IS_COUNTRY_CHANGED = "isCountryChanged";
    public static final String IS_START_MQTT = "isStartMqtt";
    public static final int REQUEST_APP_SETTINGS = 7612;

    public static final int KILOBYTE = 1024;
    /**
     * 1024 × 1024 = 1,048,576 bytes.
     */
    public static final int MEGABYTE = KILOBYTE * KILOBYTE;

    public static class Protocol {
        public static final String MQTT = "MQTT";
        public static final String HTTP = "HTTP";
    }

    public static class Map {
        public static final float COEF_SIZE = 0.8752f;
        public static final float COEF_POS = 0.05769f;
    }

    public static class SNType {
        public static final String FACEBOOK = "FB";
        public static final String GOOGLE_PLUS = "GP";
        public static final String TWITTER = "TWITTER";
    }

    public static class AuthType {
        public static final String ENTRY_AO = "PHONENUMBER";
        public static final String ENTRY_SOCIAL = "SOCIAL";
    }

    public static class OmegaTeamType {
        public static final String BY_PHONE = "BY_PHONE";
        public static final String BY_CONTACT_BOOK = "BY_CONTACT_BOOK";
    }

    public static class SkillType {
        public static final String MEDICAL = "MEDICAL";
        public static final String SAFETY = "SAFETY";
    }

    public static class CloseGroupStatus {
        public static final String ACTIVE = "ACTIVE";
        public static final String DISABLED = "DISABLED";
    }
}
