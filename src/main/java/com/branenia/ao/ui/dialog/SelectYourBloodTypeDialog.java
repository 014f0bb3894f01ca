/*
 * Shows a wheel of blood types, starting on the type found in the given medical details, and hands
 * the chosen type to a listener. The details travel as JSON in the arguments and are read back in
 * initView to set the starting value and the description text. Picker values start at 1 and map to
 * bloodTypes index value - 1. Save builds new details holding only the chosen blood group and
 * calls the listener, and the dialog stays open.
 */
package com.branenia.ao.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.BloodType;
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData;
import com.branenia.ao.databinding.DialogSelectYourBloodTypeBinding;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class SelectYourBloodTypeDialog extends DialogFragment {

    DialogSelectYourBloodTypeBinding binding;
    /**
     * Follows the order of the enum's constants; picker value v shows entry v - 1.
     */
    ArrayList<BloodType> bloodTypes = new ArrayList<>(Arrays.asList(BloodType.values()));
    SelectBloodTypeListener listener;
    MedicalDetailsData data;

    public SelectYourBloodTypeDialog() {}

    public static SelectYourBloodTypeDialog newInstance(MedicalDetailsData data) {
        Bundle args = new Bundle();
        // Kept as JSON under "model" in the arguments bundle, which the fragment keeps when it is
        // recreated.
        args.putString("model", new Gson().toJson(data));
        SelectYourBloodTypeDialog fragment = new SelectYourBloodTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_select_your_blood_type, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    private void initView(){

        binding.npBloodType.setMinValue(1);
        // The range 1 to 8 assumes bloodTypes has at least eight entries; for example, value 1
        // reads index 0.
        binding.npBloodType.setMaxValue(8);
        binding.npBloodType.setFormatter(
                value -> bloodTypes.get(value - 1).getDisplayName());

        binding.btnSaveBloodType.setOnClickListener(v -> {
            MedicalDetailsData data = new MedicalDetailsData();
            data.setBloodGroup(bloodTypes.get(binding.npBloodType.getValue() - 1));
            // The listener must be set through setListener before Save is tapped, because the
            // dialog does not dismiss itself or check for a null listener.
            listener.onBloodTypeSelected(data);
        });


        if (getArguments() != null) {
            data = new Gson().fromJson(getArguments().getString("model"), MedicalDetailsData.class);
            if (data != null && data.getBloodGroup() != null) {
                // indexOf is 0-based and the picker is 1-based, so the third constant, at index 2,
                // becomes value 3.
                binding.npBloodType.setValue(bloodTypes.indexOf(data.getBloodGroup()) + 1);
                // The value-change listener is not attached yet, so the description for the
                // starting type has to be set here.
                for (BloodType rt : bloodTypes) {
                    if (rt.equals(data.getBloodGroup())) {
                        binding.tvBloodTypeDescription.setText(rt.getBloodTypeDescription());
                    }
                }
            }
        }

        // Attached last, so the starting value set above does not pass through this listener.
        binding.npBloodType.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                binding.tvBloodTypeDescription.setText(bloodTypes.get(newVal - 1).getBloodTypeDescription());
            }
        });

    }



    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getDialog().getWindow()).setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setListener(SelectBloodTypeListener listener) {
        this.listener = listener;
    }

    public interface SelectBloodTypeListener {
        void onBloodTypeSelected(MedicalDetailsData data);
    }
}
