/*
 * Edits or deletes one address through the server. editAddress repeats the add-form validation,
 * then sends a PUT through the Rx-based client and subscribes to its result. deleteAddress sends a
 * DELETE through the callback client. Both identify the item by position, which is put into the
 * endpoint as its id and also handed back to the view so it can update that row.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details.address;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.profile.contact_details.address.EditAddressView;

public class EditAddressPresenter extends BasePresenter<EditAddressView> {

    /**
     * The position becomes the id in the endpoint path and is passed back unchanged with
     * addressEditedSuccessful.
     */
    public void editAddress(int position) {
        if (isValidData()) {
            AddressData addressData = new AddressData();
            addressData.setAddress(getView().getAddress());
            addressData.setCountry(getView().getCountry());
            addressData.setState(getView().getState());
            addressData.setZip(getView().getZip());
            addressData.setCity(getView().getCity());
            addressData.setType(getView().getType());

            // Here the progress bar and the toast go through the base activity, whereas
            // deleteAddress calls them on the view.
            getView().getBaseActivity().showProgressBar();
            Endpoint endpoint = Endpoint.EDIT_ADDRESS.formatId(String.valueOf(position));
            RxRestClient.put(getView().getBaseActivity(),
                    endpoint,
                    new Gson().toJson(addressData))
                    .subscribe(result -> {
                                getView().getBaseActivity().hideProgressBar();
                                if (result.isSuccess()) {
                                    getView().addressEditedSuccessful(addressData, position);
                                } else {
                                    if((result.getError() != null) && (!TextUtils.isEmpty(result.getError().getErrorMessage()))){
                                        getView().getBaseActivity().showToastShort(result.getError().getErrorMessage());
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * The position arrives as a string. It fills the endpoint id and, on success, is parsed with
     * Integer.valueOf, so it must be a decimal integer or that call throws NumberFormatException
     * after the server has already deleted the item.
     */
    public void deleteAddress(String position) {
        getView().showProgressBar();
        Endpoint endpoint = Endpoint.DELETE_ADDRESS.formatId(position);
        RestClient.delete(getView().getBaseActivity(), endpoint,
                (isSuccess, data, error, isCached) -> {
            getView().hideProgressBar();
            if (isSuccess) {
                getView().addressDeletedSuccessful(Integer.valueOf(position));
            } else {
                if ((error != null) && (!TextUtils.isEmpty(error.getErrorMessage()))) {
                    getView().showToastShort(error.getErrorMessage());
                }
            }
        });

    }

    /**
     * Runs the same five required-field checks as AddAddressPresenter. All of them run, each sets
     * its field's flag, and the result is false if any of address, country, zip, city or type is
     * empty.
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
