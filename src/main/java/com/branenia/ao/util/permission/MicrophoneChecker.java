/*
 * Singleton checker that needs the MICROPHONE and STORAGE groups granted together, and prompts for
 * whichever are missing under the MICROPHONE request code.
 */
package com.branenia.ao.util.permission;

public class MicrophoneChecker extends PermissionChecker {

	private static final MicrophoneChecker ourInstance = new MicrophoneChecker();

	public static MicrophoneChecker get() {
		return ourInstance;
	}

	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.MICROPHONE,
			PermissionsData.STORAGE
		};
	}

	@Override
	int getPermissionRequestCode() {
		return PermissionsData.MICROPHONE.getRequestCode();
	}

}
