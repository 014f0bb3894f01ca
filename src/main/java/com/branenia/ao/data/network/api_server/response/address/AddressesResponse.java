/*
 * Holds a list of AddressData entries behind a plain getter and setter. The no-argument
 * constructor leaves the list null until setAddresses is called.
 */
package com.branenia.ao.data.network.api_server.response.address;

import com.branenia.ao.data.entity.AddressData;

import java.util.ArrayList;

public class AddressesResponse {

    private ArrayList<AddressData> addresses;

    public AddressesResponse() {
    }

    public ArrayList<AddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AddressData> addresses) {
        this.addresses = addresses;
    }
}
