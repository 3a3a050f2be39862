package ui;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * An activity that shows one main fragment filling its window. Subclasses say which fragment
 * through getMainFragment; it is added on the first start only, the fragment manager restores it
 * afterwards.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    public FrameLayout fragmentContainer;

    public abstract BaseFragment getMainFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContainer = new FrameLayout(this);
        fragmentContainer.setId(getContainerId());
        setContentView(fragmentContainer);
        BaseFragment mainFragment = getMainFragment();
        if (savedInstanceState == null && mainFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(fragmentContainer.getId(), mainFragment, mainFragment.getFragmentName())
                    .commit();
        }
    }

    /**
     * The id of the view that holds the main fragment. It stays the same across restarts so that
     * the fragment manager finds the container again.
     */
    public int getContainerId() {
        return android.R.id.custom;
    }
}
