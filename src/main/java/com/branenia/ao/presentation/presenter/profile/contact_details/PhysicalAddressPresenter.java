/*
 * Manages the user's physical addresses: it deletes one by id, loads the list from the server, and
 * reads the stored profile. Both network calls show a progress bar until their callback arrives
 * and report server error messages as short toasts.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.address.AddressesResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.PhysicalAddressView;

public class PhysicalAddressPresenter extends BasePresenter<PhysicalAddressView> {

    /**
     * position is both the id placed in the delete endpoint and, parsed as an integer, the value
     * passed back to the view. For "3", the endpoint is formatted with "3" and the view receives
     * 3; a non-numeric string throws in Integer.valueOf.
     */
    public void deleteAddress(final String position) {
        getView().showProgressBar();
        final Endpoint endpoint = Endpoint.DELETE_ADDRESS.formatId(position);
        RestClient.delete(getView().getBaseActivity(),endpoint , (result, response, errorObj, isTokenRefreshed) -> {
            getView().hideProgressBar();
            if (result) {
                getView().addressDeletedSuccessful(Integer.valueOf(position));
            } else if (errorObj != null) {
                if (!TextUtils.isEmpty(errorObj.getErrorMessage())) {
                    getView().showToastShort(errorObj.getErrorMessage());
                }
            }
        });
    }

    public void getAddresses() {
        PhysicalAddressView view = getView();
        view.showProgressBar();

        // The progress bar and error toast use the view captured before the request, while the
        // list is delivered through getView() only when a view is still attached.
        RxRestClient.get(view.getBaseActivity(), Endpoint.GET_ADDRESSES).subscribe(addressesResponseResult -> {
            view.hideProgressBar();
            if (addressesResponseResult.isSuccess() && isViewAttached()) {
                AddressesResponse addressesResponse = new Gson().fromJson(addressesResponseResult.getData(), AddressesResponse.class);
                getView().setAddressesList(addressesResponse.getAddresses());
            } else {
                if (addressesResponseResult.getError() != null) {
                    if (!TextUtils.isEmpty(addressesResponseResult.getError().getErrorMessage())) {
                        view.showToastShort(addressesResponseResult.getError().getErrorMessage());
                    }
                }
            }
        });


    }

    /**
     * Maps the stored profile row to a UserProfile, the same way PersonalInfoPresenter does.
     */
    public UserProfile getUserProfile(Context context) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        return new UserProfileMapper().mapFromEntity(userProfileDao.getUserProfile());
    }

}
