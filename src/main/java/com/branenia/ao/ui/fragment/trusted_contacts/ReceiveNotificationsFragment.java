/*
 * Shows the people who send notifications to the user, in three collapsible lists: pending
 * requests, approved contacts with at least one notification type on, and contacts with none on.
 * onCreateView creates a presenter and asks it for the data, which comes back through setTeamList.
 * setTeamList sorts the rows into the three adapters. Row actions from the adapters go to the
 * presenter, and its success callbacks add or remove rows in the adapters. After each change, the
 * header counts bound to the layout are read back from the adapters.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;
import com.branenia.ao.databinding.FragmentProfileReceiveNotificationBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.ReceiveNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.ReceiveNotificationView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.adapter.trusted_contacts.ReceiveApprovedAdapter;
import com.branenia.ao.ui.adapter.trusted_contacts.ReceiveDisabedAdapter;
import com.branenia.ao.ui.adapter.trusted_contacts.ReceivePendingApprovalAdapter;
import com.branenia.ao.ui.fragment.wizard.WizardFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the click listener for all three adapters, so every row
 * action and every server result passes through this class.
 */
public class ReceiveNotificationsFragment extends WizardFragment implements ReceiveNotificationView,
        ReceivePendingApprovalAdapter.ContactListener,
        ReceiveApprovedAdapter.ContactListener,
        ReceiveDisabedAdapter.ContactListener {
    private FragmentProfileReceiveNotificationBinding binding;
    private ReceiveNotificationPresenter presenter;
    private BaseActivity baseActivity;
    private ReceivePendingApprovalAdapter receivePendingApprovalAdapter;
    private ReceiveApprovedAdapter receiveApprovedAdapter;
    private ReceiveDisabedAdapter receiveDisabedAdapter;
    /**
     * These lists are handed to the adapters when they are built, and setTeamList later swaps in
     * new lists for the approved and disabled groups.
     */
    private List<ReceiveNotification> pendingApproval = new ArrayList<>();
    private List<ReceiveNotificationApproved> approve = new ArrayList<>();
    private List<ReceiveNotificationDisabled> disabled = new ArrayList<>();


    public ReceiveNotificationsFragment() {}

    public static ReceiveNotificationsFragment newInstance(){
        return new ReceiveNotificationsFragment();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A retained instance keeps these fields across a configuration change, but onCreateView
        // still runs again and builds a new presenter and new adapters.
        setRetainInstance(true);
        baseActivity = (BaseActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_receive_notification, container, false);
        // All three header counts start at zero, so the headers show 0 until the presenter's data
        // arrives.
        binding.setCountPending(0);
        binding.setCountApproved(0);
        binding.setCountdisabled(0);
        presenter = new ReceiveNotificationPresenter();
        presenter.attachView(this);
        // The reply comes through setTeamList, which writes to the adapters created further down
        // in this method.
        presenter.getReceiveNotifications();

        binding.rvDisabled.setLayoutManager(new LinearLayoutManager(getActivity()));
        receiveDisabedAdapter = new ReceiveDisabedAdapter(getBaseActivity(), disabled, this);
        binding.rvDisabled.setAdapter(receiveDisabedAdapter);
        // Tapping the header toggles its list. isShown is also false when a parent view is hidden,
        // and in that case a tap makes the list visible and shows the collapse icon.
        binding.txtDisabled.setOnClickListener(view -> {
            if (binding.rvDisabled.isShown()) {
                binding.rvDisabled.setVisibility(View.GONE);
                binding.disabledExpand.setImageResource(R.drawable.ic_expand_more);
            } else {
                binding.disabledExpand.setImageResource(R.drawable.ic_expand_less);
                binding.rvDisabled.setVisibility(View.VISIBLE);
            }

        });

        binding.rvPending.setLayoutManager(new LinearLayoutManager(getActivity()));
        receivePendingApprovalAdapter = new ReceivePendingApprovalAdapter(getBaseActivity(), pendingApproval, this);
        binding.rvPending.setAdapter(receivePendingApprovalAdapter);


        binding.rvApproved.setLayoutManager(new LinearLayoutManager(getActivity()));
        receiveApprovedAdapter = new ReceiveApprovedAdapter(getBaseActivity(), approve, this);
        binding.rvApproved.setAdapter(receiveApprovedAdapter);
        // Same toggle as the disabled header, for the approved list and its icon.
        binding.txtApproved.setOnClickListener(view -> {
            if (binding.rvApproved.isShown()) {
                binding.rvApproved.setVisibility(View.GONE);
                binding.approvedExpand.setImageResource(R.drawable.ic_expand_more);
            } else {
                binding.approvedExpand.setImageResource(R.drawable.ic_expand_less);
                binding.rvApproved.setVisibility(View.VISIBLE);
            }

        });

        // Same toggle again, for the pending list.
        binding.txtPendingapproval.setOnClickListener(view -> {
            if (binding.rvPending.isShown()) {
                binding.rvPending.setVisibility(View.GONE);
                binding.pendingExpand.setImageResource(R.drawable.ic_expand_more);
            } else {
                binding.pendingExpand.setImageResource(R.drawable.ic_expand_less);
                binding.rvPending.setVisibility(View.VISIBLE);
            }

        });

        // The invite button hands off to Util.inviteFriends and does nothing else here.
        binding.btnTrustedInvite.setOnClickListener(view -> {
            Util.inviteFriends();
        });

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        baseActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The host menu may not contain the done action, so the item is hidden only when it is
        // found.
        MenuItem item = menu.findItem(R.id.action_done);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void showDialog(String message) {
        // Unlike the progress-bar methods, this one does not check for null and calls the activity
        // directly.
        getBaseActivity().showDialog(message);
    }

    @Override
    public void showProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    @Override
    public void setTeamList(List<ReceiveNotification> pendingApproval, List<ReceiveNotification> approved) {
        // The pending list always reaches the adapter, so an empty list clears earlier rows.
        receivePendingApprovalAdapter.setNotifications(pendingApproval);
        // Fresh lists on each call keep repeated loads from doubling entries. The adapters also
        // get the new lists after the loop, so a category with no entries this time is cleared.
        disabled = new ArrayList<>();
        approve = new ArrayList<>();
        // Contacts with no notification type enabled go to the disabled list
        for (ReceiveNotification receiveNotification : approved) {
            // For example, a contact with check-in off, emergency alert on and location off goes
            // to approved, while one with all three flags off goes to disabled.
            if ((receiveNotification.isCheckinInfo() || receiveNotification.isEmergencyAlert() || receiveNotification.isShareLocation())) {
                ReceiveNotificationApproved receiveNotificationApproved = new ReceiveNotificationApproved();
                receiveNotificationApproved.setFullName(receiveNotification.getFullName());
                receiveNotificationApproved.setPhotoUrl(receiveNotification.getPhotoUrl());
                receiveNotificationApproved.setUserId(receiveNotification.getUserId());
                receiveNotificationApproved.setCheckinInfo(receiveNotification.isCheckinInfo());
                receiveNotificationApproved.setEmergencyAlert(receiveNotification.isEmergencyAlert());
                receiveNotificationApproved.setShareLocation(receiveNotification.isShareLocation());
                receiveNotificationApproved.setSubscriberStatus(receiveNotification.getSubscriberStatus());
                approve.add(receiveNotificationApproved);

                // Each pass also gives the growing list and its size to the adapter. The calls
                // after the loop repeat this with the finished lists.
                receiveApprovedAdapter.setNotifications(approve);
                binding.setCountApproved(approve.size());
            } else {
                ReceiveNotificationDisabled receiveNotificationDisabled = new ReceiveNotificationDisabled();
                receiveNotificationDisabled.setFullName(receiveNotification.getFullName());
                receiveNotificationDisabled.setPhotoUrl(receiveNotification.getPhotoUrl());
                receiveNotificationDisabled.setUserId(receiveNotification.getUserId());
                receiveNotificationDisabled.setCheckinInfo(receiveNotification.isCheckinInfo());
                receiveNotificationDisabled.setEmergencyAlert(receiveNotification.isEmergencyAlert());
                receiveNotificationDisabled.setShareLocation(receiveNotification.isShareLocation());
                receiveNotificationDisabled.setSubscriberStatus(receiveNotification.getSubscriberStatus());
                disabled.add(receiveNotificationDisabled);
                receiveDisabedAdapter.setNotifications(disabled);
                binding.setCountdisabled(disabled.size());
            }
        }
        receiveApprovedAdapter.setNotifications(approve);
        binding.setCountApproved(approve.size());
        receiveDisabedAdapter.setNotifications(disabled);
        binding.setCountdisabled(disabled.size());
        // The pending count comes from the argument list.
        binding.setCountPending(pendingApproval.size());

    }

    @Override
    public void onSuccessfulDeletePending(String contactId) {
        receivePendingApprovalAdapter.deleteContact(contactId);       // delete from view
        binding.setCountPending(receivePendingApprovalAdapter.getItemCount());
    }

    @Override
    public void onSuccessfulAccept(ReceiveNotificationDisabled receiveNotification) {
        // The accepted contact leaves the pending adapter. Removing and re-adding the contact in
        // the disabled adapter replaces its row with the returned object. The pending and disabled
        // counts are then read back from their adapters.
        receivePendingApprovalAdapter.deleteContact(receiveNotification.getUserId());
        receiveDisabedAdapter.deleteContact(receiveNotification.getUserId());
        receiveDisabedAdapter.addContact(receiveNotification);
        binding.setCountPending(receivePendingApprovalAdapter.getItemCount());
        binding.setCountdisabled(receiveDisabedAdapter.getItemCount());
    }

    @Override
    public void onSuccessfulAccept(ReceiveNotificationApproved receiveNotification) {
        receivePendingApprovalAdapter.deleteContact(receiveNotification.getUserId());
        receiveApprovedAdapter.addContact(receiveNotification);
        binding.setCountPending(receivePendingApprovalAdapter.getItemCount());
        binding.setCountApproved(receiveApprovedAdapter.getItemCount());

    }

    @Override
    public void onSuccessfulDeleteApproved(String userIdOrPhoneNumber) {
        receiveApprovedAdapter.deleteContact(userIdOrPhoneNumber);
        binding.setCountApproved(receiveApprovedAdapter.getItemCount());
        receiveDisabedAdapter.deleteContact(userIdOrPhoneNumber);
        binding.setCountdisabled(receiveDisabedAdapter.getItemCount());

    }



    @Override
    public void onAcceptPendingApproval(ReceiveNotification receiveNotification) {
        presenter.acceptContact(receiveNotification.getUserId(), receiveNotification.getPhotoUrl());
        binding.setCountPending(receivePendingApprovalAdapter.getItemCount());

    }

    @Override
    public void onDeletePendingApproval(ReceiveNotification receiveNotification) {
        presenter.deleteMember(receiveNotification.getUserId(), ReceiveNotificationPresenter.NotificationType.PENDING_APPROVAL);
        binding.setCountPending(receivePendingApprovalAdapter.getItemCount());

    }

    @Override
    public void onDeleteApproved(ReceiveNotificationDisabled receiveNotification) {

        DialogUtil.getSimpleConfirmationDialog(getBaseActivity(),
                getBaseActivity().getString(R.string.delete_receive_notification_contact_question, receiveNotification.getFullName()),

                (dialogInterface, i) -> {
                    // Runs only when the user confirms. The approved count is read right after the
                    // request is sent, before the success callback updates the adapter.
                    presenter.deleteMember(receiveNotification.getUserId(), ReceiveNotificationPresenter.NotificationType.APPROVED);
                    binding.setCountApproved(receiveApprovedAdapter.getItemCount());
                }).show();

    }

    @Override
    public void onDeleteApproved(ReceiveNotificationApproved receiveNotification) {
        DialogUtil.getSimpleConfirmationDialog(getBaseActivity(),
                getBaseActivity().getString(R.string.delete_receive_notification_contact_question, receiveNotification.getFullName()),

                (dialogInterface, i) -> {
                    presenter.deleteMember(receiveNotification.getUserId(), ReceiveNotificationPresenter.NotificationType.APPROVED);
                    binding.setCountApproved(receiveApprovedAdapter.getItemCount());

                }).show();
    }

    @Override
    public String getDataJson() {
        return null;
    }

    @Override
    public Endpoint getEndpoint() {
        return null;
    }

    @Override
    public boolean isDataEdited() {
        return false;
    }

    @Override
    public int validateFields(Context context) {
        return 0;
    }

}
