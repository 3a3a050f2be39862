/*
 * Wraps each login screen's own view in a shared layout that holds a title bar and a frame
 * container. Subclasses supply their content through getFragmentView. onCreateView makes that
 * content fill the container and keeps the title bar for getLoginTitleBar. onBackPressed and
 * onRestart are empty hooks that subclasses can override.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginTitleBar;

import ui.BaseFragment;

public abstract class LoginBaseFragment extends BaseFragment {
    public LoginTitleBar mLoginTitleBar;

    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public boolean onBackPressed() {
        return false;
    }

    public LoginTitleBar getLoginTitleBar() {
        // Null until onCreateView has run.
        return mLoginTitleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = getFragmentView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the root's XML layout parameters are not applied; the
        // host sets its own parameters when it attaches the returned view.
        View view = inflater.inflate(R.layout.talvavan_login_base_frag, null);
        mLoginTitleBar = view.findViewById(R.id.talvavan_login_title);
        FrameLayout content = view.findViewById(R.id.talvavan_login_frag_container);
        // contentView must not already have a parent or addView throws, so getFragmentView should
        // not attach the view it inflates.
        content.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void onRestart() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes the whole hosting activity, and the key is then still passed
            // to the base class handler.
            getActivity().finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
