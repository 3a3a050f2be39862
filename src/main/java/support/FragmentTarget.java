/*
 * SupportFragmentBase implements it: a child stores its result through setFragmentResult. When
 * popChild removes that child, the host's delegate calls onFragmentResult on the host with the
 * stored values.
 */
package support;

import android.os.Bundle;

/**
 * A fragment that takes part in back-press dispatch and in the child-fragment stack run by
 * {@link FragmentDelegate}.
 */
public interface FragmentTarget {

    /**
     * The delegate that owns this fragment's child stack; startChild and popChild go through it.
     */
    FragmentDelegate getSupportDelegate();

    /**
     * @return true when the fragment consumed the back press.
     */
    boolean onBackPressedSupport();

    /**
     * Stores the result that the fragment which started this one for a result receives when this
     * one is popped.
     */
    void setFragmentResult(int resultCode, Bundle data);

    /**
     * Receives the result of a child started with startChildForResult once that child is popped.
     */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
