/*
 * Asks whether the user will respond to medical or safety distress calls, lets them pick skills
 * for each area, and saves those skills to the profile. Skills are loaded from the profile in
 * setMenuVisibility. They are edited through a dialog that works on copies and copies the
 * selections back on confirm, and they are cleared by area when a switch is turned off. Next opens
 * a confirmation dialog when no switch is on, or a sound preview dialog otherwise; both end by
 * clearing the profile-required flag and advancing the wizard. Validation writes the skills into
 * the local profile, and getDataJson sends them to the profile update endpoint.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.skill.Skill;
import com.branenia.ao.databinding.FragmentQuickGuardonAngelBinding;
import com.branenia.ao.ui.adapter.wizard.SkillsDialogAdapterQuick;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QuickWizardGuardonAngelFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuickWizardGuardonAngelFragment extends WizardFragment implements CompoundButton.OnCheckedChangeListener {

    WizardButtonsListener buttonsListener;
    /**
     * Created once in onCreate and reused: each dialog in this class is a new AlertDialog from
     * this builder, with its own inflated view.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Current skills of every type, shared by the dialogs and uncheckSkills. Null until
     * setMenuVisibility first runs.
     */
    private ArrayList<Skill> skills;
        /**
         * Assigned the same list as skills in setMenuVisibility, and compared with it in
         * isDataEdited.
         */
        private ArrayList<Skill> skillsOriginal;
    UserProfile profile;
    FragmentQuickGuardonAngelBinding binding;

    public QuickWizardGuardonAngelFragment() {
    }

    public static QuickWizardGuardonAngelFragment newInstance() {
        QuickWizardGuardonAngelFragment fragment = new QuickWizardGuardonAngelFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = new AlertDialog.Builder(getContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_guardon_angel, container, false);
        HelpContentUtil.setOnClickDialog(binding.ibVolunteer, HelpContentUtil.HelpContent.GUARDIAN_ANGEL, this);
        binding.tvMedicalRespondSwitcher.setOnCheckedChangeListener(this);
        binding.tvSafetyRespondSwitcher.setOnCheckedChangeListener(this);

        // Tapping a skills label opens the dialog directly; onCheckedChanged makes the label
        // clickable only while its switch is on.
        binding.tvMedicalSkills.setOnClickListener(view -> showSkillsDialog("MEDICAL"));
        binding.tvSafetySkills.setOnClickListener(view -> showSkillsDialog("SAFETY"));

        // With neither switch on, the user must confirm being no responder before moving on;
        // otherwise a sound preview is shown first.
        binding.buttonPrimaryNext.setOnClickListener(view -> {
            if(!binding.tvSafetyRespondSwitcher.isChecked() && !binding.tvMedicalRespondSwitcher.isChecked()) {
                showNoSelectionDialog();
            }
            else showPlaySoundDialog();
        });
        binding.buttonHoloBack.setOnClickListener(view -> buttonsListener.startPreviousFragment());
        return binding.getRoot();
    }

    /**
     * Builds a dialog that plays a bundled sound, with play and pause icons that swap visibility
     * as playback starts and stops.
     */
    public void showPlaySoundDialog() {
        // The player is released through the Continue button, or when the dialog is cancelled.
        MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.distress_tornado);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_play_sound, null);
        Button button = dialogView.findViewById(R.id.btn_continue);
        ImageView play = dialogView.findViewById(R.id.play);
        ImageView pause = dialogView.findViewById(R.id.pause);

        final AlertDialog dialog;
        dialog = dialogBuilder.create();
        dialog.setView(dialogView);
        dialog.setOnCancelListener(d -> mp.release());
        dialog.show();

        play.setOnClickListener(v -> {
            mp.start();
            pause.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);
        });

        // Pausing also rewinds to the start, so the next play begins from the beginning rather
        // than resuming.
        pause.setOnClickListener(v -> {
            mp.pause();
            mp.seekTo(0);
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
        });

        // When playback ends on its own, the player is rewound and the play icon is shown again,
        // ready for a replay.
        mp.setOnCompletionListener(mediaPlayer -> {
            mp.seekTo(0);
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
        });

        button.setOnClickListener(v -> {
            mp.stop();
            mp.release();
            dialog.dismiss();
            // Marks the profile step as done, as the no-selection path does.
            SharedPrefHelper.setIsUserProfileRequired(false);
            buttonsListener.startNextFragment();
        });
    }

    /**
     * Shows the confirmation for users who turned on neither switch.
     */
    public void showNoSelectionDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_not_guardon_angel, null);
        Button button = dialogView.findViewById(R.id.btn_continue);
        Button button2 = dialogView.findViewById(R.id.btn_back);

        final AlertDialog dialog;
        dialog = dialogBuilder.create();
        dialog.setView(dialogView);
        dialog.show();

        // Both buttons dismiss this dialog; Continue also moves on.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            SharedPrefHelper.setIsUserProfileRequired(false);
            buttonsListener.startNextFragment();
        });
        button2.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Turning a switch on opens that area's skills dialog and enables its label. Turning it off
     * clears the selection of every skill in that area and restores the inactive label.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        switch (id) {
            case R.id.tv_medical_respond_switcher: {
                if (isChecked) {
                    showSkillsDialog("MEDICAL");
                    binding.tvMedicalSkills.setClickable(true);
                    binding.tvMedicalSkills.setText(R.string.enter_your_medical_skills_active);
                    binding.tvMedicalSkills.setTextColor(Color.parseColor("#FF0288D1"));
                } else {
                    // uncheckSkills compares the enum name with the skill type text, so the types
                    // must be spelled MEDICAL and SAFETY, matching the strings passed to
                    // showSkillsDialog.
                    uncheckSkills(DistressArea.MEDICAL);
                    binding.tvMedicalSkills.setClickable(false);
                    binding.tvMedicalSkills.setText(R.string.enter_your_medical_skills);
                    binding.tvMedicalSkills.setTextColor(Color.parseColor("#000000"));
                }
            }
            break;
            case R.id.tv_safety_respond_switcher: {

                if (isChecked) {
                    showSkillsDialog("SAFETY");
                    binding.tvSafetySkills.setClickable(true);
                    binding.tvSafetySkills.setText(R.string.enter_your_safety_skills_active);
                    binding.tvSafetySkills.setTextColor(Color.parseColor("#FF0288D1"));
                } else {
                    uncheckSkills(DistressArea.SAFETY);
                    binding.tvSafetySkills.setClickable(false);
                    binding.tvSafetySkills.setText(R.string.enter_your_safety_skills);
                    binding.tvSafetySkills.setTextColor(Color.parseColor("#000000"));
                }
            }
            break;
        }
    }

    /**
     * Lists the skills whose type equals typeForDisplay, each as a copy, so ticking items changes
     * only the copies until the confirm button copies them back. Only MEDICAL sets its own title
     * and message; any other type keeps the layout's text.
     */
    public void showSkillsDialog(String typeForDisplay) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_quick_skills, null);
        TextView title = dialogView.findViewById(R.id.tv_title_skills);
        TextView message = dialogView.findViewById(R.id.tv_message_skills);
        TextView button = dialogView.findViewById(R.id.q_skills_btn);

        final AlertDialog dialog;
        dialog = dialogBuilder.create();
        dialog.setView(dialogView);

        if (typeForDisplay.equals("MEDICAL")) {
            title.setText(R.string.dialog_your_medical_skills);
            message.setText(R.string.dialog_your_medical_skills_text);
        }

        List<Skill> list = new ArrayList<>();
        if (skills != null) {
            for (Skill skill : skills) {
                if (typeForDisplay.equals(skill.getSkillType())) {
                    list.add(new Skill(skill));
                }
            }
        }
        SkillsDialogAdapterQuick adapter = new SkillsDialogAdapterQuick(list);
        RecyclerView rv = dialogView.findViewById(R.id.dsv_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);

        dialog.show();
        button.setOnClickListener(v -> {
            // copy the selections made in the dialog back onto the fragment's skills
            for (Skill s : adapter.getData()) {
                for (Skill s2 : skills) {
                    if (s.getName().equals(s2.getName())) s2.setSelected(s.isSelected());
                    if (s2.getSkillType().equals("MEDICAL")) {
                        s2.isSelected();
                    }
                    if (s2.getSkillType().equals("SAFETY")) {
                        s2.isSelected();
                    }

                }
            }
        dialog.dismiss();
        });
    }

    /**
     * Needs skills loaded by setMenuVisibility. Only the selection flag changes; the skills stay
     * in the list.
     */
    public void uncheckSkills(DistressArea distressArea) {
        for (Skill skill : skills) {
            if (distressArea.name().equals(skill.getSkillType())) {
                skill.setSelected(false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        buttonsListener = (WizardButtonsListener) context;
    }

    public void onDetach() {
        super.onDetach();
    }

    @Override
    public String getDataJson() {
        UserProfile send = getSend();
        send.setSkills(skills);
        return converter.toJson(send);
    }

    /**
     * List equality compares element by element with Skill.equals.
     */
    @Override
    public boolean isDataEdited() {
        return !this.skills.equals(this.skillsOriginal);
    }

    /**
     * Has no failing case: it stores the current skills into the local profile and returns 0.
     */
    @Override
    public int validateFields(Context context) {
        UserProfile up = getUserProfile();
        up.setSkills(skills);
        updateLocalProfileData(getContext(), up);
        return 0;
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_USER_PROFILE;
    }

    /**
     * Re-reads the profile skills whenever the fragment's menu visibility changes; this is where
     * both skill fields get their values.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        ArrayList<Skill> skills = getUserProfile().getSkills();
        this.skills = skills;
        this.skillsOriginal = skills;
    }
}
