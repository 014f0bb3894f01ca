package com.branenia.ao.ui.fragment.profile.contact_details.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.databinding.FragmentPhoneNumberBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.presenter.profile.contact_details.WizardPersonalContactInfoPresenter;
import com.branenia.ao.presentation.view.PersonalContactInfoView;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.profile.PhoneNumberAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactDetailsFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The user's phone numbers: the primary one starred, unverified ones verified by OTP, a verified
 * one made primary; add opens AddNumberFragment.
 */
public class PhoneNumbersFragment extends BaseMainFragment implements PersonalInfoView, PersonalContactInfoView,
        PhoneNumberAdapter.OnPhoneActionListener {

    private FragmentPhoneNumberBinding binding;
    public PersonalInfoPresenter personalInfoPresenter;
    public WizardPersonalContactInfoPresenter presenter;
    private UserProfile localUserProfile;
    private PhoneNumberAdapter adapter;

    public static PhoneNumbersFragment newInstance() {
        return new PhoneNumbersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number, container, false);

        presenter = new WizardPersonalContactInfoPresenter();
        presenter.attachView(this);
        personalInfoPresenter = new PersonalInfoPresenter();
        personalInfoPresenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.help_content_mobile_phone_numbers_title));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setList();
        binding.btnAddNumber.setOnClickListener(view -> openFragment(AddNumberFragment.newInstance()));
        return binding.getRoot();
    }

    private void setList() {
        localUserProfile = presenter.getUserProfile();
        if (localUserProfile.getPrimaryPhone() == null) {
            localUserProfile.setPrimaryPhone(new UserProfile.PrimaryPhone());
        }
        if (localUserProfile.getPhones() == null) {
            localUserProfile.setPhones(new ArrayList<>());
        }
        String primary = localUserProfile.getPrimaryPhone().getPhoneNumber();
        List<ContactDetailsViewModel> models = new ArrayList<>();
        for (UserProfile.Phone phone : localUserProfile.getPhones()) {
            models.add(new ContactDetailsViewModel(ContactDetailsViewModel.ContactEntity.PHONE, phone.getPhoneNumber(),
                    phone.getPhoneNumber() != null && phone.getPhoneNumber().equalsIgnoreCase(primary), phone.isConfirmed()));
        }
        adapter = new PhoneNumberAdapter(this, getActivity(), localUserProfile, models);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPrimaryChanged(int position, UserProfile.PrimaryPhone primaryPhone) {
        if (Util.isNetworkAvailable()) {
            personalInfoPresenter.makePrimary(converter.toJson(localUserProfile), Endpoint.UPDATE_USER_PROFILE, true);
        } else {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSendOtp(String number) {
        presenter.sendCode(number);
    }

    @Override
    public void onVerifyOtp(String number, String otp) {
        presenter.confirmCode(number, otp);
    }

    @Override
    public void setPhoneAsConfirmed(String phone) {
        setList();
    }

    @Override
    public void addPhoneToList(UserProfile.Phone phone) {
        setList();
    }

    @Override
    public void removePhoneFromList(int position) {
        setList();
    }

    @Override
    public void addEmailToList(UserProfile.Email email) {
    }

    @Override
    public void removeEmailFromList(int position) {
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return ContactDetailsFragment.newInstance();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public String getFullName() {
        return null;
    }

    @Override
    public Date getBirthday() {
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
}
