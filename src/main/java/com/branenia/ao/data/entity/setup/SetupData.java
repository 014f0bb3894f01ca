/*
 * Holds a user's setup state: counts and sets of completed setup items, one progress field per
 * item, and a progress total. merge overwrites the item values from a server response. It leaves
 * every progress field as it was, so those change only through their setters. All fields are
 * package-private, so code in the same package can read or change them without the accessors.
 */
package com.branenia.ao.data.entity.setup;

import com.branenia.ao.data.entity.enums.SkillType;
import com.branenia.ao.data.network.api_server.response.setup.RespondersCount;
import com.branenia.ao.data.network.api_server.response.setup.SetupDataApiResponse;

import java.util.HashSet;
import java.util.Set;

public class SetupData {

    /**
     * Stays null until merge or setResponders assigns it, unlike the counters, which start at 0.
     */
    RespondersCount responders;
    int addedOmegaTeamContacts = 0;
    int approvedTrustedContacts = 0;
    int addedTrustedContacts = 0;
    int settedCancellationCodes = 0;
    int pairedWearable = 0;
    /**
     * Starts as an empty HashSet, but merge and setVolunteer replace it with whatever set they are
     * given, so it can end up null or shared with the caller.
     */
    Set<SkillType> volunteer = new HashSet<>();
    int emailsAdded = 0;
    int permissionsGranted = 0;


    /**
     * Per-item progress values kept apart from the raw counts above; nothing in this class derives
     * them from those counts.
     */
    int addedOmegaTeamContactsProgress = 0;
    int approvedTrustedContactsProgress = 0;
    int addedTrustedContactProgress = 0;
    int settedCancellationCodesProgress = 0;
    int pairedWearableProgress = 0;
    int volunteerProgress = 0;
    int respondersProgress = 0;
    int emailsAddedProgress = 0;
    int permissionGrantedProgress = 0;

    /**
     * Starts at 20, not 0, and keeps that value until setProgress is called; merge never changes
     * it.
     */
    int progress = 20;


    /**
     * Replaces each item value with the response's value rather than adding to it, so a response
     * with 0 clears a count held locally. It does not touch any progress field, so progress values
     * computed from the old counts stay until they are set again.
     */
    public void merge(SetupDataApiResponse otherData) {
        this.addedOmegaTeamContacts = otherData.getAddedOmegaTeamContacts();
        this.approvedTrustedContacts = otherData.getApprovedTrustedContacts();
        this.addedTrustedContacts = otherData.getAddedTrustedContacts();
        this.settedCancellationCodes = otherData.getSettedCancellationCodes();
        this.pairedWearable = otherData.getPairedWearable();
        // Stores the set reference the response returns without making a copy here, so later
        // changes to that set show through getVolunteer.
        this.volunteer = otherData.getVolunteer();
        this.responders = otherData.getResponders();
        this.emailsAdded = otherData.getEmailsAdded();
        // The response's getter is singular (getPermissionGranted) while this field is plural.
        this.permissionsGranted = otherData.getPermissionGranted();
    }

    public int getAddedOmegaTeamContacts() {
        return addedOmegaTeamContacts;
    }

    public void setAddedOmegaTeamContacts(int addedOmegaTeamContacts) {
        this.addedOmegaTeamContacts = addedOmegaTeamContacts;
    }

    public int getApprovedTrustedContacts() {
        return approvedTrustedContacts;
    }

    public void setApprovedTrustedContacts(int approvedTrustedContacts) {
        this.approvedTrustedContacts = approvedTrustedContacts;
    }

    public int getAddedTrustedContacts() {
        return addedTrustedContacts;
    }

    public void setAddedTrustedContacts(int addedTrustedContacts) {
        this.addedTrustedContacts = addedTrustedContacts;
    }

    public int getSettedCancellationCodes() {
        return settedCancellationCodes;
    }

    public void setSettedCancellationCodes(int settedCancellationCodes) {
        this.settedCancellationCodes = settedCancellationCodes;
    }

    public int getPairedWearable() {
        return pairedWearable;
    }

    public void setPairedWearable(int pairedWearable) {
        this.pairedWearable = pairedWearable;
    }

    public Set<SkillType> getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(Set<SkillType> volunteer) {
        this.volunteer = volunteer;
    }

    public RespondersCount getResponders() {
        return responders;
    }

    public void setResponders(RespondersCount responders) {
        this.responders = responders;
    }

    public int getEmailsAdded() {
        return emailsAdded;
    }

    public void setEmailsAdded(int emailsAdded) {
        this.emailsAdded = emailsAdded;
    }

    public int getAddedOmegaTeamContactsProgress() {
        return addedOmegaTeamContactsProgress;
    }

    public void setAddedOmegaTeamContactsProgress(int addedOmegaTeamContactsProgress) {
        this.addedOmegaTeamContactsProgress = addedOmegaTeamContactsProgress;
    }

    public int getApprovedTrustedContactsProgress() {
        return approvedTrustedContactsProgress;
    }

    public void setApprovedTrustedContactsProgress(int approvedTrustedContactsProgress) {
        this.approvedTrustedContactsProgress = approvedTrustedContactsProgress;
    }

    public int getAddedTrustedContactProgress() {
        return addedTrustedContactProgress;
    }

    public void setAddedTrustedContactProgress(int addedTrustedContactProgress) {
        this.addedTrustedContactProgress = addedTrustedContactProgress;
    }

    public int getSettedCancellationCodesProgress() {
        return settedCancellationCodesProgress;
    }

    public void setSettedCancellationCodesProgress(int settedCancellationCodesProgress) {
        this.settedCancellationCodesProgress = settedCancellationCodesProgress;
    }

    public int getPairedWearableProgress() {
        return pairedWearableProgress;
    }

    public void setPairedWearableProgress(int pairedWearableProgress) {
        this.pairedWearableProgress = pairedWearableProgress;
    }

    public int getVolunteerProgress() {
        return volunteerProgress;
    }

    public void setVolunteerProgress(int volunteerProgress) {
        this.volunteerProgress = volunteerProgress;
    }

    public int getRespondersProgress() {
        return respondersProgress;
    }

    public void setRespondersProgress(int respondersProgress) {
        this.respondersProgress = respondersProgress;
    }

    public int getEmailsAddedProgress() {
        return emailsAddedProgress;
    }

    public void setEmailsAddedProgress(int emailsAddedProgress) {
        this.emailsAddedProgress = emailsAddedProgress;
    }

    /**
     * Takes any int with no range check.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public int getPermissionsGranted() {
        return permissionsGranted;
    }

    public void setPermissionsGranted(int permissionGranted) {
        this.permissionsGranted = permissionGranted;
    }

    public int getPermissionGrantedProgress() {
        return permissionGrantedProgress;
    }

    public void setPermissionGrantedProgress(int permissionGrantedProgress) {
        this.permissionGrantedProgress = permissionGrantedProgress;
    }
}
