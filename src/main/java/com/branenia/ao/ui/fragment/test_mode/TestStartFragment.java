/*
 * Shows the opening question of a test alert, choosing the medical or the safety text from the
 * distress area passed in the arguments.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.databinding.FragmentTestStartScreenBinding;
import com.branenia.ao.ui.fragment.BaseFragment;

public class TestStartFragment extends BaseFragment {

    private FragmentTestStartScreenBinding binding;

    public static TestStartFragment newInstance(final String distressArea) {
        TestStartFragment testStartFragment = new TestStartFragment();
        Bundle bundle = new Bundle();
        // The value must be the name of a DistressArea constant, because onCreateView converts it
        // with valueOf, which throws for any other string.
        bundle.putString("distressArea", distressArea);
        testStartFragment.setArguments(bundle);
        return testStartFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_start_screen, container, false);

        String distressArea = getArguments().getString("distressArea");
        // Only MEDICAL gets the medical question. Every other area gets the safety question.
        if(DistressArea.valueOf(distressArea).equals(DistressArea.MEDICAL)){
            binding.tvDistressTestQuestion.setText(R.string.test_medical_alert_question);
        } else {
            binding.tvDistressTestQuestion.setText(R.string.test_safety_alert_question);
        }
        return binding.getRoot();
    }
}
