/*
 * Builds the login screen on top of the inherited phone and verification-code form. It offers a
 * password mode and a direct (code) mode, switched by the tab layout through loginDirect, plus
 * third-party login buttons. onViewCreated reads an online switch, sets up the title bar, fetches
 * the third-party helper and then calls initView2, which finds the views, chooses which buttons to
 * show and starts in direct mode. Every login entry point first requires the agreement checkbox.
 * Third-party results return through loginComplete, which records analytics and passes the user
 * info to loginHelper. Activity results are forwarded to the Facebook and Google login singletons.
 */
package login.ui2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.view.LogintabLayout;

import almanac.ClickListener;
import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import app.login.facade.LoginManager2;
import login.core.FacebookLogin;
import login.core.GoogleLogin;
import login.core.LoginCallback;
import login.core.LoginHandler;
import login.core.LoginStorage;
import login.core.LoginUtils;

public class LoginFragment extends CountryPhoneLoginFragment implements LoginCallback, LogintabLayout.LoginDirectListener {
    public ImageView appIcon;
    public LoginHandler thirdLoginHelper;

    public EditText passwordEdit;
    public View passwordLayout;
    public ImageView passwordIcon;
    /**
     * True shows the verification-code form and false shows the password form; doLogin and
     * refreshInputView both branch on it.
     */
    public boolean directLogin = false;
    public Button forgotButton;

    public LogintabLayout loginTabLayout;
    /**
     * Set by each third-party login method before its handler starts, and sent as the event value
     * in loginComplete.
     */
    public String loginType = "";
    /**
     * Filled from the online parameter in onViewCreated before initTitleBar and initView2 read it.
     */
    public boolean hideLoginButton = false;

    //登录方式布局
    public FrameLayout otherLoginLayout;
    public LinearLayout wxButton;
    public LinearLayout qqButton;
    public LinearLayout weiboButton;
    public LinearLayout facebookButton;
    public LinearLayout googleButton;

    /**
     * Agreement checkbox, assigned near the end of initView2; the confirm button and all five
     * third-party buttons check it before doing anything.
     */
    public CheckBox quickCheckbox;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Also hides the keyboard for the password field, which the parent class does not own.
        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        // Without agreement the tip is shown and no login request is made.
        if (!quickCheckbox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }
        doLogin();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    public void wxLogin() {
        loginType = "微信";
        // WeChat, QQ and Weibo open a progress dialog before handing off; Google and Facebook do
        // not. loginComplete closes the dialog when the result is null.
        loginHelper.showDialog(getActivity());
        thirdLoginHelper.wxLoginHandle(getActivity(), this);
    }

    public void googleLogin() {
        loginType = "google";
        thirdLoginHelper.googleHandle(getActivity(), this);
    }

    public void facebookLogin() {
        loginType = "fackBook";
        thirdLoginHelper.fackBookHandle(getActivity(), this);
    }

    public void qqLogin() {
        loginType = "QQ";
        loginHelper.showDialog(getActivity());
        thirdLoginHelper.qqLoginHandle(getActivity(), this);
    }

    public void weiboLogin() {
        loginType = "微博";
        loginHelper.showDialog(getActivity());
        thirdLoginHelper.weiboLoginHandle(getActivity(), this);
    }

    @Override
    public void loginComplete(ThirdUserInFo userInFo) {
        // A null result only closes the dialog. No analytics is recorded and loginHelper is not
        // called.
        if (userInFo == null) {
            loginHelper.dismissDialog();
            return;
        }
        AnalyticsUtil.onEvent(getActivity(), "plug_login_way", loginType);
        AnalyticsUtil.onEvent(getActivity(), "plug_login_success");
        loginHelper.thirdLoginHandle(getActivity(), userInFo);
    }

    public void doLogin(){
        String password;
        String phone;
        // In password mode the password field supplies the secret. In direct mode the verification
        // code is passed in the same argument, and the directLogin flag tells loginHandle which
        // one it is.
        if (!directLogin) {
            password = passwordEdit.getText().toString().trim();
            phone = getFinalPhone();
            if (phone.contains("@") && phone.contains(".")) {
                phone = getPhone();
            }
        } else {
            password = verifyCodeEdit.getText().toString().trim();
            phone = getFinalPhone();
        }
        loginHelper.loginHandle(getActivity(), phone, password, isChina(), directLogin);
    }

    /**
     * Switches the form between modes. Password mode uses plain text input so a non-numeric
     * account can be typed; direct mode uses the phone keypad. The field that becomes visible is
     * cleared so text from the other mode is not carried over.
     */
    public void refreshInputView() {
        if (!directLogin) {
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone2);
            picLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            verifyLayout.setVisibility(View.GONE);
            passwordEdit.setHint(R.string.talvavan_login_hint_password_1);
            passwordEdit.setText("");
        } else {
            phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone);
            // The picture-code row appears in direct mode only after the parent has set
            // picCodeReceived.
            if (picCodeReceived) {
                picLayout.setVisibility(View.VISIBLE);
            } else {
                picLayout.setVisibility(View.GONE);
            }
            passwordLayout.setVisibility(View.GONE);
            verifyLayout.setVisibility(View.VISIBLE);
            verifyCodeEdit.setHint(R.string.talvavan_login_hint_quick_number);
            verifyCodeEdit.setText("");
        }
        // Re-applies the masking state to the password field after the switch.
        setPasswordVisiblity();
    }


    /**
     * Any code other than "CN" (case-insensitive) switches to password mode through
     * loginDirect(false), which also records a tab-click event, and hides the account-login tab.
     * "cn" or "CN" leaves everything unchanged.
     */
    public final void handleRegion(String code) {
        if (!"CN".equalsIgnoreCase(code)) {
            loginDirect(false);
            loginTabLayout.setHideAccoutLogin();
        }
    }

    public void initView2(View view) {
        confirmButton.setText(R.string.talvavan_login_login_text);

        appIcon = view.findViewById(R.id.talvavan_login_app_icon_iv);
        loginTabLayout = view.findViewById(R.id.talvavan_login_tab);
        loginTabLayout.setWayChange(this);
        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout);
        passwordEdit = view.findViewById(R.id.talvavan_login_password_et);
        passwordIcon = view.findViewById(R.id.talvavan_login_password_iv);
        passwordIcon.setOnClickListener(this);
        forgotButton = view.findViewById(R.id.talvavan_login_forgot_btn);
        forgotButton.setOnClickListener(this);

        otherLoginLayout = view.findViewById(R.id.talvavan_login_other_line);
        wxButton = view.findViewById(R.id.talvavan_login_other_wx_btn);
        wxButton.setOnClickListener(this);
        qqButton = view.findViewById(R.id.talvavan_login_other_qq_btn);
        qqButton.setOnClickListener(this);
        weiboButton = view.findViewById(R.id.talvavan_login_other_weibo_btn);
        weiboButton.setOnClickListener(this);
        facebookButton = view.findViewById(R.id.talvavan_login_other_facebook_btn);
        facebookButton.setOnClickListener(this);
        googleButton = view.findViewById(R.id.talvavan_login_other_google_btn);
        googleButton.setOnClickListener(this);


        // Picks the button set: when isGm is true the WeChat, QQ and Weibo buttons are hidden;
        // otherwise Facebook and Google are hidden. The per-provider flags below can only hide
        // more.
        if (LoginManager2.getMsgHandler().getMsgClick().isGm()) {
            wxButton.setVisibility(View.GONE);
            qqButton.setVisibility(View.GONE);
            weiboButton.setVisibility(View.GONE);
        } else {
            facebookButton.setVisibility(View.GONE);
            googleButton.setVisibility(View.GONE);
        }


        //初始化第三方登录配置信息
        if (msgClick != null) {
            boolean wx = msgClick.enableWXLogin(getActivity());
            boolean qq = msgClick.enableQQLogin(getActivity());
            boolean weibo = msgClick.enableWeiboLogin(getActivity());
            boolean facebook = msgClick.enableFacebookLogin(getActivity());
            boolean google = msgClick.enableGoogleLogin(getActivity());

            // When all five providers are disabled, the whole other-login row is hidden as well as
            // each button.
            if (!wx && !qq && !weibo && !facebook && !google) {
                otherLoginLayout.setVisibility(View.GONE);

                wxButton.setVisibility(View.GONE);
                qqButton.setVisibility(View.GONE);
                weiboButton.setVisibility(View.GONE);
                facebookButton.setVisibility(View.GONE);
                googleButton.setVisibility(View.GONE);
            }

            if (!wx) {
                wxButton.setVisibility(View.GONE);
            }
            if (!qq) {
                qqButton.setVisibility(View.GONE);
            }
            if (!weibo) {
                weiboButton.setVisibility(View.GONE);
            }
            if (!facebook) {
                facebookButton.setVisibility(View.GONE);
            }
            if (!google) {
                googleButton.setVisibility(View.GONE);
            }
        }

        // Starts in direct mode by setting the flag and the tab directly rather than through
        // loginDirect, so no tab-click analytics event is recorded on open.
        directLogin = true;
        loginTabLayout.setDirectLogin(true);
        refreshInputView();

        PackageManager pm = getActivity().getPackageManager();
        // Without a PackageManager the icon is hidden and initView2 returns here, so none of the
        // steps below run.
        if (pm == null) {
            appIcon.setVisibility(View.GONE);
            return;
        } else {
            try {
                // getApplicationIcon can throw when the package is not found. The exception is
                // only logged, and the icon keeps whatever the layout gives it.
                Drawable drawable = pm.getApplicationIcon(getActivity().getPackageName());
                appIcon.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The online switch hides the forgot-password button and the account-login tab.
        if (hideLoginButton) {
            forgotButton.setVisibility(View.GONE);
            loginTabLayout.setHideAccoutLogin();
        }

        // For isGm builds the region is fixed to "ES". handleRegion applies it, the area picker is
        // hidden, and the location is stored with the current time.
        if (msgClick != null && msgClick.isGm()) {
            handleRegion("ES");
            areaButton.setVisibility(View.GONE);
            LoginStorage.saveLocation(getActivity(), "ES", System.currentTimeMillis());
        }

        //添加协议选中CheckBox
        quickCheckbox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView quickPrivacyText1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView quickPrivacyText2 = view.findViewById(R.id.talvavan_quick_privacy_text2);

        // Each privacy text opens the privacy screen with its own index, 1 or 2.
        quickPrivacyText1.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(),1);
            }
        });
        quickPrivacyText2.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(),2);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The eye icon flips picCodeRequired, which setPasswordVisiblity uses as the show-password
        // flag.
        if (v == passwordIcon) {
            picCodeRequired = !picCodeRequired;
            setPasswordVisiblity();
        } else if (v.getId() == R.id.talvavan_login_forgot_btn) {
            AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "忘记密码");
            hideKeyboard();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.talvavan_login_login_tip_title);
            builder.setItems(getResources().getStringArray(R.array.talvavan_forgot_pass_array),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The choices come from a string array. Index 0 goes to goForgot and
                            // every other index goes to goEmailForgot.
                            if (which == 0) {
                                if (msgClick != null) {
                                    msgClick.goForgot(getActivity());
                                }
                            } else {
                                if (msgClick != null) {
                                    msgClick.goEmailForgot(getActivity());
                                }
                            }
                        }
                    });
            builder.show();
        } else if (v == wxButton) {
            // Each third-party button repeats the agreement check from confirmBtnClick before
            // starting its provider.
            if (quickCheckbox.isChecked()) {
                wxLogin();
            } else {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            }
        } else if (v == qqButton) {
            if (quickCheckbox.isChecked()) {
                qqLogin();
            } else {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            }
        } else if (v == weiboButton) {
            if (quickCheckbox.isChecked()) {
                weiboLogin();
            } else {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            }
        } else if (v == facebookButton) {
            if (quickCheckbox.isChecked()) {
                facebookLogin();
            } else {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            }
        } else if(v == googleButton){
            if (quickCheckbox.isChecked()) {
                googleLogin();
            } else {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void loginDirect(boolean direct) {
        // Callback from the tab layout. It stores the mode, redraws the form and records which tab
        // was clicked.
        this.directLogin = direct;
        refreshInputView();
        AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", directLogin ? "点击快捷登录" : "点击账号登录");
    }

    public void initTitleBar() {
        // When hideLoginButton is set, the left label is empty and its click records the event but
        // returns before registration.
        getLoginTitleBar().setLeftRight(hideLoginButton ? "" : getString(R.string.talvavan_login_login_regist_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "点击注册");
                if (hideLoginButton) return;
                if (msgClick != null) {
                    msgClick.goRegist(getActivity());
                }
            }
        }, getString(R.string.talvavan_login_login_skip_text2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "点击关闭");
                // The close action opens the app's main screen, reports the skip, and then always
                // finishes the activity, even when msgClick is null.
                if (msgClick != null) {
                    msgClick.goAppMain(getActivity());
                    msgClick.clickSkip(getActivity());
                }
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both the Facebook and Google singletons.
        FacebookLogin.getInstance().onActivityResult(requestCode, resultCode, data);
        GoogleLogin.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.talvavan_login_frag, container,
                false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the exact string "true" enables the switch. A missing key defaults to "false", and
        // "TRUE" leaves it off.
        String hideLoginButtonStr = OnlineParamManager.getInstance().getKey(getActivity(), "login_hide_button", "false");
        if ("true".equals(hideLoginButtonStr)) {
            hideLoginButton = true;
        }

        initTitleBar();
        // Fetched before initView2, so thirdLoginHelper is set before any third-party button can
        // be clicked.
        thirdLoginHelper = LoginManager2.getMsgHandler().getMsgClick().getThirdLoginHelper();
        initView2(view);

        AnalyticsUtil.onEvent(getActivity(), "plug_enter_login");
    }

    @Override
    public void setPasswordVisiblity() {
        // Uses picCodeRequired as the visibility flag, matching the toggle in onClick.
        LoginUtils.setPasswordVisible(passwordEdit, passwordIcon, picCodeRequired);
    }

}
