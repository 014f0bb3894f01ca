/*
 * Hosts a two-tab pager of responders and safety centers, each tab carrying a badge with its
 * list's size. A three-argument factory serializes both lists to JSON and stores them, with a
 * day-range string, in the argument bundle. onCreateView parses them back, hands that bundle to
 * the pager adapter, and styles the toolbar when hosted by MainActivity. The refresh menu item
 * asks the presenter to reload using the digits of the range. Results come back through
 * updateResponders and updateSafetyCenters, which rewrite the bundle, rebuild the adapter's pages
 * and redraw the tab badges.
 */
package com.branenia.ao.ui.fragment.safety_check.details;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.databinding.FragmentSafetyCheckDetailsBinding;
import com.branenia.ao.presentation.presenter.safety_check.SafetyCheckDetailsPresenter;
import com.branenia.ao.presentation.view.safety_check.SafetyCheckDetailsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.SafetyCheckDetailsAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SafetyCheckDetailsFragment extends BaseMainFragment implements SafetyCheckDetailsView {

    private FragmentSafetyCheckDetailsBinding binding;
    private SafetyCheckDetailsAdapter adapter;
    private SafetyCheckDetailsPresenter presenter;
    private ArrayList<SafetyCheckCentersData> centersData = new ArrayList<>();
    private ArrayList<SafetyCheckRespondersData> respondersData = new ArrayList<>();
    /**
     * Indexed by tab position: 0 is responders and 1 is safety centers, the same order in which
     * setTabs fills the badges.
     */
    private int[] tabIcons = {
            R.drawable.ic_responders_black,
            R.drawable.ic_safecenters
    };
    private String daysCount;

    public SafetyCheckDetailsFragment() {
    }

    public static SafetyCheckDetailsFragment newInstance() {
        return new SafetyCheckDetailsFragment();
    }

    /**
     * Stores both lists as JSON under "bundleRespondersData" and "bundleCentersData", the keys the
     * responders and centers fragments parse. rangeCount is kept as given.
     */
    public static SafetyCheckDetailsFragment newInstance(ArrayList<SafetyCheckRespondersData> respondersData, ArrayList<SafetyCheckCentersData> centersData, String rangeCount) {
        final Bundle arguments = new Bundle();
        arguments.putString("bundleRespondersData", new Gson().toJson(respondersData));
        arguments.putString("bundleCentersData", new Gson().toJson(centersData));
        arguments.putString("bundleDaysCount", rangeCount);
        SafetyCheckDetailsFragment fragment = new SafetyCheckDetailsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_safety_check_details, container, false);
        presenter = new SafetyCheckDetailsPresenter();
        // Attaches this fragment, which implements SafetyCheckDetailsView, so the presenter has a
        // view to deliver results to.
        presenter.attachView(this);

        // View.setElevation exists only from API 21 (Lollipop), hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.scTabLayout.setElevation(Constants.TAB_ELEVATION);
        }
        // Strips every non-digit, so "Last 14 days" becomes "14" for the refresh handler to parse.
        // This line and the two parses below depend on the bundle built by the three-argument
        // factory.
        daysCount = getArguments().getString("bundleDaysCount").replaceAll("[^0-9]", "");
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<SafetyCheckCentersData>>() {
        }.getType();
        // The TypeToken keeps the generic element type, so Gson builds SafetyCheckCentersData
        // items rather than generic maps.
        centersData = gson.fromJson(getArguments().getString("bundleCentersData"), listType);

        Gson gson1 = new Gson();
        Type listType1 = new TypeToken<ArrayList<SafetyCheckRespondersData>>() {
        }.getType();
        respondersData = gson1.fromJson(getArguments().getString("bundleRespondersData"), listType1);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            TextView textView = Util.getActionBarTitleView(getBaseActivity());
            if (textView != null) {
                textView.setText(R.string.available_help);
                textView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }

            // The adapter receives the argument bundle itself, the same object that the update
            // methods later rewrite and pass back through initUi.
            adapter = new SafetyCheckDetailsAdapter(getChildFragmentManager(), getArguments());
        }

        ViewPager viewPager = binding.scViewPager;
        // With only two pages, a limit of 2 keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        binding.scTabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.scTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // With autoRefresh false, the tab layout does not repopulate its tabs when the adapter
        // changes. Each update instead calls setTabs to reapply the views and badge counts.
        binding.scTabLayout.setupWithViewPager(viewPager, false);

        // Must run after setupWithViewPager, which creates the tabs that setTabs decorates.
        setTabs();

        // Selection changes restyle the custom view from getTabView, switching the icon tint,
        // title color and badge background and text between the selected and unselected palettes.
        binding.scTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabLayout) {

                int colorSelected = AOApp.getContext().getResources().getColor(R.color.azureColorPrimary);

                ImageView imageView = tabLayout.getCustomView().findViewById(R.id.imageView);
                // SRC_IN replaces the drawable's colors with the tint while keeping its alpha
                // shape.
                imageView.getDrawable().setColorFilter(colorSelected, PorterDuff.Mode.SRC_IN);

                TextView textView = tabLayout.getCustomView().findViewById(R.id.textView7);
                textView.setTextColor(colorSelected);

                TextView badgeView = tabLayout.getCustomView().findViewById(R.id.badge_notification);
                badgeView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.selected_item_count));
                badgeView.setTextColor(AOApp.getContext().getResources().getColor(R.color.solid_white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabLayout) {

                int colorUnSelected = AOApp.getContext().getResources().getColor(R.color.help_content_btn_light);

                ImageView imageView = tabLayout.getCustomView().findViewById(R.id.imageView);
                imageView.getDrawable().setColorFilter(colorUnSelected, PorterDuff.Mode.SRC_IN);

                TextView textView = tabLayout.getCustomView().findViewById(R.id.textView7);
                textView.setTextColor(colorUnSelected);

                TextView badgeView = tabLayout.getCustomView().findViewById(R.id.badge_notification);
                badgeView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.unselected_item_count));
                badgeView.setTextColor(AOApp.getContext().getResources().getColor(R.color.text_primary));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabLayout) {

            }
        });
        return binding.getRoot();
    }

    private void setTabs() {
        for (int i = 0; i < binding.scTabLayout.getTabCount(); i++) {
            // Each call inflates fresh custom views, so it also resets tab styling to getTabView's
            // initial state, with tab 0 styled as selected.
            binding.scTabLayout.getTabAt(i).setCustomView(getTabView(i));
        }

        TabLayout.Tab safetyCodeTab = binding.scTabLayout.getTabAt(0);
        TabLayout.Tab notificationTab = binding.scTabLayout.getTabAt(1);

        // fromIterable(...).count() yields the list size. Tab 0 shows the responder count and tab
        // 1 the center count, whatever the local variable names suggest.
        @SuppressLint("CheckResult") long countRespondersData = io.reactivex.Observable.fromIterable(respondersData).count().blockingGet();
        TextView badgeView = safetyCodeTab.getCustomView().findViewById(R.id.badge_notification);
        badgeView.setText(String.valueOf(countRespondersData));

        @SuppressLint("CheckResult") long countCentersData = io.reactivex.Observable.fromIterable(centersData).count().blockingGet();
        TextView badgeView2 = notificationTab.getCustomView().findViewById(R.id.badge_notification);
        badgeView2.setText(String.valueOf(countCentersData));
    }

    private View getTabView(int position) {
        // position indexes both this string array and tabIcons, so each needs an entry for every
        // tab.
        String[] tabsName = getResources().getStringArray(R.array.safetyCheck_titles);
        LayoutInflater inflater = LayoutInflater.from(AOApp.getContext());
        View v = inflater.inflate(R.layout.custom_tab, null);
        TextView textView = v.findViewById(R.id.textView7);
        textView.setText(tabsName[position]);
        ImageView imageView = v.findViewById(R.id.imageView);
        imageView.setImageResource(tabIcons[position]);
        TextView badgeView = v.findViewById(R.id.badge_notification);
        // Tab 0 is selected when the tabs are first built, so it gets the selected palette up
        // front. The listener only reacts to later changes.
        if (position == 0) {
            badgeView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.selected_item_count));
            badgeView.setTextColor(AOApp.getContext().getResources().getColor(R.color.solid_white));
            textView.setTextColor(AOApp.getContext().getResources().getColor(R.color.azureColorPrimary));
            imageView.setColorFilter(AOApp.getContext().getResources().getColor(R.color.azureColorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            badgeView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.unselected_item_count));
            badgeView.setTextColor(AOApp.getContext().getResources().getColor(R.color.text_primary));
            textView.setTextColor(AOApp.getContext().getResources().getColor(R.color.help_content_btn_light));
            imageView.setColorFilter(AOApp.getContext().getResources().getColor(R.color.help_content_btn_light), PorterDuff.Mode.SRC_IN);
        }
        return v;
    }


    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.SAFETY_CHECK;
    }

    @Nullable
    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.SAFETY_CHECK.newInstance();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sc, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the activity's help, confirmation, more and status buttons while this screen's
        // menu is shown.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.help) {
            Log.d("dmndn", "9999999999999999999");
        }

        if (item.getItemId() == R.id.refresh) {
            // Reloads with the parsed day count, or 30 when the range had no digits. For example,
            // "14" requests 14, while an empty string falls back to 30.
            presenter.getData(daysCount != null && !daysCount.isEmpty() ? Integer.parseInt(daysCount) : 30);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateResponders(ArrayList<SafetyCheckRespondersData> data) {
        if (getArguments() != null) {
            Gson gson = new Gson();
            getArguments().putString("bundleRespondersData", gson.toJson(data));
            respondersData = data;
            adapter.initUi(getArguments());
            adapter.notifyDataSetChanged();
            setTabs();
        }
    }

    @Override
    public void updateSafetyCenters(ArrayList<SafetyCheckCentersData> data) {
        if (getArguments() != null) {
            Gson gson = new Gson();
            getArguments().putString("bundleCentersData", gson.toJson(data));
            centersData = data;
            adapter.initUi(getArguments());
            adapter.notifyDataSetChanged();
            setTabs();
        }
    }
}
