/*
 * RxJava Subscriber base that ignores completion and errors, so subclasses implement only onNext.
 */
package com.branenia.ao.util.component;

import rx.Subscriber;

public abstract class SubscriberNext<T> extends Subscriber<T> {


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
