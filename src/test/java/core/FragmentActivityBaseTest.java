/*
 * Hosts a parent fragment in a bare FragmentActivityBase, and that parent keeps its own child
 * fragment stack. The first test checks that back first pops the child stack and only then
 * finishes the activity. The second test checks that a child started for a result hands its code
 * and data to the parent when it is popped. All containers are FrameLayouts with ids set in code,
 * so no layout resources are needed.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import support.SupportFragmentBase;

/** Back presses go to the fragment on top first; a child fragment stack pops and hands back results. */
@RunWith(RobolectricTestRunner.class)
public class FragmentActivityBaseTest {

    /**
     * Fixed ids assigned in code to the root and child containers. They must differ, so that child
     * transactions target the parent's own container.
     */
    static final int ROOT_CONTAINER = 0x7f0f0001;
    static final int CHILD_CONTAINER = 0x7f0f0002;

    /**
     * Only gives the activity a content view with the root container id, so that parent fragments
     * have somewhere to be added.
     */
    public static class HostActivity extends FragmentActivityBase {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(ROOT_CONTAINER);
            setContentView(root);
        }
    }

    /** Pops its own children on back, like BaseBindingFragment. */
    public static class ParentFragment extends SupportFragmentBase {
        /**
         * -1 means that no result has arrived yet.
         */
        int lastRequestCode = -1;
        int lastResultCode;
        Bundle lastData;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(CHILD_CONTAINER);
            return layout;
        }

        @Override
        public boolean onBackPressedSupport() {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                popChild();
                return true;
            }
            return super.onBackPressedSupport();
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            lastRequestCode = requestCode;
            lastResultCode = resultCode;
            lastData = data;
        }
    }

    public static class ChildFragment extends SupportFragmentBase {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    /**
     * Runs the main-looper tasks that startChild posts, before the test asserts on them.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backGoesToChildStackThenFinishes() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        ParentFragment parent = new ParentFragment();
        // commitNow adds the fragment at once, so its child manager and container exist for the
        // next step.
        activity.getSupportFragmentManager().beginTransaction().add(ROOT_CONTAINER, parent).commitNow();
        ChildFragment first = new ChildFragment();
        // The first child is added without a back-stack entry, so the count stays 0 until
        // startChild.
        parent.getChildFragmentManager().beginTransaction().add(CHILD_CONTAINER, first).commitNow();

        ChildFragment second = new ChildFragment();
        // startChild adds the second child, hides the first and records one back-stack entry, as
        // the asserts below expect.
        parent.getSupportDelegate().startChild(second);
        idle();
        assertTrue(second.isAdded());
        assertTrue(first.isHidden());
        assertEquals(1, parent.getChildFragmentManager().getBackStackEntryCount());

        // The first back press reaches the parent, which pops the second child and shows the first
        // again.
        activity.onBackPressed();
        idle();
        assertFalse(second.isAdded());
        assertFalse(first.isHidden());
        assertFalse(activity.isFinishing());

        // The child stack is now empty, so the parent does not use the back press and the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void childStartedForResultReportsOnPop() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ParentFragment parent = new ParentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(ROOT_CONTAINER, parent).commitNow();
        parent.getChildFragmentManager().beginTransaction().add(CHILD_CONTAINER, new ChildFragment()).commitNow();

        ChildFragment picker = new ChildFragment();
        // 7 is the request code that should come back to the parent.
        parent.getSupportDelegate().startChildForResult(picker, 7);
        idle();
        Bundle data = new Bundle();
        data.putString("picked", "lamp");
        // The result is set before the pop, so that popChild has something to deliver.
        picker.setFragmentResult(Activity.RESULT_OK, data);
        parent.popChild();

        // No looper idling follows popChild, so the result must reach onFragmentResult during the
        // pop itself.
        assertEquals(7, parent.lastRequestCode);
        assertEquals(Activity.RESULT_OK, parent.lastResultCode);
        assertNotNull(parent.lastData);
        assertEquals("lamp", parent.lastData.getString("picked"));
    }
}
