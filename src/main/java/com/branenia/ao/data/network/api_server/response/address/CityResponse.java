/*
 * Wraps a list of City entries. There is no setter and no constructor argument, so the list stays
 * null unless something fills it reflectively.
 */
package com.branenia.ao.data.network.api_server.response.address;

import com.branenia.ao.data.entity.address.City;

import java.util.ArrayList;

public class CityResponse {

    private ArrayList<City> data;

    public ArrayList<City> getData() {
        return data;
    }

}
