/*
 * Base fragment that mirrors BaseActivity: analytics and app lookups go through its own
 * CommonHelper, which is given the host activity in onCreate. Page visibility is reported under
 * the fragment class name on pause and resume, and also when the fragment is hidden or shown, so
 * show and hide transactions are counted like navigation. onKeyDown and onKeyUp are hooks that
 * return false by default. The host activity calls onKeyDown only for fragments registered with
 * it.
 */
package ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import core.CommonApi;
import core.CommonHelper;
import oms.mmc.app.MMCApplication;
import app.version.VersionManagerRegistry;

public class BaseFragment extends Fragment implements CommonApi {
    public CommonHelper delegate = new CommonHelper();

    /**
     * Returns null before the view exists and after it is destroyed. The cast is unchecked, so a
     * wrong type parameter fails at the caller's assignment, not here.
     */
    public <T extends View> T findViewById(int id) {
        if (getView() == null) {
            return null;
        }
        return (T) getView().findViewById(id);
    }

    /**
     * Uses the simple class name, so two instances of the same subclass report under one name.
     */
    public String getFragmentName() {
        return getClass().getSimpleName();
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
        // getActivity must be non-null here, which holds while the fragment is being created
        // inside its host.
        delegate.onCreate(getActivity());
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            delegate.onFragmentPause(getFragmentName());
        } else {
            delegate.onFragmentResume(getFragmentName());
        }
    }

    /**
     * Return true to consume the key and stop the activity's default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onFragmentPause(getFragmentName());
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onFragmentResume(getFragmentName());
    }
}
