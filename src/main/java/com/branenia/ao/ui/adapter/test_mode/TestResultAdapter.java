/*
 * Backs a two-page pager, with test result details on the first page and a map on the second, and
 * titles taken from the given array by position. It keeps its own list of the page fragments so
 * that setDistressInto can push distress data into both pages.
 */
package com.branenia.ao.ui.adapter.test_mode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.ui.fragment.test_mode.TestMapInfoFragment;
import com.branenia.ao.ui.fragment.test_mode.TestResultInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class TestResultAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> screenList = new ArrayList<>();
    private String[] titles;

    public TestResultAdapter(FragmentManager fm,
                             String[] titles,
                             TestModeResult testModeResult) {
        super(fm);
        this.titles = titles;
        // The page fragments are created here and replaced by any the pager restores, so
        // setDistressInto reaches the same instances the pager shows.
        screenList.add(TestResultInfoFragment.newInstance(testModeResult));
        screenList.add(TestMapInfoFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return screenList.get(position);
    }

    /**
     * The base class returns either the fragment from getItem or one the FragmentManager already
     * holds. Either way, it is written back into screenList at the same position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        screenList.set(position, (BaseFragment) item);
        return item;
    }

    @Override
    public int getCount() {
        // There are always two pages, so titles needs at least two entries for getPageTitle.
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * The casts rely on the constructor's order: index 0 is the result-info page and index 1 is
     * the map page.
     */
    public void setDistressInto(DistressInfo distressInfo){
        ((TestResultInfoFragment)screenList.get(0)).setDistressInfo(distressInfo);
        ((TestMapInfoFragment)screenList.get(1)).setDistressInfo(distressInfo);
    }
}
