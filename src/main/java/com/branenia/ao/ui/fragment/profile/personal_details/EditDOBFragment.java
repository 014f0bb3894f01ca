/*
 * Edits the birthday in the stored user profile with a date picker. The PersonalInfoPresenter
 * supplies the profile, and the picker starts at its birthday. On save, the picked date is checked
 * with Util.isValidBirthday, written into the profile and sent as JSON to
 * Endpoint.UPDATE_USER_PROFILE. As a PersonalInfoView this screen answers only getBirthday; the
 * other getters return null or false because it edits no other field.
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
import com.branenia.ao.databinding.FragmentEditDateOfBirthBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.Calendar;
import java.util.Date;

/**
 * Edits the birthday of the stored profile and sends it to the user profile update endpoint.
 */
public class EditDOBFragment extends BaseMainFragment implements PersonalInfoView {

    private FragmentEditDateOfBirthBinding binding;
    public PersonalInfoPresenter presenter;

    public static EditDOBFragment newInstance() {
        return new EditDOBFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_date_of_birth, container, false);
        presenter = new PersonalInfoPresenter();
        presenter.attachView(this);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tvTitle = Util.getActionBarTitleView(getBaseActivity());
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.personal_details));
                tvTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // The stored text is parsed as yyyy-MM-dd. When parsing gives null, cal keeps the current
        // moment, so the picker opens on today.
        Date birthday = Util.convertStringToDate(presenter.getUserProfile(getContext()).getBirthday(), "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        if (birthday != null) cal.setTime(birthday);
        // Future dates cannot be picked; any further limit is left to isValidBirthday on save.
        binding.dpDateOfBirth.setMaxDate(System.currentTimeMillis());
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged:
        // 1990-03-05 gives 1990, 2, 5.
        binding.dpDateOfBirth.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        binding.btnSave.setOnClickListener(view -> {
            // Validation runs before the network check, so an invalid date shows its error even
            // when offline.
            if (!Util.isValidBirthday(getBirthday())) {
                showToastShort(getString(R.string.act_wizard_error_invalid_birth));
            } else if (Util.isNetworkAvailable()) {
                // The profile is read again at save time, and only its birthday is replaced before
                // the whole profile is sent.
                UserProfile localUserProfile = presenter.getUserProfile(getContext());
                localUserProfile.setBirthday(getBirthday());
                presenter.sendData(converter.toJson(localUserProfile), Endpoint.UPDATE_USER_PROFILE);
            } else {
                Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public Date getBirthday() {
        Calendar cal = Calendar.getInstance();
        // Only the year, month and day are set, so hour, minute and second keep the time of the
        // call, and the returned date carries that time of day.
        cal.set(binding.dpDateOfBirth.getYear(), binding.dpDateOfBirth.getMonth(), binding.dpDateOfBirth.getDayOfMonth());
        return cal.getTime();
    }

    @Override
    public String getFullName() {
        // Not edited on this screen.
        return null;
    }

    @Override
    public Gender getGender() {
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
