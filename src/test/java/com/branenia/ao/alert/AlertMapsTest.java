/*
 * Checks the alert-area map screens in Robolectric, with MapHost installed before each test so
 * every map view records a drawing whose markers and routes can be inspected. The safety check
 * tests place the user, responders and alerts around a point on the shared stub server. They then
 * open the safety check from the main screen and compare its counters, colour, period popup,
 * details tabs and marker count with what was posted. The navigation tests route RxJava's
 * computation scheduler to a TestScheduler, so the screen's polls run only when the test advances
 * time. They then open a trusted contact's alert and follow the person's pin and route.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.LAT;
import static com.branenia.ao.alert.AlertTestSupport.LNG;
import static com.branenia.ao.alert.AlertTestSupport.idle;
import static com.branenia.ao.alert.AlertTestSupport.idleUntil;
import static com.branenia.ao.alert.AlertTestSupport.obj;
import static com.branenia.ao.alert.AlertTestSupport.page;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.MapHost;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.distress.DistressNavigationFragment;
import com.branenia.ao.ui.fragment.safety_check.SafetyCheckFragment;
import com.branenia.ao.ui.fragment.safety_check.details.SafetyCheckDetailsFragment;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The maps of the alert area, with Play services' map played by MapHost: the safety check of the
 * area and its "available help" details, and navigating to someone in distress.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertMapsTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void host() {
        // Installing before each test gives every test's maps a fresh host to record into.
        MapHost.install();
    }

    /**
     * Set only by navigationTo, which builds its own activity so it can later drive that
     * activity's lifecycle. It stays null in the safety check tests.
     */
    private ActivityController<MainActivity> navigated;

    @After
    public void close() {
        // The built activity is taken through pause, stop and destroy, because closeScreens is not
        // relied on to end a controller's lifecycle.
        if (navigated != null) navigated.pause().stop().destroy();
        AlertTestSupport.closeScreens();
        // Removes the computation scheduler handler that the navigation tests install, so the fake
        // clock does not leak into later tests.
        RxJavaPlugins.reset();
    }

    /** The user is here (each test in a city of its own, as the server is shared). */
    private static void at(double lat, double lng) {
        AlertTestSupport.user();
        SharedPrefHelper.saveCurrentLocation(new GeoPoint(lat, lng));
    }

    /** Another user near by who is a responder of the given role. */
    private static Peer responder(String role, double lat, double lng, String... subRoles) {
        Peer peer = new Peer("Rita");
        JsonArray roles = new JsonArray();
        // Sub-roles are sent as a JSON array. With none given the array is empty, as for the
        // volunteer added in the details test.
        for (String s : subRoles) roles.add(s);
        peer.call("POST", "rest/profile/update", obj("role", role, "subRoles", roles));
        // The alive signal puts the responder at the given point, which is what places them near
        // the user's saved location.
        peer.call("PUT", "rest/alive-signal", obj("latitude", lat, "longitude", lng));
        return peer;
    }

    private static void alertAt(double lat, double lng) {
        // A fresh peer raises every alert, so each call adds exactly one more active safety alert
        // at the given point.
        new Peer("Pat").call("POST", "rest/distress/raise", obj("distressArea", "SAFETY", "distressStatus", "ACTIVE", "latitude", lat, "longitude", lng));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainActivity safetyCheck() {
        MainActivity activity = AlertTestSupport.mainScreen();
        tap(activity.findViewById(R.id.btn_safety_check));
        idle(Duration.ofMillis(500));
        // The assertion fails fast if the button did not open the safety check within the 500 ms
        // idle.
        assertTrue(shown(activity) instanceof SafetyCheckFragment);
        return activity;
    }

    private static MapHost.Drawing map(Fragment screen) {
        AOGoogleMapView view = screen.getView().findViewById(R.id.custom_map_view);
        // The map is handed to the view later, so the wait makes sure MapHost.of looks up the
        // drawing of a map that exists.
        idleUntil(() -> view.getMap() != null);
        return MapHost.of(view.getMap());
    }

    @Test
    public void theSafetyCheckMapShowsAlertsRespondersAndCentresNearByForThePickedPeriod() {
        at(52.5200, 13.4050);
        responder("OFFICIAL_ALPHA", 52.5190, 13.4040, "POLICE");
        alertAt(52.5210, 13.4060);
        MainActivity activity = safetyCheck();
        MapHost.Drawing map = map(shown(activity));
        // Waiting only on the responder count: once it reads 1, the alerts and centres counts are
        // read without waiting of their own.
        idleUntil(() -> "1".equals(text(activity, R.id.tv_responders_count)));
        assertEquals("1", text(activity, R.id.tv_alerts_count));
        // The two centres are not posted by this test. The details test shows the same pair near
        // its own point as one police department and one hospital.
        assertEquals("2", text(activity, R.id.tv_safe_centers_count));
        assertEquals("an active alert near by", ContextCompat.getColor(activity, R.color.safety_check_active),
                ((ColorDrawable) activity.findViewById(R.id.alerts_count).getBackground()).getColor());
        // The 4 markers equal 1 alert, 1 responder and 2 centres, as counted above.
        assertEquals(4, map.shownMarkers().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_po_up_message).getVisibility());

        // This alert is raised after the screen has loaded, so it is expected only after the
        // period pick reloads the counts. The markers then go from 4 to 5.
        alertAt(52.5230, 13.4010);
        tap(activity.findViewById(R.id.ib_alert_settings));
        idle(Duration.ofMillis(300));
        // The popup menu opens in a window of its own outside the activity's views, so popupList
        // finds its list through the window manager.
        ListView periods = popupList();
        // Picking position 1 is expected to select the period that the days label then shows as 60
        // days.
        periods.performItemClick(null, 1, periods.getItemIdAtPosition(1));
        idleUntil(() -> "2".equals(text(activity, R.id.tv_alerts_count)));
        assertEquals(activity.getString(R.string.past_x_days, "60"), text(activity, R.id.days_count));
        assertEquals(5, map.shownMarkers().size());

        // Tapping the responders counter leads from the map to the available help details.
        tap(activity.findViewById(R.id.responders_count));
        idle(Duration.ofMillis(500));
        assertTrue(shown(activity) instanceof SafetyCheckDetailsFragment);
    }

    @Test
    public void theAvailableHelpDetailsCountRespondersAndCentresByKind() {
        at(51.5074, -0.1278);
        responder("OFFICIAL_ALPHA", 51.5080, -0.1270, "POLICE", "PHYSICIAN");
        MainActivity activity = safetyCheck();
        map(shown(activity));
        idleUntil(() -> "1".equals(text(activity, R.id.tv_responders_count)));
        tap(activity.findViewById(R.id.responders_count));
        idle(Duration.ofMillis(500));
        assertTrue(shown(activity) instanceof SafetyCheckDetailsFragment);
        assertEquals("1", text(activity, R.id.tv_police_count));
        assertEquals("1", text(activity, R.id.tv_medics_count));
        // A kind with nothing near by is hidden (GONE) rather than shown as 0.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_guardon_angels_count).getVisibility());
        assertEquals("1", text(activity, R.id.tv_police_department_count));
        assertEquals("1", text(activity, R.id.tv_iv_hospital_count));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fire_department_count).getVisibility());
        // Tab 0 counts responders and tab 1 counts centres. One responder with both POLICE and
        // PHYSICIAN sub-roles adds 1 to police and 1 to medics but counts once on the badge. The
        // centres badge is 1 police department plus 1 hospital, which makes 2.
        assertEquals("1", badge(activity, 0));
        assertEquals("2", badge(activity, 1));

        // A volunteer with no sub-roles is added after the details have loaded, so it only appears
        // once the refresh menu item reloads them.
        responder("VOLUNTEER_ALPHA", 51.5060, -0.1290);
        shadowOf(activity).clickMenuItem(R.id.refresh);
        // After the refresh the responders badge goes from 1 to 2 and the third kind's counter
        // appears with 1, while the centres badge stays at 2.
        idleUntil(() -> "2".equals(badge(activity, 0)));
        assertEquals("1", text(activity, R.id.tv_guardon_angels_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_guardon_angels_count).getVisibility());
        assertEquals("2", badge(activity, 1));
    }

    private static String badge(MainActivity activity, int tab) {
        TabLayout tabs = activity.findViewById(R.id.sc_tab_layout);
        // The badge sits in each tab's custom view, so a tab without one would throw here.
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.badge_notification)).getText().toString();
    }

    @Test
    public void aResponderIsRoutedToThePersonAndFollowsTheirLiveLocation() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler the app asks for becomes this clock, so timed work on it
        // runs only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // With location granted, the user's own pin is expected at LAT, LNG. The permissionless
        // test below checks that no such pin is needed for a route.
        shadowOf(AOApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Peer pat = new Peer("Pat");
        Fragment navigation = navigationTo(pat, clock);
        MapHost.Drawing map = map(navigation);
        // The same point navigationTo waited on: the person's pin, 0.001 degrees of latitude from
        // the user.
        LatLng person = new LatLng(LAT + 0.001, LNG);
        assertTrue("the user's own pin", marker(map, new LatLng(LAT, LNG)));

        tap(navigation.getView().findViewById(R.id.btn_rebuild_route));
        // Routes are drawn asynchronously, so the first recorded one is read only after at least
        // one exists.
        idleUntil(() -> !map.routes.isEmpty());
        List<LatLng> route = map.routes.get(0).points();
        // The route's ends are checked to within 1e-4 degrees: the first point is at the user and
        // the last is at the person.
        assertEquals(LAT, route.get(0).latitude, 1e-4);
        assertEquals(person.latitude, route.get(route.size() - 1).latitude, 1e-4);

        LatLng moved = new LatLng(LAT + 0.004, LNG + 0.002);
        follow(clock, map, pat, moved);
        // Because follow waited for the pin to reach the moved point, the opened intent must carry
        // the moved position rather than the first one.
        tap(navigation.getView().findViewById(R.id.btn_open_in_app));
        // The data string is split on colons and commas. A URI such as geo:50.1,8.2 gives the
        // scheme, the latitude and the longitude at indexes 0, 1 and 2.
        String[] geo = shadowOf(AOApp.getInstance()).getNextStartedActivity().getDataString().split("[:,]");
        assertEquals("geo", geo[0]);
        assertEquals(moved.latitude, Double.parseDouble(geo[1]), 1e-6);
        assertEquals(moved.longitude, Double.parseDouble(geo[2]), 1e-6);

        // Stopping and restarting the activity, then idling past 30 s, checks that the pin still
        // follows a further move once the screen comes back.
        navigated.pause().stop();
        navigated.restart().resume();
        idle(Duration.ofSeconds(31));
        follow(clock, map, pat, new LatLng(LAT + 0.006, LNG + 0.003));
    }

    @Test
    public void withoutLocationPermissionARebuiltRouteReplacesTheLastOne() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Fragment navigation = navigationTo(new Peer("Pat"), clock);
        MapHost.Drawing map = map(navigation);

        // no pin of the user's own: the route is drawn all the same, and a rebuilt one replaces it
        for (int i = 1; i <= 2; i++) {
            // The route count is taken before each tap, so each pass waits for a route newer than
            // all earlier ones. This holds even though replaced routes stay in the list marked
            // removed.
            int drawn = map.routes.size();
            tap(navigation.getView().findViewById(R.id.btn_rebuild_route));
            idleUntil(() -> map.routes.size() > drawn);
        }
        int shown = 0;
        for (MapHost.Shape route : map.routes) if (!route.removed) shown++;
        // Two rebuilds leave exactly one route that is not removed, so each new route replaced the
        // one before it.
        assertEquals(1, shown);
    }

    /**
     * The user's trusted contact raises a safety alert; the user opens it from the list and gets
     * its navigation page once the person's pin shows.
     */
    private Fragment navigationTo(Peer person, TestScheduler clock) {
        AppTestSupport.server().addTrustedContact(person.id, AlertTestSupport.user());
        person.raise("SAFETY");
        // Built directly instead of through mainScreen, so the controller can be kept in navigated
        // for the lifecycle steps and teardown.
        navigated = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = navigated.get();
        idle(Duration.ofMillis(500));
        tap(activity.findViewById(R.id.btn_omega_events));
        idle(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.rv_list_events);
        // Requiring one adapter item and one laid-out row makes getChildAt(0) the contact's alert
        // and never an empty list.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        tap(list.getChildAt(0));
        idle(Duration.ofMillis(500));
        Fragment navigation = page(activity, DistressNavigationFragment.class);
        MapHost.Drawing map = map(navigation);
        LatLng at = new LatLng(LAT + 0.001, LNG);
        // Each pass moves the fake clock 15 s forward so the screen's polling fires, until the
        // person's pin appears at the expected point.
        idleUntil(() -> {
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            return marker(map, at);
        });
        return navigation;
    }

    /** The person moves: the pin follows at the screen's next polls. */
    private static void follow(TestScheduler clock, MapHost.Drawing map, Peer person, LatLng to) {
        // The server learns the new position through the person's alive signal, and the pin must
        // follow it at the screen's next polls.
        person.call("PUT", "rest/alive-signal", obj("latitude", to.latitude, "longitude", to.longitude));
        idleUntil(() -> {
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            return marker(map, to);
        });
    }

    private static boolean marker(MapHost.Drawing map, LatLng at) {
        for (MapHost.Shape m : map.shownMarkers()) {
            // Positions are compared within 1e-6 degrees on each axis rather than by exact double
            // equality.
            if (Math.abs(m.position().latitude - at.latitude) < 1e-6 && Math.abs(m.position().longitude - at.longitude) < 1e-6) return true;
        }
        return false;
    }

    /** The list of the popup menu last shown: the window manager's newest window that holds one. */
    @SuppressWarnings("unchecked")
    private static ListView popupList() {
        try {
            // Reads the hidden window list of WindowManagerGlobal by reflection. Windows are
            // appended as they open, so scanning from the end finds the most recently shown popup
            // first.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> windows = (List<View>) views.get(global);
            for (int i = windows.size() - 1; i >= 0; i--) {
                ListView found = listIn(windows.get(i));
                if (found != null) return found;
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an IllegalStateException. A search that finds no list at
            // all becomes an AssertionError instead.
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no popup shown");
    }

    private static ListView listIn(View v) {
        // A depth-first search that returns the first ListView in child order, or null if the tree
        // holds none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
