/*
 * Receives the full list of AddressData, and a callback carrying the int id of an address once it
 * has been deleted.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.data.entity.AddressData;

import java.util.ArrayList;

public interface PhysicalAddressView extends BaseView {
    void setAddressesList(ArrayList<AddressData> addresses);

    void addressDeletedSuccessful(int id);
}
