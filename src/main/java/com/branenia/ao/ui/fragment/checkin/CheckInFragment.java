/*
 * Hosts the check-in screen: a tab strip over a view pager whose pages come from CheckInAdapter,
 * under a toolbar restyled to white with a black back button and title. It keeps the adapter so it
 * can reach pages by index. Activity and permission results go to page 0, and the toolbar refresh
 * action reloads page 1, which it casts to CheckInHistoryFragment. The help action opens an
 * InfoTextDialog built from paired title and content string arrays.
 */
package com.branenia.ao.ui.fragment.checkin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.databinding.FragmentCheckInBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.checkin.CheckInAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

public class CheckInFragment extends BaseMainFragment {

    /**
     * Page indices inside CheckInAdapter; they must match the order in which the adapter creates
     * its pages, or the cast and the forwards below reach the wrong fragment.
     */
    private final int CHECK_IN_LOCATION = 0;
    private final int CHECK_IN_HISTORY = 1;

    private CheckInAdapter adapter;

    public static BaseMainFragment newInstance() {
        return new CheckInFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework would not call onCreateOptionsMenu and onOptionsItemSelected
        // below, so the refresh and help actions would not work.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final FragmentCheckInBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_check_in, container, false);

        // The toolbar belongs to the activity, so this screen restyles it each time its view is
        // created; the title view may be absent, hence the null check.
        getMainActivity().setToolBarShadow(false);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView textView = Util.getActionBarTitleView(getBaseActivity());
        if (textView != null) {
            textView.setTextColor(getResources().getColor(R.color.md_black_1000));
            textView.setText(getString(R.string.title_fragment_check_in));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.tabLayout.setElevation(Constants.TAB_ELEVATION);
        }

        String[] checkInTitles = getResources().getStringArray(R.array.check_in_titles);

        adapter = new CheckInAdapter(getChildFragmentManager(), checkInTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);

        final String[] titles = getResources().getStringArray(R.array.check_in_help_titles);
        final String[] desc = getResources().getStringArray(R.array.check_in_help_contents);

        // Titles and contents are passed as two parallel arrays; the dialog is stored in the base
        // class and shown later by the help menu item.
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_check_in, titles, desc));

        return binding.getRoot();
    }

    public void refreshCheckInHistory() {
        // Casts whatever the adapter returns at index 1; any other page type there throws
        // ClassCastException.
        final CheckInHistoryFragment historyFragment = (CheckInHistoryFragment) adapter.getItem(CHECK_IN_HISTORY);
        historyFragment.getCheckInHistory();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.CHECK_IN;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go only to the location page and not to super, so no other page sees them.
        adapter.getItem(CHECK_IN_LOCATION).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        adapter.getItem(CHECK_IN_LOCATION).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hides activity toolbar buttons that other screens may have turned on, since this screen
        // offers none of them.
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both checks fall through to super, so the base class still receives every item.
        if(item.getItemId() == R.id.help_black){
            getInfoTextDialog().show();
        }

        if(item.getItemId() == R.id.refresh){
            refreshCheckInHistory();
        }

        return super.onOptionsItemSelected(item);
    }
}
