/*
 * Singleton checker for the CONTACTS group alone; any prompt it raises uses the CONTACTS entry's
 * request code.
 */
package com.branenia.ao.util.permission;

public class ContactsChecker extends PermissionChecker {

	private static final ContactsChecker ourInstance = new ContactsChecker();

	public static ContactsChecker get() {
		return ourInstance;
	}

	@Override
	PermissionsData[] getSubPermissionData() {
		return new PermissionsData[]{
			PermissionsData.CONTACTS
		};
	}

	@Override
	int getPermissionRequestCode() {
		return PermissionsData.CONTACTS.getRequestCode();
	}

}
