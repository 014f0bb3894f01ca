/*
 * Loads a page of check-in history from the server, decodes it into CheckInItemModel objects and
 * fills each item with display data from local tables before handing the list to the view.
 * attachView must run first, because it fetches the three DAOs from the shared AppDatabase that
 * every other method reads. For each item, prepareModels takes the name and photo from the stored
 * user profile when the item's user id matches it, and otherwise from the notification contact
 * table. setContacts then gathers thumbnails of the item's omegas that are present in the local
 * team table.
 */
package com.branenia.ao.presentation.presenter.checkin;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.NotificationContactDao;
import com.branenia.ao.data.db.dao.OmegaTeamDao;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.NotificationContactEntity;
import com.branenia.ao.data.db.entity.OmegaTeamEntity;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.check_in.CheckInHistoryRequest;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.data.entity.check_in.CheckInOmegaModel;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.checkin.CheckInHistoryView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of CheckInHistoryData.
 *
 * @see CheckInHistoryView
 */
public class CheckInHistoryPresenter extends BasePresenter<CheckInHistoryView>
{
    /**
     * The three DAOs are assigned only in attachView and stay null until then, so no other method
     * may run before the view is attached.
     */
    private UserProfileDao          userProfileDao;
    private OmegaTeamDao            omegaTeamDao;
    private NotificationContactDao  notificationContactsDataSource;

    @Override
    public void attachView(CheckInHistoryView view)
    {
        super.attachView(view);

        userProfileDao = AppDatabase.getInstance().userProfileDao();
        omegaTeamDao = AppDatabase.getInstance().omegaTeamDao();
        notificationContactsDataSource = AppDatabase.getInstance().notificationContactDao();
    }

    /**
     * Get checkin history list from server.
     *
     * @param request request with all the params to filter result in server.
     */
    public void getCheckInHistory(CheckInHistoryRequest request)
    {
        getView().showRefresh();

        // The view is captured once so that the response callback uses the same instance that
        // started the refresh.
        CheckInHistoryView view = getView();
        // The endpoint template is filled with the request's count, offset, user id, date range
        // and in/out filter to build the query URL.
        RxRestClient.get(view.getBaseActivity(), Endpoint.CHECK_IN_HISTORY_WITH_PARAMETERS
                .formatCheckInHistory(request.getCount(), request.getOffset(), request.getUserId(), request.getFromDate(), request.getToDate(), request.getInOutFilter()))
                .subscribe(response -> {
                    // This branch needs a successful response, non-empty data and an attached
                    // view; a successful response with empty data falls through to the error
                    // check, which shows nothing when no error is set.
                    if (response.isSuccess() && !TextUtils.isEmpty(response.getData()) && isViewAttached())
                    {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds CheckInItemModel objects instead of generic maps.
                        Type listType = new TypeToken<ArrayList<CheckInItemModel>>() {}.getType();
                        ArrayList<CheckInItemModel> list = gson.fromJson(response.getData(), listType);

                        // Items are enriched in place, so the same list object that is passed to
                        // the view already carries names, photos and contact thumbnails.
                        prepareModels(list);
                        view.setCheckInList(list);
                    }
                    else if (response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage()))
                    {
                        view.showToastShort(response.getError().getErrorMessage());
                    }

                    // The refresh indicator is cleared after either branch, and also when neither
                    // branch matched.
                    getView().hideRefresh();
                });
    }

    /**
     * Prepare given list of {@link CheckInItemModel} with all data that view needs.
     *
     * @param models list which need to be prepare with all required data.
     */
    private void prepareModels(ArrayList<CheckInItemModel> models)
    {
        // The profile is read once for the whole batch; when none is stored, it is null and every
        // item goes to the notification contact lookup.
        UserProfileEntity profile = userProfileDao.getUserProfile();

        for (CheckInItemModel item : models)
        {
            // Set shared contact list data.
            setContacts(omegaTeamDao, item);

            // The item's user id must be non-null here, because equals is called on it.
            if (profile != null && item.getUserId().equals(profile.getAoUserId()))
            {
                item.setFullName(profile.getFirstName() + " " + profile.getLastName());
                item.setPhoto(profile.getPhoto());
            }
            else
            {
                // This issues one DAO query for each item that does not belong to the current
                // user; when no contact is found, the item keeps its decoded name and photo.
                NotificationContactEntity entity = notificationContactsDataSource.getSubscriberByUserId(item.getUserId());
                if (entity != null)
                {
                    item.setFullName(entity.getFullName());
                    item.setPhotoUrl(entity.getPhotoUrl());
                }
            }
        }
    }

    /**
     * Set data with icons into {@link CheckInItemModel#setContacts(List)}: the thumbnail urls of
     * the item's omegas that are found in {@link OmegaTeamDao}.
     */
    private void setContacts(OmegaTeamDao omegaTeamDao, CheckInItemModel item)
    {
        List<String> urls = new ArrayList<>();
        for (CheckInOmegaModel omega : item.getOmegas())
        {
            // Omegas missing from the local team table are skipped: an item with three omegas, two
            // of them stored locally, ends up with two thumbnail URLs.
            OmegaTeamEntity entity = omegaTeamDao.getByUserId(omega.getUserId());

            if (entity == null)
            {
                continue;
            }

            urls.add(omega.getOmegaThumbLink());
            entity.setPhotoUrl(omega.getOmegaPhotoLink());
        }

        item.setContacts(urls);
    }

    /**
     * Get current user's id.
     *
     * @return From {@link UserProfileDao} extract {@link UserProfileEntity#getAoUserId()} and return it.
     */
    public String getUserId()
    {
        UserProfileEntity entity = userProfileDao.getUserProfile();
        if (entity == null)
        {
            // When no profile is stored, an empty string is returned instead of null.
            return "";
        }

        return entity.getAoUserId();
    }
}
