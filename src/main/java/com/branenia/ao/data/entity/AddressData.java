/*
 * Carries one saved address as six nullable strings, each with a getter and a setter, so one
 * object can be filled from a server answer, edited in place and sent back; no field is checked or
 * normalised here.
 */
package com.branenia.ao.data.entity;

/**
 * One of the user's saved physical addresses (GET_ADDRESSES, ADD_ADDRESS, EDIT_ADDRESS).
 */
public class AddressData {
    /**
     * type is free text, and this class enforces no set of allowed values.
     */
    private String type;
    private String country;
    private String state;
    private String city;
    private String zip;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
