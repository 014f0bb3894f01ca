/*
 * Singleton checker that requires camera, microphone and storage all granted; its prompt uses code
 * 8, which equals none of the codes in PermissionsData.
 */
package com.branenia.ao.util.permission;

public class VideoChecker extends PermissionChecker {

	private static final VideoChecker ourInstance = new VideoChecker();

	public static VideoChecker get() {
		return ourInstance;
	}

	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.CAMERA,
			PermissionsData.MICROPHONE,
			PermissionsData.STORAGE
		};
	}

	@Override
	int getPermissionRequestCode() {
		return 8;
	}

}
