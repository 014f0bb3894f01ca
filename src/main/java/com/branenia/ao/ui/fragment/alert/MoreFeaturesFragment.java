/*
 * Shows the list of further features under a white toolbar with a black back arrow and a black
 * "more features" title. The rows come entirely from MoreFeatureAdapter, which is given only the
 * activity. Back leads to the default alert screen, and the screen belongs to the RAISE_ALERT
 * group.
 */
package com.branenia.ao.ui.fragment.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentMoreFeaturesBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.MoreFeatureAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

/**
 * Tiles of the further features: roadside assistance, chat rooms and locate friends.
 */
public class MoreFeaturesFragment extends BaseMainFragment {

    private FragmentMoreFeaturesBinding binding;

    public static BaseMainFragment newInstance() {
        return new MoreFeaturesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_features, container, false);
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
            title.setText(getString(R.string.more_features));
        }

        // The list is vertical and linear; the adapter decides which tiles appear and in what
        // order.
        binding.rvMoreFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMoreFeatures.setAdapter(new MoreFeatureAdapter(getActivity()));
        return binding.getRoot();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.RAISE_ALERT;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back creates a new default alert screen each time instead of returning to an earlier
        // instance.
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }
}
