/*
 * Room queries for notification contacts: load or clear all of them, or delete or fetch those of
 * one userId. It also sets the profile's acceptedContacts flag from the contacts table. That
 * update has no WHERE clause, so every UserProfileEntity row gets the same value.
 */
package com.branenia.ao.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.branenia.ao.data.db.entity.NotificationContactEntity;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;

import java.util.List;

@Dao
public interface NotificationContactDao extends BaseDao<NotificationContactEntity> {

    @Query("SELECT * FROM NotificationContactEntity")
    List<NotificationContactEntity> getAll();

    @Query("DELETE FROM NotificationContactEntity")
    void deleteAll();

    @Query("DELETE FROM NotificationContactEntity WHERE userId = :userId")
    void deleteByUserId(String userId);

    /**
     * LIMIT 1 has no ORDER BY, so when several contacts share a userId, which one is returned is
     * not fixed.
     */
    @Query("SELECT * FROM NotificationContactEntity WHERE userId = :userId LIMIT 1")
    NotificationContactEntity getSubscriberByUserId(String userId);

    /**
     * Sets the stored profile's acceptedContacts to whether any contact has the given status.
     */
    @Query("UPDATE UserProfileEntity SET acceptedContacts = "
            + "(SELECT COUNT(*) > 0 FROM NotificationContactEntity WHERE subscriberStatus = :status)")
    void updateUserProfileAcceptedContacts(String status);

    /**
     * Passes the ACCEPTED constant's name(), so only stored subscriberStatus text that equals that
     * name exactly is counted.
     */
    default void updateUserProfileAcceptedContacts() {
        updateUserProfileAcceptedContacts(GetNotificationContactsDataResponse.SubscriberStatus.ACCEPTED.name());
    }
}
