/*
 * Groups what is held about one distress event: its id, geo key, status as a raw string, region, a
 * DistressRespondentsState and a DistressInfo. Every field is set and read through plain accessors
 * with no checks, so any of them may be null until set.
 */
package com.branenia.ao.data.entity.distress;

public class DistressEvent {

    private String distressId;
    private String distressGeoKey;
    /**
     * Status is a string here, while DistressInfo keeps a DistressStatus. The two can differ
     * unless the caller sets both.
     */
    private String distressStatusStr;
    private DistressRespondentsState distressRespondentsState;
    private DistressInfo distressSignalInfo;
    private String distressRegion;

    public DistressInfo getDistressSignalInfo() {
        return distressSignalInfo;
    }

    public void setDistressSignalInfo(DistressInfo distressSignalInfo) {
        this.distressSignalInfo = distressSignalInfo;
    }

    public String getDistressId() {
        return distressId;
    }

    public void setDistressId(String distressId) {
        this.distressId = distressId;
    }

    public String getDistressGeoKey() {
        return distressGeoKey;
    }

    public void setDistressGeoKey(String distressGeoKey) {
        this.distressGeoKey = distressGeoKey;
    }

    public String getDistressStatusStr() {
        return distressStatusStr;
    }

    public void setDistressStatusStr(String distressStatusStr) {
        this.distressStatusStr = distressStatusStr;
    }

    public DistressRespondentsState getDistressRespondentsState() {
        return distressRespondentsState;
    }

    public void setDistressRespondentsState(DistressRespondentsState distressRespondentsState) {
        this.distressRespondentsState = distressRespondentsState;
    }

    public String getDistressRegion() {
        return distressRegion;
    }

    public void setDistressRegion(String distressRegion) {
        this.distressRegion = distressRegion;
    }
}
