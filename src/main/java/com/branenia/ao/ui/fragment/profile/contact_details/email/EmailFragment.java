/*
 * Lists the user's email addresses from the stored profile and lets the user add one. setList
 * reads the profile through an AddEmailPresenter into the inherited localUserProfile, fills in any
 * missing parts, and hands it to an EmailAdapter. The adapter calls back through
 * OnEmailActionListener. The add dialog passes the new value and type to the presenter, whose
 * addEmailToList callback rebuilds the list. A primary change is handed to the inherited
 * makePrimary.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.databinding.FragmentEmailBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.email.AddEmailPresenter;
import com.branenia.ao.presentation.view.profile.contact_details.email.AddEmailView;
import com.branenia.ao.ui.adapter.profile.EmailAdapter;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactListFragment;
import com.branenia.ao.ui.fragment.profile.ContactDetailsDialogFragment;

import java.util.ArrayList;

/**
 * The user's email addresses: a confirmed one can be made primary, a row opens EditEmailFragment,
 * add asks for a new address in ContactDetailsDialogFragment.
 */
public class EmailFragment extends ContactListFragment implements AddEmailView,
        EmailAdapter.OnEmailActionListener {

    private FragmentEmailBinding binding;
    public AddEmailPresenter presenter;
    private EmailAdapter adapter;

    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email, container, false);

        // Attached before setList, which reads the profile through it.
        presenter = new AddEmailPresenter();
        presenter.attachView(this);
        setUpToolbar(R.string.help_content_email_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setList();
        binding.btnAddEmail.setOnClickListener(view -> {
            ContactDetailsDialogFragment dialog = ContactDetailsDialogFragment.newInstance(
                    getString(R.string.help_content_email_title), "EMAIL", null, null);
            // Only the add path is used here. The dialog's OTP callbacks are left empty, so its
            // OTP actions do nothing on this screen.
            dialog.setOnActionListener(new ContactDetailsDialogFragment.OnActionListener() {
                @Override
                public void onAdd(String value, String type) {
                    presenter.addEntity(value, type);
                }

                @Override
                public void onSendOTP(String contact, boolean isEditMode) {
                }

                @Override
                public void onConfirm(String value, String otp) {
                }
            });
            dialog.show(getChildFragmentManager(), null);
        });
        return binding.getRoot();
    }

    private void setList() {
        // Replaces the inherited localUserProfile on every refresh, so the adapter always works on
        // the latest stored profile.
        localUserProfile = presenter.getUserProfile();
        // A missing primary email or email list is replaced by an empty one, so the adapter never
        // gets null for either.
        if (localUserProfile.getPrimaryEmail() == null) {
            localUserProfile.setPrimaryEmail(new UserProfile.PrimaryEmail());
        }
        if (localUserProfile.getEmails() == null) {
            localUserProfile.setEmails(new ArrayList<>());
        }
        // Each refresh builds a new adapter instead of notifying the old one, so every row is
        // rebuilt from the profile.
        adapter = new EmailAdapter(this, getActivity(), localUserProfile);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPrimaryChanged(int position, UserProfile.PrimaryEmail primaryEmail) {
        // false selects the email case of the inherited makePrimary; PhoneNumbersFragment passes
        // true.
        makePrimary(false);
    }

    @Override
    public void addEmailToList(UserProfile.Email email) {
        // The added email is not used directly; the list is rebuilt from the stored profile, which
        // includes it once the presenter has stored it.
        setList();
    }
}
