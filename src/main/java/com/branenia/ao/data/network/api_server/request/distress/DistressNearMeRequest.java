/*
 * Request values for a distress search around a point, fixed once at construction. They cover a
 * location, a radius with its metrics, type and status filters, a page limit, and the date and
 * status of the last item already in the list.
 */
package com.branenia.ao.data.network.api_server.request.distress;

import com.branenia.ao.data.entity.distress.DistressStatus;

public class DistressNearMeRequest {
    private Integer limit;
    private Double latitude;
    private Double longitude;
    private String lastDistressInListDate;
    private DistressStatus lastDistressStatus;
    private Double radius;
    private String metrics;
    private String distressType;
    private String distressStatus;
    private Integer maxDateOfAllert;

    /**
     * The parameter order differs from the field order: limit comes third, after longitude. The
     * status argument lastDistressInListStatus is stored in lastDistressStatus. Every argument is
     * a reference type and is kept as given, nulls included.
     */
    public DistressNearMeRequest(Double latitude, Double longitude, Integer limit,
                                 String lastDistressInListDate, DistressStatus lastDistressInListStatus,
                                 Double radius, String metrics, String distressType, String distressStatus,
                                 Integer maxDateOfAllert) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.lastDistressInListDate = lastDistressInListDate;
        this.lastDistressStatus = lastDistressInListStatus;
        this.limit = limit;
        this.radius = radius;
        this.metrics = metrics;
        this.distressType = distressType;
        this.distressStatus = distressStatus;
        this.maxDateOfAllert = maxDateOfAllert;
    }
}
