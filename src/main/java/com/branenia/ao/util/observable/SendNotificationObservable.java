/*
 * Turns emergency contacts into lists of OmegaTeamMember, either by replacing the stored team with
 * a server response or by reading the stored team as it is. Both observables run their database
 * work on the IO scheduler when subscribed, then emit one list on the main thread and complete.
 * Phone numbers are copied into a new ArrayList for each member, and a missing or empty list
 * becomes null.
 */
package com.branenia.ao.util.observable;

import android.text.TextUtils;

import com.branenia.ao.data.db.dao.OmegaTeamDao;
import com.branenia.ao.data.db.entity.OmegaTeamEntity;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendNotificationObservable {

    public static Observable<List<OmegaTeamMember>> getNewOmegaTeamObservable(final GetEmergencyContactsDataResponse[] responseData,
                                                                               final OmegaTeamDao ods) {
        return Observable.<List<OmegaTeamMember>>create(subscriber -> {
            List<OmegaTeamMember> list = new ArrayList<>();
            // The whole table is cleared before saving, so after completion it holds only rows
            // built from responseData; each subscription repeats this.
            ods.deleteAll();

            for (GetEmergencyContactsDataResponse responseItem : responseData) {
                // Fields are copied one by one from the response. No photo is set in this method,
                // so getPhoto below reads whatever the new entity holds without one.
                OmegaTeamEntity ds = new OmegaTeamEntity();
                ds.setFullName(responseItem.getFullName());
                ds.setUserId(responseItem.getUserId());
                ds.setPhotoUrl(responseItem.getPhotoUrl());
                ds.setOmegaTeamStatus(responseItem.getOmegaTeamStatus());
                ds.setShareLocation(responseItem.isShareLocation());
                ds.setCheckinInfo(responseItem.isCheckinInfo());
                ds.setEmergencyAlert(responseItem.isEmergencyAlert());
                ds.setPhoneNumbers(responseItem.getPhoneNumbers());
                ods.save(ds);

                // An empty phone list is passed on as null rather than empty: for example, []
                // becomes null, and [a, b] becomes a new two-element copy.
                ArrayList<String> phoneNumbers = null;
                if (ds.getPhoneNumbers() != null && ds.getPhoneNumbers().size() > 0) {
                    phoneNumbers = new ArrayList<>(ds.getPhoneNumbers().size());
                    phoneNumbers.addAll(ds.getPhoneNumbers());
                }
                // Unlike the local variant, the status goes to valueOf with no empty check, so a
                // null or unknown status fails the emission.
                list.add(new OmegaTeamMember(ds.getUserId(),
                        ds.getFullName(),
                        ds.getPhoto(),
                        ds.getPhotoUrl(),
                        GetEmergencyContactsDataResponse.OmegaTeamStatus.valueOf(ds.getOmegaTeamStatus()),
                        ds.isShareLocation(),
                        ds.isEmergencyAlert(),
                        ds.isCheckinInfo(),
                        phoneNumbers));
            }

            subscriber.onNext(list);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the stored team without changing the table; the emitted list keeps the order that
     * getAll returns.
     */
    public static Observable<List<OmegaTeamMember>> getLocalOmegaTeamObservable(final OmegaTeamDao ods) {
        return Observable.<List<OmegaTeamMember>>create(subscriber -> {
            List<OmegaTeamMember> list = new ArrayList<>();
            List<OmegaTeamEntity> dbsList = ods.getAll();

            for (OmegaTeamEntity entity : dbsList) {
                ArrayList<String> phoneNumbers = null;
                if (entity.getPhoneNumbers() != null && entity.getPhoneNumbers().size() > 0) {
                    phoneNumbers = new ArrayList<>(entity.getPhoneNumbers().size());
                    phoneNumbers.addAll(entity.getPhoneNumbers());
                }
                // An empty or null stored status maps to DECLINED without calling valueOf; any
                // other value must name an OmegaTeamStatus constant.
                list.add(new OmegaTeamMember(entity.getUserId(),
                        entity.getFullName(),
                        entity.getPhoto(),
                        entity.getPhotoUrl(),
                        (TextUtils.isEmpty(entity.getOmegaTeamStatus())) ? GetEmergencyContactsDataResponse.OmegaTeamStatus.DECLINED :
                                GetEmergencyContactsDataResponse.OmegaTeamStatus.valueOf(entity.getOmegaTeamStatus()),
                        entity.isShareLocation(),
                        entity.isEmergencyAlert(),
                        entity.isCheckinInfo(),
                        phoneNumbers));
            }

            subscriber.onNext(list);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
