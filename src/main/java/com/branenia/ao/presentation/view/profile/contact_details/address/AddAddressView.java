/*
 * Address form contract: six string getters expose the field input, and six boolean setters mark
 * each field valid or invalid. addressAddedSuccessful then hands back the created AddressData.
 */
package com.branenia.ao.presentation.view.profile.contact_details.address;

import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.presentation.view.BaseView;

public interface AddAddressView extends BaseView {
    void addressAddedSuccessful(AddressData addressData);

    String getType();

    String getCountry();

    String getState();

    String getCity();

    String getZip();

    String getAddress();

    void setTypeValid(boolean value);

    void setCountryValid(boolean value);

    void setStateValid(boolean value);

    void setCityValid(boolean value);

    void setAddressValid(boolean value);

    /**
     * Validity of the value from getZip is reported through setPostalCodeValid, not through a
     * setter named after zip.
     */
    void setPostalCodeValid(boolean value);
}
