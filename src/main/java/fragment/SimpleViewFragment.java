/*
 * Base for plain fragments on BaseFragment with a fixed three-step lifecycle. The root view comes
 * from onInflaterRootView, and once the system reports it created, bindRootView and then
 * setupViews run on it. If onInflaterRootView returns null, onViewCreated is never called and
 * neither step runs.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.BaseFragment;

/**
 * A fragment in three steps: onInflaterRootView makes the root view, bindRootView looks up its
 * views, then setupViews fills them.
 */
public abstract class SimpleViewFragment extends BaseFragment {

    public abstract View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void bindRootView(View rootView);

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onInflaterRootView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindRootView runs first so that setupViews can rely on the looked-up views.
        bindRootView(view);
        setupViews();
    }
}
