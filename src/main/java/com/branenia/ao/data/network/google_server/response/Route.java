/*
 * Wraps the nested overview polyline object; the getter flattens it to its encoded points string
 * and returns null when the object is absent.
 */
package com.branenia.ao.data.network.google_server.response;

/**
 * A route of a Google Directions answer.
 */
public class Route {
    private Polyline overview_polyline;

    /** The encoded polyline of the whole route. */
    public String getOverview_polyline() {
        return overview_polyline == null ? null : overview_polyline.points;
    }

    private static class Polyline {
        private String points;
    }
}
