/*
 * Hosts the trusted contact tabs. It styles MainActivity's toolbar, fills a ViewPager with a
 * TrustedContactsAdapter built from a string array of titles, and binds that pager to a
 * fixed-width TabLayout. When arguments are present it opens the tab given by
 * EXTRA_SCREEN_POSITION. The options menu is cleared, so no toolbar actions show while this screen
 * is up.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.network.api_server.response.address.PhysicalAddress;
import com.branenia.ao.databinding.FragmentTrustedContactsBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.trusted_contacts.TrustedContactsAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.Objects;

public class TrustedContactsFragment extends BaseMainFragment {

    public static final String EXTRA_SCREEN_POSITION = "TrustedContactsFragment.position";
    /**
     * Set by the PhysicalAddress factory as a Serializable extra.
     */
    public static final String EXTRA_PHYSICAL_ADDRESS = "TrustedContactsFragment.physicalAddress";

    private FragmentTrustedContactsBinding binding;
    private TrustedContactsAdapter adapter;

    /**
     * Sets no arguments, so the pager stays on its default first tab.
     */
    public static TrustedContactsFragment newInstance() {
        return new TrustedContactsFragment();
    }

    public static TrustedContactsFragment newInstance(int screenPosition) {

        TrustedContactsFragment fragment = new TrustedContactsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_SCREEN_POSITION, screenPosition);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static TrustedContactsFragment newInstance(PhysicalAddress physicalAddress) {

        TrustedContactsFragment fragment = new TrustedContactsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_PHYSICAL_ADDRESS, physicalAddress);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation leads to a new profile screen instance.
        return MainActivity.NavigationScreen.PROFILE.newInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trusted_contacts, container, false);

        // When the activity is a MainActivity, the block below turns the shadow off again, and
        // that later call wins.
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();

        // View.setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.tabLayout.setElevation(Constants.TAB_ELEVATION);
        }

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(false);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView textView_title = Util.getActionBarTitleView(getBaseActivity());
            if (textView_title != null) {
                textView_title.setText(getString(R.string.trusted_contact_details));
                textView_title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }


        String[] titles = getResources().getStringArray(R.array.trusted_contact_titles);
        adapter = new TrustedContactsAdapter(getChildFragmentManager(), titles);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

            // Arguments built by the PhysicalAddress factory have no position, so getInt returns 0
            // and the first tab is selected.
            if (getArguments() != null) {
                int screenPosition = getArguments().getInt(EXTRA_SCREEN_POSITION);
                binding.tabLayout.setScrollPosition(screenPosition, 0f, true);
                binding.viewPager.setCurrentItem(screenPosition, true);
                // requireNonNull throws if the position has no tab, for example a value past the
                // number of titles.
                Objects.requireNonNull(binding.tabLayout.getTabAt(screenPosition)).select();
            }
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // We don't want any toolbar buttons
        menu.clear();
    }
}
