/*
 * Edits up to two family doctors taken from a MedicalDetailsData. newInstance stores the data as
 * JSON in the arguments, and onCreateView parses it back to fill two blocks of name, phone and
 * alternate fields. Delete only clears a block after a yes/no dialog. Save reads both blocks into
 * a new MedicalDetailsData and hands it to the FamilyDoctorDetailsListener, which must be set with
 * setListener before save is tapped. Nothing is sent to a server from this class.
 */
package com.branenia.ao.ui.fragment.profile.medical_details;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData;
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData.Doctor;
import com.branenia.ao.databinding.FragmentFamilydoctorDetailsBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;

/**
 * Two family doctors (name, phone, alternate phone); save hands both to the listener, a delete
 * button empties one block.
 */
public class FamilydoctorDetailsFragment extends BaseMainFragment {

    private FragmentFamilydoctorDetailsBinding binding;
    private FamilyDoctorDetailsListener listener;

    public static FamilydoctorDetailsFragment newInstance(MedicalDetailsData data) {
        Bundle bundle = new Bundle();
        // Serialized to JSON so the whole object fits into one Bundle string. Null data becomes
        // the JSON text "null", which Gson parses back to null.
        bundle.putString("model", new Gson().toJson(data));
        FamilydoctorDetailsFragment fragment = new FamilydoctorDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_familydoctor_details, container, false);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.medical_family_doctor));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // With no arguments or a null model, both blocks stay empty.
        MedicalDetailsData data = getArguments() == null ? null
                : new Gson().fromJson(getArguments().getString("model"), MedicalDetailsData.class);
        if (data != null && data.getDoctor() != null) {
            // Index 0 fills the first block and index 1 the second. Entries past the second are
            // not shown, and a null entry leaves its block empty.
            if (data.getDoctor().size() > 0 && data.getDoctor().get(0) != null) {
                show(data.getDoctor().get(0), binding.etDoctorName, binding.etDoctorContactNo, binding.etAlternateNumber);
            }
            if (data.getDoctor().size() > 1 && data.getDoctor().get(1) != null) {
                show(data.getDoctor().get(1), binding.etDoctorName2, binding.etDoctorContactNo2, binding.etAlternateNumber2);
            }
        }

        // Each delete button is bound to the three fields of its own block.
        binding.btnDeleteDoctor.setOnClickListener(v -> confirmDelete(binding.etDoctorName, binding.etDoctorContactNo, binding.etAlternateNumber));
        binding.btnDeleteDoctor2.setOnClickListener(v -> confirmDelete(binding.etDoctorName2, binding.etDoctorContactNo2, binding.etAlternateNumber2));
        binding.btnSave.setOnClickListener(v -> {
            // Always two entries in block order, even when a block is empty. A deleted doctor is
            // sent as a Doctor with three empty strings, not left out.
            ArrayList<Doctor> doctors = new ArrayList<>();
            doctors.add(read(binding.etDoctorName, binding.etDoctorContactNo, binding.etAlternateNumber));
            doctors.add(read(binding.etDoctorName2, binding.etDoctorContactNo2, binding.etAlternateNumber2));
            // A fresh object with only the doctor list set, so other fields of the passed-in data
            // are not carried over.
            MedicalDetailsData result = new MedicalDetailsData();
            result.setDoctor(doctors);
            // Requires setListener to have been called first, because the listener is used
            // directly.
            listener.onFamilyDoctorDetails(result);
        });
        return binding.getRoot();
    }

    private void show(Doctor doctor, TextView name, TextView phone, TextView alternate) {
        name.setText(doctor.getName());
        phone.setText(doctor.getPhoneNumber());
        alternate.setText(doctor.getAlternateNumber());
    }

    private Doctor read(TextView name, TextView phone, TextView alternate) {
        Doctor doctor = new Doctor();
        // Text is taken exactly as shown in the field, without trimming.
        doctor.setName(name.getText().toString());
        doctor.setPhoneNumber(phone.getText().toString());
        doctor.setAlternateNumber(alternate.getText().toString());
        return doctor;
    }

    /**
     * Clearing happens only on yes and only in the fields. The change is kept only if save is
     * tapped afterwards.
     */
    private void confirmDelete(TextView name, TextView phone, TextView alternate) {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.delete) + " " + name.getText().toString() + "?")
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    name.setText("");
                    phone.setText("");
                    alternate.setText("");
                })
                .setNegativeButton(getString(R.string.no), null)
                .create().show();
    }

    public void setListener(FamilyDoctorDetailsListener listener) {
        this.listener = listener;
    }

    public interface FamilyDoctorDetailsListener {
        void onFamilyDoctorDetails(MedicalDetailsData data);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back returns to the medical details screen.
        return MainActivity.NavigationScreen.MEDICAL_DETAILS.newInstance();
    }
}
