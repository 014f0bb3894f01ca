/*
 * One dialog edits any of four free-text medical fields. The type is passed to newInstance as the
 * enum's name, and the text is passed to prefill the field. The chosen type sets the title and the
 * hint, and on save it decides which MedicalDetailsData setter and which listener callback receive
 * the typed text. The result object carries only that one field, and the dialog dismisses after
 * the callback. setListener must therefore be called before save is tapped.
 */
package com.branenia.ao.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData;
import com.branenia.ao.databinding.DialogMedicalConditionsBinding;

import java.util.Objects;

/**
 * Free-text editor for one of the medical notes (allergies, conditions, medication, additional
 * notes); the result holds only that field.
 */
public class MedicalDetailsDialog extends DialogFragment {

    /**
     * Each constant carries the string resource used both as the dialog's title and as the input
     * field's hint.
     */
    public enum MedicalDetailsDialogType {
        ALLERGIES(R.string.medical_allergies),
        CONDITIONS(R.string.medical_conditions),
        MEDICATION(R.string.medical_medications),
        NOTES(R.string.medical_additional_notes);

        final int titleId;

        MedicalDetailsDialogType(int titleId) {
            this.titleId = titleId;
        }
    }

    private DialogMedicalConditionsBinding binding;
    private MedicalDetailsListener listener;

    public static MedicalDetailsDialog newInstance(MedicalDetailsDialogType type, String text) {
        Bundle args = new Bundle();
        // The enum is stored by name and restored with valueOf at creation, so the argument must
        // come from newInstance.
        args.putString("type", type.name());
        args.putString("text", text);
        MedicalDetailsDialog fragment = new MedicalDetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_medical_conditions, container, false);
        // Enum.valueOf throws for a name that matches no constant, so renaming a constant must
        // keep the stored name and the enum in step.
        MedicalDetailsDialogType type = MedicalDetailsDialogType.valueOf(getArguments().getString("type"));
        binding.textView7.setText(type.titleId);
        binding.tilMedicalConditions.setHint(getString(type.titleId));
        binding.etAllergies.setText(getArguments().getString("text"));

        binding.btnSaveMedicalConditions.setOnClickListener(v -> {
            // The text is sent exactly as typed, without trimming; an empty field sends an empty
            // string.
            String text = binding.etAllergies.getText().toString();
            MedicalDetailsData data = new MedicalDetailsData();
            // A new enum constant needs its own case here; otherwise save would only dismiss
            // without calling the listener.
            switch (type) {
                case ALLERGIES:
                    data.setAllergies(text);
                    listener.onAllergiesSelected(data);
                    break;
                case CONDITIONS:
                    data.setMedicalCondition(text);
                    listener.onMedicalConditionSelected(data);
                    break;
                case MEDICATION:
                    data.setMedication(text);
                    listener.onMedicationSelected(data);
                    break;
                case NOTES:
                    data.setAdditionalNotes(text);
                    listener.onAdditionNotesSelected(data);
                    break;
            }
            // Dismissal comes after the callback, so the listener receives the data while the
            // dialog is still attached.
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getDialog().getWindow()).setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(MedicalDetailsListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per type, and each receives a MedicalDetailsData in which only its own field is
     * set.
     */
    public interface MedicalDetailsListener {
        void onAllergiesSelected(MedicalDetailsData data);

        void onMedicalConditionSelected(MedicalDetailsData data);

        void onMedicationSelected(MedicalDetailsData data);

        void onAdditionNotesSelected(MedicalDetailsData data);
    }
}
