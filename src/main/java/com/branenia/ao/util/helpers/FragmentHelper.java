/*
 * Wraps FragmentManager back-stack calls. add uses the fragment's class simple name as both the
 * back-stack entry name and the fragment tag, which is what lets getActiveFragment turn the top
 * entry back into its fragment.
 */
package com.branenia.ao.util.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentHelper {
    public static void add(final FragmentManager fm, final Fragment fragment, final int container) {
        fm.beginTransaction().addToBackStack(fragment.getClass().getSimpleName())
                .replace(container, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public static boolean pop(final FragmentManager fm) {
        fm.popBackStack();
        // popBackStack only queues the pop, so the count read here is taken before the pop has
        // run.
        return getStackCount(fm) == 1;
    }

    public static int getStackCount(final FragmentManager fm) {
        return fm.getBackStackEntryCount();
    }

    public static Fragment getActiveFragment(final FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) {
            return null;
        }

        return fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
    }
}
