/*
 * Base for the singleton checkers: a subclass names its permission groups and a request code, and
 * this class turns them into a grant test and a runtime prompt. Grant state is read afresh on each
 * call, with nothing kept between calls. A false return means a prompt was started, and its answer
 * arrives under the subclass's request code.
 */
package com.branenia.ao.util.permission;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

public abstract class PermissionChecker {

    abstract PermissionsData[] getSubPermissionData();

    abstract int getPermissionRequestCode();

    public boolean isPermissionGranted() {
        return getNonGrantedPermissions().length == 0;
    }

    public String[] getNonGrantedPermissions() {
        ArrayList<String> nonGrantedPermissions = new ArrayList<>();

        for (PermissionsData permissionsData : getSubPermissionData()) {
            // A group is requested whole: if any one of its permissions is missing, all of its
            // strings are added, e.g. both location strings when only coarse location is granted.
            if (!PermissionHelper.isPermissionsGranted(permissionsData.getAndroidPermissions()))
                Collections.addAll(nonGrantedPermissions, permissionsData.getAndroidPermissions());
        }

        return nonGrantedPermissions.toArray(new String[nonGrantedPermissions.size()]);
    }

    public boolean checkingPermission(Context context) {
        if (isPermissionGranted())
            return true;

        Log.d("Permission", "checkingPermission. RequestCode: " + String.valueOf(getPermissionRequestCode()));
        PermissionHelper.requestPermissionsFromActivity(context, getNonGrantedPermissions(), getPermissionRequestCode());

        return false;
    }

    public boolean checkingPermission(Fragment fragment) {
        if (isPermissionGranted())
            return true;

        PermissionHelper.requestPermissionsFromFragment(fragment, getNonGrantedPermissions(), getPermissionRequestCode());

        return false;
    }

}
