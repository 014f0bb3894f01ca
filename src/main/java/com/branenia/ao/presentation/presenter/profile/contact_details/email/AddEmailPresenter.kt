/*
 * Adds an alternative email. It PUTs the email to the server as JSON with the verified flag false.
 * On success or a cached request, it stores the email in the locally saved user profile and
 * appends it to the view's list. A failure shows a toast only when it carries a non-empty message.
 * getUserProfile reads the stored profile back through UserProfileMapper.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details.email

import android.text.TextUtils
import com.google.gson.Gson
import com.branenia.ao.constants.Endpoint
import com.branenia.ao.data.db.AppDatabase
import com.branenia.ao.data.db.entity.UserProfileEntity
import com.branenia.ao.data.db.mapper.UserProfileMapper
import com.branenia.ao.data.entity.UserProfile
import com.branenia.ao.data.network.api_server.RxRestClient
import com.branenia.ao.presentation.presenter.BasePresenter
import com.branenia.ao.presentation.view.profile.contact_details.email.AddEmailView

class AddEmailPresenter : BasePresenter<AddEmailView>(){

    fun addEntity(value: String, type: String) {
        view.showProgressBar()
        val email = UserProfile.Email(value, type, false)
        RxRestClient.put(view.baseActivity, Endpoint.ALTERNATIVE_EMAIL_ADD, Gson().toJson(email)).subscribe {
            view.hideProgressBar()
            when{
                // Cached requests take the same path as successes, so the local profile and the
                // list change in both cases.
                it.isSuccess || it.isCachedRequest -> {
                    addEmail2LocalDB(value, type)
                    view.addEmailToList(UserProfile.Email(value, type, false))
                }
                it.error!=null&&!TextUtils.isEmpty(it.error.errorMessage) -> view.showToastShort(it.error.errorMessage)
            }
        }
    }

    private fun addEmail2LocalDB(email: String, emailType: String) {
        val userProfileDao = AppDatabase.getInstance().userProfileDao()
        // With no stored profile, a fresh entity is created so the email is still saved.
        val userProfileEntity = userProfileDao.getUserProfile() ?: UserProfileEntity()
        // The stored copy sets only the address and type, leaving the remaining Email field at its
        // default.
        userProfileEntity.addEmail(UserProfile.Email().apply {
            this.email = email
            this.emailType = emailType
        })
        // The profile table is cleared and rewritten with this one entity rather than updated in
        // place.
        userProfileDao.deleteAll()
        userProfileDao.save(userProfileEntity)
    }

    fun getUserProfile(): UserProfile {
        return UserProfileMapper().mapFromEntity(AppDatabase.getInstance().userProfileDao().getUserProfile())
    }

}
