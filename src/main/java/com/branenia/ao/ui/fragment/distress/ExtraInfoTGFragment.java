/*
 * Lists the trusted groups of a distress. The DistressInfo arrives as Gson JSON in the arguments
 * and is parsed in onCreateView. The list goes to ExtraInfoTGAdapter in a vertical RecyclerView.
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
import com.branenia.ao.databinding.FragmentExtraInfoTGBinding;
import com.branenia.ao.ui.adapter.distresses.ExtraInfoTGAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;

public class ExtraInfoTGFragment extends BaseMainFragment {

    private FragmentExtraInfoTGBinding binding;

    private DistressInfo distressInfo;

    public static ExtraInfoTGFragment newInstance(DistressInfo distressInfo) {
        ExtraInfoTGFragment extraInfoFragment = new ExtraInfoTGFragment();

        Bundle bundle = new Bundle();
        // Stored under "model", the key onCreateView parses back into a new DistressInfo.
        bundle.putString("model", new Gson().toJson(distressInfo));

        extraInfoFragment.setArguments(bundle);

        return extraInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extra_info_t_g, container, false);

        Bundle bundle = getArguments();
        // Arguments exist only when the fragment was built by newInstance; the parsed copy also
        // serves getPreviousFragment.
        distressInfo = new Gson().fromJson(bundle.getString("model"), DistressInfo.class);

        // With no trusted groups the RecyclerView gets no layout manager or adapter and stays
        // empty.
        if (distressInfo.getTrustedGroups() != null) {
            binding.rvTrustedGroups.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvTrustedGroups.setAdapter(new ExtraInfoTGAdapter(getContext(), distressInfo.getTrustedGroups()));
        }
        return binding.getRoot();
    }


    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to the details screen for this distress's id and geo key.
        return DistressDetailsFragment.newInstance(distressInfo.getDistressId(), distressInfo.getDistressSignalGeoKey(),
                0, false);
    }

}
