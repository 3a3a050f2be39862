/*
 * Base for tab pages whose three abstract steps run in a fixed order. onCreateView returns the
 * root view from onInflaterRootView, and onViewCreated then calls bindViews and setupData on that
 * same view, so setupData can use whatever bindViews looked up.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.callback.LoadPageListener;

/**
 * A tab page in three steps: onInflaterRootView makes the root view, bindViews looks up its views,
 * then setupData fills them. The tab pager calls onLoadPage when the page is selected.
 */
public abstract class LoadingFragment extends BasePageFragment implements LoadPageListener {

    public abstract View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void bindViews(View view);

    public abstract void setupData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onInflaterRootView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's onViewCreated runs before either subclass step.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupData();
    }
}
