package com.branenia.ao.data.entity.subscribers.get;

/**
 * An entry of the SUBSCRIBERS request's subscribersData; the app sends the list empty.
 */
public class GetNotificationContactsDataRequest {
}
