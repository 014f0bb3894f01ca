/*
 * Fetches the user's setup progress from the server and turns it into a scored SetupData for the
 * pending-setup view. getProgress shows a progress bar, requests GET_PROFILE_PROGRESS, parses the
 * JSON into SetupDataApiResponse and hands it to calcProgress. calcProgress merges the response
 * into the shared data field and then fills one score per setup step, drawing on the response, the
 * local wearable and tracker tables, and PermissionHelper. Because data is a single instance kept
 * across calls, values written by earlier refreshes stay in it unless overwritten.
 */
package com.branenia.ao.presentation.presenter.alert

import com.google.gson.Gson
import com.branenia.ao.constants.Endpoint
import com.branenia.ao.data.db.AppDatabase
import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity
import com.branenia.ao.data.entity.enums.SkillType
import com.branenia.ao.data.entity.setup.SetupData
import com.branenia.ao.data.network.api_server.RxRestClient
import com.branenia.ao.data.network.api_server.response.setup.RespondersCount
import com.branenia.ao.data.network.api_server.response.setup.SetupDataApiResponse
import com.branenia.ao.presentation.presenter.BasePresenter
import com.branenia.ao.presentation.view.alert.PendingSetupView
import com.branenia.ao.util.permission.PermissionHelper

class PendingSetupPresenter : BasePresenter<PendingSetupView>() {

    /**
     * Reused by every calcProgress call. Merged values and pairedWearable therefore persist
     * between refreshes.
     */
    val data = SetupData()

    fun getProgress() {
        view.showProgressBar()
        RxRestClient.get(view.baseActivity, Endpoint.GET_PROFILE_PROGRESS)
                .subscribe {
                    view.hideProgressBar()
                    if (it.isSuccess) {
                        val apiData: SetupDataApiResponse = Gson().fromJson(it.data, SetupDataApiResponse::class.java)
                        view.progressData(calcProgress(apiData))
                    } else it.error?.errorMessage?.let { view.showToastShort(it) }
                }
    }

    /**
     * Each step's score is written into data before calcAllProgress runs, because the total is
     * read back from those same fields.
     */
    fun calcProgress(apiData: SetupDataApiResponse): SetupData {
        data.merge(apiData)
        data.addedOmegaTeamContactsProgress = calcAddedTrustedContactsProgress(apiData.addedOmegaTeamContacts)
        data.approvedTrustedContactsProgress = calcApprovedTrustedContactsProgress(apiData.addedTrustedContacts, apiData.approvedTrustedContacts)
        data.settedCancellationCodesProgress = calcSettedCancellationCodesProgress(apiData.settedCancellationCodes)
        // Also writes data.pairedWearable as a side effect when at least one active device is
        // found.
        data.pairedWearableProgress = calcPairedWearableProgress()
        data.volunteerProgress = calcVolunteerProgress(apiData.volunteer)
        data.respondersProgress = calcRespondersProgress(apiData.responders)
        data.emailsAddedProgress = calcEmailsAddedProgress(apiData.emailsAdded, apiData.emailsVerified)
        data.permissionGrantedProgress = calcPermissionGrantedProgress()
        data.progress = calcAllProgress(data)
        return data
    }

    // Each setup step scores 0, 5 or 10; the overall progress is their sum.
    private fun calcAllProgress(setupData: SetupData): Int {
        return setupData.addedOmegaTeamContactsProgress+
                setupData.approvedTrustedContactsProgress+
                setupData.settedCancellationCodesProgress+
                setupData.pairedWearableProgress+
                setupData.volunteerProgress+
                setupData.respondersProgress+
                setupData.emailsAddedProgress+
                setupData.permissionGrantedProgress
    }

    /**
     * Scores 0 when both local tables are empty and 10 when at least one counted device exists.
     * Otherwise it scores 5: devices are stored but none is active. For example, two wearables
     * both with isDeleted=1 and no trackers give 5.
     */
    private fun calcPairedWearableProgress(): Int {
        with(AppDatabase.getInstance()){
            val wearableList = wearableDeviceInfoDao().getAll()
            val trackersList = gpsTrackerInfoDao().getAll()
            return when {
                wearableList.isEmpty() && trackersList.isEmpty() -> 0
                countWearable(wearableList, trackersList) > 0 -> {
                    // pairedWearable is only assigned on this branch, so a zero count leaves
                    // whatever value an earlier call stored.
                    data.pairedWearable = countWearable(wearableList, trackersList)
                    10}
                else -> 5
            }
        }
    }

    /**
     * Counts wearables with isDeleted == 0, plus trackers whose status is "STATUS_ONLINE" and
     * whose battery level is non-zero.
     */
    private fun countWearable(wearableList: List<WearableDeviceInfoEntity>, trackersList: List<GpsTrackerInfoEntity>): Int {
        return wearableList.filter { it.isDeleted==0 }.count() +
                trackersList.filter { (it.deviceStatus == "STATUS_ONLINE") && (it.batteryLevel!=0)}.count()
    }

    private fun calcVolunteerProgress(volunteer: Set<SkillType>): Int {
        return when{
            // Only MEDICAL and SAFETY matter. Neither gives 0, both give 10, and exactly one gives
            // 5; other skill types are ignored.
            !volunteer.contains(SkillType.MEDICAL) && !volunteer.contains(SkillType.SAFETY)-> 0
            volunteer.contains(SkillType.MEDICAL) && volunteer.contains(SkillType.SAFETY)-> 10
            else->5
        }
    }

    private fun calcRespondersProgress(responders: RespondersCount): Int {
        return when{
            // NONE gives 0 and ALL gives 10; any other RespondersCount value gives 5.
            responders==RespondersCount.NONE-> 0
            responders==RespondersCount.ALL-> 10
            else-> 5
        }
    }

    private fun calcPermissionGrantedProgress(): Int {
        val necessaryPermissionsGranted = PermissionHelper.isNecessaryPermissionsGranted()
        val allPermissionsGranted = PermissionHelper.isAllPermissionsGranted()
        // Missing necessary permissions give 0. Necessary but not all permissions give 5, and all
        // permissions give 10.
        return when{
            !necessaryPermissionsGranted-> 0
            !allPermissionsGranted-> 5
            else-> 10
        }
    }

    /**
     * Called with addedOmegaTeamContacts. 0 gives 0, 1 to 4 give 5, and 5 or more give 10; a
     * negative value also lands on 5.
     */
    private fun calcAddedTrustedContactsProgress(addedTrustedContacts: Int): Int {
        return when{
            addedTrustedContacts==0-> 0
            addedTrustedContacts<=4-> 5
            else-> 10
        }
    }

    private fun calcApprovedTrustedContactsProgress(addedTrustedContacts: Int, approvedTrustedContacts: Int): Int {
        return when{
            // No approvals give 0. Fewer approved than added gives 5, for example 2 of 3. Equal or
            // more gives 10.
            approvedTrustedContacts==0-> 0
            approvedTrustedContacts<addedTrustedContacts-> 5
            else-> 10
        }
    }

    private fun calcEmailsAddedProgress(emailsAdded: Int, emailsVerified: Int): Int {
        return when{
            // No emails give 0, and added but none verified gives 5. One or more verified gives
            // 10, even if not all are verified.
            emailsAdded==0-> 0
            emailsVerified==0-> 5
            else-> 10
        }
    }

    private fun calcSettedCancellationCodesProgress(settedCancellationCodes: Int): Int {
        // 0 gives 0 and 1 gives 5; 2 or more, and any negative count, fall to 10 through else.
        return when(settedCancellationCodes){
            0-> 0
            1-> 5
            else-> 10
        }
    }
}
