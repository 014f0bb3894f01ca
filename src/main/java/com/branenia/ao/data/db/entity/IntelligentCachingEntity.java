/*
 * Plain holder for one request that could not be sent at once and waits in the local database to
 * be sent again. Only the default constructor exists, so every field is filled through setters.
 */
package com.branenia.ao.data.db.entity;

/**
 * A request queued while offline: for HTTP the type is the Endpoint as JSON, for MQTT the topic.
 */
public class IntelligentCachingEntity extends BaseEntity {

    /**
     * Decides how type is read: as an Endpoint in JSON form or as a topic.
     */
    private String protocol;

    private String type;

    private String method;

    /**
     * Set only by the caller; nothing in this class fills it, so a new instance holds 0.
     */
    private long cached_ts;

    private String message;

    private boolean needAuthHeader;

    /**
     * Starts at 0 for a new instance, and nothing here increments or caps it.
     */
    private int attempts;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public long getCached_ts() {
        return cached_ts;
    }

    public void setCached_ts(long cached_ts) {
        this.cached_ts = cached_ts;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isNeedAuthHeader() {
        return needAuthHeader;
    }

    public void setNeedAuthHeader(boolean needAuthHeader) {
        this.needAuthHeader = needAuthHeader;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }
}
