/*
 * Singleton checker for the PHONE group, phone state and calling; its prompts use the PHONE
 * entry's request code.
 */
package com.branenia.ao.util.permission;

public class PhoneChecker extends PermissionChecker {

	private static final PhoneChecker ourInstance = new PhoneChecker();

	public static PhoneChecker get() {
		return ourInstance;
	}

	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.PHONE
		};
	}

	@Override
	int getPermissionRequestCode() {
		return PermissionsData.PHONE.getRequestCode();
	}

}
