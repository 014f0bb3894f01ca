/*
 * Enum of the status strings a Directions answer reports, one constant for each, so callers can
 * switch on them.
 */
package com.branenia.ao.data.network.google_server.response;

/**
 * The status values of the Google Directions API.
 */
public enum Status {
    OK,
    NOT_FOUND,
    ZERO_RESULTS,
    MAX_WAYPOINTS_EXCEEDED,
    MAX_ROUTE_LENGTH_EXCEEDED,
    INVALID_REQUEST,
    OVER_DAILY_LIMIT,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    UNKNOWN_ERROR
}
