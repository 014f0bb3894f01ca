/*
 * Supplies a two-page pager: the send-notification page is at index 0 and the receive-notification
 * page at index 1. Both are built once in the constructor and returned on every getItem call, and
 * page titles come from the given array by position.
 */
package com.branenia.ao.ui.adapter.trusted_contacts;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.ReceiveNotificationsFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactSendNotificationFragment;

import java.util.ArrayList;
import java.util.List;

public class TrustedContactsAdapter extends FragmentStatePagerAdapter {

    public static final int SEND_NOTIFICATION = 0;
    public static final int RECEIVE_NOTIFICATION = 1;
    private List<BaseFragment> screenList;
    private String[] titles;

    public TrustedContactsAdapter(FragmentManager supportFragmentManager, String[] strings) {
        super(supportFragmentManager);
        screenList = new ArrayList<>();
        titles = strings;
        // Order matters: adding at index 1 to an empty list would throw, so index 0 goes first.
        screenList.add(SEND_NOTIFICATION, new TrustedContactSendNotificationFragment());
        screenList.add(RECEIVE_NOTIFICATION, new ReceiveNotificationsFragment());

    }

    @Override
    public BaseFragment getItem(int i) {
        return screenList.get(i);
    }

    @Override
    public int getCount() {
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs an entry for each page, at least two, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged and call
        // getItem again.
        return POSITION_NONE;
    }

}
