/*
 * Shows a screen with three wearable choices and opens the matching pairing screen when one is
 * tapped. The static field data holds the "fromstartscreen" flag: newInstance sets it, onCreate
 * refills it from the arguments when it is null, and onCreateView, the click handlers and
 * getPreviousFragment all read it. Each tap passes the flag on in a new bundle. Back navigation
 * reads both device tables and returns the wearable list screen when either table has rows, and
 * the profile screen when both are empty.
 */
package com.branenia.ao.ui.fragment.profile.wearable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.databinding.ActivitySelectWearableBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.wearable.gpsTracker.LinkGPSWearableFragment;
import com.branenia.ao.util.utils.Util;

import java.util.List;

public class SelectYourWearableFragment extends BaseMainFragment {

    /**
     * Static, so every instance shares one value and each newInstance call overwrites it.
     */
    static String data;
    public SelectYourWearableFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the "fromstartscreen" value from the bundle in the static field and keeps a copy of
     * the bundle as fragment arguments. The bundle must not be null.
     */
    public static SelectYourWearableFragment newInstance(Bundle data1) {
        // Every later check compares this value case-insensitively with "fromstartscreen", so any
        // other value counts as opened from inside the app.
        data = data1.getString("fromstartscreen");
        SelectYourWearableFragment fragment = new SelectYourWearableFragment();
        // The arguments keep a copy of the flag so that onCreate can restore the static field when
        // it is null.
        fragment.setArguments(new Bundle(data1));
        return fragment;
    }

    private ActivitySelectWearableBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the static field from the arguments only when nothing has set it yet.
        if (data == null && getArguments() != null) {
            data = getArguments().getString("fromstartscreen");
        }
        // Needed so that onPrepareOptionsMenu runs and clears the menu.
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_select_wearable, container, false);
        // Toolbar and title setup runs only when the host activity is MainActivity.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolVisibility(true);
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            TextView logo = Util.getActionBarTitleView(getBaseActivity());
            if (logo != null) {
                logo.setText(getString(R.string.select_your_wearable));
                logo.setTextColor(getResources().getColor(R.color.md_black_1000));
            }

            // The bottom menu is hidden during the start-screen flow and shown otherwise.
            if(data.equalsIgnoreCase("fromstartscreen")){
                ((MainActivity)getActivity()).setBottomMenuVisibility(false);
            }else{
                ((MainActivity)getActivity()).setBottomMenuVisibility(true);
            }

        }
        binding.linlayFreedomKey.setOnClickListener((view)->{
            Bundle bundle = new Bundle();
            // Normalises the flag: "FromStartScreen" is passed on as "fromstartscreen", and any
            // other value becomes "insideHome".
            if(data.equalsIgnoreCase("fromstartscreen")) {
                bundle.putString("fromstartscreen", "fromstartscreen");
            }else{
                bundle.putString("fromstartscreen", "insideHome");
            }
            // WEARABLE_DATA tells the scanning screen which model it is pairing.
            bundle.putString("WEARABLE_DATA", "Freedom Key");
            MainActivity activity = (MainActivity) getActivity();
            activity.getNavigator().openFragment(WearableScaningFragment.newInstance(bundle));
        });
        binding.linlayFreedomBasic.setOnClickListener((view)->{
            Bundle bundle = new Bundle();
            if(data.equalsIgnoreCase("fromstartscreen")) {
                bundle.putString("fromstartscreen", "fromstartscreen");
            }else{
                bundle.putString("fromstartscreen", "insideHome");
            }
            bundle.putString("WEARABLE_DATA", "Freedom Basic");
            MainActivity activity = (MainActivity) getActivity();
            activity.getNavigator().openFragment(WearableScaningFragment.newInstance(bundle));
        });
        // The explorer option opens the GPS linking screen with only the flag and no WEARABLE_DATA
        // entry.
        binding.linlayFreedomExplorer.setOnClickListener((view)->{
            Bundle bundle = new Bundle();
            if(data.equalsIgnoreCase("fromstartscreen")) {
                bundle.putString("fromstartscreen", "fromstartscreen");
            }else{
                bundle.putString("fromstartscreen", "insideHome");
            }

            MainActivity activity = (MainActivity) getActivity();
            activity.getNavigator().openFragment(LinkGPSWearableFragment.newInstance(bundle));
        });
        return binding.getRoot();
    }
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
         // Removes any menu items, so this screen shows an empty options menu.
         menu.clear();
    }
    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;

    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        Bundle bundle = new Bundle();
        if(data.equalsIgnoreCase("fromstartscreen")) {
            bundle.putString("fromstartscreen", "fromstartscreen");
        }else{
            bundle.putString("fromstartscreen", "insideHome");
        }
        // Both tables are read on the calling thread.
        List<WearableDeviceInfoEntity> wearableList = AppDatabase.getInstance().wearableDeviceInfoDao().getAll();
        List<GpsTrackerInfoEntity> gpsTrackerInfoEntityList =  AppDatabase.getInstance().gpsTrackerInfoDao().getAll();

        // One non-empty list is enough. For example, zero wearables and one GPS tracker gives
        // WEARABLES_LIST.
        if ((wearableList != null && wearableList.size() > 0) || (gpsTrackerInfoEntityList != null && gpsTrackerInfoEntityList.size() > 0)) {
            return MainActivity.NavigationScreen.WEARABLES_LIST.newInstance();
        }else{
            return MainActivity.NavigationScreen.PROFILE.newInstance();
        }

    }

}
