/*
 * Checks the configuration a signed-in user's app keeps after a Robolectric start. Before each
 * test a completed user is created on the shared test server, the first run and the locale pack
 * are marked done, and location permissions are granted. The splash screen is then launched
 * through Device, and it must end on MainActivity. Each test then reads the stored donut-hole
 * config, or posts a country change and lets Device follow the screens and services it starts. It
 * checks the server profile and the stored hotline, or the fall back to sign-in when no network is
 * active.
 */
package com.branenia.ao.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.data.entity.event.service.location.CountryChangeEvent;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SignInActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The configuration a signed-in user's app keeps: the daily donut-hole refresh and the move to another country's server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    private String userId;
    private Device device;

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class, so every test's user is created on the same server
        // instance.
        AppTestSupport.server();
    }

    @Before
    public void signedInUserStartsTheApp() {
        // The returned id is kept because the country-change test reads this user's profile back
        // from the server.
        userId = AppTestSupport.completed("+15550008888", "Ann", "Lee");
        SharedPrefHelper.setIsNotFirstStart();
        // as the first run left it: the locale pack was downloaded before the user signed in
        SharedPrefHelper.setInfoContentDownloaded();
        shadowOf(AOApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        device = new Device();
        // The launch follows every screen the app starts, so this also asserts that the splash
        // routes a signed-in user straight to the main screen.
        assertTrue(device.launch(SplashActivity.class) instanceof MainActivity);
    }

    @Test
    public void donutHoleConfigIsFetchedAtStart() {
        // The config arrives after start, so the test waits up to 5000 ms for it to be stored
        // before reading it.
        AppTestSupport.idleUntil(() -> SharedPrefHelper.getConfigDonutHole() != null, 5000);
        assertTrue(SharedPrefHelper.getConfigDonutHole().isSAFETY());
    }

    @Test
    public void countryChangeMovesTheUserToTheNewCountrysServer() throws Exception {
        // Both the stored country and the posted event name GB, so whatever the app reads during
        // the move sees the same country.
        SharedPrefHelper.saveCountry("GB");
        EventBus.getDefault().post(new CountryChangeEvent("GB"));
        Activity shown = device.settle();
        assertTrue(shown.getClass().getSimpleName(), shown instanceof MainActivity);
        // The event carried "GB" but the server profile is expected to hold the lower-case code
        // "gb".
        assertEquals("gb", new JSONObject(AppTestSupport.server().profileOf(userId)).getString("countryCode"));
        assertNotNull(SharedPrefHelper.getHotline(com.branenia.ao.data.entity.hotline.Hotline.VOICE_NOTIFICATION));
    }

    @Test
    public void aCountryChangeThatCannotReachTheServerSendsTheUserToSignIn() {
        // Clearing the active network info makes the app see no connectivity, so the move to the
        // new server cannot complete.
        shadowOf((ConnectivityManager) AOApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SharedPrefHelper.saveCountry("GB");
        EventBus.getDefault().post(new CountryChangeEvent("GB"));
        Activity shown = device.settle();
        assertTrue(shown.getClass().getSimpleName(), shown instanceof SignInActivity);
    }
}
