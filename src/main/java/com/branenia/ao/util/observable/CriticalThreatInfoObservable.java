/*
 * Builds a deferred RxJava 1 Observable that replaces the stored critical threat info with a
 * server response and emits that response as view models. The work runs on the IO scheduler only
 * once something subscribes, and the list is delivered on the Android main thread. Each
 * subscription repeats the delete and the saves.
 */
package com.branenia.ao.util.observable;

import com.branenia.ao.data.db.dao.CriticalThreatInfoDao;
import com.branenia.ao.data.db.entity.CriticalThreatInfoEntity;
import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoItemModel;
import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoResponseObj;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CriticalThreatInfoObservable {

    public static Observable<List<CriticalThreatInfoItemModel>> getCriticalThreatInfoObservable(final CriticalThreatInfoResponseObj[] responseData,
                                                                                            final CriticalThreatInfoDao ds) {
        return Observable.create(new Observable.OnSubscribe<List<CriticalThreatInfoItemModel>>() {
            @Override
            public void call(Subscriber<? super List<CriticalThreatInfoItemModel>> subscriber) {
                List<CriticalThreatInfoItemModel> list = new ArrayList<>();

                ds.getAll();
                // Existing rows are removed before saving, so afterwards the table holds only rows
                // built from responseData; an empty array leaves it empty.
                ds.deleteAll();

                for (CriticalThreatInfoResponseObj threatInfoItem : responseData) {
                    CriticalThreatInfoEntity ds_entity = new CriticalThreatInfoEntity(threatInfoItem);
                    ds.save(ds_entity);

                    // Each model is built from the same response object, with its name also passed
                    // separately.
                    list.add(new CriticalThreatInfoItemModel(threatInfoItem, threatInfoItem.getName()));
                }

                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
