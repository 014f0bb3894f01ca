/*
 * Records where the device stays and, after a week, offers frequent places as addresses to save.
 * saveLocation rounds each fix to three decimals and either adds dwell minutes to the current
 * record or closes it and opens a new one. determineOftenAddresses reverse-geocodes up to two
 * locations from getTwoOftenLocations and drops addresses on the declined list or already saved on
 * the server. It stores the rest through SharedPrefHelper, posts a
 * SmartLocationAddress4SavingEvent, and then clears all records. All methods share the one static
 * DAO.
 */
package com.branenia.ao.util;

import android.content.Context;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.SmartLocationDao;
import com.branenia.ao.data.db.entity.SmartLocationEntity;
import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.data.entity.event.SmartLocationAddress4SavingEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.AddressClient;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.address.AddressesResponse;
import com.branenia.ao.data.network.api_server.response.address.PhysicalAddress;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SmartLocationManager {
    /**
     * Single DAO shared by every static method, fetched once when the class is loaded.
     */
    static SmartLocationDao slds = AppDatabase.getInstance().smartLocationDao();

    public static void determineOftenAddresses(Context context) {
        SmartLocationEntity smartLocationEntity = slds.getFirst();
        if (smartLocationEntity == null)
            return;

        long passedTime = System.currentTimeMillis() - slds.getFirst().getTime();
        // 7 * 24 * 3600 * 1000 = 604,800,000 ms (seven days), which still fits in an int before
        // the L widens it.
        if (passedTime < 7 * 24 * 3600 * 1000L)
            return;

        ArrayList<SmartLocationEntity> twoOftenLocations = new ArrayList<>(slds.getTwoOftenLocations());

        if (twoOftenLocations.size() >= 2) {
            SmartLocationEntity sle = twoOftenLocations.get(0);
            GeoPoint location = new GeoPoint(sle.getLatitude(), sle.getLongitude());
            // processLocation only starts an asynchronous lookup, so deleteAll below runs without
            // waiting. Each lookup keeps its own GeoPoint, so clearing the table does not affect
            // it.
            processLocation(context, location);

            sle = twoOftenLocations.get(1);
            location = new GeoPoint(sle.getLatitude(), sle.getLongitude());
            processLocation(context, location);
        } else if (twoOftenLocations.size() == 1) {
            SmartLocationEntity sle = twoOftenLocations.get(0);
            GeoPoint location = new GeoPoint(sle.getLatitude(), sle.getLongitude());
            processLocation(context, location);

        }

        // Runs even when no location was returned, so each check that passes the seven-day test
        // starts a fresh collection period.
        slds.deleteAll();
    }

    /**
     * Reverse-geocodes one point. A found address goes on to the server comparison only if it is
     * not declined. On failure, the coordinates are posted as JSON to the coordinates endpoint,
     * and the reply is ignored.
     */
    private static void processLocation(Context context, GeoPoint location) {
        AddressClient.getAddressByLocationObservable(location, context)
                .subscribe(physicalAddress -> {
                    if (!isDeclinedAddress(physicalAddress)) {
                        getSavedPhysicalAddresses(context, physicalAddress);
                    }
                }, throwable -> {
                    RestClient.post(context, Endpoint.GET_ADDRESS_BY_COORDINATES, new Gson().toJson(location), (status, backMsg, backData, errors) -> {

                    });
                });
    }

    /**
     * Matches only when country, state, city and the whole street string (compared with
     * getStreetAndNumber) are all equal.
     */
    private static boolean isSavedAddress(ArrayList<AddressData> addresses, PhysicalAddress physicalAddress) {
        for (AddressData address :
                addresses) {
            if (address.getCountry().equals(physicalAddress.getCountry())
                    && address.getState().equals(physicalAddress.getState())
                    && address.getCity().equals(physicalAddress.getCity())
                    && address.getAddress().equals(physicalAddress.getStreetAndNumber()))
                return true;
        }

        return false;
    }

    /**
     * Unlike isSavedAddress, this compares street and house number as separate fields, so all five
     * must match a declined entry.
     */
    private static boolean isDeclinedAddress(PhysicalAddress physicalAddress) {
        for (PhysicalAddress pa : getDeclinedPhysicalAddresses()) {
            if (pa.getCountry().equals(physicalAddress.getCountry())
                    && pa.getState().equals(physicalAddress.getState())
                    && pa.getCity().equals(physicalAddress.getCity())
                    && pa.getStreet().equals(physicalAddress.getStreet())
                    && pa.getNumber().equals(physicalAddress.getNumber()))
                return true;
        }

        return false;
    }

    /**
     * Besides fetching, this stores the address and notifies listeners when the server list does
     * not contain it. A failed request leaves the address unqueued.
     */
    private static void getSavedPhysicalAddresses(Context context, PhysicalAddress physicalAddress) {
        /** get from server **/
        RxRestClient.get(context, Endpoint.GET_ADDRESSES).subscribe(result -> {
            if (result.isSuccess()) {
                AddressesResponse addressResponse = new Gson().fromJson(result.getData(), AddressesResponse.class);
                if (!isSavedAddress(addressResponse.getAddresses(), physicalAddress)) {
                    SharedPrefHelper.addSmartLocationAddress4Saving(physicalAddress);
                    EventBus.getDefault().post(new SmartLocationAddress4SavingEvent());
                }
            }
        });
    }

    private static ArrayList<PhysicalAddress> getDeclinedPhysicalAddresses() {
        return SharedPrefHelper.getDeclinedAddresses();
    }

    public static void saveLocation(Context context, GeoPoint lastKnownLocation) {
        if (lastKnownLocation == null)
            return;

        // Three decimals keep coordinates to 0.001 degree, about 110 m of latitude, so nearby
        // fixes fall in the same cell.
        DecimalFormat df = new DecimalFormat("##0.000");

        String latString = df.format(lastKnownLocation.getLatitude());
        // Locales with a comma decimal separator would make parseDouble fail. For example,
        // 52.52437 formats to "52,524" and becomes "52.524".
        latString = latString.replace(",", ".");

        String lngString = df.format(lastKnownLocation.getLongitude());
        lngString = lngString.replace(",", ".");


        SmartLocationEntity last = slds.getLast();

        // A new cell starts when there is no record yet or either rounded coordinate differs from
        // the last record.
        if (last == null ||
                last.getLatitude() != Double.parseDouble(latString) || last.getLongitude() != Double.parseDouble(lngString)) {
            if (last != null) {
                // Closes the previous record with the whole minutes since its time stamp. Example:
                // count 10 and 7.5 minutes elapsed gives count 17. Here the leftover seconds are
                // dropped, because the time is reset to now.
                last.setCount(last.getCount() + (System.currentTimeMillis() - last.getTime()) / (1000 * 60));
                last.setTime(System.currentTimeMillis());

                slds.save(last);
            }

            SmartLocationEntity smartLocationEntity = new SmartLocationEntity();
            smartLocationEntity.setLatitude(Double.parseDouble(latString));
            smartLocationEntity.setLongitude(Double.parseDouble(lngString));
            // A new record starts with zero dwell minutes, timed from now.
            smartLocationEntity.setCount(0);
            smartLocationEntity.setTime(System.currentTimeMillis());

            slds.save(smartLocationEntity);

        } else {
            // Same cell again: only the dwell minutes accumulate; the remainder carries over.
            long minutes = (System.currentTimeMillis() - last.getTime()) / (1000 * 60);
            last.setCount(last.getCount() + minutes);
            // Example: 150 s since the time stamp adds 2 minutes and advances the time by 120 s,
            // so the next call still counts the 30 s left over.
            last.setTime(last.getTime() + minutes * 1000 * 60);

            slds.save(last);
        }
    }


}
