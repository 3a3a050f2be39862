/*
 * Declares what base screens provide; CommonHelper has matching methods to delegate to. The three
 * onEvent forms report an event id alone, with a label, or with key-value attributes.
 */
package core;

import android.app.Activity;

import java.util.HashMap;

import app.version.VersionManagerRegistry;
import oms.mmc.app.MMCApplication;

/**
 * What the app's base activities and fragments offer to their subclasses: the host activity,
 * the application, its version managers and event reporting.
 */
public interface CommonApi {

    Activity getActivity();

    MMCApplication getMMCApplication();

    VersionManagerRegistry getVersionHelper();

    void onEvent(Object eventID);

    void onEvent(Object eventID, String label);

    void onEvent(Object eventID, HashMap<String, String> map);
}
