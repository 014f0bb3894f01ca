/*
 * Decides which screen follows app launch. onCreate registers a connectivity receiver, starts
 * ConfigService when a base URL is stored, and starts the locale pack download when no user is
 * logged in and info content is missing. onStart routes onward only when config is available, info
 * content is downloaded and the app version is not flagged incompatible. If those conditions are
 * not yet met, a ConfigAvailableEvent or the presenter's startNextActivityIfPossible repeats the
 * same check later. startNextActivity picks the country picker, about, sign-in, wizard or main
 * screen from stored preferences.
 */
package com.branenia.ao.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.event.IsVersionTooOldEvent;
import com.branenia.ao.data.entity.event.service.config.ConfigAvailableEvent;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.databinding.ActivitySplashBinding;
import com.branenia.ao.presentation.presenter.SplashPresenter;
import com.branenia.ao.presentation.view.SplashView;
import com.branenia.ao.receiver.NetworkStateReceiver;
import com.branenia.ao.service.ConfigService;
import com.branenia.ao.service.GcmInstIDListenerService;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * Entrance of Ao application
 * checking if user was logged
 */
public class SplashActivity extends BaseActivity implements SplashView, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Attached in onCreate and detached in both onPause and onStop.
     */
    private SplashPresenter presenter;

    private ActivitySplashBinding binding;
    /**
     * Becomes true when a base URL is stored at creation or when a ConfigAvailableEvent arrives.
     * It is one of the three conditions in canStartNextActivity.
     */
    private boolean configAvailable;
    private NetworkStateReceiver networkStateReceiver;


    /**
     * Stops onStart from starting ConfigService again when onCreate has already started it.
     */
    private boolean isConfigServiceStarted = false;
    /**
     * Read once in onCreate. A null value later clears the logged-earlier flag in
     * subscribeStartActivity.
     */
    UserProfileEntity dbUserProfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        presenter = new SplashPresenter();
        presenter.attachView(this);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // This registration is undone in onDestroy.
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));

        dbUserProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        // The assignment stores the result and tests it in one step. The DONUT_HOLE action is
        // chosen for a completed profile and a plain start otherwise, the same choice as in
        // subscribeStartActivity.
        if (configAvailable = SharedPrefHelper.isAvailableBaseUrl()) {

            if (SharedPrefHelper.isProfileCompleted()) {
                ConfigService.startService(this, ConfigService.ExtraAction.DONUT_HOLE);
            } else {
                ConfigService.startService(this);
            }

            isConfigServiceStarted = true;
        }


        if (isNeedDownloadInfoContent()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.textViewProgressInfo.setVisibility(View.VISIBLE);

            // The presenter check prevents a second download when one is already running.
            if (!presenter.isDownloadingLocalePack()) {
                presenter.downloadLocalePack();
            }
        }
    }




    @Override
    protected void onStart() {
        // The routing check runs on every start, before super.onStart.
        subscribeStartActivity();
        super.onStart();
    }

    private void subscribeStartActivity() {


        // The country picker opens when no country is stored and no info download is pending.
        // Execution continues after this branch, so the token and routing steps below still run.
        if (TextUtils.isEmpty(SharedPrefHelper.getCountry())
                && !isNeedDownloadInfoContent()) {
            CountryPickerActivity.startActivity(SplashActivity.this);
        } else if (SharedPrefHelper.isFirstStart() || dbUserProfile == null || !SharedPrefHelper.isProfileCompleted()) {

            // ConfigService is started here only if onCreate did not start it.
            if (!isConfigServiceStarted) {
                if (SharedPrefHelper.isProfileCompleted()) {
                    ConfigService.startService(this, ConfigService.ExtraAction.DONUT_HOLE);
                } else {
                    ConfigService.startService(this);
                }

            }
        }

        // Register FCM token if profile is completed
        if (SharedPrefHelper.isProfileCompleted()) {
            GcmInstIDListenerService.createTokenSaveToServer(this);
        }

        if (dbUserProfile == null) {
            // With no stored profile the logged-earlier flag is cleared. If the earlier branches
            // of startNextActivity do not match, it then routes to SignInActivity.
            SharedPrefHelper.saveUserLoggedEarlierFalse();
        }

        // The next screen opens only when config and info content are both ready. Otherwise a
        // ConfigAvailableEvent or the presenter calls startNextActivityIfPossible later. An app
        // found too old stays here behind its dialog.
        if (checkVersionApp() && canStartNextActivity()) {
            startNextActivity();
            finish();
        }
    }

    /**
     * Kept so that onPause can dismiss it.
     */
    AlertDialog alertIncompatibleVersion;

    private boolean checkVersionApp() {
        if (SharedPrefHelper.getIsAppVersionIncompatible()) {
            // The dialog cannot be cancelled and its button opens Google Play. Returning false
            // stops the routing in onStart.
            alertIncompatibleVersion =
                    DialogUtil.getStandardDialog(
                            this,
                            AOApp.getStr(R.string.your_app_version_is_incompatible),
                            (dialog, which) -> Util.openGooglePlay(getApplicationContext()))
                            .setCancelable(false)
                            .create();
            alertIncompatibleVersion.show();
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        // Leaving the splash screen always finishes it. The presenter is detached here and again
        // in onStop.
        presenter.detachView();
        if (alertIncompatibleVersion != null)
            alertIncompatibleVersion.dismiss();
        finish();

        super.onPause();
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener and receiver registration done in onCreate.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void onAttachedToWindow() {
        // Lets the splash screen show over the lock screen, turn the display on and keep it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onAttachedToWindow();
    }

    @Subscribe
    public void onEvent(ConfigAvailableEvent configAvailableEvent) {
        // Sets the flag without reading the event's value.
        configAvailable = true;
        // If the screen cannot route yet but a distress area is stored, the presenter handles the
        // distress signal and the splash screen finishes.
        if (canStartNextActivity()) {
            startNextActivity();
        } else if (!TextUtils.isEmpty(DistressUtil.getCurrentDistressArea())) {
            presenter.handleCurrentDistressSignal();
            finish();
        }
    }

    @Override
    public void startNextActivity() {
        Intent intent = new Intent();
        // One intent with NEW_TASK and CLEAR_TASK, so the chosen screen replaces the task. The
        // country picker branch uses its own starter instead.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The first matching branch wins. For example, a stored country, not a first start, an
        // unchanged country and logged-earlier false lead to SignInActivity. If no branch matches,
        // nothing is started.
        if (TextUtils.isEmpty(SharedPrefHelper.getCountry())) { //first start

            CountryPickerActivity.startActivity(SplashActivity.this);

        } else if (SharedPrefHelper.isFirstStart()) {

            intent.setClass(SplashActivity.this, AboutUsActivity.class);
            startActivity(intent);

        } else if (Util.isUserChangeCountry()) {

            intent.putExtra("isCountryChanged", true);
            intent.setClass(SplashActivity.this, SignInActivity.class);
            startActivity(intent);

        } else if (!SharedPrefHelper.isUserLoggedEarlier()) {

            intent.setClass(SplashActivity.this, SignInActivity.class);
            startActivity(intent);

        } else if (Util.isUserLogged(SplashActivity.this)) {
            // The wizard opens when a profile is required and the wizard was never started, or
            // when the profile is incomplete.
            if ((SharedPrefHelper.isUserProfileRequired()

                    && !SharedPrefHelper.isUserStartedWizardEarlier())
                    || !SharedPrefHelper.isProfileCompleted()) {
                WelcomeSetupWizardActivity.startActivity(SplashActivity.this);
            } else {
                // call subscription api here
                RxRestClient.get(this, Endpoint.GET_USER_SUBSCRIPTION)
                        .subscribe(response -> {
                            // The response only updates the stored flag. MainActivity starts
                            // without waiting for it, so it may first see the previous value.
                            if (!response.isSuccess() || response.getData().isEmpty() ||
                                    response.getData().equalsIgnoreCase("[]")) {
                                Log.d(TAG, "Subscription Active: Splash FailureResponseafterSharedPrefSet");
                                SharedPrefHelper.setIsUserSubscriptionActive(false);
                            } else {
                                SharedPrefHelper.setIsUserSubscriptionActive(true);
                                Log.d(TAG, "Subscription Active:Splash SucessResponseafterSharedPrefSet");
                            }
                        });
                Log.d(TAG, "Subscription Active: Splash Default1");
                intent.setClass(getApplicationContext(), MainActivity.class);
                // Copies the launch extras so that data sent to the splash screen reaches
                // MainActivity.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void startNextActivityIfPossible() {
        if (canStartNextActivity()) {
            startNextActivity();
            finish();
        }
    }


    @Override
    public void setProgressBarValue(int progress) {
        // For example, a progress of 40 shows "40%" followed by the completed word.
        binding.textViewProgressInfo.setText(String.format("%s %s", String.valueOf(progress) + "%", getString(R.string.completed_word)));
        binding.progressBar.setProgress(progress);
    }

    private boolean canStartNextActivity() {
        return configAvailable
                && isDownloadedInfoContent() && !SharedPrefHelper.getIsAppVersionIncompatible();
    }

    public boolean isNeedDownloadInfoContent() {
        // Logged-in users never wait for info content.
        return !Util.isUserLogged(SplashActivity.this) && !isDownloadedInfoContent();
    }

    private boolean isDownloadedInfoContent() {
        return SharedPrefHelper.isInfoContentDownloaded();
    }


    /**
     * Set when the network drops. The next networkAvailable call clears it and retries the locale
     * pack download once.
     */
    private boolean isCheckFirstStartReciver = false;

    @Override
    public void networkAvailable() {
        if (isCheckFirstStartReciver) {
            isCheckFirstStartReciver = false;
            presenter.downloadLocalePack();
        }
    }

    @Override
    public void networkUnavailable() {
        isCheckFirstStartReciver = true;

    }


    @Subscribe
    public void onEvent(IsVersionTooOldEvent event) {
        // Only a true status acts: onStop detaches the presenter, then the incompatible-version
        // dialog is shown.
        if (event.getStatus()) {
            onStop();
            checkVersionApp();
        }
    }


}
