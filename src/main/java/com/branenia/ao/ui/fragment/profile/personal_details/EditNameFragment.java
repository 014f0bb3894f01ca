/*
 * Shows an editable form for the user's first, middle and last name, fills it from the profile the
 * presenter loads, and on save writes the edited names into that profile and sends it as JSON to
 * the profile-update endpoint. Three text watchers share one changed flag. The save button either
 * validates and sends, or, when no field was edited, just opens the personal details screen. The
 * fragment also serves as the presenter's PersonalInfoView, but only the full name is answered
 * from its fields.
 */
package com.branenia.ao.ui.fragment.profile.personal_details;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.databinding.FragmentEditNameBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.ProfileFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import java.util.Date;

public class EditNameFragment extends BaseMainFragment implements PersonalInfoView {

    private FragmentEditNameBinding binding;
    public PersonalInfoPresenter presenter;
    /**
     * Holds the profile read from the presenter; it is read again on save, just before the edited
     * names are applied to it.
     */
    private UserProfile localUserProfile;
    /**
     * Set to true by any edit in the three name fields and never reset in this class, so once
     * true, every save that passes validation sends the profile.
     */
    boolean changed = false;

    public static EditNameFragment newInstance() {
        return new EditNameFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setLocalData and the listeners below, which reach every
        // view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_name, container, false);
        presenter = new PersonalInfoPresenter();
        // Attaching this fragment lets the presenter call back into the PersonalInfoView methods
        // at the end of the class.
        presenter.attachView(this);
        // Toolbar styling and the title are applied only when hosted by MainActivity; under any
        // other host they are left as they are.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tvTitle = Util.getActionBarTitleView(getBaseActivity());
            // The action bar title view may not be found, so the text and color are set only when
            // it is.
            if(tvTitle != null){
                tvTitle.setText(getString(R.string.edit_name));
                tvTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // Runs before the watchers are attached, so filling the fields from the stored profile
        // does not mark the form as changed.
        setLocalData();
        binding.etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any insert or delete counts, even one that leaves the text as it was: typing a
                // letter and deleting it still marks the form changed.
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etMiddleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks run in order: empty first name, then empty last name, each showing its error on
        // its own input layout. An empty middle name passes, and so does a field holding only a
        // space, because isEmpty looks only at length.
        binding.btnSave.setOnClickListener(view -> {
            if (binding.etFirstName.getText().toString().isEmpty()) {
                binding.tilFullName.setError(getString(R.string.full_name_not_valid));
            } else if (binding.etLastName.getText().toString().isEmpty()){
                binding.lastName.setError(getString(R.string.last_name_not_valid));
            } else if(changed) {
                // A single space is set as the error on both layouts, replacing any earlier error
                // message with a blank one.
                binding.tilFullName.setError(" ");
                binding.lastName.setError(" ");
                // The profile is fetched fresh before the three edited names are copied into it,
                // so its other fields come from that fetch.
                localUserProfile = presenter.getUserProfile(getContext());
                localUserProfile.setFirstName(binding.etFirstName.getText().toString());
                localUserProfile.setMiddleName(binding.etMiddleName.getText().toString());
                localUserProfile.setLastName(binding.etLastName.getText().toString());
                // The whole profile is serialized with the inherited converter and sent, not just
                // the names; the boolean result is ignored here.
                saveData(Endpoint.UPDATE_USER_PROFILE, converter.toJson(localUserProfile));

            } else {
                ((MainActivity)getActivity()).getNavigator().openFragment(PersonalDetailsFragment.newInstance());
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns true whenever an endpoint is given, even when there is no network and nothing is
     * sent; false only for a null endpoint.
     */
    private boolean saveData(Endpoint endpoint, String localProfile) {
        boolean success = endpoint != null;
        if (success) {
            if (Util.isNetworkAvailable()) {
                presenter.sendData(localProfile, endpoint);
            } else {
                Toast.makeText(getContext(), "No Internet connectivity.", Toast.LENGTH_LONG).show();
            }
        }
        return success;
    }

    /**
     * Returns 0 when valid, otherwise the string resource id of the error. getFullName joins the
     * fields with spaces, so three empty fields give a string of spaces, which TextUtils.isEmpty
     * counts as non-empty.
     */
    public int validateFields(Context context) {
        int errorMessageId = 0;
        if (TextUtils.isEmpty(getFullName())) {
            errorMessageId = R.string.full_name_not_valid;
        }
        return errorMessageId;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to a fresh personal details screen.
        return MainActivity.NavigationScreen.PERSONAL_DETAILS.newInstance();
    }

    /**
     * Fills the fields only when the stored first name is non-empty; a null middle name is shown
     * as a single space. With no first name, all three fields stay as inflated.
     */
    protected void setLocalData() {
        localUserProfile = presenter.getUserProfile(getContext());
        Log.d("MyUserProfileTagPerson", converter.toJson(localUserProfile));
        Fragment fragment = getParentFragment();
        if (!TextUtils.isEmpty(localUserProfile.getFirstName())) {
           setFirstName(localUserProfile.getFirstName());
           if (localUserProfile.getMiddleName() != null) {
               setMiddleName(localUserProfile.getMiddleName());
           } else {
               setMiddleName(" ");
           }
           setLastName(localUserProfile.getLastName());
        } else if (fragment != null) {
            if (fragment instanceof ProfileFragment) {

            }
        }
    }

    public void setFirstName(String name) {
        // A null name leaves the field's current text unchanged.
        if(name!=null){
            binding.etFirstName.setText(name);
        }
    }

    /**
     * Unlike the other two setters, a null name here writes a single space instead of leaving the
     * field untouched.
     */
    public void setMiddleName(String name) {
        if(name!=null){
            binding.etMiddleName.setText(name);
        } else {
            binding.etMiddleName.setText(" ");
        }
    }

    public void setLastName(String name) {
        if(name!=null) {
            binding.etLastName.setText(name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the activity's own help, confirmation, more and status buttons while this screen
        // shows; the help entry comes from the menu inflated below instead.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help_red, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here and returns true; every other item goes to the
        // superclass.
        switch(item.getItemId()) {
            case R.id.help_red:
                HelpContentUtil.showDialog(getActivity(), this, HelpContentUtil.HelpContent.FULL_NAME);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFullName() {
        if(binding.etMiddleName.getText().toString()==null) {
            return binding.etFirstName.getText().toString() + " " + binding.etLastName.getText().toString();
        }
        // Joins the parts with single spaces: first "Ann", middle " " and last "Lee" give "Ann" +
        // " " + " " + " " + "Lee", which is "Ann   Lee".
        return binding.etFirstName.getText().toString() + " " + binding.etMiddleName.getText().toString() + " " + binding.etLastName.getText().toString();
    }

    @Override
    public Date getBirthday() {
        // This screen edits only the name, so the birthday, gender and photo queries answer null
        // or false.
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
