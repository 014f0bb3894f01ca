/*
 * Shows the user's close trusted groups and lets each row toggle its group's status or remove a
 * member through a SendNotificationPresenter. Loading starts as soon as the view is built: the
 * presenter fetches the groups and calls back setGroupList, which rebuilds the row container from
 * scratch. Row clicks come back to this fragment, which forwards them to the presenter. A status
 * change is then patched into the matching rows in place, while a removal triggers a full reload.
 */
package com.branenia.ao.ui.fragment.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.FragmentTrustedGroupsBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.SendNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.SendNotificationView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.CloseGroupView;
import com.branenia.ao.ui.view.TeamMemberView;
import com.branenia.ao.util.utils.Util;

import java.util.List;

/**
 * Lists the user's close trusted groups, with one CloseGroupView per group. A row's status and
 * remove buttons reach the server; the other list and click callbacks are left empty.
 */
public class TrustedGroupsFragment extends BaseMainFragment implements SendNotificationView, TeamMemberView.OnClickListener, CloseGroupView.OnClickListener {

  private FragmentTrustedGroupsBinding binding;

  /**
   * Created and attached in onCreateView before the first load, so loadGroup's null check only
   * matters if a reload is asked for before any view exists.
   */
  private SendNotificationPresenter presenter;

  public TrustedGroupsFragment() {
    // Required empty public constructor
  }

  public static TrustedGroupsFragment newInstance() {
    return new TrustedGroupsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trusted_groups, container, false);
    // When hosted by another activity, toolbar styling is skipped entirely, but the presenter
    // setup and loading below still run.
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).setToolBarShadow(true);
      ((MainActivity) getActivity()).setToolbarBackButton(true);
      ((MainActivity) getActivity()).setToolBarColorWhite();
      ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
      TextView toolBarTextView = Util.getActionBarTitleView(getBaseActivity());
      if (toolBarTextView != null) {
        toolBarTextView.setText(getString(R.string.trusted_group));
        toolBarTextView.setTextColor(getResources().getColor(R.color.md_black_1000));
      }
    }
    presenter = new SendNotificationPresenter();
    presenter.attachView(this);

    // Placed after the presenter is attached, because loadGroup does nothing while the presenter
    // is null.
    loadGroup();

    return binding.getRoot();
  }

  private void loadGroup() {
    if (presenter != null) {
      presenter.getOmegaGroup();
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    menu.clear();
  }

  @Override
  public BaseMainFragment.ScreenGroup getScreenGroup() {
    return BaseMainFragment.ScreenGroup.NONE;
  }

  @Override
  public BaseMainFragment getPreviousFragment() {
    // Back always leads to the profile screen, which is where this screen is opened from.
    return MainActivity.NavigationScreen.PROFILE.newInstance();
  }

  @Override
  public void setTeamList(List<OmegaTeamMember> teamList) {

  }

  @Override
  public void setGroupList(List<CloseTrustedGroupApiResponse> teamList) {
    // Clearing first keeps a reload, for example the one after a member removal, from appending
    // duplicate rows.
    binding.containerListGroups.removeAllViews();

    // An empty list shows the warning layout instead of rows; for example, three groups produce
    // three rows with the warning hidden.
    if (teamList.size() > 0) {
      binding.warningLayout.setVisibility(View.GONE);
      for (int i = 0; i < teamList.size(); i++) {
        Log.d("Close_Group: ",teamList.get(i).getCtgName());
        // This fragment is passed as the click listener, so row actions reach the handlers below.
        binding.containerListGroups.addView(new CloseGroupView(getContext(), teamList.get(i), this));
      }
    } else {
      binding.warningLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void responsedataempty(boolean data) {

  }

  @Override
  public void memberDeletedSuccessful(String userIdOrFirstPhoneNumber, boolean isRegisteredUser) {

  }

  @Override
  public void updateTeamMemberFlags(String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {

  }

  @Override
  public void changeStatusMemberInCloseGroupSuccessful(String groupName, String status) {
    // The presenter hands back the group id it was given.
    for (int i = 0; i < binding.containerListGroups.getChildCount(); i++) {
      // The cast relies on every child being a CloseGroupView, as added by setGroupList. The loop
      // does not stop at the first match, so every row whose id equals the returned value is
      // updated.
      CloseGroupView row = (CloseGroupView) binding.containerListGroups.getChildAt(i);
      if (row.getCloseGroupId().equals(groupName)) {
        row.setCloseGroupStatus(status);
      }
    }
  }

  @Override
  public void deleteMemberFromCloseGroupSuccessful(String groupName) {
    // The affected row is not patched; the whole list is fetched again and rebuilt by
    // setGroupList.
    loadGroup();
  }

  @Override
  public void onTrackCloseGroupClick(boolean isCheck) {

  }

  @Override
  public void onDeleteClick(String userIdOrPhoneNumber, String userName, boolean isRegisteredUser) {

  }

  @Override
  public void onDistressAlertsClick(String userName, String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {

  }

  @Override
  public void onChangeStatusInCloseGroupClick(String cgId, String cgName, String cgStatus) {
    // Toggles the status: ACTIVE becomes DISABLED, and any other value becomes ACTIVE. That
    // includes null, because the constant is the receiver of equals. Only the id and the new
    // status are sent, not the group name.
    presenter.changeStatusMemberInCloseGroup(cgId, Constants.CloseGroupStatus.ACTIVE.equals(cgStatus)
        ? Constants.CloseGroupStatus.DISABLED : Constants.CloseGroupStatus.ACTIVE);
  }

  @Override
  public void onDeleteMemberFormCloseGroupClick(String userId, String groupName) {
    // Only the user id is passed to the presenter; the group name from the row is not passed on.
    presenter.deleteMemberFromCloseGroup(userId);
  }

  @Override
  public void onCheckInInfoClick(String userName, String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {

  }

  @Override
  public void onShareLocationClick(String userName, String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {

  }
}
