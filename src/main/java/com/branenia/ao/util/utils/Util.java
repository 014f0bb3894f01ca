/*
 * Collects static helpers that screens and services across the app call directly: input
 * validation, bitmap and file conversion, height and width animations, date and distance
 * formatting, audio, camera and connectivity checks, request headers, and store or share intents.
 * Most helpers are independent of one another. The shared state they touch is the single user
 * profile read through AppDatabase, values in SharedPrefHelper, and two static fields that hold a
 * process-wide media cache and a BLE demo flag. Distance text flows from handleDistanceDisplay
 * through handleDistanceDisplayedUnits into convertNumberToDigits, and the auth header and geo key
 * both build on md5. The Observable wrappers move blocking work such as decoding and the ping onto
 * the io scheduler and deliver results on the main thread.
 */
package com.branenia.ao.util.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.distress.DistressRespondentsState;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.event.ScreenDialogEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.receiver.MqttStartReceiver;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionsData;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Format;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Util {
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Bounds checked by isValidPhoneNumber on the raw string, so spaces count: 7 to 16 characters
     * pass the length test.
     */
    private static final int MAX_PHONE_LENGTH = 16;
    private static final int MIN_PHONE_LENGTH = 7;
    /**
     * Minimum lengths used by isValidFullName and isValidPassword; a two-character password is
     * already accepted.
     */
    private static final int MIN_FULL_NAME_LENGTH = 3;
    private static final int MIN_PASSWORD_LENGTH = 2;
    private static final String TAG = "Util";
    public static final int CALL_PERMISSION = 101;
    private static final String ACTION_SUBSCRIBE = "MqttService.action.subscribe";
    /**
     * Created on first use by getMediaCache and kept for the whole process, so the media folder is
     * only ever opened by one SimpleCache.
     */
    private static SimpleCache mediaCache = null;
    /**
     * Process-wide flag read and written only through isBleDemoMode and setBleDemoMode; it starts
     * as false in every new process.
     */
    private static boolean bleDemoMode = false;

    private static final int CODE_LENGTH = 6;

    /**
     * Thresholds for handleDistanceDisplay: below 500 the distance is shown in whole metres, and
     * below 1056 (a fifth of a 5280 ft mile) in whole feet.
     */
    private static final long LIMIT_DISPLAY_KILOMETER_TO_METER = 500;
    private static final long LIMIT_DISPLAY_MILE_TO_FEET = 1056;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Compares the MediaFileType name case-sensitively; any other value, including null, yields 0,
     * which callers must treat as no icon.
     */
    public static int getIconByFileType(String typefile) {

        int resId = 0;
        if (MediaFileType.IMAGE.name().equals(typefile)) {
            resId = R.drawable.ic_file_photo;
        } else if (MediaFileType.AUDIO.name().equals(typefile)) {
            resId = R.drawable.ic_file_audio;
        } else if (MediaFileType.VIDEO.name().equals(typefile)) {
            resId = R.drawable.ic_file_video;
        }

        return resId;

    }

    /**
     * VOLUNTEER_ALPHA shares the rescuer icon. Unknown or null roles yield 0, as in
     * getIconByFileType.
     */
    public static int getIconBySubRole(String offAlphaSubRole) {
        int resId = 0;
        if (OfficialAlphaSubRole.POLICE.name().equals(offAlphaSubRole)) {
            resId = R.drawable.ic_chat_police;
        } else if (OfficialAlphaSubRole.FIREFIGHTER.name().equals(offAlphaSubRole)) {
            resId = R.drawable.ic_chat_firefighter;
        } else if (OfficialAlphaSubRole.PHYSICIAN.name().equals(offAlphaSubRole)) {
            resId = R.drawable.ic_chat_physician;
        } else if (OfficialAlphaSubRole.VOLUNTEER_ALPHA.name().equals(offAlphaSubRole)) {
            resId = R.drawable.ic_chat_rescuer;
        }

        return resId;

    }

    /**
     * Follows the getBaseContext chain of ContextWrapper instances recursively until an Activity
     * is found. Null input, or a chain that ends in an application or service context, returns
     * null, so callers that need an Activity must check the result.
     */
    public static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    public static void hideAllNotifications() {
        // cancelAll removes only notifications posted by this app.
        NotificationManager notificationManager = (NotificationManager) AOApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * The listener is detached while the state changes, so setChecked does not report a change as
     * if the user made it. The listener passed in is reattached afterwards, so pass the one the
     * button should keep.
     */
    public static void setCheckedCompoundWithoutListenerAction(CompoundButton sw, android.widget.CompoundButton.OnCheckedChangeListener listener,
                                                               boolean isChecked) {
        sw.setOnCheckedChangeListener(null);
        sw.setChecked(isChecked);
        sw.setOnCheckedChangeListener(listener);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null and a non-null value are not.
     */
    public static boolean strEquals(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        } else return str1 != null && str1.equals(str2);
    }

    /**
     * Gets state of Airplane Mode.
     *
     * @param context
     * @return true if enabled.
     */
    public static boolean isAirplaneModeOn(Context context) {

        // A missing setting reads as the default 0, so it counts as off.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    }

    /**
     * Builds the Ringtone from the application context, so playback does not hold on to an
     * Activity.
     */
    public static void playSoundNotification(Context context) {
        final Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), sound);
        ringtone.play();
    }

    /**
     * Uses a MediaPlayer instead of a Ringtone so a completion listener can be attached. A null
     * listener just plays the tone.
     */
    public static void playSoundNotification(Context context, MediaPlayer.OnCompletionListener completionListener) {
        final Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer mp = MediaPlayer.create(context, sound);
        if (completionListener != null) {
            mp.setOnCompletionListener(completionListener);
        }
        mp.start();
    }


    /**
     * Same as the MediaPlayer overload above, but plays a raw resource given by its id.
     */
    public static void playCustomSound(Context context, int audioFileId, MediaPlayer.OnCompletionListener completionListener) {
        MediaPlayer mp = MediaPlayer.create(context, audioFileId);
        if (completionListener != null) {
            mp.setOnCompletionListener(completionListener);
        }
        mp.start();
    }


    /**
     * getConstructor finds only a public no-argument constructor. A class without one, an abstract
     * class and a constructor that throws all end in a logged error and a null result.
     */
    public static Object createObjByClass(@NonNull Class<?> type) {
        Constructor con = null;
        try {
            con = type.getConstructor();
        } catch (NoSuchMethodException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        if (con == null) return null;

        Object result = null;
        try {
            result = con.newInstance();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return result;
    }

    /**
     * Resolves the class by its fully qualified name and delegates to createObjByClass; an unknown
     * name is logged and yields null.
     */
    public static Object createObjByClassName(String className) {
        Class<?> type = null;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        if (type == null) return null;

        return createObjByClass(type);
    }

    /**
     * The background is rebuilt from its constant state and mutated, so the tint applies only to
     * this view and not to other views that share the same drawable resource. color is a color
     * resource id resolved through ContextCompat, and SRC_ATOP keeps the drawable's own alpha. The
     * view must already have a background.
     */
    public static void setColorFilter(Context context, View view, int color) {
        Drawable background = view.getBackground();
        background = background.getConstantState().newDrawable().mutate();
        background.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
        view.setBackground(background);
    }

    /**
     * Tints the button's image rather than its background; color is a resource id, not an ARGB
     * value.
     */
    public static void setColorFilter(Context context, ImageButton imageButton, int color) {
        imageButton.setColorFilter(ContextCompat.getColor(context, color));
    }

    /**
     * Rasterises the vector at its intrinsic size: for example, a 24dp icon at density 3 becomes a
     * 72x72 ARGB_8888 bitmap.
     */
    public static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Only bitmap and vector resources work, because getBitmap(Drawable) rejects every other type.
     */
    public static Bitmap getBitmap(Context context, int resId) {
        return getBitmap(ContextCompat.getDrawable(context, resId));
    }

    /**
     * A BitmapDrawable hands back the bitmap it draws, so callers must not recycle the result
     * while the drawable is still in use. Any other type, such as a shape or color drawable,
     * throws IllegalArgumentException.
     */
    public static Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            bitmap = getBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }

        return bitmap;
    }

    /**
     * Reads the sensor orientation in degrees of the first camera the camera2 API lists. Any
     * failure, such as no camera or a missing characteristic, is swallowed and 666 is returned, so
     * callers must check for that value before using the result as an angle.
     */
    public static int getCameraDeviceOrientation(Context mContext) {
        CameraManager manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        int sensorOrientation = 666;
        try {
            sensorOrientation = manager
                    .getCameraCharacteristics(manager.getCameraIdList()[0])
                    .get(CameraCharacteristics.SENSOR_ORIENTATION);
        } catch (Exception ignored) {
        }
        return sensorOrientation;
    }


    /**
     * createTempFile adds random digits after the prefix, so names look like
     * JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg in the public Downloads folder. The file is created
     * empty, and an IOException from a missing or unwritable folder reaches the caller.
     */
    public static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Writes into the public Pictures folder, naming the file after the current time in
     * milliseconds. The bytes are PNG-encoded even though the name ends in .jpg. An IOException is
     * only printed, so the returned File may be empty or may not exist.
     */
    public static File createImageFile(Bitmap bitmap) {

        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        try {
            myDir.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes into file
            FileOutputStream fos = new FileOutputStream(myDir);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myDir;
    }

    /**
     * The canvas is as wide and as tall as the larger of the two bitmaps: a 100x50 base with a
     * 40x80 marker gives 100x80. The base is drawn at passedLeft,passedTop and the marker on top
     * at its own offsets; anything past the canvas edges is clipped. A null marker gives a canvas
     * the size of the base.
     */
    public static Bitmap mergeBitmap(Bitmap base, Bitmap marker, float passedLeft, float passedTop, float leftMarker, float topMarker) {
        int width = base.getWidth();
        int height = base.getHeight();

        if (marker != null) {
            width = base.getWidth() > marker.getWidth() ? base.getWidth() : marker.getWidth();
            height = base.getHeight() > marker.getHeight() ? base.getHeight() : marker.getHeight();
        }


        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        canvas.drawBitmap(base, passedLeft, passedTop, null);
        if (marker != null) {
            canvas.drawBitmap(marker, leftMarker, topMarker, null);//marker
        }

        return result;
    }

    /**
     * Returns a new bitmap of the same size in which only the inscribed circle is painted from the
     * source; the corners stay transparent.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        if (bitmap.isRecycled()) return null;

        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        final Canvas canvas = new Canvas(output);
        // The radius is half the shorter side, so the circle always fits: 200x100 gives a radius
        // of 50.
        final float roundPx = Math.min(bitmap.getHeight() / 2f , bitmap.getWidth() / 2f);
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, roundPx, paint);

        // The input is recycled here, so callers must not draw or reuse it after this call. Input
        // that is null or already recycled yields null instead.
        bitmap.recycle();

        return output;
    }

    /**
     * Only the length is checked: null or empty fails, and any two or more characters pass.
     */
    public static boolean isValidPassword(final String password) {
        final boolean result;
        if (TextUtils.isEmpty(password)) {
            result = false;
        } else {
            int length = password.length();
            result = length >= MIN_PASSWORD_LENGTH;
        }

        return result;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Uses the platform's e-mail pattern, which the whole sequence must match; null fails.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The length limits apply before whitespace is stripped, so spaces count toward the 7 to 16
     * characters. Only the stripped string is tested as a global phone number.
     */
    public static boolean isValidPhoneNumber(String target) {
        return target != null
                && target.length() >= MIN_PHONE_LENGTH
                && target.length() <= MAX_PHONE_LENGTH
                && PhoneNumberUtils.isGlobalPhoneNumber(target.replaceAll("\\s+", ""));
    }

    public static boolean isValidFullName(String fullName) {
        // Counts characters only, so three spaces pass.
        return fullName !=null && fullName.length() >= MIN_FULL_NAME_LENGTH;
    }

    public static boolean isValidBirthday(Date birthdayDate) {
        // The date must be strictly before the current instant; null fails.
        return birthdayDate != null && birthdayDate.before(new Date());
    }

    //We save that fact that user has logged in on the current device.
    public static void saveUserLogged() {
        // Writes the login flag to shared preferences first, then to the stored profile. deleteAll
        // followed by save leaves exactly one profile row. With no stored profile, only the
        // preference is written.
        SharedPrefHelper.saveUserLoggedEarlier();
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity profile = dao.getUserProfile();
        if (profile != null) {
            profile.setUserLogged(true);
            dao.deleteAll();
            dao.save(profile);
        }
    }

    /**
     * Unlike saveUserLogged, this clears only the database flag; the shared-preference flag stays
     * as it was.
     */
    public static void saveUserLogout() {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity profile = dao.getUserProfile();
        if (profile != null) {
            profile.setUserLogged(false);
            dao.save(profile);
        }
    }

    /**
     * The profile's flag is a Boolean, so a null value counts as not logged in, just like a
     * missing profile.
     */
    public static boolean isUserLogged(Context context) {
        final UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();

        return userProfileEntity != null && userProfileEntity.isUserLogged() != null && userProfileEntity.isUserLogged();

    }

    /**
     * Returns the string resource with the given id.
     *
     * @param id string resource id
     * @return the resource string
     */

    public static String getSocialData(int id) {
        // Looks the string up in the application's resources rather than an Activity's.
        return AOApp.getInstance().getResources().getString(id);
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * characters. Null or empty input returns null, and so does a missing MD5 provider.
     */
    public static String md5(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(s.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                StringBuffer hexString = new StringBuffer();
                // & binds tighter than |, so (0xFF & b) | 0x100 always has three hex digits, and
                // substring(1, 3) keeps the last two with any leading zero: byte 0x0A becomes
                // 0x10A, then "10a", then "0a".
                for (int i = 0; i < messageDigest.length; i++)
                    hexString.append(Integer.toHexString(0xFF & messageDigest[i] | 0x100).substring(1, 3));
                return hexString.toString();

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static String obj2Json(Object obj) {
        // Builds a new Gson with default settings on each call, so fields that are null are left
        // out of the JSON.
        Gson gson = new Gson();

        return gson.toJson(obj);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than a context's, and truncates: 10 dp at density
        // 2.75 gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }



    /**
     * Compares the profile's country code with the one in shared preferences, ignoring case. No
     * profile, or an empty profile code, counts as unchanged. A null stored code with a non-empty
     * profile code counts as changed, because equalsIgnoreCase(null) is false.
     */
    public static boolean isUserChangeCountry() {
        String profileCode, currentCode;
        final UserProfileEntity userProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        if (userProfile == null) {
            return false;
        } else {
            profileCode = userProfile.getCountryCode();
            currentCode = SharedPrefHelper.getCountry();
            Log.d(TAG, "isUserChangeCountry: profileCode= " + profileCode + " currentCode=" + currentCode);
            if (TextUtils.isEmpty(profileCode)) {
                return false;
            } else
                return !profileCode.equalsIgnoreCase(currentCode);
        }
    }

    public static String convertDateToString(long dateLong, String dateFormat) {
        return convertDateToString(new Date(dateLong), dateFormat);
    }

    /**
     * Builds a new SimpleDateFormat in the default locale on each call. A date that cannot be
     * formatted, such as null, is caught and logged and yields null.
     */
    public static String convertDateToString(Date date, String dateFormat) {
        Format formatter = new SimpleDateFormat(dateFormat);
        String dateString = null;
        try {
            // Format the current time.
            dateString = formatter.format(date);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return dateString;
    }

    /**
     * Null input returns null. Text that does not match the pattern is printed and also returns
     * null, so callers cannot tell the two cases apart.
     */
    public static Date convertStringToDate(String dateStr, String format) {
        if (dateStr == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * API 24 added a locale list, whose first entry is the primary locale; older versions expose a
     * single locale field instead.
     */
    public static Locale getCurrentLocale(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return mContext.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return mContext.getResources().getConfiguration().locale;
        }
    }

    /**
     * A Russian UI gets a day-first, 24-hour pattern; every other language gets month-first,
     * 12-hour with an AM/PM marker. The choice follows the resource configuration locale, not the
     * language stored in preferences.
     */
    public static String getDateFormatByLocale() {
        Locale locale = Util.getCurrentLocale(AOApp.getContext());
        String lang = SharedPrefHelper.getLanguage();
        if (locale.getLanguage().equals("ru")) {
            return "dd MMM yyyy HH:mm";
        } else {
            return "MMM dd yyyy h:mm a";
        }
    }

    /**
     * Same choice as getDateFormatByLocale, with the time moved to a second line.
     */
    public static String getDateFormatByLocale2line() {
        Locale locale = Util.getCurrentLocale(AOApp.getContext());
        String lang = SharedPrefHelper.getLanguage();
        if (locale.getLanguage().equals("ru")) {
            return "dd MMM yyyy\n HH:mm";
        } else {
            return "MMM dd yyyy\n h:mm a";
        }
    }

    /**
     * The Calendar round trip gives back the same millisecond value, so the result equals
     * convertDateToString(timestamp, format).
     */
    public static String formatDate(long timestamp, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        Date currentDate = calendar.getTime();
        Log.d("Stamp", String.valueOf(timestamp));
        return convertDateToString(currentDate.getTime(), format);
    }

    /**
     * Uses a fixed day-first pattern in the default locale, whatever the UI language.
     */
    public static String formatOnlyDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");

        return format.format(date);
    }

    /**
     * Follows the same ru rule as getDateFormatByLocale: 24-hour for Russian, 12-hour with AM/PM
     * otherwise.
     */
    public static String formatOnlyTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat format;
        Locale locale = Util.getCurrentLocale(AOApp.getContext());
        String lang = locale.getLanguage();

        if (lang.equals("ru")) {
            format = new SimpleDateFormat("HH:mm");
        } else {
            format = new SimpleDateFormat("h:mm a");

        }
        return format.format(date);
    }

    /**
     * Empty or null input returns null. Bytes that decode but are not an image also give null from
     * BitmapFactory, while text that is not valid Base64 throws IllegalArgumentException.
     */
    public static Bitmap base64ToBitmap(String photo64) {
        if (TextUtils.isEmpty(photo64)) {
            return null;
        }
        byte[] decodedString = Base64.decode(photo64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Decodes on the io scheduler and delivers on the main thread. It emits exactly one item,
     * which may be null, then completes.
     */
    public static Observable<Bitmap> getBase64ToBitmapObservable(String photoData) {
        return Observable.<Bitmap>create(subscriber -> {
            Bitmap toSend = Util.base64ToBitmap(photoData);
            subscriber.onNext(toSend);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads and decodes the file off the main thread. A missing or unreadable file emits null
     * rather than an error.
     */
    public static Observable<Bitmap> getBitmapObservable(String imagePath) {
        return Observable.<Bitmap>create(subscriber -> {
            Bitmap imgBase64Bitmap = BitmapFactory.decodeFile(imagePath);
            subscriber.onNext(imgBase64Bitmap);
            Log.d("MyUserProfileTag", "InObservable");
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Convert ImageView with a photo to base64 string.
     *
     * @param imageView
     * @return base64 string, or null if the view has no drawable
     */
    public static String imageViewToBase64(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return null;

        // Only bitmap and vector drawables pass here; any other drawable type throws from
        // getBitmap.
        Bitmap bitmap = getBitmap(drawable);

        return bitmapToBase64(bitmap);
    }

    /**
     * JPEG at quality 100 keeps as much detail as JPEG allows but drops any alpha channel.
     * Base64.DEFAULT inserts line breaks into the output.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS);

        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Removes only plain spaces and hyphens: "12 34-56" becomes "123456", while other separators
     * such as parentheses stay.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return phoneNumber;

        return phoneNumber.replaceAll(" ", "").replace("-", "");
    }

    /**
     * Gives the same listener to every view passed; with no views, nothing happens.
     */
    public static void setOnClickListener(View.OnClickListener listener, View... listeneredObj) {
        for (View v : listeneredObj) {
            v.setOnClickListener(listener);
        }
    }

    /**
     * A null or empty filter array is ignored, so existing filters on the fields stay. Otherwise
     * each field's filters are replaced, not added to.
     */
    public static void setFilters(InputFilter[] filters, EditText... ets) {
        if (filters != null && filters.length > 0) {
            for (EditText et : ets) {
                et.setFilters(filters);
            }
        }
    }

    public static void setFilter(InputFilter filter, EditText... ets) {
        setFilters(new InputFilter[]{filter}, ets);
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE view is collapsed rather than expanded.
     */
    public static void expandOrCollapse(final View v) {

        if (v.getVisibility() == View.GONE) {
            expandHeight(v);
        } else {
            collapseHeight(v);
        }

    }

    /**
     * Measures the view's wrap-content height, then grows the layout height from 1 px to that
     * value on each animation frame. For example, a target of 300 px at density 2 runs for 150 ms.
     */
    public static void expandHeight(final View v) {
        v.measure(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height is set to 1 px before the view becomes visible, so its first visible layout
        // is nearly empty instead of full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT instead of the measured
                // number, so later content changes can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Width counterpart of expandHeight. It measures with the same specs, starts at 1 px, ends at
     * WRAP_CONTENT, and its duration is the target width in dp, in milliseconds.
     */
    public static void expandWidth(final View v) {
        v.measure(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetWidth = v.getMeasuredWidth();

        v.getLayoutParams().width = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().width = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetWidth * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetWidth / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks from the currently measured height toward 0 and sets GONE on the last frame. The
     * layout height is left at its last animated value, which is why expandHeight resets it to 1
     * px before growing. A view that was never measured has height 0, so the animation lasts 0 ms.
     */
    public static void collapseHeight(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    /**
     * Width counterpart of collapseHeight: it ends with GONE and leaves the last animated width in
     * the layout params, which expandWidth resets.
     */
    public static void collapseWidth(final View v) {
        final int initialWidth = v.getMeasuredWidth();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().width = initialWidth - (int) (initialWidth * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialWidth / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever view in the window holds
     * focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().getDecorView().getRootView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // shown can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds "userId@geoKey@sid", a ':' and the MD5 of ANDROID_ID followed by sid, then
     * Base64-encodes the whole text without line breaks. sid is the given request time or, when
     * that is null, the current time in milliseconds, so each call without a time gives a new
     * header. The "Basic " prefix is added only when withBasic is true. With no stored profile the
     * result is null.
     */
    public static String generateAuthHeader(boolean withBasic, Long ftOfsRequest) {
        Context context = AOApp.getInstance();


        String authentication = "";
        String sid = "";

        UserProfileEntity userProperties = AppDatabase.getInstance()
                .userProfileDao()
                .getUserProfile();
        if (userProperties != null) {
            String geoKey = userProperties.getGeoKey();
            sid = "" + (ftOfsRequest != null ? ftOfsRequest : System.currentTimeMillis());
            String android_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            authentication = userProperties.getAoUserId() + "@" + geoKey + "@" + sid;
            String hash = Util.md5(android_ID + sid);

            byte[] data = {};
            try {
                // UTF-8 is always available, so the catch exists only because getBytes declares
                // the exception; data would stay empty if it ever ran.
                data = (authentication + ":" + hash).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (withBasic) {
                return "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
            } else {
                return Base64.encodeToString(data, Base64.NO_WRAP);
            }
        } else {
            return null;
        }


    }

    /**
     * Encodes a fixed credential string the same way as generateAuthHeader, with no stored profile
     * needed.
     */
    public static String generateCustomAuthHeader(boolean withBasic) {
        Context context = AOApp.getInstance();

        byte[] data = {};
        try {
            data = ("basic:YOUR_API_SECRET").getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (withBasic) {
            return "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
        } else {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }

    /**
     * Keeps the first two dot-separated parts of getMainVersion: "1.11" splits into "1" and "11",
     * giving application/guard-on.api.v1.11+json. getMainVersion must return at least two parts,
     * or reading the second index throws.
     */
    public static String generateVersionHeader() {
        String[] versionName = getMainVersion().split("\\.");
        String firstPropertyVersion = versionName[0];
        String secondPropertyVersion = versionName[1];
        String versionHeader = firstPropertyVersion + "." + secondPropertyVersion;

        return "application/guard-on.api.v" + versionHeader + "+json";
    }

    /**
     * Cuts the version at the first dot at or after index 4. In "1.11.1.23031514" the dots sit at
     * indexes 1, 4 and 6, so the cut falls at 4 and the result is "1.11". If no dot follows,
     * indexOf returns -1 and substring throws.
     */
    public static String getMainVersion() {
        String version = "1.11.1.23031514";
        int dotOffset = 4;   // index from which the next '.' is searched
        try {
            int pos2 = version.indexOf(".", dotOffset);  // first '.' at or after dotOffset
            version = version.substring(0, pos2);        // chop off at that '.'
        } catch (StringIndexOutOfBoundsException e) {
            // no '.' at or after dotOffset, keep the full version
        }

        return version;
    }

    /**
     * Reports only that some network is connected, not that the internet is reachable;
     * isInternetAvailable checks reachability.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) AOApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs a single ping and blocks until it exits, so it must not run on the main thread;
     * getInternetAvailableObservable wraps it for that. Exit code 0 means a reply arrived. A
     * missing ping binary or an interrupt gives false.
     */
    public static boolean isInternetAvailable() {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            return (ipProcess.waitFor() == 0);
        } catch (InterruptedException | IOException e) {
            Log.e(TAG, "isInternetAvailable: " + e.getMessage(), e);
            return false;
        }
    }



    /**
     * Runs the blocking ping on the io scheduler and delivers the single result on the main
     * thread.
     */
    public static Observable<Boolean> getInternetAvailableObservable() {
        return Observable.<Boolean>create(subscriber -> {
            Boolean result = Util.isInternetAvailable();
            subscriber.onNext(result);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Returns meters. If either point is null the array is never filled and 0 comes back, which
     * looks the same as two equal points.
     */
    public static float distanceBetween(GeoPoint location1, GeoPoint location2) {
        float distance[] = new float[1];

        if (location1 != null && location2 != null) {

            Location.distanceBetween(location1.getLatitude(), location1.getLongitude(), location2.getLatitude(), location2.getLongitude(), distance);
        }
        return distance[0];
    }

    /**
     * On API 23+, when Do Not Disturb is active (zen_mode above 0) and no policy access is
     * granted, the user is sent to the access settings screen instead of having volumes changed.
     * In that branch the context must wrap an Activity, because scanForActivity returns null
     * otherwise. A missing zen_mode setting is printed and leaves every volume as it was.
     */
    public static void setSoundMode(Context context, boolean isProcess) {

        NotificationManager notificationManager;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            if (Build.VERSION.SDK_INT >= 23 && !notificationManager.isNotificationPolicyAccessGranted()
                    && Settings.Global.getInt(context.getContentResolver(), "zen_mode") > 0) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                Activity activity = Util.scanForActivity(context);
                activity.startActivity(intent);
            } else if (isProcess) {

                muteAudio(context);

            } else {

                unMuteAudio(context);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * API 23 added ADJUST_MUTE to adjustStreamVolume; older versions use setStreamMute instead.
     * Flags of 0 mean no volume UI is shown. The notification, alarm, music, ring and system
     * streams are muted; the voice call stream is left alone.
     */
    private static void muteAudio(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= 23) {

            manager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_MUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_MUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0);
        } else {
            manager.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
            manager.setStreamMute(AudioManager.STREAM_ALARM, true);
            manager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            manager.setStreamMute(AudioManager.STREAM_RING, true);
            manager.setStreamMute(AudioManager.STREAM_SYSTEM, true);

        }


    }

    /**
     * Mirrors muteAudio over the same five streams, so a mute followed by this call unmutes each
     * one.
     */
    public static void unMuteAudio(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= 23) {
            manager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_UNMUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_UNMUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0);
            manager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0);
        } else {
            manager.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
            manager.setStreamMute(AudioManager.STREAM_ALARM, false);
            manager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            manager.setStreamMute(AudioManager.STREAM_RING, false);
            manager.setStreamMute(AudioManager.STREAM_SYSTEM, false);

        }


    }

    /**
     * Parsing with an empty default region means the number must carry a leading + and a country
     * code; otherwise parsing fails and false is returned. The parsed number must then be valid
     * for the country stored in preferences, upper-cased as libphonenumber expects. No stored
     * country also gives false.
     */
    public static boolean isValidNumberForCurRegion(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String countryCode = SharedPrefHelper.getCountry();

        Phonenumber.PhoneNumber phone = null;
        try {
            phone = phoneUtil.parse(phoneNumber, "");
        } catch (NumberParseException e) {
            e.printStackTrace();
            return false;
        }
        return !TextUtils.isEmpty(countryCode) &&
                phone != null &&
                phoneUtil.isValidNumberForRegion(phone, countryCode.toUpperCase());
    }


    /**
     * Uses the field's window token, so the field must be attached to a window for the keyboard to
     * be hidden.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * rotate the image through EXIF
     *
     * @param photoPath the path of image
     * @return rotated Bitmap
     */
    public static Bitmap getOrientedPhoto(String photoPath) {
        // Decodes the whole file, then builds a new bitmap with the EXIF rotation applied. Any
        // orientation other than the three rotations leaves the identity matrix, so a plain copy
        // comes back. If the EXIF data cannot be read, the decoded bitmap is returned unrotated.
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);

        try {
            ExifInterface exif = new ExifInterface(photoPath);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();

            if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90)
                matrix.postRotate(90);
            else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180)
                matrix.postRotate(180);
            else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270)
                matrix.postRotate(270);

            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return bitmap;
    }

    /**
     * Get android resource id by it string type
     *
     * @param name the resource id name in string format
     * @param c    the activity\fragment initialize this method
     * @return R.id.<name>
     */
    public static int getResByType(String name, String type, Context c) {
        // getIdentifier returns 0 when nothing matches, so 0 means not found whether or not an
        // exception occurred.
        int r = 0;
        try {
            r = c.getResources().getIdentifier(name, type, c.getPackageName());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return r;
    }

    /**
     * path is appended directly to the external storage root, so it must begin with a separator.
     * Lines are joined without their line breaks. A missing or unreadable file gives null.
     */
    public static String getFileContent(String path) {
        File file = new File(Environment.getExternalStorageDirectory() + path);

        if (file.exists()) {
            String fileText = "";
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;
                StringBuilder sb = new StringBuilder();

                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                fileText = sb.toString();
                return fileText;
            } catch (IOException e) {
                Log.e(TAG, "Can not read file: " + e.toString());
            }
        }

        return null;
    }


    /**
     * Adds up file sizes recursively through all subdirectories. The argument must be a directory
     * that can be listed, because listFiles gives null otherwise.
     */
    public static long folderSize(File directory) {
        long length = 0;
        if (directory != null) {
            for (File file : directory.listFiles()) {
                if (file.isFile())
                    length += file.length();
                else
                    length += folderSize(file);
            }
        }
        return length;
    }

    /**
     * Renames the directory, appending the current time in milliseconds, before deleting, so the
     * original path is free at once while the contents are removed. If the rename fails the new
     * path does not exist and nothing is deleted. Each subdirectory is renamed the same way in the
     * recursive call. A file that cannot be deleted is logged and left behind, and the final
     * delete then fails on the non-empty directory.
     */
    public static void deleteDirectory(File directory) {
        File to = new File(directory.getAbsolutePath() + System.currentTimeMillis());
        directory.renameTo(to);

        // make sure directory exists and is a directory
        if (to.isDirectory()) {
            // get the list of files in this directory
            String[] files = to.list();

            // iterate the list of files
            for (int i = 0; i < files.length; i++) {
                // initialize the current file
                File currentFile = new File(to, files[i]);

                // check if it's a directory
                if (currentFile.isDirectory()) {
                    // recursive delete
                    deleteDirectory(currentFile);
                } else {
                    // delete the file
                    if (!currentFile.delete()) {

                        Log.d(TAG, "DELETE FAIL");
                    }
                }
            }
            // delete the directory
            to.delete();
        }
    }

    /**
     * Streams the file through a Base64OutputStream in 8 KB chunks, so the raw bytes are never
     * held whole; closing that stream writes the final padding. If the file cannot be opened,
     * output is still null and an empty string is returned. A read error later on returns whatever
     * was encoded up to that point.
     */
    public static String fileToBase64(File file) {
        InputStream inputStream = null;
        ByteArrayOutputStream output = null;
        try {
            inputStream = new FileInputStream(file.getPath());
            byte[] buffer = new byte[8192];
            int bytesRead;
            output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (output != null)

            return output.toString();
        else
            return "";
    }

    /**
     * Checks, if location (lat, long) is located in circle.
     *
     * @param startLatitude  circle start
     * @param startLongitude circle start
     * @param endLatitude    checked location
     * @param endLongitude   checked location
     * @param radiusInMeters circle radius
     * @return true, if location in circle
     */
    public static boolean isLocationInCircle(double startLatitude, double startLongitude,
                                             double endLatitude, double endLongitude,
                                             double radiusInMeters) {

        // Uses a strict less-than, so a point exactly on the circle counts as outside.
        float[] distance = new float[1];

        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, distance);

        Log.i(TAG, "isLocationInCircle.distanceBetween= " + distance[0]);

        return (distance[0] < radiusInMeters);
    }

    /**
     * Same lookup as getCurrentLocale: the first entry of the locale list on API 24+, and the
     * single locale field before that.
     */
    public static Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return context.getResources().getConfiguration().locale;
        }
    }

    public static String getDeviceLocale() {
        // Returns the language of the JVM default locale, such as "en", which can differ from the
        // resource configuration locale.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Unzip file into destination folder and remove file in the end.
     *
     * @param zipFile
     * @param toLocation
     * @throws IOException
     */
    public static void unzipArchive(File zipFile, File toLocation) throws IOException {
        // Extracts every entry under toLocation, creating parent directories as needed. The zip
        // file is deleted in the finally block whether extraction succeeded or failed, so a failed
        // unzip cannot be retried from the same file.
        final int BUFFER_SIZE = 8192;
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            String targetPath = toLocation.getCanonicalPath();
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                File path = new File(toLocation, ze.getName());
                // reject entries that would be written outside the target directory
                String entryPath = path.getCanonicalPath();
                // Canonical paths resolve entries such as ../x before the comparison. Adding the
                // separator also stops a sibling directory like /out2 from matching a target of
                // /out.
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator))
                    throw new IOException("Entry is outside of the target directory: " + ze.getName());
                File dir = ze.isDirectory() ? path : path.getParentFile();
                // The isDirectory test comes first because mkdirs returns false for a directory
                // that an earlier entry already created.
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());

                if (!ze.isDirectory()) {
                    FileOutputStream fout = new FileOutputStream(path);
                    try {
                        int c;
                        byte[] buffer = new byte[BUFFER_SIZE];
                        // zin.read stops at the end of the current entry, so each file receives
                        // only its own bytes.
                        while ((c = zin.read(buffer)) != -1) {
                            fout.write(buffer, 0, c);
                        }
                    } finally {
                        fout.close();
                    }
                }
            }
        } finally {
            zin.close();

            zipFile.delete();
        }
    }


    /**
     * Turns an ISO 8601 duration such as PT4M13S into 04:13. PT is dropped; the text before M is
     * minutes and the text between M and S is seconds, each padded to two digits. PT45S has no M,
     * so mIndex is -1, seconds start at index 0 and the result is 00:45. PT5M gives 05:00. Empty
     * text, or text containing None, gives 00:00. Only the M and S designators are split out.
     */
    public static String convertYouTubeVideoDuration(String sDuration) {
        Log.d("MyTagDur", sDuration);
        Log.d("MyTagDur", sDuration.contains("None") + "");

        String duration = "00:00";
        if (!TextUtils.isEmpty(sDuration) && !sDuration.contains("None")) {
            sDuration = sDuration.replace("PT", "");
            int mIndex = sDuration.indexOf("M");
            int sIndex = sDuration.indexOf("S");
            String minutes = mIndex < 0 ? "0" : sDuration.substring(0, mIndex);
            minutes = minutes.length() == 1 ? "0" + minutes : minutes;
            String sec = sIndex < 0 ? "0" : sDuration.substring(mIndex + 1, sIndex);
            sec = sec.length() == 1 ? "0" + sec : sec;
            duration = minutes + ":" + sec;
        }
        return duration;
    }

    /**
     * Converts seconds to mm:ss without capping the minutes: 125 gives 02:05 and 3725 gives 62:05.
     */
    public static String convertDuration(int duration) {
        int minutes = duration / 60;
        int sec = duration % 60;
        String durationStr = minutes < 10 ? "0" + minutes : "" + minutes;
        durationStr += ":";
        durationStr += sec < 10 ? "0" + sec : "" + sec;
        return durationStr;
    }

    /**
     * context must wrap an Activity, since its content resolver is reached through
     * scanForActivity. Reads the DATA column of the first row; if that column is missing,
     * getColumnIndexOrThrow throws.
     */
    public static String getMediaFilePath(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = scanForActivity(context).getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        } else {
            return null;
        }
    }



    /**
     * Resolves colorAccent from the context's theme with references followed, so value.data is the
     * final ARGB color, not a resource id.
     */
    public static int getThemeAccentColor(final Context context) {
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }

    /**
     * Formats the four corners of the one-degree cell whose corner is at (lat, lon) and hashes
     * that text with md5. For 50 and 30 the text is (50;30)(50;31)(51;31)(51;30). MessageFormat
     * applies the default locale, which for latitude and longitude sized values gives plain digits
     * with an optional minus sign.
     */
    public static String generateGeoKey(int ceilLatitude, int ceilLongitude) {
        String tmpString = MessageFormat.format(
                "({0};{1})({0};{2})({3};{2})({3};{1})",

                ceilLatitude,
                ceilLongitude,
                ceilLongitude + 1,
                ceilLatitude + 1
        );

        return Util.md5(tmpString);
    }
    /**
     * Looks up one address for the point with the platform Geocoder, which can block on the
     * network. Formats it as "thoroughfare feature, locality, country", leaving missing parts
     * empty. No result, a missing service or any other error gives null.
     */
    public static String getAddress(Context context, LatLng point) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);
            String addressString = String.format("%1$s %2$s, %3$s, %4$s",
                    addresses.get(0).getThoroughfare() == null ? "" : addresses.get(0).getThoroughfare(),
                    addresses.get(0).getFeatureName() == null ? "" : addresses.get(0).getFeatureName(),
                    addresses.get(0).getLocality() == null ? "" : addresses.get(0).getLocality(),
                    addresses.get(0).getCountryName() == null ? "" : addresses.get(0).getCountryName());

            return addressString;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds one SimpleCache in the app's cache/media folder on first call, evicting
     * least-recently-used entries beyond 100 × Constants.MEGABYTE. The instance is kept in a
     * static field because only one SimpleCache may use a folder at a time.
     */
    public static SimpleCache getMediaCache(Context context) {
        if (mediaCache == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100 * Constants.MEGABYTE);
            mediaCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
        }
        return mediaCache;
    }


    /**
     * Maps the respondent state to a color resource id; null, and any state not listed, get the
     * ignored color.
     */
    public static int getStatusColor(DistressRespondentsState distressRespondentsState) {
        if (distressRespondentsState == null)
            return R.color.act_event_state_ignored;

        switch (distressRespondentsState) {
            case NOT_SUFFICIENT:
                return R.color.act_event_state_not_sufficient;
            case NO:
                return R.color.act_event_state_respondents_no;
            case SUFFICIENT:
                return R.color.act_event_state_has_sufficient;
            default:
                return R.color.act_event_state_ignored;
        }
    }

    /**
     * Initialising the factory with a null KeyStore loads the system default certificates. On
     * failure the error is logged and an empty array is returned.
     */
    public static TrustManager[] getTrustManager() {
        // platform default trust managers, backed by the system certificate store
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            Log.e(TAG, "getTrustManager: " + e.getMessage(), e);
            return new TrustManager[0];
        }
    }

    /**
     * Builds a socket factory from getTrustManager's managers, with no client key managers and a
     * new SecureRandom. Any failure leaves the result null.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory result = null;

        try {
            TrustManager[] trustManagers = getTrustManager();

            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            result = sc.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
        }

        return result;
    }

    /**
     * Hides the built-in title, installs a newly inflated custom title layout, and returns its
     * TextView for the caller to fill. Each call inflates a new view. The result is null when the
     * activity has no support action bar.
     */
    public static TextView getActionBarTitleView(BaseActivity baseActivity){
        ActionBar actionBar = baseActivity.getSupportActionBar();
        TextView tvTitle = null;
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            View actionBarCustom = baseActivity.getLayoutInflater().inflate(R.layout.action_bar_title, null);
            tvTitle = actionBarCustom.findViewById(R.id.action_bar_title);
            actionBar.setCustomView(actionBarCustom);
        }
        return tvTitle;
    }


    /**
     * Changes only the left padding, converted from dp with dpToPx; the other three sides keep
     * their pixel values.
     */
    public static void setPaddingLeft(View view, int paddingLeftDp) {
        view.setPadding(dpToPx(paddingLeftDp), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

    }






    /**
     * Only a US country code selects Imperial; India and every other country get Metric.
     */
    public static String getDefaultDistanceUnitSystem(Locale locale) {
        String country = locale.getCountry();
        if ("US".equals(country)) {
            return "Imperial";
        }
        if ("IN".equals(country)) {
            return "Metric";
        }

        return "Metric";
    }


    /**
     * String form of the rule above. country must not be null, and upper-casing lets "us" match
     * too.
     */
    public static String getDefaultDistanceUnitSystem(String country) {

        if (country.toUpperCase().equals("US")) {
            return "Imperial";
        }


        if (country.toUpperCase().equals("IN")) {
            return "Metric";
        }

        return "Metric";
    }

    /**
     * Splits the number's decimal text into digits, with -1 for any non-digit such as the point.
     * Metric values are truncated to int first, so 3456.7 gives [3,4,5,6]. Imperial values keep
     * the double text, so 1.8641 gives [1,-1,8,6,4,1].
     */
    private static int[] convertNumberToDigits(double originalDistance, boolean isMetric) {
        String strDistance = String.valueOf(isMetric ? (int) originalDistance : originalDistance);
        int[] digits = new int[strDistance.length()];
        for (int i = 0; i < strDistance.length(); i++) {
            digits[i] = Character.digit(strDistance.charAt(i), 10);
        }
        return digits;
    }

    /**
     * Takes metres and returns display text. Metric: under 500 shows whole metres (250 gives "250
     * m"), under 1000 shows "less 1 km", and anything larger goes through
     * handleDistanceDisplayedUnits (3456 gives "3.4 km"). Imperial: the value is first converted
     * to feet, so 100 m is 328.084 ft and shows "328 ft", and 500 m is about 1640 ft and shows
     * "less 1 ml".
     */
    public static String handleDistanceDisplay(double originalDistance, boolean isMetricUnitSystem) {

        if (!isMetricUnitSystem) {
            originalDistance = Util.convertMeterToFeet(originalDistance);
        }

        double limitRange = isMetricUnitSystem ? LIMIT_DISPLAY_KILOMETER_TO_METER : LIMIT_DISPLAY_MILE_TO_FEET;

        if (originalDistance < limitRange) {
            return ((int) originalDistance) + (isMetricUnitSystem ? " m" : " ft");
        } else {
            if (originalDistance >= limitRange && originalDistance < (isMetricUnitSystem ? 1000 : 5280)) {
                return "less 1" + (isMetricUnitSystem ? " km" : " ml");
            } else {
                return handleDistanceDisplayedUnits(originalDistance, isMetricUnitSystem) + (isMetricUnitSystem ? " km" : " ml");
            }
        }
    }

    /**
     * Truncates to one decimal rather than rounding. Metric: 1000 to 9998 give d.d from the first
     * two digits, 10001 to 99998 give dd.d, and 9999 and 99999 become 10 and 100. 10000 and
     * anything from 100000 up are whole kilometres by integer division, so 150000 gives 150.
     * Imperial works the same way on miles (feet / 5280), reading the digits around the point.
     */
    public static String handleDistanceDisplayedUnits(double originalDistance, boolean isMetricUnitSystem) {
        int intOriginalDistance = (int) originalDistance;

        if (isMetricUnitSystem) {
            if (intOriginalDistance >= 1000 && intOriginalDistance <= 9999) {
                if (intOriginalDistance == 9999) {
                    return "10";
                } else {
                    return handleDigitNumber(convertNumberToDigits(originalDistance, true));
                }
            } else if (intOriginalDistance > 10000 && intOriginalDistance <= 99999) {
                if (intOriginalDistance == 99999) {
                    return "100";
                } else {
                    // For 23456 the digits are [2,3,4,5,6], so the result is 23.4.
                    int[] digits = convertNumberToDigits(originalDistance, true);
                    if (digits[2] == -1) {
                        return digits[0] + String.valueOf(digits[1]) + "." + "0";
                    } else {
                        return digits[0] + String.valueOf(digits[1]) + "." + String.valueOf(digits[2]);
                    }
                }
            } else {
                return String.valueOf(intOriginalDistance / 1000);
            }

        } else {
            if (intOriginalDistance >= 5280 && intOriginalDistance <= 52800) {
                if (intOriginalDistance == 52800) {
                    return "10";
                } else {
                    // 3000 m is 9842.52 ft, or 1.864 miles, with digits [1,-1,8,...], so the
                    // result is 1.8.
                    int[] digits = convertNumberToDigits(originalDistance / 5280, false);
                    // digits[1] is -1 when it holds the decimal point
                    if (digits[1] == -1) {
                        return digits[0] + "." + digits[2];
                    } else {
                        return digits[0] + "." + digits[1];
                    }
                }
            } else if (intOriginalDistance > 52800 && intOriginalDistance <= 528000) {
                if (intOriginalDistance == 528000) {
                    return "100";
                } else {
                    // 30000 m is 98425.2 ft, or 18.64 miles, with digits [1,8,-1,6,...]. digits[2]
                    // is the point, so the tenth comes from digits[3] and the result is 18.6.
                    int[] digits = convertNumberToDigits(originalDistance / 5280, false);
                    if (digits[2] == -1) {
                        return digits[0] + String.valueOf(digits[1]) + "." + String.valueOf(digits[3]);
                    } else {
                        return digits[0] + String.valueOf(digits[1]) + "." + String.valueOf(digits[2]);
                    }
                }
            } else {
                // Whole miles by integer division of the feet value: 600000 ft gives 113.
                return String.valueOf(intOriginalDistance / 5280);
            }
        }
    }

    /**
     * Builds one decimal from the first two digits: [3,4,5,6] gives 3.4, and a point in second
     * place gives d.0.
     */
    private static String handleDigitNumber(int[] digits) {
        if (digits[1] == -1) {
            return digits[0] + "." + "0";
        } else {
            return digits[0] + "." + digits[1];
        }
    }



    /**
     * Reads the EXIF orientation, then decodes the file once, rotated by 90, 180 or 270 degrees as
     * tagged. Any other value, including a missing tag, decodes it unrotated. Unlike
     * getOrientedPhoto, an unreadable EXIF block throws IOException to the caller.
     */
    public static Bitmap rotateIfNeeded(String photoPath) throws IOException {
        ExifInterface ei = new ExifInterface(photoPath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap rotatedBitmap = null;
        switch(orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImage(BitmapFactory.decodeFile(photoPath), 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImage(BitmapFactory.decodeFile(photoPath), 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImage(BitmapFactory.decodeFile(photoPath), 270);
                break;
            default:
                rotatedBitmap = BitmapFactory.decodeFile(photoPath);
                break;
        }
        return rotatedBitmap;
    }

    /**
     * A 90 or 270 degree matrix swaps width and height in the new bitmap; filtering smooths the
     * resampled pixels.
     */
    private static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static boolean isBleDemoMode() {
        return bleDemoMode;
    }

    /**
     * Sets the static field that every caller in the process shares.
     */
    public static void setBleDemoMode(boolean bleDemoMode) {
        Util.bleDemoMode = bleDemoMode;
    }

    /**
     * Checks if the device has a camera
     */
    public static boolean isCameraExist(Context context) {
        // FEATURE_CAMERA refers to a camera facing away from the screen, so a device with only a
        // front camera reports false here.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * cameraValue is compared with CameraInfo.facing, so it takes CAMERA_FACING_BACK or
     * CAMERA_FACING_FRONT; returns true at the first camera that matches.
     */
    public static boolean isCameraExist(int cameraValue) {
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraValue) {
                return true;
            }
        }
        return false;
    }

    /**
     * A safe way to get an instance of the Camera object.
     */

    public static Camera getCameraInstance(int cameraFacing) {
        // Passes the argument to Camera.open as the camera id. A camera that is in use, missing or
        // blocked ends in a logged exception and null, so callers must check the result and
        // release the camera when done.
        Camera c = null;
        try {
            c = Camera.open(cameraFacing); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            Log.d("TAG", "Open camera failed: " + e);
        }
        return c; // returns null if camera is unavailable
    }

    /**
     * Posts a ScreenDialogEvent on the default EventBus with the localized network error text
     * followed by the HTTP status, such as "HTTP code: 503".
     */
    public static void handleNetworkError(Response<JsonObject> response) {
        EventBus.getDefault().post(new ScreenDialogEvent(AOApp.getStr(R.string.app_network_error) + " HTTP code: " + response.code()));
    }


    /**
     * Reads the whole error body and cuts the message out by position. For {"errorMessage":"Bad
     * token","errorCode":401} the start skips errorMessage and the three characters ":" after it,
     * and the end stops three characters before errorCode, leaving Bad token. The body must
     * contain errorMessage before errorCode in exactly that compact layout. The text is then
     * posted as a ScreenDialogEvent.
     */
    public static void handle401(Response<JsonObject> response) {
        InputStream in = response.errorBody().byteStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder out = new StringBuilder();
        String newLine;
        try {
            while ((newLine = reader.readLine()) != null) {
                out.append(newLine);
                out.append('\n');
                Log.d("ErrorClientBody",String.valueOf(out));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        int startV = out.indexOf("errorMessage");
        int lastTv = out.indexOf("errorCode");


        String errorMessage = out.substring(startV + 15, lastTv - 3);

        EventBus.getDefault().post(new ScreenDialogEvent(String.valueOf(errorMessage)));
    }

    /**
     * Returns the width in pixels of the default display, as Display.getSize reports it.
     */
    public static int getScreenWidth(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    // Open this app's page in Google Play
    public static void openGooglePlay(Context context) {

        // The market scheme opens the Play Store app; when nothing handles it, the
        // ActivityNotFoundException falls back to the web page. NEW_TASK lets a non-Activity
        // context start either intent.
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException anfe) {

            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * social is a package name. If that package is installed, the app's ic_logo drawable is shared
     * to it through an android.resource URI. Otherwise the package's store page opens and a toast
     * asks the user to install it. Everything runs on the application context, which is why
     * NEW_TASK is set.
     */
    public static void sharingToSocialMedia(String social) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri myImageUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AOApp.getContext().getPackageName() + "/drawable/ic_logo");
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, myImageUri);
        if (checkAppInstall(social)) {
            shareIntent.setPackage(social);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AOApp.getContext().startActivity(shareIntent);
        } else {
            openInGooglePlay(social);
            Toast.makeText(AOApp.getContext(), "Installed application first", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends an explicit broadcast with ACTION_START to MqttStartReceiver rather than starting the
     * service directly.
     */
    public static void startMqttReceiver(Context context){
        final Intent startMqttService = new Intent(context, MqttStartReceiver.class);
        startMqttService.setAction(MqttStartReceiver.ACTION_START);
        context.sendBroadcast(startMqttService);
    }

    /**
     * Any exception from MqttService.startSubscribe is logged and swallowed, so callers never see
     * a failure.
     */
    public static void startMQTT(Context context){
        try{
            MqttService.startSubscribe(context);
        }catch (Exception e){
            Log.e(TAG, "startMQTT: ", e);
        }
    }

    /**
     * Same market-then-web fallback as openGooglePlay, but for another app's package name.
     */
    private static void openInGooglePlay(String link) {
        try {
            AOApp.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException anfe) {
            AOApp.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Wraps the text share in a chooser so the user always picks the target. Exceptions are
     * printed and otherwise ignored.
     */
    public static void inviteFriends() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "GuardOn");
            intent.putExtra(Intent.EXTRA_TEXT, AOApp.getInstance().getString(R.string.social_recommend_to_join_ao_network) + "Download Now-https://get-app.example/download");
            intent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(intent, "Share via");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AOApp.getContext().startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inverse of dpToPx, but it uses this context's density and does not truncate: 27 px at
     * density 2.75 gives about 9.8 dp.
     */
    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Checks application installed or no
     */

    private static boolean checkAppInstall(final String uri) {
        // The argument is a package name; a failed lookup means the package is not installed.
        final PackageManager pm = AOApp.getContext().getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Center-crops to the shorter side: 400x300 becomes 300x300 starting at x = 50. A null source
     * returns the ic_camera_module placeholder decoded from resources instead.
     */
    public static Bitmap cropToSquare(Bitmap srcBmp) {
        if(srcBmp == null){
            return BitmapFactory.decodeResource(AOApp.getInstance().getResources(), R.drawable.ic_camera_module);
        }
        int srcWidth = srcBmp.getWidth();
        int srcHeight = srcBmp.getHeight();
        int dimension = srcWidth;
        if (srcHeight < srcWidth) {
            dimension = srcHeight;
        }
        Bitmap dstBmp = Bitmap.createBitmap(
                srcBmp,
                (srcBmp.getWidth() - dimension) / 2,
                (srcBmp.getHeight() - dimension) / 2,
                dimension,
                dimension
        );
        return dstBmp;
    }

    public static  Boolean isWiFiTurnedON(){
        // Reports whether Wi-Fi is switched on, not whether it is connected.
        WifiManager wifiManager = (WifiManager)AOApp.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifiManager.isWifiEnabled()) return true;
        return false;
    }

    public static  Boolean isDataTurnedON(){
        // Unlike isWiFiTurnedON, this needs an active mobile data connection, not just the
        // setting.
        ConnectivityManager dataManager = (ConnectivityManager)AOApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // null on devices without mobile data support
        NetworkInfo mobileInfo = dataManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(mobileInfo != null && mobileInfo.isConnected()) return true;
        return false;
    }

    public static boolean isSubscribed(){
        return SharedPrefHelper.getIsUserSubscriptionActive();
    }

    /**
     * A device without Bluetooth has no manager or no adapter, and both cases report false.
     */
    public static Boolean isBLETurnedON(){
        BluetoothManager bluetoothManager = (BluetoothManager)AOApp.getInstance().getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter btA = null;
        if (bluetoothManager != null) {
            btA = bluetoothManager.getAdapter();
        }
        if (btA != null && btA.isEnabled()) {
            return true;
        }else return false;
    }

    /**
     * Sends the current grant state of every known permission as JSON to the permission status
     * endpoint. The response callback is empty, so failures are not reported.
     */
    public static void updatePermissionStatus(){
        Map<String, Boolean> permissionStatus = new HashMap<>();
        permissionStatus = getPermissionStatus();
        final String msg = new Gson().toJson(permissionStatus);
        RestClient.post(
                AOApp.getInstance(),
                Endpoint.PERMISSION_STATUS_UPDATE,
                msg,
                (isSuccess, resultMsg, body, response) -> {
                });

    }

    /**
     * Keys are the PermissionsData enum names; a value is true only when isPermissionsGranted
     * accepts that entry's Android permissions.
     */
    public static Map<String, Boolean> getPermissionStatus(){
        Map<String, Boolean> result = new HashMap<>();
        for(PermissionsData data: PermissionHelper.getAllPermissions()){
            if(PermissionHelper.isPermissionsGranted(data.getAndroidPermissions())){
                result.put(data.name(),true);
            }else {
                result.put(data.name(),false);
            }
        }
        return result;
    }

    // 1 foot = 0.3048 meters
    public static double convertFeetToMeter(double feet) {
        return feet * 0.3048;//feet * 12 * 0.0254
    }

    public static double convertMeterToFeet(double meter) {
        // Feet per metre, the inverse of convertFeetToMeter; handleDistanceDisplay uses it for
        // imperial output.
        return 3.28084 * meter;
    }

    public static double convertMileToKilometer(double mile) {
        // Kilometres per mile.
        return 1.60934 * mile;
    }

    /**
     * Sorts the charge into five icons: below 10, 10 to 29, 30 to 49, 50 to 69, and 70 up.
     * Negative values take the lowest icon, and anything over 100 takes the full one.
     */
    public static int getImageBattery(int percent) {
        int image = 0;
        if (percent < 10) {
            image = R.drawable.ic_tracker_battery_10;
        } else if (percent >= 10 && percent < 30) {
            image = R.drawable.ic_tracker_battery_30;
        } else if (percent >= 30 && percent < 50) {
            image = R.drawable.ic_tracker_battery_50;
        } else if (percent >= 50 && percent < 70) {
            image = R.drawable.ic_tracker_battery_70;
        } else if (percent >= 70) {
            image = R.drawable.ic_tracker_battery_100;
        }
        return image;
    }


}
