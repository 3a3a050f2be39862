/*
 * A horizontal bar with two tabs that switches between account login and quick login. initView
 * inflates the tab layout, makes the bar full width and 40.0F high through ActivityUtils.dipTopx,
 * then wires both tab containers to this onClick. directLogin records the selected tab, and true
 * means quick login. setDirectLogin only repaints the tabs, giving the selected one the accent
 * color and its underline. onClick changes the tab and then notifies the LoginDirectListener
 * registered with setWayChange. A caller that sets the starting tab through setDirectLogin does
 * not trigger the listener.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

import almanac.ActivityUtils;

/**
 * 登录注册界面tab选择布局
 */
public class LogintabLayout extends LinearLayout implements View.OnClickListener{
    public FrameLayout accountLoginLayout;
    public TextView accountLoginText;
    public View accountLoginLine;
    public FrameLayout quickLoginLayout;
    public TextView quickLoginText;
    public View quickLoginLine;
    public LoginDirectListener loginListener;
    public boolean directLogin = false;

    public LogintabLayout(Context context) {
        this(context, null);
    }

    public LogintabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogintabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.talvavan_login_tab, this);
        // The result of dipTopx is passed as the layout height, and -1 is MATCH_PARENT, so the bar
        // fills the parent's width.
        int height = ActivityUtils.dipTopx(getContext(), 40.0F);
        setLayoutParams(new LinearLayout.LayoutParams(-1, height));
        setOrientation(HORIZONTAL);
        bindViews();
    }

    public final void bindViews() {
        accountLoginLayout = findViewById(R.id.talvavan_login_account_login_layout);
        accountLoginText = findViewById(R.id.talvavan_login_account_login_tv);
        accountLoginLine = findViewById(R.id.talvavan_login_account_login_line);
        quickLoginLayout = findViewById(R.id.talvavan_login_quick_login_layout);
        quickLoginText = findViewById(R.id.talvavan_login_quick_login_tv);
        quickLoginLine = findViewById(R.id.talvavan_login_quick_login_line);

        accountLoginLayout.setOnClickListener(this);
        quickLoginLayout.setOnClickListener(this);
    }

    /**
     * This hides the whole bar, not only the account tab, and GONE means it takes up no space.
     */
    public void setHideAccoutLogin() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the tab that is not selected changes anything. For example, with
        // directLogin false, tapping the quick tab calls setDirectLogin(true) and the listener
        // receives true. Tapping the current tab or any other view returns early without
        // notifying.
        if (v == accountLoginLayout && directLogin == true) {
            setDirectLogin(false);
        } else if (v == quickLoginLayout && directLogin == false) {
            setDirectLogin(true);
        } else {
            return;
        }
        // A listener is optional, and the tab still switches visually without one.
        if(loginListener == null){
            return;
        }
        loginListener.loginDirect(directLogin);
    }

    /**
     * Repaints both tabs from the flag on every call, even if the value is unchanged, and never
     * calls the listener.
     */
    public void setDirectLogin(boolean directLogin) {
        this.directLogin = directLogin;
        if (directLogin) {
            accountLoginText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_content_text));
            accountLoginLine.setVisibility(GONE);
            quickLoginText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_accent));
            quickLoginLine.setVisibility(VISIBLE);
        } else {
            accountLoginText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_accent));
            accountLoginLine.setVisibility(VISIBLE);
            quickLoginText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_content_text));
            quickLoginLine.setVisibility(GONE);
        }
    }

    public void setWayChange(LoginDirectListener loginListener){
        this.loginListener = loginListener;
    }

    /**
     * Receives the new directLogin value after a switch.
     */
    public interface LoginDirectListener{
       void loginDirect(boolean isdirect);
    }


}
