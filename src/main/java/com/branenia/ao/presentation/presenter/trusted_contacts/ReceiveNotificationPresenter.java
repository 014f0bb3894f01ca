/*
 * Shows the people who asked to receive this user's notifications, split into pending and accepted
 * lists, and lets the user accept or remove them. getReceiveNotifications posts an empty
 * subscriber request to Endpoint.SUBSCRIBERS. A parsed reply goes to the NotificationContactsAsync
 * built in attachView, while a reply that parses to null falls back to a task that reads the local
 * notificationContactDao. Both paths end in filterNotificationByStatus and setTeamList. Accept and
 * delete calls hit per-id endpoints and then update the same DAO, so a later offline load reflects
 * them.
 */
package com.branenia.ao.presentation.presenter.trusted_contacts;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.asynctask.NotificationContactsAsync;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.NotificationContactDao;
import com.branenia.ao.data.db.entity.NotificationContactEntity;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataRequest;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsRequest;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsResponse;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.trusted_contacts.ReceiveNotificationView;

import java.util.ArrayList;
import java.util.List;

public class ReceiveNotificationPresenter extends BasePresenter<ReceiveNotificationView> {

    /**
     * Rebuilt on every attachView so it targets the current activity. An AsyncTask instance can be
     * executed only once, so each attach allows one server load through it.
     */
    private NotificationContactsAsync getTeamAsyncHandler;

    /**
     * Fetched once, when the presenter is created, and shared by the delete and accept callbacks.
     */
    NotificationContactDao ods = AppDatabase.getInstance().notificationContactDao();

    @Override
    public void attachView(ReceiveNotificationView view) {
        super.attachView(view);
        initAsync();
    }

    /**
     * Does nothing without a view, which leaves any earlier handler in place. The view is captured
     * here so hideProgressBar reaches the view that started the load. setTeamList is sent only
     * while a view is attached.
     */
    private void initAsync() {
        if(!isViewAttached()) return;
        final ReceiveNotificationView receiveNotificationView = getView();
        getTeamAsyncHandler = new NotificationContactsAsync(getView().getBaseActivity()) {
            @Override
            protected void onPostExecute(List<ReceiveNotification> dbItemsNew) {
                FilteredNotifications filteredNotifications = filterNotificationByStatus(dbItemsNew);
                if (isViewAttached()) {
                    getView().setTeamList(filteredNotifications.getPendingApproval(), filteredNotifications.getApproved());
                }
                receiveNotificationView.hideProgressBar();
            }
        };
    }

    /**
     * The request carries an empty subscriber list. The reply is parsed before result is checked.
     * A null parse, such as from a blank body, starts the local database load whatever result
     * says. A non-null reply with result false shows an error only when its message is not empty.
     */
    public void getReceiveNotifications() {
        getView().showProgressBar();
        ArrayList<GetNotificationContactsDataRequest> requestData = new ArrayList<>();
        GetNotificationContactsRequest request = new GetNotificationContactsRequest();
        request.setSubscribersData(requestData);

        RestClient.post(getView().getBaseActivity(), Endpoint.SUBSCRIBERS, new Gson().toJson(request), (result, jsonString, error, isCachedRequest) -> {
            GetNotificationContactsDataResponse[] receiveNotification = new Gson().fromJson(jsonString, GetNotificationContactsDataResponse[].class);
            if(receiveNotification!=null){
                if (result) {
                    // Passes the parsed array to the task built in initAsync and runs it on the
                    // shared pool, so it does not queue behind other serial AsyncTasks.
                    getTeamAsyncHandler.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, receiveNotification);
                } else {
                    if(error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showDialog(error.getErrorMessage());
                        getView().hideProgressBar();
                    }
                }
            } else {
                // The array passed in is empty because the local task reads everything from the
                // database and ignores its parameters. This task is one field created with the
                // presenter, so it can run once per presenter instance.
                getTeamLocalAsyncHandler.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new GetNotificationContactsResponse[0]);
            }
        });
    }

    /**
     * Offline fallback that rebuilds the lists from stored rows. Each stored status string is
     * turned back into an enum with valueOf, which throws if the name matches no SubscriberStatus
     * constant.
     */
    private AsyncTask<GetNotificationContactsResponse, Void, List<ReceiveNotification>> getTeamLocalAsyncHandler = new AsyncTask<GetNotificationContactsResponse, Void, List<ReceiveNotification>>() {

        @Override
        protected List<ReceiveNotification> doInBackground(GetNotificationContactsResponse... responses) {
            List<ReceiveNotification> dbItems = new ArrayList<>();
            List<NotificationContactEntity> entities = AppDatabase.getInstance().notificationContactDao().getAll();
            AppDatabase.getInstance().notificationContactDao().updateUserProfileAcceptedContacts();
            for (NotificationContactEntity entity: entities) {
                dbItems.add(new ReceiveNotification(entity.getUserId(), entity.getFullName(),
                        entity.getPhotoUrl(), GetNotificationContactsDataResponse.SubscriberStatus.valueOf(entity.getSubscriberStatus()), entity.isShareLocation(), entity.isEmergencyAlert(), entity.isCheckInInfo()));
            }
            return dbItems;
        }

        @Override
        protected void onPostExecute(List<ReceiveNotification> dbItems) {
            FilteredNotifications filteredNotifications = filterNotificationByStatus(dbItems);
            getView().setTeamList(filteredNotifications.getPendingApproval(), filteredNotifications.getApproved());
            getView().hideProgressBar();
        }
    };

    /**
     * Only ACCEPTED counts as approved; every other status goes to the pending list. For example,
     * three items where the first and last are ACCEPTED give two approved and one pending, and
     * each list keeps the input order.
     */
    private FilteredNotifications filterNotificationByStatus(List<ReceiveNotification> items) {
        FilteredNotifications teamMembers = new FilteredNotifications();
        List<ReceiveNotification> dbItems = items;
        for(ReceiveNotification dbItem : dbItems) {
            if(dbItem.getSubscriberStatus().equals(GetNotificationContactsDataResponse.SubscriberStatus.ACCEPTED)) {
                teamMembers.addApprovedContact(dbItem);
            } else {
                teamMembers.addPendingApprovalContact(dbItem);
            }
        }
        return teamMembers;
    }

    /**
     * An empty id returns before any request is made. On success, the local row is deleted using
     * the response body as the user id key, and the view callback matching type fires. A success
     * with a blank body changes nothing locally and tells the view nothing.
     */
    public void deleteMember(String userId, NotificationType type) {
        if(TextUtils.isEmpty(userId)) return;
        Endpoint endpoint = Endpoint.SUBSCRIBERS_DELETE.formatId(userId);
        RestClient.delete(getView().getBaseActivity(), endpoint, (result, jsonString, error, isCachedRequest) -> {
            if(result){
                if (!TextUtils.isEmpty(jsonString)) {
                    ods.deleteByUserId(jsonString);
                    ods.updateUserProfileAcceptedContacts();

                    if(type.equals(NotificationType.APPROVED)) {
                        getView().onSuccessfulDeleteApproved(userId);
                    } else {
                        getView().onSuccessfulDeletePending(userId);
                    }
                }
            }else{
                if(error!=null) getView().showDialog(error.getErrorMessage());
            }

            // Does not depend on result: a request queued for later still shows the cached notice.
            if(isCachedRequest)
                getView().showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));

        });
    }

    /**
     * Same flow as deleteMember, for callers that hold the type as text. Only the exact enum name
     * "APPROVED" picks the approved callback; any other string, including null, is treated as
     * pending.
     */
    public void deleteMemberbyString(String userId, String type) {
        if(TextUtils.isEmpty(userId)) return;
        Endpoint endpoint = Endpoint.SUBSCRIBERS_DELETE.formatId(userId);
        RestClient.delete(getView().getBaseActivity(), endpoint, (result, jsonString, error, isCachedRequest) -> {
            if (result) {
                if (!TextUtils.isEmpty(jsonString)) {
                    ods.deleteByUserId(jsonString);
                    ods.updateUserProfileAcceptedContacts();

                    if (NotificationType.APPROVED.name().equals(type)) {
                        getView().onSuccessfulDeleteApproved(userId);
                    } else {
                        getView().onSuccessfulDeletePending(userId);
                    }
                }
            } else {
                if (error != null) getView().showDialog(error.getErrorMessage());
            }

            if (isCachedRequest)
                getView().showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));

        });
    }

    /**
     * Sends a PUT with no body to the accept endpoint for this id. On success, the local
     * subscriber with the returned user id is set to ACCEPTED and saved, so a later offline load
     * files it under approved. The caller's photo is set on the parsed contact before the view
     * gets it. If the reply data parses to null, neither the success nor the error handling runs.
     */
    public void acceptContact(String id, String photo) {
        getView().showProgressBar();
        if(TextUtils.isEmpty(id)) return;
        Endpoint endpoint = Endpoint.SUBSCRIBERS_ACCEPT.formatId(id);

        RxRestClient.put(getView().getBaseActivity(), endpoint,null)
                .subscribe(responseBean -> {
                    getView().hideProgressBar();
                    ReceiveNotificationApproved approvedContact = new Gson().fromJson(responseBean.getData(), ReceiveNotificationApproved.class);
                    if(approvedContact!=null){
                        if (responseBean.isSuccess()) {
                            // The subscriber must already be stored locally, because the returned
                            // entity is changed directly.
                            NotificationContactEntity nc = ods.getSubscriberByUserId(approvedContact.getUserId());
                            nc.setSubscriberStatus(GetNotificationContactsDataResponse.SubscriberStatus.ACCEPTED);
                            ods.save(nc);

                            approvedContact.setPhotoUrl(photo);
                            getView().onSuccessfulAccept(approvedContact);
                        } else {
                            if(!responseBean.isSuccess()) {
                                if(responseBean.getError()!=null) getView().showDialog(responseBean.getError().getErrorMessage());
                            }
                        }
                    }

                    // Checked even when the reply data did not parse.
                    if(responseBean.isCachedRequest())
                        getView().showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));
                });
    }

    /**
     * Same accept endpoint and local update as acceptContact. The only difference is that the
     * reply is parsed as ReceiveNotificationDisabled before it goes to onSuccessfulAccept.
     */
    public void acceptContactdisabled(String id, String photo) {
        getView().showProgressBar();
        if(TextUtils.isEmpty(id)) return;
        Endpoint endpoint = Endpoint.SUBSCRIBERS_ACCEPT.formatId(id);

        RxRestClient.put(getView().getBaseActivity(), endpoint,null)
                .subscribe(responseBean -> {
                    getView().hideProgressBar();
                    ReceiveNotificationDisabled approvedContact = new Gson().fromJson(responseBean.getData(), ReceiveNotificationDisabled.class);
                    if(approvedContact!=null){
                        if (responseBean.isSuccess()) {
                            NotificationContactEntity nc = ods.getSubscriberByUserId(approvedContact.getUserId());
                            nc.setSubscriberStatus(GetNotificationContactsDataResponse.SubscriberStatus.ACCEPTED);
                            ods.save(nc);

                            approvedContact.setPhotoUrl(photo);
                            getView().onSuccessfulAccept(approvedContact);
                        } else {
                            if(!responseBean.isSuccess()) {
                                if(responseBean.getError()!=null) getView().showDialog(responseBean.getError().getErrorMessage());
                            }
                        }
                    }

                    if(responseBean.isCachedRequest())
                        getView().showDialog(AOApp.getInstance().getResources().getString(R.string.app_request_cached));
                });
    }

    /**
     * Tells deleteMember which view callback to fire once the server confirms the delete.
     */
    public enum NotificationType {
        PENDING_APPROVAL,
        APPROVED
    }

    /**
     * Result holder for filterNotificationByStatus. The getters return the held lists themselves,
     * which go straight to setTeamList.
     */
    private class FilteredNotifications {
        private List<ReceiveNotification> pendingApproval = new ArrayList<>();
        private List<ReceiveNotification> approved = new ArrayList<>();

        FilteredNotifications() {}

        List<ReceiveNotification> getPendingApproval() {
            return pendingApproval;
        }

        public void setPendingApproval(List<ReceiveNotification> pendingApproval) {
            this.pendingApproval = pendingApproval;
        }

        void addPendingApprovalContact(ReceiveNotification receiveNotification) {
            this.pendingApproval.add(receiveNotification);
        }

        List<ReceiveNotification> getApproved() {
            return approved;
        }

        public void setApproved(List<ReceiveNotification> approved) {
            this.approved = approved;
        }

        void addApprovedContact(ReceiveNotification receiveNotification) {
            this.approved.add(receiveNotification);
        }
    }
}
