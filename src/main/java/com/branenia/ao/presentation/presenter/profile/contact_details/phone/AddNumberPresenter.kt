/*
 * Runs the add-phone screen. Each public method shows a progress bar, sends a JSON request through
 * RxRestClient or RestClient, hides the bar in the callback and reports the result to the view.
 * Successful adds and confirmations are also written into the single user profile stored in
 * AppDatabase, so the stored profile matches the on-screen list. getUserProfile reads that same
 * stored profile back through UserProfileMapper.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details.phone

import android.text.TextUtils
import com.google.gson.Gson
import com.branenia.ao.R
import com.branenia.ao.constants.Endpoint
import com.branenia.ao.data.db.AppDatabase
import com.branenia.ao.data.db.entity.UserProfileEntity
import com.branenia.ao.data.db.mapper.UserProfileMapper
import com.branenia.ao.data.entity.UserProfile
import com.branenia.ao.data.entity.contact.AlternativePhone
import com.branenia.ao.data.network.api_server.RestClient
import com.branenia.ao.data.network.api_server.RxRestClient
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmPhoneRequest
import com.branenia.ao.data.network.api_server.request.resend.ResendPhoneCodeRequest
import com.branenia.ao.data.network.api_server.result.ErrorObj
import com.branenia.ao.presentation.presenter.BasePresenter
import com.branenia.ao.presentation.view.profile.contact_details.phone.AddNumberView

class AddNumberPresenter : BasePresenter<AddNumberView>() {

    /**
     * A cached request counts as success here, so the phone is stored locally and shown as
     * unconfirmed either way. A failure with no error message only hides the progress bar.
     */
    fun addEntity(value: String, type: String) {
        view.showProgressBar()
        RxRestClient.put(view.baseActivity, Endpoint.ALTERNATIVE_PHONE_ADD, Gson().toJson(AlternativePhone(value, type)))
            .subscribe {
                view.hideProgressBar()
                if (it.isSuccess || it.isCachedRequest) {
                    addPhone2LocalDB(value, type)
                    view.addPhoneToList(UserProfile.Phone(value, type, isConfirmed = false))
                } else if (it.error != null && !TextUtils.isEmpty(it.error.errorMessage)) {
                    view.showDialog(it.error.errorMessage)
                }
            }
    }

    fun sendCode(phone: String?) {
        view.showProgressBar()
        val request = ResendPhoneCodeRequest(phone = phone)
        // The callback ignores its second and fourth arguments. On success it shows the fixed
        // string resource as a toast; otherwise it shows the server's message, if there is one.
        RestClient.post(view.baseActivity, Endpoint.RESEND_PHONE_CODE, Gson().toJson(request)) { isSuccess, _: String?, error: ErrorObj?, _: Boolean ->
            view.hideProgressBar()
            if (isSuccess)
                view.showToastShort(view.baseActivity.getString(R.string.verification_code_has_been_sent))
            else if (error != null && !TextUtils.isEmpty(error.errorMessage))
                view.showToastShort(error.errorMessage)
        }
    }

    fun confirmCode(phone: String, code: String) {
        view.showProgressBar()
        val request = ConfirmPhoneRequest(phone, code)
        RestClient.post(view.baseActivity, Endpoint.CONFIRM_PHONE, Gson().toJson(request)) { isSuccess, _: String?, error: ErrorObj?, _: Boolean ->
            view.hideProgressBar()
            if (isSuccess) {
                // Local storage is updated first, then the view marks the same number as
                // confirmed. On failure neither one changes.
                confirmLocalPhone(phone)
                view.setPhoneAsConfirmed(phone)
            } else if (error != null && !TextUtils.isEmpty(error.errorMessage))
                view.showToastShort(error.errorMessage)

        }
    }

    /**
     * The primary phone is checked first, and if it matches, the alternative list is not searched.
     * Otherwise only the first matching entry in phones is flagged. The profile is saved only when
     * a number matched, so an unknown number leaves storage unchanged.
     */
    private fun confirmLocalPhone(phone: String) {
        val userProfileDao = AppDatabase.getInstance().userProfileDao()
        val profile = userProfileDao.userProfile ?: UserProfileEntity()
        if (profile.primaryPhone != null && !TextUtils.isEmpty(profile.primaryPhone.phoneNumber) && profile.primaryPhone.phoneNumber == phone) {
            profile.primaryPhone.isConfirmed = true
            userProfileDao.save(profile)
        } else {
            val phones = profile.phones
            for (phoneObj in phones) {
                if (phoneObj.phoneNumber == phone) {
                    phoneObj.isConfirmed = true
                    profile.phones = phones
                    userProfileDao.save(profile)
                    break
                }
            }
        }
    }

    /**
     * Only the phones list is checked for duplicates; the primary phone is not compared. The
     * stored profile is replaced as a whole by deleting all rows and then saving the updated
     * profile.
     */
    private fun addPhone2LocalDB(phone: String, type: String) {
        val userProfileDao = AppDatabase.getInstance().userProfileDao()
        val profile = userProfileDao.userProfile ?: UserProfileEntity()
        if (isNumberExist(profile, phone))
            return
        val newPhoneObj = UserProfile.Phone()
        newPhoneObj.phoneNumber = phone
        newPhoneObj.phoneType = type
        profile.addPhone(newPhoneObj)
        userProfileDao.deleteAll()
        userProfileDao.save(profile)
    }

    /**
     * Uses an exact string match, so "555 1234" and "5551234" count as different numbers.
     */
    private fun isNumberExist(profile: UserProfileEntity, number: String): Boolean {
        val phones = profile.phones
        for (phone in phones)
            if (phone.phoneNumber == number)
                return true
        return false
    }

    /**
     * Maps whatever profile the DAO holds, without the empty-entity fallback that the private
     * helpers use.
     */
    fun getUserProfile(): UserProfile {
        return UserProfileMapper().mapFromEntity(AppDatabase.getInstance().userProfileDao().userProfile)
    }
}
