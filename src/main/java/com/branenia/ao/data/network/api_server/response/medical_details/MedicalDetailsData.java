/*
 * Holds the user's medical details: free-text allergies, condition, medication and notes, a blood
 * type, an ambulance flag, and lists of doctors and hospitals. Every field is an object type with
 * no default, so each field left unset stays null. That null is what lets an update carry only the
 * fields it set.
 */
package com.branenia.ao.data.network.api_server.response.medical_details;

import com.branenia.ao.data.entity.enums.BloodType;

import java.util.ArrayList;

/**
 * The user's medical details (GET/SENT_MEDICAL_DETAILS). An update sends only the fields it set.
 */
public class MedicalDetailsData {
    private String allergies;
    private String medicalCondition;
    private String medication;
    private String additionalNotes;
    /**
     * Typed as the BloodType enum, so only its constants fit.
     */
    private BloodType bloodGroup;
    /**
     * A Boolean rather than a boolean, so null (not given) stays distinct from false.
     */
    private Boolean immediateAmbulanceneeded;
    /**
     * Both lists start null, and their getters return the stored list itself, so edits made
     * through a getter change this object.
     */
    private ArrayList<Doctor> doctor;
    private ArrayList<Hospital> hospital;

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public String getMedicalCondition() {
        return medicalCondition;
    }

    public void setMedicalCondition(String medicalCondition) {
        this.medicalCondition = medicalCondition;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public BloodType getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(BloodType bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    /**
     * Returns the boxed value; unboxing it while null throws NullPointerException.
     */
    public Boolean getImmediateAmbulanceneeded() {
        return immediateAmbulanceneeded;
    }

    public void setImmediateAmbulanceneeded(Boolean immediateAmbulanceneeded) {
        this.immediateAmbulanceneeded = immediateAmbulanceneeded;
    }

    public ArrayList<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(ArrayList<Doctor> doctor) {
        this.doctor = doctor;
    }

    public ArrayList<Hospital> getHospital() {
        return hospital;
    }

    public void setHospital(ArrayList<Hospital> hospital) {
        this.hospital = hospital;
    }

    /**
     * One doctor: a name, a main phone and an alternate number, all plain strings that start null.
     */
    public static class Doctor {
        private String name;
        private String phoneNumber;
        private String alternateNumber;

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

        public String getAlternateNumber() {
            return alternateNumber;
        }

        public void setAlternateNumber(String alternateNumber) {
            this.alternateNumber = alternateNumber;
        }
    }
}
