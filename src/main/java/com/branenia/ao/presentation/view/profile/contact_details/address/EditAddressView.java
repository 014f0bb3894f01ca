/*
 * Has the same field getters and validity setters as AddAddressView, but its callbacks carry a
 * list position for deleted and edited addresses.
 */
package com.branenia.ao.presentation.view.profile.contact_details.address;

import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.presentation.view.BaseView;

public interface EditAddressView extends BaseView {
    /**
     * Deletion is keyed by list position here, whereas
     * PhysicalAddressView.addressDeletedSuccessful takes an address id, so the two values must not
     * be mixed.
     */
    void addressDeletedSuccessful(int positionInList);

    /**
     * An edit returns the updated AddressData together with its position, so the view can replace
     * that entry in place.
     */
    void addressEditedSuccessful(AddressData addressData, int positionInList);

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

    void setPostalCodeValid(boolean value);
}
