/*
 * Wraps fragment transactions: one replaces a container's fragment with a back stack entry, and
 * one pops the last entry.
 */
package app.share;

import android.support.v4.app.FragmentManager;

import com.galrator.lib.base.BaseFragment;

public class FragmentUtil {

    public static void replaceFragment(FragmentManager fragmentManager, int layout, BaseFragment fragment) {
        // addToBackStack lets popBackStackFragment undo this replace; commit only schedules the
        // transaction.
        fragmentManager.beginTransaction()
                .replace(layout, fragment)
                .addToBackStack("")
                .commit();
    }

    public static void popBackStackFragment(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }
}
