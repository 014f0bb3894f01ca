/*
 * Robolectric tests that drive three flows of the app against the shared stub server. The first is
 * the feedback wizard, from the empty-answer toast through four answer pages, a feature-rating
 * page and a screenshot attachment to the thanks screen. The second is the subscription screen
 * before and after the server holds a paid plan, and the third is the first-start intro from the
 * splash screen to its last page. Each test builds real activities and idles the main looper after
 * every tap. It then checks what the server stored or what the screen shows.
 */
package com.branenia.ao;

import static com.branenia.ao.FeatureHosts.idle;
import static com.branenia.ao.AppTestSupport.newPhone;
import static com.branenia.ao.FeatureHosts.shows;
import static com.branenia.ao.FeatureHosts.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.AboutUsActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.ui.fragment.alert.AlertDefaultFragment;
import com.branenia.ao.ui.fragment.feedback.FeedbackDoneFragment;
import com.branenia.ao.ui.fragment.feedback.FeedbackFragment;
import com.branenia.ao.ui.fragment.subscription.UserSubscriptionFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback with a screenshot and the thanks; the subscription plan and its history; the intro's video page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1100dp")
public class FeedbackPlanIntroTest {

    private StubServer server;
    /**
     * The id returned by AppTestSupport.completed for the signed-in user. The plan test hands it
     * to setSubscription, so the paid plan belongs to the user the app shows.
     */
    private String me;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test. setUp then fetches the server for each test through the same
        // call.
        AppTestSupport.server();
    }

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    @Test
    public void feedbackWithScreenshotIsSentAndThanked() throws Exception {
        me = AppTestSupport.completed(newPhone(), "Ann", "Lee");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // btn_experience makes FeedbackFragment the activity's current fragment, and the cast
        // depends on that.
        tap(activity.findViewById(R.id.btn_experience));
        FeedbackFragment feedback = (FeedbackFragment) activity.getCurrentFragment();
        ViewPager pager = feedback.getView().findViewById(R.id.view_pager);

        // Next with no answer must keep the pager on page 0 and show the choice toast.
        tap(feedback.getView().findViewById(R.id.button_primary_next));
        assertEquals("no answer, no next page", 0, pager.getCurrentItem());
        assertEquals("Make your choice please", ShadowToast.getTextOfLatestToast());
        // The answers for pages 0 to 3, in order. The stored feedback is then expected to hold
        // POSITIVE, NEGATIVE and MODERATE for USAGE, ISSUE and ASSIST.
        int[] answers = {R.id.ll_feedback_yes, R.id.ll_feedback_yes, R.id.ll_feedback_no, R.id.ll_feedback_not_tried};
        // Each answer followed by next must move the pager one page: after page 0 it is on 1, and
        // after page 3 it is on 4, the feature page.
        for (int page = 0; page < 4; page++) {
            tap(page(feedback, page).findViewById(answers[page]));
            tap(feedback.getView().findViewById(R.id.button_primary_next));
            assertEquals(page + 1, pager.getCurrentItem());
        }
        // On the feature page, getChildAt(0) is each selector's inner layout. Tapping next on
        // check-in and back on locate friends leaves the safety check untouched. The server then
        // expects CHECKIN POSITIVE, LOCATE_FRIENDS NEGATIVE and SAFETY_CHECK MODERATE.
        View features = page(feedback, 4);
        tap(((ViewGroup) features.findViewById(R.id.fsv_feedback_checkin)).getChildAt(0).findViewById(R.id.btn_feedback_select_view_next));
        tap(((ViewGroup) features.findViewById(R.id.fsv_feedback_locate_friends)).getChildAt(0).findViewById(R.id.btn_feedback_select_view_back));
        tap(feedback.getView().findViewById(R.id.button_primary_next));

        // The permissions are granted before the attach button is tapped, so the button goes
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(page(feedback, 5).findViewById(R.id.btn_feedback_attach_screenshot));
        // Takes the picker intent the app started and answers it with a gallery Uri. galleryPhoto
        // has registered the provider that resolves this Uri.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(FeatureHosts.galleryPhoto("screen.jpg")));
        tap(feedback.getView().findViewById(R.id.button_submit_active));

        // Submitting finishes once the thanks fragment is current. Only then is server.feedback()
        // read.
        until(() -> activity.getCurrentFragment() instanceof FeedbackDoneFragment);
        String stored = server.feedback();
        assertTrue(stored, stored.contains("\"USAGE\":\"POSITIVE\"") && stored.contains("\"ISSUE\":\"NEGATIVE\"")
                && stored.contains("\"ASSIST\":\"MODERATE\""));
        assertTrue(stored, stored.contains("\"CHECKIN\":\"POSITIVE\"") && stored.contains("\"LOCATE_FRIENDS\":\"NEGATIVE\"")
                && stored.contains("\"SAFETY_CHECK\":\"MODERATE\""));
        // The stored JSON carries an IMAGE file entry, which shows the picked screenshot was sent
        // with the feedback.
        assertTrue("the screenshot is the feedback's", stored.contains("\"fileType\":\"IMAGE\""));
        View done = activity.getCurrentFragment().getView();
        assertTrue(shows(done, "Thank you for your feedback"));
        tap(done.findViewById(R.id.btn_feedback_done_ok));
        // OK on the thanks screen must lead to AlertDefaultFragment.
        assertTrue(activity.getCurrentFragment() instanceof AlertDefaultFragment);
    }

    @Test
    public void planShowsFreeUntilPaidThenThePremiumHistory() {
        me = AppTestSupport.completed(newPhone(), "Ann", "Lee");
        MainActivity activity = openPlan();
        View plan = activity.getCurrentFragment().getView();
        // both plans show until the server's answer picks one
        until(() -> plan.findViewById(R.id.premium_plan).getVisibility() == View.GONE);
        // With no subscription on the server, the free plan stays visible.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.free_plan).getVisibility());
        tap(plan.findViewById(R.id.free_badge_button));
        // The free badge starts an activity for the shop page.
        assertEquals("https://www.store.example/shop/", shadowOf(activity).getNextStartedActivity().getDataString());

        // Expiry is 300 days ahead: 300 * 24 * 3600 * 1000 = 25,920,000,000 ms. The L suffix keeps
        // the product in long, and in int it would overflow past 2,147,483,647.
        server.setSubscription(me, "Premium yearly", System.currentTimeMillis() + 300L * 24 * 3600 * 1000, 49.0);
        // A new MainActivity makes the plan screen ask the server again, so it sees the plan just
        // set.
        View premium = openPlan().getCurrentFragment().getView();
        RecyclerView history = premium.findViewById(R.id.subscription_recycler_view);
        until(() -> history.getChildCount() == 1);
        assertEquals(View.VISIBLE, premium.findViewById(R.id.premium_plan).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.free_plan).getVisibility());
        assertTrue(shows(history, "Premium yearly"));
        // Checked as a substring, so the 49.0 price passes however the row formats it.
        assertTrue(shows(history, "49"));
    }

    @Test
    public void introOnFirstStartEndsWithTheVideoPage() {
        AppTestSupport.configured("US");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash has started its next activity. peek leaves the intent in place,
        // so getNextStartedActivity takes it afterwards.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        // Built with the splash's own intent, so any extras it passes reach the intro.
        AboutUsActivity intro = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        idle();
        tap(intro.findViewById(R.id.tv_back));
        ViewPager pager = intro.findViewById(R.id.pager);
        int pages = pager.getAdapter().getCount();
        assertTrue("slides and the video page", pages > 1);
        // From page 0, pages - 1 taps on next reach the last page. With 4 pages, 3 taps leave the
        // pager on item 3.
        for (int i = 1; i < pages; i++) {
            tap(intro.findViewById(R.id.tv_next));
        }
        assertEquals(pages - 1, pager.getCurrentItem());
        View videos = intro.findViewById(R.id.video_container);
        assertTrue(shows(videos, "Raise a safety alert"));
        assertTrue(shows(videos, "01:30"));
        // On the last page the next button reads start_now.
        assertTrue(shows(intro.findViewById(R.id.tv_next), intro.getString(R.string.start_now)));
    }

    /**
     * Opens the drawer, then clicks whichever row shows the subscriptions title. clickText climbs
     * to that row's clickable parent. The method fails unless the subscription fragment ends up
     * current.
     */
    private MainActivity openPlan() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(activity.findViewById(R.id.btn_drawer_menu));
        FeatureHosts.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.toolbar_subscriptions));
        idle();
        assertTrue(activity.getCurrentFragment() instanceof UserSubscriptionFragment);
        return activity;
    }

    /**
     * Idling after each tap runs the work the click posted before the next step reads the screen.
     */
    private static void tap(View v) {
        AppTestSupport.tap(v);
        idle();
    }

    /**
     * Relies on the child fragment manager listing the pager's pages in page order, with the
     * requested page already created. Otherwise get throws or returns another page.
     */
    private static View page(FeedbackFragment feedback, int page) {
        Fragment f = feedback.getChildFragmentManager().getFragments().get(page);
        return f.getView();
    }
}
