/*
 * Numeric tuning values: a location-update distance and a list page size.
 */
package com.branenia.ao.constants;

public class NumberConstants {
    // Minimum distance in metres between location updates.
    public static final float DISTANCE_CHANGE_FOR_UPDATES = 10f;

    // Page size of the received-alerts list.
    public static final int MY_OMEGA_EVENTS_LIMIT_RECORDS = 20;
}
