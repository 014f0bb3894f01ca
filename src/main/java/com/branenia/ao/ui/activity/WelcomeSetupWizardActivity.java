/*
 * A static starter opens this screen in a fresh task. The continue button records that the wizard
 * was begun, then hands over to QuickWizardActivity and finishes, so back cannot return here.
 */
package com.branenia.ao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.ActivityWelcomeSetupWizardSmallBinding;
import com.branenia.ao.util.helpers.SharedPrefHelper;

/**
 * Welcome screen before the quick profile wizard; "continue" opens the wizard.
 */
public class WelcomeSetupWizardActivity extends BaseActivity {

    public static void startActivity(Context context) {
        // NEW_TASK lets callers that are not activities start it. CLEAR_TASK removes the task's
        // existing activities, so this screen becomes the only one in the task.
        context.startActivity(new Intent(context, WelcomeSetupWizardActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeSetupWizardSmallBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_setup_wizard_small);
        binding.btnCont.setOnClickListener(v -> {
            // The flag is stored before the wizard starts, so it is already set when the wizard
            // opens.
            SharedPrefHelper.setIsUserStartedWizardEarlier(true);
            QuickWizardActivity.startActivity(this);
            finish();
        });
    }
}
