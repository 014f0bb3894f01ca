/*
 * Mutable event describing a received distress: its id, a test-mode flag, the date it was raised,
 * and the time the response arrived. The constructor fills every field except the time zone
 * offset.
 */
package com.branenia.ao.data.entity.event;

public class DistressReceivedEvent {
    /**
     * The constructor never sets this field, so it stays 0 until setTimeZoneOffset is called.
     */
    private long timeZoneOffset;
    private String distressId;
    private boolean testMode;
    private long distressRaisedDate;
    private long responseReceivedTimeMillis;

    public DistressReceivedEvent(String id, boolean testMode, long distressRaisedDate, long responseReceivedTimeMillis) {
        this.distressId = id;
        this.testMode = testMode;
        this.distressRaisedDate = distressRaisedDate;
        this.responseReceivedTimeMillis = responseReceivedTimeMillis;
    }

    public long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(long timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getDistressId() {
        return distressId;
    }

    public void setDistressId(String distressId) {
        this.distressId = distressId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public long getDistressRaisedDate() {
        return distressRaisedDate;
    }

    public void setDistressRaisedDate(long distressRaisedDate) {
        this.distressRaisedDate = distressRaisedDate;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Long getResponseReceivedTimeMillis() {
        return responseReceivedTimeMillis;
    }

    /**
     * Assigning to the primitive field unboxes the argument, so passing null throws
     * NullPointerException.
     */
    public void setResponseReceivedTimeMillis(Long responseReceivedTimeMillis) {
        this.responseReceivedTimeMillis = responseReceivedTimeMillis;
    }
}
