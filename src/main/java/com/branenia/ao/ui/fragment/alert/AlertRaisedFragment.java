/*
 * Builds the screen for the user's own raised alert: a pager of AlertRaisedAdapter pages with
 * tabs, and a toolbar titled with the current distress's area. newInstance stores the auto-record
 * flag in a static field before the fragment exists, so it does not travel in arguments. The last
 * call wins for every instance. Permission results are forwarded to the adapter, and activity
 * results go only to its first page. When the alert is flagged for a call and there is no network,
 * the phone permission is requested from the activity at creation.
 */
package com.branenia.ao.ui.fragment.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.databinding.FragmentAlertRaisedBinding;
import com.branenia.ao.ui.adapter.alert.AlertRaisedAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionsData;
import com.branenia.ao.util.utils.Util;

/**
 * Screen of the user's own raised alert: details and chat pages. The visible page wires the
 * toolbar's cancel/share/refresh buttons.
 */
public class AlertRaisedFragment extends BaseMainFragment {

    /**
     * Read by AlertRaisedAdapter when it builds the details page.
     */
    public static boolean isAutoAudioRecord;

    private FragmentAlertRaisedBinding binding;
    private AlertRaisedAdapter adapter;

    public static AlertRaisedFragment newInstance(boolean autoAudioRecord) {
        // The flag is set before construction so the adapter sees it when it builds the details
        // page during onCreateView.
        isAutoAudioRecord = autoAudioRecord;
        return new AlertRaisedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_raised, container, false);
        getMainActivity().setToolBarShadow(false);
        // There is no back button here, and getPreviousFragment returns null.
        getMainActivity().setToolbarBackButton(false);
        getMainActivity().setToolBarColorDefault();
        DistressSignalData distress = DistressUtil.getCurrentDistressSignal();
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null && distress != null && distress.getDistressArea() != null) {
            // The stored area string must match a DistressArea constant name exactly, otherwise
            // valueOf throws. With no current distress or no area, the title is left as it was.
            title.setText(DistressArea.valueOf(distress.getDistressArea()).getRes());
        }

        adapter = new AlertRaisedAdapter(getChildFragmentManager(),
                getResources().getStringArray(R.array.alert_raised_titles));
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and takes the tab labels from the
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Offline the alert goes out as a hotline call: the details page places it when the phone
        // permission's answer (PHONE's request code) comes back through onRequestPermissionsResult.
        if (AlertDetailsFragment.callFlag && !Util.isNetworkAvailable()) {
            PermissionHelper.requestPermissionsFromActivity(getBaseActivity(),
                    PermissionsData.PHONE.getAndroidPermissions(), PermissionsData.PHONE.getRequestCode());
        }
        // The menu is rebuilt on each page change, so the shown page wires the toolbar buttons.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebuilding the menu makes the newly selected page set up the toolbar buttons for
                // itself.
                getBaseActivity().invalidateOptionsMenu();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result that arrives before onCreateView has built the adapter is dropped.
        if (adapter != null) {
            adapter.setPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Camera and picker results of the media view come back through the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter != null) {
            // Only page 0 receives activity results; the other pages never see them.
            adapter.getItem(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.RAISE_ALERT;
    }
}
