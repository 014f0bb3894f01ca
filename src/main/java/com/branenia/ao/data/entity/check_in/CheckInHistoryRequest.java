/*
 * Holds one history query: count and offset, a userId, two optional date bounds and an in/out
 * filter, each with a getter and setter.
 */
package com.branenia.ao.data.entity.check_in;

/**
 * The filter of the check-in history (CHECK_IN_HISTORY_WITH_PARAMETERS).
 */
public class CheckInHistoryRequest {

    /**
     * Names three filter directions, while the inOutFilter field itself is typed as a String.
     */
    public enum IN_OUT_FILTER {
        ALL,
        IN,
        OUT
    }

    /**
     * Primitive ints, so an unset count or offset reads 0.
     */
    private int count;
    private int offset;
    private String userId;
    /**
     * The bounds are boxed, so an unset bound stays null; the setters take a primitive long, so
     * once set a bound cannot be cleared back to null.
     */
    private Long fromDate;
    private Long toDate;
    private String inOutFilter;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public String getInOutFilter() {
        return inOutFilter;
    }

    public void setInOutFilter(String inOutFilter) {
        this.inOutFilter = inOutFilter;
    }
}
