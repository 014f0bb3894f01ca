/*
 * Classifies one permission as granted, or otherwise by whether Android wants a rationale shown.
 * That flag is false both before any request and after the user picks "don't ask again", so
 * NEVER_ASKED covers both cases.
 */
package com.branenia.ao.util.permission;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.branenia.ao.AOApp;

public enum PermissionState {

	GRANTED,
	DENIED,
	NEVER_ASKED;

	public static PermissionState getPermissionResult(String permission, Activity activity) {
		if (ActivityCompat.checkSelfPermission(AOApp.getInstance(), permission) == PERMISSION_GRANTED)
			return GRANTED;
		else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
			return DENIED;
		else
			return NEVER_ASKED;
	}

}
