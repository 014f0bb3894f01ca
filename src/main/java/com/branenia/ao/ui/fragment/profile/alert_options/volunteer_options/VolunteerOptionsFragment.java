/*
 * Edits the user's volunteer skills in three groups (safety, medical and roadside) and sends the
 * whole profile when the user confirms. onCreateView loads the profile from the presenter, ticks
 * each checkbox whose tag matches a stored skill name, and shows or hides each group's sub-list to
 * match its parent box. Save rebuilds the skill list only from ticked boxes and turns the profile
 * into JSON. It then opens one of two dialogs: a sound-preview dialog if safety or medical is
 * ticked, otherwise a no-selection prompt. Either dialog's confirm button calls saveData. The
 * dialogs are built from dialogBuilder, which onCreate creates, so onCreate must run before a
 * save.
 */
package com.branenia.ao.ui.fragment.profile.alert_options.volunteer_options;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.skill.Skill;
import com.branenia.ao.databinding.FragmentVolunteeroptionsBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Date;

public class VolunteerOptionsFragment extends BaseMainFragment implements PersonalInfoView {
    private FragmentVolunteeroptionsBinding binding;
    public PersonalInfoPresenter presenter;
    private UserProfile localUserProfile;
    private ArrayList<Skill> skills;
    /**
     * Created in onCreate; each dialog method calls create() on it to get a new AlertDialog.
     */
    AlertDialog.Builder dialogBuilder;

    public static VolunteerOptionsFragment newInstance() {
        return new VolunteerOptionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_volunteeroptions, container, false);
        presenter = new PersonalInfoPresenter();
        presenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView titleTextView = Util.getActionBarTitleView(getBaseActivity());
            if (titleTextView != null) {
                titleTextView.setText(getString(R.string.volunteer));
                titleTextView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }

        }

        // The profile's skill list may be null; showSafetyData and showMedicalData then change
        // nothing.
        localUserProfile = presenter.getUserProfile(getContext());
        skills = localUserProfile.getSkills();

        // Both parent boxes start unticked, so only a stored, selected SAFETY or MEDICAL skill
        // ticks them.
        binding.checkboxSafety.setChecked(false);
        binding.checkboxMedical.setChecked(false);


        showSafetyData();
        showMedicalData();

        // Loading sets the parent boxes before any listener is attached, so the sub-list
        // visibility has to be set here by hand.
        if (binding.checkboxSafety.isChecked()) {
            binding.checkboxSafety.setChecked(true);
            binding.linSafetycheckbox.setVisibility(View.VISIBLE);
        } else {
            binding.checkboxSafety.setChecked(false);
            binding.linSafetycheckbox.setVisibility(View.GONE);
        }

        if (binding.checkboxMedical.isChecked()) {
            binding.checkboxMedical.setChecked(true);
            binding.linMedicalcheckbox.setVisibility(View.VISIBLE);
        } else {
            binding.checkboxMedical.setChecked(false);
            binding.linMedicalcheckbox.setVisibility(View.GONE);
        }

        // Hiding a sub-list does not untick its children. Save ignores ticked children while their
        // parent is unticked; for example, ch1 ticked with safety unticked does not save
        // FIRE_AND_RESCUE.
        binding.checkboxSafety.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.linSafetycheckbox.setVisibility(View.VISIBLE);
            } else {
                binding.linSafetycheckbox.setVisibility(View.GONE);
            }
        });

        binding.checkboxMedical.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.linMedicalcheckbox.setVisibility(View.VISIBLE);
            } else {
                binding.linMedicalcheckbox.setVisibility(View.GONE);
            }
        });

        // Adds each group's parent skill first and then its ticked children; display names come
        // from the box text. ch9 does not depend on either parent. Example: safety ticked with
        // ch2, medical unticked and ch9 ticked gives SAFETY, POLICE, ROADSIDE_ASSISTANCE.
        binding.btnSave.setOnClickListener(v -> {
            ArrayList<Skill> skillArrayList = new ArrayList<>();

            // - For Safety Alerts  - Start
            if (binding.checkboxSafety.isChecked()) {
                //A - Safety Alerts
                Skill skill_safety = new Skill();
                skill_safety.setSelected(true);
                skill_safety.setName("SAFETY");
                skill_safety.setSkillType("SAFETY");
                skill_safety.setDisplayName("Safety Alerts");
                skillArrayList.add(skill_safety);

                if (binding.ch1.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("FIRE_AND_RESCUE");
                    childskill.setSkillType("SAFETY");
                    childskill.setDisplayName(binding.ch1.getText().toString());
                    skillArrayList.add(childskill);
                }
                if (binding.ch2.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("POLICE");
                    childskill.setSkillType("SAFETY");
                    childskill.setDisplayName(binding.ch2.getText().toString());
                    skillArrayList.add(childskill);
                }
                if (binding.ch3.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("TRAINED_IN_SELF-DEFENSE");
                    childskill.setSkillType("SAFETY");
                    childskill.setDisplayName(binding.ch3.getText().toString());
                    skillArrayList.add(childskill);
                }
                if (binding.ch4.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("TRAINED_IN_FIREARMS");
                    childskill.setSkillType("SAFETY");
                    childskill.setDisplayName(binding.ch4.getText().toString());
                    skillArrayList.add(childskill);
                }
            }
            // - For Safety Alerts  - End

            // - For Medical Distress Alert - Start
            if (binding.checkboxMedical.isChecked()) {
                //B - Medical Distress Alert
                Skill skill_medical = new Skill();
                skill_medical.setSelected(true);
                skill_medical.setName("MEDICAL");
                skill_medical.setSkillType("MEDICAL");
                skill_medical.setDisplayName("Medical Alerts");
                skillArrayList.add(skill_medical);

                if (binding.ch5.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("MEDICAL_DOCTOR");
                    childskill.setSkillType("MEDICAL");
                    childskill.setDisplayName(binding.ch5.getText().toString());
                    skillArrayList.add(childskill);
                }
                if (binding.ch6.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("MEDICAL_FIRST_RESPONDER");
                    childskill.setSkillType("MEDICAL");
                    childskill.setDisplayName(binding.ch6.getText().toString());
                    skillArrayList.add(childskill);
                }
                if (binding.ch7.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("NURSE");
                    childskill.setSkillType("MEDICAL");
                    childskill.setDisplayName(binding.ch7.getText().toString());
                    skillArrayList.add(childskill);
                }
                if (binding.ch8.isChecked()) {
                    Skill childskill = new Skill();
                    childskill.setSelected(true);
                    childskill.setName("TRAINED_IN_CPR");
                    childskill.setSkillType("MEDICAL");
                    childskill.setDisplayName(binding.ch8.getText().toString());
                    skillArrayList.add(childskill);
                }
            }
            // - For Medical Distress Alert - End


            // -  For Roadside Assistance - Start
            if (binding.ch9.isChecked()) {
                Skill childskill = new Skill();
                childskill.setSelected(true);
                childskill.setName("ROADSIDE_ASSISTANCE");
                childskill.setSkillType("ROADSIDE_ASSISTANCE");
                childskill.setDisplayName(binding.ch9.getText().toString());
                skillArrayList.add(childskill);
            }
            // Replaces the whole skill list, so unticked skills are left out rather than stored as
            // unselected.
            localUserProfile.setSkills(skillArrayList);
            // The payload is fixed at click time; later edits on screen do not change what the
            // open dialog sends, and neither does clearing the list afterwards.
            String jsonParams = converter.toJson(localUserProfile);
            Endpoint endpoint = Endpoint.UPDATE_USER_PROFILE;
            // Roadside alone counts as no selection and opens the no-selection prompt.
            if (binding.checkboxSafety.isChecked() || binding.checkboxMedical.isChecked()) {
                showPlaySoundDialog(endpoint, jsonParams);
                skillArrayList.clear();
            } else {
                showNoSelectionDialog(endpoint, jsonParams);
                skillArrayList.clear();
            }
        });

        return binding.getRoot();
    }

    public void showPlaySoundDialog(Endpoint endpoint, String jsonParamsVolunteer) {
        // A new player is made on each save; it is released whenever the dialog is dismissed.
        MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.distress_tornado);
        // Shows a dialog with play and pause buttons for the distress sound and an OK button that
        // saves.
        View confirm = LayoutInflater.from(getContext()).inflate(R.layout.dialog_play_sound, null);

        Button btnOk = confirm.findViewById(R.id.btn_continue);
        btnOk.setText(getResources().getString(R.string.ok));
        ImageView playSound = confirm.findViewById(R.id.play);
        ImageView pauseSound = confirm.findViewById(R.id.pause);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setView(confirm);
        // Dismissing the dialog, by OK or otherwise, releases this save's player.
        alertDialog.setOnDismissListener(d -> mediaPlayer.release());
        alertDialog.show();
        playSound.setOnClickListener(xView -> {
            mediaPlayer.start();
            pauseSound.setVisibility(View.VISIBLE);
            playSound.setVisibility(View.GONE);
        });

        pauseSound.setOnClickListener(xView -> {
            mediaPlayer.pause();
            // Pause also rewinds to the start, so it acts as a stop, and the play button comes
            // back.
            mediaPlayer.seekTo(0);
            pauseSound.setVisibility(View.GONE);
            playSound.setVisibility(View.VISIBLE);
        });

        // When playback ends the sound is rewound and the play button is shown again, so it can be
        // replayed.
        mediaPlayer.setOnCompletionListener(mp -> {
            mediaPlayer.seekTo(0);
            pauseSound.setVisibility(View.GONE);
            playSound.setVisibility(View.VISIBLE);
        });

        btnOk.setOnClickListener(view2 -> {
            // saveData returning true means only that the request was handed to the presenter, not
            // that the server accepted it.
            boolean isUpdate = saveData(endpoint, jsonParamsVolunteer);

            if (isUpdate) {
                showToastShort(getString(R.string.profile_was_updated_successful));
            }
            alertDialog.dismiss();

        });
    }

    /**
     * Asks for confirmation when neither safety nor medical is ticked. Save sends the same payload
     * as the sound dialog's OK button, and Back closes the dialog without sending.
     */
    public void showNoSelectionDialog(Endpoint endpoint, String jsonParamsVolunteer) {
        View confirm = LayoutInflater.from(getContext()).inflate(R.layout.dialog_not_guardon_angel, null);

        Button btnOk = confirm.findViewById(R.id.btn_continue);
        btnOk.setText(getResources().getString(R.string.save));
        Button btnBack = confirm.findViewById(R.id.btn_back);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setView(confirm);
        alertDialog.show();

        btnOk.setOnClickListener(view3 -> {
            boolean isUpdate = saveData(endpoint, jsonParamsVolunteer);
            if (isUpdate) {
                showToastShort(getString(R.string.profile_was_updated_successful));
            }
            alertDialog.dismiss();
        });

        btnBack.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
    }

    /**
     * For each SAFETY skill, the name is compared without case against the tags of ch1 to ch4,
     * then against "SAFETY" for the parent box; ROADSIDE_ASSISTANCE skills are compared with ch9's
     * tag. The skill type test is case-sensitive for SAFETY but not for ROADSIDE_ASSISTANCE. These
     * checkboxes need tags in the layout. If a name appears twice, the later skill sets the box.
     */
    private void showSafetyData() {
        if (skills != null) {
            for (Skill skill : skills) {
                String skillType = skill.getSkillType();
                if ("SAFETY".equals(skillType)) {

                    // Example: a skill of type "SAFETY" named "police" with selected true ticks
                    // whichever of these boxes has a tag equal to it when case is ignored.
                    if (binding.ch1.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch1.setChecked(true);
                        } else {
                            binding.ch1.setChecked(false);
                        }
                    } else if (binding.ch2.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch2.setChecked(true);
                        } else {
                            binding.ch2.setChecked(false);
                        }
                    } else if (binding.ch3.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch3.setChecked(true);
                        } else {
                            binding.ch3.setChecked(false);
                        }
                    } else if (binding.ch4.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch4.setChecked(true);
                        } else {
                            binding.ch4.setChecked(false);
                        }
                    } else if ("SAFETY".equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.checkboxSafety.setChecked(true);
                        } else {
                            binding.checkboxSafety.setChecked(false);
                        }
                    }

                } else if ("ROADSIDE_ASSISTANCE".equalsIgnoreCase(skillType)) {
                    if (binding.ch9.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch9.setChecked(true);
                        } else {
                            binding.ch9.setChecked(false);
                        }
                    }
                }

            }
        }
    }

    /**
     * Does the same as showSafetyData for MEDICAL skills, using ch5 to ch8 and then the "MEDICAL"
     * parent box; medical skills that match no tag change nothing.
     */
    private void showMedicalData() {
        if (skills != null) {
            for (Skill skill : skills) {
                String skillType = skill.getSkillType();
                if ("MEDICAL".equals(skillType)) {
                    if (binding.ch5.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch5.setChecked(true);
                        } else {
                            binding.ch5.setChecked(false);
                        }
                    } else if (binding.ch6.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch6.setChecked(true);
                        } else {
                            binding.ch6.setChecked(false);
                        }
                    } else if (binding.ch7.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch7.setChecked(true);
                        } else {
                            binding.ch7.setChecked(false);
                        }
                    } else if (binding.ch8.getTag().toString().equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.ch8.setChecked(true);
                        } else {
                            binding.ch8.setChecked(false);
                        }
                    } else if ("MEDICAL".equalsIgnoreCase(skill.getName())) {
                        if (skill.isSelected()) {
                            binding.checkboxMedical.setChecked(true);
                        } else {
                            binding.checkboxMedical.setChecked(false);
                        }
                    }
                }
            }
        }
    }


    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to a new instance of the alert-options screen.
        return MainActivity.NavigationScreen.ALERT_OPTIONS.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = new AlertDialog.Builder(getContext());
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }


    private boolean saveData(Endpoint endPoint, String jsonParams) {
        // With no endpoint or no network, a toast is shown and nothing is sent.
        if (endPoint == null || !Util.isNetworkAvailable()) {
            showToastShort(getString(R.string.no_internet_connection));
            return false;
        }

        // Returns without waiting for the presenter's request to finish.
        presenter.sendSkillData(jsonParams, endPoint);
        return true;
    }

    /**
     * This screen supplies no name, birthday, photo flag or gender: these getters return null or
     * false.
     */
    @Override
    public String getFullName() {
        return null;
    }

    @Override
    public Date getBirthday() {
        return null;
    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }

    @Override
    public Gender getGender() {
        return null;
    }


}
