/*
 * Keeps the current distress signal as one DistressSignalData, serialized with Gson and stored in
 * shared preferences under a single key. Each getter decodes a fresh object from that JSON. Each
 * setter reads the record, changes one field and writes the whole object back, so changing a
 * returned object has no effect until it is saved. Most writes go through saveDistressSignal,
 * which either overwrites the record or fills gaps in a new record from the stored one;
 * clearDistress removes the record. Two helpers for finding and removing a character sit
 * alongside.
 */
package com.branenia.ao.util.distress;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.ArrayList;

public class DistressUtil {

    /**
     * Preference key that holds the JSON record; every read, every write and clearDistress use it.
     */
    static final String CURRENT_DISTRESS = "currentDistress";

    public static boolean isEqualTimestamp(long timestamp){
        return timestamp == getDistressTimestamp();
    }

    /**
     * Returns -1 when nothing is stored or the stored timestamp is null, so isEqualTimestamp(-1)
     * is true in both cases.
     */
    public static long getDistressTimestamp(){
        DistressSignalData distressSignalData = getCurrentDistressSignal();
        return distressSignalData == null || distressSignalData.getTimestamp() == null ? -1
                : distressSignalData.getTimestamp();
    }

    public static void setDistressTimestamp(long timestamp){
        DistressSignalData distressSignal = getCurrentDistressSignal();

        if (distressSignal == null) distressSignal = new DistressSignalData();
        distressSignal.setTimestamp(timestamp);

        saveDistressSignal(distressSignal, false);
    }

    public static void saveDistressSignal(DistressSignalData signalNew, boolean shouldMerge) {


        // A null signalNew writes nothing and leaves the stored record as it was.
        if (signalNew != null) {
            // Merging copies stored values into signalNew wherever its own are null or empty. Zero
            // counts and empty type lists also count as missing, so a merge cannot reset a count
            // to 0. Example: a new respondersCount of 0 with 4 stored saves 4. signalNew itself is
            // modified, and fields not handled below, such as the test-mode flag, keep signalNew's
            // value.
            if (shouldMerge) {
                DistressSignalData distressSignal = getCurrentDistressSignal();

                if (distressSignal == null) distressSignal = new DistressSignalData();

                if (TextUtils.isEmpty(signalNew.getId()))
                    signalNew.setId(distressSignal.getId());

                if (TextUtils.isEmpty(signalNew.getGeoKey()))
                    signalNew.setGeoKey(distressSignal.getGeoKey());

                if (signalNew.getTimestamp() == null)
                    signalNew.setTimestamp(distressSignal.getTimestamp());

                if (signalNew.getRespondersCount() == null || signalNew.getRespondersCount() == 0)
                    signalNew.setRespondersCount(distressSignal.getRespondersCount());

                if (signalNew.getWillHelpCount() == null || signalNew.getWillHelpCount() == 0)
                    signalNew.setWillHelpCount(distressSignal.getWillHelpCount());

                if (TextUtils.isEmpty(signalNew.getDistressArea()))
                    signalNew.setDistressArea(distressSignal.getDistressArea());

                if (signalNew.getDistressTypes() == null || signalNew.getDistressTypes().size() == 0)
                    signalNew.setDistressTypes(distressSignal.getDistressTypes());

                if (signalNew.getDistressStatus() == null)
                    signalNew.setDistressStatus(distressSignal.getDistressStatus());

                if (signalNew.getLatitude() == null)
                    signalNew.setLatitude(distressSignal.getLatitude());

                if (signalNew.getLongitude() == null)
                    signalNew.setLongitude(distressSignal.getLongitude());
            }

            // Without merging, signalNew replaces the stored record in full.
            SharedPrefHelper.saveObj(CURRENT_DISTRESS, signalNew);
        }
    }

    /**
     * Does nothing when no record is stored; unlike the other setters, it does not create one.
     */
    public static void saveRespondersHelpCont(int respondersCount, int willHelpCount) {
        DistressSignalData distressSignal = getCurrentDistressSignal();

        if (distressSignal != null) {
            distressSignal.setRespondersCount(respondersCount);
            distressSignal.setWillHelpCount(willHelpCount);

            SharedPrefHelper.saveObj(CURRENT_DISTRESS, distressSignal);
        }
    }

    /**
     * Returns the indices of symbol in order. Example: "a-b-c" with '-' gives [1, 3]; no match
     * gives an empty list.
     */
    public static ArrayList<Integer> getAllOccurrencesOfSymbol(String textString, char symbol){
        ArrayList<Integer> occurrences = new ArrayList<>();

        for (int i = 0; i < textString.length(); i++)
            if (textString.charAt(i) == symbol)
                occurrences.add(i);

        return occurrences;
    }

    /**
     * Returns subjectString with every occurrence of symbol removed. The first match already
     * removes all of them through replace, and the loop carries on over the shortened string.
     * Example: "1-2-3" with '-' gives "123".
     */
    public static String replaceAllOccurrencesWithSymbol(String subjectString, char symbol){
        for (int i = 0; i < subjectString.length(); i++)
            if (subjectString.charAt(i) == symbol)
              subjectString = subjectString.replace(String.valueOf(subjectString.charAt(i)), "");

        return subjectString;
    }

    /**
     * Returns null when nothing is stored; otherwise returns a new object decoded from the stored
     * JSON on each call.
     */
    public static DistressSignalData getCurrentDistressSignal() {
        String excessUse = SharedPrefHelper.fetch(CURRENT_DISTRESS, null);
        return excessUse != null ? new Gson().fromJson(excessUse, DistressSignalData.class) : null;
    }

    /**
     * Overwrites the type list, even with null or an empty list. Merging is not needed because
     * every other field already comes from the stored record; the other single-field setters below
     * follow the same pattern.
     */
    public static void saveCurrentDistressType(ArrayList<String> currentDistressType) {
        DistressSignalData distressSignal = getCurrentDistressSignal();

        if (distressSignal == null) distressSignal = new DistressSignalData();

        distressSignal.setDistressTypes(currentDistressType);

        saveDistressSignal(distressSignal, false);
    }

    public static ArrayList<String> getCurrentDistressTypes() {
        DistressSignalData distressSignal = getCurrentDistressSignal();

        return distressSignal == null ? null
                : distressSignal.getDistressTypes();
    }

    public static void saveCurrentDistressArea(String distressArea) {
        DistressSignalData distressSignal = DistressUtil.getCurrentDistressSignal();

        if (distressSignal == null) distressSignal = new DistressSignalData();

        distressSignal.setDistressArea(distressArea);

        saveDistressSignal(distressSignal, false);
    }

    public static String getCurrentDistressArea() {
        DistressSignalData distressSignal =  DistressUtil.getCurrentDistressSignal();

        return distressSignal == null ? null
                : distressSignal.getDistressArea();
    }

    public static void saveCurrentDistressStatus(DistressStatus status) {
        DistressSignalData distressSignal = DistressUtil.getCurrentDistressSignal();

        if (distressSignal == null) distressSignal = new DistressSignalData();

        distressSignal.setDistressStatus(status);

        saveDistressSignal(distressSignal, false);
    }

    public static void saveCurrentDistressId(String distressId) {
        DistressSignalData distressSignal = getCurrentDistressSignal();

        if (distressSignal == null) distressSignal = new DistressSignalData();

        distressSignal.setId(distressId);

        saveDistressSignal(distressSignal, false);
    }

    public static void saveCurrentDistressGeoKey(String geoKey) {
        DistressSignalData distressSignal = getCurrentDistressSignal();

        if (distressSignal == null) distressSignal = new DistressSignalData();

        distressSignal.setGeoKey(geoKey);

        saveDistressSignal(distressSignal, false);
    }

    public static DistressStatus getCurrentDistressStatus() {
        DistressSignalData distressSignal = getCurrentDistressSignal();

        return distressSignal == null ? null
                : distressSignal.getDistressStatus();
    }

    /**
     * Removes the stored record; apply updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public static void clearDistress(){
        SharedPrefHelper.getPreferences().edit().remove(CURRENT_DISTRESS).apply();
    }


}
