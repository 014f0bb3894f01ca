/*
 * Collects the user's first, middle and last name for the quick setup wizard. The fields are
 * filled from the locally stored profile on creation and whenever a profile event arrives.
 * validateFields checks them, builds a full name and saves the result locally. getDataJson then
 * serializes a new profile carrying only the three name parts read back from storage, so
 * validation must run before serialization for typed names to be sent.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.event.SocialUserProfileEvent;
import com.branenia.ao.data.entity.event.UserProfileUpdatedEvent;
import com.branenia.ao.databinding.FragmentQuickWizardYourNameBinding;
import com.branenia.ao.presentation.presenter.wizard.SetupQuickWizardPresenter;
import com.branenia.ao.presentation.view.wizard.QuickWizardView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickWizardYourNameFragment extends WizardFragment implements QuickWizardView {

    FragmentQuickWizardYourNameBinding binding;
    WizardButtonsListener buttonsListener;
    /**
     * userProfile caches the stored profile at view creation; send is the outgoing profile rebuilt
     * by each getUpdatedUserProfile call.
     */
    UserProfile userProfile, send;
    /**
     * Not assigned in this class, so isDataEdited returns false unless another class sets it.
     */
    public SetupQuickWizardPresenter presenter;

    public QuickWizardYourNameFragment() {

    }

    public static QuickWizardYourNameFragment newInstance() {
        QuickWizardYourNameFragment fragment = new QuickWizardYourNameFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_wizard_your_name, container, false);
        HelpContentUtil.setOnClickDialog(binding.ibName, HelpContentUtil.HelpContent.FULL_NAME, this);
        userProfile = getUserProfile();
        binding.buttonPrimaryNext.setOnClickListener(view -> buttonsListener.startNextFragment());
        binding.buttonHoloBack.setOnClickListener(view -> buttonsListener.startPreviousFragment());

        setData(getUserProfile());

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public String getDataJson() {
        return converter.toJson(getUpdatedUserProfile());
    }

    @Override
    public int validateFields(Context context) {

        // First and last name are required. Text of only spaces counts as filled, since
        // TextUtils.isEmpty checks length only.
        if (!TextUtils.isEmpty(binding.etFirstName.getText().toString())
                && !TextUtils.isEmpty(binding.etLastName.getText().toString())) {
            UserProfile userProfile = getUserProfile();
            Log.d("OldUserProfileName", new Gson().toJson(userProfile));
            userProfile.setFirstName(binding.etFirstName.getText().toString());
            // An empty middle name is stored as an empty string, so clearing the field also clears
            // it in the profile.
            if (!TextUtils.isEmpty(binding.etMiddleName.getText().toString())) {
                userProfile.setMiddleName(binding.etMiddleName.getText().toString());
            } else {
                userProfile.setMiddleName("");
            }
            // The full name joins the parts with single spaces and skips an empty middle name:
            // Ann, empty, Lee gives "Ann Lee", while Ann, Marie, Lee gives "Ann Marie Lee".
            userProfile.setLastName(binding.etLastName.getText().toString());
            // the name shown for the user (the drawer's header) is the one given here
            userProfile.setFullName(TextUtils.isEmpty(userProfile.getMiddleName()) ? userProfile.getFirstName() + " " + userProfile.getLastName()
                    : userProfile.getFirstName() + " " + userProfile.getMiddleName() + " " + userProfile.getLastName());

            // Saves the names and full name through WizardFragment's merge before reporting
            // success.
            updateLocalProfileData(getContext(), userProfile);

            // 0 means valid; otherwise the string resource id of the error is returned.
            return 0;
        } else {
            return R.string.act_wizard_error_invalid_name;
        }
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_USER_PROFILE;
    }

    @Override
    public boolean isDataEdited() {
        if (presenter != null) {
            return presenter.isDataEdited();
        } else {
            return false;
        }
    }

    @Override
    public void onUpdateUserProfile() {

    }

    @Override
    public void requestContactsPermission() {

    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }

    @Override
    public UserProfile getUpdatedUserProfile() {
        // Builds a new profile from getSend so only the name fields are serialized; the values
        // come from storage, not from the text fields.
        send = getSend();
        send.setFirstName(getUserProfile().getFirstName());
        send.setMiddleName(getUserProfile().getMiddleName());
        send.setLastName(getUserProfile().getLastName());

        return send;
    }

    @Override
    public void onChangesRejected() {
        super.onChangesRejected();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showDialog(String stringId) {
        if (getBaseActivity() != null) {
            getBaseActivity().showDialog(stringId);
        }
    }

    @Override
    public void showProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdatedEvent event) {
        // Reloads the fields from storage after a profile update.
        setData(getUserProfile());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocialUserProfileEvent event) {
        // Fills the fields from the event's profile without saving it.
        setData(event.getUserProfile());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement WizardButtonsListener.
        buttonsListener = (WizardButtonsListener) context;
    }

    /**
     * Splits at the first space only: "Ann Marie Lee" gives first name "Ann", last name "Marie
     * Lee" and a cleared middle name. Text without a space sets only the first name and leaves the
     * other fields as they were.
     */
    public void setFullName(String fullName) {
        if (!fullName.contains(" ")) {
            binding.etFirstName.setText(fullName);
        } else {
            binding.etFirstName.setText(fullName.substring(0, fullName.indexOf(" ")));
            binding.etLastName.setText(fullName.substring(fullName.indexOf(" ") + 1));
            binding.etMiddleName.setText("");
        }
    }

    public void setData(UserProfile userProfile) {
        // Null parts become empty strings, so a field whose profile value is null is cleared
        // rather than keeping old text.
        String firstName = userProfile.getFirstName() != null ? userProfile.getFirstName() : "";
        String middleName = userProfile.getMiddleName() != null ? userProfile.getMiddleName() : "";
        String lastName = userProfile.getLastName() != null ? userProfile.getLastName() : "";
        if (firstName != null) {
            binding.etFirstName.setText(firstName);
        }
        if (middleName != null) {
            binding.etMiddleName.setText(middleName);
        }
        if (lastName != null) {
            binding.etLastName.setText(lastName);
        }
    }
}
