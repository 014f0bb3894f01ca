/*
 * Tests the profile, contact-detail, alert-option and trusted-contact screens under Robolectric
 * against a StubServer shared by the whole class. Each test signs in with its own phone number and
 * gets a fresh MainActivity in the activity field, which find(), shown() and str() read, so signIn
 * must come before them. Screens are opened through MainActivity.navigator and driven by helpers
 * that look in the newest showing dialog first and idle the main looper after each action. Results
 * are checked on the server (profile, team, medical, addresses, groups) or in the local
 * AppDatabase. After each test, settle() keeps the looper running for a while so late answers land
 * in the test that caused them.
 */
package com.branenia.ao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.robolectric.shadows.ShadowMediaPlayer;
import android.view.View;
import android.widget.TextView;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AppTestSupport;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.AlertOptionsFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.cancellation_codes.AlertCancellationCodesFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactDetailsFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EditEmailFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EmailFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.phone.AddNumberFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.phone.EditNumberFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.phone.PhoneNumbersFragment;
import com.branenia.ao.ui.fragment.profile.medical_details.MedicalDetailsFragment;
import com.branenia.ao.ui.fragment.profile.personal_details.EditNameFragment;
import com.branenia.ao.ui.fragment.profile.personal_details.PersonalDetailsFragment;
import com.google.android.material.textfield.TextInputLayout;
import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.DatePicker;
import androidx.fragment.app.DialogFragment;
import com.branenia.ao.ui.fragment.profile.medical_details.FamilydoctorDetailsFragment;
import com.branenia.ao.ui.fragment.profile.medical_details.HospitalDetailsFragment;
import androidx.appcompat.app.AlertDialog;
import com.branenia.ao.data.network.api_server.response.config.ConfigUrlApiResponse;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.ui.activity.QuickWizardDoneActivity;
import com.branenia.ao.ui.fragment.profile.personal_details.EditDOBFragment;
import com.branenia.ao.ui.fragment.profile.personal_details.EditGenderFragment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactEditApproved;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import android.content.pm.PackageManager;
import com.branenia.ao.ui.fragment.profile.LeaveTrustedGroupFragment;
import com.branenia.ao.ui.fragment.profile.TrustedGroupsFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.responders.RespondersFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.responders.RespondersTypeFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.volunteer_options.VolunteerOptionsFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.address.AddAddressFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.address.AddressFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.address.EditAddressFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.AddContactManuallyFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.AddTrustedContactFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmEmailRequest;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.profile.ProfileFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The qualifiers give every test the same small screen size and density, so layouts and visibility
 * checks do not depend on the default device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileJobsTest {

    /**
     * Assigned once in startServer and shared by all tests; using a distinct phone number per test
     * keeps one test's accounts and data out of another's.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.server();
    }

    static void idleUntil(BooleanSupplier condition) {
        // Every wait in this class has the same limit of 15000; the MQTT test calls
        // AppTestSupport.idleUntil directly with 40000 because its round trip is longer.
        AppTestSupport.idleUntil(condition, 15000);
    }

    /** Lets the requests a test leaves in flight answer within it, not in the next test. */
    @After
    public void settle() throws InterruptedException {
        // Runs on wall-clock time for 1500 ms, idling the main looper every 50 ms so answers
        // arriving from background threads in that window get handled now.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            try {
                // A failure raised while handling such an answer is dropped so that it cannot fail
                // the test that has already passed.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException ignored) {
                // a late answer reaching a screen the test has left
            }
            Thread.sleep(50);
        }
    }

    /** A step of AppTestSupport's sign-in, again if a previous test's sign-in screen got a late answer in it. */
    static String retried(Supplier<String> step) {
        // Only one retry: a second NullPointerException propagates and fails the test.
        try {
            return step.get();
        } catch (NullPointerException lateAnswer) {
            return step.get();
        }
    }

    /** Signed in by phone through the app's sign-in, then the main screen as the app opens it. */
    static MainActivity signIn(String phone) {
        // The user id that signedIn returns is dropped here; tests that need it call userId() or
        // use retried directly.
        retried(() -> AppTestSupport.signedIn(phone));
        // A new MainActivity is built and set up on every call, so signing in as a second user in
        // the same test replaces the activity the caller holds.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The current main screen; it must be set before any helper that reads it, and is reassigned
     * each time a test switches user.
     */
    MainActivity activity;

    String userId(String phone) {
        return server.userIdFor(phone);
    }

    JsonObject profileOf(String phone) {
        // Fetches and parses the server's profile on every call, so a wait loop always sees the
        // latest saved state.
        return JsonParser.parseString(server.profileOf(userId(phone))).getAsJsonObject();
    }

    void open(BaseMainFragment fragment) {
        // Waits until the activity's current fragment is of the opened class, so the next step
        // does not act on the screen that was shown before.
        MainActivity.navigator.openFragment(fragment);
        shown(fragment.getClass());
    }

    void shown(Class<?> type) {
        idleUntil(() -> type.isInstance(activity.getCurrentFragment()));
    }

    <T extends View> T find(int id) {
        // Walks the shown dialogs newest first and only looks in those still showing, so an id
        // inside an open dialog wins over the same id on the activity; it falls back to the
        // activity, which may return null.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (v != null) return (T) v;
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller, not here.
        return (T) activity.findViewById(id);
    }

    void click(int id) {
        tap(find(id));
    }

    void tap(View v) {
        AppTestSupport.tap(v);
        // Idling right after the tap runs the work the click posted, such as fragment
        // transactions, before the test looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void type(int id, String text) {
        ((TextView) find(id)).setText(text);
        // Setting the text directly skips the keyboard; the idle lets listeners' posted work
        // finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    void typeOtp(String code) {
        int[] ids = {R.id.et_otp_value_1, R.id.et_otp_value_2, R.id.et_otp_value_3, R.id.et_otp_value_4, R.id.et_otp_value_5, R.id.et_otp_value_6};
        // The code must have at least six characters; each character goes to its own box, and
        // extra ones are ignored, so "123456" fills boxes 1 to 6 in order.
        for (int i = 0; i < 6; i++) type(ids[i], code.substring(i, i + 1));
    }

    /** The row as shown; a list that is not laid out here gets the row bound as the adapter would. */
    View row(int listId, int position) {
        // Waits until the list exists, has an adapter and has more items than the asked position,
        // so position 0 needs at least one item.
        idleUntil(() -> find(listId) != null && ((RecyclerView) find(listId)).getAdapter() != null
                && ((RecyclerView) find(listId)).getAdapter().getItemCount() > position);
        RecyclerView list = find(listId);
        // Measures and lays the list out at a fixed 1080x1920, because its children are not always
        // laid out here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // If the layout produced the row, the real child is returned; otherwise a holder is
        // created and bound by hand, a view that is not attached to the list, so only its own
        // click listeners react to taps.
        if (list.getChildCount() > position) return list.getChildAt(position);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    void confirmDialog() {
        // Waits for the newest dialog to be showing, then presses android.R.id.button1, the
        // positive button of a platform or AppCompat AlertDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    String toast() {
        // Returns null while no toast has shown yet, which is what the waits on toast() != null
        // rely on.
        return ShadowToast.getTextOfLatestToast();
    }

    String str(int id) {
        return activity.getString(id);
    }

    @Test
    public void editNameFromProfileHub() {
        activity = signIn("+14155550101");
        open(ProfileFragment.newInstance());
        click(R.id.txt_more_option);
        click(R.id.ttxt_personal_details);
        shown(PersonalDetailsFragment.class);
        click(R.id.relName);
        shown(EditNameFragment.class);
        click(R.id.btn_save);
        // Saving with both name fields empty must set the error on the full-name layout;
        // String.valueOf turns a missing error into "null" so the comparison fails with a readable
        // message.
        assertEquals(str(R.string.full_name_not_valid), String.valueOf(((TextInputLayout) find(R.id.til_full_name)).getError()));
        type(R.id.et_first_name, "Ada");
        type(R.id.et_last_name, "Lovelace");
        click(R.id.btn_save);
        shown(PersonalDetailsFragment.class);
        assertEquals("Lovelace", profileOf("+14155550101").get("lastName").getAsString());
        // The regex allows one or more spaces between first and last name, so "Ada  Lovelace" also
        // passes.
        assertTrue(text(R.id.txtName).matches("Ada +Lovelace"));
    }

    @Test
    public void nameSavedWhileTheStoredPhotoIsEmpty() throws Exception {
        String me = "+14155550131";
        activity = signIn(me);
        // No photo uploaded yet: the profile's photo is empty, while a picture is kept on the phone
        com.branenia.ao.data.db.entity.UserProfileEntity stored = AppDatabase.getInstance().userProfileDao().getUserProfile();
        // An empty photo string stands for a profile with no uploaded photo.
        stored.setPhoto("");
        AppDatabase.getInstance().userProfileDao().save(stored);
        // userPhoto.jpg in the app's images directory is the same file the photo-upload test
        // expects the app to write.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getDir("images", 0), "userPhoto.jpg"))) {
            // Any decodable JPEG will do; 8x8 keeps it small.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        open(EditNameFragment.newInstance());
        type(R.id.et_first_name, "Ada");
        type(R.id.et_last_name, "King");
        click(R.id.btn_save);
        shown(PersonalDetailsFragment.class);
        assertEquals("King", profileOf(me).get("lastName").getAsString());
    }

    @Test
    public void profileOfASocialUserWithoutAFirstNameFinishesLoading() {
        activity = signIn("+14155550132");
        // Marks the session as a Twitter sign-in, the case the test name gives for a profile with
        // no first name.
        SharedPrefHelper.saveCurrentSocialNetwork("TWITTER");
        open(ProfileFragment.newInstance());
        // Loading counts as finished once no dialog is showing, which includes any progress dialog
        // the profile screen opens.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void addPhoneNumberConfirmedByCode() {
        activity = signIn("+14155550102");
        open(ContactDetailsFragment.newInstance());
        click(R.id.relPhone);
        shown(PhoneNumbersFragment.class);
        click(R.id.btn_add_number);
        shown(AddNumberFragment.class);
        // "12" is too short for a phone number, so the screen shows the error text and sends
        // nothing.
        type(R.id.et_number, "12");
        click(R.id.btn_add_number);
        assertEquals(str(R.string.phone_number_not_valid), text(R.id.textview_error));
        // Ten national digits; the server gets them as +14155550177, the number the OTP waits look
        // up.
        type(R.id.et_number, "4155550177");
        click(R.id.btn_add_number);
        idleUntil(() -> server.otpFor("+14155550177") != null && find(R.id.button_verify) != null);
        // Types a code that surely differs from the server's: if the server's code is 000000,
        // 111111 is typed, otherwise 000000, so verification fails.
        typeOtp("000000".equals(server.otpFor("+14155550177")) ? "111111" : "000000");
        click(R.id.button_verify);
        idleUntil(() -> toast() != null);
        // After the failed code the number is saved but unconfirmed, with Work as its type.
        assertEquals(false, profileOf("+14155550102").getAsJsonArray("phones").get(0).getAsJsonObject().get("isConfirmed").getAsBoolean());
        assertEquals("Work", profileOf("+14155550102").getAsJsonArray("phones").get(0).getAsJsonObject().get("phoneType").getAsString());
        activity.onBackPressed();
        shown(PhoneNumbersFragment.class);
        // The first code is kept so the wait below can tell when the server has issued a new one.
        String wrong = server.otpFor("+14155550177");
        // Tapping the star of an unconfirmed number offers verification again; b_not_now leads on
        // to a fresh code.
        tap(row(R.id.recycler_view, 0).findViewById(R.id.imgStar));
        click(R.id.b_not_now);
        idleUntil(() -> !wrong.equals(server.otpFor("+14155550177")) && find(R.id.button_verify) != null);
        typeOtp(server.otpFor("+14155550177"));
        click(R.id.button_verify);
        idleUntil(() -> profileOf("+14155550102").getAsJsonArray("phones").get(0).getAsJsonObject().get("isConfirmed").getAsBoolean());
        // The length check keeps contains() from passing on an empty verified string.
        idleUntil(() -> str(R.string.verified).length() > 0 && text(R.id.txtVerified).contains(str(R.string.verified)));
        // Tapping the star on the now confirmed number makes it the profile's primary phone.
        tap(row(R.id.recycler_view, 0).findViewById(R.id.imgStar));
        idleUntil(() -> "+14155550177".equals(profileOf("+14155550102").getAsJsonObject("primaryPhone").get("phoneNumber").getAsString()));
    }

    @Test
    public void addEmailResendAndDelete() {
        activity = signIn("+14155550103");
        open(ContactDetailsFragment.newInstance());
        click(R.id.relEmail);
        shown(EmailFragment.class);
        click(R.id.btn_add_email);
        type(R.id.et_email, "ada@example.org");
        click(R.id.btn_confirm);
        idleUntil(() -> profileOf("+14155550103").getAsJsonArray("emails").size() == 1);
        // Tapping the email row opens its edit screen.
        tap(row(R.id.recycler_view, 0));
        shown(EditEmailFragment.class);
        click(R.id.btn_resend);
        idleUntil(() -> str(R.string.verification_link_has_been_sent).equals(toast()));
        click(R.id.btn_delete);
        // In this dialog, b_decline is the button that goes on with the delete, as the wait on the
        // server's empty email list shows.
        click(R.id.b_decline);
        idleUntil(() -> profileOf("+14155550103").getAsJsonArray("emails").size() == 0);
    }

    @Test
    public void changeTrueCodeAfterAWrongCurrentCode() {
        activity = signIn("+14155550104");
        open(AlertOptionsFragment.newInstance());
        click(R.id.txt_alert_cancel_code);
        shown(AlertCancellationCodesFragment.class);
        click(R.id.lin_truecode);
        // 9999 is not the current true code, so the update is refused with a toast and the stored
        // code stays as it was.
        type(R.id.ac_curr_true_code, "9999");
        type(R.id.ac_new_true_code, "2468");
        type(R.id.ac_reenter_true_code, "2468");
        click(R.id.btn_update);
        assertEquals(str(R.string.current_true_code_is_invalid), toast());
        // Only the current code is retyped; the new and repeated fields still hold 2468 from the
        // first attempt.
        type(R.id.ac_curr_true_code, "1111");
        click(R.id.btn_update);
        idleUntil(() -> "2468".equals(profileOf("+14155550104").get("trueCode").getAsString()));
        // no email yet: the forgotten codes can't be mailed, the email screen is offered
        click(R.id.alert_forgot);
        confirmDialog();
        shown(EmailFragment.class);
    }

    @Test
    public void medicalAllergiesSavedAndAmbulanceNeedsAPlan() {
        activity = signIn("+14155550105");
        open(ProfileFragment.newInstance());
        click(R.id.txt_more_option);
        click(R.id.txt_medical_details);
        shown(MedicalDetailsFragment.class);
        click(R.id.allergies_container);
        type(R.id.et_allergies, "Penicillin");
        click(R.id.btn_save_medical_conditions);
        // medicalOf returns the server's medical record as text, so a substring check is enough.
        idleUntil(() -> server.medicalOf(userId("+14155550105")).contains("Penicillin"));
        click(R.id.ambulance_service_container);
        // Without a subscription plan, tapping the ambulance option opens a dialog instead of the
        // ambulance settings.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    void pick(String name) {
        // Runs inside the wait so the list is laid out and searched again until the entry appears,
        // since its items can arrive from the network.
        idleUntil(() -> {
            RecyclerView list = find(R.id.rv);
            if (list == null || !list.isShown()) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Rows are cast to TextView, so the picker's item views must be TextViews; the
                // first row whose text equals the name exactly is tapped.
                if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                    AppTestSupport.tap(list.getChildAt(i));
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    JsonArray json(String text) {
        return JsonParser.parseString(text).getAsJsonArray();
    }

    @Test
    public void addAddressWithRegionPickers() {
        activity = signIn("+14155550106");
        open(ContactDetailsFragment.newInstance());
        click(R.id.relAddress);
        shown(AddressFragment.class);
        click(R.id.btn_add_address);
        shown(AddAddressFragment.class);
        // Saving before a country is chosen must put the select_country error on the country
        // field.
        click(R.id.btn_add_address);
        assertEquals(str(R.string.select_country), String.valueOf(((TextInputLayout) find(R.id.til_country)).getError()));
        type(R.id.et_address, "12 Market Street");
        type(R.id.et_zip, "94103");
        type(R.id.et_type, "Home");
        click(R.id.et_country);
        pick("United States");
        click(R.id.et_state);
        // The state picker shows once the two states the stub returns for the country are loaded.
        idleUntil(() -> find(R.id.rv) != null && find(R.id.rv).isShown() && ((RecyclerView) find(R.id.rv)).getAdapter().getItemCount() == 2);
        // Closing the picker with back and opening it again checks that the state list still opens
        // after a dismissed picker.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.et_state);
        idleUntil(() -> find(R.id.rv) != null && find(R.id.rv).isShown() && ((RecyclerView) find(R.id.rv)).getAdapter().getItemCount() == 2);
        pick("California");
        click(R.id.et_city);
        pick("San Francisco");
        click(R.id.btn_add_address);
        shown(AddressFragment.class);
        // Only the first address the server returns is checked.
        JsonObject saved = json(server.addressesOf(userId("+14155550106"))).get(0).getAsJsonObject();
        assertEquals("California", saved.get("state").getAsString());
        assertEquals("San Francisco", saved.get("city").getAsString());
    }

    @Test
    public void addressInACountryWithoutRegionsThenEditAndDelete() {
        String me = "+14155550107";
        activity = signIn(me);
        open(AddAddressFragment.newInstance());
        type(R.id.et_address, "1 Orchard Road");
        type(R.id.et_zip, "179094");
        type(R.id.et_type, "Work");
        click(R.id.et_country);
        pick("Singapore");
        // AddressClient's answers come on OkHttp's thread here (Retrofit finds no Dalvik VM), where no toast
        // can show: the state is tapped again until the empty regions are in and its own toast shows
        idleUntil(() -> {
            click(R.id.et_state);
            return str(R.string.country_has_no_states).equals(toast());
        });
        click(R.id.et_city);
        // With no regions, the city picker still lists the country's own name as a city.
        pick("Singapore");
        click(R.id.btn_add_address);
        shown(AddressFragment.class);
        assertEquals("Singapore", json(server.addressesOf(userId(me))).get(0).getAsJsonObject().get("city").getAsString());
        idleUntil(() -> find(R.id.btn_edit_address) != null);
        click(R.id.btn_edit_address);
        shown(EditAddressFragment.class);
        type(R.id.et_address, "2 Orchard Road");
        click(R.id.btn_edit_address);
        shown(AddressFragment.class);
        idleUntil(() -> "2 Orchard Road".equals(json(server.addressesOf(userId(me))).get(0).getAsJsonObject().get("address").getAsString()));
        // Waits for the delete button, which only shows on the address row after the edited list
        // has loaded.
        idleUntil(() -> find(R.id.btn_delete_address) != null);
        click(R.id.btn_delete_address);
        confirmDialog();
        idleUntil(() -> json(server.addressesOf(userId(me))).size() == 0);
    }

    /**
     * Returns null when the address is not in the stored profile at all, so callers can tell
     * "missing" apart from "present but unconfirmed".
     */
    Boolean localEmailConfirmed(String email) {
        for (com.branenia.ao.data.entity.UserProfile.Email e : AppDatabase.getInstance().userProfileDao().getUserProfile().getEmails()) {
            if (email.equals(e.getEmail())) return e.isConfirmed();
        }
        return null;
    }

    @Test
    public void emailConfirmedOnTheServerRefreshesTheProfileOverMqtt() {
        String me = "+14155550123";
        activity = signIn(me);
        // Clears a sticky confirmation left by an earlier test, so the later getStickyEvent check
        // only sees this test's event.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(ConfirmEmailRequest.class);
        // the distress service the splash starts reads the app's MQTT messages
        org.robolectric.android.controller.ServiceController<DistressSignalService> distress =
                Robolectric.buildService(DistressSignalService.class).create();
        open(EmailFragment.newInstance());
        click(R.id.btn_add_email);
        type(R.id.et_email, "ann@example.org");
        click(R.id.btn_confirm);
        open(ProfileFragment.newInstance());
        // Waits until the new email is stored locally and still unconfirmed, before any
        // confirmation is sent.
        idleUntil(() -> Boolean.FALSE.equals(localEmailConfirmed("ann@example.org")));
        // the main screen's subscribe window on the user's topic, run as the system runs the service
        Intent subscribe;
        // Skips the other services the app started until the MQTT subscribe request is found; if
        // none is left, getNextStartedService gives null and the loop fails the test.
        do {
            subscribe = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!"MqttService.action.subscribe".equals(subscribe.getAction()));
        // Creates the service with that intent and delivers it with flags 0 and start id 1, as the
        // system would.
        Robolectric.buildService(MqttService.class, subscribe).create().startCommand(0, 1);
        // the link in the mail is followed; the server says so on the topic until the window is open
        int[] polls = {0};
        AppTestSupport.idleUntil(() -> {
            // The counter sits in an array so the lambda can change it; confirmEmail is sent on
            // polls 0, 100, 200 and so on, repeating until the subscription is there to receive
            // it.
            if (polls[0]++ % 100 == 0) server.confirmEmail("ann@example.org");
            return org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(ConfirmEmailRequest.class) != null
                    && Boolean.TRUE.equals(localEmailConfirmed("ann@example.org"));
        }, 40000);
        // Destroys the distress service created above so it does not keep running into later
        // tests.
        distress.destroy();
    }

    @Test
    public void respondersPerAlertTypeWithGroupPicker() {
        String me = "+14155550108";
        activity = signIn(me);
        // addGroup makes the user a member of a new group and returns the group id used by
        // isMember.
        String group = server.addGroup(userId(me), "Campus watch", "Night patrol");
        open(AlertOptionsFragment.newInstance());
        click(R.id.txt_responders);
        shown(RespondersFragment.class);
        // The safety entry is tapped again on each poll until the responder screen for that type
        // opens, as early taps can come before the screen is ready.
        idleUntil(() -> {
            tap(find(R.id.safety_alert));
            return activity.getCurrentFragment() instanceof RespondersTypeFragment;
        });
        // This click turns police off; the server check below expects POLICE false, so the option
        // starts out on.
        click(R.id.checkBoxPolice);
        click(R.id.iv_tg_button);
        // Toggles the first group's checkbox in the group picker; afterwards the server must show
        // that group as unchecked for SAFETY.
        tap(row(R.id.rv_responders_dialog, 0).findViewById(R.id.cb_tg_check));
        click(R.id.btn_save_responders_dialog);
        activity.onBackPressed();
        shown(RespondersFragment.class);
        idleUntil(() -> {
            JsonObject safety = JsonParser.parseString(server.alertOptionsOf(userId(me))).getAsJsonObject().getAsJsonObject("SAFETY");
            return !safety.getAsJsonObject("booleanNotification").get("POLICE").getAsBoolean()
                    && !safety.getAsJsonObject("listedNotification").getAsJsonObject("TRUSTED_GROUP").getAsJsonArray("notificationMatrixListed")
                    .get(0).getAsJsonObject().get("listedChecked").getAsBoolean();
        });
        // Changing the responder choice must not remove the user from the group.
        assertTrue(server.isMember(group, userId(me)));
    }

    @Test
    public void volunteerSkillsSaved() {
        String me = "+14155550109";
        activity = signIn(me);
        // Every media source reports a duration of 1000 with no prepare delay, so a MediaPlayer
        // started during the flow can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        open(AlertOptionsFragment.newInstance());
        click(R.id.txt_volunteer);
        shown(VolunteerOptionsFragment.class);
        click(R.id.checkbox_medical);
        click(R.id.ch7);
        click(R.id.btn_save);
        click(R.id.btn_continue);
        // a new profile lists every skill unselected; the save sends the chosen area and skill
        idleUntil(() -> profileOf(me).getAsJsonArray("skills").toString().contains("\"name\":\"MEDICAL\"")
                && new com.google.gson.Gson().toJson(AppDatabase.getInstance().userProfileDao().getUserProfile().getSkills()).contains("\"name\":\"MEDICAL\""));
        open(VolunteerOptionsFragment.newInstance());
        // Reopening the screen must show the saved skill checked, read back from the stored
        // profile.
        assertTrue(((android.widget.CheckBox) find(R.id.ch7)).isChecked());
    }

    @Test
    public void leaveTrustedGroup() {
        String me = "+14155550110";
        activity = signIn(me);
        String group = server.addGroup(userId(me), "Campus watch", "Night patrol");
        open(ProfileFragment.newInstance());
        click(R.id.txt_trusted_group);
        shown(TrustedGroupsFragment.class);
        idleUntil(() -> find(R.id.cl_ctg_view_layout) != null);
        // The group row shows the name given to addGroup.
        assertEquals("Campus watch", text(R.id.tv_name));
        click(R.id.cl_ctg_view_layout);
        shown(LeaveTrustedGroupFragment.class);
        click(R.id.leaveGroup);
        // b_decline is the dialog button that goes on with leaving, as the wait on the server's
        // membership shows.
        click(R.id.b_decline);
        idleUntil(() -> !server.isMember(group, userId(me)));
    }

    @Test
    public void trustedGroupRowChangesStatusThenLeaves() {
        String me = "+14155550124";
        activity = signIn(me);
        String group = server.addGroup(userId(me), "Campus watch", "Night patrol");
        open(TrustedGroupsFragment.newInstance());
        idleUntil(() -> find(R.id.btn_accept_cg) != null);
        click(R.id.btn_accept_cg);
        // The accept button on this row turns the member's status on the server to DISABLED.
        idleUntil(() -> "DISABLED".equals(server.groupStatus(group, userId(me))));
        click(R.id.btn_remove_cg);
        // Besides the server dropping the membership, the screen must show its heading again once
        // the group row is gone.
        idleUntil(() -> !server.isMember(group, userId(me)) && find(R.id.heading).isShown());
    }

    @Test
    public void phoneVerifiedFromItsEditScreen() {
        String me = "+14155550125", phone = "+14155550179";
        activity = signIn(me);
        open(AddNumberFragment.newInstance());
        type(R.id.et_number, "4155550179");
        click(R.id.btn_add_number);
        idleUntil(() -> server.otpFor(phone) != null && find(R.id.btn_cancel) != null);
        // Cancelling the code dialog leaves the new number saved but unconfirmed, which is what
        // the edit screen then verifies.
        click(R.id.btn_cancel);
        open(PhoneNumbersFragment.newInstance());
        tap(row(R.id.recycler_view, 0));
        shown(EditNumberFragment.class);
        // The first code is kept so the wait can tell when the send button has issued a new one.
        String first = server.otpFor(phone);
        click(R.id.btn_send_otp);
        click(R.id.b_not_now);
        idleUntil(() -> !first.equals(server.otpFor(phone)) && find(R.id.button_verify) != null);
        typeOtp(server.otpFor(phone));
        click(R.id.button_verify);
        shown(PhoneNumbersFragment.class);
        // the code dialog's countdown ticks on after the edit screen has left
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(profileOf(me).getAsJsonArray("phones").get(0).getAsJsonObject().get("isConfirmed").getAsBoolean());
    }

    @Test
    public void trustedContactRequestAcceptedByTheOtherUser() {
        String bob = "+14155550111", ann = "+14155550112";
        // Bob signs in first only so his account exists for Ann to add.
        signIn(bob);
        activity = signIn(ann);
        open(TrustedContactsFragment.newInstance());
        idleUntil(() -> find(R.id.btn_trusted_addcontactsend) != null && find(R.id.btn_trusted_addcontactsend).isShown());
        click(R.id.btn_trusted_addcontactsend);
        shown(AddTrustedContactFragment.class);
        // Feeds a denied contacts permission for request code 101, which makes the screen move on
        // to manual entry.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        shown(AddContactManuallyFragment.class);
        type(R.id.ac_full_name, "Bob");
        // "12" is not a valid number, so nothing may reach the server's team list.
        type(R.id.et_number, "12");
        click(R.id.btn_add_contact);
        assertEquals(0, json(server.teamOf(userId(ann))).size());
        type(R.id.et_number, "4155550111");
        click(R.id.cb_emergency_alert);
        click(R.id.cb_share_location);
        click(R.id.btn_add_contact);
        shown(TrustedContactsFragment.class);
        assertEquals("REQUEST_SENT", json(server.teamOf(userId(ann))).get(0).getAsJsonObject().get("status").getAsString());

        // Signing in again switches the session to Bob and replaces the activity.
        activity = signIn(bob);
        // The 1 argument opens the contacts screen on the view where rv_pending lists incoming
        // requests.
        open(TrustedContactsFragment.newInstance(1));
        tap(row(R.id.rv_pending, 0).findViewById(R.id.btn_accept));
        idleUntil(() -> "ACCEPTED".equals(json(server.teamOf(userId(ann))).get(0).getAsJsonObject().get("status").getAsString()));

        activity = signIn(ann);
        open(TrustedContactsFragment.newInstance());
        // The emergency alert button on the approved contact opens options where unticking
        // distress and sending turns emergencyAlert off on the server.
        tap(row(R.id.recycler_approved, 0).findViewById(R.id.btn_emergency_alert));
        click(R.id.checkbox_distress);
        click(R.id.btn_select_send);
        idleUntil(() -> !json(server.teamOf(userId(ann))).get(0).getAsJsonObject().get("emergencyAlert").getAsBoolean());
        shown(TrustedContactsFragment.class);
        // the flag update's answer may open the contacts screen again over the tap: tap until the edit screen shows
        idleUntil(() -> {
            if (!(activity.getCurrentFragment() instanceof TrustedContactEditApproved))
                tap(row(R.id.recycler_approved, 0).findViewById(R.id.lin_contactname));
            shadowOf(Looper.getMainLooper()).idle();
            return activity.getCurrentFragment() instanceof TrustedContactEditApproved;
        });
        click(R.id.trusted_edit_icon);
        // Deleting from the contact's edit screen empties Ann's team on the server.
        click(R.id.btn_delete);
        idleUntil(() -> json(server.teamOf(userId(ann))).size() == 0);
    }

    /** Plays a system content provider (contacts, media store) with fixed rows. */
    static class RowsProvider extends ContentProvider {
        /**
         * Column names for the cursor; each row must give values in this order.
         */
        final String[] columns;
        final Object[][] rows;

        RowsProvider(String[] columns, Object[]... rows) {
            this.columns = columns;
            this.rows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection, selection and sort order are ignored, so every query returns
            // all rows in the given columns.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reads of type and all writes do nothing; insert returns null and delete and update
            // report 0 rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void editGenderAndBirthday() {
        String me = "+14155550113";
        activity = signIn(me);
        open(PersonalDetailsFragment.newInstance());
        click(R.id.relGender);
        shown(EditGenderFragment.class);
        // Saving with no gender chosen shows the invalid-gender toast instead of saving.
        click(R.id.btn_save);
        assertEquals(str(R.string.act_wizard_error_invalid_gender), toast());
        click(R.id.rb_female);
        click(R.id.btn_save);
        // Waits for the local profile first, then checks the server's copy once.
        idleUntil(() -> Gender.FEMALE.equals(AppDatabase.getInstance().userProfileDao().getUserProfile().getGender()));
        assertEquals("FEMALE", profileOf(me).get("gender").getAsString());
        activity.onBackPressed();
        shown(PersonalDetailsFragment.class);
        click(R.id.relDob);
        shown(EditDOBFragment.class);
        ((DatePicker) find(R.id.dp_date_of_birth)).updateDate(1990, 4, 17);
        click(R.id.btn_save);
        idleUntil(() -> profileOf(me).has("birthday") && "1990-05-17".equals(profileOf(me).get("birthday").getAsString()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newProfilePhotoUploaded() throws Exception {
        String me = "+14155550114";
        activity = signIn(me);
        File picture = new File(activity.getCacheDir(), "camera.jpg");
        // A solid red 64x64 JPEG gives the app a small but real image to decode.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Queries on the media authority return the file's path in the DATA column, so the content
        // uri passed back below resolves to this file.
        ShadowContentResolver.registerProviderInternal("media", new RowsProvider(new String[]{MediaStore.Images.Media.DATA}, new Object[]{picture.getPath()}));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        open(PersonalDetailsFragment.newInstance());
        click(R.id.ib_photo);
        // The photo button starts CameraActivity for a result, and the test answers that request
        // directly.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The result carries the picture as a content uri under fileUri, which the media provider
        // above maps to the file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("fileUri", "content://media/external/images/media/1"));
        idleUntil(() -> profileOf(me).has("photoUrl"));
        // Besides the server getting a photo URL, the app must keep a non-empty copy as
        // userPhoto.jpg.
        assertTrue(new File(activity.getDir("images", 0), "userPhoto.jpg").length() > 0);
    }

    @Test
    public void addTrustedContactsFromThePhoneBook() {
        String me = "+14155550115";
        activity = signIn(me);
        // The contacts provider returns one contact, Carol, with a single number.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new RowsProvider(
                new String[]{ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.CommonDataKinds.Phone.NUMBER},
                new Object[]{"Carol", "+14155550199"}));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        open(TrustedContactsFragment.newInstance());
        idleUntil(() -> find(R.id.btn_trusted_addcontactsend) != null && find(R.id.btn_trusted_addcontactsend).isShown());
        click(R.id.btn_trusted_addcontactsend);
        shown(AddTrustedContactFragment.class);
        // The first dialog is the prompt before reading the phone book; pressing its positive
        // button opens the contact picker.
        confirmDialog();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Selects the first contact in the picker's list, then its positive button sends the
        // choice.
        picker.getListView().performItemClick(picker.getListView().getAdapter().getView(0, null, picker.getListView()), 0, 0);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        shown(TrustedContactsFragment.class);
        idleUntil(() -> json(server.teamOf(userId(me))).size() == 1);
        // The server stores the contact's number as it appears in the phone book.
        assertEquals("+14155550199", json(server.teamOf(userId(me))).get(0).getAsJsonObject().getAsJsonArray("phones").get(0).getAsString());
    }

    @Test
    public void contactAddedWhileTheTeamCannotBeLoadedStaysPending() {
        String dan = "+14155550116", me = "+14155550117";
        signIn(dan);
        activity = signIn(me);
        Bundle insideHome = new Bundle();
        insideHome.putString("fromstartscreen", "insideHome");
        open(AddContactManuallyFragment.newInstance(insideHome));
        type(R.id.ac_full_name, "Dan");
        type(R.id.et_number, "4155550116");
        click(R.id.btn_add_contact);
        idleUntil(() -> json(server.teamOf(userId(me))).size() == 1);
        // Points the app at a local port where nothing listens, and clears the secondary servers,
        // so loading the team fails from here on.
        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse("http://127.0.0.1:9/aorn/"));
        SharedPrefHelper.saveSecondaryServers(new ArrayList<>());
        open(TrustedContactsFragment.newInstance());
        // The pending list still shows the contact already added, labelled with its phone number
        // since the name shown equals the number.
        assertEquals(dan, ((TextView) row(R.id.recycler_pending, 0).findViewById(R.id.tv_name)).getText().toString());
        // The failed loading must not remove the contact from the server.
        assertEquals(1, json(server.teamOf(userId(me))).size());
    }

    @Test
    public void bloodTypeThenHospitalAndDoctorWithAPlan() {
        String me = "+14155550118";
        // The signed-in user id gets a Premium subscription ending 86400000 ms, one day, from now,
        // at 4.99.
        server.setSubscription(retried(() -> AppTestSupport.signedIn(me)), "Premium", System.currentTimeMillis() + 86400000L, 4.99);
        // Setting up this activity lets the app fetch and store the subscription before the main
        // screen opens.
        Robolectric.buildActivity(QuickWizardDoneActivity.class).setup();
        idleUntil(SharedPrefHelper::getIsUserSubscriptionActive);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(MedicalDetailsFragment.Companion.newInstance());
        click(R.id.blood_type_container);
        ((com.shawnlin.numberpicker.NumberPicker) find(R.id.np_blood_type)).setValue(3);
        click(R.id.btn_save_blood_type);
        idleUntil(() -> server.medicalOf(userId(me)).contains("bloodGroup"));
        click(R.id.hospital_details_container);
        shown(HospitalDetailsFragment.class);
        type(R.id.et_hospital_name, "General Hospital");
        click(R.id.address_map);
        // The map picker is found by its fragment tag, and its result is handed straight to the
        // target fragment with coordinates, address and place name, as a chosen location would be.
        DialogFragment map = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("map");
        map.getTargetFragment().onActivityResult(map.getTargetRequestCode(), Activity.RESULT_OK,
                HospitalDetailsFragment.newIntent("37.77", "-122.41", "1001 Potrero Ave", "Hospital_1"));
        // The map dialog is dismissed by hand, since the result was delivered without its own
        // buttons.
        map.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btn_save);
        shown(MedicalDetailsFragment.class);
        idleUntil(() -> server.medicalOf(userId(me)).contains("1001 Potrero Ave"));
        click(R.id.doctors_details_container);
        shown(FamilydoctorDetailsFragment.class);
        type(R.id.et_doctor_name, "Dr Grey");
        type(R.id.et_doctor_contact_no, "4155550140");
        click(R.id.btn_save);
        idleUntil(() -> server.medicalOf(userId(me)).contains("Dr Grey"));
        // Saving the doctor must keep the hospital saved earlier in the same record.
        assertTrue(server.medicalOf(userId(me)).contains("General Hospital"));
    }

    @Test
    public void declinedRequestIsRemovedFromTheSendersContactsAndFriendsInvited() {
        String fay = "+14155550121", eve = "+14155550122";
        signIn(fay);
        activity = signIn(eve);
        Bundle insideHome = new Bundle();
        insideHome.putString("fromstartscreen", "insideHome");
        open(AddContactManuallyFragment.newInstance(insideHome));
        type(R.id.ac_full_name, "Fay");
        type(R.id.et_number, "4155550121");
        click(R.id.btn_add_contact);
        idleUntil(() -> json(server.teamOf(userId(eve))).size() == 1);

        activity = signIn(fay);
        open(TrustedContactsFragment.newInstance(1));
        // Deleting an incoming request goes through a dialog whose b_decline button declines it,
        // which the server records as DECLINED on the sender's side.
        tap(row(R.id.rv_pending, 0).findViewById(R.id.btn_del));
        click(R.id.b_decline);
        idleUntil(() -> "DECLINED".equals(json(server.teamOf(userId(eve))).get(0).getAsJsonObject().get("status").getAsString()));
        click(R.id.btn_trusted_invite);
        // The invite starts a chooser whose wrapped intent carries the share text, which must
        // contain an https link.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("https://"));

        activity = signIn(eve);
        open(TrustedContactsFragment.newInstance());
        // When Eve opens her contacts again, the declined request is removed from her team on the
        // server.
        idleUntil(() -> json(server.teamOf(userId(eve))).size() == 0);
    }
}
