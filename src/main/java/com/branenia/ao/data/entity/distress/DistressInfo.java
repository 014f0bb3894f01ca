/*
 * Serializable record of one distress signal. It holds ids and geo keys, details of the omega
 * user, flags for responding and closing, test and external-signal markers, area and status,
 * position and address, raised time, lists of recipients, alive signals, emergency contacts,
 * types, media files and trusted groups, and respondent and in-area counts. Every method is a
 * plain getter or setter with no checks. No value is derived from another, so a caller must set
 * each field it relies on.
 */
package com.branenia.ao.data.entity.distress;

import com.branenia.ao.data.entity.AliveSignalData;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class DistressInfo implements Serializable {

    private String distressId;

    private String omegaId;

    private String omegaGeoKey;

    private String omegaFullName;

    /**
     * Separate from omegaGeoKey; the two are stored independently and nothing here keeps them
     * equal.
     */
    private String distressSignalGeoKey;

    private Gender omegaGender;

    private String omegaPhoto;

    private String omegaThumbnail;

    /**
     * respondYN, canCloseYN and canRespond are independent primitive flags that default to false.
     * Nothing here derives one from another.
     */
    private boolean respondYN;

    private boolean canCloseYN;

    private boolean notifyAlphasYN;

    /**
     * Defaults to false, so isTestMode returns false for any instance whose setter was never
     * called.
     */
    private boolean testMode;

    private boolean externalSignalYN;

    /**
     * Boxed Integer, so absent values are null. Unboxing either into an int throws
     * NullPointerException.
     */
    private Integer omegaAge;

    private Integer awardAmount;

    /**
     * Held as a String, not the DistressArea enum. DistressArea.valueOf on it throws
     * IllegalArgumentException for text that isn't exactly a constant name, and
     * NullPointerException for null.
     */
    private String distressArea;

    private DistressStatus distressStatus;

    /**
     * Boxed Long, null until a response time is set, unlike distressRaisedDate, which is a
     * primitive long that reads 0 when unset.
     */
    private Long responseReceivedTimeMillis;

    /**
     * Every list is held as an ArrayList reference. Each element must be Serializable, or
     * serializing this object throws NotSerializableException.
     */
    private ArrayList<DistressRecipient> recipientDatas;

    private ArrayList<AliveSignalData> aliveSignalDatas;

    /**
     * Plain strings with no format check; an ArrayList keeps duplicates and empty strings as
     * given.
     */
    private ArrayList<String> selectedEmergencyContacts;

    private ArrayList<String> distressTypes;

    private ArrayList<MediaFile> fileLinks;

    /**
     * Boxed Double coordinates, null when unknown. A caller unboxing them must check for null
     * first.
     */
    private Double latitude;

    private Double longitude;

    /**
     * Primitive long, 0 when never set; this class fixes no unit for it.
     */
    private long distressRaisedDate;

    private String address;

    private boolean canRespond;

    /**
     * Held as a field of a Serializable class, so a non-null value of a non-Serializable type
     * makes serialization throw NotSerializableException. The same holds for trustedGroups'
     * elements.
     */
    private ExtendedPersonalOmegaInfo extendedPersonalOmegaInfo;

    private ArrayList<CloseTrustedGroupApiResponse> trustedGroups;

    /**
     * Four independent int counters defaulting to 0. None is computed here, so respondent counts
     * are not checked against the matching in-area counts.
     */
    private int numberOfOARespondents;

    private int numberOfVARespondents;

    private int numberOfVAInArea;

    private int numberOfOAInArea;

    public String getDistressSignalGeoKey() {
        return distressSignalGeoKey;
    }

    public void setDistressSignalGeoKey(String distressSignalGeoKey) {
        this.distressSignalGeoKey = distressSignalGeoKey;
    }

    public String getDistressId() {
        return distressId;
    }

    public void setDistressId(String distressId) {
        this.distressId = distressId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean isCanCloseYN() {
        return canCloseYN;
    }

    public void setCanCloseYN(boolean canCloseYN) {
        this.canCloseYN = canCloseYN;
    }

    public boolean isRespondYN() {
        return respondYN;
    }

    public void setRespondYN(boolean respondYN) {
        this.respondYN = respondYN;
    }

    public boolean isNotifyAlphasYN() {
        return notifyAlphasYN;
    }

    public void setNotifyAlphasYN(boolean notifyAlphasYN) {
        this.notifyAlphasYN = notifyAlphasYN;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isExternalSignalYN() {
        return externalSignalYN;
    }

    public void setExternalSignalYN(boolean externalSignalYN) {
        this.externalSignalYN = externalSignalYN;
    }

    public Integer getOmegaAge() {
        return omegaAge;
    }

    public void setOmegaAge(Integer omegaAge) {
        this.omegaAge = omegaAge;
    }

    public int getNumberOfOARespondents() {
        return numberOfOARespondents;
    }

    public void setNumberOfOARespondents(int numberOfOARespondents) {
        this.numberOfOARespondents = numberOfOARespondents;
    }

    public int getNumberOfVARespondents() {
        return numberOfVARespondents;
    }

    public void setNumberOfVARespondents(int numberOfVARespondents) {
        this.numberOfVARespondents = numberOfVARespondents;
    }

    public int getNumberOfVAInArea() {
        return numberOfVAInArea;
    }

    public void setNumberOfVAInArea(int numberOfVAInArea) {
        this.numberOfVAInArea = numberOfVAInArea;
    }

    public int getNumberOfOAInArea() {
        return numberOfOAInArea;
    }

    public void setNumberOfOAInArea(int numberOfOAInArea) {
        this.numberOfOAInArea = numberOfOAInArea;
    }

    public Integer getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Integer awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getOmegaId() {
        return omegaId;
    }

    public void setOmegaId(String omegaId) {
        this.omegaId = omegaId;
    }

    public String getOmegaGeoKey() {
        return omegaGeoKey;
    }

    public void setOmegaGeoKey(String omegaGeoKey) {
        this.omegaGeoKey = omegaGeoKey;
    }

    public String getOmegaFullName() {
        return omegaFullName;
    }

    public void setOmegaFullName(String omegaFullName) {
        this.omegaFullName = omegaFullName;
    }

    public Gender getOmegaGender() {
        return omegaGender;
    }

    public void setOmegaGender(Gender omegaGender) {
        this.omegaGender = omegaGender;
    }

    public String getOmegaPhoto() {
        return omegaPhoto;
    }

    public void setOmegaPhoto(String omegaPhoto) {
        this.omegaPhoto = omegaPhoto;
    }

    public String getOmegaThumbnail() {
        return omegaThumbnail;
    }

    public void setOmegaThumbnail(String omegaThumbnail) {
        this.omegaThumbnail = omegaThumbnail;
    }

    public String getDistressArea() {
        return distressArea;
    }

    public void setDistressArea(String distressArea) {
        this.distressArea = distressArea;
    }

    public DistressStatus getDistressStatus() {
        return distressStatus;
    }

    public void setDistressStatus(DistressStatus distressStatus) {
        this.distressStatus = distressStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object. Returns
     * null if the setter was never called.
     */
    public ArrayList<DistressRecipient> getRecipientDatas() {
        return recipientDatas;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here.
     */
    public void setRecipientDatas(ArrayList<DistressRecipient> recipientDatas) {
        this.recipientDatas = recipientDatas;
    }

    public ArrayList<AliveSignalData> getAliveSignalDatas() {
        return aliveSignalDatas;
    }

    public void setAliveSignalDatas(ArrayList<AliveSignalData> aliveSignalDatas) {
        this.aliveSignalDatas = aliveSignalDatas;
    }

    public ArrayList<String> getDistressTypes() {
        return distressTypes;
    }

    public void setDistressTypes(ArrayList<String> distressTypes) {
        this.distressTypes = distressTypes;
    }

    public ArrayList<MediaFile> getFileLinks() {
        return fileLinks;
    }

    public void setFileLinks(ArrayList<MediaFile> fileLinks) {
        this.fileLinks = fileLinks;
    }

    public ArrayList<String> getSelectedEmergencyContacts() {
        return selectedEmergencyContacts;
    }

    public void setSelectedEmergencyContacts(ArrayList<String> selectedEmergencyContacts) {
        this.selectedEmergencyContacts = selectedEmergencyContacts;
    }

    public long getDistressRaisedDate() {
        return distressRaisedDate;
    }

    public void setDistressRaisedDate(long distressRaisedDate) {
        this.distressRaisedDate = distressRaisedDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isCanRespond() {
        return canRespond;
    }

    public void setCanRespond(boolean canRespond) {
        this.canRespond = canRespond;
    }

    public Long getResponseReceivedTimeMillis() {
        return responseReceivedTimeMillis;
    }

    public void setResponseReceivedTimeMillis(Long responseReceivedTimeMillis) {
        this.responseReceivedTimeMillis = responseReceivedTimeMillis;
    }

    /**
     * Returns the held object by reference, so edits to it are seen through every holder of this
     * DistressInfo.
     */
    public ExtendedPersonalOmegaInfo getExtendedPersonalOmegaInfo() {
        return extendedPersonalOmegaInfo;
    }

    public void setExtendedPersonalOmegaInfo(ExtendedPersonalOmegaInfo extendedPersonalOmegaInfo) {
        this.extendedPersonalOmegaInfo = extendedPersonalOmegaInfo;
    }

    public ArrayList<CloseTrustedGroupApiResponse> getTrustedGroups() {
        return trustedGroups;
    }

    public void setTrustedGroups(ArrayList<CloseTrustedGroupApiResponse> trustedGroups) {
        this.trustedGroups = trustedGroups;
    }
}
