/*
 * Shows one checkbox for whether an ambulance is needed at once. It is seeded from a
 * MedicalDetailsData that newInstance stores in the arguments as Gson JSON. On save, the listener
 * receives a new MedicalDetailsData that carries only that flag. setListener must be called before
 * save is tapped, and the dialog does not close itself.
 */
package com.branenia.ao.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData;
import com.branenia.ao.databinding.DialogImmediateAmbulanceNeedBinding;

import java.util.Objects;

/**
 * Switch for "an ambulance is needed at once" in a medical alert; the result holds only that
 * flag and the listener dismisses the dialog.
 */
public class ImmediateAmbulanceNeededDialog extends DialogFragment {

    private DialogImmediateAmbulanceNeedBinding binding;
    private ImmediateAmbulanceNeedListener listener;

    public static ImmediateAmbulanceNeededDialog newInstance(MedicalDetailsData data) {
        Bundle args = new Bundle();
        // The model is stored as a JSON string so it fits in the arguments bundle, which the
        // framework keeps across re-creation.
        args.putString("model", new Gson().toJson(data));
        ImmediateAmbulanceNeededDialog fragment = new ImmediateAmbulanceNeededDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_immediate_ambulance_need, container, false);
        MedicalDetailsData current = new Gson().fromJson(getArguments().getString("model"), MedicalDetailsData.class);
        // Boolean.TRUE.equals leaves the box unchecked both when the model is null and when its
        // flag is null.
        binding.checkboxSafety.setChecked(current != null && Boolean.TRUE.equals(current.getImmediateAmbulanceneeded()));
        binding.btnSave.setOnClickListener(v -> {
            // A fresh object: every field other than the flag stays unset, so the receiver has to
            // merge it into its own data.
            MedicalDetailsData data = new MedicalDetailsData();
            data.setImmediateAmbulanceneeded(binding.checkboxSafety.isChecked());
            listener.onImmediateAmbulanceNeedSelected(data);
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window spans the screen's width while its height wraps the content.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(ImmediateAmbulanceNeedListener listener) {
        this.listener = listener;
    }

    public interface ImmediateAmbulanceNeedListener {
        void onImmediateAmbulanceNeedSelected(MedicalDetailsData data);
    }
}
