/*
 * Lets the user pick which responders receive one kind of alert and saves that choice when the
 * screen pauses. onCreateView reads a RespondersDistressModel from the "model" argument as JSON,
 * wires the checkboxes and group buttons, and then copies the model's flags into the checkboxes.
 * onPause copies the checkbox states back into the same model and hands it to the presenter under
 * the alert type's name. The type is kept in flag, which is restored from saved state.
 */
package com.branenia.ao.ui.fragment.profile.alert_options.responders;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.responders.GroupSettingsData;
import com.branenia.ao.data.entity.responders.RespondersDistressModel;
import com.branenia.ao.databinding.FragmentRespondersTypeBinding;
import com.branenia.ao.presentation.presenter.profile.alert_options.responder.RespondersTypePresenter;
import com.branenia.ao.presentation.view.AlertOptionsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.SelectTrustedGroupsDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.AddTrustedContactFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;

public class RespondersTypeFragment extends BaseMainFragment implements AlertOptionsView {

    /**
     * Parsed from the "model" argument in onCreateView; onPause and getCheckBoxData read and
     * change this same object, so it must be set before the fragment pauses.
     */
    RespondersDistressModel model;
    /**
     * Holds the type given to newInstance for this instance; kept across recreation through the
     * saved instance state.
     */
    private Type flag;
    private FragmentRespondersTypeBinding binding;
    private RespondersTypePresenter presenter;
    private SelectTrustedGroupsDialog selectTrustedGroupsDialog;

    /**
     * Sets the type on the new instance only; other instances keep their own type.
     */
    public static RespondersTypeFragment newInstance(Type responderType) {
        RespondersTypeFragment fragment = new RespondersTypeFragment();
        fragment.flag = responderType;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a saved value replaces flag, so a fresh instance keeps the type that newInstance
        // gave it.
        if (savedInstanceState != null && savedInstanceState.getSerializable("flag") != null) {
            flag = (Type) savedInstanceState.getSerializable("flag");
        }
        // Needed so that onPrepareOptionsMenu is called and can empty the menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("flag", flag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_responders_type, container, false);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            // The model is parsed only when arguments exist and the host is MainActivity.
            // setListeners runs before setDataToUI so that a change of checked state made while
            // loading goes through the listeners and updates the group buttons.
            if (getArguments() != null) {
                model = new Gson().fromJson(getArguments().getString("model"), RespondersDistressModel.class);
                setListeners();
                setDataToUI();
                Log.d("RespondersModel", new Gson().toJson(model));
            }


            TextView titleTextView = Util.getActionBarTitleView(getBaseActivity());
            if (titleTextView != null) {
                // The title comes from the type's string resource, for example MEDICAL gives
                // medical_distress_alert_raise.
                titleTextView.setText(getString(flag.getStrResource()));
                titleTextView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }


        // Builds the heading as the select_who_will_receive text, a space, the type's text and a
        // final period.
        binding.pageHeading.setText(getString(R.string.select_who_will_receive) + " " + getString(flag.getStrResource()) + ".");


        presenter = new RespondersTypePresenter();
        presenter.attachView(this);

        return binding.getRoot();
    }

    private void setListeners() {
        // With no listed trusted groups the button is greyed and disabled, and no checkbox
        // listener is attached, so ticking the box cannot enable it.
        if (model.getListedNotification().getTrusted_group().getNotificationMatrixListed().size() == 0) {
            binding.ivTgButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_grey_400));
            binding.ivTgButton.setEnabled(false);
        } else {
            binding.ivTgButton.setOnClickListener(v ->
                    openGroupsDialog(AOApp.getStr(R.string.select_trusted_groups), model.getListedNotification().getTrusted_group().getNotificationMatrixListed()));
            binding.checkBoxTrustedGroups.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The button is black and enabled only while the box is ticked and groups exist;
                // unticking greys and disables it.
                if (isChecked && model.getListedNotification().getTrusted_group().
                        getNotificationMatrixListed().size() != 0) {
                    binding.ivTgButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_black_1000));
                    binding.ivTgButton.setEnabled(true);
                } else {
                    binding.ivTgButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_grey_400));
                    binding.ivTgButton.setEnabled(false);
                }
            });
        }

        // Security services follow the same rule as trusted groups: an empty list leaves the
        // button grey and disabled with no listener.
        if (model.getListedNotification().getSecurity_service().getNotificationMatrixListed().size() == 0) {
            binding.ivSsButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_grey_400));
            binding.ivSsButton.setEnabled(false);
        } else {
            binding.ivSsButton.setOnClickListener(v ->
                    openGroupsDialog(AOApp.getStr(R.string.select_security_services), model.getListedNotification().getSecurity_service().getNotificationMatrixListed()));
            binding.checkBoxSecurityService.setOnCheckedChangeListener((buttonView, isChecked) -> {
                binding.ivSsButton.setEnabled(isChecked);
                if (isChecked && model.getListedNotification().getSecurity_service()
                        .getNotificationMatrixListed().size() != 0) {
                    binding.ivSsButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_black_1000));
                    binding.ivSsButton.setEnabled(true);
                } else {
                    binding.ivSsButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_grey_400));
                    binding.ivSsButton.setEnabled(false);
                }
            });
        }


        // The two angel boxes exclude each other, but both may be unticked. If the model has both
        // flags true, setDataToUI ticks the guard box and then the female box, which unticks the
        // guard box, so only the female flag remains.
        binding.checkBoxGuardOnAngels.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.checkBoxFemaleAngels.setChecked(false);
            }
        });
        binding.checkBoxFemaleAngels.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.checkBoxGuardOnAngels.setChecked(false);
            }
        });

        // Opens the add-contact screen and passes "fromstartscreen" set to "insideHome" in its
        // bundle.
        binding.tvSelectTrustedContact.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", "insideHome");
            ((MainActivity) getActivity()).getNavigator().openFragment(AddTrustedContactFragment.newInstance(bundle));
        });

    }

    /**
     * Copies the model's five boolean flags and both current-group flags into the checkboxes, in
     * the same order that getCheckBoxData reads them back.
     */
    private void setDataToUI() {
        binding.checkBoxPolice.setChecked(model.getBooleanNotification().isPolice());
        binding.checkBoxMedics.setChecked(model.getBooleanNotification().isMedical());
        binding.checkBoxFireFighter.setChecked(model.getBooleanNotification().isFire());
        binding.checkBoxGuardOnAngels.setChecked(model.getBooleanNotification().isAngel());
        binding.checkBoxFemaleAngels.setChecked(model.getBooleanNotification().isFemale_angel());
        binding.checkBoxTrustedGroups.setChecked(model.getListedNotification().getTrusted_group().isCurrentGroupChecked());
        binding.checkBoxSecurityService.setChecked(model.getListedNotification().getSecurity_service().isCurrentGroupChecked());
    }

    /**
     * Writes every checkbox state into the existing model instead of a copy, and returns that same
     * object.
     */
    private RespondersDistressModel getCheckBoxData() {
        model.getBooleanNotification().setPolice(binding.checkBoxPolice.isChecked());
        model.getBooleanNotification().setMedical(binding.checkBoxMedics.isChecked());
        model.getBooleanNotification().setFire(binding.checkBoxFireFighter.isChecked());
        model.getBooleanNotification().setAngel(binding.checkBoxGuardOnAngels.isChecked());
        model.getBooleanNotification().setFemale_angel(binding.checkBoxFemaleAngels.isChecked());
        model.getListedNotification().getTrusted_group().setCurrentGroupChecked(binding.checkBoxTrustedGroups.isChecked());
        model.getListedNotification().getSecurity_service().setCurrentGroupChecked(binding.checkBoxSecurityService.isChecked());
        return model;
    }


    /**
     * @Param title, groupList
     * @details Open Trusted group dialog
     */
    private void openGroupsDialog(String title, ArrayList<GroupSettingsData> groupList) {
        // A new dialog is built on each click, holding the given title and group list.
        selectTrustedGroupsDialog = SelectTrustedGroupsDialog.newInstance();
        selectTrustedGroupsDialog.setContent(title, groupList);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(selectTrustedGroupsDialog);
        ft.commit();
        if (!selectTrustedGroupsDialog.isAdded()) {
            selectTrustedGroupsDialog.show(fragmentManager, null);
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation always goes to a new RespondersFragment.
        return RespondersFragment.newInstance();
    }


    @Override
    public void onPause() {
        // Sends JSON shaped as {"<type name>": model}; for example MEDICAL produces the key
        // "MEDICAL". The data is sent on every pause, which includes leaving the screen.
        JsonObject respondersJson = new JsonObject();
        respondersJson.add(flag.toString(), new Gson().toJsonTree(getCheckBoxData()));
        presenter.updateResponderData(respondersJson);
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every menu item, so this screen shows none.
        menu.clear();
    }

    /**
     * Each alert type carries the string resource used for the title and heading; its constant
     * name becomes the JSON key in onPause.
     */
    public enum Type {
        SAFETY(R.string.safety_distress_alert_raise),
        MEDICAL(R.string.medical_distress_alert_raise),
        GEO_FENCE(R.string.geo_fence_alert),
        ROADSIDE_ASSISTANCE(R.string.roadside_assistance_alert);

        private int strResource;

        Type(int strResource) {
            this.strResource = strResource;
        }

        public int getStrResource() {
            return strResource;
        }
    }
}
