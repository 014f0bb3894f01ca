/*
 * Carries counts of completed setup steps, a set of skill types and a responders value as a
 * mutable bean. Each count starts at zero and the set starts empty, so a no-argument instance
 * reads as nothing done yet. The all-arguments constructor and the setters overwrite these
 * defaults as given, with no range or null checks.
 */
package com.branenia.ao.data.network.api_server.response.setup;

import com.branenia.ao.data.entity.enums.SkillType;

import java.util.HashSet;
import java.util.Set;

public class SetupDataApiResponse {
	/**
	 * Counts default to zero, so any field not supplied reads as 0 rather than failing.
	 */
	int addedOmegaTeamContacts = 0;
	int addedTrustedContacts = 0;
	int approvedTrustedContacts = 0;
	int settedCancellationCodes = 0;
	int pairedWearable = 0;
	/**
	 * Starts as an empty set, but the constructor or setVolunteer can replace it with null.
	 */
	Set<SkillType> volunteer = new HashSet<>();
	/**
	 * Stays null until a responders value is supplied, so callers must handle a missing value.
	 */
	RespondersCount responders = null ;
	/**
	 * Three more zero-defaulted counts declared on one line, each with its own getter and setter
	 * below.
	 */
	int emailsAdded = 0 , emailsVerified = 0 , permissionGranted = 0 ;

	public SetupDataApiResponse () {}

	/**
	 * Stores the given set reference itself, so later changes the caller makes to that set show
	 * through getVolunteer.
	 */
	public SetupDataApiResponse(int addedOmegaTeamContacts, int addedTrustedContacts, int approvedTrustedContacts, int settedCancellationCodes, int pairedWearable, Set<SkillType> volunteer, RespondersCount responders, int emailsAdded, int emailsVerified, int permissionGranted) {
		this.addedOmegaTeamContacts = addedOmegaTeamContacts;
		this.addedTrustedContacts = addedTrustedContacts;
		this.approvedTrustedContacts = approvedTrustedContacts;
		this.settedCancellationCodes = settedCancellationCodes;
		this.pairedWearable = pairedWearable;
		this.volunteer = volunteer;
		this.responders = responders;
		this.emailsAdded = emailsAdded;
		this.emailsVerified = emailsVerified;
		this.permissionGranted = permissionGranted;
	}

	public int getAddedOmegaTeamContacts() {
		return addedOmegaTeamContacts;
	}

	public int getApprovedTrustedContacts() {
		return approvedTrustedContacts;
	}

	public int getSettedCancellationCodes() {
		return settedCancellationCodes;
	}

	public int getPairedWearable() {
		return pairedWearable;
	}

	/**
	 * Returns the live set held by this object, so adding to or removing from it changes this
	 * response.
	 */
	public Set<SkillType> getVolunteer() {
		return volunteer;
	}

	public RespondersCount getResponders() {
		return responders;
	}

	public int getEmailsAdded() {
		return emailsAdded;
	}

	public int getAddedTrustedContacts() {
		return addedTrustedContacts;
	}

	public void setAddedTrustedContacts(int addedTrustedContacts) {
		this.addedTrustedContacts = addedTrustedContacts;
	}

	public void setEmailsVerified(int emailsVerified) {
		this.emailsVerified = emailsVerified;
	}

	public void setAddedOmegaTeamContacts(int addedOmegaTeamContacts) {
		this.addedOmegaTeamContacts = addedOmegaTeamContacts;
	}

	public void setApprovedTrustedContacts(int approvedTrustedContacts) {
		this.approvedTrustedContacts = approvedTrustedContacts;
	}

	public void setSettedCancellationCodes(int settedCancellationCodes) {
		this.settedCancellationCodes = settedCancellationCodes;
	}

	public void setPairedWearable(int pairedWearable) {
		this.pairedWearable = pairedWearable;
	}

	public void setVolunteer(Set<SkillType> volunteer) {
		this.volunteer = volunteer;
	}

	public void setResponders(RespondersCount responders) {
		this.responders = responders;
	}

	public void setEmailsAdded(int emailsAdded) {
		this.emailsAdded = emailsAdded;
	}

	public int getEmailsVerified() {
		return emailsVerified;
	}

	public int getPermissionGranted() {
		return permissionGranted;
	}

	public void setPermissionGranted(int permissionGranted) {
		this.permissionGranted = permissionGranted;
	}
}
