/*
 * Lists the user's phone numbers and routes OTP verification and list changes through a
 * WizardPersonalContactInfoPresenter. setList turns each stored phone into a
 * ContactDetailsViewModel marked as primary or not and confirmed or not. It then gives the models
 * and the profile to a PhoneNumberAdapter. The adapter reports OTP send, OTP check and primary
 * changes back here. Every presenter callback that changes the phones simply rebuilds the list
 * from the stored profile.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.databinding.FragmentPhoneNumberBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.WizardPersonalContactInfoPresenter;
import com.branenia.ao.presentation.view.PersonalContactInfoView;
import com.branenia.ao.ui.adapter.profile.PhoneNumberAdapter;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's phone numbers: the primary one starred, unverified ones verified by OTP, a verified
 * one made primary; add opens AddNumberFragment.
 */
public class PhoneNumbersFragment extends ContactListFragment implements PersonalContactInfoView,
        PhoneNumberAdapter.OnPhoneActionListener {

    private FragmentPhoneNumberBinding binding;
    public WizardPersonalContactInfoPresenter presenter;
    private PhoneNumberAdapter adapter;

    public static PhoneNumbersFragment newInstance() {
        return new PhoneNumbersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number, container, false);

        presenter = new WizardPersonalContactInfoPresenter();
        presenter.attachView(this);
        setUpToolbar(R.string.help_content_mobile_phone_numbers_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setList();
        binding.btnAddNumber.setOnClickListener(view -> openFragment(AddNumberFragment.newInstance()));
        return binding.getRoot();
    }

    private void setList() {
        // Same null-filling as the email list: a missing primary phone or phone list becomes an
        // empty one.
        localUserProfile = presenter.getUserProfile();
        if (localUserProfile.getPrimaryPhone() == null) {
            localUserProfile.setPrimaryPhone(new UserProfile.PrimaryPhone());
        }
        if (localUserProfile.getPhones() == null) {
            localUserProfile.setPhones(new ArrayList<>());
        }
        // Can be null when the primary phone was just created empty above.
        String primary = localUserProfile.getPrimaryPhone().getPhoneNumber();
        List<ContactDetailsViewModel> models = new ArrayList<>();
        for (UserProfile.Phone phone : localUserProfile.getPhones()) {
            // A row is primary when its number equals the primary number, ignoring case, and a row
            // with a null number is never primary. For example, a primary of "+100" marks only the
            // row "+100", and with a null primary no row matches.
            models.add(new ContactDetailsViewModel(ContactDetailsViewModel.ContactEntity.PHONE, phone.getPhoneNumber(),
                    phone.getPhoneNumber() != null && phone.getPhoneNumber().equalsIgnoreCase(primary), phone.isConfirmed()));
        }
        adapter = new PhoneNumberAdapter(this, getActivity(), localUserProfile, models);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPrimaryChanged(int position, UserProfile.PrimaryPhone primaryPhone) {
        // true selects the phone case of the inherited makePrimary.
        makePrimary(true);
    }

    @Override
    public void onSendOtp(String number) {
        // Both OTP steps go straight to the presenter. A successful check comes back through
        // setPhoneAsConfirmed, which redraws the list.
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
        // The position is ignored; the list is rebuilt from the stored profile.
        setList();
    }

    /**
     * The email callbacks of the shared view interface do nothing on this screen.
     */
    @Override
    public void addEmailToList(UserProfile.Email email) {
    }

    @Override
    public void removeEmailFromList(int position) {
    }
}
