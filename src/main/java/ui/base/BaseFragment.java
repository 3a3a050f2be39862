/*
 * Adds to the template fragment a main-thread handler for delayed tasks that are tied to the
 * fragment's view.
 */
package ui.base;

import android.os.Handler;
import android.os.Looper;

import ui.BaseTemplateFragment;

/**
 * Base of the almanac fragments: a template fragment (top bar, ad area, bottom bar) whose content
 * comes from getFragmentView.
 */
public abstract class BaseFragment extends BaseTemplateFragment {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread after the delay; it is dropped when the fragment's view is
     * destroyed first.
     */
    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending task and message, so none runs against a destroyed
        // view; this happens before the superclass tears the view down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
