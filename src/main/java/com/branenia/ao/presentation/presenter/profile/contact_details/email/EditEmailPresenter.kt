/*
 * Manages an existing alternative email: changing its type, sending a verification link, and
 * deleting it. addEntity and deleteContact call the server first. On success or a cached request,
 * each rewrites the single stored user profile. addEntity then opens EmailFragment through the
 * MainActivity returned by BLEService.getActivity(), while deleteContact removes the row from the
 * view. sendLink only reports its outcome as a toast. Errors with an empty message are not shown.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details.email

import android.text.TextUtils
import com.google.gson.Gson
import com.branenia.ao.R
import com.branenia.ao.constants.Endpoint
import com.branenia.ao.data.db.AppDatabase
import com.branenia.ao.data.entity.UserProfile
import com.branenia.ao.data.network.api_server.RestClient
import com.branenia.ao.data.network.api_server.RxRestClient
import com.branenia.ao.data.network.api_server.request.resend.ResendEmailCodeRequest
import com.branenia.ao.data.network.api_server.result.ErrorObj
import com.branenia.ao.presentation.presenter.BasePresenter
import com.branenia.ao.presentation.view.profile.contact_details.email.EditEmailView
import com.branenia.ao.service.BLEService
import com.branenia.ao.ui.activity.MainActivity
import com.branenia.ao.ui.fragment.profile.contact_details.email.EmailFragment

class EditEmailPresenter : BasePresenter<EditEmailView>(){

    /**
     * Reuses the same ALTERNATIVE_EMAIL_ADD PUT as adding a new email. Locally, it replaces the
     * matching entry instead of appending one.
     */
    fun addEntity(value: String, type: String) {
        view.showProgressBar()
        val email = UserProfile.Email(value, type, false)
        RxRestClient.put(view.baseActivity, Endpoint.ALTERNATIVE_EMAIL_ADD, Gson().toJson(email)).subscribe {
            view.hideProgressBar()
            when{
                it.isSuccess || it.isCachedRequest -> {
                    // The cast requires BLEService's activity to be a MainActivity; any other type
                    // throws ClassCastException.
                    updateEmail2LocalDB(value, type)
                    (BLEService.getActivity() as MainActivity).navigator.openFragment(EmailFragment.newInstance())
                }
                it.error!=null&&!TextUtils.isEmpty(it.error.errorMessage) -> view.showToastShort(it.error.errorMessage)
            }
        }
    }

    private fun updateEmail2LocalDB(email: String, emailType: String) {
        val userProfileDao = AppDatabase.getInstance().userProfileDao()
        val userProfile = userProfileDao.getUserProfile()
        // Without a stored profile or email list, nothing is written locally.
        if (userProfile == null || userProfile.emails == null) return
        // The first entry whose address equals email is replaced by a new Email carrying only
        // address and type. If none matches, the profile is still rewritten unchanged.
        for (index in 0 until userProfile.emails.size) {
            if (email == userProfile.emails[index].email) {
                userProfile.emails[index] = UserProfile.Email().apply {
                    this.email = email
                    this.emailType = emailType
                }
                break
            }
        }
        // Clears the table and saves this profile as its only row.
        userProfileDao.deleteAll()
        userProfileDao.save(userProfile)
    }

    fun sendLink(email: String) {
        view.showProgressBar()
        val resendBody = ResendEmailCodeRequest(email)
        // This callback ignores isCachedRequest. A cached result is therefore handled as a failure
        // and shows the error message if one is present.
        RestClient.post(view.getBaseActivity(), Endpoint.RESEND_EMAIL_CODE, Gson().toJson(resendBody)){
            isSuccess: Boolean, data: String?, error: ErrorObj?, isCachedRequest: Boolean ->
            view.hideProgressBar()
            if (isSuccess)
                view.showToastShort(view.getBaseActivity().getString(R.string.verification_link_has_been_sent))
            else
                if (error!=null&&!TextUtils.isEmpty(error.errorMessage))
                    view.showToastShort(error.errorMessage)
        }
    }

    fun deleteContact(position: Int, value: String) {
        view.showProgressBar()
        // The address is substituted into the ALTERNATIVE_EMAIL_DELETE format string to build the
        // path.
        RestClient.delete(view.baseActivity, Endpoint.ALTERNATIVE_EMAIL_DELETE.format(value)){
            isSuccess, _, error, isCachedRequest ->
            view.hideProgressBar()
            when{
                isSuccess || isCachedRequest -> {
                    // The view row is removed by position, while the database entry is removed by
                    // matching address.
                    view.removeEmailFromList(position)
                    deleteEmailFromLocalDB(value)
                }
                error!=null&&!TextUtils.isEmpty(error.errorMessage) -> view.showToastShort(error.errorMessage)
            }
        }
    }

    private fun deleteEmailFromLocalDB(email: String) {
        val userProfileDao = AppDatabase.getInstance().userProfileDao()
        val userProfile = userProfileDao.getUserProfile()
        if (userProfile == null || userProfile.emails == null) return
        for (index in 0 until userProfile.emails.size) {
            // Only the first matching entry is removed. Breaking right after removeAt stops the
            // loop from indexing past the shortened list.
            if (email == userProfile.emails[index].email) {
                userProfile.emails.removeAt(index)
                break
            }
        }
        userProfileDao.deleteAll()
        userProfileDao.save(userProfile)
    }

}
