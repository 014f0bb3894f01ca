/*
 * Drives the trusted contacts screen: each public method reads or changes team or close-group
 * members on the server and reports the outcome to the SendNotificationView. Calls go through
 * either the callback-style RestClient, whose callback also says whether the request was cached
 * for later, or RxRestClient, whose result is subscribed to. Failures that carry an error object
 * are shown as toasts. Team fetches turn the response into stored team entries through
 * SendNotificationObservable and the omegaTeamDao, and fall back to the locally stored team when
 * the body cannot be parsed. Successful contact deletes and flag updates reopen a new
 * TrustedContactsFragment through the main activity's navigator.
 */
package com.branenia.ao.presentation.presenter.trusted_contacts;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.omega_team.TeamMemberFlagsData;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.trusted_contacts.SendNotificationView;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactsFragment;
import com.branenia.ao.util.observable.SendNotificationObservable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendNotificationPresenter extends BasePresenter<SendNotificationView> {

    private final String TAG = "SendNotification";

    /**
     * Set only in getOmegaTeam, when the server returns an empty team array, and then handed to
     * the view.
     */
    private boolean isTeamempty = false;

    public void deleteMemberFromCloseGroup(String postObj) {

        // The member id is placed into the delete endpoint, and the same id is handed back to the
        // view on success so it can drop that member.
        Endpoint endpoint = Endpoint.GROUP_MEMBER_DELETE.format(postObj + "");

        // The view is read once here, and the callback uses this reference instead of calling
        // getView() again.
        SendNotificationView view = getView();

        RestClient.delete(getView().getBaseActivity(), endpoint, (success, dataRepsonse, error, requestCached) -> {
            if (success) {
                view.deleteMemberFromCloseGroupSuccessful(postObj);
            } else if (!success && error != null) {
                view.showToastShort(error.getErrorMessage());
            }
            // Checked apart from success, so a request queued for later shows the cached-request
            // dialog even after a failure toast.
            if (requestCached) {
                view.showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));
            }
        });
    }

    public void changeStatusMemberInCloseGroup(String postObj, String status) {

        Endpoint endpoint = Endpoint.GROUP_MEMBER_STATUS.format(postObj + "");

        SendNotificationView view = getView();

        // The body is a one-key JSON object; for example, status "inactive" is sent as
        // {"organizationStatus":"inactive"}.
        Map mHashMap = new HashMap();
        mHashMap.put("organizationStatus",status);

        RestClient.post(getView().getBaseActivity(), endpoint, new Gson().toJson(mHashMap), (success, dataRepsonse, error, requestCached) -> {
            if (success) {
                // Both the id and the new status go back, so the view can update that member in
                // place.
                view.changeStatusMemberInCloseGroupSuccessful(postObj,status);
            } else if (!success && error != null) {
                view.showToastShort(error.getErrorMessage());
            }
            if (requestCached) {
                view.showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));
            }
        });
    }


    public void deleteContact(String userIdOrPhoneNumber, boolean isRegisteredUser) {
        // A null or empty id sends no request and leaves the view untouched.
        if (!TextUtils.isEmpty(userIdOrPhoneNumber)) {
            Endpoint endpoint;
            // Registered users are addressed by user id and unregistered ones by phone number,
            // each through its own endpoint.
            if (isRegisteredUser) {
                endpoint = Endpoint.TEAM_DELETE.format(userIdOrPhoneNumber);
            } else {
                endpoint = Endpoint.TEAM_UNREGISTERED_DELETE.format(userIdOrPhoneNumber);
            }

            SendNotificationView view = getView();

            RestClient.delete(getView().getBaseActivity(), endpoint, (success, dataRepsonse, error, requestCached) -> {
                if (success) {
                    // On success the response body is taken as the user id to remove from the
                    // local team table; an empty body skips the local delete, the view update and
                    // the navigation.
                    if (!TextUtils.isEmpty(dataRepsonse)) {
                        AppDatabase.getInstance().omegaTeamDao().deleteByUserId(dataRepsonse);
                        // The view is told only after the local row is gone, and then the trusted
                        // contacts screen is reopened through the activity held by BLEService.
                        view.memberDeletedSuccessful(userIdOrPhoneNumber, isRegisteredUser);

                        ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
                    }
                } else if (!success && error != null) {
                    view.showToastShort(error.getErrorMessage());
                }
                if (requestCached) {
                    view.showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));
                }
            });
        }
    }

    public void updateTeamMemberFlags(String userIdOrPhoneNumber, boolean emergencyAlertFlag, boolean checkInInfoFlag, boolean shareLocationFlag, boolean isRegisteredUser) {
        if (!TextUtils.isEmpty(userIdOrPhoneNumber)) {
            Endpoint endpoint;
            if (isRegisteredUser) {
                endpoint = Endpoint.TEAM_EDIT_FLAGS.formatTeamFlags(userIdOrPhoneNumber);
            } else {
                endpoint = Endpoint.TEAM_UNREGISTERED_EDIT_FLAGS.formatTeamFlags(userIdOrPhoneNumber);
            }
            // The three flags travel together in one TeamMemberFlagsData body serialized with
            // Gson.
            TeamMemberFlagsData flagsData = new TeamMemberFlagsData();
            flagsData.setEmergencyAlert(emergencyAlertFlag);
            flagsData.setCheckinInfo(checkInInfoFlag);
            flagsData.setShareLocation(shareLocationFlag);

            // Only success is handled: the view gets all the arguments back and the trusted
            // contacts screen is reopened; a failed PUT shows nothing.
            RxRestClient.put(getView().getBaseActivity(), endpoint, new Gson().toJson(flagsData)).subscribe(restClientResult -> {
                if (restClientResult.isSuccess()) {
                    getView().updateTeamMemberFlags(userIdOrPhoneNumber, emergencyAlertFlag, checkInInfoFlag, shareLocationFlag, isRegisteredUser);

                    ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(TrustedContactsFragment.newInstance());
                }
            });
        }
    }


    public void getOmegaTeam() {
        // The progress bar is hidden from within the observable subscriptions, once a team list
        // reaches the view.
        getView().showProgressBar();
        RestClient.post(getView().getBaseActivity(), Endpoint.TEAM, null, (success, dataRepsonse, error, requestCached) -> {
            // The body is parsed before success is checked, and Gson yields null for a null or
            // empty body, which sends control to the local fallback.
            GetEmergencyContactsDataResponse[] response = new Gson().fromJson(dataRepsonse, GetEmergencyContactsDataResponse[].class);
            if (response != null) {
                if (success) {
                    // The observable gets both the server array and the DAO, and the list it emits
                    // is what the view shows.
                    SendNotificationObservable.getNewOmegaTeamObservable(response, AppDatabase.getInstance().omegaTeamDao()).subscribe(omegaTeams -> {
                        getView().setTeamList(omegaTeams);
                        getView().hideProgressBar();
                    });
                    // An empty array such as [] also sets the flag and notifies the view, in
                    // addition to the empty list passed through the observable.
                    if (response.length == 0) {
                        isTeamempty = true;
                        getView().responsedataempty(isTeamempty);
                    }

                } else if (error != null) {
                    // A parsable body without success shows the error message, when an error
                    // object is present.
                    getView().showToastShort(error.getErrorMessage());
                }
            } else {
                // No parsable response: fall back to the locally stored team
                SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao()).subscribe(omegaTeams -> {
                    getView().setTeamList(omegaTeams);
                    getView().hideProgressBar();
                });
            }
        });
    }

    /**
     * Starts two requests without waiting for either one: the team fetch, handled as in
     * getOmegaTeam but without the empty-team flag, and a GET of the close trusted groups; each
     * path hides the progress bar on its own.
     */
    public void getOmegaGroup() {
        getView().showProgressBar();
        RestClient.post(getView().getBaseActivity(), Endpoint.TEAM, null, (success, dataRepsonse, error, requestCached) -> {
            GetEmergencyContactsDataResponse[] response = new Gson().fromJson(dataRepsonse, GetEmergencyContactsDataResponse[].class);
            if (response != null) {
                if (success) {
                    SendNotificationObservable.getNewOmegaTeamObservable(response, AppDatabase.getInstance().omegaTeamDao()).subscribe(omegaTeams -> {
                        getView().setTeamList(omegaTeams);
                        getView().hideProgressBar();
                    });
                } else if (error != null) {
                    getView().showToastShort(error.getErrorMessage());
                }
            } else {
                SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao()).subscribe(omegaTeams -> {
                    getView().setTeamList(omegaTeams);
                    getView().hideProgressBar();
                });
            }
        });

        RxRestClient.get(getView().getBaseActivity(), Endpoint.GROUP).subscribe((restClientResult -> {

            if (restClientResult.isSuccess()) {
                // The TypeToken keeps the ArrayList element type, which a plain class literal
                // cannot carry, so Gson builds CloseTrustedGroupApiResponse items.
                Type listType = new TypeToken<ArrayList<CloseTrustedGroupApiResponse>>() {
                }.getType();
                ArrayList<CloseTrustedGroupApiResponse> trustedGroupList = new Gson().fromJson(restClientResult.getData(), listType);

                getView().setGroupList(trustedGroupList);

            } else if (restClientResult.getError() != null && !TextUtils.isEmpty(restClientResult.getError().getErrorMessage())) {
                getView().showToastLong(restClientResult.getError().getErrorMessage());
            }
            getView().hideProgressBar();

        }));
    }
}
