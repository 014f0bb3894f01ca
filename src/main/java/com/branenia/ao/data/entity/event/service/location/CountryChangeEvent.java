package com.branenia.ao.data.entity.event.service.location;

/**
 * Carries one country code, fixed at construction, to listeners for country changes.
 */
public class CountryChangeEvent {
    private final String countryCode;

    public CountryChangeEvent(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
