/*
 * Request body for a route from origin to destination in the given travel mode; all three are
 * fixed in the constructor, and the class exposes no getters or setters.
 */
package com.branenia.ao.data.network.api_server.request.route;

import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.google_server.GoogleClient;

/**
 * Asks the server for a route between two points (EVENT_STATIC_ROUTE).
 */
public class StaticRouteRequest {
    private GeoPoint origin;
    private GeoPoint destination;
    private GoogleClient.TravelMode travelMode;

    public StaticRouteRequest(GeoPoint origin, GeoPoint destination, GoogleClient.TravelMode travelMode) {
        this.origin = origin;
        this.destination = destination;
        this.travelMode = travelMode;
    }
}
