/*
 * Forwards a view click to a callback along with the position fixed at construction, so that one
 * callback can serve many list rows.
 */
package click;

import android.view.View;

public final class PositionClickListener  implements View.OnClickListener  {

    public final PositionClickListener.ClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickListener.ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
