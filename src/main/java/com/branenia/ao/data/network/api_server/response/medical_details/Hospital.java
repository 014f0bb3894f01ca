/*
 * Plain holder for one hospital entry: its name, phone, address and coordinates, plus its doctor's
 * name and phone, each with a getter and a setter.
 */
package com.branenia.ao.data.network.api_server.response.medical_details;

/**
 * A hospital the user chose, with its doctor; the position is kept as text.
 */
public class Hospital {
    private String name;
    private String phoneNumber;
    private String address;
    /**
     * Latitude and longitude are Strings, so they must be parsed before numeric use and may hold
     * any text, including an empty one.
     */
    private String latitude;
    private String longitude;
    /**
     * The doctor is kept inline as two strings, separate from MedicalDetailsData's Doctor list.
     */
    private String doctorName;
    private String doctorPhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }
}
