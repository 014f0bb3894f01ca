/*
 * Top-level Directions answer: a Status value and the list of routes, both read-only and null when
 * absent.
 */
package com.branenia.ao.data.network.google_server.response;

import java.util.List;

/**
 * A Google Directions API answer.
 */
public class GoogleDirectionsResponse {
    private Status status;
    private List<Route> routes;

    public Status getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
