/*
 * Shows a one-key login screen and starts a login attempt as soon as its view is built. initView
 * fills in the app icon, an optional title and description from the online parameter
 * talvavan_login_quick_tip, the privacy links and the buttons, then calls startOneKeyLogin. That
 * method does nothing but toast until agreeCheckBox is checked; otherwise it shows a progress
 * dialog and hands control to ShanYanLogin. On success the returned JSON's inner data goes to
 * AccountManager, while errors, non-zero codes and parse failures all route to goOldLogin and
 * finish the activity. The login button retries only after READ_PHONE_STATE is granted through
 * permissionsHelper, whose result arrives via onRequestPermissionsResult.
 */
package login.ui2;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.velviria.talvavan.login.R;

import analytics.AnalyticsUtil;
import almanac.ActivityUtils;
import almanac.ClickListener;
import almanac.Logger;
import app.login.facade.LoginManager2;
import app.login.ui.LoginBaseFragment;
import analytics.OnlineParamManager;
import permission.PermissionListener;
import login.core.AccountManager;
import oms.mmc.permissionshelper.PermissionsHelper;

import oms.mmc.shanyan.ShanYanLogin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键登录
 */
public class QuickLoginFragment2 extends LoginBaseFragment {

    @NonNull
    @Override
    public View getFragmentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework attaches the view itself.
        return inflater.inflate(R.layout.talvavan_login_quick_frag, container, false);
    }

    /**
     * Shared by two places: the login button sets a listener and requests with code 100, and
     * onRequestPermissionsResult forwards the outcome so that listener can fire.
     */
    public PermissionsHelper permissionsHelper = new PermissionsHelper();

    public void initView(View view) {
        mLoginTitleBar.setVisibility(View.GONE);
        ImageView icon = view.findViewById(R.id.talvavan_quick_icon_iv);
        PackageManager packageManager = getActivity().getPackageManager();
        // With no package manager the icon is hidden and the method returns here, so none of the
        // text, checkbox or button wiring below runs.
        if (packageManager == null) {
            icon.setVisibility(View.GONE);
            return;
        } else {
            try {
                // A failed icon lookup for this package is only logged, and the icon keeps
                // whatever the layout set.
                icon.setImageDrawable(packageManager.getApplicationIcon(getActivity().getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextView title = view.findViewById(R.id.talvavan_quick_title_tv);
        TextView des = view.findViewById(R.id.talvavan_quick_des_tv);
        // The value is parsed as a JSON object with title and des keys, and an empty value leaves
        // the layout texts alone. optString yields an empty string for a missing key, so
        // {"title":"A"} sets the title to A and blanks the description.
        String quickTxt = OnlineParamManager.getInstance().getKey(getActivity(), "talvavan_login_quick_tip", "");
        if (!TextUtils.isEmpty(quickTxt)) {
            JSONObject object = null;
            try {
                object = new JSONObject(quickTxt);
                title.setText(object.optString("title"));
                des.setText(object.optString("des"));
            } catch (Exception e) {
                // Malformed JSON fails in the constructor before either setText runs, so both
                // texts keep their layout values.
                e.printStackTrace();
            }
        }
        // Must be assigned before the startOneKeyLogin call further down, which reads it.
        agreeCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView txt1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView txt2 = view.findViewById(R.id.talvavan_quick_privacy_text2);
        // The two privacy links both call goToPrivacyActivity, passing 1 or 2 to tell them apart.
        txt1.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });
        txt2.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });

        // Runs on entry without the permission request the button makes, so on a fresh screen the
        // layout's initial checkbox state decides between the toast and the login.
        startOneKeyLogin();
        view.findViewById(R.id.talvavan_quick_login_btn).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Each tap replaces the listener. Only onGranted acts, retrying the login and
                // logging the button event, while a denial does nothing.
                permissionsHelper.setPermissionsListener(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startOneKeyLogin();
                        AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "一键登录");
                    }

                    @Override
                    public void onDenied(String[] permissions) {

                    }
                }).withActivity(getActivity()).getPermissions(getActivity(), 100, Manifest.permission.READ_PHONE_STATE);
            }
        });
        view.findViewById(R.id.talvavan_quick_other_btn).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "点击其他方式登录");
                // Routes to the other login flow first, then finishes this activity so this screen
                // closes behind it.
                LoginManager2.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                getActivity().finish();
            }
        });
        view.findViewById(R.id.talvavan_quick_close_iv).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                getActivity().finish();
                AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "关闭");
            }
        });
    }

    /**
     * Assigned in initView. startOneKeyLogin reads it on every attempt, including the automatic
     * one made on entry.
     */
    public CheckBox agreeCheckBox;

    /**
     * Each call creates its own progress dialog and registers a fresh other-login listener before
     * starting the login, so the listener is in place when the flow opens.
     */
    public void startOneKeyLogin() {
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.show();
        // Replaced on every call. A tap on the alternate-login entry inside the one-key flow
        // routes to goOldLogin, closes that flow's auth activity through finishAuthActivity, and
        // finishes this activity.
        ShanYanLogin.getInstance().setOtherLoginClickListener(new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context, View view) {
                //输出点击其他登录方式
                AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", "闪验里面点击其他方式登录");
                LoginManager2.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                OneKeyLoginManager.getInstance().finishAuthActivity();
                getActivity().finish();
            }
        });
        ShanYanLogin.getInstance().login(getActivity(), new ShanYanLogin.OnLoginCallback() {
            @Override
            public void onSuccess(String token, String data) {
                // Callbacks can arrive after the activity has started finishing. In that case
                // nothing runs, not even the dialog dismiss.
                if (ActivityUtils.isFinishing(getActivity())) return;
                progressDialog.dismiss();

                try {
                    // data is parsed as an object like {"code":0,"data":"..."}. Code 0 passes the
                    // inner data string to loginResultHandle, and any other code falls back to
                    // goOldLogin. getInt and getString throw JSONException on a missing or
                    // mistyped key, which leads to the same fallback below.
                    JSONObject object = new JSONObject(data);
                    Logger.e("日志", "登录数据：" + object.optInt("code"));
                    if (object.getInt("code") == 0) {
                        new AccountManager().loginResultHandle(getActivity(), object.getString("data"));
                    } else {
                        LoginManager2.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoginManager2.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String s) {
                if (ActivityUtils.isFinishing(getActivity())) return;
                progressDialog.dismiss();
                // The error text from the callback is shown with a suffix asking the user to log
                // in another way, and the flow then falls back exactly as a non-zero code does.
                Toast.makeText(getActivity(), s + "，请用其他方式登录", Toast.LENGTH_LONG).show();
                LoginManager2.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                getActivity().finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the helper receives the result, which lets the listener
        // registered by the login button react.
        permissionsHelper.dealResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the entry event is logged, so the automatic login attempt starts
        // before analytics records the page entry.
        initView(view);
        AnalyticsUtil.onEvent(getActivity(), "plug_enter_one_login");
    }
}
