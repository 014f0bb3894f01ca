/*
 * Gives every screen shared behavior that presenters drive through BaseView: toasts, message
 * dialogs and a single reusable progress dialog, all posted to the UI thread so callers may be on
 * any thread. The lifecycle keeps AOApp's current-activity reference on the most recently created
 * or resumed screen, and clears it only when that same screen is destroyed. EventBus events arrive
 * only between onStart and onStop, where screen dialog and service outage events become dialogs. A
 * Facebook share creates a callback manager that later activity results are forwarded to.
 */
package com.branenia.ao.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.ScreenDialogEvent;
import com.branenia.ao.data.entity.event.ServiceUnavailableEvent;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.socialnetwork.FacebookSocialHelper;
import com.branenia.ao.util.socialnetwork.GoogleSocialHelper;
import com.branenia.ao.util.socialnetwork.TwitterSocialHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's activities: toasts, dialogs and progress for presenters, EventBus registration
 * while started and the current-activity reference kept in AOApp.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Uses the runtime class, so in a subclass the tag is that subclass's simple name, not
     * BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private Dialog progressDialog;
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AOApp.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus rejects registering the same subscriber
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume because another activity may have taken the reference while this one
        // was in the background.
        AOApp.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hideProgressBar();
        // Cleared only if it still points here, so a screen destroyed after a newer one resumed
        // does not wipe the newer reference.
        if (AOApp.getInstance().getCurrentActivity() == this) {
            AOApp.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until a Facebook share in postOnSocialWall creates it, so results reach Facebook
        // only after such a share.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showToastShort(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void showToastShort(int resId) {
        showToastShort(getString(resId));
    }

    @Override
    public void showToastLong(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    public void showToastLong(int resId) {
        showToastLong(getString(resId));
    }

    @Override
    public void showDialog(String message) {
        runOnUiThread(() -> {
            // Checked inside the posted runnable because the activity may start finishing between
            // the call and the moment the runnable runs, and showing a dialog on a finishing
            // window can fail.
            if (!isFinishing()) {
                DialogUtil.getStandardDialog(this, message).show();
            }
        });
    }

    @Override
    public void showProgressBar() {
        runOnUiThread(() -> {
            // Created once and reused, so repeated calls never stack several progress dialogs; the
            // isShowing check makes a second call while it is visible do nothing.
            if (progressDialog == null) {
                progressDialog = DialogUtil.getDialogProgressBar(this);
            }
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        });
    }

    @Override
    public void hideProgressBar() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Offers to recommend the app on the social network the user signed in with, or through the
     * share sheet otherwise.
     */
    public void showSocialWallPostDialog(Role role) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            DialogUtil.getSimpleConfirmationDialog(this, getString(R.string.social_recommend_to_join_ao_network),
                    (dialog, which) -> postOnSocialWall())
                    .show();
        });
    }

    private void postOnSocialWall() {
        // Any value other than the three known networks, including nothing stored, falls through
        // to the generic invite.
        String socialNetwork = SharedPrefHelper.getCurrentSocialNetwork();
        if (Constants.SNType.FACEBOOK.equals(socialNetwork)) {
            callbackManager = CallbackManager.Factory.create();
            FacebookSocialHelper.shareContent(this, callbackManager);
        } else if (Constants.SNType.TWITTER.equals(socialNetwork)) {
            TwitterSocialHelper.shareContent(this);
        } else if (Constants.SNType.GOOGLE_PLUS.equals(socialNetwork)) {
            GoogleSocialHelper.shareFriends(this);
        } else {
            Util.inviteFriends();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenDialogEvent event) {
        // A nonzero resource id wins over the plain message; if the chosen text is null or empty,
        // no dialog is shown.
        String message = event.getMessageRes() != 0 ? getString(event.getMessageRes()) : event.getMessage();
        if (!TextUtils.isEmpty(message)) {
            showDialog(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceUnavailableEvent event) {
        showDialog(getString(R.string.service_unavailable_message));
    }
}
