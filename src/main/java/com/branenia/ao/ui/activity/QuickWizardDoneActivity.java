/*
 * Final wizard screen that records the user's subscription state and hands off to MainActivity. On
 * creation it requests GET_USER_SUBSCRIPTION and stores in shared preferences whether the
 * subscription is active. The continue button starts MainActivity with a "FirstTime" extra, and
 * Back does nothing.
 */
package com.branenia.ao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.databinding.ActivityQuickWizardDoneBinding;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public class QuickWizardDoneActivity extends BaseActivity {

    private ActivityQuickWizardDoneBinding binding;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QuickWizardDoneActivity.class));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_wizard_done);

        RxRestClient.get(this, Endpoint.GET_USER_SUBSCRIPTION).subscribe(response -> {
            // Active only if the request succeeded and the data is neither empty nor "[]" compared
            // ignoring case; e.g. a successful "[]" body stores false.
            if (response.isSuccess() && !response.getData().isEmpty() && !response.getData().equalsIgnoreCase("[]")) {
                Log.d(TAG, "Subscription Active: QuickWizardAfterSucess");
                SharedPrefHelper.setIsUserSubscriptionActive(true);
                Log.d(TAG, "Subscription Active: QuickWizardAfterSucessSharedpref set");
            } else {
                Log.d(TAG, "Subscription Active: QuickWizardAfterFail");
                SharedPrefHelper.setIsUserSubscriptionActive(false);
            }
        });
        binding.btnContinue.setOnClickListener(v -> {
            Log.d(TAG, "Subscription Active: QuickWizardbottonClik");
            // The intent uses a raw numeric flag value and the application instance as its
            // context, and carries "FirstTime" under the same key.
            Intent intent = new Intent();
            intent.setFlags(268468224);
            intent.setClass(AOApp.getInstance(), MainActivity.class);
            intent.putExtra("FirstTime","FirstTime");
            startActivity(intent);
        });
    }
}
