/*
 * Adapts View.OnClickListener to a Listener that also receives a source id, so one Listener can
 * serve many views and tell them apart by the id fixed when each wrapper is built.
 */
package callback;

import android.view.View;

/**
 * The click listener that data binding generates for a layout's onClick expressions: it hands the
 * click to the binding with the id of the expression that was clicked.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
