/*
 * Loads the user's omega team for the test setup screen and shows the accepted members as
 * contacts. It posts to the team endpoint. When the body parses to an array and the reply
 * succeeded, the array goes to getNewOmegaTeamObservable along with the omega team DAO, and the
 * members it emits are shown. When the body parses to null, the screen falls back to the team
 * already stored locally.
 */
package com.branenia.ao.presentation.presenter.test_mode;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.ContactItemModel;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.presentation.view.test_mode.TestSetupScreenView;
import com.branenia.ao.util.observable.SendNotificationObservable;

import java.util.ArrayList;
import java.util.List;

public class TestSetupScreenPresenter extends BasePresenter<TestSetupScreenView>
{
    public void getOmegaTeam()
    {
        // The view is captured up front so the progress bar can still be hidden after the view
        // detaches.
        final BaseView baseView = getView();
        baseView.showProgressBar();
        RestClient.post(getView().getBaseActivity(), Endpoint.TEAM, null,
                (isSuccess , data , e , isTimeOut) ->
        {
            if (!isViewAttached())
            {
                baseView.hideProgressBar();
                return;
            }

            // Gson returns null for a null or empty body, which sends control to the local-team
            // branch below whatever isSuccess is.
            GetEmergencyContactsDataResponse[] contactItems = new Gson().fromJson(data, GetEmergencyContactsDataResponse[].class);
            if (contactItems != null)
            {
                if (isSuccess)
                {
                    SendNotificationObservable.getNewOmegaTeamObservable(contactItems ,
                            AppDatabase.getInstance().omegaTeamDao()).subscribe(
                            omegaTeamMembers -> {
                                if (isViewAttached())
                                {
                                    getView().setContacts(getContactItemModelList(omegaTeamMembers));
                                }
                                baseView.hideProgressBar();
                            }
                    );
                }
                else
                {
                    if (e != null) {
                        getView().showToastShort(e.getErrorMessage());
                        baseView.hideProgressBar();
                    }
                }
            }
            else
            {
                // Shows whatever team is stored locally, so the screen still fills when the server
                // returns no list that can be parsed.
                SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
                        .subscribe(omegaTeamMembers -> {
                            if (isViewAttached())
                            {
                                getView().setContacts(getContactItemModelList(omegaTeamMembers));
                            }
                            baseView.hideProgressBar();
                        });
            }
        });
    }

    private List<ContactItemModel> getContactItemModelList(List<OmegaTeamMember> omegaTeamMembers)
    {
        List<ContactItemModel> models = new ArrayList<>();
        for (OmegaTeamMember member : omegaTeamMembers)
        {
            // Only ACCEPTED members become contacts. Each is built from the member's full name,
            // photo URL and user id, with the last argument set to true.
            if (GetEmergencyContactsDataResponse.OmegaTeamStatus.ACCEPTED == member.omegaTeamStatus)
            {
                ContactItemModel model =
                        new ContactItemModel(member.fullName, member.photoUrl,member.userId,true);
                models.add(model);
            }
        }
        return models;
    }
}
