/*
 * Singleton checker for the LOCATION group, fine and coarse location together; both must be
 * granted, and prompts use the LOCATION request code.
 */
package com.branenia.ao.util.permission;

public class LocationChecker extends PermissionChecker {

	private static final LocationChecker ourInstance = new LocationChecker();

	public static LocationChecker get() {
		return ourInstance;
	}

	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.LOCATION
		};
	}

	@Override
	int getPermissionRequestCode() {
		return PermissionsData.LOCATION.getRequestCode();
	}

}
