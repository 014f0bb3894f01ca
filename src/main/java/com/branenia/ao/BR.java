/*
 * Integer ids for bindable property names, with _all fixed at 0 and the other twenty names
 * numbered 1 to 20 in sorted name order.
 */
package com.branenia.ao;

public class BR {
    public static final int QuickWizardDateOfBirthFragment = 1;

    public static final int QuickWizardGenderFragment = 2;

    public static final int QuickWizardPhotoFragment = 3;

    public static final int QuickWizardYourNameFragment = 4;

    public static final int _all = 0;

    /**
     * Ids continue in plain character order: the uppercase Quick names take 1 to 4, then the
     * lowercase names follow from 5 to 20.
     */
    public static final int count = 5;

    public static final int countApproved = 6;

    public static final int countCTG = 7;

    public static final int countContacts = 8;

    public static final int countGroups = 9;

    public static final int countPending = 10;

    public static final int countdisabled = 11;

    public static final int deviceName = 12;

    public static final int isShowBlocked = 13;

    public static final int isShowRecyclers = 14;

    public static final int isUseExpandedSkills = 15;

    public static final int latitude = 16;

    public static final int longitude = 17;

    public static final int model = 18;

    public static final int selectCountContacts = 19;

    public static final int selectCountGroups = 20;
}
