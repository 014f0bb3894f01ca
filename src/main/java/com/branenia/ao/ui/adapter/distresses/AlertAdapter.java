/*
 * Feeds a view pager three alert screens with their tab titles. The fragments are built once in
 * the constructor at the positions fixed by the public constants, and titles are read from the
 * array by that same position.
 */
package com.branenia.ao.ui.adapter.distresses;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.ui.fragment.distress.AlertNearMeFragment;
import com.branenia.ao.ui.fragment.distress.AlertRaiseFragment;
import com.branenia.ao.ui.fragment.distress.AlertReceivedFragment;

import java.util.ArrayList;
import java.util.List;

public class AlertAdapter extends FragmentStatePagerAdapter {

    public static final int NEAR_ME = 0;
    public static final int RECEIVED = 1;
    public static final int RAISED = 2;

    private List<BaseFragment> screenList = new ArrayList<>();
    private String[] titles;

    /**
     * titles needs at least three entries, one per position, or getPageTitle throws for the
     * missing index.
     */
    public AlertAdapter(FragmentManager fm, String[] titles){
        super(fm);
        this.titles = titles;
        screenList.add(NEAR_ME, new AlertNearMeFragment());
        screenList.add(RECEIVED, new AlertReceivedFragment());
        screenList.add(RAISED, new AlertRaiseFragment());

    }

    @Override
    public BaseFragment getItem(int position) {
        // Returns the instance built in the constructor each time rather than a new fragment.
        return screenList.get(position);
    }

    @Override
    public int getCount() {
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all pages
     * are removed and taken again through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
