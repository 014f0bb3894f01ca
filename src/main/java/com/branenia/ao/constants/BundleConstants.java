/*
 * Holds the string keys used to put and read values in Android bundles and intent extras, so
 * sender and receiver share one spelling.
 */
package com.branenia.ao.constants;

public class BundleConstants {
    public static final String BUNDLE_KEY = "model";

    public static final String BUNDLE_CENTERS_DATA = "bundleCentersData";

    public static final String BUNDLE_DAYS_COUNT = "bundleDaysCount";

    public static final String BUNDLE_RESPONDERS_DATA = "bundleRespondersData";

    /**
     * Same string as DISTRESS_RESPOSE_HELP, so a value stored under either key is read back under
     * the other.
     */
    public static final String MEDICAL_DETAILS_DIALOG_MESSAGE = "distressResponseHelp";

    public static final String TEAM_MEMBER_DATA = "teamMemberData";

    public static final String CLOSED_TRUSTED_GROUP_DATA = "closedTrustedGroupData";

    public static final String DISTRESS_ID = "distressId";
    public static final String DISTRESS_GEO_KEY = "distressGeoKey";
    public static final String DISTRESS_RESPOSE_HELP = "distressResponseHelp";
    public static final String IS_CONFIRMED = "isConfirmed";
    public static final String INSIDEHOME = "insideHome";
    public static final String STARTUP = "fromstartscreen";
    public static final String POSITION = "position";
    public static final String TYPE = "type";
    public static final String EMAIL = "email";

    public static final String DISTRESS_AREA = "distressArea";
    public static final String DISTRESS_EVENT = "distressEvent";
    public static final String TEST_MODE_DISTRESS_INFO_MODEL = "testModeDistressInfoModel";
    public static final String FROMSCAN = "fromscanscreen";
    public static final String CONNECTEED = "IS_CONNECTED";
    public static final String TEST_MODE_RESULT_MODEL = "testModeResultModel";
    /**
     * Bundle keys are case-sensitive, so mac_id here and MAC_ID in MACID are separate entries.
     */
    public static final String MAC_ID_DATA = "mac_id";
    /**
     * The key text is WEARABLE_DATA, not the constant's name.
     */
    public static final String GUARDON_DATA ="WEARABLE_DATA";
    public static final String MACID = "MAC_ID";
    public static final String DEVICENAME = "CONNECTED_DEVICE";


}
