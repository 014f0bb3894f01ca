/*
 * Robolectric tests for the locate-friends screen against the shared stub server. Every test
 * starts from a completed user placed at 52.52, 13.405 and a registered contact, Bob, and each
 * sets up on the server who shares with whom and where they were last seen. Each test then opens a
 * fresh MainActivity and reaches the screen through btn_guarded_routes. Assertions poll row views
 * with until, because the lists fill from server answers that arrive after the screen starts. The
 * tests cover distance and order, the call, SMS and directions intents, share requests, the two
 * tabs with their sort spinners, and the details screen's map switch.
 */
package com.branenia.ao;

import static com.branenia.ao.FeatureHosts.idle;
import static com.branenia.ao.AppTestSupport.newPhone;
import static com.branenia.ao.FeatureHosts.settle;
import static com.branenia.ao.FeatureHosts.shows;
import static com.branenia.ao.FeatureHosts.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.locate_friends.details.LocateFriendDetailsBaseFragment;
import com.branenia.ao.ui.fragment.locate_friends.details.LocateFriendDetailsFragment;
import com.branenia.ao.ui.fragment.locate_friends.details.LocateFriendDetailsSafetyFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Locate friends: who shares with me, sorted, with call, SMS and directions; asking the others; one friend's safety map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1100dp")
public class LocateFriendsTest {

    private StubServer server;
    private String me;
    private String bob;
    /**
     * Kept apart from bob because the call and SMS intents are checked against the phone number,
     * not the server id.
     */
    private String bobPhone;

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        me = AppTestSupport.completed(newPhone(), "Ann", "Lee");
        // The app's own position, which every distance shown is measured from.
        FeatureHosts.here(52.5200, 13.4050);
        bobPhone = newPhone();
        bob = server.addUser(bobPhone, "Bob", "Stone");
    }

    @Test
    public void friendsSharingTheirPlaceAreSortedAndCanBeCalledTextedAndReached() {
        String dave = server.addUser(newPhone(), "Dave", "Miles");
        server.addTrustedContact(bob, me, false, true);
        server.addTrustedContact(dave, me, false, true);
        // Bob is 0.0135 degrees of latitude north, about 0.0135 * 111.2 = 1.5 km, last seen a
        // minute ago. Dave is 0.09 degrees north, about 10 km, last seen an hour ago.
        server.locate(bob, 52.5335, 13.4050, System.currentTimeMillis() - 60_000);
        server.locate(dave, 52.6100, 13.4050, System.currentTimeMillis() - 3_600_000);
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_locate_friends);
        until(() -> list.getChildCount() == 2);
        // Lets the screen's later loads land, so the row order read next is final.
        settle();
        // In the default order Bob comes first. He is both nearer and more recent, so this doesn't
        // tell which of the two decides.
        assertEquals("Bob", name(list, 0));
        assertTrue(text(list, 0, R.id.tv_distance_last_seen).contains("1.5 km"));

        ((Spinner) activity.findViewById(R.id.spinner_unblocked_friends)).setSelection(1);
        until(() -> "Dave".equals(name(list, 0)));
        assertTrue(text(list, 0, R.id.tv_distance_last_seen).contains("10 km"));

        // With the call permission already granted, the call button starts its activity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        // After the re-sort Bob sits in row 1, so his buttons are taken from that row.
        tap(list.getChildAt(1).findViewById(R.id.ib_locate_friends_call));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + bobPhone, call.getDataString());
        tap(list.getChildAt(1).findViewById(R.id.ib_locate_friends_message));
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:" + bobPhone, sms.getDataString());
        tap(list.getChildAt(1).findViewById(R.id.iv_locate_friends_map));
        Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Bob's coordinates appear in the geo Uri. 13.4050 prints as 13.405 through Java's double
        // to string, so only that prefix is compared.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("geo:52.5335,13.405"));
    }

    @Test
    public void friendNotSharingIsAskedToShare() {
        server.addTrustedContact(me, bob, true, false);
        MainActivity activity = open();
        RecyclerView blocked = activity.findViewById(R.id.rv_locate_friends_blocked);
        until(() -> blocked.getChildCount() == 1);
        assertTrue(shows(blocked, "Not sharing location"));
        // The request label is awaited because it changes only after the server answers.
        tap(blocked.getChildAt(0).findViewById(R.id.ib_locate_friends_request));
        until(() -> shows(blocked, "Requested to share location"));

        // A fresh activity shows the request text again, and that can only come from the server.
        MainActivity again = open();
        RecyclerView reopened = again.findViewById(R.id.rv_locate_friends_blocked);
        until(() -> reopened.getChildCount() == 1);
        assertTrue("the server keeps the request", shows(reopened, "Requested to share location"));
    }

    @Test
    public void friendsNotSharingAreListedBesideTheOthersInTheChosenOrder() {
        server.addTrustedContact(bob, me, false, true);
        server.locate(bob, 52.5335, 13.4050, System.currentTimeMillis() - 60_000);
        server.addTrustedContact(me, server.addUser(newPhone(), "Zoe", "Park"), true, false);
        server.addTrustedContact(me, server.addUser(newPhone(), "Carl", "Hay"), true, false);
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_locate_friends);
        RecyclerView blocked = activity.findViewById(R.id.rv_locate_friends_blocked);
        // The blocked list is not shown yet, so its adapter's count is checked rather than its
        // laid-out rows.
        until(() -> list.getChildCount() == 1 && blocked.getAdapter() != null && blocked.getAdapter().getItemCount() == 2);
        settle();
        // The blocked list stays hidden until its tab is chosen.
        assertFalse(blocked.isShown());

        // Switching to the not-sharing tab must show the blocked list and hide the sharing list.
        tap(activity.findViewById(R.id.ll_locate_friends_block));
        until(() -> blocked.isShown() && blocked.getChildCount() == 2);
        settle();
        assertFalse(list.isShown());
        // The default order puts Carl before Zoe. The spinner's second entry must reverse them.
        assertEquals("Carl", blockedName(blocked, 0));
        ((Spinner) activity.findViewById(R.id.spinner_blocked)).setSelection(1);
        until(() -> blocked.isShown() && "Zoe".equals(blockedName(blocked, 0)));
        assertEquals("Carl", blockedName(blocked, 1));
    }

    @Test
    public void friendDetailsSwitchToTheSafetyMapWithinTheScreen() {
        server.addTrustedContact(bob, me, false, true);
        server.locate(bob, 52.5335, 13.4050, System.currentTimeMillis() - 60_000);
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_locate_friends);
        until(() -> list.getChildCount() == 1);
        // Tapping a row opens the details screen, whose name shows once the friend's data has
        // loaded.
        tap(list.getChildAt(0).findViewById(R.id.lis_view));
        Fragment details = activity.getCurrentFragment();
        assertTrue(details instanceof LocateFriendDetailsBaseFragment);
        until(() -> shows(details.getView(), "Bob"));

        CompoundButton safety = details.getView().findViewById(R.id.sw_locate_friend_safety_check);
        tap(safety);
        // The switch swaps the child fragment inside the details container, from the details view
        // to the safety map and back.
        assertTrue(details.getChildFragmentManager().findFragmentById(R.id.locate_friend_details_container) instanceof LocateFriendDetailsSafetyFragment);
        tap(safety);
        assertTrue(details.getChildFragmentManager().findFragmentById(R.id.locate_friend_details_container) instanceof LocateFriendDetailsFragment);
        // Both swaps happen in the details fragment's own child manager. The activity's back stack
        // stays empty, and its fragment list holds neither part.
        assertEquals("the screen's own parts stay off the activity's back stack", 0, activity.getSupportFragmentManager().getBackStackEntryCount());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof LocateFriendDetailsFragment || f instanceof LocateFriendDetailsSafetyFragment);
        }
    }

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // btn_guarded_routes is the entry that leads to the locate-friends screen, and every test
        // reaches the screen this way.
        tap(activity.findViewById(R.id.btn_guarded_routes));
        return activity;
    }

    private static void tap(View v) {
        AppTestSupport.tap(v);
        idle();
    }

    private static String name(RecyclerView list, int row) {
        // Returns null while the row isn't laid out yet, so until can poll it without failing on a
        // missing child.
        return list.getChildCount() > row ? text(list, row, R.id.tv_name) : null;
    }

    private static String blockedName(RecyclerView blocked, int row) {
        return blocked.getChildCount() > row ? text(blocked, row, R.id.tv_locate_friend_name) : null;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Expects the row to exist and the id to be a TextView. Otherwise it fails with a
        // NullPointerException or a ClassCastException.
        View v = list.getChildAt(row).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
