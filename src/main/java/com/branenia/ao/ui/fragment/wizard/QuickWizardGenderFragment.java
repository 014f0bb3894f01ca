/*
 * Lets the user choose one of three gender options, highlights the choice, and turns it into a
 * profile update for the wizard. The chosen code is kept in genderCode. It is set from the stored
 * profile when the view is built and on each profile-updated event, and replaced whenever one of
 * the three labels is tapped. Validation writes that code back into the local profile, and
 * getDataJson serialises it for the profile update endpoint. Next and Back only ask the host
 * activity to change step.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.event.UserProfileUpdatedEvent;
import com.branenia.ao.databinding.FragmentQuickWizardGenderBinding;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickWizardGenderFragment extends WizardFragment {

    private FragmentQuickWizardGenderBinding binding;
    WizardButtonsListener buttonsListener;

    /**
     * Holds the selected gender code. genderChoice returns the code it was given, so each tap both
     * recolours the labels and stores the code here.
     */
    private int genderCode;

    public static QuickWizardGenderFragment newInstance() {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_wizard_gender, container, false);
        HelpContentUtil.setOnClickDialog(binding.ibGender, HelpContentUtil.HelpContent.GENDER, this);

        binding.ibGenderMaleIco.setOnClickListener(view -> {
            genderCode = genderChoice(Gender.MALE.getCode());
        });

        binding.ibGenderFemaleIco.setOnClickListener(view -> {
            genderCode = genderChoice(Gender.FEMALE.getCode());
        });

        binding.ibGenderOtherIco.setOnClickListener(view -> {
            genderCode = genderChoice(Gender.OTHER.getCode());
        });
        binding.buttonPrimaryNext.setOnClickListener(view -> {
            buttonsListener.startNextFragment();
        });
        binding.buttonHoloBack.setOnClickListener(view -> {
            buttonsListener.startPreviousFragment();
        });
        // Loads the saved gender so the matching label is highlighted when the step opens; a
        // missing gender selects the other option.
        setGender(getUserProfile().getGender());
        return binding.getRoot();
    }

    /**
     * Resets all three labels to black, then colours the one for this code with the primary
     * colour. Case 1 highlights the male label, case 2 the female label, and 0 or any other code
     * the other label, so an unknown code still leaves one label highlighted.
     */
    public int genderChoice(int code) {
        binding.ibGenderMaleIco.setTextColor(Color.parseColor("#000000"));
        binding.ibGenderFemaleIco.setTextColor(Color.parseColor("#000000"));
        binding.ibGenderOtherIco.setTextColor(Color.parseColor("#000000"));

        switch (code) {
            case 1:
                binding.ibGenderMaleIco.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                binding.ibGenderFemaleIco.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 0:
                binding.ibGenderOtherIco.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            default:
                binding.ibGenderOtherIco.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        return code;
    }

    /**
     * Runs on the main thread because it recolours views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdatedEvent event) {
        setGender(getUserProfile().getGender());
    }

    /**
     * Boxes genderCode and maps it back to a Gender through Gender.getByCode.
     */
    public Gender getGender() {
        Integer code = genderCode;
        return code != null ? Gender.getByCode(code) : null;
    }

    /**
     * Stores the code for the given gender and highlights its label. Null and any unlisted enum
     * value are both treated as OTHER, so after this call genderCode always holds one of the three
     * codes.
     */
    public void setGender(Gender gender) {
        if (gender == null) {
            genderCode = Gender.OTHER.getCode();
            Log.d("GenderTag", String.valueOf(genderCode));
            genderChoice(genderCode);
        } else {
            switch (gender) {
                case MALE:
                    genderCode = Gender.MALE.getCode();
                    Log.d("GenderTag", String.valueOf(genderCode));
                    genderChoice(genderCode);
                    break;
                case FEMALE:
                    genderCode = Gender.FEMALE.getCode();
                    Log.d("GenderTag", String.valueOf(genderCode));
                    genderChoice(genderCode);
                    break;
                case OTHER:
                    genderCode = Gender.OTHER.getCode();
                    Log.d("GenderTag", String.valueOf(genderCode));
                    genderChoice(genderCode);
                    break;
                default:
                    genderCode = Gender.OTHER.getCode();
                    Log.d("GenderTag", String.valueOf(genderCode));
                    genderChoice(genderCode);

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        buttonsListener = (WizardButtonsListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds on the request object from getSend and replaces only its gender.
     */
    @Override
    public String getDataJson() {
        UserProfile send = getSend();
        send.setGender(Gender.getByCode(genderCode));
        return converter.toJson(send);
    }

    @Override
    public boolean isDataEdited() {
        return false;
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_USER_PROFILE;
    }

    /**
     * Returns the error string id when getGender gives null; otherwise it returns 0 after saving
     * the gender into the local profile. The save uses the application context, not the argument.
     */
    @Override
    public int validateFields(Context context) {
        if (getGender() == null) {
            return R.string.act_wizard_error_invalid_gender;
        } else {
            UserProfile up = getUserProfile();
            Log.d("OldUserProfileGender", new Gson().toJson(up));
            up.setGender(Gender.getByCode(genderCode));
            updateLocalProfileData(AOApp.getContext(), up);

        }
        return 0;
    }
}
