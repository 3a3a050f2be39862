/*
 * A single static helper that adds a fragment into a container view and commits at once.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    /** Adds fragment to the container frameId through fragmentManager and commits. */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // A null manager or fragment fails fast with a bare NullPointerException; frameId is not
        // checked.
        if (fragmentManager == null || fragment == null) {
            throw new NullPointerException();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }
}
