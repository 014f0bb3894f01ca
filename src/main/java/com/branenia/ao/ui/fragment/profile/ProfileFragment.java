/*
 * Builds the profile hub screen: it styles the host activity's toolbar, then wires each menu entry
 * to open its own detail screen through the main activity's navigator. A ProfilePresenter is
 * created and attached whenever the view is built, and a ConfirmEmailRequest event arriving on the
 * main thread asks it to update the user profile. Back navigation is decided at call time from the
 * profile-required flag and the current distress signal. The options menu is requested but
 * emptied, so the toolbar shows only the back button and title.
 */
package com.branenia.ao.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.social_profile.SocialProfile;
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmEmailRequest;
import com.branenia.ao.databinding.FragmentNewProfileBinding;
import com.branenia.ao.presentation.presenter.profile.ProfilePresenter;
import com.branenia.ao.presentation.view.profile.ProfileView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.SettingsFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.AlertOptionsFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactDetailsFragment;
import com.branenia.ao.ui.fragment.profile.medical_details.MedicalDetailsFragment;
import com.branenia.ao.ui.fragment.profile.personal_details.PersonalDetailsFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactsFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseMainFragment implements ProfileView {

  /**
   * Created and attached in onCreateView, so it is null until the first view is built; onEvent
   * calls it without a null check and depends on that having happened.
   */
  private ProfilePresenter presenter;
  /**
   * Holds the inflated layout for the current view and is replaced each time onCreateView runs.
   */
  private FragmentNewProfileBinding binding;

  public static ProfileFragment newInstance() {
    return new ProfileFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Opting into the options menu is what makes onPrepareOptionsMenu run, and that method then
    // clears the menu.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_profile, container, false);

    // A fresh presenter replaces any earlier one each time the view is recreated.
    presenter = new ProfilePresenter();
    presenter.attachView(this);

    getMainActivity().setToolBarShadow(true);
    getMainActivity().setToolbarBackButton(true);
    getMainActivity().setToolBarColorWhite();
    getMainActivity().setToolBarBackButtonColorBlack();
    getMainActivity().setBottomMenuVisibility(true);
    // The title view may not be found, so the text and colour are set only when it is non-null.
    TextView toolBarTextView = Util.getActionBarTitleView(getBaseActivity());
    if (toolBarTextView != null) {
      toolBarTextView.setText(getString(R.string.title_fragment_profile));
      toolBarTextView.setTextColor(getResources().getColor(R.color.md_black_1000));
    }

    // One-way reveal: the link hides itself and shows the extra options block, and nothing in this
    // screen collapses it again.
    binding.txtMoreOption.setOnClickListener(v -> {
      binding.txtMoreOption.setVisibility(View.GONE);
      binding.linMoreOptionData.setVisibility(View.VISIBLE);
    });

    binding.txtTrustedContact.setOnClickListener(v -> {
      getMainActivity().getNavigator().openFragment(TrustedContactsFragment.newInstance());
    });
    binding.txtTrustedGroup.setOnClickListener(v -> {
      getMainActivity().getNavigator().openFragment(TrustedGroupsFragment.newInstance());
    });

    binding.txtWearable.setOnClickListener(v -> {
      // Unlike the other entries, the wearable screen is built from an argument Bundle, and this
      // entry marks where it was opened from under the "fromstartscreen" key.
      Bundle args = new Bundle();
      args.putString("fromstartscreen", "insideHome");
      getMainActivity().getNavigator().openFragment(WearableFragment.newInstance(args));
    });

    binding.txtAlertOptions.setOnClickListener(v -> {
      getMainActivity().getNavigator().openFragment(AlertOptionsFragment.newInstance());
    });

    binding.ttxtPersonalDetails.setOnClickListener(v -> {
      getMainActivity().getNavigator().openFragment(PersonalDetailsFragment.newInstance());
    });

    binding.txtContactDetails.setOnClickListener(v -> {
      getMainActivity().getNavigator().openFragment(ContactDetailsFragment.newInstance());
    });

    binding.txtMedicalDetails.setOnClickListener(v -> {
      ((MainActivity) getActivity ()).getNavigator().openFragment(MedicalDetailsFragment.Companion.newInstance());
    });
    binding.txtAppSettings.setOnClickListener(v -> {
      getMainActivity().getNavigator().openFragment(SettingsFragment.newInstance());
    });

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

  }

  /**
   * Runs on the main thread, so the presenter is called on the UI thread; any ConfirmEmailRequest
   * posted on the bus triggers updateUserProfile.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ConfirmEmailRequest msg) {
    presenter.updateUserProfile();
  }

  // PROFILE VIEW IMPLEMENTATION

  @Override
  public void requestContactsPermission() {

  }

  @Override
  public void updateNavigationDrawer() {

  }

  @Override
  public void onFailedGettingUserData(String errorMessage) {

  }

  @Override
  public void setSocialProfile(SocialProfile socialProfile) {

  }

  @Override
  public void updateBottomMenu() {

  }

  @Override
  public void onSuccessfulProfileUpdated() {

  }

  @Override
  public void setPrimaryEmailAsConfirmed() {

  }

  @Override
  public void resetUserTookPhoto() {

  }

  @Override
  public BaseMainFragment.ScreenGroup getScreenGroup() {
    // This screen belongs to no screen group.
    return BaseMainFragment.ScreenGroup.NONE;
  }

  @Override
  public BaseMainFragment getPreviousFragment() {
    // If profile is required, the user cannot proceed.
    if (SharedPrefHelper.isUserProfileRequired()) {
      return null;
    }
    // Checked only after the profile-required test, so a required profile yields null even while a
    // distress signal is active. Otherwise an active signal leads back to the raised-alert screen,
    // and no signal leads back to the default alert screen.
    if (DistressUtil.getCurrentDistressSignal() != null) {
      return MainActivity.NavigationScreen.ALERT_RAISED.newInstance();
    }
    return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    // Clearing here removes items contributed by the activity or by other fragments each time the
    // menu is prepared.
    menu.clear();
  }

  private boolean saveData(int keyResId, Endpoint endpoint, String value) {
    if (keyResId > 0) {
      showToastShort(getString(keyResId));
    } else if (endpoint != null) {
      return true;
    }
    return false;
  }

  @Override
  public void showDialogUpdateRequestCached() {
    // A null positive listener still lets the OK button dismiss the dialog, which only tells the
    // user that the request was cached.
    DialogUtil
      .getStandardDialog(getActivity(), getString(R.string.app_request_cached))
      .setPositiveButton(R.string.ok, null)
      .show();
  }
}
