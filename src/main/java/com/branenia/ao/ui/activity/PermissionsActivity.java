/*
 * Shows the app's permissions as rows in a PermissionsAdapter and decides whether the user may
 * leave the screen. On creation it loads every permission. The screen counts as leavable only when
 * PermissionHelper finds no important permission among them, and that decision enables the Up
 * arrow, the Back key and the continue button. Each resume, and each return from the app settings
 * request, recomputes the decision from the adapter's not-granted permissions. A permission result
 * marks the adapter row for its request code, and continue either posts a sticky location event
 * and closes, or lists the missing important permissions.
 */
package com.branenia.ao.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.event.EnableLocationEvent;
import com.branenia.ao.databinding.ActivityPermissionsBinding;
import com.branenia.ao.ui.adapter.PermissionsAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.util.component.SpanUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionState;
import com.branenia.ao.util.permission.PermissionsData;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionsActivity extends BaseActivity {

    private ActivityPermissionsBinding binding;
    private PermissionsAdapter adapter;
    /**
     * Starts false. onCreate sets it from all permissions, and updateUi later recomputes it from
     * only the not-granted ones.
     */
    private boolean isCanLeaveScreen = false;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }

    /**
     * True only when the activity is neither this screen nor SplashActivity, no user profile is
     * required, and at least one necessary permission is returned; e.g. two necessary permissions
     * give true, an empty list gives false.
     */
    public static boolean isShouldStartPermissionActivity(Activity activity) {
        List<PermissionsData> permissions = PermissionHelper.getNecessaryPermissions();
        return !(activity instanceof PermissionsActivity)
                && !(activity instanceof SplashActivity)
                && !(SharedPrefHelper.isUserProfileRequired())
                && permissions.size() > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);
        ArrayList<PermissionsData> permissions = PermissionHelper.getAllPermissions();
        // The home button is set up only from this first value; later changes in updateUi alter
        // the flag but not the toolbar.
        isCanLeaveScreen = !PermissionHelper.isThereImportantPermission(permissions);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.permission_title);
        if (isCanLeaveScreen) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        SpanUtil.setTextWithImageSpan(R.string.act_wizard_permission_label, binding.tvHeader, false, this);
        adapter = new PermissionsAdapter(binding.containerPermission, permissions);
        setAgenda();
        // When leavable, the location event is posted sticky so a subscriber that registers later
        // still receives it. Otherwise the message is the base error text plus one line per
        // not-granted important permission; e.g. two such permissions add two name lines.
        binding.btnContinue.setOnClickListener(v -> {
            if (isCanLeaveScreen) {

                Log.d("LocationService:","OK");
                EventBus.getDefault().postSticky( new EnableLocationEvent(true));

                PermissionsActivity.this.finish();
            } else {
                String error = getString(R.string.permission_screen_btn_continue_error);
                List<PermissionsData> details = adapter.getAllNotGrantedPermissions();
                for (PermissionsData details1 : details) {
                    if (PermissionHelper.isImportantPermission(details1)) {
                          error += "\n" + getString(details1.getNameId());
                    }
                }
                DialogUtil.getStandardDialog(PermissionsActivity.this, error).show();
            }
        });
    }

    /**
     * Paints the legend markers as 14-pixel ovals, amber for optional and red for required.
     */
    private void setAgenda() {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicHeight(14);
        oval.setIntrinsicWidth(14);
        oval.getPaint().setColor(ContextCompat.getColor(this, R.color.icon_active_amber));
        binding.agendaOptional.setBackground(oval);

        ShapeDrawable oval2 = new ShapeDrawable(new OvalShape());
        oval2.setIntrinsicHeight(14);
        oval2.setIntrinsicWidth(14);
        oval2.getPaint().setColor(ContextCompat.getColor(this, R.color.icon_red));
        binding.agendaRequired.setBackground(oval2);
    }

    /**
     * The null check skips the refresh if onCreate did not reach adapter creation; otherwise each
     * return to the screen redraws the rows and recomputes the leave flag.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (adapter != null) {
            updateUi();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the app settings request code triggers a refresh; every result still reaches super
        // afterwards.
        if (requestCode == Constants.REQUEST_APP_SETTINGS &&
                adapter != null) {
            updateUi();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Checks each requested permission's current state in order. The first NEVER_ASKED shows a
        // settings snackbar and returns at once, so neither the adapter nor super is told.
        // Otherwise a single DENIED marks the whole request false; e.g. one granted and one denied
        // give false for that request code's row.
        boolean allPermissionsAccepted = true;
        for (String permission : permissions) {
            PermissionState permissionResult = PermissionState.getPermissionResult(permission, PermissionsActivity.this);
            if (permissionResult == PermissionState.NEVER_ASKED) {
                PermissionHelper.allowPermissionInSettingsViaSnack(binding.svContainer);
                return;
            }
            if (permissionResult == PermissionState.DENIED) {
                allPermissionsAccepted = false;
            }
        }
        adapter.setCheckedPermissionByRequestCode(requestCode, allPermissionsAccepted);
        Util.updatePermissionStatus();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Refreshes the stored permission status, then closes only when leavable; otherwise the
        // press is swallowed.
        Util.updatePermissionStatus();
        if (isCanLeaveScreen) {
            super.onBackPressed();
        }
    }

    /**
     * Uses only the not-granted permissions, so granting the last important one makes the screen
     * leavable.
     */
    private void updateUi() {
        adapter.notifyDataSetChanged();
        isCanLeaveScreen = !PermissionHelper.isThereImportantPermission(adapter.getAllNotGrantedPermissions());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help_black, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes directly, and help opens a dialog built from the matching title and content
        // arrays; every path reports the item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.help_black){
            InfoTextDialog dialog = new InfoTextDialog(PermissionsActivity.this.getBaseActivity(),
                    R.string.permission_title,
                    getResources().getStringArray(R.array.permissions_help_titles),
                    getResources().getStringArray(R.array.permissions_help_contents));
            dialog.show();
            return true;
        }
        
        return true;
    }
}
