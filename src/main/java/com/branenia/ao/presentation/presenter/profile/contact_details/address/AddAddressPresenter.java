/*
 * Checks the add-address form and, only if every required field is filled, posts the collected
 * address as JSON to the add-address endpoint. On success the same AddressData is handed back to
 * the view; on failure the server's error message is shown as a toast.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details.address;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.profile.contact_details.address.AddAddressView;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {

    /**
     * While validation fails, nothing is sent and no progress bar appears. The view only gets the
     * per-field flags set by isValidData.
     */
    public void addAddress() {
        if (isValidData()) {
            AddressData addressData = new AddressData();
            addressData.setAddress(getView().getAddress());
            addressData.setCity(getView().getCity());
            addressData.setCountry(getView().getCountry());
            addressData.setState(getView().getState());
            // State is copied but never checked, so it may be empty.
            addressData.setZip(getView().getZip());
            addressData.setType(getView().getType());

            getView().showProgressBar();

            RestClient.post(getView().getBaseActivity()
                    , Endpoint.ADD_ADDRESS
                    , new Gson().toJson(addressData)
                    , (isSuccess, data, error, isCached) -> {
                getView().hideProgressBar();
                if (isSuccess) {
                    // The object passed back is the one that was sent, not anything read from the
                    // response data.
                    getView().addressAddedSuccessful(addressData);
                } else{
                    if ((error != null) && (!TextUtils.isEmpty(error.getErrorMessage()))) {
                        getView().showToastShort(error.getErrorMessage());
                    }
                }
            });
        }
    }

    /**
     * Every check runs even after one has failed, so each field's indicator is refreshed on every
     * call. For example, an empty zip with everything else filled calls setPostalCodeValid(false)
     * and the other four setters with true, then returns false.
     */
    private boolean isValidData() {
        boolean isValidData = true;

        if (TextUtils.isEmpty(getView().getAddress())) {
            isValidData = false;
            getView().setAddressValid(false);
        } else {
            getView().setAddressValid(true);
        }

        if (TextUtils.isEmpty(getView().getCountry())) {
            isValidData = false;
            getView().setCountryValid(false);
        } else {
            getView().setCountryValid(true);
        }

        if (TextUtils.isEmpty(getView().getZip())) {
            isValidData = false;
            getView().setPostalCodeValid(false);
        } else {
            getView().setPostalCodeValid(true);
        }

        if (TextUtils.isEmpty(getView().getCity())) {
            isValidData = false;
            getView().setCityValid(false);
        } else {
            getView().setCityValid(true);
        }

        if (TextUtils.isEmpty(getView().getType())) {
            isValidData = false;
            getView().setTypeValid(false);
        } else {
            getView().setTypeValid(true);
        }
        return isValidData;
    }
}
