/*
 * Provides a form for adding a trusted contact by hand: full name, phone, optional email and three
 * notification checkboxes. A tap on add validates the form locally; if it passes, the presenter
 * reads the values back through the getters. It reports field errors through the setXValid methods
 * and success through memberAddedSuccessful. The "fromstartscreen" argument value controls
 * navigation. "fromstartscreen" hides the bottom menu and routes back and continue through
 * AddTrustedContactFragment and WearableFragment. "insideHome" returns to the contacts list after
 * a successful add. Any other value shows a confirmation dialog.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.databinding.ActivityManuallyContactBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.AddSendNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.AddSendNotificationView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import java.util.List;

public class AddContactManuallyFragment extends BaseMainFragment implements AddSendNotificationView {

    private ActivityManuallyContactBinding binding;
    private AddSendNotificationPresenter presenter;

    /**
     * Static, so every instance shares one value. Each newInstance and onCreate overwrites it, and
     * all navigation choices read it.
     */
    private static String data;

    public static AddContactManuallyFragment newInstance(Bundle bundle) {
        AddContactManuallyFragment addContactManuallyFragment = new AddContactManuallyFragment();
        // The flag is also stored in the fragment's arguments so onCreate can restore it after
        // the process is recreated.
        data = bundle.getString("fromstartscreen");
        Bundle args = new Bundle();
        args.putString("fromstartscreen", data);
        addContactManuallyFragment.setArguments(args);
        return addContactManuallyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_manually_contact, container, false);
        // A new presenter is created and attached on every view creation.
        presenter = new AddSendNotificationPresenter();
        presenter.attachView(this);

        // Toolbar styling and bottom-menu visibility are applied only when the host is
        // MainActivity. Other hosts skip the whole block.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolVisibility(true);
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            TextView titleTextView = Util.getActionBarTitleView(getBaseActivity());
            if (titleTextView != null) {
                titleTextView.setText(getString(R.string.add_contact));
                titleTextView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }

            // The comparison ignores case, so any casing of "fromstartscreen" hides the bottom
            // menu. Every other value shows it.
            if (data.equalsIgnoreCase("fromstartscreen")) {
                ((MainActivity) getActivity()).setBottomMenuVisibility(false);
            } else {
                ((MainActivity) getActivity()).setBottomMenuVisibility(true);
            }
        }

        HelpContentUtil.setOnClickDialog(binding.ibShareLocationHelp,HelpContentUtil.HelpContent.SHARE_LOCATION, AddContactManuallyFragment.this);
        HelpContentUtil.setOnClickDialog(binding.ibCheckInInformationHelp,HelpContentUtil.HelpContent.CHECK_IN, AddContactManuallyFragment.this);
        HelpContentUtil.setOnClickDialog(binding.ibEmergencyAlertHelp,HelpContentUtil.HelpContent.EMERGENCY_CONTACTS, AddContactManuallyFragment.this);

        // Checks run in order, and only the first failure is shown per tap. For example, an empty
        // name with a bad phone shows only the name error. An empty email passes, because email is
        // checked only when text is present. The name test is isEmpty, so whitespace alone passes.
        binding.btnAddContact.setOnClickListener(v -> {
            if (binding.acFullName.getText().toString().isEmpty()) {
                binding.tilFullName.setError(getString(R.string.full_name_not_valid));
            } else if (!Util.isValidPhoneNumber(binding.phoneInputView.getPhoneNumber())) {
                binding.phoneInputView.setMaterialError(getString(R.string.phone_number_not_valid));
            } else if ((!TextUtils.isEmpty(binding.etEmail.getText())) && (!Util.isValidEmail(binding.etEmail.getText()))) {
                binding.tilEmail.setError("email is not valid");
            } else {
                // The presenter collects the data itself through getFullName, getPhone, getEmail
                // and the three checkbox getters.
                presenter.addContact();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the shared flag holds this instance's argument
        // when the view setup reads it.
        if (getArguments() != null) {
            data = getArguments().getString("fromstartscreen");
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every menu item, including any added by the activity, so this screen shows no
        // options menu items.
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Navigation happens here, and null is returned. The flag bundle is passed on only in the
        // start-screen branch.
        Bundle bundle = new Bundle();
        bundle.putString("fromstartscreen", data);
        if (data.equalsIgnoreCase("fromstartscreen")) {
            ((MainActivity) getActivity()).getNavigator().openFragment(AddTrustedContactFragment.newInstance(bundle));
        } else {
            ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
        }
        return null;
    }

    /**
     * Shown after a successful add when the flag is not "insideHome". It reuses the skip-contact
     * layout, hiding its warning image and relabeling its title and buttons.
     */
    private void Dialog(String name) {
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_skip_trusted_contact, null);
        AlertDialog builder = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setCancelable(false).create();
        builder.show();
        AlertDialog dialog = builder;

        // htmlEncode escapes the name so markup characters in it show as text and cannot alter the
        // bold tags. String.valueOf turns a null name into the text "null".
        String nameMessage = "<b>" + TextUtils.htmlEncode(String.valueOf(name)) + "</b> has been requested to receive notification from you Trusted Contact. Would you like to add more Trusted Contacts?";

        dialogView.findViewById(R.id.imgWarning).setVisibility(View.GONE);
        TextView title = (TextView) dialogView.findViewById(R.id.textView5);
        TextView message = (TextView) dialogView.findViewById(R.id.textView6);
        Button confirmButton = (Button) dialogView.findViewById(R.id.b_add_now);
        Button cancelButton = (Button) dialogView.findViewById(R.id.b_add_letter);

        message.setText(Html.fromHtml(nameMessage));
        confirmButton.setText(R.string.add_more);
        cancelButton.setText(R.string.act_welcome_continue);
        title.setText(R.string.request_sent);
        // "Add more" reopens the add-contact choice screen and carries the same flag forward.
        confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", data);
            ((MainActivity) getActivity()).getNavigator().openFragment(AddTrustedContactFragment.newInstance(bundle));
        });

        // "Continue" goes on to the wearable screen in the start-screen flow, and to the contacts
        // list otherwise.
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", data);
            if (data.equalsIgnoreCase("fromstartscreen")) {
                ((MainActivity) getActivity()).getNavigator().openFragment(WearableFragment.newInstance(bundle));
            } else {
                ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
            }
        });
    }

    @Override
    public void setContactsFromBook(List<String> nameList) {
        // An empty list leaves the name field's current suggestions, or none, unchanged.
        if (nameList.size() > 0) {
            ArrayAdapter<String> nameAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, nameList);
            binding.acFullName.setAdapter(nameAdapter);
        }
    }

    @Override
    public String getFullName() {
        return binding.acFullName.getText().toString();
    }

    @Override
    public String getEmail() {
        return binding.etEmail.getText().toString();
    }

    @Override
    public String getPhone() {
        return binding.phoneInputView.getPhoneNumber();
    }

    @Override
    public boolean isEmergencyAlertSelected() {
        return binding.cbEmergencyAlert.isChecked();
    }

    @Override
    public boolean isCheckInSelected() {
        return binding.cbCheckInInfo.isChecked();
    }

    @Override
    public boolean isShareLocationSelected() {
        return binding.cbShareLocation.isChecked();
    }

    @Override
    public void clearInputs() {
        // Resets every input, including all three checkboxes, to empty or unchecked.
        binding.acFullName.setText("");
        binding.etEmail.setText("");
        binding.phoneInputView.clean();
        binding.cbEmergencyAlert.setChecked(false);
        binding.cbCheckInInfo.setChecked(false);
        binding.cbShareLocation.setChecked(false);
    }

    @Override
    public void setFullNameValid(boolean isValid) {
        // On success the error text is cleared and error display is turned off. setEmailValid
        // follows the same pattern.
        if (isValid) {
            binding.tilFullName.setError(null);
            binding.tilFullName.setErrorEnabled(false);
        } else {
            binding.tilFullName.setError(getString(R.string.full_name_not_valid));
        }
    }

    @Override
    public void setEmailValid(boolean isValid) {
        if (isValid) {
            binding.tilEmail.setError(null);
            binding.tilEmail.setErrorEnabled(false);
        } else {
            binding.tilEmail.setError(getString(R.string.email_not_valid));
        }
    }

    @Override
    public void setPhoneValid(boolean isValid) {
        if (isValid) {
            binding.phoneInputView.setMaterialError(null);
        } else {
            binding.phoneInputView.setMaterialError(getString(R.string.phone_number_not_valid));
        }
    }

    @Override
    public void memberAddedSuccessful(OmegaTeamMember contact) {
        // Only "insideHome", in any casing, returns to the list with a toast. Every other flag
        // value, including "fromstartscreen", shows the dialog with the new contact's name.
        if (data.equalsIgnoreCase("insideHome")) {
            ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
            ((BaseActivity) getActivity()).showToastShort(getString(R.string.contact_added_successful));
        } else {
            Dialog(contact.fullName);
        }
    }
}
