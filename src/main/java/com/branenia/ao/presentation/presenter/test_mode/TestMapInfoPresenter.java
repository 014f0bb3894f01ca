/*
 * Draws a test alert on the map: one marker per recipient, a marker for the user made from their
 * stored photo, and three red circles of 1, 3 and 5 miles around the last known location. The
 * distress data and the map can become ready in either order. setDistressInfo stores the data and
 * returns early until onMapReady has set isMapReady. onMapReady then replays any stored data that
 * has not been drawn. Recipient images load asynchronously through Picasso into Target objects,
 * which add the markers when a bitmap arrives.
 */
package com.branenia.ao.presentation.presenter.test_mode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.maps.model.CircleOptions;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.test_mode.TestMapInfoView;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class TestMapInfoPresenter extends BasePresenter<TestMapInfoView>
{
    /**
     * Circle radii in miles. Each is converted to kilometres and then multiplied by 1000, because
     * CircleOptions takes metres.
     */
    private final int FIRST_RADIUS_MILE = 1;
    private final int SECOND_RADIUS_MILE = 3;
    private final int THIRD_RADIUS_MILE = 5;

    private DistressInfo distressInfo;
    /**
     * Set once the recipients have been drawn, so onMapReady does not draw them a second time.
     */
    private boolean isDataSet = false;
    private boolean isMapReady = false;
    /**
     * Picasso holds Target objects only weakly, so this list keeps them reachable until their
     * bitmaps load. Index i belongs to the i-th recipient.
     */
    private ArrayList<Target> arrayListTargetsFriends = new ArrayList<>();

    public void setDistressInfo(DistressInfo info)
    {
        this.distressInfo = info;

        if(!isMapReady) return;

        isDataSet = true;
        // Drops the targets from any earlier call before one target is built per recipient.
        arrayListTargetsFriends.clear();

        for (final DistressRecipient recipient : info.getRecipientDatas())
        {
            Target target = new Target()
            {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
                {
                    getView().addMarkerOnMapWithUrl(
                            recipient.getGeoPoint().getLatitude() ,
                            recipient.getGeoPoint().getLongitude() ,
                            bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable)
                {
                    // Only a volunteer alpha falls back to the bundled pin when loading fails. A
                    // trusted contact whose thumbnail fails gets no marker.
                    if(recipient.getUserRole().equals(Role.VOLUNTEER_ALPHA))
                    {
                        getView().addMarkerOnMapWithImage(
                                recipient.getGeoPoint().getLatitude(),
                                recipient.getGeoPoint().getLongitude(),
                                R.drawable.ic_pin_volunteer);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable)
                {
                    Log.d("Bitmap","prepared");
                }
            };

            arrayListTargetsFriends.add(target);
        }
        // counter moves in step with the list built above, so each recipient loads into its own
        // target. A recipient with neither role gets no load request.
        int counter = 0;
        for (DistressRecipient recipient: distressInfo.getRecipientDatas())
        {
            if(recipient.getUserRole().equals(Role.VOLUNTEER_ALPHA))
            {
                Log.d("RoleTag","alpha");
                Picasso.with(getView().getBaseActivity().getApplicationContext())
                        .load(R.drawable.ic_pin_volunteer)
                        .into(arrayListTargetsFriends.get(counter));
            }
            if(recipient.getUserRole().equals(Role.TRUSTED_CONTACT))
            {
                Log.d("RoleTag","friend");
                Picasso.with(getView().getBaseActivity().getApplicationContext())
                        .load(recipient.getThumbnail())
                        .into(arrayListTargetsFriends.get(counter));
            }
            counter ++;
        }

        // The three circles are added on every call that gets past the map-ready check.
        GeoPoint currentLocation = SharedPrefHelper.getLastKnownLocation();

        if (currentLocation != null && currentLocation.toLatLng() != null)
        {
            getView().addCircleOnMap(
                    new CircleOptions()
                            .center(currentLocation.toLatLng())
                            .radius(Util.convertMileToKilometer(FIRST_RADIUS_MILE) * 1000)
                            .strokeColor(Color.RED));

            getView().addCircleOnMap(
                    new CircleOptions()
                            .center(currentLocation.toLatLng())
                            .radius(Util.convertMileToKilometer(SECOND_RADIUS_MILE) * 1000)
                            .strokeColor(Color.RED));

            getView().addCircleOnMap(
                    new CircleOptions()
                            .center(currentLocation.toLatLng())
                            .radius(Util.convertMileToKilometer(THIRD_RADIUS_MILE) * 1000)
                            .strokeColor(Color.RED));
        }
    }

    public void onMapReady()
    {
        // Without an attached view nothing is drawn and isMapReady stays false, so a later
        // setDistressInfo call still only stores its data.
        if(!isViewAttached()) return;
        isMapReady = true;
        if(!isDataSet && distressInfo != null)
            setDistressInfo(distressInfo);
        final GeoPoint currentLocation = SharedPrefHelper.getLastKnownLocation();

        if (currentLocation != null)
        {
            final double userLatitude = currentLocation.toLatLng().latitude;
            final double userLongitude = currentLocation.toLatLng().longitude;
            String photo = AppDatabase.getInstance().userProfileDao().getUserProfile().getPhoto();
            // The stored photo is decoded from Base64 through an observable. The user marker is
            // added only when a bitmap is emitted.
            Util.getBase64ToBitmapObservable(photo).subscribe(new SubscriberNext<Bitmap>()
            {
                @Override
                public void onNext(Bitmap bitmap)
                {
                    getView().addMarkerOnMap(userLatitude, userLongitude, bitmap);
                }
            });
        }
    }
}
