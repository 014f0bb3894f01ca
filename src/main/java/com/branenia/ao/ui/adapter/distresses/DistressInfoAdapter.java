/*
 * Supplies a view pager with three distress-detail pages (overview, navigation and chat), all
 * built once in the constructor for one distress id and geo key. Pages and titles sit in two
 * parallel lists indexed by the position constants. The live chat fragment is tracked through
 * instantiateItem and destroyItem, so distressChatOnActivityResult reaches whichever instance the
 * pager currently holds.
 */
package com.branenia.ao.ui.adapter.distresses;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.distress.DistressChatFragment;
import com.branenia.ao.ui.fragment.distress.DistressNavigationFragment;
import com.branenia.ao.ui.fragment.distress.DistressOverviewFragment;

import java.util.ArrayList;
import java.util.List;

public class DistressInfoAdapter extends FragmentStatePagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<BaseMainFragment> screenList = new ArrayList<>();

    public static final int OVERVIEW_POS = 0;
    public static final int NAVIGATION_POS = 1;
    public static final int CHAT_POS = 2;
    /**
     * Not a page index: it is used only to pick the chat page's title from the caller's array.
     */
    public static final int CRITICAL_THREAT = 3;

    private BaseMainFragment distressChatFragment;

    /**
     * The titles array must hold at least four entries, because the chat page takes titles[3];
     * titles[2] is never read.
     */
    public DistressInfoAdapter(FragmentManager fm, String[] titles,
                               String distressId,
                               String distressGeoKey,
                               boolean distressResponseHelp
    ) {
        super(fm);
        this.titles.add(titles[OVERVIEW_POS]);
        screenList.add(OVERVIEW_POS, DistressOverviewFragment.newInstance(distressId, distressGeoKey, distressResponseHelp));
        this.titles.add(titles[NAVIGATION_POS]);
        screenList.add(NAVIGATION_POS, DistressNavigationFragment.newInstance(distressId, distressGeoKey));
        this.titles.add(titles[CRITICAL_THREAT]);
        distressChatFragment = DistressChatFragment.newInstance(distressId, distressGeoKey);
        screenList.add(CHAT_POS, distressChatFragment);
    }


    /**
     * FragmentStatePagerAdapter calls this only when it has no fragment for the position, so the
     * prebuilt instances are handed out.
     */
    @Override
    public BaseMainFragment getItem(int position) {
        return screenList.get(position);
    }

    @Override
    public int getCount() {
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a state restore the library can return a fragment it recreated instead of the
        // constructor's one, so the chat reference is re-pointed at the instance actually in use.
        Object item = super.instantiateItem(container, position);
        if (position == CHAT_POS) {
            distressChatFragment = (BaseMainFragment) item;
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Clears the reference only when the destroyed object is the tracked one, so a newer chat
        // instance stays reachable.
        if (position == CHAT_POS && object == distressChatFragment) {
            distressChatFragment = null;
        }
    }

    /**
     * Forwards a result to the chat fragment instance currently attached to the pager, if any.
     */
    public void distressChatOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive while the chat page is destroyed or detached are dropped.
        if (distressChatFragment != null && distressChatFragment.isAdded()) {
            distressChatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
