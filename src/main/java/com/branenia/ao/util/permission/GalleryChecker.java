package com.branenia.ao.util.permission;

public class GalleryChecker extends PermissionChecker {

	private static final CameraChecker ourInstance = new CameraChecker();

	public static CameraChecker get() {
		return ourInstance;
	}

	/**
	 * Only the storage group is checked, and its own request code is reused for the prompt.
	 */
	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.STORAGE
		};
	}

	@Override
	int getPermissionRequestCode() {
		return PermissionsData.STORAGE.getRequestCode();
	}

}
