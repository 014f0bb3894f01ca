/*
 * Holds three confirmation flags from a profile update: primary phone, primary email and
 * registration completion. Each flag is a primitive boolean, so it reads false until a setter
 * changes it.
 */
package com.branenia.ao.data.network.api_server.response.user;

public class UserProfileUpdateResponse {
    private boolean primaryPhoneConfirmed;
    private boolean primaryEmailConfirmed;
    private boolean registrationCompleted;

    public UserProfileUpdateResponse() {
    	
    }
    
	public boolean isPrimaryPhoneConfirmed() {
		return primaryPhoneConfirmed;
	}

	public void setPrimaryPhoneConfirmed(boolean primaryPhoneConfirmed) {
		this.primaryPhoneConfirmed = primaryPhoneConfirmed;
	}

	public boolean isPrimaryEmailConfirmed() {
		return primaryEmailConfirmed;
	}

	public void setPrimaryEmailConfirmed(boolean primaryEmailConfirmed) {
		this.primaryEmailConfirmed = primaryEmailConfirmed;
	}

	public boolean isRegistrationCompleted() {
		return registrationCompleted;
	}

	public void setRegistrationCompleted(boolean registrationCompleted) {
		this.registrationCompleted = registrationCompleted;
	}
}
