/*
 * Shows one trusted-contact entry passed in as a serialized ReceiveNotification and lets the user
 * accept, decline or remove it. The entry's name, photo and three notification options fill the
 * layout, and rows for disabled options are hidden. Accept and Decline show only while the
 * subscriber status is not ACCEPTED; for accepted entries an edit menu item opens the same
 * confirmation dialog in Remove mode. Each action calls the presenter and then opens the trusted
 * contacts list with argument 1 straight away, without waiting for a callback, because every view
 * callback here is empty.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;
import com.branenia.ao.databinding.FragmentApproveContactPendingBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.ReceiveNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.ReceiveNotificationView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ApproveContact extends BaseMainFragment implements ReceiveNotificationView {
    private FragmentApproveContactPendingBinding binding;
    private ReceiveNotificationPresenter presenter;
    private ReceiveNotification receiveNotification;

    /**
     * The entry is stored under "Contactvalues"; onCreateView and onCreateOptionsMenu read it with
     * no null check, so the fragment has to be created through this method.
     */
    public static ApproveContact newInstance(ReceiveNotification teamList) {
       ApproveContact temp=new ApproveContact();
        Bundle args = new Bundle();
        args.putSerializable("Contactvalues",teamList);
        temp.setArguments(args);
        return temp;
    }

    public ApproveContact() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approve_contact_pending, container, false);
        presenter=new ReceiveNotificationPresenter();
        presenter.attachView(this);
        // Requests the notification lists, but their callback setTeamList does nothing on this
        // screen.
        presenter.getReceiveNotifications();
       if (getActivity()!=null
                && getActivity() instanceof MainActivity ) {

           ((MainActivity) getActivity()).setToolBarShadow(true);
           ((MainActivity) getActivity()).setToolbarBackButton(true);
           ((MainActivity) getActivity()).setToolBarColorWhite();
           ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

         TextView  textView =Util.getActionBarTitleView(getBaseActivity());
            if (textView != null) {
                textView.setText(getString(R.string.edit_contact));
                textView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }
        // Each help button opens a dialog for its own topic: check-in, location sharing or
        // emergency contacts.
        HelpContentUtil.setOnClickDialog(binding.btnGenericHelpCheckin, HelpContentUtil.HelpContent.CHECK_IN, this);
        HelpContentUtil.setOnClickDialog(binding.btnGenericHelpLoc, HelpContentUtil.HelpContent.SHARE_LOCATION, this);
        HelpContentUtil.setOnClickDialog(binding.btnGenericHelp, HelpContentUtil.HelpContent.EMERGENCY_CONTACTS, this);

        if(getArguments()!=null)
         receiveNotification= (ReceiveNotification) getArguments().getSerializable("Contactvalues");
        binding.tvName.setText(receiveNotification.getFullName());
        Picasso.with(getActivity()).load(receiveNotification.getPhotoUrl()).into(binding.ivPhoto);
        binding.txtHeader.setText(getString(R.string.youll_receive_following_notifications_from,receiveNotification.getFullName()));
              // Each row is only ever hidden here, when its option is off, so rows for options
              // that are on keep the layout's visibility.
              if (!receiveNotification.isShareLocation()){
                 binding.relLocation.setVisibility(View.GONE);
             }
               if (!receiveNotification.isEmergencyAlert()){
                   binding.relDistress.setVisibility(View.GONE);
               }
               if (!receiveNotification.isCheckinInfo()){
                   binding.relCheckin.setVisibility(View.GONE);
               }

        binding.btnAccept.setOnClickListener(view->{
             // Sends the user id and photo URL to the presenter, then leaves for the list in the
             // same click, before any result comes back.
             presenter.acceptContact(receiveNotification.getUserId(),receiveNotification.getPhotoUrl());
            ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance(1));
        });
        binding.btnDecline.setOnClickListener(view->{
            declineDialog(receiveNotification,"Decline");
        });
        // The status is compared by its enum name, ignoring case, and the same check decides
        // whether the edit menu item is inflated.
        if (receiveNotification.getSubscriberStatus().name().equalsIgnoreCase("ACCEPTED")){
            binding.btnDecline.setVisibility(View.GONE);
            binding.btnAccept.setVisibility(View.GONE);

        }
        else {
            binding.btnDecline.setVisibility(View.VISIBLE);
            binding.btnAccept.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    /**
     * Back navigation always opens the trusted contacts list and returns null.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance(1));

        return null;
    }

    @Override
    public void setTeamList(List<ReceiveNotification> pendingApproval, List<ReceiveNotification> approved) {

    }

    @Override
    public void onSuccessfulAccept(ReceiveNotificationApproved temp) {

    }

    @Override
    public void onSuccessfulAccept(ReceiveNotificationDisabled temp) {

    }

    @Override
    public void onSuccessfulDeleteApproved(String id) {

    }

    @Override
    public void onSuccessfulDeletePending(String id) {

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the host activity's toolbar buttons while this screen is shown.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The edit item is added only for ACCEPTED entries, so trusted_edit_icon can be selected
        // only then.
        if (receiveNotification.getSubscriberStatus().name().equalsIgnoreCase("ACCEPTED"))
        inflater.inflate(R.menu.trustedcontact_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.trusted_edit_icon:
                // The edit icon reuses the decline dialog in Remove mode.
                declineDialog(receiveNotification,"Remove");
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }
    /**
     * The value argument picks the header and button text, either "Decline" or "Remove"; any other
     * value keeps the layout's default text. The detail text shows the trimmed name through
     * Html.fromHtml.
     */
    private void declineDialog(ReceiveNotification temp,String value){
        final View view1 = getLayoutInflater().inflate(R.layout.dialog_decline, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view1)
                .setCancelable(false)
                .create();
        alertDialog.show();
      Button buttonNotNow=view1.findViewById(R.id.b_not_now);
      Button buttonDecline=view1.findViewById(R.id.b_decline);
        TextView textViewHeader=view1.findViewById(R.id.textView5);
        TextView textViewDetail=view1.findViewById(R.id.textView6);
        textViewDetail.setText(Html.fromHtml(getString(R.string.you_may_not_receive_notifications_if,temp.getFullName().trim())));
        if (value.equalsIgnoreCase("Decline")){
            buttonDecline.setText(R.string.decline);
            textViewHeader.setText(R.string.decline_request);
        }
        else if (value.equalsIgnoreCase("Remove")){
            buttonDecline.setText(R.string.remove);
            textViewHeader.setText(R.string.remove_contact);
        }
        buttonNotNow.setOnClickListener(view->alertDialog.dismiss());
        buttonDecline.setOnClickListener(view->{
         // Both modes call the same presenter method with the user id and status name, then open
         // the list and close the dialog.
         presenter.deleteMemberbyString(temp.getUserId(),temp.getSubscriberStatus().name());
            ((MainActivity) getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance(1));

            alertDialog.dismiss();

        });
    }
}
