package app.click;

import android.view.View;

/**
 * Generic callback that passes an id, the view concerned and its data.
 */
public interface ViewCallback {
	/**
	 * The meaning of resourceId and data is left to each caller.
	 */
	void call(int resourceId, View view, Object data);
}
