/*
 * Shows the user's team members in three collapsible sections (pending, approved and disabled) and
 * passes row flag changes on to a SendNotificationPresenter. onCreateView creates and attaches the
 * presenter. Team and group loads are only requested while screenVisible is true, and
 * setMenuVisibility keeps that flag current and reloads once the presenter is attached. Results
 * come back through the SendNotificationView callbacks. setTeamList sorts members into the
 * sections and deletes declined ones, and responsedataempty switches between the empty panel and
 * the main layout. isDataEdited, validateFields, getDataJson and getEndpoint return the fixed
 * values false, 0, null and null.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactApprovedTeam;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactDisabledTeam;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactPendingTeam;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.FragmentTrustedcontactSendnotificationsBinding;
import com.branenia.ao.presentation.presenter.trusted_contacts.SendNotificationPresenter;
import com.branenia.ao.presentation.view.trusted_contacts.SendNotificationView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.trusted_contacts.TrustedContactApprovedRowAdapter;
import com.branenia.ao.ui.adapter.trusted_contacts.TrustedContactDisabledRowAdapter;
import com.branenia.ao.ui.adapter.trusted_contacts.TrustedContactPendingRowAdapter;
import com.branenia.ao.ui.fragment.wizard.WizardFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the row click listener handed to each of the three row
 * adapters.
 */
public class TrustedContactSendNotificationFragment extends WizardFragment implements SendNotificationView, TrustedContactApprovedRowAdapter.OnClickListener, TrustedContactPendingRowAdapter.OnClickListener, TrustedContactDisabledRowAdapter.OnClickListener {

    /**
     * Cached in onCreate and returned by getBaseActivity, so it is null until onCreate has run.
     */
    private BaseActivity baseActivity;
    /**
     * setTeamList replaces each adapter only when that section's list is non-empty; an empty
     * section keeps its old adapter but has its RecyclerView hidden.
     */
    private TrustedContactPendingRowAdapter pendingadpter;
    private TrustedContactApprovedRowAdapter approvedadapter;
    private TrustedContactDisabledRowAdapter disabledadpater;
    private SendNotificationPresenter presenter;
    private FragmentTrustedcontactSendnotificationsBinding binding;
    /**
     * Mirrors the last value given to setMenuVisibility and starts false, so no data is requested
     * until setMenuVisibility(true) has run.
     */
    private boolean screenVisible;

    public static TrustedContactSendNotificationFragment newInstance() {

        return new TrustedContactSendNotificationFragment();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        screenVisible = menuVisible;

        // Before onCreateView the presenter is null, so calls made that early only record the
        // visibility; once the presenter is attached, every call reloads both team and group, and
        // loadTeam/loadGroup ignore the call when it hides the screen.
        if (presenter != null && presenter.isViewAttached()) {
            loadTeam();
            loadGroup();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trustedcontact_sendnotifications, container, false);
        presenter = new SendNotificationPresenter();
        presenter.attachView(this);

        // These requests only go out if setMenuVisibility(true) already ran before the view was
        // created.
        loadTeam();
        loadGroup();

        // The click casts the host activity to MainActivity, so this fragment must live in
        // MainActivity or the click throws ClassCastException; the bundle marks the add screen as
        // opened from inside home.
        binding.btnTrustedAddcontactsend.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", "insideHome");
            ((MainActivity) getActivity()).getNavigator()
                    .openFragment(AddTrustedContactFragment.newInstance(bundle));
        });


        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        baseActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The done action may not be in the current menu, so it is hidden only when found.
        MenuItem item = menu.findItem(R.id.action_done);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result triggers a reload, and only of the team, not the groups;
        // loadTeam still skips it when the screen is hidden.
        if (Activity.RESULT_OK == resultCode) {
            loadTeam();
        }
    }

    private void loadTeam() {
        if (presenter != null && screenVisible) {
            presenter.getOmegaTeam();
        }
    }

    private void loadGroup() {
        if (presenter != null && screenVisible) {
            presenter.getOmegaGroup();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void showDialog(String dialogBody) {
        ((BaseActivity) getActivity()).showDialog(dialogBody);
    }


    @Override
    public boolean isDataEdited() {
        return false;
    }

    @Override
    public int validateFields(Context context) {
        return 0;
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
    public void setTeamList(List<OmegaTeamMember> teamList) {
        // An empty list returns without touching any view; the empty state is shown through
        // responsedataempty instead.
        if (teamList.size() > 0)
        {
            List<TrustedContactPendingTeam> pendinglist = new ArrayList<>();
            List<TrustedContactDisabledTeam> disablelist = new ArrayList<>();
            List<TrustedContactApprovedTeam> approvedlist = new ArrayList<>();
            binding.linMain.setVisibility(View.VISIBLE);
            for (OmegaTeamMember omegaTeamMember : teamList) {
                String status = String.valueOf(omegaTeamMember.omegaTeamStatus);
                // Together these three flags decide whether an accepted member is approved or
                // disabled.
                boolean isChecked1 = omegaTeamMember.shareLocation;
                boolean isChecked2 = omegaTeamMember.emergencyAlert;
                boolean isChecked3 = omegaTeamMember.checkInInfo;

                // Statuses other than REQUEST_SENT, ACCEPTED and DECLINED put the member in no
                // section. Header views and the toggle listener are set again for every matching
                // member, and the last setting wins.
                if (status.equals("REQUEST_SENT"))
                {
                    binding.txtPendingapproval.setVisibility(View.VISIBLE);
                    binding.viewPending.setVisibility(View.VISIBLE);
                    binding.pendingExpandPending.setVisibility(View.VISIBLE);

                    TrustedContactPendingTeam pend = new TrustedContactPendingTeam();
                    pend.setUserId(omegaTeamMember.userId);
                    pend.setFullName(omegaTeamMember.fullName);
                    pend.setPhotoUrl(omegaTeamMember.photoUrl);
                    pend.setCheckInInfo(omegaTeamMember.checkInInfo);
                    pend.setShareLocation(omegaTeamMember.shareLocation);
                    pend.setEmergencyAlert(omegaTeamMember.emergencyAlert);
                    pend.setPhoneNumbers(omegaTeamMember.phoneNumbers);
                    pendinglist.add(pend);

                    // isShown is true only when the list and all its ancestors are visible;
                    // collapsing sets GONE and shows the expand-more icon, and expanding does the
                    // reverse.
                    binding.pendingExpandPending.setOnClickListener(v -> {
                        if (binding.recyclerPending.isShown()) {
                            binding.recyclerPending.setVisibility(View.GONE);
                            binding.pendingExpandPending.setImageResource(R.drawable.ic_expand_more);
                        } else {
                            binding.pendingExpandPending.setImageResource(R.drawable.ic_expand_less);
                            binding.recyclerPending.setVisibility(View.VISIBLE);
                        }
                    });

                } else if (status.equals("ACCEPTED"))
                {
                    // An accepted member with any flag on is approved. For example
                    // shareLocation=false, emergencyAlert=true, checkInInfo=false gives approved,
                    // while all three false gives disabled.
                    if(isChecked1 || isChecked2 || isChecked3)
                    {
                        binding.txtApproved.setVisibility(View.VISIBLE);
                        binding.pendingExpandApproved.setVisibility(View.VISIBLE);

                        TrustedContactApprovedTeam pend = new TrustedContactApprovedTeam();
                        pend.setUserId(omegaTeamMember.userId);
                        pend.setFullName(omegaTeamMember.fullName);
                        pend.setPhotoUrl(omegaTeamMember.photoUrl);
                        pend.setCheckInInfo(omegaTeamMember.checkInInfo);
                        pend.setShareLocation(omegaTeamMember.shareLocation);
                        pend.setEmergencyAlert(omegaTeamMember.emergencyAlert);
                        pend.setPhoneNumbers(omegaTeamMember.phoneNumbers);
                        approvedlist.add(pend);

                        binding.pendingExpandApproved.setOnClickListener(v -> {
                            if (binding.recyclerApproved.isShown()) {
                                binding.recyclerApproved.setVisibility(View.GONE);
                                binding.pendingExpandApproved.setImageResource(R.drawable.ic_expand_more);
                            } else {
                                binding.pendingExpandApproved.setImageResource(R.drawable.ic_expand_less);
                                binding.recyclerApproved.setVisibility(View.VISIBLE);
                            }
                        });

                    } else
                    {
                        binding.txtDisabled.setVisibility(View.VISIBLE);
                        binding.viewDisabled.setVisibility(View.VISIBLE);
                        binding.pendingExpandDisable.setVisibility(View.VISIBLE);

                        TrustedContactDisabledTeam pend = new TrustedContactDisabledTeam();
                        pend.setUserId(omegaTeamMember.userId);
                        pend.setFullName(omegaTeamMember.fullName);
                        pend.setPhotoUrl(omegaTeamMember.photoUrl);
                        pend.setCheckInInfo(omegaTeamMember.checkInInfo);
                        pend.setShareLocation(omegaTeamMember.shareLocation);
                        pend.setEmergencyAlert(omegaTeamMember.emergencyAlert);
                        pend.setPhoneNumbers(omegaTeamMember.phoneNumbers);
                        disablelist.add(pend);

                        // The disabled container is shown here and is not hidden again by this
                        // method, even when a later list has no disabled members.
                        binding.relDisabled.setVisibility(View.VISIBLE);
                        binding.pendingExpandDisable.setOnClickListener(v -> {
                            if (binding.recyclerDisabled.isShown()) {
                                binding.recyclerDisabled.setVisibility(View.GONE);
                                binding.pendingExpandDisable.setImageResource(R.drawable.ic_expand_more);
                            } else {
                                binding.pendingExpandDisable.setImageResource(R.drawable.ic_expand_less);
                                binding.recyclerDisabled.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                }else if (status.equals("DECLINED"))
                {
                    // A non-null userId marks a registered member, who is deleted by id. Declined
                    // members go into no section.
                    boolean isregistered = omegaTeamMember.userId != null;

                    if (isregistered) {
                        presenter.deleteContact(omegaTeamMember.userId, isregistered);
                    } else {
                        // Unregistered members are deleted by their first phone number, so
                        // phoneNumbers must hold at least one entry or get(0) throws.
                        presenter.deleteContact(omegaTeamMember.phoneNumbers.get(0), isregistered);
                    }
                }
            }

                // After the loop each section either gets a new vertical adapter over its list or
                // has its header, divider, toggle and list hidden; the approved section has no
                // divider view to hide.
                if (pendinglist.size() > 0)
                {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    pendingadpter = new TrustedContactPendingRowAdapter(getContext(), pendinglist, this);
                    binding.recyclerPending.setLayoutManager(layoutManager);
                    binding.recyclerPending.setAdapter(pendingadpter);
                }else
                {
                    binding.txtPendingapproval.setVisibility(View.GONE);
                    binding.viewPending.setVisibility(View.GONE);
                    binding.pendingExpandPending.setVisibility(View.GONE);
                    binding.recyclerPending.setVisibility(View.GONE);
                }

                if (disablelist.size() > 0)
                {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    disabledadpater = new TrustedContactDisabledRowAdapter(getContext(), disablelist, this);
                    binding.recyclerDisabled.setLayoutManager(layoutManager);
                    binding.recyclerDisabled.setAdapter(disabledadpater);
                }else
                {
                    binding.txtDisabled.setVisibility(View.GONE);
                    binding.viewDisabled.setVisibility(View.GONE);
                    binding.pendingExpandDisable.setVisibility(View.GONE);
                    binding.recyclerDisabled.setVisibility(View.GONE);
                }

                if (approvedlist.size() > 0)
                {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    approvedadapter = new TrustedContactApprovedRowAdapter(getContext(), approvedlist, this);
                    binding.recyclerApproved.setLayoutManager(layoutManager);
                    binding.recyclerApproved.setAdapter(approvedadapter);
                }else
                {
                    binding.txtApproved.setVisibility(View.GONE);
                    binding.pendingExpandApproved.setVisibility(View.GONE);
                    binding.recyclerApproved.setVisibility(View.GONE);
                }

        }
    }

    @Override
    public void responsedataempty(boolean checkStatus) {
        // INVISIBLE, unlike GONE, keeps the hidden layout's space, so the two panels swap without
        // shifting the layout.
        if (checkStatus)
        {
            binding.linearSendEmptyNotification.setVisibility(View.VISIBLE);
            binding.linMain.setVisibility(View.INVISIBLE);
        }else {
            binding.linearSendEmptyNotification.setVisibility(View.INVISIBLE);
            binding.linMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDistressAlertsClick(String name, String userNumber, boolean checked1, boolean checked2, boolean checked3, boolean isRegisteredUser) {
        // When offline the change is not sent; a toast is the only feedback and the row is not
        // reverted here.
        if (Util.isNetworkAvailable()) {
            // The three flags are passed on in the order the adapter gave them.
            presenter.updateTeamMemberFlags(userNumber, checked1, checked2, checked3, isRegisteredUser);
        }else {
            Toast.makeText(getContext(), "No Internet connectivity.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No UI change follows a delete, so the lists keep showing the deleted member until the next
     * load.
     */
    @Override
    public void memberDeletedSuccessful(String userIdOrPhoneNumber, boolean isRegisteredUser) {
        //delete successful
    }

    @Override
    public void setGroupList(List<CloseTrustedGroupApiResponse> teamList) {
        //loading successful
    }

    @Override
    public void deleteMemberFromCloseGroupSuccessful(String groupId) {
        //delete group successful
    }

    @Override
    public void changeStatusMemberInCloseGroupSuccessful(String groupId, String status) {
        //changing status successful
    }

    /**
     * Receives the flags in the emergency alert, check-in, share location order; nothing on screen
     * is updated.
     */
    @Override
    public void updateTeamMemberFlags(String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {
        //Update successful
    }

}
