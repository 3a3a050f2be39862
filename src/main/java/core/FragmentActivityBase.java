/*
 * Routes back presses through the fragment tree before the activity acts: dispatchBackPressed
 * searches one FragmentManager level and recurses into children, and onBackPressedSupport is the
 * activity fallback, public so subclasses can override it.
 */
package core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import support.FragmentTarget;

/**
 * Activity base of the screens that host fragments. A back press goes first to the fragment on
 * top (its own children before it), and only when none of them takes it to
 * {@link #onBackPressedSupport()}.
 */
public class FragmentActivityBase extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        if (dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Called when no fragment handled the back press: pops the activity's fragment back stack
     * while it holds more than one entry, otherwise finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        // With one entry or none the activity finishes, with its exit transition where the
        // platform supports one, instead of popping to an empty screen.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * Hands the back press to the topmost resumed, shown fragment of fm, the deepest child first.
     */
    public static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Walks from the end of the list, the latest fragment, and stops at the first eligible
        // one: fragments below it never see the press, even if it declines.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // A hidden tab or a paused fragment is passed over.
            if (fragment instanceof FragmentTarget && fragment.isResumed() && !fragment.isHidden()) {
                if (dispatchBackPressed(fragment.getChildFragmentManager())) {
                    return true;
                }
                return ((FragmentTarget) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
