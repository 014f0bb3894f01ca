/*
 * Walks a newly signed-in user from the splash screen through every quick-wizard page under
 * Robolectric, then reads back the profile the stub server stored. The test helpers share a single
 * way of reaching the screen. pager finds the ViewPager, page asks its adapter for the fragment at
 * the current item, and next taps that fragment's primary button and lets pending work run.
 * takePhoto answers the wizard's camera request with a real JPEG, served through a fake
 * media-store provider. Pages are looked up again after every step because each step moves the
 * pager.
 */
package com.branenia.ao.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.branenia.ao.AppTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.QuickWizardActivity;
import com.branenia.ao.ui.activity.QuickWizardDoneActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.ui.activity.WelcomeSetupWizardActivity;
import com.branenia.ao.ui.adapter.QuickWizardAdapter;
import com.branenia.ao.ui.fragment.wizard.WizardFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The quick wizard after a new user's sign-in: welcome, permissions, name, photo, gender, birth date, skills, done. */
@RunWith(RobolectricTestRunner.class)
public class QuickWizardTest {

    /**
     * Runs once before any test in the class, so every test talks to the same stub server that
     * AppTestSupport.server() returns.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void newUserGoesThroughTheWizardToTheMainScreen() throws Exception {
        // The returned user id is kept so the profile the server ends up with can be fetched at
        // the end.
        String userId = AppTestSupport.signedIn("+15550005555");
        // Clearing the first-start flag skips the country and intro path, so the splash routes a
        // signed-in user straight on.
        SharedPrefHelper.setIsNotFirstStart();
        Device device = new Device();
        Activity shown = device.launch(SplashActivity.class);
        assertTrue(shown instanceof WelcomeSetupWizardActivity);
        tap(shown.findViewById(R.id.btn_cont));
        // settle hands back the activity now shown, which must be the wizard itself.
        QuickWizardActivity wizard = (QuickWizardActivity) device.settle();

        // The permissions fragment is captured before the grant. Once the result is handled, the
        // pager moves on and page(wizard) would return the name page instead.
        WizardFragment permissions = page(wizard);
        tap(page(wizard).getView().findViewById(R.id.btn_location));
        // Grants are set on the shadow application first, so any permission check made while
        // handling the result sees them as held.
        shadowOf(AOApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric shows no permission prompt, so the fragment's result callback is called
        // directly with request code 2 and a granted fine-location result.
        permissions.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QuickWizardAdapter.PERSONAL_NAME, pager(wizard).getCurrentItem());

        ((EditText) page(wizard).getView().findViewById(R.id.et_first_name)).setText("Ann");
        ((EditText) page(wizard).getView().findViewById(R.id.et_last_name)).setText("Lee");
        // Submitting the name goes to the server, and the profile-completed flag appears
        // asynchronously, hence the wait of up to 10 s.
        next(wizard);
        AppTestSupport.idleUntil(SharedPrefHelper::isProfileCompleted, 10000);
        assertEquals(QuickWizardAdapter.PERSONAL_PHOTO, pager(wizard).getCurrentItem());
        takePhoto(wizard);
        next(wizard);
        assertEquals(QuickWizardAdapter.PERSONAL_GENDER, pager(wizard).getCurrentItem());
        tap(page(wizard).getView().findViewById(R.id.ib_gender_female_ico));
        next(wizard);
        // The birth-date pickers are left at their starting values; the profile check later only
        // requires that some birthday was sent.
        assertEquals(QuickWizardAdapter.PERSONAL_DATE_OF_BIRTH, pager(wizard).getCurrentItem());
        next(wizard);
        assertEquals(QuickWizardAdapter.GUARDON_ANGEL, pager(wizard).getCurrentItem());
        // medical alerts on: the skills the profile offers are listed, one is picked
        tap(page(wizard).getView().findViewById(R.id.tv_medical_respond_switcher));
        // Tapping the switch opens the skills dialog, which is taken as the most recent dialog.
        android.app.Dialog skills = ShadowDialog.getLatestDialog();
        RecyclerView list = skills.findViewById(R.id.dsv_rv);
        // The rows arrive asynchronously, so the test waits up to 5 s until exactly four are bound
        // before scanning them.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 4, 5000);
        // Every bound row is checked, and only the one whose text reads Nurse is tapped, so the
        // order of the rows does not matter.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Nurse".equals(((TextView) list.getChildAt(i)).getText().toString())) tap(list.getChildAt(i));
        }
        tap(skills.findViewById(R.id.q_skills_btn));
        // ShadowMediaPlayer needs media info for any data source it is given; every source is
        // declared as 1000 ms long so the sound played on the next step can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        next(wizard);
        // Continuing in the sound dialog is what leaves the wizard for the done screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
        Activity done = device.settle();
        // The shown class name is the failure message, so a wrong route says where it went.
        assertTrue(done.getClass().getSimpleName(), done instanceof QuickWizardDoneActivity);
        tap(done.findViewById(R.id.btn_continue));
        assertTrue(device.settle() instanceof MainActivity);

        JSONObject profile = new JSONObject(AppTestSupport.server().profileOf(userId));
        assertEquals("Lee", profile.getString("lastName"));
        assertEquals("FEMALE", profile.getString("gender"));
        assertTrue(profile.has("birthday"));
        // The photo must have been uploaded, giving a URL on the stub server rather than a local
        // path.
        assertTrue(profile.getString("photoUrl").startsWith(AppTestSupport.server().url()));
        // The skills array must carry NURSE selected, which matches the row tapped in the dialog.
        assertTrue(profile.getJSONArray("skills").toString().contains("\"name\":\"NURSE\",\"displayName\":\"Nurse\",\"selected\":true"));
    }

    @Test
    public void marchOffersItsThirtyFirstDay() {
        AppTestSupport.signedIn("+15550005557");
        // The wizard is built directly, without the splash route, and the pager is jumped to the
        // date page.
        QuickWizardActivity wizard = Robolectric.buildActivity(QuickWizardActivity.class).setup().get();
        pager(wizard).setCurrentItem(QuickWizardAdapter.PERSONAL_DATE_OF_BIRTH);
        NumberPicker month = page(wizard).getView().findViewById(R.id.month_of_birth);
        NumberPicker day = page(wizard).getView().findViewById(R.id.day_of_birth);
        // The month is set before the day. NumberPicker does not keep a value beyond its maximum,
        // so 31 survives only if choosing month 3 widened the day picker's range to 31.
        month.setValue(3);
        day.setValue(31);
        assertEquals(31, day.getValue());
    }

    @Test
    public void continueClosesTheSoundDialog() {
        AppTestSupport.signedIn("+15550005558");
        QuickWizardActivity wizard = Robolectric.buildActivity(QuickWizardActivity.class).setup().get();
        pager(wizard).setCurrentItem(QuickWizardAdapter.GUARDON_ANGEL);
        tap(page(wizard).getView().findViewById(R.id.tv_medical_respond_switcher));
        // Called with a condition that is already true and a zero timeout; this serves as one idle
        // step so the skills dialog is shown before it is read.
        AppTestSupport.idleUntil(() -> true, 0);
        // The skills dialog is confirmed without picking a skill, which is enough to reach the
        // sound dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.q_skills_btn));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        next(wizard);
        android.app.Dialog sound = ShadowDialog.getLatestDialog();
        tap(sound.findViewById(R.id.btn_continue));
        // The dialog captured before the tap must no longer be showing, even though it was the
        // latest one.
        assertFalse(sound.isShowing());
    }

    /** Taps the photo; the test plays the camera's answer: a picture in the media store. */
    private static void takePhoto(Activity wizard) throws Exception {
        // Camera, storage and media permissions are all granted up front, so the tap goes straight
        // to the camera request on any API level.
        shadowOf(AOApp.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Tapping the photo may start several activities; only the camera request is wanted.
        tap(page(wizard).getView().findViewById(R.id.iv_photo));
        ShadowActivity.IntentForResult camera;
        // The loop skips implicit intents and other request codes until it reaches the explicit
        // one with request code 100. If none is queued, the queue returns null and the loop
        // throws.
        do {
            camera = shadowOf(wizard).getNextStartedActivityForResult();
        } while (camera.intent.getComponent() == null || camera.requestCode != 100);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // A 64×64 JPEG is written to the cache directory; its absolute path is what the fake media
        // store reports.
        File picture = new File(wizard.getCacheDir(), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{picture.getAbsolutePath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // The camera's answer is delivered as RESULT_OK with a media content URI. The id in that
        // URI is never read, because the provider's query ignores it.
        shadowOf(wizard).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.EXTRA_FILE_URI, "content://media/external/images/media/1"));
        // The application's record of started activities is cleared, so a later loop over started
        // intents does not meet stale ones.
        shadowOf(AOApp.getInstance()).clearNextStartedActivities();
    }

    private static ViewPager pager(Activity wizard) {
        return wizard.findViewById(R.id.pager);
    }

    /**
     * This returns the adapter's fragment for the current index. The callers rely on that
     * fragment's getView() being the page on screen.
     */
    private static WizardFragment page(Activity wizard) {
        ViewPager pager = pager(wizard);
        return ((QuickWizardAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Taps the view as a user would (it must be shown and have a size). */
    private static void next(Activity wizard) {
        tap(page(wizard).getView().findViewById(R.id.button_primary_next));
        // After the tap, one idle pass lets the page change that the tap queued take effect before
        // the caller asserts on the current item.
        AppTestSupport.idleUntil(() -> true, 0);
    }
}
