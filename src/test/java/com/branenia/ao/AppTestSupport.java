/*
 * Helpers for the Robolectric tests. They start the stub server and drive the app into its start
 * states through the app's own screens and services. Each state builds on the one before:
 * configured fetches the configuration, signedIn runs the phone sign-in, and completed fills the
 * quick wizard's name page. Waiting is done by idleUntil, which runs the main looper until a
 * condition holds or the time runs out.
 */
package com.branenia.ao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.constants.ServerSetting;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.service.ConfigService;
import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.QuickWizardActivity;
import com.branenia.ao.ui.activity.SignInActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared setup of the Robolectric tests: the stub server, idling while REST calls finish, and the
 * app's start states reached through its own code. Call {@link #server()} in a {@code @BeforeClass}
 * so that AOApp's own start already talks to the stub server.
 */
public final class AppTestSupport {

    /**
     * One stub server per JVM, shared by every test class; access goes through the synchronized
     * server().
     */
    private static StubServer server;
    /**
     * Counter that makes the numbers from newPhone differ even within the same microsecond.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private AppTestSupport() {
    }

    /** The stub server, started once per JVM; the app's "ao.server" setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The property is set on every call, not only the first, so the app sees the stub server's
        // URL whenever this runs before the app reads its setting.
        System.setProperty(ServerSetting.PROPERTY, server.url());
        return server;
    }

    /** A phone number no other test has used on the (per-JVM) stub server. */
    public static String newPhone() {
        // Current microseconds plus the counter, reduced to the last 7 digits and zero-padded. For
        // example, 123456789012 + 1 = 123456789013, which keeps 6789013 and gives "+15556789013".
        return "+1555" + String.format("%07d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 10000000);
    }

    /** Taps the view as a finger would: it must be shown and have a size on the screen, else the test fails. */
    public static void tap(View view) {
        assertNotNull("no such view to tap", view);
        // Ids whose top byte is 0, and views with no id, are not resource ids, so the view's
        // toString is used. Otherwise the resource entry name makes failure messages readable.
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        // Requiring a laid-out size catches views that exist but would not be reachable for a
        // finger.
        assertTrue(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** Draws the view (an activity's or a dialog's decor view) into a PNG file; needs {@code @GraphicsMode(NATIVE)}. */
    public static File screenshot(View decor, String path) throws IOException {
        // A view that has not been laid out has size 0. It is then drawn into a 720 × 1280 bitmap
        // instead of failing.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 720;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(path);
        // The path must contain a directory part; getParentFile() returns null for a bare file
        // name, and this line would then throw.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** Idles the main looper until the condition holds, letting background REST calls finish. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // Each pass idles the looper, tests the condition, checks the deadline and sleeps 20 ms.
        // The condition is always tested at least once after idling, even when the timeout is 0.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Condition not reached in " + timeoutMillis + " ms");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted");
            }
        }
    }

    /** Country picked and ConfigService's fetch of the configuration done against the stub server. */
    public static void configured(String country) {
        server();
        SharedPrefHelper.saveCountry(country);
        ConfigService.startService(AOApp.getInstance());
        // Robolectric runs no started service by itself: play the system starting it.
        shadowOf(AOApp.getInstance()).getNextStartedService();
        Robolectric.buildService(ConfigService.class, new android.content.Intent(AOApp.getInstance(), ConfigService.class)
                .putExtra(ConfigService.ExtraAction.EXTRA_ACTION.name(), ConfigService.ExtraAction.GET_CONFIGS.name()))
                .create().startCommand(0, 1);
        idleUntil(SharedPrefHelper::isConfigAvailable, 10000);
    }

    /**
     * Configured for "US", then signed in by phone through SignInActivity/SignInPresenter with the
     * code the stub server issued; returns the user id. The profile of a new user is not complete.
     */
    public static String signedIn(String phone) {
        configured("US");
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity activity = controller.get();
        boolean[] sent = new boolean[1];
        // The OTP request is posted directly so that the stub server issues a code for this phone.
        // The flag records a successful response.
        RxRestClient.post(activity, Endpoint.SIGN_IN_OTP_CODE, "{\"phoneNumber\":\"" + phone + "\"}")
                .subscribe(response -> sent[0] = response.isSuccess());
        idleUntil(() -> sent[0], 10000);
        // The code the server issued is fed to the activity as if it had been received. The next
        // activity being started marks the sign-in as finished.
        activity.onOTPCodeSend(phone, server().otpFor(phone));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        // The activity is torn down and the record of started activities cleared, so a later peek
        // in a test does not see this sign-in's navigation.
        controller.pause().stop().destroy();
        shadowOf(AOApp.getInstance()).clearNextStartedActivities();
        // Sign-in stores the user's profile in the local database, and the user id is read from
        // there.
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        return profile.getAoUserId();
    }

    /**
     * Signed in and the name typed on the quick wizard's name page, which the app sends as its
     * profile update: the profile is then complete and the main screen opens.
     */
    public static String completed(String phone, String firstName, String lastName) {
        String userId = signedIn(phone);
        ActivityController<QuickWizardActivity> controller = Robolectric.buildActivity(QuickWizardActivity.class).setup();
        QuickWizardActivity activity = controller.get();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.pager);
        // Jumps to the name page without animation. Idling then lets that page's fragment create
        // its view before the fields are looked up.
        pager.setCurrentItem(com.branenia.ao.ui.adapter.QuickWizardAdapter.PERSONAL_NAME, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = currentPage(pager);
        ((EditText) page.findViewById(R.id.et_first_name)).setText(firstName);
        ((EditText) page.findViewById(R.id.et_last_name)).setText(lastName);
        page.findViewById(R.id.button_primary_next).performClick();
        // Pressing next sends the profile update, and the flag for a completed profile is set once
        // it succeeds.
        idleUntil(SharedPrefHelper::isProfileCompleted, 10000);
        controller.pause().stop().destroy();
        shadowOf(AOApp.getInstance()).clearNextStartedActivities();
        return userId;
    }

    private static View currentPage(androidx.viewpager.widget.ViewPager pager) {
        // The page view comes from the fragment that adapter.getItem returns for the current
        // position. This only finds the shown page if getItem returns the instance the pager is
        // showing.
        com.branenia.ao.ui.adapter.QuickWizardAdapter adapter = (com.branenia.ao.ui.adapter.QuickWizardAdapter) pager.getAdapter();
        return adapter.getItem(pager.getCurrentItem()).getView();
    }
}
