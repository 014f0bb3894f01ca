/*
 * Base for the phone and email list screens. setUpToolbar must run first, because it also creates
 * and attaches the presenter that makePrimary uses. makePrimary sends the whole localUserProfile
 * as JSON to UPDATE_USER_PROFILE. The PersonalInfoView getters for name, birthday, gender and
 * photo return null or false, because these screens supply none of them.
 */
package com.branenia.ao.ui.fragment.profile.contact_details;

import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.Date;

/**
 * What the phone and email lists share: the white toolbar with the list's title, making an entry
 * primary through an update of the whole profile, and the way back to ContactDetailsFragment.
 */
public abstract class ContactListFragment extends BaseMainFragment implements PersonalInfoView {

    /**
     * Null until setUpToolbar runs.
     */
    public PersonalInfoPresenter personalInfoPresenter;
    /**
     * A subclass fills it, and makePrimary sends it as it stands. The primary entry must already
     * be marked in it before the call.
     */
    protected UserProfile localUserProfile;

    /**
     * title is a string resource id. The presenter is created even outside MainActivity, but the
     * toolbar is styled only inside it.
     */
    protected void setUpToolbar(int title) {
        personalInfoPresenter = new PersonalInfoPresenter();
        personalInfoPresenter.attachView(this);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView titleView = Util.getActionBarTitleView(getBaseActivity());
            if (titleView != null) {
                titleView.setText(getString(title));
                titleView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }
    }

    protected void makePrimary(boolean isPhone) {
        // Offline, a toast is shown and nothing is sent.
        if (Util.isNetworkAvailable()) {
            // isPhone is handed to the presenter unchanged.
            personalInfoPresenter.makePrimary(converter.toJson(localUserProfile), Endpoint.UPDATE_USER_PROFILE, isPhone);
        } else {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return ContactDetailsFragment.newInstance();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the activity's action buttons each time the menu is prepared.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public String getFullName() {
        // No values from these screens, so these getters answer null or false.
        return null;
    }

    @Override
    public Date getBirthday() {
        return null;
    }

    @Override
    public Gender getGender() {
        return null;
    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }
}
