/*
 * Flat holder for one distress event: its id, position and geo key, the fields prefixed omega (id,
 * geo key, name, gender, thumbnail, age, blood group, rhesus factor), a reward, the raised date as
 * a string, status, respondent and notified-user counts, evidence count, type and time zone
 * details. Every method is a plain getter or setter with no checks or derived values. Nothing
 * keeps these fields consistent with each other.
 */
package com.branenia.ao.data.entity.distress;

import com.branenia.ao.data.entity.enums.Gender;

public class DistressEventModel {

    private String distressId;
    /**
     * Boxed Double, so an unset position is null rather than 0.0. Unboxing a null into a double
     * throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private String distressSignalGeoKey;
    /**
     * Primitive flags default to false when never set, so false can mean either denied or not yet
     * set.
     */
    private boolean canCloseYN;
    private boolean respondYN;
    private String omegaId;
    private String omegaGeoKey;
    private String omegaFullName;
    private Gender omegaGender;
    private String omegaThumbnail;
    /**
     * A primitive long, unlike DistressInfo's Integer omegaAge. Copying that Integer in unboxes
     * it, which throws NullPointerException when it is null.
     */
    private long omegaAge;
    private String omegaBloodGroup;
    private String omegaRhesusFactor;
    /**
     * Integer, so a missing reward reads as null rather than 0.
     */
    private Integer reward;
    /**
     * Kept as a String, unlike DistressInfo's long distressRaisedDate, so any formatting or
     * conversion is left to the caller.
     */
    private String distressRaisedDate;
    private DistressStatus status;
    /**
     * Both counts default to 0 and are stored as given. Nothing checks that respondents stay at or
     * below notified users.
     */
    private int numberOfRespondents;
    private int numberOfNotifiedUsers;
    /**
     * The field name starts with is, so its accessors are isCanRespond and setCanRespond. It is
     * separate from respondYN and canCloseYN, and none of the three is derived from another.
     */
    private boolean isCanRespond;
    /**
     * Boxed Long, so an unknown offset is null. This class fixes no unit for it.
     */
    private Long timeZoneOffset;
    private String timeZoneAbbreviation;
    /**
     * A count held as a String, so it is shown or parsed as given. Nothing here checks that it is
     * numeric.
     */
    private String numberOfEvidence;
    private String distressType;


    public String getNumberOfEvidence() {
        return numberOfEvidence;
    }

    public void setNumberOfEvidence(String numberOfEvidence) {
        this.numberOfEvidence = numberOfEvidence;
    }

    public String getDistressType() {
        return distressType;
    }

    public void setDistressType(String distressType) {
        this.distressType = distressType;
    }

    public Long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(Long timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getTimeZoneAbbreviation() {
        return timeZoneAbbreviation;
    }

    public void setTimeZoneAbbreviation(String timeZoneAbbreviation) {
        this.timeZoneAbbreviation = timeZoneAbbreviation;
    }

    public String getDistressId() {
        return distressId;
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

    public void setDistressId(String distressId) {
        this.distressId = distressId;
    }

    public String getDistressSignalGeoKey() {
        return distressSignalGeoKey;
    }

    public void setDistressSignalGeoKey(String distressSignalGeoKey) {
        this.distressSignalGeoKey = distressSignalGeoKey;
    }

    public boolean isCanRespond() {
        return isCanRespond;
    }

    public void setCanRespond(boolean canRespond) {
        isCanRespond = canRespond;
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

    public String getOmegaThumbnail() {
        return omegaThumbnail;
    }

    public void setOmegaThumbnail(String omegaThumbnail) {
        this.omegaThumbnail = omegaThumbnail;
    }

    public long getOmegaAge() {
        return omegaAge;
    }

    public void setOmegaAge(long omegaAge) {
        this.omegaAge = omegaAge;
    }

    public String getOmegaBloodGroup() {
        return omegaBloodGroup;
    }

    public void setOmegaBloodGroup(String omegaBloodGroup) {
        this.omegaBloodGroup = omegaBloodGroup;
    }

    public String getOmegaRhesusFactor() {
        return omegaRhesusFactor;
    }

    public void setOmegaRhesusFactor(String omegaRhesusFactor) {
        this.omegaRhesusFactor = omegaRhesusFactor;
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public String getDistressRaisedDate() {
        return distressRaisedDate;
    }

    public void setDistressRaisedDate(String distressRaisedDate) {
        this.distressRaisedDate = distressRaisedDate;
    }

    public DistressStatus getStatus() {
        return status;
    }

    public void setStatus(DistressStatus status) {
        this.status = status;
    }

    public int getNumberOfRespondents() {
        return numberOfRespondents;
    }

    public void setNumberOfRespondents(int numberOfRespondents) {
        this.numberOfRespondents = numberOfRespondents;
    }

    public int getNumberOfNotifiedUsers() {
        return numberOfNotifiedUsers;
    }

    public void setNumberOfNotifiedUsers(int numberOfNotifiedUsers) {
        this.numberOfNotifiedUsers = numberOfNotifiedUsers;
    }
}
