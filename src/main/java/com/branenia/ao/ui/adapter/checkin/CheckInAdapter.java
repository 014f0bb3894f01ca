/*
 * Supplies a two-page pager of check-in fragments, location first and history second, each created
 * once in the constructor. The titles array is copied into a list and indexed by page position, so
 * it needs at least as many entries as there are pages.
 */
package com.branenia.ao.ui.adapter.checkin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.checkin.CheckInHistoryFragment;
import com.branenia.ao.ui.fragment.checkin.CheckInLocationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter for the ViewPager with Check In fragments inside
 */
public class CheckInAdapter extends FragmentStatePagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<BaseMainFragment> screenList = new ArrayList<>();

    public CheckInAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles.addAll(Arrays.asList(titles));

        screenList.add(CheckInLocationFragment.newInstance());
        screenList.add(CheckInHistoryFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return screenList.get(position);
    }

    @Override
    public int getCount() {
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the first title and position 1 the second, matching the order in which
        // the fragments were added.
        return titles.get(position);
    }

}
