/*
 * Wraps a list of per-subscriber request entries sent to fetch notification contacts.
 */
package com.branenia.ao.data.entity.subscribers.get;

import java.util.ArrayList;

public class GetNotificationContactsRequest {

    /**
     * Null until setSubscribersData is called; the setter keeps the given list itself, not a copy.
     */
    private ArrayList<GetNotificationContactsDataRequest> subscribersData;

    public ArrayList<GetNotificationContactsDataRequest> getSubscribersData() {
        return subscribersData;
    }

    public void setSubscribersData(ArrayList<GetNotificationContactsDataRequest> subscribersData) {
        this.subscribersData = subscribersData;
    }

}
