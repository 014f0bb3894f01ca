/*
 * A screen of extra information about a distress, with two tabs: phone numbers and trusted groups.
 * The DistressInfo is passed as Gson JSON in the arguments, so each fragment rebuilds its own
 * copy. Both child fragments are built once in onCreateView, and the buttons swap which child is
 * added to the container. A button's activated state marks the tab that is not being shown.
 */
package com.branenia.ao.ui.fragment.distress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.databinding.FragmentExtraInfoBinding;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.helpers.FragmentHelper;
import com.branenia.ao.util.utils.Util;

public class ExtraInfoFragment extends BaseMainFragment {

    private FragmentExtraInfoBinding binding;
    ViewPager vpPager;

    private DistressInfo distressInfo;

    private ExtraInfoPhonesFragment extraInfoPhonesFragment;
    private ExtraInfoTGFragment extraInfoTGFragment;


    /**
     * Serialising to JSON lets the model travel in a Bundle without being Parcelable; onCreateView
     * parses it back.
     */
    public static ExtraInfoFragment newInstance(DistressInfo distressInfo) {
        ExtraInfoFragment extraInfoFragment = new ExtraInfoFragment();

        Bundle bundle = new Bundle();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extra_info, container, false);

        Bundle bundle = getArguments();
        // getArguments is non-null only for fragments made through newInstance, which is the only
        // path that supplies "model".
        distressInfo = new Gson().fromJson(bundle.getString("model"), DistressInfo.class);

        TextView titleView = Util.getActionBarTitleView(getBaseActivity());
        if (titleView != null) {
            titleView.setText(getString(R.string.extended_omegas_info));
            titleView.setTextColor(getResources().getColor(R.color.md_black_1000));
        }

        // Each child gets its own JSON copy of the same model.
        extraInfoPhonesFragment = ExtraInfoPhonesFragment.newInstance(distressInfo);
        extraInfoTGFragment = ExtraInfoTGFragment.newInstance(distressInfo);

        // The phones tab starts shown, so its button starts deactivated and the other starts
        // activated, in step with the click handlers below.
        binding.btnFragmentExtraCtg.setActivated(true);
        binding.btnFragmentExtraPhones.setActivated(false);
        // The child goes into the activity's fragment manager, not the child fragment manager.
        FragmentHelper.add(getActivity().getSupportFragmentManager(), extraInfoPhonesFragment, R.id.ll_fragment_extra_container);

        // Selecting phones deactivates its own button with the holo border and primary text, and
        // gives the other button the blue border and white text.
        binding.btnFragmentExtraPhones.setOnClickListener(view -> {
            binding.btnFragmentExtraPhones.setActivated(false);
            binding.btnFragmentExtraPhones.setBackgroundResource(R.drawable.button_border_holo);
            binding.btnFragmentExtraPhones.setTextColor(getResources().getColor(R.color.primary));

            binding.btnFragmentExtraCtg.setActivated(true);
            binding.btnFragmentExtraCtg.setBackgroundResource(R.drawable.shape_button_border_blue);
            binding.btnFragmentExtraCtg.setTextColor(getResources().getColor(R.color.md_white_1000));

            FragmentHelper.add(getActivity().getSupportFragmentManager(), extraInfoPhonesFragment, R.id.ll_fragment_extra_container);
        });

        // The mirror of the phones handler: the trusted-groups button takes the deactivated style,
        // and the phones button takes the active one.
        binding.btnFragmentExtraCtg.setOnClickListener(view -> {
            binding.btnFragmentExtraPhones.setActivated(true);
            binding.btnFragmentExtraPhones.setBackgroundResource(R.drawable.shape_button_border_blue);
            binding.btnFragmentExtraPhones.setTextColor(getResources().getColor(R.color.md_white_1000));

            binding.btnFragmentExtraCtg.setActivated(false);
            binding.btnFragmentExtraCtg.setBackgroundResource(R.drawable.button_border_holo);
            binding.btnFragmentExtraCtg.setTextColor(getResources().getColor(R.color.primary));

            FragmentHelper.add(getActivity().getSupportFragmentManager(), extraInfoTGFragment, R.id.ll_fragment_extra_container);
        });

        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu on every prepare leaves this screen with no options items.
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation rebuilds the details screen from the id and geo key kept in the parsed
        // model.
        return DistressDetailsFragment.newInstance(distressInfo.getDistressId(), distressInfo.getDistressSignalGeoKey(),
                0, false);
    }

}
