/*
 * Builds intents that open FragmentDisplayActivity and pack the fragment class to show, an
 * argument Bundle and a window flag under the three key constants; goDisplay also starts them. The
 * String overloads resolve a class name with Class.forName and delegate to the Class overloads.
 * Every overload without a flag passes -1. goDisplay only builds the intent and calls
 * startActivity on the given context.
 */
package display;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oms.mmc.fortunetelling.baselibrary.ui.fragment.FragmentDisplayActivity;

public class ElreVanNavigator {

    /**
     * Extra keys; whoever reads the intent must use these same strings to get the values back.
     */
    public static final String FRAGMENT_DATA = "display_fragment_data";
    public static final String FRAGMENT_CLASS = "display_fragment_clazz";
    public static final String FRAGMENT_WINDOW_FLAG = "display_fragment_window_flag";

    public static Intent getDisplayIntent(Context context, Class<?> clazz, Bundle data) {
        // -1 is the flag passed whenever the caller gives none.
        return getDisplayIntent(context, clazz, data, -1);
    }

    public static Intent getDisplayIntent(Context context, Class<?> clazz, Bundle data, int windowFlag) {
        Intent intent = new Intent(context, FragmentDisplayActivity.class);
        intent.putExtra(FRAGMENT_DATA, data);
        // The Class goes in as a Serializable extra, since Class implements Serializable.
        intent.putExtra(FRAGMENT_CLASS, clazz);
        intent.putExtra(FRAGMENT_WINDOW_FLAG, windowFlag);
        return intent;
    }

    public static Intent getDisplayIntent(Context context, String clazz, Bundle data) throws ClassNotFoundException {
        return getDisplayIntent(context, clazz, data, -1);
    }

    public static Intent getDisplayIntent(Context context, String clazz, Bundle data, int windowFlag) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException for an unknown name before any intent is
        // built.
        return getDisplayIntent(context, Class.forName(clazz), data, windowFlag);
    }


    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should normally be an Activity; Android
     * rejects this from most non-Activity contexts.
     */
    public static void goDisplay(Context context, Class<?> clazz, Bundle data) {
        Intent intent = getDisplayIntent(context, clazz, data);
        context.startActivity(intent);
    }

    public static void goDisplay(Context context, Class<?> clazz, Bundle data, int windowFlag) {
        Intent intent = getDisplayIntent(context, clazz, data, windowFlag);
        context.startActivity(intent);
    }

}
