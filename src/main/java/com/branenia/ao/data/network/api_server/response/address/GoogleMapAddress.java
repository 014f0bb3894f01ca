/*
 * Models an address result with a formatted address string and a list of components, each holding
 * a name and its type strings. Gson's SerializedName annotations bind the snake_case JSON keys to
 * these camelCase fields.
 */
package com.branenia.ao.data.network.api_server.response.address;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoogleMapAddress {

    @SerializedName("address_components")
    private ArrayList<AddressComponents> addressComponents;

    @SerializedName("formatted_address")
    private String formattedAddress;

    public ArrayList<AddressComponents> getAddressComponents() {
        return addressComponents;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public class AddressComponents {
        /**
         * The JSON key long_name fills the field name, so getName returns that value.
         */
        @SerializedName("long_name")
        private String name;
        private ArrayList<String> types;

        public String getName() {
            return name;
        }

        public ArrayList<String> getTypes() {
            return types;
        }
    }
}
