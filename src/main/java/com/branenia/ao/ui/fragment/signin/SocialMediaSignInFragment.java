/*
 * Offers sign-in through Twitter, Facebook or Google, which it hands to a presenter, or by phone,
 * which switches to MobileNumberSignInFragment. Provider results come back through
 * onActivityResult, which forwards each one to the Facebook callback manager, the Twitter auth
 * client and the shared LoginCallback. That callback then reports to onSuccess or onFailed. Google
 * sign-in needs the contacts permission, which is requested through ContactsChecker and resumed in
 * onRequestPermissionsResult. On creation the fragment also checks the stored configuration and
 * shows a non-cancelable dialog when it is missing.
 */
package com.branenia.ao.ui.fragment.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentSocialMediaSignInBinding;
import com.branenia.ao.presentation.presenter.signin.SocialMediaSignInPresenter;
import com.branenia.ao.presentation.view.signin.SocialMediaSignInView;
import com.branenia.ao.ui.activity.CountryPickerActivity;
import com.branenia.ao.ui.activity.SignInActivity;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.ContactsChecker;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.socialnetwork.LoginCallback;
import com.branenia.ao.util.utils.Util;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class SocialMediaSignInFragment extends BaseFragment implements SocialMediaSignInView {
    private FragmentSocialMediaSignInBinding binding;
    private SocialMediaSignInPresenter presenter;
    private AlertDialog dialogServiceUnavailable;

    private CallbackManager callbackManager;
    /**
     * Built once at field initialization so the client that starts the Twitter flow is the same
     * one that later receives its activity result.
     */
    private TwitterAuthClient twitterAuthClient = new TwitterAuthClient();
    private LoginCallback loginCallback;

    public static SocialMediaSignInFragment newInstance() {
        return new SocialMediaSignInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_media_sign_in, container,
                false);

        presenter = new SocialMediaSignInPresenter();
        presenter.attachView(this);

        // A single LoginCallback is shared by the Facebook registration, the Google result
        // handling and getLoginCallback, so every provider reports back to this fragment.
        loginCallback = new LoginCallback(this);

        // Init FaceBook
        callbackManager = CallbackManager.Factory.create();
        // This runs on every onCreateView against the LoginManager singleton, and results reach it
        // only via callbackManager in onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, loginCallback);

        // Init View
        initView();
        // Validate config

        if (TextUtils.isEmpty(SharedPrefHelper.getConfigUrl().getBaseURL()) || !SharedPrefHelper.isConfigAvailable()) {
            // The dialog appears when the stored base URL is empty or when no config is flagged as
            // available.
            showConfigErrorDialog(R.string.error_get_config);
        }
        return binding.getRoot();
    }

    private void initView() {

        // twitter
        binding.btnSignInTwitter.setOnClickListener(
                v -> presenter.signInTwitter(getBaseActivity(), twitterAuthClient));
        binding.btnSignInFacebook.setOnClickListener(v -> presenter.signInFB());
        binding.btnSignInGoogle.setOnClickListener(v -> {
            // Without the permission, the request result comes back in onRequestPermissionsResult,
            // which starts loginGp if it was granted.
            if (ContactsChecker.get().isPermissionGranted()) {
                presenter.loginGp();
            } else {
                ContactsChecker.get().checkingPermission(this);
            }
        });
        binding.btnSignInPhone.setOnClickListener(v-> {
            Log.d(TAG, "initView: phone");
            ((SignInActivity) getActivity()).onStartNextFragment(MobileNumberSignInFragment.newInstance());
        });

        binding.tvTermsAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onSuccess(String socialNetwork, String userId, String token) {
        // The provider is stored before the activity continues the sign-in with the user id and
        // token.
        SharedPrefHelper.saveCurrentSocialNetwork(socialNetwork);
        ((SignInActivity) getBaseActivity()).onSNLoginSuccess(socialNetwork, userId, token);
    }

    public void onFailed(String socialNetwork, String message) {
        // The three codes are checked in order and the first match replaces the text; for example,
        // a message containing 12501 becomes the cancellation sentence, and any other message is
        // shown unchanged.
        if (message.contains(String.valueOf(12501))) {
            message = "The sign in was cancelled by the user.";
        } else if (message.contains(String.valueOf(12502))) {
            message = "A sign in process is currently in progress and the current one cannot continue.";
        } else if (message.contains(String.valueOf(12500))) {
            message = "The sign in attempt didn't succeed with the current account.";
        }
        // The progress bar is hidden on every failure, including messages that match none of the
        // codes.
        getBaseActivity().hideProgressBar();
        showToastShort(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all three handlers regardless of request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        loginCallback.handleGPlusResult(requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 3 is the contacts permission request
        if (requestCode == 3 && PermissionHelper
                .isAllPermissionGranted(grantResults)) {
            presenter.loginGp();
        } else {
            // Both a denial and any other request code fall through to the never-ask check.
            PermissionHelper.checkNeverAskResult(permissions, getActivity(), binding.getRoot());
        }
    }

    @Override
    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    private void showConfigErrorDialog(int messageId) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getBaseActivity(), R.style.MainDialogTheme).setCancelable(false)
                        .setMessage(messageId);
        // The OK button is added only when the user has neither changed country nor logged in
        // earlier. Otherwise the dialog has no buttons and cannot be cancelled.
        if (!Util.isUserChangeCountry() && !SharedPrefHelper.isUserLoggedEarlier()) {
            builder.setPositiveButton(R.string.ok,
                    (dialogInterface, i) -> CountryPickerActivity.startActivity(getBaseActivity()));
        }
        dialogServiceUnavailable = builder.create();
        dialogServiceUnavailable.show();

        // The message view can only be looked up after show(), because the dialog creates its
        // views then.
        TextView mes = dialogServiceUnavailable.findViewById(android.R.id.message);
        mes.setGravity(Gravity.CENTER);
    }
}
