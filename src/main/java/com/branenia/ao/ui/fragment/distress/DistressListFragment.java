/*
 * Hosts the three distress-list tabs as child fragments of an AlertAdapter pager, styles the
 * toolbar white with a black back button, and sets the list title.
 */
package com.branenia.ao.ui.fragment.distress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentDistressListBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.AlertAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

/**
 * Distress lists in three tabs: near me, received and raised; it opens on the received tab.
 */
public class DistressListFragment extends BaseMainFragment {

    private FragmentDistressListBinding binding;

    public static BaseMainFragment newInstance() {
        return new DistressListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distress_list, container, false);
        getMainActivity().setToolBarShadow(false);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();

        // The tab titles come from a string array and must match the adapter's pages in number and
        // order.
        binding.viewPager.setAdapter(new AlertAdapter(getChildFragmentManager(),
                getResources().getStringArray(R.array.distress_list_titles)));
        // Set before setupWithViewPager, so the tab strip opens with the received tab selected.
        binding.viewPager.setCurrentItem(AlertAdapter.RECEIVED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        // The title view may not be found, in which case the title is left as it was.
        if (title != null) {
            title.setText(getString(R.string.distress_list));
        }
        return binding.getRoot();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back leads to the ALERT_DEFAULT screen, not to the previous stack entry.
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }
}
