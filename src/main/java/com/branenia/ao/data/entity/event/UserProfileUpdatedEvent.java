package com.branenia.ao.data.entity.event;

/**
 * Posted when the user profile has been updated.
 */
public class UserProfileUpdatedEvent {
}
