/*
 * Builds a map marker bitmap on the IO scheduler and delivers it on the main thread. The marker is
 * the pin drawable from resources, with a circular crop of the given photo drawn onto it when a
 * photo is supplied. A null photo yields the plain pin.
 */
package com.branenia.ao.util.observable;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import androidx.core.content.ContextCompat;

import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.util.utils.Util;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapObservable {

    public static Observable<Bitmap> getMapPinObservable(final Context context, final Bitmap photo) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap mapPin = Util.getBitmap(ContextCompat.getDrawable(context, R.drawable.ic_photo_pin));

                if (photo != null) {
                    // The photo is scaled and center-cropped to a square whose side is the pin
                    // width times Constants.Map.COEF_SIZE. It is then drawn at an offset of the
                    // pin width times COEF_POS on both axes.
                    int pinSize = (int) (mapPin.getWidth() * Constants.Map.COEF_SIZE);
                    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photo, pinSize, pinSize);
                    thumbnail = Util.getCircleBitmap(thumbnail);

                    mapPin = Util.mergeBitmap(mapPin, thumbnail, 0, 0,
                            mapPin.getWidth() * Constants.Map.COEF_POS, mapPin.getWidth() * Constants.Map.COEF_POS);

                    thumbnail.recycle();
                }

                subscriber.onNext(mapPin);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
