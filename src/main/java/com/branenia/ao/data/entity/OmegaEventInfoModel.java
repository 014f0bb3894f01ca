/*
 * Turns a distress event into values ready for display: name, an age-and-gender line, reward
 * visibility with its title, responder counts and their text, distance from the last known
 * location, and a formatted date. The Context constructor computes all of this once from the
 * event's signal info and string resources. After that the values are plain fields that the
 * setters can overwrite. Button visibility is not derived from the event: callers set the respond
 * and deactivate flags, and isBtnVisible chooses between them using the event's external, duress
 * and responded state.
 */
package com.branenia.ao.data.entity;

import android.content.Context;
import android.text.TextUtils;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Locale;

public class OmegaEventInfoModel {

    /**
     * Source event. It is null only after the no-argument constructor, a case isBtnVisible and
     * isRespondYN both allow for.
     */
    private DistressEvent dataModel;

    private String fullName;
    private String age;
    private String ageGender;
    /**
     * These defaults remain after the no-argument constructor; distance also stays "" when the
     * event has no coordinates.
     */
    private String respondCount = "0";
    private String distance = "";
    private String title;
    private String address;
    private String distressAreaString;
    private String police;
    private String volunteers;
    private String date;

    private Gender gender;
    private String awardAmount;
    private ArrayList<MediaFile> links;
    private ArrayList<String> distressTypes;
    private DistressStatus distressStatus;
    private DistressArea distressArea;

    private boolean isRespondBtnVisible;
    private boolean isDeactivateBtnVisible;
    private boolean isNotifyBtnVisible;
    private boolean showReward;

    /**
     * The constructor does not fill this field; only setAreaAndStatus sets it.
     */
    private String areaAndStatus;
    public OmegaEventInfoModel() {
    }

    public OmegaEventInfoModel(Context context, DistressEvent distressEvent) {
        this.dataModel = distressEvent;
        this.fullName = distressEvent.getDistressSignalInfo().getOmegaFullName();
        this.gender = distressEvent.getDistressSignalInfo().getOmegaGender();
        // Age and award are turned into text but stay null when missing, rather than becoming the
        // string "null".
        this.age = distressEvent.getDistressSignalInfo().getOmegaAge() == null ? null :
                distressEvent.getDistressSignalInfo().getOmegaAge() + "";
        this.awardAmount = distressEvent.getDistressSignalInfo().getAwardAmount() == null ? null :
                distressEvent.getDistressSignalInfo().getAwardAmount() + "";
        this.links = distressEvent.getDistressSignalInfo().getFileLinks();
        this.distressTypes = distressEvent.getDistressSignalInfo().getDistressTypes();
        this.distressStatus = distressEvent.getDistressSignalInfo().getDistressStatus();
        // This uses the enum constant's name, while the branch below compares against getValue().
        // An area string that names no constant throws IllegalArgumentException, and a null one
        // throws NullPointerException, before any later field is set.
        this.distressArea = DistressArea.valueOf(distressEvent.getDistressSignalInfo().getDistressArea());
        // The reward is shown only when there is an award amount and the area is medical or
        // safety. Only those two areas set the title and area text, which stay null in every other
        // case, including a missing award.
        if (awardAmount == null) {
            setShowReward(false);
        } else {
            // With an award but an empty area string, showReward keeps its default of false.
            if (!TextUtils.isEmpty(distressEvent.getDistressSignalInfo().getDistressArea())) {
                if (DistressArea.MEDICAL.getValue().equals(distressEvent.getDistressSignalInfo().getDistressArea())) {
                    distressAreaString = AOApp.getStr(R.string.act_events_detail_type_medical);
                    title = AOApp.getStr(R.string.act_events_title_medical);

                    setShowReward(true);
                } else if (DistressArea.SAFETY.getValue().equals(distressEvent.getDistressSignalInfo().getDistressArea())) {
                    distressAreaString = AOApp.getStr(R.string.act_events_detail_type_safety);
                    title = AOApp.getStr(R.string.act_events_title_safety);
                    setShowReward(true);
                } else {
                    setShowReward(false);
                }
            }
        }

        // Each label is taken from the resource array at the index given by the gender's code, so
        // the array order must match the codes. A gender other than the five listed leaves genderS
        // null, and a null gender throws at the first equals.
        String[] arrGender = context.getResources().getStringArray(R.array.gender);
        String genderS = null;
        if (gender.equals(Gender.MALE)) {
            genderS = arrGender[Gender.MALE.getCode()];
        } else if (gender.equals(Gender.FEMALE)) {
            genderS = arrGender[Gender.FEMALE.getCode()];
        } else if (gender.equals(Gender.TRANSGENDER_MALE)) {
            genderS = arrGender[Gender.TRANSGENDER_MALE.getCode()];
        } else if (gender.equals(Gender.TRANSGENDER_FEMALE)) {
            genderS = arrGender[Gender.TRANSGENDER_FEMALE.getCode()];
        } else if (gender.equals(Gender.TRANSGENDER_OTHER)) {
            genderS = arrGender[Gender.TRANSGENDER_OTHER.getCode()];
        }

        // The template receives age and then gender text, each passed as it is, null included.
        this.ageGender = String.format(AOApp.getStr(R.string.act_events_detail_personal_info_template), age, genderS);
        // The total is the sum of the two respondent counts: for example, 2 and 3 give "5".
        this.respondCount = (distressEvent.getDistressSignalInfo().getNumberOfOARespondents() +
                distressEvent.getDistressSignalInfo().getNumberOfVARespondents()) + "";

        if (distressEvent.getDistressSignalInfo().getNumberOfOARespondents() > 0) {
            // With 2 respondents this gives "2 " followed by the responded text, with the digit
            // formatted for the default locale.
            this.police = String.format(Locale.getDefault(), "%d %s", distressEvent.getDistressSignalInfo().getNumberOfOARespondents(), AOApp.getStr(R.string.police_responded));
        } else {
            this.police = AOApp.getStr(R.string.police_not_responded);
        }
        // The volunteer count is formatted the same way and uses the same two string resources.
        if (distressEvent.getDistressSignalInfo().getNumberOfVARespondents() > 0) {
            this.volunteers = String.format(Locale.getDefault(), "%d %s", distressEvent.getDistressSignalInfo().getNumberOfVARespondents(), AOApp.getStr(R.string.police_responded));
        } else {
            this.volunteers = AOApp.getStr(R.string.police_not_responded);
        }
        // Distance is computed only when both coordinates are present, measured from the saved
        // last known location.
        if (distressEvent.getDistressSignalInfo().getLatitude() != null && distressEvent.getDistressSignalInfo().getLongitude() != null) {
            double calculatedDistance = Util.distanceBetween(SharedPrefHelper.getLastKnownLocation(),
                    new GeoPoint(distressEvent.getDistressSignalInfo().getLatitude(), distressEvent.getDistressSignalInfo().getLongitude()));
            // A saved country decides the unit system; the device locale is used only when the
            // saved country is "". Only the exact result "Imperial" selects non-metric units, and
            // any other result selects metric.
            if (!SharedPrefHelper.getCountry().equals("")) {
                String unitDistanceSystem = Util.getDefaultDistanceUnitSystem(SharedPrefHelper.getCountry());
                boolean isMetric;
                if (unitDistanceSystem.equals("Imperial")) {
                    isMetric = false;
                } else {
                    isMetric = true;
                }
                distance = Util.handleDistanceDisplay(calculatedDistance, isMetric);
            } else {
                String unitDistanceSystem = Util.getDefaultDistanceUnitSystem(Util.getLocale(context));
                boolean isMetric;
                if (unitDistanceSystem.equals("Imperial")) {
                    isMetric = false;
                } else {
                    isMetric = true;
                }
                distance = Util.handleDistanceDisplay(calculatedDistance, isMetric);
            }
        }
        // The pattern puts the month, day and year on one line and the hour, minutes and AM/PM
        // marker on the next, with each line ending in a newline.
        this.date = Util.formatDate(distressEvent.getDistressSignalInfo().getDistressRaisedDate(), "MMM dd yyyy\n h:mm a\n");
    }

    public DistressEvent getDataModel() {
        return dataModel;
    }

    public void setDataModel(DistressEvent dataModel) {
        this.dataModel = dataModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getAwardAmount() {
        return awardAmount;
    }

    public String getDistressAreaString() {
        return distressAreaString;
    }

    public void setDistressAreaString(String distressAreaString) {
        this.distressAreaString = distressAreaString;
    }

    public DistressArea getDistressArea() {
        return distressArea;
    }

    public void setDistressArea(DistressArea distressArea) {
        this.distressArea = distressArea;
    }

    public ArrayList<String> getDistressTypes() {
        return distressTypes;
    }

    public ArrayList<MediaFile> getLinks() {
        return links;
    }

    /**
     * The button is hidden for external signals or a duress status. Otherwise it follows the
     * deactivate flag once the user has responded, and the respond flag before that. For example,
     * with no dataModel and a non-duress status, isRespondYN is false, so the respond flag
     * decides.
     */
    public boolean isBtnVisible() {
        if ((dataModel == null || !dataModel.getDistressSignalInfo().isExternalSignalYN())
                && !DistressStatus.DURESS.equals(distressStatus)) {
            if (isRespondYN()) {
                return isDeactivateBtnVisible();
            } else {
                return isRespondBtnVisible();
            }
        } else {
            return false;
        }
    }

    /**
     * False whenever there is no source event.
     */
    public boolean isRespondYN() {
        return dataModel != null && dataModel.getDistressSignalInfo().isRespondYN();
    }

    private boolean isRespondBtnVisible() {
        return isRespondBtnVisible;
    }

    public void setRespondBtnVisible(boolean respondBtnVisible) {
        isRespondBtnVisible = respondBtnVisible;
    }

    /**
     * Only isBtnVisible calls this, after isRespondYN returned true, so dataModel is non-null
     * here. Duress is read from the current event, which can differ from the cached status if
     * setDataModel replaced it.
     */
    private boolean isDeactivateBtnVisible() {
        if (DistressStatus.DURESS.equals(dataModel.getDistressSignalInfo().getDistressStatus())) {
            return false;

        } else {
            return isDeactivateBtnVisible;
        }
    }

    public void setDeactivateBtnVisible(boolean deactivateBtnVisible) {
        isDeactivateBtnVisible = deactivateBtnVisible;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgeGender() {
        return ageGender;
    }

    public String getRespondCount() {
        return respondCount;
    }

    public void setRespondCount(String respondCount) {
        this.respondCount = respondCount;
    }

    public boolean isNotifyBtnVisible() {
        return isNotifyBtnVisible;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPolice() {
        return police;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public String getVolunteers() {
        return volunteers;
    }

    public void setVolunteers(String volunteers) {
        this.volunteers = volunteers;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAreaAndStatus() {
        return areaAndStatus;
    }

    public void setAreaAndStatus(String areaAndStatus) {
        this.areaAndStatus = areaAndStatus;
    }

    public boolean isShowReward() {
        return showReward;
    }

    public void setShowReward(boolean showReward) {
        this.showReward = showReward;
    }
}
