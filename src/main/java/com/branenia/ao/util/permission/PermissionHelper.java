/*
 * Static helpers for runtime permissions: they test the grant state of PermissionsData groups
 * against the application context, start request prompts from an activity or fragment, and show
 * snackbars whose action opens the app's system settings page. The checkers rely on
 * isPermissionsGranted, which counts a group as granted only when every one of its strings is.
 * LOCATION alone is treated as necessary.
 */
package com.branenia.ao.util.permission;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {

	/**
	 * Groups that getNecessaryPermissions, isNecessaryPermissionsGranted and isImportantPermission
	 * treat as necessary; only LOCATION is listed.
	 */
	private static final PermissionsData[] importantPermissions = {
		PermissionsData.LOCATION,
	};

	/**
	 * Lists the same seven groups as PermissionsData.values(), in a different order;
	 * isAllPermissionsGranted walks it.
	 */
	private static final PermissionsData[] allPermissionsData = new PermissionsData[]{
		PermissionsData.LOCATION,
		PermissionsData.CAMERA,
		PermissionsData.CONTACTS,
		PermissionsData.MICROPHONE,
		PermissionsData.PHONE,
		PermissionsData.STORAGE,
		PermissionsData.NOTIFICATIONS
	};

	/**
	 * Only the first permission whose state is NEVER_ASKED (not granted, no rationale due) gets a
	 * settings snackbar, and the loop then stops; granted or DENIED entries are skipped.
	 */
	public static void checkNeverAskResult(String[] permissions, Activity activity, View rootView) {
		for (String permission : permissions) {
			PermissionState permissionResult = PermissionState.getPermissionResult(permission, activity);

			if (PermissionState.NEVER_ASKED == permissionResult) {
				PermissionsData permissionDataByPermission = PermissionsData.getPermissionDataByPermission(permission);
				PermissionHelper.allowPermissionActionViaSnack(rootView, permissionDataByPermission);
				return;
			}
		}
	}

	public static boolean isAllPermissionGranted(int[] grantResults) {
		// An empty result array, which Android delivers when a request is cancelled, counts as not
		// granted.
		if (grantResults.length <= 0)
			return false;

		for (int result : grantResults) {
			if (result != PERMISSION_GRANTED)
				return false;
		}
		return true;
	}

	public static ArrayList<PermissionsData> getAllPermissions() {
		// Returns a new mutable list of every group, granted or not, so callers may change it
		// freely.
		return new ArrayList<>(Arrays.asList(PermissionsData.values()));
	}

	public static ArrayList<PermissionsData> getNecessaryPermissions() {
		ArrayList<PermissionsData> permissions = new ArrayList<>();

		for (PermissionsData permissionData : PermissionHelper.importantPermissions)
			if (!isPermissionsGranted(permissionData.getAndroidPermissions()))
				permissions.add(permissionData);

		return permissions;
	}

	/**
	 * Stops at the first necessary group that has a missing permission.
	 */
	public static boolean isNecessaryPermissionsGranted() {
		for (PermissionsData permissionData : PermissionHelper.importantPermissions)
			if (!isPermissionsGranted(permissionData.getAndroidPermissions()))
				return false;

		return true;
	}

	public static boolean isAllPermissionsGranted() {
		for (PermissionsData permissionData : allPermissionsData)
			if (!isPermissionsGranted(permissionData.getAndroidPermissions()))
				return false;

		return true;
	}

	/**
	 * Collects every group with at least one missing permission, in enum order; e.g. STORAGE is
	 * included if just one media permission is denied.
	 */
	public static ArrayList<PermissionsData> getRejectedPermissions() {
		ArrayList<PermissionsData> rejectedPermissions = new ArrayList<>();

		for (PermissionsData permissionData : PermissionsData.values()) {
			if (!isPermissionsGranted(permissionData.getAndroidPermissions()))
				rejectedPermissions.add(permissionData);
		}

		return rejectedPermissions;
	}

	public static boolean isImportantPermission(PermissionsData test) {
		for (PermissionsData importantPermission : PermissionHelper.importantPermissions)
			if (importantPermission == test)
				return true;

		return false;
	}

	public static boolean isThereImportantPermission(List<PermissionsData> permissions) {
		for (PermissionsData permission : permissions) {
			if (isImportantPermission(permission))
				return true;
		}

		return false;
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException; results go to that
	 * activity's onRequestPermissionsResult.
	 */
	public static void requestPermissionsFromActivity(Context context, String[] permission, int requestCode) {
		ActivityCompat.requestPermissions((Activity) context, permission, requestCode);
	}

	/**
	 * Results return to the fragment's own onRequestPermissionsResult rather than to the host
	 * activity's.
	 */
	public static void requestPermissionsFromFragment(Fragment fragment, String[] permission, int requestCode) {
		fragment.requestPermissions(permission, requestCode);
	}

	/**
	 * True only if each string is non-empty and granted to the application context; an empty array
	 * yields true, and an empty or null string yields false.
	 */
	public static boolean isPermissionsGranted(String[] permissions) {
		for (String permission : permissions) {
			if (TextUtils.isEmpty(permission) || ActivityCompat.checkSelfPermission(AOApp.getInstance(), permission) != PERMISSION_GRANTED)
				return false;
		}

		return true;
	}

	/**
	 * Opens this app's system details screen through a package: URI; the return reaches
	 * onActivityResult with REQUEST_APP_SETTINGS.
	 */
	public static void showAppSettings(Activity activity) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
		intent.setData(uri);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		activity.startActivityForResult(intent, Constants.REQUEST_APP_SETTINGS);
	}

	/**
	 * The root view's context must be an Activity for the settings action's cast; the toast shown
	 * after opening settings uses the application context from FacebookSdk.
	 */
	public static void allowPermissionInSettingsViaSnack(View rootView) {
		Context context = rootView.getContext();
		Snackbar.make(rootView, context.getString(R.string.permission_snack_settings_text_allow), Snackbar.LENGTH_LONG)
			.setAction(context.getString(R.string.permission_snack_settings_btn), view -> {
				PermissionHelper.showAppSettings((Activity) context);
				Toast.makeText(FacebookSdk.getApplicationContext(), context.getString(R.string.permission_snack_settings_toast_allow),
					Toast.LENGTH_LONG).show();
			})
			.show();
	}

	public static void allowPermissionActionViaSnack(View rootView, PermissionsData dataType) {
		Context context = rootView.getContext();
		// Fills the runtime message template with the group's display name plus a trailing space;
		// dataType must be non-null, because its name id is read.
		Snackbar.make(rootView, String.format(context.getString(R.string.permission_snack_runtime),
			context.getString(dataType.getNameId()) + " "), Snackbar.LENGTH_LONG)
			.setAction(context.getString(R.string.permission_snack_settings_btn), view -> {
				PermissionHelper.showAppSettings((Activity) context);
				Toast.makeText(FacebookSdk.getApplicationContext(), context.getString(R.string.permission_snack_settings_toast_allow),
					Toast.LENGTH_LONG).show();
			})
			.show();
	}

	/**
	 * Same flow as the allow snackbar, but with the deny text and the deny toast.
	 */
	public static void denyPermissionInSettingsViaSnack(View rootView) {
		Context context = rootView.getContext();
		Snackbar.make(rootView, context.getString(R.string.permission_snack_settings_text_deny), Snackbar.LENGTH_LONG)
			.setAction(context.getString(R.string.permission_snack_settings_btn), view -> {
				PermissionHelper.showAppSettings((Activity) context);
				Toast.makeText(FacebookSdk.getApplicationContext(), context.getString(R.string.permission_snack_settings_toast_deny),
					Toast.LENGTH_LONG).show();
			})
			.show();
	}

	/**
	 * Asks NotificationManager whether Do Not Disturb policy access is granted, which is separate
	 * from the POST_NOTIFICATIONS runtime permission.
	 */
	public static boolean isNotificationPolicyAccessGranted() {
		Context context = FacebookSdk.getApplicationContext();
		NotificationManager notificationManager =
			(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return notificationManager.isNotificationPolicyAccessGranted();
	}

	public static class Location {

		/**
		 * Shortcut that is true only when fine and coarse location are both granted.
		 */
		public static boolean isLocationPermissionGranted() {
			return PermissionHelper.isPermissionsGranted(PermissionsData.LOCATION.getAndroidPermissions());
		}

	}
}
