/*
 * Runs the sign-in flow. It shows the social-media fragment first in the main container and can
 * add the mobile-number fragment later. Login callbacks from the fragments go to SignInPresenter,
 * which answers through onSuccessRegistration or onFailedRegistration. On success the user goes
 * either to the setup wizard or to MainActivity in a cleared task, after a subscription check.
 * When the stored config is missing or has no base URL, a non-cancelable dialog covers the screen
 * until a ConfigAvailableEvent carrying a true flag dismisses it.
 */
package com.branenia.ao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.event.service.config.ConfigAvailableEvent;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.databinding.ActivityLoginRegisterBinding;
import com.branenia.ao.presentation.presenter.signin.SignInPresenter;
import com.branenia.ao.presentation.view.signin.SignInView;
import com.branenia.ao.service.ConfigService;
import com.branenia.ao.service.GcmInstIDListenerService;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.signin.MobileNumberSignInFragment;
import com.branenia.ao.ui.fragment.signin.SocialMediaSignInFragment;
import com.branenia.ao.util.helpers.FragmentHelper;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.AOStatusUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-in screen.
 * Starting Main activity
 */
public class SignInActivity extends BaseActivity implements SignInView {


    /**
     * Created and attached in onCreate; every presenter call below depends on that attachment
     * having run first.
     */
    private SignInPresenter presenter;

    /**
     * Both fragments are created once in onCreate. Only the social-media one is added then; the
     * mobile-number one is added by onStartNextFragment.
     */
    private SocialMediaSignInFragment socialMediaSignInFragment;
    /**
     * onFailedRegistration always notifies this instance, whichever fragment is on screen.
     */
    private MobileNumberSignInFragment mobileNumberSignInFragment;

    private ActivityLoginRegisterBinding binding;
    /**
     * Lets onEvent dismiss the config error dialog; null means no such dialog is open.
     */
    private AlertDialog dialogServiceUnavailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register);
        presenter = new SignInPresenter();
        presenter.attachView(this);

        socialMediaSignInFragment = SocialMediaSignInFragment.newInstance();
        mobileNumberSignInFragment = MobileNumberSignInFragment.newInstance();

        FragmentHelper.add(getSupportFragmentManager(), socialMediaSignInFragment, binding.mainContainer.getId());

        // True when the config flag is off, when no config URL object is stored, or when its base
        // URL is null or empty. For example, a stored config whose base URL is "" opens the
        // dialog.
        if (!SharedPrefHelper.isConfigAvailable() || SharedPrefHelper.getConfigUrl() == null ||
                (SharedPrefHelper.getConfigUrl() != null
                        && TextUtils.isEmpty(SharedPrefHelper
                        .getConfigUrl()
                        .getBaseURL()))) {
            showConfigErrorDialog(R.string.error_get_config);
        }

        // Keeps the soft keyboard hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen marks the status inactive again.
        AOStatusUtil.get().setStatusInActive();
    }

    @Subscribe
    public void onEvent(ConfigAvailableEvent configAvailableEvent) {
        // Only an event whose flag is true closes the dialog. Clearing the field stops a later
        // event from dismissing it a second time.
        if (dialogServiceUnavailable != null && configAvailableEvent.getConfigAvailable()) {
            dialogServiceUnavailable.dismiss();
            dialogServiceUnavailable = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to whichever fragment is in the container, for example a social
        // login started through startActivity(Intent, int). This relies on onCreate having put a
        // fragment there.
        getSupportFragmentManager().findFragmentById(binding.mainContainer.getId())
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSNLoginSuccess(String socialNetworkType, String userId, String token) {
        // The presenter takes userId and token first and the network type last, which is a
        // different order from this callback.
        presenter.registrationSN(userId, token, socialNetworkType);
    }

    @Override
    public void onOTPCodeSend(String phone, String otpTransmissionID) {
        // Called after an OTP has been sent. The phone number and transmission ID are handed on to
        // the presenter unchanged.
        presenter.registrationAO(phone, otpTransmissionID);
    }

    /**
     * Users who still need a profile go to the setup wizard. Everyone else gets the subscription
     * request, Crashlytics setup and the config service, and MainActivity starts on its answer.
     */
    @Override
    public void onSuccessRegistration() {
        // Both branches first hide the progress bar and save the push token to the server.
        getBaseActivity().hideProgressBar();
        GcmInstIDListenerService.createTokenSaveToServer(this);

        Intent intent;
        if (SharedPrefHelper.isUserProfileRequired()) {
            intent = new Intent(AOApp.getInstance(), WelcomeSetupWizardActivity.class);
        } else {
            // call the subscription api here to check whether user has subscription
            RxRestClient.get(this, Endpoint.GET_USER_SUBSCRIPTION)
                    .subscribe(response -> {
                        Intent mainIntent;
                        // The user counts as unsubscribed when the call fails, when the data
                        // string is empty, or when it equals "[]" ignoring case. For example, data
                        // "[]" stores false. Both branches start MainActivity the same way and
                        // differ only in the stored flag.
                        if (!response.isSuccess() || response.getData().isEmpty() ||
                                response.getData().equalsIgnoreCase("[]")) {
                            Log.d(TAG, "Subscription Active: SignInAfterFail");
                            SharedPrefHelper.setIsUserSubscriptionActive(false);
                            mainIntent = new Intent(AOApp.getInstance(), MainActivity.class);
                            // NEW_TASK with CLEAR_TASK removes this sign-in screen from the task,
                            // so pressing back from MainActivity does not return here.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mainIntent);
                            AOStatusUtil.get().updateStatusNotification();
                        } else {
                            SharedPrefHelper.setIsUserSubscriptionActive(true);
                            Log.d(TAG, "Subscription Active: SignIn MainRedirectAfterSucessSharedpref set");
                            mainIntent = new Intent(AOApp.getInstance(), MainActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mainIntent);
                            AOStatusUtil.get().updateStatusNotification();
                        }
                    });
            // These lines run right after the subscription request is made, before its response
            // arrives. The return skips the shared start below, because MainActivity is started
            // inside the callback.
            Log.d(TAG, "Subscription Active: SignIn MainRedirect");
            initCrashlytics();
            ConfigService.startService(this, ConfigService.ExtraAction.DONUT_HOLE);
            return;
        }

        // Only the wizard branch reaches this point.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AOStatusUtil.get().updateStatusNotification();
    }


    /**
     * Runs on the calling thread and reads the stored profile. A null profile or null gender
     * throws inside the try, and the catch reads the profile only when one is stored.
     */
    private void initCrashlytics() {
        // The read happens outside the try, so an exception thrown by the query itself goes back
        // to onSuccessRegistration instead of reaching the catch.
        UserProfileEntity dbUserProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        try {
            // Lists and objects are turned into JSON with Gson, because every value is stored with
            // putString.
            CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                    .putString("AoUserId", dbUserProfile.getAoUserId())
                    .putString("GeoKey", dbUserProfile.getGeoKey())
                    .putString("FullName", dbUserProfile.getFullName())
                    .putString("FirstName", dbUserProfile.getFirstName())
                    .putString("LastName", dbUserProfile.getLastName())
                    .putString("Photo", dbUserProfile.getPhoto())
                    .putString("PhotoUrl", dbUserProfile.getPhotoUrl())
                    .putString("Gender", dbUserProfile.getGender().name())
                    .putString("Emails", new Gson().toJson(dbUserProfile.getEmails()))
                    .putString("Phones", new Gson().toJson(dbUserProfile.getPhones()))
                    .putString("PrimaryEmail", new Gson().toJson(dbUserProfile.getPrimaryEmail()))
                    .putString("PrimaryPhone", new Gson().toJson(dbUserProfile.getPrimaryPhone()))
                    .build();
            //Setting the user Id for crashlytics here.
            FirebaseCrashlytics.getInstance().setUserId(new Gson().toJson(dbUserProfile.getPrimaryPhone()));
            // If any getter above throws, neither the user ID nor the custom keys are set.
            FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
            FirebaseCrashlytics.getInstance();
        } catch (Exception ex) {
            // The failure is logged and recorded as a non-fatal exception. The phone key is added
            // only when a profile exists.
            FirebaseCrashlytics.getInstance().log("Error in setting the crashlytics data");
            if (dbUserProfile != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("exception from user", new Gson().toJson(dbUserProfile.getPrimaryPhone()));
            }
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onFailedRegistration(String errorMes) {
        getBaseActivity().hideProgressBar();
        // The message is shown with the application context, and then the mobile-number fragment
        // is told that login failed.
        Toast.makeText(AOApp.getInstance(), errorMes, Toast.LENGTH_SHORT).show();
        mobileNumberSignInFragment.onLoginFiled();
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentById(binding.mainContainer.getId());
        // From the mobile-number fragment, back falls through to the default handling. From any
        // other fragment it opens the country picker and finishes this screen.
        if (currentFragment instanceof MobileNumberSignInFragment) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, CountryPickerActivity.class));
            finish();
        }
    }

    public void startActivity(Intent intent, int facebookLoginIntent) {
        // The second argument is the request code. Starting for a result sends the answer to
        // onActivityResult and from there to the fragment in the container.
        startActivityForResult(intent, facebookLoginIntent);
    }

    private void showConfigErrorDialog(int message) {
        // Not cancelable, so only the OK button or a ConfigAvailableEvent can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MainDialogTheme)
                .setCancelable(false)
                .setMessage(message);

        // The OK button, which opens the country picker, is added only when the user has not
        // changed country and has never logged in. Otherwise the dialog has no button at all.
        if (!Util.isUserChangeCountry()
                && !SharedPrefHelper.isUserLoggedEarlier()) {
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> CountryPickerActivity
                    .startActivity(SignInActivity.this));
        }

        dialogServiceUnavailable = builder.create();
        dialogServiceUnavailable.show();
        // The message view exists only after show(), so the centering has to come after that call.
        TextView alertTextView = (dialogServiceUnavailable.findViewById(android.R.id.message));
        alertTextView.setGravity(Gravity.CENTER);
    }

    public void onStartNextFragment(BaseMainFragment currentFragment) {
        // Only a MobileNumberSignInFragment argument adds the mobile-number fragment; any other
        // fragment does nothing.
        if (currentFragment instanceof MobileNumberSignInFragment) {
            FragmentHelper.add(getSupportFragmentManager(), mobileNumberSignInFragment, binding.mainContainer.getId());
        }
    }
}
