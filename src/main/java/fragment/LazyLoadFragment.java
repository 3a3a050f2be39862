/*
 * Coordinates the view lifecycle with the visibility hint, so the lazy setup runs once per view,
 * only when both the view exists and the user can see it. Both onViewCreated and
 * setUserVisibleHint try the setup, because either can happen first. After setup, hint changes,
 * resume and pause turn into onUserVisible and onUserInvisible calls.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.BaseFragment;

/**
 * A fragment that does its real setup the first time it is shown to the user (as a pager page
 * or with setUserVisibleHint(true)): onLazyInitView with the root view, then onLazyLoad. After
 * that it reports each time it becomes visible or invisible.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * True from onViewCreated until onDestroyView, so the lazy setup never runs without a view.
     */
    private boolean viewCreated = false;
    private boolean lazyLoaded = false;

    public abstract View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onLazyInitView(View view);

    public abstract void onLazyLoad();

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onInflaterRootView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before setup, a hint change only retries the setup and is not reported as a visibility
        // change.
        if (!lazyLoaded) {
            tryLazyLoad();
        } else if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports only while the page is the visible one and not hidden, so off-screen pager pages
        // stay quiet on resume and pause.
        if (lazyLoaded && getUserVisibleHint() && !isHidden()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lazyLoaded && getUserVisibleHint() && !isHidden()) {
            onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Resetting both flags makes a recreated view go through onLazyInitView and onLazyLoad
        // again.
        lazyLoaded = false;
    }

    private void tryLazyLoad() {
        if (viewCreated && getUserVisibleHint() && !lazyLoaded && getView() != null) {
            // Set before the callbacks, so a hint change that arrives during them cannot start the
            // setup a second time.
            lazyLoaded = true;
            onLazyInitView(getView());
            onLazyLoad();
        }
    }
}
