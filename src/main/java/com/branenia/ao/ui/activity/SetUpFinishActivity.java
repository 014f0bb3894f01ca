/*
 * Final setup screen that offers to launch a demo or skip it, and ignores Back. Launching the demo
 * starts MainActivity with a "Navigate" extra and forwards the "macid" and "devicename" extras
 * this activity received. Skipping shows a dialog whose OK opens MainActivity with no extras.
 */
package com.branenia.ao.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.databinding.ActivitySetupFinishBinding;

public class SetUpFinishActivity extends BaseActivity {
    private ActivitySetupFinishBinding binding;

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_finish);
        binding.btnNotNow.setOnClickListener(v -> {
            dialog();
        });
        binding.btnLaunchDemo.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setFlags(268468224);
            intent.setClass(AOApp.getInstance(), MainActivity.class);
            intent.putExtra("Navigate","Navigate");
            // getStringExtra gives null when the starting intent lacks the key, so null is
            // forwarded then.
            intent.putExtra("macid",getIntent().getStringExtra("macid"));
            intent.putExtra("devicename",getIntent().getStringExtra("devicename"));
            startActivity(intent);
        });
    }

    /**
     * Reuses the no-contact-found layout, hides its contact name view and replaces title and
     * message. Since the dialog is not cancelable, OK is its only exit: it dismisses the dialog
     * and starts MainActivity with the same raw flags but no extras.
     */
    private void dialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_no_contact_found, (ViewGroup) null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        dialog.show();
        Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        View tv_name = dialogView.findViewById(R.id.contactName);
        tv_name.setVisibility(View.GONE);
        TextView tv_title = (TextView) dialog.findViewById(R.id.header);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.textView5);
        tv_title.setText(R.string.do_not_run_demo);
        tv_msg.setText(R.string.choose_the_wearable);
        btn_ok.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setFlags(268468224);
            intent.setClass(AOApp.getInstance(), MainActivity.class);
            startActivity(intent);
        });

    }

}
