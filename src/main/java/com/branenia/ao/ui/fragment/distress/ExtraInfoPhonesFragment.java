/*
 * Shows the omega's name, the first personal phone number, and a list of team phone numbers. All
 * of them come from a DistressInfo passed as Gson JSON in the arguments. Tapping the shown number
 * places a call through CallsUtil. The team numbers, a map of string keys to number lists, are
 * handed to ExtraInfoPhoneAdapter.
 */
package com.branenia.ao.ui.fragment.distress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.databinding.FragmentExtraInfoPhonesBinding;
import com.branenia.ao.ui.adapter.distresses.ExtraInfoPhoneAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.CallsUtil;

import java.util.ArrayList;
import java.util.Map;

public class ExtraInfoPhonesFragment extends BaseMainFragment {

    private FragmentExtraInfoPhonesBinding binding;

    private DistressInfo distressInfo;

    public static ExtraInfoPhonesFragment newInstance(DistressInfo distressInfo) {
        ExtraInfoPhonesFragment extraInfoPhonesFragment = new ExtraInfoPhonesFragment();

        Bundle bundle = new Bundle();
        // The model is stored as JSON under "model", the key onCreateView reads.
        bundle.putString("model", new Gson().toJson(distressInfo));

        extraInfoPhonesFragment.setArguments(bundle);

        return extraInfoPhonesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extra_info_phones, container, false);

        Bundle bundle = getArguments();
        distressInfo = new Gson().fromJson(bundle.getString("model"), DistressInfo.class);

        binding.tvOmegasName.setText(distressInfo.getOmegaFullName());
        // Only the first entry of the phone list is shown and dialled. An empty list leaves the
        // layout's text as it is and adds no click listener.
        if (distressInfo.getExtendedPersonalOmegaInfo().getPhoneNumber().size() > 0) {
            binding.tvOmegasPhone.setText(distressInfo.getExtendedPersonalOmegaInfo().getPhoneNumber().get(0).toString());

            // The listener reads the number from the model again at click time instead of
            // capturing the shown text.
            binding.tvOmegasPhone.setOnClickListener(view ->
                    CallsUtil.Companion.makeCall(distressInfo.getExtendedPersonalOmegaInfo().getPhoneNumber().get(0), getContext()));
        }

        // A null or empty team map leaves the list without an adapter, so it shows nothing.
        if (distressInfo.getExtendedPersonalOmegaInfo().getOmegaTeamPhoneNumber() != null &&
                !distressInfo.getExtendedPersonalOmegaInfo().getOmegaTeamPhoneNumber().isEmpty()) {
            Map<String, ArrayList<String>> phoneNumbers = distressInfo.getExtendedPersonalOmegaInfo().getOmegaTeamPhoneNumber();

            binding.rvRespondersDialog.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvRespondersDialog.setAdapter(new ExtraInfoPhoneAdapter(getContext(), phoneNumbers));

        }


        return binding.getRoot();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Returns to the details screen of the same distress, using the id and geo key from the
        // parsed model.
        return DistressDetailsFragment.newInstance(distressInfo.getDistressId(), distressInfo.getDistressSignalGeoKey(),
                0, false);
    }

}
