/*
 * Contract for notifiers: an enable check, then a show call reporting success.
 */
package notify;

import android.content.Context;

public interface Notifier {
	 boolean isEnableShowNotify(Context context);
	
	
	 boolean showNotify(Context context ,int notifyId);
}
