/*
 * Hosts one full-screen fragment in the oms_mmc_fragment_container of its layout. onCreate first
 * registers a fragment-lifecycle callback and then adds the main fragment, on a fresh start only.
 * Once the fragment's view exists, the callback reaches its top bar through TemplateView and
 * passes the left button to setupCloseButton.
 */
package ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.TemplateView;
import oms.mmc.R;
import oms.mmc.widget.MMCTopBarView;

/**
 * An activity that shows one fragment, the one getMainFragment gives, filling the screen. When the
 * fragment brings its own top bar, its left button is handed to setupCloseButton once the
 * fragment's view exists.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    public abstract BaseFragment getMainFragment();

    /**
     * Called with the left button of the main fragment's top bar. By default the button keeps the
     * fragment's own behaviour (back through the fragment stack, then the activity).
     */
    public void setupCloseButton(Button button) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oms_mmc_fragment_display);
        // Registered on every create, before the fragment is added, so a fragment restored after
        // recreation is handled too; false limits it to this manager's own fragments, not their
        // children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              Bundle savedInstanceState) {
                if (f.getId() != R.id.oms_mmc_fragment_container || !(f instanceof TemplateView)) {
                    return;
                }
                MMCTopBarView topBarView = ((TemplateView) f).getTopBarView();
                if (topBarView != null && topBarView.getLeftButton() != null) {
                    setupCloseButton(topBarView.getLeftButton());
                }
            }
        }, false);
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on a fresh start; a null main fragment leaves the container empty.
        if (savedInstanceState == null) {
            BaseFragment fragment = getMainFragment();
            if (fragment != null) {
                replaceFragmentNo(R.id.oms_mmc_fragment_container, fragment);
            }
        }
    }
}
