/*
 * Shows the user's settings, lets the user edit them, and sends them on when the done button is
 * tapped. onCreateView binds the settings stored with the profile in the local database, or a
 * fresh UserSettings when there are none. The hot-line switch is separate: it reads and writes
 * SharedPrefHelper directly on each toggle. The done button copies the edit fields and switches
 * into the bound model and passes it to the presenter inside a new UserProfile. The presenter is
 * attached in onCreateView and detached in onDestroyView, so it only reaches this view while the
 * view exists.
 */
package com.branenia.ao.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.UserSettings;
import com.branenia.ao.databinding.FragmentSettingsBinding;
import com.branenia.ao.presentation.presenter.SettingsPresenter;
import com.branenia.ao.presentation.view.SettingsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

/**
 * The user's settings (alert sounds, maximum audio and video length); the toolbar's done button
 * sends them to the server.
 */
public class SettingsFragment extends BaseMainFragment implements SettingsView {

    private FragmentSettingsBinding binding;
    private SettingsPresenter presenter;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        getMainActivity().setToolbarBackButton(true);
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setText(R.string.title_fragment_settings);
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
        }
        presenter = new SettingsPresenter();
        presenter.attachView(this);
        // The profile is read synchronously from the local database. A missing profile or missing
        // settings falls back to a new UserSettings, so getModel in onOptionsItemSelected always
        // has a model.
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        UserSettings settings = profile != null ? profile.getUserSettings() : null;
        binding.setModel(settings != null ? settings : new UserSettings());
        // the hot-line setting is the device's own (CallsUtil reads it), not the server's
        binding.hotLineSetting.setChecked(Boolean.parseBoolean(SharedPrefHelper.getHotLineSetting()));
        // The listener is attached after the initial setChecked, so showing the stored value does
        // not write it back.
        binding.hotLineSetting.setOnCheckedChangeListener((view, checked) -> SharedPrefHelper.setHotLineSetting(String.valueOf(checked)));
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // While this screen is shown, the toolbar offers the done button and hides the more
        // button.
        getMainActivity().setConfirmationButton(true);
        getMainActivity().setMoreButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // The bound model is changed in place, so any setting not edited on this screen keeps
            // the value read from the database.
            UserSettings settings = binding.getModel();
            settings.setMaxAudioLength(parse(binding.etAudioLength.getText().toString()));
            settings.setMaxVideoLength(parse(binding.etVideoLength.getText().toString()));
            settings.setSoundDistressCanceledYN(binding.soundDistressFailed.isChecked());
            settings.setSoundSafetyDistressStartYN(binding.soundDistressSafetyStart.isChecked());
            // The outgoing profile carries only the settings.
            UserProfile userProfile = new UserProfile();
            userProfile.setUserSettings(settings);
            presenter.updateProfile(userProfile);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Blank or non-numeric text becomes 0: "30" gives 30, while "3a" and "" give 0. The isEmpty
     * check is needed because isDigitsOnly returns true for an empty string.
     */
    private int parse(String value) {
        return TextUtils.isDigitsOnly(value) && !value.isEmpty() ? Integer.parseInt(value) : 0;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back always leads to a new instance of the profile screen.
        return MainActivity.NavigationScreen.PROFILE.newInstance();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }
}
