/*
 * Shows the wizard page that lists the permission groups, each with a help icon, and lets the user
 * request them. Either button fills the permissions queue: one adds the location group, the other
 * adds every group. askPermission then requests the head of the queue and removes it. Each
 * onRequestPermissionsResult requests the next queued group. When the queue is empty, it refreshes
 * the stored permission status and moves to the next page. The notification row is hidden on
 * Android versions before 13.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.databinding.FragmentQuickWizardPermissionBinding;
import com.branenia.ao.ui.fragment.BackgroundPermissionExplanationFragment;
import com.branenia.ao.util.component.SpanUtil;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionsData;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import java.util.ArrayList;

public class QuickWizardPermissionFragment extends WizardFragment {

    WizardButtonsListener buttonsListener;
    /**
     * Queue of groups still to be requested; askPermission removes the head right after sending
     * its request.
     */
    private ArrayList<PermissionsData> permissions = new ArrayList<>();

    private FragmentQuickWizardPermissionBinding binding;

    public static QuickWizardPermissionFragment newInstance() {
        return new QuickWizardPermissionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned inside this argument, which must happen before setAgenda and
        // setHelpData read it.
        SpanUtil.setTextWithImageSpan(R.string.act_quick_wizard_permission_label,
                (binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_wizard_permission, container, false)).tvPermissionHeader,
                false, getContext());


        setAgenda();

        // Groups without help content, or whose name id matches no case in the switch, get no icon
        // listener.
        for (PermissionsData permissionsData : PermissionsData.values()) {
            setHelpData(permissionsData);
        }


        binding.btnLocation.setOnClickListener(v -> {
            permissions.add(PermissionsData.LOCATION);
            if (permissions.size() == 0) {
                Util.updatePermissionStatus();
                buttonsListener.startNextFragment();
            } else {
                // Requests only the head of the queue; the rest are requested one at a time from
                // onRequestPermissionsResult.
                askPermission(permissions.get(0));
            }

        });
        binding.btnAllowAll.setOnClickListener(v -> {
            // Queues every group in declaration order, including notifications even on versions
            // where that row is hidden.
            for (PermissionsData permissionsData : PermissionsData.values()) {
                permissions.add(permissionsData);
            }

            if (permissions.size() == 0) {
                Util.updatePermissionStatus();
                buttonsListener.startNextFragment();
            } else {
                askPermission(permissions.get(0));
            }
        });

        // TIRAMISU is API 33, the first level where notifications need a runtime permission, so
        // the row is hidden below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.linearLayoutPermNotification.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    //  Binds the help dialog of a permission to its info icon.
    private void setHelpData(PermissionsData permissionsData) {
        HelpContentUtil.HelpContent helpContent = permissionsData.getHelpContent();
        if (helpContent != null) {
            // Maps each group's name resource to its info icon in the layout.
            switch (permissionsData.getNameId()) {
                case R.string.permission_camera:
                    HelpContentUtil.setOnClickDialog(binding.ivCamera, helpContent, this);
                    break;
                case R.string.permission_location:
                    HelpContentUtil.setOnClickDialog(binding.ivLocations, helpContent, this);
                    break;
                case R.string.permission_phone:
                    HelpContentUtil.setOnClickDialog(binding.ivPhone, helpContent, this);
                    break;
                case R.string.permission_contacts:
                    HelpContentUtil.setOnClickDialog(binding.ivContacts, helpContent, this);
                    break;
                case R.string.permission_storage:
                    HelpContentUtil.setOnClickDialog(binding.ivStorage, helpContent, this);
                    break;
                case R.string.permission_notifications:
                    HelpContentUtil.setOnClickDialog(binding.ivNotification, helpContent, this);
                    break;
                case R.string.permission_microphone:
                    HelpContentUtil.setOnClickDialog(binding.ivAudio, helpContent, this);
                    break;
            }
        }
    }

    /**
     * Requests the Android permissions of the given permission group.
     */
    private void showPermissions(PermissionsData permissionsData) {
        PermissionHelper.requestPermissionsFromFragment(this, permissionsData.getAndroidPermissions(), permissionsData.getRequestCode());
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {


        // The wizard advances only from onRequestPermissionsResult, once the queue is empty.
        return super.shouldShowRequestPermissionRationale(permission);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs once per answered request and ignores grantResults, so a denial advances the chain
        // just as a grant does.
        if (this.permissions.size() == 0) {
            Util.updatePermissionStatus();
            buttonsListener.startNextFragment();
        } else {
            askPermission(this.permissions.get(0));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void askPermission(PermissionsData permissionsData) {
        showPermissions(permissionsData);
        permissionsData.getNameId();
        // Removal comes after the request is sent; the result arrives later, so by then the queue
        // already excludes this group. remove deletes only the first equal entry.
        permissions.remove(permissionsData);
    }


    public void showBackgroundPermissionExplanation() {
        BackgroundPermissionExplanationFragment dialog = new BackgroundPermissionExplanationFragment();
        // The tag identifies the dialog in the fragment manager.
        dialog.show(getFragmentManager(), "BackgroundPermissionExplanation");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        buttonsListener = (WizardButtonsListener) context;
    }

    /**
     * Builds two 14-pixel circles for the legend: amber for optional groups and red for required
     * ones.
     */
    private void setAgenda() {

        ShapeDrawable optionalCir = new ShapeDrawable(new OvalShape());
        optionalCir.setIntrinsicHeight(14);
        optionalCir.setIntrinsicWidth(14);
        optionalCir.getPaint().setColor(ContextCompat.getColor(getContext(), R.color.icon_active_amber));
        binding.agendaOptional.setBackground(optionalCir);

        ShapeDrawable requiredCir = new ShapeDrawable(new OvalShape());
        requiredCir.setIntrinsicHeight(14);
        requiredCir.setIntrinsicWidth(14);
        requiredCir.getPaint().setColor(ContextCompat.getColor(getContext(), R.color.icon_red));
        binding.agendaRequired.setBackground(requiredCir);

    }

    /**
     * This page submits no data and has no fields to validate; it reports no edits, no JSON and no
     * endpoint.
     */
    @Override
    public boolean isDataEdited() {
        return false;
    }

    @Override
    public int validateFields(Context context) {
        return 0;
    }

    @Override
    public String getDataJson() {
        return null;
    }

    @Override
    public Endpoint getEndpoint() {
        return null;
    }

}
