/*
 * Each instance owns a delegate built with itself as host. The package-private result fields are
 * read by FragmentDelegate.deliverResult when this fragment is popped from its parent's child
 * stack.
 */
package support;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment base with back-press handling and a stack of child fragments (startChild, popChild).
 */
public class SupportFragmentBase extends Fragment implements FragmentTarget {

    private final FragmentDelegate supportDelegate = new FragmentDelegate(this);

    /**
     * Defaults to RESULT_CANCELED with null data, so a child that never calls setFragmentResult
     * reports a cancel.
     */
    int resultCode = Activity.RESULT_CANCELED;
    Bundle resultData;

    @Override
    public FragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    /**
     * @return false: the back press goes on to the activity.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /**
     * Empty by default; subclasses override it to receive results from their children.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Pops the top fragment of the child stack.
     */
    public void popChild() {
        supportDelegate.popChild();
    }
}
