/*
 * Exercises the app's start through Robolectric from splash to the first real screen: first-run
 * pack download and country pick, intro slides, phone and social sign-in, permission and version
 * gates, a resumed distress and the lock-screen widget. One stub server is started before the
 * class, and tests read its URLs, issued codes and user ids. Each test sets its starting state
 * through AppTestSupport and SharedPrefHelper, launches SplashActivity on a Device, and follows
 * the screen that launch or settle returns. Small helpers tap views, type six-digit codes, find a
 * WebView and rebuild the ongoing notification's view, so each test reads as a user's steps.
 */
package com.branenia.ao.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.AboutUsActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SignInActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.ui.activity.WelcomeSetupWizardActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start as a user runs it: launch, country, intro slides, sign-in, routing to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * The stub server is fetched before any test so it is already up when the first splash
     * contacts it; tests later call AppTestSupport.server() for its URLs, codes and ids.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void firstRunDownloadsPackPicksCountryAndShowsIntro() {
        // No configured call here, so the splash runs the first-start path: it downloads the info
        // pack, then shows the country search.
        Device device = new Device();
        Activity shown = device.launch(SplashActivity.class);
        assertTrue(SharedPrefHelper.isInfoContentDownloaded());
        EditText search = shown.findViewById(R.id.et_search);
        search.setText("United States");
        RecyclerView list = shown.findViewById(R.id.rv_countries);
        // Typing filters the country list asynchronously; waiting up to 5000 ms for a row keeps
        // the tap from landing on an empty list.
        AppTestSupport.idleUntil(() -> list.getChildCount() > 0, 5000);
        AppTestSupport.tap(list.getChildAt(0));
        shown = device.settle();

        assertTrue("us".equalsIgnoreCase(SharedPrefHelper.getCountry()));
        // Picking the country pulls its config, which must point the app at the stub server's base
        // URL and at its MQTT address as the first broker.
        assertEquals(AppTestSupport.server().baseUrl(), SharedPrefHelper.getConfigUrl().getBaseURL());
        assertEquals(AppTestSupport.server().mqttUrl(), SharedPrefHelper.getMqttServers().get(0));
        assertTrue(shown instanceof AboutUsActivity);
        assertEquals(shown.getString(R.string.start_now), ((TextView) shown.findViewById(R.id.tv_next)).getText().toString());

        // On the last intro page the next button reads "start now", and tapping it leaves the
        // intro for sign-in and clears the first-start flag.
        tap(shown, R.id.tv_next);
        shown = device.settle();
        assertTrue(shown instanceof SignInActivity);
        assertFalse(SharedPrefHelper.isFirstStart());
    }

    @Test
    public void introSlidesPageThroughToTheVideo() {
        AppTestSupport.configured("US");
        Device device = new Device();
        Activity shown = device.launch(SplashActivity.class);
        assertTrue(shown instanceof AboutUsActivity);
        // Back is tapped first so the slides start from the pager; the test then expects four
        // pages.
        tap(shown, R.id.tv_back);
        androidx.viewpager.widget.ViewPager pager = shown.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        int pages = pager.getAdapter().getCount();
        assertEquals(4, pages);
        // With four pages, three taps move the pager from item 0 to item 3, the last one, where
        // the button text switches to "start now".
        for (int i = 1; i < pages; i++) tap(shown, R.id.tv_next);
        assertEquals(pages - 1, pager.getCurrentItem());
        assertEquals(shown.getString(R.string.start_now), ((TextView) shown.findViewById(R.id.tv_next)).getText().toString());
        tap(shown, R.id.tv_next);
        assertTrue(device.settle() instanceof SignInActivity);
    }

    @Test
    public void signInByPhoneWithTheIssuedCodeAfterAWrongOne() {
        Device device = new Device();
        Activity shown = phoneSignInPage(device);
        ((EditText) shown.findViewById(R.id.et_number)).setText("5550003333");
        tap(shown, R.id.button_send_otp);
        StubServer server = AppTestSupport.server();
        // The verify button becoming visible marks the end of the send step; up to 10000 ms is
        // allowed for the server round trip.
        AppTestSupport.idleUntil(() -> shown.findViewById(R.id.button_verify).getVisibility() == View.VISIBLE, 10000);
        String code = server.otpFor("+15550003333");

        // The wrong code is picked so it can never equal the issued one: if the server issued
        // 000000 the test types 111111, otherwise 000000.
        typeCode(shown, code.equals("000000") ? "111111" : "000000");
        tap(shown, R.id.button_verify);
        // The verify button is disabled while a check runs, so its coming back enabled marks the
        // rejected answer, after which the toast is read.
        AppTestSupport.idleUntil(() -> shown.findViewById(R.id.button_verify).isEnabled(), 10000);
        assertEquals("The verification code is not valid", ShadowToast.getTextOfLatestToast());

        // The code is asked for again after the failure, whatever the server holds now for that
        // number, so the second attempt uses a valid code.
        String next = server.otpFor("+15550003333");
        typeCode(shown, next);
        tap(shown, R.id.button_verify);
        Activity after = device.settle();
        assertTrue(after instanceof WelcomeSetupWizardActivity);
        assertTrue(SharedPrefHelper.isUserLoggedEarlier());
        // The profile saved in the local database must carry the id the stub server gave this
        // phone, showing the sign-in stored the server's user.
        assertEquals(server.userIdFor("+15550003333"),
                com.branenia.ao.data.db.AppDatabase.getInstance().userProfileDao().getUserProfile().getAoUserId());
    }

    @Test
    public void afterResettingTheNumberAnotherCodeCanBeSent() {
        Activity shown = phoneSignInPage(new Device());
        ((EditText) shown.findViewById(R.id.et_number)).setText("5550003334");
        tap(shown, R.id.button_send_otp);
        AppTestSupport.idleUntil(() -> shown.findViewById(R.id.button_verify).getVisibility() == View.VISIBLE, 10000);

        // Resetting the number after a code was sent must enable the send button again; a second
        // send must again reach the verify step.
        tap(shown, R.id.reset_number);
        assertTrue(shown.findViewById(R.id.button_send_otp).isEnabled());
        tap(shown, R.id.button_send_otp);
        AppTestSupport.idleUntil(() -> shown.findViewById(R.id.button_verify).getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void signingInAsSomeonesTrustedContactMarksTheProfileAsHavingAcceptedContacts() {
        StubServer server = AppTestSupport.server();
        String phone = AppTestSupport.newPhone();
        // Ann is created first and Bob names her as his trusted contact, so signing in as Ann
        // should load a profile flagged as having accepted contacts.
        String me = server.addUser(phone, "Ann", "Lee");
        server.addTrustedContact(server.addUser(AppTestSupport.newPhone(), "Bob", "Stone"), me);
        AppTestSupport.signedIn(phone);
        assertTrue(com.branenia.ao.data.db.AppDatabase.getInstance().userProfileDao().getUserProfile().isAcceptedContacts());
    }

    @Test
    public void aDashTypedAfterThePhoneNumberCanBeDeletedAgain() {
        Activity shown = phoneSignInPage(new Device());
        EditText number = shown.findViewById(R.id.et_number);
        number.setText("555");
        number.append("-");
        // "555" plus the appended dash is four characters, so the cursor sits at index 4 after the
        // field's own text handling.
        assertEquals(4, number.getSelectionEnd());
        // backspace on the dash takes the digit before it too
        number.getText().delete(3, 4);
        // Deleting index 3 to 4 removes only the dash from the raw text, yet the field must end as
        // "55", one digit shorter than before the dash.
        assertEquals("55", number.getText().toString());
    }

    @Test
    public void signedInUserWithCompleteProfileOpensTheMainScreen() {
        // A signed-in, complete profile plus all three location grants, background included, lets
        // the splash skip the permissions screen that the test further down expects without them.
        AppTestSupport.completed("+15550004444", "Ann", "Lee");
        SharedPrefHelper.setIsNotFirstStart();
        org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Activity shown = new Device().launch(SplashActivity.class);
        // The assertion message is the shown class's simple name, so a failure tells which screen
        // the splash chose instead.
        assertTrue(shown.getClass().getSimpleName(), shown instanceof MainActivity);
    }

    @Test
    public void countryWithoutServiceShowsConfigMissingOnSignIn() {
        // A country whose config cannot be found; the splash still runs the intro, but sign-in
        // must show the config error.
        SharedPrefHelper.saveCountry("FR");
        Device device = new Device();
        Activity shown = device.launch(SplashActivity.class);
        assertFalse(SharedPrefHelper.isConfigAvailable());
        assertTrue(shown instanceof AboutUsActivity);
        tap(shown, R.id.tv_next);
        shown = device.settle();
        assertTrue(shown instanceof SignInActivity);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(shown.getString(R.string.error_get_config),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the error must take the user back to pick another country.
        AppTestSupport.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(device.settle() instanceof com.branenia.ao.ui.activity.CountryPickerActivity);
    }

    @Test
    public void twitterSignInCompletesForTheLocalIdentity() {
        AppTestSupport.configured("US");
        SharedPrefHelper.setIsNotFirstStart();
        Device device = new Device();
        Activity shown = device.launch(SplashActivity.class);
        // The Twitter sign-in is expected to finish locally without a real account; the check is
        // that it lands on the welcome wizard and records Twitter as the social network.
        tap(shown, R.id.btn_sign_in_twitter);
        Activity welcome = device.settle();
        assertTrue(welcome instanceof WelcomeSetupWizardActivity);
        assertEquals("TWITTER", SharedPrefHelper.getCurrentSocialNetwork().toUpperCase(java.util.Locale.ROOT));
        assertTrue(com.branenia.ao.util.utils.Util.isUserLogged(shown));

        // the social user's wizard opens on its number page
        tap(welcome, R.id.btn_cont);
        Activity wizard = device.settle();
        androidx.viewpager.widget.ViewPager pager = wizard.findViewById(R.id.pager);
        // The adapter is asked which fragment sits at the current page: a social user must start
        // on the number-entry page, with its send button visible.
        assertTrue(((com.branenia.ao.ui.adapter.QuickWizardAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                instanceof com.branenia.ao.ui.fragment.wizard.QuickWizardMobileEnterNumberFragment);
        assertTrue(wizard.findViewById(R.id.button_send_otp).isShown());
    }

    @Test
    public void ownDistressStillActiveOnTheServerIsResumedAtLaunch() throws Exception {
        AppTestSupport.completed("+15550009999", "Ann", "Lee");
        SharedPrefHelper.setIsNotFirstStart();
        org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // A one-slot array holds the id because the subscribe lambda cannot assign to a local
        // variable.
        String[] raised = new String[1];
        // The distress is raised straight through the REST client, as if from an earlier session,
        // so the server holds an active alert before the splash starts.
        com.branenia.ao.data.network.api_server.RxRestClient.post(com.branenia.ao.AOApp.getInstance(),
                com.branenia.ao.constants.Endpoint.RAISE_DISTRESS, "{\"distressArea\":\"MEDICAL\"}")
                .subscribe(response -> raised[0] = com.google.gson.JsonParser.parseString(response.getData()).getAsJsonObject().get("id").getAsString());
        AppTestSupport.idleUntil(() -> raised[0] != null, 10000);

        // the raised-alert screen that follows is the alert area's; the start ends at choosing it
        Activity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(raised[0], com.branenia.ao.util.distress.DistressUtil.getCurrentDistressSignal().getId());
        assertEquals("MEDICAL", com.branenia.ao.util.distress.DistressUtil.getCurrentDistressSignal().getDistressArea());
    }

    @Test
    public void googleSignInWithoutPlayServicesReachesItsFailure() {
        AppTestSupport.configured("US");
        SharedPrefHelper.setIsNotFirstStart();
        org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity shown = new Device().launch(SplashActivity.class);
        tap(shown, R.id.btn_sign_in_google);
        org.robolectric.shadows.ShadowActivity.IntentForResult google;
        // Sign-in may start other activities for result first; they are skipped until the one with
        // the Google request code appears, and if none remains the loop throws and the test fails.
        do {
            google = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivityForResult();
        } while (google.requestCode != com.branenia.ao.util.socialnetwork.LoginCallback.RC_SIGN_IN_GP);
        // Play services are absent: the sign-in screen answers with no account
        org.robolectric.Shadows.shadowOf(shown).receiveResult(google.intent, Activity.RESULT_CANCELED, new android.content.Intent()
                .putExtra("googleSignInStatus", new com.google.android.gms.common.api.Status(com.google.android.gms.common.ConnectionResult.SERVICE_MISSING)));
        AppTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        // The cancelled result must end in the Google error toast and leave the user not logged
        // in.
        assertEquals(shown.getString(R.string.error_sign_in_google), ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefHelper.isUserLoggedEarlier());
    }

    @Test
    public void facebookSignInWithoutTheFacebookAppReachesItsFailure() {
        AppTestSupport.configured("US");
        SharedPrefHelper.setIsNotFirstStart();
        Activity shown = new Device().launch(SplashActivity.class);
        // no Facebook app here: the system finds no activity for it, as on a phone without it
        org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).checkActivities(true);
        tap(shown, R.id.btn_sign_in_facebook);
        org.robolectric.shadows.ShadowActivity.IntentForResult login;
        do {
            login = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivityForResult();
        } while (!com.facebook.FacebookActivity.class.getName().equals(login.intent.getComponent().getClassName()));
        org.robolectric.android.controller.ActivityController<com.facebook.FacebookActivity> facebook =
                org.robolectric.Robolectric.buildActivity(com.facebook.FacebookActivity.class, login.intent);
        // The calling activity is set so the SDK activity knows whom to answer, which makes its
        // result code and intent available later.
        org.robolectric.Shadows.shadowOf(facebook.get()).setCallingActivity(shown.getComponentName());
        facebook.setup();
        // the SDK falls back to its web login page, which can't load here (no network to Facebook)
        android.webkit.WebView page = webView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The host-lookup error is fed to the page's own WebViewClient, with the last URL it
        // loaded, as a failed load would report it.
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, android.webkit.WebViewClient.ERROR_HOST_LOOKUP,
                "net::ERR_NAME_NOT_RESOLVED", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        // The SDK activity finishes after the error; its result is then handed back to the sign-in
        // screen as the system would deliver it.
        AppTestSupport.idleUntil(facebook.get()::isFinishing, 5000);
        org.robolectric.Shadows.shadowOf(shown).receiveResult(login.intent, org.robolectric.Shadows.shadowOf(facebook.get()).getResultCode(),
                org.robolectric.Shadows.shadowOf(facebook.get()).getResultIntent());
        AppTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        // The error text from the web page is what the user sees in the toast.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefHelper.isUserLoggedEarlier());
    }

    @Test
    public void facebookSignInClosedByTheUserTakesItsProgressAway() {
        AppTestSupport.configured("US");
        SharedPrefHelper.setIsNotFirstStart();
        Activity shown = new Device().launch(SplashActivity.class);
        tap(shown, R.id.btn_sign_in_facebook);
        // Tapping Facebook shows a progress dialog at once; the test checks that cancelling
        // removes it.
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult login;
        do {
            login = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivityForResult();
        } while (login.requestCode != com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        // the user closes Facebook's login
        org.robolectric.Shadows.shadowOf(shown).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        AppTestSupport.idleUntil(() -> !progress.isShowing(), 5000);
        // A null intent with RESULT_CANCELED is how a closed login arrives; it must hide the
        // progress and show the cancelled toast.
        assertEquals(shown.getString(R.string.facebook_sign_in_was_cancelled), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search of a view tree: returns the view itself if it is a WebView, otherwise the
     * first WebView among its descendants, or null if none.
     */
    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        // The instanceof test sits in the loop condition, so a leaf view that is not a ViewGroup
        // runs no iterations and yields null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void permissionsScreenHoldsTheUserUntilLocationIsGranted() {
        // No location grants here, so the splash must stop on the permissions screen.
        AppTestSupport.completed("+15550001212", "Ann", "Lee");
        SharedPrefHelper.setIsNotFirstStart();
        Device device = new Device();
        Activity shown = device.launch(SplashActivity.class);
        assertTrue(shown instanceof com.branenia.ao.ui.activity.PermissionsActivity);
        // Continuing without location opens an error dialog whose message starts with the
        // permission error text.
        tap(shown, R.id.btn_continue);
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) error.findViewById(android.R.id.message)).getText().toString()
                .startsWith(shown.getString(R.string.permission_screen_btn_continue_error)));
        // Dismissing the error leaves the permissions screen open; the user is held there.
        error.dismiss();
        assertFalse(shown.isFinishing());

        org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Granting the permissions and then calling the result callback directly stands in for the
        // user answering the system prompt.
        shown.onRequestPermissionsResult(2, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        device.dialogOverScreen();
        tap(shown, R.id.btn_continue);
        // With location granted, continue closes the permissions screen.
        assertTrue(shown.isFinishing());
    }

    @Test
    public void outdatedAppVersionIsBlockedOnTheSplash() {
        StubServer server = AppTestSupport.server();
        // The server now accepts only a newer API version; the finally block restores the old
        // value so later tests using the same server are not blocked.
        server.setSupportedVersions("application/guard-on.api.v2.0+json");
        try {
            Activity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
            // A connectivity broadcast prompts the splash to check the server again; the test then
            // polls up to 10000 ms for the incompatibility flag to be saved.
            splash.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            AppTestSupport.idleUntil(SharedPrefHelper::getIsAppVersionIncompatible, 10000);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(splash.getString(R.string.your_app_version_is_incompatible),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The dialog's positive button should send the user to the store page for this
            // package.
            AppTestSupport.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // The condition is already true and the timeout is zero, so this only lets work queued
            // by the tap run before the intents are read.
            AppTestSupport.idleUntil(() -> true, 0);
            android.content.Intent store;
            // Started intents are drained until a VIEW intent appears; its data must name this
            // app's package.
            do {
                store = org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).getNextStartedActivity();
            } while (!android.content.Intent.ACTION_VIEW.equals(store.getAction()));
            assertTrue(store.getData().toString().contains("com.branenia.ao"));
        } finally {
            server.setSupportedVersions("application/guard-on.api.v1.11+json");
        }
    }

    @Test
    public void savedIncompatibleVersionBlocksTheNextLaunch() {
        AppTestSupport.configured("US");
        SharedPrefHelper.setIsNotFirstStart();
        // The incompatibility flag saved before launch must hold the app on the splash with the
        // same dialog, without asking the server first.
        SharedPrefHelper.setIsAppVersionIncompatible(true);
        Activity shown = new Device().launch(SplashActivity.class);
        assertTrue(shown.getClass().getSimpleName(), shown instanceof SplashActivity);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(shown.getString(R.string.your_app_version_is_incompatible),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void threeTapsOnTheLockScreenWidgetRaiseASafetyAlert() {
        AppTestSupport.completed("+15550008888", "Ann", "Lee");
        SharedPrefHelper.setIsNotFirstStart();
        org.robolectric.Shadows.shadowOf(com.branenia.ao.AOApp.getInstance()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = new Device().launch(SplashActivity.class);
        // The widget counts down taps, three, two, then once more, and the third tap raises the
        // alert.
        View widget = statusWidget();
        assertEquals(main.getString(R.string.three_to_raise_an_alert), widgetText(widget));
        // the system shows the widget on the lock screen and hands it the user's taps
        widget.findViewById(R.id.root).performClick();
        // Each tap rebuilds the notification, so the view is rebuilt from it every time, and the
        // text is polled up to 5000 ms.
        AppTestSupport.idleUntil(() -> main.getString(R.string.two_more_to_raise_an_alert).equals(widgetText(statusWidget())), 5000);
        statusWidget().findViewById(R.id.root).performClick();
        AppTestSupport.idleUntil(() -> main.getString(R.string.once_more_to_raise_an_alert).equals(widgetText(statusWidget())), 5000);
        statusWidget().findViewById(R.id.root).performClick();
        AppTestSupport.idleUntil(() -> com.branenia.ao.util.distress.DistressUtil.getCurrentDistressSignal() != null
                && com.branenia.ao.util.distress.DistressUtil.getCurrentDistressSignal().getId() != null, 10000);
        // The alert raised from the widget is a SAFETY one; the text then reports responders
        // notified, formatted with "0".
        assertEquals("SAFETY", com.branenia.ao.util.distress.DistressUtil.getCurrentDistressArea());
        assertEquals(main.getString(R.string.lock_screen_widget_responders_notified, "0"), widgetText(statusWidget()));
    }

    /**
     * Rebuilds the lock-screen widget from the first ongoing notification by applying its big
     * content view, giving a fresh view of its current state on each call.
     */
    private static View statusWidget() {
        android.app.NotificationManager manager = (android.app.NotificationManager) com.branenia.ao.AOApp.getInstance()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf(manager).getAllNotifications()) {
            // The ongoing-event bit marks the status notification; other notifications are
            // skipped.
            if ((n.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0) return n.bigContentView.apply(com.branenia.ao.AOApp.getInstance(), null);
        }
        // Without an ongoing notification there is no widget, and the test fails here with a clear
        // message.
        throw new AssertionError("No status notification");
    }

    private static String widgetText(View widget) {
        return ((TextView) widget.findViewById(R.id.tv_lock_screen_widget_text)).getText().toString();
    }

    /** Taps the view of the shown screen as a user would (it must be shown and have a size). */
    /** Configured, past the intro: the sign-in screen's phone page, as the user opens it. */
    private static Activity phoneSignInPage(Device device) {
        // With a configured country and the intro already seen, the splash must go straight to
        // sign-in.
        AppTestSupport.configured("US");
        SharedPrefHelper.setIsNotFirstStart();
        Activity shown = device.launch(SplashActivity.class);
        assertTrue(shown instanceof SignInActivity);
        tap(shown, R.id.btn_sign_in_phone);
        // The phone page opens inside the same sign-in activity, so the result of settle is
        // ignored and the sign-in activity itself is returned.
        device.settle();
        return shown;
    }

    /**
     * Finds the view by id on the given screen and taps it through AppTestSupport.tap.
     */
    private static void tap(Activity shown, int id) {
        AppTestSupport.tap(shown.findViewById(id));
    }

    /**
     * Fills the six code boxes one character each; the code must have at least six characters, or
     * charAt throws.
     */
    private static void typeCode(Activity activity, String code) {
        int[] ids = {R.id.et_otp_value_1, R.id.et_otp_value_2, R.id.et_otp_value_3, R.id.et_otp_value_4,
                R.id.et_otp_value_5, R.id.et_otp_value_6};
        for (int i = 0; i < 6; i++) {
            EditText field = activity.findViewById(ids[i]);
            // Each box is enabled before typing, so a box the screen left disabled still takes its
            // digit.
            field.setEnabled(true);
            field.setText(String.valueOf(code.charAt(i)));
        }
    }
}
