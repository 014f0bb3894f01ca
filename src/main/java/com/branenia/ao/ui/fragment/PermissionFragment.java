/*
 * Shows every permission from PermissionHelper.getAllPermissions in a PermissionsAdapter that
 * fills the container in the layout. It also draws amber and red dots for the optional and
 * required legend. The list is refreshed in onResume, and after a permission request each row's
 * state is set from the actual permission state. After each request the shared status is refreshed
 * through Util.updatePermissionStatus. Back leads to PendingSetupFragment.
 */
package com.branenia.ao.ui.fragment;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentWizardPermissionBinding;
import com.branenia.ao.ui.adapter.PermissionsAdapter;
import com.branenia.ao.ui.fragment.alert.PendingSetupFragment;
import com.branenia.ao.util.component.SpanUtil;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionState;
import com.branenia.ao.util.utils.Util;

/**
 * Main-screen list of the app's permissions, each with a switch that asks for it.
 */
public class PermissionFragment extends BaseMainFragment {

    private PermissionsAdapter adapter;

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWizardPermissionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_permission, container, false);
        // This screen uses a white toolbar with a black back arrow, which is set up before the
        // title.
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        getMainActivity().setToolbarBackButton(true);
        setTitle(R.string.permission_title);
        SpanUtil.setTextWithImageSpan(R.string.act_wizard_permission_label, binding.tvPermissionHeader, false, getBaseActivity());
        // The adapter adds its rows straight into the container view.
        adapter = new PermissionsAdapter(binding.containerPermission, PermissionHelper.getAllPermissions());
        binding.agendaOptional.setBackground(dot(R.color.icon_active_amber));
        binding.agendaRequired.setBackground(dot(R.color.icon_red));
        return binding.getRoot();
    }

    /**
     * Builds a 14-pixel oval filled with the given color resource, used as a legend marker.
     */
    private ShapeDrawable dot(int color) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicHeight(14);
        oval.setIntrinsicWidth(14);
        oval.getPaint().setColor(ContextCompat.getColor(getBaseActivity(), color));
        return oval;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebound on every resume because permissions can change outside the app, for example in
        // system settings.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each permission's current state is checked instead of grantResults. Any one not granted
        // makes the whole request count as refused, while an empty permissions array leaves the
        // value true.
        boolean allPermissionsAccepted = true;
        for (String permission : permissions) {
            if (PermissionState.getPermissionResult(permission, getBaseActivity()) != PermissionState.GRANTED) {
                allPermissionsAccepted = false;
            }
        }
        // The request code identifies which row to check or uncheck.
        adapter.setCheckedPermissionByRequestCode(requestCode, allPermissionsAccepted);
        Util.updatePermissionStatus();
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back from this screen always returns to a new PendingSetupFragment.
        return PendingSetupFragment.newInstance();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }
}
