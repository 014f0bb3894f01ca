package com.branenia.ao.util.permission;

import com.branenia.ao.constants.Constants;

public class GalleryChecker extends PermissionChecker {

	private static final GalleryChecker ourInstance = new GalleryChecker();

	public static GalleryChecker get() {
		return ourInstance;
	}

	/**
	 * Only the storage group is checked. The prompt uses the gallery code, which MediaShareView
	 * answers by opening the gallery.
	 */
	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.STORAGE
		};
	}

	@Override
	int getPermissionRequestCode() {
		return Constants.REQUEST_GALLERY;
	}

}
