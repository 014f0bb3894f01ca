/*
 * Serves the check-in location screen by loading the user's omega team and close trusted group for
 * the view and by posting a check-in. getOmegaTeam decodes the team response; on success it passes
 * the team through SendNotificationObservable together with the omega team DAO, and when the body
 * decodes to null it falls back to the team stored locally. getClosedTrustedGroup decodes a group
 * list from the response data. checkIn serialises the CheckIn with Gson and notifies the view when
 * the server accepts it. The callbacks check isViewAttached before passing server results to the
 * view.
 */
package com.branenia.ao.presentation.presenter.checkin;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.check_in.CheckIn;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.address.PhysicalAddress;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.presentation.view.checkin.CheckInLocationView;
import com.branenia.ao.util.observable.SendNotificationObservable;

import java.util.ArrayList;

/**
 * Presenter of CheckInLocation.
 *
 * @see CheckInLocationView
 */
public class CheckInLocationPresenter extends BasePresenter<CheckInLocationView>
{
    private final String ADDRESS = "address";

    /**
     * Get omega team from server. If the server returns no team, present the stored items instead.
     */
    @SuppressWarnings("ConstantConditions")
    public void getOmegaTeam()
    {
        // A reference to the view is kept so the progress bar can still be hidden from the
        // callback, including on the detached path where getView is not used.
        BaseView view = getView();
        view.showProgressBar();

        Endpoint url = Endpoint.TEAM;
        // The team request is posted without a body.
        RestClient.post(getView().getBaseActivity(), url, null, (success, objData, error, extras) ->
        {
            if (!isViewAttached())
            {
                view.hideProgressBar();
                return;
            }

            // Gson returns null when objData is null or empty, and that null decides between the
            // server list and the local fallback below.
            GetEmergencyContactsDataResponse[] omegaList =
                    new Gson().fromJson(objData, GetEmergencyContactsDataResponse[].class);

            if (omegaList != null)
            {
                // When the array decodes but the call failed, only the server's error message is
                // shown.
                if (success)
                {
                    // The decoded team and the omega team DAO go to SendNotificationObservable,
                    // and the list it emits is what the view displays.
                    SendNotificationObservable.getNewOmegaTeamObservable(omegaList,
                                    AppDatabase.getInstance().omegaTeamDao())
                            .subscribe(
                            localContactList ->
                            {

                                // Failures while updating the view are caught, so the progress bar
                                // is still hidden and the error is logged.
                                try
                                {
                                    if (localContactList != null)
                                    {
                                        getView().setTeamList(localContactList);
                                        view.hideProgressBar();
                                    }
                                    else
                                    {
                                        view.hideProgressBar();
                                    }
                                }
                                catch (Exception e)
                                {
                                    view.hideProgressBar();
                                    Log.e(TAG, "Error occurred in Checkinlocationpresenter ");
                                    e.printStackTrace();
                                }

                            });

                }
                else if (error != null)
                {
                    getView().showToastShort(error.getErrorMessage());
                    view.hideProgressBar();
                }
            }
            else
            {
                // With no decodable team from the server, the team already stored in the local
                // database is shown instead.
                SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
                        .subscribe(localContactList ->
                        {
                            getView().setTeamList(localContactList);
                            view.hideProgressBar();
                        });
            }
        });
    }

    /**
     * Get close trusted group to show in check-in location.
     */
    public void getClosedTrustedGroup()
    {
        BaseView view = getView();
        view.showProgressBar();

        Endpoint url = Endpoint.GROUP;
        RxRestClient.get(getView().getBaseActivity(), url).subscribe(baseRestServerResponse ->
        {
            if (!isViewAttached())
            {
                view.hideProgressBar();
                return;
            }

            // The indicator is hidden before decoding, so it is also cleared when the data yields
            // no list.
            view.hideProgressBar();

            // The anonymous TypeToken keeps the element type, so Gson builds
            // CloseTrustedGroupApiResponse objects.
            TypeToken<ArrayList<CloseTrustedGroupApiResponse>> dataType = new TypeToken<ArrayList<CloseTrustedGroupApiResponse>>() {};

            ArrayList<CloseTrustedGroupApiResponse> groupList =
                    new Gson().fromJson(baseRestServerResponse.getData(), dataType.getType());

            // A null result, for example from empty data, leaves the view's group list unchanged.
            if (groupList != null)
            {
                getView().setClosedTrustedGroup(groupList);
            }
        });
    }

    /**
     * Format address as "number, street, city, country"; the number is left out when empty.
     *
     * @return formatted address.
     */
    @SuppressWarnings("unused")
    private String getFormattedAddress(PhysicalAddress physicalAddress)
    {
        // Example: number "12", street "Main St", city "Springfield", country "US" gives "12, Main
        // St, Springfield, US"; with an empty number it gives "Main St, Springfield, US".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(physicalAddress.getNumber()))
        {
            sb.append(physicalAddress.getNumber()).append(", ");
        }
        sb.append(physicalAddress.getStreet()).append(", ")
          .append(physicalAddress.getCity()).append(", ")
          .append(physicalAddress.getCountry());

        return sb.toString();
    }

    /**
     * Send check-in data to server, notify view on success or show the server error,
     * then hide progress bar.
     */
    public void checkIn(CheckIn checkIn)
    {
        // The CheckIn is sent as its Gson JSON form; success notifies the view that the location
        // was shared, while a failure that carries an error shows that message as a long toast.
        RestClient.post(getView().getBaseActivity(), Endpoint.CHECK_IN, new Gson().toJson(checkIn), (success, objData, err, extras) ->
        {
            if (success && isViewAttached())
            {
                getView().onLocationShared();
            }
            else if (err != null && isViewAttached())
            {
                getView().showToastLong(err.getErrorMessage());
            }

            // The progress bar is hidden after any outcome, including a failure that has no error
            // object.
            getView().hideProgressBar();
        });
    }
}
