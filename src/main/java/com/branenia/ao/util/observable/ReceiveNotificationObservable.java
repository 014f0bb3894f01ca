/*
 * Reads the locally stored notification contacts and emits them as ReceiveNotification objects.
 * The database work runs on the IO scheduler and the list is delivered on the main thread.
 * updateUserProfileAcceptedContacts is called after the contacts are read, once on every
 * subscription.
 */
package com.branenia.ao.util.observable;

import com.branenia.ao.data.db.dao.NotificationContactDao;
import com.branenia.ao.data.db.entity.NotificationContactEntity;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveNotificationObservable {

    public static Observable<List<ReceiveNotification>> getLocalNotificationContactsObservable(final NotificationContactDao ncds) {
        return Observable.<List<ReceiveNotification>>create(subscriber -> {
            List<ReceiveNotification> list = new ArrayList<>();
            List<NotificationContactEntity> dbsList = ncds.getAll();
            ncds.updateUserProfileAcceptedContacts();

            for (NotificationContactEntity entity : dbsList) {
                // Enum.valueOf throws if a stored subscriber status is null or names no
                // SubscriberStatus constant, so a single such row fails the whole emission instead
                // of being skipped.
                list.add(new ReceiveNotification(entity.getUserId(),
                        entity.getFullName(),
                        entity.getPhotoUrl(),
                        GetNotificationContactsDataResponse.SubscriberStatus.valueOf(entity.getSubscriberStatus()),
                        entity.isShareLocation(),
                        entity.isEmergencyAlert(),
                        entity.isCheckInInfo()));
            }

            subscriber.onNext(list);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
