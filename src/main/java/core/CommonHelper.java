/*
 * Stores the activity in onCreate and derives the application and version registry from it; event
 * and session calls go to MobclickAgent. Before onCreate, all but the two page calls return null
 * or do nothing.
 */
package core;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.version.VersionManagerRegistry;
import oms.mmc.app.MMCApplication;

/**
 * Does the work behind {@link CommonApi} for the base activities and fragments: keeps the host
 * activity from onCreate and reports events and page visits to Umeng.
 */
public class CommonHelper {

    private Activity activity;

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public MMCApplication getMMCApplication() {
        // The cast requires the app's Application class to be an MMCApplication; otherwise it
        // throws ClassCastException.
        if (activity == null) {
            return null;
        }
        return (MMCApplication) activity.getApplication();
    }

    public VersionManagerRegistry getVersionHelper() {
        MMCApplication application = getMMCApplication();
        return application == null ? null : application.getMMCVersionHelper();
    }

    private Context context() {
        // Events are sent with the application context rather than the activity itself.
        return activity == null ? null : activity.getApplicationContext();
    }

    public void onEvent(Object eventID) {
        Context context = context();
        // A null id is dropped; any other object is sent as its toString, so an enum or a number
        // works as an id.
        if (context == null || eventID == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventID.toString());
    }

    public void onEvent(Object eventID, String label) {
        Context context = context();
        if (context == null || eventID == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventID.toString(), label);
    }

    public void onEvent(Object eventID, HashMap<String, String> map) {
        Context context = context();
        if (context == null || eventID == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventID.toString(), map);
    }

    /**
     * Fragment page tracking needs no activity; each onFragmentResume should be matched by
     * onFragmentPause with the same name.
     */
    public void onFragmentResume(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public void onFragmentPause(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * Activity session tracking, paired with onPause.
     */
    public void onResume() {
        if (activity != null) {
            MobclickAgent.onResume(activity);
        }
    }

    public void onPause() {
        if (activity != null) {
            MobclickAgent.onPause(activity);
        }
    }
}
