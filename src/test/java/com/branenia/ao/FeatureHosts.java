/*
 * Test helpers that stand in for the device around the app. They deliver a location fix both
 * through the location-updates receiver and through the shadow location manager, and they register
 * a content provider under the media store's authority that serves pictures from one shared list.
 * They also add a camera recording profile and find visible text in a view tree. galleryPhoto and
 * the camera's inserts both append to PICTURES, and each returned Uri ends in that entry's index,
 * which Gallery.query and openFile parse back. The waiting helpers drive the main looper so that
 * posted work finishes before the tests assert.
 */
package com.branenia.ao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.receiver.LocationUpdatesBroadcastReceiver;
import com.branenia.ao.util.SmartLocationManager;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.android.gms.location.LocationResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Hosts the check-in, feedback, locate-friends and wearable tests play: the gallery (the media
 * store's provider, answering the picked item's path and type), the camera, and finding what the
 * screen shows.
 */
public final class FeatureHosts {

    /**
     * File paths in insertion order, where an item's index is the last segment of its content Uri.
     * Nothing here removes or clears entries, and the list is static, so indexes keep growing
     * across the tests of one process and earlier Uris stay valid.
     */
    private static final List<String> PICTURES = new ArrayList<>();

    private FeatureHosts() {
    }

    /**
     * Runs the tasks queued on the main looper. Unlike until, it doesn't keep polling for work
     * that lands later.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles until condition holds, with 10000 passed as the limit. AppTestSupport.idleUntil
     * decides what happens when the limit runs out.
     */
    static void until(BooleanSupplier condition) {
        AppTestSupport.idleUntil(condition, 10000);
    }

    /** Lets the screen's other loads (a screen asks several times as it starts) come back too. */
    static void settle() {
        // A fixed wait of one second of wall time: the condition only turns true once the clock
        // passes end, so until keeps idling the looper for that whole second.
        long end = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > end);
    }

    /**
     * The phone is at this place: the fused location provider delivers the fix to the app's
     * receiver, the location manager answers the app's request with it.
     */
    static void here(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Points SmartLocationManager's static slds at the current database's DAO, so the app's
        // location code writes into this test's database.
        newProcess(SmartLocationManager.class, "slds", AppDatabase.getInstance().smartLocationDao());
        // The permissions are granted before the fix arrives, so the app's location permission
        // checks pass when it handles the update.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Requests the app makes to the GPS provider then see it enabled.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamped with the current time, so the fix is current when the app reads it.
        fix.setTime(System.currentTimeMillis());
        // Mirrors a fused location delivery: the receiver's own action, plus a one-fix
        // LocationResult under the extra key the fused location library uses.
        Intent update = new Intent(app, LocationUpdatesBroadcastReceiver.class).setAction(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(fix)));
        // Calling onReceive directly runs the receiver at once, with no broadcast dispatch in
        // between.
        new LocationUpdatesBroadcastReceiver().onReceive(app, update);
        // The same fix also reaches listeners registered on the location manager.
        shadowOf(manager).simulateLocation(fix);
        // Returns once the app has stored this fix as its last known location. Only latitude is
        // compared, within 1e-6 degrees, so if the stored fix already has this latitude the wait
        // ends at once.
        until(() -> SharedPrefHelper.getLastKnownLocation() != null
                && Math.abs(SharedPrefHelper.getLastKnownLocation().getLatitude() - latitude) < 1e-6);
    }

    /** As TestAOApp does for the app's other singletons: a static of process scope starts afresh. */
    private static void newProcess(Class<?> type, String name, Object value) {
        // Works on static fields only, since set is given no instance. A missing field throws
        // NoSuchFieldException, which is rethrown unchecked.
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A photo in the gallery, as the picker hands it back: its content Uri. */
    public static Uri galleryPhoto(String name) throws Exception {
        // A new Gallery is registered on every call. Gallery keeps no state of its own and
        // PICTURES is static, so registering again loses no earlier photo.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 8x8 JPEG, so the app can decode what it opens through the provider.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PICTURES.add(file.getAbsolutePath());
        // The index is the list's size minus one after the add: the first picture in a process
        // gets .../media/0, and the next one .../media/1.
        return Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/" + (PICTURES.size() - 1));
    }

    /**
     * The phone's back camera with its recording profile, and the media store keeping what the
     * camera takes (CameraActivity's new entries are files the gallery then hands back).
     */
    static void camera() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Registers a QUALITY_HIGH profile, so CamcorderProfile lookups for that quality find this
        // one.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_HIGH, 2, 2, 2000000, 30, 1280, 720, 3, 96000, 44100, 1));
    }

    /** The shown views under root whose text contains text, in layout order. */
    static List<TextView> texts(View root, String text) {
        // Walks the tree depth first from root, so matches come out in layout order.
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    /**
     * Returns the first shown match. If nothing shown contains the text, it throws an
     * AssertionError quoting that text.
     */
    static TextView text(View root, String text) {
        List<TextView> found = texts(root, text);
        if (found.isEmpty()) throw new AssertionError("No view shows \"" + text + "\"");
        return found.get(0);
    }

    /** Clicks what shows text: the view itself or the nearest clickable row holding it. */
    static void clickText(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppTestSupport.tap(v);
    }

    static boolean shows(View root, String text) {
        return !texts(root, text).isEmpty();
    }

    private static void collect(View v, String text, List<TextView> found) {
        // A view that isn't shown is skipped together with its whole subtree. isShown is false
        // when the view or any ancestor is hidden or detached.
        if (!v.isShown()) return;
        // Matching is a case-sensitive substring test, so "49" also matches a longer price text
        // such as "49.00".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) found.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /**
     * A minimal media store. query returns only the DATA column holding the file path, getType
     * says JPEG, insert appends a path, and openFile opens the file at that path. delete and
     * update change nothing and report 0 rows.
     */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Ignores projection, selection and sort, and parses the last path segment as an
            // index. A non-numeric segment throws NumberFormatException, and an index past the
            // list's end throws IndexOutOfBoundsException.
            cursor.addRow(new Object[]{PICTURES.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as image/jpeg, whatever it points to.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Records a path in the cache directory, named by DISPLAY_NAME, but creates no file.
            // The file comes into being when the caller opens the Uri in a "w" mode, which
            // parseMode turns into a mode that includes create. The target Uri is ignored, so
            // every insert lands in the same list.
            PICTURES.add(new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getAbsolutePath());
            return Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/" + (PICTURES.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file in whatever mode the caller asked for, read or write.
            return ParcelFileDescriptor.open(new File(PICTURES.get(Integer.parseInt(uri.getLastPathSegment()))), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
