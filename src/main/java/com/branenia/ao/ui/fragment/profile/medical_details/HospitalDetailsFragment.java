/*
 * Shows and edits up to two hospital entries of a user's medical details inside the main activity.
 * The details arrive as JSON in the fragment arguments and are parsed in onCreateView. They are
 * then copied into two parallel sets of fields, one per hospital. Save builds a fresh
 * MedicalDetailsData holding exactly two Hospital objects from the current field text and hands it
 * to the listener given through setListener. Address, latitude and longitude come from a map
 * dialog that targets this fragment and returns its pick through onActivityResult, with a tag
 * telling which slot to fill. updateHints keeps the N/A hints and the delete buttons in step with
 * the fields after load, save and delete.
 */
package com.branenia.ao.ui.fragment.profile.medical_details;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.medical_details.Hospital;
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData;
import com.branenia.ao.databinding.FragmentHospitalDetailsBinding;
import com.branenia.ao.presentation.presenter.profile.medical_details.MedicalDetailsPresenter;
import com.branenia.ao.presentation.view.profile.medical_details.MedicalDetailsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.HospitalAddressMapDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;

public class HospitalDetailsFragment extends BaseMainFragment implements MedicalDetailsView{

    /**
     * Extra keys under which newIntent stores a map pick and onActivityResult reads it back, so
     * both sides must use these same constants.
     */
    private static final String GMAP_LATTITUDE_SELECTED = "MAP_LAT_SEL";
    private static final String GMAP_LONGITUDE_SELECTED = "MAP_LON_SEL";
    private static final String GMAP_ADDRESS_SELECTED = "MAP_ADDRESS_SEL";
    /**
     * Key for the slot tag; its value is GMAP_FOR_HOSPITAL1 or GMAP_FOR_HOSPITAL2, passed to the
     * map dialog and compared ignoring case when the result comes back.
     */
    private static final String GMAP_FOR_WHICH_HOSPITAL = "Hospital_1or2";
    private static final String GMAP_FOR_HOSPITAL1 = "Hospital_1";
    private static final String GMAP_FOR_HOSPITAL2 = "Hospital_2";
    /**
     * Request code given to setTargetFragment; onActivityResult only acts on results carrying this
     * code.
     */
    private static final int GMAP_FRAGMENT_REQUEST_CODE = 1;


    /**
     * Set in onCreateView; every click, focus and result handler reads the fields through it.
     */
    private FragmentHospitalDetailsBinding binding;
    /**
     * Stays null until setListener is called, and the Save handler calls it directly, so
     * setListener must run before Save is pressed.
     */
    HospitalDetailsListener listener;
    /**
     * Filled from the "model" argument in onCreateView and only used there to prefill the fields.
     */
    MedicalDetailsData data;

    /**
     * Serializes the details to JSON under "model" so they live in the arguments bundle. Gson
     * writes a null input as the text "null", which parses back to null, and the data != null
     * check then leaves every field empty.
     */
    public static HospitalDetailsFragment newInstance(MedicalDetailsData data) {
        Bundle bundle = new Bundle();
        bundle.putString("model", new Gson().toJson(data));
        HospitalDetailsFragment fragment = new HospitalDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created and attached anew on each onCreateView; since medicalDetailsSuccessful is empty,
     * nothing it reports back changes this screen.
     */
    public MedicalDetailsPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hospital_details, container, false);
        presenter = new MedicalDetailsPresenter();
        presenter.attachView(this);


        // Toolbar style and title
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            // The title view may not be found, in which case the title and colour are left as they
            // are.
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.hospital_details));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // Without arguments or with a null hospital list, all fields start empty. For example, a
        // list with one hospital fills only the first set and leaves the second empty.
        if (getArguments() != null) {
            data = new Gson().fromJson(getArguments().getString("model"), MedicalDetailsData.class);
            if (data != null && data.getHospital() != null) {

                // The size check keeps get(0) from throwing on an empty list; a null entry or null
                // field leaves the matching view empty.
                if(data.getHospital().size() > 0 && data.getHospital().get(0) != null){
                    if (data.getHospital().get(0).getName() != null) {
                        binding.etHospitalName.setText(data.getHospital().get(0).getName().toString());
                    }
                    if (data.getHospital().get(0).getPhoneNumber() != null) {
                        binding.etHospitalContactNo.setText(data.getHospital().get(0).getPhoneNumber());
                    }
                    if (data.getHospital().get(0).getAddress() != null) {
                        binding.tvHospitalAddress.setText(data.getHospital().get(0).getAddress());
                    }
                    if (data.getHospital().get(0).getLatitude() != null) {
                        binding.tvHospitalLat.setText(data.getHospital().get(0).getLatitude());
                    }
                    if (data.getHospital().get(0).getLongitude() != null) {
                        binding.tvHospitalLon.setText(data.getHospital().get(0).getLongitude());
                    }
                    if (data.getHospital().get(0).getDoctorName() != null) {
                        binding.etDoctorName.setText(data.getHospital().get(0).getDoctorName());
                    }
                    if (data.getHospital().get(0).getDoctorPhone() != null) {
                        binding.etDoctorContactNo.setText(data.getHospital().get(0).getDoctorPhone());
                    }
                }

                // Same as the first slot, for index 1; any entries past the second are ignored.
                if(data.getHospital().size() > 1 && data.getHospital().get(1) != null){
                    if (data.getHospital().get(1).getName() != null) {
                        binding.etHospitalName2.setText(data.getHospital().get(1).getName().toString());
                    }
                    if (data.getHospital().get(1).getPhoneNumber() != null) {
                        binding.etHospitalContactNo2.setText(data.getHospital().get(1).getPhoneNumber());
                    }
                    if (data.getHospital().get(1).getAddress() != null) {
                        binding.tvHospitalAddress2.setText(data.getHospital().get(1).getAddress());
                    }
                    if (data.getHospital().get(1).getLatitude() != null) {
                        binding.tvHospitalLat2.setText(data.getHospital().get(1).getLatitude());
                    }
                    if (data.getHospital().get(1).getLongitude() != null) {
                        binding.tvHospitalLon2.setText(data.getHospital().get(1).getLongitude());
                    }
                    if (data.getHospital().get(1).getDoctorName() != null) {
                        binding.etDoctorName2.setText(data.getHospital().get(1).getDoctorName());
                    }
                    if (data.getHospital().get(1).getDoctorPhone() != null) {
                        binding.etDoctorContactNo2.setText(data.getHospital().get(1).getDoctorPhone());
                    }
                }
            }
        }


        // Always sends two hospitals, even when a slot is blank. After deleting hospital 2, for
        // example, the list still has two entries, the second with every field "". The listener
        // receives a new object, not the parsed one.
        binding.btnSave.setOnClickListener(view -> {
            MedicalDetailsData medicalDetailsData = new MedicalDetailsData();

            ArrayList<Hospital> hospitalArrayList = new ArrayList<>();

            Hospital hospital1 = new Hospital();
            hospital1.setName(binding.etHospitalName.getText().toString());
            hospital1.setPhoneNumber(binding.etHospitalContactNo.getText().toString());
            hospital1.setAddress(binding.tvHospitalAddress.getText().toString());
            hospital1.setLatitude(binding.tvHospitalLat.getText().toString());
            hospital1.setLongitude(binding.tvHospitalLon.getText().toString());
            hospital1.setDoctorName(binding.etDoctorName.getText().toString());
            hospital1.setDoctorPhone(binding.etDoctorContactNo.getText().toString());

            hospitalArrayList.add(hospital1);

            Hospital hospital2 = new Hospital();

            hospital2.setName(binding.etHospitalName2.getText().toString());
            hospital2.setPhoneNumber(binding.etHospitalContactNo2.getText().toString());
            hospital2.setAddress(binding.tvHospitalAddress2.getText().toString());
            hospital2.setLatitude(binding.tvHospitalLat2.getText().toString());
            hospital2.setLongitude(binding.tvHospitalLon2.getText().toString());
            hospital2.setDoctorName(binding.etDoctorName2.getText().toString());
            hospital2.setDoctorPhone(binding.etDoctorContactNo2.getText().toString());

            hospitalArrayList.add(hospital2);
            medicalDetailsData.setHospital(hospitalArrayList);

            listener.onHospitalDetails(medicalDetailsData);
            // Refreshes hints and delete buttons after the save.
            updateHints();
        });


        // The address text and the map icon of a slot both open the same map dialog, tagged with
        // that slot.
        binding.tvHospitalAddress.setOnClickListener(view -> openMapToGtvHospitalAddress(GMAP_FOR_HOSPITAL1));

        binding.tvHospitalAddress2.setOnClickListener(view -> openMapToGtvHospitalAddress(GMAP_FOR_HOSPITAL2));

        binding.addressMap.setOnClickListener(view -> openMapToGtvHospitalAddress(GMAP_FOR_HOSPITAL1));

        binding.addressMap2.setOnClickListener(view -> openMapToGtvHospitalAddress(GMAP_FOR_HOSPITAL2));

        // The prompt is the delete_hospital string followed directly by the current name and "?".
        // Confirming clears all seven fields of slot 1; "no" leaves them as they are.
        binding.btnDeleteHospital.setOnClickListener(view -> new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.delete_hospital) + binding.etHospitalName.getText().toString() + "?")
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    binding.etHospitalName.setText("");
                    binding.etHospitalContactNo.setText("");
                    binding.etDoctorName.setText("");
                    binding.etDoctorContactNo.setText("");
                    binding.tvHospitalAddress.setText("");
                    binding.tvHospitalLat.setText("");
                    binding.tvHospitalLon.setText("");

                    // With the four editable fields now empty, this hides the first delete button
                    // and shows the N/A hints again.
                    updateHints();
                })
                .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                }) .create().show());



        // Same confirm-and-clear flow as the first slot, for the second set of fields and its
        // delete button.
        binding.btnDeleteHospital2.setOnClickListener(view -> new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.delete_hospital) + binding.etHospitalName2.getText().toString() + "?")
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    binding.etHospitalName2.setText("");
                    binding.etHospitalContactNo2.setText("");
                    binding.etDoctorName2.setText("");
                    binding.etDoctorContactNo2.setText("");
                    binding.tvHospitalAddress2.setText("");
                    binding.tvHospitalLat2.setText("");
                    binding.tvHospitalLon2.setText("");

                    updateHints();
                })
                .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                }) .create().show());


        // Sets hints and delete-button visibility for the prefilled values before focus handling
        // is attached.
        updateHints();
        handleNADisplay();
        return binding.getRoot();
    }

    // Hides the N/A hint while a field has focus and restores it when focus leaves an empty field
    private void handleNADisplay() {
        // One listener serves all eight editable fields and tells them apart by view id. Ids
        // outside the switch are ignored.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                switch(v.getId()) {
                    case R.id.et_hospital_name:
                        if (hasFocus) binding.etHospitalName.setHint("");
                        else updateHint(binding.etHospitalName);
                        break;
                    case R.id.et_hospital_name2:
                        if (hasFocus) binding.etHospitalName2.setHint("");
                        else updateHint(binding.etHospitalName2);
                        break;
                    case R.id.et_hospital_contact_no:
                        if (hasFocus) binding.etHospitalContactNo.setHint("");
                        else updateHint(binding.etHospitalContactNo);
                        break;
                    case R.id.et_hospital_contact_no2:
                        if (hasFocus) binding.etHospitalContactNo2.setHint("");
                        else updateHint(binding.etHospitalContactNo2);
                        break;
                    case R.id.et_doctor_name:
                        if (hasFocus) binding.etDoctorName.setHint("");
                        else updateHint(binding.etDoctorName);
                        break;
                    case R.id.et_doctor_name2:
                        if (hasFocus) binding.etDoctorName2.setHint("");
                        else updateHint(binding.etDoctorName2);
                        break;
                    case R.id.et_doctor_contact_no:
                        if (hasFocus) binding.etDoctorContactNo.setHint("");
                        else updateHint(binding.etDoctorContactNo);
                        break;
                    case R.id.et_doctor_contact_no2:
                        if (hasFocus) binding.etDoctorContactNo2.setHint("");
                        else updateHint(binding.etDoctorContactNo2);
                        break;
                }
            }};

        binding.etHospitalName.setOnFocusChangeListener(listener);
        binding.etHospitalContactNo .setOnFocusChangeListener(listener);
        binding.etDoctorName.setOnFocusChangeListener(listener);
        binding.etDoctorContactNo.setOnFocusChangeListener(listener);
        binding.etHospitalName2.setOnFocusChangeListener(listener);
        binding.etHospitalContactNo2.setOnFocusChangeListener(listener);
        binding.etDoctorName2.setOnFocusChangeListener(listener);
        binding.etDoctorContactNo2.setOnFocusChangeListener(listener);
    }

    /**
     * Applies updateHint to the eight editable fields, then shows each delete button only when at
     * least one of its slot's name, hospital phone, doctor name or doctor phone is filled.
     */
    private void updateHints(){
        updateHint(binding.etHospitalName);
        updateHint(binding.etHospitalContactNo);
        updateHint(binding.etDoctorName);
        updateHint(binding.etDoctorContactNo);

        updateHint(binding.etHospitalName2);
        updateHint(binding.etHospitalContactNo2);
        updateHint(binding.etDoctorName2);
        updateHint(binding.etDoctorContactNo2);



        // Address, latitude and longitude are not checked, so a slot with only a map address set
        // keeps its delete button hidden.
        if(binding.etHospitalName.getText().toString().isEmpty()
                && binding.etHospitalContactNo.getText().toString().isEmpty()
                && binding.etDoctorName.getText().toString().isEmpty()
                && binding.etDoctorContactNo.getText().toString().isEmpty()) {

            binding.btnDeleteHospital.setVisibility(View.GONE);
        }
        else{
            binding.btnDeleteHospital.setVisibility(View.VISIBLE);
        }

        if(binding.etHospitalName2.getText().toString().isEmpty()
                && binding.etHospitalContactNo2.getText().toString().isEmpty()
                && binding.etDoctorName2.getText().toString().isEmpty()
                && binding.etDoctorContactNo2.getText().toString().isEmpty()) {

            binding.btnDeleteHospital2.setVisibility(View.GONE);
        }
        else{
            binding.btnDeleteHospital2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the N/A text as the hint when the field is empty and clears the hint otherwise.
     */
    private void updateHint(AppCompatAutoCompleteTextView et){
        if(TextUtils.isEmpty(et.getText().toString())) {
            et.setHint(R.string.na);
        }
        else {
            et.setHint("");
        }
    }

    /**
     * Targeting this fragment with GMAP_FRAGMENT_REQUEST_CODE is what routes the dialog's result
     * into onActivityResult. The hospitalNo tag tells the dialog which slot the pick is for.
     */
    private void openMapToGtvHospitalAddress(String hospitalNo){
        HospitalAddressMapDialog dialogFragment = new HospitalAddressMapDialog(hospitalNo);
        dialogFragment.setTargetFragment(HospitalDetailsFragment.this,
                GMAP_FRAGMENT_REQUEST_CODE);
        dialogFragment.show(getFragmentManager(), "map");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result changes nothing, and results for other request codes are
        // skipped.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }else if (requestCode == GMAP_FRAGMENT_REQUEST_CODE) {
            // The data parameter hides the data field here; these read the extras written by
            // newIntent.
            String latitude = data.getStringExtra(GMAP_LATTITUDE_SELECTED);
            String longitude = data.getStringExtra(GMAP_LONGITUDE_SELECTED);
            String address = data.getStringExtra(GMAP_ADDRESS_SELECTED);
            String which_hospital = data.getStringExtra(GMAP_FOR_WHICH_HOSPITAL);
            // The result must carry the slot tag. A tag other than the two known values leaves
            // both slots unchanged; a match overwrites the address, latitude and longitude views
            // of that slot.
            if(which_hospital.equalsIgnoreCase(GMAP_FOR_HOSPITAL1)){
                binding.tvHospitalAddress.setText(address);
                binding.tvHospitalLat.setText(latitude);
                binding.tvHospitalLon.setText(longitude);
            }
            else if(which_hospital.equalsIgnoreCase(GMAP_FOR_HOSPITAL2)){
                binding.tvHospitalAddress2.setText(address);
                binding.tvHospitalLat2.setText(latitude);
                binding.tvHospitalLon2.setText(longitude);
            }
        }
    }

    /**
     * Builds a result intent in exactly the form onActivityResult reads. It is static so that the
     * map dialog can build its reply without a fragment instance.
     */
    public static Intent newIntent(String latitude, String longitude, String address, String which_hospital) {
        Intent intent = new Intent();
        intent.putExtra(GMAP_LATTITUDE_SELECTED, latitude);
        intent.putExtra(GMAP_LONGITUDE_SELECTED, longitude);
        intent.putExtra(GMAP_ADDRESS_SELECTED, address);
        intent.putExtra(GMAP_FOR_WHICH_HOSPITAL,which_hospital);
        return intent;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        // This screen belongs to no screen group.
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to a new medical details screen rather than a saved instance.
        return MainActivity.NavigationScreen.MEDICAL_DETAILS.newInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on options-menu callbacks so that onPrepareOptionsMenu runs for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu leaves this screen with no menu items, whatever the activity or
        // earlier fragments added.
        menu.clear();
    }

    /**
     * Required by MedicalDetailsView but does nothing, since saving goes through the listener
     * rather than the presenter.
     */
    @Override
    public void medicalDetailsSuccessful(MedicalDetailsData data) {

    }

    /**
     * Receives the two-hospital data built when Save is pressed; the receiver decides how it is
     * stored.
     */
    public interface HospitalDetailsListener{
        void onHospitalDetails(MedicalDetailsData data);
    }

    /**
     * Must be called before the user can press Save; a later call replaces the earlier listener.
     */
    public void setListener(HospitalDetailsListener listener){
        this.listener = listener;
    }
}
