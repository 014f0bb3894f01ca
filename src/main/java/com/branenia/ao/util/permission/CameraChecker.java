/*
 * Singleton checker that treats the camera as ready only when both the CAMERA and STORAGE groups
 * are granted, and prompts with the CAMERA entry's request code.
 */
package com.branenia.ao.util.permission;

public class CameraChecker extends PermissionChecker {

    private static final CameraChecker ourInstance = new CameraChecker();

    public static CameraChecker get() {
        return ourInstance;
    }

    @Override
    PermissionsData[] getSubPermissionData() {
        return new PermissionsData[]{
                PermissionsData.CAMERA,
                PermissionsData.STORAGE
        };
    }

    @Override
    int getPermissionRequestCode() {
        return PermissionsData.CAMERA.getRequestCode();
    }

}
