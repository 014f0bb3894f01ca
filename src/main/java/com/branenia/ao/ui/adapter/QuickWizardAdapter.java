/*
 * Supplies the pages of a setup wizard to a FragmentStatePagerAdapter, choosing them from the
 * login method and the Android version. The public static position fields hold each step's page
 * index and are reassigned in the constructor. Because they are static, they reflect the most
 * recently built adapter. Pages are created once and kept in screenList, so getItem returns the
 * same instance for a position every time.
 */
package com.branenia.ao.ui.adapter;

import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.wizard.QuickWizardDateOfBirthFragment;
import com.branenia.ao.ui.fragment.wizard.QuickWizardGenderFragment;
import com.branenia.ao.ui.fragment.wizard.QuickWizardGuardonAngelFragment;
import com.branenia.ao.ui.fragment.wizard.QuickWizardMobileEnterNumberFragment;
import com.branenia.ao.ui.fragment.wizard.QuickWizardPermissionFragment;
import com.branenia.ao.ui.fragment.wizard.QuickWizardPhotoFragment;
import com.branenia.ao.ui.fragment.wizard.QuickWizardYourNameFragment;
import com.branenia.ao.ui.fragment.wizard.WizardFragment;

import java.util.ArrayList;
import java.util.List;

public class QuickWizardAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "QuickWizardAdapter";

    /**
     * These defaults match the layout for non-phone login on Android M and above, until the
     * constructor reassigns them.
     */
    public static int PERMISSIONS = 1;
    public static int PERSONAL_MOBILE_NUMBER = 0;
    public static int PERSONAL_NAME = 2;
    public static int PERSONAL_PHOTO = 3;
    public static int PERSONAL_GENDER = 4;
    public static int PERSONAL_DATE_OF_BIRTH = 5;
    public static int GUARDON_ANGEL = 6;

    private List<WizardFragment> screenList = new ArrayList<>();

    /**
     * Four layouts result. Phone login on M or later has six pages (permissions, name, photo,
     * gender, date of birth, angel), with PERMISSIONS 0 and GUARDON_ANGEL 5. Below M it has five.
     * Other logins add a mobile-number page first, giving seven pages on M or later and six below.
     */
    public QuickWizardAdapter(FragmentManager fm, boolean isLogedByPhone) {

        super(fm);

        // With phone login the mobile-number page is left out, so every other step moves down one
        // index.
        if (isLogedByPhone) {

            // The permissions page is included only from Android M (API 23), where runtime
            // permissions apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                PERMISSIONS = 0;
                PERSONAL_NAME = 1;
                PERSONAL_PHOTO = 2;
                PERSONAL_GENDER = 3;
                PERSONAL_DATE_OF_BIRTH = 4;
                GUARDON_ANGEL = 5;

                // List.add(index, element) with indices assigned in ascending order from 0 acts as
                // a plain append. A gap in the indices would throw IndexOutOfBoundsException.
                screenList.add(PERMISSIONS, QuickWizardPermissionFragment.newInstance());
                screenList.add(PERSONAL_NAME, new QuickWizardYourNameFragment());
                screenList.add(PERSONAL_PHOTO, new QuickWizardPhotoFragment());
                screenList.add(PERSONAL_GENDER, new QuickWizardGenderFragment());
                screenList.add(PERSONAL_DATE_OF_BIRTH, new QuickWizardDateOfBirthFragment());
                screenList.add(GUARDON_ANGEL, new QuickWizardGuardonAngelFragment());

            } else {

                PERSONAL_NAME = 0;
                PERSONAL_PHOTO = 1;
                PERSONAL_GENDER = 2;
                PERSONAL_DATE_OF_BIRTH = 3;
                GUARDON_ANGEL = 4;

                screenList.add(PERSONAL_NAME, new QuickWizardYourNameFragment());
                screenList.add(PERSONAL_PHOTO, new QuickWizardPhotoFragment());
                screenList.add(PERSONAL_GENDER, new QuickWizardGenderFragment());
                screenList.add(PERSONAL_DATE_OF_BIRTH, new QuickWizardDateOfBirthFragment());
                screenList.add(GUARDON_ANGEL, new QuickWizardGuardonAngelFragment());
            }

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                PERSONAL_MOBILE_NUMBER = 0;
                PERMISSIONS = 1;
                PERSONAL_NAME = 2;
                PERSONAL_PHOTO = 3;
                PERSONAL_GENDER = 4;
                PERSONAL_DATE_OF_BIRTH = 5;
                GUARDON_ANGEL = 6;

                screenList.add(PERSONAL_MOBILE_NUMBER, new QuickWizardMobileEnterNumberFragment());
                screenList.add(PERMISSIONS, QuickWizardPermissionFragment.newInstance());
                screenList.add(PERSONAL_NAME, new QuickWizardYourNameFragment());
                screenList.add(PERSONAL_PHOTO, new QuickWizardPhotoFragment());
                screenList.add(PERSONAL_GENDER, new QuickWizardGenderFragment());
                screenList.add(PERSONAL_DATE_OF_BIRTH, new QuickWizardDateOfBirthFragment());
                screenList.add(GUARDON_ANGEL, new QuickWizardGuardonAngelFragment());

            } else {

                PERSONAL_MOBILE_NUMBER = 0;
                PERSONAL_NAME = 1;
                PERSONAL_PHOTO = 2;
                PERSONAL_GENDER = 3;
                PERSONAL_DATE_OF_BIRTH = 4;
                GUARDON_ANGEL = 5;

                screenList.add(PERSONAL_MOBILE_NUMBER, new QuickWizardMobileEnterNumberFragment());
                screenList.add(PERSONAL_NAME, new QuickWizardYourNameFragment());
                screenList.add(PERSONAL_PHOTO, new QuickWizardPhotoFragment());
                screenList.add(PERSONAL_GENDER, new QuickWizardGenderFragment());
                screenList.add(PERSONAL_DATE_OF_BIRTH, new QuickWizardDateOfBirthFragment());
                screenList.add(GUARDON_ANGEL, new QuickWizardGuardonAngelFragment());
            }
        }
    }

    @Override
    public WizardFragment getItem(int position) {
        return screenList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the layout chosen in the constructor, from five to seven.
        return screenList.size();
    }
}
