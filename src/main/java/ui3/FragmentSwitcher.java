/*
 * Contract for adding or replacing a fragment, with or without a tag.
 */
package ui3;

import androidx.fragment.app.Fragment;

public interface FragmentSwitcher {

    void addFragment(Fragment fragment);

    void addFragment(Fragment fragment, String tag);

    void replaceFragment(Fragment fragment);

    void replaceFragment(Fragment fragment, String tag);
}
