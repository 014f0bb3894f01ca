/*
 * Converts map points into plain latitude and longitude pairs kept in a serializable list, in the
 * same order as the input array.
 */
package com.branenia.ao.data.entity.geo;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

public class GeoBounds implements Serializable {

    private ArrayList<Double[]> coordinates = new ArrayList<>();

    public GeoBounds(LatLng [] boundPoints) {
        for (LatLng latLng: boundPoints) {
            // Each entry is a two-element array, with latitude at index 0 and longitude at index
            // 1.
            coordinates.add(new Double[] {latLng.latitude, latLng.longitude});
        }
    }

    public ArrayList<Double[]> getCoordinates() {
        return coordinates;
    }

}
