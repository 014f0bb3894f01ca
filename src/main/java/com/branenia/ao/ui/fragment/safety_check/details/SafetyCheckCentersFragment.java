/*
 * Shows how many safety centers of each official type (fire department, hospital, police) are in
 * the list, hiding every row whose count is zero. The list arrives as a JSON string under the
 * "bundleCentersData" argument. onCreateView parses it once and then calls initViews, which fills
 * each count label and hides empty rows.
 */
package com.branenia.ao.ui.fragment.safety_check.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.databinding.FragmentSafecentersListBinding;
import com.branenia.ao.ui.fragment.BaseMainFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SafetyCheckCentersFragment extends BaseMainFragment {

    /**
     * Starts empty so initViews still works, with all rows hidden, when no JSON was passed or it
     * parsed to null.
     */
    ArrayList<SafetyCheckCentersData> centersData = new ArrayList<>();
    private FragmentSafecentersListBinding binding;

    public SafetyCheckCentersFragment() {

    }

    /**
     * Passes an empty Bundle rather than none, so getArguments() is non-null while the JSON key is
     * absent and the list stays empty.
     */
    public static SafetyCheckCentersFragment newInstance() {
        SafetyCheckCentersFragment fragment = new SafetyCheckCentersFragment();
        final Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_safecenters_list, container, false);
        if (getArguments() != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<SafetyCheckCentersData>>() {
            }.getType();
            // Gson returns null for a null string, which is what the empty bundle from newInstance
            // yields. The null check below keeps the empty default in that case.
            ArrayList<SafetyCheckCentersData> parsed = gson.fromJson(getArguments().getString("bundleCentersData"), listType);
            if (parsed != null) {
                centersData = parsed;
            }
        }
        initViews();

        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    private void initViews() {
        // Counts centers whose single official type equals FIREFIGHTER. blockingGet runs the count
        // synchronously on the calling thread, since no scheduler is set.
        binding.tvFireDepartmentCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(centersData)
                .filter(data -> data.getOfficialAlphasTypes().equals(OfficialAlphaSubRole.FIREFIGHTER))
                .count()
                .blockingGet()));
        // The count is read back from the label text, and a zero hides the count, caption and icon
        // together. For example, two firefighter centers and no physician centers leave the fire
        // department row shown and the hospital row hidden.
        if (Integer.parseInt(binding.tvFireDepartmentCount.getText().toString()) == 0) {
            binding.tvFireDepartmentCount.setVisibility(View.GONE);
            binding.tvFireDepartment.setVisibility(View.GONE);
            binding.ivFireDepartment.setVisibility(View.GONE);
        }

        // Same counting and hiding for PHYSICIAN centers, shown in the hospital row.
        binding.tvIvHospitalCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(centersData)
                .filter(data -> data.getOfficialAlphasTypes().equals(OfficialAlphaSubRole.PHYSICIAN))
                .count()
                .blockingGet()));
        if (Integer.parseInt(binding.tvIvHospitalCount.getText().toString()) == 0) {
            binding.tvIvHospitalCount.setVisibility(View.GONE);
            binding.tvIvHospital.setVisibility(View.GONE);
            binding.ivHospital.setVisibility(View.GONE);
        }

        // Same again for POLICE centers in the police department row.
        binding.tvPoliceDepartmentCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(centersData)
                .filter(data -> data.getOfficialAlphasTypes().equals(OfficialAlphaSubRole.POLICE))
                .count()
                .blockingGet()));
        if (Integer.parseInt(binding.tvPoliceDepartmentCount.getText().toString()) == 0) {
            binding.tvPoliceDepartmentCount.setVisibility(View.GONE);
            binding.tvPoliceDepartment.setVisibility(View.GONE);
            binding.ivPoliceDepartment.setVisibility(View.GONE);
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.SAFETY_CHECK;
    }

    @Nullable
    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }
}
