/*
 * Builds a street address from a Google geocoding result by matching each component's types
 * against country, first-level administrative area, locality, route and street number. Latitude
 * and longitude are set separately and play no part in equals or hashCode, which compare only the
 * five text parts.
 */
package com.branenia.ao.data.network.api_server.response.address;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * A street address read from a Google geocoding result, with the point it was looked up for.
 */
public class PhysicalAddress implements Serializable {
    private String country;
    private String state;
    private String city;
    private String street;
    private String number;
    private Double latitude;
    private Double longitude;

    public PhysicalAddress(GoogleMapAddress googleMapAddress) {
        // With no components every field stays null; a component without types is skipped.
        if (googleMapAddress.getAddressComponents() == null) return;
        for (GoogleMapAddress.AddressComponents component : googleMapAddress.getAddressComponents()) {
            if (component.getTypes() == null) continue;
            // The else-if chain takes only the first match per component, in this order. A
            // component tagged both locality and route fills only city, and a later component of
            // the same kind overwrites an earlier one.
            if (component.getTypes().contains("country")) {
                country = component.getName();
            } else if (component.getTypes().contains("administrative_area_level_1")) {
                state = component.getName();
            } else if (component.getTypes().contains("locality")) {
                city = component.getName();
            } else if (component.getTypes().contains("route")) {
                street = component.getName();
            } else if (component.getTypes().contains("street_number")) {
                number = component.getName();
            }
        }
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getStreetAndNumber() {
        // Returns the street alone when the number is null or empty; street "Main St" with number
        // "12" gives "Main St 12".
        return TextUtils.isEmpty(number) ? street : street + " " + number;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    // Equal when the same address: a place queued for saving is found again after the queue's JSON round trip.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhysicalAddress)) return false;
        PhysicalAddress that = (PhysicalAddress) o;
        return Objects.equals(country, that.country) && Objects.equals(state, that.state) && Objects.equals(city, that.city)
                && Objects.equals(street, that.street) && Objects.equals(number, that.number);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares, so equal addresses hash alike.
        return Objects.hash(country, state, city, street, number);
    }
}
