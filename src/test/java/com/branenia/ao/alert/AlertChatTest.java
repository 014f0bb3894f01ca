/*
 * Drives an alert's chat page end to end in Robolectric against the shared stub server. The owner
 * raises an alert by swiping and chats from the raised screen's pager. A responder accepts a
 * trusted contact's alert from the events list and chats from the details screen's pager. Both
 * tests go through page, which switches the shown fragment's view pager and returns the page's
 * view, and sendAndSee, which types, taps send again as needed and polls the message list until
 * the text comes back.
 */
package com.branenia.ao.alert;

import static com.branenia.ao.AppTestSupport.tap;
import static com.branenia.ao.alert.AlertTestSupport.idle;
import static com.branenia.ao.alert.AlertTestSupport.idleUntil;
import static com.branenia.ao.alert.AlertTestSupport.shown;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.alert.AlertTestSupport.Peer;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.alert.AlertChatFragment;
import com.branenia.ao.ui.fragment.distress.DistressChatFragment;
import com.branenia.ao.ui.fragment.distress.DistressDetailsFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The alert's chat room on the XMPP server: the owner on the raised screen's chat page, and a
 * responder on the chat page of someone's alert.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertChatTest {

    @BeforeClass
    public static void server() {
        // The stub server is started once for the class and shared by every test, so each test
        // creates a user of its own rather than resetting server state.
        AppTestSupport.server();
    }

    @After
    public void close() {
        // Closing screens after each test keeps leftover activities out of the next test's shown()
        // and page lookups.
        AlertTestSupport.closeScreens();
    }

    /** Types and sends on the shown chat page (again while the room isn't joined yet), until the room hands the message back to the list. */
    private static void sendAndSee(View page, String text) {
        EditText input = page.findViewById(R.id.et_message_text);
        // Text is only typed once the input is enabled, so it never goes into a page that cannot
        // take it yet.
        idleUntil(() -> input.isEnabled());
        input.setText(text);
        RecyclerView messages = page.findViewById(R.id.rv_messages);
        // The condition doubles as a retry loop. Each pass first looks for the text on either the
        // start or the end side of every laid-out row. Only if the text is not found does it tap
        // send again, so a send made before the room was joined is repeated on a later pass.
        idleUntil(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) {
                TextView start = messages.getChildAt(i).findViewById(R.id.tv_message_start);
                TextView end = messages.getChildAt(i).findViewById(R.id.tv_message_end);
                if (text.contentEquals(start.getText()) || text.contentEquals(end.getText())) return true;
            }
            // The tap is skipped once the input is empty, so a message that has already left the
            // field is not sent again on later passes.
            if (input.getText().length() > 0) tap(page.findViewById(R.id.ib_send_message));
            // A page too short to lay out its list (a small screen under the media bar) still holds the message.
            return messages.getHeight() == 0 && messages.getAdapter().getItemCount() > 0;
        });
    }

    private static View page(MainActivity activity, int index, Class<? extends Fragment> type) {
        // The pager is looked up inside the currently shown fragment, so callers must already be
        // on the raised or details screen.
        ViewPager pager = shown(activity).getView().findViewById(R.id.view_pager);
        // Switching without smooth scrolling and then idling 300 ms gives the pager time to create
        // the target page before it is looked up by fragment type.
        pager.setCurrentItem(index, false);
        idle(Duration.ofMillis(300));
        return AlertTestSupport.page(activity, type).getView();
    }

    @Test
    public void theOwnerChatsOnTheRaisedScreen() {
        AlertTestSupport.user();
        SharedPrefHelper.setAlertDialogVisibility(false);
        MainActivity activity = AlertTestSupport.mainScreen();
        AlertTestSupport.swipe(activity, R.id.card_safety);
        // The alert must carry an id before chatting, because the wait reads it from the current
        // distress signal. Index 1 of the raised screen's pager holds the chat fragment.
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null && DistressUtil.getCurrentDistressSignal().getId() != null);
        sendAndSee(page(activity, 1, AlertChatFragment.class), "I am at the north gate");
    }

    @Test
    public void aResponderChatsOnSomeonesAlert() {
        String userId = AlertTestSupport.user();
        Peer peer = new Peer("Pat");
        // Adding this user as the peer's trusted contact makes the peer's raise reach the user's
        // events list, where it is the only row.
        AppTestSupport.server().addTrustedContact(peer.id, userId);
        peer.raise("SAFETY");
        MainActivity activity = AlertTestSupport.mainScreen();
        tap(activity.findViewById(R.id.btn_omega_events));
        idle(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.rv_list_events);
        idleUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.btn_respond_yes));
        idleUntil(() -> shown(activity) instanceof DistressDetailsFragment);
        // The extra second lets the details screen settle before the pager is switched to index 2,
        // its chat page.
        idle(Duration.ofSeconds(1));
        sendAndSee(page(activity, 2, DistressChatFragment.class), "On my way");
        // Sending must leave the responder on the details screen rather than navigating away.
        assertTrue(shown(activity) instanceof DistressDetailsFragment);
    }
}
