/*
 * Pages an alert screen between a details fragment and a chat fragment, both created once in the
 * constructor. The pager may attach restored fragment instances instead of the ones created here,
 * so instantiateItem writes back whatever it receives. That keeps setPermissionsResult pointed at
 * the details fragment the pager is actually showing.
 */
package com.branenia.ao.ui.adapter.alert;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.ui.fragment.alert.AlertChatFragment;
import com.branenia.ao.ui.fragment.alert.AlertDetailsFragment;
import com.branenia.ao.ui.fragment.alert.AlertRaisedFragment;

import java.util.ArrayList;
import java.util.List;

public class AlertRaisedAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> screenList = new ArrayList<>();
    private String[] titles;

    public AlertRaisedAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;

        // Index 0 must stay the details fragment, since setPermissionsResult casts that entry; the
        // auto-record flag is read from AlertRaisedFragment once, at construction.
        screenList.add(0, AlertDetailsFragment.newInstance(AlertRaisedFragment.isAutoAudioRecord));
        screenList.add(1, AlertChatFragment.newInstance());
    }

    public void setPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AlertDetailsFragment detailsFragment = (AlertDetailsFragment) screenList.get(0);
        detailsFragment.setPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public BaseFragment getItem(int position) {
        return screenList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        screenList.set(position, (BaseFragment) item);
        return item;
    }

    @Override
    public int getCount() {
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes each notifyDataSetChanged call rebuild every page instead
        // of keeping the existing ones.
        return POSITION_NONE;
    }
}
