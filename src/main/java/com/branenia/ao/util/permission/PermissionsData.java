/*
 * Catalogues each permission group the app uses: its Android permission strings, plus the display
 * name, texts, help content, icon, request code and required flag that other code reads through
 * getters. Checkers and PermissionHelper look groups up here and test each group's strings as a
 * unit. Single-string groups go through a constructor that wraps the string in a one-element
 * array, so every group exposes an array.
 */
package com.branenia.ao.util.permission;

import android.Manifest;
import android.os.Build;
import android.util.Log;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.PermissionsEnum;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

public enum PermissionsData {

	LOCATION(
		R.string.permission_location,
		new String[]{
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
		},
		R.string.permission_screen_text_mode_inactive,
		HelpContentUtil.HelpContent.SMART_PHONE_GPS_LOCATION,
		R.string.permission_dialog_text_location, R.drawable.ic_permissions_location, 2, true),

	PHONE(
		R.string.permission_phone,
		new String[]{
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.CALL_PHONE
		},
		R.string.permission_screen_text_mode_inactive,
		HelpContentUtil.HelpContent.SMART_PHONE_PHONE,
		R.string.permission_dialog_text_phone_state, R.drawable.ic_permissions_phone,
		4, false),

	MICROPHONE(
		R.string.permission_microphone,
		Manifest.permission.RECORD_AUDIO,
		R.string.permission_screen_text_mode_inactive_partially,
		HelpContentUtil.HelpContent.SMART_PHONE_MICROPHONE,
		R.string.permission_dialog_text_microphone, R.drawable.ic_permissions_audio, 5, false),

	CONTACTS(
		R.string.permission_contacts, Manifest.permission.READ_CONTACTS,
		R.string.permission_screen_text_mode_inactive_partially,
		HelpContentUtil.HelpContent.SMART_PHONE_CONTACTS,
		R.string.permission_dialog_text_contacts, R.drawable.ic_permissions_contacts, 3, false),

	STORAGE(
		R.string.permission_storage,
		Build.VERSION.SDK_INT < 33 ? new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE
		} : new String[]{
			Manifest.permission.READ_MEDIA_IMAGES,
			Manifest.permission.READ_MEDIA_AUDIO,
			Manifest.permission.READ_MEDIA_VIDEO,
		},
		R.string.permission_screen_text_mode_inactive_partially,
		HelpContentUtil.HelpContent.SMART_PHONE_STORAGE,
		R.string.permission_dialog_text_storage, R.drawable.ic_permissions_storage, 7, false),

	CAMERA(
		R.string.permission_camera, Manifest.permission.CAMERA,
		R.string.permission_screen_text_mode_inactive_partially,
		HelpContentUtil.HelpContent.SMART_PHONE_CAMERA,
		R.string.permission_dialog_text_camera, R.drawable.ic_permissions_camera, 1, false),

	NOTIFICATIONS(
		R.string.permission_notifications,
		Manifest.permission.POST_NOTIFICATIONS,
		R.string.permission_screen_text_mode_inactive_partially,
		HelpContentUtil.HelpContent.SMART_PHONE_NOTIFICATION,
		R.string.permission_dialog_text_notification, R.drawable.ic_permissions_storage, 15, false);

	private int nameId;
	private String[] androidPermissions;
	private int dialogTextId;
	private int inactiveTypeId;
	private HelpContentUtil.HelpContent helpContent;
	int iconId;
	/**
	 * Each constant's code is distinct (1, 2, 3, 4, 5, 7, 15), so a result code maps back to one
	 * group.
	 */
	private int requestCode;
	/**
	 * True only for LOCATION among the constants.
	 */
	private boolean required;

	/**
	 * Wraps the one permission string in a one-element array and delegates.
	 */
	PermissionsData(int nameId, String androidPermission, int inactiveTypeId, HelpContentUtil.HelpContent helpContent, int dialogTextId, int iconId, int requestCode, boolean required) {
		this(nameId, new String[]{androidPermission}, inactiveTypeId, helpContent, dialogTextId, iconId, requestCode, required);
	}

	PermissionsData(int nameId, String[] androidPermissions, int inactiveTypeId, HelpContentUtil.HelpContent helpContent, int dialogTextId, int iconId, int requestCode, boolean required) {
		this.nameId = nameId;
		// Stores the given array as is, and getAndroidPermissions hands out this same array, so
		// writes through it change the constant for every caller.
		this.androidPermissions = androidPermissions;
		this.inactiveTypeId = inactiveTypeId;
		this.requestCode = requestCode;
		this.dialogTextId = dialogTextId;
		this.helpContent = helpContent;
		this.iconId = iconId;
		this.required = required;
	}

	/**
	 * String resource id that the runtime snackbar uses as the group's display name.
	 */
	public int getNameId() {
		return nameId;
	}

	public String[] getAndroidPermissions() {
		return androidPermissions;
	}

	/**
	 * Returns only the first string, e.g. ACCESS_FINE_LOCATION for LOCATION, or
	 * WRITE_EXTERNAL_STORAGE for STORAGE below API 33.
	 */
	public String getSingleAndroidPermission() {
		return androidPermissions[0];
	}

	public int getInactiveTypeId() {
		return inactiveTypeId;
	}

	public int getDialogTextId() {
		return dialogTextId;
	}

	public int getIconId() {
		return iconId;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public HelpContentUtil.HelpContent getHelpContent() {
		return helpContent;
	}

	public boolean isRequired() {
		return required;
	}

	/**
	 * Maps the given name, not this constant, to PermissionsEnum after trimming spaces; e.g. "
	 * CAMERA " gives CAMERA. Matching is case-sensitive.
	 */
	public PermissionsEnum convertPermissionDataToEnum(String permissionName) {

		switch (permissionName.trim()) {
			case "LOCATION":
				return PermissionsEnum.LOCATION;
			case "CAMERA":
				return PermissionsEnum.CAMERA;
			case "CONTACTS":
				return PermissionsEnum.CONTACTS;
			case "BLUETOOTH":
				return PermissionsEnum.BLUETOOTH;
			case "MICROPHONE":
				return PermissionsEnum.MICROPHONE;
			case "PHONE":
				return PermissionsEnum.PHONE;
			case "STORAGE":
				return PermissionsEnum.STORAGE;

			// Any other name, including NOTIFICATIONS or a lowercase name, is logged and falls
			// back to PHONE.
			default:
				Log.d("PERMISSIONS", "Error : the permission name did not match the enum");
				return PermissionsEnum.PHONE;
		}
	}

	/**
	 * Searches every group's strings in turn; the first group that holds the exact string wins,
	 * and null is returned when none does, e.g. for an unlisted permission.
	 */
	public static PermissionsData getPermissionDataByPermission(String permission) {
		for (PermissionsData permissionsData : PermissionsData.values()) {
			for (String androidPermission : permissionsData.getAndroidPermissions()) {
				if (androidPermission.equals(permission))
					return permissionsData;
			}
		}
		return null;
	}
}
