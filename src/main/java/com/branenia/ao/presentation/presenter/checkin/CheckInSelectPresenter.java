package com.branenia.ao.presentation.presenter.checkin;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.LocalContact;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.checkin.CheckInSelectView;
import com.branenia.ao.util.observable.ReceiveNotificationObservable;
import com.branenia.ao.util.observable.SendNotificationObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of CheckInSelect.
 *
 * @see CheckInSelectView
 */
public class CheckInSelectPresenter extends BasePresenter<CheckInSelectView>
{
    private ArrayList<OmegaTeamMember>        omegaTeamMembers;
    private ArrayList<ReceiveNotification>    receiveNotifications;

    /**
     * Get the contacts from local db.
     *
     * @see ReceiveNotificationContactsListener
     * @see SendNotificationContactsListener
     */
    public void getContacts()
    {
        // Both lookups start together; whichever finishes second builds the merged list, because
        // each callback waits for the other field to be non-null.
        getView().showProgressBar();
        getSendNotificationContacts(list ->
        {
            // The casts assume the observables emit ArrayList instances and will throw if they
            // emit some other List.
            omegaTeamMembers = (ArrayList<OmegaTeamMember>) list;

            if (receiveNotifications != null)
            {
                ArrayList<LocalContact> contactList = removeDuplicates();
                sortContactsByName(contactList);
            }
        });

        getReceiveNotificationContacts(list ->
        {
            receiveNotifications = (ArrayList<ReceiveNotification>) list;

            if (omegaTeamMembers != null)
            {
                ArrayList<LocalContact> contactList = removeDuplicates();
                sortContactsByName(contactList);
            }
        });
    }

    /**
     * Get saved omega team contacts from the local database.
     *
     * @param listener listener.
     */
    private void getSendNotificationContacts(SendNotificationContactsListener listener)
    {
        SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
                .subscribe(listener::onReceive);
    }

    /**
     * Get saved receive notification contacts from the local database.
     *
     * @param listener listener.
     */
    private void getReceiveNotificationContacts(ReceiveNotificationContactsListener listener)
    {
        // The progress bar is shown a second time here, and nothing in this class hides it.
        getView().showProgressBar();
        ReceiveNotificationObservable.getLocalNotificationContactsObservable(AppDatabase
                        .getInstance()
                        .notificationContactDao())
                .subscribe(listener::onReceive);
    }

    /**
     * Remove duplicate and join the two lists {@link #receiveNotifications} and {@link #omegaTeamMembers}
     * into one, unique list.
     *
     * @return a new array list of local contact data merge from the two param arraylist data.
     */
    public ArrayList<LocalContact> removeDuplicates()
    {
        // LinkedHashMap keys on userId and keeps the insertion order; a later put with the same id
        // replaces the earlier contact.
        Map<String, LocalContact> localContactMap = new LinkedHashMap<>();

        // put omegaTeam inside the map
        for (OmegaTeamMember contact : omegaTeamMembers)
        {
            LocalContact localContact =
                    new LocalContact(contact.userId, contact.fullName, contact.photoUrl);
            localContactMap.put(contact.userId, localContact);
        }

        // put accepted receive notification contacts into the map
        for (ReceiveNotification contact : receiveNotifications)
        {
            if (contact.getSubscriberStatus() == GetNotificationContactsDataResponse.SubscriberStatus.ACCEPTED)
            {
                LocalContact localContact = new LocalContact(contact.getUserId(), contact.getFullName(), contact.getPhotoUrl());
                localContactMap.put(contact.getUserId(), localContact);
            }
        }

        return new ArrayList<>(localContactMap.values());
    }

    /**
     * Add the current user to the contact list, sort it by name and show it.
     *
     * @param localContacts contact list to sort.
     */
    private void sortContactsByName(ArrayList<LocalContact> localContacts)
    {
        // The profile must exist, or the next line throws a NullPointerException.
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        // The middle name is always included, so a null middle name shows up as "null" in the name
        // and an empty one leaves a double space.
        localContacts.add(new LocalContact(profile.getAoUserId(), profile.getFirstName() + " " +
                profile.getMiddleName() + " " + profile.getLastName(), profile.getPhotoUrl()));
        Collections.sort(localContacts, LocalContact.COMPARE_BY_NAME);

        getView().showLocalContacts(localContacts);
    }

    /**
     * Interface to subscribe to send notification contacts (own omega team).
     *
     * @see OmegaTeamMember
     */
    private interface SendNotificationContactsListener
    {
        void onReceive(List<OmegaTeamMember> omegaTeamList);
    }

    /**
     * Interface to subscribe to receive notification contacts.
     *
     * @see ReceiveNotification
     */
    private interface ReceiveNotificationContactsListener
    {
        void onReceive(List<ReceiveNotification> notifications);
    }
}
