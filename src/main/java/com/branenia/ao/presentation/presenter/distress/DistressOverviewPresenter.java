/*
 * Backs the screen for one distress event: it loads the event from the server into a static
 * DistressInfo shared by every instance of this presenter, then lets the user respond, withdraw,
 * close or cancel. Each of those actions changes that shared object and asks the view to redraw.
 * Each request method shows the progress bar, sends through RestClient or RxRestClient and hides
 * the bar in its callback. respond, withdrawHelp and deactivate read the static field, so a load
 * must have succeeded first. The responder helpers filter the recipient list by role and sub-role,
 * and cancelAlert checks a PIN against the stored profile before it sends or caches the cancel
 * request.
 */
package com.branenia.ao.presentation.presenter.distress;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.DistressSignalAcceptRequest;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressCancelApiRequest;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.distress.OmegaEventInfoView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.service.PedometerService;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.observable.SendNotificationObservable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DistressOverviewPresenter extends BasePresenter<OmegaEventInfoView> {

    /**
     * Static, so it outlives the view and is shared across instances. It is set only after a
     * successful load in getDistressInfo, and respond, withdrawHelp and deactivate change its
     * fields in place.
     */
    public static DistressInfo distressInfo;

    /**
     * Returns without showing the progress bar if either key is empty. On success the JSON data is
     * parsed, and the view gets it only once the local omega team query emits.
     */
    public void getDistressInfo(String distressId, String distressGeoKey) {

        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(distressGeoKey)) return;

        Endpoint endpoint = Endpoint.DISTRESS_INFO.formatDistressInfoRequest(distressId, distressGeoKey);
        getView().showProgressBar();
        RxRestClient.get(getView().getBaseActivity(), endpoint)
                .subscribe(apiResponse -> {
                    // The view can detach while the request is in flight, so this check comes
                    // before any view call. The same check is repeated in the inner subscription.
                    if (!isViewAttached()) return;
                    if (apiResponse.isSuccess()) {
                        DistressInfo data = new Gson().fromJson(apiResponse.getData(), DistressInfo.class);
                        // The view update, the static assignment and hiding the progress bar all
                        // run inside this subscription, after the local team observable emits.
                        SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
                                .subscribe(omegaTeams -> {
                                    if (!isViewAttached()) return;
                                    getView().setDistressInfo(data);
                                    distressInfo = data;
                                    getView().hideProgressBar();
                                });
                    } else if (apiResponse.getError() != null && !TextUtils.isEmpty(apiResponse.getError().getErrorMessage())) {
                        getView().hideProgressBar();
                        getView().showToastShort(apiResponse.getError().getErrorMessage());
                    }
                });
    }

    /**
     * Sends the same id and geo key pair as deactivate, but to the accept endpoint. On success the
     * shared info is marked as responded so updateUi can show the new state.
     */
    public void respond(String distressId, String distressGeoKey) {
        getView().showProgressBar();
        DistressSignalAcceptRequest distressSignalAcceptRequest = new DistressSignalAcceptRequest(distressId, distressGeoKey);
        Log.d(this.getClass().getSimpleName(),"Location call from"+this.getClass().getSimpleName());
        RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_ACCEPT, new Gson().toJson(distressSignalAcceptRequest),
                (success, response, error, isOffline) -> {
                    // The callback gets success, the response, an error object and an offline
                    // flag. Only success and error are used here.
                    if (success) {
                        distressInfo.setRespondYN(true);
                        getView().updateUi();
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showDialog(error.getErrorMessage());
                    }
                    // Runs after both branches, so the bar is hidden whether the post succeeded or
                    // failed.
                    getView().hideProgressBar();
                });
    }

    /**
     * Mirrors respond but clears the responded flag. The Endpoint is formatted with false as its
     * second argument.
     */
    public void withdrawHelp(String distressId) {
        getView().showProgressBar();
        Endpoint endpoint = Endpoint.DISTRESS_WITHDRAW.formatWithdrawHelp(distressId, false);
        RxRestClient.get(getView().getBaseActivity(), endpoint)
                .subscribe(new SubscriberNext<RxRestClient.ApiResponse>() {
                    // onNext runs only when the stream delivers a response. A thrown error goes to
                    // onError instead, and hideProgressBar below is not reached on that path.
                    @Override
                    public void onNext(RxRestClient.ApiResponse apiResponse) {
                        // On failure the error object is checked for null before it is read, like
                        // the other request methods.
                        if (apiResponse.isSuccess()) {
                            distressInfo.setRespondYN(false);
                            getView().updateUi();
                        } else if (apiResponse.getError() != null && !TextUtils.isEmpty(apiResponse.getError().getErrorMessage())) {
                            getView().showToastLong(apiResponse.getError().getErrorMessage());
                        }
                        getView().hideProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Only delegates to SubscriberNext, so stream errors are handled there.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Returns six counters: [0] total, [1] trusted contacts, [2] police, [3] physician, [4]
     * firefighter, [5] volunteer alphas. Only recipients with respondYN set are counted. For
     * example, 2 trusted, one official with POLICE and PHYSICIAN, and 3 volunteers give
     * [7,2,1,1,0,3]. The official is added to the total once for each sub-role, so the total is
     * 2+1+1+3.
     */
    public int[] getRespondersCount(DistressInfo info) {

        // First element is the total count of responders , other elements are role specific counters
        int[] count = new int[6];
        ArrayList<DistressRecipient> trustedRecipients;
        ArrayList<DistressRecipient> officialAlphasRecipients;

        // Trusted Alpha Sub Roles 1
        trustedRecipients = getTrustedRecipients(info.getRecipientDatas());
        if (trustedRecipients.size() > 0) {
            count[0] = count[0] + trustedRecipients.size();
            count[1] = trustedRecipients.size();

        } else {
            count[1] = 0;
        }


        // Official Alpha Sub Roles 3
        officialAlphasRecipients = getOfficialAlphasRecipients(info.getRecipientDatas());
        // With no responding official alphas, indices 2 to 4 keep the 0 they got when the array
        // was created.
        if (officialAlphasRecipients.size() > 0) {
            ArrayList<DistressRecipient> policeUsers = getOfficialAlphasBySubRole(officialAlphasRecipients, OfficialAlphaSubRole.POLICE);
            if (policeUsers.size() > 0) {
                count[0] = count[0] + policeUsers.size();
                count[2] = policeUsers.size();
            } else {
                count[2] = 0;
            }


            ArrayList<DistressRecipient> physicianUsers = getOfficialAlphasBySubRole(officialAlphasRecipients, OfficialAlphaSubRole.PHYSICIAN);
            if (physicianUsers.size() > 0) {
                count[0] = count[0] + physicianUsers.size();
                count[3] = physicianUsers.size();
            } else {
                count[3] = 0;
            }


            ArrayList<DistressRecipient> firefighterUsers = getOfficialAlphasBySubRole(officialAlphasRecipients, OfficialAlphaSubRole.FIREFIGHTER);
            if (firefighterUsers.size() > 0) {
                count[0] = count[0] + firefighterUsers.size();
                count[4] = firefighterUsers.size();
            } else {
                count[4] = 0;
            }
        }

        // Volunteer Alpha Sub Roles  1
        ArrayList<DistressRecipient> guardianAnglesRecipients = getGuardianAngelsRecipients(info.getRecipientDatas());
        if (guardianAnglesRecipients.size() > 0) {
            count[0] = count[0] + guardianAnglesRecipients.size();
            count[5] = guardianAnglesRecipients.size();
        } else {
            count[5] = 0;
        }

        return count;
    }

    /**
     * Builds the list in two scans. The first adds responding volunteer alphas and trusted
     * contacts. The second runs only if at least one responding official alpha exists, and adds
     * responders whose sub-role list holds police, physician or firefighter.
     */
    public ArrayList<DistressRecipient> getAllResponders(DistressInfo distressInfo) {
        ArrayList<DistressRecipient> respondents = new ArrayList<>();
        for (DistressRecipient distressRecipient : distressInfo.getRecipientDatas()) {
            // A recipient that throws while being checked is logged and skipped, and the loop goes
            // on with the next one.
            try {
                if (distressRecipient.isRespondYN() && Role.VOLUNTEER_ALPHA.equals(distressRecipient.getUserRole())) {
                    respondents.add(distressRecipient);
                }else if (distressRecipient.isRespondYN() && Role.TRUSTED_CONTACT.equals(distressRecipient.getUserRole())) {
                    respondents.add(distressRecipient);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("DistressOverviewPres","VOLUNTEER_ALPHA | TRUSTED_CONTACT error!");
            }
        }

        ArrayList<DistressRecipient> officialAlphasRecipients = new ArrayList<>();
        for (DistressRecipient distressRecipient : distressInfo.getRecipientDatas()) {
            try {
                // The role is dereferenced here, so a recipient with a null role throws. The catch
                // below then drops that recipient.
                if (distressRecipient.isRespondYN() && distressRecipient.getUserRole().equals(Role.OFFICIAL_ALPHA)) {
                    officialAlphasRecipients.add(distressRecipient);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("DistressOverviewPres","OFFICIAL_ALPHA error!");
            }
        }

        // This list only gates the scan below, which checks the sub-role list of every recipient,
        // not just official ones. The else-if chain adds each recipient at most once in this scan.
        if (officialAlphasRecipients.size() > 0) {
            for (DistressRecipient distressRecipient : distressInfo.getRecipientDatas()) {
                try {
                    // A null sub-role list throws here, and the catch drops that recipient from
                    // this scan.
                    if (distressRecipient.isRespondYN() && distressRecipient.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.POLICE)) {
                        respondents.add(distressRecipient);
                    }else if (distressRecipient.isRespondYN() && distressRecipient.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.PHYSICIAN)) {
                        respondents.add(distressRecipient);
                    }else if (distressRecipient.isRespondYN() && distressRecipient.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.FIREFIGHTER)) {
                        respondents.add(distressRecipient);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("DistressOverviewPres","OFFICIAL_ALPHA error!");
                }
            }
        }

        return respondents;
    }

    /**
     * Keeps only trusted contacts who responded. The constant-first equals lets a null role simply
     * fail to match.
     */
    private ArrayList<DistressRecipient> getTrustedRecipients(ArrayList<DistressRecipient> recipientDatas) {

        ArrayList<DistressRecipient> trustedRecipients = new ArrayList<>();

        for (DistressRecipient distressRecipient : recipientDatas) {
            try {
                if (distressRecipient.isRespondYN() && Role.TRUSTED_CONTACT.equals(distressRecipient.getUserRole())) {
                    trustedRecipients.add(distressRecipient);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("DistressOverviewPres","trustedRecipients error!");
            }
        }
        return trustedRecipients;
    }

    /**
     * Same filter as getTrustedRecipients, applied to the volunteer alpha role.
     */
    private ArrayList<DistressRecipient> getGuardianAngelsRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> guardianAnglesRecipients = new ArrayList<>();

        for (DistressRecipient distressRecipient : recipientDatas) {
            try {
                if (distressRecipient.isRespondYN() && Role.VOLUNTEER_ALPHA.equals(distressRecipient.getUserRole())) {
                    guardianAnglesRecipients.add(distressRecipient);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("DistressOverviewPres","guardianAngelsRecipients error!");
            }
        }
        return guardianAnglesRecipients;
    }

    /**
     * Unlike the two filters above, this calls equals on the recipient's role, so a null role
     * throws and is caught below.
     */
    private ArrayList<DistressRecipient> getOfficialAlphasRecipients(ArrayList<DistressRecipient> recipientDatas) {

        ArrayList<DistressRecipient> officialAlphasRecipients = new ArrayList<>();

        for (DistressRecipient distressRecipient : recipientDatas) {
            try {
                if (distressRecipient.isRespondYN() && distressRecipient.getUserRole().equals(Role.OFFICIAL_ALPHA)) {
                    officialAlphasRecipients.add(distressRecipient);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("DistressOverviewPres","officialAlphasRecipients error!");
            }
        }

        return officialAlphasRecipients;
    }

    /**
     * A recipient with several sub-roles appears in the list for each one that matches, which is
     * why getRespondersCount can count that recipient more than once.
     */
    private ArrayList<DistressRecipient> getOfficialAlphasBySubRole(ArrayList<DistressRecipient> officialAlphasRecipients, OfficialAlphaSubRole officialAlphasType) {

        ArrayList<DistressRecipient> officialAlphasSubRole = new ArrayList<>();

        for (DistressRecipient distressRecipient : officialAlphasRecipients) {
            try {
                if (distressRecipient.isRespondYN() && distressRecipient.getOfficialAlphasTypes().contains(officialAlphasType)) {
                    officialAlphasSubRole.add(distressRecipient);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("DistressOverviewPres","officialAlphasBySubRole error!");
            }
        }

        return officialAlphasSubRole;
    }

    /**
     * Does no work of its own. It only asks the view to open the distress alerts screen.
     */
    public void hideDistress() {
        getView().openDistressAlerts();
    }

    /**
     * Posts the accept request body to the close endpoint. On success it marks the shared info as
     * CLOSED, redraws, and then offers the social wall post dialog for the OMEGA role.
     */
    public void deactivate(String distressId, String distressGeoKey) {

        getView().showProgressBar();
        DistressSignalAcceptRequest distressSignalAcceptRequest = new DistressSignalAcceptRequest(distressId, distressGeoKey);

        RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_CLOSE, new Gson().toJson(distressSignalAcceptRequest),
                (success, response, error, isOffline) -> {
                    // Hidden before the branch, so it is hidden on every outcome of the post.
                    getView().hideProgressBar();
                    if (success) {
                        distressInfo.setDistressStatus(DistressStatus.CLOSED);
                        getView().updateUi();
                        getView().getBaseActivity().showSocialWallPostDialog(Role.OMEGA);
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showToastLong(error.getErrorMessage());
                    }
                });
    }

    /**
     * Returns the static field, which is null until a load has succeeded in this process.
     */
    public DistressInfo getDistressInfo() {
        return distressInfo;
    }

    /**
     * Returns false only when a non-null PIN matches neither stored code or no profile exists. A
     * null PIN skips the check and sends null for both code and type. The target is DistressUtil's
     * current signal, not the static distressInfo, and true is returned once the request is sent
     * or cached, before any reply.
     */
    public boolean cancelAlert(String pinCode) {
        DistressCancelApiRequest.CodeType codeType = null;
        if (pinCode != null) {
            codeType = getCodeType(pinCode);
            if (codeType == null) {
                getView().showToastShort(getView().getBaseActivity().getString(R.string.need_valid_code_message));
                return false;
            }
        }
        DistressSignalData currentDistress = DistressUtil.getCurrentDistressSignal();
        String distressId = currentDistress == null ? null : currentDistress.getId();
        String geoKey = currentDistress == null ? null : currentDistress.getGeoKey();
        DistressCancelApiRequest distressCancelApiRequest = new DistressCancelApiRequest(distressId, geoKey, pinCode, codeType);

        // If either the id or the geo key is missing, the request is saved through
        // IntelligentCachingService instead of being posted. It is stored as the serialized
        // Endpoint, the "action.post" marker, the request JSON and the flag true.
        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(geoKey)) {
            // Without a known distress the cancel request is cached to be sent later
            IntelligentCachingService.saveHTTPRequest(getView().getBaseActivity(), new Gson().toJson(Endpoint.DISTRESS_CANCEL), "action.post", new Gson().toJson(distressCancelApiRequest), true);
        } else {
            // The callback uses this captured view reference rather than calling getView() again
            // when the reply arrives.
            OmegaEventInfoView view = getView();
            RestClient.post(view.getBaseActivity(), Endpoint.DISTRESS_CANCEL, new Gson().toJson(distressCancelApiRequest),
                    (success, response, error, isOffline) -> {

                        if (success) {
                            // A cancel that succeeds is announced on the default EventBus, and the
                            // pedometer service is stopped through the application context.
                            EventBus.getDefault().post(new DistressCancelledEvent());
                            Log.d("Pedometer ","stop service called");
                            view.getBaseActivity().getApplicationContext().stopService(new Intent(view.getBaseActivity().getApplicationContext(), PedometerService.class));
                            Log.d("Pedometer ","stop service done");
                        }

                        // The success and error checks are independent. Errors with code 21100 are
                        // not shown to the user.
                        if (error != null && !TextUtils.isEmpty(error.getErrorMessage()) && error.getErrorCode().intValue() != 21100) {
                            view.showToastShort(error.getErrorMessage());
                        }
                    });
        }

        // Runs right after the post is queued or the request is cached, so the local status
        // becomes CANCELLED before the server answers and even when it later fails.
        DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED, getView().getBaseActivity());
        return true;
    }

    /**
     * Reads the profile from the Room database on the calling thread. The duress code is compared
     * first, so if both stored codes equal the PIN, the result is DURESS.
     */
    private DistressCancelApiRequest.CodeType getCodeType(String cancellationCode) {
        UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();

        if (userProfileEntity == null) {
            return null;
        }

        if (userProfileEntity.getDuressCode().equals(cancellationCode))
            return DistressCancelApiRequest.CodeType.DURESS;

        if (userProfileEntity.getTrueCode().equals(cancellationCode))
            return DistressCancelApiRequest.CodeType.TRUE;

        return null;
    }
}
