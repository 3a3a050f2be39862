// Stand-in: the OPPO (HeyTap) push SDK is not served, so no OPPO registration ever runs here.
package push;

import android.content.Context;

/**
 * The OPPO push registration id of this install, kept in preferences; empty until a registration
 * has saved one.
 */
public class OppoPushManager {
    /**
     * The preference file and key the id is read from; code that saves the id must use these same
     * names for getOppoToken to find it.
     */
    public static final String PREFS = "oppo_push";
    public static final String KEY_REGISTER_ID = "register_id";

    /**
     * Created eagerly; it holds no state of its own, since every read goes to preferences.
     */
    private static final OppoPushManager INSTANCE = new OppoPushManager();

    public static OppoPushManager getInstance() {
        return INSTANCE;
    }

    public String getOppoToken(Context context) {
        // Returns "" while nothing is stored under KEY_REGISTER_ID.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTER_ID, "");
    }
}
