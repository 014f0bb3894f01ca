/*
 * Lets the user choose trusted contacts from the phone book and turns each choice into an
 * add-member request for the presenter, then moves on to the next screen. A static mode string set
 * by newInstance picks the flow: "fromstartscreen" hides the toolbar and bottom menu and ends on
 * the wearable screen, while "insideHome" opens the picker as soon as the fragment is created and
 * returns to the trusted contacts list. Choosing goes through a contacts permission check, a
 * notice dialog and then the picker activity, whose result arrives in onActivityResult. A refused
 * permission or the picker's manual result code sends the user to the manual entry fragment
 * instead.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.phonebook.LimitColumn;
import com.branenia.ao.data.network.api_server.request.omega_team.AddMemberRequest;
import com.branenia.ao.databinding.ActivityTrustedContactSetupBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.AddSendNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.AddSendNotificationView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableFragment;
import com.branenia.ao.ui.view.MultiContactPicker;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class AddTrustedContactFragment extends BaseMainFragment implements AddSendNotificationView {

    public AddTrustedContactFragment() {

    }


    /**
     * Key used to read the picker's list of selected entries from its result intent in
     * onActivityResult.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

  private   ActivityTrustedContactSetupBinding binding;
  private AddSendNotificationPresenter presenter;

    /**
     * Request codes that must match the checks in onActivityResult and onRequestPermissionsResult,
     * or those results are ignored.
     */
    private static final int CONTACT_PICKER_REQUEST = 991;
    private static final int CONTACTS_PERMISSION_CODE = 101;
    /**
     * Static, so the mode from the last newInstance call is shared by every instance; a null
     * bundle leaves the previous mode in place.
     */
    private static String data;
    /**
     * Compared with the picker's resultCode to route the user to manual entry instead of
     * processing a selection.
     */
    private int MANUALLY_CLICKED = 219;

    /**
     * Set in onPause and read in onResume, so returning to this screen after it was paused (for
     * example by the picker activity) navigates on to the contacts list. A permission or picker
     * result that navigates by itself clears it first.
     */
    private boolean flag = false;
    private AlertDialog.Builder builder;

    /**
     * The bundle's "fromstartscreen" entry holds the mode string that the rest of the class
     * compares against "fromstartscreen" and "insideHome".
     */
    public static AddTrustedContactFragment newInstance(Bundle data) {
        if (data != null)
            AddTrustedContactFragment.data = data.getString("fromstartscreen");
        return new AddTrustedContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created here, so onActivityResult, which calls it, depends on the view
        // having been created first.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_trusted_contact_setup, container, false);
        presenter = new AddSendNotificationPresenter();
        presenter.attachView(this);
        setTitle();
        // Add goes straight to the permission and picker path; Skip first asks for confirmation.
        binding.btnAdd.setOnClickListener(view -> contact_picker());
        binding.btnSkip.setOnClickListener(view -> skipDialog());
        return binding.getRoot();
    }


    /**
     * Start-screen mode hides the toolbar and bottom menu; any other mode, including a null one,
     * shows them with a white toolbar, a black back button and a title.
     */
    private void setTitle() {
        if (getActivity() != null &&
                getActivity() instanceof MainActivity) {
            if (data != null && data.equalsIgnoreCase("fromstartscreen")) {
                ((MainActivity) getActivity()).setToolVisibility(false);
                ((MainActivity) getActivity()).setBottomMenuVisibility(false);
            } else {
                ((MainActivity) getActivity()).setToolVisibility(true);
                ((MainActivity) getActivity()).setBottomMenuVisibility(true);
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setToolBarShadow(true);
                    ((MainActivity) getActivity()).setToolbarBackButton(true);
                    ((MainActivity) getActivity()).setToolBarColorWhite();
                    ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
                    TextView textView = Util.getActionBarTitleView(getBaseActivity());
                    if (textView != null) {
                        textView.setText(getString(R.string.trusted_contact));
                        textView.setTextColor(getResources().getColor(R.color.md_black_1000));
                    }
                }

                // Skip exists only in the start-screen flow, so it is hidden in every other mode.
                binding.btnSkip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In insideHome mode the contacts list is opened here directly; null is returned in every
     * mode.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        if ("insideHome".equalsIgnoreCase(data)) {
            getMainActivity().getNavigator().openFragment(TrustedContactsFragment.newInstance());
            return null;
        } else {
            return null;
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // In insideHome mode the permission check and picker start as soon as the fragment is
        // created, without waiting for a button press.
        if (data != null && data.equalsIgnoreCase("insideHome")) {
            contact_picker();
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clears every menu item so none of the host activity's actions show on this screen.
        menu.clear();
    }

    private void contact_picker() {
        checkPermission(Manifest.permission.READ_CONTACTS, CONTACTS_PERMISSION_CODE);
    }

    /**
     * Only a denied permission triggers the system prompt, which is answered in
     * onRequestPermissionsResult. When it is already granted, a non-cancelable notice with a
     * single Ok button is shown, so the picker opens only after the user acknowledges it.
     */
    private void checkPermission(String permission, int requestCode) {
        // Checking if permission is not granted
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        } else {
            builder = new AlertDialog.Builder(getContext());
            builder.setMessage("The selected Trusted Contacts will be notified about your request to add them as your Trusted Contact and get notified when you ask for help")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            addContacts();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.setTitle("Trusted Contacts");
            alert.show();

        }
    }

    private void addContacts() {

        // The picker is limited to the phone column and returns its selection to this fragment's
        // onActivityResult under CONTACT_PICKER_REQUEST.
        new MultiContactPicker.Builder(this)
                .theme(R.style.MyCustomPickerTheme)
                .hideScrollbar(false)
                .showTrack(true)
                .searchIconColor(Color.BLACK)
                .setChoiceMode(0)
                .handleColor(ContextCompat.getColor(getActivity(), R.color.primary))
                .bubbleColor(ContextCompat.getColor(getActivity(), R.color.primary))
                .bubbleTextColor(Color.WHITE)
                .setTitleText("Select Contacts")
                .setLoadingType(0)
                .limitToColumn(LimitColumn.PHONE)
                .setActivityAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out)
                .showPickerForResult(CONTACT_PICKER_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CONTACTS_PERMISSION_CODE) {
            // The permission prompt pauses the screen, so the flag is cleared to stop the
            // following onResume from also opening the list.
            flag = false;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addContacts();
            } else {
                // An empty result array or a refusal both lead to manual entry, with the current
                // mode passed along.
                Bundle bundle = new Bundle();
                bundle.putString("fromstartscreen", data);
                ((MainActivity) getActivity()).getNavigator().openFragment(AddContactManuallyFragment.newInstance(bundle));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only insideHome mode reacts. After a pause that no result handler cleared, such as a
        // cancelled picker, the user is taken to the list. The flag is reset every time so that a
        // later resume does not navigate again.
        if ("insideHome".equalsIgnoreCase(data)) {
            if (flag) {
                getMainActivity().getNavigator().openFragment(TrustedContactsFragment.newInstance());
            }
            flag = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ("insideHome".equalsIgnoreCase(data)) {
            flag = true;
        }
    }

    /**
     * Non-cancelable dialog: "add now" restarts the permission and picker path, while "add later"
     * opens the wearable screen with the current mode passed along.
     */
    private void skipDialog() {
        final View view1 = getLayoutInflater().inflate(R.layout.dialog_skip_trusted_contact, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view1)
                .setCancelable(false)
                .create();
        alertDialog.show();

        Button buttonAddNow = view1.findViewById(R.id.b_add_now);
        Button buttonAddLater = view1.findViewById(R.id.b_add_letter);

        buttonAddNow.setOnClickListener(view -> {
            alertDialog.dismiss();
            contact_picker();
        });
        buttonAddLater.setOnClickListener(view -> {
            alertDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", data);
            getMainActivity().getNavigator().openFragment(WearableFragment.newInstance(bundle));
        });
    }


    @Override
    public void onActivityResult(final int reqCode, final int resultCode, final Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        final ArrayList<String> temp = new ArrayList<>();
        if (reqCode == CONTACT_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Here data is the Intent parameter, which hides the static mode field; that is
                // why the field is written as AddTrustedContactFragment.data below.
                temp.addAll(data.getStringArrayListExtra(EXTRA_RESULT_SELECTION));
                // An empty selection sends no requests and does not navigate, so the user stays on
                // this screen.
                if (temp.size() > 0) {
                    for (int i = 0, count = temp.size(); i < count; i++) {
                        String rawValue = temp.get(i);
                        // Each selection is "name~phone"
                        String[] values = rawValue.split("~");
                        ArrayList<String> lists = new ArrayList<>();
                        lists.add(values[1].trim());
                        // One request is built per contact, with a single phone number and all
                        // three notification options turned on; the presenter is called once for
                        // each contact.
                        AddMemberRequest request = new AddMemberRequest();
                        request.setFullName(values[0].trim());
                        request.setPhoneNumbers(lists);
                        request.setEmergencyAlert(true);
                        request.setCheckinInfo(true);
                        request.setShareLocation(true);
                        presenter.addMultipleContact(request);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("fromstartscreen", AddTrustedContactFragment.data);
                    // Clearing the flag keeps onResume from also opening the list. The posted
                    // runnable runs after this callback returns, and start-screen mode goes to the
                    // wearable screen while any other mode goes to the list.
                    flag = false;
                    new Handler(Looper.getMainLooper()).post((Runnable) () -> {
                        if ("fromstartscreen".equalsIgnoreCase(AddTrustedContactFragment.data))
                            ((MainActivity) getActivity()).getNavigator().openFragment(WearableFragment.newInstance(bundle));
                        else
                            ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());

                    });
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling only logs. In insideHome mode the flag set by onPause still takes the
                // user to the list when the screen resumes.
                System.out.println("User closed the picker without selecting items.");
            } else if (resultCode == MANUALLY_CLICKED) {
                // The flag is cleared and navigation to manual entry is posted, the same pattern
                // as the success path.
                flag = false;
                new Handler(Looper.getMainLooper()).post(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("fromstartscreen", AddTrustedContactFragment.data);
                    ((MainActivity) getActivity()).getNavigator().openFragment(AddContactManuallyFragment.newInstance(bundle));
                });
            }
        }
    }

    /**
     * The view callbacks below do nothing and the getters return null or false, because this
     * screen has no form fields and does not react to presenter results.
     */
    @Override
    public void clearInputs() {

    }

    @Override
    public void memberAddedSuccessful(OmegaTeamMember omegaTeamMember) {

    }

    @Override
    public void setContactsFromBook(List<String> contactsNameWithNumbers) {

    }

    @Override
    public void setFullNameValid(boolean isValid) {

    }

    @Override
    public void setPhoneValid(boolean isValid) {

    }

    @Override
    public void setEmailValid(boolean isValid) {

    }

    @Override
    public String getFullName() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public boolean isShareLocationSelected() {
        return false;
    }

    @Override
    public boolean isCheckInSelected() {
        return false;
    }

    @Override
    public boolean isEmergencyAlertSelected() {
        return false;
    }
}
