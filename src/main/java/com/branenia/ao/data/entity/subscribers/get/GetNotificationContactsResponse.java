package com.branenia.ao.data.entity.subscribers.get;

/**
 * Input type of the task that reads the stored notification contacts; it is started with none.
 */
public class GetNotificationContactsResponse {
}
