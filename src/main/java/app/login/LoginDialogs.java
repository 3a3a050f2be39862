/*
 * Sets up the one-key phone-number login on top of the one-key login SDK, and falls back to the
 * app's own phone login dialog when that login cannot finish. getDefaultDialogLoginUiConfigBuilder
 * sets how the SDK dialog looks. It also adds a custom link that closes the SDK screen and hands
 * off to LoginManager2's message handler. showQuickLoginDialog starts the SDK flow through
 * ShanYanLogin and routes a zero result code to AccountManager. The other outcomes it handles end
 * in showPhoneLoginDialog, which shows QuickLoginDialog.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.velviria.talvavan.login.R;

import java.lang.ref.WeakReference;

import almanac.AppInfo;
import almanac.DisplayUtils;
import almanac.Logger;

import oms.mmc.shanyan.ShanYanLogin;

import org.json.JSONException;
import org.json.JSONObject;

import login.core.AccountManager;
import login.core.ActivityStack;
import login.ui2.QuickLoginDialog;
import app.login.facade.LoginManager2;

public class LoginDialogs {

    /**
     * Returns an unbuilt builder, so callers can still change settings before building. The
     * context supplies the drawables and the application icon used as the logo.
     */
    public static ShanYanUIConfig.Builder getDefaultDialogLoginUiConfigBuilder(final Context context) {
        Drawable authBGImgPath = context.getResources().getDrawable(R.drawable.talvavan_login_dialog_bg);
        Drawable navReturnImgPath = context.getResources().getDrawable(R.drawable.talvavan_login_close);
        Drawable syLogBtnImg = context.getResources().getDrawable(oms.mmc.shanyan.R.drawable.shanyan_login_btn_bg);
        Drawable logoIconImgPath = AppInfo.getApplicationIcon(context);
        int numberColor = Color.parseColor("#000000");
        int logoBtnTextColor = Color.parseColor("#FFFFFF");
        int loginTextColor = Color.parseColor("#000000");
        String appName = AppInfo.getAppName(context);
        TextUtils.isEmpty(appName);

        // The "other login method" link is built here so its layout params and click handler can
        // be attached through addCustomView below. Its padding is in raw pixels, while its top
        // margin of 180 is converted from dp.
        TextView textView = new TextView(context);
        textView.setText("其他方式登录");
        textView.setTextColor(loginTextColor);
        textView.setPadding(0, 20, 0, 20);//设置自定义控件内边距
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//设置自定义控件字体大小
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DisplayUtils.dip2px(context, 180), 0, 0);//设置自定义控件相对于根布局外边距
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);//设置自定义控件在根布局中水平居中
        textView.setLayoutParams(layoutParams);

        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(authBGImgPath)//设置背景图片
                .setStatusBarHidden(true)//隐藏状态栏
                .setNavReturnImgPath(navReturnImgPath)//设置导航栏界面图标
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                .setNavText("")//设置导航栏标题
                .setAuthNavHidden(false)//显示导航栏
                .setNavReturnBtnOffsetX(10)//设置导航栏界界面图标X偏移量 (与导航栏左侧距离)
                .setLogoImgPath(logoIconImgPath)//设置logo图标
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoOffsetY(0)//设置logo图标相对于顶部布局y偏移量
                .setLogoHidden(false)//显示logo图标
                .setNumberColor(numberColor)//设置手机号码字体颜色
                .setNumFieldOffsetY(80)//设置手机号码对于顶部布居y偏移量
                .setNumberSize(20)//设置手机号码字体大小
                .setLogBtnText("    本机号码一键登录    ")//设置登录按钮文字
                .setLogBtnTextColor(logoBtnTextColor)//设置登录按钮文字颜色
                .setLogBtnImgPath(syLogBtnImg)//设置登录按钮图片
                .setLogBtnOffsetY(130)//设置登录按钮相对于顶部布局Y偏移量
                .setLogBtnTextSize(17)
                .setLogBtnHeight(40)//设置登录按钮的高度
                .addCustomView(textView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The SDK's authorization screen is closed before the other login path is
                        // opened.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        FragmentActivity fragmentActivity = null;
                        // Walks the whole activity stack and keeps the last live FragmentActivity.
                        // With two such activities on the stack, the later one in iteration order
                        // is used. If none is found, null is passed to goLoginDialog.
                        for (WeakReference<Activity> r : ActivityStack.getInstance().getStack()) {
                            if (r.get() instanceof FragmentActivity) {
                                fragmentActivity = (FragmentActivity) r.get();
                            }
                        }
                        LoginManager2.getMsgHandler().getMsgClick().goLoginDialog(fragmentActivity);
                    }
                })//添加自定义控件（其他方式登录按钮）
                .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#4876FF"))//隐私条款名称颜色
                .setPrivacyOffsetBottomY(12)//设置隐私条款与底部的距离
                .setPrivacyTextSize(12)//设置隐私条款文字的大小
                .setAppPrivacyOne("服务协议", "1")//设置开发者隐私条款1名称和URL
                .setAppPrivacyTwo("隐私协议", "1")//设置开发者隐私条款2名称和URL
                .setCheckBoxHidden(false)//显示隐私条款复选框
                .setPrivacyState(false)
                .setPrivacySmhHidden(true)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyText("登录即代表您同意", "、", "、", "、", "")//设置隐私条款的文字
                .setOperatorPrivacyAtLast(true)
                .setSloganHidden(true);
    }

    public static void showPhoneLoginDialog(Context context) {
        QuickLoginDialog quickLoginDialog = new QuickLoginDialog();
        // Shows nothing when the context is not a FragmentActivity, because the dialog needs its
        // support fragment manager. The class's simple name serves as the fragment tag.
        if (context instanceof FragmentActivity) {
            quickLoginDialog.show(((FragmentActivity) context).getSupportFragmentManager(), QuickLoginDialog.class.getSimpleName());
        }
    }

    public static void showQuickLoginDialog(final Context context) {
        ShanYanUIConfig.Builder shanYanDialogUIConfigBuilder = ShanYanLogin.getInstance().getShanYanDialogUIConfigBuilder();
        ShanYanLogin.getInstance().setShanYanDialogUIConfigBuilder(shanYanDialogUIConfigBuilder);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException before the SDK is called.
        ShanYanLogin.getInstance().showQuickLoginDialog((Activity) context, new ShanYanLogin.OnLoginCallback() {
            @Override
            public void onSuccess(String requestId, String loginResult) {
                try {
                    JSONObject jsonObject = new JSONObject(loginResult);
                    Logger.e("日志", "登录数据：code=" + jsonObject.optInt("code"));
                    // getInt throws JSONException when code is missing or not numeric, which sends
                    // the flow to the catch below and so to the phone dialog. The log line above
                    // uses optInt and shows 0 in that case.
                    int code = jsonObject.getInt("code");
                    // Only code 0 counts as success, and then the data field goes to an
                    // AccountManager created with true. For example, code 1 skips straight to the
                    // phone login dialog.
                    if (code == 0) {
                        AccountManager manager = new AccountManager(true);
                        manager.loginResultHandle(context, jsonObject.getString("data"));
                    } else {
                        LoginDialogs.showPhoneLoginDialog(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed result or a missing data field also ends in the phone login
                    // dialog.
                    LoginDialogs.showPhoneLoginDialog(context);
                }
            }

            @Override
            public void onError(String requestId) {
                // SDK errors carry only a request id, so no detail is inspected before falling
                // back.
                LoginDialogs.showPhoneLoginDialog(context);
            }
        });
    }

}
