/*
 * Shows one trusted group's name, description and logo, with a button to leave the group. The
 * group comes from the serialized GROUPDATA argument set by the one-argument factory. The leave
 * button opens a confirmation dialog. Confirming asks SendNotificationPresenter to remove the user
 * from the group by its ID, then immediately opens the trusted groups list without waiting for a
 * result. The view callbacks in this screen do nothing.
 */
package com.branenia.ao.ui.fragment.profile;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.FragmentLeaveTrustedGroupBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.SendNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.SendNotificationView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LeaveTrustedGroupFragment extends BaseMainFragment implements SendNotificationView {
    private FragmentLeaveTrustedGroupBinding binding;

    private SendNotificationPresenter presenter;
    private CloseTrustedGroupApiResponse getCloseGroupMembers;

    public static LeaveTrustedGroupFragment newInstance(CloseTrustedGroupApiResponse closeGroupMembers) {
        LeaveTrustedGroupFragment fragment = new LeaveTrustedGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("GROUPDATA", closeGroupMembers);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unused")
    public LeaveTrustedGroupFragment() {
        // Required empty public constructor
    }

    public static LeaveTrustedGroupFragment newInstance() {
        return new LeaveTrustedGroupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_trusted_group, container, false);
        // Toolbar styling applies only when the host is MainActivity. The title view lookup can
        // return null, hence the check.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView titleTV = Util.getActionBarTitleView(getBaseActivity());
            if (titleTV != null) {
                titleTV.setText(getString(R.string.trusted_group));
                titleTV.setTextColor(getResources().getColor(R.color
                        .md_black_1000));
            }
        }

        // The presenter is attached here because the leave dialog needs it to send the removal
        // request.
        presenter = new SendNotificationPresenter();
        presenter.attachView(this);
        HelpContentUtil.setOnClickDialog(binding.btnGenericHelpLoc, HelpContentUtil.HelpContent.SHARE_LOCATION, this);

        // The group must be supplied through the one-argument newInstance, because the following
        // lines read it unconditionally.
        if (getArguments() != null) {
            getCloseGroupMembers = (CloseTrustedGroupApiResponse) getArguments().getSerializable("GROUPDATA");
        }
        binding.nameTrustedGroup.setText(getCloseGroupMembers.getCtgName());
        binding.descTrustedGroup.setText(getCloseGroupMembers.getDescripton());

        binding.leaveGroup.setOnClickListener(v -> {
            declineDialog(getCloseGroupMembers);
        });

        // Loads the logo asynchronously and falls back to the default profile icon if loading
        // fails.
        Picasso.with(binding.ivTgPhoto.getContext())
                .load(getCloseGroupMembers.getLogoThumbnailUrl()).error(R.drawable.icon_profile).into(binding.ivTgPhoto);

        return binding.getRoot();
    }

    /**
     * Reuses the shared decline layout and relabels its buttons and texts for leaving. Because the
     * dialog is not cancelable, only Stay or Leave can close it.
     */
    private void declineDialog(CloseTrustedGroupApiResponse closeGroupMembers) {
        LayoutInflater inflater = this.getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.dialog_decline, null);
        AlertDialog alert = new AlertDialog.Builder(getActivity()).setView(alertLayout)
                .setCancelable(false).create();
        alert.show();
        Button notnow = alertLayout.findViewById(R.id.b_not_now);
        Button decline = alertLayout.findViewById(R.id.b_decline);
        TextView declineMsg = alertLayout.findViewById(R.id.textView6);
        TextView titMsg = alertLayout.findViewById(R.id.textView5);
        notnow.setText("Stay");
        decline.setText("Leave");
        titMsg.setText("Leave Group?");
        // The group name is trimmed and wrapped in bold tags, which Html.fromHtml renders.
        declineMsg.setText(Html.fromHtml("You and members of<b> " + closeGroupMembers.getCtgName().trim() + "</b> may not receive each other's alerts!"));
        notnow.setOnClickListener(view -> alert.dismiss());
        // The removal request is sent and the groups list is opened in the same click, before the
        // presenter reports back.
        decline.setOnClickListener(view -> {
            presenter.deleteMemberFromCloseGroup(closeGroupMembers.getCtgId());
            ((MainActivity) getActivity()).getNavigator().openFragment(TrustedGroupsFragment.newInstance());
            alert.dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Clears the menu each time it is prepared, so this screen shows no toolbar actions.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    /**
     * Opens the groups list directly and returns null instead of a previous fragment.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        ((MainActivity) getActivity()).getNavigator().openFragment(TrustedGroupsFragment.newInstance());
        return null;
    }

    /**
     * The SendNotificationView callbacks are required by the interface, but this screen does not
     * react to any of them.
     */
    @Override
    public void setTeamList(List<OmegaTeamMember> memberResponseList) {

    }

    @Override
    public void setGroupList(List<CloseTrustedGroupApiResponse> memberResponseList) {

    }


    @Override
    public void memberDeletedSuccessful(String deletedMemberId, boolean isHash) {

    }

    @Override
    public void updateTeamMemberFlags(String memberId, boolean receiveAlert, boolean receiveCheckIn, boolean shareLocation, boolean isHash) {

    }


    @Override
    public void responsedataempty(boolean fromMember) {

    }

    @Override
    public void deleteMemberFromCloseGroupSuccessful(String memberId) {

    }

    @Override
    public void changeStatusMemberInCloseGroupSuccessful(String ctgId, String type) {

    }
}
