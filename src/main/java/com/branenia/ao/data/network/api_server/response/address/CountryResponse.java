/*
 * Carries a list of Country entries together with a language string.
 */
package com.branenia.ao.data.network.api_server.response.address;

import com.branenia.ao.data.entity.address.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryResponse {
    private ArrayList<Country> data;
    private String language;

    /**
     * Returns the stored ArrayList itself, typed as List, so callers see and can change the same
     * object.
     */
    public List<Country> getData() {
        return data;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
