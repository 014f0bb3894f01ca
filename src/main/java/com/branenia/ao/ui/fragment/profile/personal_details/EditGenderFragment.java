/*
 * Edits the gender in the stored user profile with three radio buttons. The PersonalInfoPresenter
 * supplies the profile, and the buttons start from its gender. On save, getGender reads the
 * checked button, and that value is written into the profile and sent as JSON to
 * Endpoint.UPDATE_USER_PROFILE. Of the PersonalInfoView getters only getGender answers; the rest
 * return null or false because this screen edits nothing else.
 */
package com.branenia.ao.ui.fragment.profile.personal_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.databinding.FragmentEditGenderBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.Date;

/**
 * Edits the gender of the stored profile (male, female or other) and sends it to the user
 * profile update endpoint.
 */
public class EditGenderFragment extends BaseMainFragment implements PersonalInfoView {

    private FragmentEditGenderBinding binding;
    public PersonalInfoPresenter presenter;

    public static EditGenderFragment newInstance() {
        return new EditGenderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_gender, container, false);
        presenter = new PersonalInfoPresenter();
        presenter.attachView(this);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tvTitle = Util.getActionBarTitleView(getBaseActivity());
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.help_content_gender_title));
                tvTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // MALE and FEMALE map to their own buttons, and any other non-null value checks "other". A
        // null gender leaves all three buttons unchecked.
        Gender gender = presenter.getUserProfile(getContext()).getGender();
        if (Gender.MALE.equals(gender)) {
            binding.rbMale.setChecked(true);
        } else if (Gender.FEMALE.equals(gender)) {
            binding.rbFemale.setChecked(true);
        } else if (gender != null) {
            binding.rbOther.setChecked(true);
        }

        binding.btnSave.setOnClickListener(view -> {
            // With nothing checked, as for a profile that has no gender yet, save shows an error
            // and sends nothing.
            if (getGender() == null) {
                showToastShort(getString(R.string.act_wizard_error_invalid_gender));
            } else if (Util.isNetworkAvailable()) {
                // The profile is read again at save time, and only its gender is replaced before
                // the whole profile is sent.
                UserProfile localUserProfile = presenter.getUserProfile(getContext());
                localUserProfile.setGender(getGender());
                presenter.sendData(converter.toJson(localUserProfile), Endpoint.UPDATE_USER_PROFILE);
            } else {
                Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public Gender getGender() {
        // Buttons are checked in the order male, female, other, so the first checked one decides
        // the result.
        if (binding.rbMale.isChecked()) return Gender.MALE;
        if (binding.rbFemale.isChecked()) return Gender.FEMALE;
        if (binding.rbOther.isChecked()) return Gender.OTHER;
        return null;
    }

    @Override
    public String getFullName() {
        return null;
    }

    @Override
    public Date getBirthday() {
        // Not edited on this screen.
        return null;
    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back returns to the personal details screen.
        return MainActivity.NavigationScreen.PERSONAL_DETAILS.newInstance();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides every toolbar action button on this screen.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }
}
