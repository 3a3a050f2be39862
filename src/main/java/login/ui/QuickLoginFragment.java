/*
 * Sets up the quick-login screen on top of LoginFragment: it inflates talvavan_quick_login_frag,
 * binds the inherited password, tab and social-login fields, and turns on direct login. It also
 * shows an online-configured banner, links two privacy texts to the login facade's privacy screen,
 * and hides the keyboard on pause.
 */
package login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AnalyticsUtil;

import almanac.ClickListener;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean;
import oms.mmc.fortunetelling.baselibrary.ext.SuperKeyBoardExtKt;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.login.activity.NewUserGiftActivity;

import app.login.facade.LoginManager2;

import login.ui2.LoginFragment;

public class QuickLoginFragment extends LoginFragment {
    @Override
    public void initView2(View view) {
        getLoginTitleBar().getCenterTextTv().setText(R.string.talvavan_login_login_text);

        loginTabLayout = view.findViewById(R.id.talvavan_login_tab);
        loginTabLayout.setWayChange(this);

        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout);
        passwordEdit = view.findViewById(R.id.talvavan_login_password_et);
        passwordIcon = view.findViewById(R.id.talvavan_login_password_iv);
        // The password icon, the forgot button and the three social buttons all use this fragment
        // as their click listener.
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

        // directLogin is set and passed to the tab layout before refreshInputView, so the inputs
        // are refreshed for direct-login mode.
        directLogin = true;
        loginTabLayout.setDirectLogin(directLogin);
        refreshInputView();

        // The banner comes from online data under lingji_login_banner with an empty default; it is
        // final because the click listener below captures it.
        final OnlineNormalImageBean banner = OnlineDataManager.getNormalImgBean("lingji_login_banner","");
        ImageView imgLogo = view.findViewById(R.id.login_title_logo_bg);
        // Without a banner no image is loaded here, so the logo keeps whatever the layout sets.
        if(banner != null){
            ImageLoader2.getInstance().loadUrlImage(getActivity(), banner.getImg() ,imgLogo, R.drawable.lingji_login_banner_bg);
        }
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged in both cases. A configured banner opens its content through
                // the plugin service; otherwise the new-user gift screen opens.
                AnalyticsUtil.onEvent(getActivity(), "v996_xs_banner_click");
                if (banner != null) {
                    BaseLingJiApplication.getApp().getPluginService().openUrl(getContext(), banner.getContent());
                } else {
                    startActivity(new Intent(getActivity(), NewUserGiftActivity.class));
                }
            }
        });

        quickCheckbox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyText1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText2 = view.findViewById(R.id.talvavan_quick_privacy_text2);
        privacyText1.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The two privacy texts pass 1 and 2 respectively to the same privacy-screen call.
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });
        privacyText2.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_quick_login_frag, container, false);
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard for the phone, password and verify-code fields when the fragment
        // pauses.
        super.onPause();
        SuperKeyBoardExtKt.hideKeyboardExt(phoneEdit);
        SuperKeyBoardExtKt.hideKeyboardExt(passwordEdit);
        SuperKeyBoardExtKt.hideKeyboardExt(verifyCodeEdit);
    }

}
