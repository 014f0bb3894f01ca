/*
 * Loads and saves the user's medical details as MedicalDetailsData, using RxRestClient with the
 * view's activity and reporting back through MedicalDetailsView. Every view access is null-safe,
 * so no request is sent while no view or activity is attached.
 */
package com.branenia.ao.presentation.presenter.profile.medical_details

import android.text.TextUtils
import com.google.gson.Gson
import com.branenia.ao.constants.Endpoint
import com.branenia.ao.data.network.api_server.RxRestClient
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData
import com.branenia.ao.presentation.presenter.BasePresenter
import com.branenia.ao.presentation.view.profile.medical_details.MedicalDetailsView

class MedicalDetailsPresenter : BasePresenter<MedicalDetailsView>() {


    /**
     * On success the response data is parsed with Gson into MedicalDetailsData and passed to the
     * view. Errors that carry a message are shown as a toast.
     */
    fun getMedicalDetails() {
        view?.showProgressBar()
        view?.baseActivity?.let {
            RxRestClient.get(it, Endpoint.GET_MEDICAL_DETAILS)
                .subscribe {
                    view?.hideProgressBar()
                    if (it.isSuccess) {
                        view?.medicalDetailsSuccessful(Gson().fromJson<MedicalDetailsData>(it.data, MedicalDetailsData::class.java))
                    } else if (it.error != null && !TextUtils.isEmpty(it.error.errorMessage))
                        view?.showToastShort(it.error.errorMessage)
                }
        }
    }

    /**
     * A null data argument is still serialised by Gson as "null" and posted. Success only hides
     * the progress bar, and only errors that carry a message are shown.
     */
    fun saveMedicalDetails(data: MedicalDetailsData?) {
        view?.showProgressBar()
        view?.baseActivity?.let {
            val str = Gson().toJson(data)
            RxRestClient.post(it, Endpoint.SENT_MEDICAL_DETAILS, Gson().toJson(data))
                .subscribe {
                    view?.hideProgressBar()
                    if (it.error != null && !TextUtils.isEmpty(it.error.errorMessage))
                        view?.showToastShort(it.error.errorMessage)
                }
        }
    }
}
