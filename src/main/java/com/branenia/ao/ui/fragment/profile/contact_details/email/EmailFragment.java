package com.branenia.ao.ui.fragment.profile.contact_details.email;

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
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.databinding.FragmentEmailBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.presenter.profile.contact_details.email.AddEmailPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.presentation.view.profile.contact_details.email.AddEmailView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.profile.EmailAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.ContactDetailsDialogFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactDetailsFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Date;

/**
 * The user's email addresses: a confirmed one can be made primary, a row opens EditEmailFragment,
 * add asks for a new address in ContactDetailsDialogFragment.
 */
public class EmailFragment extends BaseMainFragment implements PersonalInfoView, AddEmailView,
        EmailAdapter.OnEmailActionListener {

    private FragmentEmailBinding binding;
    public PersonalInfoPresenter personalInfoPresenter;
    public AddEmailPresenter presenter;
    private UserProfile localUserProfile;
    private EmailAdapter adapter;

    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email, container, false);

        presenter = new AddEmailPresenter();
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
                title.setText(getString(R.string.help_content_email_title));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setList();
        binding.btnAddEmail.setOnClickListener(view -> {
            ContactDetailsDialogFragment dialog = ContactDetailsDialogFragment.newInstance(
                    getString(R.string.help_content_email_title), "EMAIL", null, null);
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
        localUserProfile = presenter.getUserProfile();
        if (localUserProfile.getPrimaryEmail() == null) {
            localUserProfile.setPrimaryEmail(new UserProfile.PrimaryEmail());
        }
        if (localUserProfile.getEmails() == null) {
            localUserProfile.setEmails(new ArrayList<>());
        }
        adapter = new EmailAdapter(this, getActivity(), localUserProfile);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPrimaryChanged(int position, UserProfile.PrimaryEmail primaryEmail) {
        if (Util.isNetworkAvailable()) {
            personalInfoPresenter.makePrimary(converter.toJson(localUserProfile), Endpoint.UPDATE_USER_PROFILE, false);
        } else {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void addEmailToList(UserProfile.Email email) {
        setList();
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
