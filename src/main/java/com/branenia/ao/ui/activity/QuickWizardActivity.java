/*
 * Runs a paged setup wizard whose pages are WizardFragment instances from QuickWizardAdapter,
 * sending each page's data through SetupQuickWizardPresenter as the user moves forward. onCreate
 * attaches the presenter and registers a connectivity receiver. It then builds the adapter from
 * whether the profile's primary phone is confirmed and restores the last saved page by its
 * fragment tag. Pages drive navigation through WizardButtonsListener: going forward validates the
 * current page, posts its JSON when it has an endpoint, and advances. The connectivity callbacks
 * keep isEnableInternet current and reload user data when the network returns; onDestroy
 * unregisters the receiver.
 */
package com.branenia.ao.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.databinding.ActivitySetupWizardNewBinding;
import com.branenia.ao.presentation.presenter.wizard.SetupQuickWizardPresenter;
import com.branenia.ao.presentation.view.wizard.QuickWizardView;
import com.branenia.ao.receiver.NetworkStateReceiver;
import com.branenia.ao.ui.adapter.QuickWizardAdapter;
import com.branenia.ao.ui.fragment.wizard.QuickWizardPhotoFragment;
import com.branenia.ao.ui.fragment.wizard.WizardButtonsListener;
import com.branenia.ao.ui.fragment.wizard.WizardFragment;
import com.branenia.ao.util.component.listener.OnPageSelectedListener;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

public class QuickWizardActivity extends BaseActivity implements QuickWizardView,
        WizardButtonsListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Instance field, so each instance of this activity has its own.
     */
    private ActivitySetupWizardNewBinding binding;
    private QuickWizardAdapter adapter;
    private SetupQuickWizardPresenter presenter;
    private UserProfile userProfile;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Starts true so the wizard can advance before the first receiver callback; networkUnavailable
     * clears it and networkAvailable sets it again.
     */
    private boolean isEnableInternet = true;

    /**
     * Clears the existing task and starts the wizard in a new one, then applies a right-to-left
     * slide animation.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, QuickWizardActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK
        ));

        activity.overridePendingTransition(R.anim.r2l_right_obj, R.anim.r2l_left_obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SetupQuickWizardPresenter();
        presenter.attachView(this);
        QuickWizardActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_wizard_new);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        userProfile = presenter.getUserProfile();
        // Stays false when the profile has no primary phone at all.
        boolean isPhoneVerification = false;
        if (userProfile.getPrimaryPhone() != null) {
            isPhoneVerification = userProfile.getPrimaryPhone().isConfirmed();
        }
        adapter = new QuickWizardAdapter(getSupportFragmentManager(), isPhoneVerification);
        binding.pager.setAdapter(adapter);
        // A limit of 7 keeps up to seven pages on each side of the current one alive instead of
        // destroying their fragments while paging.
        binding.pager.setOffscreenPageLimit(7);

        // On reaching the last page, the indicator is rebuilt at 22 by 22 with margin 12, using
        // the same drawable for selected and unselected dots, and rebound to the pager.
        binding.pager.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == adapter.getCount() - 1) {
                    Log.e("SetupQuickWizard", "IndicatorConfigure");
                    binding.indicator.initialize(new me.relex.circleindicator.Config.Builder().width(22).height(22).margin(12)
                            .drawable(R.drawable.cicle_indicator_active).drawableUnselected(R.drawable.cicle_indicator_active).build());

                    binding.indicator.setViewPager(binding.pager);
                }
            }
        });
        binding.indicator.setViewPager(binding.pager);
        // The saved tag picks a page index; an empty or unmatched tag leaves the pager on its
        // first page. For example "QuickWizardGenderFragment" opens PERSONAL_GENDER.
        String tag = SharedPrefHelper.getQuickWizardLastFragment();
        if (!TextUtils.isEmpty(tag)) {
            switch (tag) {
                case "QuickWizardPermissionFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.PERMISSIONS);
                    break;
                case "QuickWizardGuardonAngelFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.GUARDON_ANGEL);
                    break;
                case "QuickWizardMobileEnterNumberFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.PERSONAL_MOBILE_NUMBER);
                    break;
                case "QuickWizardYourNameFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.PERSONAL_NAME);
                    break;
                case "QuickWizardGenderFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.PERSONAL_GENDER);
                    break;
                case "QuickWizardDateOfBirthFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.PERSONAL_DATE_OF_BIRTH);
                    break;
                case "QuickWizardPhotoFragment":
                    binding.pager.setCurrentItem(QuickWizardAdapter.PERSONAL_PHOTO);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        // Releasing Enter hides the keyboard and consumes the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                Util.hideKeyboard(getBaseActivity());
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate: the listener is detached, then the receiver
        // unregistered.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void onBackPressed() {
        // On the first page this starts WelcomeSetupWizardActivity through the application
        // context; on any other page it steps back one page. Super is never called, so Back alone
        // does not finish this activity.
        if (binding != null && binding.pager != null) {
            if (binding.pager.getCurrentItem() == 0) {
                WelcomeSetupWizardActivity.startActivity(this.getApplicationContext());
            } else {
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
            }
        }
    }

    @Override
    public void onUpdateUserProfile() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to whichever fragment is on the current page.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On the last page it hands off to startNextActivity; otherwise it advances one page. For
     * example, with 7 pages, index 6 hands off and index 5 moves to 6.
     */
    public void openNextScreen() {
        if (binding.pager.getCurrentItem() == adapter.getCount() - 1) {
            startNextActivity();
        } else {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
        }
    }

    @Override
    public UserProfile getUpdatedUserProfile() {
        return null;
    }

    @Override
    public void requestContactsPermission() {
        // Request code 3 identifies this GET_ACCOUNTS request in the permission result.
        PermissionHelper.requestPermissionsFromActivity(this, new String[] {
                Manifest.permission.GET_ACCOUNTS
        }, 3);
    }

    private void startNextActivity() {
        // Leaves only when the profile is marked complete; otherwise the user stays on the last
        // page.
        if (SharedPrefHelper.isProfileCompleted()) {
            QuickWizardDoneActivity.startActivity(this);
        }
    }

    private WizardFragment getCurrentFragment() {
        return adapter.getItem(binding.pager.getCurrentItem());
    }


    /**
     * Shows the cached-request message with an OK button that only closes the dialog.
     */
    public void showDialogUpdateRequestCached() {
        DialogUtil.getStandardDialog(QuickWizardActivity.this, getString(R.string.app_request_cached))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }

    @Override
    public void startNextFragment() {
        // Advancing needs both the live network check and the receiver's flag; otherwise a toast
        // is shown and the page stays.
        if (Util.isNetworkAvailable() && isEnableInternet) {
            WizardFragment fragment = getCurrentFragment();
            // validateFields returns a string resource id; any positive id is shown as a toast and
            // blocks advancing.
            int errorID = fragment.validateFields(this);
            Endpoint e = fragment.getEndpoint();
            if (errorID > 0) {
                showToastShort(getString(errorID));
            } else if (e != null) {
                String json = fragment.getDataJson();
                if (json != null) {
                    // The last argument tells the presenter whether this is the photo page.
                    // openNextScreen runs right after sendData returns, and a null JSON skips
                    // sending but still advances.
                    presenter.sendData(json, fragment.getEndpoint(), fragment instanceof QuickWizardPhotoFragment);
                }
                openNextScreen();
            } else {
                openNextScreen();
            }
        } else {
            Toast.makeText(getBaseContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startPreviousFragment() {
        // Steps back one page without checking the current index.
        binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
    }

    @Override
    public void networkAvailable() {
        // Reloads user data through the presenter, then re-enables advancing.
        presenter.loadAoUserData();
        isEnableInternet = true;
    }

    @Override
    public void networkUnavailable() {
        // Blocks advancing until networkAvailable fires again.
        isEnableInternet = false;
        Toast.makeText(getBaseContext(), "No Internet connection. Please try again later", Toast.LENGTH_SHORT).show();
    }
}
