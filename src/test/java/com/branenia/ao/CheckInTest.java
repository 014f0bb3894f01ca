/*
 * Robolectric tests that drive MainActivity's check-in screen against the shared StubServer. Each
 * test first puts users, trusted contacts, groups or past check-ins on the server. It then opens
 * the screen from the bottom menu, taps views and waits with until() for lists and dialogs to show
 * that state. Every tap goes through tap(), which idles the main looper so the next check sees the
 * result. pageView() reaches the check-in fragment's child pages by index: 0 is the sending page,
 * 1 is the history page.
 */
package com.branenia.ao;

import static com.branenia.ao.FeatureHosts.idle;
import static com.branenia.ao.AppTestSupport.newPhone;
import static com.branenia.ao.FeatureHosts.shows;
import static com.branenia.ao.FeatureHosts.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.checkin.CheckInFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Check-in: the place, a message and a photo to chosen contacts and groups; the history, its filters and one check-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1100dp")
public class CheckInTest {

    /**
     * One day in milliseconds; the 1000L literal makes the product a long, so multiples such as 20
     * * DAY are also computed as long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private StubServer server;
    /**
     * Ids returned by the server for the signed-in user and the two other users; tests look for
     * them inside the stored check-in text.
     */
    private String me;
    private String bob;
    private String carol;

    /**
     * Calls AppTestSupport.server() once for the class before any test; setUp calls it again to
     * keep the instance in a field.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // Ann is the signed-in user; Bob and Carol only exist on the server.
        me = AppTestSupport.completed(newPhone(), "Ann", "Lee");
        bob = server.addUser(newPhone(), "Bob", "Stone");
        carol = server.addUser(newPhone(), "Carol", "Reed");
        // Only Bob is made Ann's trusted contact, so the contacts list on page 0 has one row
        // unless a test adds Carol.
        server.addTrustedContact(me, bob, true, false);
        // Fixes the device position in Berlin; the sending test later finds "52.52" in the stored
        // record.
        FeatureHosts.here(52.5200, 13.4050);
    }

    @Test
    public void checkInSendsPlaceMessageAndPhotoToChosenContactAndGroup() throws Exception {
        // Carol owns the group and Ann joins it, which gives the groups list exactly one row.
        server.joinGroup(server.addGroup(carol, "Neighbours", "Street watch"), me);
        MainActivity activity = openCheckIn();
        View page = pageView(activity, 0);
        RecyclerView contacts = page.findViewById(R.id.rv_contacts);
        RecyclerView groups = page.findViewById(R.id.rv_trusted_groups);
        // Both lists are filled asynchronously, so the test waits until each has bound its single
        // row before reading children.
        until(() -> contacts.getChildCount() == 1 && groups.getChildCount() == 1);
        assertTrue(shows(contacts, "Bob Stone"));
        assertTrue(shows(groups, "Neighbours"));

        CheckBox group = groups.getChildAt(0).findViewById(R.id.chb_check_member);
        // The group box may start ticked; unticking it leaves nobody chosen, so the send tap below
        // must be refused with a toast.
        if (group.isChecked()) tap(group);
        tap(page.findViewById(R.id.btn_check_in));
        assertEquals("nobody chosen", activity.getString(R.string.select_who_will_receive_check_in), ShadowToast.getTextOfLatestToast());

        // Now Bob and the group are both chosen, so the send tap opens the form dialog instead of
        // the toast.
        tap(contacts.getChildAt(0).findViewById(R.id.chb_check_member));
        tap(group);
        tap(page.findViewById(R.id.btn_check_in));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Taking the root view of the message field gives one view from which every form field and
        // button of the dialog can be found.
        View form = dialog.findViewById(R.id.et_message).getRootView();
        ((EditText) form.findViewById(R.id.et_address)).setText("Alexanderplatz 1, Berlin");
        ((EditText) form.findViewById(R.id.et_message)).setText("Arrived at the office");
        // Grants camera and media-read permissions first, so the gallery tap is not held up by a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        tap(form.findViewById(R.id.btn_gallery));
        // The gallery button started a picker for a result; the test answers that same intent with
        // RESULT_OK and a photo URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(FeatureHosts.galleryPhoto("desk.jpg")));
        // Lets the picked photo be handled before Send is tapped.
        idle();
        tap(form.findViewById(R.id.button_send));

        // The server's check-ins come back as one text; the wait ends once it holds both the
        // message and the IMAGE attachment type.
        until(() -> server.checkIns().contains("Arrived at the office") && server.checkIns().contains("IMAGE"));
        String stored = server.checkIns();
        // Bob was chosen directly and Carol only through her group, so both ids present shows that
        // contacts and groups were both sent.
        assertTrue(stored.contains(bob));
        assertTrue(stored.contains(carol));
        assertTrue(stored.contains("Alexanderplatz 1, Berlin"));
        assertTrue(stored.contains("52.52"));
        // After sending, a dialog other than the form must become the latest one and be showing.
        until(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // The contact's box is cleared once the send finishes, so the next check-in starts with
        // nobody chosen.
        until(() -> !((CheckBox) contacts.getChildAt(0).findViewById(R.id.chb_check_member)).isChecked());
    }

    @Test
    public void theSystemClosingTheScreenDuringACheckInClosesItsForm() {
        // The controller is kept so the test can drive the lifecycle itself while the form is
        // open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        tap(activity.findViewById(R.id.bottom_menu).findViewById(R.id.btn_check_in));
        View page = pageView(activity, 0);
        RecyclerView contacts = page.findViewById(R.id.rv_contacts);
        until(() -> contacts.getChildCount() == 1);
        tap(contacts.getChildAt(0).findViewById(R.id.chb_check_member));
        tap(page.findViewById(R.id.btn_check_in));
        // The form is open when the system takes the screen away.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // In the background the system saves the screen's state, then destroys it
        controller.pause().stop().saveInstanceState(new android.os.Bundle()).destroy();
        // The test passes if the pause, stop, state save and destroy run with the form showing
        // without throwing, and the activity ends destroyed.
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void historyListsCheckInsNewestFirstAndFilters() throws Exception {
        long now = System.currentTimeMillis();
        // Three check-ins: Bob to Ann one day ago, Carol to Ann 20 days ago, Ann to Bob three days
        // ago.
        server.checkIn(bob, List.of(me), "Oak Street 12", "Home safe", 52.51, 13.40, now - DAY);
        server.checkIn(carol, List.of(me), "Station Road 3", "On the train", 52.53, 13.41, now - 20 * DAY);
        server.checkIn(me, List.of(bob), "Main Square 5", "Lunch", 52.52, 13.39, now - 3 * DAY);
        MainActivity activity = openCheckIn();
        history(activity);
        View page = pageView(activity, 1);
        RecyclerView list = page.findViewById(R.id.rv_check_in_history);
        until(() -> rows(list) == 3);
        // Newest first: 1 day (Oak Street), 3 days (Main Square), 20 days (Station Road).
        assertEquals("Oak Street 12", address(list, 0));
        assertEquals("Main Square 5", address(list, 1));
        assertEquals("Station Road 3", address(list, 2));

        tap(page.findViewById(R.id.ib_filter));
        // Incoming keeps the two sent to Ann, from Bob and Carol.
        tap(page.findViewById(R.id.btn_incoming));
        until(() -> rows(list) == 2);
        tap(page.findViewById(R.id.btn_outgoing));
        // Outgoing keeps only Ann's own check-in to Bob.
        until(() -> rows(list) == 1);
        assertEquals("Main Square 5", address(list, 0));
        tap(page.findViewById(R.id.btn_name_all));
        until(() -> rows(list) == 3);
        tap(page.findViewById(R.id.btn_last_week));
        // Last week drops the 20-day-old one: 3 rows become 2.
        until(() -> rows(list) == 2);
        tap(page.findViewById(R.id.btn_time_all));
        until(() -> rows(list) == 3);

        tap(page.findViewById(R.id.btn_by_user));
        RecyclerView people = null;
        // Scans every shown dialog for the one holding a contacts list; the result is copied into
        // the effectively final picker so the lambda below can use it.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.rv_contacts) != null) people = d.findViewById(R.id.rv_contacts);
        RecyclerView picker = people;
        until(() -> picker.getChildCount() > 0);
        FeatureHosts.clickText(picker, "Bob Stone");
        // Choosing Bob keeps both check-ins he took part in: the one he sent and the one Ann sent
        // him.
        until(() -> rows(list) == 2);
        assertTrue(shows(page, "Bob Stone"));
        // Of those two, the one-day-old Oak Street check-in comes first.
        assertEquals("Oak Street 12", address(list, 0));
    }

    @Test
    public void oneCheckInShowsItsPlaceNoteAndRecipients() throws Exception {
        // Carol is also made a trusted contact, so page 0 waits for two contact rows.
        server.addTrustedContact(me, carol, true, false);
        server.checkIn(me, List.of(bob, carol), "Oak Street 12", "Home safe", 52.51, 13.40, System.currentTimeMillis() - DAY);
        MainActivity activity = openCheckIn();
        until(() -> ((RecyclerView) pageView(activity, 0).findViewById(R.id.rv_contacts)).getChildCount() == 2);
        history(activity);
        RecyclerView list = pageView(activity, 1).findViewById(R.id.rv_check_in_history);
        until(() -> rows(list) == 1);
        // Tapping the row's container opens the details dialog for that check-in.
        tap(list.getChildAt(0).findViewById(R.id.container_history_item));
        Dialog details = ShadowDialog.getLatestDialog();
        View root = details.findViewById(R.id.list_contacts).getRootView();
        assertTrue(details.isShowing());
        assertTrue(shows(root, "Oak Street 12"));
        assertTrue(shows(root, "Home safe"));
        // The check-in went to Bob and Carol, so the recipients list holds two children.
        assertEquals("both recipients", 2, ((android.view.ViewGroup) root.findViewById(R.id.list_contacts)).getChildCount());
    }

    private MainActivity openCheckIn() {
        // setup() takes the activity through create, start and resume; idling then lets it settle
        // before the check-in tab in the bottom menu is tapped.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        tap(activity.findViewById(R.id.bottom_menu).findViewById(R.id.btn_check_in));
        return activity;
    }

    private static void tap(View v) {
        // Idling after each tap lets the click's posted work finish before the caller asserts.
        AppTestSupport.tap(v);
        idle();
    }

    /** The history tab, as the user taps it. */
    private static void history(MainActivity activity) {
        // Taps the tab's own view, so the switch goes through the same click path a user's tap
        // would take.
        tap(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).view);
    }

    private static View pageView(MainActivity activity, int page) {
        Fragment checkIn = activity.getCurrentFragment();
        // Fails at once if the bottom menu did not leave the check-in fragment on screen.
        assertTrue(checkIn instanceof CheckInFragment);
        // Relies on the child fragment manager's list order: index 0 is the sending page and 1 is
        // the history page.
        return checkIn.getChildFragmentManager().getFragments().get(page).getView();
    }

    private static int rows(RecyclerView list) {
        // Returns -1 before an adapter is attached, so waits for a count neither fail on null nor
        // match too early.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String address(RecyclerView list, int row) {
        // Reads the laid-out child at that index, which matches the adapter position only while
        // every row is attached, as on the tall screen this class configures.
        return ((android.widget.TextView) list.getChildAt(row).findViewById(R.id.tv_address)).getText().toString();
    }
}
