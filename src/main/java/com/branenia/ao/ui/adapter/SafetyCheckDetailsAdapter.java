/*
 * Provides a two-page pager with a responders page and a safety-centres page, both given the same
 * argument Bundle. initUi builds new instances of both fragments from a Bundle. Because
 * getItemPosition returns POSITION_NONE, a notifyDataSetChanged makes the pager drop its current
 * pages and call getItem again, which then returns the newest instances.
 */
package com.branenia.ao.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.ui.fragment.safety_check.details.SafetyCheckCentersFragment;
import com.branenia.ao.ui.fragment.safety_check.details.SafetyCheckRespondersFragment;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckDetailsAdapter extends FragmentStatePagerAdapter {

    /**
     * List indices equal page positions, given by RESPONDERS and SAFETYCENTERS.
     */
    private final List<BaseFragment> mFragmentList = new ArrayList<>();

    private static final int RESPONDERS = 0;
    private static final int SAFETYCENTERS = 1;

    public SafetyCheckDetailsAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        initUi(bundle);
    }

    public void initUi(Bundle bundle) {

        SafetyCheckRespondersFragment safetyCheckRespondersFragment = new SafetyCheckRespondersFragment();
        SafetyCheckCentersFragment safetyCheckCentersFragment = new SafetyCheckCentersFragment();

        // Both fragments receive the same Bundle instance as arguments.
        safetyCheckRespondersFragment.setArguments(bundle);
        safetyCheckCentersFragment.setArguments(bundle);

        // Clearing first keeps exactly two pages when initUi is called again. Without it, a second
        // call would insert the new fragments in front of the old ones and leave four pages.
        mFragmentList.clear();

        mFragmentList.add(RESPONDERS, safetyCheckRespondersFragment);
        mFragmentList.add(SAFETYCENTERS, safetyCheckCentersFragment);

    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so the pager recreates pages after each data-set change
        // instead of keeping the old fragments.
        return POSITION_NONE;
    }
}
