/*
 * Tests the map presenter's route fallback, the address lookup and the frequent-place offer. The
 * route tests attach an AOGoogleMapPresenter to MapScreen, a BaseMapView that only records the
 * polylines it is handed. They then wait with until() for a first polyline and check its ends
 * against the requested points. The place test saves location history rows through
 * smartLocationDao, reports a new position and waits for the offer dialog, then accepts it and
 * checks one address queued for saving.
 */
package com.branenia.ao;

import static com.branenia.ao.AppTestSupport.newPhone;
import static com.branenia.ao.FeatureHosts.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import com.branenia.ao.AOApp;
import com.branenia.ao.constants.ServerSetting;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.SmartLocationEntity;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.google_server.GoogleClient;
import com.branenia.ao.presentation.presenter.AOGoogleMapPresenter;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.google.android.gms.maps.model.LatLng;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A route between two points (Google's directions, else the server's static route); the frequent-places suggestion. */
@RunWith(RobolectricTestRunner.class)
public class MapsAndPlacesTest {

    /**
     * One day in milliseconds, as a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeClass
    public static void startServer() {
        // Calls AppTestSupport.server() once for the class before any test.
        AppTestSupport.server();
    }

    @Test
    public void googleRefusingTheRequestFallsBackToTheServersRoute() {
        AppTestSupport.completed(newPhone(), "Ann", "Lee");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<List<LatLng>> drawn = new ArrayList<>();
        AOGoogleMapPresenter presenter = new AOGoogleMapPresenter();
        presenter.attachView(new MapScreen(activity, drawn));

        // Asks for a walking route from central Berlin to a point about 1.5 km away.
        presenter.getRouteFromGoogle(new GeoPoint(52.5200, 13.4050), new GeoPoint(52.5300, 13.4200), false, GoogleClient.TravelMode.WALKING);

        until(() -> !drawn.isEmpty());
        List<LatLng> route = drawn.get(0);
        // The drawn route must start at the origin's latitude and end at the destination's
        // longitude, within 1e-4 degrees.
        assertEquals(52.5200, route.get(0).latitude, 1e-4);
        assertEquals(13.4200, route.get(route.size() - 1).longitude, 1e-4);
    }

    @Test
    public void googleAnsweringAnHttpErrorFallsBackToTheServersRoute() throws Exception {
        AppTestSupport.completed(newPhone(), "Ann", "Lee");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<List<LatLng>> drawn = new ArrayList<>();
        AOGoogleMapPresenter presenter = new AOGoogleMapPresenter();
        presenter.attachView(new MapScreen(activity, drawn));
        // Google's host answers 500 with no body; the client takes its host when it is made.
        MockWebServer google = new MockWebServer();
        google.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets a 500 with an empty body.
                return new MockResponse().setResponseCode(500);
            }
        });
        google.start();
        // setProperty returns the value it replaced; it is put back in the finally block right
        // after the call, so only the client made during that call sees this host.
        String stub = System.setProperty(ServerSetting.PROPERTY, google.url("/").toString());
        try {
            presenter.getRouteFromGoogle(new GeoPoint(52.5200, 13.4050), new GeoPoint(52.5300, 13.4200), false, GoogleClient.TravelMode.WALKING);
        } finally {
            System.setProperty(ServerSetting.PROPERTY, stub);
        }

        // The mock server stays up until the route has been drawn, so the client's request is
        // answered by it.
        until(() -> !drawn.isEmpty());
        google.shutdown();
        assertEquals(52.5200, drawn.get(0).get(0).latitude, 1e-4);
    }

    @Test
    public void anAddressLooksUpToThePlaceAndItsCountry() {
        // A one-element array lets the subscriber lambda hand its result back to the test.
        com.branenia.ao.data.network.api_server.response.address.PhysicalAddress[] found =
                new com.branenia.ao.data.network.api_server.response.address.PhysicalAddress[1];
        com.branenia.ao.data.network.api_server.AddressClient.getLocationByAddressObservable("5 Main Street, Buffalo", AOApp.getInstance())
                .subscribe(address -> found[0] = address);
        until(() -> found[0] != null);
        // The lookup must give both the city and the country for the address.
        assertEquals("Buffalo", found[0].getCity());
        assertEquals("United States", found[0].getCountry());
    }

    @Test
    public void aPlaceWhereTheUserSpentTheWeekIsOfferedAndSavedAsAddress() {
        AppTestSupport.completed(newPhone(), "Ann", "Lee");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long now = System.currentTimeMillis();
        // The week of location history the app keeps, then today's fix.
        stayed(52.5200, 13.4050, now - 8 * DAY, 6000);
        stayed(52.5300, 13.4200, now - 2 * DAY, 3000);
        FeatureHosts.here(52.5400, 13.4300);

        // The offer is an AlertDialog shown some time after the position arrives, so the test
        // waits for it to be the latest dialog and showing.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(FeatureHosts.shows(offer.getWindow().getDecorView(), activity.getString(R.string.smart_location_title)));
        // Accepting the offer must show the saved toast and leave one address queued for saving.
        AppTestSupport.tap(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        until(() -> activity.getString(R.string.smart_location_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, SharedPrefHelper.getSmartLocationAddresses4Saving().size());
    }

    private static void stayed(double latitude, double longitude, long since, long minutes) {
        SmartLocationEntity place = new SmartLocationEntity();
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setTime(since);
        // The count column is filled with the minutes argument.
        place.setCount(minutes);
        AppDatabase.getInstance().smartLocationDao().save(place);
    }

    /** The map part of a screen: what it is asked to draw. */
    private static final class MapScreen implements BaseMapView {
        private final BaseActivity activity;
        private final List<List<LatLng>> drawn;

        MapScreen(BaseActivity activity, List<List<LatLng>> drawn) {
            this.activity = activity;
            this.drawn = drawn;
        }

        @Override
        public void setRoute(List<List<LatLng>> route) {
            // Each polyline of the route becomes its own entry, so drawn.get(0) is the first
            // polyline.
            drawn.addAll(route);
        }

        @Override
        public void setDestination(GeoPoint destination, Bitmap icon) {
        }

        @Override
        public BaseActivity getBaseActivity() {
            return activity;
        }

        @Override
        public void showToastShort(String message) {
        }

        @Override
        public void showToastLong(String message) {
        }

        @Override
        public void showDialog(String message) {
        }

        @Override
        public void showProgressBar() {
        }

        @Override
        public void hideProgressBar() {
        }
    }
}
