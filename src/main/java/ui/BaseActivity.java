/*
 * Base activity that forwards analytics and app-wide lookups to a shared CommonHelper and routes
 * key presses to fragments. Fragments push themselves onto a stack with registerKeyEvent, and
 * onKeyDown offers each key to the top of that stack before falling back to the default activity
 * handling. Lifecycle callbacks call the delegate after the framework's own work. Page timing is
 * reported per activity only when useFragment is overridden to return false. The replaceFragment
 * helpers wrap fragment transactions, with or without a back-stack entry.
 */
package ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Stack;

import analytics.AnalyticsUtil;
import core.CommonApi;
import core.CommonHelper;
import oms.mmc.app.MMCApplication;
import app.version.VersionManagerRegistry;

public class BaseActivity extends FragmentActivity implements CommonApi {
    /**
     * Created lazily on the first registration and null until then, which handleKeyDown treats as
     * having no listener.
     */
    public Stack<BaseFragment> keyListeners;
    public CommonHelper delegate = new CommonHelper();

    // The most recently registered fragment gets the key event first.
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyListeners == null || keyListeners.size() == 0) {
            return false;
        }
        // Only the top entry is consulted: if it returns false, entries below it are never tried.
        // A null entry counts as unhandled.
        BaseFragment listener = keyListeners.peek();
        if (listener == null) {
            return false;
        }
        return listener.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MMCApplication getMMCApplication() {
        return delegate.getMMCApplication();
    }

    @Override
    public VersionManagerRegistry getVersionHelper() {
        return delegate.getVersionHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is set up after super.onCreate so that it receives a created activity; the
        // push statistics call follows it.
        delegate.onCreate(this);
        AnalyticsUtil.umengPushStatistics(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(Object eventID) {
        delegate.onEvent(eventID);
    }

    @Override
    public void onEvent(Object eventID, String action) {
        delegate.onEvent(eventID, action);
    }

    @Override
    public void onEvent(Object eventID, HashMap<String, String> map) {
        delegate.onEvent(eventID, map);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true skips the framework's default handling, so a fragment that consumes the
        // back key keeps the activity from its default back behaviour.
        return handleKeyDown(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // With useFragment true, which is the default, fragments report their own page timing. The
        // activity reports itself, under getLocalClassName, only when it hosts no fragments.
        if (!useFragment()) {
            delegate.onFragmentPause(getLocalClassName());
        }
        delegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!useFragment()) {
            delegate.onFragmentResume(getLocalClassName());
        }
        delegate.onResume();
    }

    /**
     * Duplicates are allowed: pushing the same fragment twice leaves two entries, and one
     * unregisterKeyEvent call removes only the first match.
     */
    public void registerKeyEvent(BaseFragment listener) {
        if (keyListeners == null) {
            keyListeners = new Stack<BaseFragment>();
        }
        keyListeners.push(listener);
    }

    public void replaceFragment(int viewGroupResId, Fragment fragment) {
        // Defaults to the open transition and an unnamed back-stack entry, so back navigation
        // restores the previous fragment.
        replaceFragment(viewGroupResId, fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    public void replaceFragment(int viewGroupResId, Fragment fragment, int type, String token) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction bt = fm.beginTransaction();
        bt.replace(viewGroupResId, fragment);
        bt.setTransition(type);
        // The token names the back-stack entry; null gives an unnamed entry.
        bt.addToBackStack(token);
        bt.commit();
    }

    /**
     * Same replacement, but with no transition and no back-stack entry, so back does not bring the
     * replaced fragment back.
     */
    public void replaceFragmentNo(int viewGroupResId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction bt = fm.beginTransaction();
        bt.replace(viewGroupResId, fragment);
        bt.commit();
    }

    public void unregisterKeyEvent(BaseFragment listener) {
        if (keyListeners != null) {
            keyListeners.remove(listener);
        }
    }

    /**
     * Subclasses return false when they show their content directly, which turns on activity-level
     * page reporting in onPause and onResume.
     */
    public boolean useFragment() {
        return true;
    }
}
