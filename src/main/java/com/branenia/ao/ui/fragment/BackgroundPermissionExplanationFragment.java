/*
 * Explains background location access, and its OK button asks for that permission and then closes
 * the dialog.
 */
package com.branenia.ao.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentPermissionBackgroundExplanationBinding;

/**
 * Explains why location is needed in the background; OK asks for that permission.
 */
public class BackgroundPermissionExplanationFragment extends DialogFragment {

    /**
     * Request code used with the activity's requestPermissions, so the result goes to the
     * activity's onRequestPermissionsResult rather than to this fragment.
     */
    public static final int REQUEST_BACKGROUND_LOCATION = 1107;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPermissionBackgroundExplanationBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_permission_background_explanation, container, false);
        binding.permissionBackgroundExplanation.setText(getText(R.string.permission_explain_text));
        binding.btnPermissionExplanationOk.setOnClickListener(v -> {
            // Background location is a separate permission only from Android 10 (Q) on; on older
            // versions OK just closes the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_BACKGROUND_LOCATION);
            }
            // The dialog closes right after asking, without waiting for the user's answer.
            dismiss();
        });
        return binding.getRoot();
    }
}
