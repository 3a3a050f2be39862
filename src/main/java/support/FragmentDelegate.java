/*
 * Each host fragment owns one delegate. start finds the top child, applies the launch mode, and
 * tags the new child with its class name. It then adds the child to the container of the current
 * top, hides that top and records the transaction on the back stack. popChild pops the stack and,
 * for a child started for a result, hands its stored result to the host.
 */
package support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Runs the child-fragment stack of one fragment: a started child is added in the container of the
 * child on top, which is hidden, and put on the child back stack.
 */
public class FragmentDelegate {

    /**
     * STANDARD always adds; SINGLETOP does nothing when the top child has the same class;
     * SINGLETASK returns to an added child of that class instead of adding.
     */
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    public static final int SINGLETASK = 2;

    /**
     * The argument key that marks a child started for a result; deliverResult reads it when the
     * child is popped.
     */
    private static final String ARG_REQUEST_CODE = "support_fragment_request_code";

    private final Fragment host;

    public FragmentDelegate(Fragment host) {
        this.host = host;
    }

    public void startChild(FragmentTarget fragment) {
        startChild(fragment, STANDARD);
    }

    public void startChild(FragmentTarget fragment, int launchMode) {
        start(fragment, launchMode, -1, false);
    }

    public void startChildForResult(FragmentTarget fragment, int requestCode) {
        start(fragment, STANDARD, requestCode, false);
    }

    public void startChildWithPop(FragmentTarget fragment) {
        start(fragment, STANDARD, -1, true);
    }

    /**
     * Pops the top child; a child that was started for a result hands its result to the host.
     */
    public void popChild() {
        FragmentManager fm = host.getChildFragmentManager();
        // The top is read before popping, because after the pop it is no longer found; the result
        // is delivered only when a pop actually happened.
        Fragment top = topChild(fm);
        if (top == null) {
            return;
        }
        if (fm.popBackStackImmediate()) {
            deliverResult(top);
        }
    }

    private void start(FragmentTarget target, int launchMode, int requestCode, boolean popCurrent) {
        if (target == null) {
            return;
        }
        Fragment to = (Fragment) target;
        FragmentManager fm = host.getChildFragmentManager();
        Fragment from = topChild(fm);
        // A new child goes into the current top child's container, so at least one child must
        // already be present; otherwise this throws.
        if (from == null) {
            throw new IllegalStateException("There is no child fragment in " + host + " to start from");
        }
        // The class name is both the fragment tag and the back stack entry name, which lets
        // SINGLETASK find an earlier instance by class.
        String tag = to.getClass().getName();
        if (launchMode == SINGLETOP && from.getClass() == to.getClass()) {
            return;
        }
        if (launchMode == SINGLETASK) {
            Fragment existing = fm.findFragmentByTag(tag);
            if (existing != null && existing.isAdded()) {
                // Flag 0 pops the entries above the most recent one named tag and leaves that
                // entry on top; the passed instance is never added.
                fm.popBackStackImmediate(tag, 0);
                return;
            }
        }
        // -1 means not started for a result; a code of 0 or more is stored in the child's
        // arguments, which are created if missing.
        if (requestCode >= 0) {
            Bundle args = to.getArguments();
            if (args == null) {
                args = new Bundle();
                to.setArguments(args);
            }
            args.putInt(ARG_REQUEST_CODE, requestCode);
        }
        // The container id is taken before any pop, since from may be popped below.
        int containerId = from.getId();
        if (popCurrent) {
            // popCurrent replaces the top: it is popped first and the child beneath it becomes the
            // one that gets hidden; if none remains, nothing is hidden.
            fm.popBackStackImmediate();
            from = topChild(fm);
        }
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        if (from != null) {
            ft.hide(from);
        }
        // commitAllowingStateLoss lets a child be started even after the host's state has been
        // saved.
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    private void deliverResult(Fragment popped) {
        Bundle args = popped.getArguments();
        // No result is delivered when the child was not started for a result or the host cannot
        // receive one.
        if (args == null || !args.containsKey(ARG_REQUEST_CODE) || !(host instanceof FragmentTarget)) {
            return;
        }
        int requestCode = args.getInt(ARG_REQUEST_CODE);
        // Children that are not SupportFragmentBase report 0, which equals
        // Activity.RESULT_CANCELED, with null data.
        int resultCode = 0;
        Bundle data = null;
        if (popped instanceof SupportFragmentBase) {
            resultCode = ((SupportFragmentBase) popped).resultCode;
            data = ((SupportFragmentBase) popped).resultData;
        }
        ((FragmentTarget) host).onFragmentResult(requestCode, resultCode, data);
    }

    private static Fragment topChild(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Searched from the newest entry: the last fragment that is still added and not being
        // removed. Hidden fragments count too.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.isAdded() && !f.isRemoving()) {
                return f;
            }
        }
        return null;
    }
}
