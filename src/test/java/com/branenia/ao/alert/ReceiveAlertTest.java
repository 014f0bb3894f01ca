/*
 * Runs end-to-end Robolectric tests in which a second account, the Peer, is linked to the
 * signed-in user as a trusted contact and raises a SAFETY alert that reaches the user's app. Each
 * test creates the user, the peer and the alert on the stub server, which is fetched once per
 * class. It then drives MainActivity through taps and looper idling, and checks both the screens
 * and the server's record of the user's answer. That record comes from recipient(), which reads
 * the alert info with the peer's own call, so a response is seen the way the raiser's phone would
 * see it. AlertTestSupport.closeScreens() runs after every test.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.idle;
import static com.branenia.ao.alert.AlertTestSupport.idleUntil;
import static com.branenia.ao.alert.AlertTestSupport.obj;
import static com.branenia.ao.alert.AlertTestSupport.page;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.receiver.FcmBroadcastReceiver;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.AlertAdapter;
import com.branenia.ao.ui.fragment.distress.AlertNearMeFragment;
import com.branenia.ao.ui.fragment.distress.AlertRaiseFragment;
import com.branenia.ao.ui.fragment.distress.DistressDetailsFragment;
import com.branenia.ao.ui.fragment.distress.DistressListFragment;
import com.branenia.ao.ui.fragment.distress.DistressOverviewFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Someone else (the peer, who has the user as trusted contact) raises an alert: the user receives
 * it by push, finds it in the received list, responds and withdraws, and reads its overview.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAlertTest {

    @BeforeClass
    public static void server() {
        // The returned server is not kept here; tests reach it again through
        // AppTestSupport.server() when they need it.
        AppTestSupport.server();
    }

    @After
    public void close() {
        AlertTestSupport.closeScreens();
    }

    private static JsonObject peerRaises(Peer peer, String userId) {
        // The contact link is made before raising, so the user is among the alert's recipients;
        // without it, recipient() finds no entry and fails with "not a recipient".
        AppTestSupport.server().addTrustedContact(peer.id, userId);
        return peer.raise("SAFETY");
    }

    /** The recipient data of the user on the peer's alert, as the peer's phone reads it. */
    private static JsonObject recipient(Peer peer, JsonObject distress, String userId) {
        // The info request needs both the alert's id and its geoKey, taken from the raise
        // response, and is sent as the peer, not as the user.
        JsonObject info = peer.call("GET", "rest/distress/info?distressId=" + distress.get("id").getAsString()
                + "&geoKey=" + distress.get("geoKey").getAsString(), null).getAsJsonObject();
        // Scans every recipient entry and returns the first one whose userId matches; the
        // respondYN flag the tests poll is read from this object.
        for (com.google.gson.JsonElement e : info.getAsJsonArray("recipientDatas")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        // A missing user fails the calling test here, not with a null that a later get() would
        // trip over.
        throw new AssertionError("not a recipient");
    }

    private static TextView overviewStatus(MainActivity activity) {
        return overview(activity).findViewById(R.id.status);
    }

    private static View overview(MainActivity activity) {
        return page(activity, DistressOverviewFragment.class).getView();
    }

    @Test
    public void aPushShowsANotificationThatOpensTheOverview() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat", null);
        JsonObject distress = peerRaises(peer, userId);
        // Builds the intent the way an FCM push arrives: every extra is a string, which is why the
        // coordinates go through String.valueOf.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("messageType", "DISTRESS_RAISED")
                .putExtra("distressId", distress.get("id").getAsString())
                .putExtra("distressGeoKey", distress.get("geoKey").getAsString())
                .putExtra("distressArea", "SAFETY")
                .putExtra("latitude", String.valueOf(AlertTestSupport.LAT))
                .putExtra("longitude", String.valueOf(AlertTestSupport.LNG))
                .putExtra("omegaFullName", "Pat Peer")
                .putExtra("gcm.notification.body", "Pat Peer raised a safety alert");
        // The receiver is called directly with the application context, with no broadcast
        // dispatch, so its work starts at once inside the test.
        new FcmBroadcastReceiver().onReceive(AOApp.getInstance(), push);
        // Both conditions must hold: the server lists the user as a recipient who has not answered
        // yet, and at least one notification is posted.
        idleUntil(() -> !recipient(peer, distress, userId).get("respondYN").getAsBoolean()
                && shadowOf((NotificationManager) AOApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).size() > 0);
        // The notification is looked up by the hash code of the alert id string, so the id used
        // here must be the same string the push carried.
        Notification notification = shadowOf((NotificationManager) AOApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(distress.get("id").getAsString().hashCode());
        // The intent saved in the notification's PendingIntent is the one a tap would launch, so
        // starting MainActivity with it replays opening the notification.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity activity = AlertTestSupport.mainScreen(opened);
        idle(Duration.ofMillis(500));
        assertTrue(shown(activity) instanceof DistressDetailsFragment);
        TextView name = activity.findViewById(R.id.user_name);
        idleUntil(() -> name.getText().toString().contains("Pat"));
        assertEquals(activity.getString(R.string.distress_active), overviewStatus(activity).getText().toString());
        // The peer never set a gender, so the overview shows the R.string.other text; the first
        // argument is only the failure message.
        assertEquals("no gender set", activity.getString(R.string.other), ((TextView) overview(activity).findViewById(R.id.tv_gender)).getText().toString());
        // the person's photo opens full screen under the name, and its back arrow closes it
        tap(overview(activity).findViewById(R.id.iv_photo));
        idle(Duration.ofMillis(200));
        android.app.Dialog photo = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(photo instanceof com.branenia.ao.ui.dialog.UserPhotoDialog && photo.isShowing());
        assertEquals("Pat Peer", ((TextView) photo.findViewById(R.id.tv_full_name)).getText().toString());
        tap(photo.findViewById(R.id.iv_back));
        // Tapping the back arrow must dismiss the dialog itself, not just hide a view inside it.
        assertTrue(!photo.isShowing());
    }

    @Test
    public void theReceivedListRespondsAndWithdraws() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat", null);
        JsonObject distress = peerRaises(peer, userId);
        MainActivity activity = AlertTestSupport.mainScreen();
        // This button opens the list of alerts the user has received.
        tap(activity.findViewById(R.id.btn_omega_events));
        idle(Duration.ofMillis(500));
        assertTrue(shown(activity) instanceof DistressListFragment);
        RecyclerView list = activity.findViewById(R.id.rv_list_events);
        // Waits for the adapter's single item and for a laid-out child view as well, because the
        // card is read from the RecyclerView's children, not from the adapter.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View card = list.getChildAt(0);
        assertTrue(((TextView) card.findViewById(R.id.tv_full_name)).getText().toString().startsWith("Pat"));
        // Answering yes moves to the details screen, and the server then records respondYN as true
        // for this user.
        tap(card.findViewById(R.id.btn_respond_yes));
        idleUntil(() -> shown(activity) instanceof DistressDetailsFragment);
        assertTrue(recipient(peer, distress, userId).get("respondYN").getAsBoolean());

        activity.onBackPressed();
        idle(Duration.ofMillis(500));
        // The list is looked up again after going back instead of reusing list, since the
        // fragment's view can be rebuilt on return.
        RecyclerView again = activity.findViewById(R.id.rv_list_events);
        // The withdraw button is only waited for once it is visible, which it is after the earlier
        // response.
        idleUntil(() -> again.getChildCount() == 1 && again.getChildAt(0).findViewById(R.id.btn_withdraw_help).getVisibility() == View.VISIBLE);
        tap(again.getChildAt(0).findViewById(R.id.btn_withdraw_help));
        // Withdrawing turns the server's respondYN back to false.
        idleUntil(() -> !recipient(peer, distress, userId).get("respondYN").getAsBoolean());
    }

    @Test
    public void eachListTabShowsItsRowsAfterATabChange() {
        // A one-element array lets raisedSafety hand back the MainActivity it opens.
        MainActivity[] activity = new MainActivity[1];
        AlertTestSupport.raisedSafety(activity);
        new Peer("Pat").raise("SAFETY");
        // Opens the list through the activity's navigator instead of a button, so the tabs start
        // from the fragment's first state.
        activity[0].getNavigator().openFragment(DistressListFragment.newInstance());
        idle(Duration.ofMillis(500));
        TabLayout tabs = shown(activity[0]).getView().findViewById(R.id.tab_layout);
        // Raised, then Near me (rebuilt after two tabs away), then Raised again (rebuilt in turn)
        for (int tab : new int[]{AlertAdapter.RAISED, AlertAdapter.NEAR_ME, AlertAdapter.RAISED}) {
            tap(tabs.getTabAt(tab).view);
            idle(Duration.ofMillis(300));
            // Picks the page class from the tab index: RAISED maps to AlertRaiseFragment, any
            // other tab here to AlertNearMeFragment.
            Class<? extends Fragment> type = tab == AlertAdapter.RAISED ? AlertRaiseFragment.class : AlertNearMeFragment.class;
            Fragment page = page(activity[0], type);
            RecyclerView list = page.getView().findViewById(R.id.rv_list_events);
            // Each tab passes once its own page's RecyclerView has at least one row laid out.
            idleUntil(() -> list.getChildCount() > 0);
        }
    }

    @Test
    public void theNotificationsHelpButtonRespondsOnOpening() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        JsonObject distress = peerRaises(peer, userId);
        // Opens MainActivity with the extras a notification's help action carries;
        // extra.distressResponseHelp set to true asks the app to respond while it opens.
        Intent help = new Intent(AOApp.getInstance(), MainActivity.class)
                .putExtra("extra.BaseFragment", "extra.BaseFragment.DistressListFragment")
                .putExtra("extra.distressId", distress.get("id").getAsString())
                .putExtra("extra.distressGeoKey", distress.get("geoKey").getAsString())
                .putExtra("extra.distressResponseHelp", true);
        MainActivity activity = AlertTestSupport.mainScreen(help);
        // The server has the response, and the app has its answer before the screen is left.
        idleUntil(() -> recipient(peer, distress, userId).get("respondYN").getAsBoolean()
                && com.branenia.ao.presentation.presenter.distress.DistressOverviewPresenter.distressInfo != null
                && com.branenia.ao.presentation.presenter.distress.DistressOverviewPresenter.distressInfo.isRespondYN());
        // The check runs only after the wait, so the details screen is still the one shown after
        // the response has been handled.
        assertTrue(shown(activity) instanceof DistressDetailsFragment);
    }

    @Test
    public void aCancelledAlertShowsAsCancelledInTheOverview() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        JsonObject distress = peerRaises(peer, userId);
        // The peer cancels with code 1111 as its TRUE code; 1111 is also the current true code
        // that the code-change test in the profile tests expects for a new account.
        peer.call("POST", "rest/distress/cancel", obj("distressId", distress.get("id").getAsString(),
                "distressGeoKey", distress.get("geoKey").getAsString(), "code", "1111", "codeType", "TRUE"));
        // Here the alert's id and geoKey travel as one JSON string in extra.data, unlike the
        // separate extras used by the help action.
        Intent open = new Intent(AOApp.getInstance(), MainActivity.class)
                .putExtra("extra.BaseFragment", "extra.BaseFragment.DistressListFragment")
                .putExtra("extra.data", obj("distressId", distress.get("id").getAsString(),
                        "distressGeoKey", distress.get("geoKey").getAsString()).toString());
        MainActivity activity = AlertTestSupport.mainScreen(open);
        // Passes once the overview's status reads the cancelled text, which depends on the server
        // reporting the alert as cancelled.
        idleUntil(() -> activity.getString(R.string.distress_cancelled).equals(overviewStatus(activity).getText().toString()));
    }
}
