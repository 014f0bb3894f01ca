/*
 * Bundles the inputs for a directions request: origin, destination, a multi-route flag and a
 * travel mode. It also holds an optional encoded polyline string, which is decoded into LatLng
 * points on demand. GoogleClient.getRoute reads the origin, destination, flag and mode to build
 * its query.
 */
package com.branenia.ao.data.network.google_server.request;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.google_server.GoogleClient;

import java.util.List;

public class RouteOptions {

    private GeoPoint origin;
    private GeoPoint destination;
    /**
     * Encoded polyline text; the constructor does not set it, so it stays null until setPoints.
     */
    private String points;
    private boolean isMultiRoute;
    private GoogleClient.TravelMode travelMode;

    /**
     * Leaves points unset; only the four request inputs are taken here.
     */
    public RouteOptions(GeoPoint origin,
                        GeoPoint destination,
                        boolean isMultiRoute,
                        GoogleClient.TravelMode travelMode) {
        this.origin = origin;
        this.destination = destination;
        this.isMultiRoute = isMultiRoute;
        this.travelMode = travelMode;
    }

    public GeoPoint getOrigin() {
        return origin;
    }

    public void setOrigin(GeoPoint origin) {
        this.origin = origin;
    }

    public GeoPoint getDestination() {
        return destination;
    }

    public void setDestination(GeoPoint destination) {
        this.destination = destination;
    }

    /**
     * Decodes the stored polyline on every call, so the decoded list is not cached and repeated
     * calls repeat the work.
     */
    public List<LatLng> getPoints() {
        return PolyUtil.decode(points);
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * getRoute sends this value's lowercased name as the mode parameter.
     */
    public GoogleClient.TravelMode getTravelMode() {
        return travelMode;
    }

    public void setTravelMode(GoogleClient.TravelMode travelMode) {
        this.travelMode = travelMode;
    }

    /**
     * getRoute passes this as the alternatives query flag.
     */
    public boolean isMultiRoute() {
        return isMultiRoute;
    }

    public void setMultiRoute(boolean multiRoute) {
        isMultiRoute = multiRoute;
    }
}
