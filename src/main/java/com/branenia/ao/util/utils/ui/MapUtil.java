/*
 * Map helpers: opens an external map app at a coordinate through a geo: intent, and adds bitmap
 * markers to a GoogleMap. A marker is added either directly from a bitmap, or after MapObservable
 * turns a photo into a pin bitmap.
 */
package com.branenia.ao.util.utils.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.branenia.ao.R;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.observable.MapObservable;

public class MapUtil {

    public static void openGoogleMap(Context mContext, LatLng mLatLng) {
        String query = "geo:" + mLatLng.latitude + "," + mLatLng.longitude;
        // For LatLng(51.5, -0.12) this gives "geo:51.5,-0.12?q=51.5%2C-0.12(Destination)".
        // Uri.encode escapes the comma but leaves the parentheses, and the label in parentheses is
        // the name shown for the point.
        Uri gmmIntentUri = Uri.parse(query + "?q=" +
                        Uri.encode(mLatLng.latitude + "," + mLatLng.longitude + "(Destination)"));
        Intent mapIntent = new Intent();
        mapIntent.setAction(Intent.ACTION_VIEW);
        mapIntent.setData(gmmIntentUri);
        try {
            mContext.startActivity(mapIntent);
        } catch (ActivityNotFoundException e){
            // If no installed app handles the geo intent, a toast is shown instead of letting
            // startActivity crash.
            Toast.makeText(mContext, R.string.do_not_have_maps, Toast.LENGTH_SHORT).show();
        }
    }

    public static Marker addMarker(LatLng latLng, Bitmap bitmap, GoogleMap googleMap){

        // The returned Marker lets callers move or remove it later.
        return googleMap.addMarker(
                new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        );
    }

    public static void addMarkerAsync(Context context, LatLng latLng,
                                Bitmap photo, boolean recycleAfter, GoogleMap googleMap) {
        createPinAsync(context, photo, new SubscriberNext<Bitmap>() {
            @Override
            public void onNext(Bitmap pin) {
                // The marker is added once MapObservable emits a pin. The source photo is recycled
                // afterwards only when recycleAfter is set and the photo is non-null, so callers
                // that pass true must not use the photo again.
                addMarker(latLng, pin, googleMap);
                if (recycleAfter && photo != null) {
                    photo.recycle();
                }
            }
        });
    }

    public static void createPinAsync(Context context, Bitmap photo, SubscriberNext<Bitmap> nextAction) {
        // nextAction receives each pin bitmap MapObservable emits for this photo.
        MapObservable.getMapPinObservable(context, photo)
                .subscribe(nextAction);
    }

}
