/*
 * Edit screen for one approved trusted contact: it shows the contact's photo, name and phone
 * number, and one checkbox for each notification type. The contact arrives as a Serializable
 * argument and is read in onCreateView, which also sets up the toolbar when the host is
 * MainActivity. The checkbox listeners keep three flags and a changed marker in step with the
 * boxes. The send button either asks the presenter to update the flags or, when nothing was
 * touched, opens the trusted contacts list. A delete dialog opened from the menu asks the
 * presenter to remove the contact by user id, or by phone number if the contact has no user id.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactApprovedTeam;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.FragmentTrustedcontactEditApprovedBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.SendNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.SendNotificationView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * None of the SendNotificationView callbacks implemented below has a body, so replies from the
 * presenter do not change this screen.
 */
public class TrustedContactEditApproved extends BaseMainFragment implements SendNotificationView {
    private FragmentTrustedcontactEditApprovedBinding binding;
    private BaseActivity baseActivity;
    private SendNotificationPresenter presenter;
    /**
     * Holds the last value passed to setMenuVisibility.
     */
    private boolean screenVisible;
    private TrustedContactApprovedTeam omegaTeamMember;
    /**
     * Holds the last entry of the contact's phone list. It serves as the identifier when the
     * contact has no user id.
     */
    private String phonenumber;
    /**
     * The three flags follow the checkboxes and are sent as they stand when the send button is
     * pressed.
     */
    boolean distressAlertsFlag ;
    boolean checkInInfoFlag ;
    boolean shareLocationFlag ;
    /**
     * Any checkbox toggle sets this, even one that puts a box back to its first state, and it is
     * never cleared again.
     */
    boolean changed = false;

    public TrustedContactEditApproved() {
        // Required empty public constructor
    }

    /**
     * The key must match the one read in onCreateView, and the contact is stored with
     * putSerializable.
     */
    public static TrustedContactEditApproved newInstance(TrustedContactApprovedTeam teamList) {
        TrustedContactEditApproved fragment = new TrustedContactEditApproved();
        Bundle args = new Bundle();
        args.putSerializable("Contactvalues", teamList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_trustedcontact_edit_approved, container, false);

        presenter = new SendNotificationPresenter();
        presenter.attachView(this);

        // The toolbar setup, the argument read and getvalues all run only when the host activity
        // is a MainActivity.
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.edit_trusted_name));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
            if (getArguments() != null) {
                omegaTeamMember = (TrustedContactApprovedTeam) getArguments().getSerializable("Contactvalues");
            }
            getvalues();
            HelpContentUtil.setOnClickDialog(binding.btnGenericHelpCheckin,HelpContentUtil.HelpContent.CHECK_IN,this);
            HelpContentUtil.setOnClickDialog(binding.btnGenericHelpLoc,HelpContentUtil.HelpContent.SHARE_LOCATION,this);
            HelpContentUtil.setOnClickDialog(binding.btnGenericHelpDistress,HelpContentUtil.HelpContent.EMERGENCY_CONTACTS,this);

        }
        return binding.getRoot();
    }

    /**
     * Fills the views from omegaTeamMember and then attaches the listeners. It dereferences the
     * contact, so the contact must have been read from the arguments first.
     */
    private void getvalues() {

        if (omegaTeamMember.photoUrl!= null ) {
            Picasso.with(binding.ivPhoto.getContext()).load(omegaTeamMember.photoUrl).into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageResource(R.drawable.ic_account_grey);
        }
        binding.tvName.setText(omegaTeamMember.fullName);
        // A null phone list leaves the length at 0, so the loop is skipped and phonenumber stays
        // null.
        int phonenumberlength =0;
        if(omegaTeamMember.phoneNumbers != null) {
             phonenumberlength = omegaTeamMember.phoneNumbers.size();
        }
        // Each pass overwrites the text and the field. With two numbers, both end up holding the
        // second one.
        for (int i=0;i<phonenumberlength ; i++) {
            System.out.println(omegaTeamMember.phoneNumbers.get(i));
            phonenumber = omegaTeamMember.phoneNumbers.get(i);
            binding.textviewPhoneno.setText(phonenumber);
        }
        binding.txtHeader.setText(getString(R.string.selec_not,omegaTeamMember.fullName));
        // Boxes are only set to checked here, never cleared, so each starts in the layout's state
        // unless its flag is on.
        if(omegaTeamMember.shareLocation){
            binding.checkboxLocation.setChecked(true);
            shareLocationFlag = true;
        }else{
            shareLocationFlag = false;
        }
        if(omegaTeamMember.checkInInfo){
            binding.checkboxCheckin.setChecked(true);
            checkInInfoFlag = true;
        }else{
           checkInInfoFlag = false;
        }
        if(omegaTeamMember.emergencyAlert){
            binding.checkboxDistress.setChecked(true);
            distressAlertsFlag = true;
        }else{
            distressAlertsFlag = false;

        }

        // The listeners are attached after the boxes get their starting state, so filling the form
        // does not mark it as changed.
        binding.checkboxDistress.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changed=true;
            if(buttonView.isChecked()){
                distressAlertsFlag = true;
            }else{
                distressAlertsFlag = false;
            }
        });

        binding.checkboxLocation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changed=true;
            if(buttonView.isChecked()){
                shareLocationFlag = true;
            }else{
                shareLocationFlag = false;

            }
        });
        binding.checkboxCheckin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changed=true;
            if(buttonView.isChecked()){
                checkInInfoFlag = true;
            }else{
                checkInInfoFlag = false;
            }
        });

        // A contact counts as registered when it has a user id. Only a registered contact is
        // updated by user id; the others are updated by phone number.
        binding.btnEditContactSend.setOnClickListener(view -> {
          boolean Isregistereduser = omegaTeamMember.userId != null;
            if(changed) {
                if(Isregistereduser) {
                    presenter.updateTeamMemberFlags(omegaTeamMember.userId,distressAlertsFlag, checkInInfoFlag, shareLocationFlag,Isregistereduser);
                }else{
                    presenter.updateTeamMemberFlags(phonenumber,distressAlertsFlag, checkInInfoFlag, shareLocationFlag,Isregistereduser);
                }
            } else{
                ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
            }
        });
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        screenVisible = visible;
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds this screen's menu, whose trusted_edit_icon item opens the delete dialog, before
        // the superclass adds its own items.
        inflater.inflate(R.menu.trustedcontact_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The item's id is trusted_edit_icon, but it opens the delete dialog. Returning true
            // marks the tap as handled.
            case R.id.trusted_edit_icon:
                getdeletedialog();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        baseActivity = (BaseActivity) getActivity();
    }


    /**
     * Builds a dialog that cannot be cancelled, so only the Keep or Delete button closes it. The
     * views are looked up on the inflated layout after show().
     */
    private void getdeletedialog() {
        LayoutInflater factory = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View deleteDialogView = factory.inflate(R.layout.dialog_trusted_delete_contact, null);
        final AlertDialog deleteDialog = new AlertDialog.Builder(getContext()).setView(deleteDialogView).setCancelable(false).create();
        deleteDialog.show();
        TextView txthead =(TextView) deleteDialogView.findViewById(R.id.text_header1);
        txthead.setText(getString(R.string.edit_delete_name,omegaTeamMember.fullName));
        Button btnKeep =deleteDialogView.findViewById(R.id.btn_keep);
        Button btnDelete =deleteDialogView.findViewById(R.id.btn_delete);
        btnKeep.setOnClickListener(view -> {
            deleteDialog.dismiss();
        });
        btnDelete.setOnClickListener(view -> {
            deleteDialog.dismiss();
            // Uses the same registered test as the send button to choose the identifier.
            boolean Isregistereduser = omegaTeamMember.userId != null;
            if(Isregistereduser) {
                presenter.deleteContact(omegaTeamMember.userId,Isregistereduser);
            }else{
                presenter.deleteContact(phonenumber,Isregistereduser);
            }
        });

    }

    @Override
    public void setTeamList(List<OmegaTeamMember> omegaTeamMemberList) {

    }

    @Override
    public void setGroupList(List<CloseTrustedGroupApiResponse> omegaTeamMemberList) {

    }

    @Override
    public void deleteMemberFromCloseGroupSuccessful(String groupId) {

    }

    @Override
    public void memberDeletedSuccessful(String userIdOrPhoneNumber,boolean isRegisteredUser) {

    }

    @Override
    public void changeStatusMemberInCloseGroupSuccessful(String groupId, String status) {

    }

    @Override
    public void updateTeamMemberFlags(String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {

    }

    @Override
    public void responsedataempty(boolean responseData) {

    }
}
