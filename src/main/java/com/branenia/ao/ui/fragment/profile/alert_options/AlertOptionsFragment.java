/*
 * Shows the alert options menu screen and routes each of its three rows to a sub-screen through
 * MainActivity's navigator: cancellation codes, volunteer options and responders. When the host is
 * MainActivity, it first styles the toolbar as white with a shadow, a black back arrow and a black
 * "alert options" title. The fragment takes part in the options menu only to empty it. It names
 * PROFILE as the screen to go back to.
 */
package com.branenia.ao.ui.fragment.profile.alert_options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentAlertOptionBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.cancellation_codes.AlertCancellationCodesFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.responders.RespondersFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.volunteer_options.VolunteerOptionsFragment;
import com.branenia.ao.util.utils.Util;

public class AlertOptionsFragment extends BaseMainFragment {
    String data;
    private FragmentAlertOptionBinding binding;

    public AlertOptionsFragment() {
        // Required empty public constructor
    }

    public static AlertOptionsFragment newInstance() {
        AlertOptionsFragment fragment = new AlertOptionsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_option, container, false);
        // Toolbar styling runs only when the host activity is MainActivity and is skipped
        // otherwise.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tv = Util.getActionBarTitleView(getBaseActivity());

            // Util.getActionBarTitleView can give null, as this check shows; the title is then
            // left unchanged.
            if (tv != null) {
                tv.setText(getString(R.string.alert_options));
                tv.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // Each tap builds a new fragment instance and hands it to the navigator. Nothing is cached
        // between taps.
        binding.txtAlertCancelCode.setOnClickListener(view -> {
            ((MainActivity) getActivity()).getNavigator().openFragment(AlertCancellationCodesFragment.newInstance());
        });

        binding.txtVolunteer.setOnClickListener(view -> {
            ((MainActivity) getActivity()).getNavigator().openFragment(VolunteerOptionsFragment.newInstance());
        });


        binding.txtResponders.setOnClickListener(view -> {
            ((MainActivity) getActivity()).getNavigator().openFragment(RespondersFragment.newInstance());
        });


        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opting in to the options menu is what makes onPrepareOptionsMenu below get called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing removes every item added so far by the activity or other fragments, so this
        // screen shows no menu actions.
        menu.clear();
    }
    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation returns to a new PROFILE screen instance, not to a kept one.
        return MainActivity.NavigationScreen.PROFILE.newInstance();
    }
}
