/*
 * Drives a roadside-assistance alert form. The user toggles six distress types and two
 * notification targets, and each toggle flips a check icon and the background of its row. Submit
 * checks the network first. It then requires at least one distress type and at least one
 * notification target, and shows a dialog for the first check that fails. When all pass, it hands
 * the selected type values and both flags to the presenter. The selection lives in two fields,
 * `types` and `states`, which each distress click updates together. The toolbar is restyled white
 * with a black back arrow, and a help menu item opens an info dialog.
 */
package com.branenia.ao.ui.fragment.alert;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressType;
import com.branenia.ao.databinding.FragmentRoadsideAssistanceBinding;
import com.branenia.ao.presentation.presenter.alert.RoadsideAssistancePresenter;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoadsideAssistanceFragment extends BaseMainFragment implements BaseView {

    public static RoadsideAssistanceFragment newInstance() {
        return new RoadsideAssistanceFragment();
    }

    /**
     * Set in onCreateView and read by every click listener, so listeners must only run after
     * inflation.
     */
    FragmentRoadsideAssistanceBinding binding;
    RoadsideAssistancePresenter presenter = new RoadsideAssistancePresenter();
    /**
     * Holds the `getValue()` strings of the selected distress types in the order they were
     * clicked; this list, not `states`, is what gets sent to the presenter.
     */
    ArrayList<String> types = new ArrayList<>();
    /**
     * Holds one entry per distress type, true when selected; Submit uses it only to test whether
     * anything is selected.
     */
    Map<DistressType, Boolean> states = new HashMap<>();
    /**
     * Both notify flags start false, so a fresh form fails the notify check until one button is
     * tapped.
     */
    private boolean notifyTrustedContacts;
    private boolean notifyGuardianAngels;
    private AlertDialog noNetworkDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Must run before any distress click, because the click handler unboxes
        // `states.get(type)`, which would fail for a type with no entry.
        initStatesMap();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_roadside_assistance, container, false);
        presenter.attachView(this);
        initDistressTypes();
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();

        // Each tap flips the flag and its visuals together: true means the check icon is visible
        // and the background is active, false means the icon is invisible and the background is
        // inactive.
        binding.btnTrustedContacts.setOnClickListener(view -> {
            if (notifyTrustedContacts) {
                binding.ivTrustedContacts.setVisibility(View.INVISIBLE);
                binding.containerTrustedContacts.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_distress_type_item_inactive));
                notifyTrustedContacts = false;
            } else {
                binding.ivTrustedContacts.setVisibility(View.VISIBLE);
                binding.containerTrustedContacts.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_roadside_assistance_item_active));
                notifyTrustedContacts = true;
            }
        });

        binding.btnGuardianAngels.setOnClickListener(view ->{
            if (notifyGuardianAngels) {
                binding.ivGuardianAngels.setVisibility(View.INVISIBLE);
                binding.containerGuardianAngels.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_distress_type_item_inactive));
                notifyGuardianAngels = false;
            } else {
                binding.ivGuardianAngels.setVisibility(View.VISIBLE);
                binding.containerGuardianAngels.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_roadside_assistance_item_active));
                notifyGuardianAngels = true;
            }
        });

        binding.btnCancel.setOnClickListener(view -> getMainActivity().onBackPressed());
        // Checks run in a fixed order: network, then distress selection, then notify targets. For
        // example, offline with nothing selected shows only the no-network dialog.
        binding.btnSubmit.setOnClickListener(view -> {

            if (Util.isNetworkAvailable()) {
                // True when at least one of the six entries was toggled an odd number of times.
                if (!states.containsValue(true)) {
                    DialogUtil.getStandardDialog(getMainActivity(), getMainActivity().getString(R.string.roadside_distress_type_not_selected))
                            .show();
                } else if (!notifyGuardianAngels && !notifyTrustedContacts) {
                    // Reached only when a distress type is selected but neither notify button is
                    // on.
                    DialogUtil.getStandardDialog(getMainActivity(), getMainActivity().getString(R.string.roadside_notify_not_selected))
                            .show();
                } else {
                    // Passes the live `types` list together with the two flags.
                    presenter.sendAlert(types, notifyGuardianAngels, notifyTrustedContacts);
                }
            } else {
                showNoNetworkDialog();
            }
        });

        // The title view may be absent, in which case the title is left unchanged.
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
            title.setText(getString(R.string.title_fragment_roadside_assistance));
        }

        // The help titles and contents come from two parallel string arrays, assumed to pair up by
        // index.
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_roadside_assistance,
                getResources().getStringArray(R.array.roadside_assistance_help_titles),
                getResources().getStringArray(R.array.roadside_assistance_help_contents)));

        return binding.getRoot();
    }

    /**
     * Keeps a reference to the dialog so onDestroyView can dismiss it if it is still open.
     */
    public void showNoNetworkDialog() {
        noNetworkDialog = DialogUtil.getStandardDialog(getBaseActivity(),
                getBaseActivity().getString(R.string.no_internet_connection)).create();
        noNetworkDialog.show();
    }

    private void initStatesMap() {
        states.put(DistressType.KEYS_LOST, false);
        states.put(DistressType.NO_PETROL, false);
        states.put(DistressType.BATTERY, false);
        states.put(DistressType.TIRE, false);
        states.put(DistressType.ENGINE, false);
        states.put(DistressType.ACCIDENT, false);
    }


    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MoreFeaturesFragment.newInstance();
    }

    @Override
    public void onDestroyView() {
        // Dismissing a dialog that is still showing before the view goes away keeps it from
        // outliving its window.
        if (noNetworkDialog != null && noNetworkDialog.isShowing()) {
            noNetworkDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Binds each of the six distress types to its container, check icon and button, matching the
     * six keys put into `states`.
     */
    private void initDistressTypes() {
        initDistressTypeItem(DistressType.KEYS_LOST, binding.containerLostKeys, binding.ivLostKeys, binding.btnLostKeys);
        initDistressTypeItem(DistressType.NO_PETROL, binding.containerNoPetrol, binding.ivNoPetrol, binding.btnNoPetrol);
        initDistressTypeItem(DistressType.BATTERY, binding.containerBattery, binding.ivBattery, binding.btnBattery);
        initDistressTypeItem(DistressType.TIRE, binding.containerTire, binding.ivTire, binding.btnTire);
        initDistressTypeItem(DistressType.ENGINE, binding.containerEngine, binding.ivEngine, binding.btnEngine);
        initDistressTypeItem(DistressType.ACCIDENT, binding.containerAccident, binding.ivAccident, binding.btnAccident);
    }

    private void initDistressTypeItem(DistressType distressType,
                                      View containerDistressItem,
                                      ImageView ivDistressItemCheck,
                                      ImageButton button) {
        // Tapping TIRE twice first adds its value to `types` and sets `states[TIRE]` to true, then
        // removes the value and sets the entry back to false.
        button.setOnClickListener(view -> {
            processDistressTypeClick(distressType, ivDistressItemCheck, containerDistressItem);
            states.put(distressType, !states.get(distressType));
        });

        // Tints the button's icon drawable white, drawn over its existing pixels.
        button.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    private void processDistressTypeClick(DistressType distressType, ImageView imageViewCheck, View containerDistressType) {
        // The string value's presence in `types` decides the direction of the toggle, so the list
        // and the visuals stay in step.
        if (types.contains(distressType.getValue())) {
            types.remove(distressType.getValue());
            imageViewCheck.setVisibility(View.INVISIBLE);
            containerDistressType.setBackground(ContextCompat.getDrawable(getBaseActivity(),
                    R.drawable.bg_distress_type_item_inactive));
        } else {
            types.add(distressType.getValue());
            imageViewCheck.setVisibility(View.VISIBLE);
            containerDistressType.setBackground(ContextCompat.getDrawable(getBaseActivity(),
                    R.drawable.bg_roadside_assistance_item_active));
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Adds this screen's own black help item, while onPrepareOptionsMenu hides the activity's
        // shared toolbar buttons.
        inflater.inflate(R.menu.menu_help_black, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Shows the info dialog for the help item, then still defers to the superclass for every
        // item.
        if (item.getItemId() == R.id.help_black) {
            getInfoTextDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }
}
